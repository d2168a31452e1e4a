/*
 * Builds Cell records, general-purpose holders made of short fields plus three arrays: int values,
 * short toggles and Object slots. Each constructor picks a stored type code from its argument
 * types and a type id, then calls Game.initCell to set up the arrays. It then fills type-specific
 * entries, often through helpers in Ops, Draw, BoardRules and Game. Many branches create child
 * Cells through other constructors here, so building one cell can build a small tree. Several
 * branches read or write shared objects such as BoardRules.getRoot(), Draw.state and the cell
 * found at the root's slot 10, so those must already exist when such a type is built.
 */
import java.util.Calendar;
import java.util.Vector;

/**
 * Each branch in this class writes only slot, toggle and value indices below the second, third and
 * fourth arguments it gives Game.initCell. A new index needs a larger count in that call.
 */
public final class Cell
{
		public short mode;
		/**
		 * Integer data whose meaning depends on the stored type; -1 is widely used as the "unset"
		 * starting value.
		 */
		public int[] values;
		public short rank;
		public short level;
		public short tick;
		public short phase;
		public short stage;
		public short toggles[];
		public short index;
		/**
		 * Holds child Cells, arrays, CharBuffers, Vectors or Strings depending on the type, so
		 * readers must cast each index to whatever the constructing branch stored there, or get a
		 * ClassCastException.
		 */
		public Object[] slots;
		public short marker;
		public short cursor;

		// The last argument selects the cell type; Game.initCell sizes the slot, value and toggle arrays for it.
		public Cell(int i, int j, int typeId)
		{
			// Several ids fold into one stored type: 1, 8 and 177 become 8, for example. The same
			// id can give a different type in another constructor, because Cell(int) with 1 stores
			// type 1.
			switch(typeId)
			{
			case 1:
			case 8:
			case 177:
				Game.initCell((short)8, 14, 1, 5, this);
				Ops.initPoint(i, j, this);
				break;

			case 22:
				Game.initCell((short)22, 1, 0, 2, this);
				// The two coordinates are stored raw, with no Ops.initPoint call.
				values[0] = i;
				values[1] = j;
				break;

			case 28:
				Game.initCell((short)28, 21, 3, 7, this);
				Game.initRange(i, j, true, this);
				break;

			case 39:
			case 57:
			case 88:
			case 218:
				Game.initCell((short)88, 14, 1, 5, this);
				Ops.initPoint(i, j, this);
				break;

			case 53:
			case 142:
			case 143:
				Game.initCell((short)143, 21, 3, 7, this);
				Game.initRange(i, j, false, this);
				break;

			case 61:
				Game.initCell((short)61, 17, 2, 5, this);
				Ops.initPoint(i, j, this);
				toggles[1] = 1;
				values[4] = 2;
				break;

			case 62:
				Game.initCell((short)62, 21, 3, 7, this);
				Game.initRange(i, j, true, this);
				break;

			case 68:
			case 164:
			case 213:
				Game.initCell((short)164, 15, 2, 5, this);
				Ops.initPoint(i, j, this);
				toggles[1] = 1;
				values[4] = 2;
				break;

			case 85:
				Game.initCell((short)85, 21, 3, 7, this);
				Game.initRange(i, j, true, this);
				break;

			case 91:
				Game.initCell((short)91, 1, 0, 2, this);
				slots[0] = null;
				values[0] = j;
				// Slot 0 gets an int array of length i only when i is nonzero. With i == 0 it
				// stays null, so readers must check for null before using it.
				if(i != 0)
					slots[0] = new int[i];
				break;

			case 107:
				Game.initCell((short)107, 21, 3, 7, this);
				Game.initRange(i, j, false, this);
				break;

			case 150:
				Game.initCell((short)150, 21, 3, 7, this);
				Game.initRange(i, j, true, this);
				break;

			case 151:
			case 231:
				Game.initCell((short)231, 17, 2, 5, this);
				Ops.initPoint(i, j, this);
				toggles[1] = 1;
				values[4] = 2;
				break;

			case 167:
				Game.initCell((short)167, 23, 3, 8, this);
				Game.initRange(i, j, false, this);
				slots[21] = null;
				toggles[1] = 0;
				break;

			case 187:
				Game.initCell((short)187, 14, 2, 5, this);
				Ops.initPoint(i, j, this);
				toggles[1] = 1;
				values[4] = 2;
				break;

			case 191:
			{
				Game.initCell((short)191, 18, 2, 5, this);
				Ops.initPoint(i, j, this);
				toggles[1] = 1;
				values[4] = 2;
				// The new cell shares the very object held at slot 18 of the root's slot-10 cell.
				// That root chain must already be built, or the cast or dereference fails.
				slots[17] = ((Cell)BoardRules.getRoot().slots[10]).slots[18];
				break;
			}

			case 200:
				Game.initCell((short)200, 17, 2, 5, this);
				Ops.initPoint(i, j, this);
				toggles[1] = 1;
				values[4] = 2;
				break;

			case 214:
				Game.initCell((short)214, 21, 3, 7, this);
				Game.initRange(i, j, true, this);
				break;

			case 232:
				Game.initCell((short)232, 21, 3, 7, this);
				Game.initRange(i, j, false, this);
				break;

			default:
				// Any id not listed falls back to stored type 63 with the point-style setup.
				Game.initCell((short)63, 10, 1, 5, this);
				Ops.initPoint(i, j, this);
				break;
			}
		}

