/*
 * Drives the detail screen for one bus held in SessionState: it labels the form, reloads the bus
 * from the server on a background thread, and renders purchase, rental, condition, maintenance and
 * availability state into JavaFX controls. Server actions run off the FX thread and push their
 * results back with Platform.runLater. These actions are plate changes, refuelling, paying rates
 * or cancelling a sale, leaving the workshop, starting a shift, assigning a private owner and
 * editing notes. Most of them disable the form first and call loadBusData again on success. Shared
 * state lives mostly in SessionState, whose current bus is replaced on each reload, and in
 * DepotController's static settings, which the navigation handlers fill before opening the depot
 * form. Notes editing holds a server-side lock renewed by a polling thread, so most paths that
 * leave the screen call finishNotizen first to save the text and release that lock.
 */
package app.bus;

import app.disposition.BusSaleController;

import java.net.URL;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.image.ImageView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Paint;

import app.caldenia.PermitFormController;
import app.timetable.ContentLoader;
import app.timetable.Vehicle;
import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import screens.SetupController;

import system.AppSettings;
import system.AsyncLoader;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.InputValidator;
import system.LeitstellenSession;
import system.Rights;
import system.SessionKeepAlive;
import system.SessionState;

import qualaTor.Socket;

import rallevel.MBusDto;
import rallevel.MSchadensmeldungDto;
import rallevel.MitarbeiterDto;
import rallevel.PersonalDto;

/**
 * FXML Controller class
 */
public class BusController implements Initializable {

    /**
     * Text fill captured from the availability value label at start-up. showBus resets both
     * availability labels to it before colouring them, so a red state from an earlier render does
     * not carry over into the next one.
     */
    private Paint normalTextFill = null;
    /**
     * Preferred width of the availability value label, saved before the inspection text widens it
     * by 250. Zero means it was never widened, so showBus leaves the width alone. Example: a width
     * of 100 becomes 350 for the inspection text and is set back to 100 on the next render.
     */
    private double verfuegbarPrefWidth = 0.0;

    /**
     * Root pane of the screen. It is disabled while a server call runs, is the target of the key
     * filter, and is handed to BbsMain for showing and re-enabling.
     */
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelHersteller;
    @FXML
    private Label labelBusname;
    @FXML
    private Label labelKennzeichen;
    @FXML
    private Label labelKennzeichenWert;
    @FXML
    private Button buttonKennzeichenAendern;
    @FXML
    private Label labelRepaint;
    @FXML
    private Label labelRepaintWert;
    @FXML
    private Label labelKaufpreis;
    @FXML
    private Label labelKaufpreisWert;
    @FXML
    private Button buttonVerkaufen;
    @FXML
    private Label labelOffen;
    @FXML
    private Label labelOffenWert;
    @FXML
    private Label labelKaufdatum;
    @FXML
    private Label labelKaufdatumWert;
    @FXML
    private Button buttonAllesBezahlen;
    @FXML
    private Label labelKapazitaet;
    @FXML
    private Label labelKapazitaetWert;
    @FXML
    private Label labelKilometerstand;
    @FXML
    private Label labelKilometerstandWert;
    @FXML
    private Label labelTank;
    @FXML
    private Label labelTankWert;
    @FXML
    private Label labelLetzterFahrer;
    @FXML
    private Label labelLetzterFahrerWert;
    @FXML
    private Label labelAbgeschlosseneTouren;
    @FXML
    private Label labelAbgeschlosseneTourenWert;
    @FXML
    private Button buttonMitDiesemBusFahren;
    @FXML
    private ImageView vorschau;
    @FXML
    private Button buttonWartung;
    @FXML
    private Label labelZustand;
    @FXML
    private Label labelZustandWert;
    @FXML
    private HBox hboxKaufpreis;
    @FXML
    private HBox hboxOffen;
    @FXML
    private Button buttonRepaintAendern;
    @FXML
    private Button buttonTanken;
    @FXML
    private Button buttonBesitzer;
    @FXML
    private Button buttonStellplatz;
    @FXML
    private Label labelVerfuegbar;
    @FXML
    private Label labelVerfuegbarWert;
    @FXML
    private Button buttonSchaedenDetails;
    @FXML
    private Label labelWartung;
    @FXML
    private Label labelWartungWert;
    @FXML
    private VBox vboxLinks;
    @FXML
    private Button buttonWerkstatt;
    @FXML
    private HBox hboxLetzterFahrer;
    @FXML
    private HBox hboxNotizen;
    @FXML
    private TextArea textarea;
    @FXML
    private Button buttonNotizen;
    @FXML
    private Button buttonStatistiken;
    
