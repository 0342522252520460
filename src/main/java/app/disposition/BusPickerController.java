/*
 * Lets the user pick a bus from the full vehicle catalogue or, when the static offer map has
 * entries, from marketplace offers, showing up to nine at a time in slots of image, name and
 * price. On load it shows the form, fills a sorted list of distinct folder names and, on a
 * background thread, picks up to nine random entries. Choosing a name in the list filters the
 * entries to that folder and splits them into pages of nine. Page, page count and the last shown
 * list are static, so they are shared across controller instances and the paging handlers redraw
 * the stored list. Clicking a slot's image stores the bus, and for offers the offer, in
 * BusBuyController and opens a detail form; when the screen loads again with a stored bus, its
 * folder is reselected and the current page kept.
 */
package app.disposition;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.Tooltip;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.Vehicle;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import rallevel.MBusAngebotDto;

/**
 * Bildschirm zur Bus-Auswahl aus dem Fahrzeugbestand oder einem Marktplatz.
 */
public class BusPickerController implements Initializable {

    /**
     * Aktuelle Auswahl
     */
    private static List<Vehicle> currentBuses;

    /**
     * Last list passed to showOffers, kept so the paging handlers can redraw it in marketplace
     * mode, as currentBuses does for the catalogue.
     */
    private static List<MBusAngebotDto> currentOffers;

    /**
     * Aktuelle Seite
     */
    private static int page = 1;

    /**
     * Seitenanzahl
     */
    private static int pageCount = 1;

    /**
     * The nine slots are numbered 1 to 9, each a VBox with image, name label and price label; the
     * display code reaches them through findNode by id, so the form must keep these ids.
     */
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelGeld;
    @FXML
    private ListView<String> liste;
    @FXML
    private VBox vbox1;
    @FXML
    private ImageView image1;
    @FXML
    private Label label1Name;
    @FXML
    private Label label1Preis;
    @FXML
    private VBox vbox2;
    @FXML
    private ImageView image2;
    @FXML
    private Label label2Name;
    @FXML
    private Label label2Preis;
    @FXML
    private VBox vbox3;
    @FXML
    private ImageView image3;
    @FXML
    private Label label3Name;
    @FXML
    private Label label3Preis;
    @FXML
    private VBox vbox4;
    @FXML
    private ImageView image4;
    @FXML
    private Label label4Name;
    @FXML
    private Label label4Preis;
    @FXML
    private VBox vbox5;
    @FXML
    private ImageView image5;
    @FXML
    private Label label5Name;
    @FXML
    private Label label5Preis;
    @FXML
    private VBox vbox6;
    @FXML
    private ImageView image6;
    @FXML
    private Label label6Name;
    @FXML
    private Label label6Preis;
    @FXML
    private VBox vbox7;
    @FXML
    private ImageView image7;
    @FXML
    private Label label7Name;
    @FXML
    private Label label7Preis;
    @FXML
    private VBox vbox8;
    @FXML
    private ImageView image8;
    @FXML
    private Label label8Name;
    @FXML
    private Label label8Preis;
    @FXML
    private VBox vbox9;
    @FXML
    private ImageView image9;
    @FXML
    private Label label9Name;
    @FXML
    private Label label9Preis;
    @FXML
    private Label labelSeite;

