package images;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * Reads DDS textures (OMSI repaints, DXT compressed) with the ImageIO reader registered for "dds",
 * which the DDS plugin of the TwelveMonkeys ImageIO package provides.
 */
public class ImageLoader {

    /**
     * @return the first image of the file, or null when no DDS reader is registered
     */
    public static BufferedImage loadImage(File datei) throws IOException {
        Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName("dds");
        if (!readers.hasNext()) {
            return null;
        }
        ImageReader reader = readers.next();
        try (ImageInputStream in = ImageIO.createImageInputStream(datei)) {
            reader.setInput(in);
            return reader.read(0);
        } finally {
            reader.dispose();
        }
    }
}
