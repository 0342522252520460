/*
 * Shared base that keeps pixel data and size, and presents them as a BufferedImage backed by that
 * buffer.
 */
package app.image;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import raster.ByteBufferImage;

public abstract class ImageBase {
	protected ByteBuffer buffer;
	protected Dimension size;

	public BufferedImage toBufferedImage(){
		return new ByteBufferImage(size.width, size.height, buffer);
	}
}
