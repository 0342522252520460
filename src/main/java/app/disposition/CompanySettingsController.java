package app.disposition;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;

import rallevel.BetriebDTOFuerChef;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * Controller of multiplayer.chef/BetriebEinstellungen, the company settings opened from the
 * chief's computer: shows the current settings and opens the form that edits each of them. The
 * edit forms come back here.
 */
public class CompanySettingsController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private VBox vbox;
    @FXML
    private Label labelName;
    @FXML
    private Label labelLohnabgabe;
    @FXML
    private Label labelReparaturanteil;
    @FXML
    private Label labelVerbunden;
    @FXML
    private Label labelZeitverschiebung;
    @FXML
    private Label labelBetriebsart;
    @FXML
    private Label labelRang;
    @FXML
    private Label labelSprache;
    @FXML
    private Label labelBlacklist;
    @FXML
    private Button buttonName;
    @FXML
    private Button buttonLohnabgabe;
    @FXML
    private Button buttonReparaturanteil;
    @FXML
    private Button buttonVerbunden;
    @FXML
    private Button buttonZeitverschiebung;
    @FXML
    private Button buttonBetriebsart;
    @FXML
    private Button buttonRang;
    @FXML
    private Button buttonBeschreibung;
    @FXML
    private Button buttonBewerbungshinweis;
    @FXML
    private Button buttonAngenommenText;
    @FXML
    private Button buttonAbgelehntText;
    @FXML
    private Button buttonSprache;
    @FXML
    private Button buttonBlacklist;
    @FXML
    private Button buttonInhaber;
    @FXML
    private Button buttonApiKey;
    @FXML
    private Button buttonLogo;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes(form);
        BbsMain.showForm(form, LocalizedStrings.companySettingsLabel(), "multiplayer.chef/ChefComputer");
        buttonName.setText(LocalizedStrings.changeCompanyNameText());
        buttonLohnabgabe.setText(LocalizedStrings.changeWageLevyText());
        buttonReparaturanteil.setText(LocalizedStrings.getChangeRepairShareLabel());
        buttonVerbunden.setText(LocalizedStrings.getChangeCompanyLinkLabel());
        buttonZeitverschiebung.setText(LocalizedStrings.getTimeShiftLabel());
        buttonBetriebsart.setText(LocalizedStrings.getChangeOperatingModeLabel());
        buttonRang.setText(LocalizedStrings.getChangeRequiredRankLabel());
        buttonBeschreibung.setText(LocalizedStrings.getChangeDescriptionLabel());
        buttonBewerbungshinweis.setText(LocalizedStrings.changeApplicationHints());
        buttonAngenommenText.setText(LocalizedStrings.changeApplicationMessages() + LocalizedStrings.getLabelSeparator() + LocalizedStrings.acceptLabel());
        buttonAbgelehntText.setText(LocalizedStrings.changeApplicationMessages() + LocalizedStrings.getLabelSeparator() + LocalizedStrings.rejectLabel());
        buttonSprache.setText(LocalizedStrings.getLanguageLabel());
        buttonBlacklist.setText(LocalizedStrings.editBlacklistLabel());
        buttonInhaber.setText(LocalizedStrings.owners());
        buttonApiKey.setText(LocalizedStrings.getApiKeyLabel());
        buttonLogo.setText(LocalizedStrings.changeCompanyLogoLabel());
        loadSettings();
    }

    private void loadSettings() {
        vbox.setVisible(false);
        form.setDisable(true);
        new Thread(() -> {
            try {
                SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerChef(SessionState.getDeviceId(), SessionState.getCompanyId()));
                BetriebDTOFuerChef dto = SessionState.getChiefCompany();
                Platform.runLater(() -> {
                    labelName.setText(dto.getName());
                    labelLohnabgabe.setText(dto.getLohnabgabe() + " %");
                    labelReparaturanteil.setText(dto.getReparaturanteil() + " %");
                    labelVerbunden.setText(dto.isVerbunden() ? LocalizedStrings.getYesLabel() : LocalizedStrings.getNoLabel());
                    labelZeitverschiebung.setText(dto.getZeitverschiebung() + " " + LocalizedStrings.getHoursLabel());
                    labelBetriebsart.setText(dto.isPrivat() ? LocalizedStrings.getPrivateLabel() : LocalizedStrings.getPublicLabel());
                    labelRang.setText(String.valueOf(dto.getBenoetigterRang()));
                    if (dto.getSprache() == null || dto.getSprache().isEmpty()) {
                        labelSprache.setText(LocalizedStrings.stillMissing());
                    } else {
                        BbsMain.setFlagImage(dto.getSprache(), labelSprache);
                    }
                    int eintraege = dto.getBlacklist().size();
                    labelBlacklist.setText(eintraege + " " + (eintraege == 1 ? LocalizedStrings.entry() : LocalizedStrings.entries()));
                    vbox.setVisible(true);
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /** Opens the edit form of one company setting (SettingsController.TYPE_…). */
    private void einstellungAendern(byte mode) {
        SettingsController.mode = mode;
        FormManager.getInstance().showForm("multiplayer.chef/BetriebEinstellungAendern");
    }

    /** Opens the text editor for one of the company texts (TextEditScreen kinds). */
    private void textAendern(byte textKind) {
        TextEditScreen.setTextKind(textKind);
        FormManager.getInstance().showForm("multiplayer.chef/Betriebsbeschreibung");
    }

    @FXML
    private void nameAendern(ActionEvent event) {
        einstellungAendern(SettingsController.TYPE_NAME);
    }

    @FXML
    private void lohnabgabeAendern(ActionEvent event) {
        einstellungAendern(SettingsController.TYPE_LOHNABGABE);
    }

    @FXML
    private void reparaturanteilAendern(ActionEvent event) {
        einstellungAendern(SettingsController.TYPE_REPARATURANTEIL);
    }

    @FXML
    private void verbundenAendern(ActionEvent event) {
        einstellungAendern(SettingsController.TYPE_VERBUNDEN);
    }

    @FXML
    private void zeitverschiebungAendern(ActionEvent event) {
        einstellungAendern(SettingsController.TYPE_ZEITVERSCHIEBUNG);
    }

    @FXML
    private void betriebsartAendern(ActionEvent event) {
        einstellungAendern(SettingsController.TYPE_BETRIEBSART);
    }

    @FXML
    private void rangAendern(ActionEvent event) {
        einstellungAendern(SettingsController.TYPE_RANG);
    }

    @FXML
    private void beschreibungAendern(ActionEvent event) {
        textAendern(TextEditScreen.DESCRIPTION);
    }

    @FXML
    private void bewerbungshinweisAendern(ActionEvent event) {
        textAendern(TextEditScreen.APPLICATION_HINT);
    }

    @FXML
    private void angenommenTextAendern(ActionEvent event) {
        textAendern(TextEditScreen.ACCEPT_TEXT);
    }

    @FXML
    private void abgelehntTextAendern(ActionEvent event) {
        textAendern(TextEditScreen.REJECT_TEXT);
    }

    @FXML
    private void spracheAendern(ActionEvent event) {
        LanguageSettings.leitstellenMode = false;
        FormManager.getInstance().showForm("multiplayer.chef/SpracheAendern");
    }

    @FXML
    private void blacklistAendern(ActionEvent event) {
        BlacklistController.leitstelleModus = false;
        FormManager.getInstance().showForm("multiplayer.chef/Blacklist");
    }

    @FXML
    private void inhaberAendern(ActionEvent event) {
        FormManager.getInstance().showForm("multiplayer.chef/Betriebsinhaber");
    }

    @FXML
    private void apiKeyAnzeigen(ActionEvent event) {
        FormManager.getInstance().showForm("multiplayer.chef/APIKey");
    }

    @FXML
    private void logoAendern(ActionEvent event) {
        LogoUploadScreen.uploadMode = 0;
        FormManager.getInstance().showForm("formulareL/BetriebLogo");
    }
}
