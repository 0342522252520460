package app.infoscreen;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.stream.Stream;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.Window;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import beldeno.FormManager;
import rallevel.AccountDto;
import rallevel.BBS;
import rallevel.MBusDto;
import standin.Driving;
import standin.PluginPeer;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.StateHolder;
import testsupport.Fx;
import testsupport.Peer;
import testsupport.Server;
import testsupport.Session;

/**
 * A drive as the trip start set-up leaves it: a small game folder in the test's folder (one map
 * with a start point and one timetabled trip, one bus with a hof file), read by the program's own
 * content loader, a new stand-in account logged in, and the plugin peers.
 */
final class Fahrt {

    static final Path OMSI = Paths.get("fahrt-omsi").toAbsolutePath();
    static final Path KARTE = OMSI.resolve("maps/Testtal");

    /** Fields of the game plugin: speed 42, 12 passengers, stop request, 08:22:05, delay +1:30, next stop Markt, target Rathaus. */
    static final String DLL = String.join("#####", "42", "42,3", "21.53C", "12", "", "80", "1", "",
            "0", "0", "0", "0", "0", "0", "0", "0", "5.2", "30125", "0", "0", "0", "0", "+1:30", "Rathaus", "", "", "Markt", "1 01", "0", "", "0");

    private Fahrt() {
    }

    static PluginPeer peer() {
        return Peer.get();
    }

    static Driving server() {
        return (Driving) Server.get().handlers.stream().filter(h -> h instanceof Driving).findFirst().get();
    }

    /** Logs in a new account, writes the game folder and puts the session on a drive there. */
    static AccountDto vorbereiten(byte spielmodus) throws Exception {
        AccountDto konto = Session.login();
        schreiben();
        AppSettings.setOmsiPath(OMSI.toString());
        ContentLoader loader = ContentLoader.getInstance();
        loader.loadMaps();
        loader.loadBuses();
        loader.loadHofFiles("", true);
        MapSchedule karte = loader.getMapByFolder("Testtal");
        SessionState.setGameMode(spielmodus);
        SessionState.setCard(karte);
        SessionState.setVehicle(loader.getBusesInFolder("Testbus").get(0));
        SessionState.setMBus(spielmodus == 2 ? new MBusDto() : null);
        SessionState.setHofFile(loader.getHofFiles().get(0));
        SessionState.setStartPoint(karte.getStopPoints().get(0));
        SessionState.setTrip(karte.getRoutes().get(0).getTrips().get(0));
        SessionState.setSelectedDate(new Date());
        SessionState.setStartTime("08:00:00");
        SessionState.setLicensePlate("B TT 123");
        SessionState.setCollisionsDisabled(false);
        StateHolder.clearUncausedAccidents();
        BusSimulatorUtils.configuration = BbsMain.getActiveBbs().getKonfiguration();
        BbsMain.submitEvaluation();
        Fx.start();
        return konto;
    }

    /** A career on the stand-in with the test map and one bus, loaded into the session as the career office does. */
    static long karriere() {
        BBS server = BbsMain.getActiveBbs();
        long id = server.neueKarriereSP(SessionState.getDeviceId());
        server.ersteKarriereKarte2(id, "Testtal");
        server.busKaufenSP2(id, "Testbus", "Testbus", "Testtal", "B TT 123", 0f, "", (short) 0, "", 0L);
        SessionState.setCareer(server.getKarriereSingleplayer(SessionState.getDeviceId()));
        SessionState.setCareerCards(server.getKarriereKartenSP(id));
        SessionState.setCareerBus(server.getKarriereBusse(id).get(0));
        return id;
    }

