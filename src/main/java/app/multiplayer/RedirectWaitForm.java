package app.multiplayer;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import system.BbsMain;
import system.BusSimulatorUtils;

import beldeno.FormManager;

/**
 * Controller für das Formular, welches vor der Weiterleitung zum
 * Browserfenster erscheint.
 */
public class RedirectWaitForm implements Initializable {
    
    /**
     * This thread is kept so that going back can cancel the pending redirect.
     */
    private Thread waitThread = null;

    @FXML
    private AnchorPane form;
    
    @FXML
    private ImageView zurueckPfeil;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        
        BbsMain.styleNodes((Pane) form);
        setupPlaceholder();
        startRedirectTimer();
    }
    
    private void setupPlaceholder() {
        
    }
    
    /**
     * Startet einen Timer für die Weiterleitung im Hintergrund.
     */
    private void startRedirectTimer() {
        // After 5 s the form switches to the browser form. An interrupt cancels the switch
        // quietly.
        waitThread = new Thread(() -> {
            try {
                Thread.sleep(5000);
                Platform.runLater(() -> {
                    FormManager.getInstance().showForm("multiplayer/WebBrowser");
                });
            } catch (InterruptedException ex) {
                
            }
        });
        
        waitThread.start();
    }

    /**
     * Wenn der Benutzer auf den Pfeil drückt, wird der Wartetimer unterbrochen
     * und er kommt zur Bewerbungsmaske zurück.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        // Interrupting the thread stops the redirect from overriding this navigation back.
        waitThread.interrupt();
        FormManager.getInstance().showForm("multiplayer/BewerbungForm");
    }
    
}
