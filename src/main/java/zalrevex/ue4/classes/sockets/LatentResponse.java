package zalrevex.ue4.classes.sockets;

/**
 * The pending answer to a latent function call: the client that made the call and the call's id
 * (the first four bytes of the frame's payload).
 */
public class LatentResponse
{
	final SocketClient client;
	
	final int callId;
	
	LatentResponse(SocketClient client, int callId)
	{
		this.client = client;
		this.callId = callId;
	}
}
