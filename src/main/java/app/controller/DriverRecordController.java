/*
 * Displays one player's driver record in a JavaFX form and turns its counters into three
 * percentage scores and an overall verbal rating. The static fields driverRecord, driverName and
 * dialogMode are read during initialize, so they must be set before the FXML is loaded. initialize
 * stores the instance, sets the localized captions and icons, and then calls updateStatistics.
 * updateStatistics fills in the raw values and calls updateScores, which computes the derived
 * scores. The reset button runs a webservice call on a worker thread and handles its byte result
 * on the FX thread. dispose closes the window of the most recently initialized instance.
 */
package app.controller;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import app.text.FormSwitchController;
import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import rallevel.Fahrerakte;

public class DriverRecordController implements Initializable {

    /**
     * Must be assigned before the form is loaded: updateStatistics and updateScores dereference it
     * without a null check, so a null here makes initialize fail.
     */
    public static Fahrerakte driverRecord; //Anzuzeigender Fahrerpass des Spielers.
    /**
     * Shown as-is in labelNameWert; the empty default leaves the name blank when a caller never
     * sets it.
     */
    public static String driverName = "";  //Name des Spielers.
    /**
     * When true, initialize skips the Escape key filter and node styling, and clicking the back
     * arrow does nothing. The same happens when SessionState reports PSMS support.
     */
    public static boolean dialogMode = false; //Wird dieses Formular als Dialog verwendet?

    /**
     * Instanz vom Typ DriverRecordController.
     */
    private static DriverRecordController instance = null;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private Label labelErklaerung;
    @FXML
    private Label labelName;
    @FXML
    private Label labelNameWert;
    @FXML
    private Label labelGefahreneStrecke;
    @FXML
    private Label labelGefahreneStreckeWert;
    @FXML
    private Label labelHaltestellen;
    @FXML
    private Label labelHaltestellenWert;
    @FXML
    private Label labelHaltestellenPuenktlich;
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
    private Label labelFahrkartenVerkauft;
    @FXML
    private Label labelFahrkartenVerkauftWert;
    @FXML
    private Label labelEinnahmen;
    @FXML
    private Label labelEinnahmenWert;
    @FXML
    private Label labelUnfaelle;
    @FXML
    private Label labelUnfaelleWert;
    @FXML
    private Label labelFahrerflucht;
    @FXML
    private Label labelFahrerfluchtWert;
    @FXML
    private Label labelSchwereUnfaelle;
    @FXML
    private Label labelSchwereUnfaelleWert;
    @FXML
    private Label labelVerletzteFussgaenger;
    @FXML
    private Label labelBewertungFahrstil;
    @FXML
    private Label labelBewertungFahrstilWert;
    @FXML
    private Label labelBewertungFahrscheinverkauf;
    @FXML
    private Label labelBewertungFahrscheinverkaufWert;
    @FXML
    private Label labelBewertungFahrgastkomfort;
    @FXML
    private Label labelBewertungFahrgastkomfortWert;
    @FXML
    private Label labelGesamtbewertung;
    @FXML
    private Label labelGesamtbewertungWert;
    @FXML
    private Label labelVerletzteFussgaengerWert;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Label labelPuenktlichkeit;
    @FXML
    private Label labelPuenktlichkeitWert;
    @FXML
    private Label labelUnfallfreiesFahren;
    @FXML
    private Label labelUnfallfreiesFahrenWert;
    @FXML
    private Label labelFahrgastzufriedenheit;
    @FXML
    private Label labelFahrgastzufriedenheitWert;
    @FXML
    private VBox vbox;
    @FXML
    private Button buttonLoeschen;

    /**
     * Schließt das Formular der aktuellen Instanz und gibt die Instanz frei.
     */
    public static void dispose() {
        // A null instance means no form is registered, so dispose does nothing. Any exception from
        // closing the window is swallowed.
        if (instance != null) {
            try {
                FormManager.getInstance().closeWindowOf(instance.form);
            } catch (Exception e) {}
            
            // Cleared even when closing failed, so a second dispose call is a no-op.
            instance = null;
        }
    }

