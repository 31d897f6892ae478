package zenneVan;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.text.DecimalFormat;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Swing frame holding running tallies of digit-coded ratings per skill, plus helpers that turn
 * rating strings into percentages and efficiency figures.
 */
class cScout extends JFrame { 
	private Font f1;
	private Font f2;
	private Color b;
	private Color g;
	private Color or;
	private Color v;

	private RoundedBorder rb;
	private RoundedBorder rb5;
	
	private String[] players_list;
	
	//Attack
	private int attNumb3, attNumb2, attNumb1, attNumb0;
	//Block
	private int blocNumb3, blocNumb2, blocNumb1, blocNumb0;
	//Attack, counted only when klok is off
	private int pattNumb3, pattNumb2, pattNumb1, pattNumb0;
	//Block, counted only when klok is off
	private int pblocNumb3, pblocNumb2, pblocNumb1, pblocNumb0;
	//Defence, counted only when klok is off
	private int pdefNumb2, pdefNumb1, pdefNumb0;

	//Defence
	private int defNumb2, defNumb1, defNumb0;

	/**
	 * Selects which part of a rating string is read. When true the whole string is counted; when
	 * false only the part from the last '*' on is counted, and the p-prefixed tallies are also
	 * updated.
	 */
	private boolean klok;
	

	/**
	 * Counts the ratings '3', '2', '1' and '0' and adds them to the attack totals, so calling it
	 * twice for the same string counts it twice. Returns the counts in the order 3, 2, 1, 0.
	 */
	public int[] calcAttNumbers(String playerone) {
		
		int counter3 = 0, counter2 = 0, counter1 = 0, counter0 = 0;
		
		if (klok) {
			for (int i = 0; i < playerone.length(); i++) {
				if (playerone.charAt(i) == '3') {
					counter3++;
				}
				else if (playerone.charAt(i) == '2') {
					counter2++;
				}
				else if (playerone.charAt(i) == '1') {
					counter1++;
				}
				else if (playerone.charAt(i) == '0') {
					counter0++;
				}
				
			}	
		}
		else if (!klok) {
			//only the part from the last '*' on is counted
			String newTptcsca = playerone.substring(playerone.lastIndexOf('*'));
			for (int i = 0; i < newTptcsca.length(); i++) {
				if (newTptcsca.charAt(i) == '3') {
					counter3++;
				}
				else if (newTptcsca.charAt(i) == '2') {
					counter2++;
				}
				else if (newTptcsca.charAt(i) == '1') {
					counter1++;
				}
				else if (newTptcsca.charAt(i) == '0') {
					counter0++;
				}
				
			}
			this.pattNumb3 += counter3;
			this.pattNumb2 += counter2;
			this.pattNumb1 += counter1;
			this.pattNumb0 += counter0;
		}
		//totals in both modes
		this.attNumb3 += counter3;
		this.attNumb2 += counter2;
		this.attNumb1 += counter1;
		this.attNumb0 += counter0;
		
		int[] attS = new int[4];
		attS[0] = counter3;
		attS[1] = counter2;
		attS[2] = counter1;
		attS[3] = counter0;
		
		return attS;
	}
	
