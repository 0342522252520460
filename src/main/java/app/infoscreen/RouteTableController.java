/*
 * Fills a table with the routes of the current hof file, read line by line from SessionState. A
 * "[infosystem_trip]" header creates an entry holding line, route and destination code. The next
 * "[infosystem_busstop_list]" supplies that entry's first and last stop and adds it to the table,
 * so each trip must come before its stop list. Rows are sorted by line, then route.
 */
package app.infoscreen;

import app.text.LocalizedStrings;
import beldeno.FileUtils;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.SessionState;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;

import os.system.Tabellenklasse;

/**
 * FXML controller for the route table window; all loading happens once in initialize.
 */
public class RouteTableController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private TableView<RouteEntry> tabelle;
    @FXML
    private TableColumn spalteLinie, spalteRoute, spalteStart, spalteZiel, spalteZielcode;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        if (AppSettings.getDarkMode()) {
            BbsMain.applyDarkTheme(form);
        }

        // Each property name matches a getter of RouteEntry (getLinie, getRoute, ...), which is
        // where the column values are read from.
        FormManager.getInstance().setColumnProperty(spalteLinie, "linie");
        FormManager.getInstance().setColumnProperty(spalteRoute, "route");
        FormManager.getInstance().setColumnProperty(spalteStart, "start");
        FormManager.getInstance().setColumnProperty(spalteZielcode, "zielcode");
        FormManager.getInstance().setColumnProperty(spalteZiel, "ziel");

        FormManager.getInstance().disableColumnReordering(tabelle);

        setColumnTitles();

        loadRoutes();
    }

    private void setColumnTitles() {
        spalteLinie.setText(LocalizedStrings.getLineLabel());
        spalteRoute.setText(LocalizedStrings.routeLabel());
        spalteStart.setText(LocalizedStrings.getStartButtonLabel());
        spalteZiel.setText(LocalizedStrings.destinationLabel());
        spalteZielcode.setText(LocalizedStrings.destinationCodeLabel());
    }

    private void loadRoutes() {
        tabelle.getItems().clear();
        ObservableList<RouteEntry> data = FXCollections.observableArrayList();

        RouteEntry ibisCode = null;
        List<String> hofDatei = FileUtils.readLines(SessionState.getHofFile().getPath());
        for (int i = 0; i < hofDatei.size(); i++) {
            // The trip's next line, with tabs removed, holds line and route run together: the last
            // two characters are the route and the rest the line, e.g. "10502" gives line "105"
            // and route "02". Three lines below the header is the destination code.
            if (hofDatei.get(i).startsWith("[infosystem_trip]")) {
                String s = hofDatei.get(i + 1).replace("\t", "");
                String linie = s.substring(0, s.length() - 2);
                String route = s.substring(s.length() - 2);
                int zielcode = Integer.parseInt(hofDatei.get(i + 3).replace("\t", ""));
                try {
                    // A numeric line is stored as an Integer so it sorts numerically (2 before
                    // 10); any other line stays a String.
                    int linieInt = Integer.parseInt(linie);
                    ibisCode = new RouteEntry<>(linieInt, route, zielcode);
                } catch (Exception e) {
                    ibisCode = new RouteEntry<>(linie, route, zielcode);
                }
            }
            if (hofDatei.get(i).startsWith("[infosystem_busstop_list]")) {
                try {
                    // The line after the header gives the stop count n, the next one the first
                    // stop, and line i + n + 1 the last; e.g. n = 3 reads stops at i+2 and i+4. If
                    // no trip came before, ibisCode is null and the resulting exception is only
                    // logged.
                    int zahl = Integer.parseInt(hofDatei.get(i + 1).replace("\t", ""));
                    String start = hofDatei.get(i + 2).replace("\t", "");
                    String ziel = hofDatei.get(i + zahl + 1).replace("\t", "");
                    ibisCode.setStart(start);
                    ibisCode.setZiel(ziel);
                    data.add(ibisCode);
                } catch (Exception e) {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
                }
            }
        }
        tabelle.setItems(data);
        // Sorting by line first, then route, once the items are set.
        tabelle.getSortOrder().add(spalteLinie);
        tabelle.getSortOrder().add(spalteRoute);
    }

    /**
     * One table row; T is Integer or String depending on whether the line parses as a number.
     * Start and destination stay null until a stop list is read.
     */
    public class RouteEntry<T> implements Tabellenklasse {

        private T linie;
        private String route;
        private String start, ziel;
        private int zielcode;

        private RouteEntry(T linie, String route, int zielcode) {
            this.linie = linie;
            this.route = route;
            this.zielcode = zielcode;
        }

        public T getLinie() {
            return linie;
        }

        public void setLinie(T linie) {
            this.linie = linie;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getZiel() {
            return ziel;
        }

        public void setZiel(String ziel) {
            this.ziel = ziel;
        }

        public int getZielcode() {
            return zielcode;
        }

        public void setZielcode(int zielcode) {
            this.zielcode = zielcode;
        }
    }
}