		/**
		 * One-argument form; the id alone picks the type, and many branches create children or
		 * touch shared root state.
		 */
		public Cell(int typeId)
		{
			switch(typeId)
			{
			case 1:
				Game.initCell((short)1, 17, 1, 6, this);
				// The two constants are passed unchanged to Ops.initPoint. Bit 4 is then ORed into
				// values[4], keeping any bits initPoint set there.
				Ops.initPoint(34, 3047517, this);
				values[5] = 2;
				values[4] = values[4] | 4;
				// Records an event on the cell at slot 13 of the root's slot-10 cell; the other
				// point-style branches that call emitCall use the same target.
				Ops.emitCall(19, 0, 0, (Cell)((Cell)BoardRules.getRoot().slots[10]).slots[13]);
				break;

			case 2:
				Game.initCell((short)2, 0, 0, 0, this);
				break;

			case 3:
			{
				Game.initCell((short)3, 2, 0, 1, this);
				values[0] = 0;
				// Builds a type-155 child from the int arrays at slots 1 and 4 of the root's
				// slot-10 cell's slot 17. Those arrays are stored by reference, not copied.
				slots[1] = new Cell((int[])((Cell)((Cell)BoardRules.getRoot().slots[10]).slots[17]).slots[1], (int[])((Cell)((Cell)BoardRules.getRoot().slots[10]).slots[17]).slots[4]);
				break;
			}

			case 5:
				Game.initCell((short)5, 0, 0, 0, this);
				break;

			case 10:
				Game.initCell((short)10, 5, 1, 0, this);
				Game.resetState(this);
				// cursor is set after Game.resetState so that -1 holds whatever that call leaves
				// there; the other resetState branches follow the same order.
				cursor = -1;
				break;

			case 11:
			case 25:
			case 37:
			case 42:
			case 45:
			case 50:
			case 52:
			case 54:
			case 59:
			case 66:
			case 79:
			case 90:
			case 93:
			case 95:
			case 98:
			case 99:
			case 115:
			case 131:
			case 146:
			case 166:
			case 170:
			case 171:
			case 183:
			case 184:
			case 196:
			case 208:
			case 220:
			case 222:
			case 224:
				// Every id in this list builds the same empty type 95 with no arrays of content.
				Game.initCell((short)95, 0, 0, 0, this);
				break;

			case 13:
				Game.initCell((short)13, 1, 0, 3, this);
				slots[0] = null;
				values[1] = 19;
				break;

			case 14:
				Game.initCell((short)14, 1, 0, 0, this);
				break;

			case 15:
			{
				Game.initCell((short)15, 2, 0, 0, this);
				slots[1] = null;
				// level copies marker, so both end at 255. The cell also registers itself in
				// Draw.state.slots[4], replacing whatever was stored there.
				marker = 255;
				slots[0] = new Cell(227);
				level = marker;
				Draw.state.slots[4] = this;
				Cell cells[] = new Cell[1];
				for(int l = 0; l < 1; l++)
					cells[l] = new Cell(83);

				slots[1] = cells;
				break;
			}

			case 17:
				Game.initCell((short)17, 2, 0, 0, this);
				level = 255;
				break;

			case 18:
				// Slot 0 becomes an int[3] with each entry set to -1.
				Game.initCell((short)18, 1, 0, 0, this);
				slots[0] = null;
				slots[0] = new int[3];
				for(int l = 0; l < ((int[])slots[0]).length; l++)
					((int[])slots[0])[l] = -1;

				break;

			case 19:
				Game.initCell((short)19, 0, 0, 0, this);
				break;

			case 20:
				Game.initCell((short)20, 0, 0, 0, this);
				break;

			case 22:
			case 56:
				Game.initCell((short)56, 0, 0, 0, this);
				break;

			case 26:
				Game.initCell((short)26, 0, 0, 0, this);
				break;

			case 27:
				Game.initCell((short)27, 0, 0, 0, this);
				break;

			case 29:
				Game.initCell((short)29, 1, 0, 3, this);
				slots[0] = null;
				values[1] = 19;
				break;

			case 30:
			{
				Game.initCell((short)30, 1, 0, 0, this);
				// Six-entry timestamp from the default Calendar: index 0 year, 1 month, 2 day, 3
				// hour (0 to 23), 4 minute, 5 second.
				slots[0] = new int[6];
				Calendar calendar = Calendar.getInstance();
				((int[])slots[0])[1] = calendar.get(Calendar.MONTH) + 1;
				((int[])slots[0])[2] = calendar.get(Calendar.DAY_OF_MONTH);
				((int[])slots[0])[0] = calendar.get(Calendar.YEAR);
				((int[])slots[0])[3] = calendar.get(Calendar.HOUR_OF_DAY);
				((int[])slots[0])[4] = calendar.get(Calendar.MINUTE);
				((int[])slots[0])[5] = calendar.get(Calendar.SECOND);
				break;
			}

			case 31:
				Game.initCell((short)31, 0, 0, 0, this);
				break;

			case 32:
				Game.initCell((short)32, 0, 0, 0, this);
				break;

			case 35:
				Game.initCell((short)35, 3, 0, 0, this);
				Game.resetState(this);
				slots[2] = new short[3];
				break;

			case 38:
				Game.initCell((short)38, 0, 0, 0, this);
				break;

			case 39:
				Game.initCell((short)39, 15, 1, 11, this);
				Ops.initPoint(37, 3145824, this);
				values[4] = values[4] | 4;
				Ops.emitCall(27, 0, 0, (Cell)((Cell)BoardRules.getRoot().slots[10]).slots[13]);
				break;

			case 41:
			{
				Game.initCell((short)41, 4, 0, 0, this);
				// Three text resources are wrapped as CharBuffers in slots 1, 3 and 2, and the
				// "NULL" resource goes to slot 0.
				slots[1] = new CharBuffer(Game.loadText("static"));
				slots[3] = new CharBuffer(Game.loadText("wap"));
				slots[2] = new CharBuffer(Game.loadText("wapstatic"));
				new CharBuffer(Game.loadText(""));
				slots[0] = new CharBuffer(Game.loadText("NULL"));
				break;
			}

			case 43:
				Game.initCell((short)43, 2, 0, 0, this);
				Draw.computeIndex(this);
				break;

			case 46:
				Game.initCell((short)46, 0, 0, 0, this);
				break;

			case 48:
			{
				Game.initCell((short)48, 6, 0, 1, this);
				// Creates a type-10 and a type-216 child. The type-10 child's slot 4 is then
				// pointed back at this cell, making a two-way link.
				slots[4] = new Cell(10);
				slots[5] = new Cell(216);
				values[0] = 0;
				((Cell)slots[4]).slots[4] = this;
				break;
			}

			case 49:
				Game.initCell((short)49, 12, 1, 5, this);
				Ops.initPoint(32, 2981979, this);
				values[4] = values[4] | 2;
				break;

			case 51:
				Game.initCell((short)51, 1, 0, 1, this);
				slots[0] = null;
				values[0] = -1;
				slots[0] = new Cell[3];
				for(int l = 0; l < ((Cell[])slots[0]).length; l++)
					((Cell[])slots[0])[l] = null;

				break;

			case 55:
			case 123:
				Game.initCell((short)55, 0, 0, 0, this);
				break;

			case 57:
				Game.initCell((short)57, 15, 1, 5, this);
				Ops.initPoint(30, 2916441, this);
				values[4] = values[4] | 4;
				Ops.emitCall(8, 0, 0, (Cell)((Cell)BoardRules.getRoot().slots[10]).slots[13]);
				break;

			case 58:
				// This type has six toggles, and the last one starts at -1.
				Game.initCell((short)58, 5, 6, 0, this);
				Game.resetState(this);
				cursor = -1;
				toggles[4] = -1;
				break;

			case 60:
				Game.initCell((short)60, 0, 0, 0, this);
				break;

			case 64:
				Game.initCell((short)64, 1, 0, 1, this);
				slots[0] = null;
				values[0] = -1;
				// The int[7] must exist before Game.applyPreset runs, since that call receives
				// this cell with slot 0 already set.
				slots[0] = new int[7];
				Game.applyPreset(this);
				break;

			case 65:
				Game.initCell((short)65, 0, 0, 0, this);
				break;

			case 70:
			{
				Game.initCell((short)70, 10, 4, 1, this);
				Game.resetState(this);
				slots[9] = null;
				slots[2] = null;
				slots[4] = null;
				toggles[0] = 0;
				slots[6] = new CharBuffer();
				toggles[2] = 1;
				break;
			}

			case 71:
				Game.initCell((short)71, 0, 0, 0, this);
				break;

			case 72:
				Game.initCell((short)72, 8, 3, 2, this);
				Game.resetState(this);
				cursor = -1;
				toggles[1] = 1;
				break;

			case 73:
				Game.initCell((short)73, 0, 0, 0, this);
				break;

			case 75:
			{
				Game.initCell((short)75, 2, 0, 0, this);
				slots[1] = null;
				// Slot 0 is a type-24 cell named from the "gamelib" text, and slot 1 an empty
				// array of 182 cell references.
				slots[0] = new Cell(Ops.concat(Game.loadText("gamelib").data, new CharBuffer()), 24);
				slots[1] = new Cell[182];
				short current = BoardRules.currentValue();
				Cell root = BoardRules.getRoot();
				Cell cell;
				// Only when BoardRules.currentValue() is 28 or 31 is a type-19 cell made.
				// Otherwise root.slots[9] is set to null, so any earlier occupant is dropped in
				// every case.
				if(28 == current)
					cell = new Cell(19);
				else
				if(31 == current)
					cell = new Cell(19);
				else
					cell = null;
				root.slots[9] = null;
				root.slots[9] = cell;
				break;
			}

			case 76:
				Game.initCell((short)76, 0, 0, 0, this);
				break;

			case 77:
				Game.initCell((short)77, 13, 1, 6, this);
				Ops.initPoint(33, 3014748, this);
				values[5] = 0;
				values[4] = values[4] | 4;
				break;

			case 80:
				Game.initCell((short)80, 2, 0, 0, this);
				break;

			case 81:
				Game.initCell((short)81, 0, 0, 0, this);
				break;

			case 82:
				Game.initCell((short)82, 0, 0, 0, this);
				break;

			case 83:
			{
				Game.initCell((short)83, 1, 0, 0, this);
				slots[0] = new Cell(17);
				break;
			}

			case 84:
				Game.initCell((short)84, 5, 0, 0, this);
				slots[0] = null;
				slots[2] = null;
				slots[3] = null;
				slots[4] = null;
				slots[1] = null;
				// New boolean arrays in Java already start false, so the loops below leave the
				// five arrays (sizes 13, 12, 12, 12, 12) all false.
				slots[0] = new boolean[13];
				slots[2] = new boolean[12];
				slots[3] = new boolean[12];
				slots[4] = new boolean[12];
				for(int l = 0; l < ((boolean[])slots[4]).length; l++)
					((boolean[])slots[4])[l] = false;

				slots[1] = new boolean[12];
				for(int l = 0; l < ((boolean[])slots[1]).length; l++)
					((boolean[])slots[1])[l] = false;

				for(int l = 0; l < ((boolean[])slots[0]).length; l++)
					((boolean[])slots[0])[l] = false;

				for(int l = 0; l < ((boolean[])slots[2]).length; l++)
					((boolean[])slots[2])[l] = false;

				for(int l = 0; l < ((boolean[])slots[3]).length; l++)
					((boolean[])slots[3])[l] = false;

				break;

			case 86:
				Game.initCell((short)86, 0, 0, 0, this);
				break;

			case 87:
				Game.initCell((short)87, 1, 0, 3, this);
				slots[0] = null;
				values[1] = 19;
				break;

			case 91:
				Game.initCell((short)91, 1, 0, 2, this);
				slots[0] = null;
				values[0] = 32;
				break;

			case 92:
				Game.initCell((short)92, 1, 0, 0, this);
				slots[0] = null;
				slots[0] = new int[4];
				Game.applyPreset(this);
				break;

			case 96:
			{
				Game.initCell((short)96, 8, 0, 1, this);
				// java.util.Vector(0, 32): starts with no capacity and grows 32 elements at a
				// time.
				slots[7] = new Vector(0, 32);
				break;
			}

			case 97:
			{
				Game.initCell((short)97, 5, 0, 2, this);
				slots[2] = null;
				slots[3] = null;
				values[1] = -1;
				mode = 1;
				slots[0] = new Cell(129);
				// slots[4] gets twelve 0s, and slots[1] gets twelve 1s that Draw.fillRange may
				// then alter.
				int ai[] = new int[12];
				for(int i = 0; i < 12; i++)
					ai[i] = 0;

				slots[4] = ai;
				int ai1[] = new int[12];
				for(int i = 0; i < 12; i++)
					ai1[i] = 1;

				Draw.fillRange(0, 0, ai1);
				slots[1] = ai1;
				slots[2] = new int[3];
				for(int i = 0; i < ((int[])slots[2]).length; i++)
					((int[])slots[2])[i] = -1;

				slots[3] = new int[3];
				for(int i = 0; i < ((int[])slots[3]).length; i++)
					((int[])slots[3])[i] = -1;

				// Both triples were just filled with -1, so both draw blocks run whenever this
				// type is built.
				if(((int[])slots[2])[0] == -1)
				{
					((int[])slots[2])[0] = Ops.nextRandom(false) % 6;
					// Index 0 is fixed and indices 1 and 2 are redrawn until all three differ. For
					// example, if [0]=3 and the draws give 3 and 5, the loop repeats; draws of 1
					// and 5 then end it.
					do
					{
						((int[])slots[2])[1] = Ops.nextRandom(false) % 6;
						((int[])slots[2])[2] = Ops.nextRandom(false) % 6;
					} while(((int[])slots[2])[0] == ((int[])slots[2])[1] || ((int[])slots[2])[0] == ((int[])slots[2])[2] || ((int[])slots[2])[1] == ((int[])slots[2])[2]);
				}
				if(((int[])slots[3])[0] == -1)
				{
					((int[])slots[3])[0] = Ops.nextRandom(false) % 9;
					do
					{
						((int[])slots[3])[1] = Ops.nextRandom(false) % 9;
						((int[])slots[3])[2] = Ops.nextRandom(false) % 9;
					} while(((int[])slots[3])[0] == ((int[])slots[3])[1] || ((int[])slots[3])[0] == ((int[])slots[3])[2] || ((int[])slots[3])[1] == ((int[])slots[3])[2]);
				}
				// values[1] is a single draw taken modulo 8, so 0 to 7 for non-negative draws.
				values[1] = Ops.nextRandom(false) % 8;
				break;
			}

			case 100:
				Game.initCell((short)100, 0, 0, 4, this);
				values[3] = 8;
				break;

			case 101:
				Game.initCell((short)101, 3, 0, 1, this);
				Draw.prepare(this);
				break;

			case 102:
				Game.initCell((short)102, 5, 0, 6, this);
				mode = 0;
				break;

			case 104:
				Game.initCell((short)104, 0, 0, 0, this);
				break;

			case 105:
				Game.initCell((short)105, 0, 0, 0, this);
				break;

			case 106:
				Game.initCell((short)106, 1, 0, 0, this);
				Draw.computeIndex(this);
				break;

			case 108:
				Game.initCell((short)108, 2, 0, 0, this);
				break;

			case 109:
				Game.initCell((short)109, 8, 4, 4, this);
				Game.resetState(this);
				cursor = -1;
				toggles[1] = 1;
				// toggles[1] is written twice, and the later 0 is what stays.
				values[2] = -1;
				values[3] = -1;
				toggles[3] = 1;
				toggles[1] = 0;
				break;

			case 111:
				Game.initCell((short)111, 12, 0, 4, this);
				slots[7] = null;
				values[1] = 6;
				values[3] = -1;
				values[0] = -1;
				values[2] = -1;
				mode = -1;
				marker = -1;
				phase = -1;
				// Game.setCursor runs only after the -1 defaults are in place, so it sees them.
				Game.setCursor(this);
				break;

			case 112:
				Game.initCell((short)112, 0, 0, 0, this);
				break;

			case 113:
			{
				Game.initCell((short)113, 4, 0, 6, this);
				slots[2] = null;
				slots[3] = null;
				values[4] = 0;
				slots[1] = new CharBuffer();
				break;
			}

			case 114:
			case 165:
			case 221:
				Game.initCell((short)114, 0, 0, 0, this);
				break;

			case 117:
				Game.initCell((short)117, 0, 0, 0, this);
				break;

			case 118:
				Game.initCell((short)118, 2, 0, 0, this);
				break;

			case 119:
			{
				Game.initCell((short)119, 3, 0, 0, this);
				slots[1] = new String();
				slots[0] = null;
				break;
			}

			case 122:
			{
				Game.initCell((short)122, 2, 0, 0, this);
				CharBuffer suffix = new CharBuffer(Ops.concat(Game.loadText("a").data, new CharBuffer()));
				slots[0] = new Cell(Ops.concat(new CharBuffer(1).data, suffix), BoardRules.getChildren(this), 5, 44);
				slots[1] = new Cell(Ops.concat(new CharBuffer(2).data, suffix), BoardRules.getChildren(this), 5, 44);
				break;
			}

			case 124:
				Game.initCell((short)124, 2, 0, 1, this);
				break;

			case 128:
				Game.initCell((short)128, 3, 1, 0, this);
				Game.resetState(this);
				break;

			case 129:
				Game.initCell((short)129, 1, 0, 1, this);
				slots[0] = null;
				values[0] = 6;
				slots[0] = new int[7];
				for(int l = 0; l < ((int[])slots[0]).length; l++)
					((int[])slots[0])[l] = -1;

				Draw.initRanks(this);
				break;

			case 130:
				Game.initCell((short)130, 3, 0, 0, this);
				Draw.computeIndex(this);
				break;

			case 132:
			{
				Game.initCell((short)132, 2, 0, 0, this);
				slots[0] = new Cell(3, 16);
				slots[1] = Game.loadText("");
				break;
			}

			case 133:
				Game.initCell((short)133, 1, 0, 3, this);
				slots[0] = null;
				values[1] = 19;
				break;

			case 134:
			{
				Game.initCell((short)134, 1, 0, 0, this);
				slots[0] = new Cell(119);
				break;
			}

			case 136:
				Game.initCell((short)136, 0, 0, 2, this);
				values[0] = -1;
				values[1] = -1;
				break;

			case 137:
			{
				Game.initCell((short)137, 1, 0, 3, this);
				// The Vector in slot 0 starts empty and grows by 32 elements at a time.
				values[1] = 65536;
				values[0] = 0;
				slots[0] = new Vector(0, 32);
				break;
			}

			case 138:
				Game.initCell((short)138, 0, 0, 0, this);
				break;

			case 139:
				Game.initCell((short)139, 0, 0, 0, this);
				break;

			case 140:
				Game.initCell((short)140, 3, 0, 9, this);
				slots[0] = null;
				slots[1] = null;
				slots[2] = null;
				// Nine values are cleared in scattered order; after this block, values[5] and
				// values[7] are 0 and the rest are -1.
				values[8] = -1;
				values[7] = 0;
				values[5] = 0;
				values[4] = -1;
				values[1] = -1;
				values[2] = -1;
				values[6] = -1;
				values[0] = -1;
				values[3] = -1;
				slots[0] = new int[3];
				slots[1] = new int[3];
				// slots[0] gets three 4s.
				for(int i = 0; i < 3; i++)
					((int[])slots[0])[i] = 4;

				values[6] = -1;
				for(int i = 0; i < 3; i++)
					((int[])slots[1])[i] = i;

				// Shuffles [0,1,2] by swapping each position with a random one. For example, picks
				// 2, 2 and 0 give [2,1,0] → [2,1,0] → [0,1,2]; the order depends only on the
				// draws.
				for(int i = 0; i < 3; i++)
				{
					int held = ((int[])slots[1])[i];
					int other = Ops.nextRandom(false) % 3;
					((int[])slots[1])[i] = ((int[])slots[1])[other];
					((int[])slots[1])[other] = held;
				}

				// Four -1 entries in slot 2.
				slots[2] = new int[4];
				for(int i = 0; i < ((int[])slots[2]).length; i++)
					((int[])slots[2])[i] = -1;

				break;

			case 141:
				Game.initCell((short)141, 1, 0, 1, this);
				slots[0] = null;
				values[0] = -1;
				slots[0] = new int[9];
				// Enables entries 8, 7, 6, 5, 4 and 2 of the nine; 0, 1 and 3 keep whatever the
				// new int array holds.
				Draw.enableEntry(8, this);
				Draw.enableEntry(7, this);
				Draw.enableEntry(6, this);
				Draw.enableEntry(5, this);
				Draw.enableEntry(4, this);
				Draw.enableEntry(2, this);
				break;

			case 144:
				Game.initCell((short)144, 0, 0, 0, this);
				break;

			case 145:
				Game.initCell((short)145, 0, 0, 0, this);
				break;

			case 147:
				Game.initCell((short)147, 1, 0, 0, this);
				break;

			case 148:
				Game.initCell((short)148, 0, 0, 0, this);
				break;

			case 152:
				Game.initCell((short)152, 0, 0, 0, this);
				break;

			case 153:
				Game.initCell((short)153, 9, 5, 2, this);
				Game.startSession(this);
				break;

			case 154:
			{
				Game.initCell((short)154, 5, 0, 3, this);
				values[1] = 8;
				values[2] = -1;
				values[0] = -1;
				slots[3] = new Vector(10);
				slots[4] = new Vector(10);
				slots[2] = new Vector(2);
				break;
			}

			case 156:
			{
				Game.initCell((short)156, 11, 5, 2, this);
				Game.startSession(this);
				// The millisecond clock is cast to int, keeping only its low 32 bits, so this
				// stamp can be negative.
				Draw.state.values[0] = (int)System.currentTimeMillis();
				// The type-217 child is created and laid out before Draw.register(this), so
				// registration sees slot 10 already filled.
				slots[10] = new Cell(217);
				BoardRules.applyLayout((Cell)slots[10]);
				Draw.register(this);
				break;
			}

			case 157:
				Game.initCell((short)157, 10, 1, 5, this);
				Ops.initPoint(36, 3113055, this);
				values[4] = values[4] | 1;
				break;

			case 158:
			{
				Game.initCell((short)158, 1, 0, 0, this);
				slots[0] = null;
				mode = 31;
				phase = 2;
				// Copies the four constants into a fresh short array, so later edits to slot 0
				// never touch the local literal.
				short as[] = { 7, 28, 31, 38 };
				slots[0] = new short[4];
				for(int i = 0; i < 4; i++)
					((short[])slots[0])[i] = as[i];

				break;
			}

			case 159:
				Game.initCell((short)159, 5, 0, 0, this);
				break;

			case 160:
				Game.initCell((short)160, 1, 0, 3, this);
				slots[0] = null;
				values[1] = 19;
				break;

			case 162:
				Game.initCell((short)162, 0, 0, 0, this);
				// Sends five pairs to the root cell; the order of these calls is the order they
				// reach it.
				Ops.emitPair(20, 5, BoardRules.getRoot());
				Ops.emitPair(26, 5, BoardRules.getRoot());
				Ops.emitPair(22, 6, BoardRules.getRoot());
				Ops.emitPair(23, 6, BoardRules.getRoot());
				Ops.emitPair(27, 6, BoardRules.getRoot());
				break;

			case 163:
				Game.initCell((short)163, 0, 0, 4, this);
				values[3] = 10;
				break;

			case 168:
				Game.initCell((short)168, 0, 0, 2, this);
				break;

			case 169:
			{
				Game.initCell((short)169, 1, 0, 0, this);
				slots[0] = new Vector(10);
				break;
			}

			case 172:
				Game.initCell((short)172, 0, 0, 0, this);
				break;

			case 173:
				Game.initCell((short)173, 1, 0, 2, this);
				values[0] = 182;
				phase = 31;
				break;

			case 174:
				Game.initCell((short)174, 2, 0, 0, this);
				Game.resetState(this);
				break;

			case 177:
				Game.initCell((short)177, 23, 3, 5, this);
				Ops.initPoint(35, 3080286, this);
				// Assigns 4 outright instead of ORing it in, so any bits Ops.initPoint set in
				// values[4] are discarded.
				values[4] = 4;
				break;

			case 179:
				Game.initCell((short)179, 1, 0, 3, this);
				slots[0] = null;
				values[1] = 19;
				break;

			case 180:
				Game.initCell((short)180, 2, 0, 1, this);
				Draw.prepare(this);
				break;

			case 185:
			{
				Game.initCell((short)185, 3, 0, 3, this);
				slots[1] = null;
				slots[2] = null;
				slots[0] = new Cell(10);
				((Cell)slots[0]).slots[4] = this;
				slots[2] = new int[13];
				break;
			}

			case 188:
			{
				Game.initCell((short)188, 3, 0, 3, this);
				values[0] = -1;
				values[1] = 6;
				values[2] = 9;
				slots[2] = new Vector(10);
				break;
			}

			case 189:
			{
				Game.initCell((short)189, 2, 0, 0, this);
				slots[1] = new Cell(211);
				// Takes the first entry of the cell array in slot 1 of BoardRules.getGroup(). That
				// array must hold at least one element, or an ArrayIndexOutOfBoundsException
				// results.
				slots[0] = ((Cell[])BoardRules.getGroup().slots[1])[0];
				mode = 1;
				Ops.setLooping(true, Game.getCache());
				break;
			}

			case 190:
				Game.initCell((short)190, 0, 0, 0, this);
				break;

			case 194:
				Game.initCell((short)194, 0, 0, 0, this);
				break;

			case 195:
				Game.initCell((short)195, 0, 0, 0, this);
				break;

			case 198:
				Game.initCell((short)198, 3, 0, 0, this);
				slots[0] = null;
				slots[1] = null;
				break;

			case 199:
				Game.initCell((short)199, 5, 1, 1, this);
				Game.resetState(this);
				slots[4] = new int[1];
				break;

			case 202:
				Game.initCell((short)202, 0, 0, 0, this);
				break;

			case 203:
				Game.initCell((short)203, 0, 0, 0, this);
				break;

			case 205:
				Game.initCell((short)205, 1, 0, 3, this);
				slots[0] = null;
				values[1] = 19;
				break;

			case 206:
				Game.initCell((short)206, 0, 0, 0, this);
				break;

			case 207:
				Game.initCell((short)207, 5, 1, 0, this);
				Game.resetState(this);
				cursor = -1;
				break;

			case 210:
				Game.initCell((short)210, 0, 0, 2, this);
				values[1] = -1;
				values[0] = -1;
				break;

			case 211:
				Game.initCell((short)211, 1, 0, 0, this);
				break;

			case 212:
				Game.initCell((short)212, 0, 0, 0, this);
				break;

			case 216:
				Game.initCell((short)216, 3, 0, 1, this);
				slots[1] = null;
				slots[2] = null;
				slots[1] = new Cell[9];
				slots[2] = new Cell[4];
				break;

			case 217:
				Game.initCell((short)217, 20, 0, 0, this);
				break;

			case 218:
				Game.initCell((short)218, 24, 1, 8, this);
				Ops.initPoint(31, 2949210, this);
				// Five slots are cleared explicitly after Ops.initPoint, so these start null
				// whatever that call left in them.
				slots[14] = null;
				slots[22] = null;
				slots[20] = null;
				slots[16] = null;
				slots[21] = null;
				values[6] = -1;
				// values[6] starts at -1 and values[7] at 6 before bit 4 is ORed into values[4].
				values[7] = 6;
				values[4] = values[4] | 4;
				Ops.emitCall(11, 0, 0, (Cell)((Cell)BoardRules.getRoot().slots[10]).slots[13]);
				break;

			case 219:
				Game.initCell((short)219, 16, 1, 8, this);
				Ops.initPoint(38, 3178593, this);
				slots[13] = null;
				slots[11] = null;
				slots[12] = null;
				slots[15] = null;
				values[6] = 0;
				values[4] = values[4] | 4;
				break;

			case 223:
				Game.initCell((short)223, 1, 0, 3, this);
				slots[0] = null;
				values[1] = 19;
				break;

			case 227:
				Game.initCell((short)227, 2, 0, 1, this);
				slots[0] = new Cell[4];
				slots[1] = new int[4];
				break;

			case 230:
				Game.initCell((short)230, 0, 0, 0, this);
				break;

			default:
				// Unlisted ids become stored type 7 with the reset-and-cursor setup.
				Game.initCell((short)7, 4, 1, 0, this);
				Game.resetState(this);
				cursor = -1;
				break;
			}
		}

