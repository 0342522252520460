package app.controller;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.SessionState;

public class PremiumPopup implements Initializable {

    /**
     * Set in initialize so the static closePopup can reach the currently open popup.
     */
    private static PremiumPopup instance = null;
    @FXML
    private AnchorPane form;
    @FXML
    private Label label1;
    @FXML
    private Label label2;
    @FXML
    private Button button;

    /**
     * Initialisiert Objekte mit Standardwerten
     */
    @Override
    // Initialisiert Objekte
    public void initialize(URL url, ResourceBundle rb) {
        //Instanz hinterlegen
        instance = this;
        //Design anwenden
        BbsMain.applyDarkTheme(form);
        //Beschreibungen zuweisen
        updateTexts();
        //Popup als gesehen kennzeichnen
        FileUtils.createEmptyFile(Formatter.resolvePath("popup1"));
    }

    /**
     * Weist den Labels Texte in der gewünschten Sprache zu
     */
    private void updateTexts() {
        label1.setText(LocalizedStrings.newForPremiumLabel());
        label2.setText(LocalizedStrings.darkModeFeatureText());
        if (SessionState.hasPremium()) {
            //Premium-Inhaber erhalten Beschreibung zur Reaktivierung oder Verlängerung
            button.setText(LocalizedStrings.getActivateButtonLabel());
        } else {
            //Nicht-Premium erhalten Kaufmöglichkeit
            button.setText(LocalizedStrings.getPremiumName() + " " + LocalizedStrings.getBuyLabel().toLowerCase(Locale.ROOT));
        }
    }

    /**
     * Aktiviert für Premium-Inhaber den Darkmode und wechselt zum Hauptmenü,
     * sonst zum Premium-Kauf Parameter: Button-Klick
     */
    @FXML
    void kaufen(ActionEvent event) {
        // Premium holders get the feature switched on at once and return to the main menu; others
        // are sent to the purchase screen.
        if (SessionState.hasPremium()) {
            //Bereits gekaufte Features freischalten
            AppSettings.setDarkMode(true);
            AppSettings.saveConfig();
            FormManager.getInstance().showForm("formulare/Hauptmenue");
            closePopup();
        } else {
            //Animationen beenden
            MainMenuController.stopAnimations();
            // Animations are stopped before leaving the main menu for the purchase screen.
            FormManager.getInstance().showForm("formulare/PremiumKaufen");
        }

    }

    /**
     * Schließt das Popup ohne zu kaufen Parameter: Maus-Klick
     */
    @FXML
    void schliessen(MouseEvent event) {
        closePopup();
    }

    /**
     * Schließt das Popup
     */
    public static void closePopup() {
        // Nothing happens if the popup was never opened.
        if (instance != null) {
            FormManager.getInstance().closeWindowOf(instance.form);
        }
    }
}
