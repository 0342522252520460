package screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import rallevel.Bus;
import rallevel.KarriereDto;
import system.AppSettings;
import system.SessionState;
import testsupport.Fx;
import testsupport.GameFolder;
import testsupport.Session;

/** The trip start set-up (StartpunktForm, HofDateiAuswahl) and the conversion of a map without start points (Konvertierung). */
class StartpunktTest {

    @AfterEach
    void zuruecksetzen() {
        Fx.closeDialogs();
        SetupController.hofDateiFixed = false;
        SessionState.getAccount().setPremium(0);
    }

    /** Free play on a trip of Musterstadt with the installed bus, as FreiesSpiel leaves it. */
    private static void freiesSpiel(String karte) {
        Session.login();
        Karriere.spielordner();
        aufKarte(karte);
    }

    /** Free play as above, on a map of the given game folder. */
    private static void freiesSpiel(Path spiel, String karte) {
        Session.login();
        Karriere.laden(spiel);
        aufKarte(karte);
    }

    private static void aufKarte(String karte) {
        SessionState.setGameMode(SessionState.MODE_FREE_PLAY);
        MapSchedule map = ContentLoader.getInstance().getMapByName(karte);
        map.updateRoutes(new java.util.Date());
        SessionState.setCard(map);
        SessionState.setSelectedDate(new java.util.Date());
        SessionState.setVehicle(ContentLoader.getInstance().getBusesInFolder("Musterbus").get(0));
        SessionState.setTrip(map.getRoutes().get(0).getTrips().get(0));
    }

    @Test
    void startPointHofFileWeatherAndPlateComeFromTheGameFolder() {
        freiesSpiel("Musterstadt");

        Fx.open("singleplayer/StartpunktForm");

        ChoiceBox<String> startpunkt = Fx.node("choiceboxStartpunkt");
        Fx.waitFor(() -> "Bahnhof".equals(Fx.call(() -> startpunkt.getSelectionModel().getSelectedItem())), 5000);
        ChoiceBox<String> hof = Fx.node("choiceboxHofDatei");
        assertEquals("Musterstadt (Musterstadt.hof)", Fx.call(() -> hof.getSelectionModel().getSelectedItem()));
        ChoiceBox<String> wetter = Fx.node("choiceboxWetter");
        assertTrue(Fx.call(() -> wetter.getItems().contains("Sonne")));
        TextField kennzeichen = Fx.node("textfieldKennzeichen");
        assertTrue(Fx.call(kennzeichen::getText).startsWith("M-KB"));
        assertFalse(kennzeichen.isDisabled());
        // random events are a premium setting, the inspector one of the company drive
        assertFalse(((CheckBox) Fx.node("checkboxEreignisse")).isVisible());
        assertEquals(null, Fx.node("hboxKontrolleur"));
    }

    @Test
    void aMapWithAnEmptyPlateListLeavesThePlateToTheUser() throws Exception {
        Path spiel = GameFolder.copy();
        Files.write(spiel.resolve("maps/Musterstadt/registrations.txt"), new byte[0]);
        freiesSpiel(spiel, "Musterstadt");

        Fx.open("singleplayer/StartpunktForm");

        ChoiceBox<String> startpunkt = Fx.node("choiceboxStartpunkt");
        Fx.waitFor(() -> Fx.call(() -> startpunkt.getSelectionModel().getSelectedIndex()) == 0, 5000);
        TextField kennzeichen = Fx.node("textfieldKennzeichen");
        assertEquals("", Fx.call(kennzeichen::getText));
        assertFalse(kennzeichen.isDisabled());
        assertEquals("", Fx.dialogText());
    }