		/**
		 * Sized form: i is a count or an initial value, depending on the type.
		 */
		public Cell(int i, int typeId)
		{
			if(typeId == 16)
			{
				Game.initCell((short)16, 1, 0, 3, this);
				slots[0] = null;
				values[2] = -1;
				// values[2] holds the last index of the array created below. For example, i = 4
				// gives values[2] = 3 with an array of length 4.
				values[2] = i - 1;
				Cell cells[] = new Cell[i];
				for(int k = 0; k < i; k++)
					cells[k] = new Cell(92);

				slots[0] = cells;
				for(int k = 0; k < ((Cell[])slots[0]).length; k++)
					((Cell[])slots[0])[k] = null;

			} else
			if(typeId == 166)
			{
				Game.initCell((short)166, 3, 0, 1, this);
				values[0] = i;
			} else
			if(typeId == 69)
			{
				Game.initCell((short)69, 3, 0, 1, this);
				slots[1] = null;
				slots[2] = null;
				slots[0] = null;
				values[0] = i;
				// The cell array length comes from values[0], i.e. i; a negative i throws
				// NegativeArraySizeException.
				slots[0] = new Cell[values[0]];
				for(int k = 0; k < ((Cell[])slots[0]).length; k++)
					((Cell[])slots[0])[k] = null;

				// Slot 1 has 2 rows and slot 2 has 7 rows, all left null to be filled later.
				slots[1] = new int[2][];
				for(int l = 0; l < ((int[][])slots[1]).length; l++)
					((int[][])slots[1])[l] = null;

				slots[2] = new int[7][];
				for(int k = 0; k < ((int[][])slots[2]).length; k++)
					((int[][])slots[2])[k] = null;

			} else
			if(typeId == 23)
			{
				Game.initCell((short)23, 0, 0, 1, this);
				values[0] = i;
			} else
			if(typeId == 12)
			{
				Game.initCell((short)12, 1, 0, 2, this);
				slots[0] = null;
				values[1] = i;
				// Twenty -1 entries, independent of i, which is kept only in values[1].
				slots[0] = new int[20];
				for(int k = 0; k < ((int[])slots[0]).length; k++)
					((int[])slots[0])[k] = -1;

			} else
			{
				Game.initCell((short)178, 1, 0, 2, this);
				slots[0] = null;
				values[0] = i;
				// Unlisted ids become type 178 with an i-byte buffer and its length in values[0].
				slots[0] = new byte[i];
			}
		}

