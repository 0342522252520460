package app.disposition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import beldeno.FormManager;
import rallevel.MBusDto;
import standin.Multiplayer;
import system.SessionState;
import testsupport.Fx;
import testsupport.GameFolder;

/** The fleet: buying a bus for an empty stall of the depot, selling one, buying the next depot. */
class FleetTest {

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
    }

    /** The content of the game-folder stand-in loaded, as the program does at start (its one bus is Musterbus). */
    private static void inhalte() {
        GameFolder.use(GameFolder.copy());
        ContentLoader.getInstance().loadMaps();
        ContentLoader.getInstance().loadBuses();
    }

    /** From the fleet tile to the depot, and from its first empty stall to the choice new or used. */
    private static void leererStellplatz() {
        Chef.computer();
        CompanyDashboardTest.klick(CompanyDashboardTest.kacheln("flowPane").get(3));
        Chef.warte("multiplayer.busse/Betriebshof");
        Fx.waitFor(() -> knopf(LocalizedStrings.buyRentBusLabel()).isPresent(), 10000);
        Button stellplatz = knopf(LocalizedStrings.buyRentBusLabel()).get();
        Platform.runLater(stellplatz::fire);
        Chef.warte("multiplayer.chef/BusKaufenGebrauchtNeuAuswahl");
    }

    private static Optional<Button> knopf(String text) {
        return Fx.call(() -> FormManager.getInstance().getMainStage().getScene().getRoot().lookupAll(".button").stream()
                .filter(n -> n instanceof Button && text.equals(((Button) n).getText())).map(n -> (Button) n).findFirst());
    }

    private static void neuerBus(String kennzeichen) {
        Chef.klick("buttonNeuenBusKaufen");
        Chef.warte("multiplayer.chef/BusKaufen");
        ListView<String> typen = Fx.node("liste");
        Fx.waitFor(() -> Fx.call(() -> !typen.getItems().isEmpty()), 10000);
        Fx.run(() -> typen.getSelectionModel().select(0));
        Node bild = Fx.node("image1");
        Fx.waitFor(() -> Fx.call(() -> bild.getParent().isVisible()), 10000);
        Platform.runLater(() -> Event.fireEvent(bild, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, true, false, false, null)));
        Chef.warte("multiplayer.chef/BusKaufenDetails");
        TextField feld = Fx.node("textfieldKennzeichen");
        Fx.run(() -> feld.setText(kennzeichen));
        Chef.klick("buttonKaufen");
    }

    @Test
    void theChiefBuysANewBusForTheEmptyStallAndOpensIt() {
        inhalte();
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        leererStellplatz();
        neuerBus("B-MS 123");
        Chef.warte("multiplayer.busse/Betriebshof");
        assertEquals(1, betrieb.busse.size());
        assertEquals("B-MS 123", betrieb.busse.get(0).getKennzeichen());
        assertEquals(1, betrieb.busse.get(0).getStellplatz());
        Pane pane = Fx.node("pane");
        Fx.waitFor(() -> Fx.call(() -> pane.getChildren().stream().anyMatch(n -> n instanceof Pane)), 10000);
        CompanyDashboardTest.klick(Fx.call(() -> ((Pane) pane.getChildren().stream().filter(n -> n instanceof Pane).findFirst().get()).getChildren().get(1)));
        Chef.warte("multiplayer.busse/BusDetails");
        Label verfuegbar = Fx.node("labelVerfuegbarWert");
        assertEquals(LocalizedStrings.immediately(), Fx.call(verfuegbar::getText));
    }

    @Test
    void anInvalidPlateIsRefusedAndAUsedBusNeedsPremium() {
        inhalte();
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        leererStellplatz();
        Chef.klick("buttonGebrauchtenBusKaufen");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getPremiumOnlyFeatureText()), 10000);
        Fx.closeDialogs();
        neuerBus("B!");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.invalidInputText()), 10000);
        assertTrue(betrieb.busse.isEmpty());
    }

    @Test
    void theChiefSellsABusToTheDealerButListsItOnlyWithPremium() {
        inhalte();
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        MBusDto bus = new MBusDto();
        bus.setId(7001L);
        bus.setName("Musterbus");
        bus.setOrdnername("Musterbus");
        bus.setKaufpreis(100000);
        bus.setGekauft(System.currentTimeMillis());
        bus.setStellplatz((short) 2);
        betrieb.busse.add(bus);
        Chef.computer();
        SessionState.setMBus(bus);
        Chef.zeige("multiplayer.chef/BusVerkaufen");
        Chef.klick("buttonBestaetigen");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getPremiumOnlyFeatureText()), 10000);
        Fx.closeDialogs();
        Chef.klick("buttonVerkaufen");
        Chef.warte("multiplayer.busse/Betriebshof");
        assertTrue(betrieb.busse.isEmpty());
    }

    @Test
    void theChiefBuysTheNextDepotFromTheDepot() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        Chef.computer();
        CompanyDashboardTest.klick(CompanyDashboardTest.kacheln("flowPane").get(3));
        Chef.warte("multiplayer.busse/Betriebshof");
        CompanyDashboardTest.klick(Fx.node("naechstesDepotPfeil"));
        Chef.warte("multiplayer.chef/NeuesDepot");
        Chef.klick("button2");
        Fx.answerDialog(null);
        Fx.waitFor(() -> betrieb.gekaufteDepots.contains((byte) 2), 10000);
        Fx.closeDialogs();
        app.bus.DepotController.setDepotNumber((byte) 1);
    }
}
