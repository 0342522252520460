package screens;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javafx.scene.control.Button;
import javafx.scene.control.Labeled;
import javafx.scene.control.ListView;

import app.timetable.ContentLoader;
import rallevel.BBS;
import rallevel.KarriereDto;
import standin.Career;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import testsupport.Fx;
import testsupport.GameFolder;
import testsupport.Server;
import testsupport.Session;

/**
 * A singleplayer career as the tests begin it: the game-folder stand-in with a timetable on its map
 * Musterstadt (line 1, three trips a day, one start point; its AI group and plates as shipped) and a second map Nebenstadt (line 2,
 * whose one trip runs on no day; no start point) and a weather, read by the program's own content loader; a new stand-in account
 * logged in with a career whose first depot is Musterstadt.
 */
final class Karriere {

    private static Path spiel;

    private Karriere() {
    }

    static Career server() {
        return (Career) Server.get().handlers.stream().filter(h -> h instanceof Career).findFirst().get();
    }

    /** Writes the game folder once, points the program at it and loads its content. */
    static synchronized void spielordner() {
        try {
            if (spiel == null) {
                spiel = GameFolder.copy();
                Path karte = spiel.resolve("maps/Musterstadt");
                schreiben(karte.resolve("global.cfg"), StandardCharsets.UTF_16, "[name]", "Musterstadt", "", "[friendlyname]", "Musterstadt", "",
                        "[entrypoints]", "1", "0", "0", "0", "10.0", "5.0", "0.0", "0.0", "0.0", "0.0", "1.0", "0", "Bahnhof", "",
                        "[map]", "0", "0", "tile_0_0.map", "");
                schreiben(karte.resolve("TTData/1.ttl"), StandardCharsets.ISO_8859_1, "[userallowed]", "", "[newtour]", "Umlauf 1", "Bahnhof", "127",
                        "  Dep.: 08:00:00", "", "1_01", "0", "  Dep.: 12:00:00", "", "1_01", "0", "  Dep.: 16:00:00", "", "1_01", "0", "");
                schreiben(karte.resolve("TTData/1_01.ttp"), StandardCharsets.ISO_8859_1, "[trip]", "1_01", "Musterstadt", "", "        Stations",
                        "   0 - Bahnhof;", "   1 - Markt;", "   2 - Rathaus;", "", "", "", "", "", "", "        Profiles",
                        "[profile]", "Profil 1", "20.0", "", "[station]", "1", "[station]", "2", "[station]", "3", "");
                Path neben = spiel.resolve("maps/Nebenstadt");
                schreiben(neben.resolve("registrations.txt"), StandardCharsets.ISO_8859_1, "N-EB 1");
                schreiben(neben.resolve("global.cfg"), StandardCharsets.ISO_8859_1, "[name]", "Nebenstadt", "", "[friendlyname]", "Nebenstadt", "");
                schreiben(neben.resolve("ailists.cfg"), StandardCharsets.ISO_8859_1, "");
                schreiben(neben.resolve("TTData/2.ttl"), StandardCharsets.ISO_8859_1, "[userallowed]", "", "[newtour]", "Umlauf 2", "Dorf", "0",
                        "  Dep.: 09:00:00", "", "2_01", "0", "");
                schreiben(neben.resolve("TTData/2_01.ttp"), StandardCharsets.ISO_8859_1, "[trip]", "2_01", "Nebenstadt", "", "        Stations",
                        "   0 - Dorf;", "   1 - Kirche;", "   2 - Schule;", "", "", "", "", "", "", "        Profiles",
                        "[profile]", "Profil 1", "15.0", "", "[station]", "1", "[station]", "2", "[station]", "3", "");
                Files.createDirectories(spiel.resolve("Situations"));
                schreiben(spiel.resolve("Weather/Sonne.owt"), StandardCharsets.ISO_8859_1, "[name]", "Sonne", "");
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        laden(spiel);
    }

    /** Points the program at the game folder and loads its content, as the content loading does. */
    static void laden(Path ordner) {
        GameFolder.use(ordner);
        ContentLoader loader = ContentLoader.getInstance();
        loader.loadWeathers();
        loader.loadMaps();
        loader.loadBuses();
        loader.loadHofFiles("", true);
        BusSimulatorUtils.configuration = Server.get().startChain.konfiguration;
    }

    /**
     * A new account with a new career on Musterstadt, money and limits as given (a new career of
     * the stand-in has none), loaded into the session in career mode.
     */
    static KarriereDto neu(int geld, int limitKarten, int limitBusse) {
        Session.login();
        spielordner();
        BBS bbs = BbsMain.getActiveBbs();
        long id = server().neueKarriereSP(SessionState.getDeviceId());
        server().ersteKarriereKarte2(id, "Musterstadt");
        KarriereDto karriere = server().karriere(id);
        karriere.setGeld(geld);
        karriere.setLimitKarten((short) limitKarten);
        karriere.setLimitBusse((short) limitBusse);
        SessionState.setGameMode(SessionState.MODE_CAREER);
        SessionState.setCareer(bbs.getKarriereSingleplayer(SessionState.getDeviceId()));
        SessionState.setCareerCards(bbs.getKarriereKartenSP(id));
        SessionState.setCard(null);
        SessionState.setTrip(null);
        SessionState.setExamLine(null);
        SessionState.setSubstituteTour(null);
        return karriere;
    }

    /** Puts the installed bus into the depot as the purchase form has the server do. */
    static void busKaufen(String depot, short preis) {
        server().busKaufenSP2(SessionState.getCareer().getId(), "Musterbus", "Musterbus", depot, "M-KB 1", 100f, "Standard", preis, "Neuer Bus", -1L);
    }

    static void klicken(String fxId) {
        Button button = Fx.node(fxId);
        Fx.run(button::fire);
    }

    /** Fires the button without waiting, for a handler that opens a dialog and waits for its answer. */
    static void klickenOhneWarten(String fxId) {
        Button button = Fx.node(fxId);
        javafx.application.Platform.runLater(button::fire);
    }

    static String text(String fxId) {
        Labeled labeled = Fx.node(fxId);
        return Fx.call(labeled::getText);
    }

    static <T> void waehlen(String fxId, T eintrag) {
        ListView<T> liste = Fx.node(fxId);
        Fx.waitFor(() -> Fx.call(() -> liste.getItems().contains(eintrag)), 10000);
        Fx.run(() -> liste.getSelectionModel().select(eintrag));
    }

    static void warteAufForm(String form) {
        Fx.waitFor(() -> form.equals(Fx.currentForm()), 20000);
    }

    static void schreiben(Path datei, Charset kodierung, String... zeilen) throws IOException {
        Files.createDirectories(datei.getParent());
        Files.write(datei, Arrays.asList(zeilen), kodierung);
    }
}
