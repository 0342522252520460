/*
 * Edits one of five texts: company description, application hints, accept text, reject text, or
 * the description of a control-centre trip. The kind comes from the static textKind, which must be
 * set before the form loads. initialize sets the labels and return form; loadText fills the area,
 * fetching company texts fresh from the server and reading the trip description from session
 * state. A listener keeps the progress bar at length/1000. speichern cuts the text to 1000
 * characters, checks the minimum length for accept and reject texts, and sends it with the call
 * for the current kind on a background thread.
 */
package app.disposition;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.TextArea;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class TextEditScreen implements Initializable {
    /**
     * Values for textKind. Each one selects the hint, the field loaded, the save call and the form
     * to return to.
     */
    public static final byte DESCRIPTION = 0;
    public static final byte APPLICATION_HINT = 1;
    public static final byte ACCEPT_TEXT = 2;
    public static final byte REJECT_TEXT = 3;
    public static final byte DISPATCH_DESCRIPTION = 4;
    
    /**
     * Static so setTextKind can run before this controller exists. The value stays for later opens
     * until it is set again.
     */
    private static byte textKind = DESCRIPTION;
    
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelHinweis;
    @FXML
    private TextArea textarea;
    @FXML
    private ProgressBar progressbar;
    @FXML
    private Label labelMaxZeichen;
    @FXML
    private Button buttonSpeichern;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);

        BbsMain.styleNodes(form);
        if (AppSettings.getDarkMode()) {
            progressbar.setStyle("-fx-accent: #ffc000");
        }
        
        // ueberschrift stays empty, so the non-trip form is shown with an empty title.
        String ueberschrift = "";
        // Accept and reject kinds put default text into the area here, and loadText replaces it
        // with the stored text if the fetch succeeds. The label texts set here are overwritten by
        // updateHints.
        switch (textKind) {
            case DESCRIPTION:
                labelHinweis.setText(LocalizedStrings.getCompanyDescriptionLabel());
                break;
            case APPLICATION_HINT:
                labelHinweis.setText(LocalizedStrings.applicationHints());
                break;
            case ACCEPT_TEXT:
                textarea.setText(LocalizedStrings.getApplicationAcceptedMessage());
                break;
            case REJECT_TEXT:
                textarea.setText(LocalizedStrings.getRejectedMessageTitle());
                break;
            case DISPATCH_DESCRIPTION:
                labelHinweis.setText(LocalizedStrings.getDescriptionText());
                break;
        }
        // Only the trip description returns to the trip settings form, shown through showFormHome;
        // all other kinds return to the company settings form.
        if (textKind == DISPATCH_DESCRIPTION) {
            BbsMain.showFormHome(form, LocalizedStrings.getSettingsTitle(), "formulareL/LeitstellenfahrtEinstellungen");
        } else {
            BbsMain.showForm(form, ueberschrift, "multiplayer.chef/BetriebEinstellungen");
        }

        updateHints();
        loadText();
        
        // Added after loadText. For the trip kind the text is already set by then, which is why
        // loadText calls updateProgress itself.
        textarea.textProperty().addListener((observable, oldValue, newValue) -> {
            updateProgress();
        });
    }
    
    private void updateHints() {
        switch (textKind) {
            case DESCRIPTION:
                labelHinweis.setText(LocalizedStrings.getCompanyDescriptionHint());
                break;
            case APPLICATION_HINT:
                labelHinweis.setText(LocalizedStrings.getApplicationHintText());
                break;
            case ACCEPT_TEXT:
                labelHinweis.setText(LocalizedStrings.getAcceptedMessageText());
                break;
            case REJECT_TEXT:
                labelHinweis.setText(LocalizedStrings.getRejectedMessageText());
                break;
            case DISPATCH_DESCRIPTION:
                labelHinweis.setText(LocalizedStrings.getDescriptionHint());
                break;
        }
        
        labelMaxZeichen.setText(LocalizedStrings.maxCharacters(1000));
        buttonSpeichern.setText(LocalizedStrings.getSaveLabel());

        // When SessionState.hasPsmsSupport() is true, the save button is hidden and the text area
        // is read-only.
        buttonSpeichern.setVisible(!SessionState.hasPsmsSupport());
        
        if (SessionState.hasPsmsSupport()) {
            textarea.setEditable(false);
        }
    }
    
    private void loadText() {
        // The trip description comes from the company cached in SessionState, with no server call.
        if (textKind == DISPATCH_DESCRIPTION) {
            textarea.setText(SessionState.getChiefCompany().getBeschreibung());
            updateProgress();
        } else {
            form.setDisable(true);
            new Thread(() -> {
                try {
                    // Refreshes the cached company in SessionState before the text is read from
                    // it.
                    SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerChef(SessionState.getDeviceId(), SessionState.getCompanyId()));
                    Platform.runLater(() -> {
                        switch (textKind) {
                            case DESCRIPTION:
                                textarea.setText(SessionState.getChiefCompany().getBeschreibung());
                                break;
                            case APPLICATION_HINT:
                                textarea.setText(SessionState.getChiefCompany().getBewerbungshinweise());
                                break;
                            case ACCEPT_TEXT:
                                textarea.setText(SessionState.getChiefCompany().getAnnahmetext());
                                break;
                            case REJECT_TEXT:
                                textarea.setText(SessionState.getChiefCompany().getAbsagetext());
                                break;
                        }
                        form.setDisable(false);
                        updateProgress();
                    });
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    Platform.runLater(() -> {
                        form.setDisable(false);
                    });
                }
            }).start();
        }
    }
    
    private void updateProgress() {
        // Fraction of the 1000-character limit: 250 characters give 0.25. Longer text goes past
        // 1.0 until it is cut on save.
        progressbar.setProgress(((double) textarea.getText().length() / 1000));
    }
    
    @FXML
    private void speichern(ActionEvent event) {
        String beschreibung = textarea.getText();
        
        // Text longer than 1000 characters is cut to its first 1000 before the check and the
        // upload.
        if (beschreibung.length() > 1000) {
            beschreibung = beschreibung.substring(0, 1000);
        }
        
        // Accept and reject texts need at least 5 characters; the other kinds may be saved even
        // when empty.
        if ((beschreibung.length() < 5) && (textKind == REJECT_TEXT || textKind == ACCEPT_TEXT)) {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.invalidInputText());
        } else {
            // Copied into a variable that is never reassigned, so the lambda can capture it.
            String text = beschreibung;
            form.setDisable(true);
            new Thread(() -> {
                try {
                    byte antwort;

                    // The default reply is -1. Since it is not 2, it also leads back to a settings
                    // form.
                    switch (textKind) {
                        case DESCRIPTION:
                            antwort = BbsMain.getActiveBbs().betriebNeueBeschreibung(text, SessionState.getCompanyId(), SessionState.getDeviceId());
                            break;
                        case APPLICATION_HINT:
                            antwort = BbsMain.getActiveBbs().betriebNeuerBewerbungshinweis(text, SessionState.getCompanyId(), SessionState.getDeviceId());
                            break;
                        case ACCEPT_TEXT:
                            antwort = BbsMain.getActiveBbs().betriebNeuerAngenommenText(text, SessionState.getCompanyId(), SessionState.getDeviceId());
                            break;
                        case REJECT_TEXT:
                            antwort = BbsMain.getActiveBbs().betriebNeuerAbgelehntText(text, SessionState.getCompanyId(), SessionState.getDeviceId());
                            break;
                        case DISPATCH_DESCRIPTION:
                            antwort = BbsMain.getActiveBbs().leitstellenfahrtNeueBeschreibung(text, SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                            break;
                        default:
                            antwort = -1;
                    }
                    Platform.runLater(() -> {
                        // Reply 2 shows the warning and stays on this form. Any other reply
                        // switches to the settings form that matches the kind.
                        if (antwort == 2) {
                            BbsMain.showWarningMessage();
                        } else {
                            if (textKind == DISPATCH_DESCRIPTION) {
                                FormManager.getInstance().showForm("formulareL/LeitstellenfahrtEinstellungen");
                            } else {
                                FormManager.getInstance().showForm("multiplayer.chef/BetriebEinstellungen");
                            }
                        }
                    });
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    Platform.runLater(() -> {
                        form.setDisable(false);
                    });
                }
            }).start();
        }
    }
    
    /**
     * Call before loading this form, because initialize, loadText and speichern all read the
     * value.
     */
    public static void setTextKind(byte aArtDerAenderung) {
        textKind = aArtDerAenderung;
    }
}
