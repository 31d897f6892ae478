/*
 * Tests the scouting window: its two tabs, the players preselected in each row, which grade
 * buttons each row has, and how pressed grades are stored per player rather than per row. Its
 * startScouting and labels helpers are shared by the other test classes. startScouting loads a
 * list of PLAYERS joined by dashes and starts scouting, returning the showing scouting window, or
 * null if none shows.
 */
package zenneVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;
import javax.swing.JButton;
import org.junit.After;
import org.junit.Test;

public class ScoutingTest {

	/**
	 * Eight names for seven rows, so Ilde, at combo index 8, is reached only by choosing her.
	 */
	static final String[] PLAYERS = { "Ada", "Bice", "Cloe", "Dea", "Eva", "Fede", "Gaia", "Ilde" };

	@After
	public void close() {
		Gui.closeAll();
	}

	static cScout.scoutTab startScouting(cScout frame, String team) throws Exception {
		Gui.loadList(frame, team, String.join("-", PLAYERS));
		Gui.menu(frame, "inizia rilevazione");
		return Gui.scoutWindow();
	}

	/**
	 * Joins the button labels in component order, giving "43210C" for a full serve cell and an
	 * empty string where a row has no buttons for that skill.
	 */
	static String labels(java.awt.Container cell) {
		String text = "";
		for (JButton b : Gui.find(cell, JButton.class)) {
			text += b.getText();
		}
		return text;
	}

	@Test
	public void startOpensBothTabsWithPlayersPreselected() throws Exception {
		cScout.scoutTab w = startScouting(Gui.start(), "Orsi");
		assertNotNull(w);
		assertEquals(2, Gui.tabs(w).getTabCount());
		assertEquals("servizio e ricezione", Gui.tabs(w).getTitleAt(0));
		assertEquals("attacco muro difesa", Gui.tabs(w).getTitleAt(1));
		for (int row = 0; row < 7; row++) {
			// Index 0 of each combo is taken by an item ahead of the players, so row r selects
			// index r+1, PLAYERS[r], and the combo holds nine items.
			assertEquals(row + 1, Gui.combo(w, row).getSelectedIndex());
			assertEquals(PLAYERS[row], Gui.combo(w, row).getSelectedItem());
			assertEquals(PLAYERS.length + 1, Gui.combo(w, row).getItemCount());
			// Row 6 has defence buttons only, and rows 3 to 5 have no reception buttons.
			assertEquals(row == 6 ? "" : "43210C", labels(Gui.cell(w, row, Gui.SERV, 0)));
			assertEquals(row >= 3 && row <= 5 ? "" : "3210C", labels(Gui.cell(w, row, Gui.RICE, 0)));
			assertEquals(row == 6 ? "" : "3210C", labels(Gui.cell(w, row, Gui.ATT, 0)));
			assertEquals(row == 6 ? "" : "3210C", labels(Gui.cell(w, row, Gui.BLOC, 0)));
			assertEquals("210C", labels(Gui.cell(w, row, Gui.DEF, 0)));
		}
	}

	@Test
	public void gradeButtonsRecordForTheSelectedPlayer() throws Exception {
		cScout frame = Gui.start();
		cScout.scoutTab w = startScouting(frame, "Volpi");
		Gui.press(w, 0, Gui.SERV, "4", "0", "C", "4");
		// C takes back the last grade, so 4,0,C,4 leaves "44".
		assertEquals("44", Gui.area(w, 0, Gui.SERV));
		assertEquals(0, Gui.tabs(w).getSelectedIndex());

		// reception 3 moves to the attack tab, attack 3 back to the serve tab
		Gui.press(w, 1, Gui.RICE, "3");
		assertEquals(1, Gui.tabs(w).getSelectedIndex());
		Gui.press(w, 1, Gui.ATT, "3");
		assertEquals(0, Gui.tabs(w).getSelectedIndex());
		assertEquals("3", Gui.area(w, 1, Gui.RICE));
		assertEquals("3", Gui.area(w, 1, Gui.ATT));

		// another player in the S1 row: her own (empty) grades, and the next grade is hers
		Gui.edt(() -> Gui.combo(w, 0).setSelectedIndex(8));
		assertEquals("", Gui.area(w, 0, Gui.SERV));
		Gui.press(w, 0, Gui.DEF, "1");
		// Switching back shows Ada's grades again and none of Ilde's defence.
		Gui.edt(() -> Gui.combo(w, 0).setSelectedIndex(1));
		assertEquals("44", Gui.area(w, 0, Gui.SERV));
		assertEquals("", Gui.area(w, 0, Gui.DEF));
		Gui.edt(() -> Gui.combo(w, 0).setSelectedIndex(8));
		assertEquals("1", Gui.area(w, 0, Gui.DEF));

		Gui.menu(frame, "fine set");
		List<String> ilde = Gui.row(Gui.report("set1_"), "Ilde");
		// The defence 1 pressed while Ilde was chosen counts for her, and the cancelled 0 is not
		// in Ada's serves.
		assertEquals(Gui.cells("0", "1", "0"), ilde.subList(22, 25));
		assertEquals(Gui.cells("2", "0", "0", "0", "0"), Gui.row(Gui.report("set1_"), "Ada").subList(1, 6));
	}
}
