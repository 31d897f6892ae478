package zenneVan;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.StringTokenizer;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;

class cScout extends JFrame {
	private JMenuItem leggi, salva, rileva, fineset, finepart, creadb, licTag;
	private JMenuItem esci, tableQuery, getTable;
	private Color b, g;
	private JComboBox<String> s1_riserve, s2_riserve, o1_riserve, c1_riserve, c2_riserve, a1_riserve, l1_riserve;

	private String dbN;
	private JEditorPane ediPane;
	private String[] players_list;
	private String[][] scores;

	private wrongFile wF;
	
	private JTextField others, nome_squadra;

	private int count, servNumb4, servNumb3, servNumb2, servNumb1, servNumb0, riceNumb3, riceNumb2, riceNumb1, riceNumb0,
			attNumb3, attNumb2, attNumb1, attNumb0, blocNumb3, blocNumb2, blocNumb1, blocNumb0, pservNumb4, pservNumb3,
			pservNumb2, pservNumb1, pservNumb0, priceNumb3, priceNumb2, priceNumb1, priceNumb0, pattNumb3, pattNumb2,
			pattNumb1, pattNumb0, pblocNumb3, pblocNumb2, pblocNumb1, pblocNumb0, pdefNumb2, pdefNumb1, pdefNumb0,
			defNumb2, defNumb1, defNumb0, setCounter;

	private boolean klok;

