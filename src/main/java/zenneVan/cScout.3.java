package zenneVan;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.StringTokenizer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

class cScout extends JFrame {

	private Font f1;
	private Color w;

	private String[] players_list;
	private String[][] scores;

	private JTextArea s1riceText;
	private JTextArea s2riceText;
	private JTextArea l1riceText;
	private JTextArea o1riceText;
	private JTextArea s1attText;
	private JTextArea s2attText;
	private JTextArea o1attText;
	private JTextArea c1attText;
	private JTextArea c2attText;
	private JTextArea a1attText;
	private JLabel s1Label;
	private JLabel s2Label;
	private JLabel o1Label;
	private JLabel a1Label;
	private JLabel c1Label;
	private JLabel c2Label;
	private JLabel l1Label;
	private JLabel ks1Label;
	private JLabel ks2Label;
	private JLabel ko1Label;
	private JLabel ka1Label;
	private JLabel kc1Label;
	private JLabel kc2Label;
	private JLabel kl1Label;
	private JTextArea s1servText;
	private JTextArea s2servText;
	private JTextArea o1servText;
	private JTextArea c1servText;
	private JTextArea c2servText;
	private JTextArea a1servText;
	private JTextArea s1blocText;
	private JTextArea s2blocText;
	private JTextArea o1blocText;
	private JTextArea c1blocText;
	private JTextArea c2blocText;
	private JTextArea a1blocText;
	private JTextArea s1defText;
	private JTextArea s2defText;
	private JTextArea o1defText;
	private JTextArea c1defText;
	private JTextArea c2defText;
	private JTextArea a1defText;
	private JTextArea l1defText;

	private JComboBox<String> s1_riserve;
	private JComboBox<String> s2_riserve;
	private JComboBox<String> o1_riserve;
	private JComboBox<String> c1_riserve;
	private JComboBox<String> c2_riserve;
	private JComboBox<String> a1_riserve;
	private JComboBox<String> l1_riserve;

	private int servNumb4;
	private int servNumb3;
	private int servNumb2;
	private int servNumb1;
	private int servNumb0;
	private int riceNumb3;
	private int riceNumb2;
	private int riceNumb1;
	private int riceNumb0;
	private int pservNumb4;
	private int pservNumb3;
	private int pservNumb2;
	private int pservNumb1;
	private int pservNumb0;
	private int priceNumb3;
	private int priceNumb2;
	private int priceNumb1;
	private int priceNumb0;

	private boolean klok;

	private JButton wFilButton;

	/**
	 * Each loop pass calls readLine twice: the line tested against null is dropped and only the
	 * following line is appended.
	 */
	public String readAllLines(BufferedReader table) throws IOException {
		String ret = "";
		while (table.readLine() != null) {
			ret += table.readLine();
		}
		return ret;
	}

	/**
	 * Table cells become "-"-prefixed tokens before splitting on divisor. count fixes the array
	 * size, so more tokens than count throws ArrayIndexOutOfBoundsException. A non-integer token
	 * throws NumberFormatException. Unfilled slots stay 0.
	 */
	public int[] toNumbers(String string, String divisor, int count) {
		string = string.replace("<td>", "-");
		string = string.replace("</td>", "");
		string = string.replace("<td>", "-");
		string = string.replace("<td>", "-");
		StringTokenizer tokens = new StringTokenizer(string, divisor);
		int[] numbers = new int[count];
		int c = 0;
		while (tokens.hasMoreElements()) {
			numbers[c] = Integer.parseInt(tokens.nextToken());
			c++;
		}
		return numbers;
	}

