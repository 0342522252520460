package screens;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import rallevel.AufgabeDto;
import rallevel.BBS;

import app.text.LocalizedStrings;
import audio.SoundManager;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
* Diese Klasse ist im Grunde ein Container zur Speicherung von Informationen
 * wie z.B. der Anzahl Karrierepunkte. Intern wird ein Thread gestartet und
 * versucht, die Informationen nach der Abgabe der Aufgabe zu senden.
 * Bei Erfolg ruft anschließend den normalen Verlauf auf.
 *
*/
public class KpResultStore implements Initializable {
    private final BBS service = BbsMain.getActiveBbs();
    /**
     * Static hand-over fields: the caller sets them before this form is shown, since fillLabels
     * reads karrierepunkte and absolviertText during initialize.
     */
    public static AtomicInteger karrierepunkte = new AtomicInteger(0);
    public static AtomicReference<String> absolviertText = new AtomicReference<>();
    public static AtomicReference<String> zielSeite = new AtomicReference<>();
    /**
     * Set back to null after a successful submit, so later loop passes do not send it again.
     */
    public static AufgabeDto aufgabe = null;
    @FXML private AnchorPane form;
    @FXML private Label labelKP;
    @FXML private Label labelKarrierepunkteErhalten;
    @FXML private Label labelVertretungstourAbsolviert;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Hintergrund setzen
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);

        FormManager.getInstance().loadLabeledImage(labelVertretungstourAbsolviert, "gueltig", 32, 32);
        FormManager.getInstance().loadLabeledImageSized(labelKP, "stern", 48, 48, 96, 96);
        
        // Stylen
        BbsMain.styleNodes((Pane) form);

        fillLabels();
        
        // Aufgabe an den Webservice senden
        submitAufgabe();
        
        // Soundeffekt abspielen
        SoundManager.getInstance().playLevelUp();
    }
    
    /**
     * Fügt die Texte in die Labels auf der Form ein.
     */
    private void fillLabels() {
        // Shows the career points from before the submission; the background thread later replaces
        // them with the updated value.
        labelKP.setText(SessionState.getCareer().getKp() + " " + LocalizedStrings.getCareerPointsAbbreviation());
        labelKarrierepunkteErhalten.setText(LocalizedStrings.careerPointsGainedMessage(String.valueOf(karrierepunkte.get())));
        labelVertretungstourAbsolviert.setText(absolviertText.get());
    }

    private void submitAufgabe() {
        // Aufgabe an den Webservice senden, bis es gelingt
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Aufgabe verarbeiten
                boolean running = true;
                boolean fehlermeldungAngezeigt = false;

                // Repeats until one pass completes without an exception; each failure is retried
                // after one second, with no upper limit.
                while (running) {
                    try {
                        // Wenn Aufgabe gesetzt ist
                        if (aufgabe != null) {
                            // Aufgabe an den Webservice senden
                            SessionState.setCareer(service.aufgabeAbschliessen(aufgabe.getId(), SessionState.getDeviceId(), SessionState.getCareer().getId(), absolviertText.get()));
                            // Cleared only after the call returned and the new career was stored.
                            aufgabe = null;
                        }
                        
                        // 0,5 Sekunden Reaktionszeit
                        Thread.sleep(500);

                        // Nicht erneut versuchen
                        running = false;
                    } catch (Exception ex) {
                        // Fehlermeldung nur einmal anzeigen
                        if (!fehlermeldungAngezeigt) {
                            // Logged and shown only once per visit of this form; later failures
                            // retry without a message.
                            Logger.getLogger(KpResultStore.class.getName()).log(Level.SEVERE, null, ex);
                            
                            // Fehlermeldung anzeigen
                            Platform.runLater(new Runnable() {
                                @Override
                                public void run() {
                                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.noServerConnectionMessage(), LocalizedStrings.pointsDeferredOfflineMessage());
                                }
                            });

                            fehlermeldungAngezeigt = true;
                        }
                    }

                    // Warten
                    try {
                        // Also runs after success, so from the server answer to the highlighted
                        // points takes about 0.5 s + 1 s = 1.5 s, and another 1 s passes before
                        // the screen switch.
                        Thread.sleep(1000);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(KpResultStore.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                
                // Aktualisierte Karrierepunkte hervorgehoben anzeigen
                Platform.runLater(() -> {
                    labelKP.setText(SessionState.getCareer().getKp() + " " + LocalizedStrings.getCareerPointsAbbreviation());
                    // Same greens as positive entries in the finance log.
                    labelKP.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
                });
                
                // Erstmal 1 Sekunde warten, damit die Nachricht einen Moment angezeigt wird
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    Logger.getLogger(KpResultStore.class.getName()).log(Level.SEVERE, null, ex);
                }
                // zielSeite is read only at this point, so it must be set before this form is
                // shown and stay set until then.
                Platform.runLater(() -> {
                    // Zur Zielseite wechseln
                    FormManager.getInstance().showForm(zielSeite.get());
                });
            }
        })
        .start();
    }

}