    /**
     * Initialisierungsmethode.
     */
    public void initialize(URL url, ResourceBundle rb) {
        // Installs the escape handler built for the menu role as a key filter on this form.
        FormManager.getInstance().setKeyFilter(
                BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);

        BbsMain.styleNodes((Pane) form);

        // Without a control center trip the screen is the buy-or-rent chooser; with one it is the
        // depot rental form. Both pass a callback that sets page and page count back to 1.
        if (SessionState.getControlCenterTrip() == null) {
            // Formular gestalten
            BbsMain.showForm(form, LocalizedStrings.buyRentBusLabel(),
                    "multiplayer.chef/BusKaufenGebrauchtNeuAuswahl", () -> {
                        // Seite und Seitenanzahl zurücksetzen
                        page = 1;
                        pageCount = 1;
                    });
        } else {
            // Formular gestalten
            BbsMain.showFormHome(form, LocalizedStrings.rentBusLabel(),
                    "formulareL.busse/Betriebshof", () -> {
                        // Seite und Seitenanzahl zurücksetzen
                        page = 1;
                        pageCount = 1;
                    });
        }

        // Symbol für Geld
        FormManager.getInstance().loadLabeledImage(labelGeld, "geld", 48, 48);

        // Listener für Bustypauswahl
        liste.getSelectionModel().selectedItemProperty().addListener(
                (ChangeListener<String>) (observable, oldValue, newValue) -> {
                    // Seite zurücksetzen, wenn kein Bus vorgemerkt ist
                    if (BusBuyController.getSelectedBus() == null) {
                        // A stored bus is only set by a slot click, so it means the user came back
                        // from a detail form and the page is kept; a fresh selection starts at
                        // page 1.
                        page = 1;
                    }

                    // Cleared so the next selection made by the user resets the page again.
                    BusBuyController.setSelectedBus(null);

                    // Busse mit angewählter Bustypart suchen und anzeigen
                    if (hasOffers()) {
                        // The mode decides whether offers or catalogue buses are filtered by the
                        // selected folder name.
                        filterOffersByName();
                    } else {
                        filterFleetByName();
                    }
                });

        // Geldanzeige aktualisieren
        updateMoneyLabel();

        // Liste mit Bustypbezeichnungen befüllen
        fillBusNameList();

        // The random pick runs off the FX thread; its results and the reselection below are posted
        // with Platform.runLater because they touch the slot nodes and the ListView.
        new Thread(() -> {
            if (BusBuyController.getSelectedBus() == null) {
                // Zufällige 9 Busse anzeigen
                if (hasOffers()) {
                    showRandomOffers();
                } else {
                    showRandomFleetBuses();
                }
            } else {
                Platform.runLater(() -> {
                    // Durch die Markierung wird das Anzeigen der (gefilterten) Busse beim
                    // Seitenladen ausgelöst
                    liste.getSelectionModel().select(BusBuyController.getSelectedBus().getFolderName());
                    // Selecting the name fires the listener, which reads and clears the stored
                    // bus; clearing it here also covers a name that is not in the list, where no
                    // change fires.
                    BusBuyController.setSelectedBus(null);
                });
            }
        }).start();
    }

    /**
     * Zeigt 9 zufällige Busse aus dem verfügbaren Fahrzeugbestand an.
     */
    private void showRandomFleetBuses() {
        // Draws random indices into the catalogue with replacement until nine distinct buses are
        // collected or 100 draws are made, so a small pool can leave fewer than nine.
        List<Vehicle> zufaelligeBusse = new ArrayList<>();

        // Zählt, wie viele Iterationen ausgeführt wurden
        short anzahlVersuche = 0;

        do {
            Vehicle bus = ContentLoader.getInstance().getBuses().get(
                    Formatter.randomInRange(0, ContentLoader.getInstance().getBuses().size() - 1)
            );

            anzahlVersuche++;

            // Busse ohne Bild und doppelte Busse überspringen
            if ((bus.isCoupled()
                    || BusSimulatorUtils.getBusImageFile(bus.getName(), bus.getFolderName())
                    .equals(".jpg")
                    || zufaelligeBusse.contains(bus))
                    && anzahlVersuche < 100) {
                // Coupled buses, buses whose image lookup yields only the bare extension, and
                // repeats are skipped while under 100 draws; the 100th draw falls through to the
                // check below instead.
                continue;
            }

            if (anzahlVersuche < 100) {
                // The 100th draw is never added; e.g. with only five eligible buses the loop uses
                // all 100 draws and shows whichever of them it hit.
                zufaelligeBusse.add(bus);
            }
        } while (zufaelligeBusse.size() < 9 && anzahlVersuche < 100);

        // Slots are FX nodes, so the display runs on the FX application thread.
        Platform.runLater(() -> showBuses(zufaelligeBusse));
    }

