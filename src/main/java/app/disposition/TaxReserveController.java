/*
 * Manages the company's tax reserve rate and lists its tax declarations. initialize binds seven
 * table columns to TaxReturnRow properties by name, gives five of them a comparator based on label
 * ids and links the slider to the percent label. It then calls loadTaxReturns, which fetches one
 * SteuerDto in the background and fills the tax account field, slider, percent label and table on
 * the JavaFX thread. speichern sends the rounded slider value to the server as the new rate, and
 * the new-declaration button opens a separate form. TaxReturnRow turns each declaration into
 * labels whose ids carry raw numbers for sorting.
 */
package app.disposition;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import app.text.LocalizedStrings;
import beldeno.Comparators;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.SteuerDto;
import rallevel.SteuererklaerungDto;

/**
 * JavaFX-Controller für die Verwaltung von Steuerrücklagen und das Anzeigen der Steuererklärungen.
 */
public class TaxReserveController implements Initializable {

    /**
     * Root pane; disabled during loading and saving and enabled again through BbsMain.enableForm.
     */
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelSteuerruecklagen;
    @FXML
    private TextField textfield;
    @FXML
    private Label labelWieVielProzent;
    /**
     * Its value is the reserve percentage; it is rounded both for the percent label and when
     * saving.
     */
    @FXML
    private Slider slider;
    @FXML
    private Label labelProzent;
    @FXML
    private Button buttonSpeichern;
    @FXML
    private Label labelErklaerung;
    @FXML
    private TableView<TaxReserveController.TaxReturnRow> tabelle;
    @FXML
    private TableColumn spalteSteuererklaerung;
    @FXML
    private TableColumn spalteUmsatz;
    @FXML
    private TableColumn spalteAusgaben;
    @FXML
    private TableColumn spalteVersteuerterUmsatz;
    @FXML
    private TableColumn spalteStatus;
    @FXML
    private Label labelFormel;
    /**
     * Shows half of each declaration's expenses.
     */
    @FXML
    private TableColumn spalte50;
    @FXML
    private Button buttonNeu;
    @FXML
    private VBox vbox;
    @FXML
    private TableColumn spalteEingereichtVon;

