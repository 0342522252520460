/*
 * Lists a career's substitute tours and starts the one the player chooses. On initialization it
 * binds the table columns to TourRow properties and sets the localized texts. It then loads tours
 * on a worker thread, first creating them when KarriereLoader reports an update is due and
 * playable maps exist, and fetches them from the BBS service by career id. Each tour becomes a row
 * with its own drive button. That button resolves the map and trip into SessionState and opens the
 * depot form. The two fixed buttons instead clear the substitute tour and open the free-tour or
 * shift-plan setup forms.
 */
package screens;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

import os.system.Tabellenklasse;

import app.text.FormSwitchController;
import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import rallevel.BBS;
import rallevel.Vertretungstour;

public class TourListController implements Initializable {

    /**
     * Taken once, when the controller is built, from whatever BBS instance BbsMain reports as
     * active.
     */
    private final BBS bbsService = BbsMain.getActiveBbs();

    @FXML
    private AnchorPane form;
    @FXML
    private TableView<TourRow> tabelle;
    @FXML
    private Button buttonFahreTour;
    @FXML
    private Button buttonFahreSchichtplan;
    @FXML
    private Label labelHeutigeTouren;
    @FXML
    private Label labelErklaerung;
    @FXML
    private TableColumn spalteKarte;
    @FXML
    private TableColumn spalteTour;
    @FXML
    private TableColumn spalteKP;
    @FXML
    private Label labelFahreTour;
    @FXML
    private Label labelFahreSchichtplan;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private TableColumn spalteFahren;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        FormManager.getInstance().loadLabeledImage(buttonFahreTour, "bus-dark", 48, 48);
        FormManager.getInstance().loadLabeledImage(buttonFahreSchichtplan, "auswertung", 48, 48);
        // The property names match TourRow's getters getKp, getTour, getKarte and getFahren;
        // renaming either side breaks the binding.
        FormManager.getInstance().setColumnProperty(spalteKP, "kp");
        FormManager.getInstance().setColumnProperty(spalteTour, "tour");
        FormManager.getInstance().setColumnProperty(spalteKarte, "karte");
        FormManager.getInstance().setColumnProperty(spalteFahren, "fahren");
        FormManager.getInstance().disableColumnReordering(tabelle);
        BbsMain.styleNodes(form);
        updateTexts();
        loadTouren();
    }

    private void updateTexts() {
        tabelle.setPlaceholder(new Label(LocalizedStrings.getAllToursCompletedMessage()));

        buttonFahreTour.setText(LocalizedStrings.getDriveTourLabel2());
        buttonFahreSchichtplan.setText(LocalizedStrings.getDriveShiftScheduleLabel());
        labelHeutigeTouren.setText(LocalizedStrings.getSubstituteSearchDescription());
        labelErklaerung.setText(LocalizedStrings.getCareerBonusDescription());
        labelFahreTour.setText(LocalizedStrings.getTourEndDescription());
        labelFahreSchichtplan.setText(LocalizedStrings.getShiftScheduleDescription());
        spalteKarte.setText(LocalizedStrings.getMapLabel());
        spalteKP.setText(LocalizedStrings.getCareerPointsAbbreviation());
        spalteTour.setText(LocalizedStrings.getTourLabel());
    }

    private void loadTouren() {
        tabelle.getItems().clear();
        // This loading placeholder stays until the worker posts the finished rows or the
        // empty-list message.
        tabelle.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));
        // Filled on the worker thread and only handed to the table on the FX thread.
        final ObservableList<TourRow> data = FXCollections.observableArrayList();

        Thread t = new Thread(() -> {
            // Tours are regenerated only when an update is due and at least one playable map
            // exists.
            if (KarriereLoader.needsTourUpdate() && SessionState.getPlayableCards().size() > 0) {
                KarriereLoader.createTours();
            }

            List<Vertretungstour> vertretungstouren = bbsService.vertretungstourenSP(SessionState.getCareer().getId());
            if (vertretungstouren.size() > 0) {
                //Tabellenzeilen befüllen
                for (Vertretungstour vertretungstour : vertretungstouren) {
                    Button button = new Button(LocalizedStrings.getDriveLabel());
                    // A tour whose row cannot be built is skipped silently and gets no row.
                    try {
                        TourRow v = new TourRow(vertretungstour.getId(), vertretungstour.getKarte(), vertretungstour.getTour(),
                                vertretungstour.getKp(), button);
                        data.add(v);
                        // Each button's handler captures its own row, so pressing it drives
                        // exactly that tour.
                        button.setOnAction((ActionEvent event) -> {
                            driveTour(v);
                        });
                    } catch (Exception ex) {
                    }
                }

                Platform.runLater(() -> {
                    tabelle.setItems(data);
                    // Rows are sorted by the tour column.
                    tabelle.getSortOrder().add(spalteTour);
                    tabelle.setPlaceholder(new Label(""));
                });
            } else {
                Platform.runLater(() -> {
                    // No tours came back, so the placeholder reports that all tours are done.
                    tabelle.setPlaceholder(new Label(LocalizedStrings.getAllToursCompletedMessage()));
                });
            }
        });
        t.start();
    }

    @FXML
    private void tourFahren(ActionEvent event) {
        // Clears any substitute tour left from an earlier choice before opening the free-tour
        // form.
        SessionState.setSubstituteTour(null);
        FormManager.getInstance().showForm("singleplayer/MapBusAuswahl");
    }

    @FXML
    private void schichtplanFahren(ActionEvent event) {
        SessionState.setSubstituteTour(null);
        FormManager.getInstance().showForm("singleplayer/DienstplanEinstellungen");
    }

    private void driveTour(TourRow vertretungstour) {
        // If an update is due, the list is reloaded instead; that reload regenerates tours before
        // anything is driven.
        if (!KarriereLoader.needsTourUpdate()) {
            form.setDisable(true);

            new Thread(() -> {
                // The row becomes the session's substitute tour, and its map is looked up by the
                // row's map name.
                SessionState.setSubstituteTour(vertretungstour);
                SessionState.setCard(ContentLoader.getInstance().getMapByName(SessionState.getSubstituteTour().getKarte()));
                // On both early returns the error dialog is shown on the FX thread and the form is
                // enabled again.
                if (SessionState.getCard() == null) {
                    Platform.runLater(() -> {
                        form.setDisable(false);
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNoDriveMapMessage());
                    });
                    return;
                }
                // Routes are refreshed for the current calendar time. The start time is recorded,
                // then the trip is looked up by the tour name and the current date.
                SessionState.getCard().updateRoutes(SessionState.getCurrentCalendar().getTime());
                SessionState.setStartTime(DateTimeUtils.formatTimeWithSeconds(SessionState.getCurrentCalendar()));
                SessionState.setTrip(SessionState.getCard().findTripByName(SessionState.getSubstituteTour().getTour(), DateTimeUtils.formatDate(SessionState.getCurrentCalendar())));
                if (SessionState.getTrip() == null) {
                    Platform.runLater(() -> {
                        form.setDisable(false);
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getTripNotFoundMessage());
                    });
                    return;
                }

                Platform.runLater(() -> {
                    // Reached only when both the map and the trip were found.
                    FormManager.getInstance().showForm("singleplayer/Betriebshof");
                });
            }).start();

        } else {
            loadTouren();
        }
    }

    @FXML
    private void zurueck(MouseEvent event) {
        // The next form is registered before the "bbs/Leer" form is shown.
        FormSwitchController.setNextForm("singleplayer/KarriereUebersicht");
        FormManager.getInstance().showForm("bbs/Leer");
    }

    /**
     * Row model for the table. Each getter serves one bound column, except the id, which no column
     * shows. kp is a byte, so it holds -128..127.
     */
    public static class TourRow implements Tabellenklasse {

        private long id;
        private String karte;
        private String tour;
        private byte kp;
        private Button fahren;

        public TourRow(long id, String karte, String tour, byte kp, Button fahren) {
            this.id = id;
            this.karte = karte;
            this.tour = tour;
            this.kp = kp;
            this.fahren = fahren;
        }

        public String getKarte() {
            return karte;
        }

        public void setKarte(String karte) {
            this.karte = karte;
        }

        public String getTour() {
            return tour;
        }

        public void setTour(String tour) {
            this.tour = tour;
        }

        public byte getKp() {
            return kp;
        }

        public void setKp(byte kp) {
            this.kp = kp;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Button getFahren() {
            return fahren;
        }

        public void setFahren(Button fahren) {
            this.fahren = fahren;
        }

    }
}
