/*
 * Checks the main window's four menus, the titles and order of their items, and the starting text
 * of the team and player fields.
 */
package zenneVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.swing.JMenu;
import org.junit.After;
import org.junit.Test;

public class StartTest {

	@After
	public void close() {
		Gui.closeAll();
	}

	@Test
	public void mainWindowHasItsMenusAndItems() {
		cScout frame = Gui.start();
		String[][] menus = { { "rilevazione", "leggi elenco", "salva elenco", "inizia rilevazione", "esci" },
				{ "salva", "fine set", "fine partita", "crea nuovo db" }, { "interroga", "tabelle db", "stampa tabella" },
				{ "info", "licenza e Info" } };
		for (String[] menu : menus) {
			// A JMenu is a JMenuItem, so Gui.item also finds a menu by its title.
			JMenu jmenu = (JMenu) Gui.item(frame, menu[0]);
			assertNotNull(menu[0], jmenu);
			assertEquals(menu[0], menu.length - 1, jmenu.getItemCount());
			for (int i = 1; i < menu.length; i++) {
				assertEquals(menu[0], menu[i], jmenu.getItem(i - 1).getText());
			}
		}
		assertEquals("nome squadra", Gui.team(frame).getText());
		assertEquals("elenco giocatori", Gui.players(frame).getText());
	}
}