	/**
	 * Counts serve grades '4' down to '0' in serv and returns them in that order ([0] is '4', [4]
	 * is '0'). The counts are also added to the running servNumb totals. Other characters are
	 * ignored.
	 */
	public int[] calcServNumbers(String serv) {
		int servNumb4 = 0;
		int servNumb3 = 0;
		int servNumb2 = 0;
		int servNumb1 = 0;
		int servNumb0 = 0;
		// With klok set, the whole string is counted and the p-prefixed totals are left untouched.
		if (klok == true) {
			for (int k = 0; k < serv.length(); k++) {
				if (serv.charAt(k) == '4') {
					servNumb4++;
				} else
					if (serv.charAt(k) == '3') {
					servNumb3++;
				} else
						if (serv.charAt(k) == '2') {
					servNumb2++;
				} else
							if (serv.charAt(k) == '1') {
					servNumb1++;
				} else
								if (serv.charAt(k) == '0') {
					servNumb0++;
				}
			}
		} else
			if (klok == false) {
			// only the part from the last '*' on is counted
			String last = serv.substring(serv.lastIndexOf('*'));
			for (int k = 0; k < last.length(); k++) {
				if (last.charAt(k) == '4') {
					servNumb4++;
				} else
					if (last.charAt(k) == '3') {
					servNumb3++;
				} else
						if (last.charAt(k) == '2') {
					servNumb2++;
				} else
							if (last.charAt(k) == '1') {
					servNumb1++;
				} else
								if (last.charAt(k) == '0') {
					servNumb0++;
				}
			}
			// Only the klok == false path feeds the p-prefixed totals, so they hold just the part
			// after each last '*'.
			pservNumb4 += servNumb4;
			pservNumb3 += servNumb3;
			pservNumb2 += servNumb2;
			pservNumb1 += servNumb1;
			pservNumb0 += servNumb0;
		}
		// Totals only ever grow here, so calling this twice for the same string counts it twice.
		this.servNumb4 += servNumb4;
		this.servNumb3 += servNumb3;
		this.servNumb2 += servNumb2;
		this.servNumb1 += servNumb1;
		this.servNumb0 += servNumb0;
		int servS[] = new int[5];
		servS[0] = servNumb4;
		servS[1] = servNumb3;
		servS[2] = servNumb2;
		servS[3] = servNumb1;
		servS[4] = servNumb0;
		return servS;

	}

	/**
	 * Same selection rules as calcServNumbers, but returns percentages instead of counts and
	 * touches no fields.
	 */
	public String calcServ(String serv) {
		double per4 = 0;
		double per3 = 0;
		double per2 = 0;
		double per1 = 0;
		double per0 = 0;
		if (klok == true) {
			for (int k = 0; k < serv.length(); k++) {
				if (serv.charAt(k) == '4') {
					per4 += 1;
				} else
					if (serv.charAt(k) == '3') {
					per3 += 1;
				} else
						if (serv.charAt(k) == '2') {
					per2 += 1;
				} else
							if (serv.charAt(k) == '1') {
					per1 += 1;
				} else
								if (serv.charAt(k) == '0') {
					per0 += 1;
				}
			}
		} else
			if (klok == false) {
			String last = serv.substring(serv.lastIndexOf('*'));
			for (int k = 0; k < last.length(); k++) {
				if (last.charAt(k) == '4') {
					per4 += 1;
				} else
					if (last.charAt(k) == '3') {
					per3 += 1;
				} else
						if (last.charAt(k) == '2') {
					per2 += 1;
				} else
							if (last.charAt(k) == '1') {
					per1 += 1;
				} else
								if (last.charAt(k) == '0') {
					per0 += 1;
				}
			}

		}
		// If no '0'-'4' character is found, the divisor is 0.0 and every share is NaN rather than
		// an exception. Example: "4430" gives per4 2, per3 1, per0 1, so p4 = 100*2/4 = 50.
		double p4 = 100 * per4 / (per4 + per3 + per2 + per1 + per0);
		double p3 = 100 * per3 / (per4 + per3 + per2 + per1 + per0);
		double p2 = 100 * per2 / (per4 + per3 + per2 + per1 + per0);
		double p1 = 100 * per1 / (per4 + per3 + per2 + per1 + per0);
		double p0 = 100 * per0 / (per4 + per3 + per2 + per1 + per0);

		DecimalFormat resultServ = new DecimalFormat();
		// At most one fraction digit: 100/3 is shown as 33.3, using the default locale's
		// separator.
		resultServ.setMaximumFractionDigits(1);
		String percentServ4 = resultServ.format(p4);
		String percentServ3 = resultServ.format(p3);
		String percentServ2 = resultServ.format(p2);
		String percentServ1 = resultServ.format(p1);
		String percentServ0 = resultServ.format(p0);
		// The cells are joined by "</td><td>" with no outer tags, so the caller must supply the
		// opening <td> and closing </td>. For "4430" the result is
		// "50</td><td>25</td><td>0</td><td>0</td><td>25".
		String percentServ = percentServ4 + "</td>" + "<td>" + percentServ3 + "</td>" + "<td>" + percentServ2 + "</td>"
				+ "<td>" + percentServ1 + "</td>" + "<td>" + percentServ0;
		return percentServ;

	}

