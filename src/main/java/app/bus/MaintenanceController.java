/*
 * Shows the session bus's mileage, its last service readings and the due points for tires, oil,
 * belt and main inspection, colored by how close each one is. It also leaves enabled only the
 * service buttons that may be used now. initialize sets the captions and button texts in
 * fillLabels before populateBusDetails computes the values and narrows which buttons stay enabled.
 * Each service button stores its type in BusMaintenanceController and calls startMaintenance.
 * startMaintenance opens the maintenance form only when getStellplatzWerkstatt() is above 0.
 */
package app.bus;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;

import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import rallevel.MBusDto;

public class MaintenanceController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelHersteller;
    @FXML
    private Label labelBusname;
    @FXML
    private Label labelKilometerstand;
    @FXML
    private Label labelKilometerstandWert;
    @FXML
    private Label labelLetzterReifenwechsel;
    @FXML
    private Label labelLetzterReifenwechselWert;
    @FXML
    private Label labelReifenwechselFaellig;
    @FXML
    private Label labelLetzterOelwechsel;
    @FXML
    private Label labelLetzterOelwechselWert;
    @FXML
    private Label labelOelwechselFaellig;
    @FXML
    private Label labelLetzterKeilriemenwechsel;
    @FXML
    private Label labelLetzterKeilriemenwechselWert;
    @FXML
    private Label labelKeilriemenwechselFaellig;
    @FXML
    private Button buttonReifenwechsel;
    @FXML
    private Button buttonOelwechsel;
    @FXML
    private Button buttonKeilriemenwechsel;
    @FXML
    private Label labelLetzteHauptuntersuchung;
    @FXML
    private Label labelLetzteHauptuntersuchungWert;
    @FXML
    private Label labelHauptuntersuchungFaellig;
    @FXML
    private Button buttonHauptuntersuchung;
    @FXML
    private HBox hboxMain;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes((Pane) this.form);
        // The back target of the shown form depends on whether a control-center trip is active.
        if (SessionState.getControlCenterTrip() == null) {
            BbsMain.showForm(form, LocalizedStrings.getMaintenanceLabel(), "multiplayer.busse/BusDetails");
        } else {
            BbsMain.showFormHome(form, LocalizedStrings.getMaintenanceLabel(), "formulareL.busse/BusDetails");
        }
        // fillLabels runs first, so the texts and hidden buttons are set before populateBusDetails
        // decides which buttons are disabled.
        fillLabels();
        populateBusDetails();
    }

    private void fillLabels() {
        labelLetzteHauptuntersuchung.setText(LocalizedStrings.getLastMainInspection() + LocalizedStrings.getLabelSeparator());
        labelLetzterReifenwechsel.setText(LocalizedStrings.getLastTireReplacement() + LocalizedStrings.getLabelSeparator());
        labelLetzterOelwechsel.setText(LocalizedStrings.lastOilChangeTitle() + LocalizedStrings.getLabelSeparator());
        labelLetzterKeilriemenwechsel.setText(LocalizedStrings.lastBeltChangeTitle() + LocalizedStrings.getLabelSeparator());
        labelKilometerstand.setText(LocalizedStrings.getMileageLabel() + LocalizedStrings.getLabelSeparator());
        // When SessionState.isPlayerAtPc() is true, the three wear-part buttons get third-party
        // captions. The main inspection button has a third-party caption in both cases.
        if (SessionState.isPlayerAtPc()) {
            buttonReifenwechsel.setText(LocalizedStrings.getReplaceTiresByThirdParty());
            buttonOelwechsel.setText(LocalizedStrings.oilChangeByThirdPartyTitle());
            buttonKeilriemenwechsel.setText(LocalizedStrings.beltChangeByThirdPartyTitle());
        } else {
            buttonReifenwechsel.setText(LocalizedStrings.tireChangeTitle());
            buttonOelwechsel.setText(LocalizedStrings.replaceOilTitle());
            buttonKeilriemenwechsel.setText(LocalizedStrings.replaceBeltTitle());
        }
        buttonHauptuntersuchung.setText(LocalizedStrings.getThirdPartyInspectionLabel());
        // With PSMS support all four service buttons are hidden; populateBusDetails still sets
        // their disabled state.
        if (SessionState.hasPsmsSupport()) {
            buttonReifenwechsel.setVisible(false);
            buttonKeilriemenwechsel.setVisible(false);
            buttonOelwechsel.setVisible(false);
            buttonHauptuntersuchung.setVisible(false);
        }
    }

    private void populateBusDetails() {
        MBusDto bus = SessionState.getMBus();
        // A bus at its main inspection or in use by someone has every service button disabled;
        // later steps only disable further ones.
        if (bus.isBeiHauptuntersuchung() || !SessionState.getMBus().getInGebrauchVon().isEmpty()) {
            buttonHauptuntersuchung.setDisable(true);
            buttonKeilriemenwechsel.setDisable(true);
            buttonOelwechsel.setDisable(true);
            buttonReifenwechsel.setDisable(true);
        }
        labelHersteller.setText(bus.getMarke());
        labelBusname.setText(bus.getName());
        labelKilometerstandWert.setText(Formatter.roundToDecimals(bus.getKilometerstand(), 1) + " km");
        labelLetzteHauptuntersuchungWert.setText(BbsMain.formatTime(bus.getLetzteHauptuntersuchung()));
        // The last-change values are odometer readings in km, shown like the mileage with one
        // decimal.
        labelLetzterReifenwechselWert.setText(Formatter.roundToDecimals(bus.getLetzterReifenwechsel(), 1) + " km");
        labelLetzterOelwechselWert.setText(Formatter.roundToDecimals(bus.getLetzterOelwechsel(), 1) + " km");
        labelLetzterKeilriemenwechselWert.setText(Formatter.roundToDecimals(bus.getLetzterKeilriemenwechsel(), 1) + " km");

        // Anzeige, welche Wartungen wann fällig sind
        long pruefungErforderlichBis = BbsMain.adjustTime(bus.getLetzteHauptuntersuchung()) + ((long) BusSimulatorUtils.configuration.getUeberpruefungTage() * 24 * 60 * 60 * 1000);
        labelHauptuntersuchungFaellig.setText(LocalizedStrings.necessaryUntilLabel() + " " + DateTimeUtils.formatDateTime(pruefungErforderlichBis));

        // Each wear part is due at its last change reading plus the configured interval, rounded
        // to one decimal, for example 12000.0 + 5000 = 17000.0 km.
        double reifenwechselFaelligBis = Formatter.roundToDecimals(bus.getLetzterReifenwechsel() + BusSimulatorUtils.configuration.getReifenwechselKm(), 1);
        labelReifenwechselFaellig.setText(LocalizedStrings.necessaryUntilLabel() + " " + reifenwechselFaelligBis + " km");
        double oelwechselFaelligBis = Formatter.roundToDecimals(bus.getLetzterOelwechsel() + BusSimulatorUtils.configuration.getOelwechselKm(), 1);
        labelOelwechselFaellig.setText(LocalizedStrings.necessaryUntilLabel() + " " + oelwechselFaelligBis + " km");
        double keilriemenwechselFaelligBis = Formatter.roundToDecimals(bus.getLetzterKeilriemenwechsel() + BusSimulatorUtils.configuration.getKeilriemenwechselKm(), 1);
        labelKeilriemenwechselFaellig.setText(LocalizedStrings.necessaryUntilLabel() + " " + keilriemenwechselFaelligBis + " km");

        // Färbung der fälligen Termine
        labelLetzteHauptuntersuchungWert.setStyle("-fx-text-fill: " + dueColor(pruefungErforderlichBis));
        // The due label copies the color style just given to the value label, so both show the
        // same warning level.
        labelHauptuntersuchungFaellig.setStyle(labelLetzteHauptuntersuchungWert.getStyle());

        // The following button rule keeps a button disabled if it already was, or while the due
        // reading minus 100 km is above the mileage. With a due reading of 17000 km, a mileage of
        // 16850 km keeps the button disabled and 16900 km enables it. Oil and belt below use the
        // same rule.
        setDueStyle(bus.getKilometerstand(), reifenwechselFaelligBis, labelLetzterReifenwechselWert);
        // Erst ab 100 km vor Fälligkeit kann das Verschleißteil gewechselt werden
        buttonReifenwechsel.setDisable(buttonReifenwechsel.isDisable() || reifenwechselFaelligBis - 100 > bus.getKilometerstand());
        labelReifenwechselFaellig.setStyle(labelLetzterReifenwechselWert.getStyle());
        setDueStyle(bus.getKilometerstand(), oelwechselFaelligBis, labelLetzterOelwechselWert);
        // Erst ab 100 km vor Fälligkeit kann das Verschleißteil gewechselt werden
        buttonOelwechsel.setDisable(buttonOelwechsel.isDisable() || oelwechselFaelligBis - 100 > bus.getKilometerstand());
        labelOelwechselFaellig.setStyle(labelLetzterOelwechselWert.getStyle());
        setDueStyle(bus.getKilometerstand(), keilriemenwechselFaelligBis, labelLetzterKeilriemenwechselWert);
        // Erst ab 100 km vor Fälligkeit kann das Verschleißteil gewechselt werden
        buttonKeilriemenwechsel.setDisable(buttonKeilriemenwechsel.isDisable() || keilriemenwechselFaelligBis - 100 > bus.getKilometerstand());
        labelKeilriemenwechselFaellig.setStyle(labelLetzterKeilriemenwechselWert.getStyle());

        // Wenn gerade erst gewechselt wurde, darf nicht gleich wieder gewechselt werden
        if (Math.abs(bus.getLetzterReifenwechsel() - bus.getKilometerstand()) < 1) {
            // A change counts as just done when its reading is within 1 km of the mileage, for
            // example 16999.5 against 17000.0. The button is then disabled whatever the due rule
            // decided.
            buttonReifenwechsel.setDisable(true);
        }
        if (Math.abs(bus.getLetzterOelwechsel() - bus.getKilometerstand()) < 1) {
            buttonOelwechsel.setDisable(true);
        }
        if (Math.abs(bus.getLetzterKeilriemenwechsel() - bus.getKilometerstand()) < 1) {
            buttonKeilriemenwechsel.setDisable(true);
        }
    }

    /**
     * Red when the due reading is reached or passed, orange within the last 50 km before it, and
     * green otherwise, each with a dark-mode variant. For example, a due reading of 17000 km and a
     * mileage of 16960 km gives orange, because 16950 <= 16960.
     */
    private void setDueStyle(float kilometerstand, double erforderlichBis, Label label) {
        if (erforderlichBis <= kilometerstand) { //Wenn Warnungen rot angezeigt werden
            label.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#ff4848" : "#FE3838"));
        } else //Wenn Warnungen orange angezeigt werden
         if (erforderlichBis - 50 <= kilometerstand) {
                label.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#d0791c" : "#8A4B08"));
            } else { //Wenn keine Warnungen angezeigt werden
                label.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0f770f"));
            }
    }

    /**
     * The same three levels for the inspection date, compared with the session calendar's time:
     * past due, within 7 days (604,800,000 ms, which still fits in int), or later.
     */
    private String dueColor(long erforderlichBis) {
        if (erforderlichBis <= SessionState.getCurrentCalendar().getTimeInMillis()) {
            return AppSettings.getDarkMode() ? "#ff4848" : "#FE3838";
        } else if (erforderlichBis - 1000 * 60 * 60 * 24 * 7 <= SessionState.getCurrentCalendar().getTimeInMillis()) {
            return AppSettings.getDarkMode() ? "#d0791c" : "#8A4B08";
        } else {
            return AppSettings.getDarkMode() ? "#27ae60" : "#0B610B";
        }
    }

    @FXML
    private void hauptuntersuchungDurchfuehren(ActionEvent event) {
        // The service types are 0 tires, 1 oil, 2 belt and 3 main inspection, as passed to
        // BusMaintenanceController.
        BusMaintenanceController.setServiceType(BusMaintenanceController.INSPECTION);
        // The service type is stored statically in BusMaintenanceController before
        // startMaintenance opens the form; the other three handlers follow the same order.
        startMaintenance();
    }

    @FXML
    private void reifenwechselDurchfuehren(ActionEvent event) {
        BusMaintenanceController.setServiceType(BusMaintenanceController.TIRE_CHANGE);
        startMaintenance();
    }

    @FXML
    private void oelwechselDurchfuehren(ActionEvent event) {
        BusMaintenanceController.setServiceType(BusMaintenanceController.OIL_CHANGE);
        startMaintenance();
    }

    @FXML
    private void keilriemenwechselDurchfuehren(ActionEvent event) {
        BusMaintenanceController.setServiceType(BusMaintenanceController.BELT_CHANGE);
        startMaintenance();
    }

    private void startMaintenance() {
        // If getStellplatzWerkstatt() is not above 0, only a warning is shown, and the service
        // type stored by the handler stays set.
        if (SessionState.getMBus().getStellplatzWerkstatt() > 0) {
            if (SessionState.getControlCenterTrip() == null) {
                FormManager.getInstance().showForm("multiplayer.busse/WartungMachenLassen");
            } else {
                FormManager.getInstance().showForm("formulareL.busse/WartungMachenLassen");
            }
        } else {
            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), LocalizedStrings.getTakeBusToGarageFirstText(), "", false);
        }
    }
}
