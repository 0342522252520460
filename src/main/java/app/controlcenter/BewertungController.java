/*
 * Lets the user rate a control-center trip's organizer with whole stars and a comment. The trip
 * comes from the static `leitstellenfahrt`, and `neueBewertung` chooses between creating a rating
 * and updating an existing one. Both must be set before the form loads, because `initialize` reads
 * the trip at once through `fuelleLabels`. `initialize` also adds a `Rating` control to the vbox
 * and wires listeners for the button label and the length bar. `speichern` sends the rating on a
 * worker thread and opens the main menu once the call succeeds.
 */
package app.controlcenter;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import org.controlsfx.control.Rating;

import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import app.text.LocalizedStrings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import rallevel.LLeitstellenfahrtDto;

public class BewertungController implements Initializable {

    /**
     * Must be non-null before FXML loading. `fuelleLabels` dereferences it during `initialize` and
     * `speichern` reads its id or bewertung.
     */
    public static LLeitstellenfahrtDto leitstellenfahrt = null ;
    /**
     * When true, `speichern` creates a rating for the trip id. When false, it updates the rating
     * identified by `leitstellenfahrt.getBewertung()`.
     */
    public static boolean neueBewertung = false ;

    @FXML
    private Label labelVeranstalter;
    @FXML
    private Button buttonSpeichern;
    @FXML
    private Label labelZeit;
    @FXML
    private Label labelKommentar;
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelKarte;
    @FXML
    private ProgressBar progressbar;
    @FXML
    private TextField textfield;
    @FXML
    private Label labelHinweis;
    @FXML
    private Label labelHinweis2;
    @FXML
    private Label labelMaxZeichen;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private HBox hboxRating;
    @FXML
    private VBox vbox;

    private Rating rating = new Rating();

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes((Pane) form);
        fuelleLabels() ;

        // Only whole stars are allowed, the control starts at zero, and hovering does not change
        // the value, so only a click sets the rating.
        rating.setPartialRating(false);
        rating.setRating(0);
        rating.setUpdateOnHover(false);
        // A change of rating switches the button text from the next label, set in `fuelleLabels`,
        // to the save label. Without a click, the button keeps the next label and saving sends a
        // rating of 0.
        rating.ratingProperty().addListener((ChangeListener<Number>) (observable, oldValue, newValue) -> {
            if (newValue != null) buttonSpeichern.setText(LocalizedStrings.getSaveLabel());
        });
        vbox.getChildren().add(rating);

        // Every text change recomputes the progress bar.
        textfield.textProperty().addListener((ChangeListener<String>) (observable, oldValue, newValue) -> aktualisiereFortschritt());
    }

    private void fuelleLabels() {
        labelUeberschrift.setText(LocalizedStrings.getParticipationMessage()) ;
        labelKarte.setText(leitstellenfahrt.getKartenName()) ;
        // The start shows date and time; the end shows only hour and minute.
        labelZeit.setText(DateTimeUtils.formatDateTime(leitstellenfahrt.getStart()) + " - " + DateTimeUtils.formatHourMinute(leitstellenfahrt.getEnde()));
        labelVeranstalter.setText(LocalizedStrings.getOrganizerLabel() + LocalizedStrings.getLabelSeparator() + leitstellenfahrt.getVeranstalterName());

        labelHinweis.setText(LocalizedStrings.getRateOrganizerMessage());
        labelHinweis2.setText(LocalizedStrings.rateOrganizerHint());

        labelKommentar.setText(LocalizedStrings.getLeaveCommentMessage()) ;
        textfield.setText("");
        labelMaxZeichen.setText(LocalizedStrings.maxCharacters(500));
        buttonSpeichern.setText(LocalizedStrings.nextButtonText());
    }

    private void aktualisiereFortschritt() {
        // The bar is length / 200, so 100 characters give 0.5 and 200 characters fill it.
        progressbar.setProgress(textfield.getText().length() / 200D);
    }

    @FXML
    private void speichern(ActionEvent event) {
        // Disabling blocks a second submission while the request runs. The finally block
        // re-enables the button on the FX thread.
        buttonSpeichern.setDisable(true);
        // the comment is cut to at most 499 characters
        String kommentar ;
        // For example, a 600-character text keeps indexes 0 to 498, and a 300-character text is
        // sent unchanged.
        if (textfield.getText().length() > 499) {
            kommentar = textfield.getText().substring(0, 499);
        } else {
            kommentar = textfield.getText() ;
        }
        // The remote call blocks, so it runs off the FX thread. `kommentar` is captured, so later
        // edits to the field do not affect what is sent.
        new Thread(() -> {
            try {
                // With partial rating off, the value is a whole number. `Math.round` turns 4.0
                // into 4 before the cast to byte.
                if (neueBewertung) {
                    BbsMain.getActiveBbs().lneueBewertung(leitstellenfahrt.getId(),
                            (byte) Math.round(rating.getRating()), kommentar, SessionState.getRemoteDeviceId());
                } else {
                    // For an open rating, lgetOffeneBewertung returns the open rating's id in the
                    // bewertung field; the update call takes that id as bewertungId.
                    BbsMain.getActiveBbs().lbewertungAktualisieren(Math.round(leitstellenfahrt.getBewertung()),
                            (byte) Math.round(rating.getRating()), kommentar, SessionState.getRemoteDeviceId());
                }
                // Navigation happens only after the call succeeds. On an exception, the form stays
                // open with its input.
                Platform.runLater(() -> FormManager.getInstance().showForm("formulareL/Hauptmenue"));
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                Platform.runLater(() -> buttonSpeichern.setDisable(false));
            }
        }).start();
    }
}
