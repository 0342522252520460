/*
 * Drives the settings form: initialize loads six flag images, styles the nodes and applies the
 * localized texts, then tries a series of candidate game paths and keeps the first one that passes
 * validation. It also hides the username or path sections depending on the session, and copies
 * volumes and checkbox states from AppSettings into the controls. pfadGueltig is the one place
 * that validates the path field, and it is called from startup, from applyLabels and from the
 * directory chooser; on success it stores the path in AppSettings and enables the continue button.
 * The language handlers store a language code and re-run applyLabels. einstellungenBestaetigen
 * writes the controls back, saves the config and switches forms. usernameAendern toggles between
 * edit and save mode and sends a new name on a background thread.
 */
package app.controlcenter;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import audio.SoundManager;
import app.text.FormSwitchController;
import app.text.LocalizedStrings;
import javafx.application.Platform;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.DirectoryChooser;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import system.AppSettings;
import system.BbsMain;
import system.InputValidator;
import system.LeitstellenSession;
import system.SessionState;

public class SettingsController implements Initializable {
    
    @FXML private AnchorPane form;
    @FXML private ImageView flaggeDeutschland;
    @FXML private ImageView flaggeEnglisch;
    @FXML private ImageView flaggeTschechien;
    @FXML private Label labelWaehlePfad;
    @FXML private TextField textfieldPfad;
    @FXML private Button buttonPfadWaehlen;
    @FXML private Label labelPfadGueltig;
    @FXML private Button buttonFortfahren;
    @FXML private ImageView flaggeFrankreich;
    @FXML private ImageView flaggeNiederlande;
    @FXML private ImageView flaggeRussland;
    @FXML private Label labelUsername;
    @FXML private Button buttonUsername;
    @FXML private TextField textfieldUsername;
    @FXML private CheckBox checkboxFenstermodus;
    @FXML private CheckBox checkboxVoiceChat;
    @FXML private CheckBox checkboxDirectX;
    @FXML private Button buttonDatenschutz;
    @FXML private Button buttonImpressum;
    @FXML private Button buttonSupport;
    @FXML private HBox hboxUsername;
    @FXML private HBox hboxOmsiPfad;
    @FXML private HBox hbox;
    @FXML private Label labelSound;
    @FXML private Label labelMusik;
    @FXML private Slider sliderMusik;
    @FXML private Slider sliderSound;
    /**
     * initialize removes vboxLinks from hbox when an account exists, and then shifts vboxRechts
     * right by 50 px so that the remaining column sits in the middle.
     */
    @FXML private VBox vboxLinks;
    @FXML private VBox vboxRechts;

