/*
 * JUnit 4 tests that build cells through Cell's constructors and check the fields they fill.
 * Before each test a fresh session of type 156 becomes both Draw.state and the root, and the
 * helpers reach the event log Vector through root.slots[10].slots[13].slots[0]. Static state in
 * Draw carries between constructor calls within a test, so call order matters.
 */
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Vector;
import org.junit.Before;
import org.junit.Test;

public class CellTest
{
		Cell root;

		@Before
		public void startGame()
		{
			root = new Cell(156);
		}

		static String text(Object value)
		{
			return new String(((CharBuffer)value).data);
		}

		Vector log()
		{
			return (Vector)((Cell)((Cell)root.slots[10]).slots[13]).slots[0];
		}

		int[] codes()
		{
			int ai[] = new int[log().size()];
			for(int i = 0; i < ai.length; i++)
				ai[i] = ((int[])log().elementAt(i))[0];
			return ai;
		}

		@Test
		public void sessionIsTheRootAndLaysOutItsTable()
		{
			assertSame(root, Draw.state);
			assertSame(root, BoardRules.getRoot());
			// The root's table holds the types applyLayout installs: the event log (137) and the
			// draw set (97).
			assertEquals(137, ((Cell)((Cell)root.slots[10]).slots[13]).rank);
			assertEquals(97, ((Cell)((Cell)root.slots[10]).slots[17]).rank);
			// A second session takes over Draw.state while the root stays the first.
			Cell session = new Cell(153);
			assertSame(session, Draw.state);
			assertSame(root, BoardRules.getRoot());
		}

		@Test
		public void everyKindFromATypeId()
		{
			new Cell(15);
			for(int id = 0; id < 240; id++)
			{
				if(id == 153 || id == 156)
					continue;
				Cell c = new Cell(id);
				assertNotNull(c.slots);
				assertNotNull(c.toggles);
				assertNotNull(c.values);
				// a cell's type makes that same type again
				assertEquals("type id " + id, c.rank, new Cell(c.rank).rank);
			}
			// Type id 0 yields rank 7, so ids and ranks are not one-to-one.
			assertEquals(7, new Cell(0).rank);
		}

		@Test
		public void pointsAndRanges()
		{
			Cell point = new Cell(5, 77, 61);
			assertArrayEquals(new int[] { 5, 77, 0, 0, 2 }, point.values);
			assertEquals(1, point.toggles[1]);
			// A final argument of 151 puts the third int into values[5]; with 0, values[4] becomes
			// 1.
			assertEquals(9, new Cell(5, 77, 9, 151).values[5]);
			assertEquals(1, new Cell(5, 77, 9, 0).values[4]);
			Cell range = new Cell(5, 77, true, 143);
			assertEquals(143, range.rank);
			assertEquals(1, range.toggles[1]);
			Cell state = new Cell(5, 77, true, 127);
			assertEquals(127, state.rank);
			assertEquals(5, state.values[0]);
			assertEquals(1, state.toggles[1]);
			Cell six = new Cell(5, 77, 1, 2, 3, 4);
			assertEquals(0, six.toggles[1]);
			assertArrayEquals(new int[] { 2, 3, 1 }, new int[] { six.values[7], six.values[8], six.values[9] });
			assertArrayEquals(new int[] { 5, 77, 0, 0, 0, 1, 2, 3, 4, 5, 6 }, new Cell(5, 77, 1, 2, 3, 4, 5, 6, 213).values);
			Cell wide = new Cell(5, 77, 1, 2, 3, 4, 5, 6, 68);
			// Type 68 moves the last two of the six ints ahead of the first four, where 213 keeps
			// their order.
			assertArrayEquals(new int[] { 5, 77, 0, 0, 0, 5, 6, 1, 2, 3, 4 }, wide.values);
			assertSame(wide, Draw.findById(77));
			assertNull(Draw.findById(78));
		}

