package app.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.control.TableView;
import javafx.scene.layout.Pane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import rallevel.AccountDto;
import rallevel.VorschlagDeadlineDto;
import system.HeartbeatThread;
import system.SessionState;
import testsupport.Fx;
import testsupport.Session;

/** The proposed features: listed with their deadlines, voted on while open. */
class ProposalsControllerTest {

    private AccountDto konto;

    @BeforeEach
    void login() {
        konto = Session.login();
        SessionState.setAgbAccepted(true);
        MainMenuControllerTest.menu().vorschlaege.add(MainMenuControllerTest.vorschlag(11L, (byte) 0));
        MainMenuControllerTest.menu().vorschlaege.add(MainMenuControllerTest.vorschlag(12L, (byte) 2));
        VorschlagDeadlineDto deadline = new VorschlagDeadlineDto();
        deadline.setKategorie((byte) 2);
        deadline.setZeit(System.currentTimeMillis() + 86400000L);
        MainMenuControllerTest.menu().deadlines.add(deadline);
    }

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        MainMenuController.stopAnimations();
        HeartbeatThread.stopHeartbeat();
        MainMenuControllerTest.menu().vorschlaege.clear();
        MainMenuControllerTest.menu().deadlines.clear();
    }

    /** Opens the proposals with their deadlines and votes 4 on the open proposal 11. */
    private static TableView<ProposalsController.ProposalRow> abstimmen() {
        MainMenuControllerTest.zeige("formulare/Hauptmenue");
        AccountSettingsControllerTest.klicke("buttonAbstimmen");
        TableView<ProposalsController.ProposalRow> tabelle = Fx.node("tabelle");
        Pane form = Fx.node("form");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) == 2 && !Fx.call(form::isDisabled), 5000);
        Label deadlines = Fx.node("labelDeadlines");
        assertFalse(Fx.call(deadlines::getText).isEmpty());

        Fx.run(() -> tabelle.getItems().stream().filter(z -> z.getDto().getId() == 11L).findFirst().ifPresent(tabelle.getSelectionModel()::select));
        Slider slider = Fx.node("slider");
        Fx.run(() -> slider.setValue(4));
        AccountSettingsControllerTest.klicke("buttonBestaetigen");
        Fx.waitFor(() -> !Fx.call(form::isDisabled), 5000);
        return tabelle;
    }

    @Test
    void withoutPremiumTheVoteIsNotCounted() {
        abstimmen();
        assertEquals(null, MainMenuControllerTest.menu().wertungen.getOrDefault(11L, Map.of()).get(konto.getId()));
    }

    @Test
    void openProposalIsRatedAndTheRatingShownAfterTheReload() {
        testsupport.Server.get().accounts.byId.get(konto.getId()).setPremium(System.currentTimeMillis() + 86400000L);
        TableView<ProposalsController.ProposalRow> tabelle = abstimmen();
        Fx.waitFor(() -> MainMenuControllerTest.menu().wertungen.getOrDefault(11L, Map.of()).get(konto.getId()) != null, 5000);
        assertEquals((byte) 4, MainMenuControllerTest.menu().wertungen.get(11L).get(konto.getId()));
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().stream().anyMatch(z -> z.getDto().getId() == 11L && z.getDto().getDeineWertung() == 4)), 5000);
        assertEquals(2, Fx.call(() -> tabelle.getItems().size()));
    }

    @Test
    void implementedProposalCannotBeRated() {
        MainMenuControllerTest.zeige("formulare/ZukuenftigeFeatures");
        TableView<ProposalsController.ProposalRow> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) == 2, 5000);

        Fx.run(() -> tabelle.getItems().stream().filter(z -> z.getDto().getId() == 12L).findFirst().ifPresent(tabelle.getSelectionModel()::select));

        Slider slider = Fx.node("slider");
        Button bestaetigen = Fx.node("buttonBestaetigen");
        assertTrue(Fx.call(slider::isDisabled));
        assertFalse(Fx.call(bestaetigen::isVisible));
    }
}
