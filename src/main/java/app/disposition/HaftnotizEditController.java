package app.disposition;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;

import rallevel.HaftnotizDto;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * Form for creating or editing a sticky note. The overview sets selectedHaftnotiz before opening
 * this form. Null means a new note; otherwise the given note is prefilled and replaced on confirm.
 */
public class HaftnotizEditController implements Initializable {
    
    //Lokale Feld, in welchem eine vorhandene Haftnotiz zum Bearbeiten 
    //zwischengespeichert wird
    protected static HaftnotizDto selectedHaftnotiz = null;
    
    //Formular-Elemente
    @FXML
    private AnchorPane form;

    @FXML
    private Button buttonBestaetigen;
    
    @FXML
    private Label labelUeberschrift;
    
    @FXML
    private Label labelText;
    
    @FXML
    private TextField textfield;
    
    @FXML
    private TextArea textarea;
    
    @FXML
    private ProgressBar progressbar;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        //Keyfilter setzen
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_CLOSE_SHIFT), form);        
        //Styling uebernehmen
        BbsMain.styleNodes(form);        
        //Formular einblenden
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) { 
            BbsMain.showFormHome(form, LocalizedStrings.newStickyNoteTitle(), "formulareL/HaftnotizenUebersicht");
        } else {
            BbsMain.showForm(form, LocalizedStrings.newStickyNoteTitle(), "multiplayer.chef/HaftnotizenUebersicht");
        }
        //Texte setzen
        updateLabels();
        //Sofern eine vorhandene Haftnotiz bearbeitet werden möchte,
        //werden die Texte eingesetzt
        if (selectedHaftnotiz != null) {
            // The listeners are added only after these texts are set, so prefilling does not run
            // them. Confirm therefore stays disabled until the body is changed.
            textfield.setText(selectedHaftnotiz.getUeberschrift());
            textarea.setText(selectedHaftnotiz.getText());
            // The bar shows the title length against the 20-character limit, e.g. a 10-character
            // title gives 0.5.
            progressbar.setProgress((double) selectedHaftnotiz.getUeberschrift().length() / 20d);
        }
        //Bestaetigen initial sperren, da Text einzugeben ist
        buttonBestaetigen.setDisable(true);
        //Listener ueber Textfeld hinzufuegen
        textfield.textProperty().addListener((ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            progressbar.setProgress((double) newValue.length() / 20d);
            if (newValue.length() > 20) {
                // Setting the shortened text fires this listener again with 20 characters, so the
                // bar ends at exactly 1.0 after briefly going above it.
                textfield.setText(newValue.substring(0, 20));
            }
        });
        //Listener ueber Textarea hinzufuegen, ob Zeilenlaenge eingehalten wird
        //oder nicht
        textarea.textProperty().addListener((ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            // split drops trailing empty strings, so trailing blank lines are not counted. An
            // empty body yields one empty line and enables confirm.
            String[] texte = newValue.split("\n"); //Mehrere Zeilen holen
            if (texte.length > 17) {
                //Wenn mehr als 17 Zeilen vorhanden, deaktivieren
                buttonBestaetigen.setDisable(true);
                textarea.setStyle("-fx-background-color: red");
            } else {
                //Das Gleiche nochmal mit der Spaltenbreite
                for (String s : texte) {
                    // Any line over 30 characters keeps the field red and confirm disabled. The
                    // first such line ends the check.
                    if (s.length() > 30) {
                        buttonBestaetigen.setDisable(true);
                        textarea.setStyle("-fx-background-color: red");
                        return;
                    }
                }
                //Wenn Spaltenlaenge stimmt, muss das Textfeld auch
                //nicht rot bleiben
                textarea.setStyle("-fx-background-color: green");
                buttonBestaetigen.setDisable(false);
            }
        });
    }
    
    private void updateLabels() {
        buttonBestaetigen.setText(LocalizedStrings.confirm());
        labelUeberschrift.setText(LocalizedStrings.maxCharacters(20));
        labelText.setText(LocalizedStrings.stickyNoteLimitsHint());
    }

    @FXML
    private void bestaetigen(ActionEvent event) {
        //Formel disablen, da in einem neuen Thread Webservice-Methoden aufgerufen werden
        form.setDisable(true);
        //Neuen Thread starten, da im GUI-Thread keine Webservice-Methoden ausgefuehrt werden duerfen
        new Thread(() -> {
            try {
                // Editing is a delete followed by a fresh add, not an update in place.
                if (selectedHaftnotiz != null) {
                    //Beim Bearbeiten wird die vorhandene Notiz zuerst geloescht
                    //und danach neu angelegt
                    BbsMain.getActiveBbs().haftnotizLoeschen(selectedHaftnotiz.getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
                }
                //Text anpassen
                String text = textarea.getText().replaceAll("#", "-");
                //Vor dem Text und danach soll kein Enter sein
                while (text.startsWith("\n")) {
                    // Together with the loop below, "\n\nHi\n" becomes "Hi". Every '#' has already
                    // been turned into '-' at this point.
                    text = text.substring(1);
                }
                while (text.endsWith("\n")) {
                    text = text.substring(0, text.length() - 1);
                }
                //Eintrag erzeugen
                BbsMain.getActiveBbs().haftnotizHinzufuegen(textfield.getText(), text, SessionState.getCompanyId(),SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
                //Kurz warten, bevor die Uebersicht wieder geladen wird
                Thread.sleep(1000);
                //Zur Uebersicht wechseln
                Platform.runLater(() -> {
                    // Same target as the back path set in initialize for each game mode.
                    if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) { 
                        FormManager.getInstance().showForm("formulareL/HaftnotizenUebersicht");
                    } else {
                        FormManager.getInstance().showForm("multiplayer.chef/HaftnotizenUebersicht");
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                //Formular wieder aktivieren
                BbsMain.enableForm(form);
            }
        }).start();
    }
    
}