		@Test
		public void eventLog()
		{
			Cell c = new Cell(2);
			new Cell(c, c, c, c, c, 196);
			// Type 196 appends an entry whose second field is -1 here.
			assertArrayEquals(new int[] { 23, -1, 0 }, (int[])log().lastElement());
			new Cell(57);
			new Cell(162);
			assertArrayEquals(new int[] { 23, 8, 20, 26, 22, 23, 27 }, codes());
			Cell copy = new Cell(c, c, c, c, c, c, c, 52);
			assertArrayEquals(new int[] { 23, 8, 20 }, (int[])copy.slots[7]);
			// After the type-52 cell the newest entry's second field is 7, and the next 196 entry
			// carries that 7 instead of -1.
			assertEquals(7, ((int[])log().lastElement())[1]);
			new Cell(c, c, c, c, c, 196);
			assertArrayEquals(new int[] { 23, 7, 0 }, (int[])log().lastElement());
		}

		@Test
		public void flowCellsJoinAndStep()
		{
			Cell step = new Cell(10);
			Cell flagged = new Cell(10);
			Cell last = new Cell(10);
			Cell c = new Cell(2);
			Cell flow = new Cell(c, c, step, c, flagged, c, c, last, 146);
			assertSame(last, flow.slots[7]);
			// Building flow marks the fifth argument's toggles[0] and moves the third to stage 1;
			// with mode 1 on the eighth, the same call moves it to stage 4.
			assertEquals(1, flagged.toggles[0]);
			assertEquals(1, step.stage);
			last.mode = 1;
			new Cell(c, c, step, c, flagged, c, c, last, 146);
			assertEquals(4, step.stage);
			Cell point = new Cell(177);
			// Type 170 picks up the type-177 point in slots[5], moves the step to stage 5 and logs
			// code 15.
			assertSame(point, new Cell(c, c, step, c, c, 170).slots[5]);
			assertEquals(5, step.stage);
			assertEquals(15, codes()[codes().length - 1]);
		}

		@Test
		public void randomDraws()
		{
			// Setting the session seed to 42 makes draws repeatable: resetting it reproduces the
			// same three-of-six pick and shuffle order.
			Draw.state.values[0] = 42;
			Cell draw = new Cell(97);
			Cell shuffle = new Cell(140);
			int three[] = (int[])draw.slots[2];
			int nine[] = (int[])draw.slots[3];
			for(int i = 0; i < 3; i++)
			{
				assertTrue(three[i] >= 0 && three[i] < 6);
				assertTrue(nine[i] >= 0 && nine[i] < 9);
			}
			assertTrue(three[0] != three[1] && three[0] != three[2] && three[1] != three[2]);
			assertTrue(nine[0] != nine[1] && nine[0] != nine[2] && nine[1] != nine[2]);
			assertTrue(draw.values[1] >= 0 && draw.values[1] < 8);
			int order[] = ((int[])shuffle.slots[1]).clone();
			Arrays.sort(order);
			assertArrayEquals(new int[] { 0, 1, 2 }, order);
			Draw.state.values[0] = 42;
			assertArrayEquals(three, (int[])new Cell(97).slots[2]);
			assertArrayEquals((int[])shuffle.slots[1], (int[])new Cell(140).slots[1]);
		}

		@Test
		public void boardGraph()
		{
			// rooms 0 (with the start) and 1 meet at two doors, 1 and 2 on open floor, 0 and 2 at a floor tile of no room
			int grid[] = {
				0, 2, 0, 0, 3, 1, 1, 3, 1, 1, 1, 0, 1, 1, 0,
				0, 1, 0, 0, 1, 0, -1, 1, 0, 2, 1, 0, 2, 1, 0,
				-1, 0, 0, -1, 0, 0, -1, 0, 0, -1, 0, 0, -1, 0, 0 };
			// A 5 by 3 grid of three-int tiles; values[1] is the room holding the start tile.
			Cell board = new Cell(grid, 3, 5, 3);
			int joined[][] = (int[][])board.slots[5];
			assertEquals(0, board.values[1]);
			assertEquals(1, joined[0][1]);
			assertEquals(1, joined[1][0]);
			assertEquals(1, joined[1][2]);
			// -1 marks rooms never joined, while the diagonal stays 0.
			assertEquals(-1, joined[0][2]);
			assertEquals(0, joined[2][2]);
			// The recorded door from 0 to 1 starts at room 0's door tile (1, 0).
			assertEquals(1, ((byte[][])board.slots[0])[0][1]);
			assertEquals(0, ((byte[][])board.slots[1])[0][1]);
		}

