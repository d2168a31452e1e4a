/**
 * Mutable char-array text: empty, copied from another buffer, or an int's decimal digits.
 */
public final class CharBuffer
{
		public char[] data;

		public CharBuffer()
		{
			data = new char[0];
		}

		public CharBuffer(CharBuffer other)
		{
			data = other.data.clone();
		}

		// the decimal text of n
		public CharBuffer(int n)
		{
			data = Integer.toString(n).toCharArray();
		}
	}
