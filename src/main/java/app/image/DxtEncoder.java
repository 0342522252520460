/*
 * Compresses raw pixel bytes with Squish, using the cluster-fit method. Each output array is sized
 * by Squish.getStorageRequirements for the given width, height and type, and the size helpers
 * expose that number to callers.
 */
package app.image;

import gr.zdimensions.jsquish.Squish;

import java.awt.Dimension;
import java.nio.ByteBuffer;

public class DxtEncoder {
	
	public static int compressedSize(int width, int height, Squish.CompressionType type)
	{
		return Squish.getStorageRequirements(width, height, type);
	}
	
	public static int compressedSizeFor(Dimension size, Squish.CompressionType type)
	{
		return Squish.getStorageRequirements((int)size.getWidth(), (int)size.getHeight(), type);
	}

	public static byte[] compress(byte[] data, int width, int height, Squish.CompressionType type) {
		return Squish.compressImage(data, width, height, new byte[compressedSize(width, height, type)], type, Squish.CompressionMethod.CLUSTER_FIT);
	}

	public static ByteBuffer compressToDirectBuffer(byte[] data, int width, int height, Squish.CompressionType format) {
		int compressedSize = compressedSize(width, height, format);
		// A direct buffer of exactly the compressed size, filled with the compressed bytes.
		ByteBuffer retVal = ByteBuffer.allocateDirect(compressedSize);
		retVal.put(Squish.compressImage(data, width, height, new byte[compressedSize], format, Squish.CompressionMethod.CLUSTER_FIT));
		// put leaves the position at the end, so rewinding lets the caller read from byte 0.
		retVal.rewind();
		return retVal;
	}

	public static ByteBuffer compressBuffer(ByteBuffer data, int width, int height, Squish.CompressionType format) {
		// As on the decompression side, this reads capacity() bytes from the current position and
		// moves the input buffer's position to its end.
		byte[] uncompressedBytes = new byte[data.capacity()];
		data.get(uncompressedBytes);
		return compressToDirectBuffer(uncompressedBytes, width, height, format);
	}
}
