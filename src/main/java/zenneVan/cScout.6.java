package zenneVan;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.border.SoftBevelBorder;

/**
 * Main scouting window. Its fields hold the shared look (fonts, colours, borders), the player
 * names and score grid, and every label, button, text area and cell panel that the inner tab
 * window wires into its two grids.
 */
class cScout extends JFrame
{
	private Font f1; //TAB
	private Color b; //FONT
	private Color g; //BACKGROUND
	private RoundedBorder rb5;
	private SoftBevelBorder m;
	
	/**
	 * The position in players_list decides the row: index 0 goes to row 1 on both tabs, and so on
	 * up to index 6.
	 */
	private String[] players_list; //arrays for players and data
	/**
	 * One row per player and five string columns. It is allocated and cleared when the scoutTab
	 * window is built.
	 */
	private String[][] scores;
	
	private JTabbedPane tab1;
    
    private JPanel rallyPanel; //PANEL ATTACCO MURO DIFESA
    private JPanel servPanel; //PANEL SERVIZIO
	private JPanel j6Panel; //PLAYER LABEL
	private JPanel j7Panel; //SERVIZIO BTTNS
	private JPanel j8Panel; //SERVIZIO TXTAREA
	private JPanel j9Panel; //RICEZIONE BTTNS
	private JPanel j10Panel; //RICEZIONE TXTAREA
	private JPanel j11Panel; //PLAYER LABEL
	private JPanel j12Panel; //SERVIZIO BTTNS
	private JPanel j13Panel; //SERVOZIO TXTAREA
	private JPanel j14Panel; //RICEZIONE BTTNS
	private JPanel j15Panel; //RICEZIONE TXTAREA
	private JPanel j16Panel; //PLAYER LABEL
	private JPanel j17Panel; //SERVIZIO BTTNS
	private JPanel j18Panel; //SERVOZIO TXTAREA
	private JPanel j19Panel; //RICEZIONE BTTNS
	private JPanel j20Panel; //RICEZIONE TXTAREA
	private JPanel j21Panel; //PLAYER LABEL
	private JPanel j22Panel; //SERVIZIO BTTNS
	private JPanel j23Panel; //SERVOZIO TXTAREA
	private JPanel j24Panel;
	private JPanel j25Panel;
	private JPanel j26Panel; //PLAYER LABEL
	private JPanel j27Panel; //SERVIZIO BTTNS
	private JPanel j28Panel; //SERVIZIO TXTAREA
	private JPanel j29Panel;
	private JPanel j30Panel;
	private JPanel j31Panel; //PLAYER LABEL
	private JPanel j32Panel; //SERVIZIO BTTNS
	private JPanel j33Panel; //SERVIZIO TXTAREA
	private JPanel j34Panel;
	private JPanel j35Panel;
	private JPanel j36Panel; //PLAYER LABEL
	private JPanel j37Panel;
	private JPanel j38Panel;
	private JPanel j39Panel;
	private JPanel j40Panel;
	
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
	
	private JLabel vuota;
	
	private JLabel servizio;
	private JLabel ricezione;
	private JLabel attacco;
	private JLabel muro;
	private JLabel difesa;
	
	private JButton s1riceButton3;
	private JButton s1riceButton2;
	private JButton s1riceButton1;
	private JButton s1riceButton0;
	private JButton s1riceButtonC;
	private JButton s2riceButton3;
	private JButton s2riceButton2;
	private JButton s2riceButton1;
	private JButton s2riceButton0;
	private JButton s2riceButtonC;
	private JButton l1riceButton3;
	private JButton l1riceButton2;
	private JButton l1riceButton1;
	private JButton l1riceButton0;
	private JButton l1riceButtonC;
	private JButton o1riceButton3;
	private JButton o1riceButton2;
	private JButton o1riceButton1;
	private JButton o1riceButton0;
	private JButton o1riceButtonC;
	
	private JButton s1attButton3;
	private JButton s1attButton2;
	private JButton s1attButton1;
	private JButton s1attButton0;
	private JButton s1attButtonC;
	private JButton s2attButton3;
	private JButton s2attButton2;
	private JButton s2attButton1;
	private JButton s2attButton0;
	private JButton s2attButtonC;
	private JButton o1attButton3;
	private JButton o1attButton2;
	private JButton o1attButton1;
	private JButton o1attButton0;
	private JButton o1attButtonC;
	private JButton c1attButton3;
	private JButton c1attButton2;
	private JButton c1attButton1;
	private JButton c1attButton0;
	private JButton c1attButtonC;
	private JButton c2attButton3;
	private JButton c2attButton2;
	private JButton c2attButton1;
	private JButton c2attButton0;
	private JButton c2attButtonC;
	private JButton a1attButton3;
	private JButton a1attButton2;
	private JButton a1attButton1;
	private JButton a1attButton0;
	private JButton a1attButtonC;
	
	private JPanel k8Panel; //RALLY PANEL
	private JPanel k9Panel;
	private JPanel k10Panel;
	private JPanel k11Panel;
	private JPanel k12Panel;
	private JPanel k13Panel;
	private JPanel k14Panel;
	private JPanel k15Panel;
	private JPanel k16Panel;
	private JPanel k17Panel;
	private JPanel k18Panel;
	private JPanel k19Panel;
	private JPanel k20Panel;
	private JPanel k21Panel;
	private JPanel k22Panel;
	private JPanel k23Panel;
	private JPanel k24Panel;
	private JPanel k25Panel;
	private JPanel k26Panel;
	private JPanel k27Panel;
	private JPanel k28Panel;
	private JPanel k29Panel;
	private JPanel k30Panel;
	private JPanel k31Panel;
	private JPanel k32Panel;
	private JPanel k33Panel;
	private JPanel k34Panel;
	private JPanel k35Panel;
    
