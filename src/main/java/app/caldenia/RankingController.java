/*
 * Shows an event-point ranking in a table, fetched on a worker thread from the multiplayer or
 * single-player list depending on the game mode. The worker walks the returned flat string list,
 * adds rows one by one through Platform.runLater, and bolds the player's own name. When the player
 * is not among the listed entries, the final pair of the list is added as an extra bold row. The
 * placeholder moves from a loading text to a no-ranking message once the worker is done.
 */
package app.caldenia;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import os.system.Tabellenklasse;

import beldeno.FormManager;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import app.text.LocalizedStrings;

public class RankingController implements Initializable {

    @FXML private AnchorPane form;
    @FXML private TableView<RankingRow> tabelle;
    @FXML private TableColumn spaltePlatz;
    @FXML private TableColumn spalteUsername;
    @FXML private TableColumn spalteEvP;
    @FXML private ImageView zurueckPfeil;
    @FXML private Label label;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes((Pane)form);
        FormManager.getInstance().disableColumnReordering(tabelle);
        // The property names match the RankingRow getters getPlatz, getUsername and getPunkte.
        FormManager.getInstance().setColumnProperty(spaltePlatz, "platz");
        FormManager.getInstance().setColumnProperty(spalteUsername, "username");
        FormManager.getInstance().setColumnProperty(spalteEvP, "punkte");
        fillHeaders();
        loadRanking();
    }
    
    private void fillHeaders(){
        // Only the rank and username headers are set here; the points column header is not
        // touched.
        spaltePlatz.setText(LocalizedStrings.rankLabel());
        spalteUsername.setText(LocalizedStrings.usernameLabel());
    }
    
    private void loadRanking(){
        tabelle.getItems().clear();
        // The loading text stays until the worker finishes, then the placeholder switches to the
        // no-ranking message. That message is only seen if no row was added.
        tabelle.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));
        new Thread(() -> {
            List<String> rangliste;
            // This server call runs off the FX thread. The game mode decides which list is
            // requested.
            if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER){
               rangliste = BbsMain.getActiveBbs().getRanglisteEvp(SessionState.getAccount().getId());
            } else {
               rangliste = BbsMain.getActiveBbs().getRanglisteEvpSp(SessionState.getAccount().getId());
            }
            int platz = 1;
            boolean spielerIstAufgelistet = false;

            // entries are username/points pairs; the last pair holds the player's own rank and points
            for (int i = 0; i < rangliste.size()-2; i+=2) {
                // Requires the current pair and at least one later pair. For example, with 6
                // entries, rows come from indexes 0–1 and 2–3, and 4–5 is left for the own entry.
                if (rangliste.size() > i+3){
                    Label username = new Label(rangliste.get(i));
                    boolean istSpieler = rangliste.get(i).equals(SessionState.getAccount().getUsername());
                    if (istSpieler) {
                        username.setFont(Font.font("System", FontWeight.BOLD, 16));
                        spielerIstAufgelistet = true;
                    } 
                    // Copies into effectively final locals for the lambda. platz counts 1, 2, 3 in
                    // list order, independent of the points.
                    int ifinal = i;
                    int platzFinal = platz++;
                    Platform.runLater(() -> {
                        tabelle.getItems().add(new RankingRow(platzFinal, username, Integer.parseInt(rangliste.get(ifinal+1))));
                    });
                }
            }
            // When the player's name was not among the listed pairs, a bold row is added whose
            // rank is the first entry of the final pair.
            if (!spielerIstAufgelistet) {
                Label username = new Label(SessionState.getAccount().getUsername());
                username.setFont(Font.font("System", FontWeight.BOLD, 16));
                int platzFinal = platz++;
                Platform.runLater(() -> {
                    try{
                        tabelle.getItems().add(new RankingRow(Integer.parseInt(rangliste.get(rangliste.size()-2)), username, Integer.parseInt(rangliste.get(rangliste.size()-1))));
                    }catch(Exception e){
                        // If that entry is not a number, the row instead gets the next running
                        // place and shows the entry's text as the name.
                        Platform.runLater(() -> {
                            tabelle.getItems().add(new RankingRow(platzFinal, new Label(rangliste.get(rangliste.size()-2)), Integer.parseInt(rangliste.get(rangliste.size()-1))));
                        });
                    }
                });
            }

            Platform.runLater(() -> {
                tabelle.setPlaceholder(new Label(LocalizedStrings.getNoRankingAvailableMessage()));
            });

        }).start();
        // Sorting by place is queued right after the worker starts, so it can run before any rows
        // exist.
        Platform.runLater(() -> {
            tabelle.getSortOrder().add(spaltePlatz);
        });

    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("multiplayer.schicht/Event");
    }

    /**
     * One ranking row. The username is kept as a Label so the player's own entry can be shown in
     * bold.
     */
    public class RankingRow implements Tabellenklasse{
        private int platz;
        private Label username;
        private int punkte;

        public RankingRow(int platz, Label username, int punkte) {
            this.platz = platz;
            this.username = username;
            this.punkte = punkte;
        }

        public int getPlatz() {
            return platz;
        }

        public void setPlatz(int platz) {
            this.platz = platz;
        }

        public Label getUsername() {
            return username;
        }

        public void setUsername(Label username) {
            this.username = username;
        }

        public int getPunkte() {
            return punkte;
        }

        public void setPunkte(int punkte) {
            this.punkte = punkte;
        }
    }
}
