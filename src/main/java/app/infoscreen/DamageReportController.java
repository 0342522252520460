/*
 * Lets the user tick broken vehicle parts and send them as numbered defect codes, either for the
 * current bus or, in control-centre mode, for the report held in reportId. Boxes sent once are
 * remembered in a static list shared by every instance. initialize uses that list to show those
 * parts as checked and locked when the form opens again. Sending runs on a background thread, then
 * returns to the JavaFX thread to switch or close the form.
 */
package app.infoscreen;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import quarania.OmsiInterface;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;

public class DamageReportController implements Initializable {

    /**
     * Holds the CheckBox objects from earlier sends; later form loads create new boxes, so entries
     * are matched only by fx:id. Nothing here ever clears it, and because the getter returns this
     * same list, callers can change it.
     */
    private static List<CheckBox> damagedCheckBoxes = new ArrayList<>();

    /**
     * Starts at 0 and is only used in control-centre mode; being public and static, any class can
     * assign it.
     */
    public static long reportId = 0;

    @FXML
    private AnchorPane form;

    @FXML
    private Label labelBeschreibung;

    @FXML
    private CheckBox checkboxBlinkerLinks;

    @FXML
    private CheckBox checkboxBlinkerRechts;

    @FXML
    private CheckBox checkboxLinkesVorderlicht;

    @FXML
    private CheckBox checkboxRechtesVorderlicht;

    @FXML
    private CheckBox checkboxLinkesRuecklicht;

    @FXML
    private CheckBox checkboxRechtesRuecklicht;

    @FXML
    private CheckBox checkboxScheibenwischer;

    @FXML
    private CheckBox checkboxHeizung;

    @FXML
    private CheckBox checkboxElektronik;

    @FXML
    private CheckBox checkboxMotor;

    @FXML
    private Button buttonSenden;

    @FXML
    private CheckBox checkboxTuerVorne;

