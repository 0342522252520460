/*
 * Holds an uncompressed image. The constructors normalise width and height to a Dimension and keep
 * the incoming buffer, with no conversion, next to an int format value.
 */
package app.image;

import java.awt.Dimension;
import java.nio.ByteBuffer;

public class RawImage extends ImageBase {
	int format;
	
	public RawImage(ByteBuffer data, int width, int height, int format) {
		this(data, new Dimension(width, height), format);
	}

	public RawImage(byte[] data, int width, int height, int format) {
		this(ByteBuffer.wrap(data), new Dimension(width, height), format);
	}

	public RawImage(ByteBuffer data, Dimension size, int format) {
		this.buffer = prepareBuffer(data, (int)size.getWidth(), (int)size.getHeight(), format);
		this.size = size;
		this.format = format;
	}

	private ByteBuffer prepareBuffer(ByteBuffer data, int width, int height, int format) {
		// Returns the input buffer itself, so the image shares storage with the caller; a wrapped
		// byte[] stays linked to its array.
		ByteBuffer result = data;
		return result;
	}
}
