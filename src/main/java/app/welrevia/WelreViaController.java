/*
 * Builds the screen that shows a player's VP balance, their VP transaction log and their
 * leaderboard rank. initialize binds the columns, shows the form and sets the localized texts. It
 * then starts background threads that fetch data, and each thread hands its result to the JavaFX
 * thread through Platform.runLater. Log rows are LogEntry objects whose description is a Label
 * coloured by the sign of the transaction. The leaderboard button opens the ranking form in VP
 * mode.
 */
package app.welrevia;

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

import os.system.Tabellenklasse;

import app.text.LocalizedStrings;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import rallevel.FinanzlogEintrag;

public class WelreViaController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private TableView<LogEntry> tabelleLog;
    @FXML
    private TableColumn spalteID;
    @FXML
    private TableColumn spalteZeit;
    @FXML
    private TableColumn spalteBeschreibung;
    @FXML
    private TableColumn spalteTransaktion;
    @FXML
    private Label labelPlatz;
    @FXML
    private Button buttonRangliste;
    @FXML
    private Label labelVP;
    @FXML
    private Label labelVerdieneVp;

    @Override
    public void initialize(URL url, ResourceBundle rb) {

        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);

        FormManager.getInstance().loadLabeledImageSized(labelVP, "stern", 48, 48, 96, 96);

        // SpaltenProperties
        FormManager.getInstance().setColumnProperty(spalteID, "id");
        FormManager.getInstance().setColumnProperty(spalteZeit, "zeit");
        FormManager.getInstance().setColumnProperty(spalteBeschreibung, "beschreibung");
        FormManager.getInstance().setColumnProperty(spalteTransaktion, "transaktion");

        FormManager.getInstance().disableColumnReordering(tabelleLog);

        // Transaction cells hold text such as "-20 VP", so this comparator replaces the default
        // plain string ordering of that column.
        spalteTransaktion.setComparator(new Comparators.DecimalPrefixComparator());

        BbsMain.styleNodes((Pane) form);
        BbsMain.showForm(form, LocalizedStrings.getSubstitutePointsLabel(), "multiplayer.mitarbeiter/MitarbeiterComputer");

        // The labels are filled synchronously, while loadLog and loadRank return at once after
        // starting their threads.
        refreshLabels();
        loadLog();
        loadRank();
    }

    private void refreshLabels() {
        spalteZeit.setText(LocalizedStrings.getTimeText());
        spalteBeschreibung.setText(LocalizedStrings.getDescriptionText());
        labelPlatz.setText(LocalizedStrings.rankLabel());
        // With PSMS support on, the rank label and leaderboard button are hidden.
        labelPlatz.setVisible(!SessionState.hasPsmsSupport());
        labelVerdieneVp.setText(LocalizedStrings.getEarnVpHelpText());
        buttonRangliste.setText(LocalizedStrings.getLeaderboardTitle());
        buttonRangliste.setVisible(!SessionState.hasPsmsSupport());
    }

    private void loadLog() {
        // The table is cleared on the calling thread, so old rows vanish before the new data
        // arrives.
        tabelleLog.getItems().clear();

        new Thread(() -> {
            try {
                // With PSMS support, the career details already in SessionState are used without a
                // server call.
                if (!SessionState.hasPsmsSupport()) {
                    SessionState.setCareerDetails(BbsMain.getActiveBbs().getMKarriere(SessionState.getDeviceId()));
                }

                // Table and label changes must run on the JavaFX application thread, so they are
                // queued here rather than done on the worker thread.
                Platform.runLater(() -> {
                    labelVP.setText(Formatter.formatNumber(SessionState.getCareerDetails().getVp(), 0) + " VP");
                    for (FinanzlogEintrag finanzlogEintrag : SessionState.getCareerDetails().getVplog()) {
                        tabelleLog.getItems().add(new LogEntry(finanzlogEintrag.getId(), DateTimeUtils.formatDateTime(
                                finanzlogEintrag.getZeit().toGregorianCalendar()), finanzlogEintrag.getGrund(), finanzlogEintrag.getTransaktion()));
                    }
                    // Putting the ID column in the sort order sorts the rows by id.
                    tabelleLog.getSortOrder().add(spalteID);

                    // Zeilenhöhe der Beschreibungen nach kurzer Verzögerung an die Zeilenanzahl anpassen
                    new Thread(() -> {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            return;
                        } finally {
                            Platform.runLater(() -> {
                                for (LogEntry finanzlog : tabelleLog.getItems()) {
                                    // The height is the line count times 16 plus 8, so a
                                    // three-line description gets 3 * 16 + 8 = 56.
                                    finanzlog.getBeschreibung().setPrefHeight(finanzlog.getBeschreibung().getText().split("\n").length * 16 + 8);
                                }
                            });
                        }
                    }).start();
                });

            } catch (Exception ex) {
                // This catches failures in the fetch or in queuing the update. Code inside the
                // runLater lambda runs later, on the FX thread, outside this try.
                DialogHelper.showConnectionError();
            }
        }).start();
    }

    private void loadRank() {
        new Thread(() -> {
            // The rank is fetched off the FX thread, and only the captured result is passed to the
            // label update.
            final int platz = BbsMain.getActiveBbs().getRanglisteVpPlatz(SessionState.getAccount().getId());
            Platform.runLater(() -> labelPlatz.setText(LocalizedStrings.rankLabel() + " " + platz));
        }).start();
    }

    @FXML
    private void ranglisteOeffnen(ActionEvent event) {
        // The VP mode is set on the static setting before the ranking form is shown.
        RanglisteController.setModus(RanglisteController.MODUS_VP);
        FormManager.getInstance().showForm("multiplayer.mitarbeiter/Rangliste");
    }

    /**
     * Each instance is one table row. It is an inner class, so every instance is tied to a
     * controller instance.
     */
    public class LogEntry implements Tabellenklasse {

        private long id;
        private String zeit;
        private Label beschreibung;
        private String transaktion;

        public LogEntry(long id, String zeit, String beschreibung, int transaktion) {
            this.id = id;
            this.zeit = zeit;
            this.beschreibung = new Label(LocalizedStrings.localizeEventMessage(beschreibung));
            // The amount is stored as display text, so for example -20 becomes "-20 VP".
            this.transaktion = transaktion + " VP";

            // Gains get green text, a lighter shade in dark mode, and losses get red text. A zero
            // transaction keeps the default style.
            if (transaktion > 0) {
                this.beschreibung.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
            } else if (transaktion < 0) {
                this.beschreibung.setStyle("-fx-text-fill: #FE3838");
            }
        }

        public String getZeit() {
            return zeit;
        }

        public void setZeit(String zeit) {
            this.zeit = zeit;
        }

        public Label getBeschreibung() {
            return beschreibung;
        }

        public void setBeschreibung(Label beschreibung) {
            this.beschreibung = beschreibung;
        }

        public String getTransaktion() {
            return transaktion;
        }

        public void setTransaktion(String transaktion) {
            this.transaktion = transaktion;
        }

        /**
         * @return the id
         */
        public long getId() {
            return id;
        }

        /**
         * @param id the id to set
         */
        public void setId(long id) {
            this.id = id;
        }
    }
}
