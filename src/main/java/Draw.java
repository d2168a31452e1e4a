/*
 * Holds static game-wide state: state is the current session, root whatever register last stored,
 * and points the cells findById searches. The other helpers read big-endian ints from the stream
 * in a cell's slots[2] and fill or mark int arrays held in a cell's slots.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Vector;

public final class Draw
{
		public static Cell state;
		static Cell root;
		static Vector points = new Vector();

		public static void register(Cell c)
		{
			root = c;
		}

		// the latest point made with that id
		public static Cell findById(int id)
		{
			// Scanning from the end returns the newest match when ids repeat; null when none
			// matches.
			for(int i = points.size() - 1; i >= 0; i--)
				if(((Cell)points.elementAt(i)).values[1] == id)
					return (Cell)points.elementAt(i);

			return null;
		}

		public static Object getChild(int n, Cell c)
		{
			return c == null || n >= c.slots.length ? null : c.slots[n];
		}

		// big-endian, through the byte[4] in slots[0]; -1 at the end
		public static int readInt(Cell c)
		{
			byte bytes[] = (byte[])c.slots[0];
			try
			{
				// The four bytes land in the shared slots[0] buffer, overwritten on each call;
				// bytes 00 00 01 02 give 258.
				if(((InputStream)c.slots[2]).readNBytes(bytes, 0, 4) < 4)
					return -1;
			}
			catch(IOException e)
			{
				throw new UncheckedIOException(e);
			}
			return (bytes[0] & 0xff) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8 | bytes[3] & 0xff;
		}

		public static void fillRange(int from, int to, int[] a)
		{
			// Both bounds are inclusive.
			for(int i = from; i <= to; i++)
				a[i] = 0;
		}

		public static void initRanks(Cell c)
		{
			for(int i = 0; i < c.values[0]; i++)
				((int[])c.slots[0])[i] = i;
		}

		public static void enableEntry(int n, Cell c)
		{
			((int[])c.slots[0])[n] = 1;
		}

		// the first empty slot, -1 when none
		public static void computeIndex(Cell c)
		{
			c.index = -1;
			// Walking downward and overwriting leaves the lowest null index.
			for(int i = c.slots.length - 1; i >= 0; i--)
				if(c.slots[i] == null)
					c.index = (short)i;
		}

		public static void prepare(Cell c)
		{
			c.values[0] = -1;
		}

		// every timer stopped
		public static void initTimers(Cell c)
		{
			for(int i = 0; i < ((int[])c.slots[4]).length; i++)
				((int[])c.slots[4])[i] = -1;
		}

		public static void loadLayout(int[] a, Cell c)
		{
			c.slots[0] = a;
			c.values[0] = a.length;
		}

		public static void initPair(Cell a, Cell b, Cell c)
		{
			c.slots[0] = a;
			c.slots[1] = b;
		}
	}
