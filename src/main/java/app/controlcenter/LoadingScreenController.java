/*
 * Shows a language-specific loading image, switches the music, waits about 1.5 seconds on a
 * background thread, and then on the FX thread sets the application name, window title and icon
 * before opening a main menu. The static fromLogin flag picks the branch at each step. The login
 * path uses one image pair, logo.png and the "formulare" main menu. The other path uses the
 * control-center images, LSS32.png, faded-in menu music and the "formulareL" main menu. Callers
 * must set fromLogin before this form loads.
 */
package app.controlcenter;

import app.text.LocalizedStrings;
import audio.SoundManager;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.AnchorPane;

public class LoadingScreenController implements Initializable {

    /**
     * Read in initialize and again in the delayed runLater, so a change during the wait alters
     * which branch finishes.
     */
    public static boolean fromLogin = false;


    @FXML
    private AnchorPane form;

    @FXML
    private ImageView imageview;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {

        // Escape leads to the main menu while this screen is shown.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_MAIN), form);

        BbsMain.styleNodes(form);

        if (fromLogin) {
            // Only the exact code "deu" selects the German image; every other language gets the
            // English one.
            if (AppSettings.getLanguage().equals("deu")) {
                FormManager.getInstance().loadImageView(imageview, "loadingscreen_de.jpg", 1920, 1080);
            } else {
                FormManager.getInstance().loadImageView(imageview, "loadingscreen_en.jpg", 1920, 1080);
            }
        } else {
            if (AppSettings.getLanguage().equals("deu")) {
                FormManager.getInstance().loadImageView(imageview, "leitstelle-ladescreen-de.jpg", 1920, 1080);
            } else {
                FormManager.getInstance().loadImageView(imageview, "leitstelle-ladescreen-en.jpg", 1920, 1080);
            }
        }

        if (fromLogin) {
            SoundManager.getInstance().releaseMenuMusic();
        } else {
            SoundManager.getInstance().fadeOut(true);
        }

        // The sleep runs off the FX thread so the image can render, and finally makes sure
        // navigation happens even if the sleep is interrupted.
        new Thread(() -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException ex) {
                //ignore
            } finally {
                Platform.runLater(() -> {
                    if (fromLogin) {
                        BbsMain.getInstance().setAnwendungsname(LocalizedStrings.getAppTitle() + " (Muster GbR)");
                        FormManager.getInstance().getMainStage().setTitle(BbsMain.getInstance().getAnwendungsname());
                        FormManager.getInstance().setTitle(BbsMain.getInstance().getAnwendungsname());
                        // Icons are cleared so the window keeps only the new one; the path is
                        // stored in FormManager first and then read back to build the Image.
                        FormManager.getInstance().getMainStage().getIcons().clear();
                        FormManager.getInstance().setIconPath("/res/logo.png");
                        FormManager.getInstance().getMainStage().getIcons().add(new Image(FormManager.getInstance().getIconPath()));

                        // releaseMenuMusic runs a second time here, after the call in initialize.
                        SoundManager.getInstance().releaseMenuMusic();
                        FormManager.getInstance().showForm("formulare/Hauptmenue");
                    } else {
                        BbsMain.getInstance().setAnwendungsname(LocalizedStrings.getSimulatorTitle() + " (Muster GbR)");
                        FormManager.getInstance().setTitle(BbsMain.getInstance().getAnwendungsname());
                        FormManager.getInstance().getMainStage().setTitle(BbsMain.getInstance().getAnwendungsname());
                        FormManager.getInstance().getMainStage().getIcons().clear();
                        FormManager.getInstance().setIconPath("/res/LSS32.png");
                        FormManager.getInstance().getMainStage().getIcons().add(new Image(FormManager.getInstance().getIconPath()));

                        SoundManager.getInstance().fadeInMenuMusic();
                        FormManager.getInstance().showForm("formulareL/Hauptmenue");
                    }
                });
            }
        }).start();
    }
}