    /**
     * Initialisiert den Controller.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Kept so that the static dispose can reach this form's window; loading the form again
        // replaces the reference.
        instance = this;

        // The Escape handler, which returns to the main menu, and the shared styling apply only to
        // the standalone form, not to dialog or PSMS use.
        if (!SessionState.hasPsmsSupport() && !dialogMode) {
            FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_MAIN), form);
            
            BbsMain.styleNodes((Pane) form);
        }

        applyLabels();

        FormManager.getInstance().loadLabeledImageSized(labelGesamtbewertung, "stern", 48,48, 96,96);

        //VBox des Fahrerpasses mit Hintergrundbild versehen.
        if (!AppSettings.getDarkMode()) {
            // The paper texture is used in light mode only; in dark mode the VBox keeps its
            // default background.
            FormManager.getInstance().setBackgroundImage(vbox, "paper.jpg");
        }

        // In dark mode the "-weiss" variants of the three icons are used, so they stay visible on
        // a dark background.
        FormManager.getInstance().loadLabeledImage(labelPuenktlichkeit, AppSettings.getDarkMode() ? "timer-weiss" : "timer", 32,32);
        FormManager.getInstance().loadLabeledImage(labelUnfallfreiesFahren, AppSettings.getDarkMode() ? "auto-weiss" : "auto", 32,32);
        FormManager.getInstance().loadLabeledImageSized(labelFahrgastzufriedenheit, AppSettings.getDarkMode() ? "account-weiss" : "account", 32,32, 96,96);

        // Runs last, after captions and icons are in place; it needs driverRecord to be set.
        updateStatistics();
    }

    /**
     * Aktualisiert die Statistik (die im Fahrerpass angezeigten Werte) anhand
     * des aktuellen Fahrerpasses.
     */
    private void updateStatistics() {
        labelNameWert.setText(driverName);

        // The distance is formatted by Formatter and given a fixed " km" suffix; revenue below
        // gets " €" in the same way.
        labelGefahreneStreckeWert.setText(Formatter.formatNumber(driverRecord.getGefahreneStrecke()) + " km");

        labelHaltestellenWert.setText(String.valueOf(driverRecord.getHaltestellen()));
        labelHaltestellenPuenktlichWert.setText(String.valueOf(driverRecord.getHaltestellenPuenktlich()));
        labelHaltestellenVerfruehtWert.setText(String.valueOf(driverRecord.getHaltestellenVerfrueht()));
        labelHaltestellenVerspaetetWert.setText(String.valueOf(driverRecord.getHaltestellenVerspaetet()));

        labelFahrkartenVerkauftWert.setText(String.valueOf(driverRecord.getFahrkarten()));
        labelEinnahmenWert.setText(Formatter.formatNumber(driverRecord.getEinnahmen()) + " €");

        labelUnfaelleWert.setText(String.valueOf(driverRecord.getUnfaelle()));
        labelFahrerfluchtWert.setText(String.valueOf(driverRecord.getFahrerflucht()));
        labelSchwereUnfaelleWert.setText(String.valueOf(driverRecord.getSchwereUnfaelle()));
        labelVerletzteFussgaengerWert.setText(String.valueOf(driverRecord.getVerletzteFussgaenger()));

        // A negative driving-style value means there is no rating. It shows "-" here, and in
        // updateScores it is left out of the satisfaction average.
        if (driverRecord.getFahrstil() >= 0) {
            labelBewertungFahrstilWert.setText(Formatter.formatNumber(driverRecord.getFahrstil()) + " %");
        } else {
            labelBewertungFahrstilWert.setText("-");
        }
        labelBewertungFahrscheinverkaufWert.setText(Formatter.formatNumber(driverRecord.getFahrscheinverkauf()) + " %");
        labelBewertungFahrgastkomfortWert.setText(Formatter.formatNumber(driverRecord.getFahrgastkomfort()) + " %");

        updateScores();
    }

