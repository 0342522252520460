/*
 * Lets the user choose a local image, preview it and upload it as the company logo when uploadMode
 * is 0, or as a depot picture in slot depotSlot otherwise. Both static fields must be set before
 * the form loads; they decide the title, hints, allowed extensions and return form. The preview
 * shows the chosen file, or fetches the image already stored on the server when the path is empty.
 * Uploads are checked locally for size and extension, sent on a background thread, and the
 * server's reply code decides which dialog or form follows.
 */
package app.disposition;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.stage.FileChooser;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class LogoUploadScreen implements Initializable {
    /**
     * 0 selects logo upload, and any other value selects a depot picture.
     */
    public static int uploadMode = 0;
    /**
     * Depot picture slot. A value of 0 is replaced by 5 at upload time, and the static field keeps
     * that 5 afterwards.
     */
    public static byte depotSlot = 0;
    
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelHinweis;
    @FXML
    private HBox hbox2;
    @FXML
    private TextField textfieldPfad;
    @FXML
    private Button buttonPfadWaehlen;
    @FXML
    private ImageView imageviewVorschau;
    @FXML
    private Button buttonHochladen;
    @FXML
    private Label labelHinweis2;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes(form);
        
        // The return form depends on the mode: company settings for a logo, and the depot form for
        // a picture, with a home-style form in control-centre mode.
        if (uploadMode == 0) {
            BbsMain.showForm(form, LocalizedStrings.companyLogoLabel(), "multiplayer.chef/BetriebEinstellungen");
        } else {
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                BbsMain.showFormHome(form, LocalizedStrings.getImageLabel(), "formulareL.busse/Betriebshof");
            } else {
                BbsMain.showForm(form, LocalizedStrings.getImageLabel(), "multiplayer.busse/Betriebshof");
            }
        }
        
        updateTexts();
        
        textfieldPfad.requestFocus();
        vorschauAktualisieren(null); // Nur für den Fall des bereits live in Benutzung Befindlichen Logos...
    }
    
    private void updateTexts() {
        if (uploadMode == 0) {
            labelHinweis.setText(LocalizedStrings.getLogoPromptText());
            labelHinweis2.setText(LocalizedStrings.getImageFormatHint());
        } else {
            labelHinweis.setText(LocalizedStrings.getChooseImageMessage());
            labelHinweis2.setText(LocalizedStrings.getPosterDisplayMessage());
        }
        buttonHochladen.setText(LocalizedStrings.uploadLabel());
    }
    
    @FXML
    private void windowsPfadWaehlen(ActionEvent event) {
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle(LocalizedStrings.companyLogoLabel());
        if (uploadMode == 0) {
            fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter(LocalizedStrings.companyLogoLabel(), "*.jpg", "*.png", "*.bmp"));
        } else {
            fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter(LocalizedStrings.getImageLabel(), "*.jpg", "*.png"));
        }
        File file = fileChooser.showOpenDialog(FormManager.getInstance().getMainStage());
        
        if (file != null) {
            textfieldPfad.setText(file.getAbsolutePath());
            vorschauAktualisieren(null);
        }
    }
    
    @FXML
    private void hochladen(ActionEvent event) {
        try {
            // The whole file is read before any check. A missing or unreadable path throws, and
            // the outer catch only logs it.
            byte[] bytes = FileUtils.readBytes(textfieldPfad.getText());
            
            // The limit is 1024000 bytes, so a file of 1024001 bytes gets the size message and
            // nothing is sent.
            if (bytes.length <= 1024000) {
                // The extension is the text after the last dot, lower-cased. For "C:\img\Logo.PNG"
                // it is "png". A path without a dot gives the whole path, which matches no format.
                String format = textfieldPfad.getText().substring(textfieldPfad.getText().lastIndexOf(".") + 1).toLowerCase();
                
                // bmp passes only in logo mode; jpg and png pass in both modes.
                if (format.equals("jpg") || format.equals("png") || (format.equals("bmp") && uploadMode == 0)) {
                    form.setDisable(true);
                    new Thread(() -> {
                        try {
                            byte antwort;

                            if (uploadMode == 0) {
                                antwort = BbsMain.getActiveBbs().logoHochladen(bytes, format, SessionState.getCompanyId(), SessionState.getDeviceId());
                            } else {
                                if (depotSlot == 0) {
                                    depotSlot = 5;
                                }
                                antwort = BbsMain.getActiveBbs().neuesDepotBild(depotSlot, bytes, format, SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
                            }
                            Platform.runLater(() -> {
                                // Going by the dialogs, reply 1 is success, 0 an invalid file, 2 a
                                // warning and 3 a wrong format. On success the lambda returns
                                // without re-enabling, since the next form replaces this one. Any
                                // other value just re-enables the form.
                                switch (antwort) {
                                    case 0:
                                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getInvalidFileMessage(), "");
                                        break;
                                    case 1:
                                        if (uploadMode == 0) {
                                            FormManager.getInstance().showForm("multiplayer.chef/BetriebEinstellungen");
                                        } else if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                                            FormManager.getInstance().showForm("formulareL.busse/Betriebshof");
                                        } else {
                                            FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
                                        }
                                        return;
                                    case 2:
                                        BbsMain.showWarningMessage();
                                        break;
                                    case 3:
                                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.invalidFileFormatText(), "");
                                        break;
                                }
                                form.setDisable(false);
                            });
                        } catch (Exception e) {
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getUploadErrorMessage(), "");
                            // Re-enables the form after a failed upload so the user can retry.
                            BbsMain.enableForm(form);
                        }
                    }).start();
                } else {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.invalidFileFormatText(), "");
                }
            } else {
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.fileSizeLimitText(), "");
            }
        } catch (Exception ex) {
            Logger.getLogger(LogoUploadScreen.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    @FXML
    private void vorschauAktualisieren(KeyEvent event) {
        if (textfieldPfad.getText().isEmpty()) { // Ohne gewählte Datei das bereits gespeicherte Bild vom Server laden...
            new Thread(() -> {
                Image image = null;

                if (uploadMode == 0) {
                    image = new Image("https://fleet-game.example/files/logos/" + SessionState.getChiefCompany().getLogo());
                } else {
                    // Depot mode looks for a stored entry that starts with "bild" followed by the
                    // slot number. The text from index 5 on is used as the file name, so slot 3
                    // and the entry "bild3yard.png" give "yard.png". If several entries match, the
                    // last one wins.
                    List<String> depotBilder = BbsMain.getActiveBbs().getDepotNamenUndBilder(SessionState.getMainCompanyId(), SessionState.getRemoteDeviceId());
                    for (String s : depotBilder) {
                        if (s.startsWith("bild" + depotSlot)) {
                            image = new Image("https://fleet-game.example/files/logos/" + s.substring(5));
                        }
                    }
                }
                // When nothing is found, the previous preview stays as it is.
                if (image != null) {
                    Image imageFinal = image;
                    Platform.runLater(() -> {
                        imageviewVorschau.setImage(imageFinal);
                    });
                }
            }).start();
        } else {
            imageviewVorschau.setImage(new Image("file:" + textfieldPfad.getText()));
        }
    }
}
