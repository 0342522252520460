package standin;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the 3D client (UE4\Multiplayer.exe), a host program that is not rebuilt. It connects
 * to the socket server of qualaTor.Socket (port 7780, or the one in UE4\Multiplayer\port.cfg),
 * validates the connection and sends the calls that a run or a test gives it, each as a function
 * call, handing back the program's answer. Frames: one type byte, the payload length as a four-byte
 * big-endian int, the UTF-8 payload. It computes nothing and polls nothing by itself. By hand:
 * {@code java -cp <test classpath> standin.ClientPeer [port] [call ...]}, e.g. the calls
 * {@code Initialisierung}, {@code HaschDuAufgabe}, {@code AufgabenFuerDich||||PCOeffnenChef||||};
 * without calls it sends each line read from standard input.
 */
public class ClientPeer implements Closeable {

    public static final int DEFAULT_PORT = 7780;

    private static final byte VALIDIERUNG = 0;
    private static final byte FUNKTIONSAUFRUF = 2;

    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        try (ClientPeer peer = new ClientPeer(port)) {
            System.out.println("Connected to the 3D depot link on port " + port);
            if (args.length > 1) {
                for (int i = 1; i < args.length; i++) {
                    System.out.println(peer.aufruf(args[i]));
                }
            } else {
                BufferedReader zeilen = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                for (String zeile = zeilen.readLine(); zeile != null; zeile = zeilen.readLine()) {
                    System.out.println(peer.aufruf(zeile));
                }
            }
        }
    }

    /** Connects to the program on this machine and waits for the answer to the validation (a minute at most, as for every answer). */
    public ClientPeer(int port) throws IOException {
        socket = new Socket("127.0.0.1", port);
        socket.setSoTimeout(60000);
        in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
        senden(VALIDIERUNG, "");
        lesen(VALIDIERUNG);
    }

    /** Sends the call and returns the program's answer ("" when it answers nothing). */
    public synchronized String aufruf(String aufruf) throws IOException {
        senden(FUNKTIONSAUFRUF, aufruf);
        return lesen(FUNKTIONSAUFRUF);
    }

    /** Hands the program tasks as the 3D client does: "AufgabenFuerDich||||task||||...||||". */
    public String aufgaben(String... aufgaben) throws IOException {
        return aufruf("AufgabenFuerDich||||" + String.join("||||", aufgaben) + "||||");
    }

    private void senden(byte typ, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.writeByte(typ);
        out.writeInt(bytes.length);
        out.write(bytes);
        out.flush();
    }

    private String lesen(byte typ) throws IOException {
        byte gelesen = in.readByte();
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        if (gelesen != typ) {
            throw new IOException("answer of type " + gelesen + " to a frame of type " + typ);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
