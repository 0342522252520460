/*
 * Shows a monthly tax declaration form with a table of tax brackets loaded from the server. Typing
 * revenue and expenses recalculates the taxable revenue and the tax at once, using the loaded
 * brackets. Submitting sends the raw revenue and expenses to the server, and on success clears the
 * declaration requirement in TaxReserveController. The static confirmed flag must be true before a
 * submission is sent.
 */
package app.disposition;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.Steuersatz;

/**
 * FXML Controller class
 */
public class TaxReturnController implements Initializable {

    /**
     * Starts empty and is replaced by the loaded brackets. Until they arrive, calculateTax finds
     * no bracket and uses its 50 % fallback.
     */
    private List<Steuersatz> taxRates = new ArrayList<>();
    /**
     * Nothing in this class sets it to true; steuererklaerungEinreichen refuses to submit while it
     * is false.
     */
    public static boolean confirmed;
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private Label labelErklaerung;
    @FXML
    private Label labelUmsatz;
    @FXML
    private TextField textfieldUmsatz;
    @FXML
    private Label labelAusgaben;
    @FXML
    private TextField textfieldAusgaben;
    @FXML
    private Label labelZuVersteuernderUmsatz;
    @FXML
    private TextField textfieldZuVersteuernderUmsatz;
    @FXML
    private Label labelSteuern;
    @FXML
    private TextField textfieldSteuern;
    @FXML
    private Button button;
    @FXML
    private TableView<TaxReturnController.TaxBracketRow> tabelle;
    @FXML
    private TableColumn spalteZuVersteuernderUmsatz;
    @FXML
    private TableColumn spalteSteuersatz;

    static {
        confirmed = false;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        // The property names given here match the getters of TaxBracketRow.
        FormManager.getInstance().setColumnProperty(spalteZuVersteuernderUmsatz, "zuVersteuernderUmsatz");
        FormManager.getInstance().setColumnProperty(spalteSteuersatz, "steuersatz");
        FormManager.getInstance().disableColumnReordering(tabelle);
        BbsMain.styleNodes(form);
        BbsMain.showForm(form, LocalizedStrings.getTaxes(), "multiplayer.chef/Steuerverwaltung");

        textfieldUmsatz.textProperty().addListener((observable, oldValue, newValue) -> {
            // Input is cut to 10 characters. The setText call fires this listener again with the
            // shortened text, and that second call does the calculation.
            if (newValue.length() > 10) {
                textfieldUmsatz.setText(newValue.substring(0, 10));
            } else if (newValue.length() > 0) {
                calculateTax();
            } else {
                textfieldZuVersteuernderUmsatz.setText("");
                textfieldSteuern.setText("");
            }

        });
        textfieldAusgaben.textProperty().addListener((observable, oldValue, newValue) -> {
            if (newValue.length() > 10) {
                textfieldAusgaben.setText(newValue.substring(0, 10));
            } else if (newValue.length() > 0) {
                calculateTax();
            } else {
                textfieldZuVersteuernderUmsatz.setText("");
                textfieldSteuern.setText("");
            }

        });

        fillLabels();
        loadTaxRates();
    }

    private void fillLabels() {
        Calendar calendar = SessionState.getAdjustedCalendar();
        // The heading names the month 25 days back; for example, on 10 March it shows February,
        // and on 10 January it shows December of the year before.
        calendar.add(Calendar.DATE, -25);

        // Calendar months count from 0, so adding 1 gives 1 to 12.
        byte monat = (byte) (calendar.get(Calendar.MONTH) + 1);
        if (monat < 1) {
            monat = 12;
        }
        short jahr = (short) calendar.get(Calendar.YEAR);

        labelUeberschrift.setText(LocalizedStrings.getTaxDeclarationLabel() + " " + BbsMain.getMonthNameById(monat) + " " + jahr);
        labelErklaerung.setText(LocalizedStrings.getRevenueExpensesHint());

        labelUmsatz.setText(LocalizedStrings.getRevenueLabel() + LocalizedStrings.getLabelSeparator());
        labelAusgaben.setText(LocalizedStrings.getExpenses() + LocalizedStrings.getLabelSeparator());
        labelZuVersteuernderUmsatz.setText(LocalizedStrings.getTaxableRevenueLabel() + LocalizedStrings.getLabelSeparator());
        labelSteuern.setText(LocalizedStrings.getTaxes() + LocalizedStrings.getLabelSeparator());
        spalteZuVersteuernderUmsatz.setText(LocalizedStrings.getTaxableRevenueLabel());
        spalteSteuersatz.setText(LocalizedStrings.getTaxRateLabel());
        button.setText(LocalizedStrings.getSubmitLabel());
        tabelle.setPlaceholder(new Label(""));
    }