		/**
		 * Point-style form whose third argument is stored in values[5] on every branch.
		 */
		public Cell(int i, int j, int k, int typeId)
		{
			if(typeId == 151)
			{
				Game.initCell((short)151, 20, 2, 6, this);
				Ops.initPoint(i, j, this);
				toggles[1] = 1;
				values[4] = 2;
				values[5] = k;
			} else
			if(typeId == 120)
			{
				Game.initCell((short)120, 11, 1, 7, this);
				Ops.initPoint(i, j, this);
				values[5] = k;
				values[4] = 1;
			} else
			if(typeId == 193)
			{
				Game.initCell((short)193, 10, 1, 7, this);
				Ops.initPoint(i, j, this);
				values[5] = k;
				values[4] = 1;
			} else
			{
				Game.initCell((short)204, 11, 1, 7, this);
				Ops.initPoint(i, j, this);
				values[5] = k;
				values[4] = 1;
				// The OR adds no bit that the assignment above has not already set, so values[4]
				// ends at 1.
				values[4] = values[4] | 1;
			}
		}

		public Cell(int ai[], int typeId)
		{
			if(typeId == 110)
			{
				Game.initCell((short)110, 8, 0, 3, this);
				Draw.loadLayout(ai, this);
			} else
			if(typeId == 123)
			{
				Game.initCell((short)123, 1, 0, 2, this);
				slots[0] = ai;
				values[0] = 0;
				// values[1] caches the first element of the given array, so ai must be non-empty.
				// The array itself is stored, not copied.
				values[1] = ((int[])slots[0])[0];
			} else
			{
				Game.initCell((short)116, 7, 0, 3, this);
				// Unlisted ids become type 116, which uses seven slots against type 110's eight;
				// both hand the array to Draw.loadLayout.
				Draw.loadLayout(ai, this);
			}
		}

