package app.controlcenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.FlowPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import eu.hansolo.tilesfx.Tile;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;
import minimap.BusMapView;
import minimap.MinimapTest;
import rallevel.LTeilnehmerDto;
import standin.ControlCentre;
import standin.Minimap;
import system.BbsMain;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/** The organiser's office, the participants and bans, live dispatch, extending, ending and the evaluation. */
class OrganiserTest {

    private static final long TAG = 24 * 3600 * 1000L;

    private ControlCentre.Lizenz ich;
    private ControlCentre.Lizenz teilnehmer;
    private int id;

    @BeforeEach
    void anOwnEventWithAParticipant() {
        ich = Leitstelle.freigeschaltet();
        teilnehmer = Leitstelle.anderer("Fahrer" + ich.id);
    }

    @AfterEach
    void reset() {
        ParticipantListController.setPreviousFormular("");
        Leitstelle.verlassen();
    }

    /** Creates the own event, signs the other player up and enters it as the lobby does. */
    private void veranstalten(long start) {
        id = Leitstelle.fahrt(ich, !(start > System.currentTimeMillis()), start, Leitstelle.karte());
        assertEquals(1, BbsMain.getActiveBbs().lanmelden(id, teilnehmer.geraet));
        SessionState.setControlCenterTrip(BbsMain.getActiveBbs().getLeitstellenfahrt(id, ich.geraet));
        SessionState.setCompanyId(SessionState.getControlCenterTrip().getVeranstalterBetrieb());
        SessionState.setPlayerChief(true);
        SessionState.setChiefCompany(null);
    }

    @Test
    void theOfficeShowsTheTilesItsRightsAllow() {
        veranstalten(System.currentTimeMillis() + TAG);
        Leitstelle.server().rechteGeben(id, (byte) 10, (byte) 50);
        Leitstelle.zeige("formulareL/ChefComputer");
        FlowPane oben = Fx.node("flowPane2");
        FlowPane unten = Fx.node("flowPane3");
        Fx.waitFor(() -> Fx.call(() -> unten.getChildren().size()) == 3, 10000);

        assertEquals(3, Fx.call(() -> oben.getChildren().size()));
        Tile anmeldungen = Fx.call(() -> (Tile) unten.getChildren().get(0));
        assertEquals(1.0, Fx.call(anmeldungen::getValue));
        Label karte = Fx.node("labelKarteWert");
        assertEquals(Leitstelle.karte(), Fx.call(karte::getText));

        Fx.run(() -> anmeldungen.getOnMouseClicked().handle(null));
        assertEquals("formulareL/Teilnehmer", Fx.currentForm());
    }

    @Test
    void withoutRightsTheOfficeHasNoFinanceAndNoMailTile() {
        veranstalten(System.currentTimeMillis() + TAG);
        Leitstelle.zeige("formulareL/ChefComputer");
        FlowPane oben = Fx.node("flowPane2");
        FlowPane unten = Fx.node("flowPane3");
        Fx.waitFor(() -> Fx.call(() -> unten.getChildren().size()) > 0, 10000);

        assertEquals(2, Fx.call(() -> oben.getChildren().size()));
        assertEquals(2, Fx.call(() -> unten.getChildren().size()));
    }

    @Test
    void aParticipantIsBannedFromTheParticipantList() {
        veranstalten(System.currentTimeMillis() + TAG);
        ParticipantListController.setPreviousFormular("formulareL/ChefComputer");
        Leitstelle.zeige("formulareL/Teilnehmer");
        TableView<ParticipantListController.ParticipantRow> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(tabelle.getItems()::size) == 1, 10000);
        ParticipantListController.ParticipantRow zeile = Fx.call(() -> tabelle.getItems().get(0));
        assertEquals(teilnehmer.username, zeile.getName());

        javafx.application.Platform.runLater(zeile.getSperren()::fire);
        Leitstelle.bestaetigen();

