/*
 * Drives a product-key activation form: once the consent checkboxes enable the button, the email
 * and key are sent to the active backend on a worker thread, together with a hash of the machine's
 * public IP and the logged-in account id if there is one. The backend answers with a short status
 * string. A reply starting with "0" carries a device id, which is stored before the session is
 * activated and the account is reloaded. The form stays disabled while the request runs, and a
 * final FX-thread step routes on success to the main menu or an AGB form, depending on whether
 * terms are accepted.
 */
package app.controlcenter;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.LeitstellenSession;
import system.SessionState;

import java.io.BufferedReader;
import java.io.InputStreamReader;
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
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

public class KeyActivationController implements Initializable {

    /**
     * Form path the back arrow opens instead of the main menu; it is set from outside and cleared
     * after one use, and empty means the default.
     */
    public static String returnFormular = "";

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelProduktAktivieren;
    @FXML
    private Label labelEmail;
    @FXML
    private Label labelKey;
    @FXML
    private Button buttonAktivieren;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private TextField textfieldEmail;
    @FXML
    private TextField textfieldKey;
    @FXML
    private Label labelHinweis;
    @FXML
    private Button buttonKeyVerloren;
    @FXML
    private CheckBox checkbox;
    @FXML
    private Button buttonDatenschutzerklaerung;
    @FXML
    private CheckBox checkboxAlter;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes(form);

        applyTexts();