    /**
     * Order matters here. applyLabels runs before the path probing, so its inner pfadGueltig call
     * checks whatever text the path field holds from the FXML, and may already store it if it is
     * valid. The session branch then hides the username row when there is no remote device id or
     * when an account exists; with an account it also hides the path row and drops the left
     * column. Otherwise the field is filled with the Leitstelle code, and an empty code leaves the
     * field disabled with the edit icon.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        //Bild der Deutschlandflagge laden
        FormManager.getInstance().loadImageView(flaggeDeutschland, "deutschland", 113, 70);
        //Bild der englischen Flagge laden
        FormManager.getInstance().loadImageView(flaggeEnglisch, "englisch", 113, 70);
        //Bild der tschechischen Flagge laden
        FormManager.getInstance().loadImageView(flaggeTschechien, "tschechien", 113, 70);
        //Bild der französischen Flagge laden
        FormManager.getInstance().loadImageView(flaggeFrankreich, "frankreich", 113, 70);
        //Bild der niederländischen Flagge laden
        FormManager.getInstance().loadImageView(flaggeNiederlande, "niederlande", 113, 70);
        //Bild der russischen Flagge laden
        FormManager.getInstance().loadImageView(flaggeRussland, "russland", 113, 70);
        //Knotenfarben apssen
        BbsMain.styleNodes(form);
        //Labels gemäß Einstellungen anpassen
        applyLabels();
        
        //<editor-fold defaultstate="collapsed" desc="Liste moeglicher Omsi-Pfade generieren">
        //Liste mit möglichen Omsi-Pfaden generieren
        List<String> moeglichePfade = new ArrayList<>();
        //Pfad aus den Einstellungen hinzufügen
        moeglichePfade.add(AppSettings.getOmsiPath());
        //Pfad auf anderen Laufwerken hinzufügen
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "D:\\"));
        // Each candidate swaps the leading C:\ for another drive letter from D to K. The second
        // block also strips "Program Files (x86)\", so a saved path of C:\Program Files (x86)\X
        // yields E:\X among others. If the saved path does not contain these substrings, replace
        // leaves it unchanged, and the same path is simply checked again.
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "E:\\"));
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "F:\\"));
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "G:\\"));
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "H:\\"));
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "I:\\"));
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "J:\\"));
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "K:\\"));
        //Pfad hinzufügen
        moeglichePfade.add(AppSettings.getOmsiPath().replace("Program Files (x86)\\", ""));
        //Pfade ohne "Program Files (x86)" auf anderen Laufwerken hinzufügen
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "D:\\").replace("Program Files (x86)\\", ""));
        // Same drive swaps as above, combined with removing the "Program Files (x86)\" folder.
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "E:\\").replace("Program Files (x86)\\", ""));
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "F:\\").replace("Program Files (x86)\\", ""));
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "G:\\").replace("Program Files (x86)\\", ""));
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "H:\\").replace("Program Files (x86)\\", ""));
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "I:\\").replace("Program Files (x86)\\", ""));
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "J:\\").replace("Program Files (x86)\\", ""));
        moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "K:\\").replace("Program Files (x86)\\", ""));
        //Ursprünglichen Pfad zuletzt erneut hinzufügen
        moeglichePfade.add(AppSettings.getOmsiPath());
        //</editor-fold>
        
        //Mögliche Pfade durchgehen und passendsten auswählen
        for (String pfad : moeglichePfade) {
            // Each candidate is written into the field because pfadGueltig reads from the field
            // and not from a parameter. The loop stops at the first valid one, which pfadGueltig
            // has already saved. Because the original saved path is appended again as the last
            // entry, a run with no valid candidate ends showing that path with its invalid message
            // and a disabled continue button.
            textfieldPfad.setText(pfad);
            boolean gueltig = pfadGueltig();
            if (gueltig) break;
        }
        
        //Prüfen, ob eine Lizenz gewählt wurde
        if (SessionState.getRemoteDeviceId().isEmpty() || SessionState.getAccount() != null) {
            //Benutzernamen verstecken
            hboxUsername.setVisible(false);
            //Prüfen, ob ein Uplink-Konto vorhanden ist, sodass das Pfaduntermenü versteckt werden muss
            if (SessionState.getAccount() != null) {
                //Untermenü für das OMSI-Pfad verbergen
                hboxOmsiPfad.setVisible(false);
                //Linke VBox entfernen
                hbox.getChildren().remove(vboxLinks);
                //Zentralisiert mittig verschieben
                vboxRechts.setTranslateX(50.0);
            }
        } else {
            //Code als Benutzernamen setzen
            textfieldUsername.setText(LeitstellenSession.getLeitstelleCode());
            //Prüfen, ob kein Benutzername zugewiesen wurde
            if (textfieldUsername.getText().isEmpty()) {
                //Benutzernamen-Feld deaktivieren
                textfieldUsername.setDisable(true);
                //Benutzernamen-Bearbeiten-Button anpassen
                FormManager.getInstance().loadLabeledImageSized(buttonUsername, "bearbeiten-weiss", 24, 24, 32, 32);
            }
        }
        
        //Tonsignallautstärke setzen
        sliderSound.setValue(AppSettings.getSoundDispatch() * 100);
        //Musiklautstärke setzen
        sliderMusik.setValue(AppSettings.getMusicDispatch() * 100);
        //Listener für die Lautstärkeneinstellung hinzufügen
        sliderMusik.valueProperty().addListener((ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {
            //Wert umrechnen
            double value = newValue.doubleValue() / 100.0;
            //Lautstärke angeben
            SoundManager.getInstance().setMusicVolume((float) value);
        });
        
        //Checkboxen korrekt markieren
        checkboxFenstermodus.setSelected(FormManager.getInstance().isWindowMode());
        // Sliders show volumes as 0 to 100 while AppSettings holds fractions, so 0.4 appears as
        // 40. Only the music slider applies its value live through the listener; the sound value
        // is stored only when the settings are confirmed.
        checkboxVoiceChat.setSelected(AppSettings.getVoiceChatAutoOpen());
        checkboxDirectX.setSelected(AppSettings.getDisableRepaints());
    }
    
    /**
     * aktualisiert die Anzeigetexte aller Oberflächen-Elemente gemäß der gewählten Sprache
     */
    private void applyLabels() {
        // Besides setting texts, this re-runs pfadGueltig so the validity message appears in the
        // new language. That call also has its side effects: on a valid path it saves the path
        // again and toggles the continue button.
        labelWaehlePfad.setText(LocalizedStrings.getOmsiPathLabel());
        labelMusik.setText(LocalizedStrings.getMusicLabelText());
        labelSound.setText(LocalizedStrings.getSoundLabel());
        pfadGueltig();
        buttonFortfahren.setText(LocalizedStrings.getConfirmSettingsLabel());
        labelUsername.setText(LocalizedStrings.usernameLabel());
        // A disabled username field means view mode and shows the edit icon; an enabled field
        // means editing and shows the save icon. This mirrors the two states toggled in
        // usernameAendern.
        if (textfieldUsername.isDisable()) {
            //Benutzernamen-Bearbeiten-Button anpassen
            FormManager.getInstance().loadLabeledImageSized(buttonUsername, "bearbeiten-weiss", 24, 24, 32, 32);
        } else {
            //Speichern-Button darstellen
            FormManager.getInstance().loadLabeledImageSized(buttonUsername, "gueltig-hell", 24, 24, 256, 256);
        }
        checkboxVoiceChat.setText(LocalizedStrings.getAutoOpenVoiceChatLabel());
        checkboxFenstermodus.setText(LocalizedStrings.windowedModeLabel());
        buttonSupport.setText(LocalizedStrings.getSupportLabel());
        buttonImpressum.setText(LocalizedStrings.getImprintLabel());
        buttonDatenschutz.setText(LocalizedStrings.getPrivacyDeclarationTitle());
        checkboxDirectX.setText(LocalizedStrings.getDisableRepaintsLabel());
    }
    