		public Cell(int i, int j, int k, int l, int i1, int j1)
		{
			Game.initCell((short)142, 22, 3, 10, this);
			Game.initRange(i, j, false, this);
			// After Game.initRange, values 9, 7 and 8 take k, l and i1, and toggles[1] is forced
			// to 0.
			values[9] = k;
			values[7] = l;
			values[8] = i1;
			toggles[1] = 0;
		}

		// days, hours, minutes and seconds packed into seconds, capped at 8639999
		public Cell(int days, int hours, int minutes, int seconds, int i1)
		{
			Game.initCell((short)23, 0, 0, 1, this);
			// Example: 1 day, 2 hours, 3 minutes, 4 seconds give 7200 + 86400 + 180 + 4 = 93784.
			int total = hours * 3600 + days * 86400 + minutes * 60 + seconds;
			// 8639999 equals 99 × 86400 + 86399, i.e. 99 days 23:59:59, so any larger total is
			// clamped to that value.
			if(total >= 8639999)
				total = 8639999;
			values[0] = total;
		}

		public Cell(int i, int j, int k, int l, int i1, int j1, int k1, int l1, int typeId)
		{
			// Both stored types pass the eight ints to Ops.initWide, but type 68 moves k1 and l1
			// into the third and fourth positions and shifts k, l, i1 and j1 after them. Type 213
			// passes them in order.
			if(typeId != 213)
			{
				Game.initCell((short)68, 15, 2, 11, this);
				Ops.initWide(i, j, k1, l1, k, l, i1, j1, this);
			} else
			{
				Game.initCell((short)213, 15, 2, 11, this);
				Ops.initWide(i, j, k, l, i1, j1, k1, l1, this);
			}
		}

