/*
 * Shows the singleplayer career's money, its finance log and its current loan, and lets the player
 * take out or repay a loan. initialize binds the table columns, fills the texts, then starts
 * showKredit(null) and loadFinanzlog. Each of these fetches from the BBS service on its own worker
 * thread and hands the UI update to the FX thread with Platform.runLater. The two loan actions
 * disable the form and call the service in the background. They then replace the career in
 * SessionState, because its money changed, and re-run showKredit with the returned loan and
 * loadFinanzlog. The career id and money are always read from SessionState, so they reflect the
 * latest replacement.
 */
package screens;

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
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import os.system.Tabellenklasse;

import rallevel.BBS;
import rallevel.FinanzlogEintrag;
import rallevel.Kredit;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * Diese Klasse zeigt die Karrierefinanzen an.
 *
 */
public class FinanzenController implements Initializable {
    /**
     * Fetched once when the controller is built; every background call on this screen goes through
     * this instance.
     */
    private final BBS service = BbsMain.getActiveBbs();
    @FXML private AnchorPane form;
    /**
     * The rows are FinanzlogRow objects, and the raw-typed columns below read them through the
     * property names set in initialize.
     */
    @FXML private TableView<FinanzlogRow> tabelle;
    @FXML private TableColumn spalteZeit;
    @FXML private TableColumn spalteBeschreibung;
    @FXML private TableColumn spalteTransaktion;
    @FXML private Label labelGeld;
    @FXML private Label labelKreditAufnehmen;
    @FXML private Label labelKreditBeschreibung;
    @FXML private Button buttonKredit1;
    @FXML private Button buttonKredit2;
    @FXML private Label labelZins;
    @FXML private Label labelAktuellerKredit;
    @FXML private Label labelAktuellerKreditDetails;
    @FXML private ImageView zurueckPfeil;
    @FXML private TableColumn spalteID;
    @FXML private Button buttonKreditZurueckzahlen;

    @Override
    public void initialize(URL url, final ResourceBundle rb) {
        // Hintergrund setzen
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        
        // Icons setzen
        FormManager.getInstance().loadLabeledImage(labelGeld, "geld", 48, 48);

        // These names match the getters of FinanzlogRow: getId, getZeit, getBeschreibung and
        // getTransaktion.
        FormManager.getInstance().setColumnProperty(spalteID, "id");
        FormManager.getInstance().setColumnProperty(spalteZeit, "zeit");
        FormManager.getInstance().setColumnProperty(spalteBeschreibung, "beschreibung");
        FormManager.getInstance().setColumnProperty(spalteTransaktion, "transaktion");
        FormManager.getInstance().disableColumnReordering(tabelle);

        // Tabellenstyle anpassen
        BbsMain.styleNodes((Pane) form);
        
        // Runs before the loads, so the loading placeholder is already set while the worker
        // threads are still fetching.
        fillLabels();

        // Kredit holen
        showKredit(null);

        // Aktuelles Karrieregeld anzeigen und Finanzlog laden
        loadFinanzlog();
    }

