package ui.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import rallevel.AccountDto;
import rallevel.AddonDto;
import rallevel.IgnoreListDto;
import addon.ui.AddonOverviewController;
import standin.Addons;
import testsupport.Fx;
import testsupport.Server;

/** The global vehicle ignore list (a bus folder of the game folder added and removed) and the add-on catalogue's overview. */
class IgnoreListeUndAddonsTest {

    @AfterEach
    void aufraeumen() {
        Supporter.popupsSchliessen();
        AddonEditController2.editedAddon = null;
        AddonEditController.currentAddon = null;
        addons().katalog.clear();
    }

    private static Addons addons() {
        return (Addons) Server.get().handlers.stream().filter(h -> h instanceof Addons).findFirst().orElseThrow();
    }

    private static List<IgnoreListDto> liste() {
        return Server.get().startChain.globaleIgnoreListe;
    }

    @Test
    void aBusFolderOfTheGameIsIgnoredForAllAndRemovedAgain() {
        Supporter.spielordner();
        AccountDto konto = Supporter.anmelden("ignoreList");
        Supporter.zeige("support/GlobaleIgnoreList");
        Supporter.klicke("button");
        Supporter.warte("support/BusWaehlen");

        ListView<String> ordner = Fx.node("listeOrdner");
        assertEquals("[Musterbus]", Fx.call(() -> ordner.getItems().toString()));
        Fx.run(() -> ordner.getSelectionModel().select(0));
        ListView<String> modelle = Fx.node("listeModell");
        assertEquals("[--- Alle Modelle ignorieren ---, Musterbus]", Fx.call(() -> modelle.getItems().toString()));
        Fx.run(() -> modelle.getSelectionModel().select(0));
        Supporter.klicke("button");

        Fx.waitFor(() -> liste().size() == 1, 10000);
        assertEquals("*", liste().get(0).getName());
        assertEquals("Musterbus", liste().get(0).getOrdnername());
        assertEquals(konto.getUsername(), liste().get(0).getEingetragenVon());
        // the entry is sent one-way, so the list shows it when it is opened again
        Supporter.zeige("support/GlobaleIgnoreList");
        TableView<IgnoreListController2.IgnoreEntry> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) == 1, 10000);
        IgnoreListController2.IgnoreEntry eintrag = Fx.call(() -> tabelle.getItems().get(0));
        assertEquals("Musterbus", eintrag.getOrdnername());

        Fx.run(eintrag.getEntfernen()::fire);
        Fx.waitFor(() -> liste().isEmpty(), 10000);
    }

    private static AddonDto addon(String name, int art, boolean payware) {
        AddonDto addon = new AddonDto();
        addon.setName(name);
        addon.setArt((byte) art);
        addon.setPayware(payware);
        addon.setUsername("Autor");
        ((Addons) Server.get().handlers.stream().filter(h -> h instanceof Addons).findFirst().orElseThrow()).addonEintragen(addon, "");
        return addon;
    }

    @Test
    void theCatalogueIsListedFilteredByTypeAndAnEntryOpensItsEditor() {
        addon("Karte A", 0, false);
        addon("Bus B", 1, false);
        AddonDto payware = addon("Karte und Bus C", -1, true);
        Supporter.anmelden("addonManager");
        Supporter.zeige("support/AddonManagerUebersicht");
        TableView<AddonListController.AddonRow> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) == 3, 10000);

        // a map filter also shows the entries for maps and buses together
        RadioButton karte = Fx.node("radioButtonKarte");
        Fx.run(karte::fire);
        assertEquals(List.of("Karte A", "Karte und Bus C"), Fx.call(() -> tabelle.getItems().stream().map(z -> z.getName().getText()).sorted().toList()));
        RadioButton bus = Fx.node("radioButtonBus");
        Fx.run(bus::fire);
        assertEquals(List.of("Bus B", "Karte und Bus C"), Fx.call(() -> tabelle.getItems().stream().map(z -> z.getName().getText()).sorted().toList()));

        Button bearbeiten = Fx.call(() -> tabelle.getItems().stream().filter(z -> z.getName().getText().equals("Karte und Bus C")).findFirst().orElseThrow().getBearbeiten());
        Supporter.spaeter(bearbeiten);
        Fx.waitFor(() -> AddonEditController2.editedAddon != null, 10000);
        assertEquals(payware.getId(), AddonEditController2.editedAddon.getId());
        assertTrue(AddonEditController2.editedAddon.isPayware());
    }

    @Test
    void aNewAddonIsEnteredThenEditedAndTheAddonManagerListsIt() {
        AccountDto konto = Supporter.anmelden("addonManager");
        Supporter.zeige("support/AddonManagerUebersicht");
        Supporter.klicke("buttonNeu");
        Supporter.warte("support/AddonManagerNeu");
        TextField name = Fx.node("textfieldName");
        RadioButton karte = Fx.node("radioButtonKarte");
        RadioButton sichtbar = Fx.node("radioButtonSichtbar");
        Fx.run(() -> { name.setText("Neustadt"); karte.setSelected(true); sichtbar.setSelected(true); });
        Supporter.klicke("buttonSpeichern");
        Supporter.warte("support/AddonManagerUebersicht");

        // the entry the server numbered opens again in the editor, loaded from the server
        TableView<AddonListController.AddonRow> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) == 1, 10000);
        Supporter.spaeter(Fx.call(() -> tabelle.getItems().get(0).getBearbeiten()));
        Supporter.warte("support/AddonManagerNeu");
        TextField version = Fx.node("textfieldVersion");
        assertEquals("Neustadt", Fx.call(((TextField) Fx.node("textfieldName"))::getText));
        Fx.run(() -> version.setText("1.1"));
        Supporter.klicke("buttonSpeichern");
        Supporter.warte("support/AddonManagerUebersicht");

        assertEquals(1, addons().katalog.size());
        AddonDto gespeichert = addons().katalog.values().iterator().next();
        assertEquals(List.of("Neustadt", "1.1", 0, true, false, konto.getUsername()), List.of(gespeichert.getName(), gespeichert.getVersion(),
                (int) gespeichert.getArt(), gespeichert.isSichtbar(), gespeichert.isPayware(), gespeichert.getUsername()));

        Supporter.zeige("addonManager/Uebersicht");
        Supporter.klicke("buttonKarten1");
        Supporter.warte("addonManager/AddonUebersicht");
        TableView<AddonOverviewController.AddonRow> karten = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> karten.getItems().stream().anyMatch(z -> z.getName().equals("Neustadt"))), 10000);
    }

    @Test
    void thePaywareEditorEntersAnExeEntryForMapsAndBuses() {
        Supporter.anmelden("addonManager");
        Supporter.zeige("support/AddonManagerUebersicht");
        Supporter.klicke("buttonPayware");
        Supporter.warte("support/AddonManagerNeuPayware");
        TextField name = Fx.node("textfieldName");
        RadioButton beides = Fx.node("radioButtonKarteUndBus");
        Fx.run(() -> { name.setText("Grossstadt"); beides.setSelected(true); });
        Supporter.klicke("buttonSpeichern");
        Supporter.warte("support/AddonManagerUebersicht");

        AddonDto gespeichert = addons().katalog.values().iterator().next();
        assertEquals(List.of("Grossstadt", -1, true, true), List.of(gespeichert.getName(), (int) gespeichert.getArt(), gespeichert.isPayware(), gespeichert.isExeDatei()));
    }
}
