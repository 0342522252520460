package screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.control.Button;
import javafx.scene.control.ListView;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.KarriereDto;
import rallevel.Karte;
import system.SessionState;
import testsupport.Fx;

/** Driving exams (singleplayer/Pruefungen): a line of a depot map, its fee, and the exam tour it starts. */
class PruefungTest {

    @AfterEach
    void zuruecksetzen() {
        Fx.closeDialogs();
        SessionState.setExamLine(null);
    }

    @Test
    void anExamIsATourOfTheChosenLineTodayDrivenWithABusOfTheDepot() {
        KarriereDto karriere = Karriere.neu(1000, 1, 1);
        Karte.LinienBonus.Entry bonus = new Karte.LinienBonus.Entry();
        bonus.setKey("1");
        bonus.setValue((byte) 64);
        Karriere.server().getKarriereKartenSP(karriere.getId()).get(0).getLinienBonus().getEntry().add(bonus);
        Fx.open("singleplayer/KarriereUebersicht");

        Karriere.klicken("buttonPruefungen");

        assertEquals("singleplayer/Pruefungen", Fx.currentForm());
        Button starten = Fx.node("buttonStarten");
        assertTrue(starten.isDisabled());
        Karriere.waehlen("listeKarten", "Musterstadt");
        Karriere.waehlen("listeLinien", "1 (64 % " + LocalizedStrings.bonus() + ")");
        // the line's trip has three stations, two stops after the first
        assertEquals(LocalizedStrings.getExamFeeLabel() + LocalizedStrings.getLabelSeparator() + "20 €", Karriere.text("labelGebuehr"));
        Karriere.klicken("buttonStarten");

        assertEquals("singleplayer/Betriebshof", Fx.currentForm());
        assertEquals("1", SessionState.getExamLine().getName());
        assertEquals("Musterstadt", SessionState.getCard().getName());
        assertEquals("1", SessionState.getTrip().getLine().getName());
        assertNull(SessionState.getSubstituteTour());
        ListView<String> depots = Fx.node("listeDepot");
        Fx.waitFor(() -> Fx.call(() -> "Musterstadt".equals(depots.getSelectionModel().getSelectedItem()) && depots.isDisabled()), 5000);
    }

    @Test
    void aMapWithoutLinesTodayOffersNoExam() {
        KarriereDto karriere = Karriere.neu(1000, 2, 1);
        Karriere.server().karteKaufenSP(karriere.getId(), "Nebenstadt", null, 0);
        Fx.open("singleplayer/Pruefungen");

        Karriere.waehlen("listeKarten", "Nebenstadt");

        ListView<String> linien = Fx.node("listeLinien");
        javafx.scene.Node form = Fx.node("form");
        Fx.waitFor(() -> !Fx.call(form::isDisabled), 5000);
        assertTrue(Fx.call(() -> linien.getItems().isEmpty()));
        assertTrue(((Button) Fx.node("buttonStarten")).isDisabled());
    }

    @Test
    void theFeeGrowsWithTheStopsOfTheLinesLongestTrip() {
        Karriere.spielordner();
        app.timetable.MapSchedule karte = app.timetable.ContentLoader.getInstance().getMapByName("Musterstadt");
        karte.updateRoutes(new java.util.Date());

        assertEquals(20, CareerCardController.calculatePruefungsgebuehr(karte.getRouteByName("1")));
    }
}