    // window with the service/reception tab and the attack/block/defence tab
    public class scoutTab extends JFrame
	{
		/**
		 * Builds both tabs in one pass. It reads the outer fields f1, b, g, rb5, m and
		 * players_list as it goes, so the outer cScout must set them before this constructor runs.
		 * Otherwise labels get a null font or colour, or the first use of players_list throws.
		 */
		public scoutTab()
		{
			Container c = getContentPane();
			
			setLocation(0, 0);
			setSize(800, 640);
			// Maximizing takes effect where the platform supports it. The size and location above
			// are what the window uses when it is restored.
			setExtendedState(JFrame.MAXIMIZED_BOTH);
			addWindowListener(new WindowCloser());
			// SCROLL_TAB_LAYOUT keeps the tabs on a single row and scrolls them instead of
			// wrapping them onto extra rows.
			tab1 = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
			tab1.setName("c1, ricezione");
			tab1.setFont(f1);
			// Not opaque, so the tab pane does not paint its own background over the content pane.
			tab1.setOpaque(false);
			c.add(tab1);
			
			servPanel = new JPanel();
			servPanel.setOpaque(false);
			// GridLayout fills cells row by row in the order components are added. So the order of
			// the servPanel.add calls below alone decides where each cell appears: 7 rows × 5
			// columns = 35 adds. Row n is players_list[n-1]; the columns are name, serve buttons,
			// serve text, reception buttons, reception text. Adding, removing or reordering one
			// add shifts every later cell.
			servPanel.setLayout(new GridLayout(7, 5));
			// This name becomes the tab title when the panel is added to tab1.
			servPanel.setName("servizio e ricezione");
			
			// Creates one row per entry of players_list, with five columns each. The cells start
			// as empty strings rather than null, so code reading them can concatenate or compare
			// without null checks. The labels below read players_list[0] to players_list[6], so
			// the array needs at least seven entries or an ArrayIndexOutOfBoundsException is
			// thrown.
			scores = new String[players_list.length][5]; //every player starts with empty scores
			for(int f = 0; f < players_list.length; f++)
			{
				for(int t = 0; t < 5; t++)
				{
					scores[f][t] = "";
				}
			}
			
			// The seven combo boxes are built before any row, because each row's name cell adds
			// its box right after the label. The boxes map in order to players_list[0..6].
			s1_riserve = new JComboBox<String>();
			addComboOptions(s1_riserve);
			s2_riserve = new JComboBox<String>();
			addComboOptions(s2_riserve);
			o1_riserve = new JComboBox<String>();
			addComboOptions(o1_riserve);
			c1_riserve = new JComboBox<String>();
			addComboOptions(c1_riserve);
			c2_riserve = new JComboBox<String>();
			addComboOptions(c2_riserve);
			a1_riserve = new JComboBox<String>();
			addComboOptions(a1_riserve);
			l1_riserve = new JComboBox<String>();
			addComboOptions(l1_riserve);
			
			j6Panel = new JPanel(); // 1,1 PLAYER LABEL
			addPanelOptions(j6Panel);
			// Row 1 uses players_list[0]. The rows below use indices 1 to 6 in the same order, and
			// the rally tab repeats that mapping.
			s1Label = new JLabel(players_list[0]);
			s1Label.setFont(f1);
			s1Label.setForeground(b);
			j6Panel.add(s1Label);
			j6Panel.add(s1_riserve);
			servPanel.add(j6Panel);
			
			j7Panel = new JPanel(); // 1,2 SERVIZIO BTTNS
			j7Panel.setBorder(m);
			// Two rows: the caption sits on top and the button strip below. Only the first
			// player's cell carries a real caption; the other rows put the placeholder label in
			// that slot so the strips line up.
			j7Panel.setLayout(new GridLayout(2, 1));
			
			JPanel j7aPanel = new JPanel(); // 1,2a LABEL
			servizio = new JLabel("servizio");
			// The HTML tooltip lists the serve scale from 4 down to 0. It matches the buttons 4,
			// 3, 2, 1, 0 created below; C is the extra sixth button.
			servizio.setToolTipText("<html><ul><li>4 ace</li><li>3 non attaccano</li><li>2 solo palla alta</li><li>1 ricevono #</li><li>0 errore</li></ul></html>");
			servizio.setFont(f1);
			servizio.setForeground(b);
			j7aPanel.add(servizio);
			j7Panel.add(j7aPanel);
			
			JPanel j7bPanel = new JPanel(); // 1,2b BTTNS
			// Six columns: the five scores 4 to 0 plus C. The rows below keep the same count and
			// order.
			j7bPanel.setLayout(new GridLayout(1, 6));

			// Each button goes inside its own JPanel. That panel's default FlowLayout keeps the
			// button at its preferred size, so the grid cell does not stretch it.
			JPanel j7b1Panel = new JPanel();
			JPanel j7b2Panel = new JPanel();
			JPanel j7b3Panel = new JPanel();
			JPanel j7b4Panel = new JPanel();
			JPanel j7b5Panel = new JPanel();
			JPanel j7b6Panel = new JPanel();
			s1servButton4 = new JButton("4");
			addOptions(s1servButton4);
			s1servButton3 = new JButton("3");
			addOptions(s1servButton3);
			s1servButton2 = new JButton("2");
			addOptions(s1servButton2);
			s1servButton1 = new JButton("1");
			addOptions(s1servButton1);
			s1servButton0 = new JButton("0");
			addOptions(s1servButton0);
			s1servButtonC = new JButton("C");
			addOptions(s1servButtonC);
			j7b1Panel.add(s1servButton4);
			j7b2Panel.add(s1servButton3);
			j7b3Panel.add(s1servButton2);
			j7b4Panel.add(s1servButton1);
			j7b5Panel.add(s1servButton0);
			j7b6Panel.add(s1servButtonC);
			j7bPanel.add(j7b1Panel);
			j7bPanel.add(j7b2Panel);
			j7bPanel.add(j7b3Panel);
			j7bPanel.add(j7b4Panel);
			j7bPanel.add(j7b5Panel);
			j7bPanel.add(j7b6Panel);
			j7Panel.add(j7bPanel);
			servPanel.add(j7Panel);
			
			// BorderLayout lets the scroll pane fill the whole grid cell.
			j8Panel = new JPanel(new BorderLayout()); // 1,3 SERVIZIO TXTAREA
			// This is the only text area that starts with text, "servizio"; every other one starts
			// empty.
			s1servText = new JTextArea("servizio", 4, 8);
			addTextOptions(s1servText);
			JScrollPane jss1sTA = new JScrollPane(s1servText);
			// Only this scroll pane gets the rounded border.
			jss1sTA.setBorder(rb5);
			j8Panel.add(jss1sTA);
			servPanel.add(j8Panel);
			
			j9Panel = new JPanel(); // 1,4 RICEZIONE BTTNS
			j9Panel.setBorder(m);
			j9Panel.setLayout(new GridLayout(2, 1));
			
			JPanel j9aPanel = new JPanel(); // 1,4a LABEL
			ricezione = new JLabel("ricezione");
			// The reception scale runs from 3 to 0, so the strip has four scores plus C, in five
			// columns.
			ricezione.setToolTipText("<html><ul><li>3 perfetta</li><li>2 solo palla alta</li><li>1 non si attacca</li><LI>0 errore</li></ul></html>");
			ricezione.setFont(f1);
			ricezione.setForeground(b);
			j9aPanel.add(ricezione);
			j9Panel.add(j9aPanel);
			
			JPanel j9bPanel = new JPanel(); // 1,4b BTTNS
			JPanel j9b1Panel = new JPanel();
			JPanel j9b2Panel = new JPanel();
			JPanel j9b3Panel = new JPanel();
			JPanel j9b4Panel = new JPanel();
			JPanel j9b5Panel = new JPanel();
			// Five columns for 3, 2, 1, 0 and C.
			j9bPanel.setLayout(new GridLayout(1, 5));
			s1riceButton3 = new JButton("3");
			addOptions(s1riceButton3);
			j9b1Panel.add(s1riceButton3);
			s1riceButton2 = new JButton("2");
			addOptions(s1riceButton2);
			j9b2Panel.add(s1riceButton2);
			s1riceButton1 = new JButton("1");
			addOptions(s1riceButton1);
			j9b3Panel.add(s1riceButton1);
			s1riceButton0 = new JButton("0");
			addOptions(s1riceButton0);
			j9b4Panel.add(s1riceButton0);
			s1riceButtonC = new JButton("C");
			addOptions(s1riceButtonC);
			j9b5Panel.add(s1riceButtonC);			
			j9bPanel.add(j9b1Panel);
			j9bPanel.add(j9b2Panel);
			j9bPanel.add(j9b3Panel);
			j9bPanel.add(j9b4Panel);
			j9bPanel.add(j9b5Panel);
			j9Panel.add(j9bPanel);
			servPanel.add(j9Panel);
			
			j10Panel = new JPanel(new BorderLayout()); // 1,5 RICEZIONE TXTAREA
			s1riceText = new JTextArea("", 4, 8);
			addTextOptions(s1riceText);
			JScrollPane jss1rTA = new JScrollPane(s1riceText);
			j10Panel.add(jss1rTA);
			servPanel.add(j10Panel);
			
			j11Panel = new JPanel(); // 2,1 PLAYER LABEL
			addPanelOptions(j11Panel);
			// From here on, the player labels set only the font. The foreground colour b is
			// applied just to the first row.
			s2Label = new JLabel(players_list[1]);
			s2Label.setFont(f1);
			j11Panel.add(s2Label);
			j11Panel.add(s2_riserve);
			servPanel.add(j11Panel);

			j12Panel = new JPanel(); // 2,2 SERVIZIO BTTNS
			j12Panel.setBorder(m);
			j12Panel.setLayout(new GridLayout(2, 1));
			
			JPanel j12aPanel = new JPanel(); // 2,2a LABEL
			j12aPanel.add(vuota);
			j12Panel.add(j12aPanel);
			
			JPanel j12bPanel = new JPanel(); // 2,2b BTTNS
			j12bPanel.setLayout(new GridLayout(1, 6));
			
			JPanel j12b1Panel = new JPanel();
			JPanel j12b2Panel = new JPanel();
			JPanel j12b3Panel = new JPanel();
			JPanel j12b4Panel = new JPanel();
			JPanel j12b5Panel = new JPanel();
			JPanel j12b6Panel = new JPanel();
			s2servButton4 = new JButton("4");
			addOptions(s2servButton4);
			j12b1Panel.add(s2servButton4);
			s2servButton3 = new JButton("3");
			addOptions(s2servButton3);
			j12b2Panel.add(s2servButton3);
			s2servButton2 = new JButton("2");
			addOptions(s2servButton2);
			j12b3Panel.add(s2servButton2);
			s2servButton1 = new JButton("1");
			addOptions(s2servButton1);
			j12b4Panel.add(s2servButton1);
			s2servButton0 = new JButton("0");
			addOptions(s2servButton0);
			j12b5Panel.add(s2servButton0);
			s2servButtonC = new JButton("C");
			addOptions(s2servButtonC);
			j12b6Panel.add(s2servButtonC);
			j12bPanel.add(j12b1Panel);
			j12bPanel.add(j12b2Panel);
			j12bPanel.add(j12b3Panel);
			j12bPanel.add(j12b4Panel);
			j12bPanel.add(j12b5Panel);
			j12bPanel.add(j12b6Panel);
			j12Panel.add(j12bPanel);

			servPanel.add(j12Panel);
			
			j13Panel = new JPanel(new BorderLayout()); // 2,3 SERVIZIO TXTAREA
			s2servText = new JTextArea("", 4, 8);
			addTextOptions(s2servText);
			JScrollPane jss2sTA = new JScrollPane(s2servText);
			j13Panel.add(jss2sTA);
			servPanel.add(j13Panel);
			
			j14Panel = new JPanel(); // 2,4 RICEZIONE BTTNS
			j14Panel.setBorder(m);
			j14Panel.setLayout(new GridLayout(2, 1));
			
			JPanel j14aPanel = new JPanel(); // 2,4a LABEL
			j14aPanel.add(vuota);
			j14Panel.add(j14aPanel);
			
			JPanel j14bPanel = new JPanel(); // 2,4b BTTNS
			j14bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel j14b1Panel = new JPanel();
			JPanel j14b2Panel = new JPanel();
			JPanel j14b3Panel = new JPanel();
			JPanel j14b4Panel = new JPanel();
			JPanel j14b5Panel = new JPanel();
			s2riceButton3 = new JButton("3");
			addOptions(s2riceButton3);
			j14b1Panel.add(s2riceButton3);
			s2riceButton2 = new JButton("2");
			addOptions(s2riceButton2);
			j14b2Panel.add(s2riceButton2);
			s2riceButton1 = new JButton("1");
			addOptions(s2riceButton1);
			j14b3Panel.add(s2riceButton1);
			s2riceButton0 = new JButton("0");
			addOptions(s2riceButton0);
			j14b4Panel.add(s2riceButton0);
			s2riceButtonC = new JButton("C");
			addOptions(s2riceButtonC);
			j14b5Panel.add(s2riceButtonC);
			j14bPanel.add(j14b1Panel);
			j14bPanel.add(j14b2Panel);
			j14bPanel.add(j14b3Panel);
			j14bPanel.add(j14b4Panel);
			j14bPanel.add(j14b5Panel);
			j14Panel.add(j14bPanel);

			servPanel.add(j14Panel);
			
			j15Panel = new JPanel(new BorderLayout()); // 2,5 RICEZIONE TXTAREA
			s2riceText = new JTextArea("", 4, 8);
			addTextOptions(s2riceText);
			JScrollPane jss2rTA = new JScrollPane(s2riceText);
			j15Panel.add(jss2rTA);
			servPanel.add(j15Panel);
			
			j16Panel = new JPanel(); // 3,1 PLAYER LABEL
			addPanelOptions(j16Panel);
			o1Label = new JLabel(players_list[2]);
			o1Label.setFont(f1);
			j16Panel.add(o1Label);
			j16Panel.add(o1_riserve);
			servPanel.add(j16Panel);

			j17Panel = new JPanel(); // 3,2 SERVIZIO BTTNS
			j17Panel.setBorder(m);
			j17Panel.setLayout(new GridLayout(2, 1));
			
			JPanel j17aPanel = new JPanel(); // 3,2a LABEL
			j17aPanel.add(vuota);
			j17Panel.add(j17aPanel);
			
			JPanel j17bPanel = new JPanel(); // 3,2b BTTNS
			j17bPanel.setLayout(new GridLayout(1, 6));
			
			JPanel j17b1Panel = new JPanel();
			JPanel j17b2Panel = new JPanel();
			JPanel j17b3Panel = new JPanel();
			JPanel j17b4Panel = new JPanel();
			JPanel j17b5Panel = new JPanel();
			JPanel j17b6Panel = new JPanel();
			o1servButton4 = new JButton("4");
			addOptions(o1servButton4);
			j17b1Panel.add(o1servButton4);
			o1servButton3 = new JButton("3");
			addOptions(o1servButton3);
			j17b2Panel.add(o1servButton3);
			o1servButton2 = new JButton("2");
			addOptions(o1servButton2);
			j17b3Panel.add(o1servButton2);
			o1servButton1 = new JButton("1");
			addOptions(o1servButton1);
			j17b4Panel.add(o1servButton1);
			o1servButton0 = new JButton("0");
			addOptions(o1servButton0);
			j17b5Panel.add(o1servButton0);
			o1servButtonC = new JButton("C");
			j17b6Panel.add(o1servButtonC);
			addOptions(o1servButtonC);
			j17bPanel.add(j17b1Panel);
			j17bPanel.add(j17b2Panel);
			j17bPanel.add(j17b3Panel);
			j17bPanel.add(j17b4Panel);
			j17bPanel.add(j17b5Panel);
			j17bPanel.add(j17b6Panel);
			j17Panel.add(j17bPanel);
			servPanel.add(j17Panel);
			
			j18Panel = new JPanel(new BorderLayout()); // 3,3 SERVIZIO TXTAREA
			o1servText = new JTextArea("", 4, 8);
			addTextOptions(o1servText);
			JScrollPane jso1sTA = new JScrollPane(o1servText);
			j18Panel.add(jso1sTA);
			servPanel.add(j18Panel);
			
			j19Panel = new JPanel(); // 3,4 RICEZIONE BTTNS
			j19Panel.setBorder(m);
			j19Panel.setLayout(new GridLayout(2, 1));
			
			JPanel j19aPanel = new JPanel(); // 3,4a LABEL
			j19aPanel.add(vuota);
			j19Panel.add(j19aPanel);
			
			JPanel j19bPanel = new JPanel(); // 3,4b BTTNS
			j19bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel j19b1Panel = new JPanel();
			JPanel j19b2Panel = new JPanel();
			JPanel j19b3Panel = new JPanel();
			JPanel j19b4Panel = new JPanel();
			JPanel j19b5Panel = new JPanel();
			o1riceButton3 = new JButton("3");
			addOptions(o1riceButton3);
			j19b1Panel.add(o1riceButton3);
			o1riceButton2 = new JButton("2");
			addOptions(o1riceButton2);
			j19b2Panel.add(o1riceButton2);
			o1riceButton1 = new JButton("1");
			addOptions(o1riceButton1);
			j19b3Panel.add(o1riceButton1);
			o1riceButton0 = new JButton("0");
			addOptions(o1riceButton0);
			j19b4Panel.add(o1riceButton0);
			o1riceButtonC = new JButton("C");
			j19b5Panel.add(o1riceButtonC);
			addOptions(o1riceButtonC);
			j19bPanel.add(j19b1Panel);
			j19bPanel.add(j19b2Panel);
			j19bPanel.add(j19b3Panel);
			j19bPanel.add(j19b4Panel);
			j19bPanel.add(j19b5Panel);
			j19Panel.add(j19bPanel);
			servPanel.add(j19Panel);
			
			j20Panel = new JPanel(new BorderLayout()); // 3,5 RICEZIONE TXTAREA
			o1riceText = new JTextArea("", 4, 8);
			addTextOptions(o1riceText);
			JScrollPane jso1rTA = new JScrollPane(o1riceText);
			j20Panel.add(jso1rTA);
			servPanel.add(j20Panel);
			
			j21Panel = new JPanel(); // 4,1 PLAYER LABEL
			addPanelOptions(j21Panel);
			c1Label = new JLabel(players_list[3]);
			c1Label.setFont(f1);
			j21Panel.add(c1Label);
			j21Panel.add(c1_riserve);
			servPanel.add(j21Panel);

			j22Panel = new JPanel(); // 4,2 SERVIZIO BTTNS
			j22Panel.setBorder(m);
			j22Panel.setLayout(new GridLayout(2, 1));
			
			JPanel j22aPanel = new JPanel(); // 4,2a LABEL
			j22aPanel.add(vuota);
			j22Panel.add(j22aPanel);
			
			JPanel j22bPanel = new JPanel(); // 4,2b BTTNS
			j22bPanel.setLayout(new GridLayout(1, 6));
			
			JPanel j22b1Panel = new JPanel();
			JPanel j22b2Panel = new JPanel();
			JPanel j22b3Panel = new JPanel();
			JPanel j22b4Panel = new JPanel();
			JPanel j22b5Panel = new JPanel();
			JPanel j22b6Panel = new JPanel();
			c1servButton4 = new JButton("4");
			addOptions(c1servButton4);
			j22b1Panel.add(c1servButton4);
			c1servButton3 = new JButton("3");
			addOptions(c1servButton3);
			j22b2Panel.add(c1servButton3);
			c1servButton2 = new JButton("2");
			addOptions(c1servButton2);
			j22b3Panel.add(c1servButton2);
			c1servButton1 = new JButton("1");
			addOptions(c1servButton1);
			j22b4Panel.add(c1servButton1);
			c1servButton0 = new JButton("0");
			addOptions(c1servButton0);
			j22b5Panel.add(c1servButton0);
			c1servButtonC = new JButton("C");
			j22b6Panel.add(c1servButtonC);
			addOptions(c1servButtonC);
			j22bPanel.add(j22b1Panel);
			j22bPanel.add(j22b2Panel);
			j22bPanel.add(j22b3Panel);
			j22bPanel.add(j22b4Panel);
			j22bPanel.add(j22b5Panel);
			j22bPanel.add(j22b6Panel);
			j22Panel.add(j22bPanel);
			servPanel.add(j22Panel);

			j23Panel = new JPanel(new BorderLayout()); // 4,3 SERVIZIO TXTAREA
			c1servText = new JTextArea("", 4, 8);
			addTextOptions(c1servText);
			JScrollPane jsc1sTA = new JScrollPane(c1servText);
			j23Panel.add(jsc1sTA);
			servPanel.add(j23Panel);
			
			// Player 4 has no reception cells. These two placeholders still take up columns 4 and
			// 5 so the following rows stay aligned.
			j24Panel = new JPanel(); // 4,4 EMPTY
			j24Panel.add(vuota);
			servPanel.add(j24Panel);
			
			j25Panel = new JPanel(); // 4,5 EMPTY
			j25Panel.add(vuota);
			servPanel.add(j25Panel);
			
			j26Panel = new JPanel(); // 5,1 PLAYER LABEL
			addPanelOptions(j26Panel);
			c2Label = new JLabel(players_list[4]);
			c2Label.setFont(f1);
			j26Panel.add(c2Label);
			j26Panel.add(c2_riserve);
			servPanel.add(j26Panel);

			j27Panel = new JPanel(); // 5,2 SERVIZIO BTTNS
			j27Panel.setBorder(m);
			j27Panel.setLayout(new GridLayout(2, 1));
			
			JPanel j27aPanel = new JPanel(); // 5,2a LABEL
			j27aPanel.add(vuota);
			j27Panel.add(j27aPanel);
			
			JPanel j27bPanel = new JPanel(); // 5,2b BTTNS
			j27bPanel.setLayout(new GridLayout(1, 6));
			
			JPanel j27b1Panel = new JPanel();
			JPanel j27b2Panel = new JPanel();
			JPanel j27b3Panel = new JPanel();
			JPanel j27b4Panel = new JPanel();
			JPanel j27b5Panel = new JPanel();
			JPanel j27b6Panel = new JPanel();
			c2servButton4 = new JButton("4");
			addOptions(c2servButton4);
			j27b1Panel.add(c2servButton4);
			c2servButton3 = new JButton("3");
			addOptions(c2servButton3);
			j27b2Panel.add(c2servButton3);
			c2servButton2 = new JButton("2");
			addOptions(c2servButton2);
			j27b3Panel.add(c2servButton2);
			c2servButton1 = new JButton("1");
			addOptions(c2servButton1);
			j27b4Panel.add(c2servButton1);
			c2servButton0 = new JButton("0");
			addOptions(c2servButton0);
			j27b5Panel.add(c2servButton0);
			c2servButtonC = new JButton("C");
			j27b6Panel.add(c2servButtonC);
			addOptions(c2servButtonC);
			j27bPanel.add(j27b1Panel);
			j27bPanel.add(j27b2Panel);
			j27bPanel.add(j27b3Panel);
			j27bPanel.add(j27b4Panel);
			j27bPanel.add(j27b5Panel);
			j27bPanel.add(j27b6Panel);
			j27Panel.add(j27bPanel);
			servPanel.add(j27Panel);
			
			j28Panel = new JPanel(new BorderLayout()); // 5,3 SERVIZIO TXTAREA
			c2servText = new JTextArea("", 4, 8);
			addTextOptions(c2servText);
			JScrollPane jsc2sTA = new JScrollPane(c2servText);
			j28Panel.add(jsc2sTA);
			servPanel.add(j28Panel);
			
			// The image cell fills row 5, column 4 in place of reception controls. Its top half is
			// left empty on purpose, to match the two-row layout of the button cells.
			j29Panel = new JPanel(); //5,4 IMAGE
			j29Panel.setLayout(new GridLayout(2, 1));
			JPanel j291Panel = new JPanel(); //5,4a EMPTY
			JPanel j292Panel = new JPanel(); //5,4b IMAGE
			// The relative path is resolved against the process working directory. If the file is
			// not found, the label shows no image, and the application does not fail.
			j292Panel.add(new JLabel(new ImageIcon("imgs/CyberScout_brown2.gif")));
			j29Panel.add(j291Panel);
			j29Panel.add(j292Panel);
			j29Panel.setBorder(m);
			servPanel.add(j29Panel);
			
			// This is painted with the background colour g instead of holding a placeholder.
			j30Panel = new JPanel(); //5,5 EMPTY
			j30Panel.setBackground(g);
			servPanel.add(j30Panel);

			j31Panel = new JPanel(); // 6,1 PLAYER LABEL
			addPanelOptions(j31Panel);
			a1Label = new JLabel(players_list[5]);
			a1Label.setFont(f1);
			j31Panel.add(a1Label);
			j31Panel.add(a1_riserve);
			servPanel.add(j31Panel);

			j32Panel = new JPanel(); // 6,2 SERVIZIO BTTNS
			j32Panel.setBorder(m);
			j32Panel.setLayout(new GridLayout(2, 1));
			
			JPanel j32aPanel = new JPanel(); // 6,2a LABEL
			j32aPanel.add(vuota);
			j32Panel.add(j32aPanel);
			
			JPanel j32bPanel = new JPanel(); // 6,2b BTTNS
			j32bPanel.setLayout(new GridLayout(1, 6));
			
			JPanel j32b1Panel = new JPanel();
			JPanel j32b2Panel = new JPanel();
			JPanel j32b3Panel = new JPanel();
			JPanel j32b4Panel = new JPanel();
			JPanel j32b5Panel = new JPanel();
			JPanel j32b6Panel = new JPanel();
			a1servButton4 = new JButton("4");
			addOptions(a1servButton4);
			j32b1Panel.add(a1servButton4);
			a1servButton3 = new JButton("3");
			addOptions(a1servButton3);
			j32b2Panel.add(a1servButton3);
			a1servButton2 = new JButton("2");
			addOptions(a1servButton2);
			j32b3Panel.add(a1servButton2);
			a1servButton1 = new JButton("1");
			addOptions(a1servButton1);
			j32b4Panel.add(a1servButton1);
			a1servButton0 = new JButton("0");
			addOptions(a1servButton0);
			j32b5Panel.add(a1servButton0);
			a1servButtonC = new JButton("C");
			j32b6Panel.add(a1servButtonC);
			addOptions(a1servButtonC);
			j32bPanel.add(j32b1Panel);
			j32bPanel.add(j32b2Panel);
			j32bPanel.add(j32b3Panel);
			j32bPanel.add(j32b4Panel);
			j32bPanel.add(j32b5Panel);
			j32bPanel.add(j32b6Panel);
			j32Panel.add(j32bPanel);
			servPanel.add(j32Panel);
			
			j33Panel = new JPanel(new BorderLayout()); // 6,3 SERVIZIO TXTAREA
			a1servText = new JTextArea("", 4, 8);
			addTextOptions(a1servText);
			JScrollPane jsa1sTA = new JScrollPane(a1servText);
			j33Panel.add(jsa1sTA);
			servPanel.add(j33Panel);
			
			// Player 6 has no reception cells either; two placeholders keep the grid at five
			// columns.
			j34Panel = new JPanel(); // 6,4 EMPTY
			j34Panel.add(vuota);
			servPanel.add(j34Panel);
			
			j35Panel = new JPanel(); // 6,5 EMPTY
			j35Panel.add(vuota);
			servPanel.add(j35Panel);

			j36Panel = new JPanel(); // 7,1 PLAYER LABEL
			addPanelOptions(j36Panel);
			l1Label = new JLabel(players_list[6]);
			l1Label.setFont(f1);
			j36Panel.add(l1Label);
			j36Panel.add(l1_riserve);
			servPanel.add(j36Panel);

			// Player 7 has no serve cells. Columns 2 and 3 are placeholders, and only reception is
			// recorded for this row.
			j37Panel = new JPanel(); // 7,2 EMPTY
			j37Panel.add(vuota);
			servPanel.add(j37Panel);
			
			j38Panel = new JPanel(); // 7,3 EMPTY
			j38Panel.add(vuota);
			servPanel.add(j38Panel);
			
			j39Panel = new JPanel(); // 7,4 RICEZIONE BTTNS
			j39Panel.setBorder(m);
			j39Panel.setLayout(new GridLayout(2, 1));
			
			JPanel j39aPanel = new JPanel(); // 7,4a LABEL
			j39aPanel.add(vuota);
			j39Panel.add(j39aPanel);
			
			JPanel j39bPanel = new JPanel(); // 7,4b BTTNS
			j39bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel j39b1Panel = new JPanel();
			JPanel j39b2Panel = new JPanel();
			JPanel j39b3Panel = new JPanel();
			JPanel j39b4Panel = new JPanel();
			JPanel j39b5Panel = new JPanel();
			l1riceButton3 = new JButton("3");
			addOptions(l1riceButton3);
			j39b1Panel.add(l1riceButton3);
			l1riceButton2 = new JButton("2");
			addOptions(l1riceButton2);
			j39b2Panel.add(l1riceButton2);
			l1riceButton1 = new JButton("1");
			addOptions(l1riceButton1);
			j39b3Panel.add(l1riceButton1);
			l1riceButton0 = new JButton("0");
			addOptions(l1riceButton0);
			j39b4Panel.add(l1riceButton0);
			l1riceButtonC = new JButton("C");
			j39b5Panel.add(l1riceButtonC);
			addOptions(l1riceButtonC);
			j39bPanel.add(j39b1Panel);
			j39bPanel.add(j39b2Panel);
			j39bPanel.add(j39b3Panel);
			j39bPanel.add(j39b4Panel);
			j39bPanel.add(j39b5Panel);
			j39Panel.add(j39bPanel);
			servPanel.add(j39Panel);
			
			j40Panel = new JPanel(new BorderLayout()); // 7,5 RICEZIONE TXTAREA
			l1riceText = new JTextArea("", 4, 8);
			addTextOptions(l1riceText);
			JScrollPane jsl1rTA = new JScrollPane(l1riceText);
			j40Panel.add(jsl1rTA);
			servPanel.add(j40Panel);
			
			// JTabbedPane.add(Component) takes the tab title from the component's name. That makes
			// the setName call on servPanel the visible tab label.
			tab1.add(servPanel);
			//-------------------------------------
			
			rallyPanel = new JPanel(); // ATTACCO MURO DIFESA
			// This name is shown as the second tab's title.
			rallyPanel.setName("attacco muro difesa");
			rallyPanel.setBackground(g);
			// 7 rows × 7 columns = 49 cells, filled row by row in add order. The columns are name,
			// attack buttons, attack text, block buttons, block text, defence buttons, defence
			// text. Every row must contribute exactly seven adds, empty placeholders included, or
			// later rows shift.
			rallyPanel.setLayout(new GridLayout(7, 7));
			
			attacco = new JLabel("attacco");
			// The attack and block scales run from 3 to 0. Defence runs from 2 to 0, so its strips
			// have one fewer button.
			attacco.setToolTipText("<html><ul><LI>3 punto</LI><LI>2 difendono e non contr o copriamo e contr</LI><LI>1 difendono e contr o copriamo e non contr</LI><LI>0 errore</LI></ul></html>");
			attacco.setFont(f1);
			attacco.setForeground(b);
			muro = new JLabel("muro");
			muro.setToolTipText("<html><ul><LI>3 punto</LI><LI>2 coprono ma non possono attaccare o smorziamo e contr</LI><LI>1 coprono e contr o smorziamo e non contr</LI><LI>0 mani fuori</LI></ul></html>");
			muro.setFont(f1);
			muro.setForeground(b);
			difesa = new JLabel("difesa");
			difesa.setToolTipText("<html><ul><LI>2 contrattacchiamo</LI><LI>1 non contrattacchiamo</LI><LI>0 errore</LI></ul></html>");
			difesa.setFont(f1);
			difesa.setForeground(b);
			
			// The rally tab's name cells use BorderLayout and addPanelOptions2 and carry no combo
			// box. A combo box here would be a second Swing parent for the same reserve box, and a
			// component can have only one parent.
			k8Panel = new JPanel(new BorderLayout()); // 1,1 PLAYER LABEL
			addPanelOptions2(k8Panel);
			// Rows use the same index order as the serve tab, players_list[0] to players_list[6].
			ks1Label = new JLabel(players_list[0]);
			ks1Label.setFont(f1);
			k8Panel.add(ks1Label);
			rallyPanel.add(k8Panel);

			k9Panel = new JPanel(); // 1,2 ATTACCO BTTNS
			k9Panel.setBorder(m);
			k9Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k9aPanel = new JPanel(); // 1,2a LABEL
			k9aPanel.add(attacco);
			k9Panel.add(k9aPanel);
			
			JPanel k9bPanel = new JPanel(); // 1,2b BTTNS
			k9bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel k9b1Panel = new JPanel();
			JPanel k9b2Panel = new JPanel();
			JPanel k9b3Panel = new JPanel();
			JPanel k9b4Panel = new JPanel();
			JPanel k9b5Panel = new JPanel();
			s1attButton3 = new JButton("3");
			addOptions(s1attButton3);
			k9b1Panel.add(s1attButton3);
			s1attButton2 = new JButton("2");
			addOptions(s1attButton2);
			k9b2Panel.add(s1attButton2);
			s1attButton1 = new JButton("1");
			addOptions(s1attButton1);
			k9b3Panel.add(s1attButton1);
			s1attButton0 = new JButton("0");
			addOptions(s1attButton0);
			k9b4Panel.add(s1attButton0);
			s1attButtonC = new JButton("C");
			k9b5Panel.add(s1attButtonC);
			addOptions(s1attButtonC);
			k9bPanel.add(k9b1Panel);
			k9bPanel.add(k9b2Panel);
			k9bPanel.add(k9b3Panel);
			k9bPanel.add(k9b4Panel);
			k9bPanel.add(k9b5Panel);
			k9Panel.add(k9bPanel);

			rallyPanel.add(k9Panel);
			
			k10Panel = new JPanel(new BorderLayout()); // 1,3 ATTACCO TXTAREA
			s1attText = new JTextArea("", 4, 8);
			addTextOptions(s1attText);
			JScrollPane jss1aTA = new JScrollPane(s1attText);
			k10Panel.add(jss1aTA);
			rallyPanel.add(k10Panel);			
			
			k11Panel = new JPanel(); // 1,4 MURO BTTNS
			k11Panel.setBorder(m);
			k11Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k11aPanel = new JPanel(); // 1,4 LABEL
			k11aPanel.add(muro);
			k11Panel.add(k11aPanel);
			
			JPanel k11bPanel = new JPanel(); // 1,4 BTTNS
			k11bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel k11b1Panel = new JPanel();
			JPanel k11b2Panel = new JPanel();
			JPanel k11b3Panel = new JPanel();
			JPanel k11b4Panel = new JPanel();
			JPanel k11b5Panel = new JPanel();
			s1blocButton3 = new JButton("3");
			addOptions(s1blocButton3);
			k11b1Panel.add(s1blocButton3);
			s1blocButton2 = new JButton("2");
			addOptions(s1blocButton2);
			k11b2Panel.add(s1blocButton2);
			s1blocButton1 = new JButton("1");
			addOptions(s1blocButton1);
			k11b3Panel.add(s1blocButton1);
			s1blocButton0 = new JButton("0");
			addOptions(s1blocButton0);
			k11b4Panel.add(s1blocButton0);
			s1blocButtonC = new JButton("C");
			k11b5Panel.add(s1blocButtonC);
			addOptions(s1blocButtonC);
			k11bPanel.add(k11b1Panel);
			k11bPanel.add(k11b2Panel);
			k11bPanel.add(k11b3Panel);
			k11bPanel.add(k11b4Panel);
			k11bPanel.add(k11b5Panel);
			k11Panel.add(k11bPanel);

			rallyPanel.add(k11Panel);
			
			k12Panel = new JPanel(new BorderLayout()); // 1,5 MURO TXTAREA
			s1blocText = new JTextArea("", 4, 8);
			addTextOptions(s1blocText);
			JScrollPane jss1bTA = new JScrollPane(s1blocText);
			k12Panel.add(jss1bTA);
			rallyPanel.add(k12Panel);			
			
			k13Panel = new JPanel(); // 1,6 DIFESA BTTNS
			k13Panel.setBorder(m);
			k13Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k13aPanel = new JPanel(); // 1,6 LABEL
			k13aPanel.add(difesa);
			k13Panel.add(k13aPanel);
			
			JPanel k13bPanel = new JPanel(); // 1,6 BTTNS
			// Four columns: 2, 1, 0 and C.
			k13bPanel.setLayout(new GridLayout(1, 4));
			
			JPanel k13b1Panel = new JPanel();
			JPanel k13b2Panel = new JPanel();
			JPanel k13b3Panel = new JPanel();
			JPanel k13b4Panel = new JPanel();
			s1defButton2 = new JButton("2");
			addOptions(s1defButton2);
			k13b1Panel.add(s1defButton2);
			s1defButton1 = new JButton("1");
			addOptions(s1defButton1);
			k13b2Panel.add(s1defButton1);
			s1defButton0 = new JButton("0");
			addOptions(s1defButton0);
			k13b3Panel.add(s1defButton0);
			s1defButtonC = new JButton("C");
			k13b4Panel.add(s1defButtonC);
			addOptions(s1defButtonC);
			k13bPanel.add(k13b1Panel);
			k13bPanel.add(k13b2Panel);
			k13bPanel.add(k13b3Panel);
			k13bPanel.add(k13b4Panel);
			k13Panel.add(k13bPanel);

			rallyPanel.add(k13Panel);
			
			k14Panel = new JPanel(new BorderLayout()); // 1,7 DIFESA TXTAREA
			s1defText = new JTextArea("", 4, 8);
			addTextOptions(s1defText);
			JScrollPane jss1dTA = new JScrollPane(s1defText);
			k14Panel.add(jss1dTA);
			rallyPanel.add(k14Panel);
			
			k15Panel = new JPanel(new BorderLayout()); // 2,1 PLAYER LABEL
			addPanelOptions2(k15Panel);
			ks2Label = new JLabel(players_list[1]);
			ks2Label.setFont(f1);
			k15Panel.add(ks2Label);
			rallyPanel.add(k15Panel);

			k16Panel = new JPanel(); // 2,2 ATTACCO BTTNS
			k16Panel.setBorder(m);
			k16Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k16aPanel = new JPanel(); // 2,2 LABEL (EMPTY)
			k16aPanel.add(vuota);
			k16Panel.add(k16aPanel);
			
			JPanel k16bPanel = new JPanel(); // 2,2 BTTNS
			k16bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel k16b1Panel = new JPanel();
			JPanel k16b2Panel = new JPanel();
			JPanel k16b3Panel = new JPanel();
			JPanel k16b4Panel = new JPanel();
			JPanel k16b5Panel = new JPanel();
			s2attButton3 = new JButton("3");
			addOptions(s2attButton3);
			k16b1Panel.add(s2attButton3);
			s2attButton2 = new JButton("2");
			addOptions(s2attButton2);
			k16b2Panel.add(s2attButton2);
			s2attButton1 = new JButton("1");
			addOptions(s2attButton1);
			k16b3Panel.add(s2attButton1);
			s2attButton0 = new JButton("0");
			addOptions(s2attButton0);
			k16b4Panel.add(s2attButton0);
			s2attButtonC = new JButton("C");
			k16b5Panel.add(s2attButtonC);
			addOptions(s2attButtonC);
			k16bPanel.add(k16b1Panel);
			k16bPanel.add(k16b2Panel);
			k16bPanel.add(k16b3Panel);
			k16bPanel.add(k16b4Panel);
			k16bPanel.add(k16b5Panel);
			k16Panel.add(k16bPanel);

			rallyPanel.add(k16Panel);
			
			k17Panel = new JPanel(new BorderLayout()); // 2,3 ATTACCO TXTAREA
			s2attText = new JTextArea("", 4, 8);
			addTextOptions(s2attText);
			JScrollPane jss2aTA = new JScrollPane(s2attText);
			k17Panel.add(jss2aTA);
			rallyPanel.add(k17Panel);			
			
			k18Panel = new JPanel(); // 2,4 MURO BTTNS
			k18Panel.setBorder(m);
			k18Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k18aPanel = new JPanel(); // 2,4 LABEL
			k18aPanel.add(vuota);
			k18Panel.add(k18aPanel);
			
			JPanel k18bPanel = new JPanel(); // 2,4 BTTNS
			k18bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel k18b1Panel = new JPanel();
			JPanel k18b2Panel = new JPanel();
			JPanel k18b3Panel = new JPanel();
			JPanel k18b4Panel = new JPanel();
			JPanel k18b5Panel = new JPanel();
			s2blocButton3 = new JButton("3");
			addOptions(s2blocButton3);
			k18b1Panel.add(s2blocButton3);
			s2blocButton2 = new JButton("2");
			addOptions(s2blocButton2);
			k18b2Panel.add(s2blocButton2);
			s2blocButton1 = new JButton("1");
			addOptions(s2blocButton1);
			k18b3Panel.add(s2blocButton1);
			s2blocButton0 = new JButton("0");
			addOptions(s2blocButton0);
			k18b4Panel.add(s2blocButton0);
			s2blocButtonC = new JButton("C");
			k18b5Panel.add(s2blocButtonC);
			addOptions(s2blocButtonC);
			k18bPanel.add(k18b1Panel);
			k18bPanel.add(k18b2Panel);
			k18bPanel.add(k18b3Panel);
			k18bPanel.add(k18b4Panel);
			k18bPanel.add(k18b5Panel);
			k18Panel.add(k18bPanel);

			rallyPanel.add(k18Panel);
			
			k19Panel = new JPanel(new BorderLayout()); // 2,5 MURO TXTAREA
			s2blocText = new JTextArea("", 4, 8);
			addTextOptions(s2blocText);
			JScrollPane jss2bTA = new JScrollPane(s2blocText);
			k19Panel.add(jss2bTA);
			rallyPanel.add(k19Panel);
			
			k20Panel = new JPanel(); // 2,6 DIFESA BTTNS
			k20Panel.setBorder(m);
			k20Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k20aPanel = new JPanel(); // 2,6 LABEL
			k20aPanel.add(vuota);
			k20Panel.add(k20aPanel);
			
			JPanel k20bPanel = new JPanel(); // 2,6 BTTNS
			k20bPanel.setLayout(new GridLayout(1, 4));
			
			JPanel k20b1Panel = new JPanel();
			JPanel k20b2Panel = new JPanel();
			JPanel k20b3Panel = new JPanel();
			JPanel k20b4Panel = new JPanel();
			s2defButton2 = new JButton("2");
			addOptions(s2defButton2);
			k20b1Panel.add(s2defButton2);
			s2defButton1 = new JButton("1");
			addOptions(s2defButton1);
			k20b2Panel.add(s2defButton1);
			s2defButton0 = new JButton("0");
			addOptions(s2defButton0);
			k20b3Panel.add(s2defButton0);
			s2defButtonC = new JButton("C");
			k20b4Panel.add(s2defButtonC);
			addOptions(s2defButtonC);
			k20bPanel.add(k20b1Panel);
			k20bPanel.add(k20b2Panel);
			k20bPanel.add(k20b3Panel);
			k20bPanel.add(k20b4Panel);
			k20Panel.add(k20bPanel);

			rallyPanel.add(k20Panel);
			
			k21Panel = new JPanel(new BorderLayout()); // 2,7 DIFESA TXTAREA
			s2defText = new JTextArea("", 4, 8);
			addTextOptions(s2defText);
			JScrollPane jss2dTA = new JScrollPane(s2defText);
			k21Panel.add(jss2dTA);
			rallyPanel.add(k21Panel);
			
			k22Panel = new JPanel(new BorderLayout()); // 3,1 PLAYER LABEL
			addPanelOptions2(k22Panel);
			ko1Label = new JLabel(players_list[2]);
			ko1Label.setFont(f1);
			k22Panel.add(ko1Label);
			rallyPanel.add(k22Panel);

			k23Panel = new JPanel(); // 3,2 ATTACCO BTTNS
			k23Panel.setBorder(m);
			k23Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k23aPanel = new JPanel(); // 3,2 LABEL (EMPTY)
			k23aPanel.add(vuota);
			k23Panel.add(k23aPanel);
			
			JPanel k23bPanel = new JPanel(); // 3,2 BTTNS
			k23bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel k23b1Panel = new JPanel();
			JPanel k23b2Panel = new JPanel();
			JPanel k23b3Panel = new JPanel();
			JPanel k23b4Panel = new JPanel();
			JPanel k23b5Panel = new JPanel();
			o1attButton3 = new JButton("3");
			addOptions(o1attButton3);
			k23b1Panel.add(o1attButton3);
			o1attButton2 = new JButton("2");
			addOptions(o1attButton2);
			k23b2Panel.add(o1attButton2);
			o1attButton1 = new JButton("1");
			addOptions(o1attButton1);
			k23b3Panel.add(o1attButton1);
			o1attButton0 = new JButton("0");
			addOptions(o1attButton0);
			k23b4Panel.add(o1attButton0);
			o1attButtonC = new JButton("C");
			k23b5Panel.add(o1attButtonC);
			addOptions(o1attButtonC);
			k23bPanel.add(k23b1Panel);
			k23bPanel.add(k23b2Panel);
			k23bPanel.add(k23b3Panel);
			k23bPanel.add(k23b4Panel);
			k23bPanel.add(k23b5Panel);
			k23Panel.add(k23bPanel);

			rallyPanel.add(k23Panel);
			
			k24Panel = new JPanel(new BorderLayout()); // 3,3 ATTACCO TXTAREA
			o1attText = new JTextArea("", 4, 8);
			addTextOptions(o1attText);
			JScrollPane jso1aTA = new JScrollPane(o1attText);
			k24Panel.add(jso1aTA);
			rallyPanel.add(k24Panel);			
			
			k25Panel = new JPanel(); // 3,4 MURO BTTNS
			k25Panel.setBorder(m);
			k25Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k25aPanel = new JPanel(); // 3,4 LABEL
			k25aPanel.add(vuota);
			k25Panel.add(k25aPanel);
			
			JPanel k25bPanel = new JPanel(); // 3,4 BTTNS
			k25bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel k25b1Panel = new JPanel();
			JPanel k25b2Panel = new JPanel();
			JPanel k25b3Panel = new JPanel();
			JPanel k25b4Panel = new JPanel();
			JPanel k25b5Panel = new JPanel();
			o1blocButton3 = new JButton("3");
			addOptions(o1blocButton3);
			k25b1Panel.add(o1blocButton3);
			o1blocButton2 = new JButton("2");
			addOptions(o1blocButton2);
			k25b2Panel.add(o1blocButton2);
			o1blocButton1 = new JButton("1");
			addOptions(o1blocButton1);
			k25b3Panel.add(o1blocButton1);
			o1blocButton0 = new JButton("0");
			addOptions(o1blocButton0);
			k25b4Panel.add(o1blocButton0);
			o1blocButtonC = new JButton("C");
			k25b5Panel.add(o1blocButtonC);
			addOptions(o1blocButtonC);
			k25bPanel.add(k25b1Panel);
			k25bPanel.add(k25b2Panel);
			k25bPanel.add(k25b3Panel);
			k25bPanel.add(k25b4Panel);
			k25bPanel.add(k25b5Panel);
			k25Panel.add(k25bPanel);

			rallyPanel.add(k25Panel);
			
			k26Panel = new JPanel(new BorderLayout()); // 3,5 MURO TXTAREA
			o1blocText = new JTextArea("", 4, 8);
			addTextOptions(o1blocText);
			JScrollPane jso1bTA = new JScrollPane(o1blocText);
			k26Panel.add(jso1bTA);
			rallyPanel.add(k26Panel);
			
			k27Panel = new JPanel(); // 3,6 DIFESA BTTNS
			k27Panel.setBorder(m);
			k27Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k27aPanel = new JPanel(); // 3,6 LABEL
			k27aPanel.add(vuota);
			k27Panel.add(k27aPanel);
			
			JPanel k27bPanel = new JPanel(); // 3,6 BTTNS
			k27bPanel.setLayout(new GridLayout(1, 4));
			
			JPanel k27b1Panel = new JPanel();
			JPanel k27b2Panel = new JPanel();
			JPanel k27b3Panel = new JPanel();
			JPanel k27b4Panel = new JPanel();
			o1defButton2 = new JButton("2");
			addOptions(o1defButton2);
			k27b1Panel.add(o1defButton2);
			o1defButton1 = new JButton("1");
			addOptions(o1defButton1);
			k27b2Panel.add(o1defButton1);
			o1defButton0 = new JButton("0");
			addOptions(o1defButton0);
			k27b3Panel.add(o1defButton0);
			o1defButtonC = new JButton("C");
			k27b4Panel.add(o1defButtonC);
			addOptions(o1defButtonC);
			k27bPanel.add(k27b1Panel);
			k27bPanel.add(k27b2Panel);
			k27bPanel.add(k27b3Panel);
			k27bPanel.add(k27b4Panel);
			k27Panel.add(k27bPanel);

			rallyPanel.add(k27Panel);
			
			k28Panel = new JPanel(new BorderLayout()); // 3,7 DIFESA TXTAREA
			o1defText = new JTextArea("", 4, 8);
			addTextOptions(o1defText);
			JScrollPane jso1dTA = new JScrollPane(o1defText);
			k28Panel.add(jso1dTA);
			rallyPanel.add(k28Panel);
			
			k29Panel = new JPanel(new BorderLayout()); // 4,1 PLAYER LABEL
			addPanelOptions2(k29Panel);
			kc1Label = new JLabel(players_list[3]);
			kc1Label.setFont(f1);
			k29Panel.add(kc1Label);
			rallyPanel.add(k29Panel);

			k30Panel = new JPanel(); // 4,2 ATTACCO BTTNS
			k30Panel.setBorder(m);
			k30Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k30aPanel = new JPanel(); // 4,2 LABEL (EMPTY)
			k30aPanel.add(vuota);
			k30Panel.add(k30aPanel);
			
			JPanel k30bPanel = new JPanel(); // 4,2 BTTNS
			k30bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel k30b1Panel = new JPanel();
			JPanel k30b2Panel = new JPanel();
			JPanel k30b3Panel = new JPanel();
			JPanel k30b4Panel = new JPanel();
			JPanel k30b5Panel = new JPanel();
			c1attButton3 = new JButton("3");
			addOptions(c1attButton3);
			k30b1Panel.add(c1attButton3);
			c1attButton2 = new JButton("2");
			addOptions(c1attButton2);
			k30b2Panel.add(c1attButton2);
			c1attButton1 = new JButton("1");
			addOptions(c1attButton1);
			k30b3Panel.add(c1attButton1);
			c1attButton0 = new JButton("0");
			addOptions(c1attButton0);
			k30b4Panel.add(c1attButton0);
			c1attButtonC = new JButton("C");
			k30b5Panel.add(c1attButtonC);
			addOptions(c1attButtonC);
			k30bPanel.add(k30b1Panel);
			k30bPanel.add(k30b2Panel);
			k30bPanel.add(k30b3Panel);
			k30bPanel.add(k30b4Panel);
			k30bPanel.add(k30b5Panel);
			k30Panel.add(k30bPanel);

			rallyPanel.add(k30Panel);
			
			k31Panel = new JPanel(new BorderLayout()); // 4,3 ATTACCO TXTAREA
			c1attText = new JTextArea("", 4, 8);
			addTextOptions(c1attText);
			JScrollPane jsc1aTA = new JScrollPane(c1attText);
			k31Panel.add(jsc1aTA);
			rallyPanel.add(k31Panel);			
			
			k32Panel = new JPanel(); // 4,4 MURO BTTNS
			k32Panel.setBorder(m);
			k32Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k32aPanel = new JPanel(); // 4,4 LABEL
			k32aPanel.add(vuota);
			k32Panel.add(k32aPanel);
			
			JPanel k32bPanel = new JPanel(); // 4,4 BTTNS
			k32bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel k32b1Panel = new JPanel();
			JPanel k32b2Panel = new JPanel();
			JPanel k32b3Panel = new JPanel();
			JPanel k32b4Panel = new JPanel();
			JPanel k32b5Panel = new JPanel();
			c1blocButton3 = new JButton("3");
			addOptions(c1blocButton3);
			k32b1Panel.add(c1blocButton3);
			c1blocButton2 = new JButton("2");
			addOptions(c1blocButton2);
			k32b2Panel.add(c1blocButton2);
			c1blocButton1 = new JButton("1");
			addOptions(c1blocButton1);
			k32b3Panel.add(c1blocButton1);
			c1blocButton0 = new JButton("0");
			addOptions(c1blocButton0);
			k32b4Panel.add(c1blocButton0);
			c1blocButtonC = new JButton("C");
			k32b5Panel.add(c1blocButtonC);
			addOptions(c1blocButtonC);
			k32bPanel.add(k32b1Panel);
			k32bPanel.add(k32b2Panel);
			k32bPanel.add(k32b3Panel);
			k32bPanel.add(k32b4Panel);
			k32bPanel.add(k32b5Panel);
			k32Panel.add(k32bPanel);

			rallyPanel.add(k32Panel);
			
			k33Panel = new JPanel(new BorderLayout()); // 4,5 MURO TXTAREA
			c1blocText = new JTextArea("", 4, 8);
			addTextOptions(c1blocText);
			JScrollPane jsc1bTA = new JScrollPane(c1blocText);
			k33Panel.add(jsc1bTA);
			rallyPanel.add(k33Panel);
			
			k34Panel = new JPanel(); // 4,6 DIFESA BTTNS
			k34Panel.setBorder(m);
			k34Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k34aPanel = new JPanel(); // 4,6 LABEL EMPTY
			k34aPanel.add(vuota);
			k34Panel.add(k34aPanel);
			
			JPanel k34bPanel = new JPanel(); // 4,6 BTTNS
			// This strip holds only the four defence buttons, 2, 1, 0 and C.
			k34bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel k34b1Panel = new JPanel();
			JPanel k34b2Panel = new JPanel();
			JPanel k34b3Panel = new JPanel();
			JPanel k34b4Panel = new JPanel();
			c1defButton2 = new JButton("2");
			addOptions(c1defButton2);
			k34b1Panel.add(c1defButton2);
			c1defButton1 = new JButton("1");
			addOptions(c1defButton1);
			k34b2Panel.add(c1defButton1);
			c1defButton0 = new JButton("0");
			addOptions(c1defButton0);
			k34b3Panel.add(c1defButton0);
			c1defButtonC = new JButton("C");
			k34b4Panel.add(c1defButtonC);
			addOptions(c1defButtonC);
			k34bPanel.add(k34b1Panel);
			k34bPanel.add(k34b2Panel);
			k34bPanel.add(k34b3Panel);
			k34bPanel.add(k34b4Panel);
			k34Panel.add(k34bPanel);

			rallyPanel.add(k34Panel);
			
			k35Panel = new JPanel(new BorderLayout()); // 4,7 DIFESA TXTAREA
			c1defText = new JTextArea("", 4, 8);
			addTextOptions(c1defText);
			JScrollPane jsc1dTA = new JScrollPane(c1defText);
			k35Panel.add(jsc1dTA);
			rallyPanel.add(k35Panel);
			
			k36Panel = new JPanel(new BorderLayout()); // 5,1 LABEL
			addPanelOptions2(k36Panel);
			kc2Label = new JLabel(players_list[4]);
			kc2Label.setFont(f1);
			k36Panel.add(kc2Label);
			rallyPanel.add(k36Panel);

			k37Panel = new JPanel(); // 5,2 BTTNS
			k37Panel.setBorder(m);
			k37Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k37aPanel = new JPanel(); // 5,2 LABEL (EMPTY)
			k37aPanel.add(vuota);
			k37Panel.add(k37aPanel);
			
			JPanel k37bPanel = new JPanel(); // 5,2 BTTNS
			k37bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel k37b1Panel = new JPanel();
			JPanel k37b2Panel = new JPanel();
			JPanel k37b3Panel = new JPanel();
			JPanel k37b4Panel = new JPanel();
			JPanel k37b5Panel = new JPanel();
			c2attButton3 = new JButton("3");
			addOptions(c2attButton3);
			k37b1Panel.add(c2attButton3);
			c2attButton2 = new JButton("2");
			addOptions(c2attButton2);
			k37b2Panel.add(c2attButton2);
			c2attButton1 = new JButton("1");
			addOptions(c2attButton1);
			k37b3Panel.add(c2attButton1);
			c2attButton0 = new JButton("0");
			addOptions(c2attButton0);
			k37b4Panel.add(c2attButton0);
			c2attButtonC = new JButton("C");
			k37b5Panel.add(c2attButtonC);
			addOptions(c2attButtonC);
			k37bPanel.add(k37b1Panel);
			k37bPanel.add(k37b2Panel);
			k37bPanel.add(k37b3Panel);
			k37bPanel.add(k37b4Panel);
			k37bPanel.add(k37b5Panel);
			k37Panel.add(k37bPanel);

			rallyPanel.add(k37Panel);
			
			k38Panel = new JPanel(new BorderLayout()); // 5,3 ATTACCO TXTAREA
			c2attText = new JTextArea("", 4, 8);
			addTextOptions(c2attText);
			JScrollPane jsc2aTA = new JScrollPane(c2attText);
			k38Panel.add(jsc2aTA);
			rallyPanel.add(k38Panel);			
			
			k39Panel = new JPanel(); // 5,4 MURO BTTNS
			k39Panel.setBorder(m);
			k39Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k39aPanel = new JPanel(); // 5,4 LABEL
			k39aPanel.add(vuota);
			k39Panel.add(k39aPanel);
			
			JPanel k39bPanel = new JPanel(); // 5,4 BTTNS
			k39bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel k39b1Panel = new JPanel();
			JPanel k39b2Panel = new JPanel();
			JPanel k39b3Panel = new JPanel();
			JPanel k39b4Panel = new JPanel();
			JPanel k39b5Panel = new JPanel();
			c2blocButton3 = new JButton("3");
			addOptions(c2blocButton3);
			k39b1Panel.add(c2blocButton3);
			c2blocButton2 = new JButton("2");
			addOptions(c2blocButton2);
			k39b2Panel.add(c2blocButton2);
			c2blocButton1 = new JButton("1");
			addOptions(c2blocButton1);
			k39b3Panel.add(c2blocButton1);
			c2blocButton0 = new JButton("0");
			addOptions(c2blocButton0);
			k39b4Panel.add(c2blocButton0);
			c2blocButtonC = new JButton("C");
			k39b5Panel.add(c2blocButtonC);
			addOptions(c2blocButtonC);
			k39bPanel.add(k39b1Panel);
			k39bPanel.add(k39b2Panel);
			k39bPanel.add(k39b3Panel);
			k39bPanel.add(k39b4Panel);
			k39bPanel.add(k39b5Panel);
			k39Panel.add(k39bPanel);

			rallyPanel.add(k39Panel);
			
			k40Panel = new JPanel(new BorderLayout()); // 5,5 MURO TXTAREA
			c2blocText = new JTextArea("", 4, 8);
			addTextOptions(c2blocText);
			JScrollPane jsc2bTA = new JScrollPane(c2blocText);
			k40Panel.add(jsc2bTA);
			rallyPanel.add(k40Panel);
			
			k41Panel = new JPanel(); // 5,6 DIFESA BTTNS
			k41Panel.setBorder(m);
			k41Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k41aPanel = new JPanel(); // 5,6 LABEL
			k41aPanel.add(vuota);
			k41Panel.add(k41aPanel);
			
			JPanel k41bPanel = new JPanel(); // 5,6 BTTNS
			k41bPanel.setLayout(new GridLayout(1, 4));
			
			JPanel k41b1Panel = new JPanel();
			JPanel k41b2Panel = new JPanel();
			JPanel k41b3Panel = new JPanel();
			JPanel k41b4Panel = new JPanel();
			c2defButton2 = new JButton("2");
			addOptions(c2defButton2);
			k41b1Panel.add(c2defButton2);
			c2defButton1 = new JButton("1");
			addOptions(c2defButton1);
			k41b2Panel.add(c2defButton1);
			c2defButton0 = new JButton("0");
			addOptions(c2defButton0);
			k41b3Panel.add(c2defButton0);
			c2defButtonC = new JButton("C");
			k41b4Panel.add(c2defButtonC);
			addOptions(c2defButtonC);
			k41bPanel.add(k41b1Panel);
			k41bPanel.add(k41b2Panel);
			k41bPanel.add(k41b3Panel);
			k41bPanel.add(k41b4Panel);
			k41Panel.add(k41bPanel);

			rallyPanel.add(k41Panel);
			
			k42Panel = new JPanel(new BorderLayout()); // 5,7 DIFESA TXTAREA
			c2defText = new JTextArea("", 4, 8);
			addTextOptions(c2defText);
			JScrollPane jsc2dTA = new JScrollPane(c2defText);
			k42Panel.add(jsc2dTA);
			rallyPanel.add(k42Panel);
			
			k43Panel = new JPanel(new BorderLayout()); // 6,1 LABEL
			addPanelOptions2(k43Panel);
			ka1Label = new JLabel(players_list[5]);
			ka1Label.setFont(f1);
			k43Panel.add(ka1Label);
			rallyPanel.add(k43Panel);

			k44Panel = new JPanel(); // 6,2 BTTNS
			k44Panel.setBorder(m);
			k44Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k44aPanel = new JPanel(); // 6,2 LABEL (EMPTY)
			k44aPanel.add(vuota);
			k44Panel.add(k44aPanel);
			
			JPanel k44bPanel = new JPanel(); // 6,2 BTTNS
			k44bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel k44b1Panel = new JPanel();
			JPanel k44b2Panel = new JPanel();
			JPanel k44b3Panel = new JPanel();
			JPanel k44b4Panel = new JPanel();
			JPanel k44b5Panel = new JPanel();
			a1attButton3 = new JButton("3");
			addOptions(a1attButton3);
			k44b1Panel.add(a1attButton3);
			a1attButton2 = new JButton("2");
			addOptions(a1attButton2);
			k44b2Panel.add(a1attButton2);
			a1attButton1 = new JButton("1");
			addOptions(a1attButton1);
			k44b3Panel.add(a1attButton1);
			a1attButton0 = new JButton("0");
			addOptions(a1attButton0);
			k44b4Panel.add(a1attButton0);
			a1attButtonC = new JButton("C");
			k44b5Panel.add(a1attButtonC);
			addOptions(a1attButtonC);
			k44bPanel.add(k44b1Panel);
			k44bPanel.add(k44b2Panel);
			k44bPanel.add(k44b3Panel);
			k44bPanel.add(k44b4Panel);
			k44bPanel.add(k44b5Panel);
			k44Panel.add(k44bPanel);

			rallyPanel.add(k44Panel);
			
			k45Panel = new JPanel(new BorderLayout()); // 6,3 ATTACCO TXTAREA
			a1attText = new JTextArea("", 4, 8);
			addTextOptions(a1attText);
			JScrollPane jsa1aTA = new JScrollPane(a1attText);
			k45Panel.add(jsa1aTA);
			rallyPanel.add(k45Panel);			
			
			k46Panel = new JPanel(); // 6,4 MURO BTTNS
			k46Panel.setBorder(m);
			k46Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k46aPanel = new JPanel(); // 6,4 LABEL
			k46aPanel.add(vuota);
			k46Panel.add(k46aPanel);
			
			JPanel k46bPanel = new JPanel(); // 6,4 BTTNS
			k46bPanel.setLayout(new GridLayout(1, 5));
			
			JPanel k46b1Panel = new JPanel();
			JPanel k46b2Panel = new JPanel();
			JPanel k46b3Panel = new JPanel();
			JPanel k46b4Panel = new JPanel();
			JPanel k46b5Panel = new JPanel();
			a1blocButton3 = new JButton("3");
			addOptions(a1blocButton3);
			k46b1Panel.add(a1blocButton3);
			a1blocButton2 = new JButton("2");
			addOptions(a1blocButton2);
			k46b2Panel.add(a1blocButton2);
			a1blocButton1 = new JButton("1");
			addOptions(a1blocButton1);
			k46b3Panel.add(a1blocButton1);
			a1blocButton0 = new JButton("0");
			addOptions(a1blocButton0);
			k46b4Panel.add(a1blocButton0);
			a1blocButtonC = new JButton("C");
			k46b5Panel.add(a1blocButtonC);
			addOptions(a1blocButtonC);
			k46bPanel.add(k46b1Panel);
			k46bPanel.add(k46b2Panel);
			k46bPanel.add(k46b3Panel);
			k46bPanel.add(k46b4Panel);
			k46bPanel.add(k46b5Panel);
			k46Panel.add(k46bPanel);

			rallyPanel.add(k46Panel);
			
			k47Panel = new JPanel(new BorderLayout()); // 6,5 MURO TXTAREA
			a1blocText = new JTextArea("", 4, 8);
			addTextOptions(a1blocText);
			JScrollPane jsa1bTA = new JScrollPane(a1blocText);
			k47Panel.add(jsa1bTA);
			rallyPanel.add(k47Panel);
			
			k48Panel = new JPanel(); // 6,6 DIFESA BTTNS
			k48Panel.setBorder(m);
			k48Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k48aPanel = new JPanel(); // 6,6 LABEL
			k48aPanel.add(vuota);
			k48Panel.add(k48aPanel);
			
			JPanel k48bPanel = new JPanel(); // 6,6 BTTNS
			k48bPanel.setLayout(new GridLayout(1, 4));
			
			JPanel k48b1Panel = new JPanel();
			JPanel k48b2Panel = new JPanel();
			JPanel k48b3Panel = new JPanel();
			JPanel k48b4Panel = new JPanel();
			a1defButton2 = new JButton("2");
			addOptions(a1defButton2);
			k48b1Panel.add(a1defButton2);
			a1defButton1 = new JButton("1");
			addOptions(a1defButton1);
			k48b2Panel.add(a1defButton1);
			a1defButton0 = new JButton("0");
			addOptions(a1defButton0);
			k48b3Panel.add(a1defButton0);
			a1defButtonC = new JButton("C");
			k48b4Panel.add(a1defButtonC);
			addOptions(a1defButtonC);
			k48bPanel.add(k48b1Panel);
			k48bPanel.add(k48b2Panel);
			k48bPanel.add(k48b3Panel);
			k48bPanel.add(k48b4Panel);
			k48Panel.add(k48bPanel);

			rallyPanel.add(k48Panel);
			
			k49Panel = new JPanel(new BorderLayout()); // 6,7 DIFESA TXTAREA
			a1defText = new JTextArea("", 4, 8);
			addTextOptions(a1defText);
			JScrollPane jsa1dTA = new JScrollPane(a1defText);
			k49Panel.add(jsa1dTA);
			rallyPanel.add(k49Panel);
			
			k50Panel = new JPanel(new BorderLayout()); // 7,1 LABEL
			addPanelOptions2(k50Panel);
			kl1Label = new JLabel(players_list[6]);
			kl1Label.setFont(f1);
			k50Panel.add(kl1Label);
			rallyPanel.add(k50Panel);

			// Player 7 gets only defence cells on this tab. Columns 2, 4 and 5 are fillers, and
			// column 3 shows the image.
			k51Panel = new JPanel(); // 7,2 EMPTY
			k51Panel.add(vuota);
			rallyPanel.add(k51Panel);
			
			// The image cell sits in row 7, column 3, with an empty top half matching the two-row
			// button cells.
			k52Panel = new JPanel(); // 7,3 IMAGE
			k52Panel.setLayout(new GridLayout(2, 1));
			JPanel k521Panel = new JPanel(); //7,3a EMPTY
			JPanel k522Panel = new JPanel(); //7,3b IMAGE
			// Loaded from a path relative to the working directory, like the image on the serve
			// tab.
			k522Panel.add(new JLabel(new ImageIcon("imgs/CyberScout_blue.gif")));
			k52Panel.add(k521Panel);
			k52Panel.add(k522Panel); 
			k52Panel.setBorder(m);
			rallyPanel.add(k52Panel);
			
			k53Panel = new JPanel(); // 7,4 EMPTY
			k53Panel.add(vuota);
			rallyPanel.add(k53Panel);
			
			k54Panel = new JPanel(); // 7,5 EMPTY
			k54Panel.add(vuota);
			rallyPanel.add(k54Panel);

			// Player 7's defence strip keeps the same 2, 1, 0, C order as the rows above.
			k55Panel = new JPanel(); // 7,6 DIFESA BTTNS
			k55Panel.setBorder(m);
			k55Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k55aPanel = new JPanel(); // 7,6 LABEL EMPTY
			k55aPanel.add(vuota);
			k55Panel.add(k55aPanel);
			
			JPanel k55bPanel = new JPanel(); // 7,6 BTTNS
			k55bPanel.setLayout(new GridLayout(1, 4));
			
			JPanel k55b1Panel = new JPanel();
			JPanel k55b2Panel = new JPanel();
			JPanel k55b3Panel = new JPanel();
			JPanel k55b4Panel = new JPanel();
			l1defButton2 = new JButton("2");
			addOptions(l1defButton2);
			k55b1Panel.add(l1defButton2);
			l1defButton1 = new JButton("1");
			addOptions(l1defButton1);
			k55b2Panel.add(l1defButton1);
			l1defButton0 = new JButton("0");
			addOptions(l1defButton0);
			k55b3Panel.add(l1defButton0);
			l1defButtonC = new JButton("C");
			k55b4Panel.add(l1defButtonC);
			addOptions(l1defButtonC);
			k55bPanel.add(k55b1Panel);
			k55bPanel.add(k55b2Panel);
			k55bPanel.add(k55b3Panel);
			k55bPanel.add(k55b4Panel);
			k55Panel.add(k55bPanel);

			rallyPanel.add(k55Panel);
			
			k56Panel = new JPanel(new BorderLayout()); // 7,7 DIFESA TXTAREA
			l1defText = new JTextArea("", 4, 8);
			addTextOptions(l1defText);
			JScrollPane jsl1dTA = new JScrollPane(l1defText);
			k56Panel.add(jsl1dTA);
			rallyPanel.add(k56Panel);
			
			// As with servPanel, the tab title comes from rallyPanel's name, "attacco muro
			// difesa".
			tab1.add(rallyPanel);
		}
	}
}
