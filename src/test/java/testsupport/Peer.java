package testsupport;

import java.io.IOException;

import standin.PluginPeer;

/** The stand-in plugin peers on 4040/4041, started once for all tests of the run. */
public final class Peer {

    private static PluginPeer peer;

    private Peer() {
    }

    public static synchronized PluginPeer get() {
        if (peer == null) {
            try {
                peer = new PluginPeer();
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return peer;
    }
}
