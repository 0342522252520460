/*
 * Shows the omsigui/Blitz stage as a transparent full-screen popup for about 400 ms, then closes
 * it and returns focus through OmsiInterface.focusOmsi. All stage work runs on the JavaFX thread
 * through Platform.runLater, while the waits run on plain threads so the UI thread is never
 * blocked.
 */
package app.infoscreen;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.Initializable;
import javafx.geometry.Rectangle2D;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import quarania.OmsiInterface;
import beldeno.FormManager;

public class BlitzScreen implements Initializable {

    @Override
    public void initialize(URL url, ResourceBundle rb) {
    }

    public static void showBlitzScreen() {
        Platform.runLater(() -> {
            Stage stage = FormManager.getInstance().createPopupStage("omsigui/Blitz", true, StageStyle.TRANSPARENT);
            stage.setFullScreen(true);
            stage.setFullScreenExitHint("");
            Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
            stage.setWidth(primScreenBounds.getWidth());
            stage.setHeight(primScreenBounds.getHeight());
            FormManager.getInstance().centerStage(stage);
             stage.setOnCloseRequest(event -> Platform.runLater(() -> OmsiInterface.focusOmsi()));

            // OMSI fokussieren, den Blitz kurz anzeigen, danach schließen und OMSI erneut fokussieren
            new Thread(() -> {
                try {
                    OmsiInterface.focusOmsi();
                    Thread.sleep(400);
                } catch (InterruptedException ex) {
                } finally {
                    // Runs in finally, so the popup closes even when the 400 ms wait is
                    // interrupted; the interruption itself is ignored.
                    Platform.runLater(() -> {
                        stage.close();
                        // Calling close() from code does not fire the close-request handler set
                        // above, so focus is restored here instead, by a separate thread after a
                        // 200 ms pause.
                        new Thread(() -> {
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException ex) {
                            } finally {
                                OmsiInterface.focusOmsi();
                            }
                        }).start();
                    });
                }
            }).start();
        });
    }
}