	/**
	 * Reception counterpart of calcServNumbers, with grades '3' down to '0'. A '4' is ignored
	 * here. The result order is '3' first, '0' last.
	 */
	public int[] calcRiceNumbers(String serv) {
		int riceNumb3 = 0;
		int riceNumb2 = 0;
		int riceNumb1 = 0;
		int riceNumb0 = 0;
		if (klok == true) {
			for (int k = 0; k < serv.length(); k++) {
				if (serv.charAt(k) == '3') {
					riceNumb3++;
				} else
					if (serv.charAt(k) == '2') {
					riceNumb2++;
				} else
						if (serv.charAt(k) == '1') {
					riceNumb1++;
				} else
							if (serv.charAt(k) == '0') {
					riceNumb0++;
				}
			}
		} else
			if (klok == false) {
			// Throws StringIndexOutOfBoundsException when serv has no '*'.
			String last = serv.substring(serv.lastIndexOf('*'));
			for (int k = 0; k < last.length(); k++) {
				if (last.charAt(k) == '3') {
					riceNumb3++;
				} else
					if (last.charAt(k) == '2') {
					riceNumb2++;
				} else
						if (last.charAt(k) == '1') {
					riceNumb1++;
				} else
							if (last.charAt(k) == '0') {
					riceNumb0++;
				}
			}
			// The p-prefixed reception totals grow only on the klok == false path.
			priceNumb3 += riceNumb3;
			priceNumb2 += riceNumb2;
			priceNumb1 += riceNumb1;
			priceNumb0 += riceNumb0;
		}
		this.riceNumb3 += riceNumb3;
		this.riceNumb2 += riceNumb2;
		this.riceNumb1 += riceNumb1;
		this.riceNumb0 += riceNumb0;
		int riceS[] = new int[4];
		riceS[0] = riceNumb3;
		riceS[1] = riceNumb2;
		riceS[2] = riceNumb1;
		riceS[3] = riceNumb0;
		return riceS;

	}

	/**
	 * Four reception shares, built the same way as calcServ. An empty count gives NaN for all
	 * four.
	 */
	public String calculateRice(String serv) {
		double per3 = 0;
		double per2 = 0;
		double per1 = 0;
		double per0 = 0;
		if (klok == true) {
			for (int k = 0; k < serv.length(); k++) {
				if (serv.charAt(k) == '3') {
					per3 += 1;
				} else
					if (serv.charAt(k) == '2') {
					per2 += 1;
				} else
						if (serv.charAt(k) == '1') {
					per1 += 1;
				} else
							if (serv.charAt(k) == '0') {
					per0 += 1;
				}
			}
		} else
			if (klok == false) {
			String last = serv.substring(serv.lastIndexOf('*'));
			for (int k = 0; k < last.length(); k++) {
				if (last.charAt(k) == '3') {
					per3 += 1;
				} else
					if (last.charAt(k) == '2') {
					per2 += 1;
				} else
						if (last.charAt(k) == '1') {
					per1 += 1;
				} else
							if (last.charAt(k) == '0') {
					per0 += 1;
				}
			}

		}
		double p3 = 100 * per3 / (per3 + per2 + per1 + per0);
		double p2 = 100 * per2 / (per3 + per2 + per1 + per0);
		double p1 = 100 * per1 / (per3 + per2 + per1 + per0);
		double p0 = 100 * per0 / (per3 + per2 + per1 + per0);

		DecimalFormat resultServ = new DecimalFormat();
		resultServ.setMaximumFractionDigits(1);
		String percentServ3 = resultServ.format(p3);
		String percentServ2 = resultServ.format(p2);
		String percentServ1 = resultServ.format(p1);
		String percentServ0 = resultServ.format(p0);
		// Three "</td><td>" separators with no outer tags; the caller wraps the result.
		String percentServ = percentServ3 + "</td>" + "<td>" + percentServ2 + "</td>" + "<td>" + percentServ1 + "</td>"
				+ "<td>" + percentServ0;
		return percentServ;

	}

