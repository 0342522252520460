package app.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.scene.layout.Pane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.AccountDto;
import standin.AccountMenu;
import system.HeartbeatThread;
import system.SessionState;
import testsupport.Fx;
import testsupport.Session;
import testsupport.Server;

/** The monthly raffle among premium players: none running, refused without premium, a ticket with it. */
class RaffleControllerTest {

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
        MainMenuControllerTest.menu().gewinnspiel = null;
    }

    private static void warte() {
        Pane form = Fx.node("form");
        Fx.waitFor(() -> !Fx.call(form::isDisabled), 5000);
    }

    /** The button to take part: it carries the raffle's id once the raffle is loaded. */
    private static Button teilnehmen() {
        Pane form = Fx.node("form");
        return Fx.call(() -> (Button) form.lookupAll(".button").stream()
                .filter(n -> LocalizedStrings.participateButton().equals(((Button) n).getText())).findFirst().orElseThrow());
    }

    @Test
    void withoutARunningRaffleNothingCanBeJoined() {
        MainMenuControllerTest.zeige("formulare/Hauptmenue");
        AccountSettingsControllerTest.klicke("buttonGewinnspiel");
        warte();

        Label dauer = Fx.node("labelDauer");
        Button teilnehmen = teilnehmen();
        assertEquals(LocalizedStrings.noActiveRaffle(), Fx.call(dauer::getText));
        assertFalse(Fx.call(teilnehmen::isVisible));
    }

    @Test
    void premiumPlayerDrawsOneTicketAndOthersAreRefused() {
        MainMenuControllerTest.menu().gewinnspiel = new AccountMenu.Raffle(7, "Add-on des Monats", System.currentTimeMillis() + 86400000L, false);
        MainMenuControllerTest.zeige("formulare/Gewinnspiel");
        warte();
        Button teilnehmen = teilnehmen();
        assertTrue(Fx.call(teilnehmen::isVisible));

        Platform.runLater(teilnehmen::fire);
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.participationRejectedMessage()), 5000);
        Fx.closeDialogs();
        warte();

        Server.get().accounts.byId.get(konto.getId()).setPremium(System.currentTimeMillis() + 86400000L);
        Platform.runLater(teilnehmen::fire);
        TableView<RaffleController.RaffleTicketRow> lose = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> lose.getItems().size()) == 1, 5000);
        warte();
        assertFalse(Fx.call(teilnehmen::isVisible));
        assertEquals("Add-on des Monats", Fx.call(() -> lose.getItems().get(0).getGewinnspiel().getText()));
        assertEquals("?", Fx.call(() -> lose.getItems().get(0).getGewinner().getText()));
    }
}
