package screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javafx.application.Platform;
import javafx.collections.ListChangeListener;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TableView;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.Bus;
import rallevel.KarriereDto;
import rallevel.Schaden;
import testsupport.Fx;

/** The career depot (Betriebshof): refuel, plate, repaint, move and sell a bus; repair it (BusReparieren). */
class BetriebshofTest {

    @AfterEach
    void zuruecksetzen() {
        Fx.closeDialogs();
    }

    /** A career with one bus in Musterstadt, the depot open with the bus shown. */
    private static Bus betriebshof(KarriereDto karriere) {
        Karriere.busKaufen("Musterstadt", (short) 20000);
        Bus bus = Karriere.server().getKarriereBusse(karriere.getId()).get(0);
        Fx.open("singleplayer/KarriereUebersicht");
        Karriere.klicken("buttonFuhrpark");
        assertEquals("singleplayer/Betriebshof", Fx.currentForm());
        ListView<Label> busse = Fx.node("listeBus");
        Fx.waitFor(() -> Fx.call(() -> busse.getItems().size() == 1 && busse.getSelectionModel().getSelectedIndex() == 0), 5000);
        return bus;
    }

    /** The repair form of that bus, opened from the depot once the server holds the given damages. */
    private static TableView<BusRepairController.RepairRow> reparaturen(KarriereDto karriere, byte... arten) {
        for (byte art : arten) {
            Karriere.server().getKarriereBusse(karriere.getId()).get(0).getSchaeden().add(schaden(art));
        }
        Fx.open("singleplayer/Betriebshof");
        ListView<Label> busse = Fx.node("listeBus");
        Fx.waitFor(() -> Fx.call(() -> busse.getSelectionModel().getSelectedIndex() == 0), 5000);
        Karriere.klicken("buttonReparieren");
        assertEquals("singleplayer/BusReparieren", Fx.currentForm());
        return Fx.node("tabelle");
    }

