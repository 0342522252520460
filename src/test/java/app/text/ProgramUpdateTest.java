package app.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import standin.StartChain;
import testsupport.GameFolder;
import testsupport.Server;

/**
 * A program update whose download fails. The code's own error path ends the program, so the
 * program runs in its own process, started as the README starts it: in a program folder inside a
 * copy of the game folder, against the stand-in server of this test.
 */
class ProgramUpdateTest {

    /** Starts the program; the launcher refuses a JavaFX application as main class on the class path. */
    public static class Programm {
        public static void main(String[] args) {
            BusbetriebSimulator.main(args);
        }
    }

    private static int freierPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    void aNewerProgramWhoseDownloadFailsShowsTheConnectionErrorAndEndsTheProgram() throws Exception {
        StartChain server = Server.get().startChain;
        // nothing listens on the port of the download address
        server.addVersion("busbetrieb-simulator.jar;99.0.0;http://localhost:" + freierPort() + "/busbetrieb-simulator.jar;1");
        Process programm = null;
        try {
            Path ordner = GameFolder.copy().resolve("Busbetrieb-Simulator");
            Path vorlage = Paths.get(System.getProperty("basedir"), "stubs", "program");
            Files.createDirectories(ordner.resolve("UE4/Multiplayer"));
            Files.copy(vorlage.resolve("steam.bbs.cfg"), ordner.resolve("steam.bbs.cfg"));
            // config.cfg names the game folder as the README's run folder has it: by its absolute path
            Files.writeString(ordner.resolve("config.cfg"), Files.readString(vorlage.resolve("config.cfg"))
                    .replace("${project.build.directory}/game", ordner.getParent().toAbsolutePath().toString()));
            // the 3D client's socket on a free port, so that no other program's port clashes
            Files.write(ordner.resolve("UE4/Multiplayer/port.cfg"), List.of(String.valueOf(freierPort())));
            String klassenpfad = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
            programm = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp", klassenpfad,
                    "-Dglass.platform=Monocle", "-Dmonocle.platform=Headless", "-Dprism.order=sw", "-Djava.awt.headless=true",
                    "-Dbbs.server=" + System.getProperty("bbs.server"), Programm.class.getName())
                    .directory(ordner.toFile()).redirectErrorStream(true).redirectOutput(ordner.resolve("ausgabe.txt").toFile()).start();

            assertTrue(programm.waitFor(120, TimeUnit.SECONDS), "the program did not end");

            assertEquals(0, programm.exitValue());
            String log = new String(Files.readAllBytes(ordner.resolve("log.txt")), StandardCharsets.UTF_16);
            assertTrue(log.contains("EXIT: Update Fehler"));
            assertFalse(Files.exists(ordner.resolve("busbetrieb-simulator.jar.update")));
        } finally {
            server.versionen.clear();
            if (programm != null) {
                programm.destroyForcibly();
            }
        }
    }
}
