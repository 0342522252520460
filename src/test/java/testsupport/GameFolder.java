package testsupport;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import system.AppSettings;

/** A copy of the game-folder stand-in (stubs/game) for a test, and the program pointed at it. */
public final class GameFolder {

    private GameFolder() {
    }

    /** Copies stubs/game into a new temporary folder, so a test may change it. */
    public static Path copy() {
        Path quelle = Paths.get(System.getProperty("basedir"), "stubs", "game");
        try (Stream<Path> dateien = Files.walk(quelle)) {
            Path ziel = Files.createTempDirectory("spiel");
            for (Path datei : (Iterable<Path>) dateien::iterator) {
                Path kopie = ziel.resolve(quelle.relativize(datei).toString());
                if (!Files.exists(kopie)) {
                    Files.copy(datei, kopie);
                }
            }
            return ziel;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /** Points the program at the folder as the settings form does: game path set, config.cfg saved. */
    public static void use(Path ordner) {
        AppSettings.setOmsiPath(ordner.toString());
        AppSettings.saveConfig();
    }
}
