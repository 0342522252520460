/*
 * Activates the product for an e-mail address. initialize styles the form, fills the localized
 * texts and pre-fills the e-mail of a logged-in account. The activate handler checks the address
 * and asks for it a second time. It then calls the remote activation on a background thread and
 * turns the returned status string into a dialog or a form change. Both consent checkboxes decide
 * through buttonsAktivieren whether the activate button is enabled. The static returnTarget
 * decides where the back action leads and is cleared after use.
 */
package app.forms;

import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;

import system.AppSettings;
import system.BbsMain;
import system.InputValidator;
import system.LeitstellenSession;
import system.SessionState;

public class ActivationController implements Initializable {

    /**
     * Empty means zurueck ends the process; otherwise it holds the form path that zurueck shows
     * once and then resets to empty.
     */
    public static String returnTarget = "";

    @FXML
    private javafx.scene.layout.AnchorPane form;
    @FXML
    private javafx.scene.control.Label labelProduktAktivieren;
    @FXML
    private javafx.scene.control.Label labelEmail;
    @FXML
    private javafx.scene.control.TextField textfieldEmail;
    @FXML
    private javafx.scene.control.Button buttonAktivieren;
    @FXML
    private javafx.scene.control.Label labelHinweis;
    @FXML
    private javafx.scene.control.CheckBox checkbox;
    @FXML
    private javafx.scene.control.Button buttonDatenschutzerklaerung;
    @FXML
    private javafx.scene.control.CheckBox checkboxAlter;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes(form);
        setLabels();
        // An account counts only when it exists and has a positive id; id 0 or below is treated as
        // no account here and in aktivieren.
        if (SessionState.getAccount() != null && SessionState.getAccount().getId() > 0) {
            textfieldEmail.setText(SessionState.getAccount().getEmail());
        }
    }
    
    private void setLabels() {
        labelEmail.setText(LocalizedStrings.getEmailAddressLabel() + ":");
        labelProduktAktivieren.setText(LocalizedStrings.getActivateProductLabel());
        buttonAktivieren.setText(LocalizedStrings.getActivateButtonLabel());
        labelHinweis.setText(LocalizedStrings.getEmailKeyHint());
        checkbox.setText(LocalizedStrings.getRegistrationConsentText());
        buttonDatenschutzerklaerung.setText(LocalizedStrings.getPrivacyDeclarationTitle());
        checkboxAlter.setText(LocalizedStrings.getAgeConfirmationText());
    }

    @FXML
    private void aktivieren(ActionEvent event) {
        if (!InputValidator.isValidEmail(textfieldEmail.getText())) {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getInvalidEmailError(), "");
            return;
        }
        String mailNochmal = DialogHelper.showTextInput(LocalizedStrings.getHintLabel(), LocalizedStrings.getReenterEmailMessage(), "");
        if (mailNochmal.toLowerCase().equals(textfieldEmail.getText().toLowerCase())) {
            // The form stays disabled while the request runs; the runLater at the end of the
            // thread enables it again after the status has been handled.
            form.setDisable(true);
            (new Thread(() -> {
                try {
                    // An AtomicBoolean is used because the flag is set here and read later inside
                    // a lambda, which can only capture effectively final variables.
                    AtomicBoolean erfolgreich = new AtomicBoolean(false);
                    // Stays null when no account is logged in, and null is passed on to the
                    // activation call.
                    Long bbsAccount = null;
                    if (SessionState.getAccount() != null && SessionState.getAccount().getId() > 0) {
                        bbsAccount = SessionState.getAccount().getId();
                    }
                    // The public IP goes out only as a hash, and computeHash is the source of the
                    // NoSuchAlgorithmException caught at the end.
                    String s = BbsMain.getActiveBbs().lsoftwareAktivierenSteam(textfieldEmail.getText(), SessionState.getSteamId(), Formatter.computeHash(BbsMain.getPublicIp()), bbsAccount);
                    if (s.equals("2")) {
                        DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.getProfileLinkLimitMessage(), "");
                    } else if (s.startsWith("0")){
                        // A status starting with "0" carries the device id after its first
                        // character, so "0abc" gives "abc".
                        String geraeteId = s.substring(1);
                        try {
                            LeitstellenSession.saveDeviceId(geraeteId);
                            LeitstellenSession.activateSession();
                        } catch (Exception ex) {
                            // The flow goes on after this dialog, so the license below is still
                            // set and activation is still counted as successful.
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getErrorTitle(), LocalizedStrings.getRestartAsAdminMessage());
                        }
                        if (SessionState.getAccount() != null) {
                            // Converts the session id to an int through its string form.
                            SessionState.getAccount().setLLizenz(Integer.parseInt(String.valueOf(LeitstellenSession.getSessionId())));
                        }
                        erfolgreich.set(true);
                    } else if (s.equals("3")) {
                        DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.getProfileLinkLimitMessage(), "");
                    } else if (s.equals("4")) {
                        // Without an account only an error is shown; with one, the info dialog and
                        // the switch to bbs/Main run on the FX thread. erfolgreich stays false, so
                        // the final block only enables the form again.
                        if (SessionState.getAccount() == null) {
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getLicenseLinkedMessage(), "");
                        } else {
                            Platform.runLater(() -> {
                                DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getLicenseAlreadyLinkedMessage(), false);
                                FormManager.getInstance().showForm("bbs/Main");
                            });
                        }
                    } else if (s.equals("6")) {
                        DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getSteamEmailMismatchMessage());
                    } else if (s.equals("7")) {
                        DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getDuplicateEmailMessage());
                    } else {
                        // Any status not matched above is shown as the raw error text.
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), s, "");
                    }
                    Platform.runLater(() -> {
                        form.setDisable(false);
                        if (erfolgreich.get()) {
                            // The target after a successful activation depends on
                            // getDispatchStandalone.
                            if (AppSettings.getDispatchStandalone()) {
                                FormManager.getInstance().showForm("formulareL/standalone/InhalteLaden");
                            } else {
                                FormManager.getInstance().showForm("formulareL/Hauptmenue");
                            }
                        }
                    });
                } catch (NoSuchAlgorithmException ex) {
                    Logger.getLogger(ActivationController.class.getName()).log(Level.SEVERE, null, ex);
                }
            })).start();

        } else {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getEmailMismatchMessage());
        }
    }

    @FXML
    private void buttonsAktivieren(ActionEvent event) {
        // && binds tighter than ||, so the button is disabled when the age box is visible and
        // unchecked, or when the consent box is unchecked. A hidden age box is ignored: hidden age
        // box plus checked consent box enables the button.
        if (checkboxAlter.isVisible() && !checkboxAlter.isSelected() || !checkbox.isSelected()) {
            buttonAktivieren.setDisable(true);
        } else {
            buttonAktivieren.setDisable(false);
        }
    }

    @FXML
    private void datenschutzerklaerungOeffnen(ActionEvent event) {
        // Opens the privacy declaration as a decorated popup; a failure while setting the title is
        // swallowed, and the stage is centered either way.
        Stage stage = FormManager.getInstance().createPopupStage("formulareL/Datenschutz", false, StageStyle.DECORATED);
        try {
            stage.setTitle(LocalizedStrings.getPrivacyDeclarationTitle());
        } catch (Exception ex) {
        }
        FormManager.getInstance().centerStage(stage);
    }

    @FXML
    private void checkboxAlterClick(ActionEvent event) {
        // Both checkboxes share the same enable rule.
        buttonsAktivieren(event);
    }

    @FXML
    private void zurueck(MouseEvent event) {
        if (returnTarget.isEmpty()) {
            // With no return target, the back action ends the whole process with exit code 5.
            System.exit(5);
        } else {
            FormManager.getInstance().showForm(returnTarget);
            returnTarget = "";
        }
    }
}