    /**
     * Zeigt 9 zufällige Marktplatzangebote an.
     */
    private void showRandomOffers() {
        // Same bounded random draw as for the catalogue, but over the offer keys and without an
        // image check; showOffers falls back to the generic icon.
        List<MBusAngebotDto> zufaelligeBusse = new ArrayList<>();

        // Zählt, wie viele Iterationen ausgeführt wurden
        short anzahlVersuche = 0;

        List<MBusAngebotDto> angebote = new ArrayList<>();

        // Keys are copied into a list so they can be picked by index.
        angebote.addAll(offerBuses.keySet());

        do {
            MBusAngebotDto angebotDto = angebote.get(
                    Formatter.randomInRange(0, angebote.size() - 1)
            );

            // The mapped Vehicle supplies the coupled check here and the name and image later.
            Vehicle bus = offerBuses.get(angebotDto);

            anzahlVersuche++;

            // Doppelte Angebote überspringen
            if ((bus.isCoupled()
                    || zufaelligeBusse.contains(angebotDto))
                    && anzahlVersuche < 100) {
                // Coupled buses and offers already chosen are skipped while under 100 draws.
                continue;
            }

            if (anzahlVersuche < 100) {
                zufaelligeBusse.add(angebotDto);
            }
        } while (zufaelligeBusse.size() < 9 && anzahlVersuche < 100);

        Platform.runLater(() -> showOffers(zufaelligeBusse));
    }

    /**
     * Geld aktualisieren
     */
    private void updateMoneyLabel() {
        if (SessionState.getChiefCompany() == null) {
            // The chief's company is fetched once by device and company id and cached in the
            // session; later calls reuse it.
            SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerChef(
                    SessionState.getDeviceId(), SessionState.getCompanyId()));
        }

