/*
 * Contract for consumers that take one byte at a time and pass a completed buffer to onReady.
 */
package zalrevex.ue4.libs.pyronet.jawnae.pyronet.traffic;

import java.nio.ByteBuffer;

public interface ByteSink
{
	public int FEED_ACCEPTED = 1;
	public int FEED_ACCEPTED_LAST = 2;
	public int FEED_REJECTED = 3;
	
	public int feed(byte b);
	
	public void reset();
	
	public void onReady(ByteBuffer sink);
}
