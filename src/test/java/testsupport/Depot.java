package testsupport;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import beldeno.Formatter;
import qualaTor.Socket;
import standin.ClientPeer;
import standin.Depot3D;

/**
 * The program's socket server for the 3D depot (qualaTor.Socket), started once for all tests as
 * the program starts it, on a free port written to UE4\Multiplayer\port.cfg (so a port in use
 * never reaches its exit path); and the stand-in 3D client connected to it.
 */
public final class Depot {

    private static int port;

    private Depot() {
    }

    public static Depot3D server() {
        return (Depot3D) Server.get().handlers.stream().filter(h -> h instanceof Depot3D).findFirst().orElseThrow();
    }

    /** A new stand-in 3D client connected to the program (the server is started the first time). */
    public static synchronized ClientPeer verbinden() {
        Path portCfg = Paths.get(Formatter.resolvePath("UE4\\Multiplayer\\port.cfg"));
        try {
            if (port == 0) {
                try (ServerSocket frei = new ServerSocket(0)) {
                    port = frei.getLocalPort();
                }
                Files.createDirectories(portCfg.getParent());
                Files.write(portCfg, List.of(String.valueOf(port)));
                Socket.serverStarten();
            }
            long ende = System.currentTimeMillis() + 10000;
            while (true) {
                try {
                    return new ClientPeer(port);
                } catch (IOException ex) {
                    if (System.currentTimeMillis() > ende) {
                        throw ex;
                    }
                    Thread.sleep(100);
                }
            }
        } catch (IOException | InterruptedException ex) {
            throw new IllegalStateException(ex);
        } finally {
            portCfg.toFile().delete();
        }
    }

    /** Asks for the program's tasks until one holds each part, and returns all tasks received. */
    public static String aufgabenMit(ClientPeer peer, long millis, String... teile) {
        StringBuilder aufgaben = new StringBuilder();
        try {
            Fx.waitFor(() -> {
                try {
                    aufgaben.append(peer.aufruf("HaschDuAufgabe")).append("||||");
                } catch (IOException ex) {
                    throw new IllegalStateException(ex);
                }
                return List.of(teile).stream().allMatch(t -> aufgaben.toString().contains(t));
            }, millis);
        } catch (AssertionError ex) {
            throw new AssertionError("tasks received: " + aufgaben, ex);
        }
        return aufgaben.toString();
    }
}
