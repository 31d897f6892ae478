/*
 * Tests the team list files under Elenchi: salva elenco writes the player field to <team>CS.txt as
 * typed, and leggi elenco fills the team and player fields from such a file. Loading a second list
 * replaces the first, and a list without a trailing dash gets one added. A file whose name lacks
 * CS opens a File errato window and leaves the fields as they were.
 */
package zenneVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Frame;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.swing.JButton;
import javax.swing.JFrame;
import org.junit.After;
import org.junit.Test;

public class TeamListTest {

	@After
	public void close() {
		Gui.closeAll();
	}

	@Test
	public void saveWritesThePlayerFieldAsTyped() throws Exception {
		cScout frame = Gui.start();
		Gui.edt(() -> {
			Gui.team(frame).setText("Aquile");
			Gui.players(frame).setText("Ada-Bice-Cloe-Dea-Eva-Fede-Gaia");
		});
		Gui.menu(frame, "salva elenco");
		assertEquals("Ada-Bice-Cloe-Dea-Eva-Fede-Gaia",
				new String(Files.readAllBytes(new File("Elenchi/AquileCS.txt").toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void loadFillsTeamAndPlayersEachTime() throws Exception {
		cScout frame = Gui.start();
		Gui.loadList(frame, "Falchi", "Ada-Bice-Cloe-Dea-Eva-Fede-Gaia-Ilde-");
		assertEquals("Falchi", Gui.team(frame).getText());
		assertEquals("Ada-Bice-Cloe-Dea-Eva-Fede-Gaia-Ilde-", Gui.players(frame).getText());

		Gui.loadList(frame, "Gufi", "Lia-Mia-Noa-Ola-Pia-Rea-Sia");
		assertEquals("Gufi", Gui.team(frame).getText());
		// The Gufi list was written without a final dash, but the field shows one, while the
		// Falchi list already ended in a dash and keeps just one.
		assertEquals("Lia-Mia-Noa-Ola-Pia-Rea-Sia-", Gui.players(frame).getText());
	}

	@Test
	public void fileWithoutCSOpensFileErratoUntilOK() throws Exception {
		cScout frame = Gui.start();
		File other = new File("Elenchi/squadra.txt");
		Files.write(other.toPath(), "Ada-Bice".getBytes(StandardCharsets.UTF_8));
		Gui.menu(frame, "leggi elenco", other);

		JFrame wrong = null;
		// Takes the showing frame titled File errato; if several show, the last one found wins.
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && "File errato".equals(f.getTitle())) {
				wrong = (JFrame) f;
			}
		}
		assertNotNull(wrong);
		assertEquals("nome squadra", Gui.team(frame).getText());
		JButton ok = Gui.find(wrong.getContentPane(), JButton.class).get(0);
		assertEquals("OK", ok.getText());
		// OK must close the File errato window.
		Gui.edt(ok::doClick);
		assertFalse(wrong.isShowing());
	}
}
