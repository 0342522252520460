package app.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.layout.Pane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import beldeno.FileUtils;
import beldeno.Formatter;
import rallevel.AccountDto;
import system.HeartbeatThread;
import system.SessionState;
import testsupport.Fx;
import testsupport.Session;
import testsupport.Server;

/** Premium: the offers are shown, a key is refused by the stand-in, nothing becomes premium. */
class PremiumScreenTest {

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
        MainMenuControllerTest.menu().vorschlaege.clear();
        MainMenuControllerTest.menu().goldBundleAngebot = false;
    }

    /** The buy button below the label with this fx:id. */
    private static void kaufe(String label) {
        Label preis = Fx.node(label);
        Pane spalte = (Pane) Fx.call(preis::getParent);
        Button kaufen = Fx.call(() -> (Button) spalte.getChildren().stream().filter(n -> n instanceof Button).findFirst().orElseThrow());
        Fx.run(kaufen::fire);
    }

    @Test
    void offersAreShownAndARedeemedKeyIsRefused() {
        MainMenuControllerTest.menu().vorschlaege.add(MainMenuControllerTest.vorschlag(1L, (byte) 0));
        MainMenuControllerTest.menu().vorschlaege.add(MainMenuControllerTest.vorschlag(2L, (byte) 2));
        MainMenuControllerTest.zeige("formulare/Hauptmenue");

        AccountSettingsControllerTest.klicke("buttonBbsPremium");

        assertEquals("formulare/PremiumKaufen", Fx.currentForm());
        TableView<PremiumScreen.SuggestionRow> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) == 1, 5000);
        assertEquals(2L, Fx.call(() -> tabelle.getItems().get(0).getDto().getId()));
        TextField feld = Fx.node("textfield");
        Fx.run(() -> feld.setText("AAAA-BBBB-CCCC"));
        AccountSettingsControllerTest.klicke("buttonCode");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getInvalidKeyMessage()), 5000);
        assertFalse(SessionState.hasPremium());
        assertEquals(0, Server.get().accounts.byId.get(konto.getId()).getPremium());
    }

    @Test
    void buyingOpensTheShopInTheBrowserAndTheGoldBundleWhenOffered() {
        PremiumScreen.returnScreen = "formulare/Hauptmenue";
        MainMenuControllerTest.zeige("formulare/PremiumKaufen");

        kaufe("label1Monat");
        Pane form = Fx.node("form");
        Fx.waitFor(() -> !Fx.call(form::isDisabled), 5000);
        assertEquals("formulare/PremiumKaufen", Fx.currentForm());

        MainMenuControllerTest.menu().goldBundleAngebot = true;
        kaufe("label12Monate");
        Fx.waitFor(() -> "formulare/GoldBetriebKaufen".equals(Fx.currentForm()), 5000);
        assertTrue(PremiumPurchaseController.discountActive);
        Button neinDanke = Fx.node("buttonNeinDanke");
        Fx.run(neinDanke::fire);
        assertEquals("formulare/PremiumKaufen", Fx.currentForm());
        assertFalse(SessionState.hasPremium());

        MainMenuControllerTest.klickeBild("zurueckPfeil");
        assertEquals("formulare/Hauptmenue", Fx.currentForm());
    }

    @Test
    void premiumPopupAdvertisesTheDarkModeAndLeadsToThePurchase() {
        // the main menu opens it as a popup window only in June 2022; here it is shown as the main form
        MainMenuControllerTest.zeige("formulare/Hauptmenue");
        try {
            Fx.open("formulare/PremiumWerbung");
            assertTrue(FileUtils.fileExists(Formatter.resolvePath("popup1")));
            Button kaufen = Fx.node("button");
            assertEquals(LocalizedStrings.getPremiumName() + " " + LocalizedStrings.getBuyLabel().toLowerCase(), Fx.call(kaufen::getText));
            Fx.run(kaufen::fire);
            assertEquals("formulare/PremiumKaufen", Fx.currentForm());
        } finally {
            FileUtils.deleteFile(Formatter.resolvePath("popup1"));
        }
    }
}
