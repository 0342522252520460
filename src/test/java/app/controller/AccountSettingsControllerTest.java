package app.controller;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.stage.Window;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.FileUtils;
import beldeno.Formatter;
import rallevel.AccountDto;
import rallevel.Supporter;
import standin.Career;
import system.BbsMain;
import system.HeartbeatThread;
import system.SessionState;
import testsupport.Fx;
import testsupport.Session;
import testsupport.Server;

/** The profile: user name with its waiting time, e-mail, password, log out, the career resets. */
class AccountSettingsControllerTest {

    private static final long TAG = 86400000L;

    private AccountDto konto;

    @BeforeEach
    void login() {
        konto = Session.login();
        SessionState.setAgbAccepted(true);
    }

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        MainMenuController.stopAnimations();
        HeartbeatThread.stopHeartbeat();
    }

    private AccountDto aufDemServer() {
        return Server.get().accounts.byId.get(konto.getId());
    }

    /** Clicks the button as the user does: its handler may wait in a dialog. */
    static void klicke(String fxId) {
        Button button = Fx.node(fxId);
        Platform.runLater(button::fire);
        Fx.run(() -> { });
    }

    /** Answers the open dialog with OK or Cancel. */
    static void antworte(boolean ok) {
        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 10000);
        Fx.run(() -> {
            for (Window window : Window.getWindows().toArray(new Window[0])) {
                if (window.getScene() != null && window.getScene().getRoot() instanceof DialogPane) {
                    ((Button) ((DialogPane) window.getScene().getRoot()).lookupButton(ok ? ButtonType.OK : ButtonType.CANCEL)).fire();
                }
            }
        });
    }

    private void benutzernameAendern(String neu) {
        klicke("buttonBenutzernameAendern");
        TextField feld = Fx.node("textfieldBenutzername");
        Fx.waitFor(() -> !Fx.call(feld::isDisabled), 5000);
        Fx.closeDialogs();
        Fx.run(() -> feld.setText(neu));
        klicke("buttonBenutzernameAendern");
    }

    @Test
    void newUserNameIsSavedOnTheServer() {
        MainMenuControllerTest.zeige("formulare/AccountVerwalten");
        String neu = "neu" + System.nanoTime() % 1000000;

        benutzernameAendern("  " + neu + " ");

        Fx.waitFor(() -> neu.equals(aufDemServer().getUsername()), 10000);
        assertEquals(neu, SessionState.getAccount().getUsername());
        assertTrue(aufDemServer().getLetzteUsernameAenderung() > 0);
    }

    @Test
    void userNameChangesWaitHalfAYearTwoMonthsWithPremiumAndNotAtAllForSupporters() {
        MainMenuControllerTest.zeige("formulare/AccountVerwalten");
        long letzte = System.currentTimeMillis() - 90 * TAG;
        SessionState.getAccount().setLetzteUsernameAenderung(letzte);
        Button aendern = Fx.node("buttonBenutzernameAendern");

        klicke("buttonBenutzernameAendern");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.nextChangeMessage(DateTimeUtils.formatDateTime(letzte + 180 * TAG))), 5000);
        assertEquals(LocalizedStrings.getChangeButtonLabel(), Fx.call(aendern::getText));
        Fx.closeDialogs();

        SessionState.getAccount().setPremium(System.currentTimeMillis() + 30 * TAG);
        klicke("buttonBenutzernameAendern");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.changeEveryDaysMessage("60")), 5000);
        assertEquals(LocalizedStrings.confirm(), Fx.call(aendern::getText));
        Fx.closeDialogs();

        MainMenuControllerTest.zeige("formulare/AccountVerwalten");
        SessionState.getAccount().setPremium(0);
        SessionState.getAccount().setLetzteUsernameAenderung(System.currentTimeMillis());
        SessionState.getAccount().setSupporter(new Supporter());
        Button neu = Fx.node("buttonBenutzernameAendern");
        klicke("buttonBenutzernameAendern");
        assertEquals(LocalizedStrings.confirm(), Fx.call(neu::getText));
        assertEquals("", Fx.dialogText());
    }

    @Test
    void takenUserNameIsRefused() {
        String vergeben = konto.getUsername();
        konto = Session.login();
        MainMenuControllerTest.zeige("formulare/AccountVerwalten");

        benutzernameAendern(vergeben.toUpperCase());

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getUsernameTakenMessage()), 5000);
        assertEquals(konto.getUsername(), aufDemServer().getUsername());
    }

    @Test
    void newEmailIsSavedAndAnInvalidOneRefused() {
        MainMenuControllerTest.zeige("formulare/AccountVerwalten");
        TextField feld = Fx.node("textfieldEmail");

        klicke("buttonEmailAendern");
        Fx.run(() -> feld.setText("kein-at-zeichen"));
        klicke("buttonEmailAendern");
        assertEquals(LocalizedStrings.invalidInputText(), Fx.call(feld::getText));
        Fx.waitFor(() -> !Fx.call(feld::isDisabled), 5000);

        String neu = "neu" + System.nanoTime() % 1000000 + "@example.org";
        Fx.run(() -> feld.setText(neu));
        klicke("buttonEmailAendern");
        Fx.waitFor(() -> neu.equals(aufDemServer().getEmail()), 10000);
    }

    @Test
    void passwordIsChangedWhenBothEntriesMatchAndTheLengthRuleHolds() throws Exception {
        MainMenuControllerTest.zeige("formulare/AccountVerwalten");
        klicke("buttonPasswortAendern");
        assertEquals("formulare/PasswortAendern", Fx.currentForm());
        PasswordField eins = Fx.node("passwortfield1");
        PasswordField zwei = Fx.node("passwortfield2");
        Label status = Fx.node("labelStatus");

        Fx.run(() -> { eins.setText("kurz"); zwei.setText("kurz"); });
        klicke("buttonPasswortUebernehmen");
        assertEquals(LocalizedStrings.getPasswordMinLengthMessage(), Fx.call(status::getText));

        Fx.run(() -> { eins.setText("neuesPasswort1"); zwei.setText("neuesPasswort2"); });
        klicke("buttonPasswortUebernehmen");
        assertEquals(LocalizedStrings.getPasswordMismatchMessage(), Fx.call(status::getText));
        assertFalse(java.util.Arrays.equals(Formatter.computeHash("neuesPasswort1"), aufDemServer().getPasswort()));

        Fx.run(() -> zwei.setText("neuesPasswort1"));
        klicke("buttonPasswortUebernehmen");
        assertEquals("formulare/AccountVerwalten", Fx.currentForm());
        assertArrayEquals(Formatter.computeHash("neuesPasswort1"), aufDemServer().getPasswort());
    }

    @Test
    void logoutStopsTheAutoLoginAndShowsTheLoginForm() {
        MainMenuControllerTest.zeige("formulare/AccountVerwalten");
        try {
            klicke("buttonLogout");
            assertEquals("formulare/Login", Fx.currentForm());
            assertTrue(FileUtils.fileExists(Formatter.resolvePath("noAutoLogin.bbs")));
        } finally {
            FileUtils.deleteFile(Formatter.resolvePath("noAutoLogin.bbs"));
        }
    }

    @Test
    void careerResetRunsOnlyAfterBothConfirmations() {
        Career career = (Career) Server.get().handlers.stream().filter(h -> h instanceof Career).findFirst().orElseThrow();
        Long alt = career.neueKarriereSP(SessionState.getDeviceId());
        BbsMain.getActiveBbs().neueMKarriere(SessionState.getDeviceId());
        MainMenuControllerTest.zeige("formulare/AccountVerwalten");

        klicke("buttonMultiplayerZuruecksetzen");
        antworte(true);
        antworte(false);
        Fx.run(() -> { });
        assertEquals("formulare/AccountVerwalten", Fx.currentForm());

        klicke("buttonMultiplayerZuruecksetzen");
        antworte(true);
        antworte(true);
        Fx.waitFor(() -> "formulare/Hauptmenue".equals(Fx.currentForm()), 10000);
        Fx.waitFor(() -> BbsMain.getActiveBbs().getMKarriere(SessionState.getDeviceId()) == null, 10000);

        MainMenuControllerTest.zeige("formulare/AccountVerwalten");
        klicke("buttonSingleplayerZuruecksetzen");
        antworte(true);
        antworte(true);
        Fx.waitFor(() -> "singleplayer/NeueKarriere".equals(Fx.currentForm()), 10000);
        // the new career's introduction goes on to the choice of its first map
        Fx.waitFor(() -> "singleplayer/ErsteMapBus".equals(Fx.currentForm()), 20000);
        // the new career is made by the introduction, the reset one is gone with its maps
        assertFalse(career.karten.containsKey(alt));
    }
}
