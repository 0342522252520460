/*
 * Shows a support table of the companies fetched from the server and filters it locally with eight
 * text fields. initialize binds the columns to CompanyRow properties and restores the filter texts
 * and the insolvent checkbox from static fields, so they survive reopening the form. It then
 * registers listeners that store each new text and call refreshTable, and finally calls
 * loadCompanies. loadCompanies fetches the list off the JavaFX thread into betriebe and hands the
 * redisplay back to that thread, while refreshTable rebuilds the rows from betriebe on every
 * filter change without contacting the server. Each CompanyRow carries buttons that either switch
 * the session into support mode at that company's computer or open a compensation popup.
 */
package ui.support;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.stage.StageStyle;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;

import system.BbsMain;
import system.SessionState;
import system.Tabellenklasse;

import app.bus.DepotController;

import rallevel.BetriebDTOFuerChef;
import rallevel.BetriebDTOFuerMitarbeiter;
import rallevel.BetriebPto;

/**
 * FXML Controller class
 *
 */
public class CompanyListController implements Initializable {
    
    /**
     * Filled from the server in loadCompanies; refreshTable walks it, so it starts empty until the
     * first load succeeds.
     */
    private List<BetriebPto> betriebe = Collections.emptyList();
    
    /**
     * Static, so the choice survives the controller being recreated; initialize copies it into the
     * checkbox, and loadCompanies sends the checkbox state with the request, so this flag decides
     * whether insolvent companies are fetched at all, unlike the text filters, which only act
     * locally.
     */
    public static boolean insolventeZeigen = false;
    
    /**
     * Last text of each filter field, kept static for the same reason; initialize writes them back
     * into the fields before attaching the listeners, so restoring them does not trigger extra
     * refreshTable calls.
     */
    public static String filterId = "";
    public static String filterName = "";
    public static String filterSprache = "";
    public static String filterGruendung = "";
    public static String filterUnsichtbar = "";
    public static String filterLokal = "";
    public static String filterPrivat = "";
    public static String filterInsolvent = "";
    
    @FXML
    private AnchorPane form;
    @FXML
    private TextField textfieldId;
    @FXML
    private TextField textfieldName;
    @FXML
    private TextField textfieldSprache;
    @FXML
    private TextField textfieldGruendung;
    @FXML
    private TextField textfieldUnsichtbar;
    @FXML
    private TextField textfieldLokal;
    @FXML
    private TextField textfieldPrivat;
    @FXML
    private TextField textfieldInsolvent;
    @FXML
    private TableView<CompanyRow> tabelle;
    @FXML
    private TableColumn spalteId;
    @FXML
    private TableColumn spalteName;
    @FXML
    private TableColumn spalteSprache;
    @FXML
    private TableColumn spalteGruendung;
    @FXML
    private TableColumn spalteUnsichtbar;
    @FXML
    private TableColumn spalteLokalerBetrieb;
    @FXML
    private TableColumn spaltePrivaterBetrieb;
    @FXML
    private TableColumn spalteEventpunkte;
    @FXML
    private TableColumn spalteGold;
    @FXML
    private TableColumn spalteInsolvent;
    @FXML
    private TableColumn spalteComputer;
    @FXML
    private CheckBox checkboxInsolvent;
    @FXML
    private Label labelErgebnisse;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes(form);
        // An empty label replaces the table's default placeholder, so an empty result shows a
        // blank table.
        tabelle.setPlaceholder(new Label(""));
        FormManager.getInstance().disableColumnReordering(tabelle);
        // The names correspond to CompanyRow's getters, e.g. lokal to isLokal and computer to
        // getComputer.
        FormManager.getInstance().setColumnProperty(spalteId, "id");
        FormManager.getInstance().setColumnProperty(spalteName, "name");
        FormManager.getInstance().setColumnProperty(spalteSprache, "sprache");
        FormManager.getInstance().setColumnProperty(spalteGruendung, "gruendung");
        FormManager.getInstance().setColumnProperty(spalteUnsichtbar, "unsichtbar");
        FormManager.getInstance().setColumnProperty(spalteLokalerBetrieb, "lokal");
        FormManager.getInstance().setColumnProperty(spaltePrivaterBetrieb, "privat");
        FormManager.getInstance().setColumnProperty(spalteEventpunkte, "eventPunkte");
        FormManager.getInstance().setColumnProperty(spalteGold, "gold");
        FormManager.getInstance().setColumnProperty(spalteInsolvent, "insolvent");
        FormManager.getInstance().setColumnProperty(spalteComputer, "computer");

