/*
 * Counts and unpacks 7z archives with two libraries: sevenzipjbinding counts items and Apache
 * Commons Compress reads entries. extractArchive counts items first and hands the archive to
 * ArchiveExtractor only when at least one is found; extractArchiveEntries reads every entry itself
 * and writes it below the target folder, each path checked by resolveEntry. Failures show a
 * DialogHelper error and return false, or -1 when counting.
 */
package beldeno;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.sevenzipjbinding.IInArchive;
import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.SevenZipException;
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

public class SevenZipUtils {

    /**
     * Returns -1 when the file cannot be opened or is not recognised; the finally block closes the
     * archive before the file it reads from, and close errors are only printed.
     */
    public static int countArchiveItems(String archiveFilename) {
        RandomAccessFile randomAccessFile = null;
        IInArchive inArchive = null;
        try {
            randomAccessFile = new RandomAccessFile(archiveFilename, "r");
            inArchive = SevenZip.openInArchive(null, // autodetect archive type
                    new RandomAccessFileInStream(randomAccessFile));

            return inArchive.getNumberOfItems();

        } catch (FileNotFoundException | SevenZipException e) {
            System.err.println("Error occurs: " + e);
            return -1;
        } finally {
            if (inArchive != null) {
                try {
                    inArchive.close();
                } catch (SevenZipException e) {
                    System.err.println("Error closing archive: " + e);
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    System.err.println("Error closing file: " + e);
                }
            }
        }
    }

    // entpackt ein 7z-File in den gegebenen Ordner
    public static boolean extractArchive(String datei, String zielordner) {
        // Both -1 and 0 lead to the corrupt-file dialog; the target folder is created before the
        // check, so it exists even on failure.
        int anzahlDateien = SevenZipUtils.countArchiveItems(datei);
        FileUtils.createDirectory(zielordner);

        if ((anzahlDateien >= 1)) {
            ArchiveExtractor extractor = new ArchiveExtractor(datei, zielordner, false, null);
            try {
                extractor.extract();
            } catch (ArchiveExtractor.ExtractionException ex) {
                DialogHelper.showError("Error", "Error while extracting!", ex.getLocalizedMessage());
                return false;
            }
            return true;
        } else {
            DialogHelper.showError("Error", "The file is corrupt! Please download it again.", "");
            return false;
        }
    }

    public static boolean extractArchiveEntries(String datei, String zielordner) {
        try {
            FileUtils.createDirectory(zielordner);

            SevenZFile sevenZFile = new SevenZFile(new File(datei));
            SevenZArchiveEntry entry = sevenZFile.getNextEntry();

            while (entry != null) {
                Path zielPfad = resolveEntry(zielordner, entry.getName());
                // The buffer is sized from the entry's size; the loop repeats because read may
                // return fewer bytes than asked, and -1 before the buffer is full means the entry
                // is truncated. Directory entries have size 0, so the loop is skipped.
                byte[] content = new byte[(int) entry.getSize()];
                int gelesen = 0;
                while (gelesen < content.length) {
                    int n = sevenZFile.read(content, gelesen, content.length - gelesen);
                    if (n < 0) {
                        throw new IOException("Unexpected end of entry: " + entry.getName());
                    }
                    gelesen += n;
                }

                // Entries flagged as directories are created as folders; all other entries are
                // written as files.
                if (!entry.isDirectory()) {
                    // The parent folder is created first, so nested files can be written even
                    // without their own directory entries.
                    String ordner = FileUtils.getParentDirectory(zielPfad.toString());
                    File fileOrdner = new File(ordner.replace('\\', File.separatorChar));
                    if (!fileOrdner.exists()) {
                        fileOrdner.mkdirs();
                    }

                    // Files.write with no options creates the file or truncates an existing one.
                    Files.write(zielPfad, content);
                } else {
                    File file = zielPfad.toFile();
                    file.mkdirs();
                }

                entry = sevenZFile.getNextEntry();
            }

            sevenZFile.close();

        } catch (Exception ex) {
            Logger.getLogger(SevenZipUtils.class.getName()).log(Level.SEVERE, null, ex);
            DialogHelper.showError("Error", "The file is corrupt! Please download it again.", ex.getLocalizedMessage(), true);
            return false;
        }
        return true;
    }

    // liefert den Zielpfad eines Eintrags, der innerhalb des Zielordners liegen muss
    private static Path resolveEntry(String zielordner, String name) throws IOException {
        // Appending "\." and taking the parent yields the absolute target folder itself;
        // backslashes become the platform separator.
        Path basis = Paths.get((zielordner + "\\.").replace('\\', File.separatorChar)).toAbsolutePath().getParent().normalize();
        // normalize collapses "..", so target "out" with entry "../x.txt" ends beside "out";
        // startsWith compares whole name elements, so such a path, or "out2", is not under "out"
        // and is rejected.
        Path ziel = Paths.get((zielordner + "\\" + name).replace('\\', File.separatorChar)).toAbsolutePath().normalize();
        if (!ziel.startsWith(basis)) {
            throw new IOException("Entry is outside of the target folder: " + name);
        }
        return ziel;
    }
}
