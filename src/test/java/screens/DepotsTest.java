package screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.control.Button;
import javafx.scene.control.TableView;
import javafx.scene.layout.VBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.KarriereDto;
import system.SessionState;
import testsupport.Fx;

/** Depots (KartenVerwaltung): expand, sell, move the buses of a sold depot; a new depot map (NeueKarte) within the map limit. */
class DepotsTest {

    @AfterEach
    void zuruecksetzen() {
        Fx.closeDialogs();
    }

    private static TableView<CareerOverview.CardRow> tabelle(int zeilen) {
        TableView<CareerOverview.CardRow> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size() == zeilen && tabelle.getItems().stream().noneMatch(z -> z.getVerkaufen().isDisabled())), 10000);
        return tabelle;
    }

    private static Button knopf(TableView<CareerOverview.CardRow> tabelle, String karte, boolean verkaufen) {
        return Fx.call(() -> {
            CareerOverview.CardRow zeile = tabelle.getItems().stream().filter(z -> z.getKarte().equals(karte)).findFirst().get();
            return (Button) (verkaufen ? zeile.getVerkaufen() : zeile.getErweitern()).getChildren().get(0);
        });
    }

    @Test
    void aNewDepotMapIsBoughtAtItsPriceWithinTheMapLimit() {
        KarriereDto karriere = Karriere.neu(5000, 2, 1);
        Fx.open("singleplayer/KarriereUebersicht");
        Karriere.klicken("buttonKarten");
        assertEquals("singleplayer/KartenVerwaltung", Fx.currentForm());
        tabelle(1);

        Karriere.klicken("buttonNeuesDepotKaufen");

        assertEquals("singleplayer/NeueKarte", Fx.currentForm());
        TableView<CardShopController.CardRow> angebot = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> angebot.getItems().size() == 1 && !angebot.getItems().get(0).getKaufen().isDisabled()), 10000);
        CardShopController.CardRow zeile = Fx.call(() -> angebot.getItems().get(0));
        assertEquals("Nebenstadt", zeile.getKarte());
        // no price from the server: the program's own price of a map without timetable, its minimum
        assertEquals(500, zeile.getPreis());
        Fx.run(zeile.getKaufen()::fire);
        Karriere.warteAufForm("singleplayer/KartenVerwaltung");
        tabelle(2);
        assertEquals(4500, karriere.getGeld());
        assertEquals(2, Karriere.server().getKarriereKartenSP(karriere.getId()).size());
    }

    @Test
    void atTheMapLimitNoNewDepotCanBeBought() {
        Karriere.neu(5000, 1, 1);
        Fx.open("singleplayer/KartenVerwaltung");
        tabelle(1);

        Karriere.klicken("buttonNeuesDepotKaufen");

        assertTrue(Fx.dialogText().startsWith(LocalizedStrings.getMapLimitReachedMessage()));
        assertEquals("singleplayer/KartenVerwaltung", Fx.currentForm());
    }

    @Test
    void aSoldDepotIsPaidOutAndItsBusesMoveToTheDepotChosen() {
        KarriereDto karriere = Karriere.neu(0, 2, 2);
        Karriere.server().karteKaufenSP(karriere.getId(), "Nebenstadt", null, 0);
        Karriere.busKaufen("Nebenstadt", (short) 0);
        Fx.open("singleplayer/KartenVerwaltung");
        TableView<CareerOverview.CardRow> tabelle = tabelle(2);
        int erloes = system.BbsMain.getKartePrice(Karriere.server().getKarriereKartenSP(karriere.getId()).get(1));

        javafx.application.Platform.runLater(knopf(tabelle, "Nebenstadt", true)::fire);
        Fx.answerDialog(null);
        // the bus of the sold depot: the only other depot is offered
        Fx.answerDialog(null);

        tabelle(1);
        assertEquals("Musterstadt", Karriere.server().getKarriereBusse(karriere.getId()).get(0).getDepot());
        assertEquals(1, Karriere.server().getKarriereKartenSP(karriere.getId()).size());
        // proceeds: the program's price of the depot
        assertEquals(erloes, karriere.getGeld());
        assertTrue(Karriere.server().karriereFinanzenSP(karriere.getId()).stream().anyMatch(e -> e.getGrund().equals(LocalizedStrings.removeMap() + " Nebenstadt") && e.getTransaktion() == erloes));
    }

    @Test
    void anExpansionIsAskedOfTheServer() {
        KarriereDto karriere = Karriere.neu(1000, 1, 1);
        Fx.open("singleplayer/KartenVerwaltung");
        TableView<CareerOverview.CardRow> tabelle = tabelle(1);

        Fx.run(knopf(tabelle, "Musterstadt", false)::fire);

        Fx.waitFor(() -> !Karriere.server().karriereFinanzenSP(karriere.getId()).isEmpty(), 5000);
        assertEquals("Musterstadt " + LocalizedStrings.getExpansionLabel(), Karriere.server().karriereFinanzenSP(karriere.getId()).get(0).getGrund());
        tabelle(1);
    }
}
