package app.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.AccountDto;
import system.HeartbeatThread;
import system.SessionState;
import testsupport.Fx;
import testsupport.Session;

/** Recruiting friends shows the referral code; an app code is refused by the stand-in. */
class ReferralAndAppCodeTest {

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

    @Test
    void referralCodeIsTheUserName() {
        MainMenuControllerTest.zeige("formulare/Hauptmenue");
        AccountSettingsControllerTest.klicke("buttonFreundeWerben");

        TextField code = Fx.node("textfieldCode");
        Fx.waitFor(() -> konto.getUsername().equals(Fx.call(code::getText)), 5000);
    }

    @Test
    void appCodeIsRefused() {
        MainMenuControllerTest.zeige("formulare/Hauptmenue");
        AccountSettingsControllerTest.klicke("buttonCommunityUmfrage");
        assertEquals("formulare/App", Fx.currentForm());
        TextField code = Fx.node("textfieldCode");
        Fx.run(() -> code.setText("APP-1234"));

        AccountSettingsControllerTest.klicke("button");

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getInvalidKeyMessage()), 5000);
        Fx.closeDialogs();
        MainMenuControllerTest.klickeBild("zurueckPfeil");
        assertEquals("formulare/Hauptmenue", Fx.currentForm());
    }
}
