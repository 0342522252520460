/*
 * Lets the player pick a starting map for a career. On initialization it wires the Escape handler,
 * styles the form and fills the labels, then loads map names on a worker thread into the choice
 * box. Pressing next resolves the chosen name to a map off the FX thread and passes the career id
 * from the static karriereId, with the map's name, to the BBS service. It then opens the
 * career-loading form. While background work runs the form is disabled, and every UI change is
 * posted back with Platform.runLater.
 */
package screens;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import rallevel.BBS;

public class MapSelectionController implements Initializable {

    /**
     * Taken once, when the controller is built, from whatever BBS instance BbsMain reports as
     * active.
     */
    private final BBS bbsService = BbsMain.getActiveBbs();

    /**
     * Static, so it is shared by all instances and set from outside. weiter passes it unchanged to
     * the service, so it has to hold the career's id before the user presses next.
     */
    public static Long karriereId;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelBeschreibung;
    @FXML
    private Label labelWaehleStandort;
    @FXML
    private ChoiceBox<String> choiceboxStandort;
    @FXML
    private Button buttonWeiter;
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        BbsMain.styleNodes(form);
        choiceboxStandort.setStyle("-fx-font-size: 20pt;");
        updateLabels();
        loadKarten();
    }

    private void updateLabels() {
        labelBeschreibung.setText(LocalizedStrings.getIntroStoryText());
        labelWaehleStandort.setText(LocalizedStrings.getDepotLocationPrompt() + LocalizedStrings.getLabelSeparator());
        buttonWeiter.setText(LocalizedStrings.nextButtonText());
    }

    private void loadKarten() {
        // Disabled until the worker has filled the choice box (re-enabled on the FX thread below),
        // so next cannot be pressed against a half-filled list.
        form.setDisable(true);
        this.choiceboxStandort.getItems().clear();

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread; the list is final so the FX runnable can read it. An
                // empty list leaves the box empty, and next then only shows the hint dialog.
                final List<MapSchedule> karten = ContentLoader.getInstance().getSortedMapNames();

                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        for (MapSchedule karte : karten) {
                            choiceboxStandort.getItems().add(karte.getName());
                        }
                        // Index -1 clears any selection, so the player must choose explicitly;
                        // weiter checks for an index below 0.
                        choiceboxStandort.getSelectionModel().select(-1);
                        form.setDisable(false);
                    }
                });
            }
        });
        t.start();
        
    }

    @FXML
    private void weiter(ActionEvent event) {
        if (choiceboxStandort.getSelectionModel().getSelectedIndex() < 0) {
            // No selection: show a hint and leave the form enabled, doing nothing else.
            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.getDepotLocationPrompt()+"!", "");
        } else {
            form.setDisable(true);
            // Read on the FX thread before the worker starts, so the worker only ever sees this
            // captured string.
            final String gewaehlteKarte = choiceboxStandort.getSelectionModel().getSelectedItem();

            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    MapSchedule karte = ContentLoader.getInstance().getMapByName(gewaehlteKarte);
                    if (karte == null) {
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), gewaehlteKarte + " not found!", "");
                                // The name no longer resolves, so the list is rebuilt; loadKarten
                                // disables the form again while it reloads.
                                loadKarten();
                            }
                        });
                    } else {
                        try {
                            bbsService.ersteKarriereKarte2(karriereId, karte.getName());
                        } catch (final Exception e) {
                            Platform.runLater(new Runnable() {
                                @Override
                                public void run() {
                                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), String.valueOf(e.getMessage()), "");
                                    form.setDisable(false);
                                }
                            });
                            // Returns before the navigation and the trailing re-enable, since this
                            // error runnable already enables the form itself.
                            return;
                        }
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                FormManager.getInstance().showForm("singleplayer/KarriereLaden");
                            }
                        });
                    }

                    // Queued after the not-found or navigation runnable, so it runs after them;
                    // only the exception path, which returns early, skips it.
                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                            form.setDisable(false);
                        }
                    });
                }
            });
            t.start();   
        }
    }
}
