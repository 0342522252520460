package app.controller;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.Initializable;

import beldeno.FormManager;

/**
 * A transitional form: once loaded, it applies the window mode and switches to nextForm.
 */
public class LaunchController implements Initializable {

    //Welches Formular beim Aufruf des Launch Controllers geladen wird.  
    private static String nextForm = "bbs/Leer";

    //Wird im Fenstermodus oder Vollbild gestartet?
    private static boolean windowMode = false;

    /**
     * Setzt das nächste anzuzeigende Formular.
     *
     */
    public static void setNextForm(String aNaechstesFormular) {
        nextForm = aNaechstesFormular;
    }

    /**
     * Setzt, ob im Fenstermodus oder im Vollbild gestartet wird.
     *
     */
    public static void setWindowMode(boolean fenstermodus) {
        windowMode = fenstermodus;
    }

    /**
     * Ruft nach kurzer Wartezeit das nextForm-Formular auf.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // The runLater defers the work until FXML loading has finished. The extra thread lets the
        // short pause happen without blocking the FX thread.
        Platform.runLater(() -> new Thread(() -> {
            try {
                Thread.sleep(50); //Einen Moment warten.
            } catch (InterruptedException ex) {
                Logger.getLogger(LaunchController.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Both window mode flags must be set before the next form is shown, because showForm
            // reads them.
            FormManager.getInstance().setWasWindowMode(false);
            FormManager.getInstance().setWindowMode(windowMode);
            // showForm changes the scene graph, so it must be called back on the FX thread.
            Platform.runLater(() -> FormManager.getInstance().showForm(nextForm));
        }).start());
    }
}
