/*
 * Shows the result screen after a finished trip and turns the evaluation points into a staged
 * breakdown of rating, bonuses, company share, taxes and profit. initialize fills the labels and
 * then starts one background thread that animates the screen and posts every label change back to
 * the JavaFX thread through Platform.runLater, pausing with sleepMillis between stages. The same
 * thread reports the shift to the server through finishShift and only then reveals the two buttons
 * and their Escape and Space shortcuts. The buttons either leave for the office, returning the bus
 * and restarting the Unreal side, or move on to the next tour form; most decisions read the game
 * mode and flags held in SessionState.
 */
package app.caldenia;

import app.multiplayer.LoadingForm;
import app.multiplayer.ChatForm;
import app.controller.EvaluationController;
import app.welrevia.EmployeeForm;
import app.text.FileLog;
import app.text.LocalizedStrings;
import app.timetable.Trip;
import app.timetable.TripSummary;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Rectangle2D;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.stage.Screen;

import beldeno.DialogHelper;
import beldeno.FormManager;

import screens.TourResultController;

import system.BbsMain;
import system.BusEventWatcher;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionKeepAlive;
import system.SessionState;
import system.TripStatusThread;

import qualaTor.Socket;
import qualaTor.UnrealThread;

import rallevel.MBusDto;

/**
 * Controller for the shift result form; its FXML-injected nodes are only usable after the loader
 * has called initialize.
 */
public class ShiftResultController implements Initializable {

    /**
     * Rounded share of achieved points in the possible points, written by the background thread
     * and read on the JavaFX thread to pick the rating text.
     */
    private byte percent = 0;
    /**
     * Final payout after company share and taxes, set by the background thread before the last
     * runLater displays it; clamped to zero.
     */
    private int profit = 0;
    /**
     * Shared between the background thread and runLater blocks: it first holds the clamped point
     * sum and is later rescaled in place to the euro amount.
     */
    private final AtomicInteger points = new AtomicInteger(0);
    /**
     * Static flag read once per result to cut the payout to a third and cleared straight
     * afterwards, so it affects only the next result computed.
     */
    public static boolean reducedPayout = false;

