/*
 * Fills a progress indicator over 101 steps of 750 ms each, about 76 seconds, posting every update
 * to the FX thread. At step 50 the label text changes, and after the last step the form switches
 * to "multiplayer.KarriereLaden".
 */
package app.multiplayer;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import system.BbsMain;

import app.text.LocalizedStrings;

import beldeno.FormManager;

public class ProgressForm implements Initializable {
    
    @FXML
    private AnchorPane form;
    
    @FXML
    private ProgressIndicator progress;
    
    @FXML
    private Label label;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes((Pane) form);
        label.setText(LocalizedStrings.getOfficeDirections());
        startProgress();
    }
    
    private void startProgress() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // i runs 0 to 100, so step runs 1 to 101. Step 50 gives progress 0.5 and the label
                // change; only step 101 exceeds 100 and triggers the switch. An interrupted sleep
                // is logged and the loop continues.
                for (int i = 0; i < 101; i++) {
                    try {
                        Thread.sleep(750);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(ProgressForm.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    
                    // Copied into a new local because the anonymous Runnable may only capture
                    // effectively final variables, and i changes every iteration.
                    int step = i + 1;
                    
                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                            progress.setProgress(step / 100.0);
                            
                            if (step == 50) {
                                label.setText(LocalizedStrings.getCompanySetupHint());
                            }
                            
                            if (step > 100) {
                                FormManager.getInstance().showForm("multiplayer.KarriereLaden");
                            }
                        }
                    });
                }
            }
        }).start();
    }
    
}
