/*
 * Shows one employee's statistics per map plus an activity chart, for the employee chosen through
 * the static setters. Callers run setMitarbeiterId and setUsername before the form loads, because
 * initialize puts username into the title and loadStatistics sends mitarbeiterId with the
 * session's company and device ids. loadStatistics disables the form and fetches both lists on a
 * background thread. On the JavaFX thread it then fills the table with EmployeeStatisticRow
 * objects, sorts by map and adds a chart Tile to hbox. EmployeeStatisticRow turns counts into
 * display text and digit ids.
 */
package app.disposition;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;

import app.text.LocalizedStrings;

import eu.hansolo.tilesfx.Tile;
import eu.hansolo.tilesfx.TileBuilder;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.Rights;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.KarteMitarbeiterStatistik;

public class EmployeeStatisticsController implements Initializable {

    /**
     * Static, so the value is shared by every instance and must be set before the controller is
     * created; 0 and the empty string are the defaults when no setter has run.
     */
    private static long mitarbeiterId = 0;
    private static String username = "";
    @FXML
    private AnchorPane form;
    @FXML
    private VBox vbox;
    @FXML
    private TableView<EmployeeStatisticRow> tabelle;
    @FXML
    private TableColumn spalteKarte;
    @FXML
    private TableColumn spalteAngenommeneFahrten;
    @FXML
    private TableColumn spalteAbgebrocheneFahrten;
    @FXML
    private TableColumn spalteAbgeschlosseneFahrten;
    @FXML
    private TableColumn spaltePuenktlichkeit;
    @FXML
    private TableColumn spalteUnfaelle;
    @FXML
    private TableColumn spalteVerletzteFussgaenger;
    @FXML
    private TableColumn spalteLetzteFahrt;
    @FXML
    private HBox hbox;
    @FXML
    private TableColumn spalteUmsatz;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {

        // Standard-Methoden zum Anzeigen und zum Stylen einer Form.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes((Pane) form);
        // username is read only here, so with the default "" the title ends in a trailing space.
        BbsMain.showForm(form, LocalizedStrings.getStatisticsLabel() + " " + username, "multiplayer.chef/Personal");

        // Spalten sortierbar machen.
        FormManager.getInstance().setColumnProperty(spalteKarte, "kartenname");
        // Property strings match the EmployeeStatisticRow getters, e.g. "umsatzFuerDenBetrieb" and
        // getUmsatzFuerDenBetrieb; the two have to be renamed together.
        FormManager.getInstance().setColumnProperty(spalteUmsatz, "umsatzFuerDenBetrieb");
        FormManager.getInstance().setColumnProperty(spalteAngenommeneFahrten, "angenommeneFahrten");
        FormManager.getInstance().setColumnProperty(spalteAbgebrocheneFahrten, "abgebrocheneFahrten");
        FormManager.getInstance().setColumnProperty(spalteAbgeschlosseneFahrten, "abgeschlosseneFahrten");
        FormManager.getInstance().setColumnProperty(spaltePuenktlichkeit, "puenktlichkeit");
        FormManager.getInstance().setColumnProperty(spalteUnfaelle, "unfaelle");
        FormManager.getInstance().setColumnProperty(spalteVerletzteFussgaenger, "verletzteFussgaenger");
        FormManager.getInstance().setColumnProperty(spalteLetzteFahrt, "letzteFahrt");
        FormManager.getInstance().disableColumnReordering(tabelle);
        // The Label columns are keyed by ids the row constructor sets. spaltePuenktlichkeit holds
        // Strings such as the formatted value plus " %", so its comparator receives that text.
        // Map, accepted journeys, crashes and injured pedestrians hold Strings or ints and keep
        // the default ordering.
        spalteUmsatz.setComparator(new Comparators.LabelNumericIdComparator());
        spalteAbgebrocheneFahrten.setComparator(new Comparators.LabelNumericIdComparator());
        spalteAbgeschlosseneFahrten.setComparator(new Comparators.LabelNumericIdComparator());
        spaltePuenktlichkeit.setComparator(new Comparators.DecimalPrefixComparator());
        spalteLetzteFahrt.setComparator(new Comparators.LabelNumericIdComparator());

        // Alles Generische ist erledigt. Jetzt kommt der Kram, den wir für diese
        // Forma individuell brauchen.
        //
        // Spaltenbeschriftungen
        fillColumnHeaders();

        // Statistiken aus der Cloud laden.
        loadStatistics();
    }

