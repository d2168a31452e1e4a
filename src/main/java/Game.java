/*
 * Static builders and mutators for Cell: initCell sets a cell's type and sizes its arrays,
 * resetState zeroes its counters, and startSession publishes it as Draw.state. loadChunk reads
 * fixed-size chunks of a stream past an 8-byte header, keeping the stream position in values[2]
 * between calls; other helpers load text, share one lazily made cache cell, read log entries and
 * query the board grid.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;
import java.util.Vector;

public final class Game
{
		static Cell cache;

		public static void initCell(short type, int slotCount, int toggleCount, int valueCount, Cell c)
		{
			c.rank = type;
			c.slots = new Object[slotCount];
			c.toggles = new short[toggleCount];
			c.values = new int[valueCount];
		}

		public static void resetState(Cell c)
		{
			c.mode = 0;
			c.phase = 0;
			c.stage = 0;
			c.tick = 0;
			c.marker = 0;
			c.level = 0;
			c.cursor = 0;
			// Toggles are cleared but slots and values are left as they were.
			for(int i = 0; i < c.toggles.length; i++)
				c.toggles[i] = 0;
		}

		// the session: values[0] is the random seed, slots[4] the group
		public static void startSession(Cell c)
		{
			resetState(c);
			// Draw.root is untouched, so a later session replaces only Draw.state.
			Draw.state = c;
		}

		public static void initRange(int kind, int id, boolean flag, Cell c)
		{
			Ops.initPoint(kind, id, c);
			c.toggles[1] = (short)(flag ? 1 : 0);
		}

		public static CharBuffer loadText(String s)
		{
			CharBuffer text = new CharBuffer();
			text.data = s.toCharArray();
			return text;
		}

		// names.properties holds the prefix (46) and suffix (47) of a resource path
		public static CharBuffer lookupName(short id)
		{
			Properties names = new Properties();
			try(InputStream in = Game.class.getResourceAsStream("/names.properties"))
			{
				names.load(in);
			}
			catch(IOException e)
			{
				throw new UncheckedIOException(e);
			}
			// The file is read again on every call; an absent key gives empty text.
			return loadText(names.getProperty(Short.toString(id), ""));
		}

		// chunk n of the resource in slots[2]: values[1] total size, values[2] position, values[3] chunk size
		public static void loadChunk(int n, Cell c)
		{
			int start = 8 + n * c.values[3];
			// With total 10 and chunk size 4, chunk 2 starts at 16 and holds min(4, 10 - 8) = 2
			// bytes.
			byte bytes[] = new byte[Math.min(c.values[3], c.values[1] - n * c.values[3])];
			int read;
			// Only the gap from the position in values[2] to the chunk start is skipped, so that
			// field must match the stream.
			try
			{
				((InputStream)c.slots[2]).skipNBytes(start - c.values[2]);
				read = ((InputStream)c.slots[2]).readNBytes(bytes, 0, bytes.length);
			}
			catch(IOException e)
			{
				throw new UncheckedIOException(e);
			}
			c.slots[0] = bytes;
			// values[4] is the count actually read, which can fall below the array length at the
			// stream's end.
			c.values[4] = read;
			c.values[0] = n;
			c.values[2] = start + read;
		}

		public static void applyPreset(Cell c)
		{
			for(int i = 0; i < ((int[])c.slots[0]).length; i++)
				((int[])c.slots[0])[i] = i;
		}

		public static void setCursor(Cell c)
		{
			c.cursor = (short)c.values[0];
		}

		public static Cell getCache()
		{
			if(cache == null)
				cache = new Cell(216);
			return cache;
		}

		public static void initFromCells(Cell a, Cell b, Cell c, Cell d, Cell e, Cell cell)
		{
			cell.slots[0] = a;
			cell.slots[1] = b;
			cell.slots[2] = c;
			cell.slots[3] = d;
			cell.slots[4] = e;
		}

		public static void applyStep(int step, Cell c)
		{
			c.stage = (short)step;
			c.tick = 0;
		}

		public static int countOf(Vector entries)
		{
			return entries.size();
		}

		public static int valueAt(int i, Vector entries)
		{
			return i < entries.size() ? ((int[])entries.elementAt(i))[0] : -1;
		}

		// board grid: tile (x, y) is {node, type, flag} at grid[stride * (y * width + x)]
		public static byte getByteAt(int x, int y, Cell c)
		{
			return (byte)((int[])c.slots[4])[c.values[2] * (y * c.values[3] + x)];
		}

		public static boolean hasEdge(int x1, int y1, int x2, int y2, Cell c)
		{
			int n1 = getByteAt(x1, y1, c);
			int n2 = getByteAt(x2, y2, c);
			// Tiles in one room, even two with node -1, count as connected; a matrix entry of 0,
			// as on the diagonal, also counts.
			return n1 == n2 || n1 > -1 && n2 > -1 && ((int[][])c.slots[5])[n1][n2] != -1;
		}
	}
