/*
 * Lets the user pick a map and a duration for a new control-center trip, then registers it on the
 * server and opens the next form. The map list is loaded on a worker thread and filtered on the FX
 * thread. Each change of the map selection or the duration slider goes through startCountdown. In
 * non-private sessions it waits out a short delay, queries the maximum number of participants, and
 * only then enables the confirm button. All choices are written into the shared LeitstellenSession
 * settings, which confirmTrip reads when it sends the request.
 */
package app.controlcenter;

import java.net.URL;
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
import javafx.scene.control.ListView;
import javafx.scene.control.Slider;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;

import rallevel.OmsiKarteDto;
import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;

public class LeitstellenfahrtController2 implements Initializable {

    // Sleepthread beim Verändern des Sliders
    private Thread sleepThread = null;

    // Endzeit einer Leitstellenfahrt
    private long endTime;

    /**
     * Form shown by the back arrow. It is public static so it can be assigned before this form is
     * opened.
     */
    public static String backScreen = "formulareL/Hauptmenue";

    @FXML
    private Button buttonBestaetigen;

    @FXML
    private Slider slider;

    @FXML
    private Label labelZeit;

    @FXML
    private AnchorPane form;

    @FXML
    private ImageView zurueckPfeil;

    @FXML
    private Label labelUeberschrift1;

    @FXML
    private ListView<MapCell> listview;

    @FXML
    private Label labelUeberschrift2;

    @FXML
    private Label labelTeilnehmer;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes(form);

        updateLabels();

        slider.valueProperty().addListener((observable, oldValue, newValue) -> updateTimeLabel(newValue));

        // Fills the time label for zero hours and stores 0 as the offset. No map is selected yet,
        // so no countdown starts.
        updateTimeLabel(0);

        // Stores the chosen map name and starts the countdown with a 1 ms delay.
        listview.getSelectionModel().selectedItemProperty().addListener((observable, oldValue, newValue) -> setMapName(newValue.getMapName()));

