/*
 * Shows the server's insurance offers in a two-column table and lets the user accept one of them.
 * initialize registers the escape filter, styles and shows the form, binds both columns to row
 * properties by name and sets their headers. It then calls loadOffers, which fetches the offers
 * for the session's company and device on a background thread and adds one InsuranceOfferRow per
 * offer on the JavaFX thread. Each row owns its own accept button. That button's handler asks for
 * confirmation, disables the whole form, calls the server off the UI thread and turns the returned
 * byte code into a message or into reopening the insurance overview.
 */
package app.disposition;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.BBS;
import rallevel.Versicherungsangebot;

/**
 * JavaFX-Controller zum Abschließen von Versicherungen.
 */
public class InsuranceOfferController implements Initializable {

    /**
     * Root pane of the form: the escape key filter is attached to it, it is styled and shown in
     * initialize, and it stays disabled while an acceptance request is running.
     */
    @FXML
    private AnchorPane form;
    @FXML
    private TableView<InsuranceOfferController.InsuranceOfferRow> tabelle;
    @FXML
    private TableColumn spalteAngebot;
    @FXML
    private TableColumn spalteAbschliessen;

    /**
     * Instanz des Webservice-Clients für Verbindungen mit dem Server.
     */
    private final BBS service = BbsMain.getActiveBbs();

