/*
 * Drives a JavaFX disposition form in three linked steps: it fills the list with depots, fills the
 * table with the selected depot's buses, and shows the selected bus's usage in the text area. Each
 * row of the table carries an assign button. Every load sends its backend request on a new thread
 * and hands UI updates to Platform.runLater. It disables the form first and calls
 * BbsMain.enableForm in a finally block on the worker thread. installedBusse is written by
 * loadDepots and read by each BusRow, and the static busIds and assignedIds lists are also shared.
 * initialize wires the listeners and then starts loadDepots, and its final select(0) triggers the
 * first bus load.
 */
package app.disposition;

import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.MBusDto;

public class DispositionController implements Initializable {

    /**
     * Static list sent unchanged with every assign request and returned live by getBusIds; this
     * class only reads it.
     */
    private static final List<Long> busIds = new ArrayList<>();
    /**
     * Installed-bus keys, each compared against Arrays.toString of a name hash in BusRow. It is
     * assigned on the loadDepots worker thread, so rows built before that fetch finishes see null
     * here.
     */
    private List<String> installedBusse;
    /**
     * In control-centre mode, only buses whose id is in this set get a working assign button;
     * other modes ignore it.
     */
    public static Set<Long> assignedIds = new HashSet<>();
    @FXML
    private AnchorPane form;

