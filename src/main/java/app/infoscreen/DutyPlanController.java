/*
 * Builds the duty-plan text from the session. It starts with a header of map, bus and date. After
 * that comes either the single current trip, a free-choice note, or the whole shift plan split
 * into three labels around the current trip.
 */
package app.infoscreen;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import system.AppSettings;
import system.BbsMain;
import system.SessionState;
import app.timetable.Trip;

public class DutyPlanController implements Initializable {

    @FXML
    private AnchorPane form;

    @FXML
    private Label labelDienstplan;

    @FXML
    private Label labelAktuellerTrip;

    @FXML
    private Label labelRestlicherSchichtplan;

    public void initialize(URL url, ResourceBundle rb) {
        // Unlike the other forms, this one applies the dark theme only when the dark-mode setting
        // is on.
        if (AppSettings.getDarkMode()) {
            BbsMain.applyDarkTheme(form);
        }
        // Both side labels are cleared first, so they stay empty unless a shift plan exists.
        labelAktuellerTrip.setText("");
        labelRestlicherSchichtplan.setText("");
        String s = LocalizedStrings.getMapLabel() + LocalizedStrings.getLabelSeparator() + SessionState.getCard().getName() + "\n"
                + LocalizedStrings.getBusLabel() + LocalizedStrings.getLabelSeparator() + SessionState.getVehicle().getName() + "\n"
                +LocalizedStrings.getDateLabel() + LocalizedStrings.getLabelSeparator() + DateTimeUtils.formatGermanDate(SessionState.getSelectedDate()) + "\n\n";
        if (SessionState.getShiftPlan() == null) {
            if (SessionState.getTrip() != null) {
                s += "\n" + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + SessionState.getTrip().getLine().getName() + "\n"
                        + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + SessionState.getTrip().getCirculation() + "\n\n"
                        + SessionState.getTrip().describeDetailed();
            } else {
                s += LocalizedStrings.getTripLabel() + LocalizedStrings.getLabelSeparator() + LocalizedStrings.freeChoiceLabel();
            }
        } else {
            // Trips are compared to the session trip by toString. Those before the match go into
            // the main text, the match into labelAktuellerTrip, and those after it into
            // labelRestlicherSchichtplan; for example, plan A, B, C with current trip B puts A, B
            // and C in those labels in that order. A shift plan needs a non-null session trip, and
            // if no trip matches, every trip lands in the main text.
            boolean aktuellerTripErreicht = false;
            String restlicherSchichtplan = "";
            for (Trip trip : SessionState.getShiftPlan().getTrips()) {
                if (!trip.toString().equals(SessionState.getTrip().toString())) {
                    if (!aktuellerTripErreicht) {
                        s += "\n" + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + trip.getLine().getName() + ", " + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + trip.getCirculation() + "\n"
                                + trip.describeDetailed();
                    } else {
                        restlicherSchichtplan += LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + trip.getLine().getName() + ", "
                                + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + trip.getCirculation() + "\n"
                                + trip.describeDetailed() + "\n\n";
                    }
                } else {
                    // If several trips share the current trip's text, each one overwrites this
                    // label, so the last of them shows.
                    labelAktuellerTrip.setText("\n" + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + trip.getLine().getName() + ", "
                            + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + trip.getCirculation() + "\n"
                            + trip.describeDetailed() + "\n");
                    aktuellerTripErreicht = true;
                }
            }
            labelRestlicherSchichtplan.setText(restlicherSchichtplan);
        }
        labelDienstplan.setText(s);
    }
}