    /**
     * findMissingGameFile is checked for an empty result, which counts as valid. Any other string
     * is appended in parentheses after the invalid message. On success the field text is written
     * to AppSettings and continue is enabled; on failure continue is disabled and the stored path
     * is left as it was. The boolean result is used only by the startup loop.
     */
    @FXML private boolean pfadGueltig() {
        //Prüfen, ob eine Datei fehlt
        String pfadGueltig = InputValidator.findMissingGameFile(textfieldPfad.getText());
        if (pfadGueltig.isEmpty()) {
            labelPfadGueltig.setText(LocalizedStrings.getPathValidMessage());
            //Schriftfarbe Grün machen
            labelPfadGueltig.setStyle("-fx-text-fill: #1b8a19");
            //Grafik anpassen
            FormManager.getInstance().loadLabeledImage(labelPfadGueltig, "gueltig", 48, 48);
            //Pfad übernehmen
            AppSettings.setOmsiPath(textfieldPfad.getText());
            //Weiter-Button aktivieren
            buttonFortfahren.setDisable(false);
            return true;
        } else {
            labelPfadGueltig.setText(LocalizedStrings.getPathInvalidMessage() + " (" + pfadGueltig + ")");
            //Schriftfarbe Rot machen
            labelPfadGueltig.setStyle("-fx-text-fill: #d70f0f");
            //Grafik anpassen
            FormManager.getInstance().loadLabeledImage(labelPfadGueltig, "ungueltig", 48, 48);
            //Weiter-Button deaktivieren
            buttonFortfahren.setDisable(true);
            return false;
        }
    }
    
