/*
 * Shows one bus depot as a grid of twenty parking spots and handles buying, renting, moving and
 * opening buses from it. Shared static state picks which depot is shown (depot 0 is the workshop),
 * whether a bus is being parked, and whether the screen is locked. initialize draws the frame and
 * calls reloadDepot. reloadDepot does its server calls on a background thread, then on the FX
 * thread updates the title and arrows, clears the old spots and starts a second thread that loads
 * the buses and draws each spot. switchDepot, bringBusToWorkshop, moveBusToNewSpot and
 * depotUmbenennen follow the same pattern: disable the form, call the server off the FX thread,
 * apply the reply on the FX thread, then reload where needed.
 */
package app.bus;

import app.disposition.BusBuyController;
import app.disposition.BusPickerController;
import app.disposition.LogoUploadScreen;
import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import event.InfoButtonHandler;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ContentDisplay;
import javafx.scene.control.Label;
import javafx.scene.effect.ColorAdjust;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import org.controlsfx.control.PopOver;

import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.Rights;
import system.SessionState;

import qualaTor.Socket;

import rallevel.MBusDto;

/**
 * Controller for the depot screen; the static fields below hold the screen's selection between
 * instances, while the instance fields only live for one loaded form.
 */
public class DepotController implements Initializable {
    /**
     * Name of the form to go back to; passed to BbsMain.showForm or showFormHome in initialize and
     * set through setPreviousForm.
     */
    private static String vorherigesFormular = "";
    /**
     * Depot currently shown: 0 is the workshop, 1 to 9 are normal depots. Being static, it
     * survives new controller instances and is changed through setDepotNumber or switchDepot.
     */
    private static byte depot = 1;
    /**
     * Id of the bus waiting to be parked, or 0 when none is selected; while it is above 0, empty
     * spots show a park-here button instead of buy/rent, and the arrows are limited.
     */
    private static long busInWerkstattSetzen = 0;
    /**
     * Set by switchDepot once seven or more depots are owned; after that the next-depot arrow no
     * longer shows just because the user could buy a new depot.
     */
    private boolean depotsVoll = false;
    /**
     * Display name of the current depot, taken from the server's name list; empty means the title
     * falls back to the generic depot label plus the number.
     */
    private String depotName = "";
    /**
     * When true, the depot is view-only: no clicks on buses, no buy/park buttons and no image or
     * rename actions. Closing the form clears it again and resets the company id.
     */
    public static boolean gesperrt = false;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelDepot;
    @FXML
    private ImageView vorherigesDepotPfeil;
    @FXML
    private ImageView naechstesDepotPfeil;
    @FXML
    private Pane pane;
    @FXML
    private ImageView bild;
    @FXML
    private Label labelBild;
    @FXML
    private Label labelBusInstalliert;
    @FXML
    private Label labelBusNichtInstalliert;
    @FXML
    private Label labelPrivaterBus;

    /**
     * Read by other screens that need to know where the depot screen returns to.
     */
    public static String getPreviousForm() {
        return vorherigesFormular;
    }

    /**
     * Sets up the form frame and then starts the first asynchronous load through reloadDepot;
     * fillLabels must run first so the image label has its text before a loaded logo replaces it.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Escape is routed through a handler built with MENU_NONE.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes((Pane) form);

        // Outside a control-centre trip the normal frame is used, with a close callback and the
        // lock flag; during a trip the home-style frame is used and no close callback is given.
        if (SessionState.getControlCenterTrip() == null) {
            BbsMain.showForm(form, LocalizedStrings.getDepotTitle(), vorherigesFormular, () -> {
                // Only undoes the lock when it was set, so leaving a locked view resets the
                // company id to -1, while a normal close keeps the company.
                if (gesperrt) {
                    gesperrt = false;
                    SessionState.setCompanyId(-1L);
                }
            }, null, gesperrt);
        } else {
            BbsMain.showFormHome(form, LocalizedStrings.getDepotTitle(), vorherigesFormular);
        }

        // A brightness of 1 makes the arrow images fully light so they stay visible on the dark
        // background.
        if (AppSettings.getDarkMode()) { //Erhöhe Helligkeit in Dunkelmodus
            ColorAdjust farbeinstellung = new ColorAdjust();
            farbeinstellung.setBrightness(1);

            vorherigesDepotPfeil.setEffect(farbeinstellung);
            naechstesDepotPfeil.setEffect(farbeinstellung);
        }

        fillLabels();
        reloadDepot();
    }

    /**
     * Sets static label texts; labelDepot starts empty because reloadDepot fills it once the depot
     * name has loaded.
     */
    private void fillLabels() {
        labelDepot.setText("");
        labelBild.setText(LocalizedStrings.getImageLabel());
        // The image upload label is only shown to the chief, on an unlocked view, with right 21.
        labelBild.setVisible((SessionState.isPlayerChief() && !gesperrt) && Rights.hasRight((byte) 21));
        labelBusInstalliert.setText(LocalizedStrings.getBusInstalledText());
        labelBusNichtInstalliert.setText(LocalizedStrings.getBusNotInstalledText());
        labelPrivaterBus.setText(LocalizedStrings.getPrivateBusEqualsLabel());
    }

    /**
     * Posts to the FX thread because it is called from reloadDepot's background thread.
     */
    private void showImage(String bild) {
        Platform.runLater(() -> {
            //Zeige Bild, wenn es korrekt im Verzeichnis liegt
            if (FileUtils.fileExists(Formatter.resolvePath("res\\img\\" + bild))) {
                // Only when the file is present locally is the text cleared and the 72x48 image
                // set as the label graphic; a failed download leaves the label as it was.
                labelBild.setText("");
                FormManager.getInstance().loadLabeledImage(labelBild, Formatter.resolvePath("res\\img\\" + bild), 72, 48);
            }
        });
    }

