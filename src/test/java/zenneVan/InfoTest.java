/*
 * Checks that licenza e Info shows a chosen HTML file in the main pane with all three of its
 * lines.
 */
package zenneVan;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;

public class InfoTest {

	@After
	public void close() {
		Gui.closeAll();
	}

	@Test
	public void licenceShowsEveryLineOfTheFile() throws Exception {
		cScout frame = Gui.start();
		File info = new File("Licenza/tre_righe.html");
		Files.write(info.toPath(), "<h2>Titolo</h2>\n<p>riga due</p>\n<p>riga tre</p>\n".getBytes(StandardCharsets.UTF_8));
		Gui.menu(frame, "licenza e Info", info);
		// Whitespace runs become single spaces, so the check ignores how the pane breaks the
		// elements into lines.
		assertEquals("Titolo riga due riga tre", Gui.pane(frame).trim().replaceAll("\\s+", " "));
	}
}