        buttonKeyVerloren.setVisible(false);
        // Prefills the email only for an account with a positive id; focus is requested through
        // runLater so it takes effect after the scene is shown.
        if (SessionState.getAccount() != null && SessionState.getAccount().getId() > 0) {
            textfieldEmail.setText(SessionState.getAccount().getEmail());
            Platform.runLater(() -> {
                textfieldKey.requestFocus();
            });
        }
    }

    private void applyTexts() {
        labelEmail.setText(LocalizedStrings.getEmailAddressLabel() + ":");
        labelKey.setText("Key:");
        labelProduktAktivieren.setText(LocalizedStrings.getActivateProductLabel());
        buttonAktivieren.setText(LocalizedStrings.getActivateButtonLabel());
        labelHinweis.setText(LocalizedStrings.getEmailKeyHint());
        buttonKeyVerloren.setText(LocalizedStrings.getLostKeyLabel());
        checkbox.setText(LocalizedStrings.getRegistrationConsentText());
        buttonDatenschutzerklaerung.setText(LocalizedStrings.getPrivacyDeclarationTitle());
        checkboxAlter.setText(LocalizedStrings.getAgeConfirmationText());
    }

    @FXML
    private void aktivieren(ActionEvent event) {
        // Only a length check: an email shorter than six characters is rejected before any network
        // work, and the key field is not checked here.
        if (textfieldEmail.getText().length() < 6) {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getEnterEmailHint());
            return;
        }


        // Re-enabled only inside the final runLater below, after the backend reply has been
        // handled.
        form.setDisable(true);
        new Thread(() -> {
            try {

                // AtomicBoolean so the flag can be set here and read inside the runLater lambda,
                // where captured locals must be effectively final.
                AtomicBoolean erfolgreich = new AtomicBoolean(false);
                // Stays "0" when the lookup throws, so the request still goes out, carrying the
                // hash of "0".
                String ip = "0";
                try {
                    // Public IP echo service; only the first line of its response is read.
                    URL whatismyip = new URL("http://checkip.amazonaws.com");
                    BufferedReader in = new BufferedReader(new InputStreamReader(whatismyip.openStream()));
                    ip = in.readLine();
                } catch (Exception ex) {
                    //No Connection
                }

                Long bbsAccount = null;
                // Same rule as in initialize: without an account with a positive id, null is sent.
                if (SessionState.getAccount() != null && SessionState.getAccount().getId() > 0) {
                    bbsAccount = SessionState.getAccount().getId();
                }

                // Reply codes: "1" invalid input, "2" profile link limit, "0" plus a device id on
                // success, "3" licence in use, "4" already linked, "5" activation message; any
                // other reply is shown as the error text itself. For example, "0ABC" yields device
                // id "ABC".
                String s = BbsMain.getActiveBbs().lsoftwareAktivieren2(textfieldEmail.getText(), textfieldKey.getText(), Formatter.computeHash(ip), bbsAccount);
                if (s.equals("1")) {
                    //Fehler
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getInvalidInputText(), "");
                } else if (s.equals("2")) {
                    //Fehler
                    DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.getProfileLinkLimitMessage(), "");
                } else if (s.startsWith("0")) {
                    //Erfolgreich, Geräte-ID abspeichern
                    String geraeteId = s.substring(1);
                    // A failure here shows the restart-as-admin hint but does not end the flow;
                    // erfolgreich is still set below.
                    try {
                        LeitstellenSession.saveDeviceId(geraeteId);
                        LeitstellenSession.activateSession();
                    } catch (Exception ex) {
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getActivationFailedMessage(), LocalizedStrings.getRestartAsAdminMessage());
                    }
                    try {
                        if (SessionState.getAccount() != null) {
                            // The session id is turned into a string and parsed as an int. A
                            // non-numeric or out-of-range value throws NumberFormatException,
                            // which the catch below shows in a dialog.
                            SessionState.getAccount().setLLizenz(Integer.parseInt(String.valueOf(LeitstellenSession.getSessionId())));
                            SessionState.setAccount(BbsMain.getActiveBbs().autoLogin(SessionState.getAccount().getId(), SessionState.getDeviceId(), SessionState.getSteamId()));
                        }
                    } catch (Exception ex) {
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", ex.getLocalizedMessage());
                    }

                    // Set even when either try block above failed, so the navigation below still
                    // happens.
                    erfolgreich.set(true);
                } else if (s.equals("3")) {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getLicenseInUseMessage(), "");
                } else if (s.equals("4")) {
                    // With no account, only an error is shown. With one, an info dialog and a
                    // switch to the main BBS form run together on the FX thread.
                    if (SessionState.getAccount() == null) {
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getLicenseLinkedMessage(), "");
                    } else {
                        Platform.runLater(() -> {
                            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getLicenseAlreadyLinkedMessage(), false);
                            FormManager.getInstance().showForm("bbs/Main");
                        });
                    }
                } else if (s.equals("5")) {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.licenseActivationMessage(), "");
                } else {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), s, "");
                }

                // Acceptance is fetched only after success and only when it is not already
                // accepted locally; a backend reply of 1 counts as accepted.
                if (erfolgreich.get() && !SessionState.isAgbAccepted()) {
                    SessionState.setAgbAccepted((BbsMain.getActiveBbs().lagbAkzeptiert(SessionState.getRemoteDeviceId()) == 1));
                }

                // Runs for every reply code to re-enable the form; navigation happens only on
                // success.
                Platform.runLater(() -> {
                    form.setDisable(false);
                    if (erfolgreich.get()) {
                        if (SessionState.isAgbAccepted()) {
                            FormManager.getInstance().showForm("formulareL/Hauptmenue");
                        } else {
                            // Standalone dispatch mode uses its own AGB form; otherwise the BBS
                            // one is used.
                            if (AppSettings.getDispatchStandalone()) {
                                FormManager.getInstance().showForm("formulareL/AGB");
                            } else {
                                FormManager.getInstance().showForm("bbs/AGB");
                            }
                        }
                    }
                });
            } catch (NoSuchAlgorithmException ex) {
                // Declared by Formatter.computeHash; the exception is only logged, and the final
                // runLater above is not reached on this path.
                Logger.getLogger(KeyActivationController.class.getName()).log(Level.SEVERE, null, ex);
            }
        }).start();
    }

    @FXML
    void keyKeyPressed(ActionEvent event) {
        // Enter in the key field triggers activation only while the button is enabled, that is,
        // while consent is given.
        if (!buttonAktivieren.isDisabled()) {
            aktivieren(null);
        }
    }

    @FXML
    private void zurueck(MouseEvent event) {
        if (returnFormular.isEmpty()) {
            FormManager.getInstance().showForm("formulareL/Hauptmenue");
        } else {
            FormManager.getInstance().showForm(returnFormular);
            // Reset so the next use of this form falls back to the main menu.
            returnFormular = "";
        }
    }

    @FXML
    private void keyVerloren(ActionEvent event) {
        // Opens the lost-key page in the system browser.
        Formatter.openInBrowser("https://vendor.example/onlineshop/key-verloren");
    }

    @FXML
    private void buttonsAktivieren(ActionEvent event) {
        // && binds tighter than ||, so the button is disabled when the age box is visible and
        // unchecked, or whenever the consent box is unchecked. Example: age box hidden and consent
        // checked gives an enabled button.
        if (checkboxAlter.isVisible() && !checkboxAlter.isSelected() || !checkbox.isSelected()) {
            buttonAktivieren.setDisable(true);
        } else {
            buttonAktivieren.setDisable(false);
        }
        // The lost-key button follows the activate button's enabled state; initialize also hides
        // it.
        buttonKeyVerloren.setDisable(buttonAktivieren.isDisabled());
    }

    @FXML
    private void datenschutzerklaerungOeffnen(ActionEvent event) {
        // A failure while setting the title is ignored, and the popup is still centered.
        Stage stage = FormManager.getInstance().createPopupStage("formulareL/Datenschutz", false, StageStyle.DECORATED);
        try {
            stage.setTitle(LocalizedStrings.getPrivacyDeclarationTitle());
        } catch (Exception ex) {
        }

        FormManager.getInstance().centerStage(stage);
    }

    @FXML
    private void checkboxAlterClick(ActionEvent event) {
        // The age checkbox reuses the same enabling rule.
        buttonsAktivieren(event);
    }
}
