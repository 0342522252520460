/*
 * Shows a sortable table comparing company ratings fetched through BbsMain.getActiveBbs().
 * initialize styles and shows the form, binds each column by property name to CompanyRatingRow,
 * installs comparators and sets the headers, then calls loadRatings. loadRatings locks the form
 * and fetches the DTO list on a background thread. It then hands the list to the JavaFX thread,
 * where each BetriebBewertungDto becomes one CompanyRatingRow and the table is sorted by the
 * rating column. CompanyRatingRow turns raw scores into display nodes: grade texts for reading and
 * digit-only node ids that keep the exact values.
 */
package app.disposition;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import app.multiplayer.JobApplicationController;

import app.text.LocalizedStrings;

import beldeno.Comparators;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.Rights;
import system.Tabellenklasse;

import rallevel.BetriebBewertungDto;

public class CompanyRatingController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private TableView<CompanyRatingRow> tabelle;
    @FXML
    private TableColumn spalteName;
    @FXML
    private TableColumn spalteAbzeichen;
    @FXML
    private TableColumn spalteArt;
    @FXML
    private TableColumn spalteAktivitaet;
    @FXML
    private TableColumn spaltePuenktlichkeit;
    @FXML
    private TableColumn spalteFahrgastzufriedenheit;
    @FXML
    private TableColumn spalteBewertung;
    @FXML
    private TableColumn spalteWeitereFaktoren;
    @FXML
    private Label label;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {

        // Standard-Methoden zum Anzeigen und zum Stylen einer Form.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes((Pane) form);
        // The right checked here only changes the third argument of showForm; form and title are
        // the same in both branches.
        if (Rights.hasRight((byte) 55)) {
            BbsMain.showForm(form, LocalizedStrings.compareAllCompaniesLabel(), "multiplayer.chef/Statistiken");
        } else {
            BbsMain.showForm(form, LocalizedStrings.compareAllCompaniesLabel(), "multiplayer.chef/ChefComputer");
        }

        // Spalten sortierbar machen.
        FormManager.getInstance().disableColumnReordering(tabelle);
        // Each property string matches a getter of CompanyRatingRow, e.g. "puenktlichkeit" and
        // getPuenktlichkeit, so the two have to be renamed together.
        FormManager.getInstance().setColumnProperty(spalteName, "name");
        FormManager.getInstance().setColumnProperty(spalteAbzeichen, "abzeichen");
        FormManager.getInstance().setColumnProperty(spalteArt, "art");
        FormManager.getInstance().setColumnProperty(spalteAktivitaet, "aktivitaet");
        FormManager.getInstance().setColumnProperty(spaltePuenktlichkeit, "puenktlichkeit");
        FormManager.getInstance().setColumnProperty(spalteFahrgastzufriedenheit, "fahrgastzufriedenheit");
        FormManager.getInstance().setColumnProperty(spalteWeitereFaktoren, "weitereFaktoren");
        FormManager.getInstance().setColumnProperty(spalteBewertung, "bewertung");
        // The row constructor gives these cell nodes digit-only ids (badge count, activity level,
        // scores scaled by 10,000), except the name box, whose id is the company name without
        // spaces. spalteArt holds plain Strings and keeps the column's default ordering.
        spalteName.setComparator(new Comparators.NodeIdComparator());
        spalteAbzeichen.setComparator(new Comparators.NodeNumericIdComparator());
        spalteAktivitaet.setComparator(new Comparators.LabelNumericIdComparator());
        spaltePuenktlichkeit.setComparator(new Comparators.LabelNumericIdComparator());
        spalteFahrgastzufriedenheit.setComparator(new Comparators.LabelNumericIdComparator());
        spalteWeitereFaktoren.setComparator(new Comparators.LabelNumericIdComparator());
        spalteBewertung.setComparator(new Comparators.LabelNumericIdComparator());

        // Alles Generische ist erledigt. Jetzt kommt der Kram, den wir für diese
        // Forma individuell brauchen.
        //
        // Spaltenbeschriftungen
        fillColumnHeaders();

        // Bewertungen aus der Cloud laden.
        loadRatings();
    }

    // Spaltentitel setzen. 
    private void fillColumnHeaders() {
        spalteName.setText(LocalizedStrings.name());
        spalteArt.setText(LocalizedStrings.getTypeLabel());
        // Each score header gets a second line with a point count: 300 for activity, 100 each for
        // punctuality and passenger satisfaction, 250 for the other factors.
        spalteAktivitaet.setText(LocalizedStrings.getActivityLabel() + "\n(300 " + LocalizedStrings.points() + ")");
        spaltePuenktlichkeit.setText(LocalizedStrings.getPunctualityLabel() + "\n(100 " + LocalizedStrings.points() + ")");
        spalteFahrgastzufriedenheit.setText(LocalizedStrings.getPassengerSatisfaction() + "\n(100 " + LocalizedStrings.points() + ")");
        spalteWeitereFaktoren.setText(LocalizedStrings.getOtherFactorsLabel() + "\n(250 " + LocalizedStrings.points() + ")");
        spalteBewertung.setText(LocalizedStrings.getRatingLabel2());
        label.setText(LocalizedStrings.getOtherFactorsFootnote());
    }

    // Bewertungen aus der Cloud laden und im Bildschirm anzeigen.
    private void loadRatings() {
        // Erstmal sperren, weil der Aufruf evtl. etwas dauert.
        form.setDisable(true);
        // Clearing first means a failed fetch leaves an empty table instead of rows from an
        // earlier load.
        tabelle.getItems().clear();

        // Dann die Bewertungen der Betriebe laden.
        new Thread(() -> {
            try {
                // Runs off the JavaFX thread so a slow call does not block the UI; if it throws,
                // runLater is never queued and no rows are added.
                List<BetriebBewertungDto> liste = BbsMain.getActiveBbs().betriebsbewertungenVergleich();
                // Table items and sort order belong to the JavaFX application thread, so the rows,
                // which create Labels and HBoxes, are built and added here.
                Platform.runLater(() -> {
                    for (BetriebBewertungDto dto : liste) {
                        tabelle.getItems().add(new CompanyRatingRow(dto));
                    }
                    // Adding the rating column to the sort order only after all rows are in sorts
                    // the table by it, using the comparator set in initialize.
                    tabelle.getSortOrder().add(spalteBewertung);
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                // Re-enables the form on both the success and the failure path, undoing
                // setDisable(true) above.
                BbsMain.enableForm(form);
            }
        }).start();

    }

    // Diese Klasse enthält der Reihenfolge nach alle Spalten der Tabelle.
    public class CompanyRatingRow implements Tabellenklasse {

        /**
         * name and abzeichen are created here and filled by the constructor; the Label fields stay
         * null until the constructor assigns them.
         */
        private HBox name = new HBox();
        private HBox abzeichen = new HBox();
        private String art;
        private Label aktivitaet;
        private Label puenktlichkeit;
        private Label fahrgastzufriedenheit;
        private Label weitereFaktoren;
        private Label bewertung;

        public CompanyRatingRow(BetriebBewertungDto dto) {
            name.setSpacing(2);
            name.setAlignment(Pos.CENTER_LEFT);
            // Die ID dient zum Sortieren, daher ohne Klammern und Leerzeichen.
            String idName = dto.getName().replace('[', ' ').replace('(', ' ');
            // Example: "Bus [Nord]" becomes "Bus  Nord]" after the two replace calls and
            // "BusNord]" here; only opening brackets and parentheses are turned into spaces before
            // every space is removed.
            name.setId(idName.replaceAll(" ", ""));
            // The gold icon goes into the name box before the name Label, which is appended only
            // after the badge loop, so the icon sits left of the name.
            if (dto.isGold()) {
                Label label = new Label("");
                FormManager.getInstance().loadLabeledImageSized(label, "badge-gold", 22, 22, 256, 256);
                name.getChildren().add(label);
            }
            abzeichen.setSpacing(1);
            abzeichen.setAlignment(Pos.CENTER);
            // The id is the badge count, e.g. three badges give "3", so the key reflects how many
            // badges a company has, not which ones.
            abzeichen.setId(String.valueOf(dto.getAbzeichen().size()));
            for (int abzeichenId : dto.getAbzeichen()) {
                JobApplicationController.addBadge(abzeichenId, abzeichen, 16, 22);
            }

            name.getChildren().add(new Label(dto.getName()));
            if (dto.isPrivat()) {
                art = LocalizedStrings.getPrivateLabel();
            } else {
                art = LocalizedStrings.getPublicLabel();
            }
            // Only levels 0 to 4 are mapped; the setId call right after dereferences aktivitaet,
            // so the DTO's activity has to stay in that range.
            switch (dto.getAktivitaet()) {
                case 0 ->
                    aktivitaet = new Label(LocalizedStrings.getNoneLabel2());
                case 1 ->
                    aktivitaet = new Label(LocalizedStrings.getLowLabel());
                case 2 ->
                    aktivitaet = new Label(LocalizedStrings.getNormalLabel());
                case 3 ->
                    aktivitaet = new Label(LocalizedStrings.getHighLabel());
                case 4 ->
                    aktivitaet = new Label(LocalizedStrings.veryHigh());
            }
            aktivitaet.setId(String.valueOf(dto.getAktivitaet()));
            // Grading starts at excellent and each lower bound that passes overrides it, so the
            // last passing check wins: 95 stays excellent, 80 becomes above average, 50 ends as
            // below average (it fails < 46), 20 ends as insufficient.
            String puenktlichkeitText = LocalizedStrings.getExcellentLabel();
            if (dto.getPuenktlichkeit() < 91) {
                puenktlichkeitText = LocalizedStrings.getAboveAverageLabel();
            }
            if (dto.getPuenktlichkeit() < 76) {
                puenktlichkeitText = LocalizedStrings.getAverageLabel();
            }
            if (dto.getPuenktlichkeit() < 61) {
                puenktlichkeitText = LocalizedStrings.getBelowAverageLabel();
            }
            if (dto.getPuenktlichkeit() < 46) {
                puenktlichkeitText = LocalizedStrings.getPoorLabel();
            }
            if (dto.getPuenktlichkeit() < 31) {
                puenktlichkeitText = LocalizedStrings.getInsufficientLabel();
            }
            puenktlichkeit = new Label(puenktlichkeitText);
            // Scaling by 10,000 before rounding keeps four decimal places in the integer id, e.g.
            // 72.35 gives "723500", so rows with the same grade text still have distinct keys.
            puenktlichkeit.setId(String.valueOf(Math.round(dto.getPuenktlichkeit() * 10_000)));
            String fahrgastzufriedenheitText = LocalizedStrings.getExcellentLabel();
            if (dto.getFahrgastzufriedenheit() < 91) {
                fahrgastzufriedenheitText = LocalizedStrings.getAboveAverageLabel();
            }
            if (dto.getFahrgastzufriedenheit() < 76) {
                fahrgastzufriedenheitText = LocalizedStrings.getAverageLabel();
            }
            if (dto.getFahrgastzufriedenheit() < 61) {
                fahrgastzufriedenheitText = LocalizedStrings.getBelowAverageLabel();
            }
            if (dto.getFahrgastzufriedenheit() < 46) {
                fahrgastzufriedenheitText = LocalizedStrings.getPoorLabel();
            }
            if (dto.getFahrgastzufriedenheit() < 31) {
                fahrgastzufriedenheitText = LocalizedStrings.getInsufficientLabel();
            }
            fahrgastzufriedenheit = new Label(fahrgastzufriedenheitText);
            fahrgastzufriedenheit.setId(String.valueOf(Math.round(dto.getFahrgastzufriedenheit() * 10_000)));
            // Other factors use bands 50 apart: 231 and above is excellent, 150 ends as average
            // (it fails < 131), 100 as below average, below 31 insufficient.
            String weitereFaktorenText = LocalizedStrings.getExcellentLabel();
            if (dto.getWeitereFaktoren() < 231) {
                weitereFaktorenText = LocalizedStrings.getAboveAverageLabel();
            }
            if (dto.getWeitereFaktoren() < 181) {
                weitereFaktorenText = LocalizedStrings.getAverageLabel();
            }
            if (dto.getWeitereFaktoren() < 131) {
                weitereFaktorenText = LocalizedStrings.getBelowAverageLabel();
            }
            if (dto.getWeitereFaktoren() < 81) {
                weitereFaktorenText = LocalizedStrings.getPoorLabel();
            }
            if (dto.getWeitereFaktoren() < 31) {
                weitereFaktorenText = LocalizedStrings.getInsufficientLabel();
            }
            weitereFaktoren = new Label(weitereFaktorenText);
            weitereFaktoren.setId(String.valueOf(Math.round(dto.getWeitereFaktoren() * 10_000)));
            // The text is the Formatter output with a percent sign in a large bold font, while the
            // id holds the value scaled by 10,000 (87.5 gives "875000") for the sort started in
            // loadRatings.
            bewertung = new Label(Formatter.formatNumber(dto.getBewertung(), 2) + " %");
            bewertung.setId(String.valueOf(Math.round(dto.getBewertung() * 10_000)));
            bewertung.setFont(Font.font("System", FontWeight.BOLD, 20));
        }

        /**
         * Getters serve the property names passed to setColumnProperty; a setter swaps the node in
         * a cell, and the replacement only has a sort key if it carries its own id.
         */
        public HBox getName() {
            return name;
        }

        public void setName(HBox name) {
            this.name = name;
        }

        public String getArt() {
            return art;
        }

        public void setArt(String art) {
            this.art = art;
        }

        public Label getAktivitaet() {
            return aktivitaet;
        }

        public void setAktivitaet(Label aktivitaet) {
            this.aktivitaet = aktivitaet;
        }

        public Label getPuenktlichkeit() {
            return puenktlichkeit;
        }

        public void setPuenktlichkeit(Label puenktlichkeit) {
            this.puenktlichkeit = puenktlichkeit;
        }

        public Label getFahrgastzufriedenheit() {
            return fahrgastzufriedenheit;
        }

        public void setFahrgastzufriedenheit(Label fahrgastzufriedenheit) {
            this.fahrgastzufriedenheit = fahrgastzufriedenheit;
        }

        public Label getBewertung() {
            return bewertung;
        }

        public void setBewertung(Label bewertung) {
            this.bewertung = bewertung;
        }

        public Label getWeitereFaktoren() {
            return weitereFaktoren;
        }

        public void setWeitereFaktoren(Label weitereFaktoren) {
            this.weitereFaktoren = weitereFaktoren;
        }

        public HBox getAbzeichen() {
            return abzeichen;
        }

        public void setAbzeichen(HBox abzeichen) {
            this.abzeichen = abzeichen;
        }
    }
}
