/*
 * Controller for the popup menu shown during a ride. It labels its buttons to suit the game mode,
 * opens the helper popups, and starts the end-ride, cancel-ride and collapse flows. Control-centre
 * mode loads its forms from the formulareL folder, while the other modes use omsigui paths. Ending
 * a ride runs its game and server checks on a worker thread and sends its button and progress-bar
 * changes back through Platform.runLater. The static instance is set in initialize and cleared by
 * schliessen and showCollapsedButton.
 */
package app.infoscreen;

import app.text.FormSwitchController;
import app.text.FileLog;
import app.text.LocalizedStrings;
import app.controller.EvaluationController;
import app.controller.LaunchController;
import event.Popup;
import minimap.MinimapController;
import app.multiplayer.ChatForm;
import app.multiplayer.LoadingForm;
import app.caldenia.ShiftResultController;
import quarania.OmsiInterface;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import screens.TourResultController;
import system.AppSettings;
import system.BbsMain;
import system.BusEventWatcher;
import system.BusSimulatorUtils;
import system.SessionState;
import system.LeitstellenSession;
import app.timetable.MapSchedule;
import app.timetable.Trip;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Rectangle2D;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import rallevel.Fahrerakte;

/*
*
* Popup shown while driving.
* Contains buttons to show all kinds of information, close the infoscreen etc.
* Also contains the button to terminate the ride and calculate the result.
*/

public class DriveMenuController implements Initializable
{

    /**
     * Null after schliessen or showCollapsedButton, so callers can tell whether the menu is still
     * tracked as open.
     */
    private static DriveMenuController instanz; /* Reference to self */

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelInformationen;
    @FXML
    private Button buttonFahrplanAnzeigen;
    @FXML
    private Button buttonZielcodes;
    @FXML
    private Button buttonIbisCodes;
    @FXML
    private Button buttonAusblenden;
    @FXML
    private Button buttonMinimapEinblenden;
    @FXML
    private Button buttonEinstellungen;
    @FXML
    private Button buttonSchliessen;
    @FXML
    private Button buttonDienstplanAnzeigen;
    @FXML
    private Button buttonFahrtAbschliessen;
    @FXML
    private Button buttonBeenden;
    @FXML
    private Button buttonKollisionen;
    @FXML
    private Button buttonDefekteMelden;
    @FXML
    private Button buttonChatEinblenden;
    /**
     * Hidden as a whole in control-centre mode.
     */
    @FXML
    private HBox hboxKruscht;
    @FXML
    private HBox hbox2;
    /**
     * Stays hidden except while the end-ride checks run, between fahrtAbschliessen and
     * resetProgress.
     */
    @FXML
    private ProgressBar progressbar;

    public static DriveMenuController getInstance()
    {
        return instanz;
    }

    public static void setInstance(DriveMenuController aInstanz)
    {
        instanz = aInstanz;
    }

    @Override
    public void initialize(final URL url, final ResourceBundle rb) {
        // Unlike BusState and RightPane, an earlier instance is replaced without closing its
        // window.
        instanz = this;
        // Escape is routed through the shared handler with MENU_NONE, bound to this form only.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), this.getForm());

        progressbar.setVisible(false);

        // In control-centre mode, the hboxKruscht row is hidden, the minimap button is removed
        // from hbox2 and disabled, and the form's style classes are cleared. The button is
        // re-enabled only for an account with a positive id, which is the same test
        // minimapEinblenden applies.
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            hboxKruscht.setVisible(false);
            hbox2.getChildren().remove(buttonMinimapEinblenden);
            buttonMinimapEinblenden.setDisable(true);

            form.getStyleClass().clear();
            if ((SessionState.getAccount() != null) && (SessionState.getAccount().getId() > 0)) {
                buttonMinimapEinblenden.setDisable(false);
            }
        }

        form.setStyle("-fx-background-color: rgba(0, 0, 0, 0)"); // Color to transparent

        // Texts are set after the mode-dependent layout changes, so visibility and labels match
        // the current mode.
        refreshButtonTexts();