	/**
	 * Same counting as calcAttNumbers, but it only reads the string and changes no field. It
	 * returns four percentages joined as HTML table cells.
	 */
	public String calculateAtt(String playerone) {
		double counter3 = 0, counter2 = 0, counter1 = 0, counter0 = 0;
		String oString = null;
		
		if (klok) {
			for (int i = 0; i < playerone.length(); i++) {
				if (playerone.charAt(i) == '3') {
					counter3 += 1;
				}
				else if (playerone.charAt(i) == '2') {
					counter2 += 1;
				}
				else if (playerone.charAt(i) == '1') {
					counter1 += 1;
				}
				else if (playerone.charAt(i) == '0') {
					counter0 += 1;
				}
				
			}
		}
		else if (!klok) {
			//only the part from the last '*' on is counted
			String newTptcsca = playerone.substring(playerone.lastIndexOf('*'));
			for (int i = 0; i < newTptcsca.length(); i++) {
				if (newTptcsca.charAt(i) == '3') {
					counter3 += 1;
				}
				else if (newTptcsca.charAt(i) == '2') {
					counter2 += 1;
				}
				else if (newTptcsca.charAt(i) == '1') {
					counter1 += 1;
				}
				else if (newTptcsca.charAt(i) == '0') {
					counter0 += 1;
				}
				
			}
		}
		
		
		double f3 = counter3 * 100;
		double f = f3 , f2 = counter2 * 100, f1 = counter1 * 100, f0 = counter0 * 100;

		// With no rating characters this is 0, every share becomes 0/0 = NaN, and the formatter
		// prints its NaN symbol instead of a number.
		double ff = (counter3 + counter2 + counter1 + counter0);

		double fff3 = f / ff, fff2 =  f2 / ff, fff1 = f1 / ff, fff0 = f0 / ff;
		DecimalFormat df = new DecimalFormat();
		// For example, 1 of 3 ratings gives 33.333…, printed as "33.3", and a whole value like 50
		// prints as "50".
		df.setMaximumFractionDigits(1);
		String sf3 = df.format(fff3);
		String sf2 = df.format(fff2);
		String sf1 = df.format(fff1);
		String sf0 = df.format(fff0);
		oString = sf3 + "</td><td>" + sf2 + "</td><td>" + sf1 + "</td><td>" + sf0; 
		return oString;
	}
	
	/**
	 * Same rules as calcAttNumbers, applied to the block totals.
	 */
	public int[] calcBlocNumbers(String playertwo) {
		
		int counter3 = 0, counter2 = 0, counter1 = 0, counter0 = 0;

		if (klok) {
			for (int i = 0; i < playertwo.length(); i++) {
				if (playertwo.charAt(i) == '3') {
					counter3++;
				}
				else if (playertwo.charAt(i) == '2') {
					counter2++;
				}
				else if (playertwo.charAt(i) == '1') {
					counter1++;
				}
				else if (playertwo.charAt(i) == '0') {
					counter0++;
				}
				
			}
		}
		else if (!klok) {
			//only the part from the last '*' on is counted
			String newTptcsca = playertwo.substring(playertwo.lastIndexOf('*'));
			for (int i = 0; i < newTptcsca.length(); i++) {
				if (newTptcsca.charAt(i) == '3') {
					counter3++;
				}
				else if (newTptcsca.charAt(i) == '2') {
					counter2++;
				}
				else if (newTptcsca.charAt(i) == '1') {
					counter1++;
				}
				else if (newTptcsca.charAt(i) == '0') {
					counter0++;
				}
				
			}
			this.pblocNumb3 += counter3;
			this.pblocNumb2 += counter2;
			this.pblocNumb1 += counter1;
			this.pblocNumb0 += counter0;
		}
		
		this.blocNumb3 += counter3;
		this.blocNumb2 += counter2;
		this.blocNumb1 += counter1;
		this.blocNumb0 += counter0;
		
		int[] blocS = new int[4];
		blocS[0] = counter3;
		blocS[1] = counter2;
		blocS[2] = counter1;
		blocS[3] = counter0;
		
		return blocS;
	}
	
