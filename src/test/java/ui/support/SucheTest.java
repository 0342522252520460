package ui.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import rallevel.AccountDto;
import rallevel.Fortbildungen;
import rallevel.MKarriere;
import standin.Multiplayer;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/** Searching accounts and companies, and what each row opens: driver record, career, companies, trips, computer, compensation. */
class SucheTest {

    @AfterEach
    void aufraeumen() {
        Supporter.popupsSchliessen();
        SessionState.setSupportMode(false);
        SessionState.setSupportModeUser(false);
        CompanyListController.filterName = "";
    }

    /** A further player, registered on the stand-in and not logged in. */
    private static AccountDto spieler() {
        String name = "spieler" + System.nanoTime() % 1000000;
        Server.get().accounts.registrieren2(name, name + "@example.org", "geheim", "");
        return Server.get().accounts.find(name + "@example.org");
    }

    private static Multiplayer multiplayer() {
        return (Multiplayer) Server.get().handlers.stream().filter(h -> h instanceof Multiplayer).findFirst().orElseThrow();
    }

    private static Multiplayer.Betrieb betrieb(AccountDto mitglied) {
        Multiplayer.Betrieb betrieb = new Multiplayer.Betrieb();
        betrieb.name = "Suchbetrieb " + betrieb.id;
        betrieb.mitglieder.put(mitglied.getId(), "Disponent");
        multiplayer().betriebe.put(betrieb.id, betrieb);
        return betrieb;
    }

    /** Fires the button of the row's button box with this text. */
    private static void zeilenKnopf(javafx.scene.layout.Pane knoepfe, String text) {
        Button button = Fx.call(() -> (Button) knoepfe.getChildren().stream().filter(n -> n instanceof Button && ((Button) n).getText().equals(text))
                .findFirst().orElseThrow());
        Fx.run(button::fire);
    }

