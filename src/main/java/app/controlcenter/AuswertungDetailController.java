/*
 * Shows the evaluation of the current control-center trip: earned money, the company or organizer
 * share, the participant share, four trip statistics and a table of participants with their league
 * points and share. `initialize` binds the table columns and sets the icons. `fuelleLabels` then
 * sets the fixed texts from the trip in `SessionState` and the static `weiterGewaehlt` flag.
 * `ladeAuswertung` fetches the evaluation DTO on a worker thread and posts all widget updates back
 * to the FX thread with `Platform.runLater`. `TeilnehmerAnteil` is the row type whose getters the
 * three column properties read.
 */
package app.controlcenter;

import java.net.URL;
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
import javafx.scene.layout.VBox;

import app.disposition.FinanceScreen;
import app.text.LocalizedStrings;
import event.InfoButtonHandler;
import beldeno.Comparators;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.LAuswertungDetailDto;
import rallevel.LTeilnehmerAnteilDto;

public class AuswertungDetailController implements Initializable {

    /**
     * Only read in this class, to pick the back or next label for `buttonWeiter`. Being static,
     * its value is shared by every instance and outlives a single form load.
     */
    public static boolean weiterGewaehlt = false ;

    @FXML
    private AnchorPane form;
    @FXML
    private VBox vbox;
    @FXML
    private TableView<TeilnehmerAnteil> tabelle;
    @FXML
    private TableColumn spalteName;
    @FXML
    private TableColumn spalteLP;
    @FXML
    private TableColumn spalteAnteil;
    @FXML
    private Button buttonWeiter;
    @FXML
    private Label labelErspieltesGeld;
    @FXML
    private Label labelErspieltesGeldWert;
    @FXML
    private Label labelAnteilBetrieb;
    @FXML
    private Label labelAnteilBetriebWert;
    @FXML
    private Label labelAnteilTeilnehmer;
    @FXML
    private Label labelAnteilTeilnehmerWert;
    @FXML
    private Button buttonInfo1;
    @FXML
    private Button buttonInfo2;
    @FXML
    private Button buttonFinanzen;
    @FXML
    private Label labelFahrgastzufriedenheit;
    @FXML
    private Label labelFahrgastzufriedenheitWert;
    @FXML
    private Label labelPuenktlichkeit;
    @FXML
    private Label labelPuenktlichkeitWert;
    @FXML
    private Label labelAbgeschlosseneTouren;
    @FXML
    private Label labelAbgeschlosseneTourenWert;
    @FXML
    private Label labelGefahreneStrecke;
    @FXML
    private Label labelGefahreneStreckeWert;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes((Pane) form);
        // These property names must match the `TeilnehmerAnteil` getters `getName`, `getLp` and
        // `getAnteil`. Renaming either side leaves the column empty.
        FormManager.getInstance().setColumnProperty(spalteName, "name");
        FormManager.getInstance().setColumnProperty(spalteLP, "lp");
        FormManager.getInstance().setColumnProperty(spalteAnteil, "anteil");
        FormManager.getInstance().disableColumnReordering(tabelle);
        spalteName.setComparator(new Comparators.CaseInsensitiveComparator());
        // Cells in this column are Labels holding formatted currency text, not numbers.
        // `TeilnehmerAnteil` puts the unformatted amount into each Label's id for this comparator
        // to use.
        spalteAnteil.setComparator(new Comparators.LabelNumericIdComparator());
        // All three buttons get the same info image. `fuelleLabels` clears their text so only the
        // image remains.
        FormManager.getInstance().loadLabeledImageSized(buttonInfo1, "info", 32, 32, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonInfo2, "info", 32, 32, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonFinanzen, "info", 32, 32, 48, 48);
        // The text for `buttonInfo2` is fixed. The handler for `buttonInfo1` depends on whether
        // the trip has a main company, so it is attached in `fuelleLabels`.
        new InfoButtonHandler(buttonInfo2, LocalizedStrings.distributionNotice()) ;
        // Static texts come first; `ladeAuswertung` then blanks the value labels and fills them
        // asynchronously.
        fuelleLabels() ;
        ladeAuswertung() ;
    }

    private void fuelleLabels() {
        buttonInfo1.setText("") ;
        buttonInfo2.setText("") ;
        buttonFinanzen.setText("");
        // The finances button is only visible when the current user is the trip's organizer.
        buttonFinanzen.setVisible(SessionState.getControlCenterTrip().isUserIstVeranstalter());

        spalteName.setText(LocalizedStrings.name()) ;
        spalteLP.setText(LocalizedStrings.leaguePointsLabel()) ;
        spalteAnteil.setText(LocalizedStrings.dueLabel()) ;
        // Shown while the table has no rows, for example before loading finishes or when the DTO
        // lists no participants.
        tabelle.setPlaceholder(new Label("0 " + LocalizedStrings.getParticipantsLabel()));
        labelErspieltesGeld.setText(LocalizedStrings.earnedMoneyLabel()) ;
        // A trip without a main company credits the organizer, so the share label and the info
        // text switch between organizer and company wording.
        if (SessionState.getControlCenterTrip().getHauptBetrieb() == null) {
            labelAnteilBetrieb.setText(LocalizedStrings.getOrganizerShareLabel());
            new InfoButtonHandler(buttonInfo1, LocalizedStrings.getOrganizerCreditInfo());
        } else {
            labelAnteilBetrieb.setText(LocalizedStrings.getCompanyShare());
            new InfoButtonHandler(buttonInfo1, LocalizedStrings.companyCreditNotice());
        }
        labelAnteilTeilnehmer.setText(LocalizedStrings.participantShareLabel()) ;
        if (weiterGewaehlt) {
            buttonWeiter.setText(LocalizedStrings.backButtonText()) ;
        } else {
            buttonWeiter.setText(LocalizedStrings.nextButtonText());
        }
        labelFahrgastzufriedenheit.setText(LocalizedStrings.getPassengerSatisfaction() + LocalizedStrings.getLabelSeparator());
        labelPuenktlichkeit.setText(LocalizedStrings.getPunctualityLabel() + LocalizedStrings.getLabelSeparator());
        labelAbgeschlosseneTouren.setText(LocalizedStrings.getCompletedJourneys() + LocalizedStrings.getLabelSeparator());
        labelGefahreneStrecke.setText(LocalizedStrings.getCoveredDistance() + LocalizedStrings.getLabelSeparator());
    }

    private void ladeAuswertung() {
        // The form stays disabled during the request. The worker's finally block re-enables it on
        // success and on failure alike.
        form.setDisable(true);
        // Clearing first keeps a reload from appending duplicate rows and hides old values while
        // the request runs.
        tabelle.getItems().clear();
        labelErspieltesGeldWert.setText("");
        labelAnteilBetriebWert.setText("");
        labelAnteilTeilnehmerWert.setText("");

        labelFahrgastzufriedenheitWert.setText("");
        labelPuenktlichkeitWert.setText("");
        labelAbgeschlosseneTourenWert.setText("");
        labelGefahreneStreckeWert.setText("");

        new Thread(() -> {
            LAuswertungDetailDto auswertungDetailDto;
            try {
                // This is a blocking remote call keyed by trip id and device id, which is why it
                // runs on this thread and not the FX thread.
                auswertungDetailDto = BbsMain.getActiveBbs().lgetAuswertung(
                        SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                Platform.runLater(() -> {
                    // Each amount is formatted with zero decimal places and gets " €" appended.
                    labelErspieltesGeldWert.setText( Formatter.formatNumber(auswertungDetailDto.getErspieltesGeld(),0) + " €");
                    labelAnteilBetriebWert.setText( Formatter.formatNumber(auswertungDetailDto.getAnteilBetrieb(),0) + " €");
                    labelAnteilTeilnehmerWert.setText( Formatter.formatNumber(auswertungDetailDto.getAnteilTeilnehmer(),0) + " €");

                    // Negative satisfaction values are clamped, so -5 shows as "0 %" and 87 shows
                    // as "87 %".
                    labelFahrgastzufriedenheitWert.setText( Math.max(auswertungDetailDto.getFahrgastzufriedenheit(),0) + " %");
                    labelPuenktlichkeitWert.setText(auswertungDetailDto.getPuenktlichkeit() + " %");
                    labelAbgeschlosseneTourenWert.setText("" + auswertungDetailDto.getAbgeschlosseneTouren());
                    labelGefahreneStreckeWert.setText(auswertungDetailDto.getGefahreneStrecke() + " km");

                    // Each participant DTO becomes one `TeilnehmerAnteil` row; its constructor
                    // formats the share.
                    for (LTeilnehmerAnteilDto p : auswertungDetailDto.getTeilnehmerAnteile()) {
                        tabelle.getItems().add(new TeilnehmerAnteil(p));
                    }
                    // highest league points first
                    spalteLP.setComparator(spalteLP.getComparator().reversed());
                    // Adding the column to the sort order makes the TableView sort by it at once,
                    // using the comparator set on the previous line. For example, LP 10, 30, 20
                    // are shown as 30, 20, 10.
                    tabelle.getSortOrder().add(spalteLP);
                });
            } catch (Exception e) {
                // These label updates and the dialog run on the FX thread through Platform.runLater.
                Platform.runLater(() -> {
                    // Only the three money labels get "?"; the statistic labels stay empty.
                    labelErspieltesGeldWert.setText("?");
                    labelAnteilBetriebWert.setText("?");
                    labelAnteilTeilnehmerWert.setText("?");

                    DialogHelper.showConnectionError();
                });
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    @FXML
    private void weiter(ActionEvent event) {
        // Sets `LeitstellenfahrtController.showMyFahrten` before switching to the main menu form.
        LeitstellenfahrtController.showMyFahrten = true ;
        FormManager.getInstance().showForm("formulareL/Hauptmenue");
    }

    @FXML void finanzenOeffnen(ActionEvent event) {
        // Registers this form as the one `FinanceScreen` returns to.
        FinanceScreen.setLastForm("formulareL/AuswertungDetail");
        FormManager.getInstance().showForm("formulareL/LeitstelleFinanzen");
    }

    /**
     * Inner row model for the table. The column property names set in `initialize` resolve against
     * its getters.
     */
    public class TeilnehmerAnteil implements Tabellenklasse {
        private String name ;
        private int lp ;
        private Label anteil = new Label();

        public TeilnehmerAnteil(LTeilnehmerAnteilDto p) {
            name = p.getUsername() ;
            lp = p.getLp() ;
            // The Label's text carries the formatted amount with zero decimals and " €", which is
            // what the cell displays.
            getAnteil().setText(Formatter.formatNumber(p.getAnteil(),0) + " €");
            // the raw amount is kept in the id for numeric sorting
            getAnteil().setId(String.valueOf(p.getAnteil()));
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLp() {
            return lp;
        }

        public void setLp(int lp) {
            this.lp = lp;
        }

        public Label getAnteil() {
            return anteil;
        }

        public void setAnteil(Label anteil) {
            this.anteil = anteil;
        }
    }
}
