/*
 * Shows a leaderboard for experience points, VP or league points. The mode is chosen by the static
 * modus, which setModus must set before the form is loaded. loadRanking fetches a flat list of
 * strings on a background thread, reads it as name and points pairs, and queues one row per pair
 * to the FX thread, giving places in list order. The player's own entry is shown in bold, and if
 * it is not among the pairs, the last two list entries supply its place and points in an extra
 * row.
 */
package app.welrevia;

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
import system.LeitstellenSession;
import system.SessionState;

import app.text.LocalizedStrings;

public class RanglisteController implements Initializable {
    /**
     * modus is static, so it outlives each controller instance and applies to every later load
     * until setModus changes it.
     */
    private static byte modus = 0;

    public static final byte MODUS_EP = 0;
    public static final byte MODUS_VP = 1;
    public static final byte MODUS_LP = 2;

    @FXML
    private AnchorPane form;
    @FXML
    private TableView<PlatzZeile> tabelle;
    @FXML
    private TableColumn spaltePlatz;
    @FXML
    private TableColumn spalteUsername;
    @FXML
    private TableColumn spalteEP;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Label label;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes((Pane) form);

        zurueckPfeil.setVisible(false);
        // Only the experience-point and VP modes call showForm here. League-point mode shows the
        // back arrow instead.
        if (modus == MODUS_EP) {
            BbsMain.showForm(form, LocalizedStrings.getLeaderboardTitle(), "multiplayer.mitarbeiter/EPForm");
        }
        else if (modus == MODUS_VP) {
            BbsMain.showForm(form, LocalizedStrings.getLeaderboardTitle(), "multiplayer.mitarbeiter/VPForm");
        }
        else if (modus == MODUS_LP) {
            zurueckPfeil.setVisible(true);
        }

        FormManager.getInstance().disableColumnReordering(tabelle);
        FormManager.getInstance().setColumnProperty(spaltePlatz, "platz");
        FormManager.getInstance().setColumnProperty(spalteUsername, "username");
        // The property names match the PlatzZeile getters getPlatz, getUsername and getPunkte.
        FormManager.getInstance().setColumnProperty(spalteEP, "punkte");

        setHeaders();
        loadRanking();
    }

    private void setHeaders() {
        spaltePlatz.setText(LocalizedStrings.rankLabel());
        spalteUsername.setText(LocalizedStrings.usernameLabel());
        if (modus == MODUS_EP) {
            spalteEP.setText("EP");
        }
        else if (modus == MODUS_VP) {
            spalteEP.setText("VP");
        }
        else if (modus == MODUS_LP) {
            spalteEP.setText(LocalizedStrings.getLeaguePointsLabel());
            label.setText(LocalizedStrings.getLpEvaluationNote());
        }
    }

    private void loadRanking() {
        tabelle.getItems().clear();
        tabelle.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));

        // The thread has no try/catch. If the fetch or a lookup here throws, the thread ends, no
        // rows are queued and the loading placeholder stays.
        new Thread(() -> {
            List<String> rangliste;
            if (modus == MODUS_EP) {
                rangliste = BbsMain.getActiveBbs().getRanglisteEp(SessionState.getAccount().getId());
            }
            else if (modus == MODUS_VP) {
                rangliste = BbsMain.getActiveBbs().getRanglisteVp(SessionState.getAccount().getId());
            }
            else {
                // Every modus other than 0 or 1 lands here and loads the league-point list, which
                // is keyed by the remote device id rather than the account id.
                rangliste = BbsMain.getActiveBbs().getRanglisteLp(SessionState.getRemoteDeviceId());
            }

            // Paare aus Name und Punkten; die letzten beiden Einträge sind Platz und Punkte des eigenen Spielers
            int platz = 1;
            boolean spielerIstAufgelistet = false;
            // The loop stops before the final two entries, which belong to the player. The inner
            // check skips an incomplete trailing pair; for example, with size 6, i = 0 and 2
            // become rows, while with size 7, i = 4 fails 7 > 7 and is skipped.
            for (int i = 0; i < rangliste.size() - 2; i += 2) {
                if (rangliste.size() > i + 3) {
                    Label username = new Label(rangliste.get(i));
                    boolean istSpieler;
                    if (modus == MODUS_LP) {
                        // In league-point mode the player is matched by the dispatch code; in the
                        // other modes by the account username.
                        istSpieler = rangliste.get(i).equals(LeitstellenSession.getLeitstelleCode());
                    }
                    else {
                        istSpieler = rangliste.get(i).equals(SessionState.getAccount().getUsername());
                    }

                    if (istSpieler) {
                        username.setFont(Font.font("System", FontWeight.BOLD, 16));
                        spielerIstAufgelistet = true;
                    }

                    final int ifinal = i;
                    // Places are counted from 1 in list order and are not read from the data.
                    final int platzFinal = platz++;

                    // The row is created on the FX thread. A points string that is not a number
                    // throws NumberFormatException there, and that row is not added.
                    Platform.runLater(() -> tabelle.getItems().add(new PlatzZeile(platzFinal, username, Integer.parseInt(rangliste.get(ifinal + 1)))));
                }
            }
            // Eigener Spieler
            if (!spielerIstAufgelistet) {
                Label username;
                if (modus == MODUS_LP) {
                    username = new Label(LeitstellenSession.getLeitstelleCode());
                }
                else {
                    username = new Label(SessionState.getAccount().getUsername());
                }

                username.setFont(Font.font("System", FontWeight.BOLD, 16));
                Platform.runLater(() -> {
                    try {
                        tabelle.getItems().add(new PlatzZeile(Integer.parseInt(rangliste.get(rangliste.size() - 2)), username, Integer.parseInt(rangliste.get(rangliste.size() - 1))));
                    }
                    catch (Exception ex) {
                    }
                });
            }
        }).start();

        // This is queued from the calling thread, so the place column normally enters the sort
        // order before the rows arrive.
        Platform.runLater(() -> {
            tabelle.getSortOrder().add(spaltePlatz);
        });
    }

    @FXML
    private void zurueck(MouseEvent event) {
        // Reached from the back arrow, which is visible only in league-point mode.
        FormManager.getInstance().showForm("formulareL/LPForm");
    }

    /**
     * One leaderboard row, holding the place, the username label and the points.
     */
    public class PlatzZeile implements Tabellenklasse {
        private int platz;
        private Label username;
        private int punkte;

        public PlatzZeile(int platz, Label username, int punkte) {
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

    /**
     * Takes effect only for forms loaded afterwards. A value outside 0 to 2 shows no form title,
     * leaves the points header unset, loads the league-point list, and matches the player by
     * username.
     */
    public static void setModus(byte art) {
        modus = art;
    }
}
