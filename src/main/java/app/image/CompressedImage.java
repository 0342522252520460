/*
 * Holds an image whose block-compressed data is decompressed once, in the constructor, through
 * Squish. The convenience constructors wrap their arguments and delegate to the
 * ByteBuffer/Dimension one. The static helpers turn compressed bytes into raw pixel bytes, and
 * hand the data back untouched when no compression type is given.
 */
package app.image;

import gr.zdimensions.jsquish.Squish;

import java.awt.Dimension;
import java.nio.ByteBuffer;

public class CompressedImage extends ImageBase {
	protected Squish.CompressionType format;
	
	public CompressedImage(ByteBuffer data, int width, int height, Squish.CompressionType format) {
		this(data, new Dimension(width, height), format);
	}

	public CompressedImage(byte[] data, int width, int height, Squish.CompressionType format) {
		this(ByteBuffer.wrap(data), new Dimension(width, height), format);
	}

	/**
	 * The stored buffer always holds decompressed data; format only records what the input was
	 * compressed with.
	 */
	public CompressedImage(ByteBuffer data, Dimension size, Squish.CompressionType format) {
		this.buffer = decompressBuffer(data, (int)size.getWidth(), (int)size.getHeight(), format);
		this.size = size;
		this.format = format;
	}

	// Without a compression type the data is returned unchanged
	public static byte[] decompressBytes(byte[] data, int width, int height, Squish.CompressionType format) throws OutOfMemoryError {
		if (format != null) {
			return Squish.decompressImage(null, width, height, data, format);
		} else {
			return data;
		}
	}
	
	public static ByteBuffer decompressToBuffer(byte[] data, int width, int height, Squish.CompressionType format) throws OutOfMemoryError {
		return ByteBuffer.wrap(decompressBytes(data, width, height, format));
	}

	private static ByteBuffer decompressBuffer(ByteBuffer data, int width, int height, Squish.CompressionType format) throws OutOfMemoryError {
		// Copies capacity() bytes from the current position, so the buffer must sit at position 0
		// with all its bytes remaining, or get throws BufferUnderflowException; the read also
		// advances the caller's buffer to its end.
		byte[] compressedBytes = new byte[data.capacity()];
		data.get(compressedBytes);
		return decompressToBuffer(compressedBytes, width, height, format);
	}
}
