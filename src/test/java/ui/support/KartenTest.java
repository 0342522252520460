package ui.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TableView;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import rallevel.AccountDto;
import rallevel.AuswertungDto;
import rallevel.Blitzer;
import rallevel.OmsiKarteDto;
import standin.Company;
import standin.Driving;
import testsupport.Fx;
import testsupport.Server;

/**
 * The maps of the game folder in the support tool: prices computed and uploaded, the multiplayer
 * maps with weather, line packs and holidays, the lines and trips synchronised, speed-camera coverage.
 */
class KartenTest {

    @AfterEach
    void aufraeumen() {
        Supporter.popupsSchliessen();
    }

    private static Company company() {
        return (Company) Server.get().handlers.stream().filter(h -> h instanceof Company).findFirst().orElseThrow();
    }

    private static Driving driving() {
        return (Driving) Server.get().handlers.stream().filter(h -> h instanceof Driving).findFirst().orElseThrow();
    }

    private static OmsiKarteDto preis(String karte) {
        return company().kartenpreise.stream().filter(k -> k.getName().equals(karte)).findFirst().orElse(null);
    }

    @Test
    void thePriceOfOneMapIsItsTripsOfTheDayAndFourPerTile() {
        Supporter.spielordner();
        Supporter.anmelden("kartenpreise");
        Supporter.zeige("support/Kartenpreise");
        // pricing all maps at once stays switched off
        Button alle = Fx.node("button");
        assertTrue(Fx.call(alle::isDisabled));

        Supporter.spaeter(Supporter.knoten("buttonNurEinPreis"));
        Fx.answerDialog(null);
        Fx.waitFor(() -> preis("Musterstadt") != null, 10000);
        // three departures of line 1 and one tile
        assertEquals(3 + 4, preis("Musterstadt").getPreis());
    }

    /** The map added as a multiplayer map from its form, and the list of multiplayer maps shown. */
    private static KartenStatusController.KartenStatusZeile mehrspielerKarte() {
        Supporter.zeige("support/NeueKarteHinzufuegen");
        ChoiceBox<String> karten = Fx.node("choicebox");
        Fx.run(() -> karten.getSelectionModel().select("Musterstadt"));
        Supporter.klicke("button");
        Fx.waitFor(() -> Fx.dialogText().contains("erfolgreich"), 10000);
        Fx.closeDialogs();
        Fx.waitFor(() -> preis("Musterstadt") != null, 10000);
        Supporter.klickeBild("zurueckPfeil");
        return zeile();
    }

