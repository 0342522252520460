/*
 * Shows an event's period, the player's and company's event-point progress, and a table of up to
 * three trips the player can accept for the event. initialize reads the static event and
 * weitereTour, then loadEventData fetches progress on a worker thread and, when it finishes,
 * always calls tripsAuflisten. tripsAuflisten either replays rows cached in tripsByPlayer for the
 * current company during a five-minute window tied to AppSettings' event-tour timestamp, or calls
 * loadTrips, which picks multiplayer or career trips by game mode. Each TripRow's button starts
 * its trip. Background threads never touch nodes directly; every UI change goes through runLater.
 */
package app.caldenia;

import app.multiplayer.ChatForm;
import app.multiplayer.LoadingForm;
import app.bus.DepotController;

import app.text.FileLog;

import app.controller.EvaluationController;

import app.infoscreen.IbisOverlayController;
import app.infoscreen.LoadingController;
import app.infoscreen.MainScreenController;
import app.infoscreen.NetworkService;

import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;

import minimap.BusMapView;

import quarania.OmsiInterface;

import os.system.IgnoreListStore;
import os.system.StationMatcher;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DayTime;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;

import screens.TourController;
import screens.TourListController;
import screens.TourResultController;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionKeepAlive;
import system.SessionState;
import system.Tabellenklasse;

import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.Route;
import app.timetable.Trip;

import qualaTor.Socket;
import qualaTor.UnrealThread;

import rallevel.Event;
import rallevel.EventBelohnung;
import rallevel.EventDto;
import rallevel.Karte;
import rallevel.MBusDto;
import rallevel.MKarteDto;
import rallevel.OmsiTripDto;

import static app.text.LocalizedStrings.*;
import static javafx.application.Platform.runLater;

/**
 * One instance backs each loaded form, but the event, the weitereTour flag and the trip cache are
 * static, so they carry over between instances and have to be set before the form loads.
 */
public class EventScreen implements Initializable {
    /**
     * Built in initialize with empty callbacks, so all it does is keep labelUhrzeit showing the
     * time. It is started only in multiplayer, and every way off this screen stops it.
     */
    private ClockUpdater clock;

    /**
     * Must be set before the form loads, because initialize reads its names and begin and end
     * times without a null check.
     */
    public static Event event;
    /**
     * When true, Escape never gets the close-shift menu, maps are limited to the current card,
     * career trips chain on from the current trip, and the back arrow ends the running game
     * instead of only switching screens.
     */
    private static boolean weitereTour = false;
    /**
     * Rows offered per company id. This list is what tripsAuflisten replays during the five-minute
     * window, and it is cleared when the bus is returned in weitereTour mode.
     */
    private static Map<Long, List<TripRow>> tripsByPlayer = new HashMap<>();
    /**
     * Written by the worker thread in loadEventData and read later by abholen. It stays null until
     * that fetch succeeds.
     */
    private EventDto eventData;
    /**
     * The most recently initialized screen. TripRow's multiplayer accept path reaches the form
     * through it.
     */
    private static EventScreen instance;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelEvent;
    @FXML
    private TableView<TripRow> tabelle;
    @FXML
    private TableColumn spalteStart;
    @FXML
    private TableColumn spalteEnde;
    @FXML
    private TableColumn spalteTour;
    @FXML
    private TableColumn spalteHaltestellen;
    @FXML
    private TableColumn spalteKm;
    @FXML
    private TableColumn spalteMin;
    @FXML
    private TableColumn spalteAnnehmen;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private TableColumn spalteKarte;
    @FXML
    private TableColumn spalteEvp;
    @FXML
    private Label labelErklaerung;
    @FXML
    private Label labelErklaerungBetrieb;
    @FXML
    private Label labelUhrzeit;
    @FXML
    private Label labelEventZeit;
    @FXML
    private Button buttonAbholen;
    @FXML
    private Button buttonRangliste;
    @FXML
    private Button buttonAktualisieren;
    @FXML
    private Label labelStufe;
    @FXML
    private Label punkteSpieler;
    @FXML
    private Label belohnungSpieler;
    @FXML
    private Label punkteBetrieb;
    @FXML
    private Label belohnungBetrieb;
    @FXML
    private ProgressBar progressbarSpieler;
    @FXML
    private ProgressBar progressbarBetrieb;
    @FXML
    private HBox hbox;
    @FXML
    private HBox hboxAktualisieren;
    @FXML
    private VBox vbox;
    @FXML
    private VBox vboxBetrieb;
    @FXML
    private Label labelNeueTouren;


