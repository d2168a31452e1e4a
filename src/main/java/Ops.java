/*
 * Static helpers that fill a Cell's values and slots for points, links, entries and dialogs,
 * register each point in the shared Draw.points list, advance the session seed kept in
 * Draw.state.values[0], and append {code, a, b} triples to an event log whose Vector sits in
 * slots[0].
 */
import java.util.Vector;

public final class Ops
{
		// a point: values[0] kind, values[1] id, values[4] flag bits
		public static void initPoint(int kind, int id, Cell c)
		{
			c.values[0] = kind;
			c.values[1] = id;
			// Clears the flag bits so a reused cell starts with none set.
			c.values[4] = 0;
			Draw.points.addElement(c);
		}

		public static void initWide(int kind, int id, int a, int b, int d, int e, int f, int g, Cell c)
		{
			initPoint(kind, id, c);
			c.values[5] = a;
			c.values[6] = b;
			c.values[7] = d;
			c.values[8] = e;
			c.values[9] = f;
			c.values[10] = g;
		}

		// linear congruential generator on the session's seed
		public static int nextRandom(boolean signed)
		{
			// The multiply and add wrap around on int overflow, so the seed stays a 32-bit value.
			Draw.state.values[0] = Draw.state.values[0] * 1103515245 + 12345;
			// The signed form uses an arithmetic shift, so the result can be negative; the
			// unsigned form always yields 0 to 65535.
			return signed ? Draw.state.values[0] >> 16 : Draw.state.values[0] >>> 16;
		}

		public static CharBuffer concat(char[] a, CharBuffer b)
		{
			return Game.loadText(new String(a) + new String(b.data));
		}

		// the event log is a type-137 cell: a Vector of {code, a, b} in slots[0]
		public static void emitCall(int code, int a, int b, Cell log)
		{
			((Vector)log.slots[0]).addElement(new int[] { code, a, b });
		}

		public static void emitPair(int code, int a, Cell root)
		{
			// The log is found at root.slots[10].slots[13]; either cast throws if that slot holds
			// another type.
			emitCall(code, a, 0, (Cell)((Cell)root.slots[10]).slots[13]);
		}

		public static Vector getEntries(Cell log)
		{
			return (Vector)log.slots[0];
		}

		public static int[] getSelection(Cell log)
		{
			// Gives the newest entry, or null when the log is empty.
			return getEntries(log).isEmpty() ? null : (int[])getEntries(log).lastElement();
		}

		public static void setFlags(Cell c)
		{
			for(int i = 0; i < c.toggles.length; i++)
				c.toggles[i] = 1;
		}

		public static boolean isActive(Cell c)
		{
			return c.mode > 0;
		}

		public static void setLooping(boolean on, Cell c)
		{
			c.values[0] = on ? 1 : 0;
		}

		public static void closeDialog(Cell c)
		{
			c.slots[0] = null;
			c.values[0] = -1;
		}

		public static void initLink(CharBuffer label, CharBuffer target, boolean flag, Cell c)
		{
			c.slots[0] = new CharBuffer(label);
			c.slots[1] = new CharBuffer(target);
			c.values[0] = flag ? 1 : 0;
		}

		public static void initEntry(CharBuffer name, byte b, int n, boolean flag, Cell c)
		{
			c.slots[0] = new CharBuffer(name);
			c.values[0] = b;
			c.values[1] = n;
			c.values[2] = flag ? 1 : 0;
		}
	}
