/*
 * Static helpers over Cell fields: root and session lookup, the root's component table, child
 * collection, opening a class-path resource at an offset, and board-grid queries. Grid methods
 * read slots[4] as a flat array of three-int tiles, and connectNodes records a room-to-room link
 * in the int matrix slots[5] with door coordinates in the byte matrices slots[0] to slots[3].
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Vector;

public final class BoardRules
{
		public static Cell getRoot()
		{
			return Draw.root;
		}

		public static Cell getGroup()
		{
			// Reads from Draw.state, which a later session replaces, not from Draw.root.
			return (Cell)Draw.state.slots[4];
		}

		public static short currentValue()
		{
			return getRoot().mode;
		}

		// the root's component table: the event log at 13, the draw set at 17
		public static void applyLayout(Cell table)
		{
			table.slots[13] = new Cell(137);
			table.slots[17] = new Cell(97);
		}

		public static void initState(Cell a, Cell b, Cell c)
		{
			c.slots[0] = a;
			c.slots[1] = b;
		}

		public static Cell[] getChildren(Cell c)
		{
			Vector cells = new Vector();
			// Only Cell entries are kept, in slot order; a cell with none yields a zero-length
			// array.
			for(int i = 0; i < c.slots.length; i++)
				if(c.slots[i] instanceof Cell)
					cells.addElement(c.slots[i]);

			Cell children[] = new Cell[cells.size()];
			cells.copyInto(children);
			return children;
		}

		public static int toIndex(int[] entry)
		{
			return entry == null ? -1 : entry[0];
		}

		public static void copyInto(CharBuffer from, CharBuffer to)
		{
			to.data = from.data.clone();
		}

		// slots[2] = the class-path resource named by slots[1], null when there is none
		public static void openResource(int offset, Cell c)
		{
			InputStream in = Cell.class.getResourceAsStream(new String(((CharBuffer)c.slots[1]).data));
			try
			{
				// A missing resource leaves null in slots[2]; a stream shorter than offset throws
				// EOFException, rethrown unchecked.
				if(in != null)
					in.skipNBytes(offset);
			}
			catch(IOException e)
			{
				throw new UncheckedIOException(e);
			}
			c.slots[2] = in;
			c.values[2] = offset;
		}

		// board grid: width values[3], height values[0], stride values[2]; a tile is {node, type, flag}
		public static boolean getFlagAt(int x, int y, Cell c)
		{
			// Bounds are checked first so out-of-grid coordinates return false instead of
			// indexing; with stride 3 and width 3, tile (1, 1) has its flag at 3 * 4 + 2 = 14.
			return x >= 0 && x < c.values[3] && y >= 0 && y < c.values[0] && ((int[])c.slots[4])[c.values[2] * (y * c.values[3] + x) + 2] != 0;
		}

		// floor (1) or start (2)
		public static boolean isTypeInRange(int x, int y, Cell c)
		{
			if(x < 0 || x >= c.values[3] || y < 0 || y >= c.values[0])
				return false;
			int type = ((int[])c.slots[4])[c.values[2] * (y * c.values[3] + x) + 1];
			return type == 1 || type == 2;
		}

		public static void connectNodes(int x1, int y1, int x2, int y2, Cell c)
		{
			// Room numbers come from each tile's node field; both directions are set, [n1][n2]
			// storing (x1, y1) then (x2, y2) and [n2][n1] the reverse.
			int n1 = Game.getByteAt(x1, y1, c);
			int n2 = Game.getByteAt(x2, y2, c);
			((int[][])c.slots[5])[n1][n2] = 1;
			((int[][])c.slots[5])[n2][n1] = 1;
			((byte[][])c.slots[0])[n1][n2] = (byte)x1;
			((byte[][])c.slots[1])[n1][n2] = (byte)y1;
			((byte[][])c.slots[2])[n1][n2] = (byte)x2;
			((byte[][])c.slots[3])[n1][n2] = (byte)y2;
			((byte[][])c.slots[0])[n2][n1] = (byte)x2;
			((byte[][])c.slots[1])[n2][n1] = (byte)y2;
			((byte[][])c.slots[2])[n2][n1] = (byte)x1;
			((byte[][])c.slots[3])[n2][n1] = (byte)y1;
		}
	}
