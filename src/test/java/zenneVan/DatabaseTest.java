/*
 * Tests the database menu items of the main window end to end. Grades are pressed in a scouting
 * window through Gui, then crea nuovo db, fine partita, tabelle db or stampa tabella is clicked.
 * Results are read back from the Derby folders under ODB/, the HTML files under Scout/ and the
 * text of the main pane. Each test builds its own window with Gui.start, so tests share only what
 * is left on disk.
 */
package zenneVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zenneVan.Gui.cells;

import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class DatabaseTest {

	/**
	 * Runs after every test so that later searches for showing frames, such as Gui.scoutWindow,
	 * see only the next test's windows.
	 */
	@After
	public void close() {
		Gui.closeAll();
	}

	/** The table of the database that is neither of the given ones. */
	static String otherTable(File db, String... known) throws Exception {
		// Derby reports table names in upper case, so the known names must be upper case too; the
		// list's text is the failure message, so a wrong count shows the leftover names.
		List<String> tables = Gui.tables(db);
		tables.removeAll(cells(known));
		assertEquals(tables.toString(), 1, tables.size());
		return tables.get(0);
	}

	@Test
	public void newDatabaseHoldsTheCurrentCounts() throws Exception {
		// Row 0 holds Ada and row 6 holds Gaia, the first seven players being preselected row by
		// row.
		cScout frame = Gui.start();
		cScout.scoutTab w = ScoutingTest.startScouting(frame, "Cervi");
		Gui.press(w, 0, Gui.SERV, "4");
		Gui.press(w, 6, Gui.DEF, "2", "0");
		Gui.menu(frame, "crea nuovo db");

		File db = Gui.database("Cervi");
		// The folder is the team name plus two digit groups, six and then four digits.
		assertTrue(db.getName().matches("Cervi_\\d{6}_\\d{4}"));
		String match = otherTable(db, "CERVI_RIEPILOGO");
		// The match table is the upper-cased team plus the folder's suffix after the five letters
		// of Cervi, so a folder Cervi_123456_1234 gives CERVI_123456_1234.
		assertEquals("CERVI" + db.getName().substring(5), match);
		// Both the match table and the summary start from the counts at creation time; Ilde sits
		// in no row and still gets a row of zeros.
		for (String table : cells(match, "CERVI_RIEPILOGO")) {
			assertEquals("1", Gui.value(db, table, "Ada", "serv_n_4"));
			assertEquals("1", Gui.value(db, table, "Gaia", "def_n_0"));
			assertEquals("0", Gui.value(db, table, "Ilde", "serv_n_4"));
		}
	}

	/**
	 * Creating the database must not reset or double the set's counts: serves 4 and 1 plus one
	 * defence 2 give totals 1,0,0,1,0 and 1,0,0.
	 */
	@Test
	public void newDatabaseLeavesTheNextReportsTotalsAlone() throws Exception {
		cScout frame = Gui.start();
		cScout.scoutTab w = ScoutingTest.startScouting(frame, "Tigri");
		Gui.press(w, 0, Gui.SERV, "4", "1");
		Gui.press(w, 1, Gui.DEF, "2");
		Gui.menu(frame, "crea nuovo db");
		Gui.menu(frame, "fine set");

		List<String> totals = Gui.row(Gui.report("set1_"), "TOTALI");
		// Cells 1 to 5 count serve grades 4 down to 0 and cell 6 is the serve rate, which the
		// TOTALI row leaves empty.
		assertEquals(cells("TOTALI", "1", "0", "0", "1", "0", ""), totals.subList(0, 7));
		// Cells 22 to 24 count defence grades 2, 1 and 0.
		assertEquals(cells("1", "0", "0"), totals.subList(22, 25));
	}

	@Test
	public void endOfMatchAddsItsTableAndSummary() throws Exception {
		cScout frame = Gui.start();
		cScout.scoutTab w = ScoutingTest.startScouting(frame, "Daini");
		// The team's database must exist before the match ends, because fine partita picks its
		// folder in a file chooser.
		File db = Gui.newDatabase(frame, "Daini");
		Gui.press(w, 0, Gui.SERV, "4", "4");
		Gui.press(w, 0, Gui.DEF, "2");
		Gui.menu(frame, "fine set");
		Gui.press(w, 0, Gui.SERV, "0");
		Gui.press(w, 0, Gui.DEF, "1");
		// Set one holds serves 4,4 and defence 2; set two holds serve 0 and defence 1.
		Gui.menu(frame, "fine partita", db);

		// the report counts the whole match
		String html = Gui.report("Daini_");
		assertTrue(Gui.pane(frame).contains("TOTALI"));
		List<String> ada = Gui.row(html, "Ada");
		// The whole match is counted: serves 4,4,0 give counts 2,0,0,0,1 and rate 0.33, which
		// equals best minus worst grades over all grades, (2-1)/3.
		assertEquals(cells("Ada", "2", "0", "0", "0", "1", "0.33"), ada.subList(0, 7));
		assertEquals(cells("1", "1", "0", "0.50"), ada.subList(22, 26));
		assertEquals(cells("TOTALI", "2", "0", "0", "0", "1"), Gui.row(html, "TOTALI").subList(0, 6));

		// Without the PRIMA rename this match table would clash with the one made by crea nuovo db
		// in the same minute.
		String match = otherTable(db, "DAINI_PRIMA", "DAINI_RIEPILOGO");
		assertEquals("2", Gui.value(db, match, "Ada", "serv_n_4"));
		assertEquals("1", Gui.value(db, match, "Ada", "serv_n_0"));
		assertEquals("1", Gui.value(db, match, "Ada", "def_n_1"));
		// The summary gains this match's counts on top of the zeros stored when the database was
		// made.
		assertEquals("2", Gui.value(db, "DAINI_RIEPILOGO", "Ada", "serv_n_4"));
		assertEquals("1", Gui.value(db, "DAINI_RIEPILOGO", "Ada", "def_n_2"));
		assertEquals("0", Gui.value(db, "DAINI_RIEPILOGO", "Bice", "serv_n_4"));
		// The summary keeps one suffix per write, joined by a semicolon: one from creation and one
		// from the end of the match.
		assertTrue(Gui.value(db, "DAINI_RIEPILOGO", "Ada", "date_ins").matches("_\\d{6}_\\d{4};_\\d{6}_\\d{4}"));
	}

	@Test
	public void cancelledEndOfMatchLeavesTheNextReportsTotalsAlone() throws Exception {
		cScout frame = Gui.start();
		cScout.scoutTab first = ScoutingTest.startScouting(frame, "Orsi");
		Gui.press(first, 0, Gui.SERV, "4");
		// Passing null cancels the chooser, yet the report still reaches the pane.
		Gui.menu(frame, "fine partita", null);
		assertTrue(Gui.pane(frame).contains("TOTALI"));
		// Disposing the first window lets Gui.scoutWindow return the new one.
		Gui.edt(first::dispose);

		Gui.menu(frame, "inizia rilevazione");
		Gui.press(Gui.scoutWindow(), 0, Gui.SERV, "0");
		Gui.menu(frame, "fine set");
		// Only the single serve 0 of the new scouting is counted; the cancelled match's serve 4 is
		// gone.
		assertEquals(cells("TOTALI", "0", "0", "0", "0", "1"), Gui.row(Gui.report("set1_"), "TOTALI").subList(0, 6));
	}

	@Test
	public void listTablesShowsEveryTable() throws Exception {
		cScout frame = Gui.start();
		ScoutingTest.startScouting(frame, "Cigni");
		Gui.menu(frame, "crea nuovo db");
		File db = Gui.database("Cigni");
		Gui.menu(frame, "tabelle db", db);

		String pane = Gui.pane(frame);
		assertTrue(pane.contains("Elenco tabelle"));
		// One match table and one summary table.
		assertEquals(2, Gui.tables(db).size());
		for (String table : Gui.tables(db)) {
			assertTrue(table, pane.contains(table));
		}
	}

	@Test
	public void printTableReportsItsRows() throws Exception {
		cScout frame = Gui.start();
		cScout.scoutTab w = ScoutingTest.startScouting(frame, "Alci");
		Gui.press(w, 0, Gui.SERV, "4", "0");
		Gui.press(w, 1, Gui.DEF, "2");
		Gui.menu(frame, "crea nuovo db");
		Gui.menu(frame, "tabelle db", Gui.database("Alci"));
		// The pane text and the editor's document share offsets, so the found index can be used
		// directly as a selection.
		int at = Gui.pane(frame).indexOf("ALCI_RIEPILOGO");
		Gui.edt(() -> Gui.editor(frame).select(at, at + "ALCI_RIEPILOGO".length()));
		// The selected table name tells stampa tabella which table to print.
		Gui.menu(frame, "stampa tabella");

		assertTrue(Gui.pane(frame).contains("ALCI_RIEPILOGO Partite:"));
		String html = new String(java.nio.file.Files.readAllBytes(new File("Scout/ALCI_RIEPILOGO.html").toPath()), "UTF-8");
		// Ada has no reception grades, so the reception rate at cell 11 is NaN.
		assertEquals(cells("Ada", "1", "0", "0", "0", "1", "0.00", "0", "0", "0", "0", "NaN"), Gui.row(html, "Ada").subList(0, 12));
		// This percent row shows one decimal and drops the leading zero.
		assertEquals(cells("%", "50.0", ".0", ".0", ".0", "50.0", ""), Gui.percentRow(html, "Ada").subList(0, 7));
		assertEquals(cells("1", "0", "0", "1.00"), Gui.row(html, "Bice").subList(22, 26));
		assertEquals(cells("TOTALI", "1", "0", "0", "0", "1", ""), Gui.row(html, "TOTALI").subList(0, 7));
		assertEquals(cells("1", "0", "0", ""), Gui.row(html, "TOTALI").subList(22, 26));
		assertEquals(cells("% di squadra", "50.0", ".0", ".0", ".0", "50.0", "0.00"), Gui.row(html, "% di squadra").subList(0, 7));
		assertEquals(cells("100.0", ".0", ".0", "1.00"), Gui.row(html, "% di squadra").subList(22, 26));
	}
}
