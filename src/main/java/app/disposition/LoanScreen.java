/*
 * Shows the company's loans in a table and lets the user repay any one of them in full. initialize
 * links each column to a LoanRow property, sets labels and sorting, then loadLoans fetches the
 * loans on a background thread and adds one LoanRow per loan on the JavaFX thread. Each LoanRow
 * has its own repay button. Its handler asks for confirmation, sends the repayment request on
 * another thread, and on success calls loadLoans again to refresh the table. The new-loan button
 * and every repay button are hidden while SessionState.hasPsmsSupport() is true.
 */
package app.disposition;

import java.net.URL;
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
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.MKredit;

public class LoanScreen implements Initializable {

    //<editor-fold defaultstate="collapsed" desc="Vars">
    @FXML
    private AnchorPane form;

    /**
     * Filled only by loadLoans, which clears it and then adds one LoanRow per loan.
     */
    @FXML
    private TableView<LoanRow> tabelle;

    @FXML
    private TableColumn spalteKredit;

    @FXML
    private TableColumn spalteBetrag;

    @FXML
    private TableColumn spalteOffen;

    @FXML
    private TableColumn spalteTaeglicheRueckzahlung;

    @FXML
    private TableColumn spalteAufgenommen;

    @FXML
    private TableColumn spalteLetzteZahlung;

    @FXML
    private TableColumn spalteKomplettTilgen;

