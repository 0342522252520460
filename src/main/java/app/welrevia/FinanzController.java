/*
 * Shows account balance, revenue and expenses for the current player by day, week or month, each
 * as a table with the newest period first and as a smoothed chart tile. initialize sets up the
 * three tables and their headers and then calls aktualisieren, which the FXML layout can also
 * call, presumably from the radio buttons. aktualisieren reads the selected period, disables and
 * clears the form, and fetches one StatistikDto on a background thread. It then queues all table
 * and chart updates to the FX thread. Row labels get ids from a static counter that every
 * FinanzZeile shares.
 */
package app.welrevia;

import java.net.URL;
import java.util.Calendar;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import eu.hansolo.tilesfx.Tile;
import eu.hansolo.tilesfx.TileBuilder;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.Tabellenklasse;

import app.text.LocalizedStrings;

import rallevel.StatistikDto;

public class FinanzController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private HBox hbox;
    @FXML
    private RadioButton radioButtonTage;
    @FXML
    private ToggleGroup group;
    @FXML
    private RadioButton radioButtonWochen;
    @FXML
    private RadioButton radioButtonMonate;
    @FXML
    private VBox vbox;
    @FXML
    private TableView<FinanzZeile> tabelleKontostand;
    @FXML
    private TableColumn spalteZeitKontostand;
    @FXML
    private TableColumn spalteWertKontostand;
    @FXML
    private HBox hbox1;
    @FXML
    private TableView<FinanzZeile> tabelleUmsatz;
    @FXML
    private TableColumn spalteZeitUmsatz;
    @FXML
    private TableColumn spalteWertUmsatz;
    @FXML
    private HBox hbox2;
    @FXML
    private TableView<FinanzZeile> tabelleAusgaben;
    @FXML
    private TableColumn spalteZeitAusgaben;
    @FXML
    private TableColumn spalteWertAusgaben;
    @FXML
    private HBox hbox3;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes((Pane) form);
        BbsMain.showForm(form, LocalizedStrings.getStatisticsLabel(), "multiplayer.mitarbeiter/MitarbeiterFinanzen");

        // These property names match the FinanzZeile getters getZeit and getWert, the same in all
        // three tables.
        FormManager.getInstance().setColumnProperty(spalteZeitKontostand, "zeit");
        FormManager.getInstance().setColumnProperty(spalteWertKontostand, "wert");
        FormManager.getInstance().disableColumnReordering(tabelleKontostand);
        // The cells hold Label objects rather than plain values, and FinanzZeile puts a number
        // into each Label's id. The same comparator is therefore set on both columns of every
        // table.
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

        // setHeaders must run first because it sets the value-column headers, while aktualisieren
        // only sets the time-column headers.
        setHeaders();
        aktualisieren();
    }

    private void setHeaders() {
        radioButtonTage.setText(LocalizedStrings.getDaysLabel2());
        radioButtonWochen.setText(LocalizedStrings.getWeeksLabel());
        radioButtonMonate.setText(LocalizedStrings.getMonthsLabel());
        spalteWertKontostand.setText(LocalizedStrings.getAccountBalanceLabel());
        spalteWertUmsatz.setText(LocalizedStrings.getRevenue());
        spalteWertAusgaben.setText(LocalizedStrings.expenses());
    }

    /**
     * Wochen is checked before Monate, and anything else falls through to days. If no radio button
     * is selected, the days view is loaded.
     */
    @FXML
    private void aktualisieren() {
        // 0 = Tage, 1 = Wochen, 2 = Monate
        final byte art;
        if (radioButtonWochen.isSelected()) {
            spalteZeitKontostand.setText(LocalizedStrings.getWeekLabel());
            spalteZeitUmsatz.setText(LocalizedStrings.getWeekLabel());
            spalteZeitAusgaben.setText(LocalizedStrings.getWeekLabel());
            art = 1;
        }
        else if (radioButtonMonate.isSelected()) {
            spalteZeitKontostand.setText(LocalizedStrings.getMonthLabel());
            spalteZeitUmsatz.setText(LocalizedStrings.getMonthLabel());
            spalteZeitAusgaben.setText(LocalizedStrings.getMonthLabel());
            art = 2;
        }
        else {
            spalteZeitKontostand.setText(LocalizedStrings.getDayLabel());
            spalteZeitUmsatz.setText(LocalizedStrings.getDayLabel());
            spalteZeitAusgaben.setText(LocalizedStrings.getDayLabel());
            art = 0;
        }

        // Disabling the form disables all its controls, so no second reload can start while this
        // one is in flight. The finally block below undoes it.
        form.setDisable(true);
        // The old tiles and rows must be removed here, because the background work only appends.
        // Without this, a reload would stack new data under the old.
        hbox1.getChildren().clear();
        hbox2.getChildren().clear();
        hbox3.getChildren().clear();
        tabelleKontostand.getItems().clear();
        tabelleUmsatz.getItems().clear();
        tabelleAusgaben.getItems().clear();

        // The server call runs off the FX thread so the window stays responsive. Every change to a
        // node is wrapped in Platform.runLater.
        new Thread(() -> {
            try {
                StatistikDto dto = BbsMain.getActiveBbs().getStatistiken(art, 0L, SessionState.getDeviceId());
                // All node changes happen inside this runnable, because JavaFX nodes may only be
                // touched on the FX thread.
                Platform.runLater(() -> {
                    // The calendar starts at the current period and steps back one period for each
                    // entry. Entry 0 is therefore the current period and entry i is i periods ago;
                    // for example, three daily values label today, yesterday and the day before.
                    Calendar calendar = SessionState.getAdjustedCalendar();
                    for (int i = 0; i < dto.getKontostand().size(); i++) {
                        switch (art) {
                            case 0:
                                tabelleKontostand.getItems().add(new FinanzZeile(DateTimeUtils.formatDate(calendar), dto.getKontostand().get(i)));
                                // This steps back exactly 24 hours to reach the previous day's
                                // date.
                                calendar.add(Calendar.HOUR_OF_DAY, -24);
                                break;
                            case 1:
                                // The label is the localized week word, the padded week number,
                                // three spaces and the calendar year. After it, the calendar steps
                                // back one week, so week 10 is followed by week 9.
                                tabelleKontostand.getItems().add(new FinanzZeile(LocalizedStrings.calendarWeekLabel() + " " + Formatter.padNumber(String.valueOf(calendar.get(Calendar.WEEK_OF_YEAR))) + "   " + calendar.get(Calendar.YEAR), dto.getKontostand().get(i)));
                                calendar.add(Calendar.WEEK_OF_YEAR, -1);
                                break;
                            case 2:
                                // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12 for
                                // getMonthNameById; for example, MONTH 0 becomes 1.
                                tabelleKontostand.getItems().add(new FinanzZeile(BbsMain.getMonthNameById((byte) (calendar.get(Calendar.MONTH) + 1)) + " " + calendar.get(Calendar.YEAR), dto.getKontostand().get(i)));
                                // Stepping back from a 31st clamps to the last day of the shorter
                                // month, for example March 31 to the end of February. The month
                                // and year labels stay correct.
                                calendar.add(Calendar.MONTH, -1);
                                break;
                        }
                    }
                    // The calendar is reset for each table so that revenue starts at the current
                    // period again. Without the reset, its labels would carry on from where the
                    // balance rows stopped.
                    calendar = SessionState.getAdjustedCalendar();
                    for (int i = 0; i < dto.getUmsatz().size(); i++) {
                        switch (art) {
                            case 0:
                                tabelleUmsatz.getItems().add(new FinanzZeile(DateTimeUtils.formatDate(calendar), dto.getUmsatz().get(i)));
                                calendar.add(Calendar.HOUR_OF_DAY, -24);
                                break;
                            case 1:
                                tabelleUmsatz.getItems().add(new FinanzZeile(LocalizedStrings.calendarWeekLabel() + " " + Formatter.padNumber(String.valueOf(calendar.get(Calendar.WEEK_OF_YEAR))) + "   " + calendar.get(Calendar.YEAR), dto.getUmsatz().get(i)));
                                calendar.add(Calendar.WEEK_OF_YEAR, -1);
                                break;
                            case 2:
                                tabelleUmsatz.getItems().add(new FinanzZeile(BbsMain.getMonthNameById((byte) (calendar.get(Calendar.MONTH) + 1)) + " " + calendar.get(Calendar.YEAR), dto.getUmsatz().get(i)));
                                calendar.add(Calendar.MONTH, -1);
                                break;
                        }
                    }
                    // This reset likewise makes the expense rows begin at the current period.
                    calendar = SessionState.getAdjustedCalendar();
                    for (int i = 0; i < dto.getAusgaben().size(); i++) {
                        switch (art) {
                            case 0:
                                tabelleAusgaben.getItems().add(new FinanzZeile(DateTimeUtils.formatDate(calendar), dto.getAusgaben().get(i)));
                                calendar.add(Calendar.HOUR_OF_DAY, -24);
                                break;
                            case 1:
                                tabelleAusgaben.getItems().add(new FinanzZeile(LocalizedStrings.calendarWeekLabel() + " " + Formatter.padNumber(String.valueOf(calendar.get(Calendar.WEEK_OF_YEAR))) + "   " + calendar.get(Calendar.YEAR), dto.getAusgaben().get(i)));
                                calendar.add(Calendar.WEEK_OF_YEAR, -1);
                                break;
                            case 2:
                                tabelleAusgaben.getItems().add(new FinanzZeile(BbsMain.getMonthNameById((byte) (calendar.get(Calendar.MONTH) + 1)) + " " + calendar.get(Calendar.YEAR), dto.getAusgaben().get(i)));
                                calendar.add(Calendar.MONTH, -1);
                                break;
                        }
                    }

                    // The chart loops run from the last entry down to 0, so the oldest period is
                    // plotted first and the current one last. The category label is -index; for
                    // three values the x-axis reads "-2", "-1", "0", where 0 is the current
                    // period.
                    XYChart.Series<String, Number> seriesKontostand = new XYChart.Series<>();
                    seriesKontostand.setName(LocalizedStrings.getAccountBalanceLabel());
                    // index is declared once and reused by all three chart loops.
                    int index;
                    for (index = dto.getKontostand().size() - 1; index >= 0; index--) {
                        int tag = -index;
                        seriesKontostand.getData().add(new XYChart.Data<String, Number>(String.valueOf(tag), dto.getKontostand().get(index)));
                    }

                    XYChart.Series<String, Number> seriesUmsatz = new XYChart.Series<>();
                    seriesUmsatz.setName(LocalizedStrings.getRevenue());
                    for (index = dto.getUmsatz().size() - 1; index >= 0; index--) {
                        int tag = -index;
                        seriesUmsatz.getData().add(new XYChart.Data<String, Number>(String.valueOf(tag), dto.getUmsatz().get(index)));
                    }

                    XYChart.Series<String, Number> seriesAusgaben = new XYChart.Series<>();
                    seriesAusgaben.setName(LocalizedStrings.expenses());
                    for (index = dto.getAusgaben().size() - 1; index >= 0; index--) {
                        int tag = -index;
                        seriesAusgaben.getData().add(new XYChart.Data<String, Number>(String.valueOf(tag), dto.getAusgaben().get(index)));
                    }
                    // Each tile uses the SMOOTHED_CHART skin, is sized 775 by 200 and holds
                    // exactly one series. Each is placed alone in the HBox that was cleared
                    // earlier.
                    Tile kontostandTile = TileBuilder.create().skinType(Tile.SkinType.SMOOTHED_CHART).title(LocalizedStrings.getAccountBalanceLabel()).series(new XYChart.Series[]{seriesKontostand}).prefSize(775, 200).build();
                    Tile umsatzTile = TileBuilder.create().skinType(Tile.SkinType.SMOOTHED_CHART).title(LocalizedStrings.getRevenue()).series(new XYChart.Series[]{seriesUmsatz}).prefSize(775, 200).build();
                    Tile ausgabenTile = TileBuilder.create().skinType(Tile.SkinType.SMOOTHED_CHART).title(LocalizedStrings.expenses()).series(new XYChart.Series[]{seriesAusgaben}).prefSize(775, 200).build();
                    hbox1.getChildren().add(kontostandTile);
                    hbox2.getChildren().add(umsatzTile);
                    hbox3.getChildren().add(ausgabenTile);
                });
            }
            catch (Exception ex) {
                DialogHelper.showConnectionError();
            }
            finally {
                // This runs on the background thread as soon as the UI update has been queued,
                // which may be before the rows and tiles actually appear.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * nextId is static and never reset, so it counts across all tables, reloads and controller
     * instances. It only increases; since rows are created on the FX thread, the increments happen
     * on one thread.
     */
    private static int nextId = 1;

    /**
     * One table row, holding a period label and a value label.
     */
    public class FinanzZeile implements Tabellenklasse {

        private Label zeit;
        private Label wert;

        public FinanzZeile(String zeit, int wert) {
            this.zeit = new Label(zeit);
            // Within one table the rows are created newest-first, so the ids rise in insertion
            // order, and ordering by them gives back the newest-first sequence.
            this.zeit.setId(String.valueOf(nextId++));
            // The visible text is the amount formatted with 0 decimal places plus " €". The id
            // keeps the raw int; for example, wert 1234 gets the id "1234".
            this.wert = new Label(Formatter.formatNumber(wert, 0) + " €");
            this.wert.setId(String.valueOf(wert));
        }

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
