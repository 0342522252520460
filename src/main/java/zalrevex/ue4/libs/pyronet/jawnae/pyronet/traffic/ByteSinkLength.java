/*
 * Collects exactly size bytes into a fixed buffer and passes it to onReady when it is full; a size
 * of zero is rejected.
 */
package zalrevex.ue4.libs.pyronet.jawnae.pyronet.traffic;

import java.nio.ByteBuffer;

public abstract class ByteSinkLength implements ByteSink
{
	private final ByteBuffer result;
	
	private int filled;
	
	public ByteSinkLength(int size)
	{
		if (size == 0)
		{
			throw new IllegalArgumentException();
		}
		this.result = ByteBuffer.allocate(size);
		
		this.reset();
	}
	
	@Override
	public void reset()
	{
		this.result.clear();
		this.filled = 0;
	}
	
	@Override
	public int feed(byte b)
	{
		this.result.put(this.filled, b);
		this.filled++;
		
		if (this.filled == this.result.capacity())
		{
			// The buffer stays full afterwards, so reset must run before the next byte is fed.
			this.onReady(this.result);
			return FEED_ACCEPTED_LAST;
		}
		return FEED_ACCEPTED;
	}
}
