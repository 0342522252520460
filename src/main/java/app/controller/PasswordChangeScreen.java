package app.controller;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import rallevel.BBS;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.InputValidator;
import system.SessionState;

/**
 * Screen for changing the password of the logged-in account; both entries must match and pass the
 * length rule.
 */
public class PasswordChangeScreen implements Initializable {

    /**
     * The service is read once when the controller is built, so a later change of the active
     * service is not seen by this screen.
     */
    private final BBS bbsService = BbsMain.getActiveBbs();
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private Label labelNeuesPasswort1;
    @FXML
    private PasswordField passwortfield1;
    @FXML
    private Label labelNeuesPasswort2;
    @FXML
    private PasswordField passwortfield2;
    @FXML
    private Button buttonPasswortUebernehmen;
    @FXML
    private Button buttonAbbrechen;
    @FXML
    private Label labelStatus;

    /**
     * Initialisiert Felder, die Daten enthalten und mit diesen gefüllt werden
     */
    //Initialisiert Felder, die Daten enthalten und mit diesen gefüllt werden
    public void initialize(URL url, ResourceBundle rb) {

        //Eventhandler für Dialog erzeugen und ab diesem Fenster anwenden
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_MAIN), form);
        FormManager.getInstance().loadLabeledImage(buttonPasswortUebernehmen, "speichern", 32, 32);
        FormManager.getInstance().loadLabeledImage(buttonAbbrechen, "ungueltig", 32, 32);

        //Text und Positionen ordnen
        BbsMain.styleNodes((Pane) form);
        // Clears any disabled state left from earlier use of this form.
        form.setDisable(false);
        labelStatus.setVisible(true);
        updateTexts();
    }

    /**
     * Ändert die Beschreibungen spezieller Elemente zu den Beschreibungen in
     * der ausgewählten Sprache
     */
    //Ändert die Beschreibungen spezieller Elemente zu den Beschreibungen in der ausgewählten Sprache
    private void updateTexts() {

        //Labels
        labelUeberschrift.setText(LocalizedStrings.getChangePasswordLabel());
        labelNeuesPasswort1.setText(LocalizedStrings.getNewPasswordLabel());
        labelNeuesPasswort2.setText(LocalizedStrings.getNewPasswordLabel());

        //Knöpfe
        buttonPasswortUebernehmen.setText(LocalizedStrings.getChangePasswordLabel());
        buttonAbbrechen.setText(LocalizedStrings.cancel());

        //Status-Label
        labelStatus.setText("");

    }

    /**
     * Übernimmt und prüft das neue Passwort Parameter: Knopf-Klick
     */
    //Übernimmt und prüft das neue Passwort und leitet weiter
    @FXML
    private void passwortUebernehmen(ActionEvent event) {
        //Fehlermeldungen
        if (!InputValidator.isValidPassword(passwortfield1.getText())) {
            labelStatus.setText(LocalizedStrings.getPasswordMinLengthMessage());
            FormManager.getInstance().loadLabeledImage(labelStatus, "ungueltig", 32, 32);
        } else if (passwortfield1.getText().equals(passwortfield2.getText())) {
            try {
                //Formular deaktivieren
                form.setDisable(true);
                // The status label is hidden while saving so no old error stays visible.
                labelStatus.setVisible(false);
                //Passwort verschlüsseln, setzen und speichern
                SessionState.getAccount().setPasswort(Formatter.computeHash(passwortfield1.getText()));
                bbsService.aenderungenSpeichernAccount(SessionState.getAccount());

                //Zurück zur Account-Verwaltung
                FormManager.getInstance().showForm("formulare/AccountVerwalten");
            } catch (Exception ex) {

                //Verbindungsfehler
                DialogHelper.showConnectionError();
            } finally {
                // Runs even after a successful switch to the account screen, so this form never
                // stays disabled.
                form.setDisable(false);
                labelStatus.setVisible(true);
            }
        } else {
            labelStatus.setText(LocalizedStrings.getPasswordMismatchMessage());
            FormManager.getInstance().loadLabeledImage(labelStatus, "ungueltig", 32, 32);
        }
    }

    /**
     * Bricht den Vorgang ab Parameter: Button-Klick
     */
    //Bricht den Vorgang ab
    @FXML
    private void abbrechen(ActionEvent event) {
        //Zurück zur Account-Verwaltung
        FormManager.getInstance().showForm("formulare/AccountVerwalten");
    }
}
