package app.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import beldeno.FileUtils;
import beldeno.Formatter;
import rallevel.AccountDto;
import system.AppSettings;
import system.BbsMain;
import system.HeartbeatThread;
import system.LoginService;
import system.SessionState;
import testsupport.Fx;
import testsupport.GameFolder;
import testsupport.Server;

/** The login form: log in, auto-login on the next start, wrong password, forgotten password. */
class LoginScreenTest {

    @BeforeAll
    static void server() {
        AppSettings.setOmsiPath(GameFolder.copy().toString());
        Server.get();
        BbsMain.getInstance().initBbsPool();
        if (SessionState.getSteamId().isEmpty()) {
            SessionState.setSteamId("76561190000000001");
        }
    }

    @AfterEach
    void abmelden() {
        Fx.closeDialogs();
        HeartbeatThread.stopHeartbeat();
        SessionState.setAccount(null);
        SessionState.setDeviceId("");
    }

    /** A new account on the stand-in; returns its e-mail address. */
    static String neuesKonto(String passwort) {
        String name = "login" + System.nanoTime() % 1000000;
        BbsMain.getActiveBbs().registrieren2(name, name + "@example.org", passwort, SessionState.getSteamId());
        return name + "@example.org";
    }

    private static void anmelden(String email, String passwort) {
        TextField feldEmail = Fx.node("textfieldEmail");
        PasswordField feldPasswort = Fx.node("passwortField");
        Button anmelden = Fx.node("buttonLogin");
        Fx.run(() -> {
            feldEmail.setText(email);
            feldPasswort.setText(passwort);
            anmelden.fire();
        });
    }

    @Test
    void registeredAccountLogsInAndTheNextStartLogsInFromTheSavedLogin() throws Exception {
        FileUtils.deleteFile(AppSettings.getOmsiPath() + "tempp");
        String email = neuesKonto("geheim123");
        Fx.open("formulare/Login");

        anmelden(email, "geheim123");

        Fx.waitFor(() -> !"formulare/Login".equals(Fx.currentForm()), 10000);
        AccountDto konto = SessionState.getAccount();
        assertEquals(email, konto.getEmail());
        assertTrue(List.of("formulare/InhalteLaden", "bbs/AGB").contains(Fx.currentForm()));
        // LoginService puts this login in front of the saved ones after 5 s
        Thread.sleep(5500);
        assertEquals(List.of(String.valueOf(konto.getId()), konto.getGeraeteId()), FileUtils.readLines(AppSettings.getOmsiPath() + "tempp", false).subList(0, 2));

        // the next start
        HeartbeatThread.stopHeartbeat();
        SessionState.setAccount(null);
        SessionState.setDeviceId("");
        assertTrue(LoginService.getInstance().tryAutoLogin());
        assertEquals(konto.getId(), SessionState.getAccount().getId());
        assertEquals(konto.getGeraeteId(), SessionState.getDeviceId());

        // not after the user logged out (AccountSettingsController writes noAutoLogin.bbs)
        SessionState.setAccount(null);
        FileUtils.writeLines(new ArrayList<>(), Formatter.resolvePath("noAutoLogin.bbs"));
        try {
            assertFalse(LoginService.getInstance().tryAutoLogin());
            assertNull(SessionState.getAccount());
        } finally {
            FileUtils.deleteFile(Formatter.resolvePath("noAutoLogin.bbs"));
        }
    }

    @Test
    void wrongPasswordIsRefusedWithTheMessageOfItsCode() {
        String email = neuesKonto("geheim123");
        Fx.open("formulare/Login");

        anmelden(email, "falsch123");

        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 10000);
        assertTrue(Fx.dialogText().contains(LocalizedStrings.getWrongCredentialsMessage()));
        assertNull(SessionState.getAccount());
        assertEquals("formulare/Login", Fx.currentForm());
        Button anmelden = Fx.node("buttonLogin");
        Fx.waitFor(() -> !Fx.call(anmelden::isDisabled), 5000);
    }

    @Test
    void forgottenPasswordIsReplacedByANewOneSentByEmail() {
        String email = neuesKonto("geheim123");
        Fx.open("formulare/Login");
        Button vergessen = Fx.node("buttonPasswortVergessen");

        Platform.runLater(vergessen::fire);
        Fx.answerDialog(email);

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getNewPasswordSentMessage()), 10000);
        String neu = Server.get().accounts.gesendetePasswoerter.get(email);
        assertEquals(email, BbsMain.getActiveBbs().login(email, neu, SessionState.getSteamId(), new ArrayList<>()).getEmail());
        assertEquals("1", BbsMain.getActiveBbs().login(email, "geheim123", SessionState.getSteamId(), new ArrayList<>()).getEmail());
    }
}
