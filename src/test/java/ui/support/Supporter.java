package ui.support;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.ButtonBase;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Window;

import app.timetable.ContentLoader;
import beldeno.FormManager;
import rallevel.AccountDto;
import standin.Support;
import system.BbsMain;
import system.SessionState;
import testsupport.Fx;
import testsupport.GameFolder;
import testsupport.Server;
import testsupport.Session;

/**
 * The session of the support tool as the tests begin it: a new stand-in account logged in, made a
 * supporter with the rights given by the stand-in and fetched again as the support menu does, in
 * the state the main menu leaves (no company chosen, not in support mode).
 */
final class Supporter {

    private Supporter() {
    }

    static Support server() {
        return (Support) Server.get().handlers.stream().filter(h -> h instanceof Support).findFirst().orElseThrow();
    }

    /** A new account logged in with these supporter rights (none: an account that is no supporter). */
    static AccountDto anmelden(String... rechte) {
        AccountDto konto = Session.login();
        if (rechte.length > 0) {
            server().supporter(konto.getId(), rechte);
        }
        SessionState.setAccount(BbsMain.getActiveBbs().autoLogin(konto.getId(), SessionState.getDeviceId(), SessionState.getSteamId()));
        SessionState.setCompanyId(-1);
        SessionState.setSupportMode(false);
        return SessionState.getAccount();
    }

    /**
     * A copy of the game-folder stand-in with a timetable on its map Musterstadt (line 1, three
     * departures a day from Bahnhof), the program pointed at it and its maps and buses loaded.
     */
    static Path spielordner() {
        try {
            Path spiel = GameFolder.copy();
            Path karte = spiel.resolve("maps/Musterstadt/TTData");
            Files.write(karte.resolve("1.ttl"), Arrays.asList("[userallowed]", "", "[newtour]", "Umlauf 1", "Bahnhof", "127",
                    "  Dep.: 08:00:00", "", "1_01", "0", "  Dep.: 12:00:00", "", "1_01", "0", "  Dep.: 16:00:00", "", "1_01", "0", ""), StandardCharsets.ISO_8859_1);
            Files.write(karte.resolve("1_01.ttp"), Arrays.asList("[trip]", "1_01", "Musterstadt", "", "        Stations",
                    "   0 - Bahnhof;", "   1 - Markt;", "   2 - Rathaus;", "", "", "", "", "", "", "        Profiles",
                    "[profile]", "Profil 1", "20.0", "", "[station]", "1", "[station]", "2", "[station]", "3", ""), StandardCharsets.ISO_8859_1);
            GameFolder.use(spiel);
            ContentLoader.getInstance().loadMaps();
            ContentLoader.getInstance().loadBuses();
            return spiel;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /** Shows the form as the program does (the first through the transition form) and waits until it has loaded. */
    static void zeige(String form) {
        Fx.show(form);
        warte(form);
    }

    /** Waits until this form is shown and enabled again after loading. */
    static void warte(String form) {
        Fx.waitFor(() -> form.equals(Fx.currentForm()), 10000);
        Fx.waitFor(() -> Fx.call(() -> {
            Node node = FormManager.getInstance().getMainStage().getScene().getRoot().lookup("#form");
            return node != null && !node.isDisabled();
        }), 10000);
        Fx.run(() -> { });
    }

    /** Fires the button and waits for its handler. */
    static void klicke(String fxId) {
        ButtonBase button = knoten(fxId);
        Fx.run(button::fire);
    }

    /** Fires the button without waiting, for a handler that waits for a dialog the test answers. */
    static void spaeter(ButtonBase button) {
        Platform.runLater(button::fire);
    }

    /** Clicks the image, e.g. the back arrow, as the user does. */
    static void klickeBild(String fxId) {
        Node bild = knoten(fxId);
        Fx.run(() -> bild.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, true, false, false, null)));
    }

    /** The node with this fx:id in the newest open window that has one (popups included). */
    @SuppressWarnings("unchecked")
    static <T extends Node> T knoten(String fxId) {
        return (T) Fx.call(() -> {
            Node gefunden = null;
            for (Window fenster : Window.getWindows()) {
                Parent root = fenster.getScene() == null ? null : fenster.getScene().getRoot();
                Node n = root == null || !fenster.isShowing() ? null : root.lookup("#" + fxId);
                if (n != null) {
                    gefunden = n;
                }
            }
            return gefunden;
        });
    }

    /** Closes the open windows other than the main form (popups and dialogs). */
    static void popupsSchliessen() {
        Fx.closeDialogs();
        Fx.run(() -> {
            for (Window fenster : Window.getWindows().toArray(new Window[0])) {
                if (fenster != FormManager.getInstance().getMainStage() && fenster != FormManager.getOwnerStage()
                        && fenster instanceof javafx.stage.Stage) {
                    ((javafx.stage.Stage) fenster).close();
                }
            }
        });
    }
}
