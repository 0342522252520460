/*
 * Shows the current bus repair insurance of the chief's company and lets the user cancel it or
 * withdraw a cancellation. refreshView sets every label text, reloads the company data from the
 * server into SessionState and fills the value labels from its insurance, or shows dashes when
 * there is none. kuendigen reads that cached insurance to choose between cancelling and
 * withdrawing, makes the call on a background thread and, on response code 1, runs refreshView
 * again on the JavaFX thread. The new-insurance button only opens the offers form.
 */
package app.disposition;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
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
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import rallevel.Versicherung;

/**
 * JavaFX-Controller zur Anzeige des Status einer aktiven Versicherung.
 */
public class InsuranceStatusController implements Initializable {

    /**
     * Root pane; kuendigen disables it while its request is running.
     */
    @FXML
    private AnchorPane form;
    @FXML
    private Button buttonNeueVersicherung;
    @FXML
    private Label labelAktiveVersicherung;
    @FXML
    private Label labelLeistung;
    @FXML
    private Label labelLeistungText;
    @FXML
    private Label labelKosten;
    @FXML
    private Label labelKostenText;
    @FXML
    private Label labelLaufzeit;
    @FXML
    private Label labelLaufzeitText;
    @FXML
    private Label labelStatus;
    @FXML
    private Label labelStatusText;
    /**
     * Used for both actions: its text and width switch between cancel and withdraw depending on
     * the insurance state.
     */
    @FXML
    private Button buttonKuendigen;
    @FXML
    private Label labelGueltigBis;
    @FXML
    private Label labelGueltigBisText;
    @FXML
    private Label labelHinweisVerlaengerung;
    /**
     * Its width is changed together with the cancel button width: 130/250 when active and 230/150
     * when cancelled, so both cases add up to 380.
     */
    @FXML
    private HBox hboxRand;

