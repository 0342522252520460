/*
 * Shows and scores the end-of-shift evaluation screen. The driver's raw record comes from
 * pendingEvaluation or from OmsiInterface. The driver-file totals are subtracted from it, and the
 * result is clamped to fixed ranges. A worker thread then reveals four sections (stops, accidents,
 * distance and tickets, passenger satisfaction) step by step, sleeping through pause() and pushing
 * every UI change through Platform.runLater. Along the way it computes four point totals and holds
 * them in static AtomicIntegers, which other screens read through the getters. A second thread
 * writes the results into SessionState and the driver file, then retries persistence up to 15
 * times. skip() only shortens the pauses, and weiter() picks the next form by game mode.
 */
package app.controller;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Separator;
import javafx.scene.image.ImageView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import rallevel.Fahrerakte;
import app.timetable.DriverStats;
import app.text.LocalizedStrings;
import app.text.FormSwitchController;
import app.text.FileLog;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.StateHolder;
import system.LeitstellenSession;
import quarania.OmsiInterface;

/**
 * Each loaded form gets its own controller instance, but the point counters, the skip state and
 * wasPaused are static. The next evaluation overwrites them, and they stay readable after this
 * screen is gone.
 */
public class EvaluationController implements Initializable {

    /**
     * Punctuality points for the last evaluation, written by the animation thread and read by
     * later screens through getPunktePuenktlichkeit().
     */
    private static final AtomicInteger punktePuenktlichkeit = new AtomicInteger(0);
    private static final AtomicInteger maxPunktePuenktlichkeit = new AtomicInteger(0);
    private static final AtomicInteger punkteStrafeUnfallfrei = new AtomicInteger(0);
    private static final AtomicInteger punkteTickets = new AtomicInteger(0);
    private static final AtomicInteger hoechstPunkteTickets = new AtomicInteger(0);
    private static final AtomicInteger punkteFahrgastzufriedenheit = new AtomicInteger(0);
    private static final AtomicInteger maxPunkteFahrgastzufriedenheit = new AtomicInteger(0);
    /**
     * 0 means normal timing and -1 means skip. initialize() resets it to 0, because the static
     * value would otherwise carry a skip over from the previous screen.
     */
    private static final AtomicInteger skipState = new AtomicInteger(0);
    /**
     * Window mode as it was when openScreen() ran. weiter() restores it in free-play mode.
     */
    private static boolean wasPaused = false;
    /**
     * Set by clampEvaluation() only when injured pedestrians, accidents and tickets all sit
     * exactly at their caps (10, 10, 500). The result thread then divides all points by ten and
     * skips the driver-file update.
     */
    private boolean perfectScore = false;