    /**
     * Setting it to true also resets the event-tour timestamp to 0. The next tripsAuflisten then
     * fails the five-minute test and reloads, and loadTrips clears the remembered tour and map
     * ids.
     */
    public static void setWeitereTour(boolean value) {
        weitereTour = value;
        if (value) {
            AppSettings.setEventTourTimestamp(0);
        }
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        instance = this;
        // Kept hidden until tripsAuflisten passes its event-period check, so the refresh row never
        // shows outside the event period.
        hboxAktualisieren.setVisible(false);
        // The company progress box only applies outside career mode, so it is taken out of the
        // layout there and the remaining player box is spaced wider.
        if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
            vbox.setSpacing(25);
            vbox.getChildren().remove(vboxBetrieb);
        }
        // Only a multiplayer screen that is not in weitereTour mode gets the close-shift Escape
        // menu; every other combination gets MENU_NONE.
        if (!weitereTour) {
            if (SessionState.getGameMode() != SessionState.MODE_CAREER) {
                FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_CLOSE_SHIFT), form);
            } else {
                FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
            }
        }
        else {
            FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        }
        BbsMain.styleNodes(form);
        setTexts();
        // These property names match the TripRow getters (getStart, getEnde, getTour and so on),
        // which supply each cell's value.
        FormManager.getInstance().setColumnProperty(spalteStart, "start");
        FormManager.getInstance().setColumnProperty(spalteEnde, "ende");
        FormManager.getInstance().setColumnProperty(spalteTour, "tour");
        FormManager.getInstance().setColumnProperty(spalteHaltestellen, "haltestellen");
        FormManager.getInstance().setColumnProperty(spalteKm, "km");
        FormManager.getInstance().setColumnProperty(spalteMin, "min");
        FormManager.getInstance().setColumnProperty(spalteAnnehmen, "annehmen");
        FormManager.getInstance().setColumnProperty(spalteEvp, "evp");
        FormManager.getInstance().setColumnProperty(spalteKarte, "karte");
        // Start, end and map cells hold Labels rather than text, and evp cells are strings such as
        // "12 Ev.P.", so each column needs a comparator that reads the time, the label text or the
        // leading number.
        spalteStart.setComparator(new Comparators.TimeLabelComparator(false));
        spalteEnde.setComparator(new Comparators.TimeLabelComparator(false));
        spalteKarte.setComparator(new Comparators.LabelTextComparator());
        spalteEvp.setComparator(new Comparators.DecimalPrefixComparator());
        // The stops column shows a styled "H" graphic as its header, because setTexts leaves that
        // column's text empty.
        Label labelH = new Label("H");
        labelH.setStyle("-fx-text-fill: #FFFF00; -fx-effect: dropshadow(three-pass-box, rgba(19, 95, 19, 1), 10, 0.9, 0, 0);");
        spalteHaltestellen.setGraphic(labelH);
        FormManager.getInstance().disableColumnReordering(tabelle);
        // Any language setting other than "deu" shows the English event name.
        labelEvent.setText(AppSettings.getLanguage().equals("deu") ? event.getNameDe() : event.getNameEn());
        // Produces "weekday, date time  -  weekday, date time" from the event's begin and end,
        // with both formatted the same way.
        labelEventZeit.setText(system.LeitstellenSession.getWeekdayName(event.getBeginn().toGregorianCalendar()) + ", " + DateTimeUtils.formatDateTime(
                event.getBeginn().toGregorianCalendar().getTimeInMillis(), true) + "  -  "
                + system.LeitstellenSession.getWeekdayName(event.getEnde().toGregorianCalendar()) + ", " + DateTimeUtils.formatDateTime(
                        event.getEnde().toGregorianCalendar().getTimeInMillis(), true));
        // Both callbacks are left empty on purpose of the code as shown: the clock only refreshes
        // labelUhrzeit.
        clock = new ClockUpdater(labelUhrzeit) {
            @Override
            public void onInterval() {
            }

            @Override
            public void onDayChange() {
            }
        };
        // Outside multiplayer the clock is never started, and the time label stays empty.
        if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
            clock.start();
        } else {
            labelUhrzeit.setText("");
        }
        // Runs last so that every node it touches has already been styled and labelled.
        loadEventData();
    }

    private void setTexts() {
        spalteStart.setText(getFromLabel());
        spalteEnde.setText(toLabel());
        spalteTour.setText(getTourLabel());
        spalteHaltestellen.setText("");
        spalteAnnehmen.setText("");
        spalteKarte.setText(getMapLabel());
        labelErklaerung.setText("");
        labelErklaerungBetrieb.setText(getCompanyEventPointsMessage());
        tabelle.setPlaceholder(new Label(""));
        labelUhrzeit.setText("");
        buttonAbholen.setText(getUpgradeLabel());
        buttonRangliste.setText(getLeaderboardTitle());
        labelNeueTouren.setText(newToursIntervalText());
        buttonAktualisieren.setText(getRefreshLabel());
    }

    /**
     * Hides the reward box and locks the form while a worker thread fetches this device's progress
     * for the event. The finally block schedules re-enabling the form and tripsAuflisten, so the
     * trip list is built after the progress texts, or after a failed fetch.
     */
    private void loadEventData() {
        hbox.setVisible(false);
        form.setDisable(true);
        new Thread(() -> {
            try {
                // The last argument is true only in multiplayer, telling the server which game
                // mode's progress to return.
                this.eventData = BbsMain.getActiveBbs().getEventDaten(SessionState.getDeviceId(), event.getId(),
                        SessionState.getCompanyId(), SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER);
                runLater(() -> {
                    // Default text. The later branches may overwrite it, and the period checks
                    // further down take precedence over everything.
                    labelErklaerung.setText(getEventPointsMessage(event.getAbzeichenStufe()));
                    // A stufe above the badge stufe means the badge is already earned, so the
                    // completed text and the event's badge image are shown instead.
                    if (eventData.getStufe() > event.getAbzeichenStufe()) {
                        labelErklaerung.setText(getLevelCompletedMessage(event.getAbzeichenStufe()));
                        if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                            // Multiplayer appends two maxima: the last stufe before premium
                            // (premiumStufe - 1) and the premium maximum, which is the number of
                            // rewards.
                            labelErklaerung.setText(labelErklaerung.getText() + "\n" + maxLevelLabel() + getLabelSeparator()
                                    + (event.getPremiumStufe() - 1) + ",  " + maxLevelLabel() + " (Premium)" + getLabelSeparator() + eventData.getEventBelohnungen().size());
                        }
                        FormManager.getInstance().loadLabeledImageSized(labelErklaerung, "badge" + event.getId(), 60, 83, 658, 914);
                    }
                    // Stufe n uses reward n-1 as its target and reward n-2 as its starting
                    // threshold. For example, with rewards needing 100, 250 and 500 points, stufe
                    // 2 and 180 collected points give (180-100)/(250-100) ≈ 0.53 on the progress
                    // bar.
                    if (eventData.getStufe() <= eventData.getEventBelohnungen().size()) {
                        labelStufe.setText(getLevelLabel() + " " + eventData.getStufe());
                        EventBelohnung eventBelohnung = eventData.getEventBelohnungen()
                                .get(eventData.getStufe() - 1);
                        int benoetigtePunkteVorher = 0;
                        if (eventData.getStufe() > 1) {
                            benoetigtePunkteVorher = eventData.getEventBelohnungen().get(eventData.getStufe() - 2)
                                    .getBenoetigtePunkte();
                        }
                        int benoetigtePunkte = eventBelohnung.getBenoetigtePunkte();
                        punkteSpieler.setText(eventData.getGesammeltePunkte() + " / "
                                + eventData.getEventBelohnungen().get(eventData.getStufe() - 1).getBenoetigtePunkte()
                                + " Ev.P.");
                        double progress = ((eventData.getGesammeltePunkte() - (float) benoetigtePunkteVorher)
                                / (benoetigtePunkte - (float) benoetigtePunkteVorher));
                        // Collected points below the previous threshold would give a negative
                        // fraction, so it is clamped to an empty bar.
                        if (progress < 0) {
                            progress = 0;
                        }
                        progressbarSpieler.setProgress(progress);
                        belohnungSpieler.setText(getRewardLabel() + getLabelSeparator()
                                + Formatter.formatNumber(eventBelohnung.getBelohnungBetrag(), 0) + " " + currencySymbol(eventBelohnung.getBelohnungArt()));
                        // The claim button stays disabled until the collected points reach the
                        // current stufe's threshold.
                        buttonAbholen.setDisable(progressbarSpieler.getProgress() < 1);
                        hbox.setVisible(true);
                    } else {
                        // A stufe past the last reward means every reward has been claimed. Career
                        // mode keeps only the first line of that message.
                        labelErklaerung.setText(
                                getAllRewardsEarnedMessage(eventData.getEventBelohnungen().size()));
                        if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
                            labelErklaerung.setText(labelErklaerung.getText().substring(0, labelErklaerung.getText().indexOf("\n")));
                        }
                    }
                    // Company progress is a plain ratio; for example, 7500 of 10000 points gives
                    // 0.75. The check image appears once the ratio reaches 1.
                    punkteBetrieb.setText(Formatter.formatNumber(eventData.getGesammeltePunkteBetrieb(), 0) + " / "
                            + Formatter.formatNumber(eventData.getPunkteZielBetrieb(), 0));
                    progressbarBetrieb.setProgress((float) eventData.getGesammeltePunkteBetrieb()
                            / eventData.getPunkteZielBetrieb());
                    if (progressbarBetrieb.getProgress() >= 1) {
                        FormManager.getInstance().loadLabeledImageSized(punkteBetrieb, "gueltig", 48, 48, 256, 256);
                    }
                    belohnungBetrieb.setText(getCompanyRewardLabel() + getLabelSeparator()
                            + Formatter.formatNumber(eventData.getBelohnungBetrieb(), 0) + " € + 100 LP");
                    // labelPlaceholder and labelErklaerung are the same Label, so the centering
                    // and the texts set below both apply to the explanation label.
                    Label labelPlaceholder = labelErklaerung;
                    labelPlaceholder.setAlignment(Pos.CENTER);
                    labelPlaceholder.setTextAlignment(TextAlignment.CENTER);
                    // Without premium, a stufe at or beyond premiumStufe is blocked. The message
                    // names how many premium-only stufen remain; for example, 10 rewards with
                    // premiumStufe 8 gives 3.
                    if (event.getPremiumStufe() <= eventData.getStufe() && !SessionState.hasPremium()) {
                        labelErklaerung.setText(getMaxLevelMessage(eventData.getEventBelohnungen().size() - event.getPremiumStufe() + 1));
                    }
                    // Set last so that they override every earlier text: before the begin the tour
                    // hint is shown, and after the end the over message is shown, plus thanks if
                    // any points were collected.
                    if (event.getBeginn().toGregorianCalendar().getTimeInMillis() > SessionState.getCurrentCalendar().getTimeInMillis()) {
                        labelPlaceholder.setText(eventTourHint());
                    } else if (event.getEnde().toGregorianCalendar().getTimeInMillis() < SessionState.getCurrentCalendar().getTimeInMillis()) {
                        String text = getEventOverMessage();
                        if (eventData.getGesammeltePunkte() > 0) {
                            text += " " + getThankYouForParticipatingMessage();
                        }
                        labelPlaceholder.setText(text);
                    }
                });
            } catch (Exception e) {
                // The return still runs the finally block, so even after a failed fetch the form
                // is re-enabled and trips are listed.
                DialogHelper.showConnectionError();
                return;
            } finally {
                runLater(new Runnable() {
                    @Override
                    public void run() {
                        form.setDisable(false);
                        tripsAuflisten();
                    }
                });
            }
        }).start();
    }

    /**
     * Only "EUR" is replaced by the € sign; any other reward type is shown as its raw code.
     */
    private String currencySymbol(String art) {
        return switch (art) {
            case "EUR" -> "€";
            default -> art;
        };
    }

    /**
     * Also usable as an FXML handler. Outside the event period, judged by the session calendar
     * rather than the system clock, it leaves the table empty and the refresh row hidden.
     * Otherwise it replays or reloads the trips.
     */
    @FXML
    private void tripsAuflisten() {
        tabelle.setPlaceholder(new Label(""));
        tabelle.getItems().clear();
        if (event.getBeginn().toGregorianCalendar().getTimeInMillis() > SessionState.getCurrentCalendar().getTimeInMillis()
                || event.getEnde().toGregorianCalendar().getTimeInMillis() < SessionState.getCurrentCalendar().getTimeInMillis()) {
            return;
        } else if (System.currentTimeMillis() - AppSettings.getEventTourTimestamp() < 5 * 60 * 1000
                && tripsByPlayer.containsKey(SessionState.getCompanyId()) && !tripsByPlayer.isEmpty()) {
            // trips loaded within the last five minutes are shown again instead of being reloaded
            if (tripsByPlayer.get(SessionState.getCompanyId()).size() > 0) {
                // The replay path waits one second on a worker thread while the loading text is
                // shown, then rebuilds the table from the cache on the FX thread. The finally
                // block runs even if the wait is interrupted.
                form.setDisable(true);
                tabelle.setPlaceholder(new Label(loadingText()));
                new Thread(() -> {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ex) {
                        return;
                    } finally {
                        runLater(() -> {
                            BbsMain.enableForm(form);
                            tabelle.setPlaceholder(new Label(""));
                            List<TripRow> toRemove = new ArrayList<>();
                            for (TripRow tripTabelle : tripsByPlayer.get(SessionState.getCompanyId())) {
                                tabelle.getItems().add(tripTabelle);
                                // A cached career row marked not installed is checked again. If a
                                // career card with that map name now resolves in ContentLoader,
                                // the row is swapped for a real trip from fillFromCard.
                                if (SessionState.getGameMode() == SessionState.MODE_CAREER && tripTabelle.tour.equals(getNotInstalledLabel())) {
                                    // The career cards are fetched here only if no card list has
                                    // been loaded yet.
                                    if (SessionState.getCareerCards().size() < 1) {
                                        SessionState.setCareerCards(BbsMain.getActiveBbs().getKarriereKartenSP(SessionState.getCareer().getId()));
                                    }
                                    for (Karte karte : SessionState.getCareerCards()) {
                                        if (karte.getName().equals(tripTabelle.getKarte().getText())) {
                                            MapSchedule omsiKarte = ContentLoader.getInstance().getMapByName(karte.getName());
                                            if (omsiKarte != null) {
                                                tabelle.getItems().remove(tripTabelle);
                                                // An empty list and index 0 keep fillFromCard from
                                                // removing anything. The row it creates is added
                                                // through runLater, so it reaches the table and the
                                                // cache after this loop has finished.
                                                fillFromCard(new ArrayList<>(), 0, karte, omsiKarte);
                                                toRemove.add(tripTabelle);
                                            }
                                        }
                                    }
                                }
                            }
                            // Stale rows are removed only after the loop, so the cached list is
                            // not modified while it is being iterated.
                            for (TripRow tripTabelle : toRemove) {
                                tripsByPlayer.get(SessionState.getCompanyId()).remove(tripTabelle);
                            }
                        });
                    }
                }).start();
            } else {
                // An empty cached list for this company counts as no cache and triggers a fresh
                // load.
                loadTrips();
            }
        } else {
            loadTrips();
        }
        hboxAktualisieren.setVisible(true);
    }

    /**
     * Shows a spinner, resets the five-minute window if it has expired, and replaces this
     * company's cached list with an empty one that the loaders fill through runLater.
     */
    private void loadTrips() {
        form.setDisable(true);
        tabelle.setPlaceholder(new ProgressIndicator(-1.0f));
        // Remembered tour and map ids only live for one window. Clearing them here lets a new
        // window offer different trips, and setting the timestamp starts that window.
        if (System.currentTimeMillis() - AppSettings.getEventTourTimestamp() >= 5 * 60 * 1000) {
            AppSettings.eventTourIds.clear();
            AppSettings.eventMapIds.clear();
            AppSettings.setEventTourTimestamp(System.currentTimeMillis());
        }
        tripsByPlayer.put(SessionState.getCompanyId(), new ArrayList<>());
        new Thread(() -> {
            try {
                if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                    loadSpontaneousTrips();
                } else {
                    loadCareerTrips();
                }
            } catch (Exception ex) {
                // The finally block still runs after this return, so the no-tour placeholder is
                // set and the form is unlocked even after a failure.
                Logger.getLogger(EventScreen.class.getName()).log(Level.SEVERE, null, ex);
                DialogHelper.showConnectionError();
                return;
            } finally {
                runLater(() -> {
                    // The placeholder only shows if the table stays empty, because rows added
                    // through runLater replace it.
                    tabelle.setPlaceholder(new Label(noTourAvailable()));
                    form.setDisable(false);
                });
            }
        }).start();
    }

    /**
     * Runs on the loader thread. It offers at most three trips, one per map slot, drawn from the
     * company's maps that pass the install, permission and ignore-list filters.
     */
    private void loadSpontaneousTrips() {
        List<MKarteDto> karten = BbsMain.getActiveBbs()
                .getKarten(SessionState.getCompanyId(), SessionState.getDeviceId(), false, false);
        // A map counts as installed when ContentLoader finds it by name.
        int anzahlInstallierterKartenDieImBetriebVerfuegbarSind = 0;
        for (int i = 0; i < karten.size(); i++) {
            MapSchedule KarteTemp = ContentLoader.getInstance().getMapByName(karten.get(i).getName());
            if (KarteTemp != null) {
                anzahlInstallierterKartenDieImBetriebVerfuegbarSind++;
            }
        }
        // Maps from the ignore list are shown only when that list has more than two entries and
        // fewer than six of the company's maps are installed. weitereTour never shows them.
        boolean auchKartenVonIgnoreListAnzeigen = IgnoreListStore.getInstance().getMapIgnoreList().size() > 2 && (anzahlInstallierterKartenDieImBetriebVerfuegbarSind < 6);
        if (weitereTour) {
            auchKartenVonIgnoreListAnzeigen = false;
        }
        // An uninstalled map survives only if ignore-list display is on, the map is on the ignore
        // list and no card is selected. An installed map survives only with permission and, in
        // weitereTour, only if it is the current card. Each i-- keeps the index on the element
        // that slid into the gap.
        for (int i = 0; i < karten.size(); i++) {
            MapSchedule KarteTemp = ContentLoader.getInstance().getMapByName(karten.get(i).getName());
            if (KarteTemp == null) {
                if (!auchKartenVonIgnoreListAnzeigen
                        || !IgnoreListStore.getInstance().containsMap(karten.get(i).getName())
                        || SessionState.getCard() != null) {
                    karten.remove(i--);
                }
            } else {
                if (!SessionState.hasCardPermission(KarteTemp)
                        || (weitereTour && !SessionState.getCard().getName().equals(KarteTemp.getName()))) {
                    karten.remove(i--);
                }
            }
        }
        // Padding repeats the first map until there are three entries. For example, one map
        // becomes three copies, so all three slots can draw trips from it.
        if (karten.size() > 0) {
            while (karten.size() < 3) {
                karten.add(karten.get(0));
            }
            Collections.shuffle(karten);
            Set<String> trips = new HashSet<>();
            int anzahlVersuche = 0;
            try {
                // maps offered before are moved to the front
                for (Long kartenId : AppSettings.eventMapIds) {
                    for (int i = 0; i < karten.size(); i++) {
                        MKarteDto karte = karten.get(i);
                        if (karte.getId().longValue() == kartenId.longValue()) {
                            karten.remove(karte);
                            karten.add(0, karte);
                            break;
                        }
                    }
                }
            } catch (Exception e) {

            }
            // The slot count is capped at three and at the list size, which shrinks when a map
            // yields no candidate.
            for (int i = 0; i < 3 && karten.size() > i; i++) {
                MKarteDto karte = karten.get(i);
                List<OmsiTripDto> tripsTemp = BbsMain.getActiveBbs()
                        .getAktuelleSpontaneTrips(karte.getName(), SessionState.getCompanyId(),
                                SessionState.getDeviceId());
                List<OmsiTripDto> moeglicheTrips = new ArrayList<>();
                List<OmsiTripDto> moeglicheTripsBevorzugt = new ArrayList<>();
                MapSchedule omsiKarte = ContentLoader.getInstance().getMapByName(karte.getName());
                for (OmsiTripDto omsiTripDto : tripsTemp) {
                    // A trip qualifies if it is free and fits after the current trip, starts more
                    // than ten minutes from now, runs 10 to 120 minutes, has more than two stops,
                    // and is shorter than 50000, which TripRow shows as 50.0 km.
                    if (isAvailable(omsiTripDto, karte.getName(), auchKartenVonIgnoreListAnzeigen,
                            omsiKarte == null)
                            && isStartInTime(omsiTripDto)
                            && omsiTripDto.getDauer() >= 10
                            && omsiTripDto.getDauer() <= 120
                            && omsiTripDto.getAnzahlHaltestellen() > 2
                            && omsiTripDto.getLaenge() < 50000) {
                        moeglicheTrips.add(omsiTripDto);
                        // Trips already offered in this window are tracked separately so that they
                        // can be preferred.
                        if (AppSettings.eventTourIds.contains(omsiTripDto.getId())) {
                            moeglicheTripsBevorzugt.add(omsiTripDto);
                        }
                    }
                }
                // If any previously offered trip is still a candidate, only those remain, so
                // repeated loads within the window keep offering the same trips.
                if (moeglicheTripsBevorzugt.size() > 0) {
                    moeglicheTrips.clear();
                    moeglicheTrips.addAll(moeglicheTripsBevorzugt);
                }
                if (moeglicheTrips.size() > 0) {
                    OmsiTripDto omsiTripDto = moeglicheTrips.get(Formatter.randomInRange(0, moeglicheTrips.size() - 1));
                    // tripKey spots a trip already picked for another slot. The slot is retried by
                    // stepping i back, but anzahlVersuche is shared across all slots, so after ten
                    // retries in total a duplicate just leaves its slot empty.
                    if (trips.contains(tripKey(omsiTripDto))) {
                        if (anzahlVersuche++ < 10) {
                            i--;
                        }
                    } else {
                        trips.add(tripKey(omsiTripDto));
                        // The row, the cache entry and the remembered ids are all written on the
                        // FX thread, and the config is saved after each row is added.
                        runLater(() -> {
                            TripRow tripTabelle = new TripRow(omsiTripDto, karte.getName());
                            tripsByPlayer.get(SessionState.getCompanyId()).add(tripTabelle);
                            tabelle.getItems().add(tripTabelle);
                            AppSettings.eventTourIds.add(omsiTripDto.getId());
                            AppSettings.eventMapIds.add(karte.getId());
                            AppSettings.saveConfig();
                        });
                    }
                } else {
                    // A map with no candidates is dropped, and i steps back so the next map moves
                    // into this slot.
                    karten.remove(i--);
                }
            }
            AppSettings.saveConfig();
        }
    }

    /**
     * Runs on the loader thread. It refreshes the career cards and sets the selected date to today
     * before any trips are built from them.
     */
    private void loadCareerTrips() throws InterruptedException {
        SessionState.setCareerCards(
                BbsMain.getActiveBbs().getKarriereKartenSP(SessionState.getCareer().getId()));
        SessionState.setSelectedDate(DateTimeUtils.toDate(LocalDate.now()));
        // In weitereTour only the current card is used, and up to three chained trips are
        // requested one at a time. Each pause gives the previous call's runLater time to put its
        // row in the table, which the next call reads for duplicates and the three-row limit.
        if (weitereTour) {
            for (Karte karte : SessionState.getCareerCards()) {
                if (SessionState.getCard().getName().equals(karte.getName())) {
                    MapSchedule omsiKarte = ContentLoader.getInstance().getMapByName(karte.getName());
                    if (omsiKarte != null) {
                        fillFromCard(new ArrayList<>(), 0, karte, omsiKarte);
                        Thread.sleep(500);
                        fillFromCard(new ArrayList<>(), 0, karte, omsiKarte);
                        Thread.sleep(500);
                        fillFromCard(new ArrayList<>(), 0, karte, omsiKarte);
                    }
                }
            }
        } else {
            List<Karte> karten = new ArrayList<>();
            karten.addAll(SessionState.getCareerCards());
            for (int i = 0; i < karten.size(); i++) {
                MapSchedule KarteTemp = ContentLoader.getInstance().getMapByName(karten.get(i).getName());
                if (KarteTemp != null) {
                    if (weitereTour && !SessionState.getCard().getName().equals(KarteTemp.getName())) {
                        karten.remove(i--);
                    }
                }
            }
            // Padding, shuffling and moving remembered maps to the front work the same way as in
            // loadSpontaneousTrips.
            if (karten.size() > 0) {
                while (karten.size() < 3) {
                    karten.add(karten.get(0));
                }
                Collections.shuffle(karten);
                try {
                    for (Long kartenId : AppSettings.eventMapIds) {
                        for (int i = 0; i < karten.size(); i++) {
                            Karte karte = karten.get(i);
                            if (karte.getId().longValue() == kartenId.longValue()) {
                                karten.remove(karte);
                                karten.add(0, karte);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {

                }
                for (int i = 0; i < 3 && karten.size() > i; i++) {
                    Karte karte = karten.get(i);
                    MapSchedule omsiKarte = ContentLoader.getInstance().getMapByName(karte.getName());
                    // A card whose map is not installed becomes a placeholder row with a null
                    // trip. tripsAuflisten later recognizes this row by its not-installed label.
                    if (omsiKarte == null) {
                        runLater(() -> {
                            TripRow tripTabelle = new TripRow(karte.getName(), null);
                            tripsByPlayer.get(SessionState.getCompanyId()).add(tripTabelle);
                            tabelle.getItems().add(tripTabelle);
                        });
                        AppSettings.eventMapIds.add(karte.getId());
                    } else {
                        // fillFromCard may drop this card from the list. It returns the adjusted
                        // index so that the next card takes over this slot.
                        i = fillFromCard(karten, i, karte, omsiKarte);
                    }
                }
                AppSettings.saveConfig();
            }
        }
    }

    /**
     * Picks one random trip from the map that passes the length and duration rules and is not
     * already in the table, then adds it through runLater. It also sets the map as the session
     * card and updates its routes for the selected date, which later code reads.
     */
    private int fillFromCard(List<Karte> karten, int i, Karte karte, MapSchedule omsiKarte) {
        Set<String> trips = new HashSet<>();
        // The duplicate check only sees rows that have already reached the table, not rows still
        // waiting in runLater.
        for (TripRow tripTabelle : tabelle.getItems()) {
            if (tripTabelle.getTrip() != null) {
                trips.add(tripTabelle.getTrip().describeWithLine());
            }
        }
        SessionState.setCard(omsiKarte);
        omsiKarte.updateRoutes(SessionState.getSelectedDate());
        List<Trip> moeglicheTrips = new ArrayList<>();
        // A normal load draws from every route's trips for the date. weitereTour only considers
        // the next trip after the current one.
        if (!weitereTour) {
            for (Route Linie : omsiKarte.getRoutes()) {
                moeglicheTrips.addAll(Linie.getTripsForDate(SessionState.getSelectedDate()));
            }
        } else {
            moeglicheTrips.add(
                    SessionState.getCard().findNextTrip(SessionState.getTrip(), SessionState.getSelectedDate(), null, null,
                            false));
        }
        boolean tripGefunden = false;
        int anzahlVersuche = 0;
        // Stops when the candidates run out, when a trip is accepted (the list is cleared), or
        // once the table already holds three rows.
        while (moeglicheTrips.size() > 0 && tabelle.getItems().size() < 3) {
            Trip trip = moeglicheTrips.get(Formatter.randomInRange(0, moeglicheTrips.size() - 1));
            if (trip.getDuration() >= 10
                    && trip.getDuration() <= 120
                    && trip.getStopCount() > 2
                    && trip.getLength() < 50000
                    && !trips.contains(trip.describeWithLine())) {
                trips.add(trip.describeWithLine());
                runLater(() -> {
                    TripRow tripTabelle = new TripRow(omsiKarte.getName(), trip);
                    if (!weitereTour) {
                        tripsByPlayer.get(SessionState.getCompanyId()).add(tripTabelle);
                        AppSettings.eventMapIds.add(karte.getId());
                    }
                    tabelle.getItems().add(tripTabelle);
                });
                moeglicheTrips.clear();
                tripGefunden = true;
            } else {
                moeglicheTrips.remove(trip);
                // In weitereTour a rejected candidate is replaced by another findNextTrip result,
                // and the loop gives up after the fourth attempt.
                if (weitereTour) {
                    moeglicheTrips.add(
                            SessionState.getCard().findNextTrip(SessionState.getTrip(), SessionState.getSelectedDate(), null,
                                    null, false));
                }
            }
            if (++anzahlVersuche > 3 && weitereTour) {
                break;
            }
        }
        // If this map yields no trip, it is removed and i is decremented. For example, at i = 1
        // the method returns 0, so the caller's i++ visits index 1 again, which now holds the next
        // map. Callers that pass an empty list get i back unchanged.
        if (!tripGefunden && karten.size() > 0) {
            karten.remove(i--);
        }
        return i;
    }

    /**
     * Fields are joined without separators. The key is only used within one loadSpontaneousTrips
     * call to keep two slots from showing the same trip.
     */
    private String tripKey(OmsiTripDto omsiTripDto) {
        return omsiTripDto.getLinie() + omsiTripDto.getUmlauf() + omsiTripDto.getStartUhrzeit()
                + omsiTripDto.getStartHaltestelle() + omsiTripDto.getEndHaltestelle() + omsiTripDto.getEndUhrzeit();
    }

    /**
     * Resolves a server trip to the local timetable by map name, then line name, then the earliest
     * trip matching the start time, stops and circulation. It returns null if the map or line is
     * missing. The start time arrives in seconds and is turned into milliseconds for DayTime.
     */
    protected static Trip findTrip(OmsiTripDto omsiTrip, String kartenname) {
        MapSchedule karte = ContentLoader.getInstance().getMapByName(kartenname);
        if (karte != null) {
            Route Linie = karte.getRouteByName(omsiTrip.getLinie());
            if (Linie != null) {
                DayTime startzeit = new DayTime(omsiTrip.getStartUhrzeit() * 1000);
                Trip trip = Linie.findEarliestTrip(startzeit.toString(), omsiTrip.getStartHaltestelle(),
                        omsiTrip.getEndHaltestelle(), omsiTrip.getUmlauf());
                return trip;
            }
        }
        return null;
    }

    /**
     * A trip already taken, signalled by a non-empty getBereitsBelegt, is never offered. A trip
     * unknown locally is allowed only for an uninstalled map while ignore-list display is on
     * outside weitereTour. Without a current trip, any known and free trip passes.
     */
    private boolean isAvailable(OmsiTripDto omsiTrip, String kartenname, boolean auchKartenVonIgnoreListAnzeigen,
            boolean karteNichtInstalliert) {
        if (omsiTrip.getBereitsBelegt().isEmpty()) {
            Trip trip = findTrip(omsiTrip, kartenname);
            if (SessionState.getTrip() != null && trip != null) {
                // a following trip has to start after the current one ends, at its end stop
                if (trip.getStartTime().getMillis() < SessionState.getTrip().getEndTime().getMillis() - 60000
                        || !StationMatcher.matchStations(SessionState.getTrip().getEndStop(), trip.getStartStop())) {
                    return false;
                }
            } else if (trip == null) {
                if (!auchKartenVonIgnoreListAnzeigen || weitereTour || !karteNichtInstalliert) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Builds today's midnight from the adjusted session calendar (hours removed, then minutes and
     * seconds zeroed), adds the trip's start seconds, and compares the result to now plus five
     * minutes.
     */
    private boolean isStartInTime(OmsiTripDto omsiTrip) {
        Calendar calendar = DateTimeUtils.copyDateTime(SessionState.getAdjustedCalendar());
        calendar.add(Calendar.MINUTE, -calendar.get(Calendar.HOUR_OF_DAY) * 60);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.SECOND, omsiTrip.getStartUhrzeit());
        Calendar zeitDieInOMSIZuBeginnWaere = DateTimeUtils
                .copyDateTime(SessionState.getAdjustedCalendar());
        zeitDieInOMSIZuBeginnWaere.add(Calendar.MINUTE, 5);
        long puffer = calendar.getTimeInMillis() - zeitDieInOMSIZuBeginnWaere.getTimeInMillis();
        // trips starting shortly after midnight belong to the next day
        if (puffer < -22 * 60 * 60 * 1000) {
            puffer += 24 * 60 * 60 * 1000;
        }
        // The result must exceed a further five minutes, so a start has to be more than ten
        // minutes away. At 08:00, a trip at 08:12 passes (7 minutes) and one at 08:09 fails (4
        // minutes).
        return puffer > 5 * 60 * 1000;
    }

    /**
     * Claims the current stufe's reward on a worker thread, then shows the reward form with texts
     * prepared from this screen. Without premium, a stufe at or beyond premiumStufe only shows the
     * limit message.
     */
    @FXML
    private void abholen(ActionEvent event) {
        if (EventScreen.event.getPremiumStufe() <= eventData.getStufe() && !SessionState.hasPremium()) {
            DialogHelper.showInfo(getHintLabel(), "", getMaxLevelMessage(eventData.getEventBelohnungen().size() - EventScreen.event.getPremiumStufe() + 1));
            return;
        }
        form.setDisable(true);
        new Thread(() -> {
            try {
                if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                    BbsMain.getActiveBbs().belohnungAbholen(SessionState.getDeviceId(), EventScreen.event.getId());
                } else {
                    BbsMain.getActiveBbs().belohnungAbholenSP(SessionState.getDeviceId(), EventScreen.event.getId());
                    // Career mode reloads the career after claiming, so the session holds the
                    // post-claim state.
                    SessionState.setCareer(BbsMain.getActiveBbs().getKarriereSingleplayer(SessionState.getDeviceId()));
                }
                // The reward screen reads these static texts, so they are set before the form is
                // shown. The reward text is copied from the label that loadEventData filled.
                RewardController.levelText = levelCompletedText(eventData.getStufe());
                RewardController.rewardText = belohnungSpieler.getText();
                runLater(() -> {
                    FormManager.getInstance().showForm("multiplayer/schicht.EventBelohnungErhalten");
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
                return;
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    @FXML
    private void ranglisteOeffnen(ActionEvent event) {
        // The clock is stopped before the form changes, because this screen is about to be
        // replaced.
        clock.stop();
        FormManager.getInstance().showForm("multiplayer.schicht/EventRangliste");
    }

    /**
     * Leaves the screen. Career mode ends the game or returns to the career overview. Multiplayer
     * in weitereTour returns the bus and clears the shift on the server before starting the other
     * client again. Any other case goes back to shift selection.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        clock.stop();
        if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
            if (weitereTour) {
                BbsMain.exitGame();
                FormManager.getInstance().setWindowMode(EvaluationController.isWasPaused());
                SessionState.setOmsiRestartNeeded(false);
                TourResultController.goToScreen("singleplayer/KarriereLaden");
            } else {
                FormManager.getInstance().showForm("singleplayer/KarriereUebersicht");
            }
            return;
        }
        if (weitereTour) {
            form.setDisable(true);
            new Thread(() -> {
                try {
                    // If returning the bus fails, nothing below runs: the session keeps its bus
                    // and shift, and the form is unlocked with an error message.
                    BbsMain.getActiveBbs().busZurueckgeben(SessionState.getMBus().getId(), SessionState.getCompanyId(),
                            SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
                    SessionState.setMBus((MBusDto) null);
                    SessionState.setShiftId(0L);
                    SessionKeepAlive.requestStop();
                    clock.stop();
                    AppSettings.setEventTourTimestamp(0);
                    AppSettings.saveConfig();
                    // Clearing the whole cache and the timestamp makes the next event visit reload
                    // trips from scratch.
                    tripsByPlayer.clear();
                    runLater(() -> {
                        BbsMain.exitGame();
                        FormManager.getInstance().setWindowMode(EvaluationController.isWasPaused());
                        LoadingForm.unrealStarting.set(true);
                        SessionState.setEmergencyMode(false);
                        ShiftResultController.openForm("multiplayer/Unreal");
                        try {
                            // A local company starts the client against its stored IP; every other
                            // case passes an empty string.
                            if (SessionState.isLocalCompany()) {
                                Socket.unrealStarten(SessionState.getLocalCompanyIp());
                            } else {
                                Socket.unrealStarten("");
                            }
                            UnrealThread.threadStarten();
                        } catch (Exception ex) {
                            Logger.getLogger(EventScreen.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        // The chat is opened five seconds later on its own thread, and any
                        // exception from it is ignored.
                        new Thread(() -> {
                            try {
                                Thread.sleep(5000);
                            } catch (InterruptedException ex) {
                                Logger.getLogger(EventScreen.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            try {
                                ChatForm.showChat(false);
                            } catch (Exception ex) {
                            }
                        }).start();
                    });
                } catch (Exception ex) {
                    runLater(() -> {
                        DialogHelper.showError(getErrorTitle(), getNoServerConnectionMessage(), ex.getLocalizedMessage());
                        form.setDisable(false);
                    });
                }
            }).start();
        } else {
            FormManager.getInstance().showForm("multiplayer.schicht/SchichtWaehlen");
        }
    }

    /**
     * One table row. The first constructor builds it from a server trip (multiplayer), the second
     * from a local Trip (career), where a null Trip marks a map that is not installed. The getters
     * are what the column bindings in initialize read.
     */
    public class TripRow implements Tabellenklasse {
        /**
         * Server trip id, sent when the trip is accepted. It stays 0 for rows built from a local
         * Trip.
         */
        private long id;
        private Label karte;
        private Label start;
        private Label ende;
        private String tour = "";
        private short haltestellen = 0;
        private double km = 0;
        private short min = 0;
        private String evp = "";
        private Button annehmen;
        /**
         * Multiplayer rows only get this when their button is pressed and findTrip resolves the
         * trip. Career rows get it in the constructor.
         */
        private Trip trip = null;
        /**
         * Milliseconds between the trip's start and now plus five minutes, worked out like
         * isStartInTime. It stays 0 for rows built from a local Trip.
         */
        private long puffer;

        /**
         * Formats a server trip for display. The start time is today's midnight plus the start
         * seconds; the end time only formats the end seconds as hour and minute on a fixed date.
         */
        public TripRow(OmsiTripDto omsiTrip, String karte) {
            this.id = omsiTrip.getId();
            this.evp = BbsMain.getTripEvp(omsiTrip) + " Ev.P.";
            this.karte = new Label(karte);
            this.karte.setPrefWidth(210);
            this.karte.setWrapText(true);
            Calendar calendar = DateTimeUtils.copyDateTime(SessionState.getAdjustedCalendar());
            calendar.add(Calendar.MINUTE, -calendar.get(Calendar.HOUR_OF_DAY) * 60);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.add(Calendar.SECOND, omsiTrip.getStartUhrzeit());
            start = new Label(DateTimeUtils.formatHourMinute(calendar));
            Calendar startzeitMitZeitverschiebung = DateTimeUtils.copyDateTime(SessionState
                    .getAdjustedCalendar());
            Calendar zeitDieInOMSIZuBeginnWaere = DateTimeUtils.copyDateTime(startzeitMitZeitverschiebung);
            zeitDieInOMSIZuBeginnWaere.add(Calendar.MINUTE, 5);
            puffer = calendar.getTimeInMillis() - zeitDieInOMSIZuBeginnWaere
                    .getTimeInMillis();
            if (puffer < -22 * 60 * 60 * 1000) {
                puffer += 24 * 60 * 60 * 1000;
            }
            // The fixed date only serves to turn seconds into hour and minute. For example, 30600
            // seconds shows 08:30.
            calendar = new GregorianCalendar(2000, 1, 1, 0, 0, 0);
            calendar.add(Calendar.SECOND, omsiTrip.getEndUhrzeit());
            ende = new Label(DateTimeUtils.formatHourMinute(calendar));
            tour = omsiTrip.getStartHaltestelle() + " - " + omsiTrip.getEndHaltestelle() + "\n"
                    + getLineLabel() + getLabelSeparator() + omsiTrip.getLinie() + "; " + getCirculationLabel()
                    + getLabelSeparator() + omsiTrip.getUmlauf();
            haltestellen = omsiTrip.getAnzahlHaltestellen();
            // The length is divided by 1000 and rounded to one decimal; for example, 12345 shows
            // 12.3.
            km = Formatter.roundToDecimals(omsiTrip.getLaenge() / 1000.0, 1);
            min = omsiTrip.getDauer();

            annehmen = new Button(getDriveLabel());
            // The button works only while the start is less than 30 minutes past the five-minute
            // mark; beyond that it is disabled.
            if (puffer > -1800000) {
                annehmen.setOnAction(event -> {
                    // The local trip is resolved only when the button is pressed, so a timetable
                    // without it produces the not-found error.
                    trip = findTrip(omsiTrip, karte);
                    if (getTrip() != null) {
                        tripAnnehmenMultiplayer(omsiTrip, karte);
                    } else {
                        DialogHelper.showError(getErrorTitle(), "", getTripNotFoundMessage());
                    }
                });
            } else {
                annehmen.setDisable(true);
            }
        }

        /**
         * A null trip gives a placeholder with dashes and the not-installed label, and no button.
         */
        public TripRow(String karte, Trip trip) {
            this.trip = trip;
            this.karte = new Label(karte);
            this.karte.setPrefWidth(210);
            this.karte.setWrapText(true);
            if (trip == null) {
                this.start = new Label("-");
                this.ende = new Label("-");
                this.evp = "-";
                this.tour = getNotInstalledLabel();
                return;
            }
            // Uses the current calendar's midnight plus the trip's start milliseconds; only hour
            // and minute are displayed.
            Calendar calendar = DateTimeUtils.copyDateTime(DateTimeUtils.getCalendar(true));
            calendar.add(Calendar.MINUTE, -calendar.get(Calendar.HOUR_OF_DAY) * 60);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.add(Calendar.MILLISECOND, (int) trip.getStartTime().getMillis());
            start = new Label(DateTimeUtils.formatHourMinute(calendar));
            calendar = new GregorianCalendar(2000, 1, 1, 0, 0, 0);
            calendar.add(Calendar.MILLISECOND, (int) trip.getEndTime().getMillis());
            ende = new Label(DateTimeUtils.formatHourMinute(calendar));
            tour = trip.getStartStop() + " - " + trip.getEndStop() + "\n" + getLineLabel()
                    + getLabelSeparator() + trip.getLine().getName() + "; " + getCirculationLabel()
                    + getLabelSeparator() + trip.getCirculation();
            min = (short) trip.getDuration();
            km = Formatter.roundToDecimals(trip.getLength() / 1000.0, 1);
            this.evp = BbsMain.getTripEvp(trip) + " Ev.P.";
            haltestellen = (short) trip.getStopCount();

            annehmen = new Button(getDriveLabel());
            annehmen.setOnAction(event -> {
                if (getTrip() != null) {
                    tripAnnehmenSingleplayer(trip, karte);
                } else {
                    DialogHelper.showError(getErrorTitle(), "", getTripNotFoundMessage());
                }
            });
        }

        /**
         * Accepts the trip on the server from a worker thread if the map is permitted. The answer
         * decides the next step: above 0 it is the shift id, below 0 the bonus-tour limit was hit,
         * and 0 means the trip was taken, which reloads the list. The finally block unlocks the
         * form when the worker ends.
         */
        private void tripAnnehmenMultiplayer(OmsiTripDto omsiTrip, String karte) {
            instance.form.setDisable(true);
            new Thread(() -> {
                try {
                    MapSchedule karteTemp = ContentLoader.getInstance().getMapByName(karte);
                    if (SessionState.hasCardPermission(karteTemp)) {
                        long antwort = BbsMain.getActiveBbs().tripAnnehmenEvent(id, false, false, -1,
                                SessionState.getCompanyId(), SessionState.getDeviceId());
                        // The trip's stop count, distance, duration and the current date go into
                        // the session before the answer is checked.
                        SessionState.setMaxStops(omsiTrip.getAnzahlHaltestellen());
                        SessionState.setMaxKm(Formatter.roundToDecimals(omsiTrip.getLaenge() / 1000.0, 1));
                        SessionState.setSelectedDate(SessionState.getAdjustedCalendar().getTime());
                        SessionState.setDuration(omsiTrip.getDauer());
                        runLater(() -> {
                            if (antwort > 0) {
                                // The trip is only started while the button still shows the drive
                                // label; otherwise the button is just disabled.
                                if (annehmen.getText().equals(getDriveLabel())) {
                                    SessionState.setCard(karteTemp);
                                    SessionState.setTrip(getTrip());
                                    SessionState.setShiftId(antwort);
                                    SessionState.setEventMode(true);
                                    clock.stop();
                                    // In weitereTour the previous trip's evaluation is submitted
                                    // first, and a failure stops here with the form unlocked.
                                    // After that the bus is assigned to the new shift, the game is
                                    // unpaused and the navigation views are shown.
                                    if (weitereTour) {
                                        try {
                                            BbsMain.submitEvaluation();
                                        } catch (Exception ex) {
                                            DialogHelper.showConnectionError();
                                            EventScreen.instance.form.setDisable(false);
                                            return;
                                        }
                                        new Thread(() -> BbsMain.getActiveBbs().busFuerSchichtAuswaehlen2(
                                                SessionState.getMBus().getId(), SessionState.getShiftId(), -1,
                                                SessionState.getDeviceId(), SessionState.getRemoteDeviceId(),
                                                true)).start();
                                        new Thread(() -> OmsiInterface.setPaused(false)).start();
                                        MainScreenController.showMainWindow();
                                        IbisOverlayController.busy.set(true);
                                        LoadingController.showNavigationStages();
                                        NetworkService.getInstance().setTripStarted(false);
                                        FileLog.getMainLog().log("\n\n----------------------------------------------------\n\n\n----------------------------------------------------\n\n\n---------------------------------------------------\n\n\n---------------------------------------------------\n\n\n---------------------------------------------------\n\n\nWeitere Event Tour Multiplayer");
                                        try {
                                            // The route is only shown on the map, with the game
                                            // window refocused two seconds later, when
                                            // OmniNavigation.jar is not found under the configured
                                            // path.
                                            if (!FileUtils.fileExists(
                                                    AppSettings.getOmniNavigationPath()
                                                            + "OmniNavigation.jar")) {
                                                BusMapView.showRoute();
                                                new Thread(() -> {
                                                    try {
                                                        Thread.sleep(2000);
                                                    } catch (InterruptedException ex) {
                                                    }
                                                    OmsiInterface.focusOmsi();
                                                }).start();
                                            }
                                        } catch (Exception ex) {
                                        }
                                        FormManager.getInstance().closeWindowOf(instance.form);
                                    } else if (SessionState.isEmergencyMode()) {
                                        DialogHelper.showInfo(getHintLabel(), getGoToBusPrompt(), "", false);
                                        DepotController.setPreviousForm("multiplayer.schicht/Event");
                                        SessionState.setPlayerAtPc(false);
                                        DepotController.setWorkshopBusId(0);
                                        FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
                                    } else {
                                        Socket.showGoToBusMessages();
                                        BbsMain.openUnrealForm();
                                    }
                                } else {
                                    annehmen.setDisable(true);
                                }
                            } else if (antwort < 0) {
                                DialogHelper.showError(getErrorTitle(), "", getBonusTourLimitMessage());
                            } else {
                                DialogHelper.showError(getErrorTitle(), "", getTourTakenMessage());
                                tripsAuflisten();
                            }
                        });
                    } else {
                        DialogHelper.showWarning(getErrorTitle(), "", noPermissionForMap());
                    }
                } catch (Exception ex) {
                    System.out.println(Formatter.stackTraceToString(ex));
                    DialogHelper.showConnectionError();
                    return;
                } finally {
                    BbsMain.enableForm(instance.form);
                }
            }).start();
        }

        /**
         * Career accept: premium only. Outside weitereTour the card is looked up by map name and
         * its routes are refreshed for today. In weitereTour the card set by fillFromCard is kept.
         * Missing card or trip stops with an error.
         */
        private void tripAnnehmenSingleplayer(Trip trip, String karte) {
            if (!SessionState.hasPremium()) {
                DialogHelper.showWarning(getHintLabel(), "", getPremiumOnlyFeatureText());
                return;
            }
            SessionState.setSubstituteTour((TourListController.TourRow) null);
            SessionState.setEventMode(true);
            if (!weitereTour) {
                SessionState.setCard(ContentLoader.getInstance().getMapByName(karte));
                SessionState.getCard().updateRoutes(DateTimeUtils.getCalendar(true).getTime());
                SessionState.setSelectedDate(DateTimeUtils.getCalendar(true).getTime());
            }
            SessionState.setTrip(trip);
            if (SessionState.getCard() == null) {
                DialogHelper.showError(getErrorTitle(), "", getNoDriveMapMessage());
                return;
            }
            if (SessionState.getTrip() == null) {
                DialogHelper.showError(getErrorTitle(), "", getTripNotFoundMessage());
                return;
            }
            // weitereTour submits the previous evaluation on a worker thread, then unpauses the
            // game and swaps to the driving views. Each view step has its own try, so one failure
            // does not block the rest or the final close.
            if (weitereTour) {
                form.setDisable(true);
                new Thread(() -> {
                    try {
                        BbsMain.submitEvaluation();
                    } catch (Exception ex) {
                        DialogHelper.showConnectionError();
                        runLater(() -> form.setDisable(false));
                        return;
                    }
                    new Thread(() -> OmsiInterface.setPaused(false)).start();
                    FileLog.getMainLog().log("\n\n----------------------------------------------------\n\n\n----------------------------------------------------\n\n\n---------------------------------------------------\n\n\n---------------------------------------------------\n\n\n---------------------------------------------------\n\n\nWeitere Tour Singleplayer (Event)");
                    runLater(() -> {
                        try {
                            MainScreenController.showMainWindow();
                        } catch (Exception ex) {
                            Logger.getLogger(TourController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        IbisOverlayController.busy.set(true);
                        try {
                            LoadingController.showNavigationStages();
                        } catch (Exception ex) {
                            Logger.getLogger(TourController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        try {
                            BusMapView.showRoute();
                            new Thread(() -> {
                                try {
                                    Thread.sleep(2000);
                                } catch (InterruptedException ex) {
                                }
                                OmsiInterface.focusOmsi();
                            }).start();
                        } catch (Exception ex) {
                            Logger.getLogger(TourController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        form.setDisable(false);
                        FormManager.getInstance().closeWindowOf(form);
                    });
                }).start();
            } else {
                // Outside weitereTour the player continues to the career depot screen.
                runLater(() -> {
                    FormManager.getInstance().showForm("singleplayer/Betriebshof");
                });
            }
        }

        /**
         * The getters below return the fields as they are. The column bindings call them to fill
         * each cell, and tripsAuflisten reads getKarte and the tour text to detect not-installed
         * rows.
         */
        public Label getStart() {
            return start;
        }

        public void setStart(Label start) {
            this.start = start;
        }

        public Label getEnde() {
            return ende;
        }

        public void setEnde(Label ende) {
            this.ende = ende;
        }

        public String getTour() {
            return tour;
        }

        public void setTour(String tour) {
            this.tour = tour;
        }

        public double getKm() {
            return km;
        }

        public void setKm(double km) {
            this.km = km;
        }

        public short getMin() {
            return min;
        }

        public void setMin(short min) {
            this.min = min;
        }

        public short getHaltestellen() {
            return haltestellen;
        }

        public void setHaltestellen(short haltestellen) {
            this.haltestellen = haltestellen;
        }

        public Trip getTrip() {
            return trip;
        }

        public void setTrip(Trip trip) {
            this.trip = trip;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Button getAnnehmen() {
            return annehmen;
        }

        public void setAnnehmen(Button annehmen) {
            this.annehmen = annehmen;
        }

        public Label getKarte() {
            return karte;
        }

        public void setKarte(Label karte) {
            this.karte = karte;
        }

        /**
         * Only meaningful for rows built from a server trip; other rows keep the default 0.
         */
        public long getPuffer() {
            return puffer;
        }

        public void setPuffer(long puffer) {
            this.puffer = puffer;
        }

        /**
         * Already formatted with the " Ev.P." suffix, or "-" for not-installed rows, which is why
         * the column sorts by the leading number.
         */
        public String getEvp() {
            return evp;
        }

        public void setEvp(String evp) {
            this.evp = evp;
        }
    }

}
