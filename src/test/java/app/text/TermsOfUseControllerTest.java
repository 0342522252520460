package app.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.TextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import beldeno.FileUtils;
import beldeno.Formatter;
import system.AppSettings;
import system.BbsMain;
import system.HeartbeatThread;
import system.SessionState;
import testsupport.Fx;
import testsupport.Session;

/** The terms form of the start: accepted or rejected, and the answer stored by the server. */
class TermsOfUseControllerTest {

    private String geraet;

    @BeforeEach
    void anmelden() {
        Session.login();
        geraet = SessionState.getDeviceId();
        String datei = AppSettings.getLanguage().equals("deu") ? "agb.txt" : "agb_en.txt";
        FileUtils.writeLines(List.of("Es gelten diese Bedingungen."), Formatter.resolvePath(datei), "UTF-8");
        Fx.open("bbs/AGB");
    }

    @AfterEach
    void zuruecksetzen() {
        Fx.closeDialogs();
        HeartbeatThread.stopHeartbeat();
        SessionState.setAccount(null);
        SessionState.setDeviceId("");
        for (String datei : List.of("agb.txt", "agb_en.txt", "agbTime.cfg")) {
            FileUtils.deleteFile(Formatter.resolvePath(datei));
        }
    }

    @Test
    void acceptedTermsAreStoredSoTheNextStartSkipsThem() {
        TextArea text = Fx.node("textarea");
        assertTrue(Fx.call(text::getText).contains("Es gelten diese Bedingungen."));
        assertEquals(0, BbsMain.getActiveBbs().agbAkzeptiert(geraet));
        Button akzeptieren = Fx.node("buttonAkzpetieren");

        Session.toStartForm(() -> Fx.run(akzeptieren::fire));

        assertEquals(1, BbsMain.getActiveBbs().agbAkzeptiert(geraet));
    }

    @Test
    void rejectedTermsAreStoredAndTheRejectionTimeKeptForTheSixDayGrace() {
        Button ablehnen = Fx.node("buttonAblehnen");
        assertTrue(Fx.call(ablehnen::isVisible));
        long vorher = System.currentTimeMillis();

        Session.toStartForm(() -> {
            Platform.runLater(ablehnen::fire);
            Fx.answerDialog(null);
        });

        assertEquals(-1, BbsMain.getActiveBbs().agbAkzeptiert(geraet));
        long abgelehnt = Long.parseLong(FileUtils.readLines(Formatter.resolvePath("agbTime.cfg"), false).get(0));
        assertTrue(abgelehnt >= vorher && abgelehnt <= System.currentTimeMillis());
    }
}
