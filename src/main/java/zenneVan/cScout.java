/*
 * Runs a Swing volleyball scouting tool: a main window with menus loads a roster file, opens a
 * two-tab scouting window where grade buttons append digits to per-player strings in scores, and
 * turns those strings into HTML tables and Apache Derby tables. Each press in ButtonListener
 * appends one digit to scores[player][category], with categories 0 to 4 for serve, reception,
 * attack, block and defence, and the player found from a combo's selected index minus one. The
 * calc*Numbers methods count those digits and also add them to shared running totals, which the
 * fine set, fine partita and crea nuovo db branches read and then reset. fine set appends '*' to
 * every score string, and countWholeString decides whether counting covers the whole string or
 * only the part after the last '*'. The expected order is leggi elenco, then inizia rilevazione,
 * then the saving items, because scoutTab and every report branch read players_list and scores.
 */
package zenneVan;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.StringTokenizer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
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
		@Override
		public void windowClosing(WindowEvent event) {
			// WindowCloser is also registered on the scoutTab window, so closing the scouting
			// window ends the whole program as well, not just that window.
			System.exit(0);
		}
	}

	private static final long serialVersionUID = 1L;

	//---------------------
	//Main layout panels
	private JPanel		title_panel;
	private JLabel      intro_label;
	/**
	 * The bar holds the four menus and also the team-name field, a spacer label and the roster
	 * field, so those text fields are edited directly in the menu bar.
	 */
	private JMenuBar    cyberBar;
	private JMenu       beginMenu;
	private JMenu       endMenu;
	private JMenu       infoMenu;
	/**
	 * Menu items are kept as fields because MenuActionListener picks its branch by comparing the
	 * event source with each of these references.
	 */
	private JMenuItem   leggi;
	private JMenuItem   salva;
	private JMenuItem   rileva;
	private JMenuItem   fineset;
	private JMenuItem   finepart;
	private JMenuItem   creadb;
	private JMenuItem   licTag;
	private JMenuItem   esci;
	private JMenuItem   tableQuery;
	private JMenuItem	printTable;
	private JMenu       queryMenu;
	/**
	 * Path of the database directory chosen in tabelle db. It is empty until then, and stampa
	 * tabella builds its Derby URL from whatever it holds at that moment.
	 */
	private String dbN;
	private RoundedBorder rb;
	private RoundedBorder rb5;
	private SoftBevelBorder bevel;
	/**
	 * Shared output pane: each report branch replaces its whole HTML here, and stampa tabella
	 * takes the table name from the text the user has selected in it.
	 */
	private JEditorPane ediPane;

	//---------------------
	//Other layout variables
	private JTabbedPane		tab1;
	/**
	 * servPanel and rallyPanel are the two tabs of the scouting window; ButtonListener switches
	 * between them with tab1.setSelectedComponent, so these fields must be the same objects added
	 * to tab1. The numbered panels are grid cells kept as fields only because scoutTab assigns
	 * them.
	 */
	private JPanel			queryPanel, rallyPanel, servPanel, 
							j6Panel, j7Panel, j8Panel, j9Panel, j10Panel, 
							j11Panel, j12Panel, j13Panel, j14Panel, j15Panel,
							j16Panel, j17Panel, j18Panel, j19Panel, j20Panel, 
							j21Panel, j22Panel, j23Panel, j24Panel, j25Panel, 
							j26Panel, j27Panel, j28Panel, j29Panel, j30Panel, 
							j31Panel, j32Panel, j33Panel, j34Panel, j35Panel, 
							j36Panel, j37Panel, j38Panel, j39Panel, j40Panel;
	/**
	 * others holds the roster as one '-'-separated line and nome_squadra the team name; both feed
	 * the roster file name, the report file names and the Derby table names.
	 */
	private JTextField others, nome_squadra;
					
	/**
	 * Grid cells of rallyPanel, assigned in scoutTab in the order they are added to the 7 by 7
	 * grid.
	 */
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
	/**
	 * Each name reads prefix, skill, grade: s1servButton4 appends '4' to the serve string of
	 * whoever is selected in s1_riserve, and every C button removes the last grade of its row and
	 * skill. Each prefix pairs with one of the seven combos.
	 */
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
	/**
	 * OK button of the wrongFile window; ButtonListener recognises it by identity and disposes wF
	 * when it is pressed.
	 */
	private JButton wFilButton;
	/**
	 * Replaced by leggi elenco each time a file with the wrong name is picked, so the OK handler
	 * disposes only the latest error window.
	 */
	private wrongFile wF;

	// Explicit constructor
	public cScout(ActionListener listener){

		// Create the container
		Container c = getContentPane();
		// BorderLayout lets the title panel take NORTH and the HTML pane CENTER, so the pane
		// receives all remaining space of the maximised window.
		c.setLayout(new BorderLayout());
		setLocation(0, 0);
		// The preferred size of the still-empty frame is set first; setExtendedState then
		// maximises the window, so that size only matters when the window is restored.
		setSize(getPreferredSize());
		setExtendedState(MAXIMIZED_BOTH);
		//inizializza colori
		w = new Color(255, 255, 255);
		// The colour and font fields must be set before the styling below and before scoutTab is
		// built, since both read them; a null colour or font would leave components with their
		// defaults.
		b = new Color( 28,  35,  44);
		g = new Color(235, 235, 235);
		or= new Color(255, 165,   0);
		v = new Color(140, 255, 140);
		//inizializza fonts
		f1 = new Font("Montserrat", Font.PLAIN, 20);
		// Fonts are requested by the family name Montserrat; when that family is not installed,
		// Java maps the Font to a default logical font instead of failing.
		f2 = new Font("Montserrat", Font.PLAIN, 14);
		// RoundedBorder is built with 12 here and 5 below; rb goes on the text fields and grade
		// buttons, rb5 on player panels, combos and one scroll pane.
		rb = new RoundedBorder(12);
		rb5 = new RoundedBorder(5);
		// The raised bevel is shared by the menu bar and by every button group panel in scoutTab.
		bevel = new SoftBevelBorder(SoftBevelBorder.RAISED);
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
		// The starting text is only a placeholder; salva elenco saves whatever this field holds,
		// and leggi elenco overwrites it with the loaded names.
		others.setMargin(new Insets(10,10,10,10));
		others.setFont(f1);
		others.setForeground(b);
		others.setBorder(rb);
		others.setBackground(g);
		// The tooltip states the expected name order; scoutTab labels its seven rows with
		// players_list[0] to players_list[6] in that same order.
		others.setToolTipText
			("<html>inserire i nomi dei giocatori separati da un trattino '-'<br> "
			+"nell' ordine: S1-S2-0-C1-C2-A-L-RISERVA-RISERVA ecc.");
		//Nome della squadra
		nome_squadra = new JTextField("nome squadra",15);
		// This text becomes part of the roster file name, report names, the database directory
		// name and table names, so a '/' or '-' in it is altered in the database branches.
		nome_squadra.setMargin(new Insets(10,10,10,10));
		nome_squadra.setFont(f1);
		nome_squadra.setForeground(b);
		nome_squadra.setBackground(g);
		nome_squadra.setBorder(rb);

		//Menu della finestra principale
		cyberBar = new JMenuBar();
		// JMenuBar lays its children out left to right, so menus and fields appear in the order of
		// the add calls further down.
		cyberBar.setFont(f1);
		cyberBar.setForeground(b);
		cyberBar.setBackground(g);
		cyberBar.setBorder(bevel);
		beginMenu = new JMenu("rilevazione");
		beginMenu.setBorder(new EmptyBorder(0,10,0,10));
		beginMenu.setForeground(b);
		beginMenu.setBackground(w);
		beginMenu.setFont(f1);
		leggi = new JMenuItem("leggi elenco");
		// Each item gets its own MenuActionListener instance; all instances share the outer
		// fields, so it does not matter which instance handles an event.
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
		// Order of add calls is the order shown in the menu: load roster, save roster, start
		// scouting, exit.
		beginMenu.add(leggi);
		beginMenu.add(salva);
		beginMenu.add(rileva);
		beginMenu.add(esci);
		// The salva menu groups the three actions that write reports or databases; each one resets
		// the running totals when it completes.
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
		// The interroga menu works on an existing database: tabelle db lists its tables and stampa
		// tabella prints one of them.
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
		printTable = new JMenuItem("stampa tabella");
		printTable.setFont(f1);
		printTable.setBackground(g);
		printTable.setForeground(b);
		printTable.addActionListener(new MenuActionListener());
		queryMenu.add(tableQuery);
		queryMenu.add(printTable);
		// The info item only shows a chosen text file in the main pane.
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
		// Text fields and the spacer label are added after the menus, so they sit to the right of
		// them in the bar.
		cyberBar.add(beginMenu);
		cyberBar.add(endMenu);
		cyberBar.add(queryMenu);
		cyberBar.add(infoMenu);
		cyberBar.add(nome_squadra);
		cyberBar.add(vuota);
		cyberBar.add(others);

		//aggiungi titolo + menu
		title_panel = new JPanel();
		// Two equal rows: the title label above, the menu bar below.
		title_panel.setLayout(new GridLayout(2,1));
		JPanel tpanel1 = new JPanel();
		JPanel tpanel2 = new JPanel();
		intro_label = new JLabel("CyberScout: solo pallavolo");
		intro_label.setFont(new Font("Montserrat", Font.BOLD, 30));
		intro_label.setForeground(b);
		tpanel1.add(intro_label);
		// The menu bar sits inside an ordinary panel rather than being set with setJMenuBar, so it
		// appears below the title label.
		tpanel2.add(cyberBar);
		title_panel.add(tpanel1);
		title_panel.add(tpanel2);

		//aggiungi query_window
		queryPanel = new JPanel();
		// A 1 by 1 grid lets the single scroll pane fill the whole centre panel.
		queryPanel.setLayout(new GridLayout(1,1));
		ediPane = new JEditorPane();
		// The HTML content type makes the reports and the table list render formatted; the license
		// file chosen in licenza e Info is parsed as HTML too.
		ediPane.setContentType("text/html");
		ediPane.setMargin(new Insets(10,10,10,10));
		JScrollPane ediJsp = new JScrollPane(ediPane);
		queryPanel.add(ediJsp);

		// aggiungi paneli a container content
		c.add(title_panel,BorderLayout.NORTH);
		c.add(queryPanel,BorderLayout.CENTER);
	}

	// Starts the program with the main window
	public static void main(String[] args) {
		// The constructor receives null here; setVisible then shows the maximised main window.
		new cScout(null).setVisible(true);
	}

	/**
	 * Dispatches every menu item by comparing the event source with the item fields. Each branch
	 * runs on the Swing event thread, so the file dialogs, Derby work and file writing block the
	 * window until they finish.
	 */
	class MenuActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The cast holds because this listener is registered only on JMenuItem objects.
			JMenuItem jmt = (JMenuItem) e.getSource();
			if (jmt == tableQuery) {
				// dbN is cleared first, so after a cancelled choice stampa tabella connects with
				// just the jdbc:derby: prefix and fails into its catch.
				dbN = "";
				JPanel chooserPanel = new JPanel();
				// Starts in the ODB folder under user.dir, the folder where crea nuovo db puts its
				// databases when the working directory is user.dir.
				String currentD = System.getProperty("user.dir") + "/ODB/";
				JFileChooser chooser = new JFileChooser(currentD);
				// Directories only, because an embedded Derby database is stored as a directory.
				chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				chooserPanel.add(chooser);
				chooser.showOpenDialog(chooserPanel);
				// getSelectedFile is null when the dialog was cancelled, and the branch then stops
				// without touching the pane.
				File chose = chooser.getSelectedFile();
				if (chose == null) {
					return;
				}
				String driverClass = "org.apache.derby.jdbc.EmbeddedDriver";
				// dbN is kept in the field so that the printTable branch later connects to the same
				// database without asking again.
				dbN = chose.getPath();
				// No ;create=true here, so choosing a directory that is not a Derby database makes
				// getConnection throw.
				String connectionURL = "jdbc:derby:" + dbN;
				// TABLETYPE 'T' keeps user tables only, leaving out Derby system tables and views,
				// so the list shows the match and summary tables.
				String sql = "SELECT SYS.SYSTABLES.TABLENAME FROM SYS.SYSTABLES WHERE SYS.SYSTABLES.TABLETYPE = 'T'";
				String result = "<h2>Elenco tabelle</h2><ul>";
				Connection con = null;
				Statement stmt = null;
				try {
					// Loading EmbeddedDriver by name registers it with DriverManager before the
					// connection is requested.
					Class.forName(driverClass);
					con = DriverManager.getConnection(connectionURL);
					// A scrollable statement is needed because the code calls beforeFirst, which
					// throws on a forward-only result set.
					stmt = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
					ResultSet rs = stmt.executeQuery(sql);
					// A fresh result set already sits before the first row, so this call only
					// repositions to where it already is.
					rs.beforeFirst();
					while (rs.next()) {
						// Each table name becomes one list item; the user then selects one of
						// these names in the pane before choosing stampa tabella.
						result += "<li>" + rs.getString("TABLENAME") + "</li>";
					}
					result += "</ul>";
					rs.close();
					stmt.close();
					con.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// Setting an empty text first, then the new HTML, replaces the whole previous
				// document.
				ediPane.setText("");
				ediPane.setText(result);
			} else if (jmt == esci) {
				System.exit(0);
			} else if (jmt == printTable) {
				// Builds an HTML report from the table whose name is selected in ediPane, using
				// the database chosen in the last tabelle db. The report gets a count row and a %
				// row per player plus team totals, is shown in the pane and written to Scout under
				// user.dir.
				String driverClass = "org.apache.derby.jdbc.EmbeddedDriver";
				// getSelectedText returns null when nothing is selected; quoteIdentifier then
				// yields an empty quoted name and the query fails into the catch.
				String tableName = ediPane.getSelectedText();
				String connectionURL = "jdbc:derby:" + dbN;
				// quoteIdentifier upper-cases the name, which matches how the table names created
				// here are stored and listed by tabelle db.
				String sql = "SELECT * FROM " + quoteIdentifier(tableName);
				// datas ends up holding date_ins of the last row read, used in the caption.
				String datas = "";
				Connection con = null;
				Statement stmt = null;
				String header = "", body = "", footer = "", result = "";
				// Team totals across all rows, summed after each row is rendered and then used in
				// the TOTALI and % di squadra rows of the footer.
				int serv_s_4 = 0, serv_s_3 = 0, serv_s_2 = 0, serv_s_1 = 0, serv_s_0 = 0, rice_s_3 = 0,
						rice_s_2 = 0, rice_s_1 = 0, rice_s_0 = 0, att_s_3 = 0, att_s_2 = 0, att_s_1 = 0, att_s_0 = 0,
						bloc_s_3 = 0, bloc_s_2 = 0, bloc_s_1 = 0, bloc_s_0 = 0, def_s_2 = 0, def_s_1 = 0, def_s_0 = 0;
				try {
					Class.forName(driverClass);
					con = DriverManager.getConnection(connectionURL);
					stmt = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
					ResultSet rs = stmt.executeQuery(sql);
					rs.beforeFirst();
					// Each database row yields two table rows: raw counts with one efficiency cell
					// per skill, then a % row. getServAverage and getAverage return their first
					// argument as a share of the sum, so each % cell rotates the wanted column to
					// the front; for serv_n values 2, 1, 1, 0, 0 the first cell is 2*100/4 = 50.0.
					while (rs.next()) {
						result += "<tr>\n<td>" + rs.getString("player_name") + "</td>\n" + "<td class=\"vg\">"
								+ rs.getInt("serv_n_4") + "</td><td class=\"g\">" + rs.getInt("serv_n_3")
								+ "</td><td class=\"mg\">" + rs.getInt("serv_n_2") + "</td>\n" + "<td class=\"sg\">"
								+ rs.getInt("serv_n_1") + "</td><td class=\"ng\">" + rs.getInt("serv_n_0")
								+ "</td>\n" + "<td class=\"eg\">" + getServEff(rs.getInt("serv_n_4"),
										rs.getInt("serv_n_3"), rs.getInt("serv_n_2"), rs.getInt("serv_n_1"),
										rs.getInt("serv_n_0"))
								+ "</td>" + "<td class=\"vg\">" + rs.getInt("rice_n_3") + "</td><td class=\"g\">"
								+ rs.getInt("rice_n_2") + "</td><td class=\"mg\">" + rs.getInt("rice_n_1") + "</td>"
								+ "<td class=\"ng\">" + rs.getInt("rice_n_0") + "</td><td class=\"eg\">"
								+ getEff(rs.getInt("rice_n_3"), rs.getInt("rice_n_2"), rs.getInt("rice_n_1"),
										rs.getInt("rice_n_0"))
								+ "</td>" + "<td class=\"vg\">" + rs.getInt("att_n_3") + "</td><td class=\"g\">"
								+ rs.getInt("att_n_2") + "</td><td class=\"mg\">" + rs.getInt("att_n_1") + "</td>"
								+ "<td class=\"sg\">" + rs.getInt("att_n_0") + "</td><td class=\"eg\">"
								+ getEff(rs.getInt("att_n_3"), rs.getInt("att_n_2"), rs.getInt("att_n_1"),
										rs.getInt("att_n_0"))
								+ "</td>" + "<td class=\"vg\">" + rs.getInt("bloc_n_3") + "</td><td class=\"g\">"
								+ rs.getInt("bloc_n_2") + "</td><td class=\"mg\">" + rs.getInt("bloc_n_1") + "</td>"
								+ "<td class=\"ng\">" + rs.getInt("bloc_n_0") + "</td>\n<td class=\"eg\">"
								+ getEff(rs.getInt("bloc_n_3"), rs.getInt("bloc_n_2"), rs.getInt("bloc_n_1"),
										rs.getInt("bloc_n_0"))
								+ "</td>" + "<td class=\"vg\">" + rs.getInt("def_n_2") + "</td><td class=\"mg\">"
								+ rs.getInt("def_n_1") + "</td><td class=\"ng\">" + rs.getInt("def_n_0") + "</td>"
								+ "<td class=\"eg\">" + getDefEff(rs.getInt("def_n_2"), rs.getInt("def_n_1"),
										rs.getInt("def_n_0"))
								+ "</td>\n" + "</tr>\n" +

								"<tr>\n<td>%</td>" + "<td>" + getServAverage(rs.getInt("serv_n_4"),
										rs.getInt("serv_n_3"), rs.getInt("serv_n_2"), rs.getInt("serv_n_1"),
										rs.getInt("serv_n_0"))
								+ "</td>" + "<td>" + getServAverage(rs.getInt("serv_n_3"), rs.getInt("serv_n_4"),
										rs.getInt("serv_n_2"), rs.getInt("serv_n_1"), rs.getInt("serv_n_0"))
								+ "</td>" + "<td>" + getServAverage(rs.getInt("serv_n_2"), rs.getInt("serv_n_3"),
										rs.getInt("serv_n_4"), rs.getInt("serv_n_1"), rs.getInt("serv_n_0"))
								+ "</td>" + "<td>" + getServAverage(rs.getInt("serv_n_1"), rs.getInt("serv_n_3"),
										rs.getInt("serv_n_2"), rs.getInt("serv_n_4"), rs.getInt("serv_n_0"))
								+ "</td>" + "<td>" + getServAverage(rs.getInt("serv_n_0"), rs.getInt("serv_n_3"),
										rs.getInt("serv_n_2"), rs.getInt("serv_n_1"), rs.getInt("serv_n_4"))
								+ "</td>\n" + "<td>" + "</td>\n" +

								"<td>"
								+ getAverage(rs.getInt("rice_n_3"), rs.getInt("rice_n_2"), rs.getInt("rice_n_1"),
										rs.getInt("rice_n_0"))
								+ "</td>" + "<td>" + getAverage(rs.getInt("rice_n_2"), rs.getInt("rice_n_3"),
										rs.getInt("rice_n_1"), rs.getInt("rice_n_0"))
								+ "</td>" + "<td>" + getAverage(rs.getInt("rice_n_1"), rs.getInt("rice_n_2"),
										rs.getInt("rice_n_3"), rs.getInt("rice_n_0"))
								+ "</td>" + "<td>" + getAverage(rs.getInt("rice_n_0"), rs.getInt("rice_n_2"),
										rs.getInt("rice_n_1"), rs.getInt("rice_n_3"))
								+ "</td>\n" + "<td>" + "</td>\n" +

								"<td>" + getAverage(rs.getInt("att_n_3"), rs.getInt("att_n_2"), rs.getInt("att_n_1"),
										rs.getInt("att_n_0"))
								+ "</td>" + "<td>" + getAverage(rs.getInt("att_n_2"), rs.getInt("att_n_3"),
										rs.getInt("att_n_1"), rs.getInt("att_n_0"))
								+ "</td>" + "<td>" + getAverage(rs.getInt("att_n_1"), rs.getInt("att_n_2"),
										rs.getInt("att_n_3"), rs.getInt("att_n_0"))
								+ "</td>" + "<td>" + getAverage(rs.getInt("att_n_0"), rs.getInt("att_n_2"),
										rs.getInt("att_n_1"), rs.getInt("att_n_3"))
								+ "</td>\n" + "<td>" + "</td>\n" +

								"<td>"
								+ getAverage(rs.getInt("bloc_n_3"), rs.getInt("bloc_n_2"), rs.getInt("bloc_n_1"),
										rs.getInt("bloc_n_0"))
								+ "</td>" + "<td>" + getAverage(rs.getInt("bloc_n_2"), rs.getInt("bloc_n_3"),
										rs.getInt("bloc_n_1"), rs.getInt("bloc_n_0"))
								+ "</td>" + "<td>" + getAverage(rs.getInt("bloc_n_1"), rs.getInt("bloc_n_2"),
										rs.getInt("bloc_n_3"), rs.getInt("bloc_n_0"))
								+ "</td>" + "<td>" + getAverage(rs.getInt("bloc_n_0"), rs.getInt("bloc_n_1"),
										rs.getInt("bloc_n_2"), rs.getInt("bloc_n_3"))
								+ "</td>\n" + "<td>" + "</td>\n" +

								"<td>" + getDefAverage(rs.getInt("def_n_2"), rs.getInt("def_n_1"), rs.getInt("def_n_0"))
								+ "</td>" + "<td>" + getDefAverage(rs.getInt("def_n_1"), rs.getInt("def_n_2"),
										rs.getInt("def_n_0"))
								+ "</td>" + "<td>" + getDefAverage(rs.getInt("def_n_0"), rs.getInt("def_n_2"),
										rs.getInt("def_n_1"))
								+ "</td>\n" + "<td>" + "</td>\n</tr>";

						// date_ins is overwritten row by row; in a summary table updated by fine
						// partita it holds one ';'-joined stamp per stored match.
						datas = rs.getString("date_ins");
						// These sums feed the TOTALI row; with no rows they stay 0 and every team
						// percentage and efficiency divides 0 by 0 in double arithmetic.
						serv_s_4 += rs.getInt("serv_n_4");
						serv_s_3 += rs.getInt("serv_n_3");
						serv_s_2 += rs.getInt("serv_n_2");
						serv_s_1 += rs.getInt("serv_n_1");
						serv_s_0 += rs.getInt("serv_n_0");
						rice_s_3 += rs.getInt("rice_n_3");
						rice_s_2 += rs.getInt("rice_n_2");
						rice_s_1 += rs.getInt("rice_n_1");
						rice_s_0 += rs.getInt("rice_n_0");
						att_s_3 += rs.getInt("att_n_3");
						att_s_2 += rs.getInt("att_n_2");
						att_s_1 += rs.getInt("att_n_1");
						att_s_0 += rs.getInt("att_n_0");
						bloc_s_3 += rs.getInt("bloc_n_3");
						bloc_s_2 += rs.getInt("bloc_n_2");
						bloc_s_1 += rs.getInt("bloc_n_1");
						bloc_s_0 += rs.getInt("bloc_n_0");
						def_s_2 += rs.getInt("def_n_2");
						def_s_1 += rs.getInt("def_n_1");
						def_s_0 += rs.getInt("def_n_0");
					}
					rs.close();
					stmt.close();
					con.close();

					// The file name uses the selected text as typed, not the quoted form, and the
					// Scout folder must already exist or FileWriter throws into the catch.
					FileWriter scoutFW = new FileWriter(System.getProperty("user.dir") + "/Scout/" + tableName + ".html");
					BufferedWriter scoutBW = new BufferedWriter(scoutFW);
					PrintWriter scoutPW = new PrintWriter(scoutBW);

					// The font URL is relative to the report file, so a browser resolves it to a
					// Font folder next to Scout. The classes vg to ng shade count cells from the
					// best grade to the worst, and eg marks efficiency cells.
					header = "<!DOCTYPE html>\n" + "<html lang=\"it\"><head><title>" + tableName + "</title><style>\n"
							+ " @font-face { font-family: 'Montserrat'; src: url('../Font/Montserrat-Regular.ttf'); }\n"
							+ "body {font-family: 'Montserrat', sans serif;font-size:small;color: #283544}\n"
							+ "table {display:table;width:100%;border-collapse:separate;}\n"
							+ "caption {display:table-caption;text-align:center;font-weight:bold;}\n"
							+ "tr {display:table-row;border:none;}\n"
							+ "td,th {display:table-cell;padding:5px;border:1px dotted #cccccc;border-radius:5px;width:auto;text-align:center}\n"
							+ ".vg{background:#11ff11}\n.g{background:#43ff43}\n.mg{background:#65ff65}\n"
							+ ".sg{background:#87ff87}\n.ng{background:#a9ffa9}\n.eg{background:#ffff55}\n"
							+ "</style>\n</head>\n<body>\n";

					// The first header row uses colspan to cover each skill group: five serve
					// grades, four each for reception, attack and block, three for defence, each
					// followed by an Eff cell; the second row labels each grade.
					body = "\n<table>\n<caption>" + tableName + " Partite: " + datas + "</caption>\n"
							+ "<tr><th>Nome</th><th colspan=\"5\">Servizio</th><th>Eff</th><th colspan =\"4\">Ricezione</th><th>Eff</th>\n"
							+ "<th colspan=\"4\">Attacco</th><th>Eff</th><th colspan=\"4\">Muro</th><th>Eff</th><th colspan=\"3\">Difesa</th>\n"
							+ "<th>Eff</th></tr><tr><th></th><th>4</th><th>3</th><th>2</th><th>1</th><th>0</th><th></th>\n"
							+ "<th>3</th><th>2</th><th>1</th><th>0</th><th><br></th><th>3</th><th>2</th><th>1</th><th>0</th><th><br></th>\n"
							+ "<th>3</th><th>2</th><th>1</th><th>0</th><th><br></th><th>2</th><th>1</th><th>0</th><th></th>\n" + "<tr>\n" + result;

					// The team % row rotates the totals in the same way as the per-player rows, so
					// each cell is one grade's share of all serves; the last cell is (4s − 0s)
					// over all serves.
					String servPerc = "<td>" + getServAverage(serv_s_4, serv_s_3, serv_s_2, serv_s_1, serv_s_0)
							+ "</td>" + "<td>" + getServAverage(serv_s_3, serv_s_4, serv_s_2, serv_s_1, serv_s_0)
							+ "</td>" + "<td>" + getServAverage(serv_s_2, serv_s_4, serv_s_3, serv_s_1, serv_s_0)
							+ "</td>" + "<td>" + getServAverage(serv_s_1, serv_s_4, serv_s_2, serv_s_3, serv_s_0)
							+ "</td>" + "<td>" + getServAverage(serv_s_0, serv_s_4, serv_s_2, serv_s_1, serv_s_3)
							+ "</td>\n" + "<td>" + getServEff(serv_s_4, serv_s_3, serv_s_2, serv_s_1, serv_s_0)
							+ "</td>";
					// Raw team sums, with an empty cell in the position the data rows use for
					// efficiency, so the columns stay aligned.
					String servNumb = "<td>" + (serv_s_4) + "</td><td>" + (serv_s_3) + "</td><td>" + (serv_s_2) + "</td>"
							+ "<td>" + (serv_s_1) + "</td><td>" + (serv_s_0) + "</td><td></td>\n";
					// Reception shares plus the efficiency (3s − 0s) / total of the team; the
					// attack and block strings below follow the same pattern with their own sums.
					String ricePerc = "<td>"
							+ getAverage(rice_s_3, rice_s_2, rice_s_1, rice_s_0) + "</td>"
							+ "<td>"
							+ getAverage(rice_s_2, rice_s_3, rice_s_1, rice_s_0)
							+ "</td>"
							+ "<td>"
							+ getAverage(rice_s_1, rice_s_3, rice_s_2, rice_s_0)
							+ "</td>"
							+ "<td>"
							+ getAverage(rice_s_0, rice_s_2, rice_s_3, rice_s_1)
							+ "</td>"
							+ "<td>"
							+ getEff(rice_s_3, rice_s_2, rice_s_1, rice_s_0)
							+ "</td>\n";
					String riceNumb = "<td>" + (rice_s_3) + "</td><td>" + (rice_s_2) + "</td><td>" + (rice_s_1)
							+ "</td><td>" + (rice_s_0) + "</td><td></td>\n";
					String attPerc = "<td>" + getAverage(att_s_3, att_s_2, att_s_1, att_s_0) + "</td>" + "<td>"
							+ getAverage(att_s_2, att_s_3, att_s_1, att_s_0) + "</td>" + "<td>"
							+ getAverage(att_s_1, att_s_3, att_s_2, att_s_0) + "</td>" + "<td>"
							+ getAverage(att_s_0, att_s_2, att_s_3, att_s_1) + "</td>" + "<td>"
							+ getEff(att_s_3, att_s_2, att_s_1, att_s_0) + "</td>\n";
					String attNumb = "<td>" + (att_s_3) + "</td><td>" + (att_s_2) + "</td><td>" + (att_s_1) + "</td><td>"
							+ (att_s_0) + "</td><td></td>\n";
					String blocPerc = "<td>"
							+ getAverage(bloc_s_3, bloc_s_2, bloc_s_1, bloc_s_0)
							+ "</td>"
							+ "<td>"
							+ getAverage(bloc_s_2, bloc_s_3, bloc_s_1, bloc_s_0)
							+ "</td>"
							+ "<td>"
							+ getAverage(bloc_s_1, bloc_s_3, bloc_s_2, bloc_s_0)
							+ "</td>"
							+ "<td>"
							+ getAverage(bloc_s_0, bloc_s_2, bloc_s_3, bloc_s_1)
							+ "</td>"
							+ "<td>"
							+ getEff(bloc_s_3, bloc_s_2, bloc_s_1, bloc_s_0)
							+ "</td>\n";
					String blocNumb = "<td>" + (bloc_s_3) + "</td><td>" + (bloc_s_2) + "</td><td>" + (bloc_s_1)
							+ "</td><td>" + (bloc_s_0) + "</td><td></td>\n";
					// Defence has three grades, so getDefAverage and getDefEff take three
					// arguments and the row has one cell fewer per group.
					String defPerc = "<td>" + getDefAverage(def_s_2, def_s_1, def_s_0) + "</td>" + "<td>"
							+ getDefAverage(def_s_1, def_s_2, def_s_0) + "</td>" + "<td>"
							+ getDefAverage(def_s_0, def_s_2, def_s_1) + "</td>" + "<td>"
							+ getDefEff(def_s_2, def_s_1, def_s_0) + "</td>\n";
					String defNumb = "<td>" + (def_s_2) + "</td><td>" + (def_s_1) + "</td><td>" + (def_s_0)
							+ "</td><td></td>\n";

					// The totals row comes first, then the team % row, and the footer closes the
					// table and the document.
					footer = "<tr>\n<td>TOTALI</td>" + servNumb + riceNumb + attNumb + blocNumb + defNumb + "</tr>\n"
							+ "<tr>\n<td>% di squadra</td>" + servPerc + ricePerc + attPerc + blocPerc + defPerc + "</tr>\n"
							+ "\n</table>\n</body>\n</html>";

					// The same HTML goes to the file and to the pane; closing the PrintWriter also
					// flushes and closes the writers it wraps.
					scoutPW.print(header + body + footer);
					ediPane.setText("");
					ediPane.setText(header + body + footer);
					scoutPW.close();
				} catch (Exception ex) {
					// Any SQL or I/O failure ends up here; the pane keeps its previous content and
					// only the stack trace is printed.
					ex.printStackTrace();
				}
			} else if (jmt == creadb) {
				// countWholeString is set on every database creation. Its readers are outside this
				// listener.
				countWholeString = true;
				/**
				 * Creazione database
				 */
				LocalDateTime now = LocalDateTime.now();
				// The pattern gives a suffix of an underscore, day, month, two-digit year, another
				// underscore, hour and minute. Two databases made for the same team within the
				// same minute get the same name, and the CREATE TABLE on the second then fails
				// into the catch.
				DateTimeFormatter formatter = DateTimeFormatter.ofPattern("_ddMMyy_HHmm");
				String formattedDate = now.format(formatter);

				// The trimmed team name plus the suffix; a '/' becomes '-' here and every '-' is
				// dropped below, so team A/B gives a table named AB plus the suffix.
				String nome_ = nome_squadra.getText().trim() + formattedDate;
				String nome_scout = nome_.replaceAll("/", "-");
				// The summary table is created empty alongside the match table, and fine partita
				// later adds each match's counts into it row by row.
				String nome_riepilogo = nome_squadra.getText() + "_riepilogo";
				String driverClass = "org.apache.derby.jdbc.EmbeddedDriver";
				String tableName = nome_scout.replaceAll("-", "");
				// A relative path, so the database lands in ODB under the working directory; the
				// team text is used here without trimming.
				String dbName = "ODB/" + nome_squadra.getText() + formattedDate;
				// create=true tells Derby to create the database directory when it does not exist
				// yet.
				String connectionURL = "jdbc:derby:" + (dbName) + ";create=true";
				// player_id is the position in players_list, followed by the name, the date stamp
				// and 20 grade columns: serve 4 to 0, then reception, attack and block 3 to 0,
				// then defence 2 to 0.
				String createString = "CREATE TABLE " + quoteIdentifier(tableName) + "(player_id INT PRIMARY KEY, " + " player_name VARCHAR(50), " + " date_ins VARCHAR(500), " + " serv_n_4 INT,"
						+ " serv_n_3 INT," + " serv_n_2 INT," + " serv_n_1 INT," + " serv_n_0 INT," + " rice_n_3 INT,"
						+ " rice_n_2 INT," + " rice_n_1 INT," + " rice_n_0 INT," + " att_n_3 INT," + " att_n_2 INT,"
						+ " att_n_1 INT," + " att_n_0 INT," + " bloc_n_3 INT," + " bloc_n_2 INT," + " bloc_n_1 INT,"
						+ " bloc_n_0 INT," + " def_n_2 INT," + " def_n_1 INT," + " def_n_0 INT)";

				// AS SELECT ... WITH NO DATA copies the column layout of the match table without
				// copying any rows, so both tables share one column order.
				String createString2 = "CREATE TABLE " + quoteIdentifier(nome_riepilogo) + " AS SELECT * FROM " + quoteIdentifier(tableName) + " WITH NO DATA";

				// The INSERT has no column list, so the values must follow the table's column
				// order exactly.
				String[] inputR = new String[players_list.length];
				for (int y = 0; y < players_list.length; y++) {
					// A ' in a player name becomes '', keeping the name one SQL literal.
					// countWholeString was set just above, so each calc call counts the whole
					// string, and every call also adds to the running totals that are cleared at
					// the end of this branch.
					inputR[y] = "INSERT INTO " + quoteIdentifier(tableName) + " VALUES (" + y + ",'" + players_list[y].replace("'", "''") + "'," + "'" + formattedDate + "',"
							+ calcServNumbers(scores[y][0])[0] + "," + calcServNumbers(scores[y][0])[1] + "," + calcServNumbers(scores[y][0])[2]
							+ "," + calcServNumbers(scores[y][0])[3] + "," + calcServNumbers(scores[y][0])[4] + ","
							+ calcRiceNumbers(scores[y][1])[0] + "," + calcRiceNumbers(scores[y][1])[1] + ","
							+ calcRiceNumbers(scores[y][1])[2] + "," + calcRiceNumbers(scores[y][1])[3] + ","
							+ calcAttNumbers(scores[y][2])[0] + "," + calcAttNumbers(scores[y][2])[1] + "," + calcAttNumbers(scores[y][2])[2] + ","
							+ calcAttNumbers(scores[y][2])[3] + "," + calcBlocNumbers(scores[y][3])[0] + "," + calcBlocNumbers(scores[y][3])[1] + ","
							+ calcBlocNumbers(scores[y][3])[2] + "," + calcBlocNumbers(scores[y][3])[3] + "," + calcDefNumbers(scores[y][4])[0] + ","
							+ calcDefNumbers(scores[y][4])[1] + "," + calcDefNumbers(scores[y][4])[2] + ")";
				}

				// The summary table receives the same first-match values, so it starts equal to
				// the match table.
				String[] inputR2 = new String[players_list.length];
				for (int y = 0; y < players_list.length; y++) {
					inputR2[y] = "INSERT INTO " + quoteIdentifier(nome_riepilogo) + " VALUES (" + y + ",'" + players_list[y].replace("'", "''") + "'," + "'"
							+ formattedDate + "'," + calcServNumbers(scores[y][0])[0] + "," + calcServNumbers(scores[y][0])[1] + "," + calcServNumbers(scores[y][0])[2]
							+ "," + calcServNumbers(scores[y][0])[3] + "," + calcServNumbers(scores[y][0])[4] + ","
							+ calcRiceNumbers(scores[y][1])[0] + "," + calcRiceNumbers(scores[y][1])[1] + ","
							+ calcRiceNumbers(scores[y][1])[2] + "," + calcRiceNumbers(scores[y][1])[3] + ","
							+ calcAttNumbers(scores[y][2])[0] + "," + calcAttNumbers(scores[y][2])[1] + "," + calcAttNumbers(scores[y][2])[2] + ","
							+ calcAttNumbers(scores[y][2])[3] + "," + calcBlocNumbers(scores[y][3])[0] + "," + calcBlocNumbers(scores[y][3])[1] + ","
							+ calcBlocNumbers(scores[y][3])[2] + "," + calcBlocNumbers(scores[y][3])[3] + "," + calcDefNumbers(scores[y][4])[0] + ","
							+ calcDefNumbers(scores[y][4])[1] + "," + calcDefNumbers(scores[y][4])[2] + ")";
				}
				// Both tables are filled over separate connections in separate try blocks, so a
				// failure in the first does not stop the attempt on the second; the pane shows the
				// last error text.
				Connection conn = null;
				Statement stmt = null;

				Connection conn2 = null;
				Statement stmt2 = null;
				try {
					Class.forName(driverClass);
					conn = DriverManager.getConnection(connectionURL);
					stmt = conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
					// CREATE TABLE throws if the table already exists, and the catch then skips
					// the inserts for this table.
					stmt.execute(createString);
					for (int i = 0; i < players_list.length; i++) {
						stmt.executeUpdate(inputR[i]);
					}
					stmt.close();
					conn.close();
				} catch (Exception ex) {
					ex.printStackTrace();
					// The exception text replaces the pane content so the user sees why nothing
					// was stored.
					ediPane.setText(ex.toString());
				}
				try {
					Class.forName(driverClass);
					conn2 = DriverManager.getConnection(connectionURL);
					stmt2 = conn2.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
					// The summary table is created after the match table has been created and
					// filled, since its definition is copied from it.
					stmt2.execute(createString2);
					for (int i = 0; i < players_list.length; i++) {
						stmt2.executeUpdate(inputR2[i]);
					}
					stmt2.close();
					conn2.close();
				} catch (Exception ex) {
					ex.printStackTrace();
					ediPane.setText(ex.toString());
				}
				// The calc calls above added to the running totals, so they are cleared as in
				// fine set and fine partita.
				servNumb4 = servNumb3 = servNumb2 = servNumb1 = servNumb0 = 0;
				riceNumb3 = riceNumb2 = riceNumb1 = riceNumb0 = 0;
				attNumb3 = attNumb2 = attNumb1 = attNumb0 = 0;
				blocNumb3 = blocNumb2 = blocNumb1 = blocNumb0 = 0;
				defNumb2 = defNumb1 = defNumb0 = 0;
			} else if (jmt == licTag) {
				// Shows a chosen text file from the Licenza folder in the main pane.
				JPanel chooserPanel = new JPanel();
				String currentD = System.getProperty("user.dir") + "/Licenza/";
				JFileChooser chooser = new JFileChooser(currentD);
				chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
				chooserPanel.add(chooser);
				chooser.showOpenDialog(chooserPanel);
				// On cancel chose is null; new FileReader then throws NullPointerException and the
				// catch only prints it.
				File chose = chooser.getSelectedFile();
				try {
					FileReader reader = new FileReader(chose);
					BufferedReader br = new BufferedReader(reader);
					ediPane.setText("");
					// Since the pane uses HTML, the file content is rendered as HTML rather than
					// shown as plain text.
					ediPane.setText(readAllLines(br));
					br.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else if (jmt == finepart) {
				// Builds a whole-match report from the full score strings and writes it to Scout,
				// then asks for a database directory, stores the match in a new table there and
				// adds the match counts into that database's summary table.
				String header = "", body = "", footer = "";

				/**
				 * Elenco aggiornato per ogni giocatrice
				 */
				try {
					// One timestamp is taken for the whole branch, so the file name, the table
					// name and the date added to the summary rows all share the same suffix.
					LocalDateTime now = LocalDateTime.now();
					DateTimeFormatter formatter = DateTimeFormatter.ofPattern("_ddMMyy_HHmm");
					String formattedDate = now.format(formatter);

					String nome_ = nome_squadra.getText().trim() + formattedDate;
					String nome_scout = nome_.replaceAll("/", "-");

					// The trimmed team name must match the one used when crea nuovo db created the
					// summary table, or the read and the updates below find no table.
					String nome_riepilogo = nome_squadra.getText().trim() + "_riepilogo";

					// Same naming rule as crea nuovo db: '/' turned into '-' above, then every '-'
					// removed.
					String tableName = nome_scout.replaceAll("-", "");

					String driverClass = "org.apache.derby.jdbc.EmbeddedDriver";

					// This path is relative to the current directory, while printTable builds its
					// path from user.dir.
					FileWriter scoutFW = new FileWriter("Scout/" + nome_scout + ".html");
					BufferedWriter scoutBW = new BufferedWriter(scoutFW);
					PrintWriter scoutPW = new PrintWriter(scoutBW);

					// Set before any counting so the report covers all sets; the '*' markers are
					// not digits and are skipped.
					countWholeString = true;

					// Each skill's colspan here includes its Eff column, and the second header row
					// labels every grade cell.
					header = "<!DOCTYPE html>\n" + "<html lang=\"it\"><head><title>" + tableName + "</title>\n"
							+ "<style>\n"
							+ " @font-face { font-family: 'Montserrat'; src: url('Montserrat-Light.ttf'); }\n"
							+ "body {font-family: 'Montserrat', sans serif;font-size:small;color: #283544}\n"
							+ "table {display:table;width:100%;border-collapse:separate;}\n"
							+ "caption {display:table-caption;text-align:center;font-weight:bold;}\n"
							+ "tr {display:table-row;border:none;}\n"
							+ "td,th {display:table-cell;padding:5px;border:1px dotted #cccccc;border-radius:5px;width:auto;text-align:center}\n"
							+ ".vg{background:#11ff11}\n" + ".g{background:#43ff43}\n" + ".mg{background:#65ff65}\n"
							+ ".sg{background:#87ff87}\n" + ".ng{background:#a9ffa9}\n" + ".eg{background:#ffff55}\n"
							+ "</style>\n" + "</head>\n" + "<body>\n<table><caption>" + tableName + "</caption>\n"
							+ "<tr>\n<th>Nome</th><th colspan=\"6\">Servizio</th><th colspan =\"5\">Ricezione</th>"
							+ "<th colspan=\"5\">Attacco</th><th>Eff</th><th colspan=\"5\">Muro</th><th colspan=\"4\">Difesa</th>\n</tr>\n"
							+ "<tr>\n<th></th><th>4</th><th>3</th><th>2</th><th>1</th><th>0</th><th>Eff</th><th>3</th><th>2</th><th>1</th><th>0</th><th>Eff</th>"
							+ "<th>3</th><th>2</th><th>1</th><th>0</th><th>Eff</th><th>3</th><th>2</th><th>1</th><th>0</th>"
							+ "<th>2</th><th>1</th><th>0</th>\n</tr>\n";

					// Each player gets a count row and a % row. Inside one iteration
					// calcServNumbers runs five times, calcRiceNumbers, calcAttNumbers and
					// calcBlocNumbers four times each and calcDefNumbers three times, each call
					// adding to the running totals, which is why the TOTALI cells below divide by
					// 5, 4 and 3.
					for (int k = 0; k < players_list.length; k++) {
						String hservr = "<td class=\"vg\">" + calcServNumbers(scores[k][0])[0]
								+ "</td><td class=\"g\">" + calcServNumbers(scores[k][0])[1] + "</td>"
								+ "<td class=\"mg\">" + calcServNumbers(scores[k][0])[2]
								+ "</td><td class=\"sg\">" + calcServNumbers(scores[k][0])[3] + "</td>"
								+ "<td class=\"ng\">" + calcServNumbers(scores[k][0])[4] + "</td>\n"
								+ "<td class=\"eg\">" + getServEfficiency(scores[k][0]) + "</td>";
						// calcServ returns five cells joined by </td><td>, and an empty cell
						// follows in the Eff position.
						String h2servr = calcServ(scores[k][0]) + "<td></td>";
						String hricer = "<td class=\"vg\">"
								+ calcRiceNumbers(scores[k][1])[0] + "</td><td class=\"g\">"
								+ calcRiceNumbers(scores[k][1])[1] + "</td>" + "<td class=\"mg\">"
								+ calcRiceNumbers(scores[k][1])[2] + "</td><td class=\"ng\">"
								+ calcRiceNumbers(scores[k][1])[3] + "</td>\n"
								+ "<td class=\"eg\">" + getEfficiency(scores[k][1])
								+ "</td>";
						String h2ricer = calculateRice(scores[k][1]) + "<td></td>";
						String hattr = "<td class=\"vg\">"
								+ calcAttNumbers(scores[k][2])[0] + "</td><td class=\"g\">"
								+ calcAttNumbers(scores[k][2])[1] + "</td>" + "<td class=\"mg\">"
								+ calcAttNumbers(scores[k][2])[2] + "</td><td class=\"ng\">"
								+ calcAttNumbers(scores[k][2])[3] + "</td>\n"
								+ "<td class=\"eg\">" + getEfficiency(scores[k][2]) + "</td>";
						String h2attr = calculateAtt(scores[k][2]) + "<td></td>";
						String hblocr = "<td class=\"vg\">"
								+ calcBlocNumbers(scores[k][3])[0] + "</td><td class=\"g\">"
								+ calcBlocNumbers(scores[k][3])[1] + "</td>" + "<td class=\"mg\">"
								+ calcBlocNumbers(scores[k][3])[2] + "</td><td class=\"ng\">"
								+ calcBlocNumbers(scores[k][3])[3] + "</td>\n"
								+ "<td class=\"eg\">" + getEfficiency(scores[k][3]) + "</td>";
						String h2blocr = calculateBloc(scores[k][3]) + "<td></td>";
						String hdefr = "<td class=\"vg\">"
								+ calcDefNumbers(scores[k][4])[0] + "</td>" + "<td class=\"mg\">"
								+ calcDefNumbers(scores[k][4])[1] + "</td><td class=\"ng\">"
								+ calcDefNumbers(scores[k][4])[2] + "</td>\n" + "<td class=\"eg\">"
								+ getDefEfficiency(scores[k][4]) + "</td>";
						String h2defr = calcDefense(scores[k][4]) + "<td></td>";

						// Names are inserted into the HTML as typed, without escaping.
						body = body + "<tr><td>" + players_list[k] + "</td>" + hservr + hricer + hattr
								+ hblocr + hdefr + "</tr>\n" + "<tr><td>%</td>" + h2servr + h2ricer + h2attr
								+ h2blocr + h2defr + "</tr>\n";
					}

					// The running totals hold each count five times over, but the multiplier
					// cancels in a share: 5×2 out of 5×4 is still 50.0.
					String servPerc = "<td>" + getServAverage(
							servNumb4, servNumb3, servNumb2, servNumb1, servNumb0) + "</td>" + "<td>"
							+ getServAverage(servNumb3, servNumb4, servNumb2, servNumb1, servNumb0)
							+ "</td>" + "<td>" + getServAverage(servNumb2, servNumb4, servNumb3,
									servNumb1, servNumb0)
							+ "</td>" + "<td>" + getServAverage(servNumb1, servNumb4, servNumb2,
									servNumb3, servNumb0)
							+ "</td>" + "<td>" + getServAverage(servNumb0, servNumb4, servNumb2,
									servNumb1, servNumb3)
							+ "</td>" + "<td>"
							+ getServEff(servNumb4, servNumb3, servNumb2, servNumb1, servNumb0) + "\n";
					// Integer division recovers the match totals: a player with two aces adds 2 on
					// each of the five calls, 10 in all, and 10 / 5 gives 2.
					String servNumb = "<td>" + (servNumb4
							/ 5) + "</td><td>" + (servNumb3 / 5) + "</td><td>" + (servNumb2 / 5)
							+ "</td><td>" + (servNumb1 / 5) + "</td><td>" + (servNumb0 / 5)
							+ "</td><td></td>\n";

					// Reception totals were accumulated four times per player, which again cancels
					// in these shares and in the efficiency ratio.
					String ricePerc = "<td>" + getAverage(riceNumb3, riceNumb2, riceNumb1, riceNumb0)
							+ "</td>" + "<td>"
							+ getAverage(riceNumb2, riceNumb3, riceNumb1, riceNumb0)
							+ "</td>" + "<td>"
							+ getAverage(riceNumb1, riceNumb3, riceNumb2, riceNumb0)
							+ "</td>" + "<td>"
							+ getAverage(riceNumb0, riceNumb2, riceNumb3, riceNumb1) + "</td>" + "<td>"
							+ getEff(riceNumb3, riceNumb2, riceNumb1, riceNumb0) + "</td>\n";
					// Divided by 4 to match the four calcRiceNumbers calls per player.
					String riceNumb = "<td>" + (riceNumb3 / 4) + "</td><td>"
							+ (riceNumb2 / 4) + "</td><td>" + (riceNumb1 / 4) + "</td><td>"
							+ (riceNumb0 / 4) + "</td><td></td>\n";

					String attPerc = "<td>" + getAverage(attNumb3, attNumb2, attNumb1, attNumb0)
							+ "</td>" + "<td>"
							+ getAverage(attNumb2, attNumb3, attNumb1, attNumb0)
							+ "</td>" + "<td>"
							+ getAverage(attNumb1, attNumb3, attNumb2, attNumb0)
							+ "</td>" + "<td>"
							+ getAverage(attNumb0, attNumb2, attNumb3, attNumb1) + "</td>" + "<td>"
							+ getEff(attNumb3, attNumb2, attNumb1, attNumb0) + "</td>\n";
					String attNumb = "<td>" + (attNumb3 / 4) + "</td><td>"
							+ (attNumb2 / 4) + "</td><td>" + (attNumb1 / 4) + "</td><td>"
							+ (attNumb0 / 4) + "</td><td></td>";

					String blocPerc = "<td>"
							+ getAverage(blocNumb3, blocNumb2, blocNumb1, blocNumb0) + "</td>"
							+ "<td>"
							+ getAverage(blocNumb2, blocNumb3, blocNumb1, blocNumb0) + "</td>"
							+ "<td>"
							+ getAverage(blocNumb1, blocNumb3, blocNumb2, blocNumb0) + "</td>"
							+ "<td>"
							+ getAverage(blocNumb0, blocNumb2, blocNumb3, blocNumb1) + "</td>"
							+ "<td>" + getEff(blocNumb3, blocNumb2, blocNumb1, blocNumb0) + "</td>\n";
					String blocNumb = "<td>" + (blocNumb3 / 4) + "</td><td>"
							+ (blocNumb2 / 4) + "</td><td>" + (blocNumb1 / 4) + "</td><td>"
							+ (blocNumb0 / 4) + "</td><td></td>\n";

					// Defence totals were added three times per player, one per calcDefNumbers
					// call in hdefr.
					String defPerc = "<td>"
							+ getDefAverage(defNumb2, defNumb1, defNumb0) + "</td>" + "<td>"
							+ getDefAverage(defNumb1, defNumb2, defNumb0) + "</td>" + "<td>"
							+ getDefAverage(defNumb0, defNumb2, defNumb1) + "</td>" + "<td>"
							+ getDefEff(defNumb2, defNumb1, defNumb0) + "</td>\n";
					// Divided by 3 to match the three calcDefNumbers calls per player.
					String defNumb = "<td>" + (defNumb2 / 3) + "</td><td>"
							+ (defNumb1 / 3) + "</td><td>" + (defNumb0 / 3) + "</td><td></td>\n";

					// Totals row first, then the team % row, then the table and document are
					// closed.
					footer = "<tr><td>TOTALI</td>" + servNumb + riceNumb + attNumb + blocNumb + defNumb + "</tr>\n"
							+ "<tr><td>% di squadra</td>" + servPerc + ricePerc + attPerc + blocPerc + defPerc + "\n</tr>\n"
							+ "</table>\n</body>\n</html>";
					ediPane.setText("");
					ediPane.setText(header + body + footer);
					// The report is written before the database chooser opens, so cancelling that
					// chooser still keeps the HTML file.
					scoutPW.print(header + body + footer);
					scoutPW.close();
					scoutBW.close();
					scoutFW.close();
					countWholeString = true;
					// The chooser starts in ODB under user.dir and accepts directories only, since
					// a Derby database is a directory.
					JPanel chooserPanel = new JPanel();
					JFileChooser chooser = new JFileChooser(System.getProperty("user.dir") + "/ODB/");
					chooserPanel.add(chooser);
					chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					chooser.showOpenDialog(chooserPanel);
					File chose = chooser.getSelectedFile();
					if (chose == null) {
						// Cancelled: nothing is stored, but the match totals are cleared as below.
						servNumb4 = servNumb3 = servNumb2 = servNumb1 = servNumb0 = 0;
						riceNumb3 = riceNumb2 = riceNumb1 = riceNumb0 = 0;
						attNumb3 = attNumb2 = attNumb1 = attNumb0 = 0;
						blocNumb3 = blocNumb2 = blocNumb1 = blocNumb0 = 0;
						defNumb2 = defNumb1 = defNumb0 = 0;
						return;
					}
					// No ;create=true, so the chosen directory must already be a Derby database,
					// such as one made by crea nuovo db, which also holds the summary table read
					// below.
					String connectionURL = "jdbc:derby:" + chose.getPath();
					// Same column layout as the tables made by crea nuovo db, so the summary's
					// columns line up with this match table.
					String createString = "CREATE TABLE " + quoteIdentifier(tableName) + "(player_id INT PRIMARY KEY, " + " player_name VARCHAR(50), " + " date_ins VARCHAR(500), " + " serv_n_4 INT,"
							+ " serv_n_3 INT," + " serv_n_2 INT," + " serv_n_1 INT," + " serv_n_0 INT," + " rice_n_3 INT,"
							+ " rice_n_2 INT," + " rice_n_1 INT," + " rice_n_0 INT," + " att_n_3 INT," + " att_n_2 INT," 
							+ " att_n_1 INT," + " att_n_0 INT," + " bloc_n_3 INT," + " bloc_n_2 INT," + " bloc_n_1 INT,"
							+ " bloc_n_0 INT," + " def_n_2 INT," + " def_n_1 INT," + " def_n_0 INT)";

					String[] inputR = new String[players_list.length];

					for (int y = 0; y < players_list.length; y++) {
						// Counting again on whole strings, which also adds to the running totals
						// cleared at the end of the branch.
						inputR[y] = "INSERT INTO " + quoteIdentifier(tableName) + " VALUES (" + y + ",'" + players_list[y].replace("'", "''") + "'," + "'"
								+ formattedDate + "'," + calcServNumbers(scores[y][0])[0] + "," + calcServNumbers(scores[y][0])[1] + "," + calcServNumbers(scores[y][0])[2]
								+ "," + calcServNumbers(scores[y][0])[3] + "," + calcServNumbers(scores[y][0])[4] + ","
								+ calcRiceNumbers(scores[y][1])[0] + "," + calcRiceNumbers(scores[y][1])[1] + ","
								+ calcRiceNumbers(scores[y][1])[2] + "," + calcRiceNumbers(scores[y][1])[3] + ","
								+ calcAttNumbers(scores[y][2])[0] + "," + calcAttNumbers(scores[y][2])[1] + "," + calcAttNumbers(scores[y][2])[2] + ","
								+ calcAttNumbers(scores[y][2])[3] + "," + calcBlocNumbers(scores[y][3])[0] + "," + calcBlocNumbers(scores[y][3])[1] + ","
								+ calcBlocNumbers(scores[y][3])[2] + "," + calcBlocNumbers(scores[y][3])[3] + "," + calcDefNumbers(scores[y][4])[0] + ","
								+ calcDefNumbers(scores[y][4])[1] + "," + calcDefNumbers(scores[y][4])[2] + ")";
					}
					Connection conn = null;
					Statement stmt = null;

					try {
						Class.forName(driverClass);
						conn = DriverManager.getConnection(connectionURL);
						stmt = conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
						// Fails if a table with this name already exists in the chosen database;
						// the catch then shows the error and the summary update below still runs.
						stmt.execute(createString);
						for (int i = 0; i < players_list.length; i++) {
							stmt.executeUpdate(inputR[i]);
						}
						stmt.close();
						conn.close();
					} catch (Exception ex) {
						System.out.println(ex.toString());
						ediPane.setText(ex.toString());
					}

					// Columns read back from the summary, in the same order as the 20 iData slots
					// kept per row.
					String campi = "date_ins,serv_n_4,serv_n_3,serv_n_2,serv_n_1,serv_n_0,rice_n_3,rice_n_2," + "rice_n_1,rice_n_0," + "att_n_3,att_n_2,att_n_1,att_n_0,"
							+ "bloc_n_3,bloc_n_2,bloc_n_1,bloc_n_0," + "def_n_2,def_n_1,def_n_0";

					// The summary name goes through quoteIdentifier, so it is looked up
					// upper-cased.
					String get = "SELECT " + campi + " FROM " + quoteIdentifier(nome_riepilogo);

					String sData[] = new String[players_list.length];
					// iData keeps 20 values per player: offsets 0 to 4 serve 4 to 0, 5 to 8
					// reception, 9 to 12 attack, 13 to 16 block, 17 to 19 defence, and player h
					// starts at 20*h.
					int iData[] = new int[players_list.length * 20];
					Connection conn2 = null;
					Statement stmt2 = null;
					try {
						Class.forName(driverClass);

						conn2 = DriverManager.getConnection(connectionURL);
						stmt2 = conn2.createStatement();
						ResultSet rs2 = stmt2.executeQuery(get);
						// c1 walks iData, f walks sData and k walks players; all advance once per
						// row, c1 by 20.
						int c1 = 0, f = 0;
						int k = 0;
						// The k-th row read is combined with scores[k], and the UPDATE below uses
						// the same index k to choose the player_name it matches.
						while (rs2.next()) {
							// date_ins grows by one ';'-separated stamp for each stored match.
							sData[f] = rs2.getString("date_ins") + ";" + formattedDate;
							f++;

							// Stored total plus this match's count for the same grade.
							iData[c1] = rs2.getInt("serv_n_4")
									+ calcServNumbers(scores[k][0])[0];
							c1++;
							iData[c1] = rs2.getInt("serv_n_3")
									+ calcServNumbers(scores[k][0])[1];
							c1++;
							iData[c1] = rs2.getInt("serv_n_2")
									+ calcServNumbers(scores[k][0])[2];
							c1++;
							iData[c1] = rs2.getInt("serv_n_1")
									+ calcServNumbers(scores[k][0])[3];
							c1++;
							iData[c1] = rs2.getInt("serv_n_0")
									+ calcServNumbers(scores[k][0])[4];
							c1++;
							iData[c1] = rs2.getInt("rice_n_3")
									+ calcRiceNumbers(scores[k][1])[0];
							c1++;
							iData[c1] = rs2.getInt("rice_n_2")
									+ calcRiceNumbers(scores[k][1])[1];
							c1++;
							iData[c1] = rs2.getInt("rice_n_1")
									+ calcRiceNumbers(scores[k][1])[2];
							c1++;
							iData[c1] = rs2.getInt("rice_n_0")
									+ calcRiceNumbers(scores[k][1])[3];
							c1++;
							iData[c1] = rs2.getInt("att_n_3")
									+ calcAttNumbers(scores[k][2])[0];
							c1++;
							iData[c1] = rs2.getInt("att_n_2")
									+ calcAttNumbers(scores[k][2])[1];
							c1++;
							iData[c1] = rs2.getInt("att_n_1")
									+ calcAttNumbers(scores[k][2])[2];
							c1++;
							iData[c1] = rs2.getInt("att_n_0")
									+ calcAttNumbers(scores[k][2])[3];
							c1++;
							iData[c1] = rs2.getInt("bloc_n_3")
									+ calcBlocNumbers(scores[k][3])[0];
							c1++;
							iData[c1] = rs2.getInt("bloc_n_2")
									+ calcBlocNumbers(scores[k][3])[1];
							c1++;
							iData[c1] = rs2.getInt("bloc_n_1")
									+ calcBlocNumbers(scores[k][3])[2];
							c1++;
							iData[c1] = rs2.getInt("bloc_n_0")
									+ calcBlocNumbers(scores[k][3])[3];
							c1++;
							iData[c1] = rs2.getInt("def_n_2")
									+ calcDefNumbers(scores[k][4])[0];
							c1++;
							iData[c1] = rs2.getInt("def_n_1")
									+ calcDefNumbers(scores[k][4])[1];
							c1++;
							iData[c1] = rs2.getInt("def_n_0")
									+ calcDefNumbers(scores[k][4])[2];
							c1++;
							k++;
						}
						rs2.close();
						stmt2.close();
						conn2.close();
					} catch (Exception ex) {
						ex.printStackTrace();
						ediPane.setText(ex.toString());
					}

					Connection conn3 = null;
					Statement stmt3 = null;

					// One UPDATE per player, matched by player_name, writing back the summed
					// values; a name missing from the summary updates no row, and rows sharing one
					// name all receive the values of whichever statement runs last.
					String[] updating = new String[players_list.length];

					int y = 0;
					for (int h = 0; h < players_list.length; h++) {
						updating[h] = "update " + quoteIdentifier(nome_riepilogo) + " set date_ins='"
								+ sData[h] + "',serv_n_4=" + iData[y] + ",serv_n_3=" + iData[y + 1] + ",serv_n_2="
								+ iData[y + 2] + ",serv_n_1=" + iData[y + 3] + ",serv_n_0=" + iData[y + 4]
								+ ",rice_n_3=" + iData[y + 5] + ",rice_n_2=" + iData[y + 6] + ",rice_n_1=" + iData[y + 7] + ",rice_n_0=" + iData[y + 8]
								+ ",att_n_3=" + iData[y + 9] + ",att_n_2=" + iData[y + 10] + ",att_n_1=" + iData[y + 11]
								+ ",att_n_0=" + iData[y + 12] + ",bloc_n_3=" + iData[y + 13] + ",bloc_n_2=" + iData[y + 14] + ",bloc_n_1=" + iData[y + 15]
								+ ",bloc_n_0=" + iData[y + 16] + ",def_n_2=" + iData[y + 17] + ",def_n_1=" + iData[y + 18]
								+ ",def_n_0=" + iData[y + 19] + " where player_name='" + players_list[h].replace("'", "''") + "'";
						// Moves to the next player's block of 20 values.
						y += 20;
					}

					try {
						Class.forName(driverClass);
						conn3 = DriverManager.getConnection(connectionURL);
						stmt3 = conn3.createStatement();
						// Statements run one by one without a transaction; if one fails, the later
						// ones are skipped by the catch.
						for (int r = 0; r < players_list.length; r++) {
							stmt3.executeUpdate(updating[r]);
						}
						stmt3.close();
						conn3.close();
					} catch (Exception ex) {
						ex.printStackTrace();
					}

					// Clears the running totals so the next report starts from zero; the
					// p-prefixed totals are left unchanged here.
					servNumb4 = 0;
					servNumb3 = 0;
					servNumb2 = 0;
					servNumb1 = 0;
					servNumb0 = 0;
					riceNumb3 = 0;
					riceNumb2 = 0;
					riceNumb1 = 0;
					riceNumb0 = 0;
					attNumb3 = 0;
					attNumb2 = 0;
					attNumb1 = 0;
					attNumb0 = 0;
					blocNumb3 = 0;
					blocNumb2 = 0;
					blocNumb1 = 0;
					blocNumb0 = 0;
					defNumb2 = 0;
					defNumb1 = 0;
					defNumb0 = 0;

				} catch (Exception ex) {
					// An exception before the chooser, such as a missing Scout folder, ends the
					// branch here and leaves the running totals uncleared.
					System.out.println(ex.toString());
				}
			} else if (jmt == fineset) {
				// Writes a report for the set just played, then appends a '*' to every score
				// string to mark where the next set starts.
				String header = "", body = "", footer = "";
				// countWholeString is true only while no set has been closed yet, meaning during the
				// first set.
				if (setCounter < 1) {
					countWholeString = true;
				} else {
					countWholeString = false;
				}
				// setCounter and countWholeString are already decided before this block, so a
				// failure inside still leaves them changed.
				try {
					LocalDateTime now = LocalDateTime.now();
					DateTimeFormatter formatter = DateTimeFormatter.ofPattern("_ddMMyy_HHmm");
					String formattedDate = now.format(formatter);

					// Incremented before use, so the first report is named set1; scoutTab resets
					// setCounter to 0.
					setCounter++;
					String nome_scout = "set" + setCounter + formattedDate;

					// Relative path into the Scout folder under the working directory; if that
					// folder is missing, FileWriter throws into the catch.
					FileWriter scoutFW = new FileWriter("Scout//" + nome_scout + ".html");
					BufferedWriter scoutBW = new BufferedWriter(scoutFW);
					PrintWriter scoutPW = new PrintWriter(scoutBW);

					header = "<!DOCTYPE html>\n" + "<html lang=\"it\">\n" + "<head><title>Tabella set n. " + setCounter
							+ "</title>\n" + "<style>\n"
							+ "@font-face { font-family: 'Montserrat'; src: url('Montserrat-Light.ttf'); }\n"
							+ "body {font-family: 'Montserrat', sans serif;font-size:small;color: #283544}\n"
							+ "table {display:table;width:100%;border-collapse:separate;}\n"
							+ "caption {display:table-caption;text-align:center;font-weight:bold;}\n"
							+ "tr {display:table-row;border:none;}\n"
							+ "td,th {display:table-cell;padding:5px;border:1px dotted #cccccc;border-radius:5px;width:auto;text-align:center}\n"
							+ ".vg{background:#11ff11}\n" + ".g{background:#43ff43}\n" + ".mg{background:#65ff65}"
							+ ".sg{background:#87ff87}" + ".ng{background:#a9ffa9}" + ".eg{background:#ffff55}"
							+ "</style>\n" + "</head>\n" + "\n<body>\n" + "<table>\n<caption>" + "CyberScout" + "-"
							+ nome_scout + "</caption>\n"
							+ "<tr>\n<th>Nome</th><th colspan=6>Servizio</th><th colspan=\"5\">Ricezione</th><th colspan=\"5\">Attacco</th>"
							+ "<th  colspan=\"5\">Muro</th><th colspan=\"4\">Difesa</th></tr>\n"
							+ "<tr><th></th><th>4</th><th>3</th><th>2</th><th>1</th><th>0</th><th>Eff</th>\n"
							+ "<th>3</th><th>2</th><th>1</th><th>0</th><th>Eff</th>\n"
							+ "<th>3</th><th>2</th><th>1</th><th>0</th><th>Eff</th>\n"
							+ "<th>3</th><th>2</th><th>1</th><th>0</th><th>Eff</th>\n"
							+ "<th>2</th><th>1</th><th>0</th><th>Eff</th></tr>\n";

					// With countWholeString false, every count in this loop covers only the text
					// after the last '*', which is the current set. The five, four and three calc
					// calls per player inflate the running totals, as in fine partita.
					for (int k = 0; k < players_list.length; k++) {
						String hservr = "<td class=\"vg\">" + calcServNumbers(scores[k][0])[0]
								+ "</td><td class=\"g\">" + calcServNumbers(scores[k][0])[1] + "</td>"
								+ "<td class=\"mg\">" + calcServNumbers(scores[k][0])[2]
								+ "</td><td class=\"sg\">" + calcServNumbers(scores[k][0])[3] + "</td>"
								+ "<td class=\"ng\">" + calcServNumbers(scores[k][0])[4] + "</td>"
								+ "<td class=\"eg\">" + getServEfficiency(scores[k][0]) + "</td>\n";
						// calcServ returns its cells joined by </td><td>, so one outer <td> and
						// </td> close all five of them.
						String h2servr = "<td>" + calcServ(scores[k][0]) + "</td><td></td>";
						String hricer = "<td class=\"vg\">"
								+ calcRiceNumbers(scores[k][1])[0] + "</td><td class=\"g\">"
								+ calcRiceNumbers(scores[k][1])[1] + "</td>" + "<td class=\"mg\">"
								+ calcRiceNumbers(scores[k][1])[2] + "</td><td class=\"ng\">"
								+ calcRiceNumbers(scores[k][1])[3] + "</td>" + "<td class=\"eg\">"
								+ getEfficiency(scores[k][1]) + "</td>\n";
						String h2ricer = "<td>" + calculateRice(scores[k][1]) + "</td><td></td>";
						String hattr = "<td class=\"vg\">"
								+ calcAttNumbers(scores[k][2])[0] + "</td><td class=\"g\">"
								+ calcAttNumbers(scores[k][2])[1] + "</td>" + "<td class=\"mg\">"
								+ calcAttNumbers(scores[k][2])[2] + "</td><td class=\"ng\">"
								+ calcAttNumbers(scores[k][2])[3] + "</td>" + "<td class=\"eg\">"
								+ getEfficiency(scores[k][2]) + "</td>\n";
						String h2attr = "<td>" + calculateAtt(scores[k][2]) + "</td><td></td>";
						String hblocr = "<td class=\"vg\">"
								+ calcBlocNumbers(scores[k][3])[0] + "</td><td class=\"g\">"
								+ calcBlocNumbers(scores[k][3])[1] + "</td>" + "<td class=\"mg\">"
								+ calcBlocNumbers(scores[k][3])[2] + "</td><td class=\"ng\">"
								+ calcBlocNumbers(scores[k][3])[3] + "</td>" + "<td class=\"eg\">"
								+ getEfficiency(scores[k][3]) + "</td>\n";
						String h2blocr = "<td>" + calculateBloc(scores[k][3]) + "</td><td></td>";
						String hdefr = "<td class=\"vg\">"
								+ calcDefNumbers(scores[k][4])[0] + "</td><td class=\"mg\">"
								+ calcDefNumbers(scores[k][4])[1] + "</td>" + "<td class=\"ng\">"
								+ calcDefNumbers(scores[k][4])[2] + "</td>" + "<td class=\"eg\">"
								+ getDefEfficiency(scores[k][4]) + "</td>\n";

						String h2defr = "<td>" + calcDefense(scores[k][4]) + "</td><td></td>";

						// A count row and a % row per player, in roster order.
						body = body + "<tr><td>" + players_list[k] + "</td>" 
								+ hservr + hricer + hattr + hblocr + hdefr + "</tr>"
								+ "<tr><td>%</td>" + h2servr + h2ricer + h2attr + h2blocr + h2defr + "</tr>";
					}

					// Shares over the running totals; the per-player repetition of calcServNumbers
					// multiplies every total by 5, which cancels in each ratio.
					String servPerc = "<td>" 
							+ getServAverage(servNumb4, servNumb3, servNumb2, servNumb1, servNumb0) + "</td>" + "<td>"
							+ getServAverage(servNumb3, servNumb4, servNumb2, servNumb1, servNumb0)
							+ "</td>" + "<td>" + getServAverage(servNumb2, servNumb4, servNumb3,
									servNumb1, servNumb0)
							+ "</td>" + "<td>" + getServAverage(servNumb1, servNumb4, servNumb2,
									servNumb3, servNumb0)
							+ "</td>" + "<td>" + getServAverage(servNumb0, servNumb4, servNumb2,
									servNumb1, servNumb3)
							+ "</td>" + "<td>"
							+ getServEff(servNumb4, servNumb3, servNumb2, servNumb1, servNumb0) + "</td>\n";
					// Integer division by 5 turns the repeated accumulation back into the set
					// totals.
					String servNumb = "<td>" + (servNumb4
							/ 5) + "</td><td>" + (servNumb3 / 5) + "</td><td>" + (servNumb2 / 5)
							+ "</td><td>" + (servNumb1 / 5) + "</td><td>" + (servNumb0 / 5)
							+ "</td><td></td>\n";

					// getEffAverage applies the same formula as getEff, (3s − 0s) over all.
					String ricePerc = "<td>" + getAverage(riceNumb3, riceNumb2, riceNumb1, riceNumb0)
							+ "</td>" + "<td>"
							+ getAverage(riceNumb2, riceNumb3, riceNumb1, riceNumb0)
							+ "</td>" + "<td>"
							+ getAverage(riceNumb1, riceNumb3, riceNumb2, riceNumb0)
							+ "</td>" + "<td>"
							+ getAverage(riceNumb0, riceNumb2, riceNumb3, riceNumb1) + "</td>" + "<td>"
							+ getEffAverage(riceNumb3, riceNumb2, riceNumb1, riceNumb0) + "</td>\n";
					String riceNumb = "<td>" + (riceNumb3 / 4) + "</td><td>"
							+ (riceNumb2 / 4) + "</td><td>" + (riceNumb1 / 4) + "</td><td>"
							+ (riceNumb0 / 4) + "</td><td></td>\n";

					String attPerc = "<td>" + getAverage(attNumb3, attNumb2, attNumb1, attNumb0)
							+ "</td>" + "<td>"
							+ getAverage(attNumb2, attNumb3, attNumb1, attNumb0)
							+ "</td>" + "<td>"
							+ getAverage(attNumb1, attNumb3, attNumb2, attNumb0)
							+ "</td>" + "<td>"
							+ getAverage(attNumb0, attNumb2, attNumb3, attNumb1) + "</td>" + "<td>"
							+ getEffAverage(attNumb3, attNumb2, attNumb1, attNumb0) + "</td>\n";
					String attNumb = "<td>" + (attNumb3 / 4) + "</td><td>"
							+ (attNumb2 / 4) + "</td><td>" + (attNumb1 / 4) + "</td><td>"
							+ (attNumb0 / 4) + "</td><td></td>\n";

					String blocPerc = "<td>"
							+ getAverage(blocNumb3, blocNumb2, blocNumb1, blocNumb0) + "</td>"
							+ "<td>"
							+ getAverage(blocNumb2, blocNumb3, blocNumb1, blocNumb0) + "</td>"
							+ "<td>"
							+ getAverage(blocNumb1, blocNumb3, blocNumb2, blocNumb0) + "</td>"
							+ "<td>"
							+ getAverage(blocNumb0, blocNumb2, blocNumb3, blocNumb1) + "</td>"
							+ "<td>" + getEffAverage(blocNumb3, blocNumb2, blocNumb1, blocNumb0) + "</td>\n";
					String blocNumb = "<td>" + (blocNumb3 / 4) + "</td><td>"
							+ (blocNumb2 / 4) + "</td><td>" + (blocNumb1 / 4) + "</td><td>"
							+ (blocNumb0 / 4) + "</td><td></td>\n";

					String defPerc = "<td>"
							+ getDefAverage(defNumb2, defNumb1, defNumb0) + "</td>" + "<td>"
							+ getDefAverage(defNumb1, defNumb2, defNumb0) + "</td>" + "<td>"
							+ getDefAverage(defNumb0, defNumb2, defNumb1) + "</td>" + "<td>"
							+ getDefEff(defNumb2, defNumb1, defNumb0) + "</td>\n";
					// Defence totals, added three times per player, are divided by 3 to give the
					// set totals.
					String defNumb = "<td>" + (defNumb2 / 3) + "</td><td>"
							+ (defNumb1 / 3) + "</td><td>" + (defNumb0 / 3) + "</td>\n";

					footer = "<tr><td>TOTALI</td>" + servNumb + riceNumb + attNumb + blocNumb + defNumb
							+ "</tr>\n" + "<tr><td>%disquadra</td>" + servPerc + ricePerc + attPerc + blocPerc
							+ defPerc + "</tr>\n" + "</table>\n" + "</body>\n" + "</html>";
					// The set report is shown in the main pane and then written to its file.
					ediPane.setText("");
					ediPane.setText(header + body + footer);

					scoutPW.print(header + body + footer);
					scoutPW.close();
					scoutBW.close();
					scoutFW.close();

					/** RIPRISTINA LE TABELLE **/

					for (int h = 0; h < players_list.length; h++) {
						for (int k = 0; k < 5; k++) {
							// The '*' marks the end of this set; later counts with
							// countWholeString false read only from the last '*', so after '320*'
							// a new set starts from an empty part, and '320*13' counts just the 1
							// and the 3.
							scores[h][k] += "*";
						}
					}

					// The p-prefixed totals, fed only by counts taken after the last '*', are
					// cleared for the next set.
					pservNumb4 = 0;
					pservNumb3 = 0;
					pservNumb2 = 0;
					pservNumb1 = 0;
					pservNumb0 = 0;
					priceNumb3 = 0;
					priceNumb2 = 0;
					priceNumb1 = 0;
					priceNumb0 = 0;
					pattNumb3 = 0;
					pattNumb2 = 0;
					pattNumb1 = 0;
					pattNumb0 = 0;
					pblocNumb3 = 0;
					pblocNumb2 = 0;
					pblocNumb1 = 0;
					pblocNumb0 = 0;
					pdefNumb2 = 0;
					pdefNumb1 = 0;
					pdefNumb0 = 0;

					// The running totals are also cleared, so the next report does not include
					// this set's inflated sums.
					servNumb4 = 0;
					servNumb3 = 0;
					servNumb2 = 0;
					servNumb1 = 0;
					servNumb0 = 0;
					riceNumb3 = 0;
					riceNumb2 = 0;
					riceNumb1 = 0;
					riceNumb0 = 0;
					attNumb3 = 0;
					attNumb2 = 0;
					attNumb1 = 0;
					attNumb0 = 0;
					blocNumb3 = 0;
					blocNumb2 = 0;
					blocNumb1 = 0;
					blocNumb0 = 0;
					defNumb2 = 0;
					defNumb1 = 0;
					defNumb0 = 0;

				} catch (Exception ex) {
					// If writing fails, for example with no Scout folder, this catch is reached
					// before the '*' markers and resets, so the set is not closed and can be
					// written again.
					System.out.println(ex.toString());
				}
			} else if (jmt == leggi) {
				/** Interfaccia caricamento file **/
				JPanel chooserPanel = new JPanel();
				// Rosters are read from the Elenchi folder under user.dir, the folder salva elenco
				// writes to.
				String currentD = System.getProperty("user.dir") + "/Elenchi/";
				JFileChooser chooser = new JFileChooser(currentD);
				chooserPanel.add(chooser);
				// Files only is the chooser default here; the name check below decides whether the
				// file is accepted.
				chooser.showOpenDialog(chooserPanel);
				File chose = chooser.getSelectedFile();
				if (chose == null) {
					return;
				}
				// Only names containing CS.txt are accepted, the suffix salva elenco writes; any
				// other file opens the wrongFile window.
				if (chose.getName().indexOf("CS.txt") != -1) {
					try {
						FileReader f = new FileReader(chose);
						BufferedReader bf = new BufferedReader(f);
						// Only the first line is read. An empty file makes readLine return null,
						// and the StringTokenizer then throws into the catch.
						String line = bf.readLine();
						// Each '-'-separated token becomes one player; StringTokenizer skips empty
						// tokens, so '--' or a trailing '-' adds no blank player.
						StringTokenizer stk = new StringTokenizer(line, "-");
						players_list = new String[stk.countTokens()];
						// count is a shared field, reset here and used as the fill position of
						// players_list.
						count = 0;
						while (stk.hasMoreTokens()) {
							players_list[count] = stk.nextToken();
							count++;
						}
						bf.close();
						// Cuts the two characters before the first '.', the CS of the suffix:
						// LeoneCS.txt gives Leone, while a dot inside the team name would cut it
						// short.
						nome_squadra.setText(
								chose.getName().substring(0, chose.getName().indexOf(".") - 2));

						// Names are joined again with a '-' after each one; the trailing '-' is
						// skipped when the list is read back.
						String lista = "";
						for (int h = 0; h < players_list.length; h++) {
							lista = lista + players_list[h] + "-";
						}
						others.setText(lista);
					} catch (Exception ex) {
						System.out.println(ex.toString());
					}
				} else {
					// A new error window is built each time; the earlier one, if still open, is no
					// longer referenced by wF.
					wF = new wrongFile();
					wF.pack();
					wF.setVisible(true);
				}
			} else if (jmt == rileva) {
				// scoutTab creates the combos and the empty scores array, so the selections below
				// must come after it.
				scoutTab sTab = new scoutTab();
				sTab.setVisible(true);
				// Each setSelectedIndex notifies JcbListener, which shows players_list[0] to [6]
				// in the seven rows and loads their score strings; index i selects players_list[i
				// - 1].
				s1_riserve.setSelectedIndex(1);
				s2_riserve.setSelectedIndex(2);
				o1_riserve.setSelectedIndex(3);
				c1_riserve.setSelectedIndex(4);
				c2_riserve.setSelectedIndex(5);
				a1_riserve.setSelectedIndex(6);
				l1_riserve.setSelectedIndex(7);
			} else if (jmt == salva) {
				/** Salva nella memoria l'elenco delle giocatrici della squadra **/
				try {
					// Relative path Elenchi under the working directory, named so that leggi
					// elenco accepts it; an existing file with this name is overwritten.
					FileWriter elencoFW = new FileWriter("Elenchi/" + nome_squadra.getText() + "CS.txt");
					BufferedWriter elencoBW = new BufferedWriter(elencoFW);
					PrintWriter elencoPW = new PrintWriter(elencoBW);
					// The roster is saved exactly as typed in the field, as the single line leggi
					// elenco reads.
					elencoPW.print(others.getText());
					elencoPW.close();
					elencoBW.close();
					elencoFW.close();
				} catch (Exception ex) {
					System.out.println(ex.toString());
				}
			}
		}
	}

	/**
	 * Makes a double-quoted SQL identifier. The name is trimmed and upper-cased, and embedded
	 * quotes are doubled, so ' my "x" ' becomes "MY ""X""" and null becomes the empty quoted name.
	 */
	private static String quoteIdentifier(String name) {
		// Locale.ENGLISH keeps the upper-casing independent of the user's locale, whose rules can
		// map some letters differently.
		String id = name == null ? "" : name.trim().toUpperCase(Locale.ENGLISH);
		// Doubling each " keeps it inside the identifier instead of ending the quoted name.
		return "\"" + id.replace("\"", "\"\"") + "\"";
	}

	private Color w;

	/**
	 * The text areas show the grades of the player selected in each row; they are read-only, and
	 * only ButtonListener and JcbListener change them.
	 */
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
	/**
	 * The k-prefixed labels repeat the row names on the second tab; JcbListener keeps them in step
	 * with the first tab.
	 */
	private JLabel ks1Label;
	private JLabel ks2Label;
	private JLabel ko1Label;
	private JLabel ka1Label;
	private JLabel kc1Label;
	private JLabel kc2Label;
	private JLabel kl1Label;
	/**
	 * Serve, block and defence areas exist for every row except the one without that skill on
	 * screen.
	 */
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

	/**
	 * Index 0 is the placeholder ------, so a selected index i means players_list[i - 1].
	 * ButtonListener reads the index at every press, so changing a combo sends later grades to the
	 * new player.
	 */
	private JComboBox<String> s1_riserve;
	private JComboBox<String> s2_riserve;
	private JComboBox<String> o1_riserve;
	private JComboBox<String> c1_riserve;
	private JComboBox<String> c2_riserve;
	private JComboBox<String> a1_riserve;
	private JComboBox<String> l1_riserve;

	/**
	 * Returns every line of reader, each followed by a line break.
	 */
	public String readAllLines(BufferedReader reader) throws IOException {
		String ret = "";
		String line;
		while ((line = reader.readLine()) != null) {
			// readLine strips line terminators, so each line gets a \n added back.
			ret += line + "\n";
		}
		return ret;
	}

	/**
	 * Parses a string of <td> cells into count ints: each <td> becomes '-', each </td> is dropped,
	 * and the rest is split on divisor. With divisor "-", <td>3</td><td>12</td> becomes -3-12 and
	 * gives [3, 12, 0, ...]. More tokens than count throws ArrayIndexOutOfBoundsException, and a
	 * non-numeric token throws NumberFormatException.
	 */
	public int[] toNumbers(String string, String divisor, int count) {
		string = string.replace("<td>", "-");
		string = string.replace("</td>", "");
		string = string.replace("<td>", "-");
		StringTokenizer tokens = new StringTokenizer(string, divisor);
		int[] numbers = new int[count];
		int c = 0;
		while (tokens.hasMoreElements()) {
			// Slots past the number of tokens keep their default 0.
			numbers[c] = Integer.parseInt(tokens.nextToken());
			c++;
		}
		return numbers;
	}

	/**
	 * Counts the digits 4 to 0 in one serve string and returns [4s, 3s, 2s, 1s, 0s]; any other
	 * character, '*' included, is skipped. Every call also adds the counts to the servNumb fields,
	 * so calling it five times for one player adds that player's counts five times.
	 */
	public int[] calcServNumbers(String serv) {
		int servNumb4 = 0;
		int servNumb3 = 0;
		int servNumb2 = 0;
		int servNumb1 = 0;
		int servNumb0 = 0;
		// With countWholeString set, the whole string is counted and the p-prefixed totals are left
		// untouched.
		if (countWholeString) {
			// For '4302' this path gives one each of 4, 3 and 2 and one 0.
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
			if (!countWholeString) {
			// only the part from the last '*' on is counted
			String last = serv.substring(serv.lastIndexOf('*'));
			// lastIndexOf gives -1 when there is no '*', and substring(-1) throws
			// StringIndexOutOfBoundsException, so this path needs fine set to have marked the
			// string; '31*42' gives '*42'.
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
			// Only the !countWholeString path feeds the p-prefixed totals, so they hold just the
			// part after each last '*'.
			pservNumb4 += servNumb4;
			pservNumb3 += servNumb3;
			pservNumb2 += servNumb2;
			pservNumb1 += servNumb1;
			pservNumb0 += servNumb0;
		}
		// Locals shadow the fields with the same names, so this. marks the running totals; both
		// modes add here.
		this.servNumb4 += servNumb4;
		this.servNumb3 += servNumb3;
		this.servNumb2 += servNumb2;
		this.servNumb1 += servNumb1;
		this.servNumb0 += servNumb0;
		// Index 0 holds the 4s and index 4 the 0s, the order the INSERT and iData code expect.
		int servS[] = new int[5];
		servS[0] = servNumb4;
		servS[1] = servNumb3;
		servS[2] = servNumb2;
		servS[3] = servNumb1;
		servS[4] = servNumb0;
		return servS;

	}

	/**
	 * Returns five percentage strings for one serve string, joined by </td><td> without the outer
	 * cell tags. Counting follows calcServNumbers, but no field is touched. Counts 1, 1, 2, 0, 0
	 * give 25</td><td>25</td><td>50</td><td>0</td><td>0.
	 */
	public String calcServ(String serv) {
		double per4 = 0;
		double per3 = 0;
		double per2 = 0;
		double per1 = 0;
		double per0 = 0;
		// Doubles are used so the division below is not integer division.
		if (countWholeString) {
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
			if (!countWholeString) {
			// Like calcServNumbers, this throws when the string holds no '*'.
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
		// An empty count makes each share 0/0, which is NaN in double arithmetic rather than an
		// exception.
		double p4 = 100 * per4 / (per4 + per3 + per2 + per1 + per0);
		double p3 = 100 * per3 / (per4 + per3 + per2 + per1 + per0);
		double p2 = 100 * per2 / (per4 + per3 + per2 + per1 + per0);
		double p1 = 100 * per1 / (per4 + per3 + per2 + per1 + per0);
		double p0 = 100 * per0 / (per4 + per3 + per2 + per1 + per0);

		// Default DecimalFormat with at most one decimal: 33.333 becomes 33.3 and 50.0 becomes 50;
		// the decimal separator follows the default locale.
		DecimalFormat resultServ = new DecimalFormat();
		resultServ.setMaximumFractionDigits(1);
		String percentServ4 = resultServ.format(p4);
		String percentServ3 = resultServ.format(p3);
		String percentServ2 = resultServ.format(p2);
		String percentServ1 = resultServ.format(p1);
		String percentServ0 = resultServ.format(p0);
		// Caller adds the outer <td> and </td>, so the result fills five cells.
		String percentServ = percentServ4 + "</td>" + "<td>" + percentServ3 + "</td>" + "<td>" + percentServ2 + "</td>"
				+ "<td>" + percentServ1 + "</td>" + "<td>" + percentServ0;
		return percentServ;

	}

	/**
	 * Reception counterpart of calcServNumbers: digits 3 to 0, returned as [3s, 2s, 1s, 0s] and
	 * added to the riceNumb fields. A '4' is ignored, since reception has no such grade.
	 */
	public int[] calcRiceNumbers(String rice) {
		int riceNumb3 = 0;
		int riceNumb2 = 0;
		int riceNumb1 = 0;
		int riceNumb0 = 0;
		// In whole-string mode the p-prefixed reception totals are not changed.
		if (countWholeString) {
			for (int k = 0; k < rice.length(); k++) {
				if (rice.charAt(k) == '3') {
					riceNumb3++;
				} else
					if (rice.charAt(k) == '2') {
					riceNumb2++;
				} else
						if (rice.charAt(k) == '1') {
					riceNumb1++;
				} else
							if (rice.charAt(k) == '0') {
					riceNumb0++;
				}
			}
		} else
			if (!countWholeString) {
			// Throws StringIndexOutOfBoundsException when rice has no '*'.
			String last = rice.substring(rice.lastIndexOf('*'));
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
			// The p-prefixed reception totals grow only on the !countWholeString path.
			priceNumb3 += riceNumb3;
			priceNumb2 += riceNumb2;
			priceNumb1 += riceNumb1;
			priceNumb0 += riceNumb0;
		}
		// Both modes add to the running reception totals read by the report footers.
		this.riceNumb3 += riceNumb3;
		this.riceNumb2 += riceNumb2;
		this.riceNumb1 += riceNumb1;
		this.riceNumb0 += riceNumb0;
		// Same order as the rice_n_3 to rice_n_0 columns.
		int riceS[] = new int[4];
		riceS[0] = riceNumb3;
		riceS[1] = riceNumb2;
		riceS[2] = riceNumb1;
		riceS[3] = riceNumb0;
		return riceS;

	}

	/**
	 * Percentages of the four reception grades in one string, joined by </td><td>. Counts 1, 0, 0,
	 * 1 give 50</td><td>0</td><td>0</td><td>50.
	 */
	public String calculateRice(String rice) {
		double per3 = 0;
		double per2 = 0;
		double per1 = 0;
		double per0 = 0;
		if (countWholeString) {
			for (int k = 0; k < rice.length(); k++) {
				if (rice.charAt(k) == '3') {
					per3 += 1;
				} else
					if (rice.charAt(k) == '2') {
					per2 += 1;
				} else
						if (rice.charAt(k) == '1') {
					per1 += 1;
				} else
							if (rice.charAt(k) == '0') {
					per0 += 1;
				}
			}
		} else
			if (!countWholeString) {
			// Only the current set after the last '*' is counted in this mode.
			String last = rice.substring(rice.lastIndexOf('*'));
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
		// Shares are taken of the reception grades only; a total of 0 gives NaN.
		double p3 = 100 * per3 / (per3 + per2 + per1 + per0);
		double p2 = 100 * per2 / (per3 + per2 + per1 + per0);
		double p1 = 100 * per1 / (per3 + per2 + per1 + per0);
		double p0 = 100 * per0 / (per3 + per2 + per1 + per0);

		DecimalFormat resultRice = new DecimalFormat();
		resultRice.setMaximumFractionDigits(1);
		String percentRice3 = resultRice.format(p3);
		String percentRice2 = resultRice.format(p2);
		String percentRice1 = resultRice.format(p1);
		String percentRice0 = resultRice.format(p0);
		// The caller supplies the outer cell tags.
		String percentRice = percentRice3 + "</td>" + "<td>" + percentRice2 + "</td>" + "<td>" + percentRice1 + "</td>"
				+ "<td>" + percentRice0;
		return percentRice;

	}

	/**
	 * Reacts to a combo change by showing the chosen player's name on both tabs and loading that
	 * player's stored score strings into the row's text areas, so a substitute continues from the
	 * grades recorded earlier.
	 */
	public class JcbListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// The cast is unchecked; only the seven combos set up by addComboOptions register this
			// listener.
			JComboBox<String> jcb = (JComboBox<String>) e.getSource();
			if (jcb == s1_riserve) {
				// Index 0 is the ------ placeholder, which changes nothing.
				if (s1_riserve.getSelectedIndex() > 0) {
					s1Label.setText(players_list[s1_riserve.getSelectedIndex() - 1]);
					ks1Label.setText(players_list[s1_riserve.getSelectedIndex() - 1]);
					// The area gets the raw score string, so any '*' set markers show up in it
					// too.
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
				// This row has no reception area on screen, so only serve, attack, block and
				// defence are refreshed.
				if (c1_riserve.getSelectedIndex() > 0) {
					c1Label.setText(players_list[c1_riserve.getSelectedIndex() - 1]);
					kc1Label.setText(players_list[c1_riserve.getSelectedIndex() - 1]);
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
				// This row has only reception and defence areas.
				if (l1_riserve.getSelectedIndex() > 0) {
					l1Label.setText(players_list[l1_riserve.getSelectedIndex() - 1]);
					kl1Label.setText(players_list[l1_riserve.getSelectedIndex() - 1]);
					l1riceText.setText((scores[l1_riserve.getSelectedIndex() - 1][1]));
					l1defText.setText((scores[l1_riserve.getSelectedIndex() - 1][4]));
				}
			}
		}
	}

	/**
	 * Small error window with an OK button; the button goes into the outer wFilButton so
	 * ButtonListener can dispose this frame.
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

			// Two rows: the message above, the button below.
			wFile.setLayout(new GridLayout(2, 1));

			JLabel wFilLabel = new JLabel("Il file selezionato non \ufffd del tipo richiesto dal programma");
			wFile1.add(wFilLabel);
			wFilLabel.setFont(new Font("Montserrat", Font.BOLD, 14));
			// Stored in the outer field so ButtonListener's identity check can find it.
			wFilButton = new JButton("OK");
			wFilButton.setFont(f1);
			wFilButton.setBackground(w);

			// A fresh ButtonListener; its wFilButton branch disposes wF, the latest window made by
			// leggi elenco.
			ButtonListener bl = new ButtonListener();
			wFilButton.addActionListener(bl);

			wFile2.add(wFilButton);

			wFile.add(wFile1);
			wFile.add(wFile2);

			setTitle("File errato");

			setBounds(250, 250, 250, 250);

		}
	}

	private Font f2;
	private Color or;
	private Color v;

	/**
	 * When true, the counting methods read the whole score string; when false, only the part from
	 * the last '*'. crea nuovo db and fine partita set it true, and fine set sets it from
	 * setCounter.
	 */
	private boolean countWholeString;
	
	/**
	 * Attack counterpart of calcRiceNumbers: counts 3 to 0, returns [3s, 2s, 1s, 0s] and adds them
	 * to the att totals, and to the p-prefixed attack totals in set mode.
	 */
	public int[] calcAttNumbers(String att) {
		
		int counter3 = 0, counter2 = 0, counter1 = 0, counter0 = 0;
		
		if (countWholeString) {
			for (int i = 0; i < att.length(); i++) {
				if (att.charAt(i) == '3') {
					counter3++;
				}
				else if (att.charAt(i) == '2') {
					counter2++;
				}
				else if (att.charAt(i) == '1') {
					counter1++;
				}
				else if (att.charAt(i) == '0') {
					counter0++;
				}
				
			}	
		}
		else if (!countWholeString) {
			//only the part from the last '*' on is counted
			String last = att.substring(att.lastIndexOf('*'));
			// With no '*' in att, the substring above throws; fine set puts one in every string.
			for (int i = 0; i < last.length(); i++) {
				if (last.charAt(i) == '3') {
					counter3++;
				}
				else if (last.charAt(i) == '2') {
					counter2++;
				}
				else if (last.charAt(i) == '1') {
					counter1++;
				}
				else if (last.charAt(i) == '0') {
					counter0++;
				}
				
			}
			// Set-mode counts also go into the p-prefixed attack totals.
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
		
		// Same order as the att_n_3 to att_n_0 columns.
		int[] attS = new int[4];
		attS[0] = counter3;
		attS[1] = counter2;
		attS[2] = counter1;
		attS[3] = counter0;
		
		return attS;
	}
	
	/**
	 * Percentages of the four attack grades, joined by </td><td> with no outer tags; counts 2, 1,
	 * 1, 0 give 50</td><td>25</td><td>25</td><td>0.
	 */
	public String calculateAtt(String att) {
		double counter3 = 0, counter2 = 0, counter1 = 0, counter0 = 0;
		
		if (countWholeString) {
			for (int i = 0; i < att.length(); i++) {
				if (att.charAt(i) == '3') {
					counter3 += 1;
				}
				else if (att.charAt(i) == '2') {
					counter2 += 1;
				}
				else if (att.charAt(i) == '1') {
					counter1 += 1;
				}
				else if (att.charAt(i) == '0') {
					counter0 += 1;
				}
				
			}
		}
		else if (!countWholeString) {
			//only the part from the last '*' on is counted
			String last = att.substring(att.lastIndexOf('*'));
			// Only the current set after the last '*' is counted.
			for (int i = 0; i < last.length(); i++) {
				if (last.charAt(i) == '3') {
					counter3 += 1;
				}
				else if (last.charAt(i) == '2') {
					counter2 += 1;
				}
				else if (last.charAt(i) == '1') {
					counter1 += 1;
				}
				else if (last.charAt(i) == '0') {
					counter0 += 1;
				}
				
			}
		}
		
		// Scaling by 100 before the division gives percentages directly; a total of 0 yields NaN.
		double f3 = counter3 * 100, f2 = counter2 * 100, f1 = counter1 * 100, f0 = counter0 * 100;

		double total = (counter3 + counter2 + counter1 + counter0);

		double p3 = f3 / total, p2 =  f2 / total, p1 = f1 / total, p0 = f0 / total;
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(1);
		String sf3 = df.format(p3);
		String sf2 = df.format(p2);
		String sf1 = df.format(p1);
		String sf0 = df.format(p0);
		// The caller wraps the result in one outer cell.
		String oString = sf3 + "</td><td>" + sf2 + "</td><td>" + sf1 + "</td><td>" + sf0; 
		return oString;
	}
	
	/**
	 * Block counterpart of calcAttNumbers: counts 3 to 0, returns [3s, 2s, 1s, 0s] and adds to the
	 * bloc totals, and in set mode to the p-prefixed ones.
	 */
	public int[] calcBlocNumbers(String bloc) {
		
		int counter3 = 0, counter2 = 0, counter1 = 0, counter0 = 0;

		if (countWholeString) {
			for (int i = 0; i < bloc.length(); i++) {
				if (bloc.charAt(i) == '3') {
					counter3++;
				}
				else if (bloc.charAt(i) == '2') {
					counter2++;
				}
				else if (bloc.charAt(i) == '1') {
					counter1++;
				}
				else if (bloc.charAt(i) == '0') {
					counter0++;
				}
				
			}
		}
		else if (!countWholeString) {
			//only the part from the last '*' on is counted
			String last = bloc.substring(bloc.lastIndexOf('*'));
			// As in the other counters, a string without '*' throws in this mode.
			for (int i = 0; i < last.length(); i++) {
				if (last.charAt(i) == '3') {
					counter3++;
				}
				else if (last.charAt(i) == '2') {
					counter2++;
				}
				else if (last.charAt(i) == '1') {
					counter1++;
				}
				else if (last.charAt(i) == '0') {
					counter0++;
				}
				
			}
			// Set-mode counts also go into the p-prefixed block totals.
			this.pblocNumb3 += counter3;
			this.pblocNumb2 += counter2;
			this.pblocNumb1 += counter1;
			this.pblocNumb0 += counter0;
		}
		
		// Both modes add to the running block totals.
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
	 * Percentages of the four block grades, joined by </td><td>; counts 0, 0, 1, 1 give
	 * 0</td><td>0</td><td>50</td><td>50.
	 */
	public String calculateBloc(String bloc) {
		double counter3 = 0, counter2 = 0, counter1 = 0, counter0 = 0;
		
		if (countWholeString) {
			for (int i = 0; i < bloc.length(); i++) {
				if (bloc.charAt(i) == '3') {
					counter3 += 1;
				}
				else if (bloc.charAt(i) == '2') {
					counter2 += 1;
				}
				else if (bloc.charAt(i) == '1') {
					counter1 += 1;
				}
				else if (bloc.charAt(i) == '0') {
					counter0 += 1;
				}
				
			}
		}
		else if (!countWholeString) {
			//only the part from the last '*' on is counted
			String last = bloc.substring(bloc.lastIndexOf('*'));
			// Only the current set after the last '*' is counted.
			for (int i = 0; i < last.length(); i++) {
				if (last.charAt(i) == '3') {
					counter3 += 1;
				}
				else if (last.charAt(i) == '2') {
					counter2 += 1;
				}
				else if (last.charAt(i) == '1') {
					counter1 += 1;
				}
				else if (last.charAt(i) == '0') {
					counter0 += 1;
				}
				
			}
		}
		
		// Same percentage steps as calculateAtt; a total of 0 gives NaN.
		double f3 = counter3 * 100, f2 = counter2 * 100, f1 = counter1 * 100, f0 = counter0 * 100;

		double total = (counter3 + counter2 + counter1 + counter0);

		double p3 = f3 / total, p2 =  f2 / total, p1 = f1 / total, p0 = f0 / total;
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(1);
		String sf3 = df.format(p3);
		String sf2 = df.format(p2);
		String sf1 = df.format(p1);
		String sf0 = df.format(p0);
		String oString = sf3 + "</td><td>" + sf2 + "</td><td>" + sf1 + "</td><td>" + sf0; 
		return oString;		
	}
	
	/**
	 * Defence counterpart of the other counters: grades 2 to 0, returned as [2s, 1s, 0s] and added
	 * to the def totals; a '3' or '4' is ignored.
	 */
	public int[] calcDefNumbers(String def) {
		int counter2 = 0, counter1 = 0, counter0 = 0;

		// Whole-string mode leaves the p-prefixed defence totals unchanged.
		if (countWholeString) {
			for (int i = 0; i < def.length(); i++) {
				 if (def.charAt(i) == '2') {
					counter2++;
				}
				else if (def.charAt(i) == '1') {
					counter1++;
				}
				else if (def.charAt(i) == '0') {
					counter0++;
				}
				
			}
		}
		else if (!countWholeString) {
			//only the part from the last '*' on is counted
			String last = def.substring(def.lastIndexOf('*'));
			// A string without '*' throws here, as in the other counters.
			for (int i = 0; i < last.length(); i++) {
				 if (last.charAt(i) == '2') {
					counter2++;
				}
				else if (last.charAt(i) == '1') {
					counter1++;
				}
				else if (last.charAt(i) == '0') {
					counter0++;
				}
				
			}
			// Set-mode counts also go into the p-prefixed defence totals.
			this.pdefNumb2 += counter2;
			this.pdefNumb1 += counter1;
			this.pdefNumb0 += counter0;
		}
		
		this.defNumb2 += counter2;
		this.defNumb1 += counter1;
		this.defNumb0 += counter0;
		
		// Same order as the def_n_2 to def_n_0 columns.
		int[] defS = new int[3];
		defS[0] = counter2;
		defS[1] = counter1;
		defS[2] = counter0;
		
		return defS;
	}
	
	/**
	 * Percentages of the three defence grades, joined by </td><td>; counts 1, 2, 1 give
	 * 25</td><td>50</td><td>25.
	 */
	public String calcDefense(String def) {
		double plus = 0, question = 0,  minus = 0;
		
		if (countWholeString) {
			for (int i = 0; i < def.length(); i++) {
				 if (def.charAt(i) == '2') {
					plus += 1;
				}
				else if (def.charAt(i) == '1') {
					question += 1;
				}
				else if (def.charAt(i) == '0') {
					minus += 1;
				}
				
			}	
		}
		else if (!countWholeString) {
			//only the part from the last '*' on is counted
			String last = def.substring(def.lastIndexOf('*'));
			// Only the current set after the last '*' is counted.
			for (int i = 0; i < last.length(); i++) {
				 if (last.charAt(i) == '2') {
					plus += 1;
				}
				else if (last.charAt(i) == '1') {
					question += 1;
				}
				else if (last.charAt(i) == '0') {
					minus += 1;
				}
				
			}
		}
		
		// A string with no defence grades gives a total of 0 and NaN shares.
		double total = plus + question + minus;
		double f2 = plus * 100, f1 = question * 100, f0 = minus * 100;
		
		double p2 = f2 / total, p1 = f1 / total, p0 = f0 / total;
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(1);
		
		String sf2 = df.format(p2);
		String sf1 = df.format(p1);
		String sf0 = df.format(p0);
		// Three cells, one fewer than the other skills.
		String oString = sf2 + "</td><td>" + sf1 + "</td><td>" + sf0;
		return oString;
	}
	
	/**
	 * Efficiency from already summed counts: (3s − 0s) over all four. Counts 3, 2, 0, 1 give (3 −
	 * 1) / 6 = 0.333, printed "0.33".
	 */
	public String getEffAverage(double three, double two, double one, double zero) {
		double d = (three - zero) / (three + two + one + zero);
		// Pattern 0.00 always shows two decimals and a leading digit; the value runs from -1.00,
		// all errors, to 1.00, all best grades.
		DecimalFormat df = new DecimalFormat("0.00");
		String sf = df.format(d);
		return sf;
	}
	
	/**
	 * Defence efficiency of one string: (2s − 0s) over all defence grades; counts 3, 1, 1 give (3
	 * − 1) / 5 = "0.40".
	 */
	public String getDefEfficiency(String def) {
		double plus = 0, question = 0, minus = 0;
		
		if (countWholeString) {
			for (int i = 0; i < def.length(); i++) {
				 if (def.charAt(i) == '2') {
					plus += 1;
				}
				else if (def.charAt(i) == '1') {
					question += 1;
				}
				else if (def.charAt(i) == '0') {
					minus += 1;
				}
				
			}
		}
		else if (!countWholeString) {
			// Throws when the string holds no '*', as in the counters.
			String last = def.substring(def.lastIndexOf('*'));
			for (int i = 0; i < last.length(); i++) {
				 if (last.charAt(i) == '2') {
					plus += 1;
				}
				else if (last.charAt(i) == '1') {
					question += 1;
				}
				else if (last.charAt(i) == '0') {
					minus += 1;
				}
				
			}
		}
		
		// An empty string gives 0/0, NaN.
		double d = (plus - minus) / (plus + question + minus);
		DecimalFormat df = new DecimalFormat("0.00");
		String sf = df.format(d);
		return sf;
		
	}
	
	/**
	 * Counts the grades '3', '2', '1' and '0', then gives (count of '3' − count of '0') / total.
	 * For example, counts 2, 1, 0, 1 give (2 − 1) / 4 = "0.25".
	 */
	public String getEfficiency(String grades) {
		// Used for reception, attack and block strings alike, since all three grade from 3 to 0.
		double three = 0, two = 0 , one = 0, zero = 0;
		
		if (countWholeString) {
			for (int i = 0; i < grades.length(); i++) {
				 if (grades.charAt(i) == '3') {
					 three += 1;
				}
				else if (grades.charAt(i) == '2') {
					two += 1;
				}
				else if (grades.charAt(i) == '1') {
					one += 1;
				}
				else if (grades.charAt(i) == '0') {
					zero += 1;
				}
				
			}
		}
		else if (!countWholeString) {
			// Only the current set after the last '*' is counted.
			String last = grades.substring(grades.lastIndexOf('*'));
			for (int i = 0; i < last.length(); i++) {
				 if (last.charAt(i) == '3') {
					 three += 1;
				}
				else if (last.charAt(i) == '2') {
					two += 1;
				}
				else if (last.charAt(i) == '1') {
					one += 1;
				}
				else if (last.charAt(i) == '0') {
					zero += 1;
				}
				
			}
		}
		
		// Range -1 to 1; no grades at all gives NaN.
		double d = (three - zero) / (three + two + one + zero);
		DecimalFormat df = new DecimalFormat("0.00");
		String sf = df.format(d);
		return sf;
		
	}
	
	/**
	 * Serve efficiency of one string: (4s − 0s) over all serve grades; counts 1, 2, 1, 0, 1 give
	 * (1 − 1) / 5 = "0.00".
	 */
	public String getServEfficiency(String serv) {
		double four = 0,three = 0, two = 0 , one = 0, zero = 0;
		
		if (countWholeString) {
			for (int i = 0; i < serv.length(); i++) {
				if (serv.charAt(i) == '4') {
					four += 1;
				}
				else if (serv.charAt(i) == '3') {
					 three += 1;
				}
				else if (serv.charAt(i) == '2') {
					two += 1;
				}
				else if (serv.charAt(i) == '1') {
					one += 1;
				}
				else if (serv.charAt(i) == '0') {
					zero += 1;
				}
				
			}	
		}
		else if (!countWholeString) {
			// Only the current set after the last '*' is counted.
			String last = serv.substring(serv.lastIndexOf('*'));
			for (int i = 0; i < last.length(); i++) {
				if (last.charAt(i) == '4') {
					four += 1;
				}
				 else if (last.charAt(i) == '3') {
					 three += 1;
				}
				else if (last.charAt(i) == '2') {
					two += 1;
				}
				else if (last.charAt(i) == '1') {
					one += 1;
				}
				else if (last.charAt(i) == '0') {
					zero += 1;
				}
				
			}
		}
		
		// The 3s, 2s and 1s only enlarge the divisor.
		double d = (four - zero) / (four + three + two + one + zero);
		DecimalFormat df = new DecimalFormat("0.00");
		String sf = df.format(d);
		return sf;
		
	}
	
	/**
	 * Same formula as getEfficiency but on counts already summed, as stampa tabella and the report
	 * footers pass them; (5 − 1) / (5 + 2 + 2 + 1) gives "0.40".
	 */
	public String getEff(double three, double two, double one, double zero) {
		double d = (three - zero) / (three + two + one + zero);
		DecimalFormat df = new DecimalFormat("0.00");
		String sf = df.format(d);
		return sf;
	}
	
	/**
	 * Serve efficiency from summed counts; 4, 3, 2, 1, 0 counts of 2, 3, 3, 1, 1 give (2 − 1) / 10
	 * = "0.10".
	 */
	public String getServEff(double four, double three, double two, double one, double zero) {
		double d = (four - zero) / (four + three + two + one + zero);
		DecimalFormat df = new DecimalFormat("0.00");
		String sf = df.format(d);
		return sf;
	}
	
	/**
	 * Defence efficiency from summed counts; 4, 2, 2 give (4 − 2) / 8 = "0.25".
	 */
	public String getDefEff(double two, double one, double zero) {
		double d = (two - zero) / (two + one + zero);
		DecimalFormat df = new DecimalFormat("0.00");
		String sf = df.format(d);
		return sf;
	}
	
	/**
	 * Share of the first argument in the sum of all four, as a percentage; callers rotate the
	 * arguments to get each column, and only the first position matters. 2 of 8 gives "25.0".
	 */
	public String getAverage(double three, double two, double one, double zero) {
		// Pattern #.0 always prints one decimal but no leading zero, so 0 prints as ".0" and 50 as
		// "50.0".
		DecimalFormat df = new DecimalFormat("#.0");
		double d = three * 100 / (three + two + one + zero);
		String sf = df.format(d);
		return sf;
		
	}
	
	/**
	 * Five-argument form for serve grades; 1 out of 1 + 2 + 0 + 1 + 0 gives "25.0".
	 */
	public String getServAverage(double four, double three, double two, double one, double zero) {
		DecimalFormat df = new DecimalFormat("#.0");
		double d = four * 100 / (four + three + two + one + zero);
		String sf = df.format(d);
		return sf;
		
	}
	
	/**
	 * Three-argument form for defence grades; 2 out of 2 + 1 + 1 gives "50.0".
	 */
	public String getDefAverage(double two, double one, double zero) {
		DecimalFormat df = new DecimalFormat("#.0");
		double d = two * 100 / (two + one + zero);
		String sf = df.format(d);
		return sf;
		
	}
	
	/**
	 * Appends the digit to the area's text; the matching scores string is updated separately by
	 * the caller.
	 */
	public void setValues(int x, JTextArea a) {
		a.setText(a.getText() + x);
		
	}
	
	/**
	 * Drops the last character, if any. The scores string is trimmed separately, so the two can
	 * differ once they hold different text.
	 */
	public void delValues(JTextArea a) {
		if (a.getText().length() > 0) {
			a.setText(a.getText().substring(0, a.getText().length() - 1));
		}
	}
	
	/**
	 * Styles a grade button and attaches its own ButtonListener, which finds the button by
	 * comparing the event source with the button fields.
	 */
	public void addOptions(JButton button) {
		button.setFont(f1);
		button.setForeground(b);
		button.setBackground(g);
		
		button.addActionListener(new ButtonListener());
		button.setBorder(rb);

	}
	
	/**
	 * Read-only so the grades can only change through the buttons and JcbListener; wrapping keeps
	 * long grade strings visible.
	 */
	public void addTextOptions(JTextArea area) {
		area.setFont(f1);
		area.setForeground(b);
		area.setBackground(g);
		area.setEditable(false);
		area.setLineWrap(true);
	}

	/**
	 * Player cell of the first tab: a 2 by 1 grid stacks the name label above its combo.
	 */
	public void addPanelOptions(JPanel panel) {
		panel.setBorder(rb5);
		panel.setBackground(or);
		panel.setLayout(new GridLayout(2, 1));
	}
	
	/**
	 * Player cell of the second tab, which has a label but no combo.
	 */
	public void addPanelOptions2(JPanel panel) {
		panel.setBackground(v);
		panel.setBorder(rb5);
	}
	
	/**
	 * The placeholder goes in first, so index i maps to players_list[i - 1]; players_list must
	 * already be loaded.
	 */
	public void addComboOptions(JComboBox<String> combo) {
		combo.setFont(f2);
		combo.setForeground(b);
		combo.setBackground(g);
		combo.addItem("------");
		// The listener is attached before the names are added; JcbListener ignores index 0, so the
		// placeholder selection changes nothing.
		combo.addActionListener(new JcbListener());
		combo.setBorder(rb5);
		
		for (int i = 0; i < players_list.length; i++) {
			combo.addItem(players_list[i]);
		}

	}

  /**
   * Attack and reception buttons, assigned in scoutTab; ButtonListener compares against these
   * fields, so each must hold the button actually on screen.
   */
  private JButton a1attButton0;
  private JButton a1attButton1;
  private JButton a1attButton2;
  private JButton a1attButton3;
  private JButton a1attButtonC;
  private JButton s1riceButton0;
  private JButton s1riceButton1;
  private JButton s1riceButton2;
  private JButton s1riceButton3;
  private JButton s1riceButtonC;
  private JButton s1attButton0;
  private JButton s1attButton1;
  private JButton s1attButton2;
  private JButton s1attButton3;
  private JButton s1attButtonC;
  private JButton c1attButton0;
  private JButton c1attButton1;
  private JButton c1attButton2;
  private JButton c1attButton3;
  private JButton c1attButtonC;
  private JButton l1riceButton0;
  private JButton l1riceButton1;
  private JButton l1riceButton2;
  private JButton l1riceButton3;
  private JButton l1riceButtonC;
  private JButton c2attButton0;
  private JButton c2attButton1;
  private JButton c2attButton2;
  private JButton c2attButton3;
  private JButton c2attButtonC;
  private JButton s2riceButton0;
  private JButton o1riceButton0;
  private JButton s2riceButton1;
  private JButton o1riceButton1;
  private JButton o1riceButton2;
  private JButton o1riceButton3;
  private JButton o1riceButtonC;
  private JButton s2riceButton2;
  private JButton s2riceButton3;
  private JButton s2riceButtonC;
  private JButton o1attButton0;
  private JButton o1attButton1;
  private JButton o1attButton2;
  private JButton o1attButton3;
  private JButton o1attButtonC;
  private JButton s2attButton0;
  private JButton s2attButton1;
  private JButton s2attButton2;
  private JButton s2attButton3;
  private JButton s2attButtonC;

  /**
   * One chain of identity checks covers every grade button and the wrongFile OK button. A grade
   * press appends the digit both to the row's text area and to scores[index - 1][category], with
   * category 0 serve, 1 reception, 2 attack, 3 block and 4 defence; some presses also switch tab.
   */
  public class ButtonListener implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent event) {
      // Only one branch can match, since each button is a distinct object.
      Object source = event.getSource();
      // The OK button of wrongFile closes the error window and touches no scores.
      if (source == wFilButton)
        wF.dispose();

      else if (source == s1attButton3) {
        // Attack 3 and 0 switch back to the serve and reception tab; 2 and 1 stay on the rally
        // tab.
        setValues(3, s1attText);
        tab1.setSelectedComponent(servPanel);

        // With the placeholder selected, index - 1 is -1 and this throws
        // ArrayIndexOutOfBoundsException; rileva selects real players at start.
        scores[s1_riserve.getSelectedIndex() - 1][2] += "3";
      }

      else if (source == s1attButton2) {
        setValues(2, s1attText);
        scores[s1_riserve.getSelectedIndex() - 1][2] += "2";
      }

      else if (source == s1attButton1) {
        setValues(1, s1attText);
        scores[s1_riserve.getSelectedIndex() - 1][2] += "1";
      }

      else if (source == s1attButton0) {
        setValues(0, s1attText);
        tab1.setSelectedComponent(servPanel);
        scores[s1_riserve.getSelectedIndex() - 1][2] += "0";
      }

      else if (source == s1attButtonC) {
        // Area and score string are trimmed separately. Just after fine set the score string ends
        // with the '*' marker, so the first C removes that marker rather than a grade.
        delValues(s1attText);
        if (scores[s1_riserve.getSelectedIndex() - 1][2].length() > 0)
          scores[s1_riserve.getSelectedIndex() - 1][2] = scores[s1_riserve
              .getSelectedIndex() - 1][2].substring(0,
              scores[s1_riserve.getSelectedIndex() - 1][2].length() - 1);
      }
      
      else if (source == s1riceButton3) {
        // Reception 3, 2 and 1 move to the attack, block and defence tab; 0 stays.
        setValues(3, s1riceText);
        tab1.setSelectedComponent(rallyPanel);
        scores[s1_riserve.getSelectedIndex() - 1][1] += "3";
      }

      else if (source == s1riceButton2) {
        setValues(2, s1riceText);
        tab1.setSelectedComponent(rallyPanel);
        scores[s1_riserve.getSelectedIndex() - 1][1] += "2";
      }

      else if (source == s1riceButton1) {
        setValues(1, s1riceText);
        tab1.setSelectedComponent(rallyPanel);
        scores[s1_riserve.getSelectedIndex() - 1][1] += "1";
      }

      else if (source == s1riceButton0) {
        // Reception 0 stays on this tab.
        setValues(0, s1riceText);
        scores[s1_riserve.getSelectedIndex() - 1][1] += "0";
      }

      else if (source == s1riceButtonC) {
        delValues(s1riceText);
        if (scores[s1_riserve.getSelectedIndex() - 1][1].length() > 0)
          scores[s1_riserve.getSelectedIndex() - 1][1] = scores[s1_riserve
              .getSelectedIndex() - 1][1].substring(0,
              scores[s1_riserve.getSelectedIndex() - 1][1].length() - 1);
      }

      else if (source == s2riceButton3) {
        // Here the grade is stored before the tab switch; the order does not change the stored
        // result.
        setValues(3, s2riceText);
        scores[s2_riserve.getSelectedIndex() - 1][1] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s2riceButton2) {
        setValues(2, s2riceText);
        scores[s2_riserve.getSelectedIndex() - 1][1] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s2riceButton1) {
        setValues(1, s2riceText);
        tab1.setSelectedComponent(rallyPanel);
        scores[s2_riserve.getSelectedIndex() - 1][1] += "1";
      }

      else if (source == s2riceButton0) {
        setValues(0, s2riceText);
        scores[s2_riserve.getSelectedIndex() - 1][1] += "0";
      }

      else if (source == s2riceButtonC) {
        // The length check keeps substring from failing on an empty score string.
        delValues(s2riceText);
        if (scores[s2_riserve.getSelectedIndex() - 1][1].length() > 0)
          scores[s2_riserve.getSelectedIndex() - 1][1] = scores[s2_riserve
              .getSelectedIndex() - 1][1].substring(0,
              scores[s2_riserve.getSelectedIndex() - 1][1].length() - 1);
      }

      else if (source == s2attButton3) {
        // Attack grades of the row tied to s2_riserve, stored in category 2.
        setValues(3, s2attText);
        scores[s2_riserve.getSelectedIndex() - 1][2] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == s2attButton2) {
        setValues(2, s2attText);
        scores[s2_riserve.getSelectedIndex() - 1][2] += "2";
      }

      else if (source == s2attButton1) {
        setValues(1, s2attText);
        scores[s2_riserve.getSelectedIndex() - 1][2] += "1";
      }

      else if (source == s2attButton0) {
        setValues(0, s2attText);
        scores[s2_riserve.getSelectedIndex() - 1][2] += "0";
        tab1.setSelectedComponent(servPanel);

      }

      else if (source == s2attButtonC) {
        delValues(s2attText);
        if (scores[s2_riserve.getSelectedIndex() - 1][2].length() > 0)
          scores[s2_riserve.getSelectedIndex() - 1][2] = scores[s2_riserve
              .getSelectedIndex() - 1][2].substring(0,
              scores[s2_riserve.getSelectedIndex() - 1][2].length() - 1);
      }

      else if (source == o1riceButton3) {
        // Reception grades of the row tied to o1_riserve, stored in category 1.
        setValues(3, o1riceText);
        scores[o1_riserve.getSelectedIndex() - 1][1] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == o1riceButton2) {
        setValues(2, o1riceText);

        scores[o1_riserve.getSelectedIndex() - 1][1] += "2";

        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == o1riceButton1) {
        setValues(1, o1riceText);
        scores[o1_riserve.getSelectedIndex() - 1][1] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == o1riceButton0) {
        setValues(0, o1riceText);
        scores[o1_riserve.getSelectedIndex() - 1][1] += "0";
      }

      else if (source == o1riceButtonC) {
        // The same removal rule as the other C buttons applies to this reception string.
        delValues(o1riceText);
        if (scores[o1_riserve.getSelectedIndex() - 1][1].length() > 0)
          scores[o1_riserve.getSelectedIndex() - 1][1] = scores[o1_riserve
              .getSelectedIndex() - 1][1].substring(0,
              scores[o1_riserve.getSelectedIndex() - 1][1].length() - 1);
      }

      else if (source == o1attButton3) {
        // Attack 3 for the row tied to o1_riserve, switching back to the serve tab.
        setValues(3, o1attText);
        scores[o1_riserve.getSelectedIndex() - 1][2] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == o1attButton2) {
        setValues(2, o1attText);
        scores[o1_riserve.getSelectedIndex() - 1][2] += "2";
      }

      else if (source == o1attButton1) {
        setValues(1, o1attText);
        scores[o1_riserve.getSelectedIndex() - 1][2] += "1";
      }

      else if (source == o1attButton0) {
        setValues(0, o1attText);
        scores[o1_riserve.getSelectedIndex() - 1][2] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == o1attButtonC) {
        delValues(o1attText);
        if (scores[o1_riserve.getSelectedIndex() - 1][2].length() > 0)
          scores[o1_riserve.getSelectedIndex() - 1][2] = scores[o1_riserve
              .getSelectedIndex() - 1][2].substring(0,
              scores[o1_riserve.getSelectedIndex() - 1][2].length() - 1);
      }

      else if (source == c1attButton3) {
        // Attack grades of the row tied to c1_riserve; this row has no reception buttons.
        setValues(3, c1attText);
        scores[c1_riserve.getSelectedIndex() - 1][2] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c1attButton2) {
        setValues(2, c1attText);
        scores[c1_riserve.getSelectedIndex() - 1][2] += "2";
      }

      else if (source == c1attButton1) {
        setValues(1, c1attText);
        scores[c1_riserve.getSelectedIndex() - 1][2] += "1";
      }

      else if (source == c1attButton0) {
        setValues(0, c1attText);
        scores[c1_riserve.getSelectedIndex() - 1][2] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c1attButtonC) {
        delValues(c1attText);
        if (scores[c1_riserve.getSelectedIndex() - 1][2].length() > 0)
          scores[c1_riserve.getSelectedIndex() - 1][2] = scores[c1_riserve
              .getSelectedIndex() - 1][2].substring(0,
              scores[c1_riserve.getSelectedIndex() - 1][2].length() - 1);
      }

      else if (source == c2attButton3) {
        // Attack grades of the row tied to c2_riserve, with the same tab switching as the other
        // rows.
        setValues(3, c2attText);
        scores[c2_riserve.getSelectedIndex() - 1][2] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c2attButton2) {
        setValues(2, c2attText);
        scores[c2_riserve.getSelectedIndex() - 1][2] += "2";
      }

      else if (source == c2attButton1) {
        setValues(1, c2attText);
        scores[c2_riserve.getSelectedIndex() - 1][2] += "1";
      }

      else if (source == c2attButton0) {
        setValues(0, c2attText);
        scores[c2_riserve.getSelectedIndex() - 1][2] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c2attButtonC) {
        delValues(c2attText);
        if (scores[c2_riserve.getSelectedIndex() - 1][2].length() > 0)
          scores[c2_riserve.getSelectedIndex() - 1][2] = scores[c2_riserve
              .getSelectedIndex() - 1][2].substring(0,
              scores[c2_riserve.getSelectedIndex() - 1][2].length() - 1);
      }

      else if (source == l1riceButton3) {
        // Reception grades of the row tied to l1_riserve; this row has no serve or attack buttons.
        setValues(3, l1riceText);
        scores[l1_riserve.getSelectedIndex() - 1][1] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == l1riceButton2) {
        setValues(2, l1riceText);
        scores[l1_riserve.getSelectedIndex() - 1][1] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == l1riceButton1) {
        setValues(1, l1riceText);
        scores[l1_riserve.getSelectedIndex() - 1][1] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == l1riceButton0) {
        // Reception 0 stays on the current tab, as in the other rows.
        setValues(0, l1riceText);
        scores[l1_riserve.getSelectedIndex() - 1][1] += "0";

      }

      else if (source == l1riceButtonC) {
        delValues(l1riceText);
        if (scores[l1_riserve.getSelectedIndex() - 1][1].length() > 0)
          scores[l1_riserve.getSelectedIndex() - 1][1] = scores[l1_riserve
              .getSelectedIndex() - 1][1].substring(0,
              scores[l1_riserve.getSelectedIndex() - 1][1].length() - 1);
      }

      else if (source == a1attButton3) {
        // Attack grades of the row tied to a1_riserve, stored in category 2.
        setValues(3, a1attText);
        scores[a1_riserve.getSelectedIndex() - 1][2] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == a1attButton2) {

        setValues(2, a1attText);
        scores[a1_riserve.getSelectedIndex() - 1][2] += "2";
      }

      else if (source == a1attButton1) {
        setValues(1, a1attText);
        scores[a1_riserve.getSelectedIndex() - 1][2] += "1";
      }

      else if (source == a1attButton0) {
        setValues(0, a1attText);
        scores[a1_riserve.getSelectedIndex() - 1][2] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == a1attButtonC) {
        delValues(a1attText);
        if (scores[a1_riserve.getSelectedIndex() - 1][2].length() > 0)
          scores[a1_riserve.getSelectedIndex() - 1][2] = scores[a1_riserve
              .getSelectedIndex() - 1][2].substring(0,
              scores[a1_riserve.getSelectedIndex() - 1][2].length() - 1);
      }

      else if (source == s1servButton4) {
        // Serve 4 and 0 stay on this tab; 3, 2 and 1 switch to the attack, block and defence tab.
        setValues(4, s1servText);
        scores[s1_riserve.getSelectedIndex() - 1][0] += "4";
      }

      else if (source == s1servButton3) {
        setValues(3, s1servText);
        scores[s1_riserve.getSelectedIndex() - 1][0] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s1servButton2) {
        setValues(2, s1servText);
        scores[s1_riserve.getSelectedIndex() - 1][0] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s1servButton1) {
        setValues(1, s1servText);
        scores[s1_riserve.getSelectedIndex() - 1][0] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s1servButton0) {
        // Serve 0 stays on the serve tab.
        setValues(0, s1servText);
        scores[s1_riserve.getSelectedIndex() - 1][0] += "0";
      }
      
      else if (source == s1servButtonC) {
        // C trims serve category 0 of the selected player.
        delValues(s1servText);
        if (scores[s1_riserve.getSelectedIndex() - 1][0].length() > 0)
          scores[s1_riserve.getSelectedIndex() - 1][0] = scores[s1_riserve
              .getSelectedIndex() - 1][0].substring(0,
              scores[s1_riserve.getSelectedIndex() - 1][0].length() - 1);
      }
      
      else if (source == s2servButton4) {
        // Serve grades of the row tied to s2_riserve, stored in category 0.
        setValues(4, s2servText);
        scores[s2_riserve.getSelectedIndex() - 1][0] += "4";
      }

      else if (source == s2servButton3) {
        setValues(3, s2servText);
        scores[s2_riserve.getSelectedIndex() - 1][0] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s2servButton2) {
        setValues(2, s2servText);
        scores[s2_riserve.getSelectedIndex() - 1][0] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s2servButton1) {
        setValues(1, s2servText);
        scores[s2_riserve.getSelectedIndex() - 1][0] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s2servButton0) {
        setValues(0, s2servText);
        scores[s2_riserve.getSelectedIndex() - 1][0] += "0";
      }

      else if (source == s2servButtonC) {
        delValues(s2servText);
        if (scores[s2_riserve.getSelectedIndex() - 1][0].length() > 0)
          scores[s2_riserve.getSelectedIndex() - 1][0] = scores[s2_riserve
              .getSelectedIndex() - 1][0].substring(0,
              scores[s2_riserve.getSelectedIndex() - 1][0].length() - 1);
      }

      else if (source == o1servButton4) {
        // Serve grades of the row tied to o1_riserve.
        setValues(4, o1servText);
        scores[o1_riserve.getSelectedIndex() - 1][0] += "4";
      }

      else if (source == o1servButton3) {
        setValues(3, o1servText);
        scores[o1_riserve.getSelectedIndex() - 1][0] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == o1servButton2) {
        setValues(2, o1servText);
        scores[o1_riserve.getSelectedIndex() - 1][0] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == o1servButton1) {
        setValues(1, o1servText);
        scores[o1_riserve.getSelectedIndex() - 1][0] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == o1servButton0) {
        setValues(0, o1servText);
        scores[o1_riserve.getSelectedIndex() - 1][0] += "0";
      }

      else if (source == o1servButtonC) {
        delValues(o1servText);
        if (scores[o1_riserve.getSelectedIndex() - 1][0].length() > 0)
          scores[o1_riserve.getSelectedIndex() - 1][0] = scores[o1_riserve
              .getSelectedIndex() - 1][0].substring(0,
              scores[o1_riserve.getSelectedIndex() - 1][0].length() - 1);
      }

      else if (source == c1servButton4) {
        // Serve grades of the row tied to c1_riserve, which has serve buttons but no reception
        // buttons.
        setValues(4, c1servText);
        scores[c1_riserve.getSelectedIndex() - 1][0] += "4";
      }

      else if (source == c1servButton3) {
        setValues(3, c1servText);
        scores[c1_riserve.getSelectedIndex() - 1][0] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == c1servButton2) {
        setValues(2, c1servText);
        scores[c1_riserve.getSelectedIndex() - 1][0] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == c1servButton1) {
        setValues(1, c1servText);
        scores[c1_riserve.getSelectedIndex() - 1][0] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == c1servButton0) {
        setValues(0, c1servText);
        scores[c1_riserve.getSelectedIndex() - 1][0] += "0";
      }

      else if (source == c1servButtonC) {
        delValues(c1servText);
        if (scores[c1_riserve.getSelectedIndex() - 1][0].length() > 0)
          scores[c1_riserve.getSelectedIndex() - 1][0] = scores[c1_riserve
              .getSelectedIndex() - 1][0].substring(0,
              scores[c1_riserve.getSelectedIndex() - 1][0].length() - 1);
      }

      else if (source == c2servButton4) {
        // Serve grades of the row tied to c2_riserve.
        setValues(4, c2servText);
        scores[c2_riserve.getSelectedIndex() - 1][0] += "4";
      }

      else if (source == c2servButton3) {
        setValues(3, c2servText);
        scores[c2_riserve.getSelectedIndex() - 1][0] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == c2servButton2) {
        setValues(2, c2servText);
        scores[c2_riserve.getSelectedIndex() - 1][0] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == c2servButton1) {
        setValues(1, c2servText);
        scores[c2_riserve.getSelectedIndex() - 1][0] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == c2servButton0) {
        setValues(0, c2servText);
        scores[c2_riserve.getSelectedIndex() - 1][0] += "0";
      }

      else if (source == c2servButtonC) {
        delValues(c2servText);
        if (scores[c2_riserve.getSelectedIndex() - 1][0].length() > 0)
          scores[c2_riserve.getSelectedIndex() - 1][0] = scores[c2_riserve
              .getSelectedIndex() - 1][0].substring(0,
              scores[c2_riserve.getSelectedIndex() - 1][0].length() - 1);
      }

      else if (source == a1servButton4) {
        // Serve grades of the row tied to a1_riserve.
        setValues(4, a1servText);
        scores[a1_riserve.getSelectedIndex() - 1][0] += "4";
      }

      else if (source == a1servButton3) {
        setValues(3, a1servText);
        scores[a1_riserve.getSelectedIndex() - 1][0] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == a1servButton2) {
        setValues(2, a1servText);
        scores[a1_riserve.getSelectedIndex() - 1][0] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == a1servButton1) {
        setValues(1, a1servText);
        scores[a1_riserve.getSelectedIndex() - 1][0] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == a1servButton0) {
        setValues(0, a1servText);
        scores[a1_riserve.getSelectedIndex() - 1][0] += "0";
      }

      else if (source == a1servButtonC) {
        delValues(a1servText);
        if (scores[a1_riserve.getSelectedIndex() - 1][0].length() > 0)
          scores[a1_riserve.getSelectedIndex() - 1][0] = scores[a1_riserve
              .getSelectedIndex() - 1][0].substring(0,
              scores[a1_riserve.getSelectedIndex() - 1][0].length() - 1);
      }

      else if (source == s1blocButton3) {
        // Block 3 and 0 return to the serve tab; 2 and 1 stay on the rally tab.
        setValues(3, s1blocText);
        scores[s1_riserve.getSelectedIndex() - 1][3] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == s1blocButton2) {
        setValues(2, s1blocText);
        scores[s1_riserve.getSelectedIndex() - 1][3] += "2";
      }

      else if (source == s1blocButton1) {
        setValues(1, s1blocText);
        scores[s1_riserve.getSelectedIndex() - 1][3] += "1";
      }

      else if (source == s1blocButton0) {
        setValues(0, s1blocText);
        scores[s1_riserve.getSelectedIndex() - 1][3] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == s1blocButtonC) {
        delValues(s1blocText);
        if (scores[s1_riserve.getSelectedIndex() - 1][3].length() > 0)
          scores[s1_riserve.getSelectedIndex() - 1][3] = scores[s1_riserve
              .getSelectedIndex() - 1][3].substring(0,
              scores[s1_riserve.getSelectedIndex() - 1][3].length() - 1);
      }

      else if (source == s2blocButton3) {
        // Block grades of the row tied to s2_riserve, stored in category 3.
        setValues(3, s2blocText);
        scores[s2_riserve.getSelectedIndex() - 1][3] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == s2blocButton2) {
        setValues(2, s2blocText);
        scores[s2_riserve.getSelectedIndex() - 1][3] += "2";
      }

      else if (source == s2blocButton1) {
        setValues(1, s2blocText);
        scores[s2_riserve.getSelectedIndex() - 1][3] += "1";
      }

      else if (source == s2blocButton0) {
        setValues(0, s2blocText);
        scores[s2_riserve.getSelectedIndex() - 1][3] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == s2blocButtonC) {
        delValues(s2blocText);
        if (scores[s2_riserve.getSelectedIndex() - 1][3].length() > 0)
          scores[s2_riserve.getSelectedIndex() - 1][3] = scores[s2_riserve
              .getSelectedIndex() - 1][3].substring(0,
              scores[s2_riserve.getSelectedIndex() - 1][3].length() - 1);
      }

      else if (source == o1blocButton3) {
        // Block grades of the row tied to o1_riserve.
        setValues(3, o1blocText);
        scores[o1_riserve.getSelectedIndex() - 1][3] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == o1blocButton2) {
        setValues(2, o1blocText);
        scores[o1_riserve.getSelectedIndex() - 1][3] += "2";
      }

      else if (source == o1blocButton1) {
        setValues(1, o1blocText);
        scores[o1_riserve.getSelectedIndex() - 1][3] += "1";
      }

      else if (source == o1blocButton0) {
        setValues(0, o1blocText);
        scores[o1_riserve.getSelectedIndex() - 1][3] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == o1blocButtonC) {
        delValues(o1blocText);
        if (scores[o1_riserve.getSelectedIndex() - 1][3].length() > 0)
          scores[o1_riserve.getSelectedIndex() - 1][3] = scores[o1_riserve
              .getSelectedIndex() - 1][3].substring(0,
              scores[o1_riserve.getSelectedIndex() - 1][3].length() - 1);
      }

      else if (source == c1blocButton3) {
        // Block grades of the row tied to c1_riserve.
        setValues(3, c1blocText);
        scores[c1_riserve.getSelectedIndex() - 1][3] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c1blocButton2) {
        setValues(2, c1blocText);
        scores[c1_riserve.getSelectedIndex() - 1][3] += "2";
      }

      else if (source == c1blocButton1) {
        setValues(1, c1blocText);
        scores[c1_riserve.getSelectedIndex() - 1][3] += "1";
      }

      else if (source == c1blocButton0) {
        setValues(0, c1blocText);
        scores[c1_riserve.getSelectedIndex() - 1][3] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c1blocButtonC) {
        delValues(c1blocText);
        if (scores[c1_riserve.getSelectedIndex() - 1][3].length() > 0)
          scores[c1_riserve.getSelectedIndex() - 1][3] = scores[c1_riserve
              .getSelectedIndex() - 1][3].substring(0,
              scores[c1_riserve.getSelectedIndex() - 1][3].length() - 1);
      }

      else if (source == c2blocButton3) {
        // Block grades of the row tied to c2_riserve.
        setValues(3, c2blocText);
        scores[c2_riserve.getSelectedIndex() - 1][3] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c2blocButton2) {
        setValues(2, c2blocText);
        scores[c2_riserve.getSelectedIndex() - 1][3] += "2";
      }

      else if (source == c2blocButton1) {
        setValues(1, c2blocText);
        scores[c2_riserve.getSelectedIndex() - 1][3] += "1";
      }

      else if (source == c2blocButton0) {
        setValues(0, c2blocText);
        scores[c2_riserve.getSelectedIndex() - 1][3] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c2blocButtonC) {
        delValues(c2blocText);
        if (scores[c2_riserve.getSelectedIndex() - 1][3].length() > 0)
          scores[c2_riserve.getSelectedIndex() - 1][3] = scores[c2_riserve
              .getSelectedIndex() - 1][3].substring(0,
              scores[c2_riserve.getSelectedIndex() - 1][3].length() - 1);
      }

      else if (source == a1blocButton3) {
        // Block grades of the row tied to a1_riserve.
        setValues(3, a1blocText);
        scores[a1_riserve.getSelectedIndex() - 1][3] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == a1blocButton2) {
        setValues(2, a1blocText);
        scores[a1_riserve.getSelectedIndex() - 1][3] += "2";
      }

      else if (source == a1blocButton1) {
        setValues(1, a1blocText);
        scores[a1_riserve.getSelectedIndex() - 1][3] += "1";
      }

      else if (source == a1blocButton0) {
        setValues(0, a1blocText);
        scores[a1_riserve.getSelectedIndex() - 1][3] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == a1blocButtonC) {
        delValues(a1blocText);
        if (scores[a1_riserve.getSelectedIndex() - 1][3].length() > 0)
          scores[a1_riserve.getSelectedIndex() - 1][3] = scores[a1_riserve
              .getSelectedIndex() - 1][3].substring(0,
              scores[a1_riserve.getSelectedIndex() - 1][3].length() - 1);
      }

      else if (source == s1defButton2) {
        // Defence 2 and 1 stay on the rally tab; 0 returns to the serve tab.
        setValues(2, s1defText);
        scores[s1_riserve.getSelectedIndex() - 1][4] += "2";
      }

      else if (source == s1defButton1) {
        setValues(1, s1defText);
        scores[s1_riserve.getSelectedIndex() - 1][4] += "1";
      }

      else if (source == s1defButton0) {
        setValues(0, s1defText);
        scores[s1_riserve.getSelectedIndex() - 1][4] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == s1defButtonC) {
        delValues(s1defText);
        if (scores[s1_riserve.getSelectedIndex() - 1][4].length() > 0)
          scores[s1_riserve.getSelectedIndex() - 1][4] = scores[s1_riserve
              .getSelectedIndex() - 1][4].substring(0,
              scores[s1_riserve.getSelectedIndex() - 1][4].length() - 1);
      }

      else if (source == s2defButton2) {
        // Defence grades of the row tied to s2_riserve, stored in category 4.
        setValues(2, s2defText);
        scores[s2_riserve.getSelectedIndex() - 1][4] += "2";
      }

      else if (source == s2defButton1) {
        setValues(1, s2defText);
        scores[s2_riserve.getSelectedIndex() - 1][4] += "1";
      }

      else if (source == s2defButton0) {
        setValues(0, s2defText);
        scores[s2_riserve.getSelectedIndex() - 1][4] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == s2defButtonC) {
        delValues(s2defText);
        if (scores[s2_riserve.getSelectedIndex() - 1][4].length() > 0)
          scores[s2_riserve.getSelectedIndex() - 1][4] = scores[s2_riserve
              .getSelectedIndex() - 1][4].substring(0,
              scores[s2_riserve.getSelectedIndex() - 1][4].length() - 1);
      }

      else if (source == o1defButton2) {
        // Defence grades of the row tied to o1_riserve.
        setValues(2, o1defText);
        scores[o1_riserve.getSelectedIndex() - 1][4] += "2";
      }

      else if (source == o1defButton1) {
        setValues(1, o1defText);
        scores[o1_riserve.getSelectedIndex() - 1][4] += "1";
      }

      else if (source == o1defButton0) {
        setValues(0, o1defText);
        scores[o1_riserve.getSelectedIndex() - 1][4] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == o1defButtonC) {
        delValues(o1defText);
        if (scores[o1_riserve.getSelectedIndex() - 1][4].length() > 0)
          scores[o1_riserve.getSelectedIndex() - 1][4] = scores[o1_riserve
              .getSelectedIndex() - 1][4].substring(0,
              scores[o1_riserve.getSelectedIndex() - 1][4].length() - 1);
      }

      else if (source == c1defButton2) {
        // Defence grades of the row tied to c1_riserve.
        setValues(2, c1defText);
        scores[c1_riserve.getSelectedIndex() - 1][4] += "2";
      }

      else if (source == c1defButton1) {
        setValues(1, c1defText);
        scores[c1_riserve.getSelectedIndex() - 1][4] += "1";
      }

      else if (source == c1defButton0) {
        setValues(0, c1defText);
        scores[c1_riserve.getSelectedIndex() - 1][4] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c1defButtonC) {
        delValues(c1defText);
        if (scores[c1_riserve.getSelectedIndex() - 1][4].length() > 0)
          scores[c1_riserve.getSelectedIndex() - 1][4] = scores[c1_riserve
              .getSelectedIndex() - 1][4].substring(0,
              scores[c1_riserve.getSelectedIndex() - 1][4].length() - 1);
      }

      else if (source == c2defButton2) {
        // Defence grades of the row tied to c2_riserve.
        setValues(2, c2defText);
        scores[c2_riserve.getSelectedIndex() - 1][4] += "2";
      }

      else if (source == c2defButton1) {
        setValues(1, c2defText);
        scores[c2_riserve.getSelectedIndex() - 1][4] += "1";
      }

      else if (source == c2defButton0) {
        setValues(0, c2defText);
        scores[c2_riserve.getSelectedIndex() - 1][4] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c2defButtonC) {
        delValues(c2defText);
        if (scores[c2_riserve.getSelectedIndex() - 1][4].length() > 0)
          scores[c2_riserve.getSelectedIndex() - 1][4] = scores[c2_riserve
              .getSelectedIndex() - 1][4].substring(0,
              scores[c2_riserve.getSelectedIndex() - 1][4].length() - 1);
      }

      else if (source == a1defButton2) {
        // Defence grades of the row tied to a1_riserve.
        setValues(2, a1defText);
        scores[a1_riserve.getSelectedIndex() - 1][4] += "2";
      }

      else if (source == a1defButton1) {
        setValues(1, a1defText);
        scores[a1_riserve.getSelectedIndex() - 1][4] += "1";
      }

      else if (source == a1defButton0) {
        setValues(0, a1defText);
        scores[a1_riserve.getSelectedIndex() - 1][4] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == a1defButtonC) {
        delValues(a1defText);
        if (scores[a1_riserve.getSelectedIndex() - 1][4].length() > 0)
          scores[a1_riserve.getSelectedIndex() - 1][4] = scores[a1_riserve
              .getSelectedIndex() - 1][4].substring(0,
              scores[a1_riserve.getSelectedIndex() - 1][4].length() - 1);
      }

      else if (source == l1defButton2) {
        // Defence grades of the row tied to l1_riserve, the only rally skill that row has.
        setValues(2, l1defText);
        scores[l1_riserve.getSelectedIndex() - 1][4] += "2";
      }

      else if (source == l1defButton1) {
        setValues(1, l1defText);
        scores[l1_riserve.getSelectedIndex() - 1][4] += "1";
      }

      else if (source == l1defButton0) {
        setValues(0, l1defText);
        scores[l1_riserve.getSelectedIndex() - 1][4] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == l1defButtonC) {
        // Last branch of the chain; a source matching no button falls through and does nothing.
        delValues(l1defText);
        if (scores[l1_riserve.getSelectedIndex() - 1][4].length() > 0)
          scores[l1_riserve.getSelectedIndex() - 1][4] = scores[l1_riserve
              .getSelectedIndex() - 1][4].substring(0,
              scores[l1_riserve.getSelectedIndex() - 1][4].length() - 1);
      }
    }
  }

	private Font f1; //TAB
	private Color b; //FONT
	private Color g; //BACKGROUND
	
	/**
	 * Filled by leggi elenco; its length fixes the first size of scores and the number of rows
	 * written to each table.
	 */
	private String[] players_list; //arrays for players and data
	/**
	 * scores[player][category] holds the grades typed so far as a digit string, with a '*' after
	 * each closed set; scoutTab creates it with empty strings.
	 */
	private String[][] scores;
	
	private JLabel vuota;
	
	/**
	 * Skill headings with tooltips listing each grade; only the first row of each tab shows them,
	 * the other rows get the blank label.
	 */
	private JLabel servizio;
	private JLabel ricezione;
	private JLabel attacco;
	private JLabel muro;
	private JLabel difesa;
	
    // window with the service/reception tab and the attack/block/defence tab
    public class scoutTab extends JFrame
	{
		/**
		 * Builds both tabs in one pass. It reads the outer fields f1, b, g, rb5, bevel and
		 * players_list as it goes, so the outer cScout must set them before this constructor runs.
		 * Otherwise labels get a null font or colour, or the first use of players_list throws.
		 */
		public scoutTab()
		{
			// Both tabs are added to tab1 in the content pane, one grid per tab.
			Container c = getContentPane();
			
			setLocation(0, 0);
			setSize(800, 640);
			// Opens maximised, like the main window.
			setExtendedState(JFrame.MAXIMIZED_BOTH);
			// Closing this window runs WindowCloser and exits the whole program.
			addWindowListener(new WindowCloser());
			// Tabs go on top and scroll instead of wrapping if they do not fit.
			tab1 = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
			// This name is not shown; tab titles come from each panel's name, since
			// JTabbedPane.add(Component) uses getName() as the title.
			tab1.setName("c1, ricezione");
			tab1.setFont(f1);
			tab1.setOpaque(false);
			// tab1 replaces any earlier one in the field, so ButtonListener always switches tabs
			// in the newest scouting window.
			c.add(tab1);
			
			// servPanel is transparent, so the frame background shows between cells.
			servPanel = new JPanel();
			servPanel.setOpaque(false);
			// 7 rows by 5 columns, filled left to right in the order of the add calls: player
			// cell, serve buttons, serve text, reception buttons, reception text.
			servPanel.setLayout(new GridLayout(7, 5));
			servPanel.setName("servizio e ricezione");
			
			scores = new String[players_list.length][5]; //every player starts with empty scores
			for(int f = 0; f < players_list.length; f++)
			{
				for(int t = 0; t < 5; t++)
				{
					scores[f][t] = "";
				}
			}
			setCounter = 0; // a new scouting starts again from the first set
			
			// The combos are built before the labels so each can be placed in its player cell;
			// addComboOptions reads players_list, which must be loaded.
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
			
			// The first cell of each row holds the name label and the row's combo.
			j6Panel = new JPanel(); // 1,1 PLAYER LABEL
			addPanelOptions(j6Panel);
			// players_list[0] to [6] label the seven rows, so the roster needs at least seven
			// names or this constructor throws.
			s1Label = new JLabel(players_list[0]);
			s1Label.setFont(f1);
			s1Label.setForeground(b);
			j6Panel.add(s1Label);
			// The combo sits under the label; choosing a name in it swaps the player this row
			// records for.
			j6Panel.add(s1_riserve);
			servPanel.add(j6Panel);
			
			// Button cell: a 2 by 1 grid with the skill heading above and a row of grade buttons
			// below.
			j7Panel = new JPanel(); // 1,2 SERVIZIO BTTNS
			j7Panel.setBorder(bevel);
			j7Panel.setLayout(new GridLayout(2, 1));
			
			JPanel j7aPanel = new JPanel(); // 1,2a LABEL
			servizio = new JLabel("servizio");
			// The tooltip lists what each serve grade from 4 to 0 stands for.
			servizio.setToolTipText("<html><ul><li>4 ace</li><li>3 non attaccano</li><li>2 solo palla alta</li><li>1 ricevono #</li><li>0 errore</li></ul></html>");
			servizio.setFont(f1);
			servizio.setForeground(b);
			j7aPanel.add(servizio);
			j7Panel.add(j7aPanel);
			
			JPanel j7bPanel = new JPanel(); // 1,2b BTTNS
			// Six equal columns: grades 4 to 0, then C.
			j7bPanel.setLayout(new GridLayout(1, 6));

			JPanel j7b1Panel = new JPanel();
			JPanel j7b2Panel = new JPanel();
			JPanel j7b3Panel = new JPanel();
			JPanel j7b4Panel = new JPanel();
			JPanel j7b5Panel = new JPanel();
			JPanel j7b6Panel = new JPanel();
			// addOptions styles each button and attaches a ButtonListener.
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
			
			// BorderLayout lets the scroll pane fill the cell.
			j8Panel = new JPanel(new BorderLayout()); // 1,3 SERVIZIO TXTAREA
			// This area starts with the word servizio; rileva's selection of s1_riserve replaces
			// it with the player's score string.
			s1servText = new JTextArea("servizio", 4, 8);
			addTextOptions(s1servText);
			JScrollPane jss1sTA = new JScrollPane(s1servText);
			jss1sTA.setBorder(rb5);
			j8Panel.add(jss1sTA);
			servPanel.add(j8Panel);
			
			j9Panel = new JPanel(); // 1,4 RICEZIONE BTTNS
			j9Panel.setBorder(bevel);
			j9Panel.setLayout(new GridLayout(2, 1));
			
			JPanel j9aPanel = new JPanel(); // 1,4a LABEL
			ricezione = new JLabel("ricezione");
			// The tooltip lists the reception grades from 3 to 0.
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
			
			// Reception text area of the first row, filled by JcbListener and by the reception
			// buttons.
			j10Panel = new JPanel(new BorderLayout()); // 1,5 RICEZIONE TXTAREA
			s1riceText = new JTextArea("", 4, 8);
			addTextOptions(s1riceText);
			JScrollPane jss1rTA = new JScrollPane(s1riceText);
			j10Panel.add(jss1rTA);
			servPanel.add(j10Panel);
			
			// Second row, labelled with players_list[1] and tied to s2_riserve.
			j11Panel = new JPanel(); // 2,1 PLAYER LABEL
			addPanelOptions(j11Panel);
			s2Label = new JLabel(players_list[1]);
			s2Label.setFont(f1);
			j11Panel.add(s2Label);
			j11Panel.add(s2_riserve);
			servPanel.add(j11Panel);

			j12Panel = new JPanel(); // 2,2 SERVIZIO BTTNS
			j12Panel.setBorder(bevel);
			j12Panel.setLayout(new GridLayout(2, 1));
			
			JPanel j12aPanel = new JPanel(); // 2,2a LABEL
			// Rows after the first have no heading, only the blank label.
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
			
			// Serve text area of the second row.
			j13Panel = new JPanel(new BorderLayout()); // 2,3 SERVIZIO TXTAREA
			s2servText = new JTextArea("", 4, 8);
			addTextOptions(s2servText);
			JScrollPane jss2sTA = new JScrollPane(s2servText);
			j13Panel.add(jss2sTA);
			servPanel.add(j13Panel);
			
			j14Panel = new JPanel(); // 2,4 RICEZIONE BTTNS
			j14Panel.setBorder(bevel);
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
			
			// Third row, labelled with players_list[2] and tied to o1_riserve.
			j16Panel = new JPanel(); // 3,1 PLAYER LABEL
			addPanelOptions(j16Panel);
			o1Label = new JLabel(players_list[2]);
			o1Label.setFont(f1);
			j16Panel.add(o1Label);
			j16Panel.add(o1_riserve);
			servPanel.add(j16Panel);

			j17Panel = new JPanel(); // 3,2 SERVIZIO BTTNS
			j17Panel.setBorder(bevel);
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
			// The button is added to its panel before styling; addOptions still applies since it
			// only changes the button itself.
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
			j19Panel.setBorder(bevel);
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
			
			// Fourth row, labelled with players_list[3] and tied to c1_riserve.
			j21Panel = new JPanel(); // 4,1 PLAYER LABEL
			addPanelOptions(j21Panel);
			c1Label = new JLabel(players_list[3]);
			c1Label.setFont(f1);
			j21Panel.add(c1Label);
			j21Panel.add(c1_riserve);
			servPanel.add(j21Panel);

			j22Panel = new JPanel(); // 4,2 SERVIZIO BTTNS
			j22Panel.setBorder(bevel);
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
			
			// Rows tied to c1, c2 and a1 have no reception buttons; blank cells keep the grid at
			// five columns.
			j24Panel = new JPanel(); // 4,4 EMPTY
			j24Panel.add(vuota);
			servPanel.add(j24Panel);
			
			j25Panel = new JPanel(); // 4,5 EMPTY
			j25Panel.add(vuota);
			servPanel.add(j25Panel);
			
			// Fifth row, labelled with players_list[4] and tied to c2_riserve.
			j26Panel = new JPanel(); // 5,1 PLAYER LABEL
			addPanelOptions(j26Panel);
			c2Label = new JLabel(players_list[4]);
			c2Label.setFont(f1);
			j26Panel.add(c2Label);
			j26Panel.add(c2_riserve);
			servPanel.add(j26Panel);

			j27Panel = new JPanel(); // 5,2 SERVIZIO BTTNS
			j27Panel.setBorder(bevel);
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
			
			// A cell with an image in its lower half takes the place of this row's reception
			// buttons.
			j29Panel = new JPanel(); //5,4 IMAGE
			j29Panel.setLayout(new GridLayout(2, 1));
			JPanel j291Panel = new JPanel(); //5,4a EMPTY
			JPanel j292Panel = new JPanel(); //5,4b IMAGE
			// The image path is relative to the working directory; ImageIcon does not throw when
			// the file is missing.
			j292Panel.add(new JLabel(new ImageIcon("imgs/CyberScout_brown2.gif")));
			j29Panel.add(j291Panel);
			j29Panel.add(j292Panel);
			j29Panel.setBorder(bevel);
			servPanel.add(j29Panel);
			
			// Plain coloured cell in place of this row's reception text.
			j30Panel = new JPanel(); //5,5 EMPTY
			j30Panel.setBackground(g);
			servPanel.add(j30Panel);

			// Sixth row, labelled with players_list[5] and tied to a1_riserve.
			j31Panel = new JPanel(); // 6,1 PLAYER LABEL
			addPanelOptions(j31Panel);
			a1Label = new JLabel(players_list[5]);
			a1Label.setFont(f1);
			j31Panel.add(a1Label);
			j31Panel.add(a1_riserve);
			servPanel.add(j31Panel);

			j32Panel = new JPanel(); // 6,2 SERVIZIO BTTNS
			j32Panel.setBorder(bevel);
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
			
			// No reception for this row, so both reception cells are blank.
			j34Panel = new JPanel(); // 6,4 EMPTY
			j34Panel.add(vuota);
			servPanel.add(j34Panel);
			
			j35Panel = new JPanel(); // 6,5 EMPTY
			j35Panel.add(vuota);
			servPanel.add(j35Panel);

			// Seventh row, labelled with players_list[6] and tied to l1_riserve; it has reception
			// cells but no serve cells.
			j36Panel = new JPanel(); // 7,1 PLAYER LABEL
			addPanelOptions(j36Panel);
			l1Label = new JLabel(players_list[6]);
			l1Label.setFont(f1);
			j36Panel.add(l1Label);
			j36Panel.add(l1_riserve);
			servPanel.add(j36Panel);

			// The two serve cells of this row are left blank.
			j37Panel = new JPanel(); // 7,2 EMPTY
			j37Panel.add(vuota);
			servPanel.add(j37Panel);
			
			j38Panel = new JPanel(); // 7,3 EMPTY
			j38Panel.add(vuota);
			servPanel.add(j38Panel);
			
			// Reception buttons of the seventh row.
			j39Panel = new JPanel(); // 7,4 RICEZIONE BTTNS
			j39Panel.setBorder(bevel);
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
			
			// Reception text area of the seventh row.
			j40Panel = new JPanel(new BorderLayout()); // 7,5 RICEZIONE TXTAREA
			l1riceText = new JTextArea("", 4, 8);
			addTextOptions(l1riceText);
			JScrollPane jsl1rTA = new JScrollPane(l1riceText);
			j40Panel.add(jsl1rTA);
			servPanel.add(j40Panel);
			
			// First tab, titled from servPanel's name.
			tab1.add(servPanel);
			//-------------------------------------
			
			rallyPanel = new JPanel(); // ATTACCO MURO DIFESA
			// Name used as the second tab's title.
			rallyPanel.setName("attacco muro difesa");
			rallyPanel.setBackground(g);
			// 7 rows by 7 columns: player label, attack buttons and text, block buttons and text,
			// defence buttons and text.
			rallyPanel.setLayout(new GridLayout(7, 7));
			
			// The headings are created once and placed only in the first row.
			attacco = new JLabel("attacco");
			// The tooltip lists the attack grades from 3 to 0.
			attacco.setToolTipText("<html><ul><LI>3 punto</LI><LI>2 difendono e non contr o copriamo e contr</LI><LI>1 difendono e contr o copriamo e non contr</LI><LI>0 errore</LI></ul></html>");
			attacco.setFont(f1);
			attacco.setForeground(b);
			muro = new JLabel("muro");
			// The tooltip lists the block grades from 3 to 0.
			muro.setToolTipText("<html><ul><LI>3 punto</LI><LI>2 coprono ma non possono attaccare o smorziamo e contr</LI><LI>1 coprono e contr o smorziamo e non contr</LI><LI>0 mani fuori</LI></ul></html>");
			muro.setFont(f1);
			muro.setForeground(b);
			difesa = new JLabel("difesa");
			// The tooltip lists the defence grades from 2 to 0.
			difesa.setToolTipText("<html><ul><LI>2 contrattacchiamo</LI><LI>1 non contrattacchiamo</LI><LI>0 errore</LI></ul></html>");
			difesa.setFont(f1);
			difesa.setForeground(b);
			
			// Name cell of the first rally row; JcbListener updates this label when s1_riserve
			// changes.
			k8Panel = new JPanel(new BorderLayout()); // 1,1 PLAYER LABEL
			addPanelOptions2(k8Panel);
			// Same player as the first row of the serve tab.
			ks1Label = new JLabel(players_list[0]);
			ks1Label.setFont(f1);
			k8Panel.add(ks1Label);
			rallyPanel.add(k8Panel);

			// Attack button cell of the first row, heading above and grades below.
			k9Panel = new JPanel(); // 1,2 ATTACCO BTTNS
			k9Panel.setBorder(bevel);
			k9Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k9aPanel = new JPanel(); // 1,2a LABEL
			// The attack heading appears only in this first row.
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
			
			// Attack text area of the first row.
			k10Panel = new JPanel(new BorderLayout()); // 1,3 ATTACCO TXTAREA
			s1attText = new JTextArea("", 4, 8);
			addTextOptions(s1attText);
			JScrollPane jss1aTA = new JScrollPane(s1attText);
			k10Panel.add(jss1aTA);
			rallyPanel.add(k10Panel);			
			
			k11Panel = new JPanel(); // 1,4 MURO BTTNS
			k11Panel.setBorder(bevel);
			k11Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k11aPanel = new JPanel(); // 1,4 LABEL
			// The block heading appears only in the first row.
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
			
			// Defence button cell of the first row.
			k13Panel = new JPanel(); // 1,6 DIFESA BTTNS
			k13Panel.setBorder(bevel);
			k13Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k13aPanel = new JPanel(); // 1,6 LABEL
			k13aPanel.add(difesa);
			k13Panel.add(k13aPanel);
			
			JPanel k13bPanel = new JPanel(); // 1,6 BTTNS
			// Four columns: grades 2 to 0 and C.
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
			
			// Second rally row, labelled with players_list[1].
			k15Panel = new JPanel(new BorderLayout()); // 2,1 PLAYER LABEL
			addPanelOptions2(k15Panel);
			ks2Label = new JLabel(players_list[1]);
			ks2Label.setFont(f1);
			k15Panel.add(ks2Label);
			rallyPanel.add(k15Panel);

			k16Panel = new JPanel(); // 2,2 ATTACCO BTTNS
			k16Panel.setBorder(bevel);
			k16Panel.setLayout(new GridLayout(2, 1));
			
			// Rows after the first get the blank label instead of a heading.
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
			k18Panel.setBorder(bevel);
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
			k20Panel.setBorder(bevel);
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
			
			// Third rally row, labelled with players_list[2].
			k22Panel = new JPanel(new BorderLayout()); // 3,1 PLAYER LABEL
			addPanelOptions2(k22Panel);
			ko1Label = new JLabel(players_list[2]);
			ko1Label.setFont(f1);
			k22Panel.add(ko1Label);
			rallyPanel.add(k22Panel);

			k23Panel = new JPanel(); // 3,2 ATTACCO BTTNS
			k23Panel.setBorder(bevel);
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
			k25Panel.setBorder(bevel);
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
			k27Panel.setBorder(bevel);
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
			
			// Fourth rally row, labelled with players_list[3].
			k29Panel = new JPanel(new BorderLayout()); // 4,1 PLAYER LABEL
			addPanelOptions2(k29Panel);
			kc1Label = new JLabel(players_list[3]);
			kc1Label.setFont(f1);
			k29Panel.add(kc1Label);
			rallyPanel.add(k29Panel);

			k30Panel = new JPanel(); // 4,2 ATTACCO BTTNS
			k30Panel.setBorder(bevel);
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
			k32Panel.setBorder(bevel);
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
			k34Panel.setBorder(bevel);
			k34Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k34aPanel = new JPanel(); // 4,6 LABEL EMPTY
			k34aPanel.add(vuota);
			k34Panel.add(k34aPanel);
			
			JPanel k34bPanel = new JPanel(); // 4,6 BTTNS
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
			
			// Fifth rally row, labelled with players_list[4].
			k36Panel = new JPanel(new BorderLayout()); // 5,1 LABEL
			addPanelOptions2(k36Panel);
			kc2Label = new JLabel(players_list[4]);
			kc2Label.setFont(f1);
			k36Panel.add(kc2Label);
			rallyPanel.add(k36Panel);

			k37Panel = new JPanel(); // 5,2 BTTNS
			k37Panel.setBorder(bevel);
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
			k39Panel.setBorder(bevel);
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
			k41Panel.setBorder(bevel);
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
			
			// Sixth rally row, labelled with players_list[5].
			k43Panel = new JPanel(new BorderLayout()); // 6,1 LABEL
			addPanelOptions2(k43Panel);
			ka1Label = new JLabel(players_list[5]);
			ka1Label.setFont(f1);
			k43Panel.add(ka1Label);
			rallyPanel.add(k43Panel);

			k44Panel = new JPanel(); // 6,2 BTTNS
			k44Panel.setBorder(bevel);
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
			k46Panel.setBorder(bevel);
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
			k48Panel.setBorder(bevel);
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
			
			// Seventh rally row, labelled with players_list[6]; it has defence cells only.
			k50Panel = new JPanel(new BorderLayout()); // 7,1 LABEL
			addPanelOptions2(k50Panel);
			kl1Label = new JLabel(players_list[6]);
			kl1Label.setFont(f1);
			k50Panel.add(kl1Label);
			rallyPanel.add(k50Panel);

			// No attack cells for this row.
			k51Panel = new JPanel(); // 7,2 EMPTY
			k51Panel.add(vuota);
			rallyPanel.add(k51Panel);
			
			// An image cell fills the attack text position of this row.
			k52Panel = new JPanel(); // 7,3 IMAGE
			k52Panel.setLayout(new GridLayout(2, 1));
			JPanel k521Panel = new JPanel(); //7,3a EMPTY
			JPanel k522Panel = new JPanel(); //7,3b IMAGE
			// Loaded relative to the working directory, like the image on the first tab.
			k522Panel.add(new JLabel(new ImageIcon("imgs/CyberScout_blue.gif")));
			k52Panel.add(k521Panel);
			k52Panel.add(k522Panel); 
			k52Panel.setBorder(bevel);
			rallyPanel.add(k52Panel);
			
			k53Panel = new JPanel(); // 7,4 EMPTY
			k53Panel.add(vuota);
			rallyPanel.add(k53Panel);
			
			k54Panel = new JPanel(); // 7,5 EMPTY
			k54Panel.add(vuota);
			rallyPanel.add(k54Panel);

			// Defence buttons of the seventh row, tied to l1_riserve.
			k55Panel = new JPanel(); // 7,6 DIFESA BTTNS
			k55Panel.setBorder(bevel);
			k55Panel.setLayout(new GridLayout(2, 1));
			
			JPanel k55aPanel = new JPanel(); // 7,6 LABEL EMPTY
			k55aPanel.add(vuota);
			k55Panel.add(k55aPanel);
			
			JPanel k55bPanel = new JPanel(); // 7,6 BTTNS
			// Four columns: grades 2 to 0 and C.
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
			
			// Defence text area of the seventh row, the last cell of the grid.
			k56Panel = new JPanel(new BorderLayout()); // 7,7 DIFESA TXTAREA
			l1defText = new JTextArea("", 4, 8);
			addTextOptions(l1defText);
			JScrollPane jsl1dTA = new JScrollPane(l1defText);
			k56Panel.add(jsl1dTA);
			rallyPanel.add(k56Panel);
			
			// Second tab, titled from rallyPanel's name; ButtonListener switches to it after some
			// serve and reception grades.
			tab1.add(rallyPanel);
		}
	}
}
