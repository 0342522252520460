/*
 * Shows a web page in an embedded WebView under a heading. The static setters must be called
 * before the form loads, because initialize reads heading and url only once. The back arrow
 * returns to lastFormular. The external button opens the page currently shown, which may differ
 * from url after navigation.
 */
package app.multiplayer;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.web.WebView;

import system.BbsMain;
import system.BusSimulatorUtils;

import app.text.LocalizedStrings;

import beldeno.Formatter;
import beldeno.FormManager;

/**
 * Controller für das Formular für die WebView.
 */
public class WebBrowserForm implements Initializable {
    
    private static String lastFormular = "";
    
    private static String heading = "";
    
    /**
     * Written by setUrl. The initialize parameter of the same name shadows it, so it is read as
     * WebBrowserForm.url.
     */
    private static String url = "";
    
    @FXML
    private AnchorPane form;
    
    @FXML
    private Label labelUeberschrift;
    
    @FXML
    private ImageView zurueckPfeil;

    @FXML
    private WebView webview;
    
    @FXML
    private Button buttonExternOeffnen;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        
        BbsMain.styleNodes((Pane) form);
        applyTexts();
        labelUeberschrift.setText(heading);
        // JavaScript is enabled before the page loads, and text is scaled to 85 %.
        webview.getEngine().setJavaScriptEnabled(true);
        webview.getEngine().load(WebBrowserForm.url);
        webview.setFontScale(0.85);
    }
    
    private void applyTexts() {
        buttonExternOeffnen.setText(LocalizedStrings.openWebsiteExternally());
    }

    /**
     * Für den Nutzer kann nur zum vorherigen Formular zurückgekehrt werden!
     */
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm(lastFormular);
    }

    public static void setLastFormular(String aLetztesFormular) {
        lastFormular = aLetztesFormular;
    }

    public static void setHeading(String aUeberschrift) {
        heading = aUeberschrift;
    }
    
    public static void setUrl(String aUrl) {
        url = aUrl;
    }

    @FXML
    private void webseiteExternOeffnen(ActionEvent event) {
        // Uses the engine's current location, not the stored url.
        Formatter.openInBrowser(webview.getEngine().getLocation());
    }

}