        // These columns hold Labels whose text is formatted for display while their id carries the
        // raw number (set in CompanyRow), which is what this comparator is paired with.
        spalteEventpunkte.setComparator(new Comparators.LabelNumericIdComparator());
        spalteGold.setComparator(new Comparators.LabelNumericIdComparator());
        spalteGruendung.setComparator(new Comparators.LabelNumericIdComparator());

        textfieldId.setText(filterId);
        textfieldName.setText(filterName);
        textfieldSprache.setText(filterSprache);
        textfieldGruendung.setText(filterGruendung);
        textfieldUnsichtbar.setText(filterUnsichtbar);
        textfieldLokal.setText(filterLokal);
        textfieldPrivat.setText(filterPrivat);
        textfieldInsolvent.setText(filterInsolvent);
        checkboxInsolvent.setSelected(insolventeZeigen);
        
        //Bei Änderungen in den Such-Feldern, filtere die Daten
        textfieldId.textProperty().addListener((observable, oldValue, newValue) -> {
            // Each listener stores the new text in its static field before refreshing;
            // refreshTable itself reads the text fields, not these static fields.
            filterId = newValue;
            refreshTable();
        });
        textfieldName.textProperty().addListener((observable, oldValue, newValue) -> {
            filterName = newValue;
            refreshTable();
        });
        textfieldSprache.textProperty().addListener((observable, oldValue, newValue) -> {
            filterSprache = newValue;
            refreshTable();
        });
        textfieldGruendung.textProperty().addListener((observable, oldValue, newValue) -> {
            filterGruendung = newValue;
            refreshTable();
        });
        textfieldUnsichtbar.textProperty().addListener((observable, oldValue, newValue) -> {
            filterUnsichtbar = newValue;
            refreshTable();
        });
        textfieldLokal.textProperty().addListener((observable, oldValue, newValue) -> {
            filterLokal = newValue;
            refreshTable();
        });
        textfieldPrivat.textProperty().addListener((observable, oldValue, newValue) -> {
            filterPrivat = newValue;
            refreshTable();
        });
        textfieldInsolvent.textProperty().addListener((observable, oldValue, newValue) -> {
            filterInsolvent = newValue;
            refreshTable();
        });
        
