package testsupport;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Each test class runs in its own JVM in the folder testrun, which is the program folder. This
 * empties it when the JVM starts, so that no class sees the files another one left.
 */
public class FreshProgramFolder implements LauncherSessionListener {

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Path ordner = Paths.get(System.getProperty("user.dir"));
        if (!ordner.getFileName().toString().equals("testrun")) {
            return;
        }
        try (Stream<Path> dateien = Files.walk(ordner)) {
            dateien.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(ordner)).forEach(p -> p.toFile().delete());
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
