package app.text;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.TextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import beldeno.FileUtils;
import beldeno.Formatter;
import system.BbsMain;
import system.HeartbeatThread;
import system.SessionState;
import testsupport.Fx;
import testsupport.Session;

/** The privacy form of the start: accepted once with the age box, stored by the server. */
class PrivacyPolicyControllerTest {

    @AfterEach
    void zuruecksetzen() {
        Fx.closeDialogs();
        HeartbeatThread.stopHeartbeat();
        SessionState.setAccount(null);
        SessionState.setDeviceId("");
        PrivacyPolicyController.mode = 0;
        FileUtils.deleteFile(Formatter.resolvePath("datenschutz.txt"));
    }

    @Test
    void acceptedWithTheAgeBoxAndStoredSoTheNextStartSkipsIt() {
        Session.login();
        String geraet = SessionState.getDeviceId();
        PrivacyPolicyController.mode = 2;
        FileUtils.writeLines(List.of("Wir speichern nur, was der Betrieb braucht."), Formatter.resolvePath("datenschutz.txt"), "UTF-8");
        Fx.open("bbs/Datenschutz");
        TextArea text = Fx.node("textarea");
        assertTrue(Fx.call(text::getText).contains("Wir speichern nur"));
        Button akzeptieren = Fx.node("buttonAkzpetieren");
        assertTrue(Fx.call(akzeptieren::isDisabled));
        assertFalse(BbsMain.getActiveBbs().datenschutzerklaerungAkzeptiert(geraet));

        CheckBox alter = Fx.node("checkbox");
        Fx.run(alter::fire);
        Session.toStartForm(() -> Fx.run(akzeptieren::fire));

        assertTrue(BbsMain.getActiveBbs().datenschutzerklaerungAkzeptiert(geraet));
    }
}
