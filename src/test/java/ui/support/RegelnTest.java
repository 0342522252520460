package ui.support;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.ListView;
import javafx.scene.control.TableView;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import rallevel.AccountDto;
import rallevel.KarteHofDateiRegel;
import rallevel.StartpunktRegel;
import testsupport.Fx;

/** The rules per map: which hof file a map uses, and at which start point the trips of a start stop begin. */
class RegelnTest {

    @AfterEach
    void aufraeumen() {
        Supporter.popupsSchliessen();
    }

    private static KarteHofDateiRegel hofRegel(String karte) {
        return Supporter.server().hofDateiRegeln.stream().filter(r -> r.getKarte().equals(karte)).findFirst().orElse(null);
    }

    private static void waehleZeile(int anzahl) {
        TableView<?> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) == anzahl, 10000);
        Fx.run(() -> tabelle.getSelectionModel().select(0));
    }

    @Test
    void aHofFileRuleIsAddedOnceEditedAndDeleted() {
        AccountDto konto = Supporter.anmelden("hofDateien");
        Supporter.zeige("support/HofDateienVerwalten");

        Supporter.spaeter(Supporter.knoten("buttonRegelHinzufuegen"));
        Fx.answerDialog("Musterstadt");
        Fx.answerDialog("Musterstadt (Musterstadt.hof)");
        // the rules are sent one-way and the list reloads at once, so it shows the rule when opened again
        Fx.waitFor(() -> hofRegel("Musterstadt") != null, 10000);
        Supporter.zeige("support/HofDateienVerwalten");
        waehleZeile(1);
        assertEquals("Musterstadt (Musterstadt.hof)", hofRegel("Musterstadt").getHofDatei());
        assertEquals(konto.getUsername(), hofRegel("Musterstadt").getZuletztGeandertVon().getUsername());

        // a second rule for the same map is refused before anything is sent
        Supporter.spaeter(Supporter.knoten("buttonRegelHinzufuegen"));
        Fx.answerDialog("Musterstadt");
        Fx.waitFor(() -> Fx.dialogText().contains("existiert bereits"), 10000);
        Fx.closeDialogs();
        assertEquals(1, Supporter.server().hofDateiRegeln.size());

        Supporter.spaeter(Supporter.knoten("buttonRegelBearbeiten"));
        Fx.answerDialog("Andere (Andere.hof)");
        // the stand-in replaces an edited rule, so for a moment the map has none
        Fx.waitFor(() -> {
            KarteHofDateiRegel regel = hofRegel("Musterstadt");
            return regel != null && "Andere (Andere.hof)".equals(regel.getHofDatei());
        }, 10000);

        waehleZeile(1);
        Supporter.spaeter(Supporter.knoten("buttonRegelLoeschen"));
        Fx.answerDialog(null);
        Fx.waitFor(() -> hofRegel("Musterstadt") == null, 10000);
        Supporter.zeige("support/HofDateienVerwalten");
        waehleZeile(0);
    }

    @Test
    void aStartPointRuleIsMadeForAStartStopOfTheMapsTimetableAndDeletedAgain() {
        Supporter.spielordner();
        AccountDto konto = Supporter.anmelden("startpunkte");
        Supporter.zeige("support/StartpunkteVerwalten");
        ChoiceBox<String> karten = Fx.node("choicebox");
        Fx.run(() -> karten.getSelectionModel().select("Musterstadt"));
        Button hinzufuegen = Fx.node("buttonRegelHinzufuegen");
        Fx.waitFor(() -> !Fx.call(hinzufuegen::isDisabled), 10000);

        Supporter.klicke("buttonRegelHinzufuegen");
        Supporter.warte("support/StartpunktRegelForm");
        ListView<String> starthaltestellen = Fx.node("liste");
        assertEquals("[Bahnhof]", Fx.call(() -> starthaltestellen.getItems().toString()));
        Fx.run(() -> starthaltestellen.getSelectionModel().select("Bahnhof"));
        ChoiceBox<String> startpunkte = Fx.node("choicebox");
        Fx.run(() -> startpunkte.getSelectionModel().select("Schulzentrum"));
        Supporter.klicke("buttonUebernehmen");

        Fx.waitFor(() -> Fx.call(() -> starthaltestellen.getItems().isEmpty()), 10000);
        StartpunktRegel regel = Supporter.server().startpunktRegeln.get(0);
        assertEquals("Musterstadt", regel.getKarte());
        assertEquals("Bahnhof", regel.getStarthaltestelle());
        assertEquals("Schulzentrum", regel.getStartpunkt());
        assertEquals(konto.getUsername(), regel.getZuletztGeandertVon().getUsername());

        // back in the list the map chosen before is chosen again and shows the rule
        Supporter.klickeBild("zurueckPfeil");
        Supporter.warte("support/StartpunkteVerwalten");
        waehleZeile(1);
        Supporter.klicke("buttonRegelLoeschen");
        Fx.waitFor(() -> Supporter.server().startpunktRegeln.isEmpty(), 10000);
        waehleZeile(0);
        ChoiceBox<String> wieder = Fx.node("choicebox");
        assertEquals("Musterstadt", Fx.call(() -> wieder.getSelectionModel().getSelectedItem()));
    }
}
