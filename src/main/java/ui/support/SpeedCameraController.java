/*
 * Shows, for each map, how many fixed and mobile speed cameras are set against targets derived
 * from the map's tile count, together with how active the map is by completed tours. loadStatus
 * fetches the status list off the JavaFX thread and builds one SpeedCameraRow per map on the
 * JavaFX thread. Each row's constructor adds its numbers to the controller's totalPlaced and
 * totalRequired. loadStatus then takes out again the rows with no or very low activity and shows
 * the resulting ratio in the progress indicator. synchronisieren calls ausCacheLoeschen and then
 * runs loadStatus again.
 */
package ui.support;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

import beldeno.Comparators;
import beldeno.DialogHelper;
import beldeno.FormManager;

import system.AppSettings;
import system.BbsMain;
import system.SessionState;
import system.Tabellenklasse;

import app.text.SplashController;
import app.timetable.ContentLoader;
import app.timetable.MapSchedule;

import rallevel.BlitzerStatusDto;

/**
 * FXML Controller class
 *
 */
public class SpeedCameraController implements Initializable {
    
    /**
     * Shared between loadStatus and the SpeedCameraRow constructor: rows with a known map add to
     * them, and loadStatus resets them first and later removes low-activity rows. Placed cameras
     * are capped per map at that map's target, so one overfilled map cannot raise the overall
     * progress.
     */
    private int totalPlaced = 0;
    private int totalRequired = 0;
    
    @FXML
    private AnchorPane form;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private TableView<SpeedCameraRow> tabelle;
    @FXML
    private TableColumn spalteKarte;
    @FXML
    private TableColumn spalteStatus;
    @FXML
    private ProgressIndicator progressIndicator;
    @FXML
    private TableColumn spalteFesteBlitzer;
    @FXML
    private TableColumn spalteMobileBlitzer;
    @FXML
    private Button buttonSynchronisieren;
    @FXML
    private TableColumn spalteAktivitaet;
    
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes(form);
        tabelle.setPlaceholder(new Label(""));
        FormManager.getInstance().disableColumnReordering(tabelle);
        FormManager.getInstance().setColumnProperty(spalteKarte, "name");
        FormManager.getInstance().setColumnProperty(spalteFesteBlitzer, "festeBlitzer");
        FormManager.getInstance().setColumnProperty(spalteMobileBlitzer, "mobileBlitzer");
        FormManager.getInstance().setColumnProperty(spalteStatus, "status");
        FormManager.getInstance().setColumnProperty(spalteAktivitaet, "aktivitaet");
        
        // Activity labels show a band name and hold the tour count in their id, which is what this
        // comparator is paired with.
        spalteAktivitaet.setComparator(new Comparators.LabelNumericIdComparator());
        