    /**
     * Each language handler stores its own code and then refreshes every label.
     */
    @FXML private void spracheAnwendenDeutsch(MouseEvent event) {
        AppSettings.setLanguage("deu");
        applyLabels();
    }
    
    @FXML private void spracheAnwendenEnglisch(MouseEvent event) {
        AppSettings.setLanguage("eng");
        applyLabels();
    }
    
    @FXML private void spracheAnwendenTschechisch(MouseEvent event) {
        AppSettings.setLanguage("cz");
        applyLabels();
    }

    /**
     * showDialog returns null when the dialog is cancelled, and in that case the field and the
     * stored path stay unchanged. A chosen folder is validated at once, so the message and
     * continue button update right away.
     */
    @FXML private void windowsPfadWaehlen(ActionEvent event) {
        DirectoryChooser directoryChooser = new DirectoryChooser();
        directoryChooser.setTitle(LocalizedStrings.getChooseGameDirHint());
        File file = directoryChooser.showDialog(FormManager.getInstance().getMainStage());
        if (file != null) {
            textfieldPfad.setText(file.getAbsolutePath());
            pfadGueltig();
        }
    }

    /**
     * Slider values are divided by 100 to get the fractions that initialize multiplied by 100, so
     * a slider at 75 is saved as 0.75. All values are written before saveConfig so that they land
     * in the saved config.
     */
    @FXML private void einstellungenBestaetigen(ActionEvent event) {
        FormManager.getInstance().setWindowMode(checkboxFenstermodus.isSelected());
        AppSettings.setVoiceChatAutoOpen(checkboxVoiceChat.isSelected());
        //Lautstärken übernehmen
        AppSettings.setMusicDispatch(sliderMusik.getValue() / 100);
        AppSettings.setSoundDispatch(sliderSound.getValue() / 100);
        //Repaints übernehmen
        AppSettings.setDisableRepaints(checkboxDirectX.isSelected());
        //Einstellungen speichern
        AppSettings.saveConfig();
        
        //Prüfen, ob eine Online-Lizenz vorliegt
        if (SessionState.getAccount() != null && SessionState.getAccount().getId() > 0) {
            //Hauptfenster öffnen
            FormManager.getInstance().showForm("formulareL/Hauptmenue");
            // The return skips the local-content path. That path is used when there is no account
            // or its id is 0 or less.
            return;
        }
        
        //Ladebildschirm lokale Inhalte laden
        FormSwitchController.setNextForm("formulareL/standalone/InhalteLaden");
        //Leeres Fenster als Hauptfenster öffnen
        FormManager.getInstance().showForm("bbs/Leer");
    }
    
    /**
     * Same pattern as the other language handlers, using the code "frz".
     */
    @FXML private void spracheAnwendenFranzoesisch(MouseEvent event){
        AppSettings.setLanguage("frz");
        applyLabels();
    }
    
    @FXML private void spracheAnwendenNiederlaendisch(MouseEvent event){
        AppSettings.setLanguage("nl");
        applyLabels();
    }
    
    @FXML private void spracheAnwendenRussisch(MouseEvent event){
        AppSettings.setLanguage("rus");
        applyLabels();
    }