    /**
     * Fügt die Texte in die Labels auf der Form ein.
     */
    private void fillLabels() {
        spalteBeschreibung.setText(LocalizedStrings.getDescriptionText());
        spalteZeit.setText(LocalizedStrings.getTimeText());
        labelKreditAufnehmen.setText(LocalizedStrings.getApplyForCreditText());
        labelKreditBeschreibung.setText(LocalizedStrings.repaymentRuleNotice());
        // The amounts are fixed display text. buttonKredit1 leads to loan type 1 and buttonKredit2
        // to type 2 through their handlers.
        buttonKredit1.setText(LocalizedStrings.getBorrowText("20.000 €"));
        buttonKredit2.setText(LocalizedStrings.getBorrowText("40.000 €"));
        labelZins.setText(LocalizedStrings.interestNotice());
        labelAktuellerKredit.setText(LocalizedStrings.currentCreditLabel());
        buttonKreditZurueckzahlen.setText(LocalizedStrings.getPayBackLoanText());
        // TableView shows the placeholder whenever its item list is empty, so this text also stays
        // visible if the log comes back with no entries.
        tabelle.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));
    }
    
    /**
     * Ruft das Finanzlog aus der Datenbank ab und fügt die Zeilen in die Tabelle ein.
     */
    private void loadFinanzlog() {
        // Aktuelles Karrieregeld anzeigen (in Euro)
        labelGeld.setText(Formatter.formatNumber(SessionState.getCareer().getGeld(), 0) + " €");

        // Tabelle leeren
        tabelle.getItems().clear();
        
        // Laden
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread so the server call does not block the FX thread; the
                // career id is read from SessionState at this moment.
                final List<FinanzlogEintrag> finanzlog = service.karriereFinanzenSP(SessionState.getCareer().getId());
                
                // Items of a displayed TableView may only be changed on the FX application thread,
                // so the rows are added inside runLater.
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        // Transaktionen übernehmen
                        for (FinanzlogEintrag finanzlogEintrag : finanzlog) {
                            // Each log entry becomes one row: its time is converted to a
                            // GregorianCalendar and formatted as text, and the reason and amount
                            // are passed on unchanged.
                            tabelle.getItems().add(
                                    new FinanzlogRow(
                                            finanzlogEintrag.getId(), // ID
                                            DateTimeUtils.formatDateTime(finanzlogEintrag.getZeit().toGregorianCalendar()), // Zeit
                                            finanzlogEintrag.getGrund(), // Grund
                                            finanzlogEintrag.getTransaktion() // Transaktion
                                    )
                            );
                        }

                        // Nach der ID-Spalte sortieren
                        tabelle.getSortOrder().add(spalteID);

                        // Zeilengröße anpassen nachdem die Tabelle fertig gerendert ist
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The 100 ms wait gives the table time to lay out the new
                                    // rows, because a label's getHeight is still 0 until it has
                                    // been rendered.
                                    Thread.sleep(100);
                                } catch (InterruptedException ex) {
                                    // Returning inside the catch still runs the finally block, so
                                    // the row heights are adjusted even if the sleep is
                                    // interrupted.
                                    return;
                                } finally {
                                    // Zeilengrößen anpassen
                                    Platform.runLater(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (FinanzlogRow finanzlog : tabelle.getItems()) {
                                                // Sets each description label's preferred height to
                                                // its rendered height plus 5 px (a 17 px label
                                                // becomes 22 px); only rows already in the table at
                                                // that moment are affected.
                                                finanzlog.getBeschreibung().setPrefHeight(finanzlog.getBeschreibung().getHeight() + 5.0);
                                            }
                                        }
                                    });
                                }
                            }
                        })
                        .start();                        
                    }
                });
            }
        }).start();
    }
    
    /**
     * Zeigt den aktuellen Kredit samt Button zum Zurückzahlen an oder blendet die Kreditanzeige aus,
     * wenn kein Kredit vorhanden ist. Ist kreditTemp null, wird der Kredit vom Server abgerufen.
     *
     * @param kreditTemp bereits bekannter Kredit oder null
     */
    private void showKredit(final Kredit kreditTemp) {
        // Always runs on a worker thread, even when the loan is already known, so both cases reach
        // the UI through the same runLater path.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Kredit kredit;

                // Kredit anfragen, sofern er nicht von außen bekannt gemacht wurde
                if (kreditTemp == null) {
                    // A null result is treated as "no current loan" and hides the loan display
                    // below.
                    kredit = service.getKreditSP(SessionState.getCareer().getId());
                }
                else {
                    kredit = kreditTemp;
                }

                // Kredit anzeigen
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        // Wenn Kredit nicht vorhanden ist, nichts anzeigen
                        if (kredit == null) {
                            // With no loan, the details and the repay button are hidden and both
                            // borrow buttons are enabled again.
                            labelAktuellerKredit.setVisible(false);
                            labelAktuellerKreditDetails.setVisible(false);
                            buttonKreditZurueckzahlen.setVisible(false);
                            buttonKredit1.setDisable(false);
                            buttonKredit2.setDisable(false);
                        }
                        else {
                            // Kreditanzeige einblenden und neue Kredite sperren
                            labelAktuellerKredit.setVisible(true);
                            labelAktuellerKreditDetails.setVisible(true);
                            buttonKreditZurueckzahlen.setVisible(true);
                            // While a loan exists, both borrow buttons stay disabled, so this
                            // screen allows only one loan at a time.
                            buttonKredit1.setDisable(true);
                            buttonKredit2.setDisable(true);

                            // Details des Kredits laden (Zeilenumbruch ist gewollt)
                            labelAktuellerKreditDetails.setText(LocalizedStrings.getCreditAmountText() + LocalizedStrings.getLabelSeparator() + kredit.getGeld() + " €\n" +
                                    LocalizedStrings.notYetRepaid() + LocalizedStrings.getLabelSeparator() + kredit.getOffen() + " €");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Fragt einen Kredit über 20.000 € an.
     */
    @FXML private void kredit1Aufnehmen(ActionEvent event) {
        // Type 1 is the loan labelled 20,000 € in fillLabels.
        takeKredit((byte) 1);
    }

    /**
     * Fragt einen Kredit über 40.000 € an.
     */
    @FXML private void kredit2Aufnehmen(ActionEvent event) {
        // Type 2 is the loan labelled 40,000 € in fillLabels.
        takeKredit((byte) 2);
    }

    /**
     * Fragt einen Kredit der angegebenen Art an.
     *
     * @param art Kreditart
     */
    private void takeKredit(final byte art) {
        // Disabling the whole form blocks further clicks, such as a second request, until the
        // finally block re-enables it after either success or failure.
        form.setDisable(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The order matters: first the loan is taken, then the career is fetched again so
                // its money includes the loan, and only then does the UI reload, so loadFinanzlog
                // shows the new balance.
                try {
                    // Kredit anfragen
                    final Kredit kredit = service.kreditAufnehmenSP(SessionState.getCareer().getId(), art, LocalizedStrings.getCreditText());
                    
                    // Karriere neu laden, damit sich das Geld ändert
                    SessionState.setCareer(service.getKarriereSingleplayer(SessionState.getDeviceId()));

                    // Form neu laden
                    Platform.runLater(new Runnable() {
                        // The loan returned by the service is passed on, so showKredit skips a
                        // second server request for it.
                        @Override
                        public void run() {
                            // Kredit anzeigen
                            showKredit(kredit);

                            // Finanzlog neu laden
                            loadFinanzlog();
                        }
                    });
                }
                catch (final Exception ex) {
                    // Reached if either service call throws; the loan display and the log are then
                    // left as they were.
                    DialogHelper.showConnectionError();
                }
                finally {
                    // Runs whether the request succeeded or failed.
                    BbsMain.enableForm(form);
                }
            }
        }).start();
    }

    /**
     * Lädt das Karriere-Übersicht-Formular.
     */
    @FXML private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("singleplayer/KarriereUebersicht");
    }

    /**
     * Zahlt den aktuellen Kredit komplett zurück.
     */
    @FXML private void kreditZurueckzahlen(ActionEvent event) {
        // Follows the same pattern as takeKredit: the form is disabled during the request and
        // re-enabled in finally.
        form.setDisable(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The returned loan goes straight to showKredit: null hides the loan display, and
                // a non-null loan shows its amount and the part still open.
                try {
                    // Kredit überweisen
                    final Kredit kredit = service.kreditKomplettZurueckzahlenSP(SessionState.getCareer().getId(), LocalizedStrings.getCreditRateText());
                    
                    // Geld wurde abgezogen, daher Karriere neu vom Server laden
                    SessionState.setCareer(service.getKarriereSingleplayer(SessionState.getDeviceId()));
                    
                    // Form neu laden
                    Platform.runLater(new Runnable () {
                        @Override
                        public void run() {
                            // Kredit aktualisieren
                            showKredit(kredit);

                            // Finanzlog neu laden
                            loadFinanzlog();
                        }
                    });
                }
                catch (Exception ex) {
                    // Reached if the repayment or the career reload throws; the UI is not
                    // refreshed in that case.
                    DialogHelper.showConnectionError();
                }
                finally {
                    BbsMain.enableForm(form);
                }
            }
        }).start();
    }

    /**
     * FinanzlogRow repräsentiert eine Zeile in der Finanzlogtabelle.
     *
     */
    public class FinanzlogRow implements Tabellenklasse {
        /**
         * beschreibung is kept as a Label instead of text so each row can be coloured here and its
         * height changed later by loadFinanzlog.
         */
        private long id;
        private String zeit;
        private Label beschreibung;
        private int transaktion;

        public FinanzlogRow(long id, String zeit, String beschreibung, int transaktion) {
            this.id = id;
            this.zeit = zeit;
            // The raw reason from the log is passed through localizeEventMessage before it is
            // shown.
            this.beschreibung = new Label(LocalizedStrings.localizeEventMessage(beschreibung));
            this.transaktion = transaktion;

            // Je nachdem, ob eine Ausgabe oder Einnahme stattgefunden hat, die Beschreibung in eine andere Farbe tauchen
            if (transaktion > 0) {
                // Income (a positive amount) is shown in green, with a lighter shade in dark mode,
                // and spending (a negative amount) in red. An amount of 0 leaves the default
                // style.
                this.beschreibung.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
            }
            else if (transaktion < 0) {
                this.beschreibung.setStyle("-fx-text-fill: #FE3838");
            }
        }

        /**
         * The table columns read these getters by property name, so renaming them breaks the
         * column bindings.
         */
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

        public int getTransaktion() {
            return transaktion;
        }

        public void setTransaktion(int transaktion) {
            this.transaktion = transaktion;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