    /**
     * Refreshes the whole screen for the current static depot value. The outer thread loads the
     * name and image list; the FX step updates title and arrows and removes old spot nodes; the
     * inner thread loads buses and posts the drawing of all twenty spots.
     */
    private void reloadDepot() {
        Thread t0 = new Thread(() -> {
            try {
            // Each entry is either a depot name (depot digit followed by the name) or an image
            // entry ("bild", a slot digit, then the file name).
            List<String> depotNamen = BbsMain.getActiveBbs().getDepotNamenUndBilder(SessionState.getMainCompanyId(), SessionState.getDeviceId());
            boolean bildVorhanden = false;

            for (String s : depotNamen) {
                // The first character is the depot digit, so substring(1) keeps only the name.
                if (s.startsWith(String.valueOf(depot))) {
                    depotName = s.substring(1);
                }

                // The workshop (depot 0) uses image slot 5, so a copy is changed and depot itself
                // stays 0.
                byte depotTemp = depot;

                if (depotTemp == 0) {
                    depotTemp = 5;
                }

                if (s.startsWith("bild" + depotTemp)) {
                    // Skips the five characters of "bild" plus the slot digit, leaving only the
                    // file name.
                    String bildName = s.substring(5);

                    // Names that are empty, "." or "..", or that contain a slash, backslash or
                    // colon are skipped, so the name can only be a single entry inside res\img.
                    if (!isPlainFileName(bildName)) {
                        continue;
                    }

                    //Lade Bild herunter, wenn es noch nicht auf dem Gerät liegt
                    if (!FileUtils.fileExists(Formatter.resolvePath("res\\img\\" + bildName))) {
                        // Downloads the logo into res\img only when it is not already on the
                        // device; later loads reuse the local copy.
                        Formatter.downloadFile("https://downloads.example/files/logos/" + bildName, Formatter.resolvePath("res\\img\\" + bildName));
                    }

                    //Zeige Bild
                    showImage(bildName);
                    // Marks that an image entry matched, so the fallback below does not reset the
                    // label.
                    bildVorhanden = true;
                }
            }

            // With no image for this depot, the label gets its text back and any graphic from an
            // earlier depot is removed.
            if (!bildVorhanden) {
                Platform.runLater(() -> {
                    labelBild.setText(LocalizedStrings.getImageLabel());
                    labelBild.setGraphic(null);
                });
            }

            // Only in control-centre mode during a trip is the special bus-rent right fetched; it
            // is read later when deciding whether buy/rent buttons appear.
            if (SessionState.getControlCenterTrip() != null && SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                SessionState.setBusRentSpecialRight(BbsMain.getActiveBbs().busMietenRechte(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId()));
            }

            Platform.runLater(() -> {
                //Gebe Depotnummer und Navigationspfeile aus
                if (depot != 0) {
                    // Example: depot 3 named "North" shows "North (3)"; with no name entry it
                    // shows the depot label followed by " 3".
                    if (depotName.isEmpty()) {
                        labelDepot.setText(LocalizedStrings.getDepotLabel() + " " + depot);
                    } else {
                        labelDepot.setText(depotName + " (" + depot + ")");
                    }

                    //Zeige Pfeile
                    vorherigesDepotPfeil.setVisible(depot > 1 || busInWerkstattSetzen < 1); //Vorheriges Depot, wenn Bus nicht in Werkstatt geparkt wird oder Bus nicht ausgewählt wurde
                    // The next arrow shows for depots 1 to 8; at depot 9 it only shows when the
                    // user may open a new depot (right 20, at the PC, fewer than seven depots, not
                    // locked).
                    naechstesDepotPfeil.setVisible((depot < 9) || (Rights.hasRight((byte) 20) && SessionState.isPlayerAtPc() && !depotsVoll && !gesperrt)); //Nächstes Depot, wenn verfügbar
                } else {
                    // In the workshop there is no previous depot, and moving on is allowed only
                    // while no bus is waiting to be parked.
                    labelDepot.setText(LocalizedStrings.getGarageLabel());
                    vorherigesDepotPfeil.setVisible(false);
                    naechstesDepotPfeil.setVisible(busInWerkstattSetzen == 0); //Wechsel aus der Werkstatt nur, wenn kein Bus zum Parken ausgewählt wurde
                }

                // Kept disabled until the inner thread's finally block re-enables the form.
                form.setDisable(true);
                //Lösche Buttons aus Depot
                for (int i = 0; i < pane.getChildren().size(); i++) {
                    // Every child except the node with id "bild" is a spot from the last load.
                    // After a removal i is stepped back, so the child that moved into index i is
                    // checked too.
                    Node temp = pane.getChildren().get(i);
                    if (!Objects.equals(temp.getId(), "bild")) {
                        pane.getChildren().remove(i--);
                    }
                }

                //Lade, anzuzeigende Busse
                Thread t = new Thread(() -> {
                    // Any failure while loading, including the int conversion below, ends in the
                    // connection error dialog, and the form is re-enabled in finally either way.
                    try {
                        List<MBusDto> alleBusse;

                        // Player mode loads by device and company; control-centre mode loads the
                        // same depot for the main company.
                        if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
                            alleBusse = BbsMain.getActiveBbs().alleBusse(depot, SessionState.getDeviceId(), SessionState.getCompanyId());
                        } else {
                            // The main company id is turned into an int through its text form; a
                            // value outside int range throws and is reported as a connection
                            // error.
                            alleBusse = BbsMain.getActiveBbs().alleLBusse(depot, Integer.parseInt(String.valueOf(SessionState.getMainCompanyId())));
                        }

                        // Maps a spot number to its bus. If two buses share a spot, the one that
                        // comes later in the list wins.
                        Map<Short, MBusDto> busStellplatz = new HashMap<>();

                        //Busse werden mit Stellplätzen gespeichert, in der Werkstatt mit dem Werkstattstellplatz
                        for (MBusDto bus : alleBusse) {
                            // In a normal depot buses are keyed by their spot number; in the
                            // workshop only buses with a workshop spot above 0 are kept, keyed by
                            // that spot.
                            if (depot > 0) {
                                busStellplatz.put(bus.getStellplatz(), bus);
                            } else {
                                if (bus.getStellplatzWerkstatt() > 0) { //Wenn bus in Werkstatt
                                    busStellplatz.put((short) bus.getStellplatzWerkstatt(), bus);
                                }
                            }
                        }

                        //Lade Designelemente
                        Platform.runLater(() -> {
                            //Anzeige der Busse im Depot
                            for (short stellplatz = (short) ((20 * (depot - 1)) + 1); stellplatz <= (20 * depot); stellplatz++) {
                                //Depot 0 ist Werkstattdepot mit Busstellplätzen 1-20
                                short stellplatzAnzeige = stellplatz;
                                // The loop runs over the absolute spots of the depot: depot 2
                                // gives 21 to 40. For depot 0 it runs from -19 to 0, and adding 20
                                // here maps that to workshop spots 1 to 20.
                                if (depot < 1) {
                                    stellplatzAnzeige += 20;
                                }

                                //Erstelle Button
                                Button neuerStellplatz = new Button();
                                // Every spot gets a button object here, but placeInPane only adds
                                // it for empty spots that pass the checks further down.
                                neuerStellplatz.setContentDisplay(ContentDisplay.CENTER);
                                neuerStellplatz.setPrefSize(320, 54);
                                // The button is hidden when PSMS support is active.
                                neuerStellplatz.setVisible(!SessionState.hasPsmsSupport());

                                // Null means the spot is empty, which leads to the buy/rent or
                                // park branch further down.
                                MBusDto busStellplatzI = busStellplatz.get(stellplatzAnzeige);

                                if (busStellplatzI != null) {
                                    // A bus that also has a workshop spot is shown in a normal
                                    // depot only as a "bus in garage" label; in the workshop it is
                                    // drawn in full.
                                    if ((busStellplatzI.getStellplatzWerkstatt() != 0) && (depot != 0)) { //Bus in Werkstatt anzeigen für Werkstattdepot ausgeschlossen
                                        Label busInWerkstatt = new Label(LocalizedStrings.getBusInGarageText());
                                        busInWerkstatt.setPrefWidth(320);
                                        busInWerkstatt.setPrefHeight(54);
                                        busInWerkstatt.setAlignment(Pos.CENTER);
                                        busInWerkstatt.setStyle("-fx-background-color:  transparent;\n"
                                                + "-fx-border-width: 0;\n"
                                                + "-fx-effect: dropshadow(three-pass-box, rgba(255, 255, 255, 1), 10, 0.2, 0, 0);");

                                        // The placeholder takes the same spot position as a bus
                                        // would.
                                        placeInPane(busInWerkstatt, stellplatzAnzeige);
                                    } else {
                                        //Lege Pane mit Bus an
                                        Pane busPane = new Pane();
                                        // 320x54 is the size of one spot; the image, labels and
                                        // click area are laid out within it.
                                        busPane.setPrefSize(320, 54);

                                        //Lege Image View für Busbild an
                                        ImageView warteplatzBild = new ImageView();
                                        warteplatzBild.setLayoutX(0);
                                        warteplatzBild.setLayoutY(0);

                                        //Privater Bus hat Schlüsselsymbol, installierter Bus hat Installiert-Symbol und nicht installierte Busse ein Entfernt-Symbol
                                        Label installiertBild = new Label("");
                                        // Private buses get a key icon, buses found by
                                        // BbsMain.busExists an installed icon, and all others a
                                        // removed icon.
                                        if (busStellplatzI.isPrivat()) {
                                            FormManager.getInstance().loadLabeledImageSized(installiertBild, "key", 16, 16, 48, 48);
                                        } else if (BbsMain.busExists(busStellplatzI)) {
                                            FormManager.getInstance().loadLabeledImageSized(installiertBild, "tray-arrow-down", 16, 16, 48, 48);
                                        } else {
                                            FormManager.getInstance().loadLabeledImageSized(installiertBild, "tray-remove", 16, 16, 48, 48);
                                        }

                                        //Erstelle Label mit Namen und Markendaten
                                        VBox busHinweise = new VBox();
                                        HBox warteplatzMarke = new HBox();
                                        HBox warteplatzName = new HBox();

                                        // The same DTO is read again from the map by key; it is
                                        // the object already held in busStellplatzI.
                                        Label markeHinweis = new Label(busStellplatz.get(stellplatzAnzeige).getMarke());
                                        Label nameLabel = new Label(busStellplatz.get(stellplatzAnzeige).getName());

                                        warteplatzMarke.getChildren().addAll(markeHinweis);
                                        warteplatzMarke.setAlignment(Pos.CENTER);

                                        warteplatzName.getChildren().addAll(nameLabel);
                                        warteplatzName.setAlignment(Pos.CENTER);
                                        warteplatzName.setTranslateY(-2);

                                        //Erstelle Label mit Kennzeichen und Farbe
                                        Label warteplatzKennzeichen = new Label(busStellplatz.get(stellplatzAnzeige).getKennzeichen());
                                        // Plate colour rule: black while at the main inspection,
                                        // red when BusController.needsMaintenance says so,
                                        // otherwise the colour from getDamageColor.
                                        if (busStellplatz.get(stellplatzAnzeige).isBeiHauptuntersuchung()) {
                                            warteplatzKennzeichen.setStyle("-fx-text-fill: #000000;");
                                        } else if (BusController.needsMaintenance(busStellplatz.get(stellplatzAnzeige))) {
                                            warteplatzKennzeichen.setStyle("-fx-text-fill: #FE3838;");
                                        } else {
                                            warteplatzKennzeichen.setStyle("-fx-text-fill: " + BusController.getDamageColor(busStellplatzI) + ";");
                                        }

                                        //Stile Labels auf verwendbare Größe, Position und Formatierung
                                        markeHinweis.setFont(Font.font("System", FontWeight.BOLD, 7));
                                        nameLabel.setFont(Font.font("System", FontWeight.BOLD, 10));
                                        warteplatzKennzeichen.setFont(Font.font("System", FontWeight.BOLD, 13));

                                        markeHinweis.setStyle("-fx-text-fill: #000000;");
                                        nameLabel.setStyle("-fx-text-fill: #000000;");

                                        //Erstelle Label mit Tankpegel
                                        Label tankpegel = new Label(busStellplatz.get(stellplatzAnzeige).getTank() + " %");

                                        tankpegel.setFont(Font.font("System", FontWeight.BOLD, 12));
                                        tankpegel.setStyle("-fx-text-fill: #000000;");

                                        FormManager.getInstance().loadLabeledImageSized(tankpegel, "gas-station", 16, 16, 48, 48);

                                        //Hinweis, wenn Wartungen bald fällig werden
                                        ImageView wartungen = new ImageView();
                                        StackPane wartungenLinkPane = new StackPane(wartungen);
                                        wartungenLinkPane.setPrefSize(25, 25);
                                        wartungenLinkPane.setAlignment(Pos.CENTER);

                                        // The maintenance hint only applies with premium, game
                                        // mode 2 and a bus bought for a price above 0.
                                        if (SessionState.hasPremium() && SessionState.getGameMode() == 2 && busStellplatzI.getKaufpreis() > 0) {
                                            // Due time of the main inspection: the adjusted time
                                            // of the last inspection plus the configured number of
                                            // days, each 86400000 ms.
                                            long hauptuntersuchungErforderlichBis = BbsMain.adjustTime(busStellplatzI.getLetzteHauptuntersuchung()) + (BusSimulatorUtils.configuration.getUeberpruefungTage() * 86400000L);
                                            // Each wear part is due at the last change's mileage
                                            // plus the configured interval, rounded to one
                                            // decimal.
                                            double reifenwechselFaelligBis = Formatter.roundToDecimals(busStellplatzI.getLetzterReifenwechsel() + BusSimulatorUtils.configuration.getReifenwechselKm(), 1);
                                            double oelwechselFaelligBis = Formatter.roundToDecimals(busStellplatzI.getLetzterOelwechsel() + BusSimulatorUtils.configuration.getOelwechselKm(), 1);
                                            double keilriemenwechselFaelligBis = Formatter.roundToDecimals(busStellplatzI.getLetzterKeilriemenwechsel() + BusSimulatorUtils.configuration.getKeilriemenwechselKm(), 1);

                                            // "Soon" for the inspection means the due time is at
                                            // most seven days after the current game calendar
                                            // time.
                                            boolean hauptuntersuchungBaldFaellig = hauptuntersuchungErforderlichBis - 7 * 86400000L <= SessionState.getCurrentCalendar().getTimeInMillis();
                                            // "Soon" for parts means within 50 km: with the last
                                            // change at 1000 km and an interval of 500 km, due is
                                            // 1500 and the flag is set once the odometer passes
                                            // 1450.
                                            boolean reifenwechselBaldFaellig = reifenwechselFaelligBis - 50 < busStellplatzI.getKilometerstand();
                                            boolean oelwechselBaldFaellig = oelwechselFaelligBis - 50 < busStellplatzI.getKilometerstand();
                                            boolean keilriemenwechselBaldFaellig = keilriemenwechselFaelligBis - 50 < busStellplatzI.getKilometerstand();

                                            // The wrench icon and popover are only added when at
                                            // least one item is soon due; otherwise the ImageView
                                            // stays empty.
                                            if (hauptuntersuchungBaldFaellig || reifenwechselBaldFaellig || oelwechselBaldFaellig || keilriemenwechselBaldFaellig) {
                                                FormManager.getInstance().loadImageView(wartungen, "wrench-clock", 48, 48);

                                                String wartungenText = LocalizedStrings.getUpcomingMaintenanceText() + "\n";

                                                if (hauptuntersuchungBaldFaellig) {
                                                    wartungenText += "-" + LocalizedStrings.getMainInspectionLabel() + "\n";
                                                }

                                                if (reifenwechselBaldFaellig) {
                                                    wartungenText += "-" + LocalizedStrings.getTireReplacement() + "\n";
                                                }

                                                if (oelwechselBaldFaellig) {
                                                    wartungenText += "-" + LocalizedStrings.getOilChangeTitle() + "\n";
                                                }

                                                if (keilriemenwechselBaldFaellig) {
                                                    wartungenText += "-" + LocalizedStrings.getBeltChangeTitle() + "\n";
                                                }

                                                // Removes the trailing newline left by the last
                                                // added line.
                                                wartungenText = wartungenText.substring(0, wartungenText.length() - 1);

                                                // Hooks the popover text to the icon pane, opening
                                                // below with the value 2500 passed on.
                                                new InfoButtonHandler(wartungenLinkPane, wartungenText, PopOver.ArrowLocation.BOTTOM_CENTER, 2500);
                                            }
                                        }

                                        //Indikator für gemietete Busse
                                        if (busStellplatzI.getKaufpreis() == -1) {
                                            // A purchase price of -1 marks a rented bus; it uses
                                            // the same icon slot with a timer instead of the
                                            // wrench.
                                            FormManager.getInstance().loadImageView(wartungen, "timer", 48, 48);
                                            // The rent ends 2592000000 ms (30 days) after the
                                            // stored purchase time.
                                            String mietdauer = DateTimeUtils.formatDateTime(busStellplatzI.getGekauft() + 2592000000L);

                                            new InfoButtonHandler(wartungenLinkPane, LocalizedStrings.getRentedUntilLabel() + LocalizedStrings.getLabelSeparator() + mietdauer, PopOver.ArrowLocation.BOTTOM_CENTER, 2500);
                                        }

                                        // The icon is set to 16x16 whether or not an image was
                                        // loaded.
                                        wartungen.setFitWidth(16);
                                        wartungen.setFitHeight(16);

                                        //Füge Label ins Pane ein
                                        HBox kennzeichen = new HBox(installiertBild, warteplatzKennzeichen, tankpegel, wartungenLinkPane);
                                        kennzeichen.setAlignment(Pos.CENTER);
                                        kennzeichen.setSpacing(4);
                                        kennzeichen.setTranslateY(2);

                                        busHinweise.getChildren().add(kennzeichen);
                                        busHinweise.getChildren().add(warteplatzMarke);
                                        busHinweise.getChildren().add(warteplatzName);

                                        busHinweise.setAlignment(Pos.CENTER);
                                        busHinweise.setSpacing(0);
                                        busHinweise.setPrefSize(320, 54);

                                        // Buses can only be clicked when no bus is waiting to be
                                        // parked and the view is not locked.
                                        if ((busInWerkstattSetzen < 1) && !gesperrt) { //Bushinweise sind klickbar, wenn kein Bus in Werkstatt gesetzt wird
                                            busHinweise.setCursor(Cursor.HAND);
                                            busHinweise.setOnMouseClicked((MouseEvent event) -> {
                                                // Outside a control-centre trip, a bus with purchase
                                                // price 0 only shows an availability warning;
                                                // otherwise it becomes the session's current bus and
                                                // the detail form opens.
                                                if ((busStellplatzI.getKaufpreis() == 0) && (SessionState.getControlCenterTrip() == null)) {
                                                    DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.busAvailabilityText());
                                                } else {
                                                    SessionState.setMBus(busStellplatzI);

                                                    if (SessionState.getControlCenterTrip() == null) {
                                                        FormManager.getInstance().showForm("multiplayer.busse/BusDetails");
                                                    } else {
                                                        FormManager.getInstance().showForm("formulareL.busse/BusDetails");
                                                    }
                                                }
                                            });
                                        }

                                        //Platziere Bus im Depot
                                        //Wechsle Links bei ungeradem, Rechts bei geradem Stellplatz
                                        //Nutze offsets, um Solobusse richtig anzuzeigen
                                        if (stellplatzAnzeige % 2 == 1) {
                                            // Odd spots are on the left and use the left-facing
                                            // image, even spots the right-facing one; articulated
                                            // buses use a 300-wide image, solo buses a 215-wide
                                            // one.
                                            if (busStellplatzI.isGelenkbus()) {
                                                FormManager.getInstance().loadImageView(warteplatzBild, "gelenkbusLinks", 300, 54);
                                            } else {
                                                FormManager.getInstance().loadImageView(warteplatzBild, "solobusLinks", 215, 54);
                                            }
                                        } else {
                                            if (busStellplatzI.isGelenkbus()) {
                                                FormManager.getInstance().loadImageView(warteplatzBild, "gelenkbusRechts", 300, 54);
                                            } else {
                                                FormManager.getInstance().loadImageView(warteplatzBild, "solobusRechts", 215, 54);
                                            }
                                        }

                                        if (!busStellplatzI.isGelenkbus()) {
                                            // Centres the solo bus in the 320-wide spot: (320 -
                                            // 215) / 2 = 52.5.
                                            warteplatzBild.setLayoutX(52.5);
                                        }

                                        // Adds a white drop shadow to the existing text style; it
                                        // is appended so the colours set earlier are kept.
                                        markeHinweis.setStyle(markeHinweis.getStyle() + "\n"
                                                + "-fx-background-color:  transparent;\n"
                                                + "-fx-border-width: 0;\n"
                                                + "-fx-effect: dropshadow(three-pass-box, rgba(255, 255, 255, 1), 10, 0.2, 0, 0);");

                                        nameLabel.setStyle(nameLabel.getStyle() + "\n"
                                                + "-fx-background-color:  transparent;\n"
                                                + "-fx-border-width: 0;\n"
                                                + "-fx-effect: dropshadow(three-pass-box, rgba(255, 255, 255, 1), 10, 0.2, 0, 0);");

                                        warteplatzKennzeichen.setStyle(warteplatzKennzeichen.getStyle() + "\n"
                                                + "-fx-background-color:  transparent;\n"
                                                + "-fx-border-width: 0;\n"
                                                + "-fx-effect: dropshadow(three-pass-box, rgba(255, 255, 255, 1), 10, 0.2, 0, 0);");

                                        tankpegel.setStyle(tankpegel.getStyle() + "\n"
                                                + "-fx-background-color:  transparent;\n"
                                                + "-fx-border-width: 0;\n"
                                                + "-fx-effect: dropshadow(three-pass-box, rgba(255, 255, 255, 1), 10, 0.2, 0, 0);");

                                        //Lege Labels und Buspng auf Pane
                                        busPane.getChildren().add(warteplatzBild);
                                        busPane.getChildren().add(busHinweise);

                                        //Füge Pane ins Depot ein
                                        placeInPane(busPane, stellplatzAnzeige);
                                    }
                                    //Anzeige der zum Kauf angebotenen Busse
                                } else if ((depot > 0 || busInWerkstattSetzen > 0) && !gesperrt) {
                                    // An empty spot gets a button only in a normal depot, or in
                                    // the workshop while a bus is waiting to be parked, and never
                                    // in a locked view.
                                    neuerStellplatz.setStyle("-fx-background-color:  transparent; -fx-border-width: 0; -fx-effect: null");
                                    neuerStellplatz.setCursor(Cursor.HAND);

                                    // A copy of the loop variable is taken so the lambdas below
                                    // capture a fixed value.
                                    short stellplatzI = stellplatzAnzeige;

                                    //Bus hier parken, wenn ein Bus verschoben wird
                                    if (busInWerkstattSetzen > 0) {
                                        // While a bus is waiting, the button parks it here: in the
                                        // workshop through bringBusToWorkshop with the spot as a
                                        // byte, otherwise through moveBusToNewSpot with the
                                        // absolute spot.
                                        neuerStellplatz.setText(LocalizedStrings.parkBusHereLabel());
                                        neuerStellplatz.setOnAction(
                                                (ActionEvent ae) -> {
                                                    if (depot < 1) {
                                                        bringBusToWorkshop((byte) stellplatzI);
                                                    } else {
                                                        moveBusToNewSpot(stellplatzI);
                                                    }
                                                });
                                    } else {
                                        if (SessionState.getControlCenterTrip() == null) {
                                            neuerStellplatz.setText(LocalizedStrings.buyRentBusLabel());
                                        } else {
                                            neuerStellplatz.setText(LocalizedStrings.rentBusLabel());
                                        }

                                        neuerStellplatz.setOnAction(
                                                (ActionEvent ae) -> {
                                                    // Passes the chosen spot to the buy screen before it
                                                    // opens.
                                                    BusBuyController.setParkingSpot(stellplatzI);

                                                    // With no buses in the loaded content, an error with
                                                    // "0" and the buses label is shown instead of the
                                                    // buy or rent form.
                                                    if (ContentLoader.getInstance().getBuses().size() > 0) {
                                                        if (SessionState.getControlCenterTrip() == null) {
                                                            FormManager.getInstance().showForm("multiplayer.chef/BusKaufenGebrauchtNeuAuswahl");
                                                        } else {
                                                            BusPickerController.offerBuses.clear();
                                                            FormManager.getInstance().showForm("formulareL.busse/BusMietenNeu");
                                                        }
                                                    } else {
                                                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", "0 " + LocalizedStrings.buses());
                                                    }
                                                });
                                    }

                                    //Zeige Button, wenn Spieler die nötigen Rechte hat
                                    if (!gesperrt) {
                                        // Park-here buttons are always placed; buy/rent buttons
                                        // only with right 22, 36 or 37, or the special rent right
                                        // fetched earlier.
                                        if (!(neuerStellplatz.getText().equals(LocalizedStrings.buyRentBusLabel()) || neuerStellplatz.getText().equals(LocalizedStrings.rentBusLabel())) || Rights.hasRight((byte) 22) || Rights.hasRight((byte) 36) || Rights.hasRight((byte) 37) || SessionState.isBusRentSpecialRight()) {
                                            placeInPane(neuerStellplatz, stellplatzAnzeige);
                                        }
                                    }
                                }
                            }
                        });
                    } catch (Exception ex) {
                        // Runs on the loader thread, not the FX thread.
                        DialogHelper.showConnectionError();
                    } finally {
                        // Re-enables the form once loading ends, on success or failure.
                        BbsMain.enableForm(form);
                    }
                });

                t.start();
            });
            } catch (Exception ex) {
                // Reports any failure from the name list or the rights lookup.
                DialogHelper.showConnectionError();
            }
        });

        t0.start();
    }

    /**
     * Decides the left or right column in placeInPane.
     */
    private boolean isOddSpot(short stellplatz) {
        return (stellplatz % 2 == 1);
    }

    private static boolean isPlainFileName(String name) {
        return !name.isEmpty() && !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf(':') < 0;
    }

    /**
     * Positions a spot node from its spot number and adds it to the depot pane. Numbers above 20
     * are brought into 1 to 20 first. Example: spot 23 becomes 3, which is odd, so x is 11 and y
     * is 7 + (3 - 1) / 2 * 49.7 = 56.7; spot 20 is even, so x is 582 and y is 7 + 9 * 49.7 =
     * 454.3.
     */
    private void placeInPane(Node node, short stellplatz) {
        while (stellplatz > 20) {
            stellplatz -= 20;
        }

        // Odd spots go in the left column, even spots in the right.
        if (isOddSpot(stellplatz)) {
            node.setLayoutX(11);
        } else {
            node.setLayoutX(582);
        }

        //Zwei Stellplätze teilen sich eine Reihe
        node.setLayoutY(7 + (stellplatz - 1) / 2 * 49.7f);

        // Added after the old spots were removed in reloadDepot, so nodes are not stacked on top
        // of each other.
        pane.getChildren().add(node);
    }

    /**
     * Asks the server to park the waiting bus at a workshop spot and applies the reply on the FX
     * thread: 2 shows a warning and goes back to bus details, 1 moves the bus locally and reloads,
     * 0 reports that the articulated bus cannot be placed there.
     */
    private void bringBusToWorkshop(byte stellplatz) {
        // Disabled until the reply has been handled, so the user cannot start a second move
        // meanwhile.
        form.setDisable(true);

        Thread t = new Thread(() -> {
            try {
                byte antwort = BbsMain.getActiveBbs().busInWerkstattBringen(busInWerkstattSetzen, stellplatz, SessionState.getMainCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());

                Platform.runLater(() -> {
                    switch (antwort) {
                        // The early return leaves the lambda, so the setDisable(false) line below
                        // does not run in this case.
                        case 2 -> {
                            BbsMain.showWarningMessage();

                            if (SessionState.getControlCenterTrip() == null) {
                                FormManager.getInstance().showForm("multiplayer.busse/BusDetails");
                            } else {
                                FormManager.getInstance().showForm("formulareL.busse/BusDetails");
                            }

                            return;
                        }
                        // Moves the bus to depot 0 at the chosen spot, moves the player to it,
                        // clears the waiting bus and redraws, so the park buttons turn back into
                        // buy/rent buttons.
                        case 1 -> { //Bus kann verschoben werden
                            //Verschiebe Bus lokal
                            Socket.busVerschiebenLokal(busInWerkstattSetzen, (short) 0, (short) stellplatz);

                            //Verschiebe Spieler zu Bus
                            Socket.spawneSpielerZuBus(busInWerkstattSetzen);

                            setWorkshopBusId(0);
                            reloadDepot();
                        }
                        case 0 -> { //Bus kann nicht verschoben werden
                            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getArticulatedBusPlacementWarning());
                        }
                    }

                    form.setDisable(false);
                });
            } catch (Exception ex) {
                // Covers failures of the server call; the reply lambda has not been posted in that
                // case.
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        });

        t.start();
    }

    /**
     * Parks the waiting bus at an absolute spot in a normal depot. Only replies 1 and 2 act; both
     * clear the waiting bus and reload, and any other reply just re-enables the form.
     */
    private void moveBusToNewSpot(short stellplatz) {
        form.setDisable(true);

        Thread t = new Thread(() -> {
            try {
                byte antwort = BbsMain.getActiveBbs().busNeuerStellplatz(busInWerkstattSetzen, stellplatz, SessionState.getMainCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());

                Platform.runLater(() -> {
                    switch (antwort) {
                        case 2 -> {
                            BbsMain.showWarningMessage();
                            setWorkshopBusId(0);
                            reloadDepot();
                        }
                        // The local move needs the spot within the depot: in depot 3, absolute
                        // spot 45 gives 45 - (3 - 1) * 20 = 5.
                        case 1 -> {
                            //Bus verschieben und Stellplatz innerhalb des Depots berechnen
                            Socket.busVerschiebenLokal(busInWerkstattSetzen, (short) depot, (short) (stellplatz - ((depot - 1) * 20)));

                            //Verschiebe Spieler zu Bus
                            Socket.spawneSpielerZuBus(busInWerkstattSetzen);

                            setWorkshopBusId(0);
                            reloadDepot();
                        }
                    }

                    form.setDisable(false);
                });
            } catch (Exception ex) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        });

        t.start();
    }

    /**
     * Mouse handler for the previous-depot arrow.
     */
    @FXML
    private void vorherigesDepot(MouseEvent event) {
        //Lade vorheriges Depot
        switchDepot(false);
    }

    /**
     * Mouse handler for the next-depot arrow.
     */
    @FXML
    private void naechstesDepot(MouseEvent event) {
        //Lade nächstes Depot
        switchDepot(true);
    }

    /**
     * Loads owned depots and names off the FX thread, picks the target with findNextDepot, then on
     * the FX thread either opens the new-depot form (target 10) or switches the static depot, sets
     * its name and reloads.
     */
    private void switchDepot(boolean vor) {
        form.setDisable(true);

        Thread t = new Thread(() -> {
            try {
                List<Byte> depots = BbsMain.getActiveBbs().getGekaufteDepots(SessionState.getMainCompanyId(), SessionState.getDeviceId());
                List<String> depotNamen = BbsMain.getActiveBbs().getDepotNamenUndBilder(SessionState.getMainCompanyId(), SessionState.getDeviceId());

                // Computed on the background thread from the current static depot, before the FX
                // step changes it.
                byte folgendesDepot = findNextDepot(depots, vor);

                Platform.runLater(() -> {
                    // Seven or more owned depots counts as full; reloadDepot uses this for the
                    // next arrow.
                    depotsVoll = (depots.size() >= 7);

                    if (folgendesDepot == 10) {
                        // The new-depot form opens only when unlocked, without PSMS support, with
                        // right 20 and at the PC; otherwise nothing happens and the current depot
                        // stays.
                        if (!gesperrt && !SessionState.hasPsmsSupport() && Rights.hasRight((byte) 20) && SessionState.isPlayerAtPc()) {
                            if (SessionState.getControlCenterTrip() == null) {
                                FormManager.getInstance().showForm("multiplayer.chef/NeuesDepot");
                            } else {
                                FormManager.getInstance().showForm("formulareL.busse/NeuesDepot");
                            }
                        }
                    } else {
                        setDepotNumber(folgendesDepot);

                        // Cleared first so a depot with no name entry falls back to the generic
                        // label.
                        depotName = "";

                        for (String s : depotNamen) {
                            // The name list is the one loaded together with the depots, so no
                            // extra call is made here.
                            if (s.startsWith(String.valueOf(folgendesDepot))) {
                                depotName = s.substring(1);
                            }
                        }

                        // Redraws for the new depot; the title is set from depotName within
                        // reloadDepot.
                        reloadDepot();
                    }
                });
            } catch (Exception ex) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        });

        t.start();
    }

    /**
     * Returns the next owned depot in the chosen direction, 10 when forward finds none, 1 or 0
     * when backward finds none. The list holds Byte values, and each byte here is boxed to Byte
     * for contains.
     */
    private byte findNextDepot(List<Byte> depots, boolean vor) {
        //Finde vorheriges/folgendes Depot, wenn Navigationspfeil geklickt wird
        if (vor) { //Gehe zum nächsten Depot
            // From the workshop, forward always goes to depot 1, whether or not it is in the owned
            // list.
            if (depot == 0) {
                return 1;
            }

            // Scans upward to 9. Example: owned [1, 3, 4] from depot 1 returns 3.
            for (byte folgendesDepot = (byte) (depot + 1); folgendesDepot < 10; folgendesDepot++) {
                if (depots.contains(folgendesDepot)) {
                    return folgendesDepot;
                }
            }

            // 10 is past the last depot; switchDepot reads it as a request to open a new depot.
            return 10;
        } else { //Gehe zum vorherigen Depot
            // Scans downward to 1. Example: owned [1, 3] from depot 3 checks 2 (not owned), then
            // returns 1.
            for (byte folgendesDepot = (byte) (depot - 1); folgendesDepot > 0; folgendesDepot--) {
                if (depots.contains(folgendesDepot)) {
                    return folgendesDepot;
                }
            }

            // With no owned depot below, any depot other than 1 goes to 1; from depot 0 the loop
            // does not run and this also gives 1.
            if (depot != 1) {
                return 1;
            }

            // From depot 1, going back leads to the workshop, depot 0.
            return 0;
        }
    }

    /**
     * Sets where the depot screen returns to when closed.
     */
    public static void setPreviousForm(String aVorherigesFormular) {
        vorherigesFormular = aVorherigesFormular;
    }

    /**
     * Sets the depot shown on the next reloadDepot; 0 selects the workshop.
     */
    public static void setDepotNumber(byte aDepot) {
        depot = aDepot;
    }

    /**
     * Sets the bus waiting to be parked; 0 ends park mode, as done after each successful move.
     */
    public static void setWorkshopBusId(long aBusInWerkstattSetzen) {
        busInWerkstattSetzen = aBusInWerkstattSetzen;
    }

    /**
     * Opens the logo upload for the current depot, using the chief check rather than right 21,
     * which controls the label's visibility.
     */
    @FXML
    void bildHochladen(MouseEvent event) {
        if (!gesperrt && !SessionState.hasPsmsSupport() && SessionState.isPlayerChief()) {
            // Upload settings are passed to the logo screen through its static fields before it
            // opens.
            LogoUploadScreen.uploadMode = 1;
            LogoUploadScreen.depotSlot = depot;
            FormManager.getInstance().showForm("formulareL/BetriebLogo");
        }
    }

    @FXML
    private void depotUmbenennen(MouseEvent event) {
        // Renaming needs right 21, a normal depot (not the workshop), an unlocked view and no PSMS
        // support.
        if (Rights.hasRight((byte) 21) && depot > 0 && !gesperrt && !SessionState.hasPsmsSupport()) {
            String neuerName = DialogHelper.showTextInput(LocalizedStrings.getNameLabel(), LocalizedStrings.getDepotRenameHint() + LocalizedStrings.getLabelSeparator(), "");

            // A cancelled dialog (null) or empty text does nothing.
            if ((neuerName != null) && (!neuerName.isEmpty())) {
                form.setDisable(true);

                Thread t = new Thread(() -> {
                    try {
                        // The server call uses the static depot value at the time the thread runs.
                        byte antwort = BbsMain.getActiveBbs().neuerDepotName(depot, neuerName, SessionState.getMainCompanyId(), SessionState.getDeviceId());
                        Platform.runLater(() -> {
                            // Reply 2 shows the shared warning, 1 updates the title in place, and
                            // any other reply changes nothing.
                            switch (antwort) {
                                case 2 -> {
                                    BbsMain.showWarningMessage();
                                }
                                case 1 -> { //Setze neuen Depotnamen
                                    // Only the label is updated here; the name shown after the
                                    // next load comes from the server list.
                                    labelDepot.setText(neuerName + " (" + depot + ")");
                                }
                            }
                        });
                    } catch (Exception ex) {
                        DialogHelper.showConnectionError();
                    } finally {
                        BbsMain.enableForm(form);
                    }
                });

                t.start();
            }
        }
    }
}
