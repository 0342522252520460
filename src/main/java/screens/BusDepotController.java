/*
 * Shows the buses a career owns, grouped by depot, and lets the player buy, sell, refuel, repaint,
 * re-plate, repair, move or drive a bus. Depot and bus data are fetched from the web service on
 * background threads into SessionState, and only then drawn on the JavaFX thread through
 * Platform.runLater. Picking a depot fills the bus list through showBusesOfDepot, and picking a
 * bus fills the detail panel through showBusDetails. Each action runs its service call off the FX
 * thread, disables the form while it runs, and redraws or re-enables the controls from a finally
 * block.
 */
package screens;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import rallevel.BBS;
import rallevel.Bus;
import rallevel.Karte;
import rallevel.Schaden;

public class BusDepotController implements Initializable {

    /**
     * Taken from BbsMain once, when the controller is constructed; every service call in this
     * screen goes through this instance.
     */
    private final BBS webService = BbsMain.getActiveBbs();

    /**
     * Buses of the selected depot in display order; entry i here matches row i of listeBus for
     * every i below its size, while later rows are empty parking slots with no bus behind them.
     */
    private final List<Bus> buses = new ArrayList<>();
    /**
     * Static, so the last chosen depot and bus survive a new controller instance and loadDepots
     * can restore them when the screen is shown again; -1 means nothing chosen yet.
     */
    private static int selectedDepotIndex = -1;
    private static int selectedBusIndex = -1;
    /**
     * Written by the FX thread when the stop button is pressed and read by the refuel thread, so
     * it needs atomic visibility across threads.
     */
    private final AtomicBoolean tankStopRequested = new AtomicBoolean(false);

