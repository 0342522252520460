package app.disposition;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.BelegterTripDto;
import rallevel.MKarteDto;
import rallevel.OmsiTripDto;

/**
 * Controller of the forms multiplayer.chef/DispositionTourHinzufuegen and
 * formulareL/DispositionTourHinzufuegen (add a tour to a driver's disposition). The disposition
 * form hands over the driver, the licence and the driver's possible times before it opens them;
 * the tours offered are the trips of the selected map on the disposition date.
 */
public class DispositionTourController implements Initializable {

    private static long spielerId;
    private static int lizenzId;
    private static List<String> moeglicheZeiten = new ArrayList<>();

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelMoeglicheZeiten;
    @FXML
    private ListView<String> listeZeiten;
    @FXML
    private ListView<String> liste;
    @FXML
    private TableView<TourRow> tabelle;
    @FXML
    private TableColumn spalteTour;
    @FXML
    private TableColumn spalteDauer;
    @FXML
    private TableColumn spalteBelegt;
    @FXML
    private Label labelBonus;
    @FXML
    private TextField textfieldBonus;
    @FXML
    private Button buttonHinzufuegen;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes(form);
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            BbsMain.showFormHome(form, LocalizedStrings.getAddTourLabel(), "formulareL/Disposition");
        } else {
            BbsMain.showForm(form, LocalizedStrings.getAddTourLabel(), "multiplayer.chef/Disposition");
        }
        FormManager.getInstance().disableColumnReordering(tabelle);
        FormManager.getInstance().setColumnProperty(spalteTour, "tour");
        FormManager.getInstance().setColumnProperty(spalteDauer, "dauer");
        FormManager.getInstance().setColumnProperty(spalteBelegt, "belegt");
        labelMoeglicheZeiten.setText(LocalizedStrings.getDesiredTimesLabel());
        spalteTour.setText(LocalizedStrings.getTourLabel());
        spalteDauer.setText(LocalizedStrings.getDurationLabel());
        spalteBelegt.setText(LocalizedStrings.getParkingOccupiedMessage());
        labelBonus.setText(LocalizedStrings.bonus() + " (%)");
        textfieldBonus.setText("0");
        textfieldBonus.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches("\\d{0,2}")) {
                textfieldBonus.setText(oldValue);
            }
        });
        buttonHinzufuegen.setText(LocalizedStrings.getAddTourLabel());
        listeZeiten.getItems().setAll(moeglicheZeiten);
        tabelle.setPlaceholder(new Label(""));
        liste.getSelectionModel().selectedItemProperty().addListener((ChangeListener<String>) (observable, oldValue, newValue) -> {
            if (newValue != null) {
                loadTrips(newValue);
            }
        });
        loadMaps();
    }

    /**
     * Lists the company's maps; for a driver of the company only those he reported as installed,
     * in the control centre the map of the trip.
     */
    private void loadMaps() {
        form.setDisable(true);
        new Thread(() -> {
            try {
                List<String> karten = new ArrayList<>();
                if (lizenzId > 0) {
                    karten.add(SessionState.getControlCenterTrip().getKartenName());
                } else {
                    while (!DispositionController2.addonsLoaded.get()) {
                        Thread.sleep(50);
                    }
                    List<String> installiert = DispositionController2.getInstallierteAddons().get();
                    for (MKarteDto karte : BbsMain.getActiveBbs().getKarten(SessionState.getCompanyId(), SessionState.getDeviceId(), false, false)) {
                        if (installiert.contains(Arrays.toString(Formatter.computeHash(karte.getName())))) {
                            karten.add(karte.getName());
                        }
                    }
                }
                Platform.runLater(() -> liste.getItems().setAll(karten));
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    private void loadTrips(String karte) {
        form.setDisable(true);
        tabelle.getItems().clear();
        new Thread(() -> {
            try {
                List<OmsiTripDto> trips = BbsMain.getActiveBbs().getAlleTrips(karte, DispositionController2.getDatum(), SessionState.getCompanyId(), SessionState.getDeviceId());
                Platform.runLater(() -> {
                    for (OmsiTripDto trip : trips) {
                        tabelle.getItems().add(new TourRow(trip));
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Assigns the selected trip to the driver; in the control centre the licence id goes to the
     * service negated, as for loading the disposition.
     */
    @FXML
    private void hinzufuegen(ActionEvent event) {
        TourRow row = tabelle.getSelectionModel().getSelectedItem();
        if (row == null) {
            return;
        }
        BelegterTripDto dto = new BelegterTripDto();
        dto.setKarte(liste.getSelectionModel().getSelectedItem());
        dto.setOmsiTrip(row.getTrip());
        dto.setDatumString(DispositionController2.getDatum());
        dto.setBonus(textfieldBonus.getText().isEmpty() ? 0 : Byte.parseByte(textfieldBonus.getText()));
        long mitarbeiter = lizenzId > 0 ? -lizenzId : spielerId;
        form.setDisable(true);
        new Thread(() -> {
            try {
                byte antwort = BbsMain.getActiveBbs().dispositionTourZuweisen(dto, mitarbeiter, SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
                Platform.runLater(() -> {
                    switch (antwort) {
                        case 1 -> FormManager.getInstance().showForm(SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE ? "formulareL/Disposition" : "multiplayer.chef/Disposition");
                        case 2 -> BbsMain.showWarningMessage();
                        default -> DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNotAvailableText());
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    public static void setSpielerId(long aSpielerId) {
        spielerId = aSpielerId;
    }

    public static void setLizenzId(int aLizenzId) {
        lizenzId = aLizenzId;
    }

    public static void setMoeglicheZeiten(List<String> aMoeglicheZeiten) {
        moeglicheZeiten = new ArrayList<>(aMoeglicheZeiten);
    }

    /**
     * One trip of the map as a table row; the column properties read these getters by name.
     */
    public class TourRow implements Tabellenklasse {

        private final OmsiTripDto trip;
        private final String tour;
        private final short dauer;
        private final String belegt;

        public TourRow(OmsiTripDto trip) {
            this.trip = trip;
            tour = DateTimeUtils.formatSecondsOfDay(trip.getStartUhrzeit()) + " - " + DateTimeUtils.formatSecondsOfDay(trip.getEndUhrzeit()) + "\n"
                    + trip.getStartHaltestelle() + " - " + trip.getEndHaltestelle() + "\n"
                    + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + trip.getLinie() + "; "
                    + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + trip.getUmlauf();
            dauer = trip.getDauer();
            belegt = trip.getBereitsBelegt() == null ? "" : trip.getBereitsBelegt();
        }

        public OmsiTripDto getTrip() {
            return trip;
        }

        public String getTour() {
            return tour;
        }

        public short getDauer() {
            return dauer;
        }

        public String getBelegt() {
            return belegt;
        }
    }
}