        loadStatus();
    }
    
    private void loadStatus() {
        // Reset before any row is built, since the row constructors add to these totals.
        totalPlaced = 0;
        totalRequired = 0;
        form.setDisable(true);
        tabelle.getItems().clear();
        new Thread(() -> {
            try {
                // Fetched off the JavaFX thread; on failure the exception is logged, the
                // connection error dialog is shown and the table stays empty.
                List<BlitzerStatusDto> karten = BbsMain.getActiveBbs().blitzerStatus(SessionState.getDeviceId());
                
                Platform.runLater(() -> {
                    // Rows are added and tours summed in one pass because the bands below need the
                    // average over all maps first.
                    int tourenAbgeschlossenGesamt = 0;
                    for (BlitzerStatusDto karte : karten) {
                        tabelle.getItems().add(new SpeedCameraRow(karte));
                        tourenAbgeschlossenGesamt += karte.getAbgeschlosseneTouren();
                    }
                    float durchschnittlichTourenAbgeschlossen = (float) tourenAbgeschlossenGesamt / karten.size();
                    for (SpeedCameraRow bst : tabelle.getItems()) {
                        // Bands are measured against the average. With an average of 25: 0 gives
                        // keine, 2 (below 2.5) sehr gering, 10 (below 12.5) gering, 30 (below
                        // 31.25) durchschnittlich, 90 (below 100) hoch, and 100 or more sehr hoch.
                        // The first two bands also remove the row's target and its capped placed
                        // count, the same values its constructor added.
                        if (bst.getTourenAbgeschlossen() < 1) {
                            bst.getAktivitaet().setText("keine");
                            totalRequired -= bst.getBlitzerGewuenscht();
                            totalPlaced -= Math.min(bst.getBlitzerGesetzt(), bst.getBlitzerGewuenscht());
                        } else if (bst.getTourenAbgeschlossen() < durchschnittlichTourenAbgeschlossen / 10) {
                            bst.getAktivitaet().setText("sehr gering");
                            totalRequired -= bst.getBlitzerGewuenscht();
                            totalPlaced -= Math.min(bst.getBlitzerGesetzt(), bst.getBlitzerGewuenscht());
                        } else if (bst.getTourenAbgeschlossen() < durchschnittlichTourenAbgeschlossen / 2) {
                            bst.getAktivitaet().setText("gering");
                        } else if (bst.getTourenAbgeschlossen() < durchschnittlichTourenAbgeschlossen * 1.25f) {
                            bst.getAktivitaet().setText("durchschnittlich");
                        } else if (bst.getTourenAbgeschlossen() < durchschnittlichTourenAbgeschlossen * 4) {
                            bst.getAktivitaet().setText("hoch");
                        } else {
                            bst.getAktivitaet().setText("sehr hoch");
                        }
                    }
                    
                    // Example: 30 counted placed cameras against 40 required give 0.75.
                    progressIndicator.setProgress((float) totalPlaced / (float) totalRequired);
                    // Reverses the comparator currently on the activity column, then sorts the
                    // table by that column.
                    spalteAktivitaet.setComparator(spalteAktivitaet.getComparator().reversed());
                    tabelle.getSortOrder().add(spalteAktivitaet);
                });
            } catch (Exception e) {
                Logger.getLogger(SplashController.class.getName()).log(Level.SEVERE, null, e);
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }
    
    //<editor-fold defaultstate="collapsed" desc="Navigationselemente">  
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("support/SupportUebersicht");
    }
    //</editor-fold>  
    
    //<editor-fold defaultstate="collapsed" desc="Zusätzliche Elemente">  
    @FXML
    public void synchronisieren(ActionEvent actionEvent) {
        // The button stays disabled until the finally block re-enables it on the JavaFX thread.
        buttonSynchronisieren.setDisable(true);
        new Thread(() -> {
            try {
                // The reload is queued only after this call returns; if it throws, no reload
                // happens and only the error dialog appears.
                BbsMain.getActiveBbs().ausCacheLoeschen((byte) 8, 0L);
                Platform.runLater(() -> {
                    loadStatus();
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                Platform.runLater(() -> buttonSynchronisieren.setDisable(false));
            }
        }).start();
    }
    //</editor-fold>   
    
    // <editor-fold defaultstate="collapsed" desc="Table row class">
    public class SpeedCameraRow implements Tabellenklasse {
        
        /**
         * One row per map; all labels get their text in the constructor, which runs on the JavaFX
         * thread inside loadStatus.
         */
        private Text name;
        private Label festeBlitzer = new Label("");
        private Label mobileBlitzer = new Label("");
        private Label status = new Label("");
        private Label aktivitaet = new Label("");
        
        private int tourenAbgeschlossen;
        private int blitzerGesetzt = 0;
        private int blitzerGewuenscht = 0;
        
        public SpeedCameraRow(BlitzerStatusDto dto) {
            this.name = new Text(dto.getKartenname());
            name.setWrappingWidth(400);
            this.tourenAbgeschlossen = dto.getAbgeschlosseneTouren();
            // The raw tour count goes into the id, while loadStatus later sets the band name as
            // text.
            this.aktivitaet.setId(String.valueOf(tourenAbgeschlossen));
            if (AppSettings.getDarkMode()) {
                name.setFill(Paint.valueOf("#ffffff"));
            }
            
            // Maps whose names start with or contain one of these strings get no targets and a
            // request not to set cameras, and they add nothing to the totals; all others are
            // looked up locally by name.
            if (!dto.getKartenname().startsWith("Ruhrgebiet")
                    && !dto.getKartenname().startsWith("Gladbeck")
                    && !dto.getKartenname().startsWith("Wuppertal")
                    && !dto.getKartenname().contains("Kbergbahn")
                    && !dto.getKartenname().contains("Hamburg")
                    && !dto.getKartenname().startsWith("Palma")
                    && !dto.getKartenname().startsWith("Grundorf")) {
                // When the lookup gives null, both targets are "?" and the row shows "Nicht
                // installiert" without touching the totals.
                MapSchedule karte = ContentLoader.getInstance().getMapByName(dto.getKartenname());
                String gewuenschteFesteBlitzer = fixedTarget(karte);
                String gewuenschteMobileBlitzer = mobileTarget(karte);
                
                festeBlitzer.setText(dto.getFesteBlitzer() + " / " + gewuenschteFesteBlitzer);
                mobileBlitzer.setText(dto.getMobileBlitzer() + " / " + gewuenschteMobileBlitzer);
                if (karte != null) {
                    // Only reached with a non-null map, when both targets are rounded numbers and
                    // never "?".
                    this.blitzerGewuenscht = Integer.parseInt(gewuenschteFesteBlitzer) + Integer.parseInt(gewuenschteMobileBlitzer);
                    this.blitzerGesetzt = dto.getFesteBlitzer() + dto.getMobileBlitzer();
                    // Example: 3 placed of 4 wanted gives 75 %, and 6 of 4 gives 150, capped at
                    // 100. Below 20 the text is red, from 80 it is green (shade by dark mode), and
                    // in between it keeps the default colour.
                    int fortschritt = Math.min(Math.round((blitzerGesetzt * 100.0f) / blitzerGewuenscht), 100);
                    status.setText(fortschritt + " %");
                    if (fortschritt < 20) {
                        status.setStyle("-fx-text-fill: #FE3838");
                    }
                    if (fortschritt >= 80) {
                        status.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
                    }
                    status.setFont(Font.font("System", FontWeight.BOLD, 15));
                    // The placed count is capped at the target before it is added.
                    totalRequired += blitzerGewuenscht;
                    totalPlaced += Math.min(blitzerGesetzt, blitzerGewuenscht);
                } else {
                    status.setText("Nicht installiert");
                    status.setFont(Font.font("System", FontWeight.THIN, 14));
                }
            } else {
                status.setText("Bitte keine Blitzer setzen!");
                status.setFont(Font.font("System", FontWeight.BOLD, 15));
            }
        }
        
        public Text getName() {
            return name;
        }
        
        public void setName(Text name) {
            this.name = name;
        }
        
        public Label getFesteBlitzer() {
            return festeBlitzer;
        }
        
        public void setFesteBlitzer(Label festeBlitzer) {
            this.festeBlitzer = festeBlitzer;
        }
        
        public Label getMobileBlitzer() {
            return mobileBlitzer;
        }
        
        public void setMobileBlitzer(Label mobileBlitzer) {
            this.mobileBlitzer = mobileBlitzer;
        }
        
        public Label getStatus() {
            return status;
        }
        
        public void setStatus(Label status) {
            this.status = status;
        }
        
        public Label getAktivitaet() {
            return aktivitaet;
        }
        
        public void setAktivitaet(Label aktivitaet) {
            this.aktivitaet = aktivitaet;
        }
        
        public int getTourenAbgeschlossen() {
            return tourenAbgeschlossen;
        }
        
        public void setTourenAbgeschlossen(int tourenAbgeschlossen) {
            this.tourenAbgeschlossen = tourenAbgeschlossen;
        }
        
        public int getBlitzerGesetzt() {
            return blitzerGesetzt;
        }
        
        public void setBlitzerGesetzt(int blitzerGesetzt) {
            this.blitzerGesetzt = blitzerGesetzt;
        }
        
        public int getBlitzerGewuenscht() {
            return blitzerGewuenscht;
        }
        
        public void setBlitzerGewuenscht(int blitzerGewuenscht) {
            this.blitzerGewuenscht = blitzerGewuenscht;
        }
    }
    // </editor-fold>   
    
    private String fixedTarget(MapSchedule karte) {
        // One fixed camera per 50 tiles, rounded: 120 tiles give 2.4, so 2; "?" when the map is
        // unknown.
        if (karte != null) {
            return "" + Math.round(karte.getTiles().size() / 50.0f);
        }
        return "?";
    }
    
    private String mobileTarget(MapSchedule karte) {
        if (karte != null) {
            // One mobile camera per 75 tiles, rounded: 120 tiles give 1.6, so 2.
            return "" + Math.round(karte.getTiles().size() / 75.0f);
        }
        return "?";
    }
}