    private static void schreiben() throws IOException {
        if (Files.exists(OMSI)) {
            try (Stream<Path> alt = Files.walk(OMSI)) {
                alt.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        schreiben(KARTE.resolve("global.cfg"), StandardCharsets.UTF_16, "[name]", "Testtal", "", "[friendlyname]", "Testtal", "",
                "[entrypoints]", "1", "0", "0", "0", "10.0", "5.0", "0.0", "0.0", "0.0", "0.0", "1.0", "0", "Hauptbahnhof", "",
                "[map]", "0", "0", "tile_0_0.map", "", "");
        schreiben(KARTE.resolve("ailists.cfg"), "AI-Listen der Testkarte: keine", "");
        schreiben(KARTE.resolve("TTData/1.ttl"), "[userallowed]", "", "[newtour]", "Umlauf 1", "Hauptbahnhof", "127",
                "  Dep.: 08:00:00", "", "Fahrt1", "0",
                "  Dep.: 08:20:00", "", "Fahrt2", "0", "");
        schreiben(KARTE.resolve("TTData/Fahrt1.ttp"), "[trip]", "Fahrt1", "Testtal", "", "        Stations",
                "   0 - Hauptbahnhof;", "", "", "", "", "", "", "   1 - Rathaus;", "", "", "", "", "", "",
                "        Profiles", "[profile]", "Profil 1", "12.0", "", "[station]", "1", "[station]", "2", "[station]", "3", "");
        schreiben(KARTE.resolve("TTData/Fahrt2.ttp"), "[trip]", "Fahrt2", "Testtal", "", "        Stations",
                "   0 - Rathaus;", "", "", "", "", "", "", "   1 - Hauptbahnhof;", "", "", "", "", "", "",
                "        Profiles", "[profile]", "Profil 1", "12.0", "", "[station]", "1", "[station]", "2", "[station]", "3", "");
        Path bus = OMSI.resolve("vehicles/Testbus");
        Files.createDirectories(bus.resolve("Texture"));
        schreiben(bus.resolve("Testbus.bus"), "[friendlyname]", "Test", "Testbus", "Standard", "", "[sound]", "Sound\\sound.cfg", "",
                "[passengercabin]", "Model\\passengercabin.cfg", "", "[model]", "Model\\model.cfg", "");
        schreiben(bus.resolve("Model/passengercabin.cfg"), "[passpos]", "", "[passpos]", "");
        schreiben(bus.resolve("Testtal.hof"), "[name]", "Testtal", "", "[infosystem_trip]", "101", "Hauptbahnhof", "7", "",
                "[infosystem_busstop_list]", "2", "Hauptbahnhof", "Rathaus", "");
        schreiben(OMSI.resolve("options.cfg"), "[last_map]", "maps\\Musterstadt\\global.cfg", "", "[last_driver]", "Drivers\\alt.odr", "",
                "[currWeather_ICAO]", "", "");
        Files.createDirectories(OMSI.resolve("Drivers"));
        Files.createDirectories(OMSI.resolve("Inputs"));
        Files.write(OMSI.resolve("Omsi.exe"), new byte[0]);
    }

    /** Starts the drive as the trip start set-up does (formulare/Start); the game's own start fails here, the polling of the plugin peers goes on. */
    static void verbinden() {
        peer().dllAntwort = DLL;
        peer().antworten.put("koordinaten", "15.0#25.0#0#0.5#0.5");
        Fx.open("formulare/Start");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.omsiStartFailed()), 30000);
        Fx.closeDialogs();
    }

    /** Ends the drive as the program does when the player leaves it: overlay closed, polling stopped. */
    static void beenden() {
        Fx.run(() -> {
            if (MainScreenController.getInstance() != null) {
                MainScreenController.getInstance().reset();
            }
            BbsMain.exitGame();
        });
        Fx.closeDialogs();
    }

    /** Whether the interface program was sent this command (commands sent at once may arrive in one piece). */
    static boolean gesendet(String befehl) {
        return peer().befehle.stream().anyMatch(b -> b.contains(befehl));
    }

    /** Opens the info overlay as the program does once the game has its clock. */
    static MainScreenController hauptanzeige() {
        MainScreenController alt = MainScreenController.getInstance();
        if (alt != null) {
            Fx.run(alt::reset);
        }
        MainScreenController.showMainWindow();
        Fx.waitFor(() -> MainScreenController.getInstance() != alt && zuSehen(MainScreenController.getInstance().getForm()), 10000);
        return MainScreenController.getInstance();
    }

    /** Whether the node's window is open. */
    static boolean zuSehen(Node knoten) {
        return Fx.call(() -> knoten.getScene() != null && knoten.getScene().getWindow() != null && knoten.getScene().getWindow().isShowing());
    }

    /** Opens a popup form as the program does and shows it. */
    static Stage zeigen(String formular) {
        return Fx.call(() -> {
            Stage stage = FormManager.getInstance().createPopupStage(formular, true, StageStyle.TRANSPARENT);
            stage.show();
            return stage;
        });
    }

    /** The node with this fx:id in the newest open window that has one. */
    @SuppressWarnings("unchecked")
    static <T extends Node> T knoten(String fxId) {
        return (T) Fx.call(() -> {
            Node gefunden = null;
            for (Window fenster : Window.getWindows()) {
                Node n = fenster.getScene() == null ? null : fenster.getScene().lookup("#" + fxId);
                if (n != null) {
                    gefunden = n;
                }
            }
            return gefunden;
        });
    }

    /** Fires the node's action later, for handlers that wait on a dialog the test answers. */
    static void spaeterKlicken(ButtonBase knopf) {
        Platform.runLater(knopf::fire);
    }

    /** Presses the button of this type in the open dialog, as the user answers it. */
    static void antworten(ButtonType typ) {
        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 30000);
        Fx.run(() -> {
            for (Window fenster : Window.getWindows().toArray(new Window[0])) {
                if (fenster.getScene() != null && fenster.getScene().getRoot() instanceof DialogPane) {
                    ((Button) ((DialogPane) fenster.getScene().getRoot()).lookupButton(typ)).fire();
                }
            }
        });
    }

    static void schreiben(Path datei, String... zeilen) throws IOException {
        schreiben(datei, StandardCharsets.ISO_8859_1, zeilen);
    }

    static void schreiben(Path datei, Charset kodierung, String... zeilen) throws IOException {
        Files.createDirectories(datei.getParent());
        Files.write(datei, Arrays.asList(zeilen), kodierung);
    }
}
