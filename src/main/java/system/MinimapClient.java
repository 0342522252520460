package system;

import java.util.concurrent.atomic.AtomicBoolean;

import clients.PsmsFactory;
import webservices.OmniNavigation;
import webservices.OmniNavigation_Service;

/**
 * Hält den Port des Minimap-Dienstes (OmniNavigation), angelegt beim ersten Zugriff, und die
 * Schalter, die der Start des 3D-Clients setzt (active) und liest (cancelled).
 */
public class MinimapClient {
    public static final AtomicBoolean active = new AtomicBoolean(false);
    public static final AtomicBoolean cancelled = new AtomicBoolean(false);
    private static MinimapClient instance = null;

    private final OmniNavigation port = new OmniNavigation_Service(PsmsFactory.getWsdlLocation(OmniNavigation_Service.class)).getOmniNavigationPort();

    public static synchronized MinimapClient getInstance() {
        if (instance == null) {
            instance = new MinimapClient();
        }
        return instance;
    }

    private MinimapClient() {
    }

    public OmniNavigation getPort() {
        return port;
    }
}
