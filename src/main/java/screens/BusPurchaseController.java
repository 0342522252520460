/*
 * Shows one bus chosen on an earlier screen, either new or used, and lets the player buy it for
 * the current singleplayer career. Other screens store the bus, the used-bus data, the used flag
 * and the used offer in static fields before this form loads, and initialize reads them to fill
 * the picture, labels, price, mileage, plate and repaint choice. For a used bus these values come
 * from the stored Bus and the plate and repaint are locked. A new bus gets a computed price, 100
 * km, the first repaint and a random plate from the chosen depot's map. Buying checks the bus
 * limit and the money, sends the purchase from a background thread, reloads the career and then
 * opens the depot screen.
 */
package screens;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import rallevel.BBS;
import rallevel.Bus;
import rallevel.BusAngebotDto;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.Vehicle;
import audio.SoundManager;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * FXML Controller class for BusPurchase form
 *
 */
public class BusPurchaseController implements Initializable {
    
    /**
     * Service used by kaufen to send the purchase and reload the career; it is taken once per
     * controller instance when the form is created.
     */
    private final BBS bbsService = BbsMain.getActiveBbs();
    
    /**
     * Bus shown and bought; fillBusDetails dereferences it during initialize, so setSelectedBus
     * must run before the form is loaded.
     */
    private static Vehicle selectedBus = null;
    /**
     * Price, mileage, repaint and plate of the used offer; read only while usedFlag is true.
     */
    private static Bus usedBusInfo = new Bus();
    /**
     * Shared flag choosing between the used and new branches in fillBusDetails, kaufen and
     * zurueck; getUsedFlag hands out this same object, so callers set it in place.
     */
    private static AtomicBoolean usedFlag = new AtomicBoolean(false);
    /**
     * Used offer whose id is sent with the purchase; while it is null, kaufen sends -1 instead.
     */
    private static BusAngebotDto busOffer = null;

    @FXML private AnchorPane form;
    @FXML private ImageView image;
    @FXML private ImageView zurueckPfeil;
    @FXML private Label labelGeld;
    @FXML private Label labelHersteller;
    @FXML private Label labelBusname;
    @FXML private Label labelPreis;
    @FXML private Label labelKapazitaet;
    @FXML private Label labelBaujahr;
    @FXML private Button buttonKaufen;
    @FXML private Label labelPreisWert;
    @FXML private Label labelKapazitaetWert;
    @FXML private Label labelBaujahrWert;
    @FXML private Label labelKennzeichen;
    @FXML private TextField textfieldKennzeichen;
    @FXML private Label labelRepaint;
    @FXML private ChoiceBox<String> choiceboxRepaint;
    @FXML private Label labelKilometerstand;
    @FXML private Label labelKilometerstandWert;
    
    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {        
        // The Escape key on this form goes to the shared menu escape handler.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        BbsMain.styleNodes((Pane) form);
        FormManager.getInstance().loadLabeledImage(labelGeld, "geld", 48, 48);
        // Labels are filled first, then the bus details; both need a career in SessionState, and
        // the details also need selectedBus to be set.
        fillLabels();
        fillBusDetails();
    }
    
    /**
     * Füllt Beschriftungen
     */
    private void fillLabels() {
        // Money is shown with zero decimal places and a euro sign, the same format used for the
        // price below.
        labelGeld.setText(Formatter.formatNumber(SessionState.getCareer().getGeld(), 0) + " \u20ac");
        labelPreis.setText(LocalizedStrings.priceLabel() + LocalizedStrings.getLabelSeparator());
        labelKapazitaet.setText(LocalizedStrings.capacityLabel() + LocalizedStrings.getLabelSeparator());
        labelBaujahr.setText(LocalizedStrings.getYearLabel() + LocalizedStrings.getLabelSeparator());
        labelKilometerstand.setText(LocalizedStrings.getMileageLabel() + LocalizedStrings.getLabelSeparator());
        labelKennzeichen.setText(LocalizedStrings.licensePlate() + LocalizedStrings.getLabelSeparator());
        labelRepaint.setText(LocalizedStrings.repaint() + LocalizedStrings.getLabelSeparator());
        buttonKaufen.setText(LocalizedStrings.getBuyLabel());
    }
    