    /**
     * Aktualisiert die Grafiken im Fahrerpass.
     */
    private void updateScores() {
        // All three sub-scores start at zero. If the driven distance is zero, punkteVerbrechen
        // stays 0 but still counts as one third of the overall average.
        int punktePuenktlichkeit = 0;
        int punkteVerbrechen = 0;
        int punkteFahrstil = 0;

        //Wenn bisher keine Haltestellen angefahren wurden, kann nichts bewertet werden.
        if (driverRecord.getHaltestellen() > 0) {
            // The share of punctual stops uses float division and is then rounded. Example: 7
            // punctual out of 9 stops gives 700/9 = 77.78, which becomes 78.
            punktePuenktlichkeit = Math.round(driverRecord.getHaltestellenPuenktlich() * 100.0F / driverRecord.getHaltestellen());
            
            // Clamped so that a negative counter can never produce a negative percentage.
            if (punktePuenktlichkeit < 0) {
                punktePuenktlichkeit = 0;
            }
            labelPuenktlichkeitWert.setText(punktePuenktlichkeit + " %");

            //Jeder Unfall bzw. Vorfall wird doppelt von der gefahrenen Strecke abgezogen.
            if (driverRecord.getGefahreneStrecke() > 0) {
                // Example: 100 km with one accident and two hit-and-runs (3 incidents) gives (100
                // - 3*2) * 100 / 100 = 94 %.
                punkteVerbrechen = Math.round((driverRecord.getGefahreneStrecke()
                        - (
                            driverRecord.getUnfaelle()
                            + driverRecord.getFahrerflucht()
                            + driverRecord.getSchwereUnfaelle()
                            + driverRecord.getVerletzteFussgaenger()
                        ) * 2) * 100.0F / driverRecord.getGefahreneStrecke());
                // Clamps the score once the doubled incidents exceed the distance. Example: 5 km
                // with 3 incidents gives (5 - 6) * 100 / 5 = -20, which becomes 0.
                if (punkteVerbrechen < 0) {
                    punkteVerbrechen = 0;
                }
                labelUnfallfreiesFahrenWert.setText(punkteVerbrechen + " %");
            }

            //Fahrstil, Fahrscheinverkauf und Fahrgastkomfort werden gleich gewichtet.
            if (driverRecord.getFahrstil() >= 0) {
                // Example: style 80, ticket sales 60 and comfort 70 give 210 / 3 = 70.
                punkteFahrstil = Math.round((driverRecord.getFahrstil()
                        + driverRecord.getFahrscheinverkauf()
                        + driverRecord.getFahrgastkomfort()) / 3.0F);
            } else {
                //Ohne Fahrstilbewertung zählen nur Fahrscheinverkauf und Fahrgastkomfort.
                punkteFahrstil = Math.round((driverRecord.getFahrscheinverkauf()
                        + driverRecord.getFahrgastkomfort()) / 2.0F);
            }

            if (punkteFahrstil < 0) {
                punkteFahrstil = 0;
            }
            labelFahrgastzufriedenheitWert.setText(punkteFahrstil + " %");

            // An unweighted mean of the three sub-scores. Example: 78, 94 and 70 give 242 / 3 =
            // 80.67, which rounds to 81 and falls into the "very good" band (70 and above).
            int gesamtPunkte = Math.round((punktePuenktlichkeit + punkteVerbrechen + punkteFahrstil) / 3.0F);

            //Die Gesamtbewertung: Verbalbeurteilung mit der Punktzahl in Klammern.
            if (gesamtPunkte >= 85) {
                labelGesamtbewertungWert.setText(LocalizedStrings.ratingExcellent() + " (" + gesamtPunkte + " %)");
            } else if (gesamtPunkte >= 70) {
                labelGesamtbewertungWert.setText(LocalizedStrings.ratingVeryGood() + " (" + gesamtPunkte + " %)");
            } else if (gesamtPunkte >= 55) {
                labelGesamtbewertungWert.setText(LocalizedStrings.ratingGood() + " (" + gesamtPunkte + " %)");
            } else if (gesamtPunkte >= 40) {
                labelGesamtbewertungWert.setText(LocalizedStrings.ratingSatisfactory() + " (" + gesamtPunkte + " %)");
            } else if (gesamtPunkte >= 25) {
                labelGesamtbewertungWert.setText(LocalizedStrings.ratingPoor() + " (" + gesamtPunkte + " %)");
            } else {
                labelGesamtbewertungWert.setText(LocalizedStrings.ratingInsufficient() + " (" + gesamtPunkte + " %)");
            }
        } else {
            // With no stops served, all four score labels show "-", even if distance or accidents
            // are recorded.
            labelPuenktlichkeitWert.setText("-");
            labelUnfallfreiesFahrenWert.setText("-");
            labelFahrgastzufriedenheitWert.setText("-");
            labelGesamtbewertungWert.setText("-");
        }
    }

