package screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.control.ListView;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.Bus;
import rallevel.BusAngebotDto;
import rallevel.KarriereDto;
import testsupport.Fx;

/** Buying a bus: a new one of the installed buses (BusKaufenNeu), a used one of the offers (BusKaufenGebraucht), both through BusKaufenNeuDetails. */
class BusKaufTest {

    @AfterEach
    void zuruecksetzen() {
        Fx.closeDialogs();
        Karriere.server().angebote.clear();
        BusPurchaseController.setBusOffer(null);
    }

    private static void klick(javafx.scene.Node node) {
        Fx.run(() -> node.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, true, false, false, null)));
    }

    /** Opens the new-bus catalogue from the depot and the details of the installed bus. */
    private static void neuenBusWaehlen() {
        Fx.open("singleplayer/Betriebshof");
        ListView<String> depots = Fx.node("listeDepot");
        Fx.waitFor(() -> Fx.call(() -> depots.getSelectionModel().getSelectedIndex() == 0), 5000);
        Karriere.klicken("buttonNeuerBus");
        assertEquals("singleplayer/BusKaufenGebrauchtNeuAuswahl", Fx.currentForm());
        Karriere.klicken("buttonNeuenBusKaufen");
        assertEquals("singleplayer/BusKaufenNeu", Fx.currentForm());
        Karriere.waehlen("liste", "Musterbus");
        VBox kachel = Fx.node("vbox1");
        assertTrue(kachel.isVisible());
        assertEquals("Musterbus", Karriere.text("label1Name"));
        klick((ImageView) Fx.node("image1"));
        assertEquals("singleplayer/BusKaufenNeuDetails", Fx.currentForm());
    }

    @Test
    void aNewBusIsBoughtAtItsPriceIntoTheDepot() {
        KarriereDto karriere = Karriere.neu(50000, 1, 1);
        neuenBusWaehlen();
        TextField kennzeichen = Fx.node("textfieldKennzeichen");
        // a plate of the depot's map
        assertTrue(kennzeichen.getText().startsWith("M-KB"));
        Fx.run(() -> kennzeichen.setText("M-NB 7"));

        Karriere.klicken("buttonKaufen");

        Karriere.warteAufForm("singleplayer/Betriebshof");
        Bus bus = Karriere.server().getKarriereBusse(karriere.getId()).get(0);
        assertEquals("Musterbus", bus.getName());
        assertEquals("Musterstadt", bus.getDepot());
        assertEquals("M-NB 7", bus.getKennzeichen());
        assertEquals("Standard", bus.getRepaint());
        assertEquals(50000 - bus.getKaufpreis(), karriere.getGeld());
        assertEquals(100f, bus.getKilometerstand());
    }

    @Test
    void theBusLimitAndTheMoneyAreChecked() {
        KarriereDto karriere = Karriere.neu(50000, 1, 0);
        neuenBusWaehlen();
        Karriere.klicken("buttonKaufen");
        assertTrue(Fx.dialogText().startsWith(LocalizedStrings.busLimitReachedText()));
        Fx.closeDialogs();

        karriere.setLimitBusse((short) 1);
        karriere.setGeld(100);
        system.SessionState.setCareer(Karriere.server().getKarriereSingleplayer(system.SessionState.getDeviceId()));
        Karriere.klicken("buttonKaufen");
        assertTrue(Fx.dialogText().startsWith(LocalizedStrings.getNotEnoughMoneyMessage()));
        assertEquals("singleplayer/BusKaufenNeuDetails", Fx.currentForm());
        assertTrue(Karriere.server().getKarriereBusse(karriere.getId()).isEmpty());
    }

    @Test
    void aUsedBusOfTheOffersIsBoughtAsOffered() {
        KarriereDto karriere = Karriere.neu(50000, 1, 1);
        Bus angeboten = new Bus();
        angeboten.setName("Musterbus");
        angeboten.setOrdnername("Musterbus");
        angeboten.setKennzeichen("M-AL 5");
        angeboten.setKilometerstand(80000f);
        angeboten.setRepaint("Standard");
        angeboten.setKaufpreis((short) 9000);
        angeboten.setTank((byte) 30);
        BusAngebotDto angebot = new BusAngebotDto();
        angebot.setBus(angeboten);
        Karriere.server().neuesBusAngebotSP(angebot);
        BusPurchaseChoiceController.setDepot("Musterstadt");
        Fx.open("singleplayer/BusKaufenGebrauchtNeuAuswahl");
        Karriere.klicken("buttonGebrauchtenBusKaufen");
        // the list is inside a scroll pane, in the scene once laid out
        Fx.waitFor(() -> Fx.node("vbox") != null, 5000);
        VBox liste = Fx.node("vbox");
        Fx.waitFor(() -> Fx.call(() -> liste.getChildren().size()) == 2, 5000);

        klick(Fx.call(() -> (HBox) liste.getChildren().get(0)));

        assertEquals("singleplayer/BusKaufenNeuDetails", Fx.currentForm());
        assertEquals("9.000 €", Karriere.text("labelPreisWert"));
        assertTrue(((TextField) Fx.node("textfieldKennzeichen")).isDisabled());
        Karriere.klicken("buttonKaufen");
        Karriere.warteAufForm("singleplayer/Betriebshof");
        Bus bus = Karriere.server().getKarriereBusse(karriere.getId()).get(0);
        assertEquals("M-AL 5", bus.getKennzeichen());
        assertEquals(80000f, bus.getKilometerstand());
        assertEquals(30, bus.getTank());
        assertEquals(41000, karriere.getGeld());
        assertTrue(Karriere.server().angebote.isEmpty());
    }
}
