/*
 * Drives the login form: on load it installs an escape-key filter, loads button icons and flag
 * images, fills the localized texts, styles the form and focuses the email field. Each flag click
 * stores a language code in AppSettings and calls updateTexts, so the visible texts switch at
 * once. Login and password reset both disable the form, run the server request on a separate
 * thread so the window stays responsive, turn the returned byte into a dialog or a finished login,
 * and re-enable the form afterwards. The registration button only switches to another form.
 */
package app.controller;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LoginService;

public class LoginScreen implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelBeschreibung;
    @FXML
    private HBox hbox;
    @FXML
    private Label labelEmail;
    @FXML
    private TextField textfieldEmail;
    @FXML
    private Label labelPasswort;
    @FXML
    private PasswordField passwortField;
    @FXML
    private HBox hbox2;
    @FXML
    private HBox hbox3;
    @FXML
    private Button buttonLogin;
    @FXML
    private HBox hbox4;
    @FXML
    private Button buttonRegistrieren;
    @FXML
    private Button buttonPasswortVergessen;
    @FXML
    private ImageView flaggeDeutschland;
    @FXML
    private ImageView flaggeEnglisch;
    @FXML
    private ImageView flaggeTschechien;
    @FXML
    private ImageView flaggeFrankreich;
    @FXML
    private ImageView flaggePortugal;
    @FXML
    private ImageView flaggePolen;
    @FXML
    private ImageView flaggeUngarn;
    @FXML
    private ImageView flaggeNiederlande;
    @FXML
    private ImageView flaggeRussland;
    @FXML
    private ImageView flaggeTuerkei;
    @FXML
    private ImageView flaggeChina;
    @FXML
    private ImageView flaggeSpanien;

    /**
     * Initialisiert Elemente, die Werte enthalten
     */
    //Initialisiert Elemente, die Werte enthalten
    public void initialize(URL url, ResourceBundle rb) {

        //Eventhandler für Dialog erzeugen und ab diesem Fenster anwenden
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_EXIT), form);
        FormManager.getInstance().loadLabeledImage(buttonRegistrieren, "account", 48, 48);
        FormManager.getInstance().loadLabeledImage(buttonLogin, "login", 48, 48);
        FormManager.getInstance().loadLabeledImage(buttonPasswortVergessen, "hilfe", 32, 32);

        //Flaggen laden
        FormManager.getInstance().loadImageView(flaggeDeutschland, "deutschland", 500, 300);
        FormManager.getInstance().loadImageView(flaggeEnglisch, "englisch", 500, 300);
        FormManager.getInstance().loadImageView(flaggeTschechien, "tschechien", 500, 300);
        FormManager.getInstance().loadImageView(flaggePolen, "polen", 500, 300);
        FormManager.getInstance().loadImageView(flaggeUngarn, "ungarn", 500, 300);
        FormManager.getInstance().loadImageView(flaggeNiederlande, "niederlande", 500, 300);
        FormManager.getInstance().loadImageView(flaggeRussland, "russland", 500, 300);
        FormManager.getInstance().loadImageView(flaggeTuerkei, "tuerkei", 500, 300);
        FormManager.getInstance().loadImageView(flaggeChina, "china", 500, 300);
        FormManager.getInstance().loadImageView(flaggeSpanien, "spanien", 500, 300);

        // Texts are filled here and again after every language click, so all localized strings for
        // this form are set in updateTexts only.
        updateTexts();

        //Text und Positionen ordnen
        BbsMain.styleNodes((Pane) form);
        // The two labels can stay hidden because updateTexts puts the same strings into the
        // fields' prompt text, which already tells the user what to type.
        labelEmail.setVisible(false);
        labelPasswort.setVisible(false);
        // Focus is requested last, after styling, so typing can start in the email field right
        // away.
        textfieldEmail.requestFocus();
    }

    /**
     * Ändert alle Sprachen auf Deutsch Parameter: Maus-Klick
     */
    @FXML
    private void spracheAnwendenDeutsch(MouseEvent event) {
        //Einstellungen auf Deutsch ändern
        AppSettings.setLanguage("deu");
        // Every language handler follows this pattern: store the code, then refresh the texts;
        // only what updateTexts sets changes, while images and layout stay as they are.
        updateTexts();
    }

    /**
     * Ändert alle Sprachen auf Englisch Parameter: Maus-Klick
     */
    @FXML
    private void spracheAnwendenEnglisch(MouseEvent event) {
        //Einstellungen auf Englisch ändern
        AppSettings.setLanguage("eng");
        updateTexts();
    }

    /**
     * Ändert alle Sprachen auf Tschechisch Parameter: Maus-Klick
     */
    @FXML
    private void spracheAnwendenTschechisch(MouseEvent event) {
        //Einstellungen auf Tschechisch ändern
        AppSettings.setLanguage("cz");
        updateTexts();
    }

    /**
     * Ändert die Beschreibungen aller Elemente zu den Beschreibungen in der
     * ausgewählten Sprache
     */
    //Ändert die Beschreibungen aller Elemente zu den Beschreibungen in der ausgewählten Sprache
    private void updateTexts() {

        // Called at start and after each language change; the prompt texts of both input fields
        // reuse the label strings.
        labelBeschreibung.setText(LocalizedStrings.getProfileRequiredMessage());
        labelEmail.setText(LocalizedStrings.getEmailAddressLabel());
        labelPasswort.setText(LocalizedStrings.getPasswordLabel());
        textfieldEmail.setPromptText(LocalizedStrings.getEmailAddressLabel());
        passwortField.setPromptText(LocalizedStrings.getPasswordLabel());
        buttonLogin.setText(LocalizedStrings.getLoginLabel());
        buttonPasswortVergessen.setText(LocalizedStrings.getForgotPasswordLabel());
        buttonRegistrieren.setText(LocalizedStrings.getNewProfileLabel());
    }

    /**
     * Überprüft die Daten bei einem Anmeldeversuch am Server
     * Parameter: Button-Klick
     */
    @FXML
    private void login(ActionEvent event) {
        //Formular deaktivieren
        form.setDisable(true);
        // Disabling before the thread starts blocks a second click while the request is running;
        // the server call runs off the JavaFX thread so the window keeps repainting.
        new Thread(() -> {
            try {
                //Eingaben auf Server prüfen lassen
                byte loginErfolgreich = LoginService.getInstance().login(textfieldEmail.getText(), passwortField.getText());

                //Ergebnis der Eingabeprüfung ermittlen und entsprechende Aktionen durchführen
                switch (loginErfolgreich) {
                    // Codes 0, 1, 2, 3 and 5 each show a dialog and leave the user on this form; a
                    // value outside 0 to 5 matches no case, and the form is simply re-enabled.
                    case 0:
                        //Fehlermeldung ausgeben
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
                                LocalizedStrings.getLoginUnavailableMessage());
                        break;
                    case 1:
                        //Fehlermeldung ausgeben
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(),
                                LocalizedStrings.getWrongCredentialsMessage(),
                                "");
                        break;
                    case 2:
                        //Hinweis zeigen
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(),
                                LocalizedStrings.getSteamAccountWarning(),
                                "");
                        break;
                    case 3:
                        //Fehlermeldung ausgeben
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(),
                                LocalizedStrings.getLoginFailedMessage(),
                                "");
                        break;
                    case 4:
                        // Code 4 is the only case that completes the login through LoginService;
                        // no dialog is shown for it.
                        LoginService.getInstance().finishLogin();
                        break;
                    case 5:
                        DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "",
                                LocalizedStrings.getProfileLinkLimitMessage());
                        break;
                }
            } catch (Exception ex) {
                // Any exception from the request is only logged at SEVERE, without a dialog; the
                // finally block still re-enables the form.
                Logger.getLogger(LoginScreen.class
                        .getName()).log(Level.SEVERE, null, ex);
            } finally {
                // Re-enabling goes through Platform.runLater because scene nodes may only be
                // changed on the JavaFX application thread; it runs after every result code and
                // after any exception.
                Platform.runLater(() -> form.setDisable(false));
            }
        }).start();

    }

    /**
     * Wechselt zur Registrierungsseite Parameter: Knopf-Klick
     */
    @FXML
    private void registrieren(ActionEvent event) {
        // Only switches the shown form; nothing typed into the fields here is passed on.
        FormManager.getInstance().showForm("formulare/Registrierung");

    }

    /**
     * Holt die notwendigen Daten ein, um diese zum Server zu senden und das
     * Passwort nach Bestätigung zurückzusetzen
     */
    //Holt die notwendigen Daten ein, um diese zum Server zu senden
    @FXML
    private void passwortVergessen(ActionEvent event) {

        //EM eingeben
        String email = DialogHelper.showTextInput(LocalizedStrings.getAppTitle(),
                LocalizedStrings.getForgotPasswordLabel(),
                LocalizedStrings.getEmailAddressLabel());
        // A null result from the dialog or an empty string ends the method before the form is
        // disabled, so no request is sent and nothing needs re-enabling.
        if (email == null || email.isEmpty()) {
            return;
        }

        //Formular deaktivieren
        form.setDisable(true);
        // The lambda may capture email because the variable is never reassigned after the check
        // above.
        new Thread(() -> {
            try {
                //Anforderung am Server verarbeiten
                byte antwort = BbsMain.getActiveBbs().passwortZuruecksetzen(email);

                //Antwort auswerten
                Platform.runLater(() -> {
                    // The switch runs inside runLater so the dialogs open on the JavaFX thread; 0
                    // and 1 have their own messages, and any other value, for example 2 or -1,
                    // falls to default and shows the reset-limit message.
                    switch (antwort) {
                        case 0:
                            //Fehlermeldung ausgeben
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
                                    LocalizedStrings.getLoginUnavailableMessage());
                            break;
                        case 1:
                            //Erfolgsmeldung ausgeben
                            DialogHelper.showInfo(LocalizedStrings.getHintLabel(),
                                    LocalizedStrings.getForgotPasswordLabel(),
                                    LocalizedStrings.getNewPasswordSentMessage());
                            break;
                        default:
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
                                    LocalizedStrings.getPasswordResetLimitMessage());
                            break;
                    }
                });
            } catch (Exception ex) {
                // A failed request shows the generic connection error instead of any result
                // message.
                DialogHelper.showConnectionError();
            } finally {
                // Runs in every outcome, including after an exception, so the form disabled before
                // the thread started is always handed to BbsMain.enableForm.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    @FXML
    private void spracheAnwendenFranzoesisch(MouseEvent event) {
        //Einstellungen auf Französisch ändern
        AppSettings.setLanguage("frz");
        updateTexts();
    }

    @FXML
    private void spracheAnwendenPortugiesisch(MouseEvent event) {
        //Einstellungen auf Portugiesisch ändern
        AppSettings.setLanguage("prt");
        updateTexts();
    }

    @FXML
    private void spracheAnwendenPolnisch(MouseEvent event) {
        //Einstellungen auf Polnisch ändern
        AppSettings.setLanguage("pol");
        updateTexts();
    }

    @FXML
    private void spracheAnwendenUngarisch(MouseEvent event) {
        //Einstellungen auf Ungarisch ändern
        AppSettings.setLanguage("hun");
        updateTexts();
    }

    @FXML
    private void spracheAnwendenNiederlaendisch(MouseEvent event) {
        //Einstellungen auf Niederländisch ändern
        AppSettings.setLanguage("nl");
        updateTexts();
    }

    @FXML
    private void spracheAnwendenRussisch(MouseEvent event) {
        //Einstellungen auf Russisch ändern
        AppSettings.setLanguage("rus");
        updateTexts();
    }

    @FXML
    private void spracheAnwendenTuerkisch(MouseEvent event) {
        //Einstellungen auf Türkisch ändern
        AppSettings.setLanguage("tur");
        updateTexts();
    }

    @FXML
    private void spracheAnwendenChinesisch(MouseEvent event) {
        //Einstellungen auf Chinesisch ändern
        AppSettings.setLanguage("cn");
        updateTexts();
    }

    @FXML
    private void spracheAnwendenSpanisch(MouseEvent event) {
        //Einstellungen auf Spanisch ändern
        AppSettings.setLanguage("es");
        updateTexts();
    }

}
