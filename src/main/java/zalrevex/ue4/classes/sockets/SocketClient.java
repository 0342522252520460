package zalrevex.ue4.classes.sockets;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;

import zalrevex.ue4.libs.pyronet.jawnae.pyronet.traffic.ByteSink;
import zalrevex.ue4.libs.pyronet.jawnae.pyronet.traffic.ByteSinkLength;

/**
 * One connection accepted by a SocketServer. Reads and writes the frames of the link: one type
 * byte, the payload length as a four-byte big-endian int, then the payload.
 */
public class SocketClient
{
	private final Socket socket;
	
	private final InputStream in;
	
	private final OutputStream out;
	
	SocketClient(Socket socket) throws IOException
	{
		this.socket = socket;
		this.in = new BufferedInputStream(socket.getInputStream());
		this.out = socket.getOutputStream();
	}
	
	/**
	 * Reads exactly length bytes; EOFException when the peer closes first.
	 */
	byte[] read(int length) throws IOException
	{
		byte[] result = new byte[length];
		if (length == 0)
		{
			return result;
		}
		ByteSinkLength sink = new ByteSinkLength(length)
		{
			@Override
			public void onReady(ByteBuffer buffer)
			{
				buffer.get(result);
			}
		};
		int b;
		do
		{
			b = this.in.read();
			if (b < 0)
			{
				throw new EOFException();
			}
		}
		while (sink.feed((byte) b) != ByteSink.FEED_ACCEPTED_LAST);
		return result;
	}
	
	synchronized void send(byte type, byte[] payload) throws IOException
	{
		this.out.write(ByteBuffer.allocate(5 + payload.length).put(type).putInt(payload.length).put(payload).array());
		this.out.flush();
	}
	
	void close()
	{
		try
		{
			this.socket.close();
		}
		catch (IOException e)
		{
		}
	}
}