	/**
	 * Handles every menu item by comparing the event source against the stored JMenuItem fields. A
	 * new menu entry needs a branch here, or it will do nothing.
	 */
	class MenuActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			JMenuItem jmt = (JMenuItem) e.getSource();
			if (jmt == tableQuery) {
				dbN = "";
				JPanel chooserPanel = new JPanel();
				// The database chooser opens in the ODB folder under the working directory, where
				// the creadb branch creates its databases.
				String currentD = System.getProperty("user.dir") + "/ODB/";
				JFileChooser chooser = new JFileChooser(currentD);
				// Only directories can be picked, because an embedded Derby database is a
				// directory and its path becomes the connection URL.
				chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				chooserPanel.add(chooser);
				chooser.showOpenDialog(chooserPanel);
				File chose = chooser.getSelectedFile();
				String dbURL = "org.apache.derby.jdbc.EmbeddedDriver";
				// dbN is kept in the field so that the getTable branch later connects to the same
				// database without asking again.
				dbN = chose.getPath();
				String connectionURL = "jdbc:derby:" + dbN;
				// In Derby's catalog, TABLETYPE 'T' selects user tables only, so system and view
				// entries are left out of the list.
				String sql = "SELECT SYS.SYSTABLES.TABLENAME FROM SYS.SYSTABLES WHERE SYS.SYSTABLES.TABLETYPE = 'T'";
				String result = "<h2>Elenco tabelle</h2><ul>";
				Connection con = null;
				Statement stmt = null;
				try {
					// Loads the embedded Derby driver class before DriverManager is asked for a
					// jdbc:derby connection.
					Class.forName(dbURL);
					con = DriverManager.getConnection(connectionURL);
					stmt = con.createStatement(ResultSet.CONCUR_READ_ONLY, ResultSet.TYPE_SCROLL_SENSITIVE);
					ResultSet rs = stmt.executeQuery(sql);
					rs.first();
					while (rs.next()) {
						result += "<li>" + rs.getString("TABLENAME") + "</li>";
					}
					result += "</ul>";
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				ediPane.setText("");
				ediPane.setText(result);
			} else if (jmt == esci) {
				System.exit(0);
			} else if (jmt == getTable) {
				String dbURL = "org.apache.derby.jdbc.EmbeddedDriver";
				// The table name is whatever text the user has selected in the editor pane,
				// usually one entry from the list shown by tableQuery. It also becomes the HTML
				// file name.
				String tableName = ediPane.getSelectedText();
				String connectionURL = "jdbc:derby:" + dbN;
				String sql = "SELECT * FROM " + quoteIdentifier(tableName);
				String datas = "";
				Connection con = null;
				Statement stmt = null;
				String header = "", body = "", footer = "", result = "";
				// Team totals per rating level. They are summed over all rows and used for the
				// TOTALI and team percentage rows.
				Integer serv_s_4 = 0, serv_s_3 = 0, serv_s_2 = 0, serv_s_1 = 0, serv_s_0 = 0, rice_s_3 = 0,
						rice_s_2 = 0, rice_s_1 = 0, rice_s_0 = 0, att_s_3 = 0, att_s_2 = 0, att_s_1 = 0, att_s_0 = 0,
						bloc_s_3 = 0, bloc_s_2 = 0, bloc_s_1 = 0, bloc_s_0 = 0, def_s_2 = 0, def_s_1 = 0, def_s_0 = 0;
				try {
					Class.forName(dbURL);
					con = DriverManager.getConnection(connectionURL);
					stmt = con.createStatement(ResultSet.CONCUR_READ_ONLY, ResultSet.TYPE_SCROLL_SENSITIVE);
					ResultSet rs = stmt.executeQuery(sql);
					rs.first();
					while (rs.next()) {
						// Each database row yields two HTML rows. The first holds the raw counts
						// per rating level plus an efficiency cell. The second, labelled %, holds
						// the per-level shares.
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

						// Only the last row's date_ins survives the loop, and it is shown in the
						// table caption.
						datas = rs.getString("date_ins");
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

					// The report is written to Scout/<tableName>.html under the working directory.
					// The Scout folder has to exist, otherwise FileWriter throws and the catch
					// below only prints the stack trace.
					FileWriter scoutFW = new FileWriter(System.getProperty("user.dir") + "/Scout/" + tableName + ".html");
					BufferedWriter scoutBW = new BufferedWriter(scoutFW);
					PrintWriter scoutPW = new PrintWriter(scoutBW);

					// The font path is relative to the report file, so it points one level up into
					// the Font folder.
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

					body = "\n<table>\n<caption>" + tableName + " Partite: " + datas + "</caption>\n"
							+ "<tr><th>Nome</th><th colspan=\"5\">Servizio</th><th>Eff</th><th colspan =\"4\">Ricezione</th><th>Eff</th>\n"
							+ "<th colspan=\"4\">Attacco</th><th>Eff</th><th colspan=\"4\">Muro</th><th>Eff</th><th colspan=\"3\">Difesa</th>\n"
							+ "<th>Eff</th></tr><tr><th></th><th>4</th><th>3</th><th>2</th><th>1</th><th>0</th><th></th>\n"
							+ "<th>3</th><th>2</th><th>1</th><th>0</th><th><br></th><th>3</th><th>2</th><th>1</th><th>0</th><th><br></th>\n"
							+ "<th>3</th><th>2</th><th>1</th><th>0</th><th><br></th><th>2</th><th>1</th><th>0</th><th></th>\n" + "<tr>\n" + result;

					// Each getServAverage call moves a different count to the first position and
					// passes the other four after it. The cells differ only in that leading
					// argument.
					String servPerc = "<td>" + getServAverage(serv_s_4, serv_s_3, serv_s_2, serv_s_1, serv_s_0)
							+ "</td>" + "<td>" + getServAverage(serv_s_3, serv_s_4, serv_s_2, serv_s_1, serv_s_0)
							+ "</td>" + "<td>" + getServAverage(serv_s_2, serv_s_4, serv_s_3, serv_s_1, serv_s_0)
							+ "</td>" + "<td>" + getServAverage(serv_s_1, serv_s_4, serv_s_2, serv_s_3, serv_s_0)
							+ "</td>" + "<td>" + getServAverage(serv_s_0, serv_s_4, serv_s_2, serv_s_1, serv_s_3)
							+ "</td>\n" + "<td>" + getServEff(serv_s_4, serv_s_3, serv_s_2, serv_s_1, serv_s_0)
							+ "</td>";
					String servNumb = "<td>" + (serv_s_4) + "</td><td>" + (serv_s_3) + "</td><td>" + (serv_s_2) + "</td>"
							+ "<td>" + (serv_s_1) + "</td><td>" + (serv_s_0) + "</td><td></td>\n";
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
					String defPerc = "<td>" + getDefAverage(def_s_2, def_s_1, def_s_0) + "</td>" + "<td>"
							+ getDefAverage(def_s_1, def_s_2, def_s_0) + "</td>" + "<td>"
							+ getDefAverage(def_s_0, def_s_2, def_s_1) + "</td>" + "<td>"
							+ getDefEff(def_s_2, def_s_1, def_s_0) + "</td>\n";
					String defNumb = "<td>" + (def_s_2) + "</td><td>" + (def_s_1) + "</td><td>" + (def_s_0)
							+ "</td><td></td>\n";

					// TOTALI holds the summed counts and "% di squadra" holds the team-wide
					// shares. Their cell order must follow the header columns built in body.
					footer = "<tr>\n<td>TOTALI</td>" + servNumb + riceNumb + attNumb + blocNumb + defNumb + "</tr>\n"
							+ "<tr>\n<td>% di squadra</td>" + servPerc + ricePerc + attPerc + blocPerc + defPerc + "</tr>\n"
							+ "\n</table>\n</body>\n</html>";

					scoutPW.print(header + body + footer);
					ediPane.setText("");
					ediPane.setText(header + body + footer);
					scoutPW.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else if (jmt == creadb) {
				// klok is set on every database creation. Its readers are outside this listener.
				klok = true;
				/**
				 * Creazione database
				 */
				LocalDateTime now = LocalDateTime.now();
				// The suffix has the form _ddMMyy_HHmm, so two creations in the same minute
				// produce the same database and table names.
				DateTimeFormatter formatter = DateTimeFormatter.ofPattern("_ddMMyy_HHmm");
				String formattedDate = now.format(formatter);

				// Slashes in the team name are turned into dashes, and then the dashes are removed
				// for the table name. For example, "A/B" becomes "A-B" and then "AB", followed by
				// the date suffix.
				String nome_ = new String(nome_squadra.getText().trim() + formattedDate);
				String nome_scout = nome_.replaceAll("/", "-");
				// The summary table is named after the untrimmed team text plus _riepilogo.
				// quoteIdentifier trims it later, so leading or trailing spaces do not reach the
				// table name.
				String nome_scout_2 = nome_squadra.getText() + "_riepilogo";
				String dbURL = "org.apache.derby.jdbc.EmbeddedDriver";
				String tableName = nome_scout.replaceAll("-", "");
				// The database directory uses the raw team text plus the date suffix, without the
				// slash substitution applied to the table name.
				String dbName = "ODB/" + nome_squadra.getText() + formattedDate;
				// create=true makes Derby create the database directory if it is absent and open
				// it otherwise.
				String connectionURL = "jdbc:derby:" + (dbName) + ";create=true";
				String createString = "CREATE TABLE " + quoteIdentifier(tableName) + "(player_id INT PRIMARY KEY, " + " player_name VARCHAR(50), " + " date_ins VARCHAR(500), " + " serv_n_4 INT,"
						+ " serv_n_3 INT," + " serv_n_2 INT," + " serv_n_1 INT," + " serv_n_0 INT," + " rice_n_3 INT,"
						+ " rice_n_2 INT," + " rice_n_1 INT," + " rice_n_0 INT," + " att_n_3 INT," + " att_n_2 INT,"
						+ " att_n_1 INT," + " att_n_0 INT," + " bloc_n_3 INT," + " bloc_n_2 INT," + " bloc_n_1 INT,"
						+ " bloc_n_0 INT," + " def_n_2 INT," + " def_n_1 INT," + " def_n_0 INT)";

				// The summary table copies the column layout of the match table, with no rows, so
				// both share the same 23 columns in the same order.
				String createString2 = "CREATE TABLE " + quoteIdentifier(nome_scout_2) + " AS SELECT * FROM " + quoteIdentifier(tableName) + " WITH NO DATA";

				// One INSERT per player. The player's index becomes player_id, so indexes must
				// stay unique and in players_list order.
				String[] inputR = new String[players_list.length];
				for (int y = 0; y < players_list.length; y++) {
					// Single quotes in player names are doubled to keep the SQL string literal
					// intact. For example, D'Amico becomes D''Amico.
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

				// Same values as inputR, aimed at the summary table. These rows are the starting
				// point that the finepart branch later adds to.
				String[] inputR2 = new String[players_list.length];
				for (int y = 0; y < players_list.length; y++) {
					inputR2[y] = "INSERT INTO " + quoteIdentifier(nome_scout_2) + " VALUES (" + y + ",'" + players_list[y].replace("'", "''") + "'," + "'"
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

				Connection conn2 = null;
				Statement stmt2 = null;
				// The match table and the summary table are filled in two separate try blocks. A
				// failure in the first one still lets the summary table be attempted.
				try {
					Class.forName(dbURL);
					conn = DriverManager.getConnection(connectionURL);
					stmt = conn.createStatement(ResultSet.CONCUR_READ_ONLY, ResultSet.TYPE_SCROLL_SENSITIVE);
					stmt.execute(createString);
					for (int g = 0; g < players_list.length; g++) {
						stmt.executeUpdate(inputR[g]);
					}
					stmt.close();
					conn.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				try {
					Class.forName(dbURL);
					conn2 = DriverManager.getConnection(connectionURL);
					stmt2 = conn2.createStatement(ResultSet.CONCUR_READ_ONLY, ResultSet.TYPE_SCROLL_SENSITIVE);
					stmt2.execute(createString2);
					for (int g = 0; g < players_list.length; g++) {
						stmt2.executeUpdate(inputR2[g]);
					}
					stmt2.close();
					conn2.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else if (jmt == licTag) {
				JPanel chooserPanel = new JPanel();
				String currentD = System.getProperty("user.dir") + "/Licenza/";
				JFileChooser chooser = new JFileChooser(currentD);
				chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
				chooserPanel.add(chooser);
				chooser.showOpenDialog(chooserPanel);
				File chose = chooser.getSelectedFile();
				try {
					FileReader reader = new FileReader(chose);
					BufferedReader br = new BufferedReader(reader);
					ediPane.setText("");
					ediPane.setText(readAllLines(br));
					br.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else if (jmt == finepart) {
				String header = "", body = "", footer = "";

				/**
				 * Elenco aggiornato per ogni giocatrice
				 */
				try {
					LocalDateTime now = LocalDateTime.now();
					DateTimeFormatter formatter = DateTimeFormatter.ofPattern("_ddMMyy_HHmm");
					String formattedDate = now.format(formatter);

					String nome_ = new String(nome_squadra.getText().trim() + formattedDate);
					String nome_scout = nome_.replaceAll("/", "-");

					// Unlike creadb, the summary name here is built from trimmed text. Because
					// quoteIdentifier trims as well, both branches resolve to the same table.
					String nome_scout_2 = new String(nome_squadra.getText().trim() + "_riepilogo");

					String tableName = nome_scout.replaceAll("-", "");

					String dbURL = "org.apache.derby.jdbc.EmbeddedDriver";

					// This path is relative to the current directory, while getTable builds its
					// path from user.dir.
					FileWriter scoutFW = new FileWriter("Scout/" + nome_scout + ".html");
					BufferedWriter scoutBW = new BufferedWriter(scoutFW);
					PrintWriter scoutPW = new PrintWriter(scoutBW);

					klok = true;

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

					// Builds the two rows per player: counts with efficiency, then per-level
					// percentages. The index k ties players_list to scores and must keep them
					// aligned.
					for (int k = 0; k < players_list.length; k++) {
						String hservr = "<td class=\"vg\">" + calcServNumbers(scores[k][0])[0]
								+ "</td><td class=\"g\">" + calcServNumbers(scores[k][0])[1] + "</td>"
								+ "<td class=\"mg\">" + calcServNumbers(scores[k][0])[2]
								+ "</td><td class=\"sg\">" + calcServNumbers(scores[k][0])[3] + "</td>"
								+ "<td class=\"ng\">" + calcServNumbers(scores[k][0])[4] + "</td>\n"
								+ "<td class=\"eg\">" + getServEfficiency(scores[k][0]) + "</td>";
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

						body = body + "<tr><td>" + players_list[k] + "</td>" + hservr + hricer + hattr
								+ hblocr + hdefr + "</tr>\n" + "<tr><td>%</td>" + h2servr + h2ricer + h2attr
								+ h2blocr + h2defr + "</tr>\n";
					}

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
					// Team totals are divided by 5 for serve, 4 for reception, attack and block,
					// and 3 for defence. This is integer division, so for example 7/4 prints 1.
					String servNumb = "<td>" + (servNumb4
							/ 5) + "</td><td>" + (servNumb3 / 5) + "</td><td>" + (servNumb2 / 5)
							+ "</td><td>" + (servNumb1 / 5) + "</td><td>" + (servNumb0 / 5)
							+ "</td><td></td>\n";

					String ricePerc = "<td>" + getAverage(riceNumb3, riceNumb2, riceNumb1, riceNumb0)
							+ "</td>" + "<td>"
							+ getAverage(riceNumb2, riceNumb3, riceNumb1, riceNumb0)
							+ "</td>" + "<td>"
							+ getAverage(riceNumb1, riceNumb3, riceNumb2, riceNumb0)
							+ "</td>" + "<td>"
							+ getAverage(riceNumb0, riceNumb2, riceNumb3, riceNumb1) + "</td>" + "<td>"
							+ getEff(riceNumb3, riceNumb2, riceNumb1, riceNumb0) + "</td>\n";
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

					String defPerc = "<td>"
							+ getDefAverage(defNumb2, defNumb1, defNumb0) + "</td>" + "<td>"
							+ getDefAverage(defNumb1, defNumb2, defNumb0) + "</td>" + "<td>"
							+ getDefAverage(defNumb0, defNumb2, defNumb1) + "</td>" + "<td>"
							+ getDefEff(defNumb2, defNumb1, defNumb0) + "</td>\n";
					String defNumb = "<td>" + (defNumb2 / 3) + "</td><td>"
							+ (defNumb1 / 3) + "</td><td>" + (defNumb0 / 3) + "</td><td></td>\n";

					footer = "<tr><td>TOTALI</td>" + servNumb + riceNumb + attNumb + blocNumb + defNumb + "</tr>\n"
							+ "<tr><td>% di squadra</td>" + servPerc + ricePerc + attPerc + blocPerc + defPerc + "\n</tr>\n"
							+ "</table>\n</body>\n</html>";
					ediPane.setText("");
					ediPane.setText(header + body + footer);
					scoutPW.print(header + body + footer);
					scoutPW.close();
					scoutBW.close();
					scoutFW.close();
					klok = true;
					JPanel chooserPanel = new JPanel();
					// A second chooser asks for the database folder. The match table and the
					// summary update go to whichever database is picked here, not to dbN.
					JFileChooser chooser = new JFileChooser(System.getProperty("user.dir") + "/ODB/");
					chooserPanel.add(chooser);
					chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					chooser.showOpenDialog(chooserPanel);
					File chose = chooser.getSelectedFile();
					String connectionURL = "jdbc:derby:" + chose.getPath();
					// Creates a new match table named with the current date suffix, so each press
					// adds one table to the chosen database.
					String createString = "CREATE TABLE " + quoteIdentifier(tableName) + "(player_id INT PRIMARY KEY, " + " player_name VARCHAR(50), " + " date_ins VARCHAR(500), " + " serv_n_4 INT,"
							+ " serv_n_3 INT," + " serv_n_2 INT," + " serv_n_1 INT," + " serv_n_0 INT," + " rice_n_3 INT,"
							+ " rice_n_2 INT," + " rice_n_1 INT," + " rice_n_0 INT," + " att_n_3 INT," + " att_n_2 INT," 
							+ " att_n_1 INT," + " att_n_0 INT," + " bloc_n_3 INT," + " bloc_n_2 INT," + " bloc_n_1 INT,"
							+ " bloc_n_0 INT," + " def_n_2 INT," + " def_n_1 INT," + " def_n_0 INT)";

					String[] inputR = new String[players_list.length];

					for (int y = 0; y < players_list.length; y++) {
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
						Class.forName(dbURL);
						conn = DriverManager.getConnection(connectionURL);
						stmt = conn.createStatement(ResultSet.CONCUR_READ_ONLY, ResultSet.TYPE_SCROLL_SENSITIVE);
						stmt.execute(createString);
						for (int g = 0; g < players_list.length; g++) {
							stmt.executeUpdate(inputR[g]);
						}
						stmt.close();
						conn.close();
					} catch (Exception ex) {
						System.out.println(ex.toString());
					}

					// Column list for the summary read. Its order fixes the 20 integer slots
					// filled per row below: 5 serve, 4 reception, 4 attack, 4 block, 3 defence.
					String campi = "date_ins,serv_n_4,serv_n_3,serv_n_2,serv_n_1,serv_n_0,rice_n_3,rice_n_2," + "rice_n_1,rice_n_0," + "att_n_3,att_n_2,att_n_1,att_n_0,"
							+ "bloc_n_3,bloc_n_2,bloc_n_1,bloc_n_0," + "def_n_2,def_n_1,def_n_0";

					String get = "SELECT " + campi + " FROM " + quoteIdentifier(nome_scout_2);

					String sData[] = new String[players_list.length];
					// 20 integers per player, laid out in the same order as campi.
					int iData[] = new int[players_list.length * 20];
					Connection conn2 = null;
					Statement stmt2 = null;
					try {
						Class.forName(dbURL);

						conn2 = DriverManager.getConnection(connectionURL);
						stmt2 = conn2.createStatement();
						ResultSet rs2 = stmt2.executeQuery(get);
						int c1 = 0, f = 0;
						int k = 0;
						// Summary rows are matched to players by read order, because row k is
						// added to scores[k]. The SELECT has no ORDER BY, so this relies on rows
						// coming back in insertion order. Extra rows beyond players_list.length
						// would overrun the arrays.
						while (rs2.next()) {
							// The match dates build up as a semicolon-separated list, so date_ins
							// grows by one suffix per match. The column is VARCHAR(500).
							sData[f] = rs2.getString("date_ins") + ";" + formattedDate;
							f++;

							// Each stored count is increased by this match's count for the same
							// category and level, giving running totals across matches.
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
					}

					Connection conn3 = null;
					Statement stmt3 = null;

					String[] updating = new String[players_list.length];

					// y advances by 20 per player so that offsets y..y+19 read that player's block
					// in iData. For example, player 2 uses iData[40] to iData[59].
					int y = 0;
					for (int h = 0; h < players_list.length; h++) {
						updating[h] = "update " + quoteIdentifier(nome_scout_2) + " set date_ins='"
								+ sData[h] + "',serv_n_4=" + iData[y] + ",serv_n_3=" + iData[y + 1] + ",serv_n_2="
								+ iData[y + 2] + ",serv_n_1=" + iData[y + 3] + ",serv_n_0=" + iData[y + 4]
								+ ",rice_n_3=" + iData[y + 5] + ",rice_n_2=" + iData[y + 6] + ",rice_n_1=" + iData[y + 7] + ",rice_n_0=" + iData[y + 8]
								+ ",att_n_3=" + iData[y + 9] + ",att_n_2=" + iData[y + 10] + ",att_n_1=" + iData[y + 11]
								+ ",att_n_0=" + iData[y + 12] + ",bloc_n_3=" + iData[y + 13] + ",bloc_n_2=" + iData[y + 14] + ",bloc_n_1=" + iData[y + 15]
								+ ",bloc_n_0=" + iData[y + 16] + ",def_n_2=" + iData[y + 17] + ",def_n_1=" + iData[y + 18]
								+ ",def_n_0=" + iData[y + 19] + " where player_name='" + players_list[h].replace("'", "''") + "'";
						y += 20;
					}

					try {
						Class.forName(dbURL);
						conn3 = DriverManager.getConnection(connectionURL);
						stmt3 = conn3.createStatement();
						for (int r = 0; r < players_list.length; r++) {
							stmt3.executeUpdate(updating[r]);
						}
						stmt3.close();
						conn3.close();
					} catch (Exception ex) {
						ex.printStackTrace();
					}

					// The match accumulators are cleared only after the report and database
					// writes, because the totals above read them.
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
					System.out.println(ex.toString());
				}
			} else if (jmt == fineset) {
				String header = "", body = "", footer = "";
				// klok is true only while no set has been closed yet, meaning during the first
				// set.
				if (setCounter < 1) {
					klok = true;
				} else {
					klok = false;
				}
				try {
					LocalDateTime now = LocalDateTime.now();
					DateTimeFormatter formatter = DateTimeFormatter.ofPattern("_ddMMyy_HHmm");
					String formattedDate = now.format(formatter);

					// The counter is increased before building the name, so the first set is
					// written as set1 followed by the date suffix.
					setCounter++;
					String nome_scout = new String("set" + setCounter + formattedDate);

					// The double slash in the path resolves to the same Scout folder relative to
					// the current directory.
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

					for (int k = 0; k < players_list.length; k++) {
						String hservr = "<td class=\"vg\">" + calcServNumbers(scores[k][0])[0]
								+ "</td><td class=\"g\">" + calcServNumbers(scores[k][0])[1] + "</td>"
								+ "<td class=\"mg\">" + calcServNumbers(scores[k][0])[2]
								+ "</td><td class=\"sg\">" + calcServNumbers(scores[k][0])[3] + "</td>"
								+ "<td class=\"ng\">" + calcServNumbers(scores[k][0])[4] + "</td>"
								+ "<td class=\"eg\">" + getServEfficiency(scores[k][0]) + "</td>\n";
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

						body = body + "<tr><td>" + players_list[k] + "</td>" 
								+ hservr + hricer + hattr + hblocr + hdefr + "</tr>"
								+ "<tr><td>%</td>" + h2servr + h2ricer + h2attr + h2blocr + h2defr + "</tr>";
					}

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
					String servNumb = "<td>" + (servNumb4
							/ 5) + "</td><td>" + (servNumb3 / 5) + "</td><td>" + (servNumb2 / 5)
							+ "</td><td>" + (servNumb1 / 5) + "</td><td>" + (servNumb0 / 5)
							+ "</td><td></td>\n";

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
					// This row has no trailing empty cell after defence, unlike the finepart
					// footer.
					String defNumb = "<td>" + (defNumb2 / 3) + "</td><td>"
							+ (defNumb1 / 3) + "</td><td>" + (defNumb0 / 3) + "</td>\n";

					footer = "<tr><td>TOTALI</td>" + servNumb + riceNumb + attNumb + blocNumb + defNumb
							+ "</tr>\n" + "<tr><td>%disquadra</td>" + servPerc + ricePerc + attPerc + blocPerc
							+ defPerc + "</tr>\n" + "</table>\n" + "</body>\n" + "</html>";
					ediPane.setText("");
					ediPane.setText(header + body + footer);

					scoutPW.print(header + body + footer);
					scoutPW.close();
					scoutBW.close();
					scoutFW.close();

					/** RIPRISTINA LE TABELLE **/

					for (int h = 0; h < players_list.length; h++) {
						// A "*" is appended to each of the five category strings of every player.
						// It marks the end of a set inside the score text that the calc methods
						// parse.
						for (int k = 0; k < 5; k++) {
							scores[h][k] += "*";
						}
					}

					// The p-prefixed counters and the main counters are both cleared here, so the
					// next set starts from zero.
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
					System.out.println(ex.toString());
				}
			} else if (jmt == leggi) {
				/** Interfaccia caricamento file **/
				JPanel chooserPanel = new JPanel();
				// Player lists are read from and saved to the Elenchi folder. salva writes the
				// matching <team>CS.txt files.
				String currentD = System.getProperty("user.dir") + "/Elenchi/";
				JFileChooser chooser = new JFileChooser(currentD);
				chooserPanel.add(chooser);
				chooser.showOpenDialog(chooserPanel);
				File chose = chooser.getSelectedFile();
				// Only files whose name contains CS.txt are accepted. Any other file opens the
				// wrongFile window instead.
				if (chose.getName().indexOf("CS.txt") != -1) {
					try {
						FileReader f = new FileReader(chose);
						BufferedReader bf = new BufferedReader(f);
						// Only the first line is read. Players are separated by "-", and
						// StringTokenizer skips empty tokens, so the trailing dash written by
						// salva adds no entry.
						String g = bf.readLine();
						StringTokenizer stk = new StringTokenizer(g, "-");
						players_list = new String[stk.countTokens()];
						while (stk.hasMoreTokens()) {
							// count is the insertion index into players_list.
							players_list[count] = stk.nextToken();
							count++;
						}
						bf.close();
						// The team name is the file name up to two characters before the first
						// dot, which drops the CS suffix. For example, LionsCS.txt becomes Lions.
						nome_squadra.setText(
								chose.getName().substring(0, chose.getName().indexOf(".") - 2));

						String lista = new String("");
						for (int h = 0; h < players_list.length; h++) {
							// Rebuilds the dash-separated list with a trailing "-", the same
							// format salva writes and leggi reads back.
							lista = lista + players_list[h] + "-";
						}
						others.setText(lista);
					} catch (Exception ex) {
						System.out.println(ex.toString());
					}
				} else {
					wF = new wrongFile();
					wF.pack();
					wF.setVisible(true);
				}
			} else if (jmt == rileva) {
				scoutTab sTab = new scoutTab();
				sTab.setVisible(true);
				// Preselects the combo boxes with consecutive indexes 1 to 7, so each box needs at
				// least eight entries or setSelectedIndex throws.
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
					String s2 = new String(nome_squadra.getText());
					// The file name is the team text plus CS.txt, so a later leggi accepts the
					// file and recovers the team name.
					FileWriter elencoFW = new FileWriter("Elenchi/" + s2 + "CS.txt");
					BufferedWriter elencoBW = new BufferedWriter(elencoFW);
					PrintWriter elencoPW = new PrintWriter(elencoBW);
					// Saves the player field exactly as typed. leggi then splits it on "-".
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
	 * Builds a quoted SQL identifier so that team names with spaces or symbols can be used as
	 * table names. The name is trimmed and upper-cased with the English locale so that case
	 * folding does not depend on the machine's locale. Embedded double quotes are doubled, so
	 * my"team becomes "MY""TEAM". A null name becomes an empty quoted identifier.
	 */
	private static String quoteIdentifier(String name) {
		// Every table is both created and queried through this method, so the upper-casing gives
		// one spelling for both. If this rule changes, existing databases will no longer match.
		String id = name == null ? "" : name.trim().toUpperCase(Locale.ENGLISH);
		return "\"" + id.replace("\"", "\"\"") + "\"";
	}

}