    /**
     * Setzt die lokalisierten Beschriftungen des Formulars.
     */
    private void applyLabels() {
        // The heading is the prefix and the title joined by a single space.
        labelUeberschrift.setText(LocalizedStrings.headingPrefix() + " " + LocalizedStrings.driverRecordTitle());
        labelErklaerung.setText(LocalizedStrings.driverRecordExplanation());

        // Every field caption is its localized text followed by the shared label suffix.
        labelName.setText(LocalizedStrings.nameLabel() + LocalizedStrings.labelSuffix());
        labelGefahreneStrecke.setText(LocalizedStrings.drivenDistanceLabel() + LocalizedStrings.labelSuffix());
        labelHaltestellen.setText(LocalizedStrings.stopsLabel() + LocalizedStrings.labelSuffix());
        labelHaltestellenPuenktlich.setText(LocalizedStrings.stopsOnTimeLabel() + LocalizedStrings.labelSuffix());
        labelHaltestellenVerfrueht.setText(LocalizedStrings.stopsEarlyLabel() + LocalizedStrings.labelSuffix());
        labelHaltestellenVerspaetet.setText(LocalizedStrings.stopsLateLabel() + LocalizedStrings.labelSuffix());
        labelFahrkartenVerkauft.setText(LocalizedStrings.ticketsSoldLabel() + LocalizedStrings.labelSuffix());
        labelEinnahmen.setText(LocalizedStrings.revenueLabel() + LocalizedStrings.labelSuffix());
        labelUnfaelle.setText(LocalizedStrings.accidentsLabel() + LocalizedStrings.labelSuffix());
        labelFahrerflucht.setText(LocalizedStrings.hitAndRunLabel() + LocalizedStrings.labelSuffix());
        labelSchwereUnfaelle.setText(LocalizedStrings.severeAccidentsLabel() + LocalizedStrings.labelSuffix());
        labelVerletzteFussgaenger.setText(LocalizedStrings.injuredPedestriansLabel() + LocalizedStrings.labelSuffix());
        labelBewertungFahrstil.setText(LocalizedStrings.drivingStyleRatingLabel() + LocalizedStrings.labelSuffix());
        labelBewertungFahrscheinverkauf.setText(LocalizedStrings.ticketSalesRatingLabel() + LocalizedStrings.labelSuffix());
        labelBewertungFahrgastkomfort.setText(LocalizedStrings.passengerComfortRatingLabel() + LocalizedStrings.labelSuffix());
        labelGesamtbewertung.setText(LocalizedStrings.overallRatingLabel() + LocalizedStrings.labelSuffix());

        labelPuenktlichkeit.setText(LocalizedStrings.punctualityLabel() + LocalizedStrings.labelSuffix());
        labelUnfallfreiesFahren.setText(LocalizedStrings.accidentFreeDrivingLabel() + LocalizedStrings.labelSuffix());
        labelFahrgastzufriedenheit.setText(LocalizedStrings.passengerSatisfactionLabel() + LocalizedStrings.labelSuffix());

        buttonLoeschen.setText(LocalizedStrings.resetDriverRecordButton());
    }

    /**
     * Klick auf den Zurück-Pfeil führt zurück zum Hauptmenü.
     *
     * @param event Die Mausklick-Event, welche das Ereignis ausgelöst hat.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        // The back arrow navigates only in standalone mode; in dialog or PSMS mode the click is
        // ignored.
        if (!SessionState.hasPsmsSupport() && !dialogMode) {
            FormManager.getInstance().showForm("formulare/Hauptmenue");
        }
    }

    /**
     * Versendet nach Rückfrage eine Anfrage für das Zurücksetzen der Fahrerakte
     * und zeigt je nach Ergebnis eine Meldung an.
     */
    @FXML
    void fahrerakteZuruecksetzen(ActionEvent event) {
        // Nothing happens unless the player confirms. The form is then disabled for the duration
        // of the request and re-enabled in the worker's finally block.
        if (DialogHelper.showConfirmation(LocalizedStrings.confirmationTitle(), LocalizedStrings.resetDriverRecordQuestion(), "")) {
            form.setDisable(true);
            // The webservice call runs off the FX thread so the UI does not block while waiting
            // for it.
            new Thread(() -> {
                try {
                    byte result = BbsMain.getActiveBbs().fahrerakteZuruecksetzen(SessionState.getDeviceId()); //Webservice-Aufruf
                    Platform.runLater(() -> {
                        // Result codes: 0 shows a connection error, 1 means the reset succeeded, 2
                        // means it is not allowed, and 3 means it failed. Any other value shows
                        // nothing.
                        switch (result) {
                                case 0:
                                    DialogHelper.showConnectionError();
                                    break;
                                case 1:
                                    // The target form is registered with FormSwitchController
                                    // before bbs/Leer is shown.
                                    FormSwitchController.setNextForm("bbs/Main");
                                    FormManager.getInstance().showForm("bbs/Leer");
                                    break;
                                case 2:
                                    DialogHelper.showWarning(LocalizedStrings.noticeTitle(), LocalizedStrings.resetNotAllowedMessage(), "");
                                    break;
                                case 3:
                                    DialogHelper.showWarning(LocalizedStrings.noticeTitle(), LocalizedStrings.resetFailedMessage(), "");
                                    break;
                        }
                    });
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    // This runs as soon as the runLater task is queued, not after that task has
                    // run, so the form may be re-enabled before the result dialog appears.
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }
}
