package zalrevex.ue4.library;

import java.nio.charset.StandardCharsets;

/**
 * Helper functions shared by the Java side of the socket link to the 3D client.
 */
public final class ZalreVex
{
	private ZalreVex()
	{
	}
	
	/**
	 * Encodes a string as UTF-8, the encoding the 3D client reads answers in.
	 */
	public static byte[] stringToBytesUtf8(String text)
	{
		return text.getBytes(StandardCharsets.UTF_8);
	}
}
