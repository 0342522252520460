/*
 * Shows a history of bonus payments and sends new ones, either to one employee when the static
 * mitarbeiterId is positive or to the company otherwise. Callers set mitarbeiterId and username
 * through static setters before the form loads, because initialize and populateLabels read them to
 * choose the titles, the back navigation and the server call. The amount field keeps only digits
 * and previews the fee and total cost. senden validates the input, enforces a 45 second gap
 * tracked in the static lastSendTime, asks for a reason and sends on a worker thread, reloading
 * the history after a successful payment.
 */
package app.disposition;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicInteger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import system.Tabellenklasse;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import app.text.LocalizedStrings;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;

import rallevel.BonuszahlungDto;

public class BonusPaymentController implements Initializable {

    private static long betriebId = 0;
    /**
     * Target employee id. A value of zero or less means a payment to the company. It is static, so
     * it stays set across openings of this form until a caller changes it.
     */
    private static long mitarbeiterId = 0;
    /**
     * Recipient name appended to the heading. It stays empty unless setUsername was called.
     */
    private static String username = "";
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelBonuszahlung;
    @FXML
    private Label labelBetrag;
    @FXML
    private TextField textfieldBetrag;
    @FXML
    private Label labelGebuehr;
    @FXML
    private TextField textfieldGebuehr;
    @FXML
    private Label labelBonus;
    @FXML
    private TextField textfieldBonus;
    @FXML
    private Button buttonBonuszahlung;
    @FXML
    private TableView<BonusRow> tabelle;
    @FXML
    private TableColumn spalteZeit;
    @FXML
    private TableColumn spalteBetrag;
    @FXML
    private TableColumn spalteGebuehr;
    @FXML
    private TableColumn spalteBonus;
    @FXML
    private TableColumn spalteGesendetVon;
    @FXML
    private Label labelGesamt;
    @FXML
    private TableColumn spalteGrund;
    /**
     * Time in milliseconds of the last payment the server accepted. Its start value of 0 lets the
     * first attempt pass the 45 second check.
     */
    private static long lastSendTime = 0;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes((Pane) form);

        // Escape and back navigation lead to the personnel form for employee payments and to the
        // employee finance form for company payments.
        if (mitarbeiterId > 0) {
            BbsMain.showForm(form, LocalizedStrings.bonusPayment(), "multiplayer.chef/Personal");
        } else {
            BbsMain.showForm(form, LocalizedStrings.bonusPayment(), "multiplayer.mitarbeiter/MitarbeiterFinanzen");
        }
        populateLabels();
        FormManager.getInstance().setColumnProperty(spalteZeit, "zeit");
        FormManager.getInstance().setColumnProperty(spalteBetrag, "betrag");
        FormManager.getInstance().setColumnProperty(spalteGebuehr, "gebuehr");
        FormManager.getInstance().setColumnProperty(spalteBonus, "bonus");
        FormManager.getInstance().setColumnProperty(spalteGesendetVon, "gesendetVon");
        FormManager.getInstance().setColumnProperty(spalteGrund, "grund");
        FormManager.getInstance().disableColumnReordering(tabelle);

        // The amount columns hold strings such as "120 €", built in BonusRow, so they get a
        // decimal-prefix comparator instead of plain text order. The time column uses the raw time
        // stored in each Label's id.
        spalteZeit.setComparator(new Comparators.LabelNumericIdComparator());
        spalteBetrag.setComparator(new Comparators.DecimalPrefixComparator());
        spalteGebuehr.setComparator(new Comparators.DecimalPrefixComparator());
        spalteBonus.setComparator(new Comparators.DecimalPrefixComparator());