	/**
	 * Same rules as calculateAtt, applied to block ratings. It changes no field.
	 */
	public String calculateBloc(String playertwo) {
		double counter3 = 0, counter2 = 0, counter1 = 0, counter0 = 0;
		String oString = null;
		
		if (klok) {
			for (int i = 0; i < playertwo.length(); i++) {
				if (playertwo.charAt(i) == '3') {
					counter3 += 1;
				}
				else if (playertwo.charAt(i) == '2') {
					counter2 += 1;
				}
				else if (playertwo.charAt(i) == '1') {
					counter1 += 1;
				}
				else if (playertwo.charAt(i) == '0') {
					counter0 += 1;
				}
				
			}
		}
		else if (!klok) {
			//only the part from the last '*' on is counted
			String newTptcsca = playertwo.substring(playertwo.lastIndexOf('*'));
			for (int i = 0; i < newTptcsca.length(); i++) {
				if (newTptcsca.charAt(i) == '3') {
					counter3 += 1;
				}
				else if (newTptcsca.charAt(i) == '2') {
					counter2 += 1;
				}
				else if (newTptcsca.charAt(i) == '1') {
					counter1 += 1;
				}
				else if (newTptcsca.charAt(i) == '0') {
					counter0 += 1;
				}
				
			}
		}
		
		double f3 = counter3 * 100;
		double f = f3 , f2 = counter2 * 100, f1 = counter1 * 100, f0 = counter0 * 100;

		double ff = (counter3 + counter2 + counter1 + counter0);

		double fff3 = f / ff, fff2 =  f2 / ff, fff1 = f1 / ff, fff0 = f0 / ff;
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(1);
		String sf3 = df.format(fff3);
		String sf2 = df.format(fff2);
		String sf1 = df.format(fff1);
		String sf0 = df.format(fff0);
		oString = sf3 + "</td><td>" + sf2 + "</td><td>" + sf1 + "</td><td>" + sf0; 
		return oString;		
	}
	
	/**
	 * Defence uses only the ratings '2', '1' and '0'; any '3' is ignored. Returns the counts in
	 * the order 2, 1, 0.
	 */
	public int[] calcDefNumbers(String pone) {
		int counter2 = 0, counter1 = 0, counter0 = 0;

		if (klok) {
			for (int i = 0; i < pone.length(); i++) {
				 if (pone.charAt(i) == '2') {
					counter2++;
				}
				else if (pone.charAt(i) == '1') {
					counter1++;
				}
				else if (pone.charAt(i) == '0') {
					counter0++;
				}
				
			}
		}
		else if (!klok) {
			//only the part from the last '*' on is counted
			String newTptcsca = pone.substring(pone.lastIndexOf('*'));
			for (int i = 0; i < newTptcsca.length(); i++) {
				 if (newTptcsca.charAt(i) == '2') {
					counter2++;
				}
				else if (newTptcsca.charAt(i) == '1') {
					counter1++;
				}
				else if (newTptcsca.charAt(i) == '0') {
					counter0++;
				}
				
			}
			this.pdefNumb2 += counter2;
			this.pdefNumb1 += counter1;
			this.pdefNumb0 += counter0;
		}
		
		this.defNumb2 += counter2;
		this.defNumb1 += counter1;
		this.defNumb0 += counter0;
		
		int[] defS = new int[3];
		defS[0] = counter2;
		defS[1] = counter1;
		defS[2] = counter0;
		
		return defS;
	}
	
	/**
	 * Returns three percentages as HTML table cells, in the order 2/plus, 1/question, 0/minus.
	 */
	public String calcDefense(String pone) {
		double plus = 0, question = 0,  minus = 0;
		
		if (klok) {
			for (int i = 0; i < pone.length(); i++) {
				 if (pone.charAt(i) == '2') {
					plus += 1;
				}
				else if (pone.charAt(i) == '1') {
					question += 1;
				}
				else if (pone.charAt(i) == '0') {
					minus += 1;
				}
				
			}	
		}
		else if (!klok) {
			//only the part from the last '*' on is counted
			String newTptcsca = pone.substring(pone.lastIndexOf('*'));
			for (int i = 0; i < newTptcsca.length(); i++) {
				 if (newTptcsca.charAt(i) == '+') {
					plus += 1;
				}
				else if (newTptcsca.charAt(i) == '\ufffd') {
					question += 1;
				}
				else if (newTptcsca.charAt(i) == '-') {
					minus += 1;
				}
				
			}
		}
		
		double ff = plus + question + minus;
		double fff1 = plus * 100, fff2 = question * 100, fff3 = minus * 100;
		
		double x1 = fff1 / ff, x2 = fff2 / ff, x3 = fff3 / ff;
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(1);
		
		String s1 = df.format(x1);
		String s2 = df.format(x2);
		String s3 = df.format(x3);
		String oString = s1 + "</td><td>" + s2 + "</td><td>" + s3;
		return oString;
	}
	
