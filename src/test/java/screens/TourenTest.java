package screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.KarriereDto;
import system.SessionState;
import testsupport.Fx;

/** Picking a career tour (FahreEinenDienstplan): a substitute tour, a free tour (MapBusAuswahl, FreiesSpiel) or a shift plan (DienstplanEinstellungen, DienstplanAuswahl), then the bus in the depot. */
class TourenTest {

    @AfterEach
    void zuruecksetzen() {
        Fx.closeDialogs();
    }

    /** The depot with the career's bus selected and the drive button shown for the tour picked. */
    private static void mitBusImBetriebshof() {
        Karriere.warteAufForm("singleplayer/Betriebshof");
        ListView<Label> busse = Fx.node("listeBus");
        Fx.waitFor(() -> Fx.call(() -> busse.getSelectionModel().getSelectedIndex() == 0), 5000);
        assertTrue(((Button) Fx.node("buttonMitDiesemBusFahren")).isVisible());
    }

    /** The tour list once its tours are made: making them sets and clears the session's map in the background. */
    private static TableView<TourListController.TourRow> tourenGeladen() {
        TableView<TourListController.TourRow> touren = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> touren.getItems().size()) == 3, 10000);
        return touren;
    }

    @Test
    void aSubstituteTourIsDrivenWithABusOfItsDepot() {
        KarriereDto karriere = Karriere.neu(1000, 1, 1);
        Karriere.busKaufen("Musterstadt", (short) 0);
        Karriere.server().getKarriereBusse(karriere.getId()).get(0).setTank((byte) 50);
        Fx.open("singleplayer/KarriereUebersicht");
        Karriere.klicken("buttonDienstplan");
        assertEquals("singleplayer/FahreEinenDienstplan", Fx.currentForm());
        TableView<TourListController.TourRow> touren = tourenGeladen();
        TourListController.TourRow tour = Fx.call(() -> touren.getItems().get(0));
        assertEquals("Musterstadt", tour.getKarte());
        // a 20 minute trip
        assertEquals(4, tour.getKp());

        Fx.run(tour.getFahren()::fire);

        mitBusImBetriebshof();
        assertEquals(tour.getTour(), SessionState.getTrip().toString());
        Karriere.klicken("buttonMitDiesemBusFahren");
        Karriere.warteAufForm("singleplayer/StartpunktForm");
        assertEquals("Musterbus", SessionState.getVehicle().getName());
    }

    @Test
    void aFreeTourIsALineAndTripOfADepotMap() {
        Karriere.neu(1000, 1, 1);
        Karriere.busKaufen("Musterstadt", (short) 0);
        Fx.open("singleplayer/FahreEinenDienstplan");
        tourenGeladen();
        Karriere.klicken("buttonFahreTour");
        assertEquals("singleplayer/MapBusAuswahl", Fx.currentForm());
        Karriere.waehlen("listeMaps", "Musterstadt");

        Karriere.klicken("buttonWeiter");

        Karriere.warteAufForm("singleplayer/FreiesSpiel");
        ListView<LinienController.LinienItem> linien = Fx.node("listeLinie");
        Fx.waitFor(() -> Fx.call(() -> linien.getItems().size()) == 1, 5000);
        // career mode: the line's bonus is shown
        assertEquals(0, (int) Fx.call(() -> linien.getItems().get(0).getBonus()));
        Fx.run(() -> linien.getSelectionModel().select(0));
        ListView<String> umlaeufe = Fx.node("listeUmlauf");
        Fx.run(() -> umlaeufe.getSelectionModel().select(0));
        ListView<String> fahrten = Fx.node("listeTour");
        assertEquals(3, Fx.call(() -> fahrten.getItems().size()));
        Fx.run(() -> fahrten.getSelectionModel().select(1));
        Karriere.klicken("buttonWeiter");

        mitBusImBetriebshof();
        assertEquals("12:00:00", SessionState.getTrip().getStartTime().toString().substring(0, 8));
    }

    @Test
    void aShiftPlanIsBuiltOfTheDepotMapsTrips() {
        Karriere.neu(1000, 1, 1);
        Karriere.busKaufen("Musterstadt", (short) 0);
        Fx.open("singleplayer/FahreEinenDienstplan");
        tourenGeladen();
        Karriere.klicken("buttonFahreSchichtplan");
        assertEquals("singleplayer/DienstplanEinstellungen", Fx.currentForm());
        Karriere.waehlen("listeMaps", "Musterstadt");

        Karriere.klicken("buttonWeiter");

        Karriere.warteAufForm("singleplayer/DienstplanAuswahl");
        javafx.scene.control.TextArea plan = Fx.node("textarea");
        assertTrue(Fx.call(plan::getText).startsWith("Musterstadt"));
        Karriere.klicken("buttonWeiter");
        mitBusImBetriebshof();
        assertEquals(SessionState.getShiftPlan().getTrips().get(0), SessionState.getTrip());
    }

    @Test
    void aSubstituteTourOnAMapNoLongerInstalledLeavesTheListUsable() {
        KarriereDto karriere = Karriere.neu(1000, 1, 1);
        Karriere.busKaufen("Musterstadt", (short) 0);
        Fx.open("singleplayer/FahreEinenDienstplan");
        tourenGeladen();
        // the map of the first tour has been uninstalled since the tours were made
        Karriere.server().vertretungstourenSP(karriere.getId()).get(0).setKarte("Altstadt");
        Fx.open("singleplayer/FahreEinenDienstplan");
        TableView<TourListController.TourRow> touren = tourenGeladen();
        TourListController.TourRow tour = Fx.call(() -> touren.getItems().stream().filter(t -> t.getKarte().equals("Altstadt")).findFirst().get());

        Fx.run(tour.getFahren()::fire);

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getNoDriveMapMessage()), 10000);
        AnchorPane form = Fx.node("form");
        Fx.waitFor(() -> !Fx.call(form::isDisabled), 5000);
        assertEquals("singleplayer/FahreEinenDienstplan", Fx.currentForm());
    }
}
