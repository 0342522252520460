package app.controller;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import app.text.LocalizedStrings;
import app.text.PrivacyPolicyController;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.InputValidator;
import system.LoginService;
import system.SessionState;
import rallevel.BBS;

/**
 * Controller for the registration form. The register button is enabled only while all four
 * validity flags are true, and each flag is reset whenever its field's text changes.
 */
public class RegistrationController implements Initializable {
    
    private final BBS bbsService = BbsMain.getActiveBbs();
    
    /**
     * Each field gets at most one pending availability check. A new keystroke interrupts the
     * previous thread, so only the last input gets through the 500 ms wait.
     */
    private Thread usernameThread = null;
    private Thread emailThread = null;
    
    /**
     * These are AtomicBooleans because both the FX thread and the worker threads' runLater
     * callbacks set them. A flag becomes true only after the server has confirmed the name is
     * free.
     */
    private final AtomicBoolean usernameValid = new AtomicBoolean(false);
    private final AtomicBoolean emailValid = new AtomicBoolean(false);
    private final AtomicBoolean passwordValid = new AtomicBoolean(false);
    private final AtomicBoolean passwordRepeatValid = new AtomicBoolean(false);
    
    @FXML
    private HBox hboxUsername;
    
    @FXML
    private AnchorPane form;
    
    @FXML
    private Label labelUsername;
    
    @FXML
    private TextField textfieldUsername;
    
    @FXML
    private Label labelUsernameKommentar;
    
    @FXML
    private Label labelEmail;
    
    @FXML
    private TextField textfieldEmail;
    
    @FXML
    private Label labelEmailKommentar;
    
    @FXML
    private HBox hboxEmail;
    
    @FXML
    private Label labelPasswort;
    
    @FXML
    private PasswordField passwortField;
    
    @FXML
    private Label labelPasswortKommentar;
    
    @FXML
    private HBox hboxPasswort;
    
    @FXML
    private HBox hboxPasswort1;
    
    @FXML
    private Label labelPasswort1;
    
    @FXML
    private PasswordField passwortField1;
    
    @FXML
    private Label labelPasswortKommentar1;
    
    @FXML
    private Button buttonRegistrieren;
    
    @FXML
    private VBox vbox;
    
    @FXML
    private Label labelUeberschrift;
    
    @FXML
    private ImageView zurueckPfeil;
    
    @FXML
    private CheckBox checkbox;
    
    @FXML
    private Button buttonDatenschutzerklaerung;
    
    @FXML
    private CheckBox checkboxAlter;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // The escape handler is registered on the whole form pane, so it applies to every child
        // control.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        vbox.setSpacing(25);
        labelUsernameKommentar.setText("");
        labelEmailKommentar.setText("");
        labelPasswortKommentar.setText("");
        labelPasswortKommentar1.setText("");
        // Der Altersbestätigungs-Checkbox wird nur verwendet, wenn mode == 2
        if (PrivacyPolicyController.mode != 2) {
            // The checkbox is only hidden, not removed. The consent checks test isVisible(), so a
            // hidden checkbox never blocks registration.
            checkboxAlter.setVisible(false);
        }
        updateLabels();
        BbsMain.styleNodes(form);
        textfieldUsername.requestFocus();
        
        // Event-Handler für Textfelder hinzufügen, um Eingaben zu überprüfen
        textfieldEmail.textProperty().addListener((ChangeListener<String>) (observable, oldValue, newValue) -> {
            checkEmail();
        });
        
        textfieldUsername.textProperty().addListener((ChangeListener<String>) (observable, oldValue, newValue) -> {
            checkUsername();
        });
        
        passwortField.textProperty().addListener((ChangeListener<String>) (observable, oldValue, newValue) -> {
            checkPassword();
        });
        
        passwortField1.textProperty().addListener((ChangeListener<String>) (observable, oldValue, newValue) -> {
            checkPasswordRepeat();
        });
        