		public Cell(int i, int j, boolean flag, int typeId)
		{
			if(typeId != 127)
			{
				Game.initCell((short)143, 21, 3, 7, this);
				Game.initRange(i, j, flag, this);
			} else
			{
				Game.initCell((short)127, 8, 2, 2, this);
				Game.resetState(this);
				cursor = -1;
				values[0] = i;
				// The flag is kept as 1 or 0 in toggles[1], with i and j in values[0] and
				// values[1].
				toggles[1] = (short)(flag ? 1 : 0);
				values[1] = j;
			}
		}

		public Cell(CharBuffer name, int typeId)
		{
			if(typeId != 165)
			{
				Game.initCell((short)24, 3, 0, 1, this);
				slots[2] = null;
				slots[1] = new CharBuffer(name);
				// The name is copied into slot 1 before Ops.closeDialog runs, so that call sees
				// it.
				Ops.closeDialog(this);
			} else
			{
				Game.initCell((short)165, 3, 0, 5, this);
				slots[0] = new byte[4];
				slots[1] = new CharBuffer();
				// The resource name is built as lookupName(46) + name + lookupName(47) and written
				// into the empty buffer in slot 1, before BoardRules.openResource uses this cell.
				BoardRules.copyInto(Ops.concat(Game.lookupName((short)46).data, Ops.concat(name.data, Game.lookupName((short)47))), (CharBuffer)slots[1]);
				BoardRules.openResource(0, this);
				// Reading happens only if opening left something in slot 2; otherwise the sizes
				// keep their initCell defaults.
				if(slots[2] != null)
				{
					values[1] = 4096;
					values[4] = values[1];
					int chunkSize = Draw.readInt(this);
					int totalSize = Draw.readInt(this);
					// After the two header ints are read, values[2] is advanced by 8.
					values[2] += 8;
					// Chunk size falls back to the total when it is 0 or larger than the total.
					// For example, (0, 500) → 500; (4096, 1000) → 1000; (1024, 5000) keeps 1024.
					if(chunkSize == 0 || totalSize < chunkSize)
						chunkSize = totalSize;
					values[4] = chunkSize;
					values[1] = totalSize;
					values[3] = chunkSize;
					// The resolved sizes are stored before Game.loadChunk(0, this) runs, so the
					// first chunk is read with them.
					Game.loadChunk(0, this);
				}
			}
		}

		public Cell(int ai[], int ai1[])
		{
			Game.initCell((short)155, 3, 0, 2, this);
			slots[0] = null;
			// Both arrays are stored by reference, so changes the caller makes later show through
			// this cell.
			slots[1] = ai;
			slots[2] = ai1;
			values[0] = -1;
			values[1] = -1;
			slots[0] = new int[12];
			for(int i = 0; i < ((int[])slots[0]).length; i++)
				((int[])slots[0])[i] = -1;

		}

		/**
		 * Builds graph data from a flat grid: each cell takes `stride` ints, and the second int of
		 * a cell marks its kind.
		 */
		public Cell(int grid[], int stride, int width, int height)
		{
			Game.initCell((short)67, 6, 0, 4, this);
			slots[4] = null;
			slots[5] = null;
			slots[0] = null;
			slots[1] = null;
			slots[2] = null;
			slots[3] = null;
			slots[4] = grid;
			values[2] = stride;
			values[0] = height;
			values[3] = width;
			values[1] = -1;
			// All five matrices are 12 by 12 whatever the width and height, and every entry starts
			// at -1.
			slots[5] = new int[12][12];
			for(int n1 = 0; n1 < ((int[][])slots[5]).length; n1++)
			{
				for(int n2 = 0; n2 < ((int[][])slots[5])[n1].length; n2++)
					((int[][])slots[5])[n1][n2] = -1;

			}

			slots[0] = new byte[12][12];
			for(int n1 = 0; n1 < ((byte[][])slots[0]).length; n1++)
			{
				for(int n2 = 0; n2 < ((byte[][])slots[0])[n1].length; n2++)
					((byte[][])slots[0])[n1][n2] = -1;

			}

			slots[1] = new byte[12][12];
			for(int n1 = 0; n1 < ((byte[][])slots[1]).length; n1++)
			{
				for(int n2 = 0; n2 < ((byte[][])slots[1])[n1].length; n2++)
					((byte[][])slots[1])[n1][n2] = -1;

			}

			slots[2] = new byte[12][12];
			for(int n1 = 0; n1 < ((byte[][])slots[2]).length; n1++)
			{
				for(int n2 = 0; n2 < ((byte[][])slots[2])[n1].length; n2++)
					((byte[][])slots[2])[n1][n2] = -1;

			}

			slots[3] = new byte[12][12];
			for(int n1 = 0; n1 < ((byte[][])slots[3]).length; n1++)
			{
				for(int n2 = 0; n2 < ((byte[][])slots[3])[n1].length; n2++)
					((byte[][])slots[3])[n1][n2] = -1;

			}

			// x stops at width-2 and y at height-2, so the x+1 and y+1 neighbours checked below
			// stay inside the grid.
			for(int x = 0; x < values[3] - 1; x++)
			{
				for(int y = 0; y < values[0] - 1; y++)
				{
					if(BoardRules.getFlagAt(x, y, this))
					{
						// Horizontal and vertical neighbours are joined only when both are
						// flagged, no edge exists yet, and both have byte values of at least 0.
						if(BoardRules.getFlagAt(x + 1, y, this) && !Game.hasEdge(x, y, x + 1, y, this) && Game.getByteAt(x + 1, y, this) > -1 && Game.getByteAt(x, y, this) > -1)
							BoardRules.connectNodes(x, y, x + 1, y, this);
						if(BoardRules.getFlagAt(x, y + 1, this) && !Game.hasEdge(x, y, x, y + 1, this) && Game.getByteAt(x, y + 1, this) > -1 && Game.getByteAt(x, y, this) > -1)
							BoardRules.connectNodes(x, y + 1, x, y, this);
					}
					boolean start;
					// Reads the grid entry at stride*(y*width + x) + 1. For example, stride 3,
					// width 10, x 2 and y 1 give 3*12 + 1 = 37; a value of 2 there marks a start
					// cell.
					if(y >= 0 && y < values[0])
						if(x >= 0 && x < values[3])
							start = ((int[])slots[4])[values[2] * (y * values[3] + x) + 1] == 2;
						else
							start = false;
					else
						start = false;
					if(start)
					{
						// Records the byte value of the start cell; if several cells hold 2, the
						// last one scanned wins, and with none it stays -1.
						values[1] = Game.getByteAt(x, y, this);
					}
					// A second pass links neighbours whose types fall in BoardRules' range, under
					// the same edge and byte checks as the flag test.
					if(BoardRules.isTypeInRange(x, y, this) && BoardRules.isTypeInRange(x + 1, y, this) && !Game.hasEdge(x, y, x + 1, y, this) && Game.getByteAt(x + 1, y, this) > -1 && Game.getByteAt(x, y, this) > -1)
						BoardRules.connectNodes(x, y, x + 1, y, this);
					if(BoardRules.isTypeInRange(x, y, this) && BoardRules.isTypeInRange(x, y + 1, this) && !Game.hasEdge(x, y, x, y + 1, this) && Game.getByteAt(x, y + 1, this) > -1 && Game.getByteAt(x, y, this) > -1)
						BoardRules.connectNodes(x, y, x, y + 1, this);
				}

			}

			// Sets the diagonal of the int matrix to 0 and merges the secondary byte matrices into
			// the primary ones.
			for(int n1 = 0; n1 < 12; n1++)
			{
				((int[][])slots[5])[n1][n1] = 0;
				for(int n2 = 0; n2 < 12; n2++)
				{
					// Where a secondary entry is set, the primary becomes the truncated average.
					// For example, 4 and 6 give 5, and -1 with 5 gives 2.
					if(((byte[][])slots[2])[n1][n2] != -1)
						((byte[][])slots[0])[n1][n2] = (byte)((((byte[][])slots[2])[n1][n2] + ((byte[][])slots[0])[n1][n2]) / 2);
					if(((byte[][])slots[3])[n1][n2] != -1)
						((byte[][])slots[1])[n1][n2] = (byte)((((byte[][])slots[3])[n1][n2] + ((byte[][])slots[1])[n1][n2]) / 2);
				}

			}

		}