        // Keep only digits in the amount field and show the 16 % fee (at least 1) and the total cost
        textfieldBetrag.textProperty().addListener((ChangeListener<String>) (observable, oldValue, newValue) -> {
            if (!textfieldBetrag.getText().isEmpty()) {
                String s = textfieldBetrag.getText();
                // Each non-digit character is removed together with all its occurrences in the
                // string, so "12a3" becomes "123".
                for (int i = 0; i < s.length(); i++) {
                    if (!Character.isDigit(s.charAt(i))) {
                        s = s.replace(String.valueOf(s.charAt(i)), "");
                    }
                }
                // When characters were removed, this fires the listener again with the cleaned
                // text.
                textfieldBetrag.setText(s);
                try {
                    // A string of digits too long for an int, such as "99999999999", makes parsing
                    // fail. The catch then falls through to clearing the preview fields.
                    int betrag = Integer.parseInt(textfieldBetrag.getText());

                    if (betrag > 0) {
                        // Worked examples: 100 gives a fee of round(16.0) = 16 and a total of 116.
                        // 10 gives round(1.6) = 2 and 12. 3 gives round(0.48) = 0, which is raised
                        // to 1, for a total of 4.
                        int gebuehr = Math.max(1, Math.round(betrag * 0.16f));
                        int gesamtkosten = betrag + gebuehr;
                        textfieldGebuehr.setText(String.valueOf(gebuehr));
                        textfieldBonus.setText(String.valueOf(gesamtkosten));
                        return;
                    }
                } catch (Exception e) {
                }
            }
            // Reached for empty text, for 0 and for text that does not parse, so no stale preview
            // is left behind.
            textfieldGebuehr.setText("");
            textfieldBonus.setText("");
        });
        loadBonuszahlungen();
    }

    private void populateLabels() {
        // The heading wording depends on whether the payment goes to an employee or to the
        // company.
        if (mitarbeiterId > 0) {
            labelBonuszahlung.setText(LocalizedStrings.bonusPaymentTo() + " " + username);
        } else {
            labelBonuszahlung.setText(LocalizedStrings.getPaymentToLabel() + " " + username);
        }
        labelBetrag.setText(LocalizedStrings.amountLabel() + LocalizedStrings.getLabelSeparator());
        labelGebuehr.setText(LocalizedStrings.getFeeLabel() + " / " + LocalizedStrings.getTaxes() + LocalizedStrings.getLabelSeparator());
        labelBonus.setText(LocalizedStrings.totalCostLabel() + LocalizedStrings.getLabelSeparator());
        buttonBonuszahlung.setText(LocalizedStrings.confirm());
        buttonBonuszahlung.setVisible(!SessionState.hasPsmsSupport());

        // An empty Label replaces the table's default placeholder text when there are no payments.
        tabelle.setPlaceholder(new Label(""));
        spalteZeit.setText(LocalizedStrings.getTimeText());
        spalteBetrag.setText(LocalizedStrings.amountLabel());
        spalteGebuehr.setText(LocalizedStrings.getFeeLabel());
        spalteBonus.setText(LocalizedStrings.bonus());
        spalteGesendetVon.setText(LocalizedStrings.getSentByLabel());
        spalteGrund.setText(LocalizedStrings.getReasonText());
    }

    private void loadBonuszahlungen() {
        // Unlike the applications form, this reload does not disable the form while fetching.
        tabelle.getItems().clear();

        new Thread(() -> {
            try {
                List<BonuszahlungDto> liste;
                // The employee's payments and the company's payments are fetched through different
                // server calls.
                if (mitarbeiterId > 0) {
                    liste = BbsMain.getActiveBbs().getBonuszahlungen(mitarbeiterId, 
                            SessionState.getCompanyId(), SessionState.getDeviceId());
                } else {
                    liste = BbsMain.getActiveBbs().getBonuszahlungenAnBetrieb(SessionState.getCompanyId(), SessionState.getDeviceId());
                }
                Platform.runLater(() -> {
                    // The total adds up the net bonus of each payment. For example, payments of
                    // 100 with fee 16 and 50 with fee 8 give 84 + 42 = 126.
                    int gesamt = 0;
                    for (BonuszahlungDto bonuszahlungDto : liste) {
                        tabelle.getItems().add(new BonusRow(bonuszahlungDto));
                        gesamt += bonuszahlungDto.getBetrag() - bonuszahlungDto.getGebuehr();
                    }
                    tabelle.getSortOrder().add(spalteZeit);

                    labelGesamt.setText(LocalizedStrings.bonus() + " " + LocalizedStrings.getTotalLabel() + LocalizedStrings.getLabelSeparator() + Formatter.formatNumber(gesamt, 0) + " €");
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            }
        }).start();
    }

    /**
     * This must be set before the form is loaded, because initialize and populateLabels read it.
     */
    public static void setMitarbeiterId(long aMitarbeiterid) {
        mitarbeiterId = aMitarbeiterid;
    }

    public static void setUsername(String aUsername) {
        username = aUsername;
    }

    @FXML
    private void senden(ActionEvent event) {
        // The listener leaves only digits in the field, so a length from 1 to 6 limits the amount
        // to 999999. A value such as "1000000" goes straight to the error at the end.
        if (textfieldBetrag.getText().length() > 0 && textfieldBetrag.getText().length() < 7) {
            // An AtomicInteger holds the amount so the worker lambda can read a value that is set
            // after the variable is declared.
            AtomicInteger betrag = new AtomicInteger(0);
            try {
                betrag.set(Integer.parseInt(textfieldBetrag.getText()));
            } catch (Exception e) {
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.invalidInputText());
            }

            // At most one payment every 45 seconds
            if (System.currentTimeMillis() - lastSendTime < 45000) {
                // Example: a payment accepted 30 seconds ago blocks this attempt. lastSendTime is
                // set only on answer 1, so failed attempts do not start the wait.
                DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.paymentCooldownText());
                return;
            }
            if (betrag.get() > 0) {
                // The dialog returns null when cancelled, and the method then returns without any
                // error message.
                String grund = DialogHelper.showTextInput(LocalizedStrings.bonusPayment(),
                        LocalizedStrings.maxCharacters(100), 
                        LocalizedStrings.getReasonText() + LocalizedStrings.getLabelSeparator());
                if (grund == null) {
                    return;
                }

                // A reason longer than 100 characters skips the send and falls through to the
                // invalid input error at the end.
                if (grund.length() <= 100) {
                    form.setDisable(true);
                    new Thread(() -> {
                        try {
                            byte antwort;
                            // The payment target follows the same mitarbeiterId rule as loading
                            // and the labels.
                            if (mitarbeiterId > 0) {
                                antwort = BbsMain.getActiveBbs().bonuszahlungAnMitarbeiter(mitarbeiterId, betrag.get(),
                                        grund, SessionState.getCompanyId(), SessionState.getDeviceId());
                            } else {
                                antwort = BbsMain.getActiveBbs().bonuszahlungAnBetrieb(betrag.get(), grund,
                                        SessionState.getCompanyId(), SessionState.getDeviceId());
                            }
                            Platform.runLater(() -> {
                                // Answer 0 reports that the funds are too low, with a different
                                // text for each target. Answer 1 confirms the payment, starts the
                                // cooldown and reloads the history. Answer 2 shows the shared
                                // warning. Answer 3 shows the bonus payment warning. Any other
                                // byte shows nothing.
                                switch (antwort) {
                                    case 0:
                                        if (mitarbeiterId > 0) {
                                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
                                                    LocalizedStrings.getInsufficientFundsMessage());
                                        } else {
                                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", 
                                                    LocalizedStrings.getNotEnoughMoneyMessage());
                                        }
                                        break;
                                    case 1:
                                        if (mitarbeiterId > 0) {
                                            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.bonusPayment(), 
                                                    LocalizedStrings.bonusPaymentSentMessage());
                                        } else {
                                            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", 
                                                    LocalizedStrings.getPaymentSentMessage());
                                        }
                                        lastSendTime = System.currentTimeMillis();
                                        loadBonuszahlungen();
                                        break;
                                    case 2:
                                        BbsMain.showWarningMessage();
                                        break;
                                    case 3:
                                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", 
                                                LocalizedStrings.getBonusPaymentWarning());
                                        break;
                                }
                                // Runs on the FX thread after the result dialog has been handled.
                                form.setDisable(false);
                            });
                        } catch (Exception e) {
                            // After a connection error the form is enabled again on the FX thread,
                            // since the success path that enables it never runs.
                            DialogHelper.showConnectionError();
                            Platform.runLater(() -> form.setDisable(false));
                        }
                    }).start();
                    // Returning here skips the error below, which is only for input that failed
                    // validation.
                    return;
                }
            }
        }
        // Reached for an empty amount, an amount longer than six digits, an amount of zero or a
        // reason that is too long.
        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.invalidInputText());
    }

    public static void setBetriebId(long aBetriebid) {
        betriebId = aBetriebid;
    }

    /**
     * Table row for one payment, with the amounts preformatted as euro strings. The bonus is the
     * amount minus the fee, so 100 and 16 give "84 €".
     */
    public class BonusRow implements Tabellenklasse {

        private Label zeit;
        private String betrag;
        private String gebuehr;
        private String bonus;
        private String gesendetVon;
        private String grund;

        public BonusRow(BonuszahlungDto dto) {
            this.zeit = new Label(DateTimeUtils.formatDateTime(dto.getZeit()));
            // The raw time is kept as the Label's id for the time column's comparator, while the
            // text shows the formatted date.
            this.zeit.setId(String.valueOf(dto.getZeit()));
            this.betrag = dto.getBetrag() + " €";
            this.gebuehr = dto.getGebuehr() + " €";
            this.bonus = dto.getBetrag() - dto.getGebuehr() + " €";
            this.gesendetVon = dto.getGesendetVon();
            this.grund = dto.getGrund();
        }

        public Label getZeit() {
            return zeit;
        }

        public void setZeit(Label zeit) {
            this.zeit = zeit;
        }

        public String getBetrag() {
            return betrag;
        }

        public void setBetrag(String betrag) {
            this.betrag = betrag;
        }

        public String getGebuehr() {
            return gebuehr;
        }

        public void setGebuehr(String gebuehr) {
            this.gebuehr = gebuehr;
        }

        public String getGesendetVon() {
            return gesendetVon;
        }

        public void setGesendetVon(String gesendetVon) {
            this.gesendetVon = gesendetVon;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getGrund() {
            return grund;
        }

        public void setGrund(String grund) {
            this.grund = grund;
        }
    }
}