    @FXML
    private ListView<String> liste;
    @FXML
    private TableView<BusRow> tabelle;
    @FXML
    private TableColumn spalteStellplatz;
    @FXML
    private TableColumn spalteBus;
    @FXML
    private TableColumn spalteKennzeichen;
    @FXML
    private TableColumn spalteZuweisen;
    @FXML
    private TextArea textarea;
    @FXML
    private Label label;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Routes the escape key on this form through the menu-role handler.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes(form);
        // The same controller serves control-centre and other modes. Only the form path and the
        // show call differ, and the assign reload at case 1 repeats this choice.
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            BbsMain.showFormHome(form, LocalizedStrings.getDispositionTitle(), "formulareL/Disposition");
        } else {
            BbsMain.showForm(form, LocalizedStrings.getDispositionTitle(), "multiplayer.chef/Disposition");
        }

        //Tabelle
        FormManager.getInstance().disableColumnReordering(tabelle);
        FormManager.getInstance().setColumnProperty(spalteStellplatz, "stellplatz");
        FormManager.getInstance().setColumnProperty(spalteKennzeichen, "kennzeichen");
        FormManager.getInstance().setColumnProperty(spalteBus, "bus");
        FormManager.getInstance().setColumnProperty(spalteZuweisen, "zuweisen");

        // Any depot selection reloads the table. The index check skips the -1 state that occurs
        // when the list is cleared or the selection drops.
        liste.getSelectionModel().selectedItemProperty().addListener((o, oldValue, newValue) -> {
            if (liste.getSelectionModel().getSelectedIndex() > -1) {
                loadBuses();
            }
        });

        // A bus selection loads its usage. loadBuses clears the table, which drops the selection
        // to -1, so no usage request fires then.
        tabelle.getSelectionModel().selectedItemProperty().addListener((o, ol, nw) -> {
            if (tabelle.getSelectionModel().getSelectedIndex() > -1) {
                loadBusUsage();
            }
        });

        setupLabels();
        loadDepots();
    }

    private void setupLabels() {
        label.setText(LocalizedStrings.getBusUsageLabel());
        spalteStellplatz.setText(LocalizedStrings.parkingPositionLabel());
        spalteBus.setText(LocalizedStrings.getBusLabel());
        spalteKennzeichen.setText(LocalizedStrings.licensePlate());
        spalteZuweisen.setText(LocalizedStrings.assignLabel());
    }

    private void loadDepots() {
        form.setDisable(true);
        liste.getItems().clear();
        new Thread(() -> {
            try {
                // A positive player id loads that user's installed add-ons. Otherwise the
                // installed buses come from the license and the current control-centre trip.
                if (DispositionController2.getSpielerId() > 0) {
                    installedBusse = BbsMain.getActiveBbs().getInstallierteAddonsVonUser(DispositionController2.getSpielerId(),
                            SessionState.getCompanyId(), SessionState.getDeviceId());
                } else {
                    // Integer.parseInt of String.valueOf turns the id into an int. A value outside
                    // int range throws NumberFormatException, which the catch below reports as a
                    // connection error.
                    installedBusse = BbsMain.getActiveBbs().getInstallierteBusse(Integer.parseInt(String.valueOf(DispositionController2.getLizenzId())),
                            SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                }
                List<Byte> gekaufteDepots = BbsMain.getActiveBbs().getGekaufteDepots(SessionState.getCompanyId(), SessionState.getDeviceId());
                // Depot 1 is added unconditionally so it is always listed. If the server already
                // returned 1, it appears twice after sorting.
                gekaufteDepots.add((byte) 1);
                Collections.sort(gekaufteDepots);
                // Entries starting with "bild" are skipped. Each other entry is read as a
                // one-digit depot number followed by the name, so "3Nordhof" becomes "Nordhof
                // (3)".
                List<String> depotNamen = BbsMain.getActiveBbs().getDepotNamenUndBilder(SessionState.getMainCompanyId(), SessionState.getDeviceId());
                Platform.runLater(() -> {
                    for (Byte depotNummer : gekaufteDepots) {
                        boolean nameGefunden = false;
                        for (String depot : depotNamen) {
                            if (!depot.startsWith("bild")) {
                                // Only the first character is taken as the number, so stored names
                                // can match depots 0 to 9 only.
                                String depotnummer = depot.substring(0, 1);
                                if (Byte.parseByte(depotnummer) == depotNummer) {
                                    String depotname = depot.substring(1);
                                    liste.getItems().add(depotname + " (" + depotnummer + ")");
                                    nameGefunden = true;
                                }
                            }
                        }
                        // A bought depot without a stored name falls back to the generic depot
                        // label, for example "Depot (5)".
                        if (!nameGefunden) {
                            liste.getItems().add(LocalizedStrings.getDepotLabel() + " (" + depotNummer + ")");
                        }
                    }
                    // Selecting the first entry fires the list listener, which loads that depot's
                    // buses.
                    liste.getSelectionModel().select(0);
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    private void loadBuses() {
        form.setDisable(true);
        String s = liste.getSelectionModel().getSelectedItem();
        // The number is read back from the display text: after the last "(", one character is
        // parsed. "Nordhof (3)" yields "3)" and then 3.
        s = s.substring(s.lastIndexOf("(") + 1);
        final byte depotnummer = Byte.parseByte(s.substring(0, 1));
        tabelle.getItems().clear();
        new Thread(() -> {
            try {
                List<MBusDto> busse;
                // Without a control-centre trip, the company's own buses are loaded. With a trip,
                // alleLBusse is called with the main company id instead.
                if (SessionState.getControlCenterTrip() == null) {
                    busse = BbsMain.getActiveBbs().alleBusse(depotnummer, SessionState.getDeviceId(), SessionState.getCompanyId());
                } else {
                    busse = BbsMain.getActiveBbs().alleLBusse(depotnummer, Integer.parseInt(String.valueOf(SessionState.getMainCompanyId())));
                }
                Platform.runLater(() -> {
                    for (MBusDto dto : busse) {
                        tabelle.getItems().add(new BusRow(dto));
                    }
                    // Sorts the rows by parking position once they are added.
                    tabelle.getSortOrder().add(spalteStellplatz);
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    private void loadBusUsage() {
        form.setDisable(true);
        textarea.setText("");
        // Captured on the FX thread before the worker starts, so later selection changes don't
        // alter this request.
        long busid = tabelle.getSelectionModel().getSelectedItem().getId();
        new Thread(() -> {
            try {
                // Usage is asked for the date held by DispositionController2 and the active
                // control-centre trip.
                List<String> busnutzung = BbsMain.getActiveBbs().dispositionBusBelegung(busid, DispositionController2.getDatum(),
                        SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
                Platform.runLater(() -> {
                    String text = "";
                    for (String s : busnutzung) {
                        text += s + "\n";
                    }
                    // An empty result shows "-" rather than a blank area.
                    if (text.isEmpty()) {
                        text = "-";
                    }
                    textarea.setText(text);
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * One table row per bus. The getter names match the property names given to setColumnProperty,
     * and the assign button is the cell shown in the last column.
     */
    public class BusRow implements Tabellenklasse {

        private long id;
        private byte stellplatz;
        private String bus;
        private String kennzeichen;
        private Button zuweisen = new Button(LocalizedStrings.assignLabel());

        public BusRow(MBusDto dto) {
            this.id = dto.getId();
            // Folds parking positions above 20 into the range 1 to 20 by subtracting 20
            // repeatedly, so 47 becomes 27 and then 7. This also writes the result back into the
            // dto, and values of 20 or less are unchanged.
            while (dto.getStellplatz() > 20) {
                dto.setStellplatz((short) (dto.getStellplatz() - 20));
            }
            this.stellplatz = (byte) dto.getStellplatz();
            this.bus = dto.getOrdnername() + " / " + dto.getName();
            this.kennzeichen = dto.getKennzeichen();
            this.zuweisen.setStyle("-fx-padding: -1 8 -1 8");
            // The button is hidden whenever PSMS support is active, whatever state it is given
            // below.
            zuweisen.setVisible(!SessionState.hasPsmsSupport());
            try {
                // A bus counts as installed when the hash of its folder name, "#-#-#" and its
                // name, rendered by Arrays.toString, is in installedBusse.
                if (installedBusse.contains(Arrays.toString(Formatter.computeHash(dto.getOrdnername() + "#-#-#" + dto.getName())))) {
                    // Installed buses get an action only if already in assignedIds or when not in
                    // control-centre mode. Otherwise the button is disabled and labelled not
                    // available.
                    if (assignedIds.contains(dto.getId()) || SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
                        zuweisen.setOnAction(e -> {
                            form.setDisable(true);
                            new Thread(() -> {
                                try {
                                    // Sends the shared busIds together with this row's id, and the
                                    // reply byte selects the outcome.
                                    byte antwort = BbsMain.getActiveBbs().dispositionBusZuweisen(busIds, this.id,
                                            SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
                                    Platform.runLater(() -> {
                                        switch (antwort) {
                                            // A reply of 1 reloads the whole disposition form for
                                            // the current mode.
                                            case 1:
                                                if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                                                    FormManager.getInstance().showForm("formulareL/Disposition");
                                                } else {
                                                    FormManager.getInstance().showForm("multiplayer.chef/Disposition");
                                                }
                                                return;
                                            // A reply of 2 shows a warning, and any other reply
                                            // changes nothing on screen.
                                            case 2:
                                                BbsMain.showWarningMessage();
                                                break;
                                        }
                                    });
                                } catch (Exception ex) {
                                    DialogHelper.showConnectionError();
                                } finally {
                                    BbsMain.enableForm(form);
                                }
                            }).start();
                        });
                    } else {
                        zuweisen.setDisable(true);
                        zuweisen.setText(LocalizedStrings.getNotAvailableText());
                        zuweisen.setStyle("-fx-padding: -1 8 -1 8; -fx-font-size: 9");
                    }
                } else {
                    // Buses not found in installedBusse keep a disabled button with a smaller
                    // not-installed label.
                    zuweisen.setDisable(true);
                    zuweisen.setText(LocalizedStrings.getNotInstalledLabel());
                    zuweisen.setStyle("-fx-padding: -1 8 -1 8; -fx-font-size: 9");
                }
            } catch (NoSuchAlgorithmException ex) {
                ex.printStackTrace();
            }
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public byte getStellplatz() {
            return stellplatz;
        }

        public void setStellplatz(byte stellplatz) {
            this.stellplatz = stellplatz;
        }

        public String getBus() {
            return bus;
        }

        public void setBus(String bus) {
            this.bus = bus;
        }

        public String getKennzeichen() {
            return kennzeichen;
        }

        public void setKennzeichen(String kennzeichen) {
            this.kennzeichen = kennzeichen;
        }

        public Button getZuweisen() {
            return zuweisen;
        }

        public void setZuweisen(Button zuweisen) {
            this.zuweisen = zuweisen;
        }
    }

    /**
     * Returns the static list itself rather than a copy, so callers share it with every assign
     * request.
     */
    public static List<Long> getBusIds() {
        return busIds;
    }

}
