/*
 * Lists the maps whose concession the company does not yet own, each with a price until month end
 * and a 30-day price, and lets a player with buying rights purchase one. initialize binds the
 * columns to MapRow getters, wires up the search field and starts loadCards. loadCards fetches all
 * map prices and the company's maps on a worker thread. Back on the FX thread, the qualifying
 * unowned maps are kept in cards as the master list, and filterCards rebuilds the visible table
 * from it. The static card count, set before loading, decides the rating requirement shown, and a
 * successful purchase reloads the whole form.
 */
package app.disposition;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import app.text.LocalizedStrings;

import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import beldeno.Comparators.NodeNumericIdComparator;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.Rights;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.MKarteDto;
import rallevel.OmsiKarteDto;

public class MapCardsController implements Initializable {
    /**
     * Set through setCardCount before the form is loaded; a value of 0 or less leaves the rating
     * requirement empty.
     */
    private static short cardCount=0;
    @FXML private AnchorPane form;
    @FXML private TableView<MapRow> tabelle;
    @FXML private TableColumn spalteKarte;
    @FXML private TableColumn spaltePreis;
    @FXML private TableColumn spaltePreisMonat;
    @FXML private Label labelBetriebsbewertung;
    @FXML private Label labelSuche;
    @FXML private TextField textfieldSuche;
    /**
     * Unfiltered rows from the last load; the table shows only the rows from this list that match
     * the search.
     */
    private List<MapRow> cards=new ArrayList<>();
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        //Kartenspalte
        FormManager.getInstance().setColumnProperty(spalteKarte, "name");
        FormManager.getInstance().setColumnProperty(spaltePreis, "preis");
        FormManager.getInstance().setColumnProperty(spaltePreisMonat, "preis30Tage");
        FormManager.getInstance().disableColumnReordering(tabelle);
        // The price cells are VBoxes whose id MapRow sets to the plain price, and these
        // comparators sort the two price columns by those ids.
        spaltePreis.setComparator(new NodeNumericIdComparator());
        spaltePreisMonat.setComparator(new NodeNumericIdComparator());
        // Refilters the table on every text change.
        textfieldSuche.textProperty().addListener((ChangeListener) (observable, oldValue, newValue) -> filterCards());
        BbsMain.styleNodes((Pane)form);
        // The form is shown before the data arrives; loadCards fills the table afterwards.
        BbsMain.showForm(form, LocalizedStrings.buyNewConcession(), "multiplayer.chef/KartenVerwaltung");
        updateHeaders();
        loadCards();
    }
    
    private void updateHeaders () {
        spalteKarte.setText(LocalizedStrings.getMapLabel());
        // The 30-day column is labeled with the plain price, and the other column with the
        // until-month-end price, to match the VBox each column reads.
        spaltePreisMonat.setText(LocalizedStrings.priceLabel()+" 30 "+LocalizedStrings.getDaysLabel());
        spaltePreis.setText(LocalizedStrings.priceUntilMonthEndLabel());
        // The requirement comes from the card count via getRequiredOperationRating. Its text is
        // reused as the warning for purchase result 3.
        if (cardCount>0) {
            labelBetriebsbewertung.setText(LocalizedStrings.expandRatingRequirement(String.valueOf(BusSimulatorUtils.getRequiredOperationRating(cardCount))));
        } else
        {
            labelBetriebsbewertung.setText("");
        }
        labelSuche.setText(LocalizedStrings.getSearchLabel());
    }
    
    private void loadCards () {
        // Cleared first, so the previous rows are gone while loading.
        tabelle.getItems().clear();
        form.setDisable(true);
        new Thread(() -> {
            //Noch nicht gekaufte Karten mit Monatspreis finden
            final List<OmsiKarteDto> karten;
            final List<MKarteDto> kartenDesBetriebs;
            try {
                karten=BbsMain.getKartenpreise2();
                kartenDesBetriebs=BbsMain.getActiveBbs().getKarten(SessionState.getCompanyId(), SessionState.getDeviceId(), false, false);
            } catch (Exception e) {
                // On failure the table stays empty, the form is enabled again and nothing is
                // posted to the FX thread.
                DialogHelper.showConnectionError();
                BbsMain.enableForm(form);
                return;
            }
            Platform.runLater(() -> {
                for (OmsiKarteDto karte:karten) {
                    //Im Betrieb mit der ID 1 werden alle Karten angezeigt, egal ob sie für Multiplayer freigegeben sind oder nicht
                    if (karte.isMultiplayerFaehig() && karte.getMonatspreis() > 0 && (karte.isFuerMultiplayerFreigegeben() || SessionState.getCompanyId()==1)) {
                        boolean betriebHatKarte=false;
                        // The loop does not stop at a match, so the data-pool put below runs for
                        // every company map, and again for each qualifying map.
                        for (MKarteDto mKarteDto:kartenDesBetriebs) {
                            //Prüfen, ob Betrieb Karte schon besitzt
                            if (mKarteDto.getName().equals(karte.getName()) && mKarteDto.getId()!=null) //Betrieb besitzt Karte
                            {
                                // A name match counts as owned only when the company map also has
                                // a non-null id.
                                betriebHatKarte=true;
                            }
                            //Linien der Karte in SessionStates Datenpool ablegen
                            SessionState.getDataByKey().put(mKarteDto.getName(), mKarteDto.getLinienpackLinien());
                        }
                        if (!betriebHatKarte) //Nur anzeigen wenn Karte noch nicht gekauft wurde
                        {
                            tabelle.getItems().add(new MapRow(karte));
                        }
                    }
                }
                //Karten sortieren
                tabelle.getSortOrder().add(spalteKarte);
                // cards takes the rows just added as its master list. filterCards then clears the
                // table and re-adds the matches, so any search text already entered applies to the
                // new data.
                cards.clear();
                cards.addAll(tabelle.getItems());
                form.setDisable(false);
                filterCards();
            });
        }).start();
    }
    
    private void filterCards () {
        // Lowercasing both sides makes the substring match case-insensitive; an empty search text
        // matches every row.
        String suchtext=textfieldSuche.getText().toLowerCase();
        tabelle.getItems().clear();
        for (MapRow karte:cards) {
            if (karte.getName().toLowerCase().contains(suchtext)) {
                tabelle.getItems().add(karte);
            }
        }
        // Clearing and re-adding the sort column sorts the rebuilt list by map name again.
        tabelle.getSortOrder().clear();
        tabelle.getSortOrder().add(spalteKarte);
    }
    
    /**
     * Must be called before the form loads, because updateHeaders reads the value only once, in
     * initialize.
     */
    public static void setCardCount (short aAnzahlKarten) {
        cardCount=aAnzahlKarten;
    }
    
    /**
     * Row model: the column properties bind to its name, preis and preis30Tage getters, and each
     * row carries its own buy buttons.
     */
    public class MapRow implements Tabellenklasse {
        private long id;
        private String name;
        private VBox preis30Tage;
        private VBox preis;
        
        public MapRow (OmsiKarteDto omsiKarte) {
            id=omsiKarte.getId();
            name=omsiKarte.getName();
            int preis30Tage,preisEndeMonat;
            Calendar calendar=SessionState.getCurrentCalendar();
            // Remaining days, counting today: 31 on day 1, 12 on day 20, 1 on day 31.
            int resttage=32-calendar.get(Calendar.DAY_OF_MONTH); //31+1 damit man für den gleichen Tag den vollen Preis bezahlen muss
            //1. Monatspreise
            if (SessionState.isLocalCompany()) {
                preis30Tage=omsiKarte.getPreis(); //Normaler Kartenpreis bei lokaler Firma
                // Prorates the price by remaining days over 31 and rounds; a price of 930 on day
                // 20 gives round(930 × 12 / 31) = 360.
                preisEndeMonat=Math.round(omsiKarte.getPreis()*resttage/31f);
            } else {
                preis30Tage=omsiKarte.getMonatspreis(); //Sonst Monatspreis
                preisEndeMonat=Math.round(omsiKarte.getMonatspreis()*resttage/31f);
            }
            //Button nur anzeigen wenn Spieler kaufen darf
            Label labelPreis=new Label();
            labelPreis.setFont(Font.font("System", FontWeight.BOLD, 15));
            labelPreis.setText(Formatter.formatNumber(preisEndeMonat, 0) + " €");
            Button buttonKaufen=new Button(LocalizedStrings.getBuyLabel());
            // Both buy buttons follow the same rule: visible with either of the two rights, and
            // only when hasPsmsSupport is false.
            buttonKaufen.setVisible((Rights.hasRight((byte)45) || Rights.hasRight((byte)47)) && !SessionState.hasPsmsSupport());
            // The until-month-end column sends type 0 and the 30-day column sends type 1, both
            // through the same purchase method.
            buttonKaufen.setOnAction(event -> kaufenBisEndeDesMonats((byte)0));
            buttonKaufen.setStyle("-fx-font-size: 12; -fx-padding: 5 5 5 5");
            //2. 30 Tage Preis
            Label labelPreis30Tage=new Label();
            labelPreis30Tage.setFont(Font.font("System", FontWeight.BOLD, 15));
            labelPreis30Tage.setText(Formatter.formatNumber(preis30Tage, 0) + " €");
            Button buttonKaufen30Tage=new Button(LocalizedStrings.getBuyLabel());
            buttonKaufen30Tage.setVisible((Rights.hasRight((byte)45) || Rights.hasRight((byte)47)) && !SessionState.hasPsmsSupport());
            buttonKaufen30Tage.setOnAction(event -> kaufenBisEndeDesMonats((byte)1));
            buttonKaufen30Tage.setStyle(buttonKaufen.getStyle());
            preis=new VBox(labelPreis, buttonKaufen);
            // The id holds the price as text, for the column comparators.
            preis.setId(String.valueOf(preisEndeMonat));
            preis.setAlignment(Pos.CENTER);
            this.preis30Tage=new VBox(labelPreis30Tage, buttonKaufen30Tage);
            this.preis30Tage.setId(String.valueOf(preis30Tage));
            this.preis30Tage.setAlignment(Pos.CENTER);
        }

        /**
         * Runs the purchase on a worker thread with the row's map id; the form stays disabled
         * until the finally block.
         */
        private void kaufenBisEndeDesMonats (byte art) {
            form.setDisable(true);
            new Thread(() -> {
                try {
                    System.out.println(art+" Art");
                    // 1 means bought, 0 and 2 show generic messages, and 3 means the company
                    // rating is too low; other values change nothing.
                    byte antwort=BbsMain.getActiveBbs().kartenKonzessionKaufen(id, art, SessionState.getCompanyId(), SessionState.getDeviceId());
                    Platform.runLater(() -> {
                        switch (antwort) {
                            case 0:
                                BbsMain.showInfoMessage();
                                break;
                            case 1: //Konzession gekauft, Konzessionenformular neu laden
                                // Reloading fetches the maps again and filters them against the
                                // company's maps.
                                FormManager.getInstance().showForm("multiplayer.chef/KartenVerwaltung");
                                return;
                            case 2:
                                BbsMain.showWarningMessage();
                                break;
                            case 3: //Zu niedrige Betriebsbewertung
                                // Reuses the requirement text from updateHeaders, which is empty
                                // when the card count is 0.
                                DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.getCompanyRatingLabel(), labelBetriebsbewertung.getText());
                                break;
                        }
                    });
                } catch (Exception e) {
                    // Connection errors still reach the finally block, so the form is enabled
                    // again.
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            }).start();
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public VBox getPreis() {
            return preis;
        }

        public void setPreis(VBox preis) {
            this.preis = preis;
        }

        public VBox getPreis30Tage() {
            return preis30Tage;
        }

        public void setPreis30Tage(VBox preis30Tage) {
            this.preis30Tage = preis30Tage;
        }
    }
    
}