    /**
     * Static, so it is shared by all instances; it is written only through
     * setTaxDeclarationRequired.
     */
    private static boolean steuererklaerungErforderlich = false;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(
                BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE),
                form
        );
        // Gives the new-declaration button the "plus" image at 48 by 48.
        FormManager.getInstance().loadLabeledImage(buttonNeu, "plus", 48, 48);
        // Spalten als Eigenschaften registrieren
        FormManager.getInstance().setColumnProperty(spalteSteuererklaerung, "steuererklaerung");
        // The property names correspond to the getters of TaxReturnRow (getUmsatz, getAusgaben,
        // getDavon50, getVersteuerterUmsatz, getStatus, getEingereichtVon).
        FormManager.getInstance().setColumnProperty(spalteUmsatz, "umsatz");
        FormManager.getInstance().setColumnProperty(spalteAusgaben, "ausgaben");
        FormManager.getInstance().setColumnProperty(spalte50, "davon50");
        FormManager.getInstance().setColumnProperty(spalteVersteuerterUmsatz, "versteuerterUmsatz");
        FormManager.getInstance().setColumnProperty(spalteStatus, "status");
        FormManager.getInstance().setColumnProperty(spalteEingereichtVon, "eingereichtVon");
        // Neuanordnen der Spalten deaktivieren
        FormManager.getInstance().disableColumnReordering(tabelle);
        // Sortierung anhand der IDs der Labels
        spalteSteuererklaerung.setComparator(new Comparators.LabelNumericIdComparator());
        // The status and submitted-by columns keep their default comparators; these five compare
        // the label ids that TaxReturnRow fills with the declaration id or the raw amounts.
        spalteUmsatz.setComparator(new Comparators.LabelNumericIdComparator());
        spalteAusgaben.setComparator(new Comparators.LabelNumericIdComparator());
        spalte50.setComparator(new Comparators.LabelNumericIdComparator());
        spalteVersteuerterUmsatz.setComparator(new Comparators.LabelNumericIdComparator());
        // Listener zum Anzeigen der Prozente des Sliders
        slider.valueProperty().addListener(new ChangeListener<Number>() {
            // Example: a value of 12.6 is rounded to 13 and shown as "13 %".
            public void onSliderValueChanged(ObservableValue<? extends Number> ov,
                    Number old_val, Number new_val) {
                labelProzent.setText(Math.round(new_val.doubleValue()) + " %");
            }

            @Override
            public void changed(ObservableValue<? extends Number> os, Number oldValue, Number newValue) {
                // Fires on every value change, including the programmatic setValue made while
                // loading.
                onSliderValueChanged(os, oldValue, newValue);
            }
        });
        BbsMain.styleNodes((Pane) form);
        BbsMain.showForm(form, LocalizedStrings.getTaxManagementLabel(), "multiplayer.chef/BetriebFinanzen");
        // Labels are set before loading, so the headers are in place when the rows arrive.
        populateLabels();
        loadTaxReturns();
    }

    /**
     * Sets every static text; the save and new buttons are hidden when
     * SessionState.hasPsmsSupport() is true.
     */
    private void populateLabels() {
        labelErklaerung.setText(LocalizedStrings.getReserveHint());
        labelSteuerruecklagen.setText(LocalizedStrings.getTaxReserves() + LocalizedStrings.getLabelSeparator());
        labelWieVielProzent.setText(LocalizedStrings.askTaxReservePercent());
        spalteSteuererklaerung.setText(LocalizedStrings.taxDeclarationLabel());
        spalteUmsatz.setText(LocalizedStrings.revenueLabel());
        spalteAusgaben.setText(LocalizedStrings.expenses());
        spalte50.setText(LocalizedStrings.taxReserveHint());
        spalteVersteuerterUmsatz.setText(LocalizedStrings.taxableRevenueLabel());
        spalteStatus.setText(LocalizedStrings.getStatusLabel());
        spalteEingereichtVon.setText(LocalizedStrings.submittedByLabel());
        // Shows "taxable revenue = revenue - half of expenses", the same halving that TaxReturnRow
        // applies to the davon50 column.
        labelFormel.setText(LocalizedStrings.taxableRevenueLabel() + " = " + LocalizedStrings.revenueLabel() + " - " + LocalizedStrings.halfOfExpenses());
        tabelle.setPlaceholder(new Label(""));
        buttonSpeichern.setText(LocalizedStrings.getSaveLabel());
        buttonSpeichern.setVisible(!SessionState.hasPsmsSupport());
        buttonNeu.setText(LocalizedStrings.getNewTaxDeclarationLabel());
        buttonNeu.setVisible(!SessionState.hasPsmsSupport());
    }

    /**
     * Fragt die Steuerrücklagen des Unternehmens ab.
     */
    private void loadTaxReturns() {
        // The content box stays hidden and the form disabled until data arrives, so no stale
        // values are shown.
        vbox.setVisible(false);
        tabelle.getItems().clear();
        form.setDisable(true);
        // Verarbeitung in einem Hintergrundthread
        new Thread(
                () -> {
                    try {
                        // A single call returns the account balance, the rate and all
                        // declarations.
                        SteuerDto steuerDTO = BbsMain.getActiveBbs().getSteuerDto(SessionState.getCompanyId(), SessionState.getDeviceId());
                        Platform.runLater(
                                () -> {
                                    textfield.setText(steuerDTO.getSteuerkonto() + " \u20ac");
                                    // setValue also fires the slider listener; the next line then
                                    // sets the percent label directly from the returned rate.
                                    slider.setValue(steuerDTO.getSteuersatz());
                                    labelProzent.setText(steuerDTO.getSteuersatz() + " %");
                                    for (SteuererklaerungDto steuererklaerung : steuerDTO.getSteuererklaerungen()) {
                                        tabelle.getItems().add(new TaxReserveController.TaxReturnRow(steuererklaerung));
                                    }
                                    // Putting the declaration column into the sort order sorts the
                                    // rows by its label-id comparator, that is by declaration id.
                                    tabelle.getSortOrder().add(spalteSteuererklaerung);
                                    vbox.setVisible(true);
                                    // Keyboard focus goes to the slider once the data is shown.
                                    slider.requestFocus();
                                }
                        );
                    } catch (Exception ex) {
                        DialogHelper.showConnectionError();
                    } finally {
                        // finally re-enables the form whether the call succeeded or threw.
                        BbsMain.enableForm(form);
                    }
                }
        ).start();
    }

    /**
     * Behandelt Klicks auf die Schaltfläche zum Speichern des Steuersatzes. Der neue Steuersatz wird an den Server
     * übertragen.
     *
     * @param event Das Ereignis
     */
    @FXML
    private void speichern(ActionEvent event) {
        form.setDisable(true);
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The slider value is rounded and cast to byte; for example 24.6
                            // becomes 25.
                            final byte antwort = BbsMain.getActiveBbs().steuersatzAendern((byte) Math.round(slider.getValue()), SessionState.getCompanyId(), SessionState.getDeviceId());
                            Platform.runLater(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            // Only code 2 gives feedback (the warning); every
                                            // other code passes without a message.
                                            switch (antwort) {
                                                case 2: {
                                                    BbsMain.showWarningMessage();
                                                    break;
                                                }
                                                default: {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                            );
                        } catch (Exception ex) {
                            DialogHelper.showConnectionError();
                        } finally {
                            // Re-enables the form after success or failure alike.
                            BbsMain.enableForm(form);
                        }
                    }
                }
        ).start();
    }

    /**
     * Behandelt Klicks auf Schaltfläche zur Erstellung einer neuen Steuererklärung.
     */
    @FXML
    private void neueSteuererklaerung(ActionEvent event) {
        // Formular zur Erstellung der neuen Steuererklärung öffnen
        FormManager.getInstance().showForm("multiplayer.chef/NeueSteuererklaerung");
    }

    /**
     * Klasse zur Darstellung einer Zeile in der Tabelle der Steuererklärungen.
     */
    public class TaxReturnRow implements Tabellenklasse {

        private long id;
        /**
         * Created with the field because the constructor sets id and text on it; status is handled
         * the same way.
         */
        private Label steuererklaerung = new Label();
        private Label umsatz;
        private Label ausgaben;
        /**
         * Label showing half of the expenses.
         */
        private Label davon50;
        private Label versteuerterUmsatz;
        private String eingereichtVon;
        private Label status = new Label();

        /**
         * Erstellt eine neue Zeile für die Tabelle der Steuererklärungen.
         *
         * @param steuererklaerung Objekt, das die in der Zeile darzustellende Information enthält
         */
        public TaxReturnRow(SteuererklaerungDto steuererklaerung) {
            this.id = steuererklaerung.getId();
            // The declaration id becomes the label id, so sorting follows the id and not the
            // month-name text.
            this.steuererklaerung.setId(String.valueOf(this.id));
            // Text is the month name from BbsMain.getMonthNameById, the year and a trailing space.
            this.steuererklaerung.setText(BbsMain.getMonthNameById(steuererklaerung.getMonat()) + " " + steuererklaerung.getJahr() + " ");
            // Formatted with 0 decimals for display, while the id keeps the raw amount for the
            // comparator.
            umsatz = new Label(Formatter.formatNumber(steuererklaerung.getUmsatz(), 0) + " \u20ac");
            umsatz.setId(String.valueOf(steuererklaerung.getUmsatz()));
            ausgaben = new Label(Formatter.formatNumber(steuererklaerung.getAusgaben(), 0) + " \u20ac");
            ausgaben.setId(String.valueOf(steuererklaerung.getAusgaben()));
            // Example: ausgaben 1001 gives 1001 * 0.5f = 500.5, which Math.round turns into 501,
            // shown as the formatted 501 followed by " €".
            davon50 = new Label(Formatter.formatNumber(Math.round(steuererklaerung.getAusgaben() * 0.5f), 0) + " \u20ac");
            // ID enthält die vollen Ausgaben statt 50 % davon
            davon50.setId(String.valueOf(steuererklaerung.getAusgaben()));
            versteuerterUmsatz = new Label(Formatter.formatNumber(steuererklaerung.getVersteuerterUmsatz(), 0) + " \u20ac");
            versteuerterUmsatz.setId(String.valueOf(steuererklaerung.getVersteuerterUmsatz()));
            // An empty submitter is shown as the tax authority label instead.
            eingereichtVon = steuererklaerung.getEingereichtVon();
            if (eingereichtVon.isEmpty()) {
                eingereichtVon = LocalizedStrings.taxAuthorityLabel();
            }
            // 0 means in process (brown), 1 completed (green, lighter in dark mode), 2 tax evasion
            // (red); any other code leaves the status label empty.
            switch (steuererklaerung.getStatus()) {
                case 0: {
                    status.setText(LocalizedStrings.inProcess());
                    status.setStyle("-fx-text-fill: #8A4B08");
                    break;
                }
                case 1: {
                    this.status.setText(LocalizedStrings.getCompleted());
                    status.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
                    break;
                }
                case 2: {
                    this.status.setText(LocalizedStrings.taxEvasionLabel());
                    status.setStyle("-fx-text-fill: #FE3838");
                    break;
                }
                default: {
                    break;
                }
            }
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Label getSteuererklaerung() {
            return steuererklaerung;
        }

        public void setSteuererklaerung(Label steuererklaerung) {
            this.steuererklaerung = steuererklaerung;
        }

        public Label getUmsatz() {
            return umsatz;
        }

        public void setUmsatz(Label umsatz) {
            this.umsatz = umsatz;
        }

        public Label getAusgaben() {
            return ausgaben;
        }

        public void setAusgaben(Label ausgaben) {
            this.ausgaben = ausgaben;
        }

        public Label getDavon50() {
            return davon50;
        }

        public void setDavon50(Label davon50) {
            this.davon50 = davon50;
        }

        public Label getVersteuerterUmsatz() {
            return versteuerterUmsatz;
        }

        public void setVersteuerterUmsatz(Label versteuerterUmsatz) {
            this.versteuerterUmsatz = versteuerterUmsatz;
        }

        public Label getStatus() {
            return status;
        }

        public void setStatus(Label status) {
            this.status = status;
        }

        public String getEingereichtVon() {
            return eingereichtVon;
        }

        public void setEingereichtVon(String eingereichtVon) {
            this.eingereichtVon = eingereichtVon;
        }

    }

    /**
     * Sets the static flag for every instance of this controller.
     */
    public static void setTaxDeclarationRequired(boolean steuererklaerungErforderlich) {
        TaxReserveController.steuererklaerungErforderlich = steuererklaerungErforderlich;
    }

}