    /**
     * Füllt die Businformationen
     */
    private void fillBusDetails() {
        String bild = BusSimulatorUtils.getBusImageFile(selectedBus.getName(), selectedBus.getFolderName());
        // A name that begins with ".jpg" is treated as having no bus picture, so the generic "bus"
        // image is loaded at 256 by 256; otherwise the file under the Busse folder is resolved and
        // shown at 480 by 320.
        if (bild.startsWith(".jpg")) {
            FormManager.getInstance().loadImageView(image, "bus", 256, 256);
        } else {
            String busBild = Formatter.resolvePath("Busse\\" + bild);
            FormManager.getInstance().loadImageView(image, busBild, 480, 320);
        }
        labelHersteller.setText(selectedBus.getFolderName());
        labelBusname.setText(selectedBus.getName());
        labelKapazitaetWert.setText(selectedBus.getTotalSeats() + " " + LocalizedStrings.personsLabel());
        labelBaujahrWert.setText(selectedBus.getDisplayYear());
        // Items are cleared before adding, so a reload never duplicates the repaint names.
        choiceboxRepaint.getItems().clear();
        for (String s : selectedBus.getRepaintNames())
            choiceboxRepaint.getItems().add(s);
        
        // Used bus: price, mileage, repaint and plate come from usedBusInfo, and the plate and
        // repaint controls are disabled so the purchase uses the offer's values unchanged.
        if (usedFlag.get()) {
            labelPreisWert.setText(Formatter.formatNumber(usedBusInfo.getKaufpreis(), 0) + " \u20ac");
            labelKilometerstandWert.setText(Formatter.formatNumber(usedBusInfo.getKilometerstand(), 0) + " km");
            choiceboxRepaint.getSelectionModel().select(usedBusInfo.getRepaint());
            textfieldKennzeichen.setText(usedBusInfo.getKennzeichen());
            textfieldKennzeichen.setDisable(true);
            choiceboxRepaint.setDisable(true);
        } else {
            // New bus: the price is computed from name, seat count and build year, and the mileage
            // shown is fixed at 100 km, matching the value kaufen sends.
            labelPreisWert.setText(Formatter.formatNumber(BbsMain.getBusPrice(selectedBus.getName(), selectedBus.getTotalSeats(),
                    selectedBus.getBuildYear()), 0) + " \u20ac");
            labelKilometerstandWert.setText("100 km");
            // The first repaint is preselected; if the bus has no repaint names, the selection
            // stays empty.
            choiceboxRepaint.getSelectionModel().select(0);
            try {
                // Suggests a random registration from the map of the depot chosen on the choice
                // screen; any exception leaves the field unchanged, and it is still enabled for
                // typing.
                textfieldKennzeichen.setText(ContentLoader.getInstance().getMapByName(BusPurchaseChoiceController.getDepot()).getRandomRegistration());
            } catch (Exception ex) { //nothing
            }
            textfieldKennzeichen.setDisable(false);
            choiceboxRepaint.setDisable(false);
        }        
    }
    
    /**
     * Gibt die gebrauchten Businformationen zurück
     * @return 
     */
    public static Bus getUsedBusInfo() {
        return usedBusInfo;
    }

    /**
     * Setzt die gebrauchten Businformationen
     * @param aGebrauchterBusInfos 
     */
    public static void setUsedBusInfo(Bus aGebrauchterBusInfos) {
        usedBusInfo = aGebrauchterBusInfos;
    }
    
    /**
     * Legt den Bus fest, der gekauft werden soll
     * @param aBus 
     */
    public static void setSelectedBus(Vehicle aBus) {
        selectedBus = aBus;
    }
    
    /**
     * Gibt den Bus zurück, der gekauft werden soll
     * @return 
     */
    public static Vehicle getSelectedBus() {
        return selectedBus;
    }

