package app.infoscreen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import system.AppSettings;
import system.BusEventWatcher;
import system.SessionState;
import testsupport.Fx;

/** "Click start in the game", then the info overlay fed by the game plugin. */
class UeberlagerungTest {

    @AfterAll
    static void ende() {
        Fahrt.beenden();
    }

    @AfterEach
    void aufraeumen() {
        Fahrt.peer().dllAntwort = Fahrt.DLL;
        AppSettings.setGradCelsius(true);
        Fx.closeDialogs();
    }

    @Test
    void klickeAufStartWaitsForTheMapInTheGameLogThenShowsTheOverlay() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Fahrt.schreiben(Fahrt.OMSI.resolve("logfile.txt"), "Start");
        Fahrt.verbinden();
        Fahrt.zeigen("omsigui/KlickeAufStart");
        Fahrt.zeigen("omsigui/Pfeil");
        Fahrt.zeigen("omsigui/Rahmen");
        Label text = Fahrt.knoten("labelText");
        assertEquals(LocalizedStrings.getClickStartWarning(), Fx.call(text::getText));
        MainScreenController vorher = MainScreenController.getInstance();

        Fahrt.schreiben(Fahrt.OMSI.resolve("logfile.txt"), "Start", "13:00:01 - Information: Loading Situation maps\\Testtal\\laststn.osn...");

        Fx.waitFor(() -> !Fahrt.zuSehen(BusState.getInstance().getForm()), 10000);
        assertEquals(LocalizedStrings.getWaitForLoadingMessage(), Fx.call(text::getText));
        Fx.waitFor(() -> MainScreenController.getInstance() != vorher && Fahrt.zuSehen(MainScreenController.getInstance().getForm()), 20000);
        assertTrue(!Fahrt.zuSehen(text));
    }

    @Test
    void theOverlayShowsWhatTheGamePluginReportsAndAMovingBusStartsTheTripOnTheServer() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Fahrt.verbinden();
        MainScreenController anzeige = Fahrt.hauptanzeige();

        Fx.waitFor(() -> "42 km/h".equals(Fx.call(() -> anzeige.getLabelGeschwindigkeit().getText())), 10000);
        assertEquals("08:22:05", Fx.call(() -> anzeige.getLabelUhrzeit().getText()));
        assertEquals("+1:30", Fx.call(() -> anzeige.getLabelVerspaetung().getText()));
        assertEquals("12 / 2", Fx.call(() -> anzeige.getLabelFahrgaeste().getText()));
        assertEquals(1.0, Fx.call(() -> anzeige.getLabelHaltewunsch().getOpacity()));
        assertEquals("21,5 °C", Fx.call(() -> anzeige.getLabelTemperaturInnen().getText()));
        assertEquals("5,2 °C", Fx.call(() -> anzeige.getLabelTemperaturAussen().getText()));
        assertEquals("Markt", Fx.call(() -> anzeige.getLabelNaechsteHaltestelle().getText()));
        assertEquals("Rathaus", Fx.call(() -> anzeige.getLabelZielhaltestelle().getText()));
        Fx.waitFor(() -> Fahrt.server().gestartet.contains(SessionState.getEvaluation().getId()), 10000);
    }

    @Test
    void aTicketInspectionInMultiplayerNeedsPremium() throws Exception {
        NetworkService.getInstance().requestStop();
        Fahrt.vorbereiten((byte) 2);
        MainScreenController anzeige = Fahrt.hauptanzeige();
        Button kontrolle = anzeige.getButtonFahrkartenkontrolle();
        assertTrue(Fx.call(kontrolle::isVisible));

        Fx.run(kontrolle::fire);

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getPremiumOnlyFeatureText()), 10000);
        assertEquals(null, BusEventWatcher.getInstance().getTeamDialog());
    }

    @Test
    void longDelaysAnIdleStopRequestAndFahrenheitAreShownAsTheOverlayRulesSay() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        AppSettings.setGradCelsius(false);
        Fahrt.verbinden();
        Fahrt.peer().dllAntwort = Fahrt.DLL.replace("#####1#####", "#####0#####").replace("+1:30", "#99");
        MainScreenController anzeige = Fahrt.hauptanzeige();

        Fx.waitFor(() -> "99+".equals(Fx.call(() -> anzeige.getLabelVerspaetung().getText())), 10000);
        assertEquals(0.15, Fx.call(() -> anzeige.getLabelHaltewunsch().getOpacity()), 0.001);
        assertTrue(Fx.call(() -> anzeige.getLabelTemperaturInnen().getText()).endsWith(" °F"));
    }
}
