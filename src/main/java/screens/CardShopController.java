/*
 * Lists every map from the content loader that the current career does not own yet, each with its
 * price and a buy button, and shows the career's money. initialize wires the columns and texts,
 * then loadCards fills the table. Each row first appears with price 0 and a disabled button, and a
 * second background step computes the real price and enables the button on the FX thread. Pressing
 * a button runs buyCard, which locks the whole form while the web service call runs. It then
 * either returns to the map management screen or unlocks the form after an error.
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

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import audio.SoundManager;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * FXML Controller class
 *
 */
public class CardShopController implements Initializable {
    //WebService
    private final BBS bbsService = BbsMain.getActiveBbs();

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelGeld;
    @FXML
    private TableView<CardRow> tabelle;
    @FXML
    private TableColumn spalteKarte;
    @FXML
    private TableColumn spaltePreis;
    @FXML
    private TableColumn spalteKaufen;
    @FXML
    private ImageView zurueckPfeil;

    /** Initialisiert die Controller-Klasse. */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // The escape handler is attached to the root pane, so it acts anywhere on this screen.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        FormManager.getInstance().loadLabeledImage(labelGeld, "geld", 48, 48);
        // The names "karte", "preis" and "kaufen" match the getters of CardRow (getKarte,
        // getPreis, getKaufen), which supply the cell values.
        FormManager.getInstance().setColumnProperty(spalteKarte, "karte");
        FormManager.getInstance().setColumnProperty(spaltePreis, "preis");
        FormManager.getInstance().setColumnProperty(spalteKaufen, "kaufen");
        FormManager.getInstance().disableColumnReordering(tabelle);
        BbsMain.styleNodes((Pane)form);
        // Texts are set before loadCards, so headers and money show while rows are still arriving
        // from worker threads.
        setColumnTexts();
        loadCards();
    }

    //Textlabels und Geldanzeige setzen
    private void setColumnTexts() {
        spalteKarte.setText(LocalizedStrings.getMapLabel());
        spaltePreis.setText(LocalizedStrings.priceLabel() + " (€)");
        // Career money is formatted with zero decimal places and a euro sign is appended.
        labelGeld.setText(Formatter.formatNumber(SessionState.getCareer().getGeld(), 0) + " €");
    }

    //Tabelle mit allen noch nicht gekauften Karten laden
    //Die Methode lädt alle Karten in die Tabelle, die in der Karriere des Spielers noch nicht vorkommen.
    //Der Preis wird in einem eigenen Thread berechnet; erst danach wird der Kaufen-Button aktiviert.
    private void loadCards() {
        // Clearing first lets each call rebuild the table from scratch instead of adding duplicate
        // rows.
        tabelle.getItems().clear();
        for (MapSchedule karte : ContentLoader.getInstance().getMaps()) {
            // A null result from findCareerCard means the career has no entry for this map, so
            // only those maps get a row.
            if (SessionState.findCareerCard(karte.getName()) == null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //Speicherung der Daten im Datensatz
                        final Button button = new Button(LocalizedStrings.getBuyLabel());
                        // The button stays disabled until the real price is known, so a map can't
                        // be bought while its row still shows the placeholder price 0.
                        button.setDisable(true);
                        button.setOnAction(new EventHandler<ActionEvent>() {
                            @Override
                            public void handle(ActionEvent e) {
                                buyCard(karte);
                            }
                        });

                        // Price 0 is a placeholder; setPreis replaces it once getMapPrice has
                        // returned.
                        final CardRow kartePreisKaufen = new CardRow(karte.getName(), 0, button);
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                // Rows are added on the FX thread. Worker threads finish in any
                                // order, so the sort order is reset to the map column after each
                                // add to keep the rows sorted by name.
                                tabelle.getItems().add(kartePreisKaufen);
                                tabelle.getSortOrder().clear();
                                tabelle.getSortOrder().add(spalteKarte);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The price is computed off the FX thread, so a slow
                                        // calculation does not freeze the screen.
                                        final int preis = BbsMain.getMapPrice(karte, false);
                                        Platform.runLater(new Runnable() {
                                            @Override
                                            public void run() {
                                                kartePreisKaufen.setPreis(preis);
                                                kartePreisKaufen.getKaufen().setDisable(false);
                                                // CardRow has plain fields rather than observable
                                                // properties, so the table only shows the new price
                                                // and button state after refresh.
                                                tabelle.refresh();
                                            }
                                        });
                                    }
                                }).start();
                            }
                        });
                    }
                }).start();
            }
        }
    }

    // zur Kartenverwaltung
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("singleplayer/KartenVerwaltung");
    }

    //Kauf der ausgewählten Karte über den Webservice
    //Anschließend kehrt der Spieler zur Kartenverwaltung zurück, bei einem Fehler wird ein Verbindungsfehler angezeigt.
    private void buyCard(MapSchedule karte) {
        // Disabling the form blocks further buy clicks and navigation until the web service call
        // has finished.
        this.form.setDisable(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The price is computed again here with the same arguments rather than read
                    // from the row. The new depot is named from the localized depot label, a space
                    // and the map name.
                    bbsService.karteKaufenSP(SessionState.getCareer().getId(), karte.getName(), LocalizedStrings.getDepotName() + " " + karte.getName(), BbsMain.getMapPrice(karte, false));
                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                            SoundManager.getInstance().playSuccess();
                            FormManager.getInstance().showForm("singleplayer/KartenVerwaltung");
                        }
                    });
                } catch (Exception ex) {
                    // On any exception the connection error dialog is shown and the form is
                    // re-enabled, so the player can retry or leave.
                    DialogHelper.showConnectionError();
                    Platform.runLater(new Runnable() {
                        @Override
                        public void run(){
                            form.setDisable(false);
                        }
                    });
                }
            }
        }).start();
    }

    // Tabellenklasse für Karten im Kartenshop
    public static class CardRow implements Tabellenklasse {
        private String karte;
        private int preis;
        private Button kaufen;

        public CardRow(String karte, int preis, Button kaufen) {
            this.karte = karte;
            this.preis = preis;
            this.kaufen = kaufen;
        }

        public String getKarte() {
            return karte;
        }

        public void setKarte(String karte) {
            this.karte = karte;
        }

        public int getPreis() {
            return preis;
        }

        public void setPreis(int preis) {
            this.preis = preis;
        }

        public Button getKaufen() {
            return kaufen;
        }

        public void setKaufen(Button kaufen) {
            this.kaufen = kaufen;
        }
    }

}