    private void loadTaxRates() {
        tabelle.getItems().clear();
        // The table is filled on the FX thread only after the server reply arrives.
        form.setDisable(true);
        new Thread(() -> {
            try {
                taxRates = BbsMain.getActiveBbs().getKonfigurationSteuersatz();

                Platform.runLater(() -> {
                    for (Steuersatz steuersatz : taxRates) {
                        tabelle.getItems().add(new TaxBracketRow(steuersatz.getUntergrenze(), steuersatz.getObergrenze(), steuersatz.getSteuersatz()));
                    }
                    form.setDisable(false);
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    private void calculateTax() {
        try {
            // Thousands separators are removed before parsing, so "12.500" becomes 12500. An empty
            // or non-numeric field, or a value too large for an int, throws and goes to the catch
            // below.
            int umsatz = Integer.parseInt(textfieldUmsatz.getText().replaceAll("[,.]", ""));
            int ausgaben = Integer.parseInt(textfieldAusgaben.getText().replaceAll("[,.]", ""));
            // Half of the expenses are deducted from the revenue
            int zuVersteuernderUmsatz = umsatz - Math.round(ausgaben * 0.5f);
            // High expenses can push the result below zero, so it is held at 0.
            if (zuVersteuernderUmsatz < 0) {
                zuVersteuernderUmsatz = 0;
            }
            textfieldZuVersteuernderUmsatz.setText(String.valueOf(zuVersteuernderUmsatz));
            int steuern = -1;
            // The bounds are inclusive, and if brackets overlap, the last matching one wins.
            // Example: revenue 100000 and expenses 30000 give 100000 - 15000 = 85000 taxable; in a
            // 20 % bracket that is round(850.0 * 20) = 17000.
            for (Steuersatz steuersatz : taxRates) {
                if (zuVersteuernderUmsatz >= steuersatz.getUntergrenze() && zuVersteuernderUmsatz <= steuersatz.getObergrenze()) {
                    steuern = Math.round((zuVersteuernderUmsatz / 100f) * steuersatz.getSteuersatz());
                }
            }
            // No matching bracket: fall back to a rate of 50 %
            if (steuern < 0) {
                // Example: 85000 taxable with no matching bracket gives round(850.0 * 50) = 42500.
                steuern = Math.round((zuVersteuernderUmsatz / 100f) * 50);
            }
            textfieldSteuern.setText("" + steuern);

            // The submit button is only enabled after both fields have parsed; any failure
            // disables it again.
            button.setDisable(false);
        } catch (Exception e) {
            textfieldZuVersteuernderUmsatz.setText("");
            textfieldSteuern.setText("");
            button.setDisable(true);
        }
    }

    @FXML
    private void steuererklaerungEinreichen(ActionEvent event) {
        if (!confirmed) {
            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.noTaxDeclarationMessage() + "!", false);
            return;
        }

        form.setDisable(true);
        new Thread(() -> {
            try {
                // The fields are parsed again here instead of reusing the calculated values. Any
                // exception in this block, including a parse failure, ends in the connection error
                // dialog.
                int umsatz = Integer.parseInt(textfieldUmsatz.getText().replaceAll("[,.]", ""));
                int ausgaben = Integer.parseInt(textfieldAusgaben.getText().replaceAll("[,.]", ""));
                byte antwort = BbsMain.getActiveBbs().steuererklaerungEinreichen(umsatz, ausgaben, SessionState.getCompanyId(), SessionState.getDeviceId());
                Platform.runLater(() -> {
                    // 1 means accepted: the declaration is marked done and the tax management form
                    // is shown. 2 shows the warning message, and 3 reports an earlier submission.
                    // Other values show nothing.
                    switch (antwort) {
                        case 1:
                            TaxReserveController.setTaxDeclarationRequired(false);
                            FormManager.getInstance().showForm("multiplayer.chef/Steuerverwaltung");
                            break;
                        case 2:
                            BbsMain.showWarningMessage();
                            break;
                        case 3:
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getAlreadySubmittedMessage());
                            break;
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * One row of the bracket table, holding the text already formatted for display rather than the
     * raw numbers.
     */
    public class TaxBracketRow implements Tabellenklasse {

        private String zuVersteuernderUmsatz;
        private String steuersatz;

        public TaxBracketRow(int untergrenze, int obergrenze, int steuersatz) {
            // Produces text such as "10.000 € - 50.000 €", with no decimal places; the separator
            // between thousands comes from Formatter.
            zuVersteuernderUmsatz = Formatter.formatNumber(untergrenze, 0) + " € - " + Formatter.formatNumber(obergrenze, 0) + " €";
            this.steuersatz = steuersatz + " %";
        }

        public String getSteuersatz() {
            return steuersatz;
        }

        public void setSteuersatz(String steuersatz) {
            this.steuersatz = steuersatz;
        }

        public String getZuVersteuernderUmsatz() {
            return zuVersteuernderUmsatz;
        }

        public void setZuVersteuernderUmsatz(String zuVersteuernderUmsatz) {
            this.zuVersteuernderUmsatz = zuVersteuernderUmsatz;
        }

    }
}
