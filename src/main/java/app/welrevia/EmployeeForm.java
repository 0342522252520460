package app.welrevia;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import audio.SoundManager;
import beldeno.DialogHelper;
import beldeno.FormManager;
import rallevel.Aufgabe;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * Controller of multiplayer.mitarbeiter/EPErhalten, the multiplayer twin of screens.KpResultStore:
 * the caller fills these static hand-over fields before it shows the form. A finished task is
 * handed in at the server, then the form continues to nextForm.
 */
public class EmployeeForm implements Initializable {

    /** Finished task to hand in, or null after a substitute tour. */
    public static Aufgabe currentTask = null;
    public static AtomicInteger kp = new AtomicInteger(0);
    public static AtomicReference<String> taskText = new AtomicReference<>();
    /** Form shown after this one. */
    public static AtomicReference<String> nextForm = new AtomicReference<>();

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelEP;
    @FXML
    private Label labelPunkteErhalten;
    @FXML
    private Label labelAufgabe;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        FormManager.getInstance().loadLabeledImage(labelAufgabe, "gueltig", 32, 32);
        FormManager.getInstance().loadLabeledImageSized(labelEP, "stern", 48, 48, 96, 96);
        BbsMain.styleNodes(form);
        labelEP.setText(SessionState.getCareerDetails().getEp() + " EP");
        labelPunkteErhalten.setText(LocalizedStrings.experiencePointsGainedMessage(String.valueOf(kp.get())));
        labelAufgabe.setText(taskText.get());
        submitTask();
        SoundManager.getInstance().playLevelUp();
    }

    /** Hands the task in until it succeeds (an error is shown once), then shows the next form. */
    private void submitTask() {
        new Thread(() -> {
            boolean fehlerGezeigt = false;
            while (currentTask != null) {
                try {
                    SessionState.setCareerDetails(BbsMain.getActiveBbs().aufgabeAbschliessenMp(SessionState.getDeviceId(), currentTask, taskText.get()));
                    currentTask = null;
                } catch (Exception ex) {
                    if (!fehlerGezeigt) {
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.noServerConnectionMessage(), LocalizedStrings.pointsDeferredOfflineMessage());
                        fehlerGezeigt = true;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
            Platform.runLater(() -> labelEP.setText(SessionState.getCareerDetails().getEp() + " EP"));
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                return;
            }
            Platform.runLater(() -> FormManager.getInstance().showForm(nextForm.get()));
        }).start();
    }
}
