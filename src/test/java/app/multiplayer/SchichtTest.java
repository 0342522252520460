package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TableView;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.caldenia.ShiftScreen;
import app.caldenia.ShiftTripsController;
import app.text.LocalizedStrings;
import rallevel.AccountDto;
import rallevel.MKarteDto;
import rallevel.OmsiTripDto;
import standin.Company;
import standin.Multiplayer;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/**
 * The shift board multiplayer.schicht/SchichtWaehlen: a tour on the board is cancelled and shows
 * up among a colleague's substitute tours; the shift plan stays premium; spontaneous tours need a
 * map the company holds a concession for, and list the trips the server offers on it.
 */
class SchichtTest {

    private static final String KARTE = "Musterstadt";

    private Multiplayer.Betrieb betrieb;
    private AccountDto ich;

    static Company company() {
        return (Company) Server.get().handlers.stream().filter(h -> h instanceof Company).findFirst().orElseThrow();
    }

    @BeforeEach
    void imBetrieb() {
        ich = Angestellter.anmelden();
        Angestellter.spiel();
        betrieb = Angestellter.betriebMitMir("Schichtbetrieb " + System.nanoTime());
        Angestellter.betreten(betrieb);
    }

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        company().trips.remove(KARTE);
    }

    /** A trip of the map, as the server would offer it, starting in two hours. */
    private OmsiTripDto trip() {
        OmsiTripDto trip = new OmsiTripDto();
        trip.setId(System.nanoTime() % 1000000);
        trip.setStartHaltestelle("Bahnhof");
        trip.setEndHaltestelle("Markt");
        trip.setLinie("1");
        trip.setUmlauf("1");
        int jetzt = SessionState.getAdjustedCalendar().get(java.util.Calendar.HOUR_OF_DAY) * 3600;
        trip.setStartUhrzeit((jetzt + 7200) % 86400);
        trip.setEndUhrzeit((jetzt + 9000) % 86400);
        trip.setDauer((short) 30);
        trip.setBereitsBelegt("");
        company().trips.computeIfAbsent(KARTE, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(trip);
        return trip;
    }

    @Test
    void aTourOnTheBoardIsCancelledAndOfferedToAColleague() {
        OmsiTripDto trip = trip();
        Angestellter.server().tripAnnehmen(trip.getId(), true, false, -1, betrieb.id, SessionState.getDeviceId());
        Angestellter.zeige("multiplayer.schicht/SchichtWaehlen");
        TableView<?> tabelle = BetriebeTest.tabelle("tabelle");
        ShiftScreen.TripRow zeile = (ShiftScreen.TripRow) Fx.call(() -> tabelle.getItems().get(0));
        Button absagen = (Button) Fx.call(() -> zeile.getButton().getChildren().stream()
                .filter(n -> n instanceof Button && LocalizedStrings.getCancelLabel().equals(((Button) n).getText())).findFirst().orElseThrow());
        Angestellter.klickeOhneWarten(absagen);
        Fx.answerDialog(null);
        Fx.waitFor(() -> Angestellter.server().getSpielerTrips(betrieb.id, SessionState.getDeviceId()).isEmpty(), 10000);

        AccountDto kollege = Angestellter.anmelden();
        Angestellter.server().bewerbungBeiOeffentlichemBetrieb(SessionState.getDeviceId(), betrieb.id);
        Angestellter.betreten(betrieb);
        Angestellter.zeige("multiplayer.schicht/Vertretungstouren");
        TableView<?> vertretungen = BetriebeTest.tabelle("tabelle");
        ShiftTripsController.TripRow vertretung = (ShiftTripsController.TripRow) Fx.call(() -> vertretungen.getItems().get(0));
        assertEquals(KARTE, Fx.call(() -> vertretung.getKarte().getText()));
        assertTrue(Angestellter.server().getAbgesagteTouren(betrieb.id, SessionState.getDeviceId()).stream()
                .anyMatch(t -> ich.getUsername().equals(t.getSpieler())), "cancelled by the other player");
        assertTrue(kollege.getId() != ich.getId());
    }

    @Test
    void theShiftPlanStaysPremium() {
        Angestellter.zeige("multiplayer.schicht/SchichtWaehlen");
        Angestellter.klick("buttonSchichtplan");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getPremiumOnlyFeatureText()), 10000);
        assertEquals("multiplayer.schicht/SchichtWaehlen", Fx.currentForm());
    }

    @Test
    void spontaneousToursNeedAConcessionForAnInstalledMap() {
        Angestellter.zeige("multiplayer.schicht/SchichtWaehlen");
        Angestellter.klick("buttonFahreTour");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getNoMapConcessionMessage()), 10000);
        Angestellter.warte("multiplayer.schicht/SchichtWaehlen");
    }

    @Test
    void allTripsOfTheConcessionMapAreListed() {
        trip();
        company().getKarten(betrieb.id, SessionState.getDeviceId(), false, true);
        MKarteDto karte = new MKarteDto();
        karte.setId(1L);
        karte.setName(KARTE);
        company().firmen.get(betrieb.id).karten.add(karte);
        Angestellter.zeige("multiplayer.schicht/SchichtWaehlen");
        Angestellter.klick("buttonFahreTour");
        Angestellter.warte("multiplayer.schicht/SpontaneSchicht");
        ListView<String> karten = Fx.node("liste");
        Fx.waitFor(() -> Fx.call(() -> karten.getItems().equals(List.of(KARTE))), 10000);
        RadioButton alle = Fx.node("radioButtonAlle");
        Fx.run(alle::fire);
        Fx.run(() -> karten.getSelectionModel().select(0));
        BetriebeTest.tabelle("tabelle");
    }
}
