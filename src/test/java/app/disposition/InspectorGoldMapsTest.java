package app.disposition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.OmsiKarteDto;
import standin.Company;
import standin.Multiplayer;
import system.BbsMain;
import system.SessionState;
import testsupport.Fx;

/** Ticket inspectors (premium), the gold status key, the map concessions. */
class InspectorGoldMapsTest {

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        Chef.server().kartenpreise.clear();
    }

    private static void kontrolleure() {
        Chef.computer();
        Chef.zeige("multiplayer.chef/Personal");
        Chef.klick("buttonKontrolleure");
        Chef.warte("multiplayer.chef/Fahrkartenkontrolleure");
    }

    @Test
    void hiringAnInspectorNeedsPremium() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        kontrolleure();
        Chef.klick("buttonNeu");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getPremiumOnlyFeatureText()), 10000);
        assertTrue(Chef.server().firma(betrieb.id).kontrolleure.isEmpty());
    }

    @Test
    void withPremiumTheChiefHiresAndNamesAnInspector() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        long premium = System.currentTimeMillis() + 86400000L;
        Chef.konto().setPremium(premium);
        SessionState.getAccount().setPremium(premium);
        kontrolleure();
        Chef.klick("buttonNeu");
        List<?> kontrolleure = Chef.server().firma(betrieb.id).kontrolleure;
        Fx.waitFor(() -> kontrolleure.size() == 1, 10000);
        Chef.waehle("tabelle", 0);
        Chef.klick("buttonName");
        Fx.answerDialog("Erika");
        Fx.waitFor(() -> "Erika".equals(Chef.server().firma(betrieb.id).kontrolleure.get(0).getName()), 10000);
    }

    @Test
    void aGoldKeyIsRefused() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        Chef.computer();
        Chef.zeige("multiplayer.chef/GoldStatus");
        TextField schluessel = Fx.node("textfield");
        Fx.run(() -> schluessel.setText("GOLD-1234-5678"));
        Chef.klick("buttonCode");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getInvalidKeyMessage()), 10000);
        assertEquals(0, Chef.server().firma(betrieb.id).dto.getGold());
    }

    /** The map on offer, as the server lists it and the program keeps its list for the run. */
    private static OmsiKarteDto angebot(String name) {
        OmsiKarteDto karte = new OmsiKarteDto();
        karte.setId(900L + name.length());
        karte.setName(name);
        karte.setMultiplayerFaehig(true);
        karte.setFuerMultiplayerFreigegeben(true);
        karte.setPreis(3000);
        karte.setMonatspreis(3100);
        Chef.server().kartenpreise.add(karte);
        List<OmsiKarteDto> preise = BbsMain.getKartenpreise2();
        if (preise.stream().noneMatch(k -> k.getName().equals(name))) {
            preise.add(karte);
        }
        return karte;
    }

    @Test
    void theChiefBuysAMapConcessionForThirtyDays() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        angebot("Konzessionsstadt");
        Chef.computer();
        Chef.zeige("multiplayer.chef/KartenVerwaltung");
        Chef.klick("buttonNeueKarteKaufen");
        Chef.warte("multiplayer.chef/NeueKarte");
        TableView<MapCardsController.MapRow> karten = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> karten.getItems().stream().anyMatch(k -> k.getName().equals("Konzessionsstadt"))), 10000);
        Button kaufen = Fx.call(() -> (Button) karten.getItems().stream().filter(k -> k.getName().equals("Konzessionsstadt")).findFirst().get().getPreis30Tage().getChildren().get(1));
        String preis = Fx.call(() -> ((javafx.scene.control.Label) kaufen.getParent().getChildrenUnmodifiable().get(0)).getText());
        assertEquals("3100", preis.replaceAll("[^0-9]", ""), "the monthly price for 30 days");
        Platform.runLater(kaufen::fire);
        Chef.warte("multiplayer.chef/KartenVerwaltung");
        Company.Firma firma = Chef.server().firma(betrieb.id);
        assertEquals("Konzessionsstadt", firma.karten.get(0).getName());
        TableView<?> konzessionen = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> konzessionen.getItems().size() == 1), 10000);
    }

    @Test
    void withoutTheMapRightsNothingCanBeBought() {
        Chef.mitarbeiter((byte) 55);
        angebot("Sperrstadt");
        Chef.computer();
        Chef.zeige("multiplayer.chef/NeueKarte");
        TableView<MapCardsController.MapRow> karten = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> karten.getItems().stream().anyMatch(k -> k.getName().equals("Sperrstadt"))), 10000);
        assertFalse(Fx.call(() -> karten.getItems().stream().filter(k -> k.getName().equals("Sperrstadt")).findFirst().get().getPreis30Tage().getChildren().get(1).isVisible()));
    }

    @Test
    void theStatisticsNeedRight55ElseTheTileShowsTheRating() {
        Chef.mitarbeiter();
        Chef.computer();
        javafx.scene.Node statistik = CompanyDashboardTest.kacheln("flowPane3").get(1);
        CompanyDashboardTest.klick(statistik);
        Chef.warte("multiplayer.chef/RanglisteBetriebsbewertung");

        Chef.inhaber();
        Chef.computer();
        CompanyDashboardTest.klick(CompanyDashboardTest.kacheln("flowPane3").get(1));
        Chef.warte("multiplayer.chef/Statistiken");
        Chef.klick("buttonAlleBetriebe");
        Chef.warte("multiplayer.chef/RanglisteBetriebsbewertung");
    }
}
