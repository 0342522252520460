/*
 * Starts a thread that waits 5 ms and then, from a finally block, switches to
 * formulareL/standalone/InhalteLaden on the FX thread, so the switch also happens if the wait is
 * interrupted.
 */
package app.forms;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.Initializable;

import beldeno.FormManager;

public class ContentLoadingController implements Initializable {

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        (new Thread(() -> {
            try {
               Thread.sleep(5);
            } catch (InterruptedException ex) {
                Logger.getLogger(ContentLoadingController.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                Platform.runLater(() -> {
                    FormManager.getInstance().showForm("formulareL/standalone/InhalteLaden");
                });
            }
        })).start();
    }
}
