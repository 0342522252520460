package app.infoscreen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.controller.EvaluationController;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import quarania.OmsiInterface;
import rallevel.AuswertungDto;
import rallevel.Fahrerakte;
import rallevel.LLeitstellenfahrtDto;
import system.BbsMain;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/**
 * Evaluate a finished trip from the driver record the game gives (formulare/AuswertungForm), then
 * the free-play result or the career result and the next tour.
 */
class AuswertungTest {

    @AfterAll
    static void ende() {
        Fahrt.beenden();
    }

    /** Stops 10 (late 2, early 1), 12.3 km, 1 accident, 20 tickets for 35,50, comfort 45/50, sales 30/40, style 0,2. */
    static final String FAHRERAKTE = "10####2####1####123####1####0####0####0####20####35,50####45####50####30####40####0,2";

    @AfterEach
    void aufraeumen() {
        Fahrt.peer().antworten.remove("fahrerakte");
        EvaluationController.pendingEvaluation = null;
        Fx.closeDialogs();
    }

    /** Evaluates the drive as the menu's finish button does once its checks have passed, with the configuration the start chain got. */
    private static void auswerten() throws Exception {
        SessionState.setStartTimestamp(System.currentTimeMillis() - 3600000);
        Fahrt.peer().antworten.put("fahrerakte", FAHRERAKTE);
        EvaluationController.pendingEvaluation = OmsiInterface.getDriverRecord();
        EvaluationController.openScreen();
        // the control centre's form is in formulareL
        Fx.waitFor(() -> String.valueOf(Fx.currentForm()).endsWith("/AuswertungForm"), 10000);
        Button ueberspringen = Fx.node("buttonSkip");
        Fx.run(ueberspringen::fire);
        Button weiter = Fx.node("buttonWeiter");
        Fx.waitFor(() -> !Fx.call(weiter::isDisabled), 20000);
    }

    @Test
    void aFreePlayTripIsScoredStoredOnTheServerAndShownAsResult() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        auswerten();
        long id = SessionState.getEvaluation().getId();

        Fx.waitFor(() -> Fahrt.server().fahrten.get(id).getPunkte() != 0, 10000);
        AuswertungDto fahrt = Fahrt.server().fahrten.get(id);
        assertEquals(10, fahrt.getHaltestellen());
        assertEquals(7, fahrt.getHaltestellenPuenktlich());
        assertEquals(12.3f, fahrt.getGefahreneStrecke(), 0.001);
        assertEquals(10, Server.get().accounts.byId.get(SessionState.getAccount().getId()).getFahrerakte().getHaltestellen());

        Button weiter = Fx.node("buttonWeiter");
        Fx.run(weiter::fire);
        Fx.waitFor(() -> "singleplayer/AuswertungFreiesSpiel".equals(Fx.currentForm()), 10000);
        // 66 for punctuality, -30 for the accident, 368 for tickets and distance, 183 for the passengers.
        Label punkte = Fx.node("labelPunkte");
        Label prozent = Fx.node("labelProzent");
        assertEquals("587", Fx.call(punkte::getText));
        assertEquals("80 %", Fx.call(prozent::getText));
    }

    @Test
    void theStoredTotalCountsTheAccidentAsADeduction() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        auswerten();
        long id = SessionState.getEvaluation().getId();

        Fx.waitFor(() -> Fahrt.server().fahrten.get(id).getPunkte() != 0, 10000);
        // the same 587 as the result shows: 66 + 368 + 183, less 30 for the accident
        assertEquals(587, Fahrt.server().fahrten.get(id).getPunkte());
    }

    @Test
    void aPublicControlCentreTripCountsDoubleInEachSection() throws Exception {
        Fahrt.vorbereiten(SessionState.MODE_CONTROL_CENTRE);
        // as the trip preparation and the chosen public control-centre trip leave the session
        SessionState.setDriverFile(new Fahrerakte());
        LLeitstellenfahrtDto leitstellenfahrt = new LLeitstellenfahrtDto();
        leitstellenfahrt.setOeffentlich(true);
        leitstellenfahrt.setVeranstalterBetrieb(1);
        SessionState.setControlCenterTrip(leitstellenfahrt);
        auswerten();
        long id = SessionState.getEvaluation().getId();

        Fx.waitFor(() -> Fahrt.server().fahrten.get(id).getPunkte() != 0, 10000);
        // 132 for punctuality, -60 for the accident, 735 for tickets and distance (175 per passenger
        // category) and 363 for the passengers; at most 200 + 735 + 3 * 175
        assertEquals(1170, Fahrt.server().fahrten.get(id).getPunkte());
        assertEquals(1460, Fahrt.server().fahrten.get(id).getMoeglichePunkte());
    }

    @Test
    void aCareerTripBooksItsProfitAndOffersTheNextTourWhichStartsANewTrip() throws Exception {
        Fahrt.vorbereiten((byte) 1);
        long karriere = Fahrt.karriere();
        auswerten();

        Button weiter = Fx.node("buttonWeiter");
        Fx.run(weiter::fire);
        Fx.waitFor(() -> "singleplayer/AuswertungKarriere".equals(Fx.currentForm()), 10000);
        Button weiterFahren = Fx.node("buttonWeiterFahren");
        Label gewinn = Fx.node("labelGewinnWert");
        Fx.waitFor(() -> Fx.call(weiterFahren::isVisible) && Fx.call(gewinn::getText).endsWith(" €"), 30000);
        Fx.run(weiterFahren::fire);

        // 587 points are 763 € with collisions on, no experience bonus yet, less 20 % tax 153.
        String grund = "Testtal\n" + SessionState.getTrip();
        Fx.waitFor(() -> BbsMain.getActiveBbs().karriereFinanzenSP(karriere).stream().anyMatch(e -> grund.equals(e.getGrund()) && e.getTransaktion() == 610), 10000);
        Fx.waitFor(() -> "singleplayer/WeitereTourKarriere".equals(Fx.currentForm()), 10000);
        Button annehmen = Fx.node("buttonAnnehmen");
        Fx.waitFor(() -> !Fx.call(annehmen::isDisabled), 10000);
        long vorher = SessionState.getEvaluation().getId();
        Fx.run(annehmen::fire);

        Fx.waitFor(() -> SessionState.getEvaluation().getId() != vorher, 10000);
        assertEquals("Rathaus", SessionState.getTrip().getStartStop());
        assertEquals(SessionState.getTrip().getName(), "Fahrt2");
    }
}
