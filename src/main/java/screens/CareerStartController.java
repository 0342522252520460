/*
 * Runs the career start screen: it creates a new single-player career through the web service,
 * starts the career music and plays a timed sequence of text animations before moving on to the
 * first-map screen. The career id is fetched on its own thread and written to
 * MapSelectionController.karriereId, with no coordination with the animation. playIntroAnimation
 * starts three independent threads. Each sleeps and then posts small UI changes through
 * Platform.runLater. Only the third thread ends the screen, about 10.5 s after start, by showing
 * the next form.
 */
package screens;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import app.text.LocalizedStrings;
import audio.SoundManager;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;

import rallevel.BBS;

/**
 * FXML Controller class
 *
 */
public class CareerStartController implements Initializable {
    // WebService
    private final BBS bbsService = BbsMain.getActiveBbs();

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private Label labelText;
    @FXML
    private Label labelErklaerungKP;

    /**Initialisiert die Controller-Klasse.*/
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Hidden here so the career points explanation only appears when the third animation
        // thread reveals it, about 6 s after start.
        labelErklaerungKP.setVisible(false);
        BbsMain.styleNodes((Pane)form);
        setLabelTexts();
        // Career creation starts before the animation, and the two run in parallel.
        startNewCareer();
        SoundManager.getInstance().startKarriereMusic();
        playIntroAnimation();
    }

    private void setLabelTexts(){
        labelUeberschrift.setText(LocalizedStrings.careerModeLabel());
        labelText.setText(LocalizedStrings.getNewCareerMessage());
        labelErklaerungKP.setText(LocalizedStrings.getEarnCareerPointsMessage());
    }

    //Neue Karriere starten
    private void startNewCareer() {
        new Thread(() -> {
            // Blocking web service call kept off the FX thread so the animation is not held up.
            // The returned id lands in a static field of MapSelectionController whenever the call
            // returns, independent of the animation timing.
            Long karriereId = bbsService.neueKarriereSP(SessionState.getDeviceId());
            MapSelectionController.karriereId = karriereId;
        }).start();
    }

    //Animationen zum Spielstartmoment
    private void playIntroAnimation() {
        //Überschrift hin und her bewegen
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both of the first two animation threads wait 100 ms before their first step.
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                    // Interruptions are only logged, and the sequence carries on with the next
                    // step; the same holds for every sleep in this class.
                    Logger.getLogger(CareerStartController.class.getName()).log(Level.SEVERE, null, ex);
                }
                // The outer loop runs exactly once.
                for (int j = 0; j < 1; j++) {
                    // The heading moves in 5 px steps every 30 ms: right 10 steps (+50), up 10
                    // (-50), left 20 (-100), down 10 (+50), right 10 (+50). It ends where it
                    // started after 60 steps, about 1.8 s.
                    for (int i = 0; i < 10; i++) {
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                // Each step reads the current translation and adds to it, so
                                // positions are relative and depend on every earlier step having
                                // run on the FX thread in order.
                                labelUeberschrift.setTranslateX(labelUeberschrift.getTranslateX() + 5);
                            }
                        });
                        try {
                            Thread.sleep(30);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(CareerStartController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    for (int i = 0; i < 10; i++) {
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                labelUeberschrift.setTranslateY(labelUeberschrift.getTranslateY() - 5);
                            }
                        });
                        try {
                            Thread.sleep(30);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(CareerStartController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    for (int i = 0; i < 20; i++) {
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                labelUeberschrift.setTranslateX(labelUeberschrift.getTranslateX() - 5);
                            }
                        });
                        try {
                            Thread.sleep(30);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(CareerStartController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    for (int i = 0; i < 10; i++) {
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                labelUeberschrift.setTranslateY(labelUeberschrift.getTranslateY() + 5);
                            }
                        });
                        try {
                            Thread.sleep(30);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(CareerStartController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    for (int i = 0; i < 10; i++) {
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                labelUeberschrift.setTranslateX(labelUeberschrift.getTranslateX() + 5);
                            }
                        });
                        try {
                            Thread.sleep(30);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(CareerStartController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
            }
        }).start();
        //Schriftgröße pulsieren lassen
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                    Logger.getLogger(CareerStartController.class.getName()).log(Level.SEVERE, null, ex);
                }
                for (int j = 0; j < 1; j++) {
                    // The font grows from 38 to 63 in 26 steps, then shrinks from 64 to 35 in 30
                    // steps, 20 ms apart. The text ends 3 points smaller than it began, after
                    // about 1.1 s.
                    for (int i = 38; i < 64; i++) {
                        // The counter is copied into a final local because the Runnable can only
                        // capture effectively final variables.
                        final int size = i;
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                labelText.setFont(Font.font("System", FontWeight.BOLD, size));
                            }
                        });
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(CareerStartController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    for (int i = 64; i >= 35; i--) {
                        final int size = i;
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                labelText.setFont(Font.font("System", FontWeight.BOLD, size));
                            }
                        });
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(CareerStartController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
            }
        }).start();
        //Label geht hoch, neuer Text kommt:
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This thread drives the timeline: wait 2.5 s, swap the text, move the heading
                    // up, wait 3 s, reveal the explanation, wait 4.5 s, then show the next form.
                    Thread.sleep(2500);
                } catch (InterruptedException ex) {
                    Logger.getLogger(CareerStartController.class.getName()).log(Level.SEVERE, null, ex);
                }
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        // The new text and the cash icon are set in the same FX task.
                        labelText.setText(LocalizedStrings.getEarnMoneyByToursMessage());
                        FormManager.getInstance().loadLabeledImage(labelText, "cash", 32, 32);
                    }
                });
                // Eleven steps of 5 px move the heading 55 px up over about 0.55 s. With these
                // sleeps the first thread has already finished its 1.9 s path, so the two do not
                // move the heading at the same time.
                for (int i = 0; i < 11; i++) {
                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                            labelUeberschrift.setTranslateY(labelUeberschrift.getTranslateY() - 5);
                        }
                    });
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(CareerStartController.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }

                //Text mit Sternenbildchen:
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException ex) {
                    Logger.getLogger(CareerStartController.class.getName()).log(Level.SEVERE, null, ex);
                }
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        labelErklaerungKP.setVisible(true);
                        FormManager.getInstance().loadLabeledImageSized(labelErklaerungKP, "stern", 48, 48, 96, 96);
                    }
                });

                //Weiter zur Mapauswahl
                try {
                    Thread.sleep(4500);
                } catch (InterruptedException ex) {
                    Logger.getLogger(CareerStartController.class.getName()).log(Level.SEVERE, null, ex);
                }

                Platform.runLater(() -> {
                    // Reached about 10.55 s after start (2.5 + 0.55 + 3 + 4.5 s).
                    FormManager.getInstance().showForm("singleplayer/ErsteMapBus");
                });
            }
        }).start();
    }

}