	/**
	 * Same formula as getEff. It gives (best − worst) / total, in the range −1 to 1, shown with
	 * two decimals.
	 */
	public String getEffAverage(double four, double three, double two, double one) {
		double d = (four - one) / (four + three + two + one);
		DecimalFormat df = new DecimalFormat("0.00");
		String sf = df.format(d);
		return sf;
	}
	
	public String getDefEfficiency(String pone) {
		double plus = 0, question = 0, minus = 0;
		
		if (klok) {
			for (int i = 0; i < pone.length(); i++) {
				 if (pone.charAt(i) == '2') {
					plus += 1;
				}
				else if (pone.charAt(i) == '1') {
					question += 1;
				}
				else if (pone.charAt(i) == '0') {
					minus += 1;
				}
				
			}
		}
		else if (!klok) {
			String newTptcsca = pone.substring(pone.lastIndexOf('*'));
			for (int i = 0; i < newTptcsca.length(); i++) {
				 if (newTptcsca.charAt(i) == '2') {
					plus += 1;
				}
				else if (newTptcsca.charAt(i) == '1') {
					question += 1;
				}
				else if (newTptcsca.charAt(i) == '0') {
					minus += 1;
				}
				
			}
		}
		
		// For example, 3 twos, 1 one and 1 zero give (3 − 1) / 5 = "0.40". An empty count gives
		// NaN.
		double d = (plus - minus) / (plus + question + minus);
		DecimalFormat df = new DecimalFormat("0.00");
		String sf = df.format(d);
		return sf;
		
	}
	
	/**
	 * Maps '3' to four, '2' to three, '1' to two and '0' to one, then gives (four − one) / total.
	 * For example, counts 2, 1, 0, 1 give (2 − 1) / 4 = "0.25".
	 */
	public String getEfficiency(String pone) {
		double four = 0, three = 0 , two = 0, one = 0;
		
		if (klok) {
			for (int i = 0; i < pone.length(); i++) {
				 if (pone.charAt(i) == '3') {
					 four += 1;
				}
				else if (pone.charAt(i) == '2') {
					three += 1;
				}
				else if (pone.charAt(i) == '1') {
					two += 1;
				}
				else if (pone.charAt(i) == '0') {
					one += 1;
				}
				
			}
		}
		else if (!klok) {
			String newTptcsca = pone.substring(pone.lastIndexOf('*'));
			for (int i = 0; i < newTptcsca.length(); i++) {
				 if (newTptcsca.charAt(i) == '3') {
					 four += 1;
				}
				else if (newTptcsca.charAt(i) == '2') {
					three += 1;
				}
				else if (newTptcsca.charAt(i) == '1') {
					two += 1;
				}
				else if (newTptcsca.charAt(i) == '0') {
					one += 1;
				}
				
			}
		}
		
		double d = (four - one) / (four + three + two + one);
		DecimalFormat df = new DecimalFormat("0.00");
		String sf = df.format(d);
		return sf;
		
	}
	
	/**
	 * Serve ratings add a top grade '4'. The result is (count of '4' − count of '0') / total.
	 */
	public String getServEfficiency(String pone) {
		double five = 0,four = 0, three = 0 , two = 0, one = 0;
		
		if (klok) {
			for (int i = 0; i < pone.length(); i++) {
				if (pone.charAt(i) == '4') {
					five += 1;
				}
				else if (pone.charAt(i) == '3') {
					 four += 1;
				}
				else if (pone.charAt(i) == '2') {
					three += 1;
				}
				else if (pone.charAt(i) == '1') {
					two += 1;
				}
				else if (pone.charAt(i) == '0') {
					one += 1;
				}
				
			}	
		}
		else if (!klok) {
			String newTptcsca = pone.substring(pone.lastIndexOf('*'));
			for (int i = 0; i < newTptcsca.length(); i++) {
				if (newTptcsca.charAt(i) == '4') {
					five += 1;
				}
				 else if (newTptcsca.charAt(i) == '3') {
					 four += 1;
				}
				else if (newTptcsca.charAt(i) == '2') {
					three += 1;
				}
				else if (newTptcsca.charAt(i) == '1') {
					two += 1;
				}
				else if (newTptcsca.charAt(i) == '0') {
					one += 1;
				}
				
			}
		}
		
		double d = (five - one) / (five + four + three + two + one);
		DecimalFormat df = new DecimalFormat("0.00");
		String sf = df.format(d);
		return sf;
		
	}
	