    private static AccountSearchController.AccountRow sucheNach(AccountDto spieler) {
        Supporter.zeige("support/UserSuche");
        TextField name = Supporter.knoten("textfieldUsername");
        Fx.run(() -> name.setText(spieler.getUsername()));
        Supporter.klicke("buttonSuchen");
        TableView<AccountSearchController.AccountRow> tabelle = Supporter.knoten("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) == 1, 10000);
        return Fx.call(() -> tabelle.getItems().get(0));
    }

    @Test
    void anAccountFoundByNameShowsItsDriverRecordAndTheAccessIsLogged() {
        AccountDto spieler = spieler();
        spieler.getFahrerakte().setHaltestellen(42);
        AccountDto supporter = Supporter.anmelden("psms");

        AccountSearchController.AccountRow zeile = sucheNach(spieler);
        assertEquals(spieler.getEmail(), zeile.getEmail());
        Label ergebnisse = Supporter.knoten("labelErgebnisse");
        assertEquals("Ergebnisse: 1", Fx.call(ergebnisse::getText));

        zeilenKnopf(zeile.getHboxButtons(), "Fahrerakte");
        Fx.waitFor(() -> Supporter.knoten("labelHaltestellenWert") != null, 10000);
        Label haltestellen = Supporter.knoten("labelHaltestellenWert");
        assertEquals("42", Fx.call(haltestellen::getText));
        Fx.waitFor(() -> Supporter.server().log.contains(supporter.getId() + ";3;" + spieler.getId()), 10000);
    }

    @Test
    void aPlayerWithoutCareerGetsAHintAndTheTripsButtonOpensHisTrips() {
        AccountDto spieler = spieler();
        Supporter.anmelden("psms");
        AccountSearchController.AccountRow zeile = sucheNach(spieler);

        zeilenKnopf(zeile.getHboxButtons(), "Multiplayer");
        Fx.waitFor(() -> Fx.dialogText().contains("keine Multiplayer Karriere"), 10000);
        assertEquals("support/UserSuche", Fx.currentForm());
        Fx.closeDialogs();

        zeilenKnopf(zeile.getHboxButtons(), "Touren");
        Supporter.warte("support/UserTouren");
        assertEquals(spieler.getId(), TripOverviewController.betriebId);
        // back from the trips of a user goes to the user search, which repeats the search
        Supporter.klickeBild("zurueckPfeil");
        TableView<?> tabelle = Supporter.knoten("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) == 1, 10000);
    }

    @Test
    void theCareerOfAPlayerOpensHisComputerInSupportMode() {
        AccountDto spieler = spieler();
        MKarriere karriere = new MKarriere();
        karriere.setId(4711L);
        karriere.setAccount(spieler.getId());
        karriere.setFortbildungen(new Fortbildungen());
        multiplayer().karrieren.put(spieler.getId(), karriere);
        Supporter.anmelden("psms");
        AccountSearchController.AccountRow zeile = sucheNach(spieler);

        zeilenKnopf(zeile.getHboxButtons(), "Multiplayer");
        Supporter.warte("multiplayer.mitarbeiter/MitarbeiterComputer");
        assertEquals(4711L, SessionState.getCareerDetails().getId());
        assertTrue(SessionState.hasPsmsSupport() && SessionState.isSupportModeUser());
    }

    @Test
    void theCompaniesOfAPlayerLeadToTheCompanySearchFilteredByName() {
        AccountDto spieler = spieler();
        Multiplayer.Betrieb betrieb = betrieb(spieler);
        Supporter.anmelden("psms");
        AccountSearchController.AccountRow zeile = sucheNach(spieler);

        zeilenKnopf(zeile.getHboxButtons(), "Betriebe");
        Fx.waitFor(() -> Supporter.knoten("labelUsername") != null, 10000);
        TableView<UserBetriebsverhaeltnisseController.BetriebsverhaeltnisRow> verhaeltnisse = Supporter.knoten("tabelle");
        UserBetriebsverhaeltnisseController.BetriebsverhaeltnisRow verhaeltnis = Fx.call(() -> verhaeltnisse.getItems().get(0));
        assertEquals("Disponent", verhaeltnis.getBezeichnung());

        zeilenKnopf(verhaeltnis.getBetrieb(), "Anzeigen");
        Supporter.warte("support/BetriebSuche");
        TextField name = Fx.node("textfieldName");
        assertEquals(betrieb.name, Fx.call(name::getText));
        TableView<CompanyListController.CompanyRow> betriebe = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> betriebe.getItems().size()) == 1, 10000);
        assertEquals(betrieb.name, Fx.call(() -> betriebe.getItems().get(0).getName()));
    }

    @Test
    void aCompanyFoundOpensItsComputerInSupportModeAndACompensationForIt() {
        Multiplayer.Betrieb betrieb = betrieb(spieler());
        Supporter.anmelden("psms");
        // the supporter's own multiplayer career, which the computer reads for the trainings
        multiplayer().neueMKarriere(SessionState.getDeviceId());
        SessionState.setCareerDetails(null);
        CompanyListController.filterName = betrieb.name;
        Supporter.zeige("support/BetriebSuche");
        TableView<CompanyListController.CompanyRow> betriebe = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> betriebe.getItems().size()) == 1, 10000);
        CompanyListController.CompanyRow zeile = Fx.call(() -> betriebe.getItems().get(0));

        zeilenKnopf(zeile.getComputer(), "Entschädigung");
        Fx.waitFor(() -> Supporter.knoten("textfieldEntityId") != null, 10000);
        TextField id = Supporter.knoten("textfieldEntityId");
        assertEquals(String.valueOf(betrieb.id), Fx.call(id::getText));
        Supporter.popupsSchliessen();

        zeilenKnopf(zeile.getComputer(), "Computer öffnen");
        Supporter.warte("multiplayer.chef/ChefComputer");
        assertEquals(betrieb.id, SessionState.getCompanyId());
        assertTrue(SessionState.hasPsmsSupport());
        Fx.waitFor(() -> Supporter.server().log.stream().anyMatch(l -> l.endsWith(";1;" + betrieb.id)), 10000);
    }
}