        // Loading comes last so the restored filter texts are already in place when the first
        // refreshTable runs.
        loadCompanies();
    }
    
    /**
     * Lädt Betriebe vom Server
     */
    private void loadCompanies() {
        // The form stays disabled until the finally block in the thread re-enables it, whether or
        // not the fetch succeeds.
        form.setDisable(true);
        
        // Clearing right away leaves the table empty while the request is running.
        tabelle.getItems().clear();
        new Thread(() -> {
            try {
                // Runs on the background thread; if it throws, betriebe keeps its previous list
                // and only the connection error dialog is shown.
                betriebe = BbsMain.getPsms().getAlleBetriebe(SessionState.getDeviceId(), checkboxInsolvent.isSelected());

                // Table changes are made on the JavaFX application thread, hence runLater.
                Platform.runLater(() -> {
                    refreshTable();
                    
                    // Adds the id column to the sort order once the rows are in place.
                    tabelle.getSortOrder().add(spalteId);
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }
    
    /**
     * Aktualisiert die Tabelle mit den aktuellen Daten
     */
    private void refreshTable() {
        // Rows are rebuilt from betriebe on every call, so a filter change never needs the server;
        // a company must pass all eight filters, as the nesting is a plain AND.
        tabelle.getItems().clear();
        // Both counters count matches, but only i caps how many rows are added. For example, 1500
        // matches give 1000 rows and the label "Angezeigte Ergebnisse: 1000 / 1500", while 40
        // matches give "Angezeigte Ergebnisse: 40".
        int i = 0;
        int ergebnisse = 0;
        for (BetriebPto betrieb : betriebe) {
            // The row is built before filtering because the founding-date filter compares against
            // its formatted label text rather than the raw value.
            CompanyRow row = new CompanyRow(betrieb);
            if (matchesFilter(betrieb.getId(), textfieldId)) {
                if (matchesFilter(betrieb.getName(), textfieldName)) {
                    if (matchesFilter(betrieb.getSprache(), textfieldSprache)) {
                        if (matchesFilter(row.getGruendung().getText(), textfieldGruendung)) {
                            if (matchesFilter(betrieb.isUnsichtbar(), textfieldUnsichtbar)) {
                                if (matchesFilter(betrieb.isLokal(), textfieldLokal)) {
                                    if (matchesFilter(betrieb.isPrivat(), textfieldPrivat)) {
                                        if (matchesFilter(betrieb.isInsolvent(), textfieldInsolvent)) {
                                            ergebnisse++;
                                            if (++i <= 1000) {
                                                tabelle.getItems().add(row);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        labelErgebnisse.setText("Angezeigte Ergebnisse: " + tabelle.getItems().size());
        // At exactly 1000 matches the total is appended as well, giving "1000 / 1000".
        if (i >= 1000) {
            labelErgebnisse.setText(labelErgebnisse.getText() + " / " + ergebnisse);
        }
    }
    
    /**
     * Substring match on the text "true" or "false": "ru" keeps only true values, while "e" keeps
     * both; an empty field matches everything.
     */
    private boolean matchesFilter(boolean bool, TextField textfield) {
        return String.valueOf(bool).contains(textfield.getText()) || textfield.getText().isEmpty();
    }
    /**
     * Substring match on the decimal digits, so "12" matches ids 12, 120 and 312.
     */
    private boolean matchesFilter(int integer, TextField textfield) {
        return String.valueOf(integer).contains(textfield.getText()) || textfield.getText().isEmpty();
    }
    /**
     * Case-insensitive substring match, so "bus" matches "Stadtbus".
     */
    private boolean matchesFilter(String string, TextField textfield) {
        return string.toLowerCase().contains(textfield.getText().toLowerCase()) || textfield.getText().isEmpty();
    }    
    
    @FXML
    void checkboxAktualisieren(ActionEvent event) {
        // Reloads from the server instead of refiltering, because whether insolvent companies are
        // included is part of the server request.
        insolventeZeigen = checkboxInsolvent.isSelected();
        loadCompanies();
    }

    @FXML
    void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("support/SupportUebersicht");
    }
    
    // <editor-fold defaultstate="collapsed" desc="Table row class">
    public class CompanyRow implements Tabellenklasse {
        private int id;
        private String name;
        private String sprache;
        private Label gruendung;
        private boolean unsichtbar;
        private boolean lokal;
        private boolean privat;
        private Label eventPunkte;
        private Label gold;
        private boolean insolvent;
        private HBox computer = new HBox();
        
        public CompanyRow(BetriebPto betrieb) {
            this.id = betrieb.getId();
            this.name = betrieb.getName();
            this.sprache = betrieb.getSprache();
            // The text is the formatted date and the id keeps the raw value, so the column sorts
            // by the value rather than by the text.
            this.gruendung = new Label(DateTimeUtils.formatDateTime(betrieb.getGruendung()));
            this.gruendung.setId(String.valueOf(betrieb.getGruendung()));
            this.unsichtbar = betrieb.isUnsichtbar();
            this.lokal = betrieb.isLokal();
            this.privat = betrieb.isPrivat();
            // Formatted with zero decimals; the raw count goes into the id.
            this.eventPunkte = new Label(Formatter.formatNumber(betrieb.getEventPunkte(), 0));
            this.eventPunkte.setId(String.valueOf(betrieb.getEventPunkte()));
            // getGold is compared against the current time in milliseconds: a later value shows
            // "true", otherwise "false", while the raw value stays in the id for sorting.
            this.gold = new Label(betrieb.getGold() > System.currentTimeMillis() ? "true" : "false");
            this.gold.setId(String.valueOf(betrieb.getGold()));
            this.insolvent = betrieb.isInsolvent();
            
            Button computer = new Button("Computer öffnen");
            computer.setStyle("-fx-padding: 2 2 2 2");
            computer.setOnAction((event) -> {
                // The form stays disabled while the session state is switched, and the finally
                // block re-enables it even if loading career details fails.
                form.setDisable(true);
                new Thread(() -> {
                    try {
                        // Career details are fetched only if the session has none yet, and before
                        // any support-mode flag is set, so a failed fetch jumps to the catch with
                        // the session flags untouched and no form shown.
                        if (SessionState.getCareerDetails() == null) {
                            SessionState.setCareerDetails(BbsMain.getActiveBbs().getMKarriere(SessionState.getDeviceId()));
                        }
                        // Points the session at this company in support mode, with no employee or
                        // chief company data, multiplayer mode and depot 1, then opens the chief
                        // computer form on the JavaFX thread.
                        SessionState.setCompanyId(betrieb.getId());
                        SessionState.setPlayerAtPc(true);
                        SessionState.setSupportMode(true);
                        SessionState.setSupportModeUser(false);
                        SessionState.setEmployeeCompany((BetriebDTOFuerMitarbeiter)null);
                        SessionState.setChiefCompany((BetriebDTOFuerChef)null);
                        SessionState.setGameMode(SessionState.MODE_MULTIPLAYER);
                        DepotController.setDepotNumber((byte) 1);
                        Platform.runLater(() -> {
                            FormManager.getInstance().showForm("multiplayer.chef/ChefComputer");
                        });
                    } catch (Exception e) {
                        DialogHelper.showConnectionError();
                    } finally {
                        BbsMain.enableForm(form);
                    }
                }).start();
                // The log call runs on its own thread next to the switch, with type 1 and the
                // company id, and does not depend on whether the switch succeeds.
                new Thread(() -> {
                    BbsMain.getPsms().addLog(SessionState.getDeviceId(), (byte) 1, betrieb.getId());
                }).start();
            });
            
            Button entschaedigung = new Button("Entschädigung");
            entschaedigung.setStyle("-fx-padding: 2 2 2 2");
            entschaedigung.setOnAction((event) -> {
                // The presets are written before the popup stage is created.
                CompensationController.presetType = 0;
                CompensationController.presetEntityId = betrieb.getId();
                FormManager.getInstance().centerStage(FormManager.getInstance().createPopupStage("support/EntschaedigungBeantragen", false, StageStyle.DECORATED));
            });
            
            // Both buttons share one HBox, which the computer column displays.
            this.computer.getChildren().addAll(computer, entschaedigung);
            this.computer.setSpacing(5);
        }
        
        public int getId() {
            return id;
        }
        
        public void setId(int id) {
            this.id = id;
        }
        
        public String getName() {
            return name;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public String getSprache() {
            return sprache;
        }
        
        public void setSprache(String sprache) {
            this.sprache = sprache;
        }
        
        public Label getGruendung() {
            return gruendung;
        }
        
        public void setGruendung(Label gruendung) {
            this.gruendung = gruendung;
        }
        
        public boolean isUnsichtbar() {
            return unsichtbar;
        }
        
        public void setUnsichtbar(boolean unsichtbar) {
            this.unsichtbar = unsichtbar;
        }
        
        public boolean isLokal() {
            return lokal;
        }
        
        public void setLokal(boolean lokal) {
            this.lokal = lokal;
        }
        
        public boolean isPrivat() {
            return privat;
        }
        
        public void setPrivat(boolean privat) {
            this.privat = privat;
        }
        
        public Label getEventPunkte() {
            return eventPunkte;
        }
        
        public void setEventPunkte(Label eventPunkte) {
            this.eventPunkte = eventPunkte;
        }
        
        public boolean isInsolvent() {
            return insolvent;
        }
        
        public void setInsolvent(boolean insolvent) {
            this.insolvent = insolvent;
        }
        
        public HBox getComputer() {
            return computer;
        }
        
        public void setComputer(HBox computer) {
            this.computer = computer;
        }

        public Label getGold() {
            return gold;
        }

        public void setGold(Label gold) {
            this.gold = gold;
        }
    }
    // </editor-fold>  
}
