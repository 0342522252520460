/*
 * Lets the user choose whether the current control-center trip is shown in its original language
 * or in English. Two flags are drawn for the trip's language, one plain and one in its English
 * variant, and clicking either sends the choice to the server on a worker thread. On answer 1 the
 * view returns to the trip settings form, which is also the home button's target.
 */
package app.controlcenter;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class LanguageSettingsController implements Initializable {

     public static boolean languageChanged = false;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelBeschreibung;
    @FXML
    private Label labelHinweisAenderung;
    @FXML
    private Label flaggeEnglisch;
    @FXML
    private Label flaggeOriginal;
    @FXML
    private Label labelJa;
    @FXML
    private Label labelNein;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes(form);
        BbsMain.showFormHome(form, LocalizedStrings.getSettingsTitle(), "formulareL/LeitstellenfahrtEinstellungen");
        // Both flags use the trip's language code; the boolean picks the original or English
        // rendering, drawn at 160 by 90.
        BbsMain.setFlagImage(SessionState.getControlCenterTrip().getSprache(), flaggeOriginal, false, 160, 90);
        BbsMain.setFlagImage(SessionState.getControlCenterTrip().getSprache(), flaggeEnglisch, true, 160, 90);
        updateLabels();

    }

    private void updateLabels() {
        labelBeschreibung.setText(LocalizedStrings.getEnglishPlayersQuestion());
        labelHinweisAenderung.setText(LocalizedStrings.changeAnytime());
        labelJa.setText(LocalizedStrings.getYesLabel());
        labelNein.setText(LocalizedStrings.getNoLabel());
    }

    @FXML
    private void spracheAnwendenOriginal(MouseEvent event) {
        applyLanguage(false);
    }

    @FXML
    private void spracheAnwendenEnglisch(MouseEvent event) {
        applyLanguage(true);
    }

    private void applyLanguage(boolean englisch) {
        form.setDisable(true);
        new Thread(() -> {
            try {
                // Answer 1 returns to the settings form, 2 shows the generic warning, and any
                // other answer keeps the user here; the finally block re-enables the form in every
                // case.
                byte antwort = BbsMain.getActiveBbs().leitstellenfahrtNeueEnglischEinstellung(englisch, SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                Platform.runLater(() -> {
                    switch (antwort) {
                        case 1:
                            FormManager.getInstance().showForm("formulareL/LeitstellenfahrtEinstellungen");
                            break;
                        case 2:
                            BbsMain.showWarningMessage();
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