    /**
     * Führt initiale Einstellungen für das Formular durch.
     */
    @Override
    public void initialize(URL location, ResourceBundle resources) {
        // The shared escape handler for the menu role is attached to the form root, so Escape is
        // handled the same way as on the other forms using this role.
        FormManager.getInstance().setKeyFilter(
                BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE),
                form
        );
        BbsMain.styleNodes((Pane) form);
        // The title reuses the close-insurance text that also labels every row button;
        // "multiplayer.chef/Versicherung" is the same form key that response code 1 of the accept
        // handler reopens.
        BbsMain.showForm(form, LocalizedStrings.closeInsuranceText(), "multiplayer.chef/Versicherung");
        // The property names "angebot" and "abschliessen" correspond to getAngebot and
        // getAbschliessen in InsuranceOfferRow, so renaming one side means renaming the other.
        FormManager.getInstance().setColumnProperty(spalteAngebot, "angebot");
        FormManager.getInstance().setColumnProperty(spalteAbschliessen, "abschliessen");
        // Neuanordnen der Spalten in der Tabelle deaktivieren
        FormManager.getInstance().disableColumnReordering(tabelle);
        // Platzhalter der leeren Tabelle setzen
        tabelle.setPlaceholder(new Label(""));
        populateHeaders();
        loadOffers();
    }

    /**
     * Sets only the two header texts from LocalizedStrings and does not touch the table data.
     */
    private void populateHeaders() {
        spalteAngebot.setText(LocalizedStrings.offerLabel());
        spalteAbschliessen.setText(LocalizedStrings.closeInsuranceText());
    }

    /**
     * Fragt die verfügbaren Versicherungsangebote beim Server ab.
     */
    private void loadOffers() {
        // Tabelle leeren
        tabelle.getItems().clear();
        // Verarbeitung in Hintergrundthread durchführen
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                        // This server call runs on the background thread so that the form is not
                        // blocked while it waits; company and device id come from SessionState.
                        List<Versicherungsangebot> versicherungsangebote = service.getVersicherungsangebote(
                                SessionState.getCompanyId(),
                                SessionState.getDeviceId()
                        );
                        // TableView items must be changed on the JavaFX application thread, so the
                        // rows are added inside runLater rather than directly on this thread.
                        Platform.runLater(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // Rows are appended in the order the server returns them
                                        // and no sort is applied; an empty list leaves the empty
                                        // placeholder label showing.
                                        for (Versicherungsangebot versicherungsangebot : versicherungsangebote) {
                                            tabelle.getItems().add(
                                                    new InsuranceOfferController.InsuranceOfferRow(versicherungsangebot)
                                            );
                                        }
                                    }
                                }
                        );
                        } catch (Exception ex) {
                            // Any exception thrown by the server call ends the load with the
                            // connection error dialog, and the table stays empty because it was
                            // cleared beforehand.
                            DialogHelper.showConnectionError();
                        }
                    }
                }
        ).start();
    }

    /**
     * Klasse zur Darstellung einer Zeile einer Tabelle von Versicherungsangeboten.
     */
    public class InsuranceOfferRow implements Tabellenklasse {

        /**
         * Offer id that the acceptance request sends back to the server.
         */
        private long id;
        /**
         * Multi-line description text shown in the offer column.
         */
        private String angebot;
        private Button abschliessen;

        public InsuranceOfferRow(Versicherungsangebot angebot) {
            id = angebot.getId();
            // Five lines joined by "\n": benefit (repair coverage text built from getLeistung and
            // getZahlungAb), cost per bus per day in euro, running time in days, offer date and
            // valid-until date. Both dates are turned into epoch milliseconds through
            // toGregorianCalendar before DateTimeUtils formats them. Example: kosten 5 and
            // laufzeitTage 30 give a cost line with "5 € " followed by the per-bus and per-day
            // texts, and a running-time line "30 " followed by the days label.
            this.angebot = LocalizedStrings.getBenefitLabel() + LocalizedStrings.getLabelSeparator() + LocalizedStrings.getRepairCoverageText(String.valueOf(angebot.getLeistung()), String.valueOf(angebot.getZahlungAb())) + "\n"
                    + LocalizedStrings.getCostsLabel() + LocalizedStrings.getLabelSeparator() + angebot.getKosten() + " \u20ac " + LocalizedStrings.getPerBusText() + " " + LocalizedStrings.getPerDayText() + "\n"
                    + LocalizedStrings.runningTimeLabel() + LocalizedStrings.getLabelSeparator() + angebot.getLaufzeitTage() + " " + LocalizedStrings.getDaysLabel() + "\n"
                    + LocalizedStrings.offerOfLabel() + LocalizedStrings.getLabelSeparator() + DateTimeUtils.formatDateTime(angebot.getAngebotVom().toGregorianCalendar().getTimeInMillis()) + "\n"
                    + LocalizedStrings.validUntilLabel() + LocalizedStrings.getLabelSeparator() + DateTimeUtils.formatDateTime(angebot.getAngebotGueltigBis().toGregorianCalendar().getTimeInMillis());
            // Each row has its own button; the handler below reads this row's id field, so every
            // button accepts only its own offer.
            abschliessen = new Button(LocalizedStrings.closeInsuranceText());
            abschliessen.setOnAction(

                    /**
                     * Behandelt Klicks auf Schaltfläche zum Abschließen eines Angebots.
                     */
                    new EventHandler<ActionEvent>() {
                        @Override
                        public void handle(ActionEvent event) {
                            // Nothing happens unless the user confirms the dialog; its third
                            // argument is an empty string.
                            if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), LocalizedStrings.confirmAction(), "")) {
                                // Disabling the whole form blocks clicks on every row's button
                                // until the response or error handler enables it again.
                                form.setDisable(true);
                                // Verarbeitung in Hintergrundthread durchführen
                                new Thread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // Byte response code from the server; the switch
                                                    // below picks the feedback shown for it.
                                                    final byte antwort = service.versicherungsangebotAnnehmen(
                                                            id, SessionState.getCompanyId(), SessionState.getDeviceId()
                                                    );
                                                    Platform.runLater(
                                                            new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // 0 shows the info message, 2 the warning message, 3
                                                                    // the already-insured error and 1 reopens the
                                                                    // overview; any other value only re-enables the
                                                                    // form.
                                                                    switch (antwort) {
                                                                        case 0: {
                                                                            BbsMain.showInfoMessage();
                                                                            break;
                                                                        }
                                                                        case 2: {
                                                                            BbsMain.showWarningMessage();
                                                                            break;
                                                                        }
                                                                        case 3: {
                                                                            DialogHelper.showError(
                                                                                    LocalizedStrings.getErrorTitle(),
                                                                                    LocalizedStrings.getInsuranceNotCompletedText(),
                                                                                    LocalizedStrings.getAlreadyInsuredMessage()
                                                                            );
                                                                            break;
                                                                        }
                                                                        // Versicherungsübersicht erneut öffnen
                                                                        case 1: {
                                                                            FormManager.getInstance().showForm(
                                                                                    "multiplayer.chef/Versicherung"
                                                                            );
                                                                            // return skips the re-enabling below; instead the
                                                                            // insurance overview form
                                                                            // "multiplayer.chef/Versicherung" is shown through
                                                                            // FormManager.
                                                                            return;
                                                                        }
                                                                        default: {
                                                                            break;
                                                                        }
                                                                    }
                                                                    // Reached for codes 0, 2, 3 and any unlisted code.
                                                                    form.setDisable(false);
                                                                }
                                                            }
                                                    );
                                                } catch (Exception ex) {
                                                    // The error dialog and the re-enabling both run on
                                                    // the JavaFX thread, so a failed request does not
                                                    // leave the form disabled.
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
                    }
            );
        }

        /**
         * Read through the "angebot" column binding set up in initialize.
         */
        public String getAngebot() {
            return angebot;
        }

        public void setAngebot(String angebot) {
            this.angebot = angebot;
        }

        /**
         * Read through the "abschliessen" column binding, so the cell shows this row's button.
         */
        public Button getAbschliessen() {
            return abschliessen;
        }

        public void setAbschliessen(Button abschliessen) {
            this.abschliessen = abschliessen;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

    }

}
