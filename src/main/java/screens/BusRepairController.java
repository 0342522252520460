/*
 * Lists the damages of one bus and lets the player repair them one at a time for the current
 * singleplayer career. Another screen stores the bus through setCurrentBus, and initialize binds
 * the table columns, fills the headers and money label, and builds one RepairRow per damage, each
 * with its own repair button. A click sends the repair from a background thread, replaces the
 * stored bus with the one the service returns and rebuilds the table on the JavaFX thread. Cost
 * and duration start from a base value per damage type and are scaled by a percentage derived from
 * the bus name and damage type. Duration is further reduced by the career's repair bonus.
 */
package screens;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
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
import rallevel.Bus;
import rallevel.Schaden;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * FXML Controller class for BusRepair form
 *
 */
public class BusRepairController implements Initializable {

    /**
     * Repräsentiert eine Schadenszeile im Repairform.
     */
    public static class RepairRow implements Tabellenklasse {
        /**
         * Values are preformatted display strings, and each getter name matches one of the
         * property names passed to setColumnProperty in initialize; the reparieren field holds the
         * row's own repair button.
         */
        private String schaden;
        private String ursache;
        private String entstanden;
        private String reparaturkosten;
        private String dauer;
        private Button reparieren;

        /**
         * Erstellt eine neue Reparaturzeile mit den übergebenen Werten.
         * @param schaden 
         * @param ursache 
         * @param entstanden 
         * @param reparaturkosten 
         * @param dauer
         * @param reparieren 
         */
        public RepairRow(String schaden, String ursache, String entstanden, String reparaturkosten, String dauer, Button reparieren) {
            this.schaden = schaden;
            this.ursache = ursache;
            this.entstanden = entstanden;
            this.reparaturkosten = reparaturkosten;
            this.dauer = dauer;
            this.reparieren = reparieren;
        }

        public String getSchaden() {
            return schaden;
        }

        public void setSchaden(String schaden) {
            this.schaden = schaden;
        }

        public String getUrsache() {
            return ursache;
        }

        public void setUrsache(String ursache) {
            this.ursache = ursache;
        }

        public String getReparaturkosten() {
            return reparaturkosten;
        }

        public void setReparaturkosten(String reparaturkosten) {
            this.reparaturkosten = reparaturkosten;
        }

        public Button getReparieren() {
            return reparieren;
        }

        public void setReparieren(Button reparieren) {
            this.reparieren = reparieren;
        }

        public String getDauer() {
            return dauer;
        }

        public void setDauer(String dauer) {
            this.dauer = dauer;
        }
        
        public String getEntstanden() {
            return entstanden;
        }

        public void setEntstanden(String entstanden) {
            this.entstanden = entstanden;
        }
    }

    /**
     * Service that performs the repair in repairDamage.
     */
    private final BBS bbsService = BbsMain.getActiveBbs();
    /**
     * Bus being repaired; it must be set before the form loads because fillHeaders and
     * fillDamageTable dereference it, and repairDamage replaces it with the service's returned
     * copy.
     */
    private static Bus currentBus = null;
    
