/*
 * Shows a promotion screen for a separate control-center simulator. A web view plays an embedded
 * video, and two labels and two buttons get German or English text chosen from the app language.
 * The order button opens a purchase page in the system browser. initialize installs an Escape
 * handler leading to the main menu, styles the nodes and calls applyLanguage, which fills the
 * texts and also attaches the web view's navigation listener.
 */
package app.controlcenter;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.web.WebView;

import app.text.LocalizedStrings;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class BetaOrderController implements Initializable { 
    
    @FXML
    private WebView webview;
    @FXML
    private AnchorPane form;
    @FXML
    private ImageView zurueckPfeil;   
    @FXML
    private Button buttonBestellen;
    @FXML
    private Label label1;
    @FXML
    private Label label2;
    @FXML
    private Button buttonZurueck;
   
    /**
     * Set on the first navigation away from the embed, so the external video page opens in the
     * browser at most once per controller instance.
     */
    private boolean externalLinkOpened = false;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_MAIN), form);
        BbsMain.styleNodes(form);
        applyLanguage();
    }
    
     private void applyLanguage() {
        if (AppSettings.getLanguage().equals("deu")) {
            webview.getEngine().load("https://www.youtube-nocookie.com/embed/peOvJji7SFY");
            label1.setText(LocalizedStrings.getSimulatorTitle() + " für OMSI 2");
            label2.setText("Bestelle jetzt den Leitstellen-Simulator für OMSI 2 und nimm an der exklusiven Beta teil! Als Busbetrieb-Simulator Spieler erhältst du 25 % Rabatt!");
            buttonBestellen.setText("Jetzt bestellen");
            buttonZurueck.setText("Weiter zum Busbetrieb-Simulator");
        } else {
            webview.getEngine().load("https://www.youtube-nocookie.com/embed/x_FINcbSO7A");
            label1.setText(LocalizedStrings.getSimulatorTitle() + " for OMSI 2");
            label2.setText("Order now the Control Center Simulator for OMSI 2 and take part in the exclusive beta! As a Bus Company Simulator you get 25% discount!");
            buttonBestellen.setText("Order now");
            buttonZurueck.setText("Go to Bus Company Simulator");
        }
        // Runs on each change of the web view's location, for example a click inside the embedded
        // player. The first change opens the full video page in the system browser, and each
        // change reloads the embed for the current language, which sends the web view back to the
        // video.
        webview.getEngine().locationProperty().addListener((ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            if (externalLinkOpened == false) {
                externalLinkOpened = true;
                 if (AppSettings.getLanguage().equals("deu")) {
                    Formatter.openInBrowser("https://youtu.be/peOvJji7SFY");
                 } else {
                    Formatter.openInBrowser("https://youtu.be/x_FINcbSO7A");
                 }
            }
             if (AppSettings.getLanguage().equals("deu")) {
                 webview.getEngine().load("https://www.youtube-nocookie.com/embed/peOvJji7SFY");
             } else {
                 webview.getEngine().load("https://www.youtube-nocookie.com/embed/x_FINcbSO7A");
             }
        });
    }
     
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("formulare/Hauptmenue");
    }
    
    @FXML
     void weiter(ActionEvent event) {
        // Reuses the back handler; passing null is harmless because zurueck never reads its event.
        zurueck(null);
     }

    
    @FXML
    private void bestellen(ActionEvent event) {
        // The order page receives a two-letter code: "de" when the app language is "deu",
        // otherwise "en".
        String lang = "en";
        if (AppSettings.getLanguage().equals("deu")) {
            lang = "de";
        }
        // The "on" parameter is "1" only when the jar file checked below exists under the
        // configured navigation path, else "0".
        String on = "0";
        if (FileUtils.fileExists(AppSettings.getOmniNavigationPath() + "OmniNavigation.jar")) {
            on = "1";
        }
        // The account email is appended as is, so SessionState.getAccount() must return an account
        // here.
        Formatter.openInBrowser("https://vendor.example/leitstellen-simulator/kaufen.php?ref=bbsad&lang=" + lang + "&bbs=1&on=" + on + "&email=" + SessionState.getAccount().getEmail());
    }
}
