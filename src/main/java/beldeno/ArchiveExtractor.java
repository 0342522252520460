package beldeno;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Path;

import net.sf.sevenzipjbinding.ExtractOperationResult;
import net.sf.sevenzipjbinding.IInArchive;
import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.SevenZipException;
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream;
import net.sf.sevenzipjbinding.simple.ISimpleInArchiveItem;

/**
 * Extracts every archive type 7-Zip-JBinding reads (7z, rar, zip, ...) into a folder.
 */
public class ArchiveExtractor {
    private final String archiv;
    private final String zielordner;
    private final boolean nurPruefen;
    private final String filter;

    /**
     * @param nurPruefen only decompresses to test the archive, nothing is written
     * @param filter regular expression the entry paths must match, or null for all entries
     */
    public ArchiveExtractor(String archiv, String zielordner, boolean nurPruefen, String filter) {
        this.archiv = archiv;
        this.zielordner = zielordner;
        this.nurPruefen = nurPruefen;
        this.filter = filter;
    }

    public void extract() throws ExtractionException {
        try (RandomAccessFile datei = new RandomAccessFile(archiv, "r");
                IInArchive inArchive = SevenZip.openInArchive(null, new RandomAccessFileInStream(datei))) {
            Path basis = new File(zielordner).toPath().toAbsolutePath().normalize();
            for (ISimpleInArchiveItem eintrag : inArchive.getSimpleInterface().getArchiveItems()) {
                String name = eintrag.getPath().replace('\\', File.separatorChar);
                if (filter != null && !name.matches(filter)) continue;
                // Like SevenZipUtils.extractArchiveEntries, no entry may be written outside the
                // target folder.
                Path ziel = basis.resolve(name).normalize();
                if (!ziel.startsWith(basis)) throw new ExtractionException("Entry is outside of the target folder: " + name);
                if (eintrag.isFolder()) {
                    if (!nurPruefen) ziel.toFile().mkdirs();
                    continue;
                }
                if (!nurPruefen) ziel.getParent().toFile().mkdirs();
                ExtractOperationResult ergebnis;
                try (FileOutputStream out = nurPruefen ? null : new FileOutputStream(ziel.toFile())) {
                    ergebnis = eintrag.extractSlow(daten -> {
                        try {
                            if (out != null) out.write(daten);
                        } catch (IOException ex) {
                            throw new SevenZipException(ex);
                        }
                        return daten.length;
                    });
                }
                if (ergebnis != ExtractOperationResult.OK) throw new ExtractionException(name + ": " + ergebnis);
            }
        } catch (IOException ex) {
            throw new ExtractionException(ex.getLocalizedMessage());
        }
    }

    public static class ExtractionException extends Exception {
        public ExtractionException(String meldung) {
            super(meldung);
        }
    }
}
