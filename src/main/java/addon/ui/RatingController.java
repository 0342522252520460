/*
 * Shows the ratings of one add-on and lets this device submit or change its own rating and
 * comment. The add-on comes from the static setAddon, which must run before the form loads because
 * initialize reads it at once. Loading fetches the rating list on a worker thread and takes its
 * first element as this device's own vote to prefill the slider and text area. The remaining
 * entries are listed newest first. Confirming sends the slider value and comment, then returns to
 * the add-on overview.
 */
package addon.ui;

import java.net.URL;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.control.TextArea;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;

import app.text.LocalizedStrings;

import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;

import system.AppSettings;
import system.BbsMain;
import system.SessionState;

import rallevel.AddonDto;
import rallevel.StimmeDto;

public class RatingController implements Initializable {
    /**
     * Shared between setAddon and every instance; if it is still null when the form loads,
     * updateTexts fails.
     */
    private static AddonDto addon = null; //SELECTED ADDON
    
    @FXML private Label labelName;
    @FXML private Label labelHinweis;
    @FXML private Label labelDeineBewertung;
    @FXML private Slider slider;
    @FXML private Label labelDeinKommentar;
    @FXML private TextArea textarea;
    @FXML private Button button;
    @FXML private AnchorPane pane;
    @FXML private VBox vbox;
    @FXML private AnchorPane form;
    @FXML private ImageView zurueckPfeil;
    @FXML private Label labelSchlecht;
    @FXML private Label labelSuper;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes((Pane) form);
        
        updateTexts();
        loadRatings();
    }

    private void updateTexts() {
        labelName.setText(addon.getName()); //-> SELECTED ADDON
        
        labelHinweis.setText(LocalizedStrings.getAddOnRatingPrompt());
        labelDeineBewertung.setText(LocalizedStrings.getYourRatingText());
        labelDeinKommentar.setText(LocalizedStrings.getYourCommentText());
        button.setText(LocalizedStrings.confirm());
        labelSchlecht.setText(LocalizedStrings.getBadLabel());
        labelSuper.setText(LocalizedStrings.getSuperLabel());
    }
    
    private void loadRatings() {
        form.setDisable(true); //SPERRE
        
        new Thread(new Runnable() { //TASK NEUER THREAD
            @Override
            public void run() {
                try {
                    final List<StimmeDto> bewertungen = BbsMain.getActiveBbs().getAddonBewertungen(addon.getId(), SessionState.getDeviceId());
                    // Index 0 is treated as this device's own vote; an empty list throws here and
                    // ends in the connection-error dialog.
                    final StimmeDto eigeneBewertung = bewertungen.get(0);
                    
                    Platform.runLater(new Runnable() { //HAUPTTHREAD
                        @Override
                        public void run() {
                            //Eigene Stimme
                            if(eigeneBewertung.getWertung() >= 0) {
                                slider.setValue(eigeneBewertung.getWertung());
                                textarea.setText(eigeneBewertung.getKommentar());
                            } else {
                                slider.setValue(5); // Standardwert
                                textarea.setText("");
                            }
                            
                            showRatings(bewertungen);
                        }
                    });
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    // Runs whether the request succeeded or failed, so the form is always unlocked
                    // again.
                    BbsMain.enableForm(form); //ENTSPERREN
                }
            }
        }).start();
    }
    
    /**
     * Removes the own vote from the given list (this changes the caller's list) and sorts the rest
     * by time. It then adds one block for each entry with a rating of 0 or more.
     */
    private void showRatings(List<StimmeDto> bewertungen) {
        vbox.getChildren().clear();
        vbox.setPrefHeight(10);
        
        //Eigene Stimme weg
        bewertungen.remove(0);
        
        //Sortieren
        Collections.sort(bewertungen, new Comparator<StimmeDto>() {
            @Override
            public int compare(StimmeDto o1, StimmeDto o2) {
                // Comparing o2 to o1 reverses the natural order, so the newest entry comes first.
                Long zeit1 = o2.getZeit();
                return zeit1.compareTo(o1.getZeit());
            }
        });
        
        for(StimmeDto dto : bewertungen) {
            if(dto.getWertung() >= 0) {
                HBox hbox1 = new HBox();
                VBox vbox1 = new VBox();
                HBox hbox2 = new HBox();

                Label labelZeit = new Label(DateTimeUtils.formatDateTime(dto.getZeit()));
                labelZeit.setFont(Font.font("System", FontWeight.BOLD, 13));

                Label labelWertung = new Label(String.valueOf(dto.getWertung()));
                labelWertung.setFont(Font.font("System", FontWeight.BOLD, 40));

                // Ratings above 3 are green, below 1.5 red, and the others keep the default color.
                if(dto.getWertung() > 3) {
                    labelWertung.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
                } else if(dto.getWertung() < 1.5) {
                    labelWertung.setStyle("-fx-text-fill: #FE3838");
                }

                Text kommentar = new Text(dto.getKommentar());
                kommentar.setWrappingWidth(400);
                kommentar.setFont(Font.font("System", FontWeight.NORMAL, 13));
                if(AppSettings.getDarkMode()) {
                    kommentar.setFill(Paint.valueOf("#ffffff")); 
                } else {
                    kommentar.setFill(Paint.valueOf("#000000")); 
                }
                kommentar.setTextAlignment(TextAlignment.JUSTIFY);

                hbox1.setSpacing(20);
                hbox1.setAlignment(Pos.CENTER_LEFT);
                hbox1.getChildren().add(labelZeit);

                hbox2.setSpacing(20);
                hbox2.setAlignment(Pos.CENTER_LEFT);
                hbox2.getChildren().add(labelWertung);
                hbox2.getChildren().add(kommentar);

                vbox1.getChildren().add(hbox1);
                vbox1.getChildren().add(hbox2);

                vbox.getChildren().add(vbox1);
                // The VBox's preferred height starts at 10 and grows by each block's preferred
                // height plus 20 spacing.
                vbox.setPrefHeight(vbox.getPrefHeight() + vbox1.prefHeight(-1) + 20);
            }
        }
    }
    
    @FXML
    private void bestaetigen(ActionEvent event) {
        form.setDisable(true);
        
        new Thread(new Runnable() { //NEUER THREAD
            @Override
            public void run() {
                try {
                    // The slider value is cast to byte, which drops the fraction: 3.7 is sent as
                    // 3.
                    BbsMain.getActiveBbs().addonBewerten(addon.getId(), (byte) slider.getValue(), textarea.getText(), SessionState.getDeviceId());
                    
                    Platform.runLater(new Runnable() { //HAUPTTHREAD
                        @Override
                        public void run() {
                            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getRatingThanks(), true);
                            // Calls the back handler directly with a null event, which it does not
                            // read.
                            zurueck(null); //MANUELLES ZURÜCK
                        }
                    });
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form); //ENTSPERREN
                }
            }
        }).start();
    }

    public static void setAddon(AddonDto addon) {
        RatingController.addon = addon;
    }
    
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("addonManager/AddonUebersicht");
    }
}
