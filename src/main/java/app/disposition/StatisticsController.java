/*
 * Shows a company's account balance, revenue and expense history as tables and smoothed chart
 * tiles, together with five rating scores. initialize wires the table columns and static texts,
 * then calls aktualisieren. aktualisieren clears the view and fetches one StatistikDto on a
 * background thread for the chosen period of days, weeks or months. It then queues a single JavaFX
 * update that fills the score labels, the three tables and the three tiles. Table rows are
 * ValueRow objects whose time labels take ids from the shared static counter nextLabelId.
 */
package app.disposition;

import java.net.URL;
import java.util.Calendar;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import app.text.LocalizedStrings;
import eu.hansolo.tilesfx.Tile;
import eu.hansolo.tilesfx.TileBuilder;
import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.StatistikDto;

public class StatisticsController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private HBox hbox;
    @FXML
    private VBox vbox;
    @FXML
    private RadioButton radioButtonTage;
    @FXML
    private ToggleGroup group;
    @FXML
    private RadioButton radioButtonWochen;
    @FXML
    private RadioButton radioButtonMonate;
    @FXML
    private HBox hbox1;
    @FXML
    private TableView<ValueRow> tabelleKontostand;
    @FXML
    private TableColumn spalteZeitKontostand;
    @FXML
    private TableColumn spalteWertKontostand;
    @FXML
    private TableView<ValueRow> tabelleUmsatz;
    @FXML
    private TableColumn spalteZeitUmsatz;
    @FXML
    private TableColumn spalteWertUmsatz;
    @FXML
    private HBox hbox2;
    @FXML
    private TableView<ValueRow> tabelleAusgaben;
    @FXML
    private TableColumn spalteZeitAusgaben;
    @FXML
    private TableColumn spalteWertAusgaben;
    @FXML
    private HBox hbox3;
    @FXML
    private Label labelBetriebsbewertung;
    @FXML
    private Label labelBetriebsbewertungWert;
    @FXML
    private Label labelBetriebsbewertungHinweis;
    @FXML
    private Label labelAktivitaet;
    @FXML
    private Label labelAktivitaetWert;
    @FXML
    private Label labelAktivitaetHinweis;
    @FXML
    private Label labelFahrgastzufriedenheit;
    @FXML
    private Label labelFahrgastzufriedenheitWert;
    @FXML
    private Label labelFahrgastzufriedenheitHinweis;
    @FXML
    private Label labelPuenktlichkeit;
    @FXML
    private Label labelPuenktlichkeitWert;
    @FXML
    private Label labelPuenktlichkeitHinweis;
    @FXML
    private Label labelSchichtausfaelle;
    @FXML
    private Label labelSchichtausfaelleWert;
    @FXML
    private Label labelSchichtausfaelleHinweis;
    @FXML
    private Button buttonAlleBetriebe;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(system.BusSimulatorUtils.createEscapeHandler(system.BusSimulatorUtils.MENU_ROLE), form);

        BbsMain.styleNodes((Pane) form);
        // The third argument names the form to return to.
        BbsMain.showForm(form, LocalizedStrings.getStatisticsTitle(), "multiplayer.chef/ChefComputer");

        // Set column properties
        FormManager.getInstance().setColumnProperty(spalteZeitKontostand, "zeit");
        // The property names "zeit" and "wert" match the accessor names getZeit and getWert on
        // ValueRow, the row type held by all three tables.
        FormManager.getInstance().setColumnProperty(spalteWertKontostand, "wert");
        FormManager.getInstance().disableColumnReordering(tabelleKontostand);
        // Cells hold Label objects, not numbers. ValueRow gives every label a numeric id, a
        // running counter for time and the raw amount for value, which is the data these
        // comparators are given to work on.
        spalteZeitKontostand.setComparator(new Comparators.LabelNumericIdComparator());
        spalteWertKontostand.setComparator(new Comparators.LabelNumericIdComparator());

        FormManager.getInstance().setColumnProperty(spalteZeitUmsatz, "zeit");
        FormManager.getInstance().setColumnProperty(spalteWertUmsatz, "wert");
        FormManager.getInstance().disableColumnReordering(tabelleUmsatz);
        spalteZeitUmsatz.setComparator(new Comparators.LabelNumericIdComparator());
        spalteWertUmsatz.setComparator(new Comparators.LabelNumericIdComparator());

        FormManager.getInstance().setColumnProperty(spalteZeitAusgaben, "zeit");
        FormManager.getInstance().setColumnProperty(spalteWertAusgaben, "wert");
        FormManager.getInstance().disableColumnReordering(tabelleAusgaben);
        spalteZeitAusgaben.setComparator(new Comparators.LabelNumericIdComparator());
        spalteWertAusgaben.setComparator(new Comparators.LabelNumericIdComparator());

        // Hide comparison button for a local company
        buttonAlleBetriebe.setVisible(!SessionState.isLocalCompany());

        // Static texts are set before the first load. The score value labels start empty and are
        // only filled once a server reply arrives.
        updateLabels();
        aktualisieren();
    }

    /**
     * The time column headers are not set here, because they depend on the selected period and are
     * written in aktualisieren.
     */
    private void updateLabels() {
        buttonAlleBetriebe.setText(LocalizedStrings.compareAllCompaniesLabel());

        radioButtonTage.setText(LocalizedStrings.getDaysLabel2());
        radioButtonWochen.setText(LocalizedStrings.getWeeksLabel());
        radioButtonMonate.setText(LocalizedStrings.getMonthsLabel());

        spalteWertKontostand.setText(LocalizedStrings.getAccountBalanceLabel());
        spalteWertUmsatz.setText(LocalizedStrings.revenueLabel());
        spalteWertAusgaben.setText(LocalizedStrings.expenses());

        labelBetriebsbewertung.setText(LocalizedStrings.getCompanyRatingLabel());
        labelBetriebsbewertungWert.setText("");
        labelBetriebsbewertungHinweis.setText("(" + LocalizedStrings.getHourlyUpdateText() + ")");

        labelAktivitaet.setText(LocalizedStrings.getActivityLabel() + LocalizedStrings.getLabelSeparator());
        labelAktivitaetWert.setText("");
        labelAktivitaetHinweis.setText("(" + LocalizedStrings.getFinishedToursTitle() + ")");

        labelFahrgastzufriedenheit.setText(LocalizedStrings.getPassengerSatisfaction() + LocalizedStrings.getLabelSeparator());
        labelFahrgastzufriedenheitWert.setText("");
        labelFahrgastzufriedenheitHinweis.setText("(" + LocalizedStrings.getPassengerComfort() + ", " + LocalizedStrings.getTicketSellingLabel() + ")");

        labelPuenktlichkeit.setText(LocalizedStrings.getPunctualityLabel() + LocalizedStrings.getLabelSeparator());
        labelPuenktlichkeitWert.setText("");
        labelPuenktlichkeitHinweis.setText("(" + LocalizedStrings.getEarlinessDelayText() + ")");

        labelSchichtausfaelle.setText(LocalizedStrings.getShiftFailuresLabel() + LocalizedStrings.getLabelSeparator());
        labelSchichtausfaelleWert.setText("");
        labelSchichtausfaelleHinweis.setText("(" + LocalizedStrings.getNotDrivenToursText() + ")");
    }

    /**
     * Reloads everything for the selected period; called from initialize and also bound as an FXML
     * handler.
     */
    @FXML
    private void aktualisieren() {
        // art is the period code sent to the server: 1 for weeks, 2 for months, and 0 for days
        // whenever neither of those two buttons is selected.
        byte art;

        if (radioButtonWochen.isSelected()) {
            spalteZeitKontostand.setText(LocalizedStrings.getWeekLabel());
            spalteZeitUmsatz.setText(LocalizedStrings.getWeekLabel());
            spalteZeitAusgaben.setText(LocalizedStrings.getWeekLabel());
            art = 1;
        } else if (radioButtonMonate.isSelected()) {
            spalteZeitKontostand.setText(LocalizedStrings.getMonthLabel());
            spalteZeitUmsatz.setText(LocalizedStrings.getMonthLabel());
            spalteZeitAusgaben.setText(LocalizedStrings.getMonthLabel());
            art = 2;
        } else {
            spalteZeitKontostand.setText(LocalizedStrings.getDayLabel());
            spalteZeitUmsatz.setText(LocalizedStrings.getDayLabel());
            spalteZeitAusgaben.setText(LocalizedStrings.getDayLabel());
            art = 0;
        }

        // The form stays disabled until the background thread's finally block. Clearing first
        // means a failed request leaves empty tables and charts rather than data from the
        // previously chosen period.
        form.setDisable(true);
        hbox1.getChildren().clear();
        hbox2.getChildren().clear();
        hbox3.getChildren().clear();
        tabelleKontostand.getItems().clear();
        tabelleUmsatz.getItems().clear();
        tabelleAusgaben.getItems().clear();

        // The server call runs off the JavaFX thread; every UI change that uses its result is
        // wrapped in Platform.runLater.
        new Thread(() -> {
            try {
                StatistikDto dto = BbsMain.getActiveBbs().getStatistiken(
                        art,
                        SessionState.getCompanyId(),
                        SessionState.getDeviceId());

                // One queued update fills everything, so labels, tables and tiles come from the
                // same reply.
                Platform.runLater(() -> {
                    // Set ratings
                    labelBetriebsbewertungWert.setText(String.valueOf(Formatter.formatNumber(dto.getBetriebsbewertung(), 1)).replace(".", ",") + " %");
                    // Each score is shown against a fixed maximum: 300 for activity, 200 for
                    // passenger satisfaction, 100 each for punctuality and shift failures. The
                    // company rating above is formatted with one decimal, any dot replaced by a
                    // comma, and " %" appended.
                    labelAktivitaetWert.setText(dto.getAktivitaet() + " / 300");
                    labelFahrgastzufriedenheitWert.setText(dto.getFahrgastzufriedenheit() + " / 200");
                    labelPuenktlichkeitWert.setText(dto.getPuenktlichkeit() + " / 100");
                    labelSchichtausfaelleWert.setText(dto.getSchichtausfaelle() + " / 100");

                    // Days and weeks start from the adjusted calendar, months from the current
                    // one. The calendar is then stepped backwards once per row, so index 0 of each
                    // list is labelled with the latest period.
                    Calendar kalender = SessionState.getAdjustedCalendar();
                    if (art == 2) {
                        kalender = SessionState.getCurrentCalendar();
                    }

                    // Populate account balance table
                    for (int i = 0; i < dto.getKontostand().size(); i++) {
                        switch (art) {
                            case 0:
                                tabelleKontostand.getItems().add(
                                        new ValueRow(DateTimeUtils.formatDate(kalender), dto.getKontostand().get(i))
                                );
                                // Stepping back 24 hours moves one day. Three entries starting on
                                // a given day are labelled that day, the day before, and the day
                                // before that.
                                kalender.add(Calendar.HOUR_OF_DAY, -24);
                                break;
                            case 1:
                                // Week rows read as the calendar-week label, a space, the week
                                // number passed through padNumber, three spaces, and the calendar
                                // year.
                                tabelleKontostand.getItems().add(
                                        new ValueRow(
                                                LocalizedStrings.calendarWeekLabel() + " " +
                                                        Formatter.padNumber(String.valueOf(kalender.get(Calendar.WEEK_OF_YEAR))) +
                                                        "   " + kalender.get(Calendar.YEAR),
                                                dto.getKontostand().get(i)
                                        )
                                );
                                kalender.add(Calendar.WEEK_OF_YEAR, -1);
                                break;
                            case 2:
                                // Calendar.MONTH counts from 0, so 1 is added to pass a month
                                // number from 1 to 12 to getMonthNameById.
                                tabelleKontostand.getItems().add(
                                        new ValueRow(
                                                BbsMain.getMonthNameById((byte) (kalender.get(Calendar.MONTH) + 1)) +
                                                        " " + kalender.get(Calendar.YEAR),
                                                dto.getKontostand().get(i)
                                        )
                                );
                                kalender.add(Calendar.MONTH, -1);
                                break;
                        }
                    }

                    // Populate revenue table
                    kalender = SessionState.getAdjustedCalendar();
                    // The start calendar is requested from SessionState again before the revenue
                    // rows, with the same day/week versus month choice as above.
                    if (art == 2) {
                        kalender = SessionState.getCurrentCalendar();
                    }

                    // Same three-way labelling as the balance table, applied to the revenue list.
                    for (int i = 0; i < dto.getUmsatz().size(); i++) {
                        switch (art) {
                            case 0:
                                tabelleUmsatz.getItems().add(
                                        new ValueRow(DateTimeUtils.formatDate(kalender), dto.getUmsatz().get(i))
                                );
                                kalender.add(Calendar.HOUR_OF_DAY, -24);
                                break;
                            case 1:
                                tabelleUmsatz.getItems().add(
                                        new ValueRow(
                                                LocalizedStrings.calendarWeekLabel() + " " +
                                                        Formatter.padNumber(String.valueOf(kalender.get(Calendar.WEEK_OF_YEAR))) +
                                                        "   " + kalender.get(Calendar.YEAR),
                                                dto.getUmsatz().get(i)
                                        )
                                );
                                kalender.add(Calendar.WEEK_OF_YEAR, -1);
                                break;
                            case 2:
                                tabelleUmsatz.getItems().add(
                                        new ValueRow(
                                                BbsMain.getMonthNameById((byte) (kalender.get(Calendar.MONTH) + 1)) +
                                                        " " + kalender.get(Calendar.YEAR),
                                                dto.getUmsatz().get(i)
                                        )
                                );
                                kalender.add(Calendar.MONTH, -1);
                                break;
                        }
                    }

                    // Populate expenses table
                    kalender = SessionState.getAdjustedCalendar();
                    // The start calendar is requested again before the expense rows, as for the
                    // other two tables.
                    if (art == 2) {
                        kalender = SessionState.getCurrentCalendar();
                    }

                    // Same labelling once more, for the expense list.
                    for (int i = 0; i < dto.getAusgaben().size(); i++) {
                        switch (art) {
                            case 0:
                                tabelleAusgaben.getItems().add(
                                        new ValueRow(DateTimeUtils.formatDate(kalender), dto.getAusgaben().get(i))
                                );
                                kalender.add(Calendar.HOUR_OF_DAY, -24);
                                break;
                            case 1:
                                tabelleAusgaben.getItems().add(
                                        new ValueRow(
                                                LocalizedStrings.calendarWeekLabel() + " " +
                                                        Formatter.padNumber(String.valueOf(kalender.get(Calendar.WEEK_OF_YEAR))) +
                                                        "   " + kalender.get(Calendar.YEAR),
                                                dto.getAusgaben().get(i)
                                        )
                                );
                                kalender.add(Calendar.WEEK_OF_YEAR, -1);
                                break;
                            case 2:
                                tabelleAusgaben.getItems().add(
                                        new ValueRow(
                                                BbsMain.getMonthNameById((byte) (kalender.get(Calendar.MONTH) + 1)) +
                                                        " " + kalender.get(Calendar.YEAR),
                                                dto.getAusgaben().get(i)
                                        )
                                );
                                kalender.add(Calendar.MONTH, -1);
                                break;
                        }
                    }

                    // Create account balance series
                    XYChart.Series<String, Number> seriesKontostand = new XYChart.Series<>();
                    seriesKontostand.setName(LocalizedStrings.getAccountBalanceLabel());
                    // tag is reused by all three series loops below.
                    int tag;

                    // Points are added from the last list entry to the first, so the chart runs
                    // from oldest to newest. The x labels are the negated index: a list of three
                    // gives "-2", "-1", "0", with "0" the latest period.
                    for (int i = dto.getKontostand().size() - 1; i >= 0; i--) {
                        tag = -i;
                        seriesKontostand.getData().add(new XYChart.Data<>(String.valueOf(tag), dto.getKontostand().get(i)));
                    }

                    // Create revenue series
                    XYChart.Series<String, Number> seriesUmsatz = new XYChart.Series<>();
                    seriesUmsatz.setName(LocalizedStrings.revenueLabel());

                    // Same oldest-to-newest order and negated-index labels as the balance series.
                    for (int i = dto.getUmsatz().size() - 1; i >= 0; i--) {
                        tag = -i;
                        seriesUmsatz.getData().add(new XYChart.Data<>(String.valueOf(tag), dto.getUmsatz().get(i)));
                    }

                    // Create expenses series
                    XYChart.Series<String, Number> seriesAusgaben = new XYChart.Series<>();
                    seriesAusgaben.setName(LocalizedStrings.expenses());

                    // Same ordering again for expenses.
                    for (int i = dto.getAusgaben().size() - 1; i >= 0; i--) {
                        tag = -i;
                        seriesAusgaben.getData().add(new XYChart.Data<>(String.valueOf(tag), dto.getAusgaben().get(i)));
                    }

                    // Create tiles
                    Tile kontostandTile = TileBuilder.create()
                            .skinType(Tile.SkinType.SMOOTHED_CHART)
                            .title(LocalizedStrings.getAccountBalanceLabel())
                            .series(seriesKontostand)
                            .prefSize(775, 200)
                            .build();

                    // All three tiles share the same skin and preferred size of 775 by 200; each
                    // goes into its own row box below.
                    Tile umsatzTile = TileBuilder.create()
                            .skinType(Tile.SkinType.SMOOTHED_CHART)
                            .title(LocalizedStrings.revenueLabel())
                            .series(seriesUmsatz)
                            .prefSize(775, 200)
                            .build();

                    Tile ausgabenTile = TileBuilder.create()
                            .skinType(Tile.SkinType.SMOOTHED_CHART)
                            .title(LocalizedStrings.expenses())
                            .series(seriesAusgaben)
                            .prefSize(775, 200)
                            .build();

                    // The three boxes were emptied before the request was sent.
                    hbox1.getChildren().add(kontostandTile);
                    hbox2.getChildren().add(umsatzTile);
                    hbox3.getChildren().add(ausgabenTile);
                });
            } catch (Exception e) {
                // Reached for exceptions thrown by the server call; errors while building the UI
                // inside runLater are not caught here, since that code runs later on another
                // thread.
                DialogHelper.showConnectionError();
            } finally {
                // Runs on the background thread right after the update is queued or the error
                // shown, so the form is re-enabled in both outcomes.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Static counter shared by every ValueRow of every controller instance. It is never reset, so
     * time-label ids keep rising across refreshes.
     */
    private static int nextLabelId = 1;

    /**
     * Opens the company ranking form. The button that leads here is hidden for a local company in
     * initialize.
     */
    @FXML
    private void alleBetriebeVergleich(ActionEvent event) {
        FormManager.getInstance().showForm("multiplayer.chef/RanglisteBetriebsbewertung");
    }

    /**
     * Inner, non-static class, so rows can only be created through an instance of this controller.
     * Each row holds two Label cells rather than raw values.
     */
    public class ValueRow implements Tabellenklasse {
        private Label zeit;
        private Label wert;

        public ValueRow(String zeitStr, int wertInt) {
            this.zeit = new Label(zeitStr);
            // Within one table the rows are added consecutively, newest period first, so a smaller
            // time id there means a later period.
            this.zeit.setId(String.valueOf(nextLabelId++));
            this.wert = new Label(Formatter.formatNumber(wertInt, 0) + " €");
            // The value id is the unformatted amount, while the visible text is the amount with no
            // decimals and " €" appended.
            this.wert.setId(String.valueOf(wertInt));
        }

        /**
         * Accessor names match the "zeit" and "wert" column properties set in initialize.
         */
        public Label getZeit() {
            return zeit;
        }

        public void setZeit(Label zeit) {
            this.zeit = zeit;
        }

        public Label getWert() {
            return wert;
        }

        public void setWert(Label wert) {
            this.wert = wert;
        }
    }
}
