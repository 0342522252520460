package app.disposition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.AccountDto;
import standin.Company;
import standin.Multiplayer;
import testsupport.Fx;

/** The company settings, reached from the dashboard's settings tile: values, texts, owners, blacklist, API key, logo. */
class CompanySettingsTest {

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
    }

    private static void einstellungen() {
        Chef.computer();
        CompanyDashboardTest.klick(CompanyDashboardTest.kacheln("flowPane3").get(2));
        Chef.warte("multiplayer.chef/BetriebEinstellungen");
    }

    @Test
    void theNewNameIsSavedAndShownInTheSettings() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        einstellungen();
        Chef.klick("buttonName");
        Chef.warte("multiplayer.chef/BetriebEinstellungAendern");
        TextField name = Fx.node("textfield");
        Fx.run(() -> name.setText("Musterbus AG"));
        Chef.klick("buttonUebernehmen");
        Chef.warte("multiplayer.chef/BetriebEinstellungen");
        assertEquals("Musterbus AG", betrieb.name);
        Label wert = Fx.node("labelName");
        Fx.waitFor(() -> "Musterbus AG".equals(Fx.call(wert::getText)), 10000);
    }

    @Test
    void aNameChangedThisMonthCannotBeChangedAgain() {
        Chef.inhaber();
        einstellungen();
        Chef.klick("buttonName");
        Chef.warte("multiplayer.chef/BetriebEinstellungAendern");
        TextField name = Fx.node("textfield");
        Fx.run(() -> name.setText("AB"));
        Chef.klick("buttonUebernehmen");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.invalidInputText()), 10000);
        Fx.closeDialogs();
        Fx.run(() -> name.setText("Erste Umbenennung"));
        Chef.klick("buttonUebernehmen");
        Chef.warte("multiplayer.chef/BetriebEinstellungen");
        Chef.klick("buttonName");
        Chef.warte("multiplayer.chef/BetriebEinstellungAendern");
        TextField wieder = Fx.node("textfield");
        assertTrue(Fx.call(wieder::isDisable), "the next change only after 30 days");
    }

    @Test
    void theDescriptionLanguageOwnerBlacklistAndApiKeyAreKept() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        AccountDto kollege = Chef.mitglied(betrieb, "Fahrer");
        Company.Firma firma = Chef.server().firma(betrieb.id);
        einstellungen();
        Chef.klick("buttonBeschreibung");
        Chef.warte("multiplayer.chef/Betriebsbeschreibung");
        TextArea text = Fx.node("textarea");
        Fx.run(() -> text.setText("Wir fahren pünktlich."));
        Chef.klick("buttonSpeichern");
        Chef.warte("multiplayer.chef/BetriebEinstellungen");
        assertEquals("Wir fahren pünktlich.", firma.dto.getBeschreibung());

        Chef.klick("buttonSprache");
        Chef.warte("multiplayer.chef/SpracheAendern");
        javafx.scene.Node englisch = Fx.call(() -> beldeno.FormManager.getInstance().getMainStage().getScene().getRoot()
                .lookupAll(".image-view").stream().filter(n -> n.getOnMouseClicked() != null).skip(1).findFirst().get());
        CompanyDashboardTest.klick(englisch);
        Chef.warte("multiplayer.chef/BetriebEinstellungen");
        assertEquals("en", firma.dto.getSprache());

        Chef.klick("buttonInhaber");
        Chef.warte("multiplayer.chef/Betriebsinhaber");
        Chef.klick("button");
        Fx.answerDialog(kollege.getUsername());
        Fx.answerDialog(null);
        Fx.waitFor(() -> firma.inhaber.size() == 2, 10000);

        Chef.zeige("multiplayer.chef/BetriebEinstellungen");
        Chef.klick("buttonBlacklist");
        Chef.warte("multiplayer.chef/Blacklist");
        Chef.klick("buttonHinzufuegen");
        Fx.answerDialog("niemand-" + System.nanoTime());
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getUserNotFoundMessage()), 10000);
        assertTrue(firma.blacklist.isEmpty());

        Chef.zeige("multiplayer.chef/APIKey");
        Chef.klick("buttonApiKey");
        TextField schluessel = Fx.node("textfieldApiKey");
        Fx.waitFor(() -> !firma.apiKey.isEmpty() && firma.apiKey.equals(Fx.call(schluessel::getText)), 10000);
    }

    @Test
    void theLogoIsUploaded() throws Exception {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        Path logo = Files.createTempFile("logo", ".png");
        Files.copy(CompanySettingsTest.class.getResourceAsStream("/res/karte.png"), logo, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        einstellungen();
        Chef.klick("buttonLogo");
        Chef.warte("formulareL/BetriebLogo");
        TextField pfad = Fx.node("textfieldPfad");
        Fx.run(() -> pfad.setText(logo.toString()));
        Chef.klick("buttonHochladen");
        Chef.warte("multiplayer.chef/BetriebEinstellungen");
        assertEquals("png", Chef.server().firma(betrieb.id).logoFormat);
    }
}
