/*
 * Shows a level-up screen with level and reward texts read from the static fields, plays the
 * level-up sound, and after three seconds switches to the event form. The static texts must be set
 * before this form loads, since initialize reads them only once.
 */
package app.caldenia;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import audio.SoundManager;

import beldeno.FormManager;

import system.BbsMain;
import system.BusSimulatorUtils;

public class RewardController implements Initializable {
    
    public static String levelText = "";
    public static String rewardText = "";
    
    @FXML private AnchorPane form;
    @FXML private Label labelStufe;
    @FXML private Label labelBelohnung;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes((Pane)form);
        fillLabels();
        scheduleNavigation();
        SoundManager.getInstance().playLevelUp();
    }    
    
    private void fillLabels() {
        labelStufe.setText(levelText);
        labelBelohnung.setText(rewardText);
    }
    
    private void scheduleNavigation() {
        // Waits on its own thread so the UI stays responsive. An interrupt only cuts the wait
        // short, and the form switch itself runs on the FX thread.
        new Thread(() -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException ex) { 
            }
            Platform.runLater(() -> {
                FormManager.getInstance().showForm("multiplayer/schicht.Event");
            });
        }).start();
    }
}
