package zenneVan;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.SoftBevelBorder;

/**
 * Program for non-expert scouting (volleyball)
 */
class cScout extends JFrame {

	// Closes the application when the main window is closed
	class WindowCloser extends WindowAdapter {
		/**
		 * The frame keeps the default close operation (hide), so without this override closing the
		 * window would leave the process running with no visible frame.
		 */
		@Override
		public void windowClosing(WindowEvent event) {
			// System.exit ends the whole JVM, not just this frame. Any other open window closes
			// with it, and nothing queued after this point runs.
			System.exit(0);
		}
	}

	/**
	 * JFrame is Serializable, so a fixed serialVersionUID keeps the serialized form stable while
	 * the class changes.
	 */
	private static final long serialVersionUID = 1L;

	//---------------------
	//Main layout panels
	private JPanel		title_panel;
	private JLabel      intro_label;
	private JMenuBar    cyberBar;
	private JMenu       beginMenu;
	private JMenu       endMenu;
	private JMenu       infoMenu;
	private JMenuItem   leggi;
	private JMenuItem   salva;
	private JMenuItem   rileva;
	private JMenuItem   fineset;
	private JMenuItem   finepart;
	private JMenuItem   creadb;
	private JMenuItem   licTag;
	private JMenuItem   esci;
	private JMenuItem   tableQuery;
	private JMenuItem	getTable;
	private Font f1, f2;
	private Color w, b, g, or, v;
	private JMenu       queryMenu;
	private String dbN;
	private RoundedBorder rb;
	private RoundedBorder rb5;
	private SoftBevelBorder m;
	private JEditorPane ediPane;

	//---------------------
	//File variables
	private String[] players_list;
	private String[][] scores;
	//---------------------
	//Other layout variables
	private JTabbedPane		tab1;
	private JPanel			queryPanel, rallyPanel, servPanel, 
							j6Panel, j7Panel, j8Panel, j9Panel, j10Panel, 
							j11Panel, j12Panel, j13Panel, j14Panel, j15Panel,
							j16Panel, j17Panel, j18Panel, j19Panel, j20Panel, 
							j21Panel, j22Panel, j23Panel, j24Panel, j25Panel, 
							j26Panel, j27Panel, j28Panel, j29Panel, j30Panel, 
							j31Panel, j32Panel, j33Panel, j34Panel, j35Panel, 
							j36Panel, j37Panel, j38Panel, j39Panel, j40Panel;
	private JTextField others, nome_squadra;
	private JTextArea s1riceText, s2riceText, l1riceText, o1riceText;
	private JTextArea s1attText, s2attText, o1attText, c1attText, c2attText, a1attText;
	private JLabel s1Label, s2Label, o1Label, a1Label, c1Label, c2Label, l1Label,
			ks1Label, ks2Label, ko1Label, ka1Label, kc1Label, kc2Label, kl1Label,
			vuota,
			servizio,
			ricezione,
			attacco, 
			muro, difesa;
	private JButton s1riceButton3, s1riceButton2, s1riceButton1, s1riceButton0, s1riceButtonC,
					s2riceButton3, s2riceButton2, s2riceButton1, s2riceButton0, s2riceButtonC,
					l1riceButton3, l1riceButton2, l1riceButton1, l1riceButton0, l1riceButtonC,
					o1riceButton3, o1riceButton2, o1riceButton1, o1riceButton0, o1riceButtonC,
					s1attButton3, s1attButton2, s1attButton1, s1attButton0, s1attButtonC,
					s2attButton3, s2attButton2, s2attButton1, s2attButton0, s2attButtonC,
					o1attButton3, o1attButton2, o1attButton1, o1attButton0, o1attButtonC,
					c1attButton3, c1attButton2, c1attButton1, c1attButton0, c1attButtonC,
					c2attButton3, c2attButton2, c2attButton1, c2attButton0, c2attButtonC,
					a1attButton3, a1attButton2, a1attButton1, a1attButton0, a1attButtonC;
					