    @FXML
    private Button buttonNeuerKredit;
    //</editor-fold>

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        //<editor-fold defaultstate="collapsed" desc="Init">
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);

        BbsMain.styleNodes(form);
        BbsMain.showForm(form, LocalizedStrings.creditsLabel(), "multiplayer.chef/BetriebFinanzen");

        // Each property name matches a LoanRow getter, for example "betrag" and getBetrag, so keep
        // these strings in step with those getters.
        FormManager.getInstance().setColumnProperty(spalteKredit, "id");
        FormManager.getInstance().setColumnProperty(spalteBetrag, "betrag");
        FormManager.getInstance().setColumnProperty(spalteOffen, "offen");
        FormManager.getInstance().setColumnProperty(spalteTaeglicheRueckzahlung, "taeglicheRueckzahlung");
        FormManager.getInstance().setColumnProperty(spalteAufgenommen, "aufgenommen");
        FormManager.getInstance().setColumnProperty(spalteLetzteZahlung, "letzteZahlung");
        FormManager.getInstance().setColumnProperty(spalteKomplettTilgen, "komplettTilgen");

        FormManager.getInstance().disableColumnReordering(tabelle);

        // Shown whenever the table is empty, including the time while loadLoans is still waiting
        // for the server.
        tabelle.setPlaceholder(new Label(LocalizedStrings.noCredits()));

        //<editor-fold defaultstate="collapsed" desc="Comparators">
        spalteBetrag.setComparator(new Comparators.DecimalPrefixComparator());
        // These columns hold strings such as "1500 €", and plain string order would put "900 €"
        // after "1500 €". The comparators from Comparators replace that default order.
        spalteOffen.setComparator(new Comparators.DecimalPrefixComparator());
        spalteTaeglicheRueckzahlung.setComparator(new Comparators.DecimalPrefixComparator());
        //</editor-fold>

        applyLabels();
        // Returns before the loans arrive; the rows appear later from the background thread.
        loadLoans();
        //</editor-fold>
    }

    private void applyLabels() {
        //<editor-fold defaultstate="collapsed" desc="Labels">
        spalteKredit.setText(LocalizedStrings.getCreditText());
        spalteBetrag.setText(LocalizedStrings.amountLabel());
        spalteOffen.setText(LocalizedStrings.openStatus());
        spalteTaeglicheRueckzahlung.setText(LocalizedStrings.getDailyRepaymentText());
        spalteAufgenommen.setText(LocalizedStrings.borrowedStatus());
        spalteLetzteZahlung.setText(LocalizedStrings.getLastPaymentText());
        buttonNeuerKredit.setText(LocalizedStrings.newCredit());
        // Hidden, not disabled, while hasPsmsSupport() is true; each LoanRow applies the same rule
        // to its repay button.
        buttonNeuerKredit.setVisible(!SessionState.hasPsmsSupport());
        spalteKomplettTilgen.setText(LocalizedStrings.repayInFull());
        //</editor-fold>
    }

    private void loadLoans() {
        //<editor-fold defaultstate="collapsed" desc="LoadLoans">
        tabelle.getItems().clear();

        // The server call runs off the JavaFX application thread so the form stays responsive. The
        // clear above runs on the calling thread before this starts, so a reload always empties
        // the table before refilling it.
        new Thread(() -> {
            try {
                List<MKredit> kredite = BbsMain.getActiveBbs().getKredite(SessionState.getCompanyId(), SessionState.getDeviceId());
                // Rows are added through Platform.runLater because JavaFX controls may only be
                // changed on the application thread.
                Platform.runLater(() -> {
                    for (MKredit kredit : kredite) {
                        tabelle.getItems().add(new LoanRow(kredit));
                    }
                });
            } catch (Exception e) {
                // If the fetch fails, no rows are added, the table stays empty and the connection
                // error is shown.
                DialogHelper.showConnectionError();
            }
        }).start();
        //</editor-fold>
    }

    //<editor-fold defaultstate="collapsed" desc="Methods">
    @FXML
    private void neuerKredit(ActionEvent event) {
        //<editor-fold defaultstate="collapsed" desc="CreateLoan">
        FormManager.getInstance().showForm("multiplayer.chef/KreditAufnehmen");
        //</editor-fold>
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="navigation methods">
    private void openFinances(MouseEvent event) {
        FormManager.getInstance().showForm("multiplayer.chef/BetriebFinanzen");
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Classes">
    public class LoanRow implements Tabellenklasse {

        /**
         * One row per loan. Amounts are stored as text with a " €" suffix and dates as formatted
         * strings, so the table shows them unchanged. id keeps the numeric loan id for the repay
         * request. LoanRow is a non-static inner class, so each row can reach its LoanScreen to
         * reload it.
         */
        private long id;
        private String betrag;
        private String offen;
        private String taeglicheRueckzahlung;
        private String aufgenommen;
        private String letzteZahlung;
        private Button komplettTilgen;

        public LoanRow(MKredit kredit) {
            //<editor-fold defaultstate="collapsed" desc="Constructor">
            this.id = kredit.getId();
            // For example, a getGeld() of 1500 becomes "1500 €"; the comparators set in initialize
            // sort these strings.
            this.betrag = kredit.getGeld() + " €";
            this.offen = kredit.getOffen() + " €";
            this.taeglicheRueckzahlung = kredit.getRueckzahlungTaeglich() + " €";
            // toGregorianCalendar().getTime().getTime() turns the loan's calendar value into epoch
            // milliseconds, which is what formatDateTime is given here.
            this.aufgenommen = DateTimeUtils.formatDateTime(kredit.getAufgenommen().toGregorianCalendar().getTime().getTime());
            this.letzteZahlung = DateTimeUtils.formatDateTime(kredit.getLetzteZahlung().toGregorianCalendar().getTime().getTime());
            this.komplettTilgen = new Button(LocalizedStrings.repayInFull());
            this.komplettTilgen.setVisible(!SessionState.hasPsmsSupport());
            // The handler reads this row's id field when clicked, so setId changes which loan a
            // later click repays.
            this.komplettTilgen.setOnAction(event -> onPayOffClicked(event));
            //</editor-fold>
        }

        //<editor-fold defaultstate="collapsed" desc="Getters/Setters">
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getBetrag() {
            return betrag;
        }

        public void setBetrag(String betrag) {
            this.betrag = betrag;
        }

        public String getOffen() {
            return offen;
        }

        public void setOffen(String offen) {
            this.offen = offen;
        }

        public String getTaeglicheRueckzahlung() {
            return taeglicheRueckzahlung;
        }

        public void setTaeglicheRueckzahlung(String taeglicheRueckzahlung) {
            this.taeglicheRueckzahlung = taeglicheRueckzahlung;
        }

        public String getAufgenommen() {
            return aufgenommen;
        }

        public void setAufgenommen(String aufgenommen) {
            this.aufgenommen = aufgenommen;
        }

        public String getLetzteZahlung() {
            return letzteZahlung;
        }

        public void setLetzteZahlung(String letzteZahlung) {
            this.letzteZahlung = letzteZahlung;
        }

        public Button getKomplettTilgen() {
            return komplettTilgen;
        }

        public void setKomplettTilgen(Button komplettTilgen) {
            this.komplettTilgen = komplettTilgen;
        }
        //</editor-fold>

        private void onPayOffClicked(ActionEvent e) {
            //<editor-fold defaultstate="collapsed" desc="PayOffClicked">
            if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), LocalizedStrings.getPayBackLoanText(), LocalizedStrings.confirmAction())) {
                // Runs only after the user confirms. The request then runs on its own thread, and
                // the answer is handled back on the JavaFX thread.
                new Thread(() -> {
                    byte antwort = BbsMain.getActiveBbs().kreditKomplettZurueckzahlen(id, SessionState.getCompanyId(), SessionState.getDeviceId());
                    Platform.runLater(() -> {
                        // Answer codes: 1 reloads the whole table through the enclosing screen, 2
                        // shows a no-permission error and 3 shows BbsMain's info message. -1 or
                        // any other value does nothing and leaves the table as it was.
                        switch (antwort) {
                            case -1:
                                break;
                            case 1:
                                LoanScreen.this.loadLoans();
                                break;
                            case 2:
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoPermissionMessage(), "", false);
                                break;
                            case 3:
                                BbsMain.showInfoMessage();
                                break;
                        }
                    });
                }).start();
            }
            //</editor-fold>
        }
    }
    //</editor-fold>
}
