/*
 * Shows the details of one control-center trip and lets the player register for it. The static
 * selectedEvent must be set before the form loads; initialize sets captions, then loadEventDetails
 * clears the fields and fills them from that trip on a later FX pulse. anmelden checks that the
 * trip's map is installed, sends the registration on a worker thread and reacts to the server's
 * answer code on the FX thread, either starting an already running trip or returning to the
 * control-center main menu.
 */
package app.controlcenter;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

import rallevel.LLeitstellenfahrtDto;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.LeitstellenSession;
import system.SessionState;

public class EventSignupController implements Initializable {

    /**
     * Set by the caller before this form loads; every handler reads it, so it must be non-null.
     */
    public static LLeitstellenfahrtDto selectedEvent;

    @FXML
    private Label labelBeschreibung;
    @FXML
    private Label labelZeit;
    @FXML
    private TextArea textareaBeschreibung;
    @FXML
    private AnchorPane form;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Label labelKarte;
    @FXML
    private TextField textfieldKarte;
    @FXML
    private Label labelAnmeldung;
    @FXML
    private Label labelVeranstalter;
    @FXML
    private Button buttonAnmelden;
    @FXML
    private TextField textfieldZeit;
    @FXML
    private TextField textfieldVeranstalter;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().loadLabeledImageSized(buttonAnmelden, "bearbeiten-weiss", 32, 32, 32, 32);
        BbsMain.styleNodes(form);
        fillLabels();
        loadEventDetails();

    }

    private void fillLabels() {
        labelAnmeldung.setText(LocalizedStrings.getRegistrationTitle());
        labelKarte.setText(LocalizedStrings.getMapLabel() + LocalizedStrings.getLabelSeparator());
        labelZeit.setText(LocalizedStrings.getTimeText() + LocalizedStrings.getLabelSeparator());
        labelBeschreibung.setText(LocalizedStrings.getDescriptionText() + LocalizedStrings.getLabelSeparator());
        labelVeranstalter.setText(LocalizedStrings.getOrganizerLabel() + LocalizedStrings.getLabelSeparator());
        buttonAnmelden.setText(LocalizedStrings.getRegisterLabel());
    }

    private void loadEventDetails() {
        // The button stays disabled and the fields blank until the deferred fill below has run, so
        // a click cannot act on a half-filled form.
        buttonAnmelden.setDisable(true);
        textfieldZeit.setText("");
        textfieldKarte.setText("");
        textareaBeschreibung.setText("");
        textfieldVeranstalter.setText("");
        Platform.runLater(() -> {
            textfieldKarte.setText(selectedEvent.getKartenName() + "");
            String bild = "gueltig-hell";
            // The map field gets a valid or invalid icon depending on whether a map with that name
            // is installed locally, the same check anmelden performs.
            if (ContentLoader.getInstance().getMapByName(selectedEvent.getKartenName()) == null) {
                bild = "ungueltig-hell";
            }
            textfieldKarte.setStyle("-fx-background-image:url('/res/" + bild + ".png'); -fx-background-size: 48px 48px; -fx-background-repeat: no-repeat; -fx-background-position: right center;");
            // Public trips show a day label relative to the current calendar time plus start and
            // end; private trips show only the start time after a since label.
            if (selectedEvent.isOeffentlich()) {
                // public trip
                textfieldZeit.setText(LeitstellenSession.formatDayLabel(selectedEvent.getStart(), SessionState.getCurrentCalendar().getTimeInMillis()) + ", " + DateTimeUtils.formatHourMinute(selectedEvent.getStart(), true) + " - " + DateTimeUtils.formatHourMinute(selectedEvent.getEnde(), true));
            } else {
                // private trip
                textfieldZeit.setText(LocalizedStrings.getSinceLabel() + " " + DateTimeUtils.formatHourMinute(selectedEvent.getStart(), true));
            }
            textareaBeschreibung.setText(selectedEvent.getBeschreibung());
            textfieldVeranstalter.setText(selectedEvent.getVeranstalterName());
            buttonAnmelden.setDisable(false);
        });
    }

    @FXML
    private void anmelden(ActionEvent event) {
        // Registration is refused locally when the map is missing, before any server call.
        if (ContentLoader.getInstance().getMapByName(selectedEvent.getKartenName()) == null) {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getMapNotInstalledMessage(), "", true);
            return;
        }
        form.setDisable(true);
        new Thread(() -> {
            try {
                // Answer 1 is success; 2 to 8 map to banned, refused, own event, registration
                // closed, already registered, employees only and event ended.
                byte antwort = BbsMain.getActiveBbs().lanmelden(selectedEvent.getId(), SessionState.getRemoteDeviceId());
                Platform.runLater(() -> {
                    switch (antwort) {
                        case 1:
                            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.getRegistrationSuccessMessage(), "", false);
                            // If the trip is already running it is started at once, and the return
                            // skips the jump to the main menu below.
                            if (LeitstellenSession.isTripActive(selectedEvent, SessionState.getCurrentCalendar().getTimeInMillis())) {
                                LeitstellenSession.startTrip(selectedEvent, false, form, true);
                                return;
                            }
                            break;
                        case 2:
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getBannedMessage(), false);
                            break;
                        case 3:
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getRegistrationRefusedMessage(), false);
                            break;
                        case 4:
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getOwnEventRegistrationMessage(), false);
                            break;
                        case 5:
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getRegistrationClosedMessage(), false);
                            break;
                        case 6:
                            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getAlreadyRegisteredText(), false);
                            break;
                        case 7:
                            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getEmployeesOnlyNotice(), false);
                            break;
                        case 8:
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getEventEndedMessage());
                            break;
                    }
                    // Every other answer, including unknown codes, ends in the control-center main
                    // menu, which replaces this form, so the form is not re-enabled on these
                    // paths.
                    FormManager.getInstance().showForm("formulareL/Hauptmenue");
                });
            } catch (Exception ex) {
                // The form is re-enabled and the connection dialog is shown on the UI thread.
                Platform.runLater(() -> {
                    DialogHelper.showConnectionError();
                    form.setDisable(false);
                });
            }
        }).start();
    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("formulareL/Hauptmenue");
    }
}
