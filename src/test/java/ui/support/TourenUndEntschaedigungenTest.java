package ui.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.layout.VBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import rallevel.AccountDto;
import rallevel.AuswertungDto;
import rallevel.BelegterTripDto;
import rallevel.EntschaedigungDto;
import rallevel.OmsiTripDto;
import standin.Driving;
import standin.Multiplayer;
import system.BbsMain;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/** The trips of a player with their evaluations, and compensations: requested, listed, approved and rejected. */
class TourenUndEntschaedigungenTest {

    private static final AtomicLong TOUR = new AtomicLong(500);

    @AfterEach
    void aufraeumen() {
        Supporter.popupsSchliessen();
        TripOverviewController.betriebId = 0;
        TripOverviewController.filterKarte = "";
    }

    private static AccountDto spieler() {
        String name = "spieler" + System.nanoTime() % 1000000;
        Server.get().accounts.registrieren2(name, name + "@example.org", "geheim", "");
        return Server.get().accounts.find(name + "@example.org");
    }

    private static Multiplayer multiplayer() {
        return (Multiplayer) Server.get().handlers.stream().filter(h -> h instanceof Multiplayer).findFirst().orElseThrow();
    }

    /** A tour of the player on a company's shift board, as the shift board keeps it. */
    private static BelegterTripDto tour(AccountDto spieler, String karte, boolean abgeschlossen) {
        return tour(spieler, karte, abgeschlossen, 99L);
    }

    private static BelegterTripDto tour(AccountDto spieler, String karte, boolean abgeschlossen, long betrieb) {
        BelegterTripDto tour = new BelegterTripDto();
        tour.setId(TOUR.incrementAndGet());
        tour.setSpieler(spieler.getUsername());
        tour.setBetrieb("Testbetrieb");
        tour.setKarte(karte);
        tour.setDatumString("12.12.2026");
        tour.setDisponent("Chef");
        tour.setAbgeschlossen(abgeschlossen);
        OmsiTripDto trip = new OmsiTripDto();
        trip.setStartHaltestelle("Bahnhof");
        trip.setEndHaltestelle("Markt");
        trip.setLinie("1");
        trip.setUmlauf("Umlauf 1");
        tour.setOmsiTrip(trip);
        multiplayer().touren.computeIfAbsent(betrieb, k -> new CopyOnWriteArrayList<>()).add(tour);
        return tour;
    }

    private static List<EntschaedigungDto> entschaedigungen() {
        return Supporter.server().entschaedigungen;
    }