    @Test
    void randomEventsCanBeSwitchedOffWithPremiumInTheCareer() {
        KarriereDto karriere = Karriere.neu(0, 1, 1);
        Karriere.busKaufen("Musterstadt", (short) 0);
        Bus bus = Karriere.server().getKarriereBusse(karriere.getId()).get(0);
        SessionState.setCareerBus(bus);
        MapSchedule map = ContentLoader.getInstance().getMapByName("Musterstadt");
        map.updateRoutes(new java.util.Date());
        SessionState.setCard(map);
        SessionState.setSelectedDate(new java.util.Date());
        SessionState.setTrip(map.getRoutes().get(0).getTrips().get(0));
        SessionState.setVehicle(ContentLoader.getInstance().getBusesInFolder("Musterbus").get(0));
        SessionState.getAccount().setPremium(System.currentTimeMillis() + 3_600_000L);

        Fx.open("singleplayer/StartpunktForm");

        assertTrue(((CheckBox) Fx.node("checkboxEreignisse")).isVisible());
        // the career bus's plate and repaint
        TextField kennzeichen = Fx.node("textfieldKennzeichen");
        assertEquals("M-KB 1", Fx.call(kennzeichen::getText));
        assertTrue(kennzeichen.isDisabled());
    }

    @Test
    void anotherHofFileIsChosenInTheAdvancedChoice() {
        freiesSpiel("Musterstadt");
        Fx.open("singleplayer/StartpunktForm");

        Karriere.klicken("buttonErweitert");

        assertEquals("singleplayer/HofDateiAuswahl", Fx.currentForm());
        TableView<HofDateienController.HofDateiRow> tabelle = Fx.node("tabelle");
        assertEquals(1, Fx.call(() -> tabelle.getItems().size()));
        Fx.run(() -> tabelle.getItems().get(0).getAuswaehlen().fire());
        assertEquals("singleplayer/StartpunktForm", Fx.currentForm());
        assertTrue(SetupController.hofDateiFixed);
        ChoiceBox<String> hof = Fx.node("choiceboxHofDatei");
        assertTrue(hof.isDisabled());
        assertEquals("Musterstadt", SessionState.getHofFile().getName());
    }

    @Test
    void withoutAChosenStartPointTheTripDoesNotStart() {
        freiesSpiel("Musterstadt");
        Fx.open("singleplayer/StartpunktForm");
        ChoiceBox<String> startpunkt = Fx.node("choiceboxStartpunkt");
        Fx.waitFor(() -> Fx.call(() -> startpunkt.getSelectionModel().getSelectedIndex()) == 0, 5000);
        Fx.run(() -> startpunkt.getSelectionModel().clearSelection());

        Karriere.klicken("buttonWeiter");

        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 5000);
        assertTrue(Fx.dialogText().startsWith(LocalizedStrings.chooseStartPoint()));
        assertEquals("singleplayer/StartpunktForm", Fx.currentForm());
    }

    @Test
    void aMapWithoutStartPointsIsConvertedInTheEditorWhichNeedsTheSimulator() throws Exception {
        freiesSpiel("Nebenstadt");
        Fx.open("singleplayer/StartpunktForm");
        Karriere.warteAufForm("singleplayer/Konvertierung");
        Button editor = Fx.node("buttonOMSIEditor");
        List<Boolean> aufFxThread = new CopyOnWriteArrayList<>();
        Fx.run(() -> editor.disableProperty().addListener((o, alt, neu) -> aufFxThread.add(Platform.isFxApplicationThread())));

        Karriere.klicken("buttonOMSIEditor");

        // the situation the editor opens: the map to convert
        assertTrue(Files.readAllLines(Paths.get(AppSettings.getOmsiPath().replace('\\', '/'), "Situations", "laststn_editor.osn"), java.nio.charset.StandardCharsets.ISO_8859_1)
                .contains("maps\\Nebenstadt\\global.cfg"));
        // the editor is the simulator's: its launch fails here
        assertTrue(Fx.dialogText().startsWith(LocalizedStrings.omsiStartFailed()));
        Fx.closeDialogs();
        Karriere.klicken("buttonWeiter");
        assertTrue(Fx.dialogText().startsWith(LocalizedStrings.getNoStartPointsMessage()));
        assertEquals("singleplayer/Konvertierung", Fx.currentForm());
        // the editor button is held for 20 s against a second launch, then given back
        assertTrue(Fx.call(editor::isDisabled));
        Fx.waitFor(() -> !Fx.call(editor::isDisabled), 25000);
        assertFalse(aufFxThread.contains(false), "the editor button is given back on the FX thread");
    }
}
