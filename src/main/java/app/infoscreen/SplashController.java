/*
 * Shows the current timetable bitmap in a splash window and keeps it up to date. initialize
 * registers the static instance, installs an escape key filter and hides the message label.
 * centerWindow sizes the stage set by setStage and centers it on the primary screen.
 * startImageLoop runs a daemon thread that reloads the image every 20 seconds and switches to a
 * no-timetable message once the file is gone.
 */
package app.infoscreen;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Rectangle2D;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Screen;
import javafx.stage.Stage;

import app.text.LocalizedStrings;
import beldeno.FileUtils;
import beldeno.FormManager;
import system.AppSettings;
import system.BusSimulatorUtils;
import system.StateHolder;

public class SplashController implements Initializable {

    /**
     * Shared by all instances; setStage must be called before centerWindow, which dereferences it.
     */
    private static Stage stage = null;

    public static Stage getStage() {
        return stage;
    }

    public static void setStage(Stage aStage) {
        stage = aStage;
    }

    @FXML
    private AnchorPane form;
    @FXML
    private ImageView imageview;
    @FXML
    private Label label;

    private static SplashController instance;

    /**
     * Volatile so that a running loop sees at once when a newer loop has replaced it, and ends.
     */
    private static volatile Thread imageLoop;

    public static SplashController getInstance() {
        return instance;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        instance = this;
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        label.setVisible(false);

    }

    /**
     * Leaves full screen first, fixes the size at 1025 by 732, then centers: on a 1920 by 1040
     * visual area, x = 960 - 512.5 = 447.5 and y = 520 - 366 = 154.
     */
    public void centerWindow() {
        this.stage.setFullScreen(false);
        Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
        stage.setHeight(732);
        stage.setWidth(1025);
        this.stage.setX(primScreenBounds.getWidth() / 2 - this.stage.getWidth() / 2);
        this.stage.setY(primScreenBounds.getHeight() / 2 - this.stage.getHeight() / 2);
    }

    public void startImageLoop() {
        Thread loop = new Thread(new Runnable() {
            @Override
            public void run() {
                // Keeps running while an instance exists and this is the most recently started
                // loop, and refreshes every 20 seconds. It stops
                // for good once the file is missing, and the label then shows the no-timetable
                // text.
                while (instance != null && imageLoop == Thread.currentThread()) {
                    String pfad = AppSettings.getOmsiPath() + "Texture\\" + StateHolder.getTimetableBmpPath();
                    if (FileUtils.fileExists(pfad)) {
                        File file = new File(pfad);
                        // The image is replaced through Platform.runLater because JavaFX nodes may
                        // only be changed on the application thread; a new Image is built each
                        // time, so changes to the file on disk show up.
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                label.setVisible(false);
                                try {
                                    imageview.setImage(new Image(file.toURI().toURL().toString()));
                                } catch (IOException ex) {
                                    Logger.getLogger(SplashController.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                        });
                        try {
                            Thread.sleep(1000 * 20);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(SplashController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } else {
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                label.setText(LocalizedStrings.noActiveTimetable());
                                label.setVisible(true);
                            }
                        });
                        return;
                    }
                }
            }

        });
        // Daemon, so the loop does not keep the JVM alive after the application exits.
        loop.setDaemon(true);
        // Set before start so the loop's own identity check passes on its first run.
        imageLoop = loop;
        loop.start();
    }
}
