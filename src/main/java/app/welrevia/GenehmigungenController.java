package app.welrevia;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.FormManager;
import os.system.Tabellenklasse;
import rallevel.Genehmigung;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * Controller of multiplayer.mitarbeiter/Genehmigungen: the map and bus permits of the career.
 */
public class GenehmigungenController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private TableView<PermitRow> tabelle;
    @FXML
    private TableColumn spalteArt, spalteBezeichnung, spalteZeit;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes(form);
        BbsMain.showForm(form, LocalizedStrings.getPermissionsLabel(), "multiplayer.mitarbeiter/MitarbeiterComputer");
        FormManager.getInstance().setColumnProperty(spalteArt, "art");
        FormManager.getInstance().setColumnProperty(spalteBezeichnung, "bezeichnung");
        FormManager.getInstance().setColumnProperty(spalteZeit, "zeit");
        FormManager.getInstance().disableColumnReordering(tabelle);
        spalteArt.setText(LocalizedStrings.getTypeLabel());
        spalteBezeichnung.setText(LocalizedStrings.getNameLabel());
        spalteZeit.setText(LocalizedStrings.getDateLabel());
        tabelle.setPlaceholder(new Label(""));
        for (Genehmigung genehmigung : SessionState.getCareerDetails().getGenehmigungen()) {
            tabelle.getItems().add(new PermitRow(genehmigung));
        }
    }

    /** One row per permit: art 0 is a map, 1 a bus. */
    public class PermitRow implements Tabellenklasse {

        private final String art;
        private final String bezeichnung;
        private final String zeit;

        public PermitRow(Genehmigung genehmigung) {
            art = genehmigung.getArt() == 0 ? LocalizedStrings.getMapLabel() : LocalizedStrings.getBusLabel();
            bezeichnung = genehmigung.getBezeichnung();
            zeit = genehmigung.getZeit() == null ? "" : DateTimeUtils.formatDateTime(genehmigung.getZeit().toGregorianCalendar());
        }

        public String getArt() {
            return art;
        }

        public String getBezeichnung() {
            return bezeichnung;
        }

        public String getZeit() {
            return zeit;
        }
    }
}
