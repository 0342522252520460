package app.controlcenter;

import java.lang.reflect.Field;
import java.util.List;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TextField;
import javafx.stage.Window;

import app.timetable.ContentLoader;
import beldeno.FormManager;
import rallevel.AccountDto;
import standin.ControlCentre;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;
import testsupport.Fx;
import testsupport.GameFolder;
import testsupport.Server;
import testsupport.Session;

/**
 * The session behind the control-centre licence check, as the tests begin it: a new stand-in
 * account logged in, a control-centre licence the stand-in holds for it, and the session filled
 * as a successful activation fills it (device id, username, licence number, a chosen character).
 */
final class Leitstelle {

    private static final String KARTE = "Musterstadt";
    private static boolean kartenGeladen;

    private Leitstelle() {
    }

    static ControlCentre server() {
        return (ControlCentre) Server.get().handlers.stream().filter(h -> h instanceof ControlCentre).findFirst().orElseThrow();
    }

    static ControlCentre.Lizenz freigeschaltet() {
        AccountDto konto = Session.login();
        if (BusSimulatorUtils.configuration == null) {
            BusSimulatorUtils.configuration = BbsMain.getActiveBbs().getKonfiguration();
        }
        ControlCentre.Lizenz lizenz = server().lizenzVerknuepfen(konto.getId());
        lizenz.username = konto.getUsername();
        // the device id first: the heartbeat of game mode 3 sends it, and an unknown one quits
        SessionState.setRemoteDeviceId(lizenz.geraet);
        SessionState.setGameMode(SessionState.MODE_CONTROL_CENTRE);
        setze("leitstelleCode", lizenz.username);
        setze("leitstelleName", lizenz.username);
        setze("sessionId", (long) lizenz.id);
        LeitstellenSession.setCharakter((short) 1);
        LeitstellenSession.setModus(0);
        return lizenz;
    }

    /** Leaves the control centre: no licence, no event, game mode 0, dialogs closed. */
    static void verlassen() {
        Fx.closeDialogs();
        SessionState.setGameMode(SessionState.MODE_FREE_PLAY);
        SessionState.setControlCenterTrip(null);
        SessionState.setRemoteDeviceId("");
        setze("leitstelleCode", "");
        setze("leitstelleName", "");
        setze("sessionId", 0L);
        LeitstellenSession.setCharakter((short) 0);
        LeitstellenSession.setModus(-1);
    }

    /** Another player's licence, by username only. */
    static ControlCentre.Lizenz anderer(String username) {
        ControlCentre.Lizenz lizenz = server().lizenzVerknuepfen(0);
        lizenz.username = username;
        return lizenz;
    }

    /** An event the licence organises, created through the server's own operation. */
    static int fahrt(ControlCentre.Lizenz veranstalter, boolean privat, long start, String karte) {
        List<Integer> antwort = BbsMain.getActiveBbs().leitstellenfahrtGruenden2(privat, false, 0L, start, (short) 120,
                (byte) 0, karte, true, veranstalter.geraet);
        return antwort.get(0);
    }

    /**
     * Shows the form as the program does: the first through the transition form, the next by
     * switching.
     */
    static void zeige(String form) {
        Fx.show(form);
        // creates the skins, so that nodes inside scroll panes can be looked up
        Fx.run(() -> FormManager.getInstance().getMainStage().getScene().getRoot().applyCss());
    }

    /** Fires the button without waiting, for handlers that open a modal dialog. */
    static void druecke(String fxId) {
        ButtonBase button = Fx.node(fxId);
        Platform.runLater(button::fire);
    }

    /** The map of the game-folder stand-in, installed and loaded as the program loads maps. */
    static synchronized String karte() {
        if (!kartenGeladen) {
            GameFolder.use(GameFolder.copy());
            ContentLoader.getInstance().loadMaps();
            kartenGeladen = true;
        }
        return KARTE;
    }

    /** Waits for the open input dialog, types the text into its field and confirms it. */
    static void eingeben(String text) {
        Fx.waitFor(() -> Fx.call(() -> dialog(true)) != null, 10000);
        Platform.runLater(() -> {
            DialogPane pane = dialog(true);
            ((TextField) pane.lookup(".text-field")).setText(text);
            ((Button) pane.lookupButton(ButtonType.OK)).fire();
        });
    }

    /** Waits for an open message or confirmation dialog and presses its OK button. */
    static void bestaetigen() {
        Fx.waitFor(() -> Fx.call(() -> dialog(false)) != null, 10000);
        Platform.runLater(() -> ((Button) dialog(false).lookupButton(ButtonType.OK)).fire());
    }

    /** The open dialog with or without an input field; call on the JavaFX thread. */
    private static DialogPane dialog(boolean eingabe) {
        for (Window window : Window.getWindows()) {
            if (window.getScene() != null && window.getScene().getRoot() instanceof DialogPane) {
                DialogPane pane = (DialogPane) window.getScene().getRoot();
                if ((pane.lookup(".text-field") instanceof TextField) == eingabe) {
                    return pane;
                }
            }
        }
        return null;
    }

    private static void setze(String feld, Object wert) {
        try {
            Field field = LeitstellenSession.class.getDeclaredField(feld);
            field.setAccessible(true);
            field.set(null, wert);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
