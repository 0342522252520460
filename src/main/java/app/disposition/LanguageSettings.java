/*
 * Lets the user pick a language for the company or, when the static leitstellenMode flag is set,
 * for the current control-center trip. Each button handler passes a fixed code to changeLanguage.
 * changeLanguage disables the form and sends the code to the server on a background thread. It
 * then opens a follow-up form on the JavaFX thread, depending on the numeric reply.
 */
package app.disposition;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;

public class LanguageSettings implements Initializable {
    /**
     * Static, so every instance shares it. It must be set before the form loads: initialize reads
     * it to choose the back target and label texts, and changeLanguage reads it again on each
     * button press.
     */
    public static boolean leitstellenMode = false;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelBeschreibung;
    @FXML
    private Label labelHinweisAenderung;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(system.BusSimulatorUtils.createEscapeHandler(system.BusSimulatorUtils.MENU_ROLE), form);

        BbsMain.styleNodes((Pane) form);

        // The third argument names the form to go back to; in company mode it is also the form
        // opened after a successful change.
        if (leitstellenMode) {
            BbsMain.showFormHome(form, LocalizedStrings.getSettingsTitle(), "formulareL/LeitstellenfahrtEinstellungen");
        } else {
            BbsMain.showForm(form, LocalizedStrings.getSettingsTitle(), "multiplayer.chef/BetriebEinstellungen");
        }

        updateTexts();
    }

    private void updateTexts() {
        if (leitstellenMode) {
            labelBeschreibung.setText(LocalizedStrings.getLanguageSettingTitle());
            labelHinweisAenderung.setText(LocalizedStrings.changeAnytime());
        } else {
            labelBeschreibung.setText(LocalizedStrings.getChangeCompanyLanguageLabel());
            labelHinweisAenderung.setText(LocalizedStrings.changeAnytime());
        }
    }

    @FXML
    private void spracheAnwendenDeutsch(MouseEvent event) {
        changeLanguage("deu");
    }

    @FXML
    private void spracheAnwendenEnglisch(MouseEvent event) {
        changeLanguage("en");
    }

    @FXML
    private void spracheAnwendenTschechisch(MouseEvent event) {
        changeLanguage("cz");
    }

    private void changeLanguage(String sprache) {
        // Disabled so a second request cannot start from this form while one is running; the
        // finally block re-enables it whether the call returned or threw.
        form.setDisable(true);

        new Thread(() -> {
            try {
                byte antwort;

                if (leitstellenMode) {
                    antwort = BbsMain.getActiveBbs().leitstellenfahrtNeueSprache(
                            sprache,
                            SessionState.getControlCenterTrip().getId(),
                            SessionState.getRemoteDeviceId()
                    );
                } else {
                    antwort = BbsMain.getActiveBbs().betriebNeueSprache(
                            sprache,
                            SessionState.getCompanyId(),
                            SessionState.getDeviceId()
                    );
                }

                // On reply 1 a follow-up form opens, on 2 a warning is shown, and any other value
                // changes nothing on screen. In control-center mode the code "en" reopens the
                // settings form without touching the local trip. Any other code is first stored on
                // the trip, then the other form opens.
                Platform.runLater(() -> {
                    switch (antwort) {
                        case 1:
                            if (leitstellenMode) {
                                if (sprache.equals("en")) {
                                    FormManager.getInstance().showForm("formulareL/LeitstellenfahrtEinstellungen");
                                } else {
                                    SessionState.getControlCenterTrip().setSprache(sprache);
                                    FormManager.getInstance().showForm("formulareL/LeitstelleSpracheEnglisch");
                                }
                            } else {
                                FormManager.getInstance().showForm("multiplayer.chef/BetriebEinstellungen");
                            }
                            break;
                        case 2:
                            BbsMain.showWarningMessage();
                            break;
                    }
                });
            } catch (Exception e) {
                // Catches failures of the server call itself; exceptions inside the runLater body
                // are not caught here, because that body runs later on the JavaFX thread.
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    @FXML
    private void spracheAnwendenFranzoesisch(MouseEvent event) {
        changeLanguage("frz");
    }

    @FXML
    private void spracheAnwendenSpanisch(MouseEvent event) {
        changeLanguage("esp");
    }

    @FXML
    private void spracheAnwendenPolnisch(MouseEvent event) {
        changeLanguage("pol");
    }

    @FXML
    private void spracheAnwendenNiederlaendisch(MouseEvent event) {
        changeLanguage("nl");
    }

    @FXML
    private void spracheAnwendenRussisch(MouseEvent event) {
        changeLanguage("rus");
    }
}
