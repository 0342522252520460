/*
 * Runs the multiplayer start screen, which lists the player's company memberships and lets them
 * enter, leave or apply to companies. initialize sets the session mode and binds the table columns
 * to BusinessRow properties. On any visit after the first, it loads memberships and the
 * unread-mail count on background threads and posts the UI changes back with Platform.runLater.
 * Entering a company runs enterBusiness, then startBusinessEntry, then startUnrealClient: it
 * checks for a running control-centre trip, checks the version and maintenance entries, stores the
 * company in SessionState, reports entry to the server, starts the Unreal client and preloads map
 * trips. Most shared state lives in static fields of SessionState and other controllers.
 */
package app.multiplayer;

import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.stage.Screen;

import os.system.Tabellenklasse;

import qualaTor.Socket;
import qualaTor.UnrealThread;

import rallevel.BBS;
import rallevel.Betriebsverhaeltnis;
import rallevel.LLeitstellenfahrtDto;
import rallevel.MKarteDto;

import lanroria.VersionDto;

import app.text.FileLog;
import app.text.LocalizedStrings;
import app.controller.MainMenuController;
import app.bus.DepotController;
import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.Route;
import app.timetable.Vehicle;
import clients.VersionClient;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.MinimapClient;
import system.SessionState;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;

public class BusinessListController implements Initializable {