    /**
     * Gibt zurück, ob der Bus gebraucht ist
     * @return 
     */
    public static AtomicBoolean getUsedFlag() {
        return usedFlag;
    }
   
    /**
     * Führt den Kaufvorgang durch und zeigt im Erfolgsfall den Betriebshof
     * @param event 
     */
    @FXML
    private void kaufen(ActionEvent event) {
        // The bus limit is checked before the price, so a player at the limit sees the limit
        // message even without enough money.
        if (SessionState.getCareer().getAnzahlBusse() >= SessionState.getCareer().getLimitBusse())
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.busLimitReachedText(), LocalizedStrings.achieveCpHintText());
        else {
            //Buspreis ermitteln
            short preis= (short)BbsMain.getBusPrice(selectedBus.getName(), selectedBus.getTotalSeats(), selectedBus.getBuildYear());
            // A used bus costs its offer price instead of the computed new price.
            if (usedFlag.get())
                preis = usedBusInfo.getKaufpreis();
            // A copy is kept because the lambda below needs an effectively final value.
            short preisFinal = preis;
            //Kauf durchführen
            if (SessionState.getCareer().getGeld() >= preis) {
                // The form is disabled during the network call to block a second click; on success
                // it is replaced by the depot screen, and on failure it is re-enabled.
                form.setDisable(true);
                new Thread(() -> {
                    try {
                        // Mileage sent is 100 for a new bus and the offer's mileage for a used
                        // one, matching what fillBusDetails displayed.
                        float kilometerstand = 100;
                        if (usedFlag.get())
                            kilometerstand = usedBusInfo.getKilometerstand();
                        long busAngebotId;
                        try {
                            // Calling getId on a null busOffer throws; the exception is caught and
                            // becomes -1.
                            busAngebotId = busOffer.getId();
                        } catch (Exception ex) {
                            busAngebotId = -1;
                        }
                        // The purchase is sent with the plate text and repaint as currently shown;
                        // the booking text is the new-bus label, the bus name and the plate.
                        bbsService.busKaufenSP2(SessionState.getCareer().getId(), selectedBus.getName(),
                             selectedBus.getFolderName(), BusPurchaseChoiceController.getDepot(), textfieldKennzeichen.getText(), kilometerstand,
                             choiceboxRepaint.getSelectionModel().getSelectedItem(), preisFinal,
                             LocalizedStrings.newBusLabel() + " " + selectedBus.getName() + " " + textfieldKennzeichen.getText(), busAngebotId);
                        // The career is reloaded from the service so the money and bus count
                        // reflect the purchase before the depot screen reads them.
                        SessionState.setCareer(bbsService.getKarriereSingleplayer(SessionState.getDeviceId()));
                        // Sound and navigation are handed to the JavaFX thread because this code
                        // runs on the worker thread.
                        Platform.runLater(() -> {
                            SoundManager.getInstance().playSuccess();
                            FormManager.getInstance().showForm("singleplayer/Betriebshof");
                        });
                    } catch (Exception ex) {
                        // A failure in either the purchase or the career reload shows the
                        // connection error and re-enables the form so the player can try again.
                        DialogHelper.showConnectionError();
                        Platform.runLater(() -> form.setDisable(false));
                    }
                }).start();
            } else
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNotEnoughMoneyMessage(), "");
        }
    }
    
    /**
     * Lässt den Kauf abbrechen / führt den User zur nächsten, gedachten vorherigen Form
     * @param event 
     */
    @FXML
    private void zurueck(MouseEvent event) {
        // Back goes to the used or the new bus list, chosen by the same flag that shaped this
        // form.
        if (usedFlag.get())
            FormManager.getInstance().showForm("singleplayer/BusKaufenGebraucht");
        else
            FormManager.getInstance().showForm("singleplayer/BusKaufenNeu");        
    }
    
    /**
     * Legt das Gebrauchtangebot des Busses fest
     * @param aBusAngebot 
     */
    public static void setBusOffer(BusAngebotDto aBusAngebot) {
        // Stores the offer for kaufen, which sends its id with the purchase.
        busOffer = aBusAngebot;
    }
}
