package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.FlowPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.robot.Robot;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import app.training.TrainingController;
import app.welrevia.GenehmigungenController;
import app.welrevia.RanglisteController;
import eu.hansolo.tilesfx.Tile;
import rallevel.AccountDto;
import rallevel.Fortbildung;
import rallevel.Fortbildungen;
import rallevel.Genehmigung;
import system.AppSettings;
import system.SessionState;
import testsupport.Fx;
import testsupport.Session;

/** The employee's computer multiplayer.mitarbeiter/MitarbeiterComputer: its tiles open the trainings, where one is taken, the permits, the substitute points, the rank and the time management. */
class MitarbeiterComputerTest {

    private String sprache;

    @BeforeEach
    void amComputer() {
        sprache = AppSettings.getLanguage();
        Angestellter.anmelden();
        Angestellter.betreten(Angestellter.betriebMitMir("Computerbetrieb " + System.nanoTime()));
        SessionState.setPlayerAtPc(true);
    }

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        AppSettings.setLanguage(sprache);
        Angestellter.server().fortbildungen.clear();
        Angestellter.server().raenge.get(1).setEp(0);
    }

    static List<Node> kacheln(String flowPane) {
        FlowPane pane = Fx.node(flowPane);
        Fx.waitFor(() -> Fx.call(() -> !pane.getChildren().isEmpty()), 10000);
        return Fx.call(() -> List.copyOf(pane.getChildren()));
    }

    static Fortbildung fortbildung(long id, String name, byte rang) {
        Fortbildung fortbildung = new Fortbildung();
        fortbildung.setId(id);
        fortbildung.setName(name);
        fortbildung.setRang(rang);
        fortbildung.setKosten(500);
        fortbildung.setDauer((short) 60);
        return fortbildung;
    }

    @Test
    void aTrainingOfTheOwnRankIsTakenAndOnesAlreadyDoneAreMarked() {
        SessionState.getCareerDetails().setRang((byte) 2);
        Fortbildungen stufen = new Fortbildungen();
        stufen.setReifenwechsel((byte) 1);
        SessionState.getCareerDetails().setFortbildungen(stufen);
        Angestellter.karriere().setFortbildungen(stufen);
        Angestellter.karriere().setRang((byte) 2);
        Angestellter.server().fortbildungen.addAll(List.of(fortbildung(11, "Reifenwechsel 1", (byte) 1),
                fortbildung(12, "Reifenwechsel 2", (byte) 2), fortbildung(13, "Motor Reparatur 1", (byte) 9)));
        Angestellter.zeige("multiplayer.mitarbeiter/MitarbeiterComputer");
        Angestellter.klick(kacheln("flowPane2").get(0));
        Angestellter.warte("multiplayer.mitarbeiter/Fortbildungen");
        TableView<?> tabelle = BetriebeTest.tabelle("tabelle");
        assertEquals(2, Fx.call(() -> tabelle.getItems().size()), "the training above the rank is not listed");
        TrainingController.TrainingRow erste = (TrainingController.TrainingRow) Fx.call(() -> tabelle.getItems().get(0));
        TrainingController.TrainingRow zweite = (TrainingController.TrainingRow) Fx.call(() -> tabelle.getItems().get(1));
        assertTrue(!(erste.getAbsolviert() instanceof Button), "level 1 of the tyre change is done");
        Fx.run(((Button) zweite.getAbsolviert())::fire);
        Fx.waitFor(() -> Angestellter.server().absolvierteFortbildungen.getOrDefault(SessionState.getAccount().getId(), List.of()).contains(12L), 10000);
    }

    @Test
    void anApplicantsTrainingsAreOnlyShown() {
        Fortbildungen stufen = new Fortbildungen();
        stufen.setMotorReparieren((byte) 1);
        Angestellter.server().fortbildungen.add(fortbildung(13, "Motor Reparatur 1", (byte) 9));
        TrainingController.setPreviousForm("multiplayer.chef/BewerbungenForm");
        TrainingController.setShowAll(true);
        TrainingController.setFortbildungen(stufen);
        Angestellter.zeige("multiplayer.mitarbeiter/Fortbildungen");
        TableView<?> tabelle = BetriebeTest.tabelle("tabelle");
        TrainingController.TrainingRow zeile = (TrainingController.TrainingRow) Fx.call(() -> tabelle.getItems().get(0));
        assertTrue(!(zeile.getAbsolviert() instanceof Button), "done, and nothing to take for someone else");
    }

    @Test
    void thePermitsTileListsTheCareersPermits() {
        Genehmigung genehmigung = new Genehmigung();
        genehmigung.setArt((byte) 0);
        genehmigung.setBezeichnung("Musterstadt");
        SessionState.getCareerDetails().getGenehmigungen().add(genehmigung);
        Angestellter.zeige("multiplayer.mitarbeiter/MitarbeiterComputer");
        Angestellter.klick(kacheln("flowPane2").get(1));
        Angestellter.warte("multiplayer.mitarbeiter/Genehmigungen");
        TableView<?> tabelle = BetriebeTest.tabelle("tabelle");
        GenehmigungenController.PermitRow zeile = (GenehmigungenController.PermitRow) Fx.call(() -> tabelle.getItems().get(0));
        assertEquals("Musterstadt", zeile.getBezeichnung());
    }

    @Test
    void theSubstitutePointsRankAndTimeManagementTilesOpenTheirFormsWhichLeadBack() {
        List<String> formulare = List.of("multiplayer.mitarbeiter/VPForm", "multiplayer.mitarbeiter/RangKarriere", "multiplayer.mitarbeiter/Zeiteinteilung");
        Angestellter.zeige("multiplayer.mitarbeiter/MitarbeiterComputer");
        for (int i = 0; i < formulare.size(); i++) {
            Angestellter.klick(kacheln("flowPane2").get(4 + i));
            Angestellter.warte(formulare.get(i));
            // the back arrow of the navigation bar that BbsMain.showForm adds to the form
            Pane form = Fx.node("form");
            Angestellter.klick(Fx.call(() -> ((Pane) ((Pane) form.getChildren().get(form.getChildren().size() - 1)).getChildren().get(0)).getChildren().get(0)));
            Angestellter.warte("multiplayer.mitarbeiter/MitarbeiterComputer");
        }
    }

    @Test
    void theSubstitutePointsShowThePlayersPlaceAndTheRankingListsThePlayersByTheirPoints() {
        AccountDto ich = SessionState.getAccount();
        Angestellter.karriere().setVp(40);
        AccountDto kollege = Session.login();
        Angestellter.server().neueMKarriere(SessionState.getDeviceId()).setVp(70);
        Angestellter.alsKonto(ich);
        Angestellter.zeige("multiplayer.mitarbeiter/VPForm");
        Label platz = Fx.node("labelPlatz");
        Fx.waitFor(() -> (LocalizedStrings.rankLabel() + " 2").equals(Fx.call(platz::getText)), 10000);
        Angestellter.klick("buttonRangliste");
        Angestellter.warte("multiplayer.mitarbeiter/Rangliste");
        TableView<RanglisteController.PlatzZeile> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().stream().anyMatch(z -> z.getPlatz() == 2 && ich.getUsername().equals(z.getUsername().getText()) && z.getPunkte() == 40)), 10000);
        assertTrue(Fx.call(() -> tabelle.getItems().stream().anyMatch(z -> z.getPlatz() == 1 && kollege.getUsername().equals(z.getUsername().getText()) && z.getPunkte() == 70)));
    }

    @Test
    void aRankUpIsRefusedUntilTheCareerMeetsTheNextRanksRequirements() {
        // rank 2 asks for 100 EP; the career has 50
        Angestellter.server().raenge.get(1).setEp(100);
        Angestellter.karriere().setEp(50);
        Angestellter.zeige("multiplayer.mitarbeiter/RangKarriere");
        Angestellter.klick("buttonRangaufstieg");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getPromotionDeniedMessage()), 10000);
        Fx.closeDialogs();
        Angestellter.karriere().setEp(100);
        Angestellter.klick("buttonRangaufstieg");
        Label rang = Fx.node("labelRang");
        Fx.waitFor(() -> (LocalizedStrings.getRankLabel() + " 2").equals(Fx.call(rang::getText)), 10000);
    }

    /** Enters the period for the day shown, as typed. */
    private static void zeitraum(String von, String bis) {
        TextField textfeldVon = Fx.node("textfeldVon");
        TextField textfeldBis = Fx.node("textfeldBis");
        Fx.run(() -> {
            textfeldVon.setText(von);
            textfeldBis.setText(bis);
        });
        Angestellter.klick("buttonZeitraumHinzufuegen");
    }

    /** The periods of the day shown in the time management, opened again from the computer. */
    private static List<String> wiederGeoeffnet() {
        Angestellter.zeige("multiplayer.mitarbeiter/MitarbeiterComputer");
        Angestellter.zeige("multiplayer.mitarbeiter/Zeiteinteilung");
        ListView<HBox> liste = Fx.node("liste");
        return Fx.call(() -> liste.getItems().stream().map(h -> ((Label) h.getChildren().get(0)).getText()).toList());
    }

    /** The periods the stand-in keeps for the account in its company (the form saves without waiting for an answer). */
    private static int gehalten() {
        return Angestellter.server().zeiteinteilungen.getOrDefault(SessionState.getCompanyId() + ":" + SessionState.getAccount().getId(), List.of())
                .stream().mapToInt(z -> z.getZeiten().size()).sum();
    }

    @Test
    void twoPeriodsEnteredAreThereWhenTheTimeManagementIsOpenedAgainAndGoneWhenRemoved() {
        Angestellter.zeige("multiplayer.mitarbeiter/Zeiteinteilung");
        zeitraum("0800", "09:00");
        zeitraum("08:30", "08:45");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.overlapWith()), 10000);
        Fx.closeDialogs();
        zeitraum("10:00", "10:30");
        Fx.waitFor(() -> gehalten() == 2, 10000);
        assertEquals(List.of("08:00 - 09:00", "10:00 - 10:30"), wiederGeoeffnet());

        ListView<HBox> liste = Fx.node("liste");
        for (int bleiben = 1; bleiben >= 0; bleiben--) {
            Fx.run(() -> ((Button) ((Pane) liste.getItems().get(0).getChildren().get(1)).getChildren().get(0)).fire());
            int anzahl = bleiben;
            Fx.waitFor(() -> gehalten() == anzahl, 10000);
        }
        assertEquals(List.of(), wiederGeoeffnet());
    }

    /** The computer keeps the program's language: a German player sees German tile titles, and the program stays German. */
    @Test
    void theComputerKeepsTheLanguageSetting() {
        AppSettings.setLanguage("deu");
        Angestellter.zeige("multiplayer.mitarbeiter/MitarbeiterComputer");
        Tile personal = (Tile) kacheln("flowPane").get(0);
        assertEquals("Personal", Fx.call(personal::getTitle));
        assertEquals("deu", AppSettings.getLanguage());
    }

    /** A real click at the centre of each of the eleven tiles (not a handler called by hand) reaches that tile and opens its form: all lie on the form, apart from each other. */
    @Test
    void aClickAtTheCentreOfEachTileReachesItAndOpensItsForm() {
        String[] formulare = {null, "multiplayer.chef/BetriebFinanzen", "multiplayer.busse/Betriebshof", "multiplayer.schicht/SchichtWaehlen",
                "multiplayer.mitarbeiter/Fortbildungen", "multiplayer.mitarbeiter/Genehmigungen", null, "multiplayer/Postfach",
                "multiplayer.mitarbeiter/VPForm", "multiplayer.mitarbeiter/RangKarriere", "multiplayer.mitarbeiter/Zeiteinteilung"};
        for (int i = 0; i < formulare.length; i++) {
            Angestellter.zeige("multiplayer.mitarbeiter/MitarbeiterComputer");
            List<Node> kacheln = new ArrayList<>(kacheln("flowPane"));
            kacheln.addAll(kacheln("flowPane2"));
            Node kachel = kacheln.get(i);
            AtomicBoolean erreicht = new AtomicBoolean();
            Fx.run(() -> {
                kachel.addEventHandler(MouseEvent.MOUSE_CLICKED, e -> erreicht.set(true));
                Bounds mitte = kachel.localToScreen(kachel.getLayoutBounds());
                Robot robot = new Robot();
                robot.mouseMove(mitte.getCenterX(), mitte.getCenterY());
                robot.mouseClick(MouseButton.PRIMARY);
            });
            Fx.waitFor(erreicht::get, 10000);
            if (formulare[i] != null) {
                Angestellter.warte(formulare[i]);
            }
        }
    }
}
