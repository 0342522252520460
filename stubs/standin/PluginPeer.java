package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the simulator's two plugin peers that quarania.OmsiInterface talks to, hosts that
 * run inside and beside the game and are not rebuilt: the game plugin on 127.0.0.1:4040 (one state
 * line in, one line of fields joined by "#####" out) and the interface program on 4041 (a command
 * as raw bytes in, its reply out). It computes nothing of the game: it answers with the values the
 * run or the test gave it and keeps what it was sent. Start by hand:
 * {@code java -cp <test classpath> standin.PluginPeer [dll=<fields>] [<command>=<reply>] ...}
 */
public class PluginPeer {

    public static final int DLL_PORT = 4040;
    public static final int SCHNITTSTELLE_PORT = 4041;

    /** Answer of the interface program to a command it was given no reply for. */
    public static final String OHNE_WERT = "OK";

    /** The game plugin's answer to every state line. */
    public volatile String dllAntwort = "";
    /** The state lines the game plugin received, each different line once. */
    public final Set<String> dllZeilen = ConcurrentHashMap.newKeySet();
    /** The interface program's replies by command ("koordinaten", "fahrerakte", "getTrip", ...). */
    public final Map<String, String> antworten = new ConcurrentHashMap<>();
    /** The commands the interface program received, in order. */
    public final List<String> befehle = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws IOException, InterruptedException {
        PluginPeer peer = new PluginPeer();
        for (String arg : args) {
            int trenner = arg.indexOf('=');
            if (arg.startsWith("dll=")) {
                peer.dllAntwort = arg.substring(4);
            } else if (trenner > 0) {
                peer.antworten.put(arg.substring(0, trenner), arg.substring(trenner + 1));
            }
        }
        System.out.println("Stand-in plugin peers on 127.0.0.1:" + DLL_PORT + " and " + SCHNITTSTELLE_PORT);
        Thread.currentThread().join();
    }

    public PluginPeer() throws IOException {
        InetAddress lokal = InetAddress.getByName("127.0.0.1");
        annehmen(new ServerSocket(DLL_PORT, 5, lokal), true);
        annehmen(new ServerSocket(SCHNITTSTELLE_PORT, 5, lokal), false);
    }

    private void annehmen(ServerSocket server, boolean zeilen) {
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket verbindung = server.accept();
                    Thread v = new Thread(() -> bedienen(verbindung, zeilen));
                    v.setDaemon(true);
                    v.start();
                } catch (IOException ex) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private void bedienen(Socket verbindung, boolean zeilen) {
        try (verbindung) {
            if (zeilen) {
                BufferedReader in = new BufferedReader(new InputStreamReader(verbindung.getInputStream(), StandardCharsets.ISO_8859_1));
                PrintWriter out = new PrintWriter(verbindung.getOutputStream(), true);
                String zeile;
                while ((zeile = in.readLine()) != null) {
                    dllZeilen.add(zeile);
                    out.println(dllAntwort);
                }
            } else {
                InputStream in = verbindung.getInputStream();
                OutputStream out = verbindung.getOutputStream();
                byte[] puffer = new byte[4096];
                int n;
                while ((n = in.read(puffer)) > 0) {
                    String befehl = new String(puffer, 0, n, StandardCharsets.ISO_8859_1);
                    befehle.add(befehl);
                    out.write(antworten.getOrDefault(befehl, OHNE_WERT).getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                }
            }
        } catch (IOException ex) {
            // the client reconnects when it needs to
        }
    }
}
