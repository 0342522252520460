/*
 * Shows a player's progress in a timed points event, lets them collect the rewards they have
 * unlocked at three stages, and offers candidate tours to drive. initialize wires up the table and
 * clock, then calls loadMission, which fetches progress on a worker thread and afterwards calls
 * tripsAuflisten on the JavaFX thread. tripsAuflisten replays rows cached in tripsByCard if the
 * last search was under five minutes ago; otherwise searchTrips picks new ones, from server trips
 * in multiplayer and from local timetables in singleplayer. The static mission and furtherTour
 * fields are shared state that must be set before the form loads. Accepting a TripRow reserves or
 * starts the tour and moves to the next screen.
 */
package app.caldenia;

import app.multiplayer.ChatForm;
import app.multiplayer.LoadingForm;

import app.bus.DepotController;

import audio.SoundManager;

import app.text.FileLog;
import app.text.LocalizedStrings;

import app.controller.EvaluationController;
import app.controller.PremiumScreen;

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

import javafx.application.Platform;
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
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;

import minimap.BusMapView;

import quarania.OmsiInterface;

import os.system.StationMatcher;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DayTime;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;

import screens.TourController;
import screens.TourResultController;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionKeepAlive;
import system.SessionState;
import system.Tabellenklasse;

import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.Route;
import app.timetable.Trip;

import qualaTor.Socket;
import qualaTor.UnrealThread;

import rallevel.AuswertungKarteDto;
import rallevel.CaldeNia;
import rallevel.CaldeNiaBelohnungDto;
import rallevel.CaldeNiaDto;
import rallevel.Karte;
import rallevel.MBusDto;
import rallevel.OmsiTripDto;

public class CaldeNiaController implements Initializable {

    /**
     * Both of its hooks are overridden to do nothing, so it only drives labelUhrzeit; it is
     * started only in multiplayer but is stopped on every exit path.
     */
    private ClockUpdater clock;
    /**
     * Static, so it must be assigned before the form is loaded: initialize dereferences it at once
     * for the event period, and every threshold and limit below is read from it.
     */
    public static CaldeNia mission;
    /**
     * False when tours are chosen from the event menu; true when continuing after a finished tour,
     * which narrows the search to the current card and changes what the back arrow does.
     */
    private static boolean furtherTour = false;
    /**
     * Static, so it survives closing and reopening the form; tripsAuflisten replays it for up to
     * five minutes after the event tour timestamp. It is keyed by SessionState.getCompanyId() and
     * cleared when the bus is returned.
     */
    private static Map<Long, List<TripRow>> tripsByCard = new HashMap<>();
    /**
     * Written by loadMission's worker thread and read on the JavaFX thread; null until the first
     * load succeeds, which is why tripsAuflisten is only called when it is set.
     */
    private CaldeNiaDto missionDto;
    /**
     * Set in initialize; TripRow.tripAnnehmenMultiplayer uses it to disable and re-enable the form
     * that created the row.
     */
    private static CaldeNiaController instance;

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
    private Label labelErklaerung2;
    @FXML
    private Label labelErklaerung3;
    @FXML
    private Label labelUhrzeit;
    @FXML
    private Label labelEventZeit;
    @FXML
    private Button buttonEinsammeln1;
    @FXML
    private Button buttonEinsammeln2;
    @FXML
    private Button buttonEinsammeln3;
    @FXML
    private Button buttonPremium;
    @FXML
    private ProgressBar progressbarSpieler;
    @FXML
    private HBox hbox;
    @FXML
    private HBox hboxPremium;
    @FXML
    private VBox vbox;
    @FXML
    private Label labelPunkte;
    @FXML
    private Text belohnungText1;
    @FXML
    private Text belohnungText2;
    @FXML
    private Text belohnungText3;
    @FXML
    private Label belohnung1;
    @FXML
    private Label belohnung2;
    @FXML
    private Label belohnung3;