    @FXML
    private AnchorPane form;
    @FXML
    private VBox vboxmain;
    @FXML
    private HBox hboxEinzelpunkte;
    @FXML
    private Label labelPuentklichkeit;
    @FXML
    private Label labelPunktePuentklichkeit;
    @FXML
    private Label labelUnfaelle;
    @FXML
    private Label labelStrafeUnfaelle;
    @FXML
    private Label labelFahrgastzufriedenheit;
    @FXML
    private Label labelPunkteFahrgastzufriedenheit;
    @FXML
    private Label labelSonstiges;
    @FXML
    private Label labelPunkteSonstiges;
    @FXML
    private Label labelGesamt;
    @FXML
    private Label labelPunkteGesamt;
    @FXML
    private Label labelMoeglichePunkte;
    @FXML
    private HBox hboxGesamtbewertung;
    @FXML
    private Label labelGesamtbewertung;
    @FXML
    private Label labelGesamtbewertungWert;
    @FXML
    private VBox vboxGewinnberechnung;
    @FXML
    private Label labelSteuern;
    @FXML
    private Label labelSteuernWert;
    @FXML
    private Label labelGewinn;
    @FXML
    private Label labelGewinnWert;
    @FXML
    private Button buttonZurueckInsBuero;
    @FXML
    private Button buttonWeiterFahren;
    @FXML
    private Label labelAnteilBetrieb;
    @FXML
    private Label labelAnteilBetriebWert;
    @FXML
    private HBox hboxAnteilBetrieb;
    @FXML
    private Label labelDispositionsbonus;
    @FXML
    private Label labelDispositionsbonusWert;
    @FXML
    private HBox hboxDispositionsbonus;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Installs a plain escape handler first; the final stage of showResults replaces it with a
        // filter bound to the two buttons.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes((Pane) form);
        // Records the current shift id as known; any failure here is ignored so the result screen
        // still opens.
        try {
            SessionState.getKnownIds().add(SessionState.getShiftId());
        } catch (Exception ex) {
        }
        // Texts must be set before showResults, because the button caption chosen here depends on
        // the shift plan state.
        updateTexts();
        showResults();
    }

    private void updateTexts() {
        labelPuentklichkeit.setText(LocalizedStrings.getPunctualityLabel());
        labelUnfaelle.setText(LocalizedStrings.getCrashes());
        labelFahrgastzufriedenheit.setText(LocalizedStrings.getPassengerSatisfaction());
        labelSonstiges.setText(LocalizedStrings.othersLabel());
        labelGesamt.setText(LocalizedStrings.getTotalLabel());
        labelGesamtbewertung.setText(LocalizedStrings.getRatingLabel() + LocalizedStrings.getLabelSeparator());
        labelAnteilBetrieb.setText(LocalizedStrings.getCompanyShare() + LocalizedStrings.getLabelSeparator());
        labelSteuern.setText(LocalizedStrings.getTaxes() + LocalizedStrings.getLabelSeparator());
        labelGewinn.setText(LocalizedStrings.getProfitLabel() + LocalizedStrings.getLabelSeparator());
        buttonZurueckInsBuero.setText(LocalizedStrings.backToOfficeText());
        
        // In multiplayer, when the trip just driven is the same object as the last trip of the
        // shift plan, the plan is finished and is dropped, so the continue button offers a new
        // tour instead of the schedule.
        if (SessionState.getShiftPlan() != null
                && SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER
                && SessionState.getShiftPlan().getTrips().size() > 0
                && SessionState.getShiftPlan().getTrips().get(SessionState.getShiftPlan().getTrips().size() - 1) == SessionState.getTrip()) {
            SessionState.setShiftPlan((TripSummary) null);
        }
        // A null plan, whether it was absent from the start or cleared just above, means there is
        // no schedule to continue.
        if (SessionState.getShiftPlan() == null) {
            buttonWeiterFahren.setText(LocalizedStrings.driveNextTour());
        } else {
            buttonWeiterFahren.setText(LocalizedStrings.continueShiftSchedule());
        }
    }

    private void showResults() {
        // The profit block, the bonus rows and the rating row stay hidden until the animation
        // reveals them stage by stage.
        vboxGewinnberechnung.setVisible(false);
        hboxAnteilBetrieb.setVisible(false);
        hboxDispositionsbonus.setVisible(false);
        hboxGesamtbewertung.setVisible(false);

        //Berechnung der Punktzahlen
        labelPunktePuentklichkeit.setText(String.valueOf(EvaluationController.getPunktePuenktlichkeit().get()));
        labelStrafeUnfaelle.setText(String.valueOf(EvaluationController.getPunkteStrafeUnfallfrei().get()));
        labelPunkteFahrgastzufriedenheit.setText(String.valueOf(EvaluationController.getPunkteFahrgastzufriedenheit().get()));
        labelPunkteSonstiges.setText(String.valueOf(EvaluationController.getPunkteTickets().get()));
        labelPunkteGesamt.setText("");
        // The crash penalty is added like the other three values; the sum can go below zero when
        // the penalty outweighs them.
        points.set(EvaluationController.getPunktePuenktlichkeit().get()
                + EvaluationController.getPunkteStrafeUnfallfrei().get()
                + EvaluationController.getPunkteTickets().get()
                + EvaluationController.getPunkteFahrgastzufriedenheit().get());

        // A negative sum is clamped to 0, so the rating and payout never start from a debt.
        if (points.get() < 0) {
            points.set(0);
        }

        // The possible points add only the three maxima; there is no maximum term for the crash
        // penalty.
        int moeglichePunkte = EvaluationController.getMaxPunkteFahrgastzufriedenheit().get()
                + EvaluationController.getMaxPunktePuenktlichkeit().get()
                + EvaluationController.getHoechstPunkteTickets().get();

        // Forcing at least 1 keeps the percentage division below from dividing by zero when no
        // maxima are set.
        if (moeglichePunkte < 1) {
            moeglichePunkte = 1;
        }

        labelMoeglichePunkte.setText("/ " + moeglichePunkte);
        // Effectively final copy so the background lambda can capture it.
        final int moeglichePunkteFinal = moeglichePunkte;

        // Every UI change from this thread goes through Platform.runLater; the sleeps only pace
        // the stages and do not wait for the posted changes to run.
        new Thread(() -> {
            
            //Warte kurz, um im Formular anzukommen
            sleepMillis(1000);

            // Geschwindigkeit ändern: Erste Zahl = Schritte, 2. zahl = Millesekunden pro Schritt
            for (int i = 0; i < 100; i++) {

                // A hundred steps of 10 ms slide the four single-score labels together, e.g.
                // punctuality ends at i = 99 with an offset of 99 * 360 / 100 = 356.4 px right and
                // 198 px down.
                sleepMillis(10);

                final int ifinal = i;

                // The loop index is copied into ifinal because the lambda runs later on the JavaFX
                // thread and needs a fixed value.
                Platform.runLater(() -> {
                    labelPunktePuentklichkeit.setTranslateX(ifinal * 360.0 / 100.0);
                    labelPunktePuentklichkeit.setTranslateY(ifinal * 200.0 / 100.0);

                    labelPunkteSonstiges.setTranslateX(ifinal * -410.0 / 100.0);
                    labelPunkteSonstiges.setTranslateY(ifinal * 200.0 / 100.0);

                    labelStrafeUnfaelle.setTranslateX(ifinal * 100.0 / 100.0);
                    labelStrafeUnfaelle.setTranslateY(ifinal * 200.0 / 100.0);

                    labelPunkteFahrgastzufriedenheit.setTranslateX(ifinal * -150.0 / 100.0);
                    labelPunkteFahrgastzufriedenheit.setTranslateY(ifinal * 200.0 / 100.0);

                });
            }
            // Prozentwert der erreichten Punkte berechnen
            percent = (byte) Math.round((points.get() * 100f) / moeglichePunkteFinal);

            // Prozentwert anzeigen (abhängig von der Prozentzahl die gleiche Bewertung)
            Platform.runLater(() -> {
                // The total shown here is still the point sum; it becomes a euro amount in a later
                // stage.
                hboxGesamtbewertung.setVisible(true);
                labelPunkteGesamt.setText(String.valueOf(points));

                // Ratings fall in bands of 19 points starting at 5 %, e.g. 150 of 200 points gives
                // round(15000 / 200) = 75 %, which lands in the band from 62 and shows the
                // above-average text.
                if (percent >= 81) {
                    labelGesamtbewertungWert.setText(LocalizedStrings.getExcellentLabel() + " (" + percent + " %)");
                } else if (percent >= 62) {
                    labelGesamtbewertungWert.setText(LocalizedStrings.getAboveAverageLabel() + " (" + percent + " %)");
                } else if (percent >= 43) {
                    labelGesamtbewertungWert.setText(LocalizedStrings.getAverageLabel() + " (" + percent + " %)");
                } else if (percent >= 24) {
                    labelGesamtbewertungWert.setText(LocalizedStrings.getBelowAverageLabel() + " (" + percent + " %)");
                } else if (percent >= 5) {
                    labelGesamtbewertungWert.setText(LocalizedStrings.getPoorLabel() + " (" + percent + " %)");
                } else {
                    labelGesamtbewertungWert.setText(LocalizedStrings.getInsufficientLabel() + " (" + percent + " %)");
                }

                // The permission row appears only when the player lacks either the chief
                // permission or the permission for the current card.
                if (!SessionState.hasChiefPermission() || !SessionState.hasCardPermission(SessionState.getCard())) {
                    // Genehmigung, falls noch nicht vorhanden
                    hboxDispositionsbonus.setVisible(true);
                    labelDispositionsbonus.setText(LocalizedStrings.getPermissionLabel() + LocalizedStrings.getLabelSeparator());

                    // Earning it needs at least 62 %, no hit-and-run at all, and at most one crash
                    // and injured pedestrian combined, e.g. one crash with no injured pedestrians
                    // still qualifies.
                    boolean genehmigungVerdient = (percent >= 62
                            && SessionState.getEvaluation().getFahrerflucht() < 1
                            && SessionState.getEvaluation().getUnfaelle() + SessionState.getEvaluation().getVerletzteFussgaenger() <= 1);

                    if (genehmigungVerdient) {
                        // On a grant the career details are reloaded from the server so the new
                        // permission is reflected in the session.
                        labelDispositionsbonusWert.setText(LocalizedStrings.granted());
                        //Mitarbeiterkarriere wird geladen.
                        SessionState.setCareerDetails(BbsMain.getActiveBbs().getMKarriere(SessionState.getDeviceId()));
                    } else {
                        labelDispositionsbonusWert.setText(LocalizedStrings.notGranted());
                    }
                }
            });

            // hboxEinzelPunkte auf invisible setzen wenn fertig
            Platform.runLater(() -> hboxEinzelpunkte.setVisible(false));
            // Two seconds leave the rating and permission result readable before the screen moves
            // on.
            sleepMillis(2000);

            // Mission hbox vorbereiten
            Platform.runLater(() -> {
                // The bonus row is hidden and relabelled now so it can be shown again with the
                // mission or disposition text when the bonuses are filled in.
                hboxDispositionsbonus.setVisible(false);
                if (SessionState.isCaldeNiaMode()) {
                    labelDispositionsbonus.setText(LocalizedStrings.caldeNiaLabel() + LocalizedStrings.getLabelSeparator());
                } else {
                    labelDispositionsbonus.setText(LocalizedStrings.getDispositionBonusLabel() + LocalizedStrings.getLabelSeparator());
                }
                labelDispositionsbonusWert.setText("");
            });
            // Screen bounds are read on this background thread and captured by the runLater
            // lambdas below.
            Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();

            //Animation der Punkte nach oben, dabei immer weiter hochschieben
            for (int i = 0; i < 40; i++) {
                // Forty steps of a 240th of the screen height move the main box up by a sixth of
                // the screen, e.g. 180 px on a 1080 px high visual area, followed by another 50
                // px.
                sleepMillis(5);
                Platform.runLater(()
                        -> vboxmain.setTranslateY(vboxmain.getTranslateY() - (primScreenBounds.getHeight() / 240))
                );
            }

            Platform.runLater(()
                    -> vboxmain.setTranslateY(vboxmain.getTranslateY() - 50)
            );

            // Pause before the point total is turned into a euro amount.
            sleepMillis(800);

            // Converts points to euros on the JavaFX thread; the background thread reads points
            // again only after the 400 ms pause below, and all bonus and share figures are based
            // on that converted value.
            Platform.runLater(() -> {
                if (SessionState.isCollisionsDisabled()) {
                    points.set(Math.round(points.get()));
                } else {
                    // With collisions enabled points pay 1.3 euros each, e.g. 100 points become
                    // 130 euros.
                    points.set(Math.round(points.get() * 1.3f));
                }
                // A reduced payout then keeps a third, e.g. 130 becomes round(43.33) = 43.
                if (reducedPayout) {
                    points.set(Math.round(points.get() / 3f));
                }
                // Both static flags are reset here so a later result screen starts without a
                // pending reduction or pending result.
                reducedPayout = false;
                TourResultController.resultPending = false;
                labelPunkteGesamt.setText(points.get() + " €");
                labelMoeglichePunkte.setText("");
                labelGesamt.setVisible(false);
                hboxGesamtbewertung.setVisible(false);
            });

            // Gewinnbericnung anzeigen
            sleepMillis(400);

            // The rating row is reused as the experience bonus row, and all value labels are
            // emptied so they can fill in one at a time.
            Platform.runLater(() -> {
                labelGesamtbewertung.setText(LocalizedStrings.experienceBonusLabel() + LocalizedStrings.getLabelSeparator());
                // The experience, company share and bonus rows are only shown in multiplayer.
                hboxGesamtbewertung.setVisible(SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER);
                vboxGewinnberechnung.setVisible(true);
                hboxAnteilBetrieb.setVisible(SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER);
                hboxDispositionsbonus.setVisible(SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER);
                labelGesamtbewertungWert.setText("");
                labelAnteilBetriebWert.setText("");
                labelSteuernWert.setText("");
                labelGewinnWert.setText("");
                labelDispositionsbonusWert.setText("");
                // The buttons stay hidden until the shift has been reported and the profit is
                // shown.
                buttonZurueckInsBuero.setVisible(false);
                buttonWeiterFahren.setVisible(false);
            });

            // Both bonuses are assigned exactly once on every branch so the later lambdas can
            // capture them.
            int erfahrungbonus;
            int dispositionsbonus;
            // Erfahrungs- und Dispositionsbonus berechnen
            if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                sleepMillis(400);
                // The experience bonus is 5 % per rank above the first, e.g. rank 3 on 130 euros
                // gives 10 % and round(13.0) = 13 euros.
                erfahrungbonus = Math.round((points.get() * ((SessionState.getCareerDetails().getRang() - 1) * 5)) / 100f);
                Platform.runLater(()
                        -> labelGesamtbewertungWert.setText(erfahrungbonus + " € (" + (SessionState.getCareerDetails().getRang() - 1) * 5 + " %)"));

                sleepMillis(400);
                if (SessionState.isCaldeNiaMode()) {
                    // In this mode the bonus percentage comes from the current mission rather than
                    // from the session's disposition bonus.
                    dispositionsbonus = Math.round((points.get() * CaldeNiaController.mission.getBonus() / 100f));
                    Platform.runLater(() -> {
                        labelDispositionsbonusWert.setText(dispositionsbonus + " € (" + CaldeNiaController.mission.getBonus() + " %)");
                        labelDispositionsbonus.setText(LocalizedStrings.caldeNiaLabel() + LocalizedStrings.getLabelSeparator());
                    });

                } else {
                    // The disposition bonus is a percentage of the euro amount, e.g. 10 % of 130
                    // gives 13.
                    dispositionsbonus = Math.round((points.get() * SessionState.getDispositionBonus()) / 100f);
                    Platform.runLater(()
                            -> labelDispositionsbonusWert.setText(dispositionsbonus + " € (" + SessionState.getDispositionBonus() + " %)"));
                }
            } else {

                // Outside multiplayer there are no bonuses; the row shows half of the trip value
                // derived from the trip duration instead.
                erfahrungbonus = 0;
                dispositionsbonus = 0;
                Platform.runLater(() -> {
                    hboxDispositionsbonus.setVisible(true);
                    labelDispositionsbonus.setText(LocalizedStrings.leaguePointsLabel() + LocalizedStrings.getLabelSeparator());
                    labelDispositionsbonusWert.setText("" + BbsMain.getTripKp(SessionState.getTrip().getDuration()) / 2);
                });
            }

            //Der Betriebsanteil wird auf 50 % gesetzt
            //Fal das Verbinden Fehlschlagen würde, wäre der Wert 50 % erhalten (...)
            AtomicInteger betriebsanteil = new AtomicInteger(50);

            // Betriebsanteil beachten
            if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                // The share starts at 50 % and is replaced by the company's value in multiplayer;
                // any failure in this block leaves the 50 % in place.
                try {
                    //bei Chefs
                    if (SessionState.getChiefCompany() != null) {
                        // A failed refresh is ignored and the company object already held in the
                        // session supplies the share.
                        try {
                            SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerChef(SessionState.getDeviceId(), SessionState.getCompanyId()));
                        } catch (Exception ex) {
                        }
                        // Chiefs take the share from their own company, employees from the company
                        // they work for.
                        betriebsanteil.set(SessionState.getChiefCompany().getLohnabgabe());
                    } //bei Mitarbeitern
                    else {
                        try {
                            SessionState.setEmployeeCompany(BbsMain.getActiveBbs().getBetriebDtoFuerMitarbeiter(SessionState.getDeviceId(), SessionState.getCompanyId()));
                        } catch (Exception ex) {
                        }
                        betriebsanteil.set(SessionState.getEmployeeCompany().getLohnabgabe());
                    }
                } catch (Exception e) {
                }
            }

            // Der Unternehmensanteil wird im Singleplayer auf Null gesetzt
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                // Control-centre mode pays no company share at all.
                betriebsanteil.set(0);
            }

            // Revenue is the euro amount plus both bonuses, e.g. 130 + 13 + 13 = 156.
            int gesamtumsatz = points.get() + erfahrungbonus + dispositionsbonus;
            // The share is rounded from the revenue, e.g. 50 % of 156 gives 78.
            int lohnabgabe = Math.round((gesamtumsatz / 100f) * betriebsanteil.get());
            if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                // The share row is only shown in multiplayer, and only there does the extra pause
                // happen.
                Platform.runLater(() -> labelAnteilBetriebWert.setText(lohnabgabe + " € (" + betriebsanteil.get() + " %)"));
                sleepMillis(400);
            }

            // Steuern berechnen
            int steuern = Math.round((gesamtumsatz - lohnabgabe) * 0.2f);

            // Gewinn berechnen
            profit = gesamtumsatz - lohnabgabe - steuern;
            // Taxes are 20 % of what is left after the share, e.g. round(78 * 0.2) = 16, so profit
            // is 156 - 78 - 16 = 62; the clamp keeps it at zero or above.
            if (profit < 0) {
                profit = 0;
            }

            // Steuern anzeigen
            if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                // Taxes are shown as a negative number; multiplayer also shows the amount they
                // were taken from.
                Platform.runLater(()
                        -> labelSteuernWert.setText(-steuern + " € (20 % " + LocalizedStrings.ofYourLabel() + " " + (gesamtumsatz - lohnabgabe) + " €)"));
            } else {
                Platform.runLater(()
                        -> labelSteuernWert.setText(-steuern + " € (20 %)"));
            }

            // Schicht beim Server abschließen
            finishShift();

            // The shift report runs on its own thread, so this pause does not wait for the server
            // to confirm it.
            sleepMillis(400);

            // Last stage: shows the profit and replaces the key filter so Escape and Space act
            // like the two buttons.
            Platform.runLater(() -> {

                labelGewinnWert.setText(profit + " €");

                buttonWeiterFahren.setVisible(true);
                buttonZurueckInsBuero.setVisible(true);

                // Exceptions in the handler, such as a cast failure on a non-key event, are
                // swallowed so a key press cannot break the form.
                FormManager.getInstance().setKeyFilter((EventHandler<Event>) (Event event) -> {
                    try {
                        if (((KeyEvent) event).getCode() == KeyCode.ESCAPE) {
                            // The visible and not-disabled checks keep a key from triggering an
                            // action twice while a previous one is still running.
                            if (buttonZurueckInsBuero.isVisible() && !form.isDisabled()) {
                                zurueckInsBuero(null);
                            }
                        } else if (((KeyEvent) event).getCode() == KeyCode.SPACE) {
                            if (buttonWeiterFahren.isVisible() && !form.isDisabled()) {
                                weiterFahren(null);
                            }
                        }
                    } catch (Exception e) {
                    }
                }, form);

            });

        }).start();
    }

    /**
     * Interruption is logged and the method returns at once, so the caller carries on as if the
     * delay had passed.
     */
    private void sleepMillis(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ex) {
            // The log entry is recorded under the logger of TourResultController.
            Logger.getLogger(TourResultController.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Handler for the back-to-office button, also called with null by the Escape shortcut.
     */
    @FXML
    private void zurueckInsBuero(ActionEvent event) {

        // Disabling the form blocks repeated clicks and keys; it is enabled again only if the
        // server work fails.
        form.setDisable(true);

        new Thread(() -> {
            try {

                // Trip and shift id are cleared before the bus is returned so the session no
                // longer points to the finished shift.
                SessionState.setTrip((Trip) null);

                SessionState.setShiftId(0);

                // Reset Bus
                returnBus();

                BusEventWatcher.getInstance().resetEvent();

                // Leaving the game and switching forms touch the UI, so they run on the JavaFX
                // thread after the server work.
                Platform.runLater(() -> {
                    BbsMain.exitGame();
                    FormManager.getInstance().setWindowMode(EvaluationController.isWasPaused());
                    LoadingForm.unrealStarting.set(true);
                    SessionState.setOmsiRestartNeeded(false);

                    // Control-centre mode goes straight to its own Unreal form; other modes go
                    // through openForm, which may show the substitute-tour reward first.
                    if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                        // Simulator Unreal Formular anzeigen
                        BusEventWatcher.getInstance().resetEvent();
                        FormManager.getInstance().showForm("formulareL/Unreal");

                    } else {
                        // Unreal Formular anzeigen
                        openForm("multiplayer/Unreal");
                    }

                    // Unreal starten
                    if (!SessionState.isEmergencyMode()) {
                        // Unreal is not started in emergency mode.
                        startUnrealGame();
                    }
                });

            } catch (Exception ex) {
                // Any failure, e.g. from returning the bus, shows a connection error and enables
                // the form again so the player can retry.
                Platform.runLater(() -> {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoServerConnectionMessage(), ex.getLocalizedMessage());
                    form.setDisable(false);
                });
            }
        }).start();
    }

    /**
     * Stops the keep-alive before telling the server the bus is returned, then drops the bus from
     * the session; getMBus must not be null when this is called.
     */
    public static void returnBus() {
        SessionKeepAlive.requestStop();
        BbsMain.getActiveBbs().busZurueckgeben(SessionState.getMBus().getId(),
                SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
        SessionState.setMBus((MBusDto) null);
    }

    /**
     * Starts trip monitoring and launches the Unreal side; a launch failure is only logged, and
     * the session is already marked as active by then.
     */
    public static void startUnrealGame() {

        TripStatusThread.startMonitoring();
        
        SessionState.setUnrealActive(true);
        try {
            if (SessionState.isLocalCompany()) {
                // A local company is contacted at its stored address; otherwise the address is
                // passed as an empty string.
                Socket.unrealStarten(SessionState.getLocalCompanyIp());
            } else {
                Socket.unrealStarten("");
            }
            UnrealThread.threadStarten();
        } catch (Exception ex) {
            Logger.getLogger(ShiftResultController.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The chat is opened five seconds later on a separate thread, and only in multiplayer; any
        // failure is ignored.
        new Thread(() -> {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException ex) {
                Logger.getLogger(ShiftResultController.class.getName()).log(Level.SEVERE, null, ex);
            }
            try {
                // Chat anzeigen
                if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                    ChatForm.showChat(false);
                }
            } catch (Exception e) {
            }
        }).start();
    }

    /**
     * Reports the shift to the server without blocking the caller; the log line at the end is
     * written as soon as the thread is started.
     */
    private void finishShift() {
        // The values are captured before the thread starts, so later changes to the session, such
        // as clearing the shift id, do not alter the report.
        final long schicht = SessionState.getShiftId();
        final int punkte = points.get();
        final long betrieb = SessionState.getCompanyId();
        final String geraet = SessionState.getDeviceId();
        final String lGeraet = SessionState.getRemoteDeviceId();

        new Thread(() -> {

            boolean abgeschlossen = false;

            try {
                // The bus is linked to the shift first; a failure is only logged and the report is
                // still sent.
                BbsMain.getActiveBbs().busZuweisen(schicht,
                        SessionState.getMBus().getId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
            } catch (Exception e) {
                FileLog.getMainLog().log("Fehler Bus Verknüpfung: " + e.getLocalizedMessage());
            }

            // Wiederholen, bis der Server den Abschluss angenommen hat
            while (!abgeschlossen) {
                try {
                    // The report is retried until one call returns without an exception, with no
                    // retry limit.
                    BbsMain.getActiveBbs().fahrtAbgeschlossen(schicht, punkte, betrieb, geraet, lGeraet,
                            LeitstellenSession.getActiveTripId());
                    abgeschlossen = true;
                } catch (Exception e) {
                    FileLog.getMainLog().log("Schicht abschließen: " + e.getLocalizedMessage());
                }
                // The 6 s pause also runs after a successful call, so the career reload below
                // starts about six seconds later.
                try {
                    Thread.sleep(6000);
                } catch (InterruptedException ex) {
                    Logger.getLogger(ShiftResultController.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // In multiplayer the career is reloaded after the report so it includes this shift.
            if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                SessionState.setCareerDetails(BbsMain.getActiveBbs()
                        .getMKarriere(SessionState.getDeviceId()));
            }
        }).start();

        FileLog.getMainLog().log("Schicht abschließen: " + SessionState.getShiftId());
    }

    /**
     * Handler for the continue button, also called with null by the Space shortcut.
     */
    @FXML
    private void weiterFahren(ActionEvent event) {

        // Nicht weiterfahren, wenn OMSI neu gestartet werden muss
        if (SessionState.isOmsiRestartNeeded()) {
            // Continuing is refused with a warning while the restart-needed flag is set, and the
            // form stays enabled.
            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getCrashedTourMessage());
            return;
        }

        // Disabled during the switch so the action cannot start twice.
        form.setDisable(true);

        // Fahrt abschließen
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            // Only control-centre mode drops the trip here; multiplayer keeps it for the following
            // forms.
            SessionState.setTrip((Trip) null);
        }

        new Thread(() -> {
            try {
                // The form switch is only posted to the JavaFX thread, so the finally block below
                // re-enables this form before the switch has run.
                Platform.runLater(() -> {
                    FormManager.getInstance().setWindowMode(EvaluationController.isWasPaused());
                    if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {

                        // Bei Event Modus zum Eventformular wechseln
                        if (SessionState.isEventMode()) {
                            EventScreen.setWeitereTour(true);
                            FormManager.getInstance().showForm("multiplayer.schicht/Event");
                        } else if (SessionState.isCaldeNiaMode()) {
                            CaldeNiaController.setFurtherTour(true);
                            FormManager.getInstance().showForm("multiplayer.schicht/CaldeNia");
                        } else {
                            // Wechselt ins Weiterfahrenformular
                            FormManager.getInstance().showForm("multiplayer.schicht/WeitereTour");
                        }
                    } else {
                        // Outside multiplayer the emergency mode is cleared before the next tour
                        // form is shown.
                        SessionState.setEmergencyMode(false);

                        FormManager.getInstance().showForm("formulareL/WeitereTour");
                    }
                });

            } catch (Exception ex) {
                Platform.runLater(()
                        -> DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoServerConnectionMessage(), ex.getLocalizedMessage()));
            } finally {
                form.setDisable(false);
            }
        }).start();
    }

    /**
     * Opens a form by path, first mapping the multiplayer Unreal form to the control-centre one
     * when that mode is active.
     */
    public static void openForm(String formular) {

        if (formular.equals("multiplayer/Unreal") && SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            // Simulator Unreal Formular anzeigen
            formular = "formulareL/Unreal";
        }

        // With a substitute tour pending, the target form, its kp value and message are stored in
        // EmployeeForm, and that reward form is shown first so it can open the stored target
        // afterwards.
        if (SessionState.getSubstituteTour() != null) {
            EmployeeForm.nextForm.set(formular);
            EmployeeForm.kp.set(SessionState.getSubstituteTour().getKp());
            EmployeeForm.taskText.set(LocalizedStrings.tourCompletedMessage());
            FormManager.getInstance().showForm("multiplayer.mitarbeiter/EPErhalten");
        } else {
            // With no substitute tour the form is shown directly.
            FormManager.getInstance().showForm(formular);
        }
    }
}
