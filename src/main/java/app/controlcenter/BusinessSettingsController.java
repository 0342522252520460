/*
 * Shows and edits the settings of the current control-center trip: language, time shift, type,
 * description, participant limit, status, blacklist size, welcome text and the list of managers.
 * initialize points the home button at the static returnForm and sets captions and icons. loadData
 * then fetches the company data, the refreshed trip and the banned-player count on a worker thread
 * and hands them to fillValues on the FX thread, and loadLeaders fills the manager list. Most edit
 * buttons set a static mode flag on another controller and switch forms, while adding and removing
 * managers calls the server directly and reloads the list on success.
 */
package app.controlcenter;

import app.disposition.BlacklistController;
import app.disposition.LanguageSettings;
import app.disposition.SettingsController;
import app.disposition.TextEditScreen;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import rallevel.BetriebDTOFuerChef;
import rallevel.LTeilnehmerDto;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class BusinessSettingsController implements Initializable {
    
        /**
         * Read once by initialize for the home button and again by bestaetigen at click time;
         * empty until setReturnForm is called, so callers set it before this form loads.
         */
        private static String returnForm = "";

    @FXML
    private Label labelStatus;
    @FXML
    private HBox hboxBlacklist;
    @FXML
    private HBox hboxBewerbungAngenommen;
    @FXML
    private Label labelBlacklistWert;
    @FXML
    private Button buttonStatusAendern;
    @FXML
    private Button buttonBlacklist;
    @FXML
    private HBox hboxBetriebsbeschreibung;
    @FXML
    private Label labelBeschreibungWert;
    @FXML
    private Button buttonBeschreibung;
    @FXML
    private Label labelBlacklist;
    @FXML
    private Label labelZeitverschiebungWert;
    @FXML
    private Label labelBeschreibung;
    @FXML
    private VBox vbox;
    @FXML
    private Button buttonSprache;
    @FXML
    private HBox hboxBewerbungAbgelehnt;
    @FXML
    private Button buttonBestaetigen;
    @FXML
    private Label labelMaxTeilnehmerWert;
    @FXML
    private Label labelStatusWert;
    @FXML
    private Label labelBetriebsartWert;
    @FXML
    private Label labelSprache;
    @FXML
    private Label labelBetriebsart;
    @FXML
    private Button buttonMaxTeilnehmer;
    @FXML
    private Label labelSpracheWert;
    @FXML
    private AnchorPane form;
    @FXML
    private ScrollPane scrollpane;
    @FXML
    private Label labelMaxTeilnehmer;
    @FXML
    private Label labelZeitverschiebung;
    @FXML
    private HBox hboxBewerbungshinweise;
    @FXML
    private ListView<Label> listview;
    @FXML
    private Button buttonLeiterHinzufügen;
    @FXML
    private Button buttonLeiterEntfernen;
    @FXML
    private Label labelLeiter;
    @FXML
    private Button buttonWillkommenstext;
    @FXML
    private Label labelWillkommenstext;
    @FXML
    private Label labelWillkommenstextWert;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes(form);
        BbsMain.showFormHome(form, LocalizedStrings.getSettingsTitle(), returnForm);
        fillLabels();
        loadData();
    }

    private void fillLabels() {
        labelSprache.setText(LocalizedStrings.getLanguageLabel());
        labelZeitverschiebung.setText(LocalizedStrings.getTimeShiftLabel());
        labelBetriebsart.setText(LocalizedStrings.getTypeLabel());
        labelBeschreibung.setText(LocalizedStrings.getDescriptionText());
        labelMaxTeilnehmer.setText(LocalizedStrings.getMaxParticipantsLabel());
        labelStatus.setText(LocalizedStrings.getStatusLabel());
        labelBlacklist.setText(LocalizedStrings.blacklistLabel());
        labelLeiter.setText(LocalizedStrings.getManagersLabel());
        labelWillkommenstext.setText(LocalizedStrings.getWelcomeMessage());
        buttonBestaetigen.setText(LocalizedStrings.confirm());
        FormManager.getInstance().loadLabeledImageSized(buttonBestaetigen, "gueltig-hell", 48, 48, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonMaxTeilnehmer, "bearbeiten-weiss", 24, 24, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonStatusAendern, "bearbeiten-weiss", 24, 24, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonBlacklist, "bearbeiten-weiss", 24, 24, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonSprache, "bearbeiten-weiss", 24, 24, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonBeschreibung, "bearbeiten-weiss", 24, 24, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonWillkommenstext, "bearbeiten-weiss", 24, 24, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonLeiterHinzufügen, "plus", 24, 24, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonLeiterEntfernen, "minus", 24, 24, 48, 48);

    }

    private void loadData() {
        // The values box stays hidden and the form disabled until the server data arrives; on a
        // failure the form is re-enabled but the box stays hidden.
        vbox.setVisible(false);
        form.setDisable(true);
        new Thread(() -> {
            try {
            // Order matters: the company is fetched with the old trip id, then the trip in
            // SessionState is replaced, and the ban count uses the refreshed trip's id.
            SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerLeitstellenChef(SessionState.getRemoteDeviceId(), SessionState.getControlCenterTrip().getId()));
            SessionState.setControlCenterTrip(BbsMain.getActiveBbs().getLeitstellenfahrt(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId()));
            int anzahlGebannterSpieler = BbsMain.getActiveBbs().lgebannteSpieler(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId()).size();
            Platform.runLater(() -> {
                fillValues(anzahlGebannterSpieler);
                vbox.setVisible(true);
            });
            // Called from the worker thread after fillValues has only been queued; loadLeaders
            // re-enables the form once its own fetch completes.
            loadLeaders();
            } catch (Exception e) {
                DialogHelper.showConnectionError();
                BbsMain.enableForm(form);
            }
        }).start();
    }

    private void loadLeaders() {
        // Starts from an empty list and hides the add button for non-public trips until the fetch
        // settles its final visibility.
        listview.getItems().clear();
        if (!SessionState.getControlCenterTrip().isOeffentlich()) {
            buttonLeiterHinzufügen.setVisible(false);
        }
        new Thread(() -> {
            List<LTeilnehmerDto> leitstellenleiter = BbsMain.getActiveBbs().getLeitstellenleiter(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
            Platform.runLater(() -> {
                for (LTeilnehmerDto dto : leitstellenleiter) {
                    Label label = new Label(dto.getUsername());
                    // The license number is stored as the label id so leiterEntfernen can parse it
                    // back into an int for the server call.
                    label.setId(dto.getLizenz() + "");
                    listview.getItems().add(label);
                }
                // Public trips always allow adding; otherwise the button shows only while at most
                // one manager is listed, e.g. a private trip with one manager shows it, with two
                // it is hidden.
                buttonLeiterHinzufügen.setVisible(listview.getItems().size() <= 1 || SessionState.getControlCenterTrip().isOeffentlich());
                form.setDisable(false);
            });
        }).start();
    }

    private void fillValues(int anzahlGebannterSpieler) {
        // Relies on loadData having stored the chief company in SessionState just before this
        // runs.
        BetriebDTOFuerChef dto = SessionState.getChiefCompany();
        // An empty language is shown in red as still missing instead of a flag.
        if (dto.getSprache().isEmpty()) {
            labelSpracheWert.setText(LocalizedStrings.stillMissing());
            labelSpracheWert.setStyle("-fx-text-fill: #ff0000");
        } else {
            BbsMain.setFlagImage(dto.getSprache(), labelSpracheWert, SessionState.getControlCenterTrip().isEnglisch());
        }
        labelZeitverschiebungWert.setText(dto.getZeitverschiebung() + " " + LocalizedStrings.getHoursLabel());
        if (dto.isPrivat()) {
            labelBetriebsartWert.setText(LocalizedStrings.getPrivateLabel());
            buttonMaxTeilnehmer.setVisible(false);
        } else {
            labelBetriebsartWert.setText(LocalizedStrings.getPublicLabel());
            // Public trips keep the participant-limit button and give the box the taller 530
            // preferred height; private trips hide that button instead.
            vbox.setPrefHeight(530.0);
        }
        if (dto.getBeschreibung().isEmpty()) {
            labelBeschreibungWert.setText(LocalizedStrings.stillMissing());
            labelBeschreibungWert.setStyle("-fx-text-fill: #ff0000");
        } else {
            String beschreibung = dto.getBeschreibung();
            // Line breaks become three spaces so the description fits one label line; CR LF pairs
            // are replaced first, so "a\r\nb" becomes "a   b" rather than keeping a stray carriage
            // return.
            beschreibung = beschreibung.replace("\r\n", "   ");
            beschreibung = beschreibung.replace("\n", "   ");
            labelBeschreibungWert.setText(beschreibung);
        }
        labelMaxTeilnehmerWert.setText(SessionState.getControlCenterTrip().getMaxTeilnehmer() + "");
        // The welcome text only has "\n" replaced, and by a single space.
        labelWillkommenstextWert.setText(SessionState.getChiefCompany().getWillkommenstext().replace("\n", " "));
        // Status codes 1 to 5 map to labels; cancelled (3) and completed (5) also lock the status
        // button, and any other code leaves the label as loaded.
        switch (SessionState.getControlCenterTrip().getStatus()) {
            case 1:
                labelStatusWert.setText(LocalizedStrings.rideTakesPlaceText());
                break;
            case 2:
                labelStatusWert.setText(LocalizedStrings.registrationOpenMessage());
                break;
            case 3:
                labelStatusWert.setText(LocalizedStrings.canceled());
                buttonStatusAendern.setDisable(true);
                break;
            case 4:
                labelStatusWert.setText(LocalizedStrings.registrationClosedMessage());
                break;
            case 5:
                labelStatusWert.setText(LocalizedStrings.getCompleted());
                buttonStatusAendern.setDisable(true);
                break;

        }
        // Singular only for exactly one entry; 0 gives "0" plus the plural word.
        if (anzahlGebannterSpieler == 1) {
            labelBlacklistWert.setText("1 " + LocalizedStrings.entry());
        } else {
            labelBlacklistWert.setText(anzahlGebannterSpieler + " " + LocalizedStrings.entries());
        }
        // Locks the limit button once four times the configured requirement reaches the system
        // maximum, e.g. 10 × 4 = 40 against a maximum of 40 disables it, while against 50 it stays
        // enabled.
        if (BusSimulatorUtils.configuration.getMaxTeilnehmerAnforderung() * 4 >= SessionState.getControlCenterTrip().getMaxTeilnehmerSystem()) {
            // already maximum number
            buttonMaxTeilnehmer.setDisable(true);
        }
    }

    @FXML
    void spracheAendern(ActionEvent event) {
        // Trips whose language is "deu" go to the English-option form; for others the
        // control-center flag on LanguageSettings is set before switching forms.
        if (SessionState.getControlCenterTrip().getSprache().equals("deu")) {
            FormManager.getInstance().showForm("formulareL/LeitstelleSpracheEnglisch");
        } else {
            LanguageSettings.leitstellenMode = true;
            FormManager.getInstance().showForm("formulareL/LeitstelleSpracheAendern");
        }
    }

    @FXML
    void beschreibungAendern(ActionEvent event) {
        // The text kind is set before showForm so the edit form opens on the dispatch description.
        TextEditScreen.setTextKind(TextEditScreen.DISPATCH_DESCRIPTION);
        FormManager.getInstance().showForm("formulareL/LeitstellenfahrtBetriebsbeschreibung");
    }

    @FXML
    void bestaetigen(ActionEvent event) {
        // Returns to whatever form setReturnForm last stored.
        FormManager.getInstance().showForm(returnForm);
    }

    @FXML
    void maxTeilnehmerAendern(ActionEvent event) {
        // The settings mode is set before switching so the shared settings form edits the
        // participant limit.
        SettingsController.mode = SettingsController.TYPE_MAX_TEILNEHMER;
        FormManager.getInstance().showForm("formulareL/LeitstellenfahrtBetriebEinstellungAendern");
    }

    @FXML
    void blacklistAendern(ActionEvent event) {
        // The control-center flag is set before switching so the blacklist form runs in that mode.
        BlacklistController.leitstelleModus = true;
        FormManager.getInstance().showForm("formulareL/LeitstellenfahrtBetriebBlacklist");
    }

    @FXML
    public void statusAendern(ActionEvent actionEvent) {
        FormManager.getInstance().showForm("formulareL/LeitstellenfahrtStatus");
    }

    @FXML
    void willkommenstextAendern(ActionEvent actionEvent) {
        FormManager.getInstance().showForm("formulareL/LeitstellenfahrtWillkommenstext");
    }

    @FXML
    public void leiterHinzufuegen(ActionEvent actionEvent) {
        // Cancelling the dialog (null) or entering nothing does nothing.
        String neu = DialogHelper.showTextInput(LocalizedStrings.getManagersLabel(), LocalizedStrings.getAddManagerPrompt(), "");
        if (neu != null &&  !neu.isEmpty()) {
            form.setDisable(true);
            new Thread(() -> {
                try {
                    // Answer 1 reloads the list, 2 shows the generic warning, 3 reports an unknown
                    // user, 4 the company limit; other values show nothing.
                    byte antwort = BbsMain.getActiveBbs().leitstellenleiterHinzufuegen(neu, SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                    Platform.runLater(() -> {
                        switch (antwort) {
                            case 1:
                                loadLeaders();
                                break;
                            case 2:
                                BbsMain.showWarningMessage();
                                break;
                            case 3:
                                DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoUserText(), "");
                                break;
                            case 4:
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getCompanyLimitText(), "");
                                break;
                        }
                    });
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    // Runs on the worker thread whether the call failed or not, so the form is
                    // re-enabled even when no reload follows.
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

    @FXML
    public void leiterEntfernen(ActionEvent actionEvent) {
        // Nothing happens without a selected manager.
        if (listview.getSelectionModel().getSelectedItem() != null) {
            form.setDisable(true);
            new Thread(() -> {
                try {
                    // The label id holds the license number set in loadLeaders; answer 1 reloads
                    // the list, 2 shows the generic warning and 3 shows the self-removal error.
                    byte antwort = BbsMain.getActiveBbs().leitstellenleiterEntfernen(Integer.parseInt(listview.getSelectionModel().getSelectedItem().getId()),
                            SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                    Platform.runLater(() -> {
                        switch (antwort) {
                            case 1:
                                loadLeaders();
                                break;
                            case 2:
                                BbsMain.showWarningMessage();
                                break;
                            case 3:
                                DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.getSelfRemovalError(), "");

                                break;

                        }
                    });
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

    /**
     * Stores the form that the home and confirm buttons lead back to; call it before this form is
     * shown.
     */
    public static void setReturnForm(String letztesFormular) {
        returnForm = letztesFormular;
    }
}