    @FXML private AnchorPane form;
    @FXML private Label labelBus;
    @FXML private Label labelGeld;
    @FXML private TableView<RepairRow> tabelle;
    @FXML private TableColumn spalteSchaden;
    @FXML private TableColumn spalteUrsache;
    @FXML private TableColumn spalteEntstanden;
    @FXML private TableColumn spalteReparaturkosten;
    @FXML private TableColumn spalteReparieren;
    @FXML private ImageView zurueckPfeil;
    @FXML private TableColumn spalteDauer;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().loadLabeledImage(labelGeld, "geld", 48, 48);
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        // Each column is bound by a property name equal to a RepairRow getter name, so these
        // strings must stay in step with those getters.
        FormManager.getInstance().setColumnProperty(spalteSchaden, "schaden");
        FormManager.getInstance().setColumnProperty(spalteUrsache, "ursache");
        FormManager.getInstance().setColumnProperty(spalteEntstanden, "entstanden");
        FormManager.getInstance().setColumnProperty(spalteReparaturkosten, "reparaturkosten");
        FormManager.getInstance().setColumnProperty(spalteDauer, "dauer");
        FormManager.getInstance().setColumnProperty(spalteReparieren, "reparieren");
        FormManager.getInstance().disableColumnReordering(tabelle);
        BbsMain.styleNodes((Pane) form);
        // Headers, money label and table are filled in that order; all of them read currentBus or
        // the career from SessionState.
        fillHeaders();
        updateMoneyLabel();
        fillDamageTable();
    }

    /**
     * Setzt den zu reparierenden Bus.
     * @param aBus 
     */
    public static void setCurrentBus(Bus aBus) {
        currentBus = aBus;
    }
    
    /**
     * Füllt die Kopfzeilen der Beschriftungen.
     */
    private void fillHeaders() {
        labelBus.setText(currentBus.getName());
        spalteSchaden.setText(LocalizedStrings.getDamageLabel());
        spalteUrsache.setText(LocalizedStrings.getReasonText());
        spalteEntstanden.setText(LocalizedStrings.getTimeText());
        spalteReparaturkosten.setText(LocalizedStrings.getCostsLabel());
        spalteDauer.setText(LocalizedStrings.getDurationLabel());
        // Placeholder shown in place of rows when the bus has no damages.
        tabelle.setPlaceholder(new Label(LocalizedStrings.getNoDamageMessage()));
    }
    
    /**
     * Aktualisiert die aktuelle Geldanzeige.
     */
    private void updateMoneyLabel() {
        labelGeld.setText(Formatter.formatNumber(SessionState.getCareer().getGeld(), 0) + " \u20ac");
    }
    
    /**
     * Füllt die Tabelle mit den Schäden, die der Bus aufweist.
     */
    private void fillDamageTable() {
        // Cleared first because this method also runs after each repair to rebuild the list.
        tabelle.getItems().clear();
        for (Schaden schaden : currentBus.getSchaeden()) {
            // Each button's handler captures its own Schaden, so a click repairs exactly that
            // row's damage.
            Button button = new Button(LocalizedStrings.repair());
            button.setOnAction(new EventHandler<ActionEvent>() {
                @Override
                public void handle(ActionEvent e) {
                    repairDamage(schaden);
                }
            });
            // Cost and duration are computed per row from the damage type; the time of the damage
            // is converted through a GregorianCalendar for formatting.
            tabelle.getItems().add(new RepairRow(
                BbsMain.getRepairName(schaden.getArt()),
                getCauseText(schaden.getUrsache()),
                DateTimeUtils.formatDateTime(schaden.getZeit().toGregorianCalendar()),
                String.valueOf(getRepairCost(schaden.getArt(), currentBus) + " \u20ac"),
                String.valueOf(getRepairDuration(schaden.getArt()) + " min"), button));
        }
    }
    
    /**
     * Führt die Reparatur eines Schadens durch.
     * @param schaden 
     */
    private void repairDamage(Schaden schaden) {
        // The form is disabled so no second repair can start while this one is in flight.
        form.setDisable(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The service returns the bus after the repair, and storing it in currentBus
                    // lets fillDamageTable show the damages as the service now reports them.
                    currentBus = bbsService.busReparierenSP2(SessionState.getCareer().getId(),
                          currentBus.getId(), schaden.getArt(), LocalizedStrings.getBusLabel() + " " + LocalizedStrings.getRepairLabel() + " " + BbsMain.getRepairName(schaden.getArt()));
                    // The table rebuild is queued on the JavaFX thread before the finally block's
                    // task, and queued tasks run in order, so the table is refreshed before the
                    // form is re-enabled.
                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                            fillDamageTable();
                        }
                    });
                } catch (Exception ex) {
                    // On failure, currentBus keeps its old value and the table is left as it was.
                    DialogHelper.showConnectionError();
                } finally {
                    // Runs after both success and failure: the money label is refreshed from
                    // SessionState and the form is re-enabled.
                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                            updateMoneyLabel();
                            form.setDisable(false);
                        }
                    });
                }
            }
        }).start();
    }
    
    /**
     * Berechnet, wie lange die Reparatur eines bestimmten Schadens dauert.
     * @param schadenID
     * @return 
     */
    private static int getRepairDuration(byte schadenID) {
        // Default of 30 minutes for any damage type not listed below.
        int result = 30;
        switch (schadenID) {
            case 1:
            case 2:
                result = 15;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                result = 7;
                break;
            case 7:
                result = 25;
                break;
            case 8:
                result = 90;
                break;
            case 9:
            case 10:
                result = 75;
                break;
            case 11:
                result = 6 * 60;
                break;
            case 12:
                result = 10 * 60;
                break;
        }
        // Uses the same name-based percentage as the cost, so a bus with dearer repairs also has
        // longer ones; it reads currentBus, not a parameter.
        result = scaleByBusName(currentBus, schadenID, result);
        // The bonus is a percentage taken off the time. Example: type 8 has a base of 90, a factor
        // of 110 percent gives 99, and a bonus of 10 gives round(99 * 0.9) = 89 minutes.
        return Math.round(result * ((100 - SessionState.getCareer().getReparaturbonus()) / (float)100));
    }
    
    /**
     * Berechnet die entsprechenden Kosten einer Reparatur.
     * @param schadenID
     * @param bus
     * @return 
     */
    public static int getRepairCost(byte schadenID, Bus bus) {
        // Base cost of 500 for damage types not listed. The method is public and takes the bus
        // explicitly, unlike getRepairDuration, so it does not depend on currentBus.
        int result = 500;
        switch (schadenID) {
            case 1:
            case 2:
                result = 25;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                result = 30;
                break;
            case 7:
                result = 50;
                break;
            case 8:
                result = 300;
                break;
            case 9:
            case 10:
                result = 450;
                break;
            case 11:
                result = 1000;
                break;
            case 12:
                result = 1500;
                break;
        }
        return scaleByBusName(bus, schadenID, result);
    }
    
    /**
     * Skaliert den angegebenen Reparaturwert anhand des Busnamens.
     * @param bus
     * @param schaden
     * @param wert Der Wert, der skaliert werden soll.
     * @return Der skalierte Wert.
     */
    private static int scaleByBusName(Bus bus, byte schaden, int wert) {
        // Name and damage type are joined as text; for example, the name "A" with type 1 gives
        // "A1".
        String name = bus.getName() + schaden;
        int prozent = 80;
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            int code = (int)ch;
            // Each character code times 75 is added to the start value of 80.
            prozent = prozent + code * 75;
        }
        // While the sum stays non-negative, the remainder is 0 to 39, so the factor is 80 to 119
        // percent and the same name and type always give the same factor. For "A1": 80 + 65*75 +
        // 49*75 = 8630, 8630 % 40 = 30, so the factor is 110.
        prozent = prozent % 40;
        prozent += 80;
        // Floating-point division, then rounding: 110 percent of 25 is 27.5, which rounds to 28.
        return (int)Math.round(prozent * wert / 100.0);
    }
    
    /**
     * Erstellt einen String aus den Ursachen, die ein Schaden haben kann.
     * @param ursache 
     * @return 
     */
    private String getCauseText(byte ursache) {
        // Cause 0 is an accident and 1 is a defect; any other value leaves the cause cell empty.
        switch (ursache) {
            case 0:
                return LocalizedStrings.getAccident();
            case 1:
                return LocalizedStrings.getDefectiveLabel();
            default:
                return "";
        }
    }
    
    /**
     * Navigiert zurück zum Betriebshof
     * @param event
     */
    @FXML
    private void zurueck(MouseEvent event) {        
        FormManager.getInstance().showForm("singleplayer/Betriebshof");        
    }
}