		public Cell(CharBuffer charbuffer, CharBuffer charbuffer1)
		{
			Game.initCell((short)89, 2, 0, 1, this);
			Ops.initLink(charbuffer, charbuffer1, false, this);
		}

		/**
		 * ai is stored by reference in slot 2, and two int arrays of length i are created before
		 * Game.applyPreset runs.
		 */
		public Cell(int ai[][], int i)
		{
			Game.initCell((short)176, 3, 0, 2, this);
			slots[2] = null;
			slots[0] = null;
			slots[1] = null;
			slots[2] = ai;
			values[1] = i;
			values[0] = -1;
			slots[0] = new int[values[1]];
			slots[1] = new int[values[1]];
			Game.applyPreset(this);
		}

		public Cell(CharBuffer charbuffer, byte byte0, int i)
		{
			Game.initCell((short)221, 3, 0, 4, this);
			Ops.initEntry(charbuffer, byte0, i, true, this);
		}

		public Cell(CharBuffer charbuffer, CharBuffer charbuffer1, CharBuffer charbuffer2, CharBuffer charbuffer3, short aword0[], CharBuffer charbuffer4, Cell cell, int i)
		{
			Game.initCell((short)186, 5, 0, 0, this);
			slots[1] = new CharBuffer(charbuffer);
			new CharBuffer(charbuffer1);
			slots[2] = new CharBuffer(charbuffer4);
			new CharBuffer(charbuffer3);
			slots[3] = new CharBuffer(charbuffer2);
			short aword1[] = new short[3];
			// Only the first three shorts are copied into a new array, so aword0 needs at least
			// three entries.
			aword1[0] = aword0[0];
			aword1[1] = aword0[1];
			aword1[2] = aword0[2];
			slots[4] = aword1;
			// The given cell is stored by reference in slot 0; no copy is made.
			slots[0] = cell;
		}

		public Cell(Cell cell, Cell cell1, int typeId)
		{
			if(typeId == 229)
			{
				Game.initCell((short)229, 2, 0, 0, this);
				slots[0] = cell;
				slots[1] = cell1;
			} else
			if(typeId == 11)
			{
				Game.initCell((short)11, 35, 2, 7, this);
				// BoardRules.initState fills this cell from the two inputs, and only afterwards
				// are five slots forced to null and values[6] to -1.
				BoardRules.initState(cell, cell1, this);
				slots[19] = null;
				slots[23] = null;
				slots[33] = null;
				slots[27] = null;
				slots[24] = null;
				values[6] = -1;
			} else
			if(typeId == 201)
			{
				Game.initCell((short)201, 2, 0, 0, this);
				slots[0] = cell;
				slots[1] = cell1;
			} else
			if(typeId == 99)
			{
				Game.initCell((short)99, 28, 5, 7, this);
				Draw.initPair(cell, cell1, this);
				// Same Draw.initPair setup as type 220, plus two preset toggles.
				toggles[4] = 1;
				toggles[3] = 0;
			} else
			if(typeId == 4)
			{
				Game.initCell((short)4, 5, 0, 1, this);
				slots[4] = null;
				slots[1] = cell;
				slots[0] = cell1;
				// Two type-23 cells holding 0 go into slots 2 and 3, and an int[8] into slot 4,
				// before Draw.initTimers is called.
				slots[2] = new Cell(0, 23);
				slots[3] = new Cell(0, 23);
				slots[4] = new int[8];
				Draw.initTimers(this);
			} else
			if(typeId == 220)
			{
				Game.initCell((short)220, 28, 4, 7, this);
				Draw.initPair(cell, cell1, this);
			} else
			{
				// Unlisted ids become type 224, built by BoardRules.initState.
				Game.initCell((short)224, 13, 2, 5, this);
				BoardRules.initState(cell, cell1, this);
			}
		}

		public Cell(Cell cell, int i, int j)
		{
			Game.initCell((short)42, 16, 4, 10, this);
			// The same cell is referenced from both slot 0 and slot 3.
			slots[0] = cell;
			slots[15] = null;
			values[1] = i;
			values[6] = j;
			values[4] = 0;
			slots[3] = cell;
			values[0] = -1;
			values[3] = 0;
		}

		public Cell(Cell cell, Cell cell1, Cell cell2, Cell cell3, Cell cell4, Cell cell5, 
				Cell cell6, Cell cell7, int typeId)
		{
			if(typeId != 90)
			{
				Game.initCell((short)146, 8, 0, 2, this);
				// Game.initFromCells gets cell6 as its fifth argument; cell4, cell5 and cell7 go
				// to slots 6, 5 and 7. Slot 2, which applyStep uses, is never assigned here, so it
				// relies on initFromCells.
				Game.initFromCells(cell, cell1, cell2, cell3, cell6, this);
				slots[6] = cell4;
				slots[5] = cell5;
				slots[7] = cell7;
				Ops.emitCall(12, 0, 0, (Cell)((Cell)BoardRules.getRoot().slots[10]).slots[13]);
				Ops.setFlags((Cell)slots[6]);
				// Whether the cell in slot 7 is active selects step 4 or step 1.
				if(Ops.isActive((Cell)slots[7]))
					Game.applyStep(4, (Cell)slots[2]);
				else
					Game.applyStep(1, (Cell)slots[2]);
			} else
			{
				Game.initCell((short)90, 7, 0, 2, this);
				Game.initFromCells(cell, cell1, cell2, cell3, cell6, this);
				slots[6] = cell4;
				slots[5] = cell5;
				Ops.emitCall(3, 0, 0, (Cell)((Cell)BoardRules.getRoot().slots[10]).slots[13]);
				// Type 90 omits cell7 and always applies step 4 after its event.
				Game.applyStep(4, (Cell)slots[2]);
			}
		}