		@Test
		public void resourceReader()
		{
			Cell level = new Cell(Game.loadText("level"), 165);
			// Chunk 0 of a 10-byte resource in 4-byte chunks: 4 bytes read, so the position is 8 +
			// 4 = 12.
			assertArrayEquals(new int[] { 0, 10, 12, 4, 4 }, level.values);
			assertArrayEquals("abcd".getBytes(), (byte[])level.slots[0]);
			Cell missing = new Cell(Game.loadText("none"), 165);
			// A missing resource leaves no stream and all values zero.
			assertNull(missing.slots[2]);
			assertArrayEquals(new int[5], missing.values);
		}

		@Test
		public void durationInSeconds()
		{
			// 1 day, 2 h, 3 min and 4 s come to 93784 seconds.
			assertEquals(86400 + 2 * 3600 + 3 * 60 + 4, new Cell(1, 2, 3, 4, 0).values[0]);
			// 100 days would be 8640000, but the stored total is one second less.
			assertEquals(8639999, new Cell(100, 0, 0, 0, 0).values[0]);
		}

		@Test
		public void clockHoldsItsTime()
		{
			Calendar before = Calendar.getInstance();
			int time[] = (int[])new Cell(30).slots[0];
			Calendar after = Calendar.getInstance();
			assertEquals(before.get(Calendar.YEAR), time[0]);
			assertEquals(before.get(Calendar.MONTH) + 1, time[1]);
			assertEquals(before.get(Calendar.DAY_OF_MONTH), time[2]);
			assertEquals(before.get(Calendar.HOUR_OF_DAY), time[3]);
			// The minute may roll over between the two snapshots, so either is accepted.
			assertTrue(time[4] == before.get(Calendar.MINUTE) || time[4] == after.get(Calendar.MINUTE));
		}

		@Test
		public void texts()
		{
			Cell names = new Cell(41);
			assertEquals("NULL static wapstatic wap", text(names.slots[0]) + " " + text(names.slots[1]) + " " + text(names.slots[2]) + " " + text(names.slots[3]));
			Cell pair = new Cell(122);
			assertEquals("1a", text(((Cell)pair.slots[0]).slots[1]));
			assertEquals("2a", text(((Cell)pair.slots[1]).slots[1]));
			Cell dialog = new Cell(75);
			assertEquals("gamelib", text(((Cell)dialog.slots[0]).slots[1]));
			// The root's slots[9] stays empty until a type-75 cell is built while the root's mode
			// is 28 or 31; then it holds a type-19 cell.
			assertNull(root.slots[9]);
			for(short mode : new short[] { 28, 31 })
			{
				root.mode = mode;
				new Cell(75);
				assertEquals(19, ((Cell)root.slots[9]).rank);
			}
		}

		@Test
		public void listsAndTables()
		{
			Cell list = new Cell(5, 16);
			assertEquals(5, ((Cell[])list.slots[0]).length);
			assertEquals(4, list.values[2]);
			assertEquals(5, ((Cell[])new Cell(5, 69).slots[0]).length);
			assertEquals(20, ((int[])new Cell(5, 12).slots[0]).length);
			assertEquals(5, ((byte[])new Cell(5, 0).slots[0]).length);
			Cell drawSet = (Cell)((Cell)root.slots[10]).slots[17];
			Cell tables = (Cell)new Cell(3).slots[1];
			// Tables from a type-3 cell share arrays with the root's draw set rather than copies.
			assertSame(drawSet.slots[1], tables.slots[1]);
			assertSame(drawSet.slots[4], tables.slots[2]);
			assertArrayEquals(new int[] { 0, 1, 2, 3, 4, 5, -1 }, (int[])new Cell(129).slots[0]);
			assertArrayEquals(new int[] { 0, 0, 1, 0, 1, 1, 1, 1, 1 }, (int[])new Cell(141).slots[0]);
			assertArrayEquals(new int[] { 0, 1, 2, 3, 4, 5, 6 }, (int[])new Cell(64).slots[0]);
		}
	}
