/*
 * Lists unpaid invoices for the current session and lets the user pay one or all of them, or, with
 * PSMS support, request deletion through a compensation popup. initialize binds the columns and
 * calls loadInvoices. loadInvoices fetches the list on a worker thread from one of four sources
 * chosen by session state, fills the table on the FX thread, then adjusts row heights. payInvoice
 * sends a payment on a worker thread, shows a dialog for refusal codes and reloads. Each
 * InvoiceRow builds its own button, which calls back into this controller's payInvoice.
 */
package app.multiplayer;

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
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.stage.StageStyle;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;
import system.Tabellenklasse;

import app.text.LocalizedStrings;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;

import ui.support.CompensationController;

import rallevel.Rechnung;

public class UnpaidInvoicesForm implements Initializable {

    @FXML
    private AnchorPane form;
    
    @FXML
    private TableView<InvoiceRow> tabelle;
    
    @FXML
    private TableColumn spalteBetrag;
    
    @FXML
    private TableColumn spalteRechnung;
    
    @FXML
    private TableColumn spalteGrund;
    
    @FXML
    private TableColumn spalteZeit;
    
    @FXML
    private TableColumn spalteBezahlen;
    
    @FXML
    private Label labelHinweis;
    
    @FXML
    private Button buttonAlleRechnungen;
    
    /**
     * Passed to showForm or showFormHome on the next initialize.
     */
    private static String lastFormular = "";

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        
        BbsMain.styleNodes((Pane) form);
        
        // showFormHome is used while a control-centre trip is active, showForm otherwise.
        if (SessionState.getControlCenterTrip() != null) {
            BbsMain.showFormHome(form, LocalizedStrings.billsLabel(), lastFormular);
        } else {
            BbsMain.showForm(form, LocalizedStrings.billsLabel(), lastFormular);
        }
        
        // The property names match the InvoiceRow getters, e.g. "betrag" for getBetrag.
        FormManager.getInstance().setColumnProperty(spalteRechnung, "id");
        FormManager.getInstance().setColumnProperty(spalteBetrag, "betrag");
        FormManager.getInstance().setColumnProperty(spalteGrund, "grund");
        FormManager.getInstance().setColumnProperty(spalteZeit, "zeit");
        FormManager.getInstance().setColumnProperty(spalteBezahlen, "bezahlen");
        FormManager.getInstance().disableColumnReordering(tabelle);
        
        tabelle.setPlaceholder(new Label(""));
        
        // betrag is text such as "120 €", so plain text order would put "120 €" before "95 €".
        // This column uses this comparator instead.
        spalteBetrag.setComparator(new Comparators.DecimalPrefixComparator());
        