    private static KartenStatusController.KartenStatusZeile zeile() {
        Supporter.warte("support/MultiplayerKarten");
        TableView<KartenStatusController.KartenStatusZeile> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) == 1, 10000);
        return Fx.call(() -> tabelle.getItems().get(0));
    }

    @Test
    void aNewMultiplayerMapIsListedAndItsWeatherChanged() {
        Supporter.spielordner();
        Supporter.anmelden("tripManager");
        KartenStatusController.KartenStatusZeile zeile = mehrspielerKarte();
        assertEquals("Musterstadt", zeile.getName().getText());
        assertEquals("fehlen noch", zeile.getTrips().getText());

        Button aendern = Fx.call(() -> (Button) zeile.getWetter().getChildren().get(1));
        Supporter.spaeter(aendern);
        Fx.answerDialog("Regen");
        Fx.waitFor(() -> "Regen".equals(driving().wetter.get("Musterstadt")), 10000);
        Fx.waitFor(() -> {
            KartenStatusController.KartenStatusZeile neu = zeile();
            return Fx.call(() -> ((Label) neu.getWetter().getChildren().get(0)).getText()).equals("Regen");
        }, 10000);
    }

    @Test
    void theTripsOfAMapAreSynchronisedAndItsLinesMakeTheLinePack() {
        Supporter.spielordner();
        AccountDto konto = Supporter.anmelden("tripManager");
        mehrspielerKarte();

        Supporter.klicke("buttonTrips");
        Fx.waitFor(() -> Supporter.knoten("listeKarten") != null, 10000);
        ListView<String> karten = Supporter.knoten("listeKarten");
        Fx.waitFor(() -> Fx.call(() -> karten.getItems().contains("Musterstadt")), 10000);
        Fx.run(() -> karten.getSelectionModel().select("Musterstadt"));
        ListView<?> linien = Supporter.knoten("listeLinien");
        Fx.waitFor(() -> Fx.call(() -> linien.getItems().size()) == 1, 10000);
        Fx.run(() -> linien.getSelectionModel().select(0));
        ListView<String> trips = Supporter.knoten("listeTrips");
        Fx.waitFor(() -> Fx.call(() -> trips.getItems().size()) == 3, 10000);

        Supporter.spaeter(Supporter.knoten("button"));
        Fx.answerDialog(null);
        Fx.waitFor(() -> company().trips.getOrDefault("Musterstadt", List.of()).size() == 3, 10000);
        assertEquals("Bahnhof", company().trips.get("Musterstadt").get(0).getStartHaltestelle());
        Supporter.popupsSchliessen();

        Supporter.zeige("support/MultiplayerKarten");
        KartenStatusController.KartenStatusZeile zeile = zeile();
        assertEquals("synchronisiert", zeile.getTrips().getText());
        assertEquals(konto.getUsername(), zeile.getTripsVon().getText());

        Fx.run(zeile.getLinienpacks()::fire);
        Supporter.warte("support/LinienpackKonfiguration");
        ListView<String> pack = Fx.node("listview");
        Fx.waitFor(() -> Fx.call(() -> pack.getItems().size()) == 1, 10000);
        Fx.run(() -> pack.getSelectionModel().selectAll());
        Supporter.klicke("buttonSpeichern");
        Fx.waitFor(() -> List.of("1").equals(Supporter.server().linienpacks.get("Musterstadt")), 10000);
        Supporter.warte("support/MultiplayerKarten");
    }

    @Test
    void theHolidaysOfAMapAreSynchronisedAndWrittenBackIntoTheMapFolder() throws Exception {
        Path spiel = Supporter.spielordner();
        Path datei = spiel.resolve("maps/Musterstadt/Holidays.txt");
        Files.write(datei, List.of("[holidays]", "20990701", "20990815", "Sommerferien", "", "[holiday]", "20991225", "Weihnachten", ""));
        Supporter.anmelden("tripManager");
        mehrspielerKarte();

        Supporter.klicke("buttonFerien");
        Supporter.warte("support/FerienVerwalten");
        ListView<Label> karten = Fx.node("listeKarten");
        Fx.waitFor(() -> Fx.call(() -> karten.getItems().size()) == 1, 10000);
        Fx.run(() -> karten.getSelectionModel().select(0));
        ListView<String> ferien = Fx.node("listeFerien");
        assertEquals("[01.07.2099 - 15.08.2099]", Fx.call(() -> ferien.getItems().toString()));
        Supporter.klicke("button");
        Fx.waitFor(() -> Supporter.server().ferien.containsKey("Musterstadt"), 10000);
        assertEquals("Weihnachten", Supporter.server().ferien.get("Musterstadt").getFeiertage().get(0).getName());

        Files.delete(datei);
        Supporter.klickeBild("zurueckPfeil");
        zeile();
        Supporter.klicke("buttonFerien1");
        Fx.waitFor(() -> Files.exists(datei), 10000);
        Supporter.warte("support/MultiplayerKarten");
        assertEquals(List.of("[holidays]", "20990701", "20990815", "Sommerferien", "", "[holiday]", "20991225", "Weihnachten", ""), Files.readAllLines(datei));
    }

    @Test
    void theSpeedCamerasOfAMapAreCountedAndTheServerCacheCleared() {
        Supporter.spielordner();
        Blitzer fest = new Blitzer();
        fest.setWahrscheinlichkeit((byte) 100);
        Blitzer mobil = new Blitzer();
        mobil.setWahrscheinlichkeit((byte) 50);
        driving().blitzer.put("Musterstadt", List.of(fest, mobil));
        AuswertungDto fahrt = new AuswertungDto();
        fahrt.setKarte("Musterstadt");
        driving().fahrten.put(-1L, fahrt);
        Supporter.anmelden("blitzer");

        Supporter.zeige("support/BlitzerUebersicht");
        TableView<SpeedCameraController.SpeedCameraRow> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) == 1, 10000);
        SpeedCameraController.SpeedCameraRow zeile = Fx.call(() -> tabelle.getItems().get(0));
        // the targets come from the map's tiles: one tile asks for no camera
        assertEquals("1 / 0", Fx.call(() -> zeile.getFesteBlitzer().getText()));
        assertEquals("1 / 0", Fx.call(() -> zeile.getMobileBlitzer().getText()));
        assertEquals("durchschnittlich", Fx.call(() -> zeile.getAktivitaet().getText()));

        Supporter.klicke("buttonSynchronisieren");
        Fx.waitFor(() -> Supporter.server().geleerteCaches.contains("8;0"), 10000);
    }
}