    // Spaltentitel setzen.
    private void fillColumnHeaders() {
        spalteKarte.setText(LocalizedStrings.getMapLabel());
        // Replacing each space with a line break stacks multi-word headers one word per line.
        spalteAngenommeneFahrten.setText(LocalizedStrings.getAcceptedJourneys().replace(" ", "\n"));
        spalteAbgebrocheneFahrten.setText(LocalizedStrings.getCanceledJourneys().replace(" ", "\n"));
        spalteAbgeschlosseneFahrten.setText(LocalizedStrings.getCompletedJourneys().replace(" ", "\n"));
        spaltePuenktlichkeit.setText(LocalizedStrings.getPunctualityLabel());
        spalteUnfaelle.setText(LocalizedStrings.getCrashes());
        spalteUmsatz.setText(LocalizedStrings.getCompanyRevenueLabel());
        spalteVerletzteFussgaenger.setText(LocalizedStrings.getInjuredPedestriansLabel().replace(" ", "\n"));
        spalteLetzteFahrt.setText(LocalizedStrings.getLastCompletedJourney().replace(" ", "\n"));
        // An empty Label replaces the table's default placeholder, so nothing is shown while
        // loading or when no rows arrive.
        tabelle.setPlaceholder(new Label(""));
    }

    // Statistiken aus der Cloud laden und im Bildschirm anzeigen.
    private void loadStatistics() {

        // Erstmal sperren, weil der Aufruf evtl. etwas dauert.
        form.setDisable(true);
        tabelle.getItems().clear();

        // Dann die Daten dieses Mitarbeiters laden.
        new Thread(() -> {
            // Both fetches share one try, so if the second throws after the first succeeded,
            // neither result is shown and only the connection-error dialog appears.
            try {
                // Tabellenstatistiken laden.
                List<KarteMitarbeiterStatistik> liste = BbsMain.getActiveBbs().mitarbeiterStatistiken(
                        mitarbeiterId, SessionState.getCompanyId(), SessionState.getDeviceId());
                // Mitarbeiteraktivitäten für Tile laden.
                List<Float> aktivitiaet = BbsMain.getActiveBbs().getMitarbeiterAktivitaet(
                        mitarbeiterId, SessionState.getCompanyId(), SessionState.getDeviceId());
                // Rows, the sort order and the Tile are created and attached on the JavaFX
                // application thread, as the scene graph requires.
                Platform.runLater(() -> {
                    for (KarteMitarbeiterStatistik karteMitarbeiterStatistik : liste) {
                        tabelle.getItems().add(new EmployeeStatisticRow(karteMitarbeiterStatistik));
                    }
                    // With the default String order, the total row, whose name starts with "###",
                    // sorts before names starting with letters or digits, because '#' has a lower
                    // code.
                    tabelle.getSortOrder().add(spalteKarte);
                    // Jetzt die Übersicht erstellen.
                    XYChart.Series<String, Number> series = new XYChart.Series<>();
                    // Without right 2 and without SessionState.hasPsmsSupport() the series stays
                    // empty; the tile is still built and added but plots no points.
                    if (Rights.hasRight((byte) 2) || SessionState.hasPsmsSupport()) {
                        series.setName(LocalizedStrings.getCoveredDistance() + " (km) / " + LocalizedStrings.getWeekLabel());
                        // Walking from the last index down to 0 adds points left to right with
                        // label -index: for 7 values the labels run "-6", "-5" and so on to "0",
                        // so element i is plotted at -i and element 0 comes last.
                        for (int index = aktivitiaet.size() - 1; index >= 0; index--) {
                            int tag = -index;
                            series.getData().add(new XYChart.Data<>(String.valueOf(tag), aktivitiaet.get(index)));
                        }
                    }
                    // The width is the table's width at the moment this block runs on the JavaFX
                    // thread; the height is fixed at 200.
                    Tile statistikTile = TileBuilder.create()
                            .skinType(Tile.SkinType.SMOOTHED_CHART)
                            .title(LocalizedStrings.getActivityLabel())
                            .series(series)
                            .description(LocalizedStrings.getDaysLabel2())
                            .prefSize(tabelle.getWidth(), 200)
                            .build();
                    hbox.getChildren().add(statistikTile);
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                // Re-enables the form whether the fetches succeeded or failed.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    // Setzt die ID des Mitarbeiters, dessen Statistiken hier angezeigt werden sollen.
    public static void setMitarbeiterId(long aMitarbeiterid) {
        // Read by loadStatistics during initialize, so it must be set before the form is loaded.
        mitarbeiterId = aMitarbeiterid;

    }

    // Diese Klasse enthält der Reihenfolge nach alle Spalten der Tabelle.
    public class EmployeeStatisticRow implements Tabellenklasse {

        private String kartenname;
        /**
         * Label fields start as empty Labels that the constructor fills in place; letzteFahrt
         * starts as "-", which stays when there is no timestamp.
         */
        private Label umsatzFuerDenBetrieb = new Label();
        private int angenommeneFahrten;
        private Label abgebrocheneFahrten = new Label();
        private Label abgeschlosseneFahrten = new Label();
        private String puenktlichkeit;
        private int unfaelle;
        private int verletzteFussgaenger;
        private Label letzteFahrt = new Label("-");

        public EmployeeStatisticRow(KarteMitarbeiterStatistik dto) {
            kartenname = dto.getKartenname();
            // Eine Zeile ohne Kartenname ist die Gesamtzeile.
            if (kartenname.isEmpty()) {
                // An empty map name marks the total row; the "###" prefix keeps it first under
                // ascending map sorting.
                kartenname = "### " + LocalizedStrings.getTotalLabel() + " ###";
            }
            umsatzFuerDenBetrieb.setText(Formatter.formatNumber(dto.getUmsatzFuerDenBetrieb(), 0) + " €");
            // The id is the raw revenue value, unformatted, while the text goes through Formatter
            // with zero as the second argument.
            umsatzFuerDenBetrieb.setId(String.valueOf(dto.getUmsatzFuerDenBetrieb()));
            angenommeneFahrten = dto.getAngenommeneFahrten();
            // Shares are float divisions by accepted journeys: 3 canceled of 20 gives 15.0, shown
            // under the count as a formatted percentage and stored as id 1500 (percent × 100,
            // rounded). With 0 accepted the result is NaN, or Infinity if the count is above 0,
            // and Math.round turns NaN into 0.
            float abgebrocheneFahrtenProzent = (dto.getAbgebrocheneFahrten() * 100f) / dto.getAngenommeneFahrten();
            abgebrocheneFahrten.setText(dto.getAbgebrocheneFahrten() + "\n(" + Formatter.formatNumber(abgebrocheneFahrtenProzent, 1) + " %)");
            abgebrocheneFahrten.setId(String.valueOf(Math.round(abgebrocheneFahrtenProzent * 100)));
            abgebrocheneFahrten.setTextAlignment(TextAlignment.CENTER);
            abgebrocheneFahrten.setAlignment(Pos.CENTER);
            // For example, 17 completed of 20 accepted gives 85.0 and id 8500, so the id holds the
            // share, not the count.
            float abgeschlosseneFahrtenProzent = (dto.getAbgeschlosseneFahrten() * 100f) / dto.getAngenommeneFahrten();
            abgeschlosseneFahrten.setText(dto.getAbgeschlosseneFahrten() + "\n(" + Formatter.formatNumber(abgeschlosseneFahrtenProzent, 1) + " %)");
            abgeschlosseneFahrten.setId(String.valueOf(Math.round(abgeschlosseneFahrtenProzent * 100)));
            abgeschlosseneFahrten.setTextAlignment(TextAlignment.CENTER);
            abgeschlosseneFahrten.setAlignment(Pos.CENTER);
            // Punctuality is kept only as text, with no id, so its column compares these strings.
            puenktlichkeit = Formatter.formatNumber(dto.getPuenktlichkeit(), 1) + " %";
            unfaelle = dto.getUnfaelle();
            verletzteFussgaenger = dto.getVerletzteFussgaenger();
            // Ohne gültigen Zeitstempel bleibt "-" stehen und die ID 0 dient zum Sortieren.
            if (dto.getLetzteFahrt() > 1) {
                // A timestamp above 1 replaces the default Label with a formatted one and keeps
                // the raw value as its id, so those rows get a numeric key above the "0" of rows
                // without a last journey.
                letzteFahrt = new Label(DateTimeUtils.formatDateTime(dto.getLetzteFahrt()));
                letzteFahrt.setId(String.valueOf(dto.getLetzteFahrt()));
            } else {
                letzteFahrt.setId("0");
            }
        }

        /**
         * Getters serve the property names passed to setColumnProperty in initialize; a setter
         * swaps the cell value without recomputing any id.
         */
        public String getKartenname() {
            return kartenname;
        }

        public void setKartenname(String kartenname) {
            this.kartenname = kartenname;
        }

        public String getPuenktlichkeit() {
            return puenktlichkeit;
        }

        public void setPuenktlichkeit(String puenktlichkeit) {
            this.puenktlichkeit = puenktlichkeit;
        }

        public int getUnfaelle() {
            return unfaelle;
        }

        public void setUnfaelle(int unfaelle) {
            this.unfaelle = unfaelle;
        }

        public int getVerletzteFussgaenger() {
            return verletzteFussgaenger;
        }

        public void setVerletzteFussgaenger(int verletzteFussgaenger) {
            this.verletzteFussgaenger = verletzteFussgaenger;
        }

        public Label getLetzteFahrt() {
            return letzteFahrt;
        }

        public void setLetzteFahrt(Label letzteFahrt) {
            this.letzteFahrt = letzteFahrt;
        }

        public int getAngenommeneFahrten() {
            return angenommeneFahrten;
        }

        public void setAngenommeneFahrten(int angenommeneFahrten) {
            this.angenommeneFahrten = angenommeneFahrten;
        }

        public Label getAbgebrocheneFahrten() {
            return abgebrocheneFahrten;
        }

        public void setAbgebrocheneFahrten(Label abgebrocheneFahrten) {
            this.abgebrocheneFahrten = abgebrocheneFahrten;
        }

        public Label getAbgeschlosseneFahrten() {
            return abgeschlosseneFahrten;
        }

        public void setAbgeschlosseneFahrten(Label abgeschlosseneFahrten) {
            this.abgeschlosseneFahrten = abgeschlosseneFahrten;
        }

        public Label getUmsatzFuerDenBetrieb() {
            return umsatzFuerDenBetrieb;
        }

        public void setUmsatzFuerDenBetrieb(Label umsatzFuerDenBetrieb) {
            this.umsatzFuerDenBetrieb = umsatzFuerDenBetrieb;
        }
    }

    // Anzuzeigenden Benutzername setzen.
    public static void setUsername(String aUsername) {
        // Only read when initialize builds the title, so calling this after the form is shown
        // leaves its title unchanged.
        username = aUsername;
    }
}
