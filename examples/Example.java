import java.util.Vector;

// Starts a game and makes a few cells through Cell's own constructors.
// Build first (mvn -B test), then: java -cp target/classes examples/Example.java
public class Example
{
		public static void main(String[] args)
		{
			Cell root = new Cell(156);
			System.out.println("session: type " + root.rank + ", is the session " + (Draw.state == root) + ", seed " + root.values[0]);
			Cell point = new Cell(30, 2916441, 57);
			System.out.println("point: type " + point.rank + ", kind " + point.values[0] + ", id " + point.values[1]);
			Cell logged = new Cell(57);
			System.out.println("logging point: type " + logged.rank + ", kind " + logged.values[0] + ", id " + logged.values[1]);
			Cell duration = new Cell(1, 2, 30, 15, 0);
			System.out.println("duration of 1d 2h 30m 15s: " + duration.values[0] + " s");
			// two rooms (0 and 1) side by side on a 3 x 2 grid, tiles {node, type, flag}; the start is at (0, 0)
			int grid[] = { 0, 2, 0, 0, 1, 0, 1, 1, 0, -1, 0, 0, -1, 0, 0, -1, 0, 0 };
			Cell board = new Cell(grid, 3, 3, 2);
			System.out.println("board: start room " + board.values[1] + ", rooms 0 and 1 joined " + (((int[][])board.slots[5])[0][1] == 1));
			Vector entries = (Vector)((Cell)((Cell)root.slots[10]).slots[13]).slots[0];
			System.out.print("event log:");
			for(int i = 0; i < entries.size(); i++)
				System.out.print(" " + ((int[])entries.elementAt(i))[0]);
			System.out.println();
		}
	}