        // All flags start out false, so the button starts disabled until every field has been
        // checked.
        updateRegisterButton();
    }
    
    // Setzt die Beschriftungen der Bedienelemente
    private void updateLabels() {
        labelUeberschrift.setText(LocalizedStrings.getNewProfileLabel());
        labelEmail.setText(LocalizedStrings.getEmailAddressLabel() + LocalizedStrings.getLabelSeparator());
        labelPasswort.setText(LocalizedStrings.getPasswordLabel() + LocalizedStrings.getLabelSeparator());
        labelPasswort1.setText(LocalizedStrings.getPasswordLabel() + LocalizedStrings.getLabelSeparator());
        buttonRegistrieren.setText(LocalizedStrings.confirm());
        checkbox.setText(LocalizedStrings.getRegistrationConsentText());
        checkboxAlter.setText(LocalizedStrings.getAgeConfirmationText());
    }
    
    // Überprüft, ob der Benutzername gültig ist
    private void checkUsername() {
        // Der Benutzername wird nur als gültig gewertet, wenn sich herausstellt, dass er noch nicht vertreten ist, daher hier erst mal "false"
        usernameValid.set(false);
        
        // Falls schon ein Thread zum Überprüfen des Benutzernamens läuft, wird er dabei unterbrochen
        if (usernameThread != null) {
            usernameThread.interrupt();
        }
        
        // vorne und hinten werden die Leerzeichen abgeschnitten
        String eingabe = textfieldUsername.getText();
        // Only plain spaces are trimmed here, at both ends. Tabs and other whitespace stay and go
        // to InputValidator as they are, e.g. "  abc " becomes "abc".
        while(eingabe.endsWith(" ")) {
            eingabe = eingabe.substring(0, eingabe.length() - 1);
        }
        while(eingabe.startsWith(" ")) {
            eingabe = eingabe.substring(1);
        }
        
        // The lambda below needs an effectively final copy of the trimmed input.
        final String eingabeFinal = eingabe;
        
        // Überprüft die Gültigkeit des Benutzernamens mithilfe von InputValidator
        if (InputValidator.isValidUsername(eingabe)) {
            labelUsernameKommentar.setText("");
            labelUsernameKommentar.setGraphic(null);
            
            // Erstellt einen neuen Thread, um zu überprüfen, ob der Benutzername vergeben ist
            usernameThread = new Thread(() -> {
                // Wartet eine halbe Sekunde, damit nicht bei jedem getippten Buchstaben geguckt wird, ob der Benutzername vergeben ist
                try {
                    // Interrupting during this sleep ends the thread without touching the UI. Once
                    // the server call has started, an interrupt no longer stops it, so a stale
                    // result can still reach runLater.
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    return;
                }
                
                // This starts as true, so if the call fails the name is never treated as free.
                final AtomicBoolean vergeben = new AtomicBoolean(true);
                final AtomicBoolean keineInternetverbindung = new AtomicBoolean(false);
                
                // Prüft, ob der Benutzername bereits vergeben ist
                try {
                    // Only the trimmed name is checked for availability. Registration later sends
                    // the untrimmed field text.
                    vergeben.set(bbsService.usernameVergeben(eingabeFinal));
                } catch (Exception e) {
                    keineInternetverbindung.set(true);
                }
                
                // Aktualisiert die Benutzeroberfläche im Hauptthread
                Platform.runLater(() -> {
                    // Falls keine Internetverbindung besteht, wird dies angezeigt
                    if (keineInternetverbindung.get()) {
                        // Any exception, not just a network error, is shown as a missing server
                        // connection, and the flag stays false.
                        FormManager.getInstance().loadLabeledImageSized(labelUsernameKommentar, "ungueltig", 32, 32, 96, 96);
                        labelUsernameKommentar.setText(LocalizedStrings.getNoServerConnectionMessage());
                    } else {
                        // Zeigt eine entsprechende Meldung an, wenn der Benutzername vergeben ist
                        if (vergeben.get()) {
                            FormManager.getInstance().loadLabeledImageSized(labelUsernameKommentar, "ungueltig", 32, 32, 96, 96);
                            labelUsernameKommentar.setText(LocalizedStrings.getUsernameTakenMessage());
                        } else {
                            FormManager.getInstance().loadLabeledImageSized(labelUsernameKommentar, "gueltig", 32, 32, 256, 256);
                            labelUsernameKommentar.setText("");
                            // The flag is set on the FX thread, so the button update right after
                            // it sees the new value.
                            usernameValid.set(true);
                            updateRegisterButton();
                        }
                    }
                });
            });
            
            // Startet den Thread
            usernameThread.start();
        } else {
            // Zeigt eine Fehlermeldung an, wenn der Benutzername ungültig ist
            labelUsernameKommentar.setText(LocalizedStrings.getUsernameLengthError());
            // This is the synchronous failure path. No thread is started, and the flag stays false
            // from the reset above.
            FormManager.getInstance().loadLabeledImageSized(labelUsernameKommentar, "ungueltig", 32, 32, 96, 96);
        }
        
        // This runs immediately after every edit. Because the flag was just reset, the button is
        // disabled until the async check succeeds.
        updateRegisterButton();
    }
    
    // Überprüft, ob die E-Mail-Adresse gültig ist
    private void checkEmail() {
        // Die E-Mail-Adresse wird nur als gültig gewertet, wenn sich herausstellt, dass sie noch nicht vertreten ist, daher hier erst mal "false"
        emailValid.set(false);
        
        // Falls schon ein Thread zum Überprüfen der E-Mail-Adresse läuft, wird er dabei unterbrochen
        if (emailThread != null) {
            // Unlike the username, the email is not trimmed before it is validated or checked.
            emailThread.interrupt();
        }
        
        // Überprüft die Gültigkeit der E-Mail-Adresse mithilfe von InputValidator
        if (InputValidator.isValidEmail(textfieldEmail.getText())) {
            labelEmailKommentar.setText("");
            labelEmailKommentar.setGraphic(null);
            
            // Erstellt einen neuen Thread, um zu überprüfen, ob die E-Mail-Adresse vergeben ist
            emailThread = new Thread(() -> {
                // Wartet eine halbe Sekunde, damit nicht bei jedem getippten Buchstaben geguckt wird, ob die E-Mail-Adresse vergeben ist
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    return;
                }
                
                AtomicBoolean vergeben = new AtomicBoolean(true);
                AtomicBoolean keineInternetverbindung = new AtomicBoolean(false);
                
                // Prüft, ob die E-Mail-Adresse bereits vergeben ist
                try {
                    // The field is read again on the worker thread instead of capturing a value.
                    // If the text changed after the sleep, a different address than the one
                    // validated gets checked.
                    vergeben.set(bbsService.emailVergeben(textfieldEmail.getText()));
                } catch (Exception e) {
                    keineInternetverbindung.set(true);
                }
                
                // Aktualisiert die Benutzeroberfläche im Hauptthread
                Platform.runLater(() -> {
                    // Falls keine Internetverbindung besteht, wird dies angezeigt
                    if (keineInternetverbindung.get()) {
                        FormManager.getInstance().loadLabeledImageSized(labelEmailKommentar, "ungueltig", 32, 32, 96, 96);
                        labelEmailKommentar.setText(LocalizedStrings.getNoServerConnectionMessage());
                    } else {
                        // Zeigt eine entsprechende Meldung an, wenn die E-Mail-Adresse bereits vergeben ist
                        if (vergeben.get()) {
                            FormManager.getInstance().loadLabeledImageSized(labelEmailKommentar, "ungueltig", 32, 32, 96, 96);
                            labelEmailKommentar.setText(LocalizedStrings.getEmailInUseMessage());
                        } else {
                            FormManager.getInstance().loadLabeledImageSized(labelEmailKommentar, "gueltig", 32, 32, 256, 256);
                            labelEmailKommentar.setText("");
                            emailValid.set(true);
                            updateRegisterButton();
                        }
                    }
                });
            });
            
            // Startet den Thread
            emailThread.start();
        } else {
            // Zeigt eine Fehlermeldung an, wenn die E-Mail-Adresse ungültig ist
            labelEmailKommentar.setText(LocalizedStrings.getInvalidEmailError());
            FormManager.getInstance().loadLabeledImageSized(labelEmailKommentar, "ungueltig", 32, 32, 96, 96);
        }
        
        updateRegisterButton();
    }
    
    // Überprüft, ob das Passwort gültig ist
    private void checkPassword() {
        // Überprüft das Passwort mithilfe von InputValidator
        if (InputValidator.isValidPassword(passwortField.getText())) {
            // Setzt das Flag für ein gültiges Passwort und aktualisiert die Benutzeroberfläche
            passwordValid.set(true);
            // The text is cleared before the image is loaded, so only the icon is shown.
            labelPasswortKommentar.setText("");
            FormManager.getInstance().loadLabeledImageSized(labelPasswortKommentar, "gueltig", 32, 32, 256, 256);
        } else {
            // Setzt das Flag für ein ungültiges Passwort und zeigt eine Fehlermeldung an
            passwordValid.set(false);
            labelPasswortKommentar.setText(LocalizedStrings.getPasswordMinLengthMessage());
            FormManager.getInstance().loadLabeledImageSized(labelPasswortKommentar, "ungueltig", 32, 32, 96, 96);
        }
        
        if (!passwortField1.getText().isEmpty()) {
            checkPasswordRepeat();
        }
        
        updateRegisterButton();
    }
    
    // Überprüft, ob das Passwort wiederholt korrekt eingegeben wurde
    private void checkPasswordRepeat() {
        // Vergleicht das Passwort mit dem wiederholten Passwort
        if (passwortField.getText().equals(passwortField1.getText())) {
            // Setzt das Flag für ein übereinstimmendes Passwort und aktualisiert die Benutzeroberfläche
            labelPasswortKommentar1.setText("");
            FormManager.getInstance().loadLabeledImageSized(labelPasswortKommentar1, "gueltig", 32, 32, 256, 256);
            passwordRepeatValid.set(true);
        } else {
            // Setzt das Flag für ein nicht übereinstimmendes Passwort und zeigt eine Fehlermeldung an
            labelPasswortKommentar1.setText(LocalizedStrings.getPasswordMismatchMessage());
            FormManager.getInstance().loadLabeledImageSized(labelPasswortKommentar1, "ungueltig", 32, 32, 96, 96);
            passwordRepeatValid.set(false);
        }
        
        updateRegisterButton();
    }
    
    // Aktualisiert den Status des Registrierungsbuttons basierend auf den Gültigkeitsprüfungen
    private void updateRegisterButton() {
        // Deaktiviert den Registrierungsbutton, wenn einer der Eingabefelder ungültig ist
        buttonRegistrieren.setDisable(!(usernameValid.get() && emailValid.get() && passwordValid.get() && passwordRepeatValid.get()));
    }
    
    // Registriert, wenn der Registrierungsbutton geklickt wird
    @FXML
    private void registrieren(ActionEvent event) {
        try {
            // Registration needs a Steam id. If it is empty, nothing is sent and only a restart
            // hint is shown.
            if (SessionState.getSteamId().isEmpty()) {
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getSteamLoginRestartMessage());
            } else {
                // Ohne bestätigte Checkboxen wird nicht registriert
                if (checkboxAlter.isVisible() && !checkboxAlter.isSelected() || !checkbox.isSelected()) {
                    return;
                }
                // The user must type the email again in a dialog. Only an exact match, with no
                // trimming, continues.
                String mailNochmal = DialogHelper.showTextInput(LocalizedStrings.getHintLabel(), LocalizedStrings.getReenterEmailMessage(), "");
                if (textfieldEmail.getText().equals(mailNochmal)) {
                    // The form stays disabled while the request runs, which blocks double
                    // submission. The finally block re-enables it.
                    form.setDisable(true);
                    new Thread(() -> {
                        try {
                            // Registriert den Benutzer und erhält eine Antwort vom BBS-Dienst
                            String antwort = bbsService.registrieren2(textfieldUsername.getText(), textfieldEmail.getText(), passwortField.getText(), SessionState.getSteamId());
                            
                            // Führt Aktionen nach erfolgreicher Registrierung im JavaFX-Ausführungsthread aus
                            Platform.runLater(() -> {
                                // Replies from registrieren2: "1" means success, "email" or
                                // "username" means a conflict, "Fehler bei der Registrierung!" is
                                // shown silently, and anything else is read as an email address of
                                // an already linked profile.
                                if (antwort.equals("1")) {
                                    // Loggt den Benutzer nach erfolgreicher Registrierung ein
                                    byte loginErfolgreich = LoginService.getInstance().login(textfieldEmail.getText(), passwortField.getText());
                                    // A login code of 4 is the one treated as success here. Any
                                    // other code falls back to the login form.
                                    if (loginErfolgreich == 4) {
                                        LoginService.getInstance().finishLogin();
                                    } else {
                                        // Zeigt das Anmelde-Formular an, wenn der Login nicht erfolgreich ist
                                        FormManager.getInstance().showForm("formulare/Login");
                                    }
                                } else if (antwort.equals("email")) {
                                    // Zeigt eine Fehlermeldung an, wenn die E-Mail-Adresse bereits vergeben ist
                                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getEmailInUseMessage(), "");
                                } else if (antwort.equals("username")) {
                                    // Zeigt eine Fehlermeldung an, wenn der Benutzername bereits vergeben ist
                                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getUsernameTakenMessage(), "");
                                } else if (!antwort.equals("Fehler bei der Registrierung!")) {
                                    // Zeigt eine Meldung mit der zurückgegebenen E-Mail-Adresse an
                                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getProfileLinkedMessage(), "E-Mail: " + antwort, true);
                                }
                            });
                        } catch (Exception e) {
                            // Zeigt eine Verbindungsfehlermeldung an, wenn eine Ausnahme auftritt
                            DialogHelper.showConnectionError();
                        } finally {
                            // Aktiviert das Formular nach Abschluss der Registrierung
                            BbsMain.enableForm(form);
                        }
                    }).start();
                } else {
                    // Zeigt eine Fehlermeldung an, wenn die erneut eingegebene E-Mail-Adresse nicht übereinstimmt
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getEmailMismatchMessage());
                }
            }
        } catch (Exception e) {
            // Zeigt eine generische Fehlermeldung an, wenn eine Ausnahme auftritt
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoServerConnectionMessage(), e.getLocalizedMessage());
            // Aktualisiert Eingabefelder und setzt den Fokus auf das E-Mail-Feld zurück
            checkUsername();
            checkEmail();
            checkPassword();
            checkPasswordRepeat();
            // Clearing the email field fires its listener again, so the email flag ends up false
            // and the button stays disabled.
            textfieldEmail.setText("");
            textfieldEmail.requestFocus();
        }
    }
    
    // Kehrt zum Form "Anmelden" zurück, wenn der Zurück-Knopf geklickt wird
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("formulare/Login");
    }
    
    // Aktiviert / Deaktiviert den Registrieren-Button
    @FXML
    private void buttonsAktivieren(ActionEvent event) {
        // Ohne bestätigte Checkboxen bleibt der Button deaktiviert
        if (checkboxAlter.isVisible() && !checkboxAlter.isSelected() || !checkbox.isSelected()) {
            // Ticking the checkboxes enables the button only if the four validity flags are all
            // true. The next field edit runs updateRegisterButton, which applies the flags again.
            buttonRegistrieren.setDisable(true);
        } else {
            updateRegisterButton();
        }
    }
    
    // Öffnet die Datenschutzerklärung
    @FXML
    private void datenschutzerklaerungOeffnen(ActionEvent event) {
        // These values let the privacy form navigate back to this registration form.
        PrivacyPolicyController.readOnly = true;
        PrivacyPolicyController.nextFormName = "formulare/Registrierung";
        FormManager.getInstance().showForm("bbs/Datenschutz");
    }
    
    @FXML
    private void checkboxAlterClick(ActionEvent event) {
        // Shares the checkbox logic with the consent checkbox.
        buttonsAktivieren(event);
    }
}