        Fx.waitFor(() -> BbsMain.getActiveBbs().lgetTeilnehmer(id, ich.geraet, (byte) 1, false).isEmpty(), 10000);
        List<LTeilnehmerDto> gesperrt = BbsMain.getActiveBbs().lgebannteSpieler(id, ich.geraet);
        assertEquals(teilnehmer.id, gesperrt.get(0).getLizenz());
        assertEquals(2, BbsMain.getActiveBbs().lanmelden(id, teilnehmer.geraet));
    }

    @Test
    void liveDispatchListsTheParticipantsAndExtendingIsRefusedWithoutLp() {
        veranstalten(System.currentTimeMillis());
        SessionState.setCard(ContentLoader.getInstance().getMapByName(Leitstelle.karte()));
        Leitstelle.zeige("formulareL/LeitstellenleiterMain");
        Button teilnehmerKnopf = Fx.node("buttonTeilnehmer");
        VBox liste = Fx.node("vboxTeilnehmer");
        Fx.waitFor(() -> "1".equals(Fx.call(teilnehmerKnopf::getText)), 10000);
        Fx.waitFor(() -> Fx.call(() -> liste.getChildren().stream().anyMatch(
                n -> n instanceof Label && ((Label) n).getText().contains(teilnehmer.username))), 10000);

        Leitstelle.zeige("formulareL/LeitstellenfahrtVerlaengern");
        Button verlaengern = Fx.node("buttonVerlaengern");
        Label hinweis = Fx.node("labelUeberschrift");
        Fx.waitFor(() -> LocalizedStrings.getPermissionMessage().equals(Fx.call(hinweis::getText)), 10000);
        assertTrue(Fx.call(verlaengern::isDisabled));
        assertEquals(3, BbsMain.getActiveBbs().leitstellenfahrtVerlaengern(id, ich.geraet));
    }

    @Test
    void theLiveMapShowsAParticipantsBusWithTheLogoItSent() throws IOException {
        veranstalten(System.currentTimeMillis());
        SessionState.setCard(ContentLoader.getInstance().getMapByName(Leitstelle.karte()));
        MinimapTest.kacheln(Leitstelle.karte());
        Minimap minimap = (Minimap) Server.get().handlers.stream().filter(h -> h instanceof Minimap).findFirst().get();
        String fahrt = "Leitstellenfahrt" + teilnehmer.id;
        minimap.neuePosition2(fahrt, teilnehmer.username, Leitstelle.karte(), (short) 0, 150f, 150f, 0f);
        minimap.logoAktualisieren(fahrt, Leitstelle.karte(), "lss");
        // the map's tutorial was seen before, so it does not hold the form
        FileUtils.createEmptyFile(Formatter.resolvePath("tut2"));
        try {
            Leitstelle.zeige("formulareL/LeitstellenleiterMain");

            Fx.waitFor(() -> BusMapView.getPlayerRow(fahrt) != null, 15000);
            Image lss = Fx.call(() -> {
                Label label = new Label();
                FormManager.getInstance().loadLabeledImage(label, "LSS32", 32, 32);
                return ((ImageView) label.getGraphic()).getImage();
            });
            BooleanSupplier logoZuSehen = () -> Fx.call(() -> ((ImageView) BusMapView.findLogoLabel(BusMapView.getPlayerRow(fahrt)).getGraphic()).getImage()) == lss;
            Fx.waitFor(logoZuSehen, 10000);

            // to the participant list and back: the map draws the bus anew
            HBox vorher = BusMapView.getPlayerRow(fahrt);
            Button teilnehmerKnopf = Fx.node("buttonTeilnehmer");
            Fx.waitFor(() -> !Fx.call(teilnehmerKnopf::isDisabled), 10000);
            Leitstelle.druecke("buttonTeilnehmer");
            Fx.waitFor(() -> "formulareL/Teilnehmer".equals(Fx.currentForm()), 10000);
            // as the back arrow of the list shows its previous form
            Leitstelle.zeige("formulareL/LeitstellenleiterMain");
            Fx.waitFor(() -> BusMapView.getPlayerRow(fahrt) != null && BusMapView.getPlayerRow(fahrt) != vorher, 15000);
            Fx.waitFor(logoZuSehen, 10000);
        } finally {
            minimap.positionen.get(Leitstelle.karte()).remove(fahrt);
        }
    }

    @Test
    void endingSettlesTheEventAndShowsTheEvaluation() {
        veranstalten(System.currentTimeMillis() - TAG);
        Leitstelle.zeige("formulareL/ChefComputer");
        FlowPane unten = Fx.node("flowPane3");
        Fx.waitFor(() -> Fx.call(() -> unten.getChildren().size()) == 2, 10000);
        Tile auswertung = Fx.call(() -> (Tile) unten.getChildren().get(1));
        Fx.run(() -> auswertung.getOnMouseClicked().handle(null));
        assertEquals("formulareL/Auswertung", Fx.currentForm());
        Button weiter = Fx.node("buttonWeiter");
        Fx.waitFor(() -> !Fx.call(weiter::isDisabled), 15000);
        assertEquals(5, BbsMain.getActiveBbs().getLeitstellenfahrt(id, ich.geraet).getStatus());

        Fx.run(weiter::fire);

        assertEquals("formulareL/AuswertungDetail", Fx.currentForm());
        Label zufriedenheit = Fx.node("labelFahrgastzufriedenheitWert");
        Node form = Fx.node("form");
        Fx.waitFor(() -> !Fx.call(form::isDisabled) && !Fx.call(zufriedenheit::getText).isEmpty(), 10000);
        assertFalse(Fx.call(zufriedenheit::getText).isEmpty());
        TableView<AuswertungDetailController.TeilnehmerAnteil> teilnehmerliste = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> teilnehmerliste.getItems().size() == 1 && teilnehmer.username.equals(teilnehmerliste.getItems().get(0).getName())), 10000);
    }

    @Test
    void theOfficeTilesOpenFinancesFleetAndMailbox() {
        veranstalten(System.currentTimeMillis() + TAG);
        Leitstelle.server().rechteGeben(id, (byte) 10, (byte) 50);
        for (int[] kachel : new int[][] {{2, 1}, {2, 2}, {3, 1}}) {
            Leitstelle.zeige("formulareL/ChefComputer");
            FlowPane reihe = Fx.node(kachel[0] == 2 ? "flowPane2" : "flowPane3");
            Fx.waitFor(() -> Fx.call(() -> reihe.getChildren().size()) == 3, 10000);
            Tile tile = Fx.call(() -> (Tile) reihe.getChildren().get(kachel[1]));
            Fx.run(() -> tile.getOnMouseClicked().handle(null));
            assertEquals("", Fx.dialogText());
        }
        assertEquals("formulareL/Postfach", Fx.currentForm());
    }
}
