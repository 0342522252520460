/*
 * Client-side callback that receives the payload of a UDP datagram.
 */
package zalrevex.ue4.libs.pyronet.zalrevex.pyronet.udp.event;

import java.nio.ByteBuffer;

public interface PyroClientUdpListener
{
	public void receivedDataUdp(ByteBuffer data);
}
