package app.controlcenter;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.TextArea;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;

/**
 * PrivacyPolicyController shows the privacy policy, downloading the text file first if it is missing.
 */
public class PrivacyPolicyController implements Initializable {
    //Variable für statische Zugriffsvariable
    public static PrivacyPolicyController instance = null;

    //Variablen für FXML-Controls
    @FXML private TextArea textarea;
    @FXML private AnchorPane form;
    @FXML private ImageView zurueckPfeil;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // The static handle points at the controller FXML built last, so opening the policy window
        // again replaces it.
        instance = this;
        loadPolicyText();
    }

    private void loadPolicyText() {
        //Text bei Bedarf zurücksetzen
        textarea.setText("");
        //Speicherort der Datenschutzerklärung
        String speicherort;
        //Prüfen, ob nötige Datei bereits vorhanden ist
        if (!FileUtils.fileExists(Formatter.resolvePath("datenschutz_lss.txt"))) {
            //Datei herunterladen
            Formatter.downloadFile("https://downloads.example/files/datenschutz_lss.txt", Formatter.resolvePath("datenschutz_lss.txt"));
        }
        // The path is resolved again after the possible download, so the same resolved location is
        // read whether the file existed or was just fetched.
        speicherort = Formatter.resolvePath("datenschutz_lss.txt");
        //Datei einlesen
        List<String> datei = FileUtils.readLines(speicherort, "UTF-8");
        String text = "";
        //Datei durchlaufen und zusammensetzen
        for (String s : datei) {
            // Every line, the last one included, gets a trailing newline, so the text always ends
            // in a line break; an empty file leaves the area empty.
            text += s + "\n";
        }
        //Text im TextArea setzen
        textarea.setText(text);
    }
    //<editor-fold defaultstate="collapsed" desc="Owner Methoden">
    @FXML private void zurueck(MouseEvent event) {
        // Only the window holding this form is closed; the settings window that opened it stays.
        FormManager.getInstance().closeWindowOf(form);
    }
    //</editor-fold>
}
