package app.controlcenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.forms.ActivationController;
import app.text.LocalizedStrings;
import rallevel.AccountDto;
import standin.ControlCentre;
import system.BbsMain;
import system.SessionState;
import testsupport.Fx;
import testsupport.GameFolder;
import testsupport.Session;

/** Starting the control centre: every way in runs up to the licence check, which the stand-in refuses. */
class StartAndActivationTest {

    private String geraet;

    @AfterEach
    void reset() {
        Leitstelle.verlassen();
        if (geraet != null) {
            SessionState.setDeviceId(geraet);
        }
        KeyActivationController.returnFormular = "";
        ActivationController.returnTarget = "";
    }

    @Test
    void theMainMenuTileLeadsAnAccountWithoutLicenceToTheActivation() {
        Session.login();
        Leitstelle.zeige("formulare/Hauptmenue");

        Button lss = Fx.node("buttonLss");
        Fx.run(lss::fire);

        assertEquals("formulareL/ProduktAktivieren", Fx.currentForm());
        assertEquals("formulare/Hauptmenue", KeyActivationController.returnFormular);
    }

    @Test
    void anEmailAndKeyAreRefusedWithTheInvalidInputMessage() {
        AccountDto konto = Session.login();
        Leitstelle.zeige("formulareL/ProduktAktivieren");
        TextField key = Fx.node("textfieldKey");
        TextField email = Fx.node("textfieldEmail");
        Fx.run(() -> key.setText("AAAA-BBBB-CCCC-DDDD"));
        zustimmen();
        assertEquals(konto.getEmail(), Fx.call(email::getText));

        Button aktivieren = Fx.node("buttonAktivieren");
        Fx.run(aktivieren::fire);

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getInvalidInputText()), 10000);
        assertEquals("", SessionState.getRemoteDeviceId());
        assertEquals("", BbsMain.getActiveBbs().getVerknuepfteLDeviceId(SessionState.getDeviceId()));
        assertEquals("formulareL/ProduktAktivieren", Fx.currentForm());
    }

    @Test
    void theActivateButtonWaitsForConsentAndAge() {
        Session.login();
        Leitstelle.zeige("formulareL/ProduktAktivieren");
        Button aktivieren = Fx.node("buttonAktivieren");

        CheckBox zustimmung = Fx.node("checkbox");
        CheckBox alter = Fx.node("checkboxAlter");

        Fx.run(zustimmung::fire);
        assertTrue(Fx.call(aktivieren::isDisabled));
        Fx.run(alter::fire);
        assertEquals(false, Fx.call(aktivieren::isDisabled));
        Fx.run(zustimmung::fire);
        assertTrue(Fx.call(aktivieren::isDisabled));
    }

    @Test
    void theSteamActivationIsRefusedWithTheCodesMessage() {
        Session.login();
        ActivationController.returnTarget = "formulare/Hauptmenue";
        Leitstelle.zeige("formulareL/standalone/ProduktAktivierenSteam");
        zustimmen();

        Leitstelle.druecke("buttonAktivieren");
        Leitstelle.eingeben(SessionState.getAccount().getEmail());

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getSteamEmailMismatchMessage()), 10000);
        assertEquals("", SessionState.getRemoteDeviceId());
        assertEquals("formulareL/standalone/ProduktAktivierenSteam", Fx.currentForm());
    }

    @Test
    void theStandaloneStartFindsNoLicenceAndOpensTheLobbyNotActivated() {
        Path spiel = GameFolder.copy();
        GameFolder.use(spiel);
        geraet = SessionState.getDeviceId();
        // a start of its own: no account logged in on this device
        SessionState.setDeviceId("");

        Leitstelle.zeige("formulareL/standalone/InhalteLaden");
        Label lizenz = Fx.node("labelLizenz");
        Fx.waitFor(() -> "formulareL/Hauptmenue".equals(Fx.currentForm())
                || LocalizedStrings.getNotActivatedLabel().equals(Fx.call(lizenz::getText)) && !Fx.dialogText().isEmpty(), 60000);

        assertEquals("formulareL/Hauptmenue", Fx.currentForm());
        Label aktivierung = Fx.node("labelAktivierung");
        Button eigene = Fx.node("buttonEigeneLeitstellenfahrt");
        assertEquals(LocalizedStrings.getNotActivatedLabel() + ".", Fx.call(aktivierung::getText));
        assertTrue(Fx.call(eigene::isDisabled));
    }

    @Test
    void anAccountWithALicenceEntersThroughTheSplashScreenAndIsAskedForAUsername() {
        AccountDto konto = Session.login();
        ControlCentre.Lizenz lizenz = Leitstelle.server().lizenzVerknuepfen(konto.getId());
        SessionState.getAccount().setLLizenz(lizenz.id);
        Leitstelle.zeige("formulare/Hauptmenue");
        Button lss = Fx.node("buttonLss");

        Fx.run(lss::fire);

        Fx.waitFor(() -> "formulareL/SplashScreen".equals(Fx.currentForm()), 10000);
        assertEquals(lizenz.geraet, SessionState.getRemoteDeviceId());
        Leitstelle.eingeben(konto.getUsername());
        Fx.waitFor(() -> konto.getUsername().equals(lizenz.username), 10000);
        Fx.waitFor(() -> "formulareL/CharakterAuswahl".equals(Fx.currentForm()), 10000);
    }

    /** Ticks consent and age on the activation form. */
    private static void zustimmen() {
        CheckBox zustimmung = Fx.node("checkbox");
        CheckBox alter = Fx.node("checkboxAlter");
        Fx.run(() -> {
            zustimmung.fire();
            alter.fire();
        });
    }
}
