package qualaTor;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * Reads TGA textures (repaints) with the ImageIO reader registered for "tga", which the TGA plugin
 * of the TwelveMonkeys ImageIO package provides.
 */
public class TGAReader {

    /**
     * @return the image, or null when no TGA reader is registered
     */
    public static BufferedImage getTGABufferedImage(String pfad) throws IOException {
        Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName("tga");
        if (!readers.hasNext()) {
            return null;
        }
        ImageReader reader = readers.next();
        try (ImageInputStream in = ImageIO.createImageInputStream(new File(pfad))) {
            reader.setInput(in);
            return reader.read(0);
        } finally {
            reader.dispose();
        }
    }
}