    @Override
    public void initialize(URL location, ResourceBundle resources) {
        FormManager.getInstance().setKeyFilter(
                BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE),
                form
        );
        BbsMain.styleNodes((Pane) form);
        BbsMain.showForm(form, LocalizedStrings.getBusRepairInsuranceName(), "multiplayer.chef/BetriebFinanzen");
        // refreshView fetches the company data directly on the calling thread, without starting a
        // background thread as kuendigen does.
        refreshView();
    }

    /**
     * Lädt die Versicherungsdaten und zeigt sie im Formular an.
     */
    private void refreshView() {
        labelLeistung.setText(LocalizedStrings.getBenefitLabel() + LocalizedStrings.getLabelSeparator());
        labelKosten.setText(LocalizedStrings.getCostsLabel() + LocalizedStrings.getLabelSeparator());
        labelLaufzeit.setText(LocalizedStrings.runningTimeLabel() + LocalizedStrings.getLabelSeparator());
        labelStatus.setText(LocalizedStrings.getStatusLabel() + LocalizedStrings.getLabelSeparator());
        labelGueltigBis.setText(LocalizedStrings.validUntilLabel() + LocalizedStrings.getLabelSeparator());
        buttonNeueVersicherung.setText(LocalizedStrings.getNewInsuranceText());
        // Hidden when SessionState.hasPsmsSupport() is true; the cancel button follows the same
        // rule when an insurance exists.
        buttonNeueVersicherung.setVisible(!SessionState.hasPsmsSupport());
        this.labelAktiveVersicherung.setText(LocalizedStrings.getActiveInsuranceText());
        labelHinweisVerlaengerung.setText(LocalizedStrings.getAutoRenewalText());
        // Hidden by default and shown again only in the branch where an insurance exists.
        buttonKuendigen.setVisible(false);
        // Replaces the company cached in SessionState; kuendigen later reads the insurance state
        // from this cached object, so it reflects the last refresh.
        SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerChef(SessionState.getDeviceId(), SessionState.getCompanyId()));
        Versicherung versicherung = SessionState.getChiefCompany().getVersicherung();
        // Besteht eine Versicherung?
        if (versicherung != null) {
            // Coverage text built from leistung and zahlungAb, each turned into a string with
            // String.valueOf.
            labelLeistungText.setText(LocalizedStrings.getRepairCoverageText(String.valueOf(versicherung.getLeistung()), String.valueOf(versicherung.getZahlungAb())));
            // Example: kosten 5 gives "5 € " followed by the per-bus text, a space and the per-day
            // text.
            labelKostenText.setText(versicherung.getKosten() + " \u20ac " + LocalizedStrings.getPerBusText() + " " + LocalizedStrings.getPerDayText());
            labelLaufzeitText.setText(versicherung.getLaufzeitTage() + " " + LocalizedStrings.getDaysLabel());
            buttonKuendigen.setVisible(!SessionState.hasPsmsSupport());
            // Not cancelled: status shows active in green and the button offers cancelling.
            if (!versicherung.isGekuendigt()) {
                labelStatusText.setText(LocalizedStrings.getActiveLabel());
                buttonKuendigen.setText(LocalizedStrings.cancelLabel());
                buttonKuendigen.setPrefWidth(130);
                hboxRand.setPrefWidth(250);
                // Dark mode uses the lighter green #27ae60, otherwise #0B610B.
                labelStatusText.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
            } else {
                // Cancelled: status shows canceled in red and the button offers withdrawing the
                // cancellation, with the wider button width.
                labelStatusText.setText(LocalizedStrings.getCanceledLabel());
                buttonKuendigen.setText(LocalizedStrings.getWithdrawCancellationLabel());
                buttonKuendigen.setPrefWidth(230);
                hboxRand.setPrefWidth(150);
                labelStatusText.setStyle("-fx-text-fill: #ea1a1a");
            }
            // The valid-until date is converted to epoch milliseconds through
            // toGregorianCalendar().getTime().getTime() before formatting.
            labelGueltigBisText.setText(DateTimeUtils.formatDateTime(versicherung.getGueltigBis().toGregorianCalendar().getTime().getTime()));
        } else {
            // No insurance: every value shows "-" and the renewal hint is emptied; the cancel
            // button stays hidden from the earlier setVisible(false).
            labelLeistungText.setText("-");
            labelKostenText.setText("-");
            labelLaufzeitText.setText("-");
            labelStatusText.setText("-");
            labelGueltigBisText.setText("-");
            labelHinweisVerlaengerung.setText("");
        }
    }

    /**
     * Behandelt Klicks auf Schaltfläche zum Anzeigen der Versicherungsangebote.
     *
     * @param event Das Ereignis
     */
    @FXML
    private void versicherungsangeboteOeffnen(ActionEvent event) {
        // Formular mit den Versicherungsangeboten öffnen
        FormManager.getInstance().showForm("multiplayer.chef/VersicherungAbschliessen");
    }

    /**
     * Behandelt Klicks auf Schaltfläche zum Kündigen und Zurückziehen von Kündigungen von Versicherungen.
     *
     * @param event Das Ereignis
     */
    @FXML
    private void kuendigen(ActionEvent event) {
        // Stays disabled until the response or the error handler re-enables it, which blocks
        // repeated clicks.
        form.setDisable(true);
        // Verarbeitung in Hintergrundthread durchführen
        new Thread(
                // Kündigen / Kündigung zurückziehen
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final byte antwort;
                            // The choice comes from the company cached by the last refreshView: a
                            // cancelled insurance leads to withdrawing the cancellation, otherwise
                            // the insurance is cancelled.
                            if (SessionState.getChiefCompany().getVersicherung().isGekuendigt()) {
                                antwort = BbsMain.getActiveBbs().versicherungKuendigungZurueckziehen(
                                        SessionState.getCompanyId(),
                                        SessionState.getDeviceId()
                                );
                            } else {
                                antwort = BbsMain.getActiveBbs().versicherungKuendigen(
                                        SessionState.getCompanyId(),
                                        SessionState.getDeviceId()
                                );
                            }
                            Platform.runLater(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            // Code 1 reloads the view, so status text, colour,
                                            // button text and widths switch to the new state; code
                                            // 2 shows the warning; any other code changes nothing.
                                            switch (antwort) {
                                                case 1: {
                                                    refreshView();
                                                    break;
                                                }
                                                case 2: {
                                                    BbsMain.showWarningMessage();
                                                    break;
                                                }
                                                default: {
                                                    break;
                                                }
                                            }
                                            // Re-enabled after every response code, including code
                                            // 1 once the view is reloaded.
                                            form.setDisable(false);
                                        }
                                    }
                            );
                        } catch (Exception ex) {
                            // Dialog and re-enabling run on the JavaFX thread because this catch
                            // block runs on the background thread.
                            Platform.runLater(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            DialogHelper.showConnectionError(false);
                                            form.setDisable(false);
                                        }
                                    }
                            );
                        }
                    }
                }
        ).start();
    }

}