        OmsiInterface.focusOmsi(); // Give OMSI the focus again, just making sure...
    }

    /**
     * Sets every label from LocalizedStrings. The defect-report button is visible only in
     * multiplayer. In control-centre mode the chat button offers voice chat instead of text chat.
     * The minimap label depends on whether the minimap stage is showing at the moment of the call.
     */
    private void refreshButtonTexts() {
        buttonFahrtAbschliessen.setText(LocalizedStrings.getTerminateTourLabel());
        labelInformationen.setText(LocalizedStrings.informationLabel());
        buttonFahrplanAnzeigen.setText(LocalizedStrings.getShowTimetableLabel());
        buttonDienstplanAnzeigen.setText(LocalizedStrings.getShowInstructionsLabel());
        buttonZielcodes.setText(LocalizedStrings.getDestinationCodesLabel());
        buttonIbisCodes.setText(LocalizedStrings.getIbisCodesLabel());
        buttonAusblenden.setText(LocalizedStrings.getHideLabel());
        buttonEinstellungen.setText(LocalizedStrings.getSettingsTitle());
        buttonKollisionen.setText(LocalizedStrings.getDisableCollisionsLabel());
        buttonBeenden.setText(LocalizedStrings.cancelTourLabel());
        buttonDefekteMelden.setText(LocalizedStrings.reportDefects());

        buttonDefekteMelden.setVisible(SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER);

        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            buttonChatEinblenden.setText(LocalizedStrings.getShowVoiceChatLabel());
        } else {
            buttonChatEinblenden.setText(LocalizedStrings.getShowChatLabel());
        }

        // Any exception here is dropped, and the minimap button keeps whatever text it had before.
        try
        {
            if (MinimapController.minimapStage != null && MinimapController.minimapStage.isShowing())
            {
                buttonMinimapEinblenden.setText(LocalizedStrings.getHideMinimapLabel());
            }
            else
            {
                buttonMinimapEinblenden.setText(LocalizedStrings.getShowMinimapLabel());
            }
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Ends the ride. The button is disabled and the progress bar is shown at once, then a new
     * thread runs the game and server checks so the UI stays responsive. Whatever path the thread
     * takes, its finally block calls resetProgress.
     */
    @FXML
    private void fahrtAbschliessen(final ActionEvent event)
    {
        buttonFahrtAbschliessen.setDisable(true);
        progressbar.setVisible(true);

        new Thread(() -> {
            try
            {
                // Driver record from before the ride. Control-centre mode reads it from the
                // session; the other modes read it from the logged-in account.
                Fahrerakte fahrerakte;
                if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
                {
                    fahrerakte = SessionState.getDriverFile();
                }
                else
                {
                    fahrerakte = SessionState.getAccount().getFahrerakte();
                }

                FileLog.getMainLog().log("Auswertungsdaten anfordern");
                // Stored in EvaluationController for the evaluation screen, and compared below
                // against the stop count saved before the ride.
                EvaluationController.pendingEvaluation = OmsiInterface.getDriverRecord();
                FileLog.getMainLog().log("Aktuelle Haltestellen: " + EvaluationController.pendingEvaluation.getStops());
                FileLog.getMainLog().log("Haltestellen vor der Fahrt: " + fahrerakte.getHaltestellen());

                // If the game is not running, only an error is shown; the finally block still
                // re-enables the button.
                if (!app.timetable.ContentLoader.getInstance().isOmsiRunning(true))
                {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getOmsiNotRunningMessage(), "");
                } else
                {
                    FileLog.getMainLog().log("OMSI ist noch geöffnet.");
                    // OMSI hat noch nicht dichtgemacht, also ordnungsgemäß die Fahrt abschließen

                    if (SessionState.isTimeReset())
                    {
                        // A clock set back blocks ending the ride. The dialog and reset are posted
                        // to the FX thread, and the return still passes through the finally block.
                        FileLog.getMainLog().log("Spieler hat die Uhrzeit zurückgestellt.");
                        Platform.runLater(() -> {
                            DialogHelper.showError(
                                    LocalizedStrings.getErrorTitle(),
                                    LocalizedStrings.getClockSetBackMessage(), "");
                            resetProgress();
                        });
                        return;
                    }

                    // Free play counts as being at the end stop without asking. Other modes query
                    // BbsMain and log the answer.
                    boolean endstation = SessionState.getGameMode() == SessionState.MODE_FREE_PLAY;
                    if (!endstation)
                    {
                        // Endstation bei Singleplayer egal

                        endstation = BbsMain.isAtEndStop();
                        if (!endstation)
                        {
                            FileLog.getMainLog().log("Spieler befindet sich nicht an Endhaltestelle.");
                        }
                        else
                        {
                            FileLog.getMainLog().log("Spieler befindet sich an Endhaltestelle.");
                        }
                    }

                    // At least one stop must have been made since the ride began. For example, 12
                    // stops now against 10 before gives 2, and the checks continue; 10 against 10
                    // gives 0 and goes to the error branch.
                    if (EvaluationController.pendingEvaluation.getStops() - fahrerakte.getHaltestellen() > 0)
                    {
                        FileLog.getMainLog().log("> 0 Haltestellen");
                        // Spieler hat mindestens eine Haltestelle gemacht
                        // Bei mehrspieler wird jetzt noch der Turnus mit allem und jedem gecheckt
                        if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
                        {
                            // Server answer in minutes. A value above 0 means wait that many
                            // minutes, below 0 shows "Error 17", and only 0 lets the ride end. Any
                            // exception while asking counts as no server connection.
                            short minutenBisFahrtAbschliessenMoeglich;
                            try
                            {
                                minutenBisFahrtAbschliessenMoeglich = BbsMain.getActiveBbs().fahrtAbschliessenMoeglich(SessionState.getEvaluation().getId());
                            }
                            catch (Exception ignored)
                            {
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNoServerConnectionMessage());
                                resetProgress();
                                return;
                            }
                            if (minutenBisFahrtAbschliessenMoeglich > 0)
                            {
                                DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getTourTerminationMessage(minutenBisFahrtAbschliessenMoeglich));
                                resetProgress();
                                return;
                            }
                            if (minutenBisFahrtAbschliessenMoeglich < 0)
                            {
                                DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "Error 17", LocalizedStrings.tourNotFinishedMessage());
                                resetProgress();
                                return;
                            }

                            // Uses the session duration, falling back to the trip's own duration
                            // when the session value is 1 or less. For example, a session value of
                            // 0 with a 45-minute trip gives dauer = 45.
                            int dauer = SessionState.getDuration();
                            if (dauer <= 1)
                            {
                                dauer = SessionState.getTrip().getDuration();
                            }
                            
                            // Logs the driving statistics. If building the line fails, only the
                            // exception message is logged and the checks go on.
                            try
                            {
                                FileLog.getMainLog().log("GA: " + BbsMain.countSpeedChanges() + "; " + BbsMain.getSpeedCount() + "; " + BbsMain.averageSpeed() + "; " + BbsMain.countShiftChanges() + "; " + dauer + "; " + SessionState.getTrip().getDuration());
                            }
                            catch (Exception ex)
                            {
                                FileLog.getMainLog().log("GA: " + ex.getMessage());
                            }

                            // Threshold of expected changes. The factor comes from dauer, but the
                            // scaling uses the trip's own duration. A 30-minute trip gives
                            // 30*60*0.275 = 495. 90 minutes gives 1485*0.75 = 1113.75. 150 minutes
                            // gives 2475*0.75*0.75 ≈ 1392.19. 15 minutes gives 247.5*0.5 = 123.75.
                            float erwarteteAenderungen = dauer * 60 * 0.275f;
                            if (SessionState.getTrip().getDuration() >= 60)
                            {
                                erwarteteAenderungen *= 0.75;
                            }
                            if (SessionState.getTrip().getDuration() >= 120)
                            {
                                erwarteteAenderungen *= 0.75;
                            }
                            if (SessionState.getTrip().getDuration() <= 20)
                            {
                                erwarteteAenderungen *= 0.5;
                            }
                            
                            // The ride is rejected with "Error 18" only when both speed changes
                            // and shift changes fall below the threshold; reaching it with either
                            // count is enough. The first two speed samples are logged when more
                            // than one exists.
                            if (BbsMain.countSpeedChanges() < erwarteteAenderungen && BbsMain.countShiftChanges() < erwarteteAenderungen)
                            {
                                DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "Error 18", LocalizedStrings.getTourNotDrivenMessage());
                                FileLog.getMainLog().log("Error 18");
                                resetProgress();

                                if (BbsMain.getSpeedCount() > 1)
                                {
                                    FileLog.getMainLog().log(BbsMain.getSpeed(0) + "; " + BbsMain.getSpeed(1));
                                }
                                return;
                            }
                        }

                        // The pause call runs on its own thread so the FX update that follows is
                        // not held up by it.
                        new Thread(() -> OmsiInterface.setPaused(true)).start();
                        Platform.runLater(() -> {
                            // Outside free play, if laststn.osn names a different vehicle, the
                            // payout is reduced, the result is marked pending and a warning is
                            // shown. The evaluation screen then opens in either case.
                            if ((SessionState.getGameMode() != SessionState.MODE_FREE_PLAY) && (!isSameLastStop()))
                            {
                                ShiftResultController.reducedPayout = true;
                                TourResultController.resultPending = true;
                                DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getOtherVehicleText(), false);
                            }

                            EvaluationController.openScreen();
                            MainScreenController.getInstance().reset();
                        });
                    }
                    else
                    {
                        // Both stop counts are logged. No evaluation screen is opened, so the ride
                        // data is not carried forward.
                        FileLog.getMainLog().log("<= 0 Haltestellen\n" + EvaluationController.pendingEvaluation.getStops() + "\n" + fahrerakte.getHaltestellen());
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.tourNotFinishedMessage(), "");
                        // Spieler hat keine Haltestelle gemacht, dann soll der Datensatz nicht aktualisiert werden.
                    }
                }

            }
            catch (Exception e)
            {
                // Any other failure is shown in an error dialog. The finally block then restores
                // the button and hides the progress bar.
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), e.getLocalizedMessage(), e.getMessage());
            }
            finally
            {
                resetProgress();
            }
        }).start();
    }

    /**
     * Reads laststn.osn from the current map folder under the game path and finds the first line
     * containing "[vehicle]". The line after it must contain the session vehicle's "folder\file"
     * name. Returns true when the file has no such line.
     */
    private boolean isSameLastStop() {
        String pfad = AppSettings.getOmsiPath() + "maps\\" + SessionState.getCard().getFolderName() + "\\laststn.osn";

        List<String> lastsn = FileUtils.readLines(pfad, FileUtils.getEncoding(pfad));
        for (int i = 0; i < lastsn.size(); i++) {
            if (lastsn.get(i).contains("[vehicle]")) {
                return lastsn.get(i + 1).contains(SessionState.getVehicle().getFolderName() + "\\" + SessionState.getVehicle().getFileName());
            }
        }

        return true;
    }

    /**
     * Both changes are posted with Platform.runLater, so the worker thread can call this directly.
     */
    private void resetProgress() {
        Platform.runLater(() -> {
            progressbar.setVisible(false);
            buttonFahrtAbschliessen.setDisable(false);
        });
    }

    @FXML
    private void fahrplanAnzeigen(final ActionEvent event)
    {
        // The timetable stage is created only once and kept in SplashController. Later clicks show
        // the same stage again, bring it to the front and restart its image loop.
        if (SplashController.getStage() == null) {
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                SplashController.setStage(FormManager.getInstance().createPopupStage("formulareL/omsigui/FahrplanForm", false, StageStyle.UTILITY)); // Create new instance
            } else {
                SplashController.setStage(FormManager.getInstance().createPopupStage("omsigui/FahrplanForm", false, StageStyle.UTILITY)); // Create new instance
            }
            SplashController.getInstance().centerWindow();
        }

        SplashController.getStage().show();
        SplashController.getStage().toFront();
        SplashController.getInstance().startImageLoop();
    }

    @FXML
    private void dienstplanAnzeigen(final ActionEvent event)
    {
        // Opens the duty-roster popup for the current mode. Focus goes back to the game right
        // after centering, and again when the popup closes.
        Stage stage;
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            stage = FormManager.getInstance().createPopupStage("formulareL/omsigui/DienstplanForm", true, StageStyle.UTILITY);
        } else {
            stage = FormManager.getInstance().createPopupStage("omsigui/DienstplanForm", true, StageStyle.UTILITY);
        }
        stage.setOnCloseRequest(given0 -> OmsiInterface.focusOmsi());
        FormManager.getInstance().centerStage(stage);
        OmsiInterface.focusOmsi();
    }

    @FXML
    private void zielcodesAnzeigen(final ActionEvent event)
    {
        // Same pattern as dienstplanAnzeigen, using the destination-code form.
        Stage stage;
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            stage = FormManager.getInstance().createPopupStage("formulareL/omsigui/Zielcodes", true, StageStyle.UTILITY);
        } else {
            stage = FormManager.getInstance().createPopupStage("omsigui/Zielcodes", true, StageStyle.UTILITY);
        }
        stage.setOnCloseRequest(given0 -> OmsiInterface.focusOmsi());
        FormManager.getInstance().centerStage(stage);
        OmsiInterface.focusOmsi();
    }

    @FXML
    private void ibisCodesAnzeigen(final ActionEvent event)
    {
        // Same pattern as dienstplanAnzeigen, using the IBIS-code form.
        Stage stage;
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            stage = FormManager.getInstance().createPopupStage("formulareL/omsigui/IbisCodes", true, StageStyle.UTILITY);
        } else {
            stage = FormManager.getInstance().createPopupStage("omsigui/IbisCodes", true, StageStyle.UTILITY);
        }
        stage.setOnCloseRequest(given0 -> OmsiInterface.focusOmsi());
        FormManager.getInstance().centerStage(stage);
        OmsiInterface.focusOmsi();
    }

    @FXML
    private void fahrkartenkontrolleStarten(final ActionEvent event)
    {

    }

    /**
     * Hide the infoscreen.
     * @param event Broadcast data
     */
    @FXML
    public void ausblenden(final ActionEvent event)
    {
        showCollapsedButton();
        FormManager.getInstance().closeWindowOf(form);
    }

    /**
     * Static so it can be called without an open menu. It resets the main screen, clears the
     * instance and opens the transparent show-again button at the top right of the primary screen.
     */
    public static void showCollapsedButton()
    {
        MainScreenController.getInstance().reset();
        setInstance(null);

        Stage stage;
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            stage = FormManager.getInstance().createPopupStage("formulareL/omsigui/EinblendenButton", true, StageStyle.TRANSPARENT);
        } else {
            stage = FormManager.getInstance().createPopupStage("omsigui/EinblendenButton", true, StageStyle.TRANSPARENT);
        }
        stage.setFullScreen(false);

        // The visual bounds leave out areas such as the taskbar. With a width of 1920 and a button
        // 120 wide, X becomes 1800 and Y is fixed at 100.
        Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();

        // The stage is shown before it is positioned so its laid-out width is known when X is
        // computed.
        stage.show();
        stage.setX(primScreenBounds.getWidth() - stage.getWidth());
        stage.setY(100);
        stage.toFront();
        OmsiInterface.focusOmsi();

        // A pending event popover is re-shown, anchored to the hidden panel's form.
        if (BusEventWatcher.getInstance().getPopOver() != null)
        {
            BusEventWatcher.getInstance().getPopOver().getPopOver().show(HiddenPanelController.getInstance().getForm());
        }
    }

    @FXML
    private void minimapEinblenden(final ActionEvent event)
    {
        // The minimap is available only to an account with a positive id; in every other case the
        // click does nothing.
        if (SessionState.getAccount() == null)
        {
            return;
        }

        if (SessionState.getAccount().getId() <= 0)
        {
            return;
        }

        // Standalone mode is set before either branch, so both closing and reopening run with it.
        MinimapController.setStandaloneMode(true);

        if (MinimapController.minimapStage != null && MinimapController.minimapStage.isShowing())
        {
            MinimapController.minimapStage.close();
            buttonMinimapEinblenden.setText(LocalizedStrings.getShowMinimapLabel());
        }
        else
        {
            // exitRequested is cleared before reload. After opening, the menu is closed through
            // schliessen, which also clears the instance and refocuses the game.
            MinimapController.exitRequested = false;
            MinimapController.reload();

            buttonMinimapEinblenden.setText(LocalizedStrings.getHideMinimapLabel());

            schliessen(null);
        }
    }

    /**
     * Open settings dialog.
     * @param theEvent Broadcast data
     */
    @FXML
    private void einstellungenOeffnen(final ActionEvent theEvent)
    {
        // Same pattern as the other popups, but the settings stage is UNDECORATED rather than
        // UTILITY.
        Stage stage;
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            stage = FormManager.getInstance().createPopupStage("formulareL/omsigui/EinstellungenForm", true, StageStyle.UNDECORATED);
        } else {
            stage = FormManager.getInstance().createPopupStage("omsigui/EinstellungenForm", true, StageStyle.UNDECORATED);
        }
        stage.setOnCloseRequest(given0 -> OmsiInterface.focusOmsi());
        FormManager.getInstance().centerStage(stage);
        OmsiInterface.focusOmsi();
    }

    public AnchorPane getForm()
    {
        return form;
    }

    /**
     * Close the infoscreen and give OMSI the focus again.
     * @param theEvent Broadcast data
     */
    @FXML
    private void schliessen(final ActionEvent theEvent)
    {
        // Cleared before the window closes, so getInstance already returns null while the close is
        // in progress.
        setInstance(null);
        FormManager.getInstance().closeWindowOf(form);
        OmsiInterface.focusOmsi();
    }

    /**
     * Cancel the ride after confirmation and return to the menu of the current game mode.
     * @param theEvent Broadcast data
     */
    @FXML
    private void fahrtAbbrechen(final ActionEvent theEvent)
    {
        if (!DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), "", LocalizedStrings.confirmCancelRideMessage()))
        {
            return;
        }

        // The current window mode is passed to LaunchController before FormManager switches window
        // mode off.
        LaunchController.setWindowMode(FormManager.getInstance().isWindowMode());
        FormManager.getInstance().setWindowMode(false);

        // Card, trip and duration are read before exitGame. In multiplayer and control-centre
        // modes they are written back, so the next form sees the values from before the exit.
        MapSchedule karteTemp = SessionState.getCard();
        Trip tripTemp = SessionState.getTrip();
        short dauerTemp = SessionState.getDuration();

        BbsMain.exitGame();

        // Free play returns to the main menu, and career returns to the career loader. Multiplayer
        // and control-centre modes go to their main form in emergency mode, or otherwise to their
        // Unreal form.
        switch (SessionState.getGameMode())
        {
            case SessionState.MODE_FREE_PLAY:
                FormSwitchController.setNextForm("formulare/Hauptmenue");
                break;
            case SessionState.MODE_CAREER:
                FormSwitchController.setNextForm("singleplayer/KarriereLaden");
                break;
            case SessionState.MODE_MULTIPLAYER:
            case SessionState.MODE_CONTROL_CENTRE:
                // Disabling the form blocks further clicks while the bus is being returned.
                form.setDisable(true);

                SessionState.setCard(karteTemp);
                SessionState.setTrip(tripTemp);
                SessionState.setDuration(dauerTemp);

                if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER)
                {
                    if (SessionState.isEmergencyMode())
                    {
                        FormSwitchController.setNextForm("multiplayer/Main");
                    }
                    else
                    {
                        FormSwitchController.setNextForm("multiplayer/Unreal");
                    }
                }
                else
                {
                    if (SessionState.isEmergencyMode())
                    {
                        FormSwitchController.setNextForm("formulareL/Hauptmenue");
                    }
                    else
                    {
                        FormSwitchController.setNextForm("formulareL/Unreal");
                    }
                }

                // The flag is set before the worker thread starts, so it is already true when the
                // bus return and game start run.
                LoadingForm.unrealStarting.set(true);
                new Thread(() ->
                {
                    try
                    {
                        // If returning the bus fails, a connection error is shown. Because the
                        // launch sits in finally, the Unreal game still starts outside emergency
                        // mode even after a failure.
                        ShiftResultController.returnBus();
                    }
                    catch (Exception ex)
                    {
                        DialogHelper.showConnectionError();
                        return;
                    }
                    finally
                    {
                        if (!SessionState.isEmergencyMode())
                        {
                            Platform.runLater(() -> ShiftResultController.startUnrealGame());
                        }
                    }
                }).start();
                break;
        }

        if (Popup.instance != null) {
            Popup.instance.getPopOver().hide();
        }

        // Runs for every mode: the placeholder evaluation form opens windowed, then this menu
        // closes and the main screen is reset.
        Platform.runLater(() -> {
            FormManager.getInstance().openFormWindowed("formulare/FakeAuswertung", true, true);
            FormManager.getInstance().closeWindowOf(form);
            MainScreenController.getInstance().reset();
        });
    }

    /**
     * Disables collisions between the OMSI vehicle and other vehicles.
     * @param theEvent Broadcast data
     */
    @FXML
    private void kollisionenDeaktivieren(final ActionEvent theEvent)
    {
        if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), LocalizedStrings.getDisableCollisionsLabel(), LocalizedStrings.getDisableCollisionsWarning()))
        {
            // The collision change runs on its own thread. The session flag and the window close
            // take effect immediately without waiting for it.
            new Thread(OmsiInterface::stopCollisionMode).start();

            SessionState.setCollisionsDisabled(true);
            FormManager.getInstance().closeWindowOf(form); // Close the IS
            OmsiInterface.focusOmsi();
        }
    }

    @FXML
    private void defekteMelden(ActionEvent event)
    {
        // There is no control-centre variant of this path; the button is visible only in
        // multiplayer.
        Stage stage = FormManager.getInstance().createPopupStage("omsigui/DefekteMelden", true, StageStyle.UTILITY);
        stage.setOnCloseRequest(given0 -> OmsiInterface.focusOmsi());
        FormManager.getInstance().centerStage(stage);
        OmsiInterface.focusOmsi();
    }

    @FXML
    private void chatEinblenden(ActionEvent event)
    {
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
        {
            // In control-centre mode the button stays disabled until 10 seconds after voice chat
            // starts. If starting voice chat throws, the sleep is skipped and the button comes
            // back at once.
            buttonChatEinblenden.setDisable(true);

            new Thread(() -> {
                try
                {
                    LeitstellenSession.startVoiceChat();

                    Thread.sleep(10000);
                }
                catch (Exception ignore)
                {

                }
                finally
                {
                    Platform.runLater(() -> buttonChatEinblenden.setDisable(false));
                }
            }).start();
        }
        else
        {
            // A text chat opens only when none is open yet. Focus returns to the game from a
            // separate thread after 100 ms.
            if (ChatForm.getInstance() == null)
            {
                ChatForm.showChat(false);

                new Thread(() -> {
                    try
                    {
                        Thread.sleep(100);
                    }
                    catch (InterruptedException ex)
                    {
                        Logger.getLogger(DriveMenuController.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    finally
                    {
                        OmsiInterface.focusOmsi();
                    }
                }).start();
            }
        }
    }
}