        loadMaps();
    }

    private void updateLabels() {
        labelUeberschrift1.setText(LocalizedStrings.getChooseMapHeading());
        labelUeberschrift2.setText(LocalizedStrings.getChooseDurationHeading());
        buttonBestaetigen.setText(LocalizedStrings.bestaetigen());
    }

    private void updateTimeLabel(Number newValue) {
        // countdown für bestätigen button starten
        if (newValue.byteValue() != LeitstellenSession.getSettings().getZeitverschiebung() && listview.getSelectionModel().getSelectedItem() != null) {
            startCountdown(500);
        }

        // Zeitverschiebung setzen
        LeitstellenSession.getSettings().setZeitverschiebung(newValue.byteValue());

        // Start setzen
        String textBeginn = LocalizedStrings.beginn();
        // In a private session the start is reset to the current time on every slider change, so
        // the end time always counts from now.
        if (LeitstellenSession.getSettings().getPrivat()) {
            textBeginn = LocalizedStrings.beginnJetzt();

            // Start auf zeit jetzt setzen
            LeitstellenSession.getSettings().setStart(System.currentTimeMillis());
        }

        // The slider value is truncated to whole hours. For example, 2.7 becomes 2, giving an end
        // time 7,200,000 ms after the start.
        endTime = LeitstellenSession.getSettings().getStart() + (newValue.byteValue() * 3600000);

        labelZeit.setText(textBeginn + LocalizedStrings.trenner() + DateTimeUtils.formatHourMinute(LeitstellenSession.getSettings().getStart(), true) + ", " + LocalizedStrings.ende() + LocalizedStrings.trenner() + DateTimeUtils.formatHourMinute(endTime, false));
    }

    private void setMapName(String newValue) {
        if (newValue != null) {
            LeitstellenSession.getSettings().setKarte(newValue);

            // countdown für bestätigen button starten
            startCountdown(1);
        }
    }

    private void loadMaps() {
        // Clears the old state and locks the form until the worker thread has filled the list.
        labelTeilnehmer.setText("");
        listview.getItems().clear();
        buttonBestaetigen.setDisable(true);
        form.setDisable(true);

        // Daten vom Server laden
        new Thread(() -> {
            List<OmsiKarteDto> karten = BbsMain.getKartenpreise2();
            // Sorts by the upper-cased name, so the order ignores letter case.
            karten.sort(Comparator.comparing(o -> o.getName().toUpperCase()));

            Platform.runLater(() -> {
                for (OmsiKarteDto karte : karten) {
                    // Only maps that allow a control-center trip are listed. In a non-private
                    // session they also need a price of at least 300.
                    if (karte.isLeitstellenfahrtMoeglich() && (karte.getPreis() >= 300 || LeitstellenSession.getSettings().getPrivat())) {
                        listview.getItems().add(new MapCell(karte.getName(), karte.isMinimapFehlerhaft()));
                    }
                }

                // An extra entry is appended, unsorted, when the session id is 3 or lower.
                if (LeitstellenSession.getSessionId() <= 3) {
                    listview.getItems().add(new MapCell("AM AddOn 2", false));
                }

                // The confirm button stays disabled here; it is only enabled once a selection goes
                // through startCountdown.
                form.setDisable(false);
            });
        }).start();
    }


    private void startCountdown(int sleep) {
        // Private sessions skip the participant check entirely, and the button is enabled at once.
        if (LeitstellenSession.getSettings().getPrivat()) {
            buttonBestaetigen.setDisable(false);

        } else {
            buttonBestaetigen.setDisable(true);

            // A map selection (sleep 1) locks the form immediately. A slider change (sleep 500)
            // leaves it usable so the user can keep dragging, and each further change restarts the
            // 500 ms wait.
            if (sleep <= 1) {
                form.setDisable(true);
            }

            // Vorherigen Sleepthread unterbrechen, wenn bereits gestartet
            if (sleepThread != null) {
                try {
                    // An interrupted thread returns from its sleep without querying, so only the
                    // last change within the delay reaches the server.
                    sleepThread.interrupt();
                } catch (Exception ignored) {
                }
            }

            sleepThread = new Thread(() -> {
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException e) {
                    return;
                }

                // After the delay the form stays locked until the participant count has arrived.
                Platform.runLater(() -> form.setDisable(true));

                // maximale teilnehmerzahl bestimmen
                new Thread(() -> {
                    // Uses the selected map, the end time computed by updateTimeLabel, and the
                    // duration from the session settings.
                    short maxTeilnehmer = BbsMain.getActiveBbs().lmaxMoeglicheTeilnehmer(listview.getSelectionModel().getSelectedItem().getMapName(), endTime, LeitstellenSession.getSettings().getDauer());

                    Platform.runLater(() -> {
                        labelTeilnehmer.setText(LocalizedStrings.maxTeilnehmer() + LocalizedStrings.trenner() + maxTeilnehmer);

                        // A result of 0 or less leaves the button disabled, so the trip cannot be
                        // confirmed.
                        if (maxTeilnehmer > 0) {
                            buttonBestaetigen.setDisable(false);
                        }

                        form.setDisable(false);
                    });

                }).start();
            });

            sleepThread.start();
        }
    }

    @FXML
    void bestaetigen(ActionEvent event) {
        // Private trips need an extra confirmation dialog; cancelling it does nothing.
        if (LeitstellenSession.getSettings().getPrivat()) {
            if (DialogHelper.showConfirmation(LocalizedStrings.bestaetigen(), "", LocalizedStrings.bestaetigenPrivatfahrt())) {
                confirmTrip();
            }
        } else {
            confirmTrip();
        }
    }


    private void confirmTrip() {
        form.setDisable(true);

        LeitstellenSession.TripSettings l = LeitstellenSession.getSettings();

        // Abfrage, ob sicher, dass dieses AddOn genutzt werden soll, wenn gewählt
        if (ContentLoader.getInstance().getMapByName(l.getKarte()) == null) {
            if (!DialogHelper.showConfirmation(LocalizedStrings.hinweis(), "", LocalizedStrings.karteNichtGefunden())) {
                form.setDisable(false);
                return;
            }
        }

        new Thread(() -> {
            try {
                // The first list element is either a new trip id (above 0) or a status code (0 or
                // below). The language flag is true only for "deu".
                List<Integer> antwort = BbsMain.getActiveBbs().leitstellenfahrtGruenden2(l.getPrivat(), l.getBetriebsintern(), l.getBetrieb(), l.getStart(), l.getDauer(), l.getZeitverschiebung(), l.getKarte(), AppSettings.getLanguage().equals("deu"), SessionState.getRemoteDeviceId());

                // On success the trip is fetched and the company id is taken from it on this
                // worker thread; only the form switch runs on the FX thread.
                if (antwort.get(0) > 0) {
                    // Leitstellenfahrt vom Server abfordern
                    SessionState.setControlCenterTrip(BbsMain.getActiveBbs().getLeitstellenfahrt(antwort.get(0), SessionState.getRemoteDeviceId()));
                    SessionState.setCompanyId(SessionState.getControlCenterTrip().getVeranstalterBetrieb());

                    Platform.runLater(() -> {
                        if (SessionState.getControlCenterTrip() != null) {
                            // Records the current calendar time for the start-info form.
                            StartInfoController.lastAllowedTime = SessionState.getCurrentCalendar().getTimeInMillis();

                            // extension level
                            if (antwort.size() > 1) {
                                StartInfoController.extensionLevel = antwort.get(1);
                            }

                            // Public trips continue to the schedule form; all others continue to
                            // the code form.
                            if (SessionState.getControlCenterTrip().isOeffentlich()) {
                                FormManager.getInstance().showForm("formulareL/NeueLeitstellenfahrtZeitplan");
                            } else {
                                FormManager.getInstance().showForm("formulareL/NeueLeitstellenfahrtCode");
                            }
                        } else {
                            DialogHelper.showError(LocalizedStrings.fehler(), LocalizedStrings.fehler(), "1");
                        }
                    });
                } else {
                    Platform.runLater(() -> {
                        // Codes -9, -4 and -2 clear the date preselection and return to the date
                        // form. Code -5 returns to the main menu. Codes -8 and -7 only show a
                        // message.
                        switch (antwort.get(0)) {
                            case -9 -> {
                                DialogHelper.showError(LocalizedStrings.fehler(), "", LocalizedStrings.fehlerCodeMinus9(), true, true);
                                TerminController.vorauswahl = "";
                                FormManager.getInstance().showForm("formulareL/NeueLeitstellenfahrtTermin");
                            }

                            case -8 ->
                                    DialogHelper.showError(LocalizedStrings.fehler(), "", LocalizedStrings.fehlerCodeMinus8(), true, true);

                            case -7 ->
                                    DialogHelper.showError(LocalizedStrings.fehler(), "", LocalizedStrings.fehlerCodeMinus7(), true, true);

                            case -5 -> {
                                if (LeitstellenSession.getSettings().getPrivat()) {
                                    DialogHelper.showError(LocalizedStrings.fehler(), "", LocalizedStrings.fehlerCodeMinus5Privat(), true, true);
                                } else {
                                    DialogHelper.showError(LocalizedStrings.fehler(), "", LocalizedStrings.fehlerCodeMinus5(), true, true);
                                }

                                FormManager.getInstance().showForm("formulareL/Hauptmenue");
                            }

                            case -4 -> {
                                DialogHelper.showError(LocalizedStrings.fehler(), "", LocalizedStrings.fehlerCodeMinus4(), true, true);
                                TerminController.vorauswahl = "";
                                FormManager.getInstance().showForm("formulareL/NeueLeitstellenfahrtTermin");
                            }

                            case -2 -> {
                                DialogHelper.showError(LocalizedStrings.fehler(), "", LocalizedStrings.fehlerCodeMinus2(), true, true);
                                TerminController.vorauswahl = "";
                                FormManager.getInstance().showForm("formulareL/NeueLeitstellenfahrtTermin");
                            }

                            case 0 ->
                                    DialogHelper.showError(LocalizedStrings.fehler(), "", LocalizedStrings.fehler() + " 406");

                            default -> {
                                // Codes unter -30 enthalten ab der dritten Stelle die Auslastung
                                if (antwort.get(0) < -30) {
                                    int auslastung = Integer.parseInt(String.valueOf(antwort.get(0)).substring(2));
                                    DialogHelper.showError(LocalizedStrings.fehler(), "", LocalizedStrings.fehlerAuslastung(String.valueOf(BusSimulatorUtils.configuration.getMaxTeilnehmerAnforderung() * auslastung)));
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                DialogHelper.showConnectionError();

            } finally {
                // Runs whether or not the request failed. Because it is queued after any result
                // handler posted above, the form is unlocked after that handler.
                Platform.runLater(() -> form.setDisable(false));
            }
        }).start();

    }

    @FXML
    private void zurueck(MouseEvent event) {
        // Switches to the form stored in backScreen, which defaults to the main menu.
        FormManager.getInstance().showForm(backScreen);
    }

    /**
     * Eigener Cell mit Info Button, wenn die Minimapdatei nicht stimmt
     */
    class MapCell extends HBox {
        private Label label = new Label();
        private Button infoButton = new Button("");
        private final String mapName;

        /**
         * Shows the map name as a label. A faulty minimap adds an info button that shows a
         * warning; otherwise the label is drawn bold.
         */
        public MapCell(String karte, boolean minimapFehlerhaft) {
            this.mapName = karte;
            label.setText(karte);

            setAlignment(Pos.CENTER_LEFT);

            getChildren().add(label);

            if (minimapFehlerhaft) {
                // Loads the "info" image into the button at 14x14 pixels; the meaning of the two
                // 48 arguments is not shown here.
                FormManager.getInstance().loadLabeledImageSized(infoButton, "info", 14, 14, 48, 48);

                setSpacing(10);
                infoButton.setStyle("-fx-padding: 0 0 0 0; -fx-background-color: transparent");
                getChildren().add(infoButton);

                infoButton.setOnAction(event -> {
                    DialogHelper.showWarning(LocalizedStrings.hinweis(), "", LocalizedStrings.minimapFehlerhaft());
                });
            } else {
                label.setStyle("-fx-font-weight: bold");
            }
        }

        public Label getLabel() {
            return label;
        }

        public void setLabel(Label label) {
            this.label = label;
        }

        public Button getInfoButton() {
            return infoButton;
        }

        public void setInfoButton(Button info) {
            this.infoButton = info;
        }

        /**
         * The selection listener and the participant query read the map name through this getter
         * rather than from the label.
         */
        public String getMapName() {
            return mapName;
        }
    }
}
