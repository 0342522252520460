/*
 * Shows one user's company relationships in a popup table. Both inputs arrive through static
 * fields, which the account search's "Betriebe" button fills before creating this form, and
 * initialize reads them straight away. Each row's button replaces every company-search filter so
 * that only that company's name is filtered, then switches to the company search form.
 */
package ui.support;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;

import beldeno.FormManager;

import system.Tabellenklasse;

import rallevel.Betriebsverhaeltnis;

public class UserBetriebsverhaeltnisseController implements Initializable {

    /**
     * These fields are never cleared here, so they keep the previous user's data until the caller
     * overwrites them.
     */
    public static List<Betriebsverhaeltnis> betriebsverhaeltnisse;
    public static String username;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUsername;
    @FXML
    private TableView<BetriebsverhaeltnisRow> tabelle;
    @FXML
    private TableColumn spalteBetrieb;
    @FXML
    private TableColumn spalteBezeichnung;
    @FXML
    private TableColumn spalteEntlassen;
    @FXML
    private TableColumn spalteEntlassungsgrund;
    @FXML
    private TableColumn spalteInsolvent;
    @FXML
    private TableColumn spalteLokalerBetrieb;

    /**
     * Rows are built from the static list on every load. An empty list leaves the table showing
     * the blank placeholder label.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        tabelle.setPlaceholder(new Label(""));
        labelUsername.setText(username);

        tabelle.getItems().clear();
        for (Betriebsverhaeltnis betriebsverhaeltnis : betriebsverhaeltnisse) tabelle.getItems().add(new BetriebsverhaeltnisRow(betriebsverhaeltnis));

        FormManager.getInstance().disableColumnReordering(tabelle);
        FormManager.getInstance().setColumnProperty(spalteBetrieb, "betrieb");
        FormManager.getInstance().setColumnProperty(spalteBezeichnung, "bezeichnung");
        FormManager.getInstance().setColumnProperty(spalteEntlassen, "entlassen");
        FormManager.getInstance().setColumnProperty(spalteEntlassungsgrund, "entlassungsgrund");
        FormManager.getInstance().setColumnProperty(spalteInsolvent, "insolvent");
        FormManager.getInstance().setColumnProperty(spalteLokalerBetrieb, "lokalerBetrieb");
    }

    public class BetriebsverhaeltnisRow implements Tabellenklasse {

        /**
         * The company cell holds a name label followed by a button that opens the company search.
         */
        private HBox betrieb = new HBox();
        private String bezeichnung;
        private boolean entlassen;
        private String entlassungsgrund = "";
        private boolean insolvent;
        private boolean lokalerBetrieb;

        public BetriebsverhaeltnisRow(Betriebsverhaeltnis betriebsverhaeltnis) {
            Label label = new Label(betriebsverhaeltnis.getBetriebsname());
            Button button = new Button("Anzeigen");
            button.setStyle("-fx-padding: 2 2 2 2");
            // Every filter except the name is set to empty, so filters from an earlier company
            // search cannot narrow the result. insolventeZeigen takes this company's own
            // insolvency flag.
            button.setOnAction((ActionEvent action) -> {
                CompanyListController.insolventeZeigen = betriebsverhaeltnis.isInsolvent();
                CompanyListController.filterId = "";
                CompanyListController.filterName = betriebsverhaeltnis.getBetriebsname();
                CompanyListController.filterSprache = "";
                CompanyListController.filterGruendung = "";
                CompanyListController.filterUnsichtbar = "";
                CompanyListController.filterLokal = "";
                CompanyListController.filterPrivat = "";
                CompanyListController.filterInsolvent = "";
                FormManager.getInstance().showForm("support/BetriebSuche");
            });
            betrieb.getChildren().addAll(label, button);
            betrieb.setSpacing(20);
            betrieb.setAlignment(Pos.CENTER_LEFT);
            // For a dismissed entry whose designation is "X", the row shows "Mitarbeiter" with "X"
            // as the dismissal reason; otherwise the reason keeps its "" initial value.
            bezeichnung = betriebsverhaeltnis.getBezeichnung();
            entlassen = betriebsverhaeltnis.isEntlassen();
            // For dismissed employees the designation carries the dismissal reason
            if (entlassen) {
                bezeichnung = "Mitarbeiter";
                entlassungsgrund = betriebsverhaeltnis.getBezeichnung();
            }
            insolvent = betriebsverhaeltnis.isInsolvent();
            lokalerBetrieb = betriebsverhaeltnis.isLokalerBetrieb();
        }

        public HBox getBetrieb() {
            return betrieb;
        }

        public void setBetrieb(HBox betrieb) {
            this.betrieb = betrieb;
        }

        public String getBezeichnung() {
            return bezeichnung;
        }

        public void setBezeichnung(String bezeichnung) {
            this.bezeichnung = bezeichnung;
        }

        public boolean isEntlassen() {
            return entlassen;
        }

        public void setEntlassen(boolean entlassen) {
            this.entlassen = entlassen;
        }

        public String getEntlassungsgrund() {
            return entlassungsgrund;
        }

        public void setEntlassungsgrund(String entlassungsgrund) {
            this.entlassungsgrund = entlassungsgrund;
        }

        public boolean isInsolvent() {
            return insolvent;
        }

        public void setInsolvent(boolean insolvent) {
            this.insolvent = insolvent;
        }

        public boolean isLokalerBetrieb() {
            return lokalerBetrieb;
        }

        public void setLokalerBetrieb(boolean lokalerBetrieb) {
            this.lokalerBetrieb = lokalerBetrieb;
        }

    }

}