	private JPanel		k8Panel, k9Panel, k10Panel, k11Panel, k12Panel, 
						k13Panel, k14Panel, k15Panel, k16Panel, k17Panel, 
						k18Panel, k19Panel, k20Panel, k21Panel, k22Panel, 
						k23Panel, k24Panel, k25Panel, k26Panel, k27Panel, 
						k28Panel, k29Panel, k30Panel, k31Panel, k32Panel, 
						k33Panel, k34Panel, k35Panel, k36Panel, k37Panel, 
						k38Panel, k39Panel, k40Panel, k41Panel, k42Panel,
						k43Panel, k44Panel, k45Panel, k46Panel, k47Panel, 
						k48Panel, k49Panel, k50Panel, k51Panel, k52Panel,
						k53Panel, k54Panel, k55Panel, k56Panel; 
	private JTextArea 	s1servText, s2servText, o1servText,
						c1servText, c2servText, a1servText,
						s1blocText, s2blocText, o1blocText, c1blocText, c2blocText, a1blocText,
						s1defText, s2defText, o1defText, c1defText, c2defText, a1defText, l1defText;
	private JButton		s1servButton4, s1servButton3, s1servButton2, s1servButton1, s1servButton0, s1servButtonC,
						s2servButton4, s2servButton3, s2servButton2, s2servButton1, s2servButton0, s2servButtonC,
						o1servButton4, o1servButton3, o1servButton2, o1servButton1, o1servButton0, o1servButtonC,
						c1servButton4, c1servButton3, c1servButton2, c1servButton1, c1servButton0, c1servButtonC,
						c2servButton4, c2servButton3, c2servButton2, c2servButton1, c2servButton0, c2servButtonC,
						a1servButton4, a1servButton3, a1servButton2, a1servButton1, a1servButton0, a1servButtonC,
						s1blocButton3, s1blocButton2, s1blocButton1, s1blocButton0, s1blocButtonC,
						s2blocButton3, s2blocButton2, s2blocButton1, s2blocButton0, s2blocButtonC,
						o1blocButton3, o1blocButton2, o1blocButton1, o1blocButton0, o1blocButtonC,
						c1blocButton3, c1blocButton2, c1blocButton1, c1blocButton0, c1blocButtonC,
						c2blocButton3, c2blocButton2, c2blocButton1, c2blocButton0, c2blocButtonC,
						a1blocButton3, a1blocButton2, a1blocButton1, a1blocButton0, a1blocButtonC,
						s1defButton2, s1defButton1, s1defButton0, s1defButtonC,
						s2defButton2, s2defButton1, s2defButton0, s2defButtonC,
						o1defButton2, o1defButton1, o1defButton0, o1defButtonC,
						c1defButton2, c1defButton1, c1defButton0, c1defButtonC,
						c2defButton2, c2defButton1, c2defButton0, c2defButtonC,
						a1defButton2, a1defButton1, a1defButton0, a1defButtonC,
						l1defButton2, l1defButton1, l1defButton0, l1defButtonC;
	private JComboBox<String> s1_riserve, s2_riserve, o1_riserve, c1_riserve, c2_riserve, a1_riserve, l1_riserve;

	/*	helper Integer variables	*/
	private int count, 	servNumb4, servNumb3, servNumb2, servNumb1, servNumb0,
						riceNumb3, riceNumb2, riceNumb1, riceNumb0,
						attNumb3, attNumb2, attNumb1, attNumb0,
						blocNumb3, blocNumb2, blocNumb1, blocNumb0,
						pservNumb4, pservNumb3, pservNumb2, pservNumb1, pservNumb0,
						priceNumb3, priceNumb2, priceNumb1, priceNumb0,
						pattNumb3, pattNumb2, pattNumb1, pattNumb0,
						pblocNumb3, pblocNumb2, pblocNumb1, pblocNumb0,
						pdefNumb2, pdefNumb1, pdefNumb0, defNumb2, defNumb1, defNumb0,
						setCounter;
	private boolean klok;
	private JButton wFilButton;
	private wrongFile wF;

