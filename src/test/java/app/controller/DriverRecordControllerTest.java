package app.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.scene.control.Label;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.AccountDto;
import rallevel.Fahrerakte;
import system.BbsMain;
import system.HeartbeatThread;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;
import testsupport.Session;

/** The driver record: shown from the account with its scores, reset as the server answers. */
class DriverRecordControllerTest {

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

    /** The record the server keeps with the account, handed to the program as at the next login. */
    private void akte(int haltestellen, int puenktlich, float strecke, int unfaelle, float fahrstil) {
        Fahrerakte akte = new Fahrerakte();
        akte.setHaltestellen(haltestellen);
        akte.setHaltestellenPuenktlich(puenktlich);
        akte.setGefahreneStrecke(strecke);
        akte.setUnfaelle(unfaelle);
        akte.setFahrstil(fahrstil);
        akte.setFahrscheinverkauf(60);
        akte.setFahrgastkomfort(70);
        Server.get().accounts.byId.get(konto.getId()).setFahrerakte(akte);
        SessionState.setAccount(BbsMain.getActiveBbs().autoLogin(konto.getId(), konto.getGeraeteId(), SessionState.getSteamId()));
    }

    private static String text(String fxId) {
        Label label = Fx.node(fxId);
        return Fx.call(label::getText);
    }

    @Test
    void recordOfTheAccountIsShownWithItsScores() {
        akte(60, 45, 100, 3, 80);
        MainMenuControllerTest.zeige("formulare/Hauptmenue");

        AccountSettingsControllerTest.klicke("buttonFahrerakte");

        assertEquals("formulare/FahrerakteForm", Fx.currentForm());
        assertEquals(konto.getUsername(), text("labelNameWert"));
        assertEquals("60", text("labelHaltestellenWert"));
        assertEquals("75 %", text("labelPuenktlichkeitWert"));
        assertEquals("94 %", text("labelUnfallfreiesFahrenWert"));
        assertEquals("70 %", text("labelFahrgastzufriedenheitWert"));
        assertEquals(LocalizedStrings.ratingVeryGood() + " (80 %)", text("labelGesamtbewertungWert"));
    }

    @Test
    void withoutStopsOrDrivingStyleNothingIsRated() {
        akte(0, 0, 0, 0, -1);
        MainMenuControllerTest.zeige("formulare/Hauptmenue");

        AccountSettingsControllerTest.klicke("buttonFahrerakte");

        assertEquals("-", text("labelBewertungFahrstilWert"));
        assertEquals("-", text("labelPuenktlichkeitWert"));
        assertEquals("-", text("labelGesamtbewertungWert"));
    }

    @Test
    void resetEmptiesTheRecordOnTheServerOnlyAfterConfirmation() {
        akte(60, 45, 100, 3, 80);
        MainMenuControllerTest.zeige("formulare/Hauptmenue");
        AccountSettingsControllerTest.klicke("buttonFahrerakte");

        AccountSettingsControllerTest.klicke("buttonLoeschen");
        AccountSettingsControllerTest.antworte(false);
        Fx.run(() -> { });
        assertEquals(60, Server.get().accounts.byId.get(konto.getId()).getFahrerakte().getHaltestellen());

        Session.toStartForm(() -> {
            AccountSettingsControllerTest.klicke("buttonLoeschen");
            AccountSettingsControllerTest.antworte(true);
        });
        assertEquals(0, Server.get().accounts.byId.get(konto.getId()).getFahrerakte().getHaltestellen());
    }
}
