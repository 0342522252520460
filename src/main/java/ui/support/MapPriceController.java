/*
 * Computes a price for installed maps and uploads it through the active Bbs together with the
 * device id. A map's price is the number of trips of its routes on the current calendar date plus
 * four for every map file in its folder below AppSettings.getOmsiPath(), halved for Gladbeck.
 * loslegen prices every sorted map with one worker thread per map, gathers the results in a shared
 * synchronized list, waits for the workers and uploads everything in one call. nurEinPreis prices
 * one map picked in a dialog. Both disable the button row and show an indeterminate indicator
 * until the upload has finished or failed.
 */
package ui.support;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;

import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.Route;
import app.timetable.Settings;

import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;

import system.AppSettings;
import system.BbsMain;
import system.SessionState;

import rallevel.OmsiKarteDto;

public class MapPriceController implements Initializable {

    @FXML
    private Label label;
    @FXML
    private Button button;
    @FXML
    private ProgressIndicator progressIndicator;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private AnchorPane form;
    @FXML
    private Button buttonNurEinPreis;
    @FXML
    private HBox hbox;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes((Pane) form);
        button.setDisable(true);
    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("support/SupportUebersicht");
    }

    @FXML
    private void loslegen(ActionEvent event) {
        hbox.setDisable(true);
        // -1 puts the ProgressIndicator into indeterminate mode until the first worker reports.
        progressIndicator.setProgress(-1);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Settings.setSelectedDate(new Date());
                List<MapSchedule> karten = ContentLoader.getInstance().getSortedMapNames();
                // wird von mehreren Threads gleichzeitig befüllt
                List<OmsiKarteDto> neuePreise = Collections.synchronizedList(new ArrayList<>());
                AtomicReference<Double> fortschritt = new AtomicReference<>(0.0);
                // One step per map plus one for the upload, so the bar stays below full until the
                // upload ends; with 4 maps it reaches 4/5 = 0.8 after the last worker.
                double notwendigeSchritte = karten.size() + 1;
                List<Thread> threads = new ArrayList<>();
                for (MapSchedule karte : karten) {
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Each worker updates its map's routes to the current calendar time
                            // and then sums the trips of every route.
                            int trips = 0;
                            karte.updateRoutes(SessionState.getCurrentCalendar().getTime());
                            for (Route linie : karte.getRoutes()) {
                                trips += linie.getTrips().size();
                            }

                            // Each file the listing returns for the map extension counts as one
                            // tile.
                            List<File> mapDateien = FileUtils.listFiles(AppSettings.getOmsiPath() + "maps\\" + karte.getFolderName() + "\\", false, "map");
                            int anzahlKacheln = mapDateien.size();

                            // Preis: Anzahl Fahrten + 4 je Kachel
                            int preis = trips * 1 + anzahlKacheln * 4;
                            // Example: 120 trips and 15 tiles give 120 + 60 = 180; for Gladbeck,
                            // integer division halves that to 90, and an odd 181 would also give
                            // 90.
                            if (karte.getName().equals("Gladbeck")) {
                                preis = preis / 2;
                            }

                            OmsiKarteDto kartenpreis = new OmsiKarteDto();
                            kartenpreis.setName(karte.getName());
                            kartenpreis.setPreis(preis);
                            // Results arrive in completion order, so the upload list is not
                            // ordered by map name.
                            neuePreise.add(kartenpreis);

                            // Counts finished maps; the indicator is then set on the FX thread to
                            // the share of steps done.
                            fortschritt.set(fortschritt.get() + 1);
                            Platform.runLater(new Runnable() {
                                @Override
                                public void run() {
                                    progressIndicator.setProgress(fortschritt.get() / notwendigeSchritte);
                                }
                            });
                        }
                    });
                    threads.add(thread);
                    thread.start();
                }

                for (Thread thread : threads) {
                    try {
                        // Waits at most 120000 ms (two minutes) per worker; a worker still running
                        // after that is not awaited further, and its price is only uploaded if it
                        // was added before the upload call.
                        thread.join(120000);
                    } catch (InterruptedException ex) {
                        // An interrupt is only logged, and the loop moves on to the next worker.
                        Logger.getLogger(MapPriceController.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }

                try {
                    // All collected prices go up in a single call.
                    BbsMain.getActiveBbs().neueKartenpreise(neuePreise, SessionState.getDeviceId());
                } catch (Exception ex) {
                    // Nothing is retried on failure; the button row is still re-enabled below.
                    DialogHelper.showConnectionError();
                }

                // Runs after success and failure alike, setting the indicator to full and
                // unlocking the buttons.
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        progressIndicator.setProgress(1);
                        hbox.setDisable(false);
                    }
                });
            }
        });

        thread.start();
    }

    @FXML
    private void nurEinPreis(ActionEvent event) {
        // The map list and the choice dialog are built on the FX thread, so only the pricing and
        // the upload run in the background.
        Settings.setSelectedDate(new Date());
        List<MapSchedule> karten = ContentLoader.getInstance().getSortedMapNames();
        List<String> auswahl = new ArrayList<>();
        for (MapSchedule karte : karten) {
            auswahl.add(karte.getName());
        }
        String kartenname = DialogHelper.showChoice("Karten Auswahl", "Wähle die Karte aus.", "Karte: ", auswahl);
        // A cancelled or empty choice leaves the form untouched.
        if (kartenname != null && !kartenname.isEmpty()) {
            hbox.setDisable(true);
            progressIndicator.setProgress(-1);
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // A plain list is enough here because only this thread writes to it.
                    List<OmsiKarteDto> neuePreise = new ArrayList<>();
                    // The map is looked up again by the chosen display name.
                    MapSchedule karte = ContentLoader.getInstance().getMapByName(kartenname);

                    int trips = 0;
                    karte.updateRoutes(SessionState.getCurrentCalendar().getTime());
                    for (Route linie : karte.getRoutes()) {
                        trips += linie.getTrips().size();
                    }

                    List<File> mapDateien = FileUtils.listFiles(AppSettings.getOmsiPath() + "maps\\" + karte.getFolderName() + "\\", false, "map");
                    int anzahlKacheln = mapDateien.size();

                    // Preis: Anzahl Fahrten + 4 je Kachel
                    int preis = trips * 1 + anzahlKacheln * 4;
                    // Same rule as in loslegen; a change to the price formula has to be made in
                    // both places.
                    if (karte.getName().equals("Gladbeck")) {
                        preis = preis / 2;
                    }

                    OmsiKarteDto kartenpreis = new OmsiKarteDto();
                    kartenpreis.setName(karte.getName());
                    kartenpreis.setPreis(preis);
                    neuePreise.add(kartenpreis);

                    try {
                        // Sent through the same call as the full run, as a list with one entry.
                        BbsMain.getActiveBbs().neueKartenpreise(neuePreise, SessionState.getDeviceId());
                    } catch (Exception ex) {
                        DialogHelper.showConnectionError();
                    }

                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                            progressIndicator.setProgress(1);
                            hbox.setDisable(false);
                        }
                    });
                }
            });

            thread.start();
        }
    }

}