	// Explicit constructor
	public cScout(ActionListener listener){

		// Create the container
		Container c = getContentPane();
		c.setLayout(new BorderLayout());
		setLocation(0, 0);
		// The preferred size is taken before any component is added, so it is small. It only
		// matters as the restored size once the frame leaves the maximized state set next.
		setSize(getPreferredSize());
		// MAXIMIZED_BOTH overrides the location and size above while the frame is maximized.
		setExtendedState(MAXIMIZED_BOTH);
		//inizializza colori
		w = new Color(255, 255, 255);
		// b is the dark color used for all text. w and g are the two light backgrounds, and menu
		// items alternate between them.
		b = new Color( 28,  35,  44);
		g = new Color(235, 235, 235);
		or= new Color(255, 165,   0);
		v = new Color(140, 255, 140);
		//inizializza fonts
		f1 = new Font("Montserrat", Font.PLAIN, 20);
		f2 = new Font("Montserrat", Font.PLAIN, 14);
		rb = new RoundedBorder(12);
		rb5 = new RoundedBorder(5);
		// A RAISED bevel makes the menu bar stand out from the panel around it.
		m = new SoftBevelBorder(SoftBevelBorder.RAISED);
		//Background chiaro
		setBackground(w);
		setForeground(b);

		// Add a window listener for close button
		addWindowListener(new WindowCloser());

		//Variable initializer
		//Label iniziale
		vuota = new JLabel("  ");
		//Elenco giocatori
		others = new JTextField("elenco giocatori",30);
		// The 10-pixel margin on every side spaces the text away from the rounded border.
		others.setMargin(new Insets(10,10,10,10));
		others.setFont(f1);
		others.setForeground(b);
		others.setBorder(rb);
		others.setBackground(g);
		// The player list is typed into this field as one '-'-separated string in a fixed role
		// order. Whatever code splits it must assume the same order, so keep the text here and
		// that parsing in step.
		others.setToolTipText
			("<html>inserire i nomi dei giocatori separati da un trattino '-'<br> "
			+"nell' ordine: S1-S2-0-C1-C2-A-L-RISERVA-RISERVA ecc.");
		//Nome della squadra
		nome_squadra = new JTextField("nome squadra",15);
		nome_squadra.setMargin(new Insets(10,10,10,10));
		nome_squadra.setFont(f1);
		nome_squadra.setForeground(b);
		nome_squadra.setBackground(g);
		nome_squadra.setBorder(rb);

		//Menu della finestra principale
		cyberBar = new JMenuBar();
		cyberBar.setFont(f1);
		cyberBar.setForeground(b);
		cyberBar.setBackground(g);
		cyberBar.setBorder(m);
		beginMenu = new JMenu("rilevazione");
		// EmptyBorder(0,10,0,10) adds 10 pixels of padding on the left and right of each menu
		// title only, keeping the menus apart in the bar.
		beginMenu.setBorder(new EmptyBorder(0,10,0,10));
		beginMenu.setForeground(b);
		beginMenu.setBackground(w);
		beginMenu.setFont(f1);
		leggi = new JMenuItem("leggi elenco");
		// Every menu item gets its own MenuActionListener instance rather than sharing one. Any
		// state held in the listener is therefore per item.
		leggi.addActionListener(new MenuActionListener());
		leggi.setFont(f1);
		leggi.setForeground(b);
		leggi.setBackground(w);
		esci = new JMenuItem("esci");
		esci.addActionListener(new MenuActionListener());
		esci.setFont(f1);
		esci.setForeground(b);
		esci.setBackground(g);
		salva = new JMenuItem("salva elenco");
		salva.addActionListener(new MenuActionListener());
		salva.setFont(f1);
		salva.setForeground(b);
		salva.setBackground(g);
		rileva = new JMenuItem("inizia rilevazione");
		rileva.addActionListener(new MenuActionListener());
		rileva.setFont(f1);
		rileva.setForeground(b);
		rileva.setBackground(w);
		beginMenu.add(leggi);
		beginMenu.add(salva);
		beginMenu.add(rileva);
		beginMenu.add(esci);
		endMenu = new JMenu("salva");
		endMenu.setBorder(new EmptyBorder(0,10,0,10));
		endMenu.setFont(f1);
		endMenu.setBackground(w);
		endMenu.setForeground(b);
		fineset = new JMenuItem("fine set");
		fineset.addActionListener(new MenuActionListener());
		fineset.setFont(f1);
		fineset.setForeground(b);
		finepart = new JMenuItem("fine partita");
		finepart.addActionListener(new MenuActionListener());
		finepart.setFont(f1);
		finepart.setForeground(b);
		finepart.setBackground(w);
		creadb = new JMenuItem("crea nuovo db");
		creadb.addActionListener(new MenuActionListener());
		creadb.setFont(f1);
		creadb.setForeground(b);
		creadb.setBackground(g);
		endMenu.add(fineset);
		endMenu.add(finepart);
		endMenu.add(creadb);
		queryMenu = new JMenu("interroga");
		queryMenu.setBorder(new EmptyBorder(0,10,0,10));
		queryMenu.setBackground(w);
		queryMenu.setForeground(b);
		queryMenu.setFont(f1);
		tableQuery = new JMenuItem("tabelle db");
		tableQuery.setFont(f1);
		tableQuery.setBackground(w);
		tableQuery.setForeground(b);
		tableQuery.addActionListener(new MenuActionListener());
		getTable = new JMenuItem("stampa tabella");
		getTable.setFont(f1);
		getTable.setBackground(g);
		getTable.setForeground(b);
		getTable.addActionListener(new MenuActionListener());
		queryMenu.add(tableQuery);
		queryMenu.add(getTable);
		infoMenu = new JMenu("info");
		infoMenu.setBorder(new EmptyBorder(0,10,0,10));
		infoMenu.setBackground(g);
		infoMenu.setFont(f1);
		infoMenu.setForeground(b);
		licTag = new JMenuItem("licenza e Info");
		licTag.setFont(f1);
		licTag.setForeground(b);
		licTag.setBackground(w);
		licTag.addActionListener(new MenuActionListener());
		infoMenu.add(licTag);
		cyberBar.add(beginMenu);
		cyberBar.add(endMenu);
		cyberBar.add(queryMenu);
		cyberBar.add(infoMenu);
		// Text fields can sit inside a JMenuBar because it is an ordinary container. The team name
		// and player list sit on the same row as the menus.
		cyberBar.add(nome_squadra);
		// A label holding only spaces works as a fixed gap between the two text fields.
		cyberBar.add(vuota);
		cyberBar.add(others);

		//aggiungi titolo + menu
		title_panel = new JPanel();
		// A 2x1 grid gives both rows the same height, the height of the taller one, so the title
		// row and the menu row match.
		title_panel.setLayout(new GridLayout(2,1));
		JPanel tpanel1 = new JPanel();
		JPanel tpanel2 = new JPanel();
		intro_label = new JLabel("CyberScout: solo pallavolo");
		intro_label.setFont(new Font("Montserrat", Font.BOLD, 30));
		intro_label.setForeground(b);
		tpanel1.add(intro_label);
		tpanel2.add(cyberBar);
		title_panel.add(tpanel1);
		title_panel.add(tpanel2);

		//aggiungi query_window
		queryPanel = new JPanel();
		queryPanel.setLayout(new GridLayout(1,1));
		ediPane = new JEditorPane();
		// The content type must be HTML for markup passed to setText to be rendered instead of
		// shown as plain text.
		ediPane.setContentType("text/html");
		ediPane.setMargin(new Insets(10,10,10,10));
		// The scroll pane lets long output scroll. The 1x1 grid in queryPanel stretches it to fill
		// the whole central area.
		JScrollPane ediJsp = new JScrollPane(ediPane);
		queryPanel.add(ediJsp);

		// aggiungi paneli a container content
		c.add(title_panel,BorderLayout.NORTH);
		c.add(queryPanel,BorderLayout.CENTER);
	}
}
