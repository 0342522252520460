package app.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import app.text.PrivacyPolicyController;
import rallevel.AccountDto;
import system.BbsMain;
import system.HeartbeatThread;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/** The registration form: a new account with both boxes ticked, and what it refuses. */
class RegistrationControllerTest {

    @BeforeAll
    static void server() {
        Server.get();
        BbsMain.getInstance().initBbsPool();
        if (SessionState.getSteamId().isEmpty()) {
            SessionState.setSteamId("76561190000000001");
        }
    }

    @AfterEach
    void zuruecksetzen() {
        Fx.closeDialogs();
        HeartbeatThread.stopHeartbeat();
        SessionState.setAccount(null);
        SessionState.setDeviceId("");
        PrivacyPolicyController.mode = 0;
        PrivacyPolicyController.readOnly = false;
        PrivacyPolicyController.nextFormName = "bbs/Main";
    }

    private static void ausfuellen(String name, String email, String passwort) {
        List<String> ids = List.of("textfieldUsername", "textfieldEmail", "passwortField", "passwortField1");
        List<String> werte = List.of(name, email, passwort, passwort);
        for (int i = 0; i < ids.size(); i++) {
            TextField feld = Fx.node(ids.get(i));
            String wert = werte.get(i);
            Fx.run(() -> feld.setText(wert));
        }
    }

    private static String text(String fxId) {
        Label label = Fx.node(fxId);
        return Fx.call(label::getText);
    }

    private static void ankreuzen(String fxId) {
        CheckBox box = Fx.node(fxId);
        Fx.run(box::fire);
    }

    @Test
    void newAccountWithBothBoxesTickedIsRegisteredAndLoggedIn() {
        PrivacyPolicyController.mode = 2;
        String name = "neu" + System.nanoTime() % 1000000;
        String email = name + "@example.org";
        Fx.open("formulare/Login");
        Button registrieren = Fx.node("buttonRegistrieren");
        Fx.run(registrieren::fire);
        assertEquals("formulare/Registrierung", Fx.currentForm());

        ausfuellen(name, email, "geheim123");
        Button bestaetigen = Fx.node("buttonRegistrieren");
        Fx.waitFor(() -> !Fx.call(bestaetigen::isDisabled), 10000);
        ankreuzen("checkbox");
        ankreuzen("checkboxAlter");
        Platform.runLater(bestaetigen::fire);
        Fx.answerDialog(email);

        Fx.waitFor(() -> SessionState.getAccount() != null, 10000);
        AccountDto konto = Server.get().accounts.find(email);
        assertEquals(name, konto.getUsername());
        assertEquals(konto.getId(), SessionState.getAccount().getId());
        // content loading goes on to the terms, which a new account has not accepted
        Fx.waitFor(() -> "bbs/AGB".equals(Fx.currentForm()), 10000);
    }

    @Test
    void takenNameAndEmailAndEmptyFieldsAreRefused() {
        String vorhanden = "da" + System.nanoTime() % 1000000;
        BbsMain.getActiveBbs().registrieren2(vorhanden, vorhanden + "@example.org", "geheim123", SessionState.getSteamId());
        Fx.open("formulare/Registrierung");

        ausfuellen(vorhanden, vorhanden + "@example.org", "geheim123");

        Fx.waitFor(() -> LocalizedStrings.getUsernameTakenMessage().equals(text("labelUsernameKommentar")), 10000);
        Fx.waitFor(() -> LocalizedStrings.getEmailInUseMessage().equals(text("labelEmailKommentar")), 10000);
        Button bestaetigen = Fx.node("buttonRegistrieren");
        assertTrue(Fx.call(bestaetigen::isDisabled));

        ausfuellen("", "", "");
        assertEquals(LocalizedStrings.getUsernameLengthError(), text("labelUsernameKommentar"));
        assertEquals(LocalizedStrings.getInvalidEmailError(), text("labelEmailKommentar"));
        assertEquals(LocalizedStrings.getPasswordMinLengthMessage(), text("labelPasswortKommentar"));
        assertTrue(Fx.call(bestaetigen::isDisabled));
    }

    @Test
    void nothingIsSentWithoutBothBoxesOrWithTheEmailMistypedTheSecondTime() {
        PrivacyPolicyController.mode = 2;
        String name = "ohne" + System.nanoTime() % 1000000;
        String email = name + "@example.org";
        Fx.open("formulare/Registrierung");
        ausfuellen(name, email, "geheim123");
        Button bestaetigen = Fx.node("buttonRegistrieren");
        Fx.waitFor(() -> !Fx.call(bestaetigen::isDisabled), 10000);

        Platform.runLater(bestaetigen::fire);
        assertEquals("", Fx.dialogText());
        ankreuzen("checkbox");
        assertTrue(Fx.call(bestaetigen::isDisabled));

        ankreuzen("checkboxAlter");
        Platform.runLater(bestaetigen::fire);
        Fx.answerDialog("anders@example.org");

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getEmailMismatchMessage()), 10000);
        assertNull(Server.get().accounts.find(email));
    }

    @Test
    void changingThePasswordAfterItsRepeatDisablesTheButton() {
        String name = "wdh" + System.nanoTime() % 1000000;
        Fx.open("formulare/Registrierung");
        ausfuellen(name, name + "@example.org", "geheim123");
        Button bestaetigen = Fx.node("buttonRegistrieren");
        Fx.waitFor(() -> !Fx.call(bestaetigen::isDisabled), 10000);

        TextField passwort = Fx.node("passwortField");
        Fx.run(() -> passwort.setText("geheim124"));
        assertEquals(LocalizedStrings.getPasswordMismatchMessage(), text("labelPasswortKommentar1"));
        assertTrue(Fx.call(bestaetigen::isDisabled));
    }

    @Test
    void privacyPolicyOpenedFromTheFormIsOnlyShownAndLeadsBack() {
        Fx.open("formulare/Registrierung");
        Button datenschutz = Fx.node("buttonDatenschutzerklaerung");
        Fx.run(datenschutz::fire);
        assertEquals("bbs/Datenschutz", Fx.currentForm());

        Button ok = Fx.node("buttonAkzpetieren");
        assertEquals("OK", Fx.call(ok::getText));
        assertFalse(Fx.call(ok::isDisabled));
        Fx.run(ok::fire);
        assertEquals("formulare/Registrierung", Fx.currentForm());
    }
}