    /**
     * When non-null, runAnimation() evaluates this record instead of fetching a fresh one from
     * OmsiInterface.getDriverRecord().
     */
    public static DriverStats pendingEvaluation = null;
    
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelHaltestellen;
    @FXML
    private Label labelHaltestellenWert;
    @FXML
    private Label labelHaltestellenPuentklich;
    @FXML
    private Label labelHaltestellenPuenktlichWert;
    @FXML
    private Label labelHaltestellenVerfrueht;
    @FXML
    private Label labelHaltestellenVerfruehtWert;
    @FXML
    private Label labelHaltestellenVerspaetet;
    @FXML
    private Label labelHaltestellenVerspaetetWert;
    @FXML
    private Label labelPuenktlichkeit;
    @FXML
    private ProgressIndicator progressPuenktlichkeit;
    @FXML
    private HBox hboxPuentklichkeit;
    @FXML
    private Label labelPunktePuentklichkeit;
    @FXML
    private Label labelUnfaelle;
    @FXML
    private Label labelUnfaelleWert;
    @FXML
    private Label labelSchwereUnfaelle;
    @FXML
    private Label labelSchwereUnfaelleWert;
    @FXML
    private Label labelFahrerflucht;
    @FXML
    private Label labelFahrerfluchtWert;
    @FXML
    private Label labelVerletzteFussgaenger;
    @FXML
    private Label labelVerletzteFussgaengerWert;
    @FXML
    private Label labelUnfallfreiesFahren;
    @FXML
    private ProgressIndicator progressUnfallfreiesFahren;
    @FXML
    private Label labelStrafeUnfallfreiesFahren;
    @FXML
    private HBox hboxUnfallfreiesFahren;
    @FXML
    private ScrollPane scrollpane;
    @FXML
    private VBox vbox;
    @FXML
    private HBox hboxTickets;
    @FXML
    private Label labelGefahreneStrecke;
    @FXML
    private Label labelGefahreneStreckeWert;
    @FXML
    private Label labelVerkaufteTickets;
    @FXML
    private Label labelVerkaufteTicketsWert;
    @FXML
    private Label labelTicketEinnahmen;
    @FXML
    private Label labelTicketEinnahmenWert;
    @FXML
    private ImageView imageviewBus;
    @FXML
    private Label labelPunkteTickets;
    @FXML
    private Label labelFahrgastkomfort;
    @FXML
    private Label labelFahrgastkomfortWert;
    @FXML
    private Label labelFahrscheinverkauf;
    @FXML
    private Label labelFahrscheinverkaufWert;
    @FXML
    private Label labelFahrstil;
    @FXML
    private Label labelFahrstilWert;
    @FXML
    private Label labelFahrgastzufriedenheit;
    @FXML
    private ProgressIndicator progressFahrgastzufriedenheit;
    @FXML
    private Label labelPunkteFahrgastzufriedenheit;
    @FXML
    private HBox hboxFahrgastzufriedenheit;
    @FXML
    private Button buttonWeiter;
    @FXML
    private Label labelPunktePuentklichkeitWert;
    @FXML
    private Label labelPunktePuenktlichkeitMax;
    @FXML
    private Label labelStrafeUnfallfreiesFahrenWert;
    @FXML
    private Label labelPunkteTicketsWert;
    @FXML
    private Label labelPunkteFahrgastzufriedenheitWert;
    @FXML
    private Label labelPunkteFahrgastzufriedenheitMax;
    @FXML
    private Separator separator1;
    @FXML
    private Separator separator2;
    @FXML
    private Separator separator3;
    @FXML
    private Button buttonSkip;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Escape key handling on this form uses the MENU_NONE variant of the shared escape
        // handler.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes((Pane) form);
        populateLabels();
        // Reset before the animation starts, so pause() uses full delays unless skip() is pressed
        // on this screen.
        skipState.set(0);
        // Stays disabled until the animation thread has computed every category and started the
        // result thread.
        buttonWeiter.setDisable(true);
        // All four sections start hidden and at zero progress; the animation thread reveals them
        // one after another.
        hboxPuentklichkeit.setVisible(false);
        hboxUnfallfreiesFahren.setVisible(false);
        hboxTickets.setVisible(false);
        hboxFahrgastzufriedenheit.setVisible(false);
        progressPuenktlichkeit.setProgress(0);
        progressUnfallfreiesFahren.setProgress(0);
        progressFahrgastzufriedenheit.setProgress(0);
        separator1.setVisible(false);
        separator2.setVisible(false);
        separator3.setVisible(false);
        // Deferred so the animation begins after initialize() returns. The record subtraction and
        // clamping at the start of runAnimation() therefore run on the FX thread, and the timed
        // part runs on its own thread.
        Platform.runLater(() -> {
            runAnimation();
        });
    }

    private void populateLabels() {
        // Each caption is a localized text followed by the shared label separator. The point
        // captions and the progress titles get no separator.
        labelHaltestellen.setText(LocalizedStrings.getBusStops() + LocalizedStrings.getLabelSeparator());
        labelHaltestellenPuentklich.setText(LocalizedStrings.getOnTimeStops() + LocalizedStrings.getLabelSeparator());
        labelHaltestellenVerfrueht.setText(LocalizedStrings.getEarlyStops() + LocalizedStrings.getLabelSeparator());
        labelHaltestellenVerspaetet.setText(LocalizedStrings.getLateStops() + LocalizedStrings.getLabelSeparator());
        labelPuenktlichkeit.setText(LocalizedStrings.getPunctualityLabel());
        labelPunktePuentklichkeit.setText(LocalizedStrings.points());
        labelUnfaelle.setText(LocalizedStrings.getCrashes() + LocalizedStrings.getLabelSeparator());
        labelSchwereUnfaelle.setText(LocalizedStrings.getSevereCrashes() + LocalizedStrings.getLabelSeparator());
        labelFahrerflucht.setText(LocalizedStrings.getHitAndRun() + LocalizedStrings.getLabelSeparator());
        labelVerletzteFussgaenger.setText(LocalizedStrings.getInjuredPedestriansLabel() + LocalizedStrings.getLabelSeparator());
        labelUnfallfreiesFahren.setText(LocalizedStrings.ratingLabel());
        labelStrafeUnfallfreiesFahren.setText(LocalizedStrings.punishmentLabel());
        labelGefahreneStrecke.setText(LocalizedStrings.getCoveredDistance() + LocalizedStrings.getLabelSeparator());
        labelVerkaufteTickets.setText(LocalizedStrings.getSoldTickets() + LocalizedStrings.getLabelSeparator());
        labelTicketEinnahmen.setText(LocalizedStrings.getTicketRevenue() + LocalizedStrings.getLabelSeparator());
        labelPunkteTickets.setText(LocalizedStrings.points());
        labelFahrgastkomfort.setText(LocalizedStrings.getPassengerComfort() + LocalizedStrings.getLabelSeparator());
        labelFahrscheinverkauf.setText(LocalizedStrings.getTicketSellingLabel() + LocalizedStrings.getLabelSeparator());
        labelFahrstil.setText(LocalizedStrings.getDrivingStyleLabel() + LocalizedStrings.getLabelSeparator());
        labelFahrgastzufriedenheit.setText(LocalizedStrings.getPassengerSatisfaction());
        labelPunkteFahrgastzufriedenheit.setText(LocalizedStrings.points());
        buttonWeiter.setText(LocalizedStrings.nextButtonText());
    }

    /**
     * Runs on the FX thread. It stores the current window mode, switches window mode off and
     * registers the evaluation form for the current game mode as the next form. The control centre
     * uses the formulareL variant. Only then does it open the placeholder form bbs/Leer windowed.
     */
    public static void openScreen() {
        Platform.runLater(() -> {
            wasPaused = FormManager.getInstance().isWindowMode();
            FormManager.getInstance().setWindowMode(false);
            if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
                FormSwitchController.setNextForm("formulare/AuswertungForm");
            } else {
                FormSwitchController.setNextForm("formulareL/AuswertungForm");
            }
            FormManager.getInstance().openFormWindowed("bbs/Leer", true, true);
        });
    }

    /**
     * First starts a helper thread that keeps the form in front. It then builds this shift's
     * figures, clamps them and hands them to the timed animation thread; the clamping must come
     * before that thread reads the record.
     */
    private void runAnimation() {
        // Ten iterations of 2000 ms bring the form to the front for roughly twenty seconds,
        // independent of the animation and of skipping.
        new Thread(() -> {
            for (int i = 0; i < 10; i++) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ex) {
                    Logger.getLogger(EvaluationController.class.getName()).log(Level.SEVERE, null, ex);
                }
                Platform.runLater(() -> {
                    form.toFront();
                });
            }
        }).start();

        //Auswertungsdaten
        DriverStats auswertung;
        if (pendingEvaluation == null) {
            auswertung = OmsiInterface.getDriverRecord();
        } else {
            auswertung = pendingEvaluation;
        }

        //Fahrleistung der Schicht: bisherige Werte der Fahrerakte abziehen
        Fahrerakte fahrerakte = SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE
                ? SessionState.getDriverFile()
                : SessionState.getAccount().getFahrerakte();
        // The record holds totals that include earlier shifts. Subtracting the values already
        // stored in the driver file leaves this shift alone; for example, 130 stops in the record
        // minus 100 in the file gives 30. Distance uses the rounded value.
        auswertung.setRevenue(auswertung.getRevenue() - fahrerakte.getEinnahmen());
        auswertung.setHitAndRun(auswertung.getHitAndRun() - fahrerakte.getFahrerflucht());
        auswertung.setDistance(auswertung.roundDistance() - fahrerakte.getGefahreneStrecke());
        auswertung.setStops(auswertung.getStops() - fahrerakte.getHaltestellen());
        auswertung.setPunctualStops(auswertung.getPunctualStops() - fahrerakte.getHaltestellenPuenktlich());
        auswertung.setEarlyStops(auswertung.getEarlyStops() - fahrerakte.getHaltestellenVerfrueht());
        auswertung.setLateStops(auswertung.getLateStops() - fahrerakte.getHaltestellenVerspaetet());
        auswertung.setSeriousAccidents(auswertung.getSeriousAccidents() - fahrerakte.getSchwereUnfaelle());
        auswertung.setTickets(auswertung.getTickets() - fahrerakte.getFahrkarten());
        auswertung.setAccidents(auswertung.getAccidents() - fahrerakte.getUnfaelle());
        auswertung.setInjuredPedestrians(auswertung.getInjuredPedestrians() - fahrerakte.getVerletzteFussgaenger());
        //Fahrscheinverkauf halbieren
        auswertung.setTicketSalesRating(auswertung.getTicketSalesRating() / 2.0);

        //Auswertungsdaten validieren!
        clampEvaluation(auswertung);

        // Timed animation thread. It sleeps through pause(), and every control change goes through
        // Platform.runLater because this thread may not touch the scene graph directly.
        new Thread(() -> {

            //Haltestellen auswerten
            pause(500);
            Platform.runLater(() -> {
                System.out.println(scrollpane.getVmin() + " " + scrollpane.getVmax());
                // Starts the view at the top; the two later scrollDown() calls then move it down
                // in halves.
                scrollpane.setVvalue(0);
                labelHaltestellenWert.setText("");
                labelHaltestellenPuenktlichWert.setText("");
                labelHaltestellenVerfruehtWert.setText("");
                labelHaltestellenVerspaetetWert.setText("");
                labelPunktePuentklichkeitWert.setText("");
                labelPunktePuenktlichkeitMax.setText("");
                labelPuenktlichkeit.setVisible(false);
                progressPuenktlichkeit.setVisible(false);
                labelPunktePuentklichkeit.setVisible(false);
                hboxPuentklichkeit.setVisible(true);
            });
            pause(1000);
            //Haltestellenindikator
            int sleep = 20;
            // Counts the shown stop number from 0 up to the total inclusively. The delay starts at
            // 20 ms and grows by 6 ms per step up to 100 ms (20, 26, … 98, then 100), so long
            // shifts count at a steady pace; 30 stops take 31 updates.
            for (int i = 0; i <= auswertung.getStops(); i++) {
                pause(sleep);
                sleep += 6;
                if (sleep > 100) {
                    sleep = 100;
                }
                // The loop variable changes, so a final copy is captured for the runLater lambda.
                final int ifinal = i;
                Platform.runLater(() -> {
                    labelHaltestellenWert.setText(String.valueOf(ifinal));
                });
            }
            //Puenktlichkeit auswerten
            pause(750);
            Platform.runLater(() -> {
                labelHaltestellenPuenktlichWert.setText(String.valueOf(auswertung.getPunctualStops()));
            });
            pause(250);
            Platform.runLater(() -> {
                labelHaltestellenVerfruehtWert.setText(String.valueOf(auswertung.getEarlyStops()));
            });
            pause(250);
            Platform.runLater(() -> {
                labelHaltestellenVerspaetetWert.setText(String.valueOf(auswertung.getLateStops()));
            });
            //Puenktlichkeit Fortschrittsanzeiger
            pause(500);
            Platform.runLater(() -> {
                labelPuenktlichkeit.setVisible(true);
                progressPuenktlichkeit.setVisible(true);
            });
            // Punctual stops as a rounded percentage; 18 of 24 gives 75. With zero stops, punctual
            // stops are also clamped to zero, so 0/0 yields NaN, Math.round returns 0 and the
            // progress loop does not run.
            int puenktlichkeit = Math.round(auswertung.getPunctualStops() * 100f / auswertung.getStops());
            // Each step adds 0.01 to the indicator. Steps pause 15 ms, or 5 ms when the shift is
            // fully punctual. The value is held at 0.999 so the indicator never reaches its
            // complete state.
            for (int i = 0; i < puenktlichkeit; i++) {
                if (puenktlichkeit < 100) {
                    pause(15);
                } else {
                    pause(5);
                }
                Platform.runLater(() -> {
                    progressPuenktlichkeit.setProgress(progressPuenktlichkeit.getProgress() + 0.01);
                    if (progressPuenktlichkeit.getProgress() >= 1) {
                        progressPuenktlichkeit.setProgress(0.999);
                    }
                });
            }

            //Punkte Puenktlichkeit
            pause(750);
            Platform.runLater(() -> {
                labelPunktePuentklichkeit.setVisible(true);
            });
            // Scaling factor for every point category, taken from configuration and doubled for a
            // public control-centre trip.
            float auswertungsfaktor = BusSimulatorUtils.configuration.getAuswertungsfaktor();
            if(SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE && SessionState.getControlCenterTrip() != null
                    && SessionState.getControlCenterTrip().isOeffentlich()) auswertungsfaktor *= 2f;
            // Per stop: 3 base points, +7 if punctual, -11 if early, -1 if late, all times the
            // factor. With factor 1, 20 stops, 15 punctual, 2 early and 3 late give 60 + 105 - 22
            // - 3 = 140.
            punktePuenktlichkeit.set(Math.round((
                    auswertung.getStops() * 3 //Grundvergütung
                    + auswertung.getPunctualStops() * 7 //Bonus für Pünktlichkeit
                    + auswertung.getEarlyStops() * -11 //Malus für verfrühte Ankunft
                    + auswertung.getLateStops() * -1 //Malus für verspätete Ankunft
                    ) * auswertungsfaktor));
            //Maximale Punktzahl: 100%
            maxPunktePuenktlichkeit.set(Math.round(auswertung.getStops() * 10 * auswertungsfaktor));
            // A stop can earn at most 3 + 7 = 10, which is why the maximum is stops × 10 × factor;
            // 20 stops show "/200".
            Platform.runLater(() -> {
                labelPunktePuentklichkeitWert.setText(String.valueOf(punktePuenktlichkeit.get()));
                labelPunktePuenktlichkeitMax.setText("/" + maxPunktePuenktlichkeit.get());
            });

            //Verkehrsstrafen und Unfaelle
            pause(1000);
            Platform.runLater(() -> {
                labelUnfaelleWert.setText("");
                labelSchwereUnfaelleWert.setText("");
                labelFahrerfluchtWert.setText("");
                labelVerletzteFussgaengerWert.setText("");
                labelStrafeUnfallfreiesFahrenWert.setText("");
                hboxUnfallfreiesFahren.setVisible(true);
                separator1.setVisible(true);
                labelUnfallfreiesFahren.setVisible(false);
                progressUnfallfreiesFahren.setVisible(false);
                labelStrafeUnfallfreiesFahren.setVisible(false);
            });
            pause(500);
            Platform.runLater(() -> {
                labelUnfaelleWert.setText(String.valueOf(auswertung.getAccidents()));
            });
            pause(250);
            Platform.runLater(() -> {
                labelSchwereUnfaelleWert.setText(String.valueOf(auswertung.getSeriousAccidents()));
            });
            pause(250);
            Platform.runLater(() -> {
                labelFahrerfluchtWert.setText(String.valueOf(auswertung.getHitAndRun()));
            });
            pause(250);
            Platform.runLater(() -> {
                labelVerletzteFussgaengerWert.setText(String.valueOf(auswertung.getInjuredPedestrians()));
            });
            //Fortschrittsleiste
            pause(500);
            Platform.runLater(() -> {
                labelUnfallfreiesFahren.setVisible(true);
                progressUnfallfreiesFahren.setVisible(true);
            });
            // Accident-free share of the distance: each accident, hit-and-run and injured
            // pedestrian removes 2 km. Serious accidents are not counted. For 30 km with 2
            // accidents and 1 injured pedestrian: (30 - 6) × 100 / 30 = 80. A result of zero or
            // below leaves the indicator empty.
            int unfallfrei = (int) Math.round((auswertung.roundDistance() - ((auswertung.getAccidents() + auswertung.getHitAndRun() + auswertung.getInjuredPedestrians()) * 2)) * 100f / auswertung.roundDistance());
            // Same stepping as punctuality, with 10 ms steps below 100 % and 5 ms at or above it.
            for (int i = 0; i < unfallfrei; i++) {
                if (unfallfrei < 100) {
                    pause(10);
                } else {
                    pause(5);
                }
                Platform.runLater(() -> {
                    progressUnfallfreiesFahren.setProgress(progressUnfallfreiesFahren.getProgress() + 0.01);
                    if (progressUnfallfreiesFahren.getProgress() >= 1) {
                        progressUnfallfreiesFahren.setProgress(0.999);
                    }
                });
            }
            //Strafpunkte
            pause(750);
            Platform.runLater(() -> {
                labelStrafeUnfallfreiesFahren.setVisible(true);
            });
            // Penalty only, so this total is zero or negative: -30 per accident, -80 per
            // hit-and-run and -60 per injured pedestrian, times the factor. Serious accidents add
            // no penalty. 2 accidents and 1 injured pedestrian give -120.
            punkteStrafeUnfallfrei.set(Math.round((
                    auswertung.getAccidents() * -30 //Normaler Unfall
                    + auswertung.getHitAndRun() * -80 //Fahrerflucht
                    + auswertung.getInjuredPedestrians() * -60 //Verletzte Fußgänger
                    ) * auswertungsfaktor));
            Platform.runLater(() -> {
                labelStrafeUnfallfreiesFahrenWert.setText(String.valueOf(punkteStrafeUnfallfrei.get()));
            });
            //Nach unten scrollen
            scrollDown();
            //Gefahrene Strecke
            Platform.runLater(() -> {
                labelGefahreneStreckeWert.setText("");
                labelVerkaufteTicketsWert.setText("");
                labelTicketEinnahmenWert.setText("");
                labelPunkteTicketsWert.setText("");
                hboxTickets.setVisible(true);
                separator2.setVisible(true);
                labelPunkteTickets.setVisible(false);
            });
            pause(800);
            sleep = 9;
            final double imax2 = 180;
            // 181 steps of 9 ms move the bus image one pixel each. The distance label counts up in
            // proportion, reaches the full value at step 180 and is shown with a decimal comma.
            for (int i = 0; i <= imax2; i++) {
                pause(sleep);
                final int ifinal = i;
                Platform.runLater(() -> {
                    imageviewBus.setTranslateX(imageviewBus.getTranslateX() + 1);
                    labelGefahreneStreckeWert.setText(String.valueOf(Formatter.roundToDecimals(auswertung.roundDistance() * (double) ifinal / 180.0, 2)).replace(".", ",") + " km");
                });
            }

            //Tickets
            pause(500);
            Platform.runLater(() -> {
                labelVerkaufteTicketsWert.setText(String.valueOf(auswertung.getTickets()));
            });
            pause(250);
            Platform.runLater(() -> {
                labelTicketEinnahmenWert.setText(Formatter.formatNumber(auswertung.getRevenue()) + " €");
            });
            pause(750);
            Platform.runLater(() -> {
                labelPunkteTickets.setVisible(true);
            });
            // Only the first 100 tickets count, at 3 points each, plus 25 points per km, times the
            // factor. 80 tickets and 30 km give 240 + 750 = 990.
            punkteTickets.set((int) Math.round((Math.min(100, auswertung.getTickets()) * 3d + auswertung.roundDistance() * 25d) * auswertungsfaktor));
            //Punkte auf die erlaubten Spielminuten begrenzen
            hoechstPunkteTickets.set(punkteTickets.get());
            // Minutes since session start, rounded. When the session has a duration above 1, the
            // minutes are limited to that duration plus 15.
            int spielzeitMinutenFuerDieTour = Math.round((System.currentTimeMillis() - SessionState.getStartTimestamp()) / 60000f);
            if(SessionState.getDuration() > 1) {
                //Erlaubte Spielzeit + 15 Minuten!
                spielzeitMinutenFuerDieTour = Math.min(spielzeitMinutenFuerDieTour, SessionState.getDuration() + 15);
            }
            // Each counted minute allows 12 points times the factor. After 45 minutes, 990 earned
            // ticket points are cut to 540.
            int erlaubtePunkteTickets = Math.round(spielzeitMinutenFuerDieTour * 12 * auswertungsfaktor);
            if (hoechstPunkteTickets.get() > erlaubtePunkteTickets) {
                hoechstPunkteTickets.set(erlaubtePunkteTickets);
                punkteTickets.set(erlaubtePunkteTickets);
            }
            Platform.runLater(() -> {
                labelPunkteTicketsWert.setText(String.valueOf(punkteTickets.get()));
            });

            //Nach unten scrollen
            scrollDown();
            //Ergebnis
            Platform.runLater(() -> {
                labelFahrgastkomfortWert.setText("");
                labelFahrscheinverkaufWert.setText("");
                labelFahrstilWert.setText("");
                labelPunkteFahrgastzufriedenheitWert.setText("");
                labelPunkteFahrgastzufriedenheitMax.setText("");
                hboxFahrgastzufriedenheit.setVisible(true);
                separator3.setVisible(true);
            });
            pause(1000);
            sleep = 1;
            final double imax = 50;
            // Average of the three ratings, used only to fill the satisfaction indicator.
            double fahrgastzufriedenheit = (auswertung.getPassengerComfort() + auswertung.getTicketSalesRating() + auswertung.getDrivingStyle()) / 3;
            // Points per rating derive from the capped ticket maximum divided by 4.2: 540 / 4.2 =
            // 128.57, which rounds to 129.
            int hoechstpunktzahl = Math.round(hoechstPunkteTickets.get() / 4.2f);
            //Punkte vergeben
            punkteFahrgastzufriedenheit.set((int) Math.round(((auswertung.getPassengerComfort() * hoechstpunktzahl / 100d)
                    + (auswertung.getTicketSalesRating() * hoechstpunktzahl / 100d)
                    + (auswertung.getDrivingStyle() * hoechstpunktzahl / 100d))));
            //Maximale Punktzahl: 100%
            int faktor = 3;
            if (auswertung.getTicketSalesRating() <= 0) {
                faktor--;
            }
            if (auswertung.getPassengerComfort() <= 0) {
                faktor--;
            }
            maxPunkteFahrgastzufriedenheit.set(hoechstpunktzahl * faktor);
            // 51 frames whose delay starts at 1 ms and grows by 3 ms up to 100 ms. The displayed
            // values scale from 0 to their full value at frame 50.
            for (int i = 0; i <= imax; i++) {
                pause(sleep);
                sleep += 3;
                if (sleep > 100) {
                    sleep = 100;
                }
                final int ifinal = i;
                Platform.runLater(() -> {
                    // A rating of zero or below shows "-" instead of a percentage, matching its
                    // exclusion from the maximum.
                    if (auswertung.getPassengerComfort() <= 0) {
                        labelFahrgastkomfortWert.setText("-");
                    } else {
                        labelFahrgastkomfortWert.setText(String.valueOf(Formatter.roundToDecimals(auswertung.getPassengerComfort() * (double) ifinal / imax, 1)).replace(".", ",") + " %");
                    }
                    if (auswertung.getTicketSalesRating() <= 0) {
                        labelFahrscheinverkaufWert.setText("-");
                    } else {
                        labelFahrscheinverkaufWert.setText(String.valueOf(Formatter.roundToDecimals(auswertung.getTicketSalesRating() * (double) ifinal / imax, 1)).replace(".", ",") + " %");
                    }
                    labelFahrstilWert.setText(String.valueOf(Formatter.roundToDecimals(auswertung.getDrivingStyle() * (double) ifinal / imax, 1)).replace(".", ",") + " %");
                    progressFahrgastzufriedenheit.setProgress(fahrgastzufriedenheit / 100 * (double) ifinal / imax);
                    if (progressFahrgastzufriedenheit.getProgress() >= 1) {
                        progressFahrgastzufriedenheit.setProgress(0.999);
                    }
                    // Shown points grow in proportion to the frame, reaching the full total at
                    // frame 50.
                    labelPunkteFahrgastzufriedenheitWert.setText(String.valueOf(Math.round(punkteFahrgastzufriedenheit.get() * ifinal / imax)));
                    labelPunkteFahrgastzufriedenheitMax.setText("/" + String.valueOf(maxPunkteFahrgastzufriedenheit.get()));
                });
            }
            //Thread, der das geholte Endergebnis in die Statistik einträgt!
            new Thread(() -> {
                // Stays true until persistResults() completes without an exception.
                boolean b = true;

                //Auswertungsdaten in SessionState speichern
                storeEvaluation(auswertung);

                //Bei perfektem Score nur ein Zehntel der Punkte anrechnen
                if (!perfectScore) {
                    //Fahrerakte fortschreiben
                    addToDriverFile(auswertung);
                } else {
                    // Integer division truncates toward zero, so a penalty of -125 becomes -12.
                    punkteFahrgastzufriedenheit.set(punkteFahrgastzufriedenheit.get() / 10);
                    punktePuenktlichkeit.set(punktePuenktlichkeit.get() / 10);
                    punkteTickets.set(punkteTickets.get() / 10);
                    punkteStrafeUnfallfrei.set(punkteStrafeUnfallfrei.get() / 10);
                }

                // Up to 15 attempts with pause(5000) between them. After skip() that wait shrinks
                // to 1 ms, because pause() honours the skip state.
                int versuche = 0;
                //Eintragungen vornehmen
                while (b && versuche++ < 15) { //Bis zu 15 Versuche unternehmen
                    try {
                        persistResults();

                        b = false;
                    } catch (Exception ex) {
                        FileLog.getMainLog().addEntry("Fehler beim Eintragen der Auswertung und Fahrerakte! " + ex.getLocalizedMessage(), true, false);
                        b = true;
                        pause(5000);
                    }
                }

            }).start();

            // Enabled as soon as the result thread is started; it does not wait for persistence to
            // finish.
            Platform.runLater(() -> {
                buttonWeiter.setDisable(false);
            });

        }).start();
    }

    /**
     * 50 steps of 15 ms each add 0.01 to the vertical scroll value, 0.5 in total. The two calls
     * during the animation therefore move the view from the top to the bottom of the default 0..1
     * range.
     */
    private void scrollDown() {
        for (int i = 0; i < 50; i++) {
            pause(15);
            Platform.runLater(() -> {
                scrollpane.setVvalue(scrollpane.getVvalue() + 0.01);
            });
        }
    }

    /**
     * Counters are added to the driver file. A rating is averaged with the stored one only when
     * the new rating is above zero; stored 70 and new 90 give 80.
     */
    private void addToDriverFile(DriverStats auswertung) {
        Fahrerakte fahrerakte = (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
                ? SessionState.getDriverFile()
                : SessionState.getAccount().getFahrerakte();
        //Fahrerakte fortschreiben
        fahrerakte.setEinnahmen((float) (fahrerakte.getEinnahmen() + auswertung.getRevenue()));
        fahrerakte.setFahrerflucht(fahrerakte.getFahrerflucht() + auswertung.getHitAndRun());
        if (auswertung.getPassengerComfort() > 0) {
            fahrerakte.setFahrgastkomfort((float) ((fahrerakte.getFahrgastkomfort() + auswertung.getPassengerComfort()) / 2));
        }
        fahrerakte.setFahrkarten(fahrerakte.getFahrkarten() + auswertung.getTickets());
        if (auswertung.getTicketSalesRating() > 0) {
            fahrerakte.setFahrscheinverkauf((float) ((fahrerakte.getFahrscheinverkauf() + auswertung.getTicketSalesRating()) / 2));
        }
        if (auswertung.getDrivingStyle() > 0) {
            fahrerakte.setFahrstil((float) ((fahrerakte.getFahrstil() + auswertung.getDrivingStyle()) / 2));
        }
        fahrerakte.setGefahreneStrecke((float) (fahrerakte.getGefahreneStrecke() + auswertung.roundDistance()));
        fahrerakte.setHaltestellen(fahrerakte.getHaltestellen() + auswertung.getStops());
        fahrerakte.setHaltestellenVerfrueht(fahrerakte.getHaltestellenVerfrueht() + auswertung.getEarlyStops());
        fahrerakte.setHaltestellenVerspaetet(fahrerakte.getHaltestellenVerspaetet() + auswertung.getLateStops());
        // Punctual stops are recomputed as total minus early minus late, rather than by adding
        // this shift's punctual count.
        fahrerakte.setHaltestellenPuenktlich(fahrerakte.getHaltestellen() - fahrerakte.getHaltestellenVerfrueht() - fahrerakte.getHaltestellenVerspaetet());
        fahrerakte.setSchwereUnfaelle(fahrerakte.getSchwereUnfaelle() + auswertung.getSeriousAccidents());
        fahrerakte.setUnfaelle(fahrerakte.getUnfaelle() + auswertung.getAccidents());
        fahrerakte.setVerletzteFussgaenger(fahrerakte.getVerletzteFussgaenger() + auswertung.getInjuredPedestrians());
    }

    /**
     * Copies the clamped shift figures into the session's evaluation. Possible points are the sum
     * of the three category maxima; the accident penalty has none. In career mode the bus's
     * mileage, wear and fuel are updated as well.
     */
    private void storeEvaluation(DriverStats auswertung) {
        SessionState.getEvaluation().setEinnahmen((float) auswertung.getRevenue());
        SessionState.getEvaluation().setFahrerflucht(auswertung.getHitAndRun());
        SessionState.getEvaluation().setFahrgastkomfort((float) auswertung.getPassengerComfort());
        SessionState.getEvaluation().setFahrscheinverkauf((float) auswertung.getTicketSalesRating());
        SessionState.getEvaluation().setGa(BbsMain.getShiftConsistency());
        SessionState.getEvaluation().setGefahreneStrecke((float) auswertung.roundDistance());
        SessionState.getEvaluation().setHaltestellen(auswertung.getStops());
        SessionState.getEvaluation().setHaltestellenPuenktlich(auswertung.getPunctualStops());
        SessionState.getEvaluation().setHaltestellenVerfrueht(auswertung.getEarlyStops());
        SessionState.getEvaluation().setHaltestellenVerspaetet(auswertung.getLateStops());
        //Wenn Kollisionen nicht deaktiviert sind!
        SessionState.getEvaluation().setKollision(!SessionState.isCollisionsDisabled());
        // Example: maxima of 200, 540 and 387 give 1127 possible points.
        SessionState.getEvaluation().setMoeglichePunkte(maxPunkteFahrgastzufriedenheit.get() + maxPunktePuenktlichkeit.get() + hoechstPunkteTickets.get());
        // Sum of all four categories; the accident total is negative and lowers the result.
        SessionState.getEvaluation().setPunkte(punktePuenktlichkeit.shortValue() + punkteStrafeUnfallfrei.shortValue() + (short) punkteTickets.get() + (short) punkteFahrgastzufriedenheit.get());
        SessionState.getEvaluation().setSchwereUnfaelle(auswertung.getSeriousAccidents());
        SessionState.getEvaluation().setUnfaelle(auswertung.getAccidents());
        SessionState.getEvaluation().setVerkaufteTickets(auswertung.getTickets());
        SessionState.getEvaluation().setVerletzteFussgaenger(auswertung.getInjuredPedestrians());

        //Fahrzeugkilometerstand anpassen bei Karriere
        if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
            SessionState.getCareerBus().setKilometerstand((float) (SessionState.getCareerBus().getKilometerstand() + auswertung.roundDistance()));
            SessionState.getCareerBus().setVerschleiss((byte) (SessionState.getCareerBus().getVerschleiss() + 1));
            if (SessionState.getCareerBus().getVerschleiss() > 100) {
                SessionState.getCareerBus().setVerschleiss((byte) 100);
            }
            SessionState.getCareerBus().setTank((byte) Math.round((SessionState.getCareerBus().getTank() - (auswertung.roundDistance() / 2.2f) + 1)));
            if (SessionState.getCareerBus().getTank() < 0) {
                SessionState.getCareerBus().setTank((byte) 0);
            }
        }
    }

    /**
     * The control centre always submits the evaluation. Other modes save the account and the
     * evaluation only for an account id above 0. Exceptions from the career and bus updates are
     * caught here, so only the first part can make the caller retry.
     */
    private void persistResults() {
        //AUSWERTUNG, FAHRERAKTE
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            BbsMain.getActiveBbs().auswertungUebernehmen(SessionState.getEvaluation());
        } else {
            if (SessionState.getAccount().getId() > 0) {
                BbsMain.getActiveBbs().aenderungenSpeichernAccount(SessionState.getAccount());
                BbsMain.getActiveBbs().auswertungUebernehmen(SessionState.getEvaluation());
            }
        }
        if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
            try {
                BbsMain.getActiveBbs().busGefahrenSP(SessionState.getCareer().getId(), SessionState.getCareerBus().getId(),
                        SessionState.getCareerBus().getKilometerstand(),
                        SessionState.getCareerBus().getVerschleiss(), SessionState.getCareerBus().getTank());
            } catch (Exception e) {
                
            }
        }
        if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER
                || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            try {
                // Same fuel rule as the career bus, applied to the multiplayer bus with the stored
                // evaluation distance.
                byte neuerTank = (byte) (SessionState.getMBus().getTank() - SessionState.getEvaluation().getGefahreneStrecke()
                        / 2.2f + 1); //Momentaner Kraftstoffverbrauch bei 2,2 km pro Einheit
                BbsMain.getActiveBbs().neuerTankFuellstandUndKilometerstand(neuerTank, SessionState.getEvaluation().getGefahreneStrecke(),
                        SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Hält die Auswertungsdaten innerhalb bestimmter Range.
     *
     * @param auswertung Auswertungsdaten
     */
    private void clampEvaluation(DriverStats auswertung) {
        //Auf Streckenparameter begrenzen
        if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER
                || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            if (SessionState.getMaxStops() > 0) {
                // On a restart the stop count is forced to the route maximum and punctual stops
                // are the remainder; a maximum of 25 with 2 early and 3 late gives 20 punctual.
                if (SessionState.isOmsiRestartNeeded()) { //Bei Startverfahren trotzdem korrekte Anzahl liefern
                    auswertung.setStops(SessionState.getMaxStops());
                    auswertung.setPunctualStops(auswertung.getStops() - auswertung.getEarlyStops() - auswertung.getLateStops());
                } else {
                    //Haltestellen, verfrühte und verspätete Haltestellen begrenzen.
                    if (auswertung.getStops() > SessionState.getMaxStops()) {
                        auswertung.setStops(SessionState.getMaxStops());
                    }
                    if (auswertung.getPunctualStops() > SessionState.getMaxStops()) {
                        auswertung.setPunctualStops(SessionState.getMaxStops());
                    }
                    if (auswertung.getEarlyStops() > SessionState.getMaxStops()) {
                        auswertung.setEarlyStops(SessionState.getMaxStops());
                    }
                    if (auswertung.getLateStops() > SessionState.getMaxStops()) {
                        auswertung.setLateStops(SessionState.getMaxStops());
                    }
                }
            }
            if (SessionState.getMaxKm() > 0) {
                // On a restart the distance is raised to at least 90 % of the route maximum (36 km
                // for 40). Otherwise it is only capped at the maximum.
                if (SessionState.isOmsiRestartNeeded() && auswertung.roundDistance() < SessionState.getMaxKm() * 0.9) { //Bei Startverfahren trotzdem korrekte Anzahl liefern
                    auswertung.setDistance(SessionState.getMaxKm() * 0.9);
                } else {
                    if (auswertung.roundDistance() > SessionState.getMaxKm()) {
                        auswertung.setDistance(SessionState.getMaxKm());
                    }
                }
            }
            // In these modes a distance of zero or less, or of 200 and more, is replaced by 60 km.
            if (auswertung.roundDistance() <= 0 || auswertung.roundDistance() >= 200) {
                auswertung.setDistance(60);
            }
        }
        // Revenue is held between 0 and 9999.
        if (auswertung.getRevenue() < 0) {
            auswertung.setRevenue(0);
        }
        if (auswertung.getRevenue() > 9999) {
            auswertung.setRevenue(9999);
        }
        //Eventuelle unverursachte Unfaelle abziehen
        auswertung.setHitAndRun(auswertung.getHitAndRun() - StateHolder.getUncausedAccidents());
        if (auswertung.getHitAndRun() < 0) {
            auswertung.setHitAndRun(0);
        }
        if (auswertung.getHitAndRun() > 10) {
            auswertung.setHitAndRun(10);
        }
        // Comparisons with NaN are always false, so NaN would pass both bounds below without this
        // check.
        if (Double.isNaN(auswertung.getPassengerComfort())) {
            auswertung.setPassengerComfort(0);
        }
        if (auswertung.getPassengerComfort() < 0) {
            auswertung.setPassengerComfort(0);
        }
        if (auswertung.getPassengerComfort() > 100) {
            auswertung.setPassengerComfort(100);
        }
        if (Double.isNaN(auswertung.getTicketSalesRating())) {
            auswertung.setTicketSalesRating(0);
        }
        // Runs after halving. A missing or non-positive sales rating takes the passenger comfort
        // value, which already lies in 0..100.
        if (auswertung.getTicketSalesRating() <= 0) {
            auswertung.setTicketSalesRating(auswertung.getPassengerComfort());
        }
        if (auswertung.getTicketSalesRating() > 100) {
            auswertung.setTicketSalesRating(100);
        }
        if (auswertung.getDrivingStyle() < 0) {
            auswertung.setDrivingStyle(0);
        }
        if (auswertung.getDrivingStyle() > 100) {
            auswertung.setDrivingStyle(100);
        }
        // Applies in every mode and bounds the distance to 0..200 km, after the mode-specific
        // limits above.
        if (auswertung.roundDistance() < 0) {
            auswertung.setDistance(0);
        }
        if (auswertung.roundDistance() > 200)
        {
            auswertung.setDistance(200);
        }
        // Stops lie in 0..150. Punctual, early and late stops are each bounded on their own to
        // 0..stops.
        if (auswertung.getStops() < 0) {
            auswertung.setStops(0);
        }
        if (auswertung.getStops() > 150) {
            auswertung.setStops(150);
        }
        if (auswertung.getPunctualStops() < 0) {
            auswertung.setPunctualStops(0);
        }
        if (auswertung.getPunctualStops() > auswertung.getStops()) {
            auswertung.setPunctualStops(auswertung.getStops());
        }
        if (auswertung.getEarlyStops() < 0) {
            auswertung.setEarlyStops(0);
        }
        if (auswertung.getEarlyStops() > auswertung.getStops()) {
            auswertung.setEarlyStops(auswertung.getStops());
        }
        if (auswertung.getLateStops() < 0) {
            auswertung.setLateStops(0);
        }
        if (auswertung.getLateStops() > auswertung.getStops()) {
            auswertung.setLateStops(auswertung.getStops());
        }
        //Eventuelle unverursachte Unfaelle abziehen
        auswertung.setSeriousAccidents(auswertung.getSeriousAccidents() - StateHolder.getUncausedAccidents());
        if (auswertung.getSeriousAccidents() < 0) {
            auswertung.setSeriousAccidents(0);
        }
        if (auswertung.getSeriousAccidents() > 10) {
            auswertung.setSeriousAccidents(10);
        }
        if (auswertung.getTickets() < 0) {
            auswertung.setTickets(0);
        }
        if (auswertung.getTickets() > 500) {
            auswertung.setTickets(500);
        }
        //Eventuelle unverursachte Unfaelle abziehen
        auswertung.setAccidents(auswertung.getAccidents() - StateHolder.getUncausedAccidents());
        if (auswertung.getAccidents() < 0) {
            auswertung.setAccidents(0);
        }
        if (auswertung.getAccidents() > 10) {
            auswertung.setAccidents(10);
        }
        if (auswertung.getInjuredPedestrians() < 0) {
            auswertung.setInjuredPedestrians(0);
        }
        if (auswertung.getInjuredPedestrians() > 10) {
            auswertung.setInjuredPedestrians(10);
        }

        // All three must sit exactly at their caps for the reduced scoring to apply.
        if (auswertung.getInjuredPedestrians() == 10 && auswertung.getAccidents() == 10
                && auswertung.getTickets() == 500) {
            perfectScore = true;
        }
    }

    /**
     * Called from worker threads. It sleeps the requested time, or 1 ms once skipped, then brings
     * the form to the front. An interruption is logged and the caller continues.
     */
    private void pause(int millis) {
        try {
            if (skipState.get() > -1) {
                Thread.sleep(millis);
            } else {
                Thread.sleep(1);
            }
            Platform.runLater(() -> {
                form.toFront();
            });
        } catch (InterruptedException ex) {
            Logger.getLogger(EvaluationController.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Chooses the follow-up form by game mode. Free play first restores the window mode saved by
     * openScreen() and goes through the placeholder form.
     */
    @FXML
    private void weiter(ActionEvent event) {
        if (SessionState.getGameMode() == SessionState.MODE_FREE_PLAY) {
            //Pause wieder entfernen - es sei denn, es war ursprünglich eine!
            FormManager.getInstance().setWindowMode(isWasPaused());
            FormSwitchController.setNextForm("singleplayer/AuswertungFreiesSpiel");
            FormManager.getInstance().showForm("bbs/Leer");
        } else if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
            FormManager.getInstance().showForm("singleplayer/AuswertungKarriere");
        } else if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
            FormManager.getInstance().showForm("multiplayer.schicht/AuswertungMultiplayer");
        } else if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            FormManager.getInstance().showForm("formulareL/AuswertungMultiplayer");
        }
    }

    /**
     * Erlaubte Höchstpunktzahl
     *
     * @return Wert der Höchstpunktzahl
     */
    public static AtomicInteger getMaxPunktePuenktlichkeit() {
        // Returns the shared counter object itself, so callers see later updates and can change
        // the stored value.
        return maxPunktePuenktlichkeit;
    }

    /**
     * Erlaubte Höchstpunktzahl
     *
     * @return Wert der Höchstpunktzahl
     */
    public static AtomicInteger getHoechstPunkteTickets() {
        return hoechstPunkteTickets;
    }

    /**
     * Erlaubte Höchstpunktzahl
     *
     * @return Wert der Höchstpunktzahl
     */
    public static AtomicInteger getMaxPunkteFahrgastzufriedenheit() {
        return maxPunkteFahrgastzufriedenheit;
    }

    public static AtomicInteger getPunktePuenktlichkeit() {
        return punktePuenktlichkeit;
    }

    public static AtomicInteger getPunkteStrafeUnfallfrei() {
        return punkteStrafeUnfallfrei;
    }

    public static AtomicInteger getPunkteTickets() {
        return punkteTickets;
    }

    public static AtomicInteger getPunkteFahrgastzufriedenheit() {
        return punkteFahrgastzufriedenheit;
    }

    @FXML
    private void skip(ActionEvent event) {
        // Only the remaining pause() calls get shorter; all computed values stay the same.
        skipState.set(-1);
    }

    /**
     * @return the wasPaused
     */
    public static boolean isWasPaused() {
        // Window mode captured by openScreen() before it switched window mode off.
        return wasPaused;
    }

}