        // Aktueller Kontostand
        if (SessionState.getChiefCompany() != null) {
            // Balance shown with no decimal places and the euro sign; if the fetch returned null
            // the label keeps its previous text.
            labelGeld.setText(Formatter.formatNumber(SessionState.getChiefCompany().getGeld(), 0)
                    + " €");
        }
    }

    /**
     * Ermittelt die Busse in Abhängigkeit zum ausgewählten Marktplatz.
     *
     * @return Liste mit Bussen
     */
    private List<Vehicle> getVisibleBuses() {
        List<Vehicle> busse = new ArrayList<>();

        // In marketplace mode these are the Vehicles behind the offers, which can repeat when
        // offers share a Vehicle; otherwise every bus the content loader returns.
        if (hasOffers()) {
            busse.addAll(offerBuses.values());
        } else {
            busse.addAll(ContentLoader.getInstance().getBuses());
        }

        return busse;
    }

    /**
     * Befüllt die Liste mit Busmodellen.
     */
    private void fillBusNameList() {
        // Cleared first so a reload does not duplicate entries.
        liste.getItems().clear();

        List<String> busnamen = new ArrayList<>();

        for (Vehicle bus : getVisibleBuses()) {
            // Coupled buses are left out and each folder name is kept once, e.g. three buses in
            // two folders give two entries.
            if (bus.isCoupled() || busnamen.contains(bus.getFolderName())) {
                continue;
            }

            busnamen.add(bus.getFolderName());
        }

        // Natural String order, which is case-sensitive.
        Collections.sort(busnamen);

        for (String busname : busnamen) {
            liste.getItems().add(busname);
        }
    }

    /**
     * Sucht passende Busse anhand der Bustypbezeichnung.
     */
    private void filterFleetByName() {
        // With no selection this is null, no folder name equals it, and the result is an empty
        // list with page count 0.
        String ordnername = liste.getSelectionModel().getSelectedItem();

        // Page count below is the ceiling of the match count over nine, e.g. 10 buses give (10 +
        // 8) / 9 = 2 pages.
        List<Vehicle> passendeBusse = new ArrayList<>();

        for (Vehicle bus : getVisibleBuses()) {
            if (!bus.getFolderName().equals(ordnername) || bus.isCoupled()) {
                continue;
            }

            passendeBusse.add(bus);
        }

        // Seitenanzahl ermitteln
        pageCount = (passendeBusse.size() + 8) / 9;

        // Ermittelte Busse anzeigen
        showBuses(passendeBusse);
    }

    /**
     * Sucht passende Angebote anhand der Bustypbezeichnung.
     */
    private void filterOffersByName() {
        // Matches on the folder name in the offer's bus DTO, not on the mapped Vehicle, and skips
        // offers whose Vehicle is coupled; pages are counted as for the catalogue.
        String ordnername = liste.getSelectionModel().getSelectedItem();

        List<MBusAngebotDto> passendeBusse = new ArrayList<>();

        // HashMap iteration order is unspecified, so the order of matching offers may differ
        // between runs.
        for (MBusAngebotDto angebotDto : offerBuses.keySet()) {
            if (!angebotDto.getBusDto().getOrdnername().equals(ordnername)
                    || offerBuses.get(angebotDto).isCoupled()) {
                continue;
            }

            passendeBusse.add(angebotDto);
        }

        // Seitenanzahl ermitteln
        pageCount = (passendeBusse.size() + 8) / 9;

        // Ermittelte Busse anzeigen
        showOffers(passendeBusse);
    }

    /**
     * Ermittelt ein Oberflächenelement mit angegebenem Nodebezeichner
     *
     * (Die Methode setzt voraus, dass das Formular entsprechende Bezeichner enthält.)
     *
     * @param name Nodebezeichner
     * @return      Ausgewähltes Element
     */
    public Node findNode(String name) {
        // A leading # is added when missing so the name works as an id selector for Scene.lookup.
        if (!name.startsWith("#")) {
            name = "#" + name;
        }

        // Searches the main stage's scene, not this form, so slots are found only once the form is
        // shown there; lookup returns null when nothing matches and callers cast it directly.
        return FormManager.getInstance().getMainStage().getScene().lookup(name);
    }

    /**
     * Zeigt die Busse der aktuellen Seite an.
     */
    private void showBuses(List<Vehicle> busse) {
        // Stored so the paging handlers can redraw the same list.
        currentBuses = busse;

        // Seitenanzeige aktualiseren
        labelSeite.setText(LocalizedStrings.pageLabel() + " " + page + " / " + pageCount);

        // All nine slots are hidden first so slots past the end of the list stay empty.
        for (byte i = 1; i <= 9; i++) {
            VBox vbox = (VBox) findNode("#vbox" + i);

            vbox.setVisible(false);
        }

        for (byte i = 1; i <= 9; i++) {
            // Slot i shows element i - 1 + (page - 1) * 9; e.g. on page 2 with 12 buses, slots 1
            // to 3 show indices 9 to 11 and slot 4 is skipped because 12 < 4 + 9.
            if (busse.size() < i + (page - 1) * 9) {
                // Keine Anzeige
                continue;
            }

            final Vehicle bus = busse.get(i - 1 + (page - 1) * 9);

            ImageView image = (ImageView) findNode("#image" + i);

            // Bus-Bild laden
            String bild = BusSimulatorUtils.getBusImageFile(bus.getName(), bus.getFolderName());

            // A result starting with the bare extension means no image is stored; a 128 by 128
            // icon is used instead, the white variant when a control center trip is set.
            if (bild.startsWith(".jpg")) {
                // Kein Bild hinterlegt
                if (SessionState.getControlCenterTrip() == null) {
                    FormManager.getInstance().loadImageView(image, "bus", 128, 128);
                } else {
                    FormManager.getInstance().loadImageView(image, "bus-weiss", 128, 128);
                }
            } else {
                // The image file is resolved under the Busse folder and loaded at 320 by 192.
                String busBild = Formatter.resolvePath("Busse\\" + bild);

                FormManager.getInstance().loadImageView(image, busBild, 320, 192);
            }

            Label labelName = (Label) findNode("#label" + i + "Name");

            labelName.setText(bus.getName());

            // The tooltip keeps the full name available on hover.
            labelName.setTooltip(new Tooltip(labelName.getText()));

            Label labelPreis = (Label) findNode("#label" + i + "Preis");

            // Catalogue price is computed from name, seat count and build year.
            labelPreis.setText(Formatter.formatNumber(BbsMain.getBusPrice(bus.getName(),
                    bus.getTotalSeats(), bus.getBuildYear()), 0) + " €");

            // Zone sichtbar machen
            VBox vbox = (VBox) findNode("#vbox" + i);

            vbox.setVisible(true);

            // Handler anfügen
            image.setOnMouseClicked(event -> {
                // Bustyp vormerken
                BusBuyController.setSelectedBus(bus);

                // The handler captures this slot's bus and replaces any handler from an earlier
                // page; the flag and cleared offer mark the choice as a catalogue bus.
                BusBuyController.getUsedOffer().set(false);

                // Angebot zurücksetzen
                BusBuyController.setSelectedOffer(null);

                // Seite anzeigen
                if (SessionState.getControlCenterTrip() == null) {
                    // Buy details without a control center trip, rental details with one, matching
                    // the form chosen in initialize.
                    FormManager.getInstance().showForm("multiplayer.chef/BusKaufenDetails");
                } else {
                    FormManager.getInstance().showForm("formulareL.busse/BusMietenDetails");
                }
            });
        }
    }

    /**
     * Zeigt die Busangebote der aktuellen Seite an.
     */
    private void showOffers(List<MBusAngebotDto> busse) {
        // Stored so the paging handlers can redraw the same offers.
        currentOffers = busse;

        // Seitenanzeige aktualiseren
        labelSeite.setText(LocalizedStrings.pageLabel() + " " + page + " / " + pageCount);

        for (byte i = 1; i <= 9; i++) {
            VBox vbox = (VBox) findNode("#vbox" + i);

            vbox.setVisible(false);
        }

        for (byte i = 1; i <= 9; i++) {
            // Same slot-to-index mapping as in showBuses.
            if (busse.size() < i + (page - 1) * 9) {
                // Keine Anzeige
                continue;
            }

            final MBusAngebotDto busAngebot = busse.get(i - 1 + (page - 1) * 9);

            final Vehicle bus = offerBuses.get(busAngebot);

            ImageView image = (ImageView) findNode("#image" + i);

            // Bus-Bild laden
            String bild = BusSimulatorUtils.getBusImageFile(bus.getName(), bus.getFolderName());

            // Offers use the plain icon when no image is stored, regardless of a control center
            // trip.
            if (bild.startsWith(".jpg")) {
                // Kein Bild hinterlegt
                FormManager.getInstance().loadImageView(image, "bus", 128, 128);
            } else {
                String busBild = Formatter.resolvePath("Busse\\" + bild);

                FormManager.getInstance().loadImageView(image, busBild, 320, 192);
            }

            Label labelName = (Label) findNode("#label" + i + "Name");

            labelName.setText(bus.getName());

            labelName.setTooltip(new Tooltip(labelName.getText()));

            Label labelPreis = (Label) findNode("#label" + i + "Preis");

            // The offer's own price is shown, not the computed catalogue price.
            labelPreis.setText(Formatter.formatNumber(busAngebot.getPreis(), 0) + " €");

            // Zone sichtbar machen
            VBox vbox = (VBox) findNode("#vbox" + i);

            vbox.setVisible(true);

            // Handler anfügen
            image.setOnMouseClicked(event -> {
                // Bustyp vormerken
                BusBuyController.setSelectedBus(bus);

                // Angebot vormerken
                BusBuyController.setSelectedOffer(busAngebot);

                // Offers always open the buy detail form, with the offer stored and the used flag
                // set.
                BusBuyController.getUsedOffer().set(true);

                // Seite anzeigen
                FormManager.getInstance().showForm("multiplayer.chef/BusKaufenDetails");
            });
        }
    }

    /**
     * Seite zurück
     */
    @FXML
    private void seiteZurueck(MouseEvent event) {
        // Stops at page 1; otherwise the stored list of the current mode is redrawn without
        // filtering again.
        if (page > 1) {
            page--;
        } else {
            // Keine Seitenänderung
            return;
        }

        if (hasOffers()) {
            showOffers(currentOffers);
        } else {
            showBuses(currentBuses);
        }
    }

    /**
     * Seite vor
     */
    @FXML
    private void seiteVor(MouseEvent event) {
        // The upper bound is pageCount, which only the filter methods and the form callbacks set;
        // random displays leave it as it was.
        if (page < pageCount) {
            page++;
        } else {
            // Keine Seitenänderung
            return;
        }

        if (hasOffers()) {
            showOffers(currentOffers);
        } else {
            showBuses(currentBuses);
        }
    }

    /**
     * Busse zu den Marktplatzangeboten
     */
    public static Map<MBusAngebotDto, Vehicle> offerBuses = new HashMap<>();

    /**
     * Prüft, ob es sich um einen Marktplatz handelt.
     * @return {@code true} wenn es sich um einen Marktplatz handelt, sonst {@code false}
     */
    private boolean hasOffers() {
        // Marketplace mode is on whenever the public static offer map has any entry; this class
        // only reads the map, and an empty map means the catalogue.
        return !offerBuses.isEmpty();
    }
}
