/*
 * Shows the scoring screen after a bus tour, animates the points into a money payout, and then
 * sends the outcome to the active BBS server. initialize fills the labels and starts
 * animateScoring, whose worker thread sleeps between steps and queues every label change with
 * Platform.runLater. The animation leaves the computed percent and profit in fields, and
 * saveResults later reads them when either button runs. The static resultPending flag and
 * ShiftResultController.reducedPayout are read and then reset during the money step, so the flag
 * affects one result at most.
 */
package screens;

import java.net.URL;
import java.util.List;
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
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import rallevel.BBS;
import rallevel.Karte;
import rallevel.Vertretungstour;

import app.text.LocalizedStrings;
import app.controller.EvaluationController;
import app.caldenia.CaldeNiaController;
import app.caldenia.EventScreen;
import app.caldenia.ShiftResultController;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class TourResultController implements Initializable
{
    /**
     * Server handle taken once when the controller is created; saveResults uses it alongside fresh
     * BbsMain.getActiveBbs() calls.
     */
    private final BBS server = BbsMain.getActiveBbs();
    
    /**
     * Rating in percent, written by the animation thread and used for the exam line bonus.
     */
    private byte percent = 0;
    /**
     * Net payout set near the end of the animation and sent to the server by saveResults, so a
     * button pressed before the animation reaches that point sends the earlier value.
     */
    private int profit = 0;
    /**
     * When true, the euro amount is divided by 3 in the money step, which then sets the flag back
     * to false.
     */
    public static boolean resultPending = false;

    @FXML private AnchorPane form;
    @FXML private Label labelPuentklichkeit;
    @FXML private Label labelPunktePuentklichkeit;
    @FXML private Label labelUnfaelle;
    @FXML private Label labelStrafeUnfaelle;
    @FXML private Label labelFahrgastzufriedenheit;
    @FXML private Label labelPunkteFahrgastzufriedenheit;
    @FXML private Label labelSonstiges;
    @FXML private Label labelPunkteSonstiges;
    @FXML private Label labelGesamt;
    @FXML private Label labelPunkteGesamt;
    @FXML private Label labelMoeglichePunkte;
    @FXML private Label labelGesamtbewertung;
    @FXML private Label labelGesamtbewertungWert;
    @FXML private Label labelLinienbonus;
    @FXML private Label labelLinienbonusWert;
    @FXML private Label labelSteuern;
    @FXML private Label labelSteuernWert;
    @FXML private Label labelGewinn;
    @FXML private Label labelGewinnWert;
    @FXML private Label labelKontostand;
    @FXML private Label labelKontostandWert;
    @FXML private Button buttonZurueckInsBuero;
    @FXML private Button buttonWeiterFahren;

    @FXML private HBox hboxGesamtbewertung;
    @FXML private VBox vboxGewinnberechnung;
    @FXML private HBox hboxEinzelpunkte;
    @FXML private VBox vboxmain;
    @FXML private HBox hboxLinienbonus;        
    
    @Override
    public void initialize(URL url, ResourceBundle rb) 
    {
        //Tastenkürzel
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        // Styling and the escape-key filter are applied before any label text is set, and the
        // animation starts last so all labels already hold their text.
        BbsMain.styleNodes(form);
        
        //Icons
        FormManager.getInstance().loadLabeledImageSized(labelKontostand, "geld", 32, 32, 48, 48);
        
        fillLabels();
        
        animateScoring();        
    }   
    
    private void fillLabels()
    {
        labelPuentklichkeit.setText(LocalizedStrings.getPunctualityLabel());        
        labelUnfaelle.setText(LocalizedStrings.getCrashes());        
        labelFahrgastzufriedenheit.setText(LocalizedStrings.getPassengerSatisfaction());
        labelSonstiges.setText(LocalizedStrings.othersLabel());        
        labelGesamt.setText(LocalizedStrings.getTotalLabel());   
        labelGesamtbewertung.setText(LocalizedStrings.getRatingLabel() + LocalizedStrings.getLabelSeparator());
        labelLinienbonus.setText(LocalizedStrings.getLineBonusLabel() + LocalizedStrings.getLabelSeparator());
        labelSteuern.setText(LocalizedStrings.getTaxes() + LocalizedStrings.getLabelSeparator());
        labelGewinn.setText(LocalizedStrings.getProfitLabel() + LocalizedStrings.getLabelSeparator());
        labelKontostand.setText(LocalizedStrings.getAccountBalanceLabel() + LocalizedStrings.getLabelSeparator());
        buttonZurueckInsBuero.setText(LocalizedStrings.backToOfficeText());
        // With no shift plan the continue button offers another single tour; otherwise it
        // continues the shift schedule.
        if(SessionState.getShiftPlan() == null)
        {
            buttonWeiterFahren.setText(LocalizedStrings.driveNextTour());
        }
        else
        {
            buttonWeiterFahren.setText(LocalizedStrings.continueShiftSchedule());
        }
    }
    
    private void animateScoring()
    {
        // These three sections start hidden and are revealed step by step by the worker thread
        // below.
        vboxGewinnberechnung.setVisible(false);
        hboxLinienbonus.setVisible(false);
        hboxGesamtbewertung.setVisible(false);
        
        labelPunktePuentklichkeit.setText(String.valueOf(EvaluationController.getPunktePuenktlichkeit().get()));
        labelStrafeUnfaelle.setText(String.valueOf(EvaluationController.getPunkteStrafeUnfallfrei().get()));
        labelPunkteFahrgastzufriedenheit.setText(String.valueOf(EvaluationController.getPunkteFahrgastzufriedenheit().get()));
        labelPunkteSonstiges.setText(String.valueOf(EvaluationController.getPunkteTickets().get()));
        labelPunkteGesamt.setText("");
        // An AtomicInteger so that the lambdas can both read and later overwrite the total, since
        // they can't change a plain local; a negative sum is clamped to 0.
        final AtomicInteger gesamtpunktzahl = new AtomicInteger(
                 EvaluationController.getPunktePuenktlichkeit().get() +
                 EvaluationController.getPunkteStrafeUnfallfrei().get() +
                 EvaluationController.getPunkteTickets().get() +
                 EvaluationController.getPunkteFahrgastzufriedenheit().get());
        if(gesamtpunktzahl.get() < 0)
            gesamtpunktzahl.set(0);
        // The maximum is the sum of three maxima; accidents only subtract points and add nothing
        // here.
        int moeglichePunkte = EvaluationController.getMaxPunkteFahrgastzufriedenheit().get() +
                EvaluationController.getMaxPunktePuenktlichkeit().get() +
                EvaluationController.getHoechstPunkteTickets().get();
        labelMoeglichePunkte.setText("/ " + String.valueOf(moeglichePunkte));
        // Timed steps run on a separate thread so the sleeps don't block the FX thread; each UI
        // change is queued with Platform.runLater.
        new Thread(() -> {
           sleep(1000);
           // 100 steps of 10 ms move the four point labels toward the total; at the last step, i =
           // 99, punctuality has moved 356.4 px right and 198 px down.
           for(int i = 0; i < 100; i++)
           {
                sleep(10);
                final int ifinal = i;
                Platform.runLater(() -> {
                    labelPunktePuentklichkeit.setTranslateX(ifinal * 360d / 100d);
                    labelPunktePuentklichkeit.setTranslateY(ifinal * 200d / 100d);

                    labelPunkteSonstiges.setTranslateX(ifinal * -410d / 100d);
                    labelPunkteSonstiges.setTranslateY(ifinal * 200d / 100d);                

                labelStrafeUnfaelle.setTranslateX(ifinal * 100d / 100d);
                labelStrafeUnfaelle.setTranslateY(ifinal * 200d / 100d);

                labelPunkteFahrgastzufriedenheit.setTranslateX(ifinal * -150d / 100d);
                labelPunkteFahrgastzufriedenheit.setTranslateY(ifinal * 200d / 100d);                 
                   
                 
                    });                
            }
            // Example: 45 of 60 possible points gives round(4500 / 60) = 75 %, which falls in the
            // 62–80 "above average" band below.
            percent = (byte)Math.round((float)gesamtpunktzahl.get() * 100f / (float)moeglichePunkte);
            Platform.runLater(() -> {        
                hboxGesamtbewertung.setVisible(true);            
                labelPunkteGesamt.setText(String.valueOf(gesamtpunktzahl));
                if(percent >= 81)
                {
                    labelGesamtbewertungWert.setText(LocalizedStrings.getExcellentLabel() + " (" + percent + " %)");
                }
                else if(percent >= 62)
                {
                    labelGesamtbewertungWert.setText(LocalizedStrings.getAboveAverageLabel() + " (" + percent + " %)");
                }
                else if(percent >= 43)
                {
                    labelGesamtbewertungWert.setText(LocalizedStrings.getAverageLabel() + " (" + percent + " %)");
                }
                else if(percent >= 24)
                {
                    labelGesamtbewertungWert.setText(LocalizedStrings.getBelowAverageLabel() + " (" + percent + " %)");
                }
                else if(percent >= 5)
                {
                    labelGesamtbewertungWert.setText(LocalizedStrings.getPoorLabel() + " (" + percent + " %)");
                }
                else
                {
                    labelGesamtbewertungWert.setText(LocalizedStrings.getInsufficientLabel() + " (" + percent + " %)");
                }
                                
                //Prüfung: Speichern des Linienbonus
                if(SessionState.getExamLine() != null)
                {    
                    // For an exam line the card's stored bonus for that line only ever rises: an
                    // existing entry is overwritten only by a higher percent, and a missing one is
                    // added.
                    Karte karte = SessionState.findCareerCard(SessionState.getCard().getName());
                    boolean korrigiert = false;
                    for(Karte.LinienBonus.Entry entry : karte.getLinienBonus().getEntry())
                    {
                        if(entry.getKey().equals(SessionState.getExamLine().getName()))
                        {
                            korrigiert = true;
                            boolean besseresErgebnis = entry.getValue() < percent;                                
                            if(besseresErgebnis)
                                entry.setValue(percent);
                            break;
                        }
                    }
                    if(!korrigiert)
                    {
                        //Linie ist in liste noch nicht enthalten
                        Karte.LinienBonus.Entry entry = new Karte.LinienBonus.Entry();
                        entry.setKey(SessionState.getExamLine().getName());
                        entry.setValue(percent);
                        karte.getLinienBonus().getEntry().add(entry);                            
                    }
                    
                    hboxLinienbonus.setVisible(true);
                    labelLinienbonus.setText(LocalizedStrings.getNewLineBonusLabel() + LocalizedStrings.getLabelSeparator());
                    labelLinienbonusWert.setText(percent + " %");                        
                }
            });
            // The single scores are hidden once the total and rating are visible.
            Platform.runLater(() -> hboxEinzelpunkte.setVisible(false));
            sleep(1000);
            // The row borrowed for the new line bonus goes back to its normal caption and an empty
            // value before the payout breakdown uses it.
            Platform.runLater(() -> {
                            hboxLinienbonus.setVisible(false);
                labelLinienbonus.setText(LocalizedStrings.getLineBonusLabel() + LocalizedStrings.getLabelSeparator());
                labelLinienbonusWert.setText("");
            });
            // 100 steps of 4.5 px move the main box up by 450 px over about one second.
            for(int i = 0; i < 100; i++)
            {
                sleep(10);
                Platform.runLater(() ->vboxmain.setTranslateY(vboxmain.getTranslateY() - 4.5));
               
            }
           sleep(1000);
           Platform.runLater(() -> {
               // Points turn into euros here: with collisions enabled they are multiplied by 1.3
               // (75 → 97.5 → 98), and a pending result then divides by 3 (98 → 33).
               if(SessionState.isCollisionsDisabled())
               {
                    gesamtpunktzahl.set(Math.round(gesamtpunktzahl.get()));
               }
               else
               {
                    gesamtpunktzahl.set(Math.round(gesamtpunktzahl.get() * 1.3f));
               }
               if(resultPending)
               {
                   gesamtpunktzahl.set(Math.round(gesamtpunktzahl.get() / 3f));
               }
               ShiftResultController.reducedPayout = false;
               resultPending = false;
                labelPunkteGesamt.setText(gesamtpunktzahl.get() + " €");
                labelMoeglichePunkte.setText("");
                labelGesamt.setVisible(false);
                hboxGesamtbewertung.setVisible(false);
               
           });
           sleep(500);
           Platform.runLater(() -> {
               // The rating row is reused as the experience bonus row, and the balance label is
               // filled now but stays hidden until the end.
               labelGesamtbewertung.setText(LocalizedStrings.experienceBonusLabel() + LocalizedStrings.getLabelSeparator());
               hboxGesamtbewertung.setVisible(true); 
               vboxGewinnberechnung.setVisible(true);
               hboxLinienbonus.setVisible(true);               
               labelGesamtbewertungWert.setText("");
               labelLinienbonusWert.setText("");
               labelSteuernWert.setText("");
               labelGewinnWert.setText("");
               labelKontostand.setVisible(false);
               labelKontostandWert.setVisible(false);               
               labelKontostandWert.setText(SessionState.getCareer().getGeld() + " €");
               
               buttonZurueckInsBuero.setVisible(false);
               buttonWeiterFahren.setVisible(false);
            });
            sleep(300);            
            // Example: 98 € at a 10 % salary bonus gives round(9.8) = 10 €.
            final int erfahrungbonus = Math.round(gesamtpunktzahl.get() * SessionState.getCareer().getGehaltsbonus() / 100f);
            Platform.runLater(() -> labelGesamtbewertungWert.setText(erfahrungbonus + " € (" + SessionState.getCareer().getGehaltsbonus() + " %)"));
            sleep(300);
            //Linienbonus
            final AtomicInteger linienbonus = new AtomicInteger(0);
            // Looks up the card's bonus entry for the current trip's line; if several entries
            // match, the last one wins, and an exception leaves the amount at whatever was set
            // before it.
            Platform.runLater(() -> {
                List<Karte.LinienBonus.Entry> linienBonus = SessionState.findCareerCard(SessionState.getCard().getName()).getLinienBonus().getEntry();
                int bonus = 0;
                try
                {
                    for(Karte.LinienBonus.Entry entry : linienBonus)
                    {
                        if(entry.getKey().equals(SessionState.getTrip().getLine().getName()))
                        {
                            linienbonus.set(Math.round(gesamtpunktzahl.get() * entry.getValue() / 100f));
                            bonus = entry.getValue();
                        }
                    }
                }catch(Exception ex){}
                labelLinienbonusWert.setText(linienbonus.get() + " € (" + bonus + " %)"); 
            });
            sleep(300);
            // The 300 ms pause above gives the queued line-bonus lookup time to run before this
            // sum reads it. Example: 98 + 10 + 0 = 108, taxes round(21.6) = 22, profit 86.
            int steuern = Math.round((gesamtpunktzahl.get() + erfahrungbonus + linienbonus.get()) * 0.2f);
            profit = gesamtpunktzahl.get() + erfahrungbonus + linienbonus.get() - steuern;
            if(profit < 0)
                profit = 0;
            Platform.runLater(() -> labelSteuernWert.setText(-steuern + " € (20 %)"));
            sleep(300);
            Platform.runLater(() -> labelGewinnWert.setText(profit + " €"));
            sleep(500);
            Platform.runLater(() -> {
               labelKontostand.setVisible(true);
               labelKontostandWert.setVisible(true);
            });
            sleep(500);
            // Both buttons become visible again only after the breakdown is shown.
            buttonWeiterFahren.setVisible(true);
            buttonZurueckInsBuero.setVisible(true);
            sleep(500);
            Platform.runLater(() -> {
               // Previews the new balance as the old one plus the profit, in green.
               labelKontostandWert.setText(SessionState.getCareer().getGeld() + profit + " €");
                labelKontostandWert.setStyle("-fx-text-fill: #1a9136");
            });
        }).start();
    }
    
    /**
     * An interruption is logged and the step simply goes on without the rest of the pause.
     */
    private void sleep(int millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException ex)
        {
            Logger.getLogger(TourResultController.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    
    @FXML
    private void zurueckInsBuero(ActionEvent event) 
    {
        // The form stays disabled while saving so the buttons can't be pressed again; only the
        // error path enables it again.
        form.setDisable(true);
        new Thread(() -> {
            try{
            //auf Server speichern   
                saveResults();
                Platform.runLater(() -> {
                    // Exits the game, restores the window mode, clears the restart flag and then
                    // opens the career loading screen.
                    BbsMain.exitGame();     
                    FormManager.getInstance().setWindowMode(EvaluationController.isWasPaused()); 
                    SessionState.setOmsiRestartNeeded(false);
                    TourResultController.goToScreen("singleplayer/KarriereLaden");
                });                    
        }catch(Exception ex)
            {
                Platform.runLater(() -> {
                    // Any exception from saving is shown as a no-connection error.
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoServerConnectionMessage(), ex.getLocalizedMessage());
                    form.setDisable(false);
                });
                
            }}).start();
    }

    @FXML
    private void weiterFahren(ActionEvent event) 
    {
        // While the game needs a restart, another tour is refused with a warning and nothing is
        // saved.
        if(SessionState.isOmsiRestartNeeded())
        {
            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getCrashedTourMessage());
            return;
        }
        form.setDisable(true);
        new Thread(() -> {
            try{
            //auf Server speichern   
                saveResults();                
                Platform.runLater(() -> { 
                    FormManager.getInstance().setWindowMode(EvaluationController.isWasPaused());
                    // Event and CaldeNia modes mark that another tour follows and open their own
                    // screens; otherwise the career screen for another tour opens, through
                    // goToScreen.
                    if(SessionState.isEventMode())
                    {
                        EventScreen.setWeitereTour(true); 
                        FormManager.getInstance().showForm("multiplayer.schicht/Event");
                        
                    }
                    else if(SessionState.isCaldeNiaMode())
                    {
                        CaldeNiaController.setFurtherTour(true);
                        FormManager.getInstance().showForm("multiplayer.schicht/CaldeNia");
                    }
                    else
                    {
                        TourResultController.goToScreen("singleplayer/WeitereTourKarriere");
                    }                    
                });                    
        }catch(Exception ex)
            {                
                Platform.runLater(() -> {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoServerConnectionMessage(), ex.getLocalizedMessage());
                    form.setDisable(false);
                });                
            }}).start();
    }
    
    //macht alle übertragenen methodenaufrufe, die Auswirkungen auf den spielstand haben
    private void saveResults() throws Exception
    {
        Vertretungstour v = null;
        if(SessionState.getSubstituteTour() != null)
        {
            // The substitute tour is reported here before goToScreen clears it from the session,
            // so saving must run first.
            BbsMain.getActiveBbs().vertretungstourAbgeschlossen(SessionState.getCareer().getId(), SessionState.getSubstituteTour().getId(), LocalizedStrings.substituteTourCompletedMessage());            
        }
        //Linienbonus, Prüfungen
        if(SessionState.getExamLine() != null)
        {                
            Karte karte = SessionState.findCareerCard(SessionState.getCard().getName());
            // Sends the career card, which the animation may have updated with a higher line
            // bonus.
            BbsMain.getActiveBbs().neuesPruefungsergebnis(SessionState.getCareer().getId(), karte);
        }    
        // The profit is passed negated, with the card name and trip as text, matching the balance
        // preview that adds profit.
        BbsMain.getActiveBbs().geldStrafe(SessionState.getCareer().getId(), -profit, SessionState.getCard().getName() + "\n" + SessionState.getTrip().toString());     
        // Half the profit, rounded, goes to the credit rate: 86 → 43.
        server.kreditRateBezahlen(SessionState.getCareer().getId(), LocalizedStrings.getCreditRateText(), Math.round((float)profit / 2f));
        //für Bus verschlission
        server.zufaelligeBusVerschleissSchaeden(SessionState.getCareer().getId());    

        if(SessionState.isEventMode())
        {
            int evp = BbsMain.getTripEvp(SessionState.getTrip());            
            //evp neu berechnen wenn der spielende vor voraus nicht den letzten halt erreicht hat (spiel
            //war also mitten auf der strecke beendet)
            if(SessionState.getEvaluation().getHaltestellen() < (float)SessionState.getTrip().getStopCount() * 0.8f
                    && SessionState.getEvaluation().getGefahreneStrecke() * 1000f < SessionState.getTrip().getLength() * 0.8f)
            {                
                // Example: 10 of 20 stops gives 0.5, 3 × 1000 of 8000 gives 0.375, average 0.4375;
                // a duration of 40 becomes round(17.5) = 18, and calculateEvp(18, 10, 3000) gives
                // 20 + 10 + 3 = 33.
                float average1 = (float)SessionState.getEvaluation().getHaltestellen() / (float)SessionState.getTrip().getStopCount();
                float average2 = SessionState.getEvaluation().getGefahreneStrecke() * 1000f / SessionState.getTrip().getLength();
                float average3 = (average1 + average2) / 2f;
                evp = calculateEvp(Math.round((float)SessionState.getTrip().getDuration() * average3), SessionState.getEvaluation().getHaltestellen(), SessionState.getEvaluation().getGefahreneStrecke() * 1000f);
                System.err.println("Auswertung " + SessionState.getEvaluation().getId() + "; alte Ev.P.: " + BbsMain.getTripEvp(SessionState.getTrip()) + "; neue Ev.P.: " + evp);
            }
            server.eventPunkteAddieren(SessionState.getDeviceId(), evp);
        }   
        if(SessionState.isCaldeNiaMode())
        {
            // The mission bonus is a percent of the profit, passed negated like the profit itself:
            // 86 at 20 % gives 17.
            BbsMain.getActiveBbs().geldStrafe(SessionState.getCareer().getId(), -Math.round((profit * CaldeNiaController.mission.getBonus()) / 100f), "-bonus-" + LocalizedStrings.caldeNiaLabel() + " " + LocalizedStrings.bonus());        
            int kp = BbsMain.getTripKp(SessionState.getTrip().getDuration());
            int bonusPunkte = CaldeNiaController.mission.getPunkteProTour();
            float streckeGefahrenProzent = SessionState.getEvaluation().getGefahreneStrecke() * 1000f / SessionState.getTrip().getLength();            
            
            //nur wenn der spieler weniger als 70 % der halte und der strecke gefahren hat, werden die punkte gekürzt
            if(SessionState.getEvaluation().getHaltestellen() < (float)SessionState.getTrip().getStopCount() * 0.7f 
                    && streckeGefahrenProzent < 0.7f)
            {                
                // Example: 35 % of the length gives round(3.5) = 4, clamped to at least 1 and at
                // most the mission's points per tour, and a kp of 50 becomes round(17.5) = 18.
                bonusPunkte = Math.round(streckeGefahrenProzent * 10f);
                bonusPunkte = Math.max(1, bonusPunkte);
                bonusPunkte = Math.min(CaldeNiaController.mission.getPunkteProTour(), bonusPunkte);                                                                                
                //KPs proportional auf gefahrene strecke            
                kp = Math.round((float)kp * streckeGefahrenProzent);

                System.err.println("Auswertung " + SessionState.getEvaluation().getId() + "; alte KP: " + BbsMain.getTripKp(SessionState.getTrip().getDuration()) + "; neue KP: " + kp);
            }
            server.caldeNiaPunkteUndKpAddieren(SessionState.getDeviceId(), (short)bonusPunkte, kp);            
        }

    }
    
    //berechnet die evp aus dauer, haltestellen und länge, begrenzt auf 3 bis 200
    private int calculateEvp(int dauer, int anzahlHaltestellen, float laenge)
    { 
        // Example: duration 18, 10 stops, length 3000 gives 20 + 10 + 3 = 33; results outside 3 to
        // 200 are clamped to those bounds.
        int evp = Math.round((float)dauer / 0.9f) + anzahlHaltestellen + Math.round(laenge / 1000f);          
        evp = Math.max(3, Math.min(200, evp));
        return evp;
    }
    
    /**
     * Shared by both buttons' navigation; static so other screens can route the same way.
     */
    public static void goToScreen(String formular)
    {        
        // With a pending substitute tour, the target screen, its kp and the completion text are
        // stored in KpResultStore, and the kp screen opens first. Clearing the substitute tour
        // means a later call goes straight to its target.
        if(SessionState.getSubstituteTour() != null)
        {
            KpResultStore.zielSeite.set(formular);
            KpResultStore.karrierepunkte.set(SessionState.getSubstituteTour().getKp());
            KpResultStore.absolviertText.set(LocalizedStrings.substituteTourCompletedMessage());
            KpResultStore.aufgabe = null;
            SessionState.setSubstituteTour(null);
            FormManager.getInstance().showForm("singleplayer/KPErhalten");
        }
        else
        {
            FormManager.getInstance().showForm(formular);            
        }
    }
}
