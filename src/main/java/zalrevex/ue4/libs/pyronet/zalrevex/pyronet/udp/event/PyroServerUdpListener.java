/*
 * Server-side callback that receives a UDP payload together with the sender's socket address.
 */
package zalrevex.ue4.libs.pyronet.zalrevex.pyronet.udp.event;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

public interface PyroServerUdpListener
{
	public void receivedDataUdp(SocketAddress address, ByteBuffer data);
}