        applyTexts();
        loadInvoices();
    }
    
    private void applyTexts() {
        spalteRechnung.setText(LocalizedStrings.billLabel());
        spalteBetrag.setText(LocalizedStrings.amountLabel());
        spalteGrund.setText(LocalizedStrings.getReasonText());
        spalteZeit.setText(LocalizedStrings.getTimeText());
        spalteBezahlen.setText(LocalizedStrings.payLabel());
        
        labelHinweis.setText(LocalizedStrings.billsPaymentDeadlineNote());
        
        if (SessionState.getControlCenterTrip() != null) {
            labelHinweis.setVisible(false);
        }
        
        buttonAlleRechnungen.setText(LocalizedStrings.getPayAllBillsLabel());
        // Hidden with PSMS support, where row buttons request deletion instead of paying.
        buttonAlleRechnungen.setVisible(!SessionState.hasPsmsSupport());
    }
    
    private void loadInvoices() {
        tabelle.getItems().clear();
        // "..." shows while loading. Afterwards the placeholder becomes "0 " plus the bills label,
        // visible only if the table stays empty.
        tabelle.setPlaceholder(new Label("..."));

        new Thread(() -> {
            List<Rechnung> rechnungen;
            // An employee company selects the device's private invoices, via PSMS with the career
            // account or via the active BBS. Otherwise, without a control-centre trip, the
            // company's invoices are loaded; with one, those of the trip's organiser company.
            if (SessionState.getEmployeeCompany() != null) {
                if (SessionState.hasPsmsSupport()) {
                    rechnungen = BbsMain.getPsms().getUnbezahltePrivateRechnungenPsms(SessionState.getDeviceId(), SessionState.getCareerDetails().getAccount());
                } else {
                    rechnungen = BbsMain.getActiveBbs().getUnbezahltePrivateRechnungen(SessionState.getDeviceId());
                }
            } else if (SessionState.getControlCenterTrip() == null) {
                rechnungen = BbsMain.getActiveBbs().getUnbezahlteRechnungen(SessionState.getCompanyId(), SessionState.getDeviceId());
            } else {
                rechnungen = BbsMain.getActiveBbs().getLUnbezahlteRechnungen(SessionState.getControlCenterTrip().getVeranstalterBetrieb());
            }

            Platform.runLater(() -> {
                // Summed for the pay-all label: invoices of 120 and 95 give the label followed by
                // " (215 €)", formatted with 0 decimals.
                int gesamtbetrag = 0;
                for (Rechnung rechnung : rechnungen) {
                    tabelle.getItems().add(new InvoiceRow(rechnung));
                    gesamtbetrag += rechnung.getBetrag();
                }
                
                // Appended on each load so the rows come sorted by invoice id.
                tabelle.getSortOrder().add(spalteRechnung);
                tabelle.setPlaceholder(new Label("0 " + LocalizedStrings.billsLabel()));
                
                buttonAlleRechnungen.setText(LocalizedStrings.getPayAllBillsLabel() + " (" + Formatter.formatNumber(gesamtbetrag, 0) + " €)");
                
                // Heights are set 100 ms later on the FX thread. The finally block still runs when
                // the catch returns, so an interruption sets them too. Each reason label gets 16
                // px per text line plus 8, e.g. 3 lines give 56.
                new Thread(() -> {
                    try {
                        Thread.sleep(100);
                    } catch (Exception ex) {
                        return;
                    } finally {
                        Platform.runLater(() -> {
                            for (InvoiceRow rechnungTabelle : tabelle.getItems()) {
                                rechnungTabelle.getGrund().setPrefHeight(rechnungTabelle.getGrund().getText().split("\n").length * 16 + 8);
                            }
                        });
                    }
                }).start();
            });
        }).start();
    }
    
    @FXML
    void alleRechnungenBezahlen(ActionEvent event) {
        // -2 is sent as the id to pay all invoices at once.
        payInvoice(-2L);
    }
    
    private void payInvoice(Long id) {
        form.setDisable(true);
        
        new Thread(() -> {
            try {
                byte antwort;
                if (SessionState.getEmployeeCompany() != null) {
                    antwort = BbsMain.getActiveBbs().rechnungBezahlenPrivat(id, SessionState.getDeviceId());
                } else {
                    antwort = BbsMain.getActiveBbs().rechnungBezahlen(id, SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
                }

                Platform.runLater(() -> {
                    // Code 0 means not enough money, with separate messages for company and
                    // personal payment; code 2 means no permission. Any other reply shows no
                    // dialog, and the table is reloaded in every case.
                    switch (antwort) {
                        case 0:
                            if (SessionState.getEmployeeCompany() == null) {
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getCompanyNotEnoughMoneyMessage(), "", false);
                            } else {
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNotEnoughMoneyMessage(), "", false);
                            }
                            break;
                        case 2:
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoPermissionMessage(), "", false);
                            break;
                    }

                    loadInvoices();
                    form.setDisable(false);
                });
            } catch (Exception ex) {
                Platform.runLater(() -> {
                    DialogHelper.showConnectionError(false);
                    form.setDisable(false);
                });
            } finally {
                // Runs after both success and failure, besides the setDisable(false) posted to the
                // FX thread.
                BbsMain.enableForm(form);
            }
        }).start();
    }
    
    /**
     * A table row built from one Rechnung. grund and bezahlen are nodes, so the cells show a label
     * and a button, and the row height can be changed through the label.
     */
    public class InvoiceRow implements Tabellenklasse {
        
        private long id;
        
        private String betrag;
        
        private Label grund;
        
        private String zeit;
        
        private Button bezahlen;
        
        public InvoiceRow(Rechnung rechnung) {
            this.id = rechnung.getId();
            this.betrag = rechnung.getBetrag() + " €";
            this.grund = new Label(LocalizedStrings.localizeEventMessage(rechnung.getGrund()));
            // The invoice time is converted to epoch milliseconds before DateTimeUtils formats it.
            this.zeit = DateTimeUtils.formatDateTime(rechnung.getZeit().toGregorianCalendar().getTime().getTime());
            // With PSMS support the button presets CompensationController with type 3 and this
            // invoice's id, then opens the compensation popup centred. Without it, the button pays
            // just this invoice.
            if (SessionState.hasPsmsSupport()) {
                this.bezahlen = new Button("Löschung beantragen");
                this.bezahlen.setStyle("-fx-font-size: 10");
                this.bezahlen.setOnAction(event -> {
                    CompensationController.presetType = 3;
                    CompensationController.presetEntityId = rechnung.getId();
                    FormManager.getInstance().centerStage(FormManager.getInstance().createPopupStage("support/EntschaedigungBeantragen", false, StageStyle.DECORATED));
                });
            } else {
                this.bezahlen = new Button(LocalizedStrings.payLabel());
                this.bezahlen.setOnAction(event -> {
                    payInvoice(rechnung.getId());
                });
            }
        }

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

        public Label getGrund() {
            return grund;
        }

        public void setGrund(Label grund) {
            this.grund = grund;
        }

        public String getZeit() {
            return zeit;
        }

        public void setZeit(String zeit) {
            this.zeit = zeit;
        }

        public Button getBezahlen() {
            return bezahlen;
        }

        public void setBezahlen(Button bezahlen) {
            this.bezahlen = bezahlen;
        }
        
    }
    
    public static void setLastFormular(String aLetztesFormular) {
        lastFormular = aLetztesFormular;
    }
}
