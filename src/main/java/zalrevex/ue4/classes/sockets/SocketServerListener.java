package zalrevex.ue4.classes.sockets;

import java.nio.ByteBuffer;

/**
 * Callbacks of a SocketServer. Each startReceiving... call announces an incoming frame with its
 * payload length; returning false makes the server skip that payload.
 */
public interface SocketServerListener
{
	public void clientConnected(SocketServer server, SocketClient client);
	
	public void clientDisconnected(SocketServer server, SocketClient client);
	
	public void receivedConnectionValidation(SocketServer server, SocketClient client);
	
	public boolean startReceivingMessage(SocketServer server, SocketClient client, int bytesLength);
	
	public void receivedMessage(SocketServer server, SocketClient client, byte[] bytes);
	
	public boolean startReceivingFunctionCall(SocketServer server, SocketClient client, int bytesLength);
	
	/**
	 * Returns the answer sent back to the caller; null is sent as an empty answer.
	 */
	public byte[] receivedFunctionCall(SocketServer server, SocketClient client, byte[] bytes);
	
	public boolean startReceivingLatentFunctionCall(SocketServer server, SocketClient client, int bytesLength);
	
	public void receivedLatentFunctionCall(SocketServer server, SocketClient client, byte[] bytes, LatentResponse response);
	
	public boolean startReceivingUnreliableMessage(SocketServer server, SocketClient client, int bytesLength);
	
	public void receivedUnreliableMessage(SocketServer server, SocketClient client, ByteBuffer bytes);
}
