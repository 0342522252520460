package zalrevex.ue4.classes.sockets;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * TCP server of the socket link to the 3D client. Every accepted client is served on its own
 * thread: each frame it sends (see SocketClient) is handed to the listener by its type, and a
 * function call is answered with a frame of the same type holding the listener's result.
 */
public class SocketServer
{
	/** Sent by the client after connecting; the server answers with an empty frame of this type. */
	public static final byte CONNECTION_VALIDATION = 0;
	public static final byte MESSAGE = 1;
	public static final byte FUNCTION_CALL = 2;
	/** Payload: four-byte call id, then the call. */
	public static final byte LATENT_FUNCTION_CALL = 3;
	public static final byte UNRELIABLE_MESSAGE = 4;
	
	private final ServerSocket serverSocket;
	
	private final SocketServerListener listener;
	
	/**
	 * Binds the port at once (BindException when it is taken); localOnly binds the loopback
	 * address only, otherwise all addresses.
	 */
	public SocketServer(boolean localOnly, int port, SocketServerListener listener) throws IOException
	{
		this.listener = listener;
		this.serverSocket = new ServerSocket(port, 50, localOnly ? InetAddress.getLoopbackAddress() : null);
	}
	
	/**
	 * Waits for the next client and starts serving it.
	 */
	public void listen() throws IOException
	{
		SocketClient client = new SocketClient(this.serverSocket.accept());
		this.listener.clientConnected(this, client);
		new Thread(() -> this.serve(client)).start();
	}
	
	private void serve(SocketClient client)
	{
		try
		{
			while (true)
			{
				ByteBuffer header = ByteBuffer.wrap(client.read(5));
				byte type = header.get();
				int length = header.getInt();
				if (length < 0)
				{
					throw new IOException("Invalid frame length " + length);
				}
				boolean accepted;
				byte[] bytes;
				switch (type)
				{
					case CONNECTION_VALIDATION:
						client.read(length);
						this.listener.receivedConnectionValidation(this, client);
						client.send(CONNECTION_VALIDATION, new byte[0]);
						break;
					case MESSAGE:
						accepted = this.listener.startReceivingMessage(this, client, length);
						bytes = client.read(length);
						if (accepted)
						{
							this.listener.receivedMessage(this, client, bytes);
						}
						break;
					case FUNCTION_CALL:
						accepted = this.listener.startReceivingFunctionCall(this, client, length);
						bytes = client.read(length);
						byte[] answer = accepted ? this.listener.receivedFunctionCall(this, client, bytes) : null;
						client.send(FUNCTION_CALL, (answer == null) ? new byte[0] : answer);
						break;
					case LATENT_FUNCTION_CALL:
						accepted = this.listener.startReceivingLatentFunctionCall(this, client, length);
						bytes = client.read(length);
						if (accepted)
						{
							this.listener.receivedLatentFunctionCall(this, client, Arrays.copyOfRange(bytes, 4, bytes.length), new LatentResponse(client, ByteBuffer.wrap(bytes).getInt()));
						}
						break;
					case UNRELIABLE_MESSAGE:
						accepted = this.listener.startReceivingUnreliableMessage(this, client, length);
						bytes = client.read(length);
						if (accepted)
						{
							this.listener.receivedUnreliableMessage(this, client, ByteBuffer.wrap(bytes));
						}
						break;
					default:
						throw new IOException("Unknown frame type " + type);
				}
			}
		}
		catch (IOException e)
		{
			// connection closed or broken
		}
		finally
		{
			client.close();
			this.listener.clientDisconnected(this, client);
		}
	}
}