    /**
     * Captured once when the controller is built. enterBusiness and startUnrealClient instead ask
     * BbsMain for the active service on each call.
     */
    private final BBS bbsService = BbsMain.getActiveBbs();
    /**
     * Static so that code outside this controller can reach the trip-preloading thread, which
     * stops when interrupted between routes. Each startUnrealClient call replaces it.
     */
    public static Thread mapThread = null;
    /**
     * Membership list handed in from elsewhere. loadRelations uses it once and then sets it back
     * to null, so the next load asks the server again.
     */
    public static List<Betriebsverhaeltnis> pendingRelations = null;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUngeleseneNachrichten;
    @FXML
    private Button buttonPostfach;
    @FXML
    private TableView<BusinessRow> tabelle;
    /**
     * The columns are raw types because their cells hold nodes (Label, Button) as well as text.
     * setColumnProperty binds them by property name to the BusinessRow getters.
     */
    @FXML
    private TableColumn spalteBetrieb, spalteBetreten, spalteKuendigen;
    @FXML
    private Button buttonNeuerBetrieb;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private TableColumn spalteBezeichnung;
    @FXML
    private ImageView imageview;
    @FXML
    private Button buttonBetriebBewerbung;
    @FXML
    private HBox hboxAbzeichen;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Clearing the control-centre trip matters later: startUnrealClient and its map thread
        // take the company ID and map list from SessionState only when no trip is set.
        SessionState.setControlCenterTrip(null);
        SessionState.setGameMode(SessionState.MODE_MULTIPLAYER);
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE),
                form);
        BbsMain.styleNodes(form);
        FormManager.getInstance().loadLabeledImage(buttonBetriebBewerbung, "plus", 48, 48);
        FormManager.getInstance().loadLabeledImage(buttonNeuerBetrieb, "koffer", 48, 48);
        FormManager.getInstance().loadLabeledImage(buttonPostfach, "mail", 48, 48);
        FormManager.getInstance().setColumnProperty(spalteBetrieb, "name");
        FormManager.getInstance().setColumnProperty(spalteBezeichnung, "bezeichnung");
        FormManager.getInstance().setColumnProperty(spalteBetreten, "betreten");
        FormManager.getInstance().setColumnProperty(spalteKuendigen, "kuendigen");
        FormManager.getInstance().disableColumnReordering(tabelle);
        updateTexts();
        // Stops any client thread and clears notes and the bus list left over from an earlier
        // Unreal session before a new one can start.
        UnrealThread.threadAbbrechen();
        UnrealThread.haftnotizen.clear();
        Socket.busListeClear();
        // The marker file "tutorial.bbs" tells a first visit from a later one. A later visit loads
        // the list. A first visit creates the marker and shows the tutorial form instead, so
        // memberships are not loaded on that pass.
        if (FileUtils.fileExists(Formatter.resolvePath("tutorial.bbs"))) {
            // The character image and badges read career details and change the scene graph, so
            // they are deferred until after initialize returns.
            Platform.runLater(() -> {
                updateCharacterImage();
                updateBadges();
            });
            loadRelations();
            loadUnreadCount();
        } else {
            try {
                // A failure to create the marker is swallowed. In that case the tutorial is shown
                // again on the next visit.
                FileUtils.createEmptyFile(Formatter.resolvePath("tutorial.bbs"));
            } catch (Exception ex) {
            }
            Platform.runLater(() -> FormManager.getInstance().showForm("multiplayer/Tutorial"));
        }
    }

    private void updateTexts() {
        // Starts at zero with the plural label. loadUnreadCount blanks it and later sets the real
        // count.
        labelUngeleseneNachrichten.setText("0 " + LocalizedStrings.getUnreadMessagesLabel());
        buttonPostfach.setText(LocalizedStrings.mailboxLabel());
        buttonBetriebBewerbung.setText(LocalizedStrings.getApplyNewCompanyLabel());
        buttonNeuerBetrieb.setText(LocalizedStrings.getFoundCompanyLabel());
        spalteBetrieb.setText(LocalizedStrings.companyLabel());
        spalteBetreten.setText(LocalizedStrings.getEnterLabel());
        spalteKuendigen.setText(LocalizedStrings.quitLabel());
        spalteBezeichnung.setText(LocalizedStrings.titleLabel());
        // The loading placeholder shows only until loadRelations replaces it with an empty label.
        tabelle.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));
    }

    private void updateCharacterImage() {
        // The image path comes from the character name with a backslash separator. Nothing is
        // changed if the file is missing.
        if (FileUtils.fileExists(Formatter.resolvePath("Charakter\\" + SessionState.getCareerDetails().getCharakter() + ".jpg"))) {
            Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
            // In full screen the picture is a tenth of the screen height. For example, a 1080 px
            // high screen gives 108 px, placed 20 px from the top and at x = 1920 − 108 − 20 =
            // 1792 on a 1920 px wide screen.
            double bildGroesse = primScreenBounds.getHeight() / 10;
            if (FormManager.getInstance().isWindowMode()) {
                // Window mode ignores the screen size and uses a fixed 76 px square at a fixed
                // position.
                bildGroesse = 76;
                imageview.setLayoutY(2);
                imageview.setLayoutX(1025);
            } else {
                imageview.setLayoutY(20);
                imageview.setLayoutX(primScreenBounds.getWidth() - bildGroesse - 20);
            }
            imageview.setFitHeight(bildGroesse);
            imageview.setFitWidth(bildGroesse);
            // The variable is reused as the load size. The fit sizes set above still control the
            // displayed size, and 1000×1000 is only the size requested from loadImageView.
            bildGroesse = 1000;
            FormManager.getInstance().loadImageView(imageview, Formatter.resolvePath("Charakter\\" + SessionState.getCareerDetails().getCharakter() + ".jpg"),
                    (int) bildGroesse, (int) bildGroesse);
        }
    }

    private void updateBadges() {
        // Clearing first means that calling this again does not duplicate badges. Each badge ID is
        // rendered by JobApplicationController into the box.
        hboxAbzeichen.getChildren().clear();
        for (Integer abzeichenId : SessionState.getCareerDetails().getAbzeichen()) {
            JobApplicationController.addBadge(abzeichenId, hboxAbzeichen);
        }
    }

    private void loadRelations() {
        // Replaces the loading text so that an empty result does not keep saying it is loading.
        tabelle.setPlaceholder(new Label(""));
        tabelle.getItems().clear();
        new Thread(() -> {
            List<Betriebsverhaeltnis> betriebsverhaeltnisse;
            // The server is asked only when no pending list was handed in. That list is consumed
            // here so it is used exactly once.
            if (pendingRelations == null) {
                betriebsverhaeltnisse = bbsService.getBetriebsverhaeltnisse(SessionState.getDeviceId());
            } else {
                betriebsverhaeltnisse = pendingRelations;
                pendingRelations = null;
            }
            Platform.runLater(() -> {
                for (Betriebsverhaeltnis betriebsverhaeltnis : betriebsverhaeltnisse) {
                    tabelle.getItems().add(new BusinessRow(betriebsverhaeltnis));
                }
                form.setDisable(false);
                // An empty membership list hides the table entirely instead of showing an empty
                // grid.
                if (tabelle.getItems().size() < 1) {
                    tabelle.setVisible(false);
                }
                tabelle.getSelectionModel().clearSelection();
            });
            // Runs on this background thread after the rows are posted, so reporting add-ons does
            // not delay the list. A hash failure is only printed.
            try {
                refreshAddons();
            } catch (NoSuchAlgorithmException ex) {
                ex.printStackTrace();
            }
        }).start();
    }

    private void loadUnreadCount() {
        labelUngeleseneNachrichten.setText("");
        new Thread(() -> {
            // The server call runs off the FX thread. The label is blank until it returns.
            short ungelesen = bbsService.ungeleseneNachrichten(SessionState.getDeviceId());
            Platform.runLater(() -> {
                // Only a count of exactly 1 uses the singular label. For example, 0 gives "0 "
                // followed by the plural label, and 3 gives "3 " followed by the plural label.
                if (ungelesen == 1) {
                    labelUngeleseneNachrichten.setText("1 " + LocalizedStrings.getUnreadMessageLabel());
                } else {
                    labelUngeleseneNachrichten.setText(ungelesen + " " + LocalizedStrings.getUnreadMessagesLabel());
                }
            });
        }).start();
    }

    @FXML
    private void postfachOeffnen(ActionEvent event) {
        // The mailbox is told to return to this form and to open in private mode, not
        // control-centre mode.
        MailboxController.setLastForm("multiplayer/Main");
        MailboxController.setPrivateMailbox(true);
        MailComposeController.leitstellenMode = false;
        FormManager.getInstance().showForm("multiplayer/Postfach");
    }

    @FXML
    private void beiNeuemBetriebBewerben(ActionEvent event) {
        FormManager.getInstance().showForm("multiplayer/BewerbungForm");
    }

    /**
     * Disables the form while the server is asked whether the company has a control-centre trip in
     * progress. The finally below re-enables it whether the check succeeds or fails.
     */
    private void enterBusiness(Betriebsverhaeltnis betriebsverhaeltnis) {
        form.setDisable(true);
        new Thread(() -> {
            try {
                LLeitstellenfahrtDto leitstellenfahrtDto = BbsMain.getActiveBbs().aktuelleLeitstellenfahrtDesBetriebs(betriebsverhaeltnis.getId(),
                        SessionState.getDeviceId());
                // A running trip lets the player choose between the simulator and the company
                // grounds. Without one, the player goes straight to the grounds.
                if (leitstellenfahrtDto != null) {
                    List<String> auswahl = new ArrayList<>();
                    auswahl.add(LocalizedStrings.getSwitchToSimulatorLabel());
                    // The choice order depends on the licence. With no licence the list is [stay,
                    // switch], so staying is listed first; with a licence it is [switch, stay].
                    if (SessionState.getAccount().getLLizenz() == null) {
                        auswahl.add(0, LocalizedStrings.getStayInBusCompanyLabel());
                    } else {
                        auswahl.add(LocalizedStrings.getStayInBusCompanyLabel());
                    }
                    Platform.runLater(() -> {
                        String wahl = DialogHelper.showChoice(LocalizedStrings.getHintLabel(),
                                LocalizedStrings.getEventInProgressMessage(), "", auswahl);
                        // An empty choice does nothing, so the player stays on this screen.
                        if (wahl.isEmpty()) {
                        } else if (wahl.equals(LocalizedStrings.getSwitchToSimulatorLabel())) {
                            // Choosing the simulator without a licence only shows a warning. With
                            // a licence, the control-centre simulator starts from this form.
                            if (SessionState.getAccount().getLLizenz() == null) {
                                DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getNoLicenseMessage(), false);
                            } else {
                                MainMenuController.startLss(form);
                            }
                        } else {
                            startBusinessEntry(betriebsverhaeltnis);
                        }
                    });
                } else {
                    // With no running trip, entry starts after a 200 ms pause on another thread.
                    // The finally posts it even if the sleep is interrupted.
                    new Thread(() -> {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException ex) {
                        } finally {
                            Platform.runLater(() -> startBusinessEntry(betriebsverhaeltnis));
                        }
                    }).start();
                }
            } catch (Exception e) {
                // Any failure of the trip query, including a null deviceId or account lookup, ends
                // in the generic connection error.
                DialogHelper.showConnectionError();
            } finally {
                Platform.runLater(() -> form.setDisable(false));
            }
        }).start();
    }

    private void startBusinessEntry(Betriebsverhaeltnis betriebsverhaeltnis) {
        // Disables the form again, because enterBusiness's finally may already have re-enabled it.
        // Also resets the position and selects depot 1 before entry.
        form.setDisable(true);
        SessionState.setPosition("");
        DepotController.setDepotNumber((byte)1);
        new Thread(() -> {
            try {
                List<VersionDto> aktuelleVersionen = VersionClient.getVersions();
                for (VersionDto version : aktuelleVersionen) {
                    // A "steam" entry whose version number is greater than the local fixed value
                    // forces the app to quit. The return then skips all company setup. A
                    // non-numeric version makes parseInt throw, which leads to the
                    // connection-error branch.
                    if (version.getName().equals("steam") && AppSettings.getFixedValue() < Integer.parseInt(version.getVersion())) {
                        Platform.runLater(() -> {
                            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getNewVersionMessage(), false);
                            FileLog.getMainLog().addEntry("EXIT: Neue Steam Version verfügbar", false, true);
                            BbsMain.quitApp();
                        });
                        return;
                    } else if (version.getName().equals("wartungUnreal")) {
                        // A valid maintenance entry for a non-local company sets the maintenance
                        // flags, shows the maintenance warning and opens the control-centre form.
                        // Setup continues after the loop, but the Unreal client is not started
                        // while warningActive is true.
                        if (BbsMain.isVersionOk(version) && !betriebsverhaeltnis.isLokalerBetrieb()) {
                            EmergencyStatusController.warningActive = true;
                            SessionState.setEmergencyMode(true);
                            Platform.runLater(() -> {
                                if (betriebsverhaeltnis.isLokalerBetrieb()) {
                                    String hinweis = "Auf Grund von technischen Schwierigkeiten kann das Betriebsgelände von"
                                            + " lokalen Betrieben derzeit nicht betreten werden. Wir versuchen dies so schnell wie"
                                            + " möglich zu beheben. Bitte habt ein paar Tage Geduld. Vielen Dank.";
                                    if (!AppSettings.getLanguage().equals("deu")) {
                                        hinweis = "Due to technical difficulties, the premises cannot currently be entered by local companies."
                                                + " We try to fix this as soon as possible. Please be patient for a few days. Thank you very much.";
                                    }
                                    DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", hinweis, false);
                                } else {
                                    DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "",
                                            LocalizedStrings.getMaintenanceMessage(), false);
                                }
                                EmergencyStatusController.firstLoad = false;
                                BbsMain.openLeitstelleForm();
                                form.setDisable(false);
                            });
                            continue;
                        } else {
                            // Any other maintenance entry clears both flags. A later entry in the
                            // list can therefore undo an earlier one.
                            EmergencyStatusController.warningActive = false;
                            SessionState.setEmergencyMode(false);
                        }
                    }
                }
            } catch (Exception ex) {
                // Reached on a version-service failure or a bad version number. The form is
                // re-enabled and nothing is stored in the session.
                DialogHelper.showConnectionError();
                BbsMain.enableForm(form);
                return;
            }
            SessionState.setCompanyId(betriebsverhaeltnis.getId());
            SessionState.setUnrealStartPoint(betriebsverhaeltnis.getUnrealStartpunkt());
            SessionState.setCompanyName(betriebsverhaeltnis.getBetriebsname());
            EmergencyStatusController.businessName = betriebsverhaeltnis.getBetriebsname();
            // The company ID, start point and name must be stored before depot logos are loaded
            // and before the client or the local-company form reads them.
            BbsMain.loadDepotLogos();
            try {
                // Role is decided by comparing the stored title with the employee text in either
                // language, as the title keeps the language the player joined in. Any other title
                // is treated as chief, and the chief's company data is loaded.
                if (betriebsverhaeltnis.getBezeichnung().equals("Mitarbeiter") || betriebsverhaeltnis.getBezeichnung().equals("Employee")) {
                    SessionState.setChiefCompany(null);
                    SessionState.setPlayerChief(false);
                    // Employee and chief data are mutually exclusive. One is fetched from the
                    // server and the other is set to null, with the chief flag set to match.
                    SessionState.setEmployeeCompany(bbsService.getBetriebDtoFuerMitarbeiter(SessionState.getDeviceId(), betriebsverhaeltnis.getId()));
                } else {
                    SessionState.setEmployeeCompany(null);
                    SessionState.setPlayerChief(true);
                    SessionState.setChiefCompany(bbsService.getBetriebDTOFuerChef(SessionState.getDeviceId(), betriebsverhaeltnis.getId()));
                }
                if (betriebsverhaeltnis.isLokalerBetrieb()) {
                    // A local company is entered through its own form, using the relation's IP.
                    // The Unreal client is not started from here.
                    SessionScreen.lastAddress = betriebsverhaeltnis.getIp();
                    Platform.runLater(() -> FormManager.getInstance().showForm("multiplayer/LokalenBetriebBetreten"));
                } else {
                    SessionState.setLocalCompany(false);
                    SessionState.setLocalCompanyIp("");
                    // Reaching this point with warningActive still true means maintenance is on.
                    // The port is then left unset and no client starts.
                    if (!EmergencyStatusController.warningActive) {
                        SessionState.setPort(betriebsverhaeltnis.getPort());
                        startUnrealClient("", false);
                    }
                }
            } catch (Exception e) {
                Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
                DialogHelper.showConnectionError();
            } finally {
                // Re-enables the form after success or failure. Errors during the role lookup are
                // logged at SEVERE before the connection error is shown.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Switches the UI to the Unreal form at once and then starts two threads: one reports entry
     * and launches the client, the other preloads map trips into mapThread. The ip argument is
     * passed to the client launch, and lokalerBetrieb skips server polling.
     */
    public static void startUnrealClient(String ip, boolean lokalerBetrieb) {
        Platform.runLater(() -> {
            MinimapClient.active.set(true);
            BbsMain.openUnrealForm();
        });
        new Thread(() -> {
            long zeit = System.currentTimeMillis();
            boolean betretenGemeldet = false;
            if (!lokalerBetrieb) {
                long betriebId = SessionState.getCompanyId();
                // During a control-centre trip, entry is reported to and polled for the trip's
                // main company instead of the stored company.
                if (SessionState.getControlCenterTrip() != null && SessionState.getControlCenterTrip().getHauptBetrieb() != null) {
                    betriebId = SessionState.getControlCenterTrip().getHauptBetrieb();
                }
                // Entry is reported until a call succeeds. A failed report is retried on the next
                // pass without waiting. After success the loop sleeps 1.5 s between checks until
                // the company's server runs or 15 s have passed. For example, if the server comes
                // up after 4 s, there are about three sleeps.
                do {
                    if (!betretenGemeldet) {
                        try {
                            BbsMain.getActiveBbs().betriebsgelaendeBetreten(betriebId, SessionState.getDeviceId());
                            SessionState.getShutdownFlag().set(true);
                            betretenGemeldet = true;
                        } catch (Exception ex) {
                        }
                    } else {
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(BusinessListController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                } while (!BbsMain.getActiveBbs().laeuftUnrealServer(betriebId) && System.currentTimeMillis() - zeit < 15000);
            }
            // On the first launch, shown by the missing "tut1" marker, the thread waits 5 s and
            // then creates the marker. The finally creates it even if the sleep is interrupted.
            if (!FileUtils.fileExists(Formatter.resolvePath("tut1"))) {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException ex) {
                } finally {
                    FileUtils.createEmptyFile(Formatter.resolvePath("tut1"));
                }
            }
            Socket.unrealStarten(ip);
            // The client thread is stopped before it is started, so repeated entries do not leave
            // two client threads running.
            UnrealThread.threadAbbrechen();
            UnrealThread.threadStarten();
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE && AppSettings.getVoiceChatAutoOpen()) {
                // Sprachchat verzögert starten
                new Thread(() -> {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException ex) {
                        return;
                    } finally {
                        LeitstellenSession.startVoiceChat();
                    }
                }).start();
            }
            // Unless the minimap client was cancelled, entry is reported here if the loop above
            // did not report it. This happens for local companies and when every report failed. A
            // failure here is ignored.
            if (!MinimapClient.cancelled.get()) {
                if (!betretenGemeldet) {
                    try {
                        BbsMain.getActiveBbs().betriebsgelaendeBetreten(SessionState.getCompanyId(), SessionState.getDeviceId());
                        SessionState.getShutdownFlag().set(true);
                    } catch (Exception ex2) {
                    }
                }
                // The chat window opens only in plain multiplayer mode, and only if the minimap
                // was not cancelled in the meantime.
                if (!MinimapClient.cancelled.get() && SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                    ChatForm.showChat(false);
                }
            }
        }).start();
        mapThread = new Thread(() -> {
            List<MKarteDto> karten = new ArrayList<>();
            // Without a trip, the company's map list comes from the server. During a trip, one DTO
            // carrying only the trip's map name stands in for that list.
            if (SessionState.getControlCenterTrip() == null) {
                karten = BbsMain.getActiveBbs().getKarten(SessionState.getCompanyId(), SessionState.getDeviceId(), false, true);
            } else {
                MKarteDto dto = new MKarteDto();
                dto.setName(SessionState.getControlCenterTrip().getKartenName());
                karten.add(dto);
            }
            List<MapSchedule> gefundeneKarten = new ArrayList<>();
            // Each name is resolved to a locally installed map. Maps that are missing or that fail
            // to load are skipped. Routes are updated for the adjusted session date before trips
            // load.
            for (MKarteDto dto : karten) {
                try {
                    MapSchedule karte = ContentLoader.getInstance().getMapByName(dto.getName());
                    if (karte != null) {
                        gefundeneKarten.add(karte);
                        karte.updateRoutes(new Date(SessionState.getAdjustedCalendar().getTimeInMillis()));
                    }
                } catch (Exception ex) {
                }
            }
            long start = System.currentTimeMillis();
            for (MapSchedule karte : gefundeneKarten) {
                for (Route linie : karte.getRoutes()) {
                    // The interrupt is checked before each route, so interrupting mapThread stops
                    // loading at the next route. interrupted() also clears the flag.
                    if (Thread.interrupted()) {
                        System.out.println("Thread abgebrochen");
                        return;
                    }
                    linie.loadTrips(true);
                }
            }
            long dauer = System.currentTimeMillis() - start;
            // The load time is printed only when it took more than 1 ms.
            if (dauer > 1) {
                System.out.println("Karten geladen: " + dauer + " ms");
            }
        });
        mapThread.start();
    }

    /**
     * The reason is asked for only when grundAngeben is true. BusinessRow passes true for
     * relations that are neither dismissed nor insolvent; otherwise the reason is an empty string.
     */
    private void terminateRelation(long id, boolean grundAngeben) {
        if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), LocalizedStrings.confirmAction(),
                LocalizedStrings.getLeaveCompanyWarning())) {
            String grund;
            if (grundAngeben) {
                grund = DialogHelper.showTextInput(LocalizedStrings.getReasonText(),
                        LocalizedStrings.getQuitReasonPrompt(), "");
            } else {
                grund = "";
            }
            // A null reason, returned when the input dialog is cancelled, does nothing. A required
            // reason must be at least 10 characters. For example, "no time ok" has exactly 10
            // characters and passes, while "too short" has 9 and is rejected.
            if (grund != null) {
                if (grund.length() < 10 && grundAngeben) {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.invalidInputText(), "");
                } else {
                    form.setDisable(true);
                    new Thread(() -> {
                        try {
                            bbsService.kuendigen(SessionState.getDeviceId(), id, grund);
                        } catch (Exception e) {
                            DialogHelper.showConnectionError();
                            BbsMain.enableForm(form);
                            return;
                        }
                        // Waits one second after a successful termination before the list is
                        // reloaded on the FX thread. A failed call re-enables the form and skips
                        // the reload.
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(BusinessListController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        Platform.runLater(() -> loadRelations());
                    }).start();
                }
            }
        }
    }

    /**
     * Rebuilds the account's installed add-on list from scratch. Each map name, and each bus as
     * folder + "#-#-#" + name, is hashed and rendered with Arrays.toString. The account is then
     * saved to the server. Called from loadRelations' background thread.
     */
    private void refreshAddons() throws NoSuchAlgorithmException {
        SessionState.getAccount().getInstallierteAddons().clear();
        List<MapSchedule> karten = ContentLoader.getInstance().getSortedMapNames();
        for (MapSchedule karte : karten) {
            SessionState.getAccount().getInstallierteAddons().add(Arrays.toString(Formatter.computeHash(karte.getName())));
        }
        for (Vehicle bus : ContentLoader.getInstance().getBuses()) {
            SessionState.getAccount().getInstallierteAddons().add(Arrays.toString(Formatter.computeHash(
                    bus.getFolderName() + "#-#-#" + bus.getName())));
        }
        bbsService.aenderungenSpeichernAccount(SessionState.getAccount());
    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("formulare/Hauptmenue");
    }

    @FXML
    private void charakterAendern(MouseEvent event) {
        FormManager.getInstance().showForm("multiplayer/CharakterAuswahl");

    }

    @FXML
    private void neuerBetrieb(ActionEvent event) {
        FormManager.getInstance().showForm("multiplayer/NeuerBetriebVorauswahl");
    }

    /**
     * One table row per membership. The getters match the column property names bound in
     * initialize ("name", "bezeichnung", "betreten", "kuendigen"), so renaming a getter breaks its
     * column.
     */
    public class BusinessRow implements Tabellenklasse {

        private long id;
        private Label name;
        private String bezeichnung;
        private Node betreten;
        private Button kuendigen;

        public BusinessRow(Betriebsverhaeltnis betriebsverhaeltnis) {
            this.id = betriebsverhaeltnis.getId();
            this.name = new Label(betriebsverhaeltnis.getBetriebsname());
            // Dismissal overrides the stored title. Otherwise, the two owner and chief titles map
            // to their labels, and any other title, in either language, is shown as employee.
            if (betriebsverhaeltnis.isEntlassen()) {
                bezeichnung = LocalizedStrings.getDismissedLabel();
            } else {
                switch (betriebsverhaeltnis.getBezeichnung()) {
                    case "Betriebsinhaber":
                        bezeichnung = LocalizedStrings.companyOwnerLabel();
                        break;
                    case "Betriebschef":
                        bezeichnung = LocalizedStrings.companyChiefLabel();
                        break;
                    default:
                        bezeichnung = LocalizedStrings.employee();
                        break;
                }
            }
            // The enter cell depends on status. An insolvent company gets a plain label, an active
            // one gets a button that starts enterBusiness, and a dismissed one gets a button that
            // shows the title field as the dismissal reason.
            if (!betriebsverhaeltnis.isEntlassen()) {
                if (betriebsverhaeltnis.isInsolvent()) {
                    Label label = new Label(LocalizedStrings.getInsolventLabel());
                    betreten = label;
                } else {
                    Button button = new Button(LocalizedStrings.getEnterLabel());
                    button.setOnAction(event -> enterBusiness(betriebsverhaeltnis));
                    betreten = button;
                }
            } else {
                Button button = new Button(LocalizedStrings.getReasonText());
                button.setOnAction(event -> {
                    DialogHelper.showInfo(LocalizedStrings.getHintLabel(),
                            LocalizedStrings.getDismissalReason(), betriebsverhaeltnis.getBezeichnung());
                });
                betreten = button;
            }
            kuendigen = new Button(LocalizedStrings.quitLabel());
            kuendigen.setStyle("-fx-font-size: 11");
            kuendigen.setWrapText(true);
            // Leaving requires a written reason only when the player is neither dismissed nor the
            // company is insolvent.
            kuendigen.setOnAction(event -> terminateRelation(id, !betriebsverhaeltnis.isEntlassen() && !betriebsverhaeltnis.isInsolvent()));

            // The logo is loaded from the res\logos folder and shown next to the company name,
            // only when a logo file name is set.
            if (!betriebsverhaeltnis.getLogo().isEmpty()) {
                FormManager.getInstance().loadLabeledImage(name, Formatter.resolvePath("res\\logos\\" + betriebsverhaeltnis.getLogo()), 32, 32);
            }
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Label getName() {
            return name;
        }

        public void setName(Label name) {
            this.name = name;
        }

        public Node getBetreten() {
            return betreten;
        }

        public void setBetreten(Node betreten) {
            this.betreten = betreten;
        }

        public Button getKuendigen() {
            return kuendigen;
        }

        public void setKuendigen(Button kuendigen) {
            this.kuendigen = kuendigen;
        }

        public String getBezeichnung() {
            return bezeichnung;
        }

        public void setBezeichnung(String bezeichnung) {
            this.bezeichnung = bezeichnung;
        }
    }
}