		public Cell(Cell cell, int typeId)
		{
			switch(typeId)
			{
			case 25:
				Game.initCell((short)25, 5, 0, 0, this);
				slots[0] = cell;
				slots[4] = null;
				slots[3] = null;
				break;

			case 36:
				Game.initCell((short)36, 3, 0, 0, this);
				// This type keeps the cell in slot 2, not slot 0 as the other branches do.
				slots[2] = cell;
				break;

			case 37:
				Game.initCell((short)37, 8, 0, 1, this);
				slots[0] = cell;
				slots[7] = null;
				slots[6] = null;
				values[0] = 0;
				break;

			case 45:
				Game.initCell((short)45, 4, 0, 2, this);
				slots[0] = cell;
				break;

			case 50:
				Game.initCell((short)50, 22, 6, 4, this);
				slots[0] = cell;
				values[3] = 0;
				values[0] = 0;
				values[2] = 0;
				break;

			case 53:
				Game.initCell((short)53, 23, 3, 7, this);
				// Range-style setup from two constants, with the passed cell in slot 22 and bit 2
				// ORed into values[4].
				Game.initRange(29, 2818134, false, this);
				slots[22] = cell;
				values[4] = values[4] | 2;
				break;

			case 54:
				Game.initCell((short)54, 5, 0, 0, this);
				slots[0] = cell;
				slots[4] = null;
				slots[3] = null;
				break;

			case 59:
				Game.initCell((short)59, 9, 0, 1, this);
				slots[0] = cell;
				slots[7] = null;
				values[0] = 0;
				phase = 1;
				mode = 1;
				marker = 1;
				break;

			case 66:
				Game.initCell((short)66, 8, 0, 4, this);
				slots[0] = cell;
				values[1] = -1;
				values[2] = -1;
				values[0] = 0;
				break;

			case 79:
				Game.initCell((short)79, 9, 0, 1, this);
				slots[0] = cell;
				values[0] = 10;
				break;

			case 93:
				Game.initCell((short)93, 4, 0, 3, this);
				slots[0] = cell;
				slots[3] = null;
				values[1] = 2;
				mode = 1;
				values[2] = 4;
				slots[3] = new boolean[3];
				// Slot 3 is a boolean[3] that Java already starts as all false.
				for(int j = 0; j < ((boolean[])slots[3]).length; j++)
					((boolean[])slots[3])[j] = false;

				break;

			case 115:
				Game.initCell((short)115, 5, 0, 1, this);
				slots[0] = cell;
				slots[3] = null;
				values[0] = 0;
				break;

			case 131:
				Game.initCell((short)131, 5, 0, 2, this);
				slots[0] = cell;
				values[1] = 0;
				break;

			case 183:
				Game.initCell((short)183, 5, 0, 2, this);
				slots[0] = cell;
				values[1] = 0;
				break;

			case 222:
				Game.initCell((short)222, 6, 0, 0, this);
				slots[0] = cell;
				slots[4] = null;
				slots[5] = null;
				mode = 1;
				break;

			default:
				// Unlisted ids become type 171, which holds only the cell.
				Game.initCell((short)171, 3, 0, 0, this);
				slots[0] = cell;
				break;
			}
		}

		/**
		 * Stored type is 44 whatever the last argument says. The child array is stored by
		 * reference in slot 0 and a copy of the text in slot 1.
		 */
		private Cell(CharBuffer charbuffer, Cell children[], int i, int typeId)
		{
			Game.initCell((short)44, 2, 0, 2, this);
			slots[0] = null;
			slots[1] = new CharBuffer(charbuffer);
			values[0] = i;
			slots[0] = children;
		}

		public Cell(Cell cell, Cell cell1, Cell cell2, Cell cell3, Cell cell4, Cell cell5, 
				Cell cell6, int typeId)
		{
			if(typeId != 184)
			{
				Game.initCell((short)52, 8, 0, 2, this);
				// Type 52 passes cell5 to Game.initFromCells and puts cell6 in slot 5. Type 184
				// below does the reverse.
				Game.initFromCells(cell, cell1, cell2, cell3, cell5, this);
				slots[7] = null;
				slots[6] = cell4;
				slots[5] = cell6;
				Cell log = (Cell)((Cell)BoardRules.getRoot().slots[10]).slots[13];
				// The same event target at root slot 10, slot 13 is read once here. It is then
				// looked up again for each of the three values copied into slot 7.
				Ops.emitCall(7, Game.countOf(Ops.getEntries(log)), 0, log);
				slots[7] = new int[3];
				for(int l = 0; l < 3; l++)
					((int[])slots[7])[l] = Game.valueAt(l, Ops.getEntries((Cell)((Cell)BoardRules.getRoot().slots[10]).slots[13]));

				Game.applyStep(8, (Cell)slots[2]);
			} else
			{
				Game.initCell((short)184, 7, 0, 2, this);
				Game.initFromCells(cell, cell1, cell2, cell3, cell6, this);
				slots[6] = cell4;
				slots[5] = cell5;
				Ops.emitCall(30, 0, 0, (Cell)((Cell)BoardRules.getRoot().slots[10]).slots[13]);
				Game.applyStep(9, (Cell)slots[2]);
			}
		}

		public Cell(Cell cell, Cell cell1, Cell cell2, Cell cell3, Cell cell4, int typeId)
		{
			if(typeId == 196)
			{
				Game.initCell((short)196, 5, 0, 2, this);
				Game.initFromCells(cell, cell1, cell2, cell3, cell4, this);
				// Here step 3 is applied before the event is emitted, the reverse of the type-170
				// order below.
				Game.applyStep(3, (Cell)slots[2]);
				Cell log = (Cell)((Cell)BoardRules.getRoot().slots[10]).slots[13];
				Ops.emitCall(23, BoardRules.toIndex(Ops.getSelection(log)), 0, log);
			} else
			if(typeId == 170)
			{
				Game.initCell((short)170, 8, 0, 2, this);
				Game.initFromCells(cell, cell1, cell2, cell3, cell4, this);
				Ops.emitCall(15, 0, 0, (Cell)((Cell)BoardRules.getRoot().slots[10]).slots[13]);
				Game.applyStep(5, (Cell)slots[2]);
				// Finds a cell by id and takes its children 24 and 23 from that cell's slot 0, so
				// the found cell must have a Cell in slot 0.
				slots[5] = Draw.findById(3080286);
				slots[6] = Draw.getChild(24, (Cell)((Cell)slots[5]).slots[0]);
				slots[7] = Draw.getChild(23, (Cell)((Cell)slots[5]).slots[0]);
			} else
			if(typeId == 98)
			{
				Game.initCell((short)98, 5, 0, 2, this);
				Game.initFromCells(cell, cell1, cell2, cell3, cell4, this);
				Cell log = (Cell)((Cell)BoardRules.getRoot().slots[10]).slots[13];
				Ops.emitCall(29, Game.countOf(Ops.getEntries(log)), 0, log);
				Game.applyStep(5, (Cell)slots[2]);
			} else
			{
				// Unlisted ids become type 208, which only copies the inputs and emits no event.
				Game.initCell((short)208, 5, 0, 2, this);
				Game.initFromCells(cell, cell1, cell2, cell3, cell4, this);
			}
		}
	}
