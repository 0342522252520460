package app.controlcenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.multiplayer.MailboxController;
import app.text.LocalizedStrings;
import app.welrevia.RanglisteController;
import standin.ControlCentre;
import system.BbsMain;
import system.LeitstellenSession;
import system.SessionState;
import testsupport.Fx;

/** A participant between trips, the league points (log, transfer, key) and the app code. */
class ParticipantAndLpTest {

    private ControlCentre.Lizenz ich;

    @BeforeEach
    void behindTheLicenceCheck() {
        ich = Leitstelle.freigeschaltet();
    }

    @AfterEach
    void reset() {
        LpTransferController.previousScreen = "";
        LpRankingController.previousScreen = "";
        LpKeyController.previousScreen = "";
        Leitstelle.verlassen();
    }

    @Test
    void betweenTripsWithoutABookedTripTheParticipantIsToldToAskTheControlCentre() {
        ControlCentre.Lizenz veranstalterin = Leitstelle.anderer("Leitung" + ich.id);
        int id = Leitstelle.fahrt(veranstalterin, true, System.currentTimeMillis(), Leitstelle.karte());
        BbsMain.getActiveBbs().lanmelden(id, ich.geraet);
        SessionState.setControlCenterTrip(BbsMain.getActiveBbs().getLeitstellenfahrt(id, ich.geraet));

        Leitstelle.zeige("formulareL/WeitereTour");

        Label text = Fx.node("label");
        Button weiter = Fx.node("buttonWeiter");
        Fx.waitFor(() -> LocalizedStrings.contactControlCenterText().equals(Fx.call(text::getText)), 10000);
        assertTrue(Fx.call(weiter::isDisabled));
        Button post = Fx.node("buttonMail");
        Fx.run(post::fire);
        assertEquals("formulareL/Postfach", Fx.currentForm());
        assertTrue(MailboxController.isPrivateMailbox());
    }

    @Test
    void theRadioReachesForTheVoiceChatProgramAndIsFreeAgainWithoutIt() {
        ControlCentre.Lizenz veranstalterin = Leitstelle.anderer("Funk" + ich.id);
        int id = Leitstelle.fahrt(veranstalterin, true, System.currentTimeMillis(), Leitstelle.karte());
        SessionState.setControlCenterTrip(BbsMain.getActiveBbs().getLeitstellenfahrt(id, ich.geraet));
        Leitstelle.zeige("formulareL/WeitereTour");
        Button funk = Fx.node("buttonFunk");

        Fx.run(funk::fire);

        assertTrue(Fx.call(funk::isDisabled));
        Fx.waitFor(() -> !Fx.call(funk::isDisabled), 5000);
    }

    @Test
    void theLpLogShowsTheLicencesPointsAndPlaceAndLeadsToTheRanking() {
        ControlCentre.Lizenz vorne = Leitstelle.anderer("Vorne" + ich.id);
        vorne.lp = 50;
        ich.lp = 40;
        LpRankingController.previousScreen = "formulareL/Hauptmenue";
        Leitstelle.zeige("formulareL/LPForm");
        Label lp = Fx.node("labelLP");
        Node form = Fx.node("form");
        Fx.waitFor(() -> !Fx.call(form::isDisabled) && !Fx.call(lp::getText).isEmpty(), 10000);

        assertEquals("40 " + LocalizedStrings.leaguePointsLabel(), Fx.call(lp::getText));
        Label platz = Fx.node("labelPlatz");
        assertEquals(LocalizedStrings.rankLabel() + " 2", Fx.call(platz::getText));
        assertEquals(40, LeitstellenSession.getModus());

        Button rangliste = Fx.node("buttonRangliste");
        Fx.run(rangliste::fire);
        assertEquals("formulareL/Rangliste", Fx.currentForm());
        // the other tests' rankings begin without these points
        vorne.lp = 0;
        ich.lp = 0;
    }

    @Test
    void theRankingListsTheLicencesByTheirLp() {
        ControlCentre.Lizenz erste = Leitstelle.anderer("Erste" + ich.id);
        erste.lp = 30;
        ich.lp = 5;
        LpRankingController.previousScreen = "formulareL/Hauptmenue";
        Leitstelle.zeige("formulareL/LPForm");
        Node form = Fx.node("form");
        Fx.waitFor(() -> !Fx.call(form::isDisabled), 10000);
        Button rangliste = Fx.node("buttonRangliste");
        Fx.run(rangliste::fire);

        TableView<RanglisteController.PlatzZeile> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().stream().anyMatch(z -> z.getPlatz() == 2 && ich.username.equals(z.getUsername().getText()) && z.getPunkte() == 5)), 10000);
        assertTrue(Fx.call(() -> tabelle.getItems().stream().anyMatch(z -> z.getPlatz() == 1 && erste.username.equals(z.getUsername().getText()) && z.getPunkte() == 30)));
    }

    @Test
    void withoutPointsNothingCanBeTransferred() {
        int id = BbsMain.getActiveBbs().leitstellenfahrtGruenden2(false, false, 7L, System.currentTimeMillis(), (short) 120,
                (byte) 0, Leitstelle.karte(), true, ich.geraet).get(0);
        SessionState.setControlCenterTrip(BbsMain.getActiveBbs().getLeitstellenfahrt(id, ich.geraet));
        LpTransferController.previousScreen = "formulareL/LPBetriebForm";

        Leitstelle.zeige("formulareL/LPUebertragen");

        Label oben = Fx.node("labelOben");
        Button bestaetigen = Fx.node("button");
        Slider slider = Fx.node("slider");
        Fx.waitFor(() -> LocalizedStrings.noTransferableLp().equals(Fx.call(oben::getText)), 10000);
        assertTrue(Fx.call(bestaetigen::isDisabled));
        assertFalse(Fx.call(slider::isVisible));
    }

    @Test
    void theShopOfTheLpLogRefusesAnLpKeyAsInvalid() {
        Leitstelle.zeige("formulareL/LPForm");
        Node form = Fx.node("form");
        Fx.waitFor(() -> !Fx.call(form::isDisabled), 10000);
        Button shop = Fx.node("buttonShop");
        Fx.run(shop::fire);
        assertEquals("formulareL/LPShop", Fx.currentForm());
        TextField key = Fx.node("textfield");
        Fx.run(() -> key.setText("LP-KEY-1234-5678"));

        Button einloesen = Fx.node("buttonBestaetigen");
        Fx.run(einloesen::fire);

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getInvalidKeyMessage()), 10000);
        assertEquals("formulareL/LPShop", Fx.currentForm());
    }

    @Test
    void theAppCodeIsShownInGroupsOfFour() {
        Leitstelle.zeige("formulareL/App");
        TextField code = Fx.node("textfieldCode");

        Fx.waitFor(() -> Fx.call(code::getText).matches("\\d{4} \\d{4} \\d{4}"), 10000);
    }
}