    @FXML
    private AnchorPane form;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Label labelDepot;
    @FXML
    private ListView<String> listeDepot;
    @FXML
    private Label labelBus;
    @FXML
    private ListView<Label> listeBus;
    @FXML
    private Button buttonNeuerBus;
    @FXML
    private Button buttonMitDiesemBusFahren;
    @FXML
    private VBox vboxInfos;
    @FXML
    private Label labelNameDesBusses;
    @FXML
    private Label labelGekauft;
    @FXML
    private Label labelGekauftWert;
    @FXML
    private Label labelKaufpreis;
    @FXML
    private Label labelKaufpreisWert;
    @FXML
    private Label labelKilometerstand;
    @FXML
    private Label labelKilometerstandWert;
    @FXML
    private Label labelVerfuegbar;
    @FXML
    private Label labelVerfuegbarWert;
    @FXML
    private Label labelTank;
    @FXML
    private Label labelTankWert;
    @FXML
    private Label labelRepaint;
    @FXML
    private Label labelRepaintWert;
    @FXML
    private Label labelKennzeichen;
    @FXML
    private Label labelKennzeichenWert;
    @FXML
    private Button buttonVerkaufen;
    @FXML
    private Button buttonTanken;
    @FXML
    private Button buttonRepaintAendern;
    @FXML
    private Button buttonKennzeichenAendern;
    @FXML
    private Label labelStatus;
    @FXML
    private Label labelStatusWert;
    @FXML
    private Button buttonReparieren;
    @FXML
    private Button buttonDepotsVerwalten;
    @FXML
    private ImageView vorschau;
    @FXML
    private Button buttonDepotAendern;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Escape key on this form is routed to the menu escape handler.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);

        BbsMain.styleNodes((Pane) form);

        FormManager.getInstance().loadLabeledImage(buttonMitDiesemBusFahren, "bus-dark", 48, 48);
        FormManager.getInstance().loadLabeledImage(buttonNeuerBus, "plus", 48, 48);


        applyLabelTexts();

        // Both listeners store the new index in the static fields before redrawing, so later
        // actions and a revisit use the current selection.
        listeDepot.getSelectionModel().selectedItemProperty().addListener((ChangeListener) ((ObservableValue observable, Object oldValue, Object newValue) -> {
            selectedDepotIndex = listeDepot.getSelectionModel().getSelectedIndex();
            showBusesOfDepot((String) newValue);
        }));
        listeBus.getSelectionModel().selectedItemProperty().addListener((ChangeListener) ((ObservableValue observable, Object oldValue, Object newValue) -> {
            selectedBusIndex = listeBus.getSelectionModel().getSelectedIndex();
            showBusDetails(listeBus.getSelectionModel().getSelectedIndex());
        }));

        // Deferred so loading starts after initialize returns and the FXML controls are fully in
        // place.
        Platform.runLater(() -> {
            loadDepots();
        });
        // Drive button and details stay hidden until a bus is selected and showBusDetails decides
        // their state.
        buttonMitDiesemBusFahren.setVisible(false);
        vboxInfos.setVisible(false);
    }

    private void applyLabelTexts() {
        labelDepot.setText(LocalizedStrings.getDepotLabel());
        labelBus.setText(LocalizedStrings.getBusLabel());
        buttonNeuerBus.setText(LocalizedStrings.getBuyBusLabel());
        buttonMitDiesemBusFahren.setText(LocalizedStrings.getDriveBusLabel());
        // Each caption gets the shared separator appended, while button texts stay bare.
        labelGekauft.setText(LocalizedStrings.getBoughtLabel() + LocalizedStrings.getLabelSeparator());
        labelKaufpreis.setText(LocalizedStrings.getPurchasePriceLabel() + LocalizedStrings.getLabelSeparator());
        labelKilometerstand.setText(LocalizedStrings.getMileageLabel() + LocalizedStrings.getLabelSeparator());
        labelVerfuegbar.setText(LocalizedStrings.getAvailableLabel() + LocalizedStrings.getLabelSeparator());
        labelTank.setText(LocalizedStrings.getFuelText() + LocalizedStrings.getLabelSeparator());
        labelRepaint.setText(LocalizedStrings.repaint() + LocalizedStrings.getLabelSeparator());
        labelKennzeichen.setText(LocalizedStrings.licensePlate() + LocalizedStrings.getLabelSeparator());
        labelStatus.setText(LocalizedStrings.getStatusLabel() + LocalizedStrings.getLabelSeparator());
        buttonVerkaufen.setText(LocalizedStrings.getSellLabel());
        buttonTanken.setText(LocalizedStrings.getRefuelingText());
        buttonRepaintAendern.setText(LocalizedStrings.getChangeButtonLabel());
        buttonKennzeichenAendern.setText(LocalizedStrings.getChangeButtonLabel());
        buttonReparieren.setText(LocalizedStrings.repair());
        buttonDepotsVerwalten.setText(LocalizedStrings.getManageDepotsTitle());
        buttonDepotAendern.setText(LocalizedStrings.getChangeDepotLabel());
    }

    /**
     * Clears the depot list at once, then refetches cards and buses for the career on a worker
     * thread, because the service calls must not block the FX thread.
     */
    private void loadDepots() {
        listeDepot.getItems().clear();
        final List<String> depots = new ArrayList<>();
        new Thread(() -> {
            SessionState.setCareerCards(webService.getKarriereKartenSP(SessionState.getCareer().getId()));
            SessionState.setCareerBusses(webService.getKarriereBusse(SessionState.getCareer().getId()));

            // UI work goes back onto the FX thread, since JavaFX controls may only be changed
            // there.
            Platform.runLater(() -> {
                for (Karte karte : SessionState.getCareerCards()) {
                    depots.add(karte.getName());
                }
                // Depot names are shown in alphabetical order, so list indices do not follow the
                // order the service returned.
                Collections.sort(depots);
                for (String depot : depots) {
                    listeDepot.getItems().add(depot);
                }

                // When the session already has a card, only that depot is selected and the list is
                // locked so the player cannot switch away from it.
                if (SessionState.getCard() != null) {
                    listeDepot.getSelectionModel().select(SessionState.getCard().getName());
                    listeDepot.setDisable(true);
                    showBusesOfDepot(SessionState.getCard().getName());
                } else {
                    listeDepot.setDisable(false);
                    // restore the selection from the last visit
                    if (selectedDepotIndex > -1) {
                        try {
                            // If the saved depot index is beyond the reloaded list, get throws and
                            // the whole restore is abandoned, leaving the list without a
                            // selection.
                            listeDepot.getSelectionModel().select(selectedDepotIndex);
                            showBusesOfDepot(listeDepot.getItems().get(selectedDepotIndex));
                            listeBus.getSelectionModel().select(selectedBusIndex);
                            showBusDetails(listeBus.getSelectionModel().getSelectedIndex());
                        } catch (Exception e) {
                            return;
                        }
                    } else if (listeDepot.getItems().size() > 0) {
                        listeDepot.getSelectionModel().select(0);
                        showBusesOfDepot(listeDepot.getItems().get(0));
                    }
                }
            });
        }).start();
    }

    /**
     * Rebuilds both buses and listeBus from the cached career buses, keeping only those whose
     * depot string equals the given name.
     */
    private void showBusesOfDepot(String depot) {
        listeBus.getItems().clear();
        buses.clear();
        int nummer = 1;

        for (Bus bus : SessionState.getCareerBusses()) {
            if (bus.getDepot().equals(depot)) {
                buses.add(bus);
            }
        }

        // Sorted by folder name and bus name joined as "folder - name", the same text the row
        // shows, so buses and rows stay in step.
        Collections.sort(buses, (final Bus b1, final Bus b2) -> {
            String bus1 = b1.getOrdnername() + " - " + b1.getName();
            String bus2 = b2.getOrdnername() + " - " + b2.getName();
            return bus1.compareTo(bus2);
        });

        for (Bus bus : buses) {
            // Row numbers start at 1 and go on counting into the empty slots below.
            final Label label = new Label(Formatter.padNumber(String.valueOf(nummer++)) + "    " + bus.getOrdnername() + " - " + bus.getName());
            applyDamageColor(bus, label);
            listeBus.getItems().add(label);
        }
        // fill the remaining free parking slots of the depot with numbered empty entries
        Karte karte = SessionState.findCareerCard(depot);
        // Free-slot rows are added up to the depot's place count; e.g. 5 places with 2 buses gives
        // rows 1 and 2 for the buses and 3 to 5 as bare numbers. Without a matching card no slots
        // are added.
        if (karte != null) {
            while (listeBus.getItems().size() < karte.getPlaetze()) {
                listeBus.getItems().add(new Label(Formatter.padNumber(String.valueOf(nummer++))));
            }
        }
        // Auto-selects the first row when rows exist and the saved bus index is below 1, or when
        // there is exactly one row; e.g. with saved index 3 and 5 rows nothing is picked here, and
        // loadDepots restores the choice instead.
        if ((listeBus.getItems().size() > 0 && selectedBusIndex < 1) || listeBus.getItems().size() == 1) {
            listeBus.getSelectionModel().select(0);
            showBusDetails(listeBus.getSelectionModel().getSelectedIndex());
        }
    }

    /**
     * Any index outside buses, including -1 and the empty slot rows, hides the detail panel.
     */
    private void showBusDetails(int index) {
        vorschau.setVisible(false);
        if (buses.size() > index && index > -1) {
            Bus bus = buses.get(index);
            if (bus != null) {
                vboxInfos.setVisible(true);

                ContentLoader.getInstance().findBusByNameAndFolder(bus.getName(), bus.getOrdnername());
                String busbild = BusSimulatorUtils.getBusImageFile(bus.getName(), bus.getOrdnername());
                // When the image helper returns only the extension, no specific picture exists and
                // a generic bus icon is loaded at a smaller size.
                if (!busbild.equals(".jpg")) {
                    FormManager.getInstance().loadImageView(vorschau, Formatter.resolvePath("Busse\\" + busbild), 525, 293);
                } else {
                    FormManager.getInstance().loadImageView(vorschau, "bus", 256, 256);
                }
                vorschau.setVisible(true);

                labelNameDesBusses.setText(bus.getOrdnername() + " - " + bus.getName());
                labelGekauftWert.setText(DateTimeUtils.formatDateTime(bus.getGekauft().toGregorianCalendar()));
                labelKaufpreisWert.setText(Formatter.formatNumber(bus.getKaufpreis(), 0) + " €");
                labelKilometerstandWert.setText(Formatter.formatNumber(bus.getKilometerstand(), 1) + " km");
                // The bus counts as available when its availability time is equal to or earlier
                // than the session's current calendar; only then can the player drive it.
                if (!bus.getVerfuegbar().toGregorianCalendar().after(SessionState.getCurrentCalendar())) {
                    labelVerfuegbarWert.setText(LocalizedStrings.immediately());
                    labelVerfuegbarWert.setStyle("-fx-text-fill: #1a9136");
                    buttonMitDiesemBusFahren.setDisable(false);
                } else {
                    labelVerfuegbarWert.setText(DateTimeUtils.formatDateTime(bus.getVerfuegbar().toGregorianCalendar()));
                    labelVerfuegbarWert.setStyle("-fx-text-fill: #ff0000");
                    buttonMitDiesemBusFahren.setDisable(true);
                }
                labelTankWert.setText(bus.getTank() + " %");
                // An empty repaint means the bus uses the default repaint of its loaded
                // definition; if that definition cannot be found, the empty value is shown.
                if (bus.getRepaint().isEmpty()) {
                    labelRepaintWert.setText(ContentLoader.getInstance().findBusByNameAndFolder(bus.getName(), bus.getOrdnername()) != null
                            ? ContentLoader.getInstance().findBusByNameAndFolder(bus.getName(), bus.getOrdnername()).getStandardRepaint()
                            : bus.getRepaint());
                } else {
                    labelRepaintWert.setText(bus.getRepaint());
                }
                labelKennzeichenWert.setText(bus.getKennzeichen());
                // Level thresholds match applyDamageColor: below 1 faultless, 1 to 6 slight, 7 to
                // 10 moderate, 11 and above heavy; e.g. damages of kind 3 and 8 give worst 8, so
                // moderate.
                byte schlimmsterSchaden = worstDamageLevel(bus);
                applyDamageColor(bus, labelStatusWert);
                if (schlimmsterSchaden < 1) {
                    labelStatusWert.setText(LocalizedStrings.getFaultlessLabel());
                } else if (schlimmsterSchaden < 7) {
                    labelStatusWert.setText(LocalizedStrings.getSlightlyDamagedLabel());
                } else if (schlimmsterSchaden < 11) {
                    labelStatusWert.setText(LocalizedStrings.getModeratelyDamagedLabel());
                } else {
                    labelStatusWert.setText(LocalizedStrings.getHeavyDamageLabel());
                }
                // Driving is offered only when the session holds both a card and a trip; when the
                // button is hidden the info box is shifted up by 60 to fill the gap.
                buttonMitDiesemBusFahren.setVisible(SessionState.getCard() != null && SessionState.getTrip() != null);
                if (!buttonMitDiesemBusFahren.isVisible()) {
                    vboxInfos.setTranslateY(-60);
                }
            } else {
                vboxInfos.setVisible(false);
            }
        } else {
            vboxInfos.setVisible(false);
        }
    }

    /**
     * Returns the highest damage kind of the bus, or 0 when it has no damages, so an undamaged bus
     * counts as faultless.
     */
    private byte worstDamageLevel(Bus bus) {
        byte schlimmsterSchaden = 0;
        for (Schaden schaden : bus.getSchaeden()) {
            if (schaden.getArt() > schlimmsterSchaden) {
                schlimmsterSchaden = schaden.getArt();
            }
        }
        return schlimmsterSchaden;
    }

    /**
     * Colors a label by the same four damage bands that showBusDetails uses for its status text,
     * so the list row and the status field always agree.
     */
    private void applyDamageColor(Bus bus, final Label label) {
        byte schlimmsterSchaden = worstDamageLevel(bus);
        if (schlimmsterSchaden < 1) {
            label.setStyle("-fx-text-fill: #1a9136");
        } else if (schlimmsterSchaden < 7) {
            label.setStyle("-fx-text-fill: #AEB404");
        } else if (schlimmsterSchaden < 11) {
            label.setStyle("-fx-text-fill: #8A4B08");
        } else {
            label.setStyle("-fx-text-fill: #FE3838");
        }
    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("singleplayer/KarriereUebersicht");
    }

    @FXML
    private void neuenBusKaufen(ActionEvent event) {
        // Buying needs a depot choice, because the chosen depot name is handed statically to the
        // purchase screen before switching to it.
        if (listeDepot.getSelectionModel().getSelectedIndex() > -1) {
            BusPurchaseChoiceController.setDepot(listeDepot.getSelectionModel().getSelectedItem());
            FormManager.getInstance().showForm("singleplayer/BusKaufenGebrauchtNeuAuswahl");
        } else {
            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.chooseMapPrompt(), "");
        }
    }

    @FXML
    private void mitDiesemBusFahren(ActionEvent event) {
        // Stores the selected bus as the session's career bus; the selected row must be a bus row,
        // not an empty slot.
        SessionState.setCareerBus(buses.get(listeBus.getSelectionModel().getSelectedIndex()));

        // Below 5 percent fuel the player must confirm; declining logs the warning and stops
        // before anything changes.
        if (SessionState.getCareerBus().getTank() < 5) {
            if (!DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), LocalizedStrings.getLowFuelWarningText(), "")) {
                Logger.getLogger(BusDepotController.class.getName()).log(Level.SEVERE, LocalizedStrings.getLowFuelWarningText());
                return;
            }
        }

        // The form stays disabled until the worker's finally block re-enables it on the FX thread,
        // whatever the outcome.
        form.setDisable(true);
        new Thread(() -> {
            try {
                Thread.sleep(100);

                // The bus definition is looked up by name and folder; without it the bus cannot be
                // driven and the player is warned with the folder and name.
                SessionState.setVehicle(ContentLoader.getInstance().findBusByNameAndFolder(SessionState.getCareerBus().getName(), SessionState.getCareerBus().getOrdnername()));

                if (SessionState.getVehicle() == null) {
                    Logger.getLogger(BusDepotController.class.getName()).log(Level.SEVERE, "vehicles\\" + SessionState.getCareerBus().getOrdnername() + "\n[friendlyname]: " + SessionState.getCareerBus().getName());
                    DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "vehicles\\" + SessionState.getCareerBus().getOrdnername() + "\n[friendlyname]: " + SessionState.getCareerBus().getName(), LocalizedStrings.getCannotDriveMessage());
                    return;
                }

                // Career mode and the return form are set before the start point form is shown, so
                // that form knows where to go back to.
                SessionState.setGameMode(SessionState.MODE_CAREER);
                SetupController.setLetztesFormular("singleplayer/Betriebshof");
                Platform.runLater(() -> {
                    FormManager.getInstance().showForm("singleplayer/StartpunktForm");
                });
            } catch (Exception e) {
                Logger.getLogger(BusDepotController.class.getName()).log(Level.SEVERE, null, e);
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", e.getMessage());
            } finally {
                Platform.runLater(() -> {
                    form.setDisable(false);
                });
            }
        }).start();
    }

    @FXML
    private void busVerkaufen(ActionEvent event) {
        // Selling needs a bus row to be selected; the bus is also registered with the repair
        // controller.
        final Bus bus = buses.get(listeBus.getSelectionModel().getSelectedIndex());
        BusRepairController.setCurrentBus(bus);

        // half the purchase price, reduced by the cost of every damage, never below zero
        int verkaufspreis = Math.round(bus.getKaufpreis() / 2.0f);
        for (Schaden schaden : bus.getSchaeden()) {
            verkaufspreis -= BusRepairController.getRepairCost(schaden.getArt(), bus);
        }
        if (verkaufspreis < 0) {
            verkaufspreis = 0;
        }
        final int verkaufspreisFinal = verkaufspreis;
        // The sale is carried out only after the player confirms the computed proceeds.
        if (DialogHelper.showConfirmation(LocalizedStrings.getBusSoldMessage(), LocalizedStrings.getProceedsLabel() + LocalizedStrings.getLabelSeparator() + verkaufspreisFinal + " €\n", LocalizedStrings.confirmAction())) {
            form.setDisable(true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        webService.busVerkaufenSP(SessionState.getCareer().getId(), bus.getId(), LocalizedStrings.busSoldMessage() + " " + bus.getName(), verkaufspreisFinal);
                        // After the sale the career buses are refetched, and the current depot is
                        // redrawn from the saved depot index so the sold bus disappears.
                        SessionState.setCareerBusses(webService.getKarriereBusse(SessionState.getCareer().getId()));
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                showBusesOfDepot(listeDepot.getItems().get(selectedDepotIndex));
                            }

                        });

                    } catch (Exception e) {
                        DialogHelper.showConnectionError();
                    } finally {
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                form.setDisable(false);
                            }
                        });
                    }
                }
            }).start();
        }
    }

    @FXML
    private void tanken(ActionEvent event) {
        // The button text holds the state: the refuel caption starts refueling, any other caption
        // (the stop text) only requests a stop.
        if (buttonTanken.getText().equals(LocalizedStrings.getRefuelingText())) {
            final Bus bus = buses.get(listeBus.getSelectionModel().getSelectedIndex());
            final byte tankBeginn = bus.getTank();
            // A full tank does nothing; the starting level is kept for the cost calculation and
            // for rollback.
            if (tankBeginn >= 100) {
                return;
            }
            // The flag is cleared before the worker starts so a stop from an earlier run cannot
            // end this one at once.
            tankStopRequested.set(false);
            buttonTanken.setText(LocalizedStrings.getStopText());
            // Navigation and the other bus actions are locked so the selection cannot change while
            // the worker is altering this bus; refuelFinished unlocks them again.
            zurueckPfeil.setDisable(true);
            listeDepot.setDisable(true);
            listeBus.setDisable(true);
            buttonDepotsVerwalten.setDisable(true);
            buttonNeuerBus.setDisable(true);
            buttonVerkaufen.setDisable(true);
            buttonReparieren.setDisable(true);
            if (tankBeginn < 100) {
                // raise the tank by one percent per step until full or stopped by the user
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean fertig = false;
                        do {
                            bus.setTank((byte) (bus.getTank() + 1));

                            Platform.runLater(new Runnable() {
                                @Override
                                public void run() {
                                    labelTankWert.setText(bus.getTank() + " %");
                                }
                            });
                            // The stop flag is checked only after the increment, so a stop press
                            // still keeps the step in progress; reaching 100 or a stop hands over
                            // to refuelFinished and ends the loop.
                            if (bus.getTank() < 100 && !tankStopRequested.get()) {
                                try {
                                    Thread.sleep(222);
                                } catch (InterruptedException ex) {
                                    Logger.getLogger(BusDepotController.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            } else {
                                refuelFinished(tankBeginn, bus);
                                fertig = true;
                            }
                        } while (fertig == false);
                    }
                }).start();
            }
        } else {
            tankStopRequested.set(true);
        }
    }

    /**
     * Runs on the FX thread to reset the button, then reports the refuel on a worker thread;
     * amount is the percent gained, cost is five per percent, e.g. 40 to 100 gives 60 percent and
     * 300.
     */
    private void refuelFinished(byte tankBeginn, final Bus bus) {
        Platform.runLater(new Runnable() {
            @Override
            public void run() {
                buttonTanken.setDisable(true);
                buttonTanken.setText(LocalizedStrings.getRefuelingText());

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Fits in a byte because the tank only rises from its start to at most
                            // 100.
                            byte prozent = (byte) (bus.getTank() - tankBeginn);
                            webService.busTankenSP(SessionState.getCareer().getId(), bus.getId(), LocalizedStrings.getRefuelingText() + " " + bus.getName() + " " + bus.getKennzeichen(), prozent * 5, bus.getTank());
                            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.getRefueledMessage(String.valueOf(prozent), String.valueOf(prozent * 5)), "");
                        } catch (Exception e) {
                            // If the service call fails, the local tank falls back to the starting
                            // level, so the display matches the last level the service knows.
                            bus.setTank(tankBeginn);
                            DialogHelper.showConnectionError();
                        } finally {
                            // Runs whether the report succeeded or not, re-enabling every control
                            // that tanken locked and showing the final tank value.
                            Platform.runLater(new Runnable() {
                                @Override
                                public void run() {
                                    buttonTanken.setDisable(false);
                                    labelTankWert.setText(bus.getTank() + " %");
                                    zurueckPfeil.setDisable(false);
                                    listeDepot.setDisable(false);
                                    listeBus.setDisable(false);
                                    buttonDepotsVerwalten.setDisable(false);
                                    buttonNeuerBus.setDisable(false);
                                    buttonVerkaufen.setDisable(false);
                                    buttonReparieren.setDisable(false);
                                }
                            });
                        }
                    }
                }).start();
            }
        });
    }

    @FXML
    private void repaintAendern(ActionEvent event) {
        final Bus bus = buses.get(listeBus.getSelectionModel().getSelectedIndex());
        // Offers the repaint names of the loaded bus definition, with the configured career price
        // shown in the dialog.
        List<String> repaints = ContentLoader.getInstance().findBusByNameAndFolder(bus.getName(), bus.getOrdnername()).getRepaintNames();
        final String neuesRepaint = DialogHelper.showChoice(LocalizedStrings.repaint(), LocalizedStrings.repaintCostNotice(BusSimulatorUtils.configuration.getPreisNeuesRepaintKarriere()), LocalizedStrings.getCostsLabel() + LocalizedStrings.getLabelSeparator() + BusSimulatorUtils.configuration.getPreisNeuesRepaintKarriere() + " €", repaints);
        // An empty choice is treated as cancel and nothing is sent.
        if (!neuesRepaint.isEmpty()) {
            form.setDisable(true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        webService.busRepaintAendernSP(SessionState.getCareer().getId(), bus.getId(), neuesRepaint, LocalizedStrings.getRepaintChangedLabel() + " " + bus.getName());
                        // The local bus changes only after the service call returns without an
                        // exception; the details are redrawn in finally either way.
                        bus.setRepaint(neuesRepaint);
                    } catch (Exception ex) {
                        DialogHelper.showConnectionError();
                    } finally {
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                showBusDetails(selectedBusIndex);
                                form.setDisable(false);
                            }
                        });
                    }
                }
            }).start();
        }
    }

    @FXML
    private void kennzeichenAendern(ActionEvent event) {
        final Bus bus = buses.get(listeBus.getSelectionModel().getSelectedIndex());

        final String neuesKennzeichen = DialogHelper.showTextInput(LocalizedStrings.licensePlate(), LocalizedStrings.plateChangeCost(BusSimulatorUtils.configuration.getPreisNeuesKennzeichenKarriere()), LocalizedStrings.licensePlate() + LocalizedStrings.getLabelSeparator());
        // A null or empty entry is treated as cancel.
        if (neuesKennzeichen != null && !neuesKennzeichen.isEmpty()) {
            form.setDisable(true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        webService.busKennzeichenAendernSP(SessionState.getCareer().getId(), bus.getId(), neuesKennzeichen, LocalizedStrings.getTrafficNumberChangedLabel() + " " + bus.getName());
                        // As with repaints, the local plate is updated only once the service call
                        // has returned normally.
                        bus.setKennzeichen(neuesKennzeichen);
                    } catch (Exception ex) {
                        DialogHelper.showConnectionError();
                    } finally {
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                showBusDetails(selectedBusIndex);
                                form.setDisable(false);
                            }
                        });
                    }
                }
            }).start();
        }
    }

    @FXML
    private void reparieren(ActionEvent event) {
        // The repair screen works on the bus stored here, so it must be set before switching
        // forms.
        BusRepairController.setCurrentBus(buses.get(listeBus.getSelectionModel().getSelectedIndex()));
        FormManager.getInstance().showForm("singleplayer/BusReparieren");
    }

    @FXML
    private void depotsVerwalten(ActionEvent event) {
        // Tells the card management screen to return here when it is left.
        CareerOverview.setZurueckFormular("singleplayer/Betriebshof");
        FormManager.getInstance().showForm("singleplayer/KartenVerwaltung");
    }

    @FXML
    private void depotAendern(ActionEvent event) {
        // Depot choices follow the card order in the session, unsorted, unlike the depot list.
        List<String> depots = new ArrayList<>();
        for (Karte karte : SessionState.getCareerCards()) {
            depots.add(karte.getName());
        }
        final String neu = DialogHelper.showChoice(LocalizedStrings.getChangeDepotLabel(), LocalizedStrings.getDepotChoiceHint(), "", depots);
        if (neu != null && !neu.isEmpty()) {
            form.setDisable(true);
            // The bus is taken on the FX thread before the worker starts, so the worker never
            // reads the list selection.
            final Bus bus = buses.get(listeBus.getSelectionModel().getSelectedIndex());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The service returns the updated career, which replaces the session's
                        // copy.
                        SessionState.setCareer(webService.busDepotAendern(SessionState.getCareer().getId(), bus.getId(), neu));
                    } catch (Exception ex) {
                        DialogHelper.showConnectionError();
                    } finally {
                        Platform.runLater(new Runnable() {
                            @Override
                            public void run() {
                                // loadDepots refetches cards and buses, so the moved bus appears
                                // under its new depot; this also runs after a failed call.
                                loadDepots();
                                form.setDisable(false);
                            }
                        });
                    }
                }
            }).start();
        }
    }
}