	public String getEff(double four, double three, double two, double one) {
		double d = (four - one) / (four + three + two + one);
		DecimalFormat df = new DecimalFormat("0.00");
		String sf = df.format(d);
		return sf;
	}
	
	public String getServEff(double five, double four, double three, double two, double one) {
		double d = (five - one) / (five + four + three + two + one);
		DecimalFormat df = new DecimalFormat("0.00");
		String sf = df.format(d);
		return sf;
	}
	
	public String getDefEff(double two, double one, double zero) {
		double d = (two - zero) / (two + one + zero);
		DecimalFormat df = new DecimalFormat("0.00");
		String sf = df.format(d);
		return sf;
	}
	
	/**
	 * Gives the share of top ratings as a percentage. The "#.0" pattern always shows one decimal
	 * but drops a leading zero, so 50 prints "50.0" and 0.5 prints ".5". If all counts are 0 the
	 * result is NaN.
	 */
	public String getAverage(double three, double two, double one, double zero) {
		DecimalFormat df = new DecimalFormat("#.0");
		double d = three * 100 / (three + two + one + zero);
		String sf = df.format(d);
		return sf;
		
	}
	
	public String getServAverage(double four, double three, double two, double one, double zero) {
		DecimalFormat df = new DecimalFormat("#.0");
		double d = four * 100 / (four + three + two + one + zero);
		String sf = df.format(d);
		return sf;
		
	}
	
	public String getDefAverage(double two, double one, double zero) {
		DecimalFormat df = new DecimalFormat("#.0");
		double d = two * 100 / (two + one + zero);
		String sf = df.format(d);
		return sf;
		
	}
	
	/**
	 * Appends the rating digit to the end of the area's text. The counting methods read this text
	 * later.
	 */
	public void setValues(int x, JTextArea a) {
		a.setText(a.getText() + x);
		
	}
	
	/**
	 * Removes the last character, as an undo. The length check keeps an empty area from calling
	 * substring(0, -1).
	 */
	public void delValues(JTextArea a) {
		if (a.getText().length() > 0) {
			a.setText(a.getText().substring(0, a.getText().length() - 1));
		}
	}
	
	public void addOptions(JButton button) {
		button.setFont(f1);
		button.setForeground(b);
		button.setBackground(g);
		
		// Every styled button gets its own new ButtonListener instance.
		button.addActionListener(new ButtonListener());
		button.setBorder(rb);

	}
	
	public void addTextOptions(JTextArea butt) {
		butt.setFont(f1);
		butt.setForeground(b);
		butt.setBackground(g);
		// Read-only, so ratings enter only through setValues and delValues.
		butt.setEditable(false);
		butt.setLineWrap(true);
	}

	public void addPanelOptions(JPanel butt) {
		butt.setBorder(rb5);
		butt.setBackground(or);
		// Two rows and one column, so the panel stacks exactly two components.
		butt.setLayout(new GridLayout(2, 1));
	}
	
	public void addPanelOptions2(JPanel butt) {
		butt.setBackground(v);
		butt.setBorder(rb5);
	}
	
	public void addComboOptions(JComboBox<String> combo) {
		combo.setFont(f2);
		combo.setForeground(b);
		combo.setBackground(g);
		// The "------" placeholder is added before any player, so index 0 is never a player and
		// the player names start at index 1.
		combo.addItem("------");
		// The listener is attached before the players are added. If adding items fires events on
		// this combo, the listener will see them.
		combo.addActionListener(new JcbListener());
		combo.setBorder(rb5);
		
		// players_list must be set before this call; a null array throws here.
		for (int i = 0; i < players_list.length; i++) {
			combo.addItem(players_list[i]);
		}

	}

	
}