    private static void zeigeTourenVon(AccountDto spieler, int anzahl) {
        TripOverviewController.betriebId = spieler.getId();
        TripOverviewController.supportUserId = 0;
        Supporter.zeige("support/UserTouren");
        TableView<?> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) == anzahl, 10000);
    }

    @Test
    void theTripsOfAPlayerAreFilteredAndACompletedOneShowsItsEvaluation() {
        AccountDto spieler = spieler();
        BelegterTripDto gefahren = tour(spieler, "Musterstadt", true);
        tour(spieler, "Nebenstadt", false);
        AuswertungDto auswertung = new AuswertungDto();
        auswertung.setSchicht(gefahren.getId());
        auswertung.setKarte("Musterstadt");
        auswertung.setBus("Musterbus");
        auswertung.setBusmodell("Solo");
        ((Driving) Server.get().handlers.stream().filter(h -> h instanceof Driving).findFirst().orElseThrow()).fahrten.put(gefahren.getId(), auswertung);
        Supporter.anmelden("psms");
        zeigeTourenVon(spieler, 2);

        TextField karte = Fx.node("textfieldKarte");
        Fx.run(() -> karte.setText("muster"));
        TableView<TripOverviewController.TripRow> tabelle = Fx.node("tabelle");
        assertEquals(1, Fx.call(() -> tabelle.getItems().size()));
        Label ergebnisse = Fx.node("labelErgebnisse");
        assertTrue(Fx.call(ergebnisse::getText).endsWith("1"));

        Button auswerten = Fx.call(() -> tabelle.getItems().get(0).getAuswertung());
        Fx.run(auswerten::fire);
        Fx.waitFor(() -> Supporter.knoten("labelBusWert") != null, 10000);
        Label bus = Supporter.knoten("labelBusWert");
        assertEquals("Musterbus - Solo", Fx.call(bus::getText));
    }

    @Test
    void anUnfinishedTripGetsACompensationRequestWithTheReasonGiven() {
        AccountDto spieler = spieler();
        BelegterTripDto offen = tour(spieler, "Musterstadt", false);
        Supporter.anmelden("psms");
        zeigeTourenVon(spieler, 1);
        TableView<TripOverviewController.TripRow> tabelle = Fx.node("tabelle");
        VBox abgeschlossen = Fx.call(() -> tabelle.getItems().get(0).isAbgeschlossen());
        Button entschaedigung = Fx.call(() -> (Button) abgeschlossen.getChildren().get(1));

        Supporter.spaeter(entschaedigung);
        Fx.answerDialog(null);
        Fx.answerDialog("Absturz, siehe Forum");
        Fx.waitFor(() -> Fx.dialogText().contains("erfolgreich"), 10000);
        EntschaedigungDto dto = entschaedigungen().stream().filter(e -> e.getBeschreibung().equals("Tour " + offen.getId())).findFirst().orElseThrow();
        assertEquals("Absturz, siehe Forum", dto.getGrund());
        assertEquals(1, Fx.call(() -> abgeschlossen.getChildren().size()));
    }

    @Test
    void aChiefSeesTheToursOfHisEmployeeInHisCompanyOnlyWithoutCompensation() {
        AccountDto spieler = spieler();
        AccountDto chef = Supporter.anmelden();
        Multiplayer.Betrieb betrieb = new Multiplayer.Betrieb();
        betrieb.mitglieder.put(chef.getId(), "Betriebsinhaber");
        betrieb.mitglieder.put(spieler.getId(), "Mitarbeiter");
        betrieb.chefs.add(chef.getId());
        betrieb.rechte.put(chef.getId(), new CopyOnWriteArrayList<>(List.of((byte) -1)));
        multiplayer().betriebe.put(betrieb.id, betrieb);
        tour(spieler, "Musterstadt", false, betrieb.id);
        tour(spieler, "Musterstadt", false);
        // as the staff tile leaves the session: in the company, the employee chosen (behind its premium check)
        byte spielmodus = SessionState.getGameMode();
        SessionState.setGameMode(SessionState.MODE_MULTIPLAYER);
        SessionState.setCompanyId(betrieb.id);
        SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerChef(SessionState.getDeviceId(), betrieb.id));
        try {
            zeigeTourenVon(spieler, 1);
            TableView<TripOverviewController.TripRow> tabelle = Fx.node("tabelle");
            VBox abgeschlossen = Fx.call(() -> tabelle.getItems().get(0).isAbgeschlossen());
            assertEquals(1, Fx.call(() -> abgeschlossen.getChildren().size()));
            TextField betriebsfilter = Fx.node("textfieldBetrieb");
            assertTrue(Fx.call(betriebsfilter::isDisabled));
            Supporter.klickeBild("zurueckPfeil");
            Supporter.warte("multiplayer.chef/Personal");
            // the staff form shows the first employee's details with the chief's rights
            Node notizen = Fx.node("textarea");
            Fx.waitFor(() -> Fx.call(notizen::isVisible), 10000);
        } finally {
            SessionState.setGameMode(spielmodus);
            SessionState.setCompanyId(-1);
            SessionState.setChiefCompany(null);
        }
    }

    /** The request form opened from the list of compensations, as the plus button opens it. */
    private static void antragOeffnen(int art, long id, String betrag) {
        Supporter.zeige("support/Entschaedigungen");
        Supporter.klicke("buttonNeu");
        Fx.waitFor(() -> Supporter.knoten("combobox") != null, 10000);
        ComboBox<String> combobox = Supporter.knoten("combobox");
        TextField entity = Supporter.knoten("textfieldEntityId");
        TextField wert = Supporter.knoten("textfieldBetrag");
        TextArea grund = Supporter.knoten("textareaGrund");
        Fx.run(() -> {
            combobox.getSelectionModel().select(art);
            entity.setText(String.valueOf(id));
            wert.setText(betrag);
            grund.setText("Fehler im Spiel");
        });
    }

    private static String infos() {
        Label infos = Supporter.knoten("labelInfos");
        return Fx.call(infos::getText);
    }

    @Test
    void aCompensationIsPreviewedThenConfirmedAndListed() {
        AccountDto spieler = spieler();
        Supporter.anmelden("tripManager");
        antragOeffnen(1, spieler.getId(), "500");
        Label betrag = Supporter.knoten("labelBetrag");
        assertEquals("Betrag:", Fx.call(betrag::getText));

        Supporter.klicke("button");
        Fx.waitFor(() -> infos().contains(spieler.getUsername()), 10000);
        assertTrue(entschaedigungen().stream().noneMatch(e -> spieler.getId().equals(e.getAccount())));
        Button bestaetigen = Supporter.knoten("button");
        assertEquals("Bestätigen", Fx.call(bestaetigen::getText));
        Fx.waitFor(() -> !Fx.call(bestaetigen::isDisabled), 5000);

        Fx.run(bestaetigen::fire);
        Fx.waitFor(() -> entschaedigungen().stream().anyMatch(e -> spieler.getId().equals(e.getAccount())), 10000);
        Fx.waitFor(() -> Supporter.knoten("combobox") == null, 10000);
        TableView<CompensationController2.CompensationRow> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().stream().anyMatch(z -> z.getAccount().getText().equals(String.valueOf(spieler.getId())))), 10000);
    }

    @Test
    void anAmountOverAMillionOrAnUnknownIdIsNotSent() {
        Supporter.anmelden("psms");
        int vorher = entschaedigungen().size();
        antragOeffnen(1, 1, "1000001");
        Supporter.klicke("button");
        assertTrue(infos().contains("1 Million"));

        TextField wert = Supporter.knoten("textfieldBetrag");
        TextField entity = Supporter.knoten("textfieldEntityId");
        Fx.run(() -> {
            wert.setText("100");
            entity.setText("987654");
        });
        Supporter.klicke("button");
        Fx.waitFor(() -> infos().contains("Ungültig"), 10000);
        Button pruefen = Supporter.knoten("button");
        assertEquals("Prüfen", Fx.call(pruefen::getText));
        assertEquals(vorher, entschaedigungen().size());
    }

    private static CompensationController2.CompensationRow zeile(int id) {
        TableView<CompensationController2.CompensationRow> tabelle = Fx.node("tabelle");
        AtomicReference<CompensationController2.CompensationRow> zeile = new AtomicReference<>();
        Fx.waitFor(() -> {
            zeile.set(Fx.call(() -> tabelle.getItems().stream().filter(z -> z.getId() == id).findFirst().orElse(null)));
            return zeile.get() != null;
        }, 10000);
        return zeile.get();
    }

    @Test
    void onlyAnAdminApprovesOrRejectsAnOpenCompensation() {
        AccountDto spieler = spieler();
        Supporter.anmelden("psms");
        int erste = Supporter.server().neueEntschaedigung(SessionState.getDeviceId(), spieler.getId().intValue(), (byte) 1, 10, "erste", false).getId();
        int zweite = Supporter.server().neueEntschaedigung(SessionState.getDeviceId(), spieler.getId().intValue(), (byte) 1, 20, "zweite", false).getId();
        Supporter.zeige("support/Entschaedigungen");
        VBox bearbeiten = zeile(erste).getBearbeiten();
        assertTrue(Fx.call(() -> bearbeiten.getChildren().isEmpty()));

        Supporter.anmelden("psms", "admin");
        Supporter.zeige("support/Entschaedigungen");
        VBox ersteKnoepfe = zeile(erste).getBearbeiten();
        Supporter.spaeter((Button) Fx.call(() -> ersteKnoepfe.getChildren().get(0)));
        Fx.answerDialog(null);
        VBox zweiteKnoepfe = zeile(zweite).getBearbeiten();
        Supporter.spaeter((Button) Fx.call(() -> zweiteKnoepfe.getChildren().get(1)));
        Fx.answerDialog("doppelt beantragt");

        Fx.waitFor(() -> status(erste) == 1 && status(zweite) == 2, 10000);
        assertEquals("doppelt beantragt", entschaedigungen().stream().filter(e -> e.getId() == zweite).findFirst().orElseThrow().getAbgelehntGrund());
        Fx.waitFor(() -> {
            CompensationController2.CompensationRow neu = zeile(erste);
            return Fx.call(() -> neu.getBearbeiten().getChildren().isEmpty() && neu.getStatus().getId().equals("1"));
        }, 10000);
    }

    private static int status(int id) {
        return entschaedigungen().stream().filter(e -> e.getId() == id).findFirst().orElseThrow().getStatus();
    }
}
