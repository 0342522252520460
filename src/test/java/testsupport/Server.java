package testsupport;

import java.io.IOException;
import java.net.ServerSocket;

import standin.GameServer;

/** The stand-in game server, started once for all tests of the run, and the setting pointing at it. */
public final class Server {

    private static GameServer server;

    private static String adresse;

    private Server() {
    }

    public static synchronized GameServer get() {
        if (server == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                int port = socket.getLocalPort();
                socket.close();
                server = new GameServer().start(port);
                adresse = "http://localhost:" + port;
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
        }
        // set on every call: a test of the setting itself may have cleared it
        System.setProperty("bbs.server", adresse);
        return server;
    }
}