	/**
	 * Fills a role's labels and text areas from the chosen player. Index 0 of each combo is not a
	 * player, so entry i maps to players_list[i - 1] and scores[i - 1]. Selecting index 0 leaves
	 * the fields unchanged.
	 */
	public class JcbListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			JComboBox<String> jcb = (JComboBox<String>) e.getSource();
			if (jcb == s1_riserve) {
				if (s1_riserve.getSelectedIndex() > 0) {
					s1Label.setText(players_list[s1_riserve.getSelectedIndex() - 1]);
					ks1Label.setText(players_list[s1_riserve.getSelectedIndex() - 1]);
					// Score columns as used here: 0 serve, 1 reception, 2 attack, 3 block, 4
					// defence.
					s1servText.setText((scores[s1_riserve.getSelectedIndex() - 1][0]));
					s1riceText.setText((scores[s1_riserve.getSelectedIndex() - 1][1]));
					s1attText.setText((scores[s1_riserve.getSelectedIndex() - 1][2]));
					s1blocText.setText((scores[s1_riserve.getSelectedIndex() - 1][3]));
					s1defText.setText((scores[s1_riserve.getSelectedIndex() - 1][4]));
				}
			} else if (jcb == s2_riserve) {
				if (s2_riserve.getSelectedIndex() > 0) {
					s2Label.setText(players_list[s2_riserve.getSelectedIndex() - 1]);
					ks2Label.setText(players_list[s2_riserve.getSelectedIndex() - 1]);
					s2servText.setText((scores[s2_riserve.getSelectedIndex() - 1][0]));
					s2riceText.setText((scores[s2_riserve.getSelectedIndex() - 1][1]));
					s2attText.setText((scores[s2_riserve.getSelectedIndex() - 1][2]));
					s2blocText.setText((scores[s2_riserve.getSelectedIndex() - 1][3]));
					s2defText.setText((scores[s2_riserve.getSelectedIndex() - 1][4]));
				}
			} else if (jcb == o1_riserve) {
				if (o1_riserve.getSelectedIndex() > 0) {
					o1Label.setText(players_list[o1_riserve.getSelectedIndex() - 1]);
					ko1Label.setText(players_list[o1_riserve.getSelectedIndex() - 1]);
					o1servText.setText((scores[o1_riserve.getSelectedIndex() - 1][0]));
					o1riceText.setText((scores[o1_riserve.getSelectedIndex() - 1][1]));
					o1attText.setText((scores[o1_riserve.getSelectedIndex() - 1][2]));
					o1blocText.setText((scores[o1_riserve.getSelectedIndex() - 1][3]));
					o1defText.setText((scores[o1_riserve.getSelectedIndex() - 1][4]));
				}
			} else if (jcb == c1_riserve) {
				if (c1_riserve.getSelectedIndex() > 0) {
					c1Label.setText(players_list[c1_riserve.getSelectedIndex() - 1]);
					kc1Label.setText(players_list[c1_riserve.getSelectedIndex() - 1]);
					// The c1, c2 and a1 roles have no reception area, so column 1 is skipped.
					c1servText.setText((scores[c1_riserve.getSelectedIndex() - 1][0]));
					c1attText.setText((scores[c1_riserve.getSelectedIndex() - 1][2]));
					c1blocText.setText((scores[c1_riserve.getSelectedIndex() - 1][3]));
					c1defText.setText((scores[c1_riserve.getSelectedIndex() - 1][4]));
				}
			} else if (jcb == c2_riserve) {
				if (c2_riserve.getSelectedIndex() > 0) {
					c2Label.setText(players_list[c2_riserve.getSelectedIndex() - 1]);
					kc2Label.setText(players_list[c2_riserve.getSelectedIndex() - 1]);
					c2servText.setText((scores[c2_riserve.getSelectedIndex() - 1][0]));
					c2attText.setText((scores[c2_riserve.getSelectedIndex() - 1][2]));
					c2blocText.setText((scores[c2_riserve.getSelectedIndex() - 1][3]));
					c2defText.setText((scores[c2_riserve.getSelectedIndex() - 1][4]));
				}
			} else if (jcb == a1_riserve) {
				if (a1_riserve.getSelectedIndex() > 0) {
					a1Label.setText(players_list[a1_riserve.getSelectedIndex() - 1]);
					ka1Label.setText(players_list[a1_riserve.getSelectedIndex() - 1]);
					a1servText.setText((scores[a1_riserve.getSelectedIndex() - 1][0]));
					a1attText.setText((scores[a1_riserve.getSelectedIndex() - 1][2]));
					a1blocText.setText((scores[a1_riserve.getSelectedIndex() - 1][3]));
					a1defText.setText((scores[a1_riserve.getSelectedIndex() - 1][4]));
				}
			} else if (jcb == l1_riserve) {
				if (l1_riserve.getSelectedIndex() > 0) {
					l1Label.setText(players_list[l1_riserve.getSelectedIndex() - 1]);
					kl1Label.setText(players_list[l1_riserve.getSelectedIndex() - 1]);
					// l1 shows only reception (column 1) and defence (column 4).
					l1riceText.setText((scores[l1_riserve.getSelectedIndex() - 1][1]));
					l1defText.setText((scores[l1_riserve.getSelectedIndex() - 1][4]));
				}
			}
		}
	}

	class WindowCloser extends WindowAdapter {
		/**
		 * Closing this window ends the whole JVM, not only this frame.
		 */
		public void windowClosing(WindowEvent e) {
			System.exit(0);
		}
	}

	/**
	 * Message window for a file the program cannot use. It reuses the outer f1 font and w colour,
	 * and stores its button in the outer wFilButton field.
	 */
	class wrongFile extends JFrame {
		private static final long serialVersionUID = 1L;

		public wrongFile() {
			Container c = getContentPane();
			setBounds(150, 150, 500, 500);
			JPanel wFile = new JPanel();
			c.add(wFile);
			JPanel wFile1 = new JPanel();
			JPanel wFile2 = new JPanel();

			wFile.setLayout(new GridLayout(2, 1));

			JLabel wFilLabel = new JLabel("Il file selezionato non \ufffd del tipo richiesto dal programma");
			wFile1.add(wFilLabel);
			wFilLabel.setFont(new Font("Montserrat", Font.BOLD, 14));
			wFilButton = new JButton("OK");
			// f1 and w are read at construction time, so they must be set before this frame is
			// built.
			wFilButton.setFont(f1);
			wFilButton.setBackground(w);

			ButtonListener bl = new ButtonListener();
			wFilButton.addActionListener(bl);

			wFile2.add(wFilButton);

			wFile.add(wFile1);
			wFile.add(wFile2);

			setTitle("File errato");

			// This call replaces the earlier setBounds, so the window opens at 250,250 with size
			// 250x250.
			setBounds(250, 250, 250, 250);

		}
	}
}
