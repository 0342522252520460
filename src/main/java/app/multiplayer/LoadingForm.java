/*
 * Shows a waiting screen while a multiplayer session starts, then hands focus to the program
 * "BBS". initialize resets the shared flags and either opens the Leitstelle form in emergency mode
 * or starts one of two timed worker threads. Each worker clears unrealStarting and, unless beenden
 * has set exiting, calls returnToWindow. returnToWindow works on the stage through
 * Platform.runLater, registers a focus listener and later reapplies the texts.
 */
package app.multiplayer;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

import qualaTor.Socket;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;

import app.text.LocalizedStrings;

import audio.SoundManager;

import beldeno.FormManager;

public class LoadingForm implements Initializable {

    @FXML
    private AnchorPane form;
    
    @FXML
    private Button buttonBeenden;
    
    @FXML
    private Label labelTabTaste;
    
    @FXML
    private Label labelBBS;
    
    @FXML
    private Label labelBetriebshof;
    
    @FXML
    private Label labelKamera;
    
    /**
     * When true at initialize, the 5-second branch is chosen. Both workers reset it in a finally
     * block, so it is cleared even if the sleep is interrupted.
     */
    public static final AtomicBoolean unrealStarting = new AtomicBoolean(false);
    
    /**
     * Gates the focus listeners added in returnToWindow. initialize resets it and returnToWindow
     * sets it again, so listeners left by earlier instances stay idle in between.
     */
    public static final AtomicBoolean focusHandled = new AtomicBoolean(false);
    
    /**
     * Set by beenden so that a still-sleeping worker skips returnToWindow.
     */
    public static final AtomicBoolean exiting = new AtomicBoolean(false);
    
    /**
     * When non-empty, applyTexts shows it and blanks both hint labels. The default branch clears
     * it.
     */
    public static String hofName = "";

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        
        BbsMain.styleNodes((Pane) form);
        applyTexts();
        
        focusHandled.set(false);
        exiting.set(false);
        
        if (SessionState.isEmergencyMode()) {
            BbsMain.openLeitstelleForm();
        } else if (unrealStarting.get()) {
            new Thread(() -> {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException ex) {
                    Logger.getLogger(LoadingForm.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    unrealStarting.set(false);
                }
                
                if (!exiting.get()) {
                    Platform.runLater(() -> {
                        SoundManager.getInstance().fadeOutMusic();
                        returnToWindow();
                    });
                }
            }).start();
        } else {
            // Delay before returnToWindow: 500 + 1500 = 2000 ms, or 750 + 500 + 1500 = 2750 ms
            // when hofName was set. Socket.unfreeze runs after the first 500 ms of that.
            new Thread(() -> {
                try {
                    if (!hofName.isEmpty()) {
                        hofName = "";
                        Thread.sleep(750);
                    }
                    
                    Thread.sleep(500);
                    Socket.unfreeze();
                    Thread.sleep(1500);
                } catch (InterruptedException ex) {
                    Logger.getLogger(LoadingForm.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    unrealStarting.set(false);
                }
                
                if (!exiting.get()) {
                    // Called on the worker thread itself; returnToWindow moves its stage work onto
                    // the FX thread.
                    returnToWindow();
                }
            }).start();
        }
    }
    
    private void applyTexts() {
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            labelBBS.setText(LocalizedStrings.getSimulatorTitle());
            buttonBeenden.setText(LocalizedStrings.getQuitSimulatorLabel2());
        } else {
            labelBBS.setText(LocalizedStrings.getAppTitle());
            buttonBeenden.setText(LocalizedStrings.getQuitSimulatorLabel());
        }
        
        if (hofName.isEmpty()) {
            labelBetriebshof.setText(LocalizedStrings.getGameLocationText());
            
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                labelTabTaste.setText("");
            } else {
                labelTabTaste.setText(LocalizedStrings.getTabKeyHint());
            }
            
            labelKamera.setText(LocalizedStrings.getCameraVoiceHint());
        } else {
            labelBetriebshof.setText(hofName);
            labelTabTaste.setText("");
            labelKamera.setText("");
        }
    }
    
    private void returnToWindow() {
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            LeitstellenSession.showSimulatorWindow();
        }

        // Drops always-on-top, sends the stage back and focuses "BBS". The listener refocuses
        // "BBS" 700 ms after the stage regains focus, but only while an Unreal form is current and
        // focusHandled is true. Each call adds one more listener.
        Platform.runLater(() -> {
            Stage stage = (Stage) form.getScene().getWindow();
            stage.setAlwaysOnTop(false);
            stage.toBack();

            BbsMain.focusProgram("BBS");

            stage.focusedProperty().addListener((observable, oldValue, newValue) -> {
                if (newValue && (FormManager.getInstance().getCurrentFormName().equals("multiplayer/Unreal") || FormManager.getInstance().getCurrentFormName().equals("formulareL/Unreal"))) {
                    if (focusHandled.get()) {
                        new Thread(() -> {
                            try {
                                Thread.sleep(700);
                            } catch (InterruptedException ex) {
                            }

                            BbsMain.focusProgram("BBS");
                        }).start();
                    }
                }
            });
            
            focusHandled.set(true);
            
            // Texts are reapplied 500 ms later; if hofName has been cleared by then, the standard
            // hints return.
            new Thread(() -> {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                }
                
                Platform.runLater(this::applyTexts);
            }).start();
        });
    }

    @FXML
    private void beenden(ActionEvent event) {
        form.setDisable(true);
        exiting.set(true);
        
        new Thread(() -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException ex) {
                Logger.getLogger(LoadingForm.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                // Runs in finally, so processes are killed and the abort flag is set even if the
                // wait is interrupted. Only the non-control-centre path closes the chat.
                BbsMain.killMultiplayerProcesses();
                
                Socket.unrealStartenAbbruch.set(true);

                Platform.runLater(() -> {
                    if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                        FormManager.getInstance().showForm("formulareL/Hauptmenue");
                    } else {
                        ChatForm.closeChat();
                        FormManager.getInstance().showForm("formulare/Hauptmenue");
                    }
                });
            }
        }).start();
    }
}
