/*
 * Introduces a control-center event before it starts: four description texts and times derived
 * from the trip start, plus a next button locked for a ten-second countdown. The static
 * lastAllowedTime and extensionLevel shape the times, and a time not later than lastAllowedTime is
 * shown blank or as "immediately". The next button sets the business settings return form and the
 * language mode flag. It then opens the settings form for German trips, or otherwise a language
 * change form.
 */
package app.controlcenter;

import app.disposition.LanguageSettings;
import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.FormManager;
import system.BbsMain;
import system.LeitstellenSession;
import system.SessionState;

import java.net.URL;
import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicInteger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;

//** Einleitung für den Spielstart ***///
public class StartInfoController implements Initializable {

    /**
     * Cutoff in epoch milliseconds compared with the computed times; at 0, any time after the
     * epoch passes.
     */
    public static long lastAllowedTime = 0;
    /**
     * 1, 2 and 3 select 55, 50 and 45 minutes; any other value keeps 40.
     */
    public static int extensionLevel = 0;

    @FXML
    private Label labelBeschreibung4;
    @FXML
    private Label labelBeschreibung3;
    @FXML
    private Label labelBeschreibung2;
    @FXML
    private Label labelBeschreibung1;
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelZeit1;
    @FXML
    private Label labelZeit3;
    @FXML
    private Label labelZeit2;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private Label labelZeit4;
    @FXML
    private Button buttonWeiter;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes(form);

        applyLabelTexts();

        startCountdown();
        updateTimeLabels();
    }

    private void applyLabelTexts() {
        labelUeberschrift.setText(LocalizedStrings.getEventCreatedMessage());
        labelZeit1.setText(LocalizedStrings.immediately());
        buttonWeiter.setText(LocalizedStrings.nextButtonText());
        labelBeschreibung1.setText(LocalizedStrings.getEventPreparationDescription());
        labelBeschreibung2.setText(LocalizedStrings.getPremisesAccessDescription());
        labelBeschreibung3.setText(LocalizedStrings.getStaffingRequirementMessage());
        labelBeschreibung4.setText(LocalizedStrings.getEventStartMessage());
    }

    private void startCountdown() {
        buttonWeiter.setDisable(true);
        new Thread(() -> {
            // AtomicInteger because the count is changed inside the runLater lambdas.
            AtomicInteger seconds = new AtomicInteger(10);
            while (seconds.get() > 0) {
                Platform.runLater(() -> {
                    // The decrement happens in the FX callback, so the loop ends once the
                    // callbacks have shown 10 down to 1 and brought the count to 0.
                    buttonWeiter.setText(LocalizedStrings.nextButtonText() + " (" + seconds.getAndAdd(-1) + ")");
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
            }
            // After the countdown the button is re-enabled and shows its plain label.
            Platform.runLater(() -> {
                buttonWeiter.setDisable(false);
                buttonWeiter.setText(LocalizedStrings.nextButtonText());
            });
        }).start();
    }

    private void updateTimeLabels() {
        Calendar calendar = DateTimeUtils.getCalendar(true);
        // labelZeit1 keeps the fixed "immediately" text; the other labels derive from this start
        // time.
        calendar.setTimeInMillis(SessionState.getControlCenterTrip().getStart());
        labelZeit4.setText(LeitstellenSession.formatDayLabel(calendar.getTimeInMillis(), lastAllowedTime) + "\n" + DateTimeUtils.formatHourMinute(calendar.getTimeInMillis(), true));

        //-60 Minuten
        calendar.add(Calendar.MINUTE, -60);
        // Example: a 14:00 start gives 13:00, shown only if it is later than lastAllowedTime and
        // blank otherwise.
        if (calendar.getTimeInMillis() > lastAllowedTime) {
            labelZeit2.setText(LeitstellenSession.formatDayLabel(calendar.getTimeInMillis(), lastAllowedTime) + "\n" + DateTimeUtils.formatHourMinute(calendar.getTimeInMillis(), true));
        } else {
            labelZeit2.setText("");
        }

        //+40 Minuten, je nach extensionLevel mehr
        int amount = 40;
        switch (extensionLevel) {
            case 1:
                amount = 55;
                break;
            case 2:
                amount = 50;
                break;
            case 3:
                amount = 45;
                break;
        }

        // Added to the already shifted calendar, so the net offset is amount minus 60. With a
        // 14:00 start, level 0 gives 13:40 and level 1 gives 13:55.
        calendar.add(Calendar.MINUTE, amount);
        if (calendar.getTimeInMillis() > lastAllowedTime) {
            labelZeit3.setText(LeitstellenSession.formatDayLabel(calendar.getTimeInMillis(), lastAllowedTime) + "\n" + DateTimeUtils.formatHourMinute(calendar.getTimeInMillis(), true));
        } else {
            labelZeit3.setText(LocalizedStrings.immediately());
        }
    }

    @FXML
    private void weiter(ActionEvent event) {
        BusinessSettingsController.setReturnForm("formulareL/ChefComputer");
        // Set before navigating, so the language and settings forms run in control-center mode.
        LanguageSettings.leitstellenMode = true;
        // Only "deu" goes straight to the settings; any other language goes to the language change
        // form first.
        if (SessionState.getControlCenterTrip().getSprache().equals("deu")) {
            FormManager.getInstance().showForm("formulareL/LeitstellenfahrtEinstellungen");
        } else {
            FormManager.getInstance().showForm("formulareL/LeitstelleSpracheAendern");
        }
    }
}
