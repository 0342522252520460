package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.ws.Endpoint;
import javax.xml.ws.soap.SOAPBinding;
import javax.xml.ws.spi.Provider;

/**
 * Stand-in for the game server, a host that is not rebuilt. It publishes the ports BBS, PSMS,
 * Update, AppWebService and OmniNavigation on this machine at the paths of the code's WSDL
 * locations, so the program reaches it with -Dbbs.server=http://localhost:PORT. It keeps in memory
 * what the client sends and hands it back where the client reads it; it computes no game rules,
 * refuses every licence, and answers purchases and keys as unpaid or invalid.
 */
public class GameServer {

    public static final int DEFAULT_PORT = 8444;

    private final List<Endpoint> endpoints = new ArrayList<>();

    /** The handler objects, asked in this order; tests may add their own in front. */
    public final List<Object> handlers = new ArrayList<>();

    public final Accounts accounts = new Accounts();

    public final StartChain startChain = new StartChain();

    /**
     * Arguments: the port, then the versions the update service lists, each "name;version;url;size",
     * and the bonus mission as "caldenia=" followed by what {@link Multiplayer#setCaldeNia} takes.
     */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        GameServer server = new GameServer();
        for (int i = 1; i < args.length; i++) {
            if (args[i].startsWith("caldenia=")) {
                server.handlers.stream().filter(h -> h instanceof Multiplayer).map(h -> (Multiplayer) h).findFirst().orElseThrow().setCaldeNia(args[i].substring(9));
            } else {
                server.startChain.addVersion(args[i]);
            }
        }
        server.start(port);
        System.out.println("Stand-in game server on http://localhost:" + port);
    }

    public GameServer() {
        handlers.addAll(Arrays.asList(accounts, startChain, new AccountMenu(accounts), new Multiplayer(accounts, handlers)));
        handlers.add(new Driving(handlers));
        handlers.add(new Career(accounts));
        handlers.add(new ControlCentre(accounts, handlers));
        handlers.add(new Minimap(handlers));
        handlers.add(new Addons(accounts));
        handlers.add(new Support(accounts, handlers));
        handlers.add(new Depot3D(accounts, handlers));
        handlers.add(0, new Company(accounts, handlers));
    }

    public GameServer start(int port) {
        String base = "http://localhost:" + port;
        publish(Ports.Bbs.class, base + "/Busbetrieb_Simulator_Server-war273/BBS");
        publish(Ports.Psms.class, base + "/Busbetrieb_Simulator_Server-war273/PSMS");
        publish(Ports.Update.class, base + "/UpdateService/Update");
        publish(Ports.App.class, base + "/Busbetrieb_Simulator_App-war2/AppWebService");
        publish(Ports.OmniNavigation.class, base + "/OmniNavigationEE-war7/OmniNavigation");
        return this;
    }

    private void publish(Class<?> port, String address) {
        Endpoint endpoint = Provider.provider().createEndpoint(SOAPBinding.SOAP11HTTP_BINDING, port, new Dispatcher(handlers));
        endpoint.publish(address);
        endpoints.add(endpoint);
    }

    public void stop() {
        endpoints.forEach(Endpoint::stop);
    }
}
