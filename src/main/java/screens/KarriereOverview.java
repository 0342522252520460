/*
 * Career hub screen: initialize clears the event and CaldeNia mode flags and fills money, KP, map
 * and bus counts and badges from the session career. It then starts background work: a delayed
 * fill of the task table, bus offer generation, and lookups of the current event and CaldeNia
 * mission. Each of those two buttons is shown only if something was found and the terms are
 * accepted. The first completed task is handed to KpResultStore and opens the KP reward form.
 * Button handlers adjust session state where needed and switch forms through FormManager;
 * AufgabeRow is the row type of the task table.
 */
package screens;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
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
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;

import os.system.Tabellenklasse;

import app.text.FileLog;
import app.text.LocalizedStrings;
import app.multiplayer.JobApplicationController;
import app.caldenia.CaldeNiaController;
import app.caldenia.EventScreen;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import app.timetable.MapSchedule;
import app.timetable.Route;
import app.timetable.Trip;
import rallevel.AufgabeDto;
import rallevel.CaldeNia;
import rallevel.Event;
import rallevel.KarriereDto;

public class KarriereOverview implements Initializable {    

    @FXML private AnchorPane form;
    @FXML private Label labelGeld;
    @FXML private Label labelKP;
    @FXML private Button buttonFinanzen;
    @FXML private Button buttonShop;
    @FXML private Button buttonDienstplan;
    @FXML private Label labelDienstplan;
    @FXML private Button buttonPruefungen;
    @FXML private Label labelPruefungen;
    @FXML private Label labelKarten;
    @FXML private Button buttonKarten;
    @FXML private Label labelBusse;
    @FXML private Button buttonFuhrpark;
    @FXML private TableView<AufgabeRow> tabelle;
    @FXML private TableColumn spalteAufgabe;
    @FXML private TableColumn spalteFortschritt;
    @FXML private TableColumn spalteKP;
    @FXML private ImageView zurueckPfeil;
    @FXML private Button buttonEvent;
    @FXML private HBox hboxAbzeichen;
    @FXML private HBox hboxOben;
    @FXML private Button buttonCaldeNia;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Errors while building icons, labels or badges are written to the main log, and
        // initialize still goes on to load tasks, bus offers, event and CaldeNia below.
        try {
            // Entering the career overview resets both special modes before anything else on the
            // screen is built.
            SessionState.setEventMode(false);
            SessionState.setCaldeNiaMode(false);
            FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
            FormManager.getInstance().loadLabeledImage(labelGeld, "geld", 48, 48);
            FormManager.getInstance().loadLabeledImageSized(labelKP, "stern", 48, 48, 96, 96);
            FormManager.getInstance().loadLabeledImageSized(labelBusse, "bus", 32, 32, 256, 256);
            FormManager.getInstance().loadLabeledImageSized(labelKarten, "karte", 32, 32, 256, 256);
            FormManager.getInstance().loadLabeledImage(buttonPruefungen, "koffer", 48, 48);
            FormManager.getInstance().loadLabeledImage(buttonDienstplan, "strasse", 48, 48);
            // These property names match AufgabeRow's getters getAufgabe, getFortschritt and
            // getKp.
            FormManager.getInstance().setColumnProperty(spalteAufgabe, "aufgabe");
            FormManager.getInstance().setColumnProperty(spalteFortschritt, "fortschritt");
            FormManager.getInstance().setColumnProperty(spalteKP, "kp");
            FormManager.getInstance().disableColumnReordering(tabelle);
            BbsMain.styleNodes((Pane)form);
            fillLabels();
            fillAbzeichen();
        }
        catch (Exception ex) {
            FileLog.getMainLog().addEntry("Fehler: " + ex.getLocalizedMessage(), true, false);
        }
        loadAufgaben();
        BbsMain.generateBusOffers();
        loadEvent();
        loadCaldeNia();
    }
    
    private void fillLabels() {
        final KarriereDto karriere = SessionState.getCareer();
        // Money is formatted with zero decimals plus a euro sign; the map and bus labels show
        // count over limit, e.g. 3 maps with limit 5 read "… 3 / 5".
        labelGeld.setText(Formatter.formatNumber(karriere.getGeld(), 0) + " €");
        buttonFinanzen.setText(LocalizedStrings.financesLabel());
        labelKP.setText(karriere.getKp() + " " + LocalizedStrings.getCareerPointsAbbreviation());
        buttonShop.setText(LocalizedStrings.getShopLabel());
        buttonDienstplan.setText(LocalizedStrings.getDriveTourLabel());
        labelDienstplan.setText(LocalizedStrings.getEarnMoneyByDrivingMessage());
        buttonPruefungen.setText(LocalizedStrings.getDrivingExamLabel());
        labelPruefungen.setText(LocalizedStrings.getTestSkillsMessage());
        labelKarten.setText(LocalizedStrings.getMapsLabel() + LocalizedStrings.getLabelSeparator() + karriere.getAnzahlKarten() + " / " + karriere.getLimitKarten());
        buttonKarten.setText(LocalizedStrings.manageMaps());
        labelBusse.setText(LocalizedStrings.buses() + LocalizedStrings.getLabelSeparator() + karriere.getAnzahlBusse() + " / " + karriere.getLimitBusse());
        buttonFuhrpark.setText(LocalizedStrings.manageDepotLabel());
        spalteAufgabe.setText(LocalizedStrings.getTaskLabel());
        spalteFortschritt.setText(LocalizedStrings.getProgressLabel());
        spalteKP.setText(LocalizedStrings.getCareerPointsAbbreviation());
        buttonCaldeNia.setText(LocalizedStrings.caldeNiaLabel());
    }
    
    /**
     * The box is cleared first so badges are not added twice; each badge id from the career is
     * rendered by JobApplicationController.addBadge.
     */
    private void fillAbzeichen() {
        hboxAbzeichen.getChildren().clear();
        for (Integer abzeichenId : SessionState.getCareer().getAbzeichen()) {
            JobApplicationController.addBadge(abzeichenId, hboxAbzeichen);
        }
    }
    
    /**
     * Waits 200 ms on a background thread, then rebuilds the table on the FX thread. The
     * empty-label placeholder keeps the table blank while it is empty.
     */
    private void loadAufgaben() {
        tabelle.setPlaceholder(new Label(""));
        new Thread(() -> {
            try {
                Thread.sleep(200L);
            } catch (InterruptedException ex) {
                Logger.getLogger(KarriereOverview.class.getName()).log(Level.SEVERE, null, ex);
            }
            Platform.runLater(() -> {
                tabelle.getItems().clear();
                for (AufgabeDto aufgabe : SessionState.getCareer().getAufgaben()) {
                    tabelle.getItems().add(new AufgabeRow(translateAufgabe(aufgabe.getArt(), String.valueOf(aufgabe.getWert())),
                            String.valueOf(aufgabe.getFortschritt()), aufgabe.getKp()));
                    // Pop-up, um eine Aufgabe als bewältigt zu melden
                    if (aufgabe.getFortschritt() >= aufgabe.getWert()) {
                        // The task, the return page (this overview), its KP and its localized text
                        // are stored before KPErhalten opens. The return stops at the first task
                        // whose progress has reached its target, so later rows are not added and
                        // only one reward form opens. E.g. with 3/5, 10/10, 7/7, the first two
                        // rows are added and the form opens for the second.
                        KpResultStore.aufgabe = aufgabe;
                        KpResultStore.zielSeite.set("singleplayer/KarriereUebersicht");
                        KpResultStore.karrierepunkte.set(aufgabe.getKp());
                        KpResultStore.absolviertText.set(translateAufgabe(aufgabe.getArt(), String.valueOf(aufgabe.getWert())));
                        FormManager.getInstance().showForm("singleplayer/KPErhalten");
                        return;
                    }
                }
            });
        }).start();
    }
    
    /**
     * Maps a task type code to its localized description, with x as the target value passed into
     * the text. For type 16, x "2" to "6" select a total-rating grade, e.g. "4" gives totalRating
     * with the average label. Any other x falls back to unlockMaps, the same text as type 17.
     * Unknown types return an empty string.
     */
    public static String translateAufgabe(byte art, String x) {
        switch (art) {
            case 1: return LocalizedStrings.driveKilometersText(x);
            case 2: return LocalizedStrings.stopAtStationsText(x);
            case 3: return LocalizedStrings.stopPunctuallyText(x);
            case 4: return LocalizedStrings.toursWithoutEarlyDeparturesText(x);
            case 5: return LocalizedStrings.toursWithoutDelayText(x);
            case 6: return LocalizedStrings.sellTicketsText(x);
            case 7: return LocalizedStrings.toursWithoutAccidentText(x);
            case 8: return LocalizedStrings.toursWithoutHitAndRunText(x);
            case 9: return LocalizedStrings.toursWithoutHittingPedestriansText(x);
            case 10: return LocalizedStrings.drivingStyleText(x);
            case 11: return LocalizedStrings.ticketSellingRatingText(x);
            case 12: return LocalizedStrings.passengerComfortRating(x);
            case 13: return LocalizedStrings.punctualityRating(x);
            case 14: return LocalizedStrings.accidentFreeDrivingRating(x);
            case 15: return LocalizedStrings.passengerSatisfactionRating(x);
            case 16:
                switch (x) {
                    case "2": return LocalizedStrings.totalRating(LocalizedStrings.getPoorLabel());
                    case "3": return LocalizedStrings.totalRating(LocalizedStrings.getBelowAverageLabel());
                    case "4": return LocalizedStrings.totalRating(LocalizedStrings.getAverageLabel());
                    case "5": return LocalizedStrings.totalRating(LocalizedStrings.getAboveAverageLabel());
                    case "6": return LocalizedStrings.totalRating(LocalizedStrings.getExcellentLabel());
                    default: return LocalizedStrings.unlockMaps(x);
                }
            case 17: return LocalizedStrings.unlockMaps(x);
            case 18: return LocalizedStrings.ownBuses(x);
            case 19: return LocalizedStrings.experienceBonus(x);
            case 20: return LocalizedStrings.garageBonus(x);
            case 21: return LocalizedStrings.completeExamsAtLeast25(x);
            case 22: return LocalizedStrings.completeExamsAtLeast50(x);
            case 23: return LocalizedStrings.completeExamsAtLeast75(x);
            case 24: return LocalizedStrings.getDepotExpansionText(x);
            default: return "";
        }
    }
    
    /**
     * The button is removed first and only re-added when the service returns an event and the
     * terms are accepted. Its text is the German name when the language setting is "deu",
     * otherwise the English one. Fetch errors are swallowed, which leaves the button hidden.
     */
    private void loadEvent() {
        hboxOben.getChildren().remove(buttonEvent);
        new Thread(() -> {
            try {
                final Event event = BbsMain.getActiveBbs().getAktuellesEvent(false);
                if (event != null) {
                    EventScreen.event = event;
                    Platform.runLater(() -> {
                        buttonEvent.setText(AppSettings.getLanguage().equals("deu") ? event.getNameDe() : event.getNameEn());
                        if (SessionState.isAgbAccepted())
                            hboxOben.getChildren().add(buttonEvent);
                    });
                }
            }
            catch (Exception ex) {}
        }).start();
    }
    
    /**
     * Same pattern as loadEvent: the mission is stored for CaldeNiaController even when the button
     * stays hidden because the terms are not accepted.
     */
    private void loadCaldeNia() {
        hboxOben.getChildren().remove(buttonCaldeNia);
        new Thread(() -> {
            try {
                final CaldeNia caldeNia = BbsMain.getActiveBbs().getAktuelleCaldeNia(false);
                if (caldeNia != null) {
                    CaldeNiaController.mission = caldeNia;
                    Platform.runLater(() -> {
                        if (SessionState.isAgbAccepted())
                            hboxOben.getChildren().add(buttonCaldeNia);
                    });
                }
            }
            catch (Exception ex) {}
        }).start();
    }
    
    @FXML
    private void fahreDienstplan(ActionEvent event) {
        SessionState.setExamLine((Route)null);
        if (SessionState.getCareer().getAnzahlKarten() > 0)
            FormManager.getInstance().showForm("singleplayer/FahreEinenDienstplan");
        else
            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), LocalizedStrings.getMapInstallRequirement(), "");
    }
    
    @FXML
    private void finanzenOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("singleplayer/FinanzenKarriere");
    }

    @FXML
    private void shopOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("singleplayer/KPShop");
    }
    
    @FXML
    private void pruefungenOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("singleplayer/Pruefungen");
    }

    @FXML
    private void kartenVerwalten(ActionEvent event) {
        // Tells map management to come back to this overview.
        CareerOverview.setZurueckFormular("singleplayer/KarriereUebersicht");
        FormManager.getInstance().showForm("singleplayer/KartenVerwaltung");
    }

    @FXML
    private void fuhrparkVerwalten(ActionEvent event) {
        // Clears the session card and trip before the depot opens.
        SessionState.setCard((MapSchedule)null);
        SessionState.setTrip((Trip)null);
        FormManager.getInstance().showForm("singleplayer/Betriebshof");
    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("singleplayer/SpielmodusAuswahl");
    }
    
    @FXML
    private void eventOeffnen(ActionEvent event) {
        // The event screen is opened as a first tour, not a follow-up one; caldeNiaOeffnen does
        // the same for CaldeNia.
        EventScreen.setWeitereTour(false);
        FormManager.getInstance().showForm("multiplayer.schicht/Event");
    }     
    
    @FXML
    private void caldeNiaOeffnen(ActionEvent event) {
        CaldeNiaController.setFurtherTour(false);
        FormManager.getInstance().showForm("multiplayer.schicht/CaldeNia");
    }
    
    /**
     * Mutable row of the task table: task text, progress as text, and the KP reward as a byte.
     */
    public static class AufgabeRow implements Tabellenklasse {

        private String aufgabe;
        private String fortschritt;
        private byte kp;

        public AufgabeRow(String aufgabe, String fortschritt, byte kp) {
            this.aufgabe = aufgabe;
            this.fortschritt = fortschritt;
            this.kp = kp;
        }

        public String getAufgabe() {
            return aufgabe;
        }

        public void setAufgabe(String aufgabe) {
            this.aufgabe = aufgabe;
        }

        public String getFortschritt() {
            return fortschritt;
        }

        public void setFortschritt(String fortschritt) {
            this.fortschritt = fortschritt;
        }
        
        public byte getKp() {
            return kp;
        }

        public void setKp(byte kp) {
            this.kp = kp;
        }
    }    
}
