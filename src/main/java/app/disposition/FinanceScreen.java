/*
 * Loads and shows the finances of the current company, or of the current control-centre trip when
 * one is set. The data is fetched on a background thread and applied on the FX thread to a table
 * of log entries and to summary labels for money, credits, bills, insurance and tax. The rows list
 * keeps every loaded row, so each search pass rebuilds the table from the full set and not from
 * the last filtered result. The button handlers switch to other forms, and the bills handler first
 * tells the invoices form where to return.
 */
package app.disposition;

import java.net.URL;
import java.util.ArrayList;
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
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

import os.system.Tabellenklasse;

import rallevel.BetriebFinanzen;
import rallevel.FinanzlogEintragDto;

import app.multiplayer.UnpaidInvoicesForm;
import app.text.LocalizedStrings;
import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class FinanceScreen implements Initializable {
    /**
     * Path of the form to go back to. It is static so setLastForm can fill it before FXML creates
     * this controller, and it keeps its value for later opens; it starts empty.
     */
    private static String lastForm = "";
    /**
     * Unfiltered copy of every row built by the last load. The search listener always starts from
     * this list, so it must be refilled whenever the table is reloaded.
     */
    private final List<FinanceRow> rows;

    @FXML
    private AnchorPane form;
    @FXML
    private TableView<FinanceRow> tabelle;
    @FXML
    private TableColumn spalteID;
    @FXML
    private TableColumn spalteZeit;
    @FXML
    private TableColumn spalteBeschreibung;
    @FXML
    private TableColumn spalteTransaktion;
    @FXML
    private Label labelGeld;
    @FXML
    private Label labelKredit;
    @FXML
    private Button buttonKredit;
    @FXML
    private Label labelRechnung;
    @FXML
    private Button buttonRechnung;
    @FXML
    private Label labelVersicherung;
    @FXML
    private Button buttonVersicherung;
    @FXML
    private HBox hboxLuecke;
    @FXML
    private Button buttonInsolvenz;
    @FXML
    private Label labelSteuern;
    @FXML
    private Button buttonSteuern;
    @FXML
    private Label labelSuche;
    @FXML
    private TextField textfield;

    public FinanceScreen() {
        rows = new ArrayList<>();
    }

    /**
     * Must be called before the form is loaded, because initialize reads lastForm to show the form
     * and to choose the trip-mode options.
     */
    public static void setLastForm(String letztesFormular) {
        lastForm = letztesFormular;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);

        FormManager.getInstance().loadLabeledImage(labelGeld, "geld", 48, 48);

        // Property names must match getters on FinanceRow: "zeit" reads getZeit, "beschreibung"
        // reads getBeschreibung and "transaktion" reads getTransaktion.
        FormManager.getInstance().setColumnProperty(spalteID, "id");
        FormManager.getInstance().setColumnProperty(spalteZeit, "zeit");
        FormManager.getInstance().setColumnProperty(spalteBeschreibung, "beschreibung");
        FormManager.getInstance().setColumnProperty(spalteTransaktion, "transaktion");
        FormManager.getInstance().disableColumnReordering(tabelle);
        // The time and amount cells are Labels whose ids carry the raw timestamp and amount set in
        // FinanceRow, and the comparator is given these Labels when the columns are sorted.
        spalteZeit.setComparator(new Comparators.LabelNumericIdComparator());
        spalteTransaktion.setComparator(new Comparators.LabelNumericIdComparator());

        BbsMain.styleNodes(form);
        // In a trip, coming from "formulareL/AuswertungDetail" passes false as the last showForm
        // argument and disables the bills button; every other previous form passes true and leaves
        // the button enabled.
        if (SessionState.getControlCenterTrip() != null) {
            BbsMain.showForm(form, LocalizedStrings.financesLabel(), lastForm, null, !lastForm.equals("formulareL/AuswertungDetail"));
            buttonRechnung.setDisable(lastForm.equals("formulareL/AuswertungDetail"));
        } else {
            BbsMain.showForm(form, LocalizedStrings.financesLabel(), lastForm);
        }

        // Runs on every text change. A null or empty query shows all rows. Otherwise the query is
        // upper-cased and split on single spaces, and a row is kept only if each term occurs in
        // its description, time or amount text. For example, "FUEL 500" keeps a row whose
        // description contains FUEL and whose amount text contains 500, and drops a row that
        // matches only one of the two terms.
        textfield.textProperty().addListener((observable, oldValue, newValue) -> {
            List<FinanceRow> results = new ArrayList<>();
            results.addAll(rows);
            if ((newValue != null) && !newValue.isEmpty()) {
                // Two spaces in a row produce an empty term, which every text contains, so that
                // term filters nothing.
                String[] suchbegriffe = newValue.toUpperCase().split(" ");
                results.clear();
                boolean passt;

                for (FinanceRow finanzlog : rows) {
                    passt = true;
                    for (int i = 0; i < suchbegriffe.length; i++) {
                        if (!finanzlog.getBeschreibung().getText().toUpperCase().contains(suchbegriffe[i])
                                && !finanzlog.getZeit().getText().toUpperCase().contains(suchbegriffe[i])
                                && !finanzlog.getTransaktion().getText().toUpperCase().contains(suchbegriffe[i])) {
                            passt = false;
                            // Moving i past the end stops checking the remaining terms once one
                            // term misses, because the row is already rejected.
                            i = suchbegriffe.length;
                        }
                    }
                    if (passt) {
                        results.add(finanzlog);
                    }
                }
            }
            tabelle.getItems().clear();
            tabelle.getItems().addAll(results);
            // Adds the time column to the sort order again so that the refilled items are sorted
            // by time.
            tabelle.getSortOrder().add(spalteZeit);
        });

        loadLabels();
        loadWelreVia();
    }

    /**
     * Sets the localized captions and hides the insolvency button in every mode. The search hint
     * names the three fields that the filter matches.
     */
    private void loadLabels() {
        spalteBeschreibung.setText(LocalizedStrings.getDescriptionText());
        spalteZeit.setText(LocalizedStrings.getTimeText());
    
        buttonKredit.setText(LocalizedStrings.creditManagementLabel());
        buttonRechnung.setText(LocalizedStrings.manageBillsLabel());
        buttonInsolvenz.setVisible(false);
        buttonVersicherung.setText(LocalizedStrings.getManageInsuranceText());
        buttonSteuern.setText(LocalizedStrings.getTaxManagementLabel());
    
        labelRechnung.setText("");
        labelSuche.setText(LocalizedStrings.getSearchLabel() + " (" + LocalizedStrings.getTimeText() + ", " + LocalizedStrings.getDescriptionText() + ", " + LocalizedStrings.amountLabel() + ")");
     }

    /**
     * Shows placeholder text, empties both the table and rows, and disables the form before the
     * fetch starts. Results are applied through Platform.runLater because controls may only change
     * on the FX thread. The finally block queues the re-enable whether the fetch succeeded or
     * threw.
     */
    private void loadWelreVia() {
        labelGeld.setText(". . .");
        labelKredit.setText(". . .");
        labelRechnung.setText(". . .");
        labelVersicherung.setText(". . .");
        labelSteuern.setText(". . .");

        tabelle.getItems().clear();
        rows.clear();
        form.setDisable(true);
        new Thread(() -> {
            BetriebFinanzen betriebFinanzen;

            try {
                if (SessionState.getControlCenterTrip() == null) {
                    // Without a trip, company and device ids select the data. With a trip, the
                    // trip id and the remote device id are used instead.
                    betriebFinanzen = BbsMain.getActiveBbs().getBetriebsFinanzen(SessionState.getCompanyId(), SessionState.getDeviceId());
                } else {
                    betriebFinanzen = BbsMain.getActiveBbs().getLBetriebsFinanzen(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                }
                Platform.runLater(() -> {
                    if (betriebFinanzen.getFinanzlog() != null) {
                        for (FinanzlogEintragDto finanzlogEintrag : betriebFinanzen.getFinanzlog()) {
                            // An entry whose row cannot be built is skipped, so one bad entry does
                            // not stop the remaining entries from loading.
                            try {
                                tabelle.getItems().add(new FinanceRow(finanzlogEintrag));
                            } catch (Exception e) {
                            }
                        }
                        // rows is filled from the table after the loop, so it holds exactly the
                        // rows that were built.
                        rows.addAll(tabelle.getItems());
                    }
                    tabelle.getSortOrder().add(spalteZeit);

                    labelGeld.setText(Formatter.formatNumber(betriebFinanzen.getGeld(), 0) + " €");
                    // Only a count of exactly 1 uses the singular text. Counts of 0 or 3, for
                    // example, use the plural text.
                    if (betriebFinanzen.getAnzahlKredite() == 1) {
                        labelKredit.setText(betriebFinanzen.getAnzahlKredite() + " " + LocalizedStrings.getCreditText());
                    } else {
                        labelKredit.setText(betriebFinanzen.getAnzahlKredite() + " " + LocalizedStrings.creditsLabel());
                    }
                    if (betriebFinanzen.getAnzahlRechnungen() == 1) {
                        labelRechnung.setText(betriebFinanzen.getAnzahlRechnungen() + " " + LocalizedStrings.billLabel());
                    } else {
                        labelRechnung.setText(betriebFinanzen.getAnzahlRechnungen() + " " + LocalizedStrings.billsLabel());
                    }
                    // In control-centre mode the bill count is appended to the caption set in
                    // loadLabels, for example "(2)".
                    if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                        buttonRechnung.setText(buttonRechnung.getText() + " (" + betriebFinanzen.getAnzahlRechnungen() + ")");
                    }
                    // A negative value is shown as having no insurance. Zero or more is shown as a
                    // percentage, for example "0 %".
                    if (betriebFinanzen.getVersicherungsleistung() < 0) {
                        labelVersicherung.setText(LocalizedStrings.getNoInsuranceLabel());
                    } else {
                        labelVersicherung.setText(betriebFinanzen.getVersicherungsleistung() + " % " + LocalizedStrings.getInsuranceText());
                    }
                    // Publishes the tax flag to the tax controllers through their static state
                    // before the label is styled.
                    TaxReserveController.setTaxDeclarationRequired(betriebFinanzen.isSteuererklaerungErforderlich());
                    if (betriebFinanzen.isSteuererklaerungErforderlich()) {
                        TaxReturnController.confirmed = true;
                        labelSteuern.setText(LocalizedStrings.taxDeclarationRequiredMessage());
                        // Marks the required declaration with colour, a bold 16-point font and a
                        // glow; the glow differs between control-centre mode and the other modes.
                        labelSteuern.setStyle("-fx-text-fill: #FE3838");
                        labelSteuern.setFont(Font.font("System", FontWeight.BOLD, 16));
                        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                            labelSteuern.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(255, 255, 255, 1), 10, 0.28, 0, 0);");
                        } else {
                            labelSteuern.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(255, 0, 0, 1), 10, 0.28, 0, 0);");
                        }
                    } else {
                        TaxReturnController.confirmed = false;
                        labelSteuern.setText(LocalizedStrings.noTaxDeclarationMessage());
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                Platform.runLater(() -> {
                    form.setDisable(false);
                });
            }
        }).start();
    }
    
    @FXML
    private void kreditverwaltungOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("multiplayer.chef/Kredite");
    }

    private void openPreviousForm(MouseEvent event) {
        FormManager.getInstance().showForm(lastForm);
    }

    /**
     * Chooses the control-centre bills form for a trip and the company bills form otherwise.
     * Before switching, it records which finances form to return to.
     */
    @FXML
    private void rechnungenOeffnen(ActionEvent event) {
        if (SessionState.getControlCenterTrip() != null) {
            UnpaidInvoicesForm.setLastFormular("formulareL/LeitstelleFinanzen");
            FormManager.getInstance().showForm("formulareL/RechnungenLeitstelle");
        } else {
            UnpaidInvoicesForm.setLastFormular("multiplayer.chef/BetriebFinanzen");
            FormManager.getInstance().showForm("multiplayer/Rechnungen");
        }
    }

    @FXML
    private void versicherungsverwaltungOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("multiplayer.chef/Versicherung");
    }

    @FXML
    private void insolvenzAnmelden(ActionEvent event) {
    }

    @FXML
    private void steuerverwaltungOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("multiplayer.chef/Steuerverwaltung");
    }
    
    /**
     * One table row built from a log entry. It is an inner class so it can read the width of the
     * description column. The time and amount Labels keep the raw values as ids for sorting, and
     * the text colour follows the sign of the amount.
     */
    public class FinanceRow implements Tabellenklasse {

        private Label zeit;
        private Text beschreibung;
        private Label transaktion;

        public FinanceRow(FinanzlogEintragDto finanzlogEintrag) {
            zeit = new Label(DateTimeUtils.formatDateTime(finanzlogEintrag.getZeit()));
            // The raw timestamp becomes the id, so sorting the time column can use it instead of
            // the formatted date.
            zeit.setId(String.valueOf(finanzlogEintrag.getZeit()));

            beschreibung = new Text(LocalizedStrings.localizeEventMessage(finanzlogEintrag.getGrund()));
            // The description wraps at the column width minus 5 pixels. The width is read once,
            // when the row is built.
            beschreibung.setWrappingWidth(spalteBeschreibung.getWidth() - 5);

            transaktion = new Label(Formatter.formatNumber(finanzlogEintrag.getTransaktion(), 0) + " €");
            transaktion.setId(String.valueOf(finanzlogEintrag.getTransaktion()));
            // Positive amounts get one colour, with a variant for control-centre or dark mode.
            // Negative amounts get the same colour in every mode. A zero amount is recoloured only
            // in control-centre or dark mode and keeps the default style otherwise.
            if (finanzlogEintrag.getTransaktion() > 0) {
                if ((SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) || (AppSettings.getDarkMode())) {
                    beschreibung.setStyle("-fx-fill: #27ae60");
                    transaktion.setStyle("-fx-text-fill: #27ae60");
                } else {
                    beschreibung.setStyle("-fx-fill: #0B610B");
                    transaktion.setStyle("-fx-text-fill: #0B610B");
                }
            } else if (finanzlogEintrag.getTransaktion() < 0) {
                beschreibung.setStyle("-fx-fill: #e74c3c");
                transaktion.setStyle("-fx-text-fill: #e74c3c");
            } else {
                if ((SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) || (AppSettings.getDarkMode())) {
                    beschreibung.setStyle("-fx-fill: #ffffff");
                    transaktion.setStyle("-fx-text-fill: #ffffff");
                }
            }
        }

        public Label getZeit() {
            return zeit;
        }

        public void setZeit(Label zeit) {
            this.zeit = zeit;
        }

        public Text getBeschreibung() {
            return beschreibung;
        }

        public void setBeschreibung(Text beschreibung) {
            this.beschreibung = beschreibung;
        }

        public Label getTransaktion() {
            return transaktion;
        }

        public void setTransaktion(Label transaktion) {
            this.transaktion = transaktion;
        }
    }
}
