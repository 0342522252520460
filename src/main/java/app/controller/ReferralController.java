/*
 * Shows the referral form with fixed explanatory texts and the player's code taken from the
 * webservice. initialize installs the Escape handler, applies the styling and sets the texts, then
 * calls loadReferralCode. loadReferralCode disables the form, calls geworbeneSpieler on a worker
 * thread, and puts the first element of the returned list into textfieldCode. The form is
 * re-enabled on the FX thread in the finally block, whether or not the call succeeded.
 */
package app.controller;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class ReferralController implements Initializable {

    private static Thread loadThread = null;
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    @FXML
    private AnchorPane form;
    @FXML
    private Label label0;
    @FXML
    private Label label1;
    @FXML
    private Label label2;
    @FXML
    private Label label21;
    @FXML
    private Label label3;
    @FXML
    private Label label31;
    @FXML
    private TextField textfieldCode;

    /**
     * Initialisiert den Controller.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_MAIN), form);

        BbsMain.styleNodes((Pane) form);

        applyTexts();

        loadReferralCode();
    }

    private void applyTexts() {
        label0.setText(LocalizedStrings.referralHeading());
        label1.setText(LocalizedStrings.referralExplanation());
        label2.setText(LocalizedStrings.referralCodeHint());
        label21.setText(LocalizedStrings.referralCodeDetails());
        label3.setText(LocalizedStrings.referralRewardHeading());
        // The reward amounts are fixed in code, not fetched; the two reward lines are joined with
        // a line break.
        label31.setText("20.000 € (" + LocalizedStrings.rewardQualifier() + ")\n100 EP (" + LocalizedStrings.rewardQualifier() + ")");
    }

    /**
     * Klick auf den Zurück-Pfeil führt zurück zum Hauptmenü.
     *
     * @param event Die Mausklick-Event, welche das Ereignis ausgelöst hat.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("formulare/Hauptmenue");
    }

    @FXML
    public void webseiteOeffnen(MouseEvent event) {
        // Opens a fixed web-shop product page in the system browser.
        Formatter.openInBrowser("https://bussim.example/onlineshop/product/16");
    }

    private void loadReferralCode() {
        form.setDisable(true);
        new Thread(() -> {
            try {
                List<String> result = BbsMain.getActiveBbs().geworbeneSpieler(SessionState.getDeviceId()); //Webservice-Aufruf
                Platform.runLater(() -> {
                    // Only element 0 of the returned list is shown.
                    textfieldCode.setText(result.get(0));
                });                
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                // Re-enables the form directly through Platform.runLater rather than through
                // BbsMain.enableForm.
                Platform.runLater(() -> {
                    form.setDisable(false);
                });
            }
        }).start();
    }
}
