/*
 * Shows the career's depot maps in a table, with the career's money and per-row expand and sell
 * actions. initialize binds the columns and then starts two background loads: reloadCareer
 * refreshes the career and the money label, and reloadCards fetches cards and buses and hands each
 * card to addCardRow. Expanding or selling disables the form and calls the server on a new thread.
 * It then refreshes the career, replaces rows on the FX thread and re-enables the form in a
 * finally block. Career, cards and buses live in SessionState and are shared by all these steps,
 * and the single-thread executor runs sell-price lookups and bus relocation calls strictly in
 * submission order.
 */
package screens;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;

import os.system.Tabellenklasse;

import rallevel.BBS;
import rallevel.Bus;
import rallevel.Karte;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class CareerOverview implements Initializable
{
    /**
     * Taken once when the controller is built; every server call on this screen goes through this
     * instance.
     */
    private final BBS bbsService = BbsMain.getActiveBbs();

    /**
     * Static, so setZurueckFormular can choose the back target before the screen loads; the value
     * is shared by every instance.
     */
    private static String zurueckFormular = "singleplayer/KarriereUebersicht";
    /**
     * One worker thread, so queued tasks run one after another in submission order; sellCard
     * relies on this to run reloadCards only after all bus relocation calls.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(1);

    @FXML
    private AnchorPane form;

    @FXML
    private TableView<CardRow> tabelle;

    /**
     * The property names given in initialize match CardRow's getters, for example
     * "stellplaetzeBelegt" and getStellplaetzeBelegt.
     */
    @FXML
    private TableColumn spalteKarte;

    @FXML
    private TableColumn spalteGekauft;

    @FXML
    private TableColumn spalteBelegt;

    @FXML
    private TableColumn spalteGesamt;

    @FXML
    private Button buttonNeuesDepotKaufen;

    @FXML
    private ImageView zurueckPfeil;

    @FXML
    private TableColumn spalteErweitern;

    @FXML
    private TableColumn spalteVerkaufen;

    @FXML
    private Label labelGeld;

    @Override
    public void initialize(URL aUrl, ResourceBundle aRb)
    {
        // Setup
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        FormManager.getInstance().loadLabeledImage(buttonNeuesDepotKaufen, "plus", 48, 48);
        FormManager.getInstance().loadLabeledImage(labelGeld, "geld", 48, 48);
        FormManager.getInstance().setColumnProperty(spalteKarte, "karte");
        FormManager.getInstance().setColumnProperty(spalteGekauft, "gekauft");
        FormManager.getInstance().setColumnProperty(spalteBelegt, "stellplaetzeBelegt");
        FormManager.getInstance().setColumnProperty(spalteGesamt, "stellplaetzeGesamt");
        FormManager.getInstance().setColumnProperty(spalteErweitern, "erweitern");
        FormManager.getInstance().setColumnProperty(spalteVerkaufen, "verkaufen");
        FormManager.getInstance().disableColumnReordering(tabelle);
        BbsMain.styleNodes(form);

        // Shows the cached career money at once; reloadCareer later overwrites it with the fresh
        // value, so SessionState must already hold a career when this screen loads.
        updateLabels();
        reloadCareer();
        reloadCards(true);
    }

    private void updateLabels()
    {
        // Update labels
        buttonNeuesDepotKaufen.setText(LocalizedStrings.getBuyNewDepotLabel());
        spalteKarte.setText(LocalizedStrings.getMapLabel());
        spalteGekauft.setText(LocalizedStrings.getBoughtLabel());
        spalteBelegt.setText(LocalizedStrings.getParkingOccupiedMessage());
        spalteGesamt.setText(LocalizedStrings.getDepotTotalParkingLabel());
        labelGeld.setText(Formatter.formatNumber(SessionState.getCareer().getGeld(), 0) + " €");
    }

    private void reloadCareer()
    {
        // The server call runs off the FX thread, and the label change is posted back with
        // Platform.runLater because JavaFX nodes are changed on the FX thread.
        new Thread(() ->
        {
            SessionState.setCareer(bbsService.getKarriereSingleplayer(SessionState.getDeviceId()));
            Platform.runLater(() -> labelGeld.setText(Formatter.formatNumber(SessionState.getCareer().getGeld(), 0) + " €"));
        }).start();
    }

    /**
     * Clears the table on the calling thread, then reloads cards and buses in sequence on one
     * background thread, so buses are stored before any row counts them.
     */
    private void reloadCards(boolean aAuchBusse)
    {
        // Alten Tabelleninhalt löschen
        tabelle.getItems().clear();

        // Karten aktualisieren
        new Thread(() ->
        {
            // Both calls use the current career id, so SessionState must hold a career first.
            SessionState.setCareerCards(bbsService.getKarriereKartenSP(SessionState.getCareer().getId()));
            SessionState.setCareerBusses(bbsService.getKarriereBusse(SessionState.getCareer().getId()));
            // Each card is built on its own thread, so rows can arrive in any order; addCardRow
            // resets the sort to the map column after each add.
            Platform.runLater(() ->
            {
                // Tabelle mit Karten füllen
                for (Karte karte : SessionState.getCareerCards())
                    new Thread(() -> addCardRow(karte)).start();
            });
        }).start();
    }

    /**
     * Matches rows by map name against CardRow.karte and removes only the first match, returning
     * at once so the list is not changed while still being iterated.
     */
    private void removeCardRow(Karte aKarte)
    {
        for (CardRow kartenUebersicht : tabelle.getItems())
        {
            if (kartenUebersicht.getKarte().equals(aKarte.getName()))
            {
                tabelle.getItems().remove(kartenUebersicht);
                return;
            }
        }
    }

    /**
     * Counts the buses on this map, builds the expand and sell cells, adds the row on the FX
     * thread, then fills in the prices.
     */
    private void addCardRow(Karte aKarte)
    {
        // Busse auf der Karte zählen
        short belegt = 0;
        // Counts buses whose depot name equals the map name, for example three buses with depot
        // "X" on map "X" give 3 occupied spaces.
        for (Bus bus : SessionState.getCareerBusses())
            if (bus.getDepot().equals(aKarte.getName()))
                belegt++;
        // The lambda below needs an effectively final copy of the count.
        final short belegtFinal = belegt;

        // Erweitern-Knopf anlegen
        Button button1 = new Button(LocalizedStrings.expandLabel());
        Label label1 = new Label("");
        // Expansion is blocked once the map has 200 or more spaces, and the price label under the
        // button is then hidden.
        button1.setDisable(aKarte.getPlaetze() >= 200);
        label1.setVisible(!button1.isDisable());
        button1.setOnAction((wert) -> expandCard(aKarte));
        VBox vbox1 = new VBox();
        vbox1.setAlignment(Pos.CENTER);
        vbox1.getChildren().add(button1);
        vbox1.getChildren().add(label1);
        vbox1.setDisable(true);

        // Verkaufen-Knopf anlegen
        Button button2 = new Button(LocalizedStrings.getSellLabel());
        Label label2 = new Label("");
        // The sell cell stays disabled and shows a loading text until the sale price arrives from
        // the executor.
        button2.setOnAction((wert) -> sellCard(aKarte));
        VBox vbox2 = new VBox();
        vbox2.setAlignment(Pos.CENTER);
        vbox2.getChildren().add(button2);
        vbox2.getChildren().add(label2);
        vbox2.setDisable(true);

        Platform.runLater(() ->
        {
            // Tabellenzeile anlegen
            tabelle.getItems().add(new CardRow(aKarte.getName(), DateTimeUtils.formatDateTime(aKarte.getGekauft().toGregorianCalendar()), belegtFinal, aKarte.getPlaetze(), vbox1, vbox2));
            // The sort is reset to the map column after every add, so the table stays ordered by
            // name whatever order the row threads finish in.
            tabelle.getSortOrder().clear();
            tabelle.getSortOrder().add(spalteKarte);
        });
        vbox1.setDisable(false);

        // Preis-Label formatieren und setzen
        String text = LocalizedStrings.priceLabel() + LocalizedStrings.getLabelSeparator() + Formatter.formatNumber(BbsMain.getDefaultKartePrice(aKarte), 0) + " €";
        label1.setText(text);
        label2.setText(LocalizedStrings.getLoadingLabel());

        // Verkaufspreis berechnen
        executor.execute(() ->
        {
            String text2 = LocalizedStrings.getProceedsLabel() + LocalizedStrings.getLabelSeparator() + Formatter.formatNumber(BbsMain.getKartePrice(aKarte), 0) + " €";
            Platform.runLater(() ->
            {
                vbox2.setDisable(false);
                label2.setText(text2);
            });
        });
    }

    /**
     * The whole form is disabled during expansion; enableForm in the finally block re-enables it
     * on success and on failure alike.
     */
    private void expandCard(Karte aKarte)
    {
        // Formular sperren
        form.setDisable(true);

        new Thread(() ->
        {
            try
            {
                // Karte mit neuen Stellplätzen anlegen
                SessionState.setCareerCards(bbsService.karteErweitern(SessionState.getCareer().getId(), aKarte.getName(), aKarte.getName() + " " + LocalizedStrings.getExpansionLabel()));
                reloadCareer();
                // Removes the old row, then re-adds every refreshed card with the same name, so
                // the expanded map reappears with its new space count.
                Platform.runLater(() ->
                {
                    // Tabellenzeile mit der Originalkarte löschen
                    removeCardRow(aKarte);

                    // Neue Karte finden
                    for (Karte neueKarte : SessionState.getCareerCards())
                    {
                        if (neueKarte.getName().equals(aKarte.getName()))
                            addCardRow(neueKarte);
                    }
                });
                Thread.sleep(100L);
            }
            catch (final Exception e)
            {
                DialogHelper.showConnectionError();
            }
            finally
            {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Nothing happens if the user declines the confirmation.
     */
    private void sellCard(Karte aKarte)
    {
        // Sicherheitsabfrage
        if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), LocalizedStrings.confirmAction(), LocalizedStrings.getSellDepotHint()))
        {
            // Formular sperren
            form.setDisable(true);

            new Thread(() ->
            {
                try
                {
                    // Karte verkaufen
                    bbsService.karteVerkaufenSP2(SessionState.getCareer().getId(), aKarte.getName(), LocalizedStrings.removeMap() + " " + aKarte.getName(), BbsMain.getKartePrice(aKarte));
                    reloadCareer();
                    Platform.runLater(() ->
                    {
                        removeCardRow(aKarte);

                        // Liste der übrigen Depots erzeugen
                        List<String> depots = new ArrayList<>();
                        // Offers every other map in the session card list as a new depot, compared
                        // by name.
                        for (Karte karte : SessionState.getCareerCards())
                            if (!aKarte.getName().equals(karte.getName()))
                                depots.add(karte.getName());

                        // Busse auf der Karte erneut verorten
                        for (Bus bus : SessionState.getCareerBusses())
                        {
                            if (bus.getDepot().equals(aKarte.getName()))
                            {
                                String wahl = "";
                                // Repeats until a non-empty choice comes back, so every bus on the
                                // sold map gets a new depot.
                                while (wahl.isEmpty())
                                    wahl = DialogHelper.showChoice(LocalizedStrings.getBusLabel(), LocalizedStrings.getChooseDepotPrompt() + LocalizedStrings.getLabelSeparator(), bus.getOrdnername() + " - " + bus.getName() + "\n" + bus.getKennzeichen() + "\n", depots);
                                // The local bus is updated at once, and the server update is
                                // queued on the executor.
                                bus.setDepot(wahl);
                                // The session list keeps the locally updated bus object; the
                                // server call runs on the worker thread.
                                final Bus zuBus = bus;
                                final String zuWahl = wahl;
                                executor.execute(() ->
                                {
                                    try
                                    {
                                        bbsService.neuesDepotBus(SessionState.getCareer().getId(), zuWahl, zuBus.getId());
                                    }
                                    catch (final Exception e)
                                    {
                                        DialogHelper.showConnectionError();
                                    }
                                });
                            }
                        }
                        // Queued after all relocation tasks, so the executor runs it last;
                        // reloadCards is then posted to the FX thread because it clears the table.
                        executor.execute(() -> Platform.runLater(() -> reloadCards(false)));
                    });
                    Thread.sleep(100L);
                }
                catch (final Exception e)
                {
                    DialogHelper.showConnectionError();
                }
                finally
                {
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

    @FXML
    private void zurueck(MouseEvent aEvent)
    {
        FormManager.getInstance().showForm(zurueckFormular);
    }

    @FXML
    private void neuesDepotKaufen(ActionEvent aEvent)
    {
        // The new-map form opens only while the card count is below the career's map limit;
        // otherwise an error with a hint is shown.
        if (SessionState.getCareerCards().size() < SessionState.getCareer().getLimitKarten())
            FormManager.getInstance().showForm("singleplayer/NeueKarte");
        else
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getMapLimitReachedMessage(), LocalizedStrings.achieveCpHintText());
    }

    /**
     * Sets the back target for every later visit to this screen.
     */
    public static void setZurueckFormular(String aZurueckFormular)
    {
        zurueckFormular = aZurueckFormular;
    }

    /**
     * Row model for the table; its getter names are the property names bound to the columns.
     */
    public static class CardRow implements Tabellenklasse
    {
        private String karte;
        private String gekauft;
        private short stellplaetzeBelegt;
        private short stellplaetzeGesamt;
        /**
         * Each of these cells holds a button above a price label.
         */
        private VBox erweitern;
        private VBox verkaufen;

        public CardRow(String aKarte, String aGekauft, short aStellplaetzeBelegt, short aStellplaetzeGesamt, VBox aErweitern, VBox aVerkaufen)
        {
            karte = aKarte;
            gekauft = aGekauft;
            stellplaetzeBelegt = aStellplaetzeBelegt;
            stellplaetzeGesamt = aStellplaetzeGesamt;
            erweitern = aErweitern;
            verkaufen = aVerkaufen;
        }

        public String getKarte()
        {
            return karte;
        }

        public void setKarte(String aKarte)
        {
            karte = aKarte;
        }

        public String getGekauft()
        {
            return gekauft;
        }

        public void setGekauft(String aGekauft)
        {
            gekauft = aGekauft;
        }

        public short getStellplaetzeBelegt()
        {
            return stellplaetzeBelegt;
        }

        public void setStellplaetzeBelegt(short aStellplaetzeBelegt)
        {
            stellplaetzeBelegt = aStellplaetzeBelegt;
        }

        public short getStellplaetzeGesamt()
        {
            return stellplaetzeGesamt;
        }

        public void setStellplaetzeGesamt(short aStellplaetzeGesamt)
        {
            stellplaetzeGesamt = aStellplaetzeGesamt;
        }

        public VBox getVerkaufen()
        {
            return verkaufen;
        }

        public void setVerkaufen(VBox aVerkaufen)
        {
            verkaufen = aVerkaufen;
        }

        public VBox getErweitern()
        {
            return erweitern;
        }

        public void setErweitern(VBox aErweitern)
        {
            erweitern = aErweitern;
        }
    }
}
