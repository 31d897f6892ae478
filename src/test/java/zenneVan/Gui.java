package zenneVan;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

/**
 * Drives the program's windows the way a user does, through public Swing calls: menu items by
 * their text, text fields, file choosers and the main pane.
 */
class Gui {

	/** Builds and shows the main window in the test's working directory, as main does. */
	static cScout start() {
		Locale.setDefault(Locale.US);
		for (String dir : new String[] { "Elenchi", "Scout", "Licenza" }) {
			new File(dir).mkdirs();
		}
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
		return null;
	}

	static void menu(cScout frame, String text) {
		JMenuItem item = item(frame, text);
		edt(item::doClick);
	}

	/** Clicks a menu item that opens a file chooser, and picks the given file or folder in it. */
	static void menu(cScout frame, String text, File pick) {
		Thread answer = new Thread(() -> {
			for (int tries = 0; tries < 400; tries++) {
				for (Window w : Window.getWindows()) {
					List<JFileChooser> choosers = find(w, JFileChooser.class);
					if (w instanceof JDialog && w.isShowing() && !choosers.isEmpty()) {
						JFileChooser chooser = choosers.get(0);
						SwingUtilities.invokeLater(() -> {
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
		menu(frame, text);
		try {
			answer.join();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static JTextField team(cScout frame) {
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
}