    @Test
    void aBusIsRefuelledPercentByPercentAndTheFuelPaid() {
        KarriereDto karriere = Karriere.neu(50000, 1, 1);
        betriebshof(karriere);
        Karriere.server().getKarriereBusse(karriere.getId()).get(0).setTank((byte) 96);
        Fx.open("singleplayer/Betriebshof");
        ListView<Label> busse = Fx.node("listeBus");
        Fx.waitFor(() -> Fx.call(() -> busse.getSelectionModel().getSelectedIndex() == 0), 5000);
        assertEquals("96 %", Karriere.text("labelTankWert"));

        Karriere.klicken("buttonTanken");

        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 10000);
        assertTrue(Fx.dialogText().startsWith(LocalizedStrings.getRefueledMessage("4", "20")));
        assertEquals(100, Karriere.server().getKarriereBusse(karriere.getId()).get(0).getTank());
        // 5 € a percent
        assertEquals(50000 - 20000 - 20, karriere.getGeld());
        assertEquals("100 %", Karriere.text("labelTankWert"));
    }

    @Test
    void refuellingAFullBusLeavesTheDepotUsable() {
        KarriereDto karriere = Karriere.neu(50000, 1, 1);
        betriebshof(karriere);
        Karriere.server().getKarriereBusse(karriere.getId()).get(0).setTank((byte) 100);
        Fx.open("singleplayer/Betriebshof");
        ListView<Label> busse = Fx.node("listeBus");
        Fx.waitFor(() -> Fx.call(() -> busse.getSelectionModel().getSelectedIndex() == 0), 5000);

        Karriere.klicken("buttonTanken");

        assertEquals(LocalizedStrings.getRefuelingText(), Karriere.text("buttonTanken"));
        assertFalse(Fx.call(busse::isDisabled));
        assertEquals(50000 - 20000, karriere.getGeld());
    }

    @Test
    void aBusThatIsNotInstalledShowsItsDetails() {
        KarriereDto karriere = Karriere.neu(50000, 1, 1);
        Karriere.server().busKaufenSP2(karriere.getId(), "Fremdbus", "Fremdbus", "Musterstadt", "M-FB 2", 100f, "", (short) 20000, "Neuer Bus", -1L);
        Fx.open("singleplayer/Betriebshof");
        ListView<Label> busse = Fx.node("listeBus");
        Fx.waitFor(() -> Fx.call(() -> busse.getSelectionModel().getSelectedIndex() == 0), 5000);

        assertEquals("M-FB 2", Karriere.text("labelKennzeichenWert"));
    }

    @Test
    void plateRepaintAndDepotOfABusAreChanged() {
        KarriereDto karriere = Karriere.neu(50000, 2, 1);
        Karriere.server().karteKaufenSP(karriere.getId(), "Nebenstadt", null, 0);
        betriebshof(karriere);

        Karriere.klickenOhneWarten("buttonKennzeichenAendern");
        Fx.answerDialog("M-XY 99");
        Fx.waitFor(() -> "M-XY 99".equals(Karriere.server().getKarriereBusse(karriere.getId()).get(0).getKennzeichen()), 5000);
        Fx.waitFor(() -> "M-XY 99".equals(Karriere.text("labelKennzeichenWert")), 5000);

        Karriere.klickenOhneWarten("buttonRepaintAendern");
        // the bus's repaints: its standard repaint
        Fx.answerDialog(null);
        Fx.waitFor(() -> Karriere.server().karriereFinanzenSP(karriere.getId()).stream().anyMatch(e -> e.getGrund().startsWith(LocalizedStrings.getRepaintChangedLabel())), 5000);
        assertEquals("Standard", Karriere.server().getKarriereBusse(karriere.getId()).get(0).getRepaint());

        Karriere.klickenOhneWarten("buttonDepotAendern");
        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 5000);
        Fx.run(() -> {
            for (javafx.stage.Window fenster : javafx.stage.Window.getWindows()) {
                if (fenster.getScene().getRoot() instanceof javafx.scene.control.DialogPane) {
                    javafx.scene.control.DialogPane dialog = (javafx.scene.control.DialogPane) fenster.getScene().getRoot();
                    ((javafx.scene.control.ComboBox<String>) dialog.lookup(".combo-box")).getSelectionModel().select("Nebenstadt");
                }
            }
        });
        Fx.answerDialog(null);
        Fx.waitFor(() -> "Nebenstadt".equals(Karriere.server().getKarriereBusse(karriere.getId()).get(0).getDepot()), 5000);
    }

    @Test
    void aSoldBusFetchesHalfItsPriceLessItsRepairs() {
        KarriereDto karriere = Karriere.neu(50000, 1, 1);
        Karriere.busKaufen("Musterstadt", (short) 20000);
        Bus bus = Karriere.server().getKarriereBusse(karriere.getId()).get(0);
        bus.getSchaeden().add(schaden((byte) 1));
        Fx.open("singleplayer/Betriebshof");
        ListView<Label> busse = Fx.node("listeBus");
        Fx.waitFor(() -> Fx.call(() -> busse.getSelectionModel().getSelectedIndex() == 0), 5000);
        int reparatur = BusRepairController.getRepairCost((byte) 1, bus);

        Karriere.klickenOhneWarten("buttonVerkaufen");
        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 5000);
        assertTrue(Fx.dialogText().contains((10000 - reparatur) + " €"));
        Fx.answerDialog(null);

        Fx.waitFor(() -> Karriere.server().getKarriereBusse(karriere.getId()).isEmpty(), 5000);
        assertEquals(50000 - 20000 + 10000 - reparatur, karriere.getGeld());
    }

    @Test
    void aDamageIsRepaired() {
        KarriereDto karriere = Karriere.neu(50000, 1, 1);
        Bus bus = betriebshof(karriere);

        TableView<BusRepairController.RepairRow> schaeden = reparaturen(karriere, (byte) 7);

        assertEquals(1, Fx.call(() -> schaeden.getItems().size()));
        Fx.run(() -> schaeden.getItems().get(0).getReparieren().fire());
        Fx.waitFor(() -> Karriere.server().getKarriereBusse(karriere.getId()).get(0).getSchaeden().isEmpty(), 5000);
        Fx.waitFor(() -> Fx.call(() -> schaeden.getItems().isEmpty()), 5000);
        assertEquals(bus.getId(), Karriere.server().getKarriereBusse(karriere.getId()).get(0).getId());
    }

    @Test
    void aRepairRefillsTheDamageTableOnTheFxThread() {
        KarriereDto karriere = Karriere.neu(50000, 1, 1);
        betriebshof(karriere);
        TableView<BusRepairController.RepairRow> schaeden = reparaturen(karriere, (byte) 7, (byte) 1);
        List<Boolean> aufFxThread = new CopyOnWriteArrayList<>();
        Fx.run(() -> schaeden.getItems().addListener((ListChangeListener<BusRepairController.RepairRow>) c -> aufFxThread.add(Platform.isFxApplicationThread())));

        Fx.run(() -> schaeden.getItems().get(0).getReparieren().fire());

        Fx.waitFor(() -> Fx.call(() -> schaeden.getItems().size() == 1 && !schaeden.isDisabled()), 5000);
        assertEquals(LocalizedStrings.leftIndicator(), Fx.call(() -> schaeden.getItems().get(0).getSchaden()));
        assertFalse(aufFxThread.contains(false), "the table is changed on the FX thread");
        assertEquals("", Fx.dialogText());
    }

    static Schaden schaden(byte art) {
        Schaden schaden = new Schaden();
        schaden.setArt(art);
        schaden.setUrsache((byte) 1);
        schaden.setZeit(Karriere.server().getKarriereKartenSP(system.SessionState.getCareer().getId()).get(0).getGekauft());
        return schaden;
    }
}
