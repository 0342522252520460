/*
 * Controller initializer that, after its form loads, switches the main scene to the name stored by
 * setNextForm, which FormManager sets before opening its placeholder form.
 */
package beldeno;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.Initializable;

public class StartupInitializer implements Initializable {
    private static String nextFormName = "advanced.omnibus.driver/Main";

    public static void setNextForm(String aNaechstesFormular) {
        nextFormName = aNaechstesFormular;
    }

    @Override
    public void initialize(final URL url, final ResourceBundle rb) {
        // A background thread waits 10 ms, then hands switchForm back to the FX thread, so the
        // switch runs after initialize returns; false avoids another placeholder round.
        Platform.runLater(() -> {
            new Thread(() -> {
                try {
                    Thread.sleep(10);
                } catch (final InterruptedException ex) {
                    Logger.getLogger(StartupInitializer.class.getName()).log(Level.SEVERE, null, ex);
                }
                Platform.runLater(() -> {
                    FormManager.getInstance().switchForm(nextFormName, false);
                });
            }).start();
        });
    }
}