    //-0 = Verfügbare Tour (default)
    //-1 = Weitere Tour
    public static void setFurtherTour(boolean weitereTour) {
        // Starting a further tour zeroes the timestamp, so currentTimeMillis minus it is far
        // beyond 300000 ms. tripsAuflisten then skips the cache, and searchTrips clears the
        // preferred tour and map lists before searching.
        furtherTour = weitereTour;
        if (weitereTour) AppSettings.setEventTourTimestamp(0L);
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Assigned first so that TripRow handlers created later can reach this form.
        instance = this;

        // Text nodes are coloured through -fx-fill rather than the label text-fill, so dark mode
        // must set the fill of the three reward texts by hand.
        if (AppSettings.getDarkMode()) {
            belohnungText1.setStyle("-fx-fill: white;");
            belohnungText2.setStyle("-fx-fill: white;");
            belohnungText3.setStyle("-fx-fill: white;");
        }

        //Spielmodus: 1 = Singleplayer, 2 = Multiplayer
        if (!furtherTour && SessionState.getGameMode() != SessionState.MODE_CAREER) {
            // The close-shift escape handler is used only for a normal event visit outside career
            // mode; further tours and career mode get the MENU_NONE handler.
            FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_CLOSE_SHIFT), form);
        } else {
            FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        }

        BbsMain.styleNodes((Pane) form);
        setTexts();
        // These strings match the TripRow getters (start → getStart, karte → getKarte and so on),
        // so renaming a getter needs the same change here.
        FormManager.getInstance().setColumnProperty(spalteStart, "start");
        FormManager.getInstance().setColumnProperty(spalteEnde, "ende");
        FormManager.getInstance().setColumnProperty(spalteTour, "tour");
        FormManager.getInstance().setColumnProperty(spalteHaltestellen, "haltestellen");
        FormManager.getInstance().setColumnProperty(spalteKm, "km");
        FormManager.getInstance().setColumnProperty(spalteMin, "min");
        FormManager.getInstance().setColumnProperty(spalteAnnehmen, "annehmen");
        FormManager.getInstance().setColumnProperty(spalteEvp, "evp");
        FormManager.getInstance().setColumnProperty(spalteKarte, "karte");
        //Sortiermethoden setzen
        spalteStart.setComparator(new Comparators.TimeLabelComparator(false));
        spalteEnde.setComparator(new Comparators.TimeLabelComparator(false));
        spalteKarte.setComparator(new Comparators.LabelTextComparator());
        spalteEvp.setComparator(new Comparators.DecimalPrefixComparator());
        //Überschrift aufhübschen
        Label labelH = new Label("H");
        // The column's own text is set to empty in setTexts, so this styled "H" label is the only
        // header shown for the stop count.
        labelH.setStyle("-fx-text-fill: #FFFF00; -fx-effect: dropshadow(three-pass-box, rgba(19, 95, 19, 1), 10, 0.9, 0, 0);");
        spalteHaltestellen.setGraphic(labelH);
        FormManager.getInstance().disableColumnReordering(tabelle);
        // Builds the event period as weekday plus date-time of the start, a dash, then weekday
        // plus date-time of the end, both taken from the static mission.
        labelEventZeit.setText(LeitstellenSession.getWeekdayName(CaldeNiaController.mission.getBeginn().toGregorianCalendar()) + ", " + DateTimeUtils.formatDateTime(CaldeNiaController.mission.getBeginn().toGregorianCalendar().getTimeInMillis(), true) + "  -  " + LeitstellenSession.getWeekdayName(CaldeNiaController.mission.getEnde().toGregorianCalendar()) + ", " + DateTimeUtils.formatDateTime(CaldeNiaController.mission.getEnde().toGregorianCalendar().getTimeInMillis(), true));

        // Anonymous subclass with empty hooks: nothing here reacts to intervals or day changes,
        // only the clock text is kept current.
        clock = new ClockUpdater(labelUhrzeit) {
            @Override
            public void onInterval() {
                //do nothing
            }

            @Override
            public void onDayChange() {
                //do nothing
            }
        };

        // Outside multiplayer the clock is never started and its label stays blank; zurueck still
        // calls stop on it.
        if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
            clock.start();
        } else {
            labelUhrzeit.setText("");
        }

        //Caldenia laden
        loadMission();
    }

    /**
     * Several labels are blanked here and only filled once loadMission has data, so the form never
     * shows stale text while loading. The points column header uses "EP" in multiplayer and the
     * career abbreviation otherwise, the same rule TripRow uses for its evp suffix.
     */
    private void setTexts() {
        labelEvent.setText(LocalizedStrings.getCaldeNiaLabel());
        //tabellenspalten
        spalteStart.setText(LocalizedStrings.getFromLabel());
        spalteEnde.setText(LocalizedStrings.toLabel());
        spalteTour.setText(LocalizedStrings.getTourLabel());
        spalteHaltestellen.setText("");
        spalteAnnehmen.setText("");
        spalteKarte.setText(LocalizedStrings.getMapLabel());
        spalteEvp.setText(SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER ? "EP" : LocalizedStrings.getCareerPointsAbbreviation());

        //labels
        labelErklaerung.setText("");
        labelErklaerung2.setText("");
        labelErklaerung3.setText("");

        tabelle.setPlaceholder(new Label(""));
        labelUhrzeit.setText("");

        buttonEinsammeln1.setText(LocalizedStrings.getCollectLabel());
        buttonEinsammeln2.setText(LocalizedStrings.getCollectLabel());
        buttonEinsammeln3.setText(LocalizedStrings.getCollectLabel());
        buttonPremium.setText(LocalizedStrings.getBuyPremiumLabel());
    }

    /**
     * Loads the player's mission progress in the background. The finally block always re-enables
     * the form, and lists the trips whenever mission data is available.
     */
    private void loadMission() {
        // Hidden and disabled until the worker thread has data; the finally block of the worker
        // re-enables the form.
        hbox.setVisible(false);
        form.setDisable(true);
        buttonPremium.setVisible(false);

        Runnable r = () -> {
            try {
                // The network call runs on the worker thread; all node changes are then posted
                // through Platform.runLater, because JavaFX nodes may only be changed on the
                // application thread.
                missionDto = BbsMain.getActiveBbs().getCaldeNiaDaten(SessionState.getDeviceId(), mission.getId());
                Platform.runLater(() -> {
                    hbox.setVisible(true);
                    labelPunkte.setText(missionDto.getGesammeltePunkte() + " / " + mission.getMaxPunkte());
                    // The cast avoids integer division, which would give 0 until the player is
                    // done; for example 45 of 150 points gives 0.3.
                    progressbarSpieler.setProgress((double) missionDto.getGesammeltePunkte() / mission.getMaxPunkte());
                    labelErklaerung.setText(LocalizedStrings.getRefueledMessage((SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER ? LocalizedStrings.experiencePointsLabel() : LocalizedStrings.getCareerPointsAbbreviation()), mission.getBonus()));
                    labelErklaerung2.setText(LocalizedStrings.premiumToursMessage((int) mission.getPremiumTouren(), (int) mission.getStandardTouren()));

                    labelErklaerung3.setText(LocalizedStrings.tourPointsMessage(mission.getPunkteProTour()));

                    belohnungText1.setText("");
                    belohnungText2.setText("");
                    belohnungText3.setText("");
                    // Each stage threshold is shown as plain text, using the same rewardThreshold
                    // rule that updateCollectButtons uses to unlock the collect button.
                    belohnung1.setText("" + rewardThreshold(1, mission.getMaxPunkte()));
                    belohnung2.setText("" + rewardThreshold(2, mission.getMaxPunkte()));
                    belohnung3.setText("" + rewardThreshold(3, mission.getMaxPunkte()));
                    // An invisible node still takes layout space in an HBox, so for premium
                    // players the button is also removed from hboxPremium.
                    buttonPremium.setVisible(!SessionState.hasPremium());
                    if (!buttonPremium.isVisible()) {
                        hboxPremium.getChildren().remove(buttonPremium);
                    }
                    // Each reward is appended to the Text of its stage as "value symbol" plus a
                    // newline, with the value formatted to zero decimals; any stage other than 2
                    // or 3 falls through to the first Text.
                    for (CaldeNiaBelohnungDto caldeNiaBelohnungDto : missionDto.getCaldeNiaBelohnungen()) {
                        Text belohnung = belohnungText1;
                        switch (caldeNiaBelohnungDto.getStufe()) {
                            case 2:
                                belohnung = belohnungText2;
                                break;
                            case 3:
                                belohnung = belohnungText3;
                                break;
                        }
                        belohnung.setText(belohnung.getText() + Formatter.formatNumber(caldeNiaBelohnungDto.getWert(), 0) + " " + currencySymbol(caldeNiaBelohnungDto.getArt()) + "\n");
                    }
                    // Drops the trailing newline left by the loop; the empty check avoids
                    // substring(0, -1) throwing on a stage with no rewards.
                    if (!belohnungText1.getText().isEmpty()) belohnungText1.setText(belohnungText1.getText().substring(0, belohnungText1.getText().length() - 1));
                    if (!belohnungText2.getText().isEmpty()) belohnungText2.setText(belohnungText2.getText().substring(0, belohnungText2.getText().length() - 1));
                    if (!belohnungText3.getText().isEmpty()) belohnungText3.setText(belohnungText3.getText().substring(0, belohnungText3.getText().length() - 1));

                    // Must run after missionDto is set, because it compares each reward's stage
                    // and collected flag against the points just loaded.
                    updateCollectButtons();

                    // labelErklaerung3 is reused as a centred notice; once the event has ended,
                    // its tour-points text is replaced by the end message.
                    Label labelPlaceholder = labelErklaerung3;
                    labelPlaceholder.setAlignment(Pos.CENTER);
                    labelPlaceholder.setTextAlignment(TextAlignment.CENTER);

                    // The event counts as over when its end lies before the session's current
                    // time; the thank-you text is added only for players who earned at least one
                    // point.
                    if (mission.getEnde().toGregorianCalendar().getTimeInMillis() < SessionState.getCurrentCalendar().getTimeInMillis()) {
                        String text = LocalizedStrings.caldeNiaOverMessage();
                        if (missionDto.getGesammeltePunkte() > 0) {
                            text += " " + LocalizedStrings.getThankYouForParticipatingMessage();
                        }
                        labelPlaceholder.setText(text);
                    }
                    // At full points the premium offer is hidden, and tripsAuflisten lowers the
                    // daily tour limit to 1.
                    if (missionDto.getGesammeltePunkte() >= mission.getMaxPunkte()) {
                        hboxPremium.setVisible(false);
                        labelErklaerung.setText(LocalizedStrings.caldeNiaCompletedMessage());
                    }
                });
            } catch (Exception ex) {
                // The return still runs the finally block, so the form is re-enabled;
                // tripsAuflisten is then called only if an earlier load left missionDto set.
                DialogHelper.showConnectionError();
                return;
            } finally {
                Platform.runLater(() -> {
                    form.setDisable(false);
                    if (missionDto != null) tripsAuflisten();
                });
            }
        };
        new Thread(r).start();
    }

    /**
     * Only "EUR" is mapped to a symbol; any other reward kind is printed as its code.
     */
    private String currencySymbol(String art) {
        switch (art) {
            case "EUR":
                return "€";
            default:
                return art;
        }
    }

    @FXML
    private void einsammeln1(ActionEvent event) {
        // Disabling the button before the request stops a second click from sending another
        // collect call; loadMission rebuilds the button state afterwards.
        buttonEinsammeln1.setDisable(true);
        collectReward(1);
    }

    @FXML
    private void einsammeln2(ActionEvent event) {
        buttonEinsammeln2.setDisable(true);
        collectReward(2);
    }

    @FXML
    private void einsammeln3(ActionEvent event) {
        buttonEinsammeln3.setDisable(true);
        collectReward(3);
    }

    /**
     * Sends the collect request for one stage. In singleplayer the career object is fetched again
     * afterwards, so session state reflects the reward. On success a level-up sound plays and
     * loadMission reloads everything. The finally block re-enables the form on both paths.
     */
    private void collectReward(int stufe) {
        form.setDisable(true);
        Runnable r = () -> {
            try {
                if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                    BbsMain.getActiveBbs().caldeNiaBelohnungAbholen(SessionState.getDeviceId(), mission.getId(), stufe);
                } else {
                    BbsMain.getActiveBbs().caldeNiaBelohnungAbholenSP(SessionState.getDeviceId(), mission.getId(), stufe);
                    SessionState.setCareer(BbsMain.getActiveBbs().getKarriereSingleplayer(SessionState.getDeviceId()));
                }
                Platform.runLater(() -> {
                    SoundManager.getInstance().playLevelUp();
                    loadMission();
                });
            } catch (Exception ex) {
                DialogHelper.showConnectionError();
                return;
            } finally {
                BbsMain.enableForm(form);
            }
        };
        new Thread(r).start();
    }

    /**
     * All three buttons are hidden first. A button is shown again only if some reward of its stage
     * is not yet collected and the player's points reach that stage's threshold. Several rewards
     * in one stage just set the same button again.
     */
    private void updateCollectButtons() {
        buttonEinsammeln1.setVisible(false);
        buttonEinsammeln2.setVisible(false);
        buttonEinsammeln3.setVisible(false);
        for (CaldeNiaBelohnungDto caldeNiaBelohnungDto : missionDto.getCaldeNiaBelohnungen()) {
            if (caldeNiaBelohnungDto.getStufe() == 1 && !caldeNiaBelohnungDto.isEingesammelt() && rewardThreshold(1, mission.getMaxPunkte()) <= missionDto.getGesammeltePunkte()) {
                buttonEinsammeln1.setVisible(true);
                buttonEinsammeln1.setDisable(false);
            }
            if (caldeNiaBelohnungDto.getStufe() == 2 && !caldeNiaBelohnungDto.isEingesammelt() && rewardThreshold(2, mission.getMaxPunkte()) <= missionDto.getGesammeltePunkte()) {
                buttonEinsammeln2.setVisible(true);
                buttonEinsammeln2.setDisable(false);
            }
            if (caldeNiaBelohnungDto.getStufe() == 3 && !caldeNiaBelohnungDto.isEingesammelt() && rewardThreshold(3, mission.getMaxPunkte()) <= missionDto.getGesammeltePunkte()) {
                buttonEinsammeln3.setVisible(true);
                buttonEinsammeln3.setDisable(false);
            }
        }
    }

    /**
     * Stage 1 needs 28 % and stage 2 needs 64 % of maxPunkte; any other stage needs all of it. The
     * value is then snapped to a multiple of 5 when it lies close to one, as the two checks below
     * do.
     */
    private int rewardThreshold(int stufe, int maxPunkte) {
        float benoetigtePunkte = maxPunkte;
        switch (stufe) {
            case 1:
                benoetigtePunkte = maxPunkte * 0.28f;
                break;
            case 2:
                benoetigtePunkte = maxPunkte * 0.64f;
                break;
        }
        int result = Math.round(benoetigtePunkte);
        // If the truncated value is a multiple of 5, round down to it; e.g. maxPunkte 163 at stage
        // 1 gives 45.64, which rounds to 46 but becomes 45 here.
        if (((int) benoetigtePunkte % 5) == 0) {
            result = (int) benoetigtePunkte;
        }
        // If adding 0.49 rounds to a multiple of 5, round up to it; e.g. maxPunkte 194 at stage 1
        // gives 54.32, which becomes 55, and at stage 2 gives 124.16, which becomes 125.
        if (Math.round(benoetigtePunkte + 0.49f) % 5 == 0) {
            result = Math.round(benoetigtePunkte + 0.49f);
        }
        return result;
    }

    /**
     * Premium kaufen, um mehr Touren pro Tag starten zu können.
     */
    @FXML
    private void premiumKaufen(ActionEvent event) {
        PremiumScreen.returnScreen = "multiplayer.schicht/CaldeNia"; //Rücksprung zu dieser Form
        FormManager.getInstance().showForm("formulare/PremiumKaufen");
    }

    /**
     * Called after loadMission and again when a tour has been taken by someone else. It empties
     * the table, then returns early outside the event window or when today's limit is reached;
     * otherwise it replays cached rows or starts a new search.
     */
    @FXML
    private void tripsAuflisten() {
        tabelle.setPlaceholder(new Label(""));
        tabelle.getItems().clear();
        // Before the event starts or after it ends the table stays empty with a blank placeholder.
        if (mission.getBeginn().toGregorianCalendar().getTimeInMillis() > SessionState.getCurrentCalendar().getTimeInMillis() || mission.getEnde().toGregorianCalendar().getTimeInMillis() < SessionState.getCurrentCalendar().getTimeInMillis()) {
            return;
        }
        // This placeholder remains when the daily limit below stops the listing.
        tabelle.setPlaceholder(new Label(LocalizedStrings.tomorrowNextTourMessage()));

        // Premium players get getPremiumTouren per day, others getStandardTouren. For example,
        // with a standard limit of 2 and 2 tours finished today, nothing is listed.
        int limit;
        if (SessionState.hasPremium()) {
            limit = mission.getPremiumTouren();
        } else {
            limit = mission.getStandardTouren();
        }
        if (missionDto.getGesammeltePunkte() >= mission.getMaxPunkte()) {
            limit = 1;
        }
        if (limit <= missionDto.getAbgeschlosseneTourenHeute()) {
            return;
        }

        // Cached rows are reused only within 300000 ms (five minutes) of the event tour timestamp
        // and only if an entry exists for this company; an empty entry falls through to a new
        // search.
        if (System.currentTimeMillis() - AppSettings.getEventTourTimestamp() < 300000L && tripsByCard.containsKey(SessionState.getCompanyId()) && !tripsByCard.isEmpty()) {
            if (!tripsByCard.get(SessionState.getCompanyId()).isEmpty()) {
                form.setDisable(true);
                tabelle.setPlaceholder(new Label(LocalizedStrings.loadingText()));
                // After a 250 ms pause on a worker thread, the rows are re-added in the finally
                // block, which runs even if the sleep is interrupted and the catch returns.
                Runnable r = () -> {
                    try {
                        Thread.sleep(250);
                    } catch (InterruptedException ex) {
                        return;
                    } finally {
                        Platform.runLater(() -> {
                            BbsMain.enableForm(form);
                            tabelle.setPlaceholder(new Label(""));
                            List<TripRow> toRemove = new ArrayList<>();
                            for (TripRow tripTabelle : tripsByCard.get(SessionState.getCompanyId())) {
                                tabelle.getItems().add(tripTabelle);
                                // In career mode a row labelled as not installed is checked again.
                                // If the matching career card now has a local schedule, the row is
                                // dropped and findTripOnMap is asked for a new one; passing an
                                // empty list and index 0 means no map list is changed.
                                if (SessionState.getGameMode() == SessionState.MODE_CAREER && tripTabelle.tour.equals(LocalizedStrings.getNotInstalledLabel())) {
                                    if (SessionState.getCareerCards().size() < 1) {
                                        SessionState.setCareerCards(BbsMain.getActiveBbs().getKarriereKartenSP(SessionState.getCareer().getId()));
                                    }
                                    for (Karte karte : SessionState.getCareerCards()) {
                                        if (karte.getName().equals(tripTabelle.getKarte().getText())) {
                                            MapSchedule omsiKarte = ContentLoader.getInstance().getMapByName(karte.getName());
                                            if (omsiKarte != null) {
                                                tabelle.getItems().remove(tripTabelle);
                                                findTripOnMap(new ArrayList<>(), 0, karte, omsiKarte);
                                                toRemove.add(tripTabelle);
                                            }
                                        }
                                    }
                                }
                            }
                            // Removal waits until after the loop, because removing from the list
                            // being iterated would throw ConcurrentModificationException.
                            for (TripRow tripTabelle : toRemove) {
                                tripsByCard.get(SessionState.getCompanyId()).remove(tripTabelle);
                            }
                        });
                    }
                };
                new Thread(r).start();
            } else {
                searchTrips();
            }
        } else {
            searchTrips();
        }
    }

    /**
     * Shows a spinner, then runs the mode-specific search on a worker thread. The finally block
     * swaps in a no-tour placeholder, which appears only if no row was added, and re-enables the
     * form.
     */
    private void searchTrips() {
        form.setDisable(true);
        tabelle.setPlaceholder(new ProgressIndicator(-1));
        // After five minutes the preferred tour and map lists are cleared and the window restarts;
        // within it, earlier offers stay preferred, so reopening the form tends to show the same
        // tours.
        if (System.currentTimeMillis() - AppSettings.getEventTourTimestamp() >= 300000L) {
            AppSettings.eventTourIds.clear();
            AppSettings.eventMapIds.clear();
            AppSettings.setEventTourTimestamp(System.currentTimeMillis());
        }
        // A fresh list for this company, so a later replay only shows rows from this search.
        tripsByCard.put(SessionState.getCompanyId(), new ArrayList<>());

        Runnable r = () -> {
            try {
                if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                    searchMultiplayerTrips();
                } else {
                    searchSingleplayerTrips();
                }
            } catch (Exception ex) {
                Logger.getLogger(CaldeNiaController.class.getName()).log(Level.SEVERE, null, ex);
                DialogHelper.showConnectionError();
                return;
            } finally {
                Platform.runLater(() -> {
                    tabelle.setPlaceholder(new Label(LocalizedStrings.noTourAvailable()));
                    form.setDisable(false);
                });
            }
        };
        new Thread(r).start();
    }

    /**
     * Builds an ordered list of maps and takes the first acceptable trip from at most 20 of them.
     * Only one row is added per search because of the break after a pick.
     */
    private void searchMultiplayerTrips() {
        List<MapSchedule> karten = new ArrayList<>();
        if (!furtherTour) {
            // Draws up to 10 maps at random, weighted by how many tours the player finished on
            // each. For example, counts A=6, B=3, C=1 give a sum of 10; a draw of 7 leaves 1 after
            // A and -2 after B, so B is picked. Each drawn entry is removed even when its map is
            // not installed, so the loop always ends.
            List<AuswertungKarteDto> auswertungenProKarte = BbsMain.getActiveBbs().getAbgeschlosseneTourenProKarte(SessionState.getDeviceId());
            if (!auswertungenProKarte.isEmpty()) {
                while (karten.size() < 10 && !auswertungenProKarte.isEmpty()) {
                    int summe = 0;
                    for (AuswertungKarteDto auswertungKarteDto : auswertungenProKarte) {
                        summe += auswertungKarteDto.getAbgeschlosseneTouren();
                    }
                    int zufall = Formatter.randomInRange(0, summe);
                    for (int i = 0; i < auswertungenProKarte.size(); i++) {
                        zufall -= auswertungenProKarte.get(i).getAbgeschlosseneTouren();
                        if (zufall <= 0) {
                            MapSchedule karte = ContentLoader.getInstance().getMapByName(auswertungenProKarte.get(i).getKarte());
                            if (karte != null) karten.add(karte);
                            auswertungenProKarte.remove(i);
                            break;
                        }
                    }
                }
            }
            // The remaining installed maps are appended in loader order, skipping any already
            // drawn.
            for (MapSchedule karte : ContentLoader.getInstance().getMaps()) {
                if (!karten.contains(karte)) karten.add(karte);
            }
        } else {
            //Weitere Tour
            karten.add(SessionState.getCard());
        }
        if (!karten.isEmpty()) {
            Set<String> trips = new HashSet<>();
            int anzahlVersuche = 0;
            //Kürzlich gefahrene OMSI-Karten bevorzugt
            try {
                // Maps used recently are moved to the front. Each one is inserted at index 0, so a
                // later entry in eventMapIds ends up ahead of an earlier one. Errors here are
                // ignored and the list order is kept as far as it got.
                for (Long kartenId : AppSettings.eventMapIds) {
                    for (int i = 0; i < karten.size(); i++) {
                        MapSchedule karte = karten.get(i);
                        if (karte.getNameHash().longValue() == kartenId.longValue()) {
                            karten.remove(karte);
                            karten.add(0, karte);
                            break;
                        }
                    }
                }
            } catch (Exception ex) {
                //nichts
            }
            //Touren suchen
            for (int i = 0; i < 20 && karten.size() > i; i++) {
                MapSchedule karte = karten.get(i);
                List<OmsiTripDto> tripsTemp = BbsMain.getActiveBbs().getAktuelleSpontaneTrips(karte.getName(), SessionState.getCompanyId(), SessionState.getDeviceId());
                List<OmsiTripDto> moeglicheTrips = new ArrayList<>();
                List<OmsiTripDto> moeglicheTripsBevorzugt = new ArrayList<>();

                for (OmsiTripDto omsiTripDto : tripsTemp) {
                    // A trip is a candidate only if it is not taken and fits after the current
                    // trip, starts more than ten minutes from now, lasts 2 to 90 minutes, has more
                    // than 2 stops and is shorter than 50000 in length units (shown as km after
                    // dividing by 1000).
                    if (isTripFree(omsiTripDto, karte.getName()) && isStartInTime(omsiTripDto) && omsiTripDto.getDauer() >= 2 && omsiTripDto.getDauer() <= 90 && omsiTripDto.getAnzahlHaltestellen() > 2 && omsiTripDto.getLaenge() < 50000) {
                        moeglicheTrips.add(omsiTripDto);
                        // Trips offered earlier in this five-minute window are preferred, and on a
                        // further tour so are trips starting where the current trip ends.
                        if (AppSettings.eventTourIds.contains(omsiTripDto.getId()) || (furtherTour && StationMatcher.matchStations(omsiTripDto.getStartHaltestelle(), SessionState.getTrip().getEndStop()))) {
                            moeglicheTripsBevorzugt.add(omsiTripDto);
                        }
                    }
                }

                //wenn bevorzugte Touren vorhanden sind, möglichsten Touren überschreiben
                //sind keine bevorzugten Touren vorhanden, wird automatisch mit den möglichen Touren weitergemacht
                if (moeglicheTripsBevorzugt.size() > 0) {
                    moeglicheTrips.clear();
                    moeglicheTrips.addAll(moeglicheTripsBevorzugt);
                }

                if (moeglicheTrips.size() > 0) {
                    OmsiTripDto omsiTripDto = moeglicheTrips.get(Formatter.randomInRange(0, moeglicheTrips.size() - 1));
                    // tripKey identifies a trip within this search; a repeat of a key already
                    // picked does not add a row and triggers the retry branch below.
                    if (!trips.contains(tripKey(omsiTripDto))) {
                        trips.add(tripKey(omsiTripDto));
                        // The row and the preference lists are updated on the JavaFX thread,
                        // because they feed the table and the saved settings.
                        Platform.runLater(() -> {
                            TripRow tripTabelle = new TripRow(omsiTripDto, karte.getName());
                            tripsByCard.get(SessionState.getCompanyId()).add(tripTabelle);
                            tabelle.getItems().add(tripTabelle);
                            AppSettings.eventTourIds.add(omsiTripDto.getId());
                            AppSettings.eventMapIds.add(karte.getNameHash());
                            AppSettings.saveConfig();
                        });
                        break;
                    } else {
                        if (anzahlVersuche++ < 10) i--;
                    }
                } else {
                    karten.remove(i--);
                }
            }
            AppSettings.saveConfig();
        }
    }

    /**
     * Reloads the career cards and sets today as the selected date, which findTripOnMap uses for
     * timetable lookups. A further tour searches only the current card; otherwise the cards are
     * shuffled, recently used ones are moved first, and up to 20 are tried until the table has a
     * row.
     */
    private void searchSingleplayerTrips() throws InterruptedException {
        SessionState.setCareerCards(BbsMain.getActiveBbs().getKarriereKartenSP(SessionState.getCareer().getId()));
        SessionState.setSelectedDate(DateTimeUtils.toDate(LocalDate.now()));
        // Only the card matching the current session card is searched, and the method returns
        // without the shuffle below.
        if (furtherTour) {
            for (Karte karte : SessionState.getCareerCards()) {
                if (SessionState.getCard().getName().equals(karte.getName())) {
                    MapSchedule omsiKarte = ContentLoader.getInstance().getMapByName(karte.getName());
                    if (omsiKarte != null) findTripOnMap(new ArrayList<>(), 0, karte, omsiKarte);
                }
            }
            return;
        }
        List<Karte> karten = new ArrayList<>();
        karten.addAll(SessionState.getCareerCards());
        for (int i = 0; i < karten.size(); i++) {
            MapSchedule karte = ContentLoader.getInstance().getMapByName(karten.get(i).getName());
            if (karte != null) {
                if (furtherTour && !SessionState.getCard().getName().equals(karte.getName())) {
                    karten.remove(i--);
                }
            }
        }
        if (karten.size() > 0) {
            // The shuffle gives a random order; the loop below then moves recently used cards,
            // matched by card id, to the front.
            Collections.shuffle(karten);
            //Kürzlich gefahrene OMSI-Karten bevorzugen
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
            } catch (Exception ex) {
                //nichts
            }
            //Touren suchen
            for (int i = 0; i < 20 && karten.size() > i && tabelle.getItems().isEmpty(); i++) {
                Karte karte = karten.get(i);
                MapSchedule omsiKarte = ContentLoader.getInstance().getMapByName(karte.getName());
                // findTripOnMap returns the index already decremented when it removed a card
                // without a trip, so the loop's i++ lands on the card that moved into that slot.
                if (omsiKarte != null) i = findTripOnMap(karten, i, karte, omsiKarte);
            }
            AppSettings.saveConfig();
        }
    }

    /**
     * Picks one acceptable timetable trip from the given map and posts it as a row. If none is
     * found and karten is non-empty, the card at index i is removed and i - 1 is returned. Trips
     * already in the table are excluded by their line description.
     */
    private int findTripOnMap(List<Karte> karten, int i, Karte karte, MapSchedule omsiKarte) {
        Set<String> trips = new HashSet<>();
        for (TripRow tripTabelle : tabelle.getItems()) {
            if (tripTabelle.getTrip() != null) trips.add(tripTabelle.getTrip().describeWithLine());
        }
        // Sets the session card and refreshes its routes for the selected date, even when no trip
        // is found.
        SessionState.setCard(omsiKarte);
        omsiKarte.updateRoutes(SessionState.getSelectedDate());
        List<Trip> moeglicheTrips = new ArrayList<>();
        if (!furtherTour) {
            for (Route linie : omsiKarte.getRoutes()) {
                moeglicheTrips.addAll(linie.getTripsForDate(SessionState.getSelectedDate()));
            }
        } else {
            // On a further tour the only candidate is the trip findNextTrip returns after the
            // current session trip.
            moeglicheTrips.add(SessionState.getCard().findNextTrip(SessionState.getTrip(), SessionState.getSelectedDate(), null, null, false));
        }
        boolean tripGefunden = false;
        int anzahlVersuche = 0;
        // The loop ends on the first pick because of clear(); a row added by an earlier runLater
        // also stops it through the isEmpty check.
        while (!moeglicheTrips.isEmpty() && tabelle.getItems().isEmpty()) {
            Trip trip = moeglicheTrips.get(Formatter.randomInRange(0, moeglicheTrips.size() - 1));
            if (trip.getDuration() >= 2 && trip.getDuration() <= 90 && trip.getStopCount() > 2 && trip.getLength() < 50000 && !trips.contains(trip.describeWithLine())) {
                trips.add(trip.describeWithLine());
                Platform.runLater(() -> {
                    TripRow tripTabelle = new TripRow(omsiKarte.getName(), trip);
                    if (!furtherTour) {
                        tripsByCard.get(SessionState.getCompanyId()).add(tripTabelle);
                        AppSettings.eventMapIds.add(karte.getId());
                    }
                    // The row is added only if the table is still empty when the posted task runs,
                    // so this path adds at most one row.
                    if (tabelle.getItems().isEmpty()) {
                        tabelle.getItems().add(tripTabelle);
                    }
                });

                moeglicheTrips.clear();
                tripGefunden = true;
            } else {
                moeglicheTrips.remove(trip);
                // On a further tour a rejected trip is replaced by a fresh findNextTrip result;
                // with the counter below, at most four attempts are made.
                if (furtherTour) moeglicheTrips.add(SessionState.getCard().findNextTrip(SessionState.getTrip(), SessionState.getSelectedDate(), null, null, false));
            }
            if (++anzahlVersuche > 3 && furtherTour) {
                break;
            }
        }
        if (!tripGefunden && karten.size() > 0) {
            karten.remove(i--);
        }
        return i;
    }

    /**
     * Joins line, circulation, start time, stops and end time into one string, which serves as the
     * duplicate check within one search.
     */
    private String tripKey(OmsiTripDto omsiTripDto) {
        return omsiTripDto.getLinie() + omsiTripDto.getUmlauf() + omsiTripDto.getStartUhrzeit() + omsiTripDto.getStartHaltestelle() + omsiTripDto.getEndHaltestelle() + omsiTripDto.getEndUhrzeit();
    }

    /**
     * Maps a server trip to the local timetable. The start time in seconds is turned into
     * milliseconds for DayTime, and its text form is looked up with the stops and circulation.
     * Returns null when the map, the route or a matching trip is missing.
     */
    protected static Trip findTrip(OmsiTripDto omsiTrip, String kartenname) {
        MapSchedule karte = ContentLoader.getInstance().getMapByName(kartenname);
        if (karte != null) {
            Route linie = karte.getRouteByName(omsiTrip.getLinie());
            if (linie != null) {
                DayTime startzeit = new DayTime(omsiTrip.getStartUhrzeit() * 1000);
                return linie.findEarliestTrip(startzeit.toString(), omsiTrip.getStartHaltestelle(), omsiTrip.getEndHaltestelle(), omsiTrip.getUmlauf());
            }
        }
        return null;
    }

    /**
     * A trip that is already taken is never free. While a tour is running, a candidate must start
     * no earlier than one minute before that tour ends and at a stop matching its end stop. For
     * example, if the current tour ends at 10:00, a start at 09:58 is rejected and one at 09:59 is
     * accepted. Otherwise it is free only if findTrip resolves it locally.
     */
    private boolean isTripFree(OmsiTripDto omsiTrip, String kartenname) {
        if (omsiTrip.getBereitsBelegt().isEmpty()) {
            Trip trip = findTrip(omsiTrip, kartenname);
            if (SessionState.getTrip() != null && trip != null && (trip.getStartTime().getMillis() < SessionState.getTrip().getEndTime().getMillis() - 60000 || !StationMatcher.matchStations(SessionState.getTrip().getEndStop(), trip.getStartStop()))) {
                return false;
            }
            return trip != null;
        } else return false;
    }

    private boolean isStartInTime(OmsiTripDto omsiTrip) {
        // Subtracting the hours as minutes and zeroing minutes and seconds gives midnight of the
        // adjusted day; adding the trip's start seconds gives its start today.
        Calendar calendar = DateTimeUtils.copyDateTime(SessionState.getAdjustedCalendar());
        calendar.add(Calendar.MINUTE, -calendar.get(Calendar.HOUR_OF_DAY) * 60);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.SECOND, omsiTrip.getStartUhrzeit());

        Calendar zeitDieInOMSIZuBeginnWaere = DateTimeUtils.copyDateTime(SessionState.getAdjustedCalendar());
        zeitDieInOMSIZuBeginnWaere.add(Calendar.MINUTE, 5);
        // The buffer is measured from now plus five minutes, and must then exceed five more
        // minutes. So the trip must start over ten minutes ahead: now 08:00 with a start at 08:11
        // gives 6 minutes and passes, while 08:10 gives exactly 5 minutes and fails.
        long puffer = calendar.getTimeInMillis() - zeitDieInOMSIZuBeginnWaere.getTimeInMillis();
        //über Mitternacht gerechnet?
        if (puffer < -22L * 60L * 60L * 1000L) {
            // dann tag dazu
            puffer += 24L * 60L * 60L * 1000L;
        }
        // mindestens 5 Minuten Vorlauf
        return puffer > 5 * 60 * 1000;
    }

    /**
     * In career mode a further tour exits the game and returns to career loading, while a normal
     * visit goes back to the career overview. In multiplayer a further tour returns the bus on a
     * worker thread and resets the session; otherwise the shift selection opens.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        clock.stop();
        if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
            if (furtherTour) {
                BbsMain.exitGame();
                FormManager.getInstance().setWindowMode(EvaluationController.isWasPaused());
                SessionState.setOmsiRestartNeeded(false);
                TourResultController.goToScreen("singleplayer/KarriereLaden");
            } else {
                FormManager.getInstance().showForm("singleplayer/KarriereUebersicht");
            }
            return;
        }
        if (furtherTour) {
            form.setDisable(true);
            Runnable runnable = () -> {
                try {
                    // The bus is returned on the server first; if that throws, nothing in the
                    // session is reset, an error is shown and the form is re-enabled.
                    BbsMain.getActiveBbs().busZurueckgeben(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
                    SessionState.setMBus((MBusDto) null);
                    SessionState.setShiftId(0);
                    SessionKeepAlive.requestStop();
                    clock.stop();
                    // Zeroing the timestamp and clearing tripsByCard make the next visit search
                    // from scratch instead of replaying this session's rows.
                    AppSettings.setEventTourTimestamp(0);
                    AppSettings.saveConfig();
                    tripsByCard.clear();
                    Platform.runLater(() -> {
                        BbsMain.exitGame();
                        FormManager.getInstance().setWindowMode(EvaluationController.isWasPaused());
                        LoadingForm.unrealStarting.set(true);
                        SessionState.setEmergencyMode(false);
                        ShiftResultController.openForm("multiplayer/Unreal");
                        try {
                            // A local company passes its IP to Socket.unrealStarten and any other
                            // company passes an empty string; failures here are only logged.
                            if (SessionState.isLocalCompany()) {
                                Socket.unrealStarten(SessionState.getLocalCompanyIp());
                            } else {
                                Socket.unrealStarten("");
                            }
                            UnrealThread.threadStarten();
                        } catch (Exception ex) {
                            Logger.getLogger(CaldeNiaController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        // The chat is shown after a five-second delay on its own thread, so the FX
                        // thread is not blocked; errors from showChat are ignored.
                        new Thread(() -> {
                            try {
                                Thread.sleep(5000);
                            } catch (InterruptedException ex) {
                                Logger.getLogger(CaldeNiaController.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            try {
                                ChatForm.showChat(false);
                            } catch (Exception ex) {
                            }
                        }).start();
                    });
                } catch (Exception ex) {
                    Platform.runLater(() -> {
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoServerConnectionMessage(), ex.getLocalizedMessage());
                        form.setDisable(false);
                    });
                }
            };
            new Thread(runnable).start();
        } else {
            FormManager.getInstance().showForm("multiplayer.schicht/SchichtWaehlen");
        }
    }

    /**
     * One table row. The first constructor is for multiplayer and builds the row from a server
     * trip whose times are seconds after midnight. The second is for singleplayer and builds it
     * from a local Trip; a null Trip gives a placeholder row labelled as not installed.
     */
    public class TripRow implements Tabellenklasse {

        private long id;
        private Label karte;
        private Label start;
        private Label ende;
        private String tour = "";
        private short haltestellen = 0;
        private double km = 0.0;
        private short min = 0;
        private String evp = "";
        private Button annehmen;
        private Trip trip = null;
        /**
         * Milliseconds between the trip's start today and now plus five minutes, computed once at
         * construction; cached rows replayed later keep the value and button state they were built
         * with.
         */
        private long puffer;

        public TripRow(OmsiTripDto omsiTrip, String karte) {
            id = omsiTrip.getId();
            // Points come from BbsMain.getTripKp for the trip's duration, suffixed with "EP" in
            // multiplayer and the career abbreviation otherwise.
            evp = BbsMain.getTripKp(omsiTrip.getDauer()) + " " + (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER ? "EP" : LocalizedStrings.getCareerPointsAbbreviation());
            this.karte = new Label(karte);
            this.karte.setPrefWidth(210);
            this.karte.setWrapText(true);
            Calendar calendar = DateTimeUtils.copyDateTime(SessionState.getAdjustedCalendar());
            calendar.add(Calendar.MINUTE, -calendar.get(Calendar.HOUR_OF_DAY) * 60);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.add(Calendar.SECOND, omsiTrip.getStartUhrzeit());
            start = new Label(DateTimeUtils.formatHourMinute(calendar));

            Calendar startzeitMitZeitverschiebung = DateTimeUtils.copyDateTime(SessionState.getAdjustedCalendar());

            Calendar zeitDieInOMSIZuBeginnWaere = DateTimeUtils.copyDateTime(startzeitMitZeitverschiebung);
            zeitDieInOMSIZuBeginnWaere.add(Calendar.MINUTE, 5);
            puffer = calendar.getTimeInMillis() - zeitDieInOMSIZuBeginnWaere.getTimeInMillis();
            //über Mitternacht gerechnet?
            if (puffer < -22L * 60L * 60L * 1000L) {
                // dann tag dazu
                puffer += 24L * 60L * 60L * 1000L;
            }

            // A fixed date at midnight plus the end seconds is used only for its hour and minute,
            // so an end past midnight wraps; for example 90000 seconds shows as 01:00.
            calendar = new GregorianCalendar(2000, Calendar.FEBRUARY, 1, 0, 0, 0);
            calendar.add(Calendar.SECOND, omsiTrip.getEndUhrzeit());
            ende = new Label(DateTimeUtils.formatHourMinute(calendar));
            tour = omsiTrip.getStartHaltestelle() + " - " + omsiTrip.getEndHaltestelle() + "\n" + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getLinie() + "; " + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getUmlauf();
            haltestellen = omsiTrip.getAnzahlHaltestellen();
            // The length is divided by 1000 and rounded to one decimal for the km column; for
            // example 12345 becomes 12.3.
            km = Formatter.roundToDecimals(omsiTrip.getLaenge() / 1000.0, 1);
            min = omsiTrip.getDauer();
            annehmen = new Button(LocalizedStrings.getDriveLabel());

            // höchstens eine halbe Stunde verpasst
            if (puffer > -1800000L) {
                // Rows that started more than 30 minutes (1800000 ms) before the buffer point get
                // a disabled button. Otherwise the local trip is resolved only on click, and an
                // error is shown if it cannot be found.
                annehmen.setOnAction(event -> {
                    trip = findTrip(omsiTrip, karte);
                    if (getTrip() != null) {
                        tripAnnehmenMultiplayer(omsiTrip, karte);
                    } else {
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getTripNotFoundMessage());
                    }
                });
            } else {
                annehmen.setDisable(true);
            }
        }

        public TripRow(String karte, Trip trip) {
            this.trip = trip;
            this.karte = new Label(karte);
            this.karte.setPrefWidth(210);
            this.karte.setWrapText(true);
            // A card without a local trip still gets a row, with dashes and the not-installed
            // label; tripsAuflisten checks that label to retry such rows in career mode.
            if (trip == null) {
                start = new Label("-");
                ende = new Label("-");
                evp = "-";
                tour = LocalizedStrings.getNotInstalledLabel();
                return;
            }
            // Start time is midnight of the current day plus the trip's start in milliseconds; the
            // end uses the same fixed-date trick as the other constructor.
            Calendar calendar = DateTimeUtils.copyDateTime(DateTimeUtils.getCalendar(true));
            calendar.add(Calendar.MINUTE, -calendar.get(Calendar.HOUR_OF_DAY) * 60);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.add(Calendar.MILLISECOND, (int) trip.getStartTime().getMillis());
            start = new Label(DateTimeUtils.formatHourMinute(calendar));
            calendar = new GregorianCalendar(2000, Calendar.FEBRUARY, 1, 0, 0, 0);
            calendar.add(Calendar.MILLISECOND, (int) trip.getEndTime().getMillis());
            ende = new Label(DateTimeUtils.formatHourMinute(calendar));
            tour = trip.getStartStop() + " - " + trip.getEndStop() + "\n" + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + trip.getLine().getName() + "; " + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + trip.getCirculation();
            min = (short) trip.getDuration();
            km = Formatter.roundToDecimals(trip.getLength() / 1000.0, 1);
            // Singleplayer rows always use the career points suffix, whatever the mode header
            // says.
            evp = BbsMain.getTripKp(trip.getDuration()) + " " + LocalizedStrings.getCareerPointsAbbreviation();
            haltestellen = (short) trip.getStopCount();
            annehmen = new Button(LocalizedStrings.getDriveLabel());
            annehmen.setOnAction(event -> {
                if (getTrip() != null) {
                    tripAnnehmenSingleplayer(trip, karte);
                } else {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getTripNotFoundMessage());
                }
            });
        }

        /**
         * Asks the server to accept the trip. The answer is a positive shift id on success, a
         * negative value when the bonus tour limit is reached, and zero when someone else took the
         * tour, which also relists the table. The stop count, km, date and duration are stored in
         * the session before the answer is checked.
         */
        private void tripAnnehmenMultiplayer(OmsiTripDto omsiTrip, String karte) {
            instance.form.setDisable(true);
            Runnable r = () -> {
                try {
                    MapSchedule karteTemp = ContentLoader.getInstance().getMapByName(karte);
                    long antwort = BbsMain.getActiveBbs().tripAnnehmenCaldeNia(id, false, false, -1, SessionState.getCompanyId(), SessionState.getDeviceId());
                    SessionState.setMaxStops(omsiTrip.getAnzahlHaltestellen());
                    SessionState.setMaxKm(Formatter.roundToDecimals(omsiTrip.getLaenge() / 1000.0, 1));
                    SessionState.setSelectedDate(SessionState.getCurrentCalendar().getTime());
                    SessionState.setDuration(omsiTrip.getDauer());
                    Platform.runLater(() -> {
                        if (antwort > 0) {
                            // The row is used only if its button still carries the drive label;
                            // otherwise the button is disabled.
                            if (annehmen.getText().equals(LocalizedStrings.getDriveLabel())) {
                                SessionState.setCard(karteTemp);
                                SessionState.setTrip(getTrip());
                                SessionState.setShiftId(antwort);
                                SessionState.setCaldeNiaMode(true);
                                clock.stop();
                                // On a further tour the evaluation is submitted on the JavaFX
                                // thread first, and a failure aborts with a connection error; the
                                // bus assignment then runs in the background while the main and
                                // navigation windows open and this form closes.
                                if (furtherTour) {
                                    try {
                                        BbsMain.submitEvaluation();
                                    } catch (Exception ex) {
                                        DialogHelper.showConnectionError();
                                        instance.form.setDisable(false);
                                        return;
                                    }
                                    Thread t = new Thread(() -> {
                                        BbsMain.getActiveBbs().busFuerSchichtAuswaehlen2(
                                                SessionState.getMBus().getId(),
                                                SessionState.getShiftId(),
                                                -1,
                                                SessionState.getDeviceId(),
                                                SessionState.getRemoteDeviceId(),
                                                true
                                        );
                                    });
                                    t.start();
                                    new Thread(() -> OmsiInterface.setPaused(false)).start();
                                    MainScreenController.showMainWindow();
                                    IbisOverlayController.busy.set(true);
                                    LoadingController.showNavigationStages();
                                    NetworkService.getInstance().setTripStarted(false);
                                    FileLog.getMainLog().log("\n\n----------------------------------------------------\n\n\n----------------------------------------------------\n\n\n---------------------------------------------------\n\n\n---------------------------------------------------\n\n\n---------------------------------------------------\n\n\nWeitere Event Tour Multiplayer");
                                    try {
                                        // BusMapView.showRoute is called only when
                                        // OmniNavigation.jar is not present in the configured
                                        // navigation path; two seconds later focus returns to
                                        // OmsiInterface on a separate thread. Exceptions in this
                                        // block are ignored.
                                        if (!FileUtils.fileExists(AppSettings.getOmniNavigationPath() + "OmniNavigation.jar")) {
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
                                } else {
                                    // In emergency mode the player is sent to the depot screen,
                                    // which returns to this form; otherwise the go-to-bus messages
                                    // appear and the Unreal form opens.
                                    if (SessionState.isEmergencyMode()) {
                                        DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.getGoToBusPrompt(), "", false);
                                        DepotController.setPreviousForm("multiplayer.schicht/CaldeNia");
                                        SessionState.setPlayerAtPc(false);
                                        DepotController.setWorkshopBusId(0);
                                        FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
                                    } else {
                                        Socket.showGoToBusMessages();
                                        BbsMain.openUnrealForm();
                                    }
                                }
                            } else {
                                annehmen.setDisable(true);
                            }
                        } else if (antwort < 0) {
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getBonusTourLimitMessage());
                        } else {
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getTourTakenMessage());
                            tripsAuflisten();
                        }
                    });
                } catch (Exception ex) {
                    System.out.println(Formatter.stackTraceToString(ex));
                    DialogHelper.showConnectionError();
                    return;
                } finally {
                    // Runs after both success and failure, so the form is re-enabled even when a
                    // later screen replaces it.
                    BbsMain.enableForm(instance.form);
                }
            };
            new Thread(r).start();
        }

        /**
         * Sets event mode and the trip in the session. On a normal visit it also sets the card by
         * name, refreshes its routes and sets today as the selected date. A missing card or trip
         * stops with an error. Then the tour is started on the server: a further tour first
         * submits the evaluation and resumes play, while a normal visit opens the depot screen.
         */
        private void tripAnnehmenSingleplayer(Trip trip, String karte) {
            SessionState.setSubstituteTour(null);
            SessionState.setCaldeNiaMode(true);
            if (!furtherTour) {
                SessionState.setCard(ContentLoader.getInstance().getMapByName(karte));
                SessionState.getCard().updateRoutes(DateTimeUtils.getCalendar(true).getTime());
                SessionState.setSelectedDate(DateTimeUtils.getCalendar(true).getTime());
            }
            SessionState.setTrip(trip);

            if (SessionState.getCard() == null) {
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNoDriveMapMessage());
                return;
            }
            if (SessionState.getTrip() == null) {
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getTripNotFoundMessage());
                return;
            }

            if (furtherTour) {
                form.setDisable(true);
                new Thread(() -> {
                    try {
                        // If the evaluation or the tour start fails, the form is re-enabled and
                        // nothing else runs; the later UI steps each log their own failures and
                        // carry on.
                        BbsMain.submitEvaluation();
                        BbsMain.getActiveBbs().caldeNiaTourStarten(SessionState.getDeviceId(), false);
                    } catch (Exception e) {
                        DialogHelper.showConnectionError();
                        Platform.runLater(() -> form.setDisable(false));
                        return;
                    }
                    new Thread(() -> OmsiInterface.setPaused(false)).start();
                    FileLog.getMainLog().log("\n\n----------------------------------------------------\n\n\n----------------------------------------------------\n\n\n---------------------------------------------------\n\n\n---------------------------------------------------\n\n\n---------------------------------------------------\n\n\nWeitere Tour Singleplayer (Event)");
                    Platform.runLater(() -> {
                        try {
                            MainScreenController.showMainWindow();
                        } catch (Exception e) {
                            Logger.getLogger(TourController.class.getName()).log(Level.SEVERE, null, e);
                        }
                        IbisOverlayController.busy.set(true);
                        try {
                            LoadingController.showNavigationStages();
                        } catch (Exception e) {
                            Logger.getLogger(TourController.class.getName()).log(Level.SEVERE, null, e);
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
                        } catch (Exception e) {
                            Logger.getLogger(TourController.class.getName()).log(Level.SEVERE, null, e);
                        }
                        form.setDisable(false);
                        FormManager.getInstance().closeWindowOf(form);
                    });
                }).start();
            } else {
                new Thread(() -> {
                    try {
                        BbsMain.getActiveBbs().caldeNiaTourStarten(SessionState.getDeviceId(), false);
                        Platform.runLater(() -> FormManager.getInstance().showForm("singleplayer/Betriebshof"));
                    } catch (Exception e) {
                        DialogHelper.showConnectionError();
                    }
                }).start();
            }
        }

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

        /**
         * Null for placeholder rows, and for multiplayer rows until the drive button resolves
         * them; findTripOnMap skips null trips when collecting descriptions.
         */
        public Trip getTrip() {
            return trip;
        }

        public void setTrip(Trip trip) {
            this.trip = trip;
        }

        /**
         * Server id passed to tripAnnehmenCaldeNia; rows built by the singleplayer constructor
         * leave it at zero.
         */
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
         * Fixed at construction; changing it later does not re-enable or disable the drive button,
         * which was decided in the constructor.
         */
        public long getPuffer() {
            return puffer;
        }

        public void setPuffer(long puffer) {
            this.puffer = puffer;
        }

        /**
         * Text such as a number followed by a points suffix, or a dash for placeholder rows; the
         * evp column sorts it with DecimalPrefixComparator.
         */
        public String getEvp() {
            return evp;
        }

        public void setEvp(String evp) {
            this.evp = evp;
        }
    }
}