    /**
     * True while a refuel is in progress. Pressing the button again sets it to false, which ends
     * the worker loop; the worker then reports the amount tanked so far to the server.
     */
    private AtomicBoolean tankRunning = new AtomicBoolean(false);
    /**
     * Percent points added during the current refuel. It is written by the worker thread and read
     * by FX-thread label updates, hence atomic, and it is reset to 0 at each start.
     */
    private AtomicInteger tankedAmount = new AtomicInteger(0);
    /**
     * Keep-alive thread for the notes lock. It stays null until a notes edit is granted, so
     * interrupting it in the first showForm callback can throw, and that exception is caught
     * there.
     */
    private Thread notizenThread = null;
    
    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Escape uses the MENU_ROLE handler when the player is at the PC and the MENU_CLOSE_SHIFT
        // handler otherwise; both come from BusSimulatorUtils.
        if (SessionState.isPlayerAtPc()) {
            FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        } else {
            FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_CLOSE_SHIFT), form);
        }
        BbsMain.styleNodes((Pane) form);
        
        // Back target: the multiplayer depot form by default and the control-centre depot form
        // when a control-centre trip is active. It is empty when the player is not at the PC; that
        // check runs last, so it overrides the trip case.
        String zurueck = "multiplayer.busse/Betriebshof";
        if (SessionState.getControlCenterTrip() != null) { //Leitstelle
            zurueck = "formulareL.busse/Betriebshof";
        }
        if (!SessionState.isPlayerAtPc()) {
            zurueck = "";
        }

        // Closing the main window saves any open notes edit, so the notes lock on the server is
        // not left held.
        FormManager.getInstance().getMainStage().setOnCloseRequest(t -> {
            finishNotizen();
        });
        
        // Outside a control-centre trip the form gets two callbacks. The first clears the workshop
        // bus id, returns to the Unreal form when the player is not at the PC, and stops the notes
        // keep-alive; the second only finishes notes. The control-centre variant passes a single
        // callback without notes handling.
        if (SessionState.getControlCenterTrip() == null) {
            BbsMain.showForm(form, LocalizedStrings.getDetailsLabel(), zurueck, () -> {
                DepotController.setWorkshopBusId(0);
                if (!SessionState.isPlayerAtPc()) {
                    BbsMain.openUnrealForm();
                }
                try {
                    // notizenThread is null until notes editing has started, so this call can
                    // throw; the catch lets finishNotizen below still run.
                    notizenThread.interrupt();
                } catch (Exception ex) {
                    //Thread wurde evtl. nie gestartet
                }
                finishNotizen();
            }, () -> {
                finishNotizen();
            });
        } else {
            BbsMain.showFormHome(form, LocalizedStrings.getDetailsLabel(), zurueck, () -> {
                DepotController.setWorkshopBusId(0);
                if (!SessionState.isPlayerAtPc()) {
                    BbsMain.openUnrealForm();
                }
            });
        }

        normalTextFill = labelVerfuegbarWert.getTextFill(); //und als Variable speichern, um später wieder den Anfangszustand herstellen zu können
        if (AppSettings.getDarkMode() && normalTextFill.equals(Paint.valueOf("000000"))) {
            normalTextFill = Paint.valueOf("ffffff"); //damit sie später wieder weiß sein kann
        }
        // Static captions are set first, so the form is readable while loadBusData fetches the
        // values in the background.
        fillLabels();
        // Only the synchronous part of loadBusData is covered here, meaning the label clearing and
        // the thread start. The fetch itself handles its own errors inside the thread. If the
        // synchronous part throws, the workshop bus id is cleared and, away from the PC, the
        // Unreal form is reopened on a later FX pulse.
        try {
            loadBusData();
        } catch (Exception ex) {
            Platform.runLater(() -> {
                DepotController.setWorkshopBusId(0);
                if (!SessionState.isPlayerAtPc()) {
                    BbsMain.openUnrealForm();
                }
            });
        }
    }

    /**
     * The notes button shows the edit label only while no edit is open, so any other text means
     * notes are being edited. Calling notizenBearbeiten then takes its save branch, which stores
     * the text and, on answer 1 or 2, stops the keep-alive thread.
     */
    private void finishNotizen() { //für Notizen, damit diese nicht geblockt bleiben
        if (!buttonNotizen.getText().equals(LocalizedStrings.getEditLabel())) {
            notizenBearbeiten(null);
        }
    }
    
    /**
     * Sets the static captions and button texts. The purchase-price row doubles as a fee or rental
     * field depending on kaufpreis: 0 is a fee-based bus, -1 a rented one, and any other value a
     * bought one. showBus repeats the same choice after each reload.
     */
    private void fillLabels() {
        labelKennzeichen.setText(LocalizedStrings.licensePlate() + LocalizedStrings.getLabelSeparator());
        labelRepaint.setText(LocalizedStrings.repaint() + LocalizedStrings.getLabelSeparator());
        if (SessionState.getMBus().getKaufpreis() == 0) {
            labelKaufpreis.setText(LocalizedStrings.getFeeLabel() + LocalizedStrings.getLabelSeparator());
            labelOffen.setText(LocalizedStrings.getCoveredDistance() + LocalizedStrings.getLabelSeparator());
        } else if (SessionState.getMBus().getKaufpreis() == -1) {
            labelKaufpreis.setText(LocalizedStrings.rentedUntilLabel() + LocalizedStrings.getLabelSeparator());
            labelOffen.setText(LocalizedStrings.getCoveredDistance() + LocalizedStrings.getLabelSeparator());
        } else {
            labelKaufpreis.setText(LocalizedStrings.getPurchasePriceLabel() + LocalizedStrings.getLabelSeparator());
            labelOffen.setText(LocalizedStrings.notPaidOff() + LocalizedStrings.getLabelSeparator());
        }
        labelKapazitaet.setText(LocalizedStrings.capacityLabel() + LocalizedStrings.getLabelSeparator());
        labelKilometerstand.setText(LocalizedStrings.getMileageLabel() + LocalizedStrings.getLabelSeparator());
        labelTank.setText(LocalizedStrings.getFuelText() + LocalizedStrings.getLabelSeparator());
        labelLetzterFahrer.setText(LocalizedStrings.lastDriverLabel() + LocalizedStrings.getLabelSeparator());
        // The matching value label is filled from getUmsatzInDenLetzten30Tagen, so the 30 passed
        // here matches that period.
        labelAbgeschlosseneTouren.setText(LocalizedStrings.revenueLastDays(30) + LocalizedStrings.getLabelSeparator());
        labelZustand.setText(LocalizedStrings.getConditionLabel() + LocalizedStrings.getLabelSeparator());
        labelWartung.setText(LocalizedStrings.getMaintenanceLabel() + LocalizedStrings.getLabelSeparator());
        labelVerfuegbar.setText(LocalizedStrings.getAvailableLabel() + LocalizedStrings.getLabelSeparator());

        buttonKennzeichenAendern.setText(LocalizedStrings.getChangeButtonLabel());
        buttonRepaintAendern.setText(LocalizedStrings.getChangeButtonLabel());
        buttonVerkaufen.setText(LocalizedStrings.getSellLabel());
        buttonAllesBezahlen.setText(LocalizedStrings.payAllLabel());
        buttonWartung.setText(LocalizedStrings.getMaintenanceLabel());
        buttonStellplatz.setText(LocalizedStrings.changeParkingPositionLabel());
        buttonStatistiken.setText(LocalizedStrings.getStatisticsLabel());
        // The statistics button and, further down, the notes row are only offered in multiplayer
        // mode.
        buttonStatistiken.setVisible(SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER);
        buttonWerkstatt.setText(LocalizedStrings.getTakeBusToGarageText());
        buttonTanken.setText(LocalizedStrings.getRefuelingText());
        
        buttonTanken.setVisible(false); //erstmal ausblenden, bis feststeht, ob der Spieler tanken darf
        
        buttonSchaedenDetails.setText(LocalizedStrings.getDamagesLabel());
        buttonNotizen.setText(LocalizedStrings.getEditLabel());
        hboxNotizen.setVisible(SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER);
        textarea.setPromptText(LocalizedStrings.getNotesTitle());

        if (SessionState.getControlCenterTrip() != null || SessionState.getMBus().getKaufpreis() == -1) {
            //in der Leitstelle oder bei gemieteten Bussen ausblenden
            buttonWartung.setVisible(false);
            labelWartungWert.setVisible(false);
            labelWartung.setVisible(false);
        }
        
        // The right check is a server call, so it runs on its own thread. The refuel button
        // becomes visible only if the right with code 26 is granted and hasPsmsSupport is false.
        // If the right is denied, the button simply stays hidden as set above.
        new Thread(() -> {
            boolean userDarfTanken = BbsMain.getActiveBbs().spielerHatRecht((byte) 26, SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
            if (userDarfTanken) {
                Platform.runLater(() -> {
                    buttonTanken.setVisible(!SessionState.hasPsmsSupport());
                });
            }
        }).start();
    }

    /**
     * Clears every value label, disables the form, then fetches a fresh bus by the current bus id
     * and replaces SessionState's bus with it; showBus renders it on the FX thread. Action
     * handlers call this method after a successful change to re-render the whole screen.
     */
    private void loadBusData() {
        //erstmal alle Buttons unsichtbar machen
        buttonMitDiesemBusFahren.setVisible(false);
        buttonStellplatz.setVisible(false);
        buttonWerkstatt.setVisible(false);
        buttonBesitzer.setVisible(false);
        
        //erstmal alle Texte löschen
        labelAbgeschlosseneTourenWert.setText("");
        labelLetzterFahrerWert.setText("");
        labelKennzeichenWert.setText("");
        labelRepaintWert.setText("");
        labelKapazitaetWert.setText("");
        labelKilometerstandWert.setText("");
        labelTankWert.setText("");
        labelVerfuegbarWert.setText("");
        labelKaufpreisWert.setText("");
        labelOffenWert.setText("");
        labelZustandWert.setText("");
        labelWartungWert.setText("");
        labelHersteller.setText("");
        labelBusname.setText("");
        labelKaufdatumWert.setText("");
        labelKaufdatum.setText("");
        labelLetzterFahrer.setText("");
        
        // The form stays disabled until the finally below runs, so the user cannot act on a
        // half-cleared screen.
        form.setDisable(true);
        new Thread(() -> {
            try {
                // The third argument tells the server whether the request comes from a
                // control-centre trip. If the call throws, setMBus is never reached, so the old
                // bus stays in SessionState and a connection error is shown.
                SessionState.setMBus(BbsMain.getActiveBbs().getBusDto(SessionState.getMBus().getId().longValue(), SessionState.getCompanyId(), SessionState.getControlCenterTrip() != null));
                Platform.runLater(() -> {
                    // The drive button is made visible before showBus runs; showBus then narrows
                    // its visibility further by workshop state and PC presence.
                    buttonMitDiesemBusFahren.setVisible(!SessionState.hasPsmsSupport());
                    showBus();
                });
            } catch (Exception ex) {
                DialogHelper.showConnectionError();
            } finally {
                // The form is re-enabled on every outcome, including a failed fetch.
                Platform.runLater(() -> form.setDisable(false));
            }
        }).start();
    }

    /**
     * Renders SessionState's bus into the form. It is called after every reload and also directly
     * after the bus leaves the workshop. Visibility and enabled state are set in layers, and later
     * checks override earlier ones: availability, in use, rental, and for sale. Reordering the
     * blocks therefore changes which buttons the user can press.
     */
    private void showBus() {
        MBusDto bus = SessionState.getMBus();
        // A workshop slot of 1 or more means the bus is in the workshop. There it can be
        // repainted, refuelled and taken back to the depot. Outside the workshop it can be driven
        // (only away from the PC), moved to another slot or sent to the workshop.
        if (bus.getStellplatzWerkstatt() < 1) { //nicht in der Werkstatt
            buttonRepaintAendern.setVisible(false);
            buttonTanken.setDisable(true);
            buttonMitDiesemBusFahren.setText(LocalizedStrings.getDriveBusLabel());
            buttonMitDiesemBusFahren.setVisible(!SessionState.isPlayerAtPc() && !SessionState.hasPsmsSupport());
            buttonStellplatz.setVisible(!SessionState.hasPsmsSupport());
            buttonWerkstatt.setVisible(!SessionState.hasPsmsSupport());
        } else { //in der Werkstatt
            buttonMitDiesemBusFahren.setText(LocalizedStrings.takeBusToDepotText());
            buttonStellplatz.setVisible(false);
            buttonWerkstatt.setVisible(false);
            buttonTanken.setDisable(false);
            buttonRepaintAendern.setVisible(!SessionState.hasPsmsSupport());
        }
        
        // Without an employee company, the price row and the unpaid row are hidden.
        if (SessionState.getEmployeeCompany() == null) {
            hboxKaufpreis.setVisible(false);
            hboxOffen.setVisible(false);
        }
            
        // Changing the plate needs the right with code 24. The button is also disabled further
        // down while the bus is at inspection or in use.
        buttonKennzeichenAendern.setVisible(Rights.hasRight((byte) 24) && !SessionState.hasPsmsSupport());

        vorschau.setVisible(false);
        
        // Vehicle definition from the local content, used only for the seat count; when it is
        // null, the capacity shows "?".
        Vehicle bussi = ContentLoader.getInstance().findBusByNameAndFolder(bus.getName(), bus.getOrdnername());
        String busbild = BusSimulatorUtils.getBusImageFile(bus.getName(), bus.getOrdnername());
        // When the image name resolves to just the extension, no bus image is available. A generic
        // icon is loaded instead, with a different icon inside a control-centre trip.
        if (!busbild.equals(".jpg")) {
            FormManager.getInstance().loadImageView(vorschau, Formatter.resolvePath("Busse\\" + busbild), 525, 293);
        } else
        {
            if (SessionState.getControlCenterTrip() == null) {
                FormManager.getInstance().loadImageView(vorschau, "bus", 256, 256);
            } else
            {
                FormManager.getInstance().loadImageView(vorschau, "bus-weiss", 256, 256);
            }
        }
        vorschau.setVisible(true);
        
        labelHersteller.setText(bus.getMarke());
        labelBusname.setText(bus.getName());
        labelKennzeichenWert.setText(bus.getKennzeichen());
        labelRepaintWert.setText(bus.getRepaint());
        // This text is overwritten further down for fee-based and rented buses, where the row
        // shows a fee per km or a return deadline.
        labelKaufpreisWert.setText(Formatter.formatNumber(bus.getKaufpreis(), 0) + " €");
        labelOffenWert.setText(bus.getRestbetrag() + " €");
        // The purchase date is shown only for bought buses. For other buses the date caption stays
        // as cleared by loadBusData.
        if (bus.getKaufpreis() > 0) {
            labelKaufdatum.setText(LocalizedStrings.getPurchaseDateLabel() + LocalizedStrings.getLabelSeparator());
            labelKaufdatumWert.setText(DateTimeUtils.formatDate(bus.getGekauft()));
        }
        // Paying everything at once is offered only for a positive remaining amount and never for
        // rented buses. In multiplayer, when the bus is for sale, the same button is reused below
        // to cancel the sale.
        buttonAllesBezahlen.setVisible(bus.getRestbetrag() > 0 && bus.getKaufpreis() != -1);
        if (bussi != null) {
            labelKapazitaetWert.setText(bussi.getTotalSeats() + " " + LocalizedStrings.personsLabel());
        } else {
            labelKapazitaetWert.setText("?");
        }
        labelKilometerstandWert.setText(Formatter.formatNumber(bus.getKilometerstand(), 1) + " km");
        labelTankWert.setText(bus.getTank() + " %");
        labelLetzterFahrerWert.setText(bus.getLetzterFahrer());
        labelAbgeschlosseneTourenWert.setText(Formatter.formatNumber(bus.getUmsatzInDenLetzten30Tagen(), 0) + " €");

        // Damage is bucketed by the worst unrepaired type: 0 is none, 1 to 6 slight, 7 to 10
        // moderate, 11 and up heavy. getDamageColor uses the same bounds, so both must change
        // together. Example: a worst type of 8 gives the moderate text and the colour "#8A4B08".
        byte schlimmsterSchaden = getWorstDamage(bus);
        labelZustandWert.setStyle("-fx-text-fill: " + getDamageColor(bus));
        if (schlimmsterSchaden < 1) { //keine Schäden
            labelZustandWert.setText(LocalizedStrings.noReportedDamagesLabel());
        } else if (schlimmsterSchaden < 7) { //leichte Schäden
            labelZustandWert.setText(LocalizedStrings.getSlightlyDamagedLabel());
        } else if (schlimmsterSchaden < 11) { //mittlere Schäden
            labelZustandWert.setText(LocalizedStrings.getModeratelyDamagedLabel());
        } else { //schwere Schäden
            labelZustandWert.setText(LocalizedStrings.getHeavyDamageLabel());
        }

        // needsMaintenance returns false inside a control-centre trip and for buses that were not
        // bought, so those buses read as faultless here. fillLabels hides this row for
        // control-centre trips and rented buses anyway.
        if (needsMaintenance(bus)) {
            labelWartungWert.setText(LocalizedStrings.maintenanceRequiredLabel());
            labelWartungWert.setStyle("-fx-text-fill: #FE3838");
        } else {
            labelWartungWert.setText(LocalizedStrings.getFaultlessLabel());
            labelWartungWert.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0f770f"));
        }
        
        // Driving stays disabled unless the availability checks below end in the branch where the
        // bus is available immediately.
        buttonMitDiesemBusFahren.setDisable(true);
        // Restores the width saved by an earlier inspection render, and the next line resets the
        // shift, before the branches below may widen the label again.
        if (verfuegbarPrefWidth > 0) {
            labelVerfuegbarWert.setPrefWidth(verfuegbarPrefWidth);
        }
        labelVerfuegbarWert.setTranslateX(0);
        
        labelVerfuegbarWert.setTextFill(normalTextFill); //Anfangszustand wiederherstellen
        labelVerfuegbar.setTextFill(normalTextFill);
        // Availability is checked in order: a future availability time wins, then the inspection
        // flag, then use by another user. Only when none applies is the bus free. Example:
        // verfuegbar one hour past the session calendar shows that time in red.
        if (bus.getVerfuegbar() >= SessionState.getCurrentCalendar().getTimeInMillis()) {
            labelVerfuegbarWert.setText(BbsMain.formatTime(bus.getVerfuegbar()));
            labelVerfuegbar.setStyle("-fx-text-fill: #FE3838");
            labelVerfuegbarWert.setStyle("-fx-text-fill: #FE3838");
        } else if (bus.isBeiHauptuntersuchung()) {
            labelVerfuegbar.setText("");
            labelVerfuegbarWert.setText(LocalizedStrings.atInspectionLabel());
            // The inspection text has no caption, so the value label is shifted left by 45 and
            // widened by 250 to use the caption's space. The old width is kept so the next render
            // can restore it.
            labelVerfuegbarWert.setTranslateX(-45);
            verfuegbarPrefWidth = labelVerfuegbarWert.getPrefWidth();
            labelVerfuegbarWert.setPrefWidth(labelVerfuegbarWert.getPrefWidth() + 250);
            labelVerfuegbar.setStyle("-fx-text-fill: #FE3838");
            labelVerfuegbarWert.setStyle("-fx-text-fill: #FE3838");
        } else {
            // Use by the current user does not block the bus. The user is identified by account
            // name, or by the control-centre code when no account is present.
            String username;
            if (SessionState.getAccount() != null) {
                username = SessionState.getAccount().getUsername();
            } else {
                username = LeitstellenSession.getLeitstelleCode();
            }
            // An empty getInGebrauchVon means no one is using the bus.
            if (!bus.getInGebrauchVon().isEmpty() && !bus.getInGebrauchVon().equals(username)) {
                labelVerfuegbar.setText(LocalizedStrings.inUseBy() + LocalizedStrings.getLabelSeparator());
                labelVerfuegbarWert.setText(bus.getInGebrauchVon());
                labelVerfuegbar.setStyle("-fx-text-fill: #FE3838");
                labelVerfuegbarWert.setStyle("-fx-text-fill: #FE3838");
            } else {
                labelVerfuegbarWert.setText(LocalizedStrings.immediately());
                if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                    labelVerfuegbar.setStyle("-fx-text-fill: #FFFFFF");
                    labelVerfuegbarWert.setStyle("-fx-text-fill: #FFFFFF");
                }
                
                // Outside the workshop, a bus that needs maintenance cannot be driven. In the
                // workshop the button takes the bus back to the depot, which this branch always
                // allows.
                if (bus.getStellplatzWerkstatt() < 1) { //nicht in der Werkstatt
                    buttonMitDiesemBusFahren.setDisable(needsMaintenance(bus));
                } else { //in der Werkstatt
                    buttonMitDiesemBusFahren.setDisable(false);
                }
            }
        }
        // An ongoing inspection, or use by anyone including the current user, disables every
        // action that changes the bus.
        if (SessionState.getMBus().isBeiHauptuntersuchung() || !bus.getInGebrauchVon().isEmpty()) {
            buttonKennzeichenAendern.setDisable(true);
            buttonRepaintAendern.setDisable(true);
            buttonTanken.setDisable(true);
            buttonVerkaufen.setDisable(true);
            buttonStellplatz.setDisable(true);
            buttonWerkstatt.setDisable(true);
        }
        // This check uses a strict comparison, while the availability display above also counts an
        // availability time equal to the current time.
        if (bus.getVerfuegbar() > SessionState.getCurrentCalendar().getTimeInMillis()) {
            buttonVerkaufen.setDisable(true);
        }
        
        // Buses that were not bought show a fee per km, computed as getAuswertungsfaktor times
        // getBusLeihgebuehrProKilometer. Rented buses instead show the return deadline 30 days
        // after getGekauft. The unpaid row then shows the distance driven, the mileage row is
        // hidden, and the sell button becomes a return button.
        if (bus.getKaufpreis() <= 0) {
            labelKaufpreisWert.setText(Formatter.formatNumber(BusSimulatorUtils.configuration.getAuswertungsfaktor() * BusSimulatorUtils.configuration.getBusLeihgebuehrProKilometer()) + " € / km");
            if (bus.getKaufpreis() == -1) {
                // 30L * 24L * 60L * 60L * 1000L is 2,592,000,000 ms, which is above the int
                // maximum of 2,147,483,647, hence the long literals.
                labelKaufpreisWert.setText(DateTimeUtils.formatDateTime(bus.getGekauft() + 30L * 24L * 60L * 60L * 1000L)); //30 Tage
                if (SessionState.getControlCenterTrip() != null) {
                    buttonVerkaufen.setDisable(true);
                }
            }
            labelOffenWert.setText(bus.getKilometerstand() + " km");
            labelKilometerstand.setVisible(false);
            labelKilometerstandWert.setVisible(false);
            buttonVerkaufen.setText(LocalizedStrings.getReturnLabel());
        } else if (SessionState.getControlCenterTrip() != null) {
            buttonVerkaufen.setDisable(true);
        }
        // In control-centre mode, only the trip organiser sees the sell or return button.
        // Elsewhere it needs the right with code 23 and hasPsmsSupport to be false.
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            buttonVerkaufen.setVisible(SessionState.getControlCenterTrip().isUserIstVeranstalter());
        } else {
            buttonVerkaufen.setVisible(Rights.hasRight((byte) 23) && !SessionState.hasPsmsSupport());
        }
        
        // Same caption choice as in fillLabels, redone for the freshly loaded bus.
        if (SessionState.getMBus().getKaufpreis() == 0) {
            labelKaufpreis.setText(LocalizedStrings.getFeeLabel() + LocalizedStrings.getLabelSeparator());
            labelOffen.setText(LocalizedStrings.getCoveredDistance() + LocalizedStrings.getLabelSeparator());
        } else if (SessionState.getMBus().getKaufpreis() == -1) {
            labelKaufpreis.setText(LocalizedStrings.rentedUntilLabel() + LocalizedStrings.getLabelSeparator());
            labelOffen.setText(LocalizedStrings.getCoveredDistance() + LocalizedStrings.getLabelSeparator());
        } else {
            labelKaufpreis.setText(LocalizedStrings.getPurchasePriceLabel() + LocalizedStrings.getLabelSeparator());
            labelOffen.setText(LocalizedStrings.notPaidOff() + LocalizedStrings.getLabelSeparator());
        }
        
        // A positive sale price means the bus is listed for sale. The unpaid row then shows that
        // price, and the pay-all button turns into a cancel-sale button; allesBezahlen recognises
        // that role by the same condition.
        if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER && bus.getVerkaufspreis() > 0) {
            //buttons, die außer Verkauf abbrechen im Verkauf nicht gedrückt werden sollen
            buttonKennzeichenAendern.setVisible(false);
            buttonSchaedenDetails.setVisible(false);
            buttonWartung.setVisible(false);
            buttonWerkstatt.setDisable(true);
            buttonRepaintAendern.setVisible(false);
            buttonTanken.setVisible(false);
            buttonMitDiesemBusFahren.setVisible(false);
        
            labelOffen.setText(LocalizedStrings.forSaleForLabel() + LocalizedStrings.getLabelSeparator());
            labelOffenWert.setText(Formatter.formatNumber(bus.getVerkaufspreis(), 0) + " €");
            buttonAllesBezahlen.setText(LocalizedStrings.cancelSaleLabel());
            buttonAllesBezahlen.setVisible(Rights.hasRight((byte) 23));
        }
        
        // A private bus shows a key icon instead of the last driver, and the owner button offers
        // removal. The other branch clears the graphic because the label keeps it across reloads.
        if (bus.isPrivat()) {
            labelLetzterFahrer.setText(LocalizedStrings.privateBusLabel() + LocalizedStrings.getLabelSeparator());
            FormManager.getInstance().loadLabeledImageSized(labelLetzterFahrerWert, "key-weiss", 32, 32, 48, 48);
            buttonBesitzer.setText(LocalizedStrings.remove());
        } else {
            labelLetzterFahrer.setText(LocalizedStrings.lastDriverLabel() + LocalizedStrings.getLabelSeparator());
            labelLetzterFahrerWert.setGraphic(null); //ggf. Schlüssel entfernen
            buttonBesitzer.setText(LocalizedStrings.assignPrivateBusLabel());
        }
        // Assigning or removing a private owner needs ALL_RIGHTS and is never offered in
        // control-centre mode.
        buttonBesitzer.setVisible(Rights.hasRight(Rights.ALL_RIGHTS) && SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE);
        textarea.setText(bus.getNotizen());
            
        // Focus is requested on a later FX pulse, after the visibility changes above have taken
        // effect.
        Platform.runLater(() -> {
            buttonSchaedenDetails.requestFocus();
        });
    }
    
    /**
     * Gibt die Art des schlimmsten nicht reparierten Schadens zurück.
     */
    public static byte getWorstDamage(MBusDto bus) {
        // Scans all reported damages and keeps the highest type among those still broken. Repaired
        // damages are ignored, and an empty list returns 0. Example: types 12 (repaired) and 5
        // (broken) give 5.
        byte schlimmsterSchaden = 0;
        for (MSchadensmeldungDto schaden : bus.getGemeldeteSchaeden()) {
            if (schaden.getArt() > schlimmsterSchaden && schaden.isKaputt()) {
                schlimmsterSchaden = schaden.getArt();
            }
        }
        return schlimmsterSchaden;
    }
    
    public static boolean needsMaintenance(MBusDto bus) {
        // Maintenance is due only for bought buses outside control-centre trips. It is due either
        // when the inspection interval has run out or when any tyre, oil or belt change is due by
        // mileage. Example: last oil change at 40,000 km, interval 30,000 and odometer 70,000 give
        // 70,000 ≤ 70,000, so the result is true.
        if (SessionState.getControlCenterTrip() == null && bus.getKaufpreis() > 0) { //nicht in der Leitstelle und gekaufter Bus
            // Days are converted to milliseconds; multiplying by 24L makes the product long, so
            // large day counts do not overflow int. Example: 365 days add 31,536,000,000 ms to the
            // last inspection time.
            long ueberpruefungFaellig = bus.getLetzteHauptuntersuchung() + BusSimulatorUtils.configuration.getUeberpruefungTage() * 24L * 60L * 60L * 1000L;
            if (ueberpruefungFaellig <= SessionState.getCurrentCalendar().getTimeInMillis()) { //Überprüfung lange genug her
                return true;
            } else { //Ölwechsel / Reifenwechsel / Keilriemenwechsel lange genug her
                return bus.getLetzterReifenwechsel() + BusSimulatorUtils.configuration.getReifenwechselKm() <= bus.getKilometerstand()
                        || bus.getLetzterOelwechsel() + BusSimulatorUtils.configuration.getOelwechselKm() <= bus.getKilometerstand()
                        || bus.getLetzterKeilriemenwechsel() + BusSimulatorUtils.configuration.getKeilriemenwechselKm() <= bus.getKilometerstand();
            }
        } else {
            return false;
        }
    }
    
    /**
     * Liefert den Farbcode je nach Schaden des Busses als String zurück.
     */
    public static String getDamageColor(MBusDto bus) {
        // Uses the same bounds as the condition text in showBus. The colour is returned the same
        // way regardless of dark mode.
        byte schlimmsterSchaden = getWorstDamage(bus);
        if (schlimmsterSchaden < 1) {  // Keine 
            return "#0f770f";
        } else if (schlimmsterSchaden < 7) { // leichte Mängel
            return "#AEB404";
        } else if (schlimmsterSchaden < 11) { // mittlere Mängel
            return "#8A4B08";
        } else { // schwere Mängel
            return "#FE3838";
        }
    }
    
    /**
     * Asks for a new plate; the prompt states at most 10 characters. If the input passes
     * InputValidator, it is sent to the server on a background thread. In control-centre mode the
     * prompt has no cost line; otherwise it shows price and duration from the configuration.
     * Cancelling or entering nothing does nothing.
     */
    @FXML
    private void kennzeichenAendern(ActionEvent event) {
        String neuesKennzeichen;
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            neuesKennzeichen = DialogHelper.showTextInput(LocalizedStrings.licensePlate(), "", LocalizedStrings.licensePlate() + LocalizedStrings.getLabelSeparator() + "\n" + LocalizedStrings.maxCharacters(10));
        } else {
            neuesKennzeichen = DialogHelper.showTextInput(LocalizedStrings.licensePlate(),
                    LocalizedStrings.plateChangeCostAndDuration(BusSimulatorUtils.configuration.getPreisNeuesKennzeichenMP(), BusSimulatorUtils.configuration.getDauerKennzeichenwechsel()),
                    LocalizedStrings.licensePlate() + LocalizedStrings.getLabelSeparator() + "\n" + LocalizedStrings.maxCharacters(10));
        }
        if (neuesKennzeichen != null && !neuesKennzeichen.isEmpty()) {
            if (InputValidator.isValidLicensePlate(neuesKennzeichen)) {
                form.setDisable(true);
                new Thread(() -> {
                    try {
                        // Answer 1 reloads the bus, 2 shows a warning and 0 an info message; any
                        // other answer only re-enables the form. enableForm in the finally also
                        // covers the exception path, where the runLater block never runs.
                        byte antwort = BbsMain.getActiveBbs().neuesKennzeichen(neuesKennzeichen, SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
                        Platform.runLater(() -> {
                            switch (antwort) {
                                case 2:
                                    BbsMain.showWarningMessage();
                                    break;
                                case 1: //erfolgreich
                                    loadBusData();
                                    break;
                                case 0:
                                    BbsMain.showInfoMessage();
                                    break;
                            }
                            form.setDisable(false);
                        });
                    } catch (Exception ex) {
                        DialogHelper.showConnectionError();
                    } finally {
                        BbsMain.enableForm(form);
                    }
                }).start();
            } else {
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.invalidInputText(), "");
            }
        }
    }

    /**
     * Handles both selling and returning. A bought bus opens the sale form only when its remaining
     * amount is below 1. Any other bus is returned after a cost confirmation, and the return
     * itself goes through BusSaleController.sellBus.
     */
    @FXML
    private void verkaufen(ActionEvent event) {
        if (SessionState.getMBus().getKaufpreis() > 0) {
            if (SessionState.getMBus().getRestbetrag() < 1) { //abbezahlt
                FormManager.getInstance().showForm("multiplayer.chef/BusVerkaufen");
            } else {
                DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.unpaidRatesSaleWarning());
            }
        } else {//Rückgabe
            // Rented buses (kaufpreis -1) get the first 100 km free, the multiplayer rate, and a
            // charge or credit for returning before or after the 30-day deadline. Fee-based buses
            // pay the normal rate on the full distance.
            float kilometerstand = SessionState.getMBus().getKilometerstand();
            float leihgebuehrProKilometer = BusSimulatorUtils.configuration.getBusLeihgebuehrProKilometer();
            String vorzeitigeRueckgabe = "";
            int vorzeitigeRueckgabeKosten = 0;
            if (SessionState.getMBus().getKaufpreis() == -1) {
                kilometerstand -= 100; //gebuehrenfrei
                leihgebuehrProKilometer = BusSimulatorUtils.configuration.getBusLeihgebuehrProKilometerMultiplayer();
                // tageZuFrueh is the number of whole days left until the deadline; integer
                // division truncates toward zero, and the value is negative when late. The term is
                // -days times the remaining amount / 90, so early returns give a credit and late
                // ones a charge. Example: 10 days early with restbetrag 900 gives -100, and 5 days
                // late gives +50.
                long tageZuFrueh = (SessionState.getMBus().getGekauft() + (long) (30 * 24 * 60 * 60) * 1000 - SessionState.getCurrentCalendar().getTimeInMillis()) / (24 * 60 * 60 * 1000);
                vorzeitigeRueckgabeKosten = Math.round(-tageZuFrueh * (SessionState.getMBus().getRestbetrag() / 90.0f));
                if (tageZuFrueh > 0) {
                    vorzeitigeRueckgabe = LocalizedStrings.earlyReturnLabel();
                } else {
                    vorzeitigeRueckgabe = LocalizedStrings.lateReturnLabel();
                }
                vorzeitigeRueckgabe += LocalizedStrings.getLabelSeparator() + Formatter.formatNumber(vorzeitigeRueckgabeKosten, 0) + " €\n";
            }
            // A rented bus driven under 100 km would go negative after the deduction, so the
            // distance is clamped to 0 km.
            kilometerstand = Math.max(0, kilometerstand);
            String gebuehr = Formatter.formatNumber(BusSimulatorUtils.configuration.getAuswertungsfaktor() * leihgebuehrProKilometer);
            // Example: 150 km at factor 1 and rate 0.5 gives 75. A tank at 60 % with 2.5 per
            // percent gives 100. The total is 175 before the early or late term is added.
            int kosten = Math.round(kilometerstand * BusSimulatorUtils.configuration.getAuswertungsfaktor() * leihgebuehrProKilometer);
            int tankkosten = Math.round(BusSimulatorUtils.configuration.getBenzinpreisProProzent() * (100 - SessionState.getMBus().getTank()));
            int gesamt = kosten + tankkosten + vorzeitigeRueckgabeKosten;
            String gesamtString = LocalizedStrings.totalCostLabel();
            // A negative total, for example from a large early-return credit, is shown as a
            // reimbursement with its absolute value.
            if (gesamt < 0) {
                gesamtString = LocalizedStrings.reimbursementLabel();
                gesamt = -gesamt;
            }
            // The dialog lists the unreduced odometer together with the 100 km note; nothing
            // changes unless the user confirms.
            if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(),
                    LocalizedStrings.getFeeLabel() + LocalizedStrings.getLabelSeparator() + gebuehr + " € / km\n"
                    + LocalizedStrings.getCoveredDistance() + LocalizedStrings.getLabelSeparator() + SessionState.getMBus().getKilometerstand() + " km (" + LocalizedStrings.kmIncludedText(100) + ")\n"
                    + LocalizedStrings.getFuelText() + LocalizedStrings.getLabelSeparator() + tankkosten + " €\n"
                    + vorzeitigeRueckgabe + "\n"
                    + gesamtString + LocalizedStrings.getLabelSeparator() + Formatter.formatNumber(gesamt, 0) + " €\n\n"
                    + LocalizedStrings.confirmReturnBus(), "")) {
                BusSaleController.sellBus(form, true);
            }
        }
    }
    
    /**
     * The button has two roles, chosen by the same condition used in showBus. In multiplayer with
     * a sale price set it cancels the sale; otherwise it pays all remaining rates at once. Both
     * ask for confirmation, call the server off the FX thread, and reload the bus on answer 1.
     */
    @FXML
    private void allesBezahlen(ActionEvent event) {
        if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER && SessionState.getMBus().getVerkaufspreis() > 0) {
            if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), LocalizedStrings.cancelSaleLabel(), LocalizedStrings.confirmAction())) {
                form.setDisable(true);
                new Thread(() -> {
                    try {
                        // Answer 2 shows a warning; answers other than 1 and 2 only re-enable the
                        // form.
                        byte antwort = BbsMain.getActiveBbs().verkaufAbbrechen(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                        Platform.runLater(() -> {
                            switch (antwort) {
                                case 2:
                                    BbsMain.showWarningMessage();
                                    break;
                                case 1: //alles in Ordnung
                                    buttonAllesBezahlen.setVisible(false);
                                    loadBusData();
                                    break;
                            }
                            form.setDisable(false);
                        });
                    } catch (Exception ex) {
                        DialogHelper.showConnectionError();
                    } finally {
                        BbsMain.enableForm(form);
                    }
                }).start();
            }
        } else { //alle Raten auf einmal bezahlen
            if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), LocalizedStrings.payAllLabel(), LocalizedStrings.confirmAction())) {
                form.setDisable(true);
                new Thread(() -> {
                    try {
                        // Answer 0 shows an info message, 2 a warning, and 1 hides the button
                        // before reloading.
                        byte antwort = BbsMain.getActiveBbs().busRatenKomplettAbbezahlen(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                        Platform.runLater(() -> {
                            switch (antwort) {
                                case 0:
                                    BbsMain.showInfoMessage();
                                    break;
                                case 2:
                                    BbsMain.showWarningMessage();
                                    break;
                                case 1: //erfolgreich
                                    buttonAllesBezahlen.setVisible(false);
                                    loadBusData();
                                    break;
                            }
                            form.setDisable(false);
                        });
                    } catch (Exception ex) {
                        DialogHelper.showConnectionError();
                    } finally {
                        BbsMain.enableForm(form);
                    }
                }).start();
            }
        }
    }

    /**
     * The same button either takes a workshop bus back to its depot slot or starts a shift with
     * the bus. The form is disabled up front, and each exit path re-enables it.
     */
    @FXML
    private void mitDiesemBusFahren(ActionEvent event) {

        form.setDisable(true);

        if (SessionState.getMBus().getStellplatzWerkstatt() > 0) { //in der Werkstatt
            new Thread(() -> {
                try {
                    byte antwort = BbsMain.getActiveBbs().busAusWerkstattHolen(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
                    Platform.runLater(() -> {
                        switch (antwort) {
                            case 2:
                                BbsMain.showWarningMessage();
                                break;
                            // Answer 3 is reported with the message that work on the bus is still
                            // in progress.
                            case 3:
                                DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.busStillWorkingMessage(), "");
                                break;
                            case 1: //erfolgreich
                                // Parking slots are numbered across depots, 20 per depot. Example:
                                // slot 23 gives depot (22 / 20) + 1 = 2 and local slot 23 - 20 =
                                // 3; slot 20 gives depot 1, slot 20.
                                byte depot = (byte) (((SessionState.getMBus().getStellplatz() - 1) / 20) + 1);
                                short stellplatz = (short)(SessionState.getMBus().getStellplatz() - (depot - 1) * 20);
                                Socket.busVerschiebenLokal(SessionState.getMBus().getId(), depot, stellplatz);
                                
                                Socket.spawneSpielerZuBus(SessionState.getMBus().getId());
                                
                                // The workshop slot is cleared locally, so showBus renders the
                                // depot state without another server fetch.
                                SessionState.getMBus().setStellplatzWerkstatt((byte)0);
                                showBus();
                                DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.takeBusToDepotText(), LocalizedStrings.busParkedMessage(), false);

                                // At the PC, notes are saved and the depot form opens; otherwise
                                // control returns to the Unreal form.
                                if (SessionState.isPlayerAtPc()) {
                                    finishNotizen();
                                    if (SessionState.getControlCenterTrip() == null) {
                                        FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
                                    } else {
                                        FormManager.getInstance().showForm("formulareL.busse/Betriebshof");
                                    }
                                } else {
                                    BbsMain.openUnrealForm();
                                }
                                break;
                        }
                        form.setDisable(false);
                    });
                } catch (Exception ex) {
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            }).start();
        } else { //regulärer Antritt einer Tour

            // A private bus can only be driven by its owner, and the owner also needs premium.
            // Both checks run before any server call.
            if (SessionState.getMBus().isPrivat()) {
                // getAccount is dereferenced here, so this path expects a logged-in account.
                if (SessionState.getMBus().getBesitzerId() != SessionState.getAccount().getId().longValue()) {
                    form.setDisable(false);
                    DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.privateBusDrivingWarning());
                    return;
                } else if (!SessionState.hasPremium()) {
                    form.setDisable(false);
                    DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.privateBusPremiumNeededMessage());
                    return;
                }
            }
            // Driving needs an active shift with a trip. The vehicle definition is looked up by
            // name, folder and maker first, then by name and folder only.
            if (SessionState.getShiftId() > 0) {
                if (SessionState.getTrip() != null) {
                    Vehicle bus = ContentLoader.getInstance().findBusByNameFolderAndMaker(SessionState.getMBus().getName(), SessionState.getMBus().getOrdnername(), SessionState.getMBus().getMarke());
                    if (bus == null) {
                        bus = ContentLoader.getInstance().findBusByNameAndFolder(SessionState.getMBus().getName(), SessionState.getMBus().getOrdnername()); //Fallback
                    }
                    if (bus != null) {
                        Vehicle busFinal = bus;
                        new Thread(() -> {
                            try {
                                // Answers 5, 6, 7 and 3 show specific warnings and 1 starts the
                                // shift. Any other answer reports the bus as unavailable and
                                // reloads it.
                                byte antwort = BbsMain.getActiveBbs().busFuerSchichtAuswaehlen2(SessionState.getMBus().getId(), SessionState.getShiftId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), false);
                                Platform.runLater(() -> {
                                    switch (antwort) {
                                        case 5:
                                            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getEventCompletedActionMessage());
                                            break;
                                        case 6:
                                            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getBusAssignedMessage());
                                            break;
                                        case 7:
                                            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.rentedBusReturnWarning());
                                            break;
                                        case 3:
                                            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.busNeededByOtherMessage());
                                            break;
                                        case 1: //erfolgreich
                                            // On success the vehicle is stored and notes are
                                            // saved. BusDetails is then recorded as the last form
                                            // for SetupController before the session keep-alive
                                            // restarts.
                                            SessionState.setVehicle(busFinal);
                                            
                                            finishNotizen();
                                            if (SessionState.getControlCenterTrip() == null) {
                                                SetupController.setLetztesFormular("multiplayer.busse/BusDetails");
                                            } else {
                                                SetupController.setLetztesFormular("formulareL.busse/BusDetails");
                                            }
                                            
                                            SessionKeepAlive.restart();
                                            // With chief permission, the vehicle and card are
                                            // reset and the async load result is awaited on a
                                            // background thread before the start-point form opens.
                                            // An exception there is caught and the form is still
                                            // shown. Without that permission, the permit form
                                            // opens in mode 1.
                                            if (SessionState.hasChiefPermission()) {
                                                form.setDisable(true);
                                                new Thread(() -> {
                                                    try {
                                                        SessionState.getVehicle().reset();
                                                        SessionState.getCard().resetNextDayCount();

                                                        AsyncLoader.awaitLoadResult();

                                                        SessionState.getCard().loadAiGroupNames();
                                                    } catch (Exception ex) {

                                                    } finally {
                                                        Platform.runLater(() -> {
                                                            try {
                                                                if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
                                                                    FormManager.getInstance().showForm("singleplayer/StartpunktForm");
                                                                } else {
                                                                    FormManager.getInstance().showForm("formulareL/StartpunktForm");
                                                                }
                                                            } finally {
                                                                form.setDisable(false);
                                                            }
                                                        });
                                                    }
                                                }).start();
                                            } else {
                                                PermitFormController.setMode((byte) 1);
                                                FormManager.getInstance().showForm("multiplayer.schicht/GenehmigungErforderlich");
                                            }
                                            break;
                                        default:
                                            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.busUnavailableMessage());
                                            loadBusData();
                                            break;
                                    }
                                    form.setDisable(false);
                                });
                            } catch (Exception ex) {
                                Logger.getLogger(BusController.class.getName()).log(Level.SEVERE, null, ex);
                                DialogHelper.showConnectionError();
                            } finally {
                                BbsMain.enableForm(form);
                            }
                        }).start();
                        // Returning here skips the re-enable at the end of the method; the worker
                        // thread re-enables the form instead.
                        return;
                    } else {
                        // Shown when no vehicle definition matches. The detail names the folder
                        // and the display name that were searched.
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "vehicles\\" + SessionState.getMBus().getOrdnername() + "\n[friendlyname]: " + SessionState.getMBus().getName(), LocalizedStrings.getCannotDriveMessage());
                    }
                } else {
                    DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getTripNotFoundMessage());
                }
            } else if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getNoTourAssignedText());
            } else {
                DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.noActiveShiftMessage());
            }
            form.setDisable(false);
        }
    }

    /**
     * Saves notes, then opens maintenance in the form set that matches the trip type.
     */
    @FXML
    private void wartungAufrufen(ActionEvent event) {
        finishNotizen();
        if (SessionState.getControlCenterTrip() == null) {
            FormManager.getInstance().showForm("multiplayer.busse/BusWartung");
        } else {
            FormManager.getInstance().showForm("formulareL.busse/BusWartung");
        }
    }

    @FXML
    private void repaintAendern(ActionEvent event) {
        finishNotizen();
        // The repaint form receives the model resolved from folder, name and the isGelenkbus flag
        // before it is shown.
        RepaintController.setModelName(Socket.getUnrealBusModell(SessionState.getMBus().getOrdnername(), SessionState.getMBus().getName(), SessionState.getMBus().isGelenkbus()));

        if (SessionState.getControlCenterTrip() == null) {
            FormManager.getInstance().showForm("multiplayer.busse/NeuesRepaint");
        } else {
            FormManager.getInstance().showForm("formulareL.busse/NeuesRepaint");
        }
    }
    
    /**
     * The button toggles refuelling. With the refuel text and a tank below 100 %, it starts a
     * worker that adds 1 % every 250 ms; otherwise it stops that worker. When the loop ends, the
     * whole amount is sent to the server in one call.
     */
    @FXML
    private void tanken(ActionEvent event) {
        if (buttonTanken.getText().equals(LocalizedStrings.getRefuelingText()) && SessionState.getMBus().getTank() < 100) {
            vboxLinks.setDisable(true);
            
            //vorherigen Disablezustand speichern
            boolean buttonMitDiesemBusFahrenDisabled = buttonMitDiesemBusFahren.isDisabled();
            buttonMitDiesemBusFahren.setDisable(true);
            buttonKennzeichenAendern.setDisable(true);
            buttonRepaintAendern.setDisable(true);
            
            buttonTanken.setText(LocalizedStrings.getStopText());
            tankRunning.set(true);
            tankedAmount.set(0);
            new Thread(() -> { //raus aus dem Thread des UI-Objekts
                // The loop stops on the button or when tank plus amount reaches 100. Example: a
                // tank at 97 runs three rounds, about 750 ms, and sends 3. Because the amount
                // never exceeds 100, it fits the byte cast below.
                while (tankRunning.get() && SessionState.getMBus().getTank() + tankedAmount.get() < 100) {
                    tankedAmount.set(tankedAmount.get() + 1);
                    Platform.runLater(() -> {
                        labelTankWert.setText(SessionState.getMBus().getTank() + tankedAmount.get() + " %");
                    });
                    try {
                        // An interrupt only shortens one wait; the loop depends on tankRunning to
                        // stop.
                        Thread.sleep(250);
                    } catch (InterruptedException ex) {
                    }
                }
                try {
                byte antwort = BbsMain.getActiveBbs().tanken((byte) tankedAmount.get(), SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
                Platform.runLater(() -> {
                    switch (antwort) {
                        case 0:
                            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.getRefueledMessage("0", "0"), "", false);
                            break;
                        case 1: //erfolgreich
                            DialogHelper.showInfo(LocalizedStrings.getHintLabel(),
                                    LocalizedStrings.getRefueledMessage(String.valueOf(tankedAmount.get()),
                                    String.valueOf(tankedAmount.get() * BusSimulatorUtils.configuration.getBenzinpreisProProzent())), "", false);
                            // The local tank level is raised only on success, so the next refuel
                            // starts from the new value without a reload. The price shown is the
                            // amount times getBenzinpreisProProzent.
                            SessionState.getMBus().setTank((byte)(SessionState.getMBus().getTank() + tankedAmount.get()));
                            break;
                        case 2:
                            BbsMain.showWarningMessage();
                            break;
                    }
                    vboxLinks.setDisable(false);
                    
                    //vorherigen Disablezustand rekonstruieren
                    buttonMitDiesemBusFahren.setDisable(buttonMitDiesemBusFahrenDisabled);
                    buttonKennzeichenAendern.setDisable(false);
                    buttonRepaintAendern.setDisable(false);
                    
                    buttonTanken.setText(LocalizedStrings.getRefuelingText());
                });
                } catch (Exception ex) {
                    // On a failed call, the controls are restored the same way as after an answer,
                    // and the tank level is left unchanged.
                    DialogHelper.showConnectionError();
                    Platform.runLater(() -> {
                        vboxLinks.setDisable(false);
                        buttonMitDiesemBusFahren.setDisable(buttonMitDiesemBusFahrenDisabled);
                        buttonKennzeichenAendern.setDisable(false);
                        buttonRepaintAendern.setDisable(false);
                        buttonTanken.setText(LocalizedStrings.getRefuelingText());
                    });
                }
            }).start();
        } else { //Tanken abbrechen
            // Setting the flag lets the running worker leave its loop and send what it has tanked
            // so far.
            tankRunning.set(false);
        }
    }

    /**
     * Prepares DepotController's static state: the bus id, the depot of the current slot, and the
     * form to return to. It then opens the depot form. The return target depends on PC presence,
     * game mode, and the chief or preparation flags.
     */
    @FXML
    private void stellplatzAendern(ActionEvent event) {
        finishNotizen();
        DepotController.setWorkshopBusId(SessionState.getMBus().getId().longValue());
        // Same 20-slots-per-depot formula as when leaving the workshop; slot 41 gives depot 3.
        DepotController.setDepotNumber((byte) (((SessionState.getMBus().getStellplatz() - 1) / 20) + 1));
        if (SessionState.isPlayerAtPc()) {
            if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                if (SessionState.isPlayerChief()) {
                    DepotController.setPreviousForm("multiplayer.chef/ChefComputer");
                } else {
                    DepotController.setPreviousForm("multiplayer.mitarbeiter/MitarbeiterComputer");
                }
            } else {
                if (SessionState.isPreparationMode()) {
                    DepotController.setPreviousForm("formulareL/ChefComputer");
                } else {
                    DepotController.setPreviousForm("formulareL/LeitstellenleiterMain");
                }
            }
        } else {
            if (SessionState.getControlCenterTrip() == null) {
                DepotController.setPreviousForm("multiplayer.busse/BusDetails");
            } else {
                DepotController.setPreviousForm("formulareL.busse/BusDetails");
            }
        }
        if (SessionState.getControlCenterTrip() == null) {
            FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
        } else {
            FormManager.getInstance().showForm("formulareL.busse/Betriebshof");
        }
    }

    /**
     * Saves notes, then opens the damage list for the current bus in the form set that matches the
     * trip type.
     */
    @FXML
    private void schaedenOeffnen(ActionEvent event) {
        finishNotizen();
        if (SessionState.getControlCenterTrip() == null) {
            FormManager.getInstance().showForm("multiplayer.busse/BusSchaeden");
        } else {
            FormManager.getInstance().showForm("formulareL.busse/BusSchaeden");
        }
    }
    
    @FXML
    private void statistikenOeffnen(ActionEvent event) {
        // Statistics need premium; notes are only finished when the form actually changes.
        if (!SessionState.hasPremium()) {
            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getPremiumOnlyFeatureText());
        } else {
            finishNotizen();
            FormManager.getInstance().showForm("multiplayer.busse/BusFinanzen");
        }
    }

    @FXML
    private void besitzerZuweisen(ActionEvent event) {
        // Toggles private ownership. For a private bus, the owner is removed on the server and
        // locally. Otherwise the staff list is fetched and offered as a choice, and the chosen
        // employee is assigned. The form stays disabled across the dialog and the second server
        // call.
        if (SessionState.getMBus().isPrivat()) {
            form.setDisable(true);
            new Thread(() -> {
                try {
                    byte antwort = BbsMain.getActiveBbs().privatBusEntfernen(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                    Platform.runLater(() -> {
                        switch (antwort) {
                            case 2:
                                BbsMain.showWarningMessage();
                                break;
                            case 1: //erfolgreich
                                // Owner fields are cleared locally before the reload, so
                                // SessionState reflects the removal even if the reload fails.
                                SessionState.getMBus().setPrivat(false);
                                SessionState.getMBus().setBesitzerId(0);
                                loadBusData();
                                break;
                        }
                        form.setDisable(false);
                    });
                } catch (Exception ex) {
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            }).start();
        } else {
            form.setDisable(true);
            new Thread(() -> {
                try {
                    PersonalDto personalDto = BbsMain.getActiveBbs().getPersonal(SessionState.getCompanyId(), SessionState.getDeviceId());
                    // Sorting the DTO list itself keeps namen in the same order, so an index in
                    // namen is also an index into getMitarbeiter. With duplicate usernames,
                    // indexOf picks the first match.
                    personalDto.getMitarbeiter().sort(Comparator.comparing(o -> o.getUsername().toLowerCase()));
                    List<String> namen = new ArrayList<>();
                    for (MitarbeiterDto mitarbeiterDto : personalDto.getMitarbeiter()) {
                        namen.add(mitarbeiterDto.getUsername());
                    }
                    Platform.runLater(() -> {
                        String auswahl = DialogHelper.showChoice(LocalizedStrings.assignPrivateBusLabel().replace("\n", ""),
                                LocalizedStrings.busOnlySelectedEmployeeMessage() + LocalizedStrings.getLabelSeparator(), "", namen);
                        // An empty choice means the dialog was cancelled, and the form is only
                        // re-enabled.
                        if (!auswahl.isEmpty()) {
                            int index = namen.indexOf(auswahl);
                            long mitarbeiterId = personalDto.getMitarbeiter().get(index).getId();
                            new Thread(() -> {
                                try {
                                    byte antwort = BbsMain.getActiveBbs().privatBusZuweisen(SessionState.getMBus().getId(), mitarbeiterId, SessionState.getCompanyId(), SessionState.getDeviceId());
                                    Platform.runLater(() -> {
                                        switch (antwort) {
                                            case 2:
                                                BbsMain.showWarningMessage();
                                                break;
                                            case 1: //erfolgreich
                                                loadBusData();
                                                break;
                                        }
                                        form.setDisable(false);
                                    });
                                } catch (Exception ex) {
                                    DialogHelper.showConnectionError();
                                } finally {
                                    BbsMain.enableForm(form);
                                }
                            }).start();
                        } else {
                            form.setDisable(false);
                        }
                    });
                } catch (Exception ex) {
                    // This outer thread has no finally, so the form is re-enabled here after a
                    // failed staff fetch.
                    DialogHelper.showConnectionError();
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

    /**
     * Works like stellplatzAendern, but with depot 0 for the workshop. Here the form pair is
     * chosen by testing for control-centre mode.
     */
    @FXML
    private void inDieWerkstatt(ActionEvent event) {
        finishNotizen();
        DepotController.setDepotNumber((byte)0); //entspricht Werkstatt
        DepotController.setWorkshopBusId(SessionState.getMBus().getId().longValue());
        if (SessionState.isPlayerAtPc()) {
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                if (SessionState.isPreparationMode()) {
                    DepotController.setPreviousForm("formulareL/ChefComputer");
                } else {
                    DepotController.setPreviousForm("formulareL/LeitstellenleiterMain");
                }
            } else {
                if (SessionState.isPlayerChief()) {
                    DepotController.setPreviousForm("multiplayer.chef/ChefComputer");
                } else {
                    DepotController.setPreviousForm("multiplayer.mitarbeiter/MitarbeiterComputer");
                }
            }
        } else {
            if (SessionState.getControlCenterTrip() == null) {
                DepotController.setPreviousForm("multiplayer.busse/BusDetails");
            } else {
                DepotController.setPreviousForm("formulareL.busse/BusDetails");
            }
        }
        if (SessionState.getControlCenterTrip() == null) {
            FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
        } else {
            FormManager.getInstance().showForm("formulareL.busse/Betriebshof");
        }
    }
    
    /**
     * Toggles notes editing, for premium users only; the button text is the state. With the edit
     * label, it requests the notes lock, reloads the bus to get current notes, and starts a
     * keep-alive. Otherwise it saves the text and ends the keep-alive.
     */
    @FXML
    private void notizenBearbeiten(ActionEvent event) {
        if (!SessionState.hasPremium()) {
            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getPremiumOnlyFeatureText());
        } else {
            // Disabling the button prevents a second toggle while the first call is running; the
            // finally re-enables it.
            buttonNotizen.setDisable(true);
            // The bus id is captured now, so the keep-alive and the save still target this bus if
            // SessionState's bus changes later.
            long busId = SessionState.getMBus().getId();
            new Thread(() -> {
                try {
                    if (buttonNotizen.getText().equals(LocalizedStrings.getEditLabel())) {
                        byte antwort = BbsMain.getActiveBbs().busNotizenBearbeiten(busId, SessionState.getCompanyId(), SessionState.getDeviceId());
                        // The bus is reloaded only after the lock is granted, so the text area
                        // shows the latest stored notes before editing begins.
                        if (antwort == 1) {
                            SessionState.setMBus(BbsMain.getActiveBbs().getBusDto(SessionState.getMBus().getId().longValue(), SessionState.getCompanyId(), SessionState.getControlCenterTrip() != null));
                        }
                        Platform.runLater(() -> {
                            switch (antwort) {
                                case 0: //jemand anderes edittiert gerade
                                    DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNotesLockedMessage());
                                    break;
                                case 1: //erfolgreich
                                    textarea.setText(SessionState.getMBus().getNotizen());
                                    textarea.setEditable(true);
                                    buttonNotizen.setText(LocalizedStrings.getSaveLabel());
                                    // Renews the lock every 10 seconds until interrupted. Failed
                                    // renewals are ignored, so one failure does not end editing.
                                    notizenThread = new Thread(() -> {
                                        while (!Thread.interrupted()) {
                                            try {
                                                Thread.sleep(10 * 1000); //10 Sekunden
                                            } catch (InterruptedException ex) {
                                                return;
                                            }
                                            try {
                                                BbsMain.getActiveBbs().busNotizenImmerNochBearbeiten(busId, SessionState.getCompanyId(), SessionState.getDeviceId());
                                            } catch (Exception ex) {
                                                //Fehler ignorieren
                                            }
                                        }
                                    });
                                    notizenThread.start();
                                    break;
                                case 2:
                                    BbsMain.showWarningMessage();
                                    break;
                            }
                        });
                    } else { //wenn gespeichert wird
                        // The text is read from the text area on this worker thread and sent as
                        // the new note.
                        byte antwort = BbsMain.getActiveBbs().neueBusNotiz(textarea.getText(), busId, SessionState.getCompanyId(), SessionState.getDeviceId());
                        Platform.runLater(() -> {
                            switch (antwort) {
                                // Answer 2 shows a warning and falls through, so the text area is
                                // locked and the keep-alive stopped as on success. For any answer,
                                // the button returns to the edit label.
                                case 2:
                                    BbsMain.showWarningMessage();
                                    //kein break
                                case 1: //erfolgreich
                                    textarea.setEditable(false);
                                    notizenThread.interrupt();
                                    break;
                            }
                            buttonNotizen.setText(LocalizedStrings.getEditLabel());
                        });
                    }
                } catch (Exception ex) {
                    DialogHelper.showConnectionError();
                } finally {
                    buttonNotizen.setDisable(false);
                }
            }).start();
        }
    }
}