    /**
     * One button toggles two modes. A disabled field is switched to editing with the save icon. An
     * enabled field is locked again, and its text is sent as the new name. The field itself keeps
     * the untrimmed text.
     */
    @FXML void usernameAendern(ActionEvent event) {
        if (textfieldUsername.isDisable()) {
            textfieldUsername.setDisable(false);
            //Bild anpassen
            FormManager.getInstance().loadLabeledImageSized(buttonUsername, "gueltig-hell", 24, 24, 256, 256);
        } else {
            textfieldUsername.setDisable(true);
            //Bild anpassen
            FormManager.getInstance().loadLabeledImageSized(buttonUsername, "bearbeiten-weiss", 24, 24, 32, 32);
            // Only plain spaces are stripped from both ends, so "  abc " becomes "abc"; tabs and
            // other whitespace stay.
            String eingabe = textfieldUsername.getText();
            //Leerzeichen am Ende entfernen
            while (eingabe.endsWith(" ")) {
                eingabe = eingabe.substring(0, eingabe.length() - 1);
            }
            //Leerzeichen am Beginn entfernen
            while (eingabe.startsWith(" ")) {
                eingabe = eingabe.substring(1);
            }
            // The lambda below needs an effectively final variable, and eingabe is reassigned by
            // the trimming loops.
            String eingabeFinal = eingabe;
            //Prüfen, ob die Eingabe gültig ist
            if (!InputValidator.isValidUsername(eingabe)) {
                // On invalid input the field stays locked with the edit icon, and nothing is sent.
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.invalidInputText());
                return;
            }
            //Neuen Modulthread erzeugen
            //<editor-fold defaultstate="collapsed" desc="lneuerBenutzername(...)">
            new Thread(() -> {
                // The remote call runs off the JavaFX thread. Every control change after it goes
                // through Platform.runLater, because JavaFX controls must be changed on the
                // application thread.
                try {
                    //Nutzername an Uplink übertragen
                    byte antwort = BbsMain.getActiveBbs().lneuerBenutzername(eingabeFinal, SessionState.getRemoteDeviceId());
                    //Neue Hauptthread-Task erzeugen
                    Platform.runLater(() -> {
                        //Prüfen, ob der Name übernommen wurde
                        if (antwort < 1) {
                            //Benutzernamen-Feld aktivieren
                            textfieldUsername.setDisable(false);
                            // A reply below 1 counts as rejected. The field is unlocked with the
                            // save icon so the user can enter another name; a reply of 1 or more
                            // leaves the form unchanged.
                            FormManager.getInstance().loadLabeledImageSized(buttonUsername, "gueltig-hell", 24, 24, 256, 256);
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getUsernameTakenMessage());
                        }
                    });
                } catch (Exception ex) {
                    //Neue Hauptthread-Task erzeugen
                    Platform.runLater(() -> {
                        //Benutzernamen-Feld aktivieren
                        textfieldUsername.setDisable(false);
                        // Any exception from the call is handled like a rejection, with the field
                        // unlocked for a retry, but a connection error is shown instead of the
                        // name-taken message.
                        FormManager.getInstance().loadLabeledImageSized(buttonUsername, "gueltig-hell", 24, 24, 256, 256);
                        DialogHelper.showConnectionError(false);
                    });
                }
            }).start();
            //</editor-fold>
        }
    }

    @FXML void supportOeffnen(ActionEvent event) {
        Formatter.openInBrowser("https://vendor.example/community/forum/");
    }

    /**
     * Only the language code "deu" gets the German page; every other language gets the English
     * one.
     */
    @FXML void impressumOeffnen(ActionEvent event) {
        if (AppSettings.getLanguage().equals("deu")) {
            Formatter.openInBrowser("https://vendor.example/app/impressum.php?lang=de");
        } else {
            Formatter.openInBrowser("https://vendor.example/app/impressum.php?lang=en");
        }
    }

    //Datenschutzerklärung in neuem Fenster anzeigen
    @FXML void datenschutzerklaerungOeffnen(ActionEvent event) {
        // The popup window is created first, then titled and centered. Any exception from setting
        // the title is ignored, so the window is still centered even if the localized title cannot
        // be fetched.
        Stage stage = FormManager.getInstance().createPopupStage("formulareL/Datenschutz", false, StageStyle.DECORATED);
        try {
            stage.setTitle(LocalizedStrings.getPrivacyDeclarationTitle());
        } catch (Exception ex) {
        }
        FormManager.getInstance().centerStage(stage);
    }
}
