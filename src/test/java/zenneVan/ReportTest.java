/*
 * Tests the set reports that fine set writes under Scout/ as set<n>_ files and shows in the main
 * pane. A player row has 26 cells: the label, serve counts for grades 4 to 0 plus a rate, then
 * reception, attack and block counts for grades 3 to 0 plus a rate each, and defence counts for
 * grades 2 to 0 plus a rate. Each rate expected here equals best minus worst grades over all
 * grades of that skill.
 */
package zenneVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zenneVan.Gui.cells;

import java.io.File;
import org.junit.After;
import org.junit.Test;

public class ReportTest {

	@After
	public void close() {
		Gui.closeAll();
	}

	@Test
	public void endOfSetReportCountsRatesAndTotals() throws Exception {
		cScout frame = Gui.start();
		cScout.scoutTab w = ScoutingTest.startScouting(frame, "Cobra");
		Gui.press(w, 0, Gui.SERV, "4", "4", "0");
		Gui.press(w, 0, Gui.RICE, "3");
		Gui.press(w, 0, Gui.ATT, "3", "1");
		Gui.press(w, 0, Gui.BLOC, "2");
		Gui.press(w, 0, Gui.DEF, "2", "1");
		Gui.press(w, 1, Gui.SERV, "3");
		Gui.press(w, 1, Gui.DEF, "0", "0");
		Gui.menu(frame, "fine set");

		// Exactly one report for set one, named set1_ plus two digit groups.
		assertEquals(1, new File("Scout").list((d, n) -> n.matches("set1_\\d{6}_\\d{4}\\.html")).length);
		assertTrue(Gui.pane(frame).contains("CyberScout-set1_"));
		assertTrue(Gui.pane(frame).contains("TOTALI"));
		String html = Gui.report("set1_");
		// Attack 3,1 gives counts 1,0,1,0 and rate (1-0)/2 = 0.50; block 2 gives 0,1,0,0 and rate
		// 0.00.
		assertEquals(cells("Ada", "2", "0", "0", "0", "1", "0.33", "1", "0", "0", "0", "1.00", "1", "0", "1", "0", "0.50",
				"0", "1", "0", "0", "0.00", "1", "1", "0", "0.50"), Gui.row(html, "Ada"));
		assertEquals(cells("%", "66.7", "0", "0", "0", "33.3", "", "100", "0", "0", "0", "", "50", "0", "50", "0", "",
				"0", "100", "0", "0", "", "50", "50", "0", ""), Gui.percentRow(html, "Ada"));
		// a player with no grades in a skill gets NaN rates there
		assertEquals("-1.00", Gui.row(html, "Bice").get(25));
		assertEquals(cells("0", "100", "0", "0", "0", "", "NaN"), Gui.percentRow(html, "Bice").subList(1, 8));
		assertEquals(cells("TOTALI", "2", "1", "0", "0", "1", "", "1", "0", "0", "0", "", "1", "0", "1", "0", "", "0", "1",
				"0", "0", "", "1", "1", "2"), Gui.row(html, "TOTALI"));
		// The team row spreads the team's grades as percentages: defence 1,1,2 of four gives 25,
		// 25 and 50 and rate (1-2)/4 = -0.25.
		assertEquals(cells("%disquadra", "50.0", "25.0", ".0", ".0", "25.0", "0.25", "100.0", ".0", ".0", ".0", "1.00",
				"50.0", ".0", "50.0", ".0", "0.50", ".0", "100.0", ".0", ".0", "0.00", "25.0", "25.0", "50.0", "-0.25"),
				Gui.row(html, "%disquadra"));
	}

	@Test
	public void laterSetCountsOnlyItsOwnGrades() throws Exception {
		cScout frame = Gui.start();
		cScout.scoutTab w = ScoutingTest.startScouting(frame, "Puma");
		Gui.press(w, 0, Gui.SERV, "4");
		Gui.press(w, 0, Gui.RICE, "3");
		Gui.press(w, 0, Gui.ATT, "3");
		Gui.press(w, 0, Gui.BLOC, "3");
		Gui.press(w, 0, Gui.DEF, "2");
		Gui.menu(frame, "fine set");
		Gui.press(w, 0, Gui.SERV, "0", "2");
		Gui.press(w, 0, Gui.RICE, "1");
		Gui.press(w, 0, Gui.ATT, "0");
		Gui.press(w, 0, Gui.BLOC, "1");
		Gui.press(w, 0, Gui.DEF, "2", "1", "2");
		Gui.menu(frame, "fine set");

		// The second set's report must ignore the first set's grades: serves 0,2 give rate (0-1)/2
		// = -0.50 and defence 2,1,2 gives 0.67.
		String html = Gui.report("set2_");
		assertTrue(Gui.pane(frame).contains("CyberScout-set2_"));
		assertEquals(cells("Ada", "0", "0", "1", "0", "1", "-0.50", "0", "0", "1", "0", "0.00", "0", "0", "0", "1", "-1.00",
				"0", "0", "1", "0", "0.00", "2", "1", "0", "0.67"), Gui.row(html, "Ada"));
		assertEquals(cells("%", "0", "0", "50", "0", "50", "", "0", "0", "100", "0", "", "0", "0", "0", "100", "", "0", "0",
				"100", "0", "", "66.7", "33.3", "0", ""), Gui.percentRow(html, "Ada"));
		assertEquals(cells("TOTALI", "0", "0", "1", "0", "1", ""), Gui.row(html, "TOTALI").subList(0, 7));
	}

	@Test
	public void secondScoutingStartsAgainFromTheFirstSet() throws Exception {
		cScout frame = Gui.start();
		cScout.scoutTab first = ScoutingTest.startScouting(frame, "Lupi");
		// Needed so fine partita has a database folder to pick.
		File db = Gui.newDatabase(frame, "Lupi");
		Gui.press(first, 0, Gui.SERV, "4");
		Gui.menu(frame, "fine set");
		Gui.menu(frame, "fine partita", db);
		Gui.edt(first::dispose);

		Gui.menu(frame, "inizia rilevazione");
		cScout.scoutTab second = Gui.scoutWindow();
		Gui.press(second, 0, Gui.SERV, "0");
		Gui.menu(frame, "fine set");
		// After a match ends, a new scouting numbers its sets from one again and counts only its
		// own serve 0.
		assertTrue(Gui.pane(frame).contains("CyberScout-set1_"));
		assertEquals(cells("Ada", "0", "0", "0", "0", "1", "-1.00"), Gui.row(Gui.report("set1_"), "Ada").subList(0, 7));
	}
}