    @FXML
    private CheckBox checkboxTuerHinten;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.applyDarkTheme(form);
        // In control-centre mode the form also gets node styling and a home header, titled with
        // the report-defects text, that leads back to formulareL/LeitstellenleiterMain.
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            BbsMain.styleNodes((Pane) form);
            BbsMain.showFormHome(form, LocalizedStrings.reportDefects(), "formulareL/LeitstellenleiterMain");
        }

        updateLabels();
        // This order matches the codes 1 to 12 used in senden. A box whose fx:id equals that of
        // any remembered box is checked and disabled, so the part cannot be unticked; a remembered
        // box without an id never matches.
        List<CheckBox> currentBoxes = Arrays.asList(checkboxBlinkerLinks, checkboxBlinkerRechts,
                checkboxLinkesVorderlicht, checkboxRechtesVorderlicht, checkboxLinkesRuecklicht,
                checkboxRechtesRuecklicht, checkboxScheibenwischer, checkboxHeizung, checkboxTuerVorne,
                checkboxTuerHinten, checkboxElektronik, checkboxMotor);
        for (CheckBox checkBox : currentBoxes) {
            for (CheckBox damaged : damagedCheckBoxes) {
                if (damaged.getId() != null && damaged.getId().equals(checkBox.getId())) {
                    checkBox.setSelected(true);
                    checkBox.setDisable(true);
                }
            }
        }
    }

    private void updateLabels() {

    if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
        labelBeschreibung.setText(LocalizedStrings.brokenPartsHint());
    } else {
        labelBeschreibung.setText(LocalizedStrings.getDamageCheckText());
    }
        checkboxBlinkerLinks.setText(LocalizedStrings.leftIndicator());
        checkboxBlinkerRechts.setText(LocalizedStrings.rightIndicator());
        checkboxLinkesVorderlicht.setText(LocalizedStrings.leftHeadlightLabel());
        checkboxRechtesVorderlicht.setText(LocalizedStrings.rightHeadlightLabel());
        checkboxLinkesRuecklicht.setText(LocalizedStrings.leftTaillightLabel());
        checkboxRechtesRuecklicht.setText(LocalizedStrings.rightTaillightLabel());
        checkboxScheibenwischer.setText(LocalizedStrings.windshieldWiperLabel());
        checkboxHeizung.setText(LocalizedStrings.heaterLabel());
        checkboxTuerVorne.setText(LocalizedStrings.getFrontDoorName());
        checkboxTuerHinten.setText(LocalizedStrings.getRearDoorName());
        checkboxElektronik.setText(LocalizedStrings.electronicsLabel());
        checkboxMotor.setText(LocalizedStrings.getEngineName());
        buttonSenden.setText(LocalizedStrings.getSendLabel());
    }

    @FXML
    private void senden(ActionEvent event) {
        // Each selected box adds its fixed code and is recorded in the shared list; for example,
        // ticking left indicator and engine gives [1, 12]. Locked boxes stay selected, so they are
        // sent and recorded again on every later send.
        List<Byte> schaeden = new ArrayList<>();
        if (checkboxBlinkerLinks.isSelected()) {
            schaeden.add((byte) 1);
            damagedCheckBoxes.add(checkboxBlinkerLinks);
        }
        if (checkboxBlinkerRechts.isSelected()) {
            schaeden.add((byte) 2);
            damagedCheckBoxes.add(checkboxBlinkerRechts);
        }
        if (checkboxLinkesVorderlicht.isSelected()) {
            schaeden.add((byte) 3);
            damagedCheckBoxes.add(checkboxLinkesVorderlicht);
        }
        if (checkboxRechtesVorderlicht.isSelected()) {
            schaeden.add((byte) 4);
            damagedCheckBoxes.add(checkboxRechtesVorderlicht);
        }
        if (checkboxLinkesRuecklicht.isSelected()) {
            schaeden.add((byte) 5);
            damagedCheckBoxes.add(checkboxLinkesRuecklicht);
        }
        if (checkboxRechtesRuecklicht.isSelected()) {
            schaeden.add((byte) 6);
            damagedCheckBoxes.add(checkboxRechtesRuecklicht);
        }
        if (checkboxScheibenwischer.isSelected()) {
            schaeden.add((byte) 7);
            damagedCheckBoxes.add(checkboxScheibenwischer);
        }
        if (checkboxHeizung.isSelected()) {
            schaeden.add((byte) 8);
            damagedCheckBoxes.add(checkboxHeizung);
        }
        if (checkboxTuerVorne.isSelected()) {
            schaeden.add((byte) 9);
            damagedCheckBoxes.add(checkboxTuerVorne);
        }
        if (checkboxTuerHinten.isSelected()) {
            schaeden.add((byte) 10);
            damagedCheckBoxes.add(checkboxTuerHinten);
        }
        if (checkboxElektronik.isSelected()) {
            schaeden.add((byte) 11);
            damagedCheckBoxes.add(checkboxElektronik);
        }
        if (checkboxMotor.isSelected()) {
            schaeden.add((byte) 12);
            damagedCheckBoxes.add(checkboxMotor);
        }
        // The form is disabled while the request runs and re-enabled in finally, whether the send
        // succeeds or fails. The shared list is already filled at this point, so the parts stay
        // locked next time even if the request throws.
        form.setDisable(true);
        new Thread(() -> {
            try {
                // Control-centre mode sends with reportId and the remote device id, then shows the
                // LeitstellenleiterMain form. Any other mode sends with the current bus id, closes
                // this window and calls OmsiInterface.focusOmsi.
                if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                    BbsMain.getActiveBbs().neueSchadensmeldung2(schaeden, reportId, SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
                    Platform.runLater(() -> FormManager.getInstance().showForm("formulareL/LeitstellenleiterMain"));
                } else {
                    BbsMain.getActiveBbs().neueSchadensmeldung(schaeden, SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                    Platform.runLater(() -> {
                        FormManager.getInstance().closeWindowOf(form);
                        OmsiInterface.focusOmsi();
                    });
                }
            } catch (Exception ex) {
                // Any exception from either send call, or from reading the session values it
                // needs, ends here and shows the connection-error dialog.
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Returns the live static list itself, not a copy.
     */
    public static List<CheckBox> getDamagedCheckBoxes() {
        return damagedCheckBoxes;
    }

}
