package zenneVan;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

/**
 * Drives the program's windows the way a user does, through public Swing calls: menu items by
 * their text, text fields, file choosers and the main pane.
 */
class Gui {

	/**
	 * Skill indices: serve and reception are on the first tab, attack, block and defence on the
	 * second.
	 */
	static final int SERV = 0, RICE = 1, ATT = 2, BLOC = 3, DEF = 4;

	static {
		// Databases of an earlier run would clash with this run's names.
		delete(new File("ODB"));
	}

	/**
	 * Children are deleted first, because File.delete removes only empty folders.
	 */
	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		f.delete();
	}

	/** Builds and shows the main window in the test's working directory, as main does. */
	static cScout start() {
		// The expected report texts, such as 0.33, assume number formatting in the US locale.
		Locale.setDefault(Locale.US);
		// Scout is emptied for each test, so report only finds files this test made.
		delete(new File("Scout"));
		for (String dir : new String[] { "Elenchi", "Scout", "Licenza" }) {
			new File(dir).mkdirs();
		}
		// The one-element array lets the lambda pass the frame out of the event thread.
		cScout[] frame = new cScout[1];
		edt(() -> {
			frame[0] = new cScout(null);
			frame[0].setVisible(true);
		});
		return frame[0];
	}

	/** Closes every window the program opened, without the System.exit of windowClosing. */
	static void closeAll() {
		edt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	static void edt(Runnable r) {
		try {
			// Waits for the event thread to run r, and wraps its failures as unchecked exceptions.
			// Calling this from the event thread itself throws an Error.
			SwingUtilities.invokeAndWait(r);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static <T> List<T> find(Component root, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		// A JMenu keeps its items in its popup, so getMenuComponents is read instead of
		// getComponents.
		Component[] children = root instanceof JMenu ? ((JMenu) root).getMenuComponents()
				: root instanceof Container ? ((Container) root).getComponents() : new Component[0];
		for (Component c : children) {
			found.addAll(find(c, type));
		}
		return found;
	}

	static JMenuItem item(cScout frame, String text) {
		for (JMenuItem item : find(frame.getContentPane(), JMenuItem.class)) {
			if (text.equals(item.getText())) {
				return item;
			}
		}
		// With no match this returns null, and menu then throws a NullPointerException at
		// item::doClick.
		return null;
	}

	static void menu(cScout frame, String text) {
		JMenuItem item = item(frame, text);
		edt(item::doClick);
	}

	/** Clicks a menu item that opens a file chooser, and picks the given file or folder in it, or cancels it for null. */
	static void menu(cScout frame, String text, File pick) {
		// The chooser is modal, so the click does not return until the dialog closes. A second
		// thread watches for the dialog: 400 polls of 50 ms, about 20 seconds, and after that it
		// ends without answering.
		Thread answer = new Thread(() -> {
			for (int tries = 0; tries < 400; tries++) {
				for (Window w : Window.getWindows()) {
					List<JFileChooser> choosers = find(w, JFileChooser.class);
					if (w instanceof JDialog && w.isShowing() && !choosers.isEmpty()) {
						JFileChooser chooser = choosers.get(0);
						// Queued on the event thread, where the modal dialog's own loop runs it.
						SwingUtilities.invokeLater(() -> {
							if (pick == null) {
								chooser.cancelSelection();
								return;
							}
							// An absolute path keeps the chooser from resolving the name against
							// its current folder.
							chooser.setSelectedFile(pick.getAbsoluteFile());
							chooser.approveSelection();
						});
						return;
					}
				}
				pause(50);
			}
		});
		answer.start();
		// The watcher thread starts before the click, since the click blocks.
		menu(frame, text);
		try {
			answer.join();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static JTextField team(cScout frame) {
		// The first text field in component order is the team name, the second the player list.
		return find(frame.getContentPane(), JTextField.class).get(0);
	}

	static JTextField players(cScout frame) {
		return find(frame.getContentPane(), JTextField.class).get(1);
	}

	/** The plain text that the main pane shows. */
	static String pane(cScout frame) {
		JEditorPane pane = find(frame.getContentPane(), JEditorPane.class).get(0);
		try {
			return pane.getDocument().getText(0, pane.getDocument().getLength());
		} catch (BadLocationException e) {
			throw new RuntimeException(e);
		}
	}

	static JEditorPane editor(cScout frame) {
		return find(frame.getContentPane(), JEditorPane.class).get(0);
	}

	/** Writes Elenchi/<team>CS.txt and loads it with rilevazione > leggi elenco. */
	static void loadList(cScout frame, String team, String players) throws IOException {
		File list = new File("Elenchi", team + "CS.txt");
		Files.write(list.toPath(), players.getBytes(StandardCharsets.UTF_8));
		menu(frame, "leggi elenco", list);
	}

	/** The showing scouting window, or null. */
	static cScout.scoutTab scoutWindow() {
		for (Frame f : Frame.getFrames()) {
			if (f instanceof cScout.scoutTab && f.isShowing()) {
				return (cScout.scoutTab) f;
			}
		}
		return null;
	}

	/** The newest file in Scout/ whose name starts with prefix, as text. */
	static String report(String prefix) throws IOException {
		File newest = null;
		for (File f : new File("Scout").listFiles()) {
			// When two files have the same time, the one listed later wins.
			if (f.getName().startsWith(prefix) && (newest == null || f.lastModified() >= newest.lastModified())) {
				newest = f;
			}
		}
		return newest == null ? null : new String(Files.readAllBytes(newest.toPath()), StandardCharsets.UTF_8);
	}

	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static JTabbedPane tabs(cScout.scoutTab w) {
		return find(w.getContentPane(), JTabbedPane.class).get(0);
	}

	/** A cell of the scouting grids: the role's row, the skill's button cell plus offset. */
	static Container cell(cScout.scoutTab w, int row, int skill, int offset) {
		// For example, DEF on row 2 is on tab 1, at col 1 + 2 * 2 = 5, so it is component 2 * 7 +
		// 5 = 19. A row holds the combo plus a button cell and a text area for each skill: 5 per
		// row on tab 0, 7 on tab 1. An offset of 1 gives the text area.
		int tab = skill < ATT ? 0 : 1;
		int col = tab == 0 ? 1 + 2 * skill : 1 + 2 * (skill - ATT);
		Container grid = (Container) tabs(w).getComponentAt(tab);
		return (Container) grid.getComponent(row * (tab == 0 ? 5 : 7) + col + offset);
	}

	/** Presses the role's grade buttons of one skill, in order. */
	static void press(cScout.scoutTab w, int row, int skill, String... labels) {
		for (String label : labels) {
			// Every button with the label is clicked. A label that matches no button clicks
			// nothing.
			for (JButton b : find(cell(w, row, skill, 0), JButton.class)) {
				if (label.equals(b.getText())) {
					edt(b::doClick);
				}
			}
		}
	}

	/** The text of the role's text area of one skill. */
	static String area(cScout.scoutTab w, int row, int skill) {
		return find(cell(w, row, skill, 1), JTextArea.class).get(0).getText();
	}

	static JComboBox<?> combo(cScout.scoutTab w, int row) {
		// Component row * 5 on the first tab holds that role's combo.
		return find(((Container) tabs(w).getComponentAt(0)).getComponent(row * 5), JComboBox.class).get(0);
	}

	/**
	 * The cells of the first report row at or after from whose first cell is label, as text. A
	 * cell runs from its <td> to the next tag.
	 */
	static List<String> row(String html, String label, int from) {
		// The first cell must be exactly <td>label</td>. If it is not found, indexOf gives -1 and
		// substring throws.
		int start = html.indexOf("<td>" + label + "</td>", from);
		String part = html.substring(start, html.indexOf("</tr>", start));
		List<String> cells = new ArrayList<>();
		// Splitting on <td keeps cells that have attributes. Each cell's text starts after the
		// first '>'.
		String[] pieces = part.split("<td");
		for (int i = 1; i < pieces.length; i++) {
			String text = pieces[i].substring(pieces[i].indexOf('>') + 1);
			cells.add((text.indexOf('<') < 0 ? text : text.substring(0, text.indexOf('<'))).trim());
		}
		return cells;
	}

	static List<String> row(String html, String label) {
		return row(html, label, 0);
	}

	/** The % row that follows the player's row. */
	static List<String> percentRow(String html, String player) {
		// The search starts at the player's row, so the first % row found is hers.
		return row(html, "%", html.indexOf("<td>" + player + "</td>"));
	}

	static List<String> cells(String... texts) {
		return java.util.Arrays.asList(texts);
	}

	/** The newest database folder in ODB/ made for the team. */
	static File database(String team) {
		File newest = null;
		for (File f : new File("ODB").listFiles()) {
			// Names are compared as text, so with the same prefix the later time stamp sorts
			// higher.
			if (f.getName().startsWith(team + "_") && (newest == null || f.getName().compareTo(newest.getName()) > 0)) {
				newest = f;
			}
		}
		return newest;
	}

	static Connection connect(File db) throws SQLException {
		return DriverManager.getConnection("jdbc:derby:" + db.getPath());
	}

	/** The user tables of the database. */
	static List<String> tables(File db) throws SQLException {
		List<String> names = new ArrayList<>();
		// APP is Derby's default schema when no user is given. Only type TABLE is listed, which
		// leaves out system tables and views.
		try (Connection con = connect(db); ResultSet rs = con.getMetaData().getTables(null, "APP", "%", new String[] { "TABLE" })) {
			while (rs.next()) {
				names.add(rs.getString("TABLE_NAME"));
			}
		}
		return names;
	}

	/** One column of one player's row in a table. */
	static String value(File db, String table, String player, String column) throws SQLException {
		try (Connection con = connect(db);
				PreparedStatement ps = con.prepareStatement("SELECT " + column + " FROM \"" + table + "\" WHERE player_name = ?")) {
			ps.setString(1, player);
			try (ResultSet rs = ps.executeQuery()) {
				// Returns null when the player has no row.
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	/**
	 * Makes the team's database with salva > crea nuovo db, then renames the match table that it
	 * made to <TEAM>_PRIMA, as if it were an earlier match, so that a fine partita in the same
	 * minute can make its own.
	 */
	static File newDatabase(cScout frame, String team) throws SQLException {
		menu(frame, "crea nuovo db");
		File db = database(team);
		// For example, team Lupi with folder Lupi_123456_1234 gives table LUPI_123456_1234.
		String match = team.toUpperCase(Locale.ENGLISH) + db.getName().substring(team.length());
		try (Connection con = connect(db)) {
			con.createStatement().execute("RENAME TABLE \"" + match + "\" TO \"" + team.toUpperCase(Locale.ENGLISH) + "_PRIMA\"");
		}
		return db;
	}
}
