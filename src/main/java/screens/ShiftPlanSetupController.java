/*
 * Sets up a generated shift plan. The screen lists the playable maps sorted by name, restores the
 * last chosen map from auswahl.cfg, takes the date from the session or today, and offers shift
 * lengths in minutes. On next it stores the date and map in SessionState and writes the map name
 * as the first line of auswahl.cfg. A worker thread then refreshes the map's routes for that date
 * and builds up to calculateLimit plans into ShiftPlanController's shared list, updating the
 * progress bar as it goes. If at least one plan was built it opens the plan selection form;
 * otherwise it re-enables the form and shows an error.
 */
package screens;

import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.ProgressBar;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

import app.text.FileLog;
import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.TripSummary;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class ShiftPlanSetupController implements Initializable {

    /**
     * Index into the 17 duration entries added in initialize. The default 4 is the "60" entry
     * (0:15, 1:20, 2:30, 3:45, 4:60). weiter stores the last pick here, and because the field is
     * static it carries over to later openings of this screen.
     */
    private static int lastChoiceIndex = 4;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private ListView<String> listeMaps;
    @FXML
    private Label labelDatum;
    @FXML
    private DatePicker datepicker;
    @FXML
    private Button buttonWeiter;
    @FXML
    private ProgressBar progressbar;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private ChoiceBox<String> choicebox;
    @FXML 
    private Label labelDauer;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        BbsMain.styleNodes(form);
        updateLabels();
        // Maps must be listed before the saved choice is restored, because the restore only
        // selects a name that is already in the list.
        loadMaps();

        // Any failure is ignored and leaves nothing selected. For example, an empty auswahl.cfg
        // makes get(0) throw and is swallowed here.
        try {
            if (FileUtils.fileExists(Formatter.resolvePath("auswahl.cfg"))) {
                List<String> auswahl = FileUtils.readLines(Formatter.resolvePath("auswahl.cfg"));
                if (listeMaps.getItems().contains(auswahl.get(0))) {
                    listeMaps.getSelectionModel().select(auswahl.get(0));
                }
            }
        } catch (Exception ex) {
        }
        // A date chosen in an earlier visit is reused; otherwise today is preset.
        if (SessionState.getSelectedDate() == null) {
            datepicker.setValue(LocalDate.now());
        } else {
            datepicker.setValue(DateTimeUtils.toLocalDate(SessionState.getSelectedDate()));
        }

        choicebox.getItems().clear();
        // Each entry is the number, a space and the minutes label. The worker thread strips " "
        // plus that label to parse the number ("90 " + label becomes "90"), so the two formats
        // must stay in step.
        choicebox.getItems().add("15 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("20 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("30 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("45 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("60 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("75 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("90 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("120 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("150 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("180 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("240 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("300 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("360 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("420 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("480 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("540 " + LocalizedStrings.getMinutesLabel());
        choicebox.getItems().add("600 " + LocalizedStrings.getMinutesLabel());

        // Must lie within 0..16, the indices of the entries above.
        choicebox.getSelectionModel().select(lastChoiceIndex);
    }

    private void updateLabels() {
        labelUeberschrift.setText(LocalizedStrings.getSelectMapPrompt());
        labelDatum.setText(LocalizedStrings.getChooseDatePrompt());
        labelDauer.setText(LocalizedStrings.getShiftDurationPrompt() + LocalizedStrings.getLabelSeparator());
        buttonWeiter.setText(LocalizedStrings.nextButtonText());
    }

    private void loadMaps() {
        listeMaps.getItems().clear();
        // Names are copied and sorted by natural String order (case-sensitive) before they fill
        // the list.
        List<String> temp = new ArrayList<>();
        List<MapSchedule> karten = SessionState.getPlayableCards();

        for (MapSchedule karte : karten) {
            temp.add(karte.getName());
        }
        Collections.sort(temp);

        for (String s : temp) {
            listeMaps.getItems().add(s);
        }
    }

    @FXML
    private void weiter(ActionEvent event) {
        if (listeMaps.getSelectionModel().getSelectedIndex() > -1) {
            // Stored before the worker starts, because the worker reads the date and map back from
            // SessionState.
            SessionState.setSelectedDate(DateTimeUtils.toDate(datepicker.getValue()));
            SessionState.setCard(ContentLoader.getInstance().getMapByName(
                    listeMaps.getSelectionModel().getSelectedItem()));
            buttonWeiter.setText(LocalizedStrings.getLoadingLabel());
            form.setDisable(true);
            progressbar.setProgress(-1);

            if (!FileUtils.fileExists(Formatter.resolvePath("auswahl.cfg"))) {
                FileUtils.createEmptyFile(Formatter.resolvePath("auswahl.cfg"));
            }

            List<String> auswahl = FileUtils.readLines(Formatter.resolvePath("auswahl.cfg"));
            if (auswahl.size() > 0) {
                auswahl.set(0, listeMaps.getSelectionModel().getSelectedItem());
            } else {
                auswahl.add(listeMaps.getSelectionModel().getSelectedItem());
            }

            FileUtils.writeLines(auswahl, Formatter.resolvePath("auswahl.cfg"));
            lastChoiceIndex = choicebox.getSelectionModel().getSelectedIndex();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Routes are refreshed for the chosen date before any plan is built from them.
                    SessionState.getCard().updateRoutes(SessionState.getSelectedDate());
                    int limit = calculateLimit(SessionState.getCard());
                    // The list is shared with ShiftPlanController, so plans from an earlier run
                    // are dropped first.
                    ShiftPlanController.getShiftPlans().clear();
                    int gewuenschteDauer = Integer.parseInt(choicebox.getSelectionModel().getSelectedItem().replace(" " + LocalizedStrings.getMinutesLabel(), ""));
                    // Collects the line name of each built plan's first trip. The growing list is
                    // passed into every later buildShiftPlan call.
                    List<String> linienErsteTour = new ArrayList<>();

                    for (int i = 0; i < limit; i++) {
                        TripSummary schichtplan = SessionState.getCard().buildShiftPlan(gewuenschteDauer, linienErsteTour);
                        // A null plan is skipped but still uses up an iteration, so fewer than
                        // limit plans can result.
                        if (schichtplan != null) {
                            try {
                                linienErsteTour.add(schichtplan.getTrips().get(0).getLine().getName());
                                ShiftPlanController.getShiftPlans().add(schichtplan);
                            } catch (Exception ex) {
                                // Logs only the file and line of the top stack frame. Setting i to
                                // limit ends the loop once this iteration's progress update has
                                // been queued.
                                FileLog.getMainLog().addEntry(ex.getStackTrace()[0].getFileName() + "#" + ex.getStackTrace()[0].getLineNumber(), true, false);
                                i = limit;
                            }
                        }
                        // Effectively-final copy for the runnable; with limit 10, i = 0 gives
                        // progress 0.1 and i = 9 gives 1.0.
                        final int ifinal = i;
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                progressbar.setProgress((double) (ifinal + 1) / limit);
                            }
                        });
                    }

                    if (ShiftPlanController.getShiftPlans().size() > 0) {
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                FormManager.getInstance().showForm("singleplayer/DienstplanAuswahl");
                            }
                        });
                    } else {
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                form.setDisable(false);
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(),
                                        LocalizedStrings.getNoShiftScheduleMessage(), "");
                            }
                        });
                    }
                }
            }).start();

        } else {
            // No map selected: a warning is shown, and nothing is stored or started.
            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.getMaxCharactersHint(), "");
        }
    }

    /**
     * Clamps the map's waypoint count to the range 3..10, except that exactly one waypoint yields
     * 10. For example: 0 gives 3, 1 gives 10, 2 gives 3, 5 gives 5, 25 gives 10.
     */
    private int calculateLimit(MapSchedule karte) {
        int limit = karte.getWaypoints().size();
        if (limit > 10) {
            limit = 10;
        }
        if (karte.getWaypoints().size() == 1) {
            limit = 10;
        }
        if (limit < 3) {
            limit = 3;
        }
        return limit;
    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("singleplayer/FahreEinenDienstplan");
    }
}
