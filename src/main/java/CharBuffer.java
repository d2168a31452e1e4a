public final class CharBuffer
{
		public char[] data;

		public CharBuffer()
		{
			data = new char[0];
		}

		public CharBuffer(CharBuffer charbuffer)
		{
			data = charbuffer.data.clone();
		}

		// the decimal text of n
		public CharBuffer(int n)
		{
			data = Integer.toString(n).toCharArray();
		}
	}
