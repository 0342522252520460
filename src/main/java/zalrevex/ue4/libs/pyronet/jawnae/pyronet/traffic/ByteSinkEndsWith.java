/*
 * Collects bytes until a delimiter sequence arrives, then passes the collected bytes to onReady,
 * with the delimiter kept or dropped.
 */
package zalrevex.ue4.libs.pyronet.jawnae.pyronet.traffic;

import java.nio.ByteBuffer;

public abstract class ByteSinkEndsWith implements ByteSink
{
	private final ByteBuffer result;
	
	private final byte[] endsWith;
	
	private final boolean includeEndsWith;
	
	/**
	 * Number of delimiter bytes matched so far at the end of the input.
	 */
	private int matchCount;
	
	private int filled;
	
	public ByteSinkEndsWith(byte[] endsWith, int capacity, boolean includeEndsWith)
	{
		if ((endsWith == null) || (endsWith.length == 0))
		{
			throw new IllegalStateException();
		}
		this.result = ByteBuffer.allocate(capacity);
		
		this.endsWith = endsWith;
		this.includeEndsWith = includeEndsWith;
		
		this.reset();
	}
	
	@Override
	public void reset()
	{
		this.result.clear();
		this.matchCount = 0;
		this.filled = 0;
	}
	
	@Override
	public int feed(byte b)
	{
		// A mismatch rechecks the byte against the delimiter's first byte, so the byte can start
		// a new match.
		if (this.endsWith[this.matchCount] == b)
		{
			this.matchCount++;
		}
		else
		{
			this.matchCount = (this.endsWith[0] == b) ? 1 : 0;
		}
		
		this.result.put(this.filled, b);
		this.filled++;
		
		if (this.matchCount == this.endsWith.length)
		{
			// With delimiter "\r\n" and the delimiter dropped, feeding "ab\r\n" gives filled 4 and
			// limit 2, so onReady sees "ab".
			int len = this.filled - (this.includeEndsWith ? 0 : this.endsWith.length);
			this.result.limit(len);
			// The limit stays set after onReady, so reset must run before the next message.
			this.onReady(this.result);
			return FEED_ACCEPTED_LAST;
		}
		return FEED_ACCEPTED;
	}
}
