/*
 * Fills a results screen for one finished shift from the statically held AuswertungDto. The static
 * field auswertung must be set before the FXML loader creates this controller, because initialize
 * reads it at once. initialize writes every value label from the DTO, with distance and ratings
 * formatted to one decimal place. It then calls setLabelTexts, which writes each caption label
 * from LocalizedStrings followed by the shared separator.
 */
package ui.support;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;

import rallevel.AuswertungDto;

import app.text.LocalizedStrings;
import beldeno.Formatter;

public class AuswertungController implements Initializable {
       
    /**
     * Shared by all instances and read once in initialize, so each newly loaded screen shows
     * whatever DTO is stored here at that moment.
     */
    public static AuswertungDto auswertung;
    
    @FXML
    private AnchorPane form;
    @FXML
    private VBox vbox;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private Label labelKarteWert;
    @FXML
    private Label labelBusWert;
    @FXML
    private Label labelGefahreneStrecke;
    @FXML
    private Label labelGefahreneStreckeWert;
    @FXML
    private Label labelHaltestellen;
    @FXML
    private Label labelHaltestellenWert;
    @FXML
    private Label labelHaltestellenPuenktlich;
    @FXML
    private Label labelHaltestellenPuenktlichWert;
    @FXML
    private Label labelHaltestellenVerfrueht;
    @FXML
    private Label labelHaltestellenVerfruehtWert;
    @FXML
    private Label labelHaltestellenVerspaetet;
    @FXML
    private Label labelHaltestellenVerspaetetWert;
    @FXML
    private Label labelFahrkartenVerkauft;
    @FXML
    private Label labelFahrkartenVerkauftWert;
    @FXML
    private Label labelEinnahmen;
    @FXML
    private Label labelEinnahmenWert;
    @FXML
    private Label labelUnfaelle;
    @FXML
    private Label labelUnfaelleWert;
    @FXML
    private Label labelFahrerflucht;
    @FXML
    private Label labelFahrerfluchtWert;
    @FXML
    private Label labelSchwereUnfaelle;
    @FXML
    private Label labelSchwereUnfaelleWert;
    @FXML
    private Label labelVerletzteFussgaenger;
    @FXML
    private Label labelVerletzteFussgaengerWert;
    @FXML
    private Label labelKollision;
    @FXML
    private Label labelKollisionWert;
    @FXML
    private Label labelBewertungFahrscheinverkauf;
    @FXML
    private Label labelBewertungFahrscheinverkaufWert;
    @FXML
    private Label labelBewertungFahrgastkomfort;
    @FXML
    private Label labelBewertungFahrgastkomfortWert;
    @FXML
    private Label labelPunkte;
    @FXML
    private Label labelPunkteWert;
    @FXML
    private Label labelKarte;
    @FXML
    private Label labelBus;
    
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // The heading is the localized tour label, a space, then the shift value; a label "Tour"
        // and shift 3 give "Tour 3".
        labelUeberschrift.setText(LocalizedStrings.getTourLabel() + " " + auswertung.getSchicht());
        labelKarteWert.setText(auswertung.getKarte());
        // Bus and model are joined by " - ", so bus "B1" and model "M2" show as "B1 - M2".
        labelBusWert.setText(auswertung.getBus() + " - " + auswertung.getBusmodell());
        
        // Formatter.formatNumber with precision 1 gives one decimal place, and " km" is appended
        // as a fixed unit.
        labelGefahreneStreckeWert.setText(Formatter.formatNumber(auswertung.getGefahreneStrecke(), 1) + " km");
        
        // Concatenating with "" turns each count into text; these four lines show the total stops
        // and their split into punctual, early and late.
        labelHaltestellenWert.setText("" + auswertung.getHaltestellen());
        labelHaltestellenPuenktlichWert.setText("" + auswertung.getHaltestellenPuenktlich());
        labelHaltestellenVerfruehtWert.setText("" + auswertung.getHaltestellenVerfrueht());
        labelHaltestellenVerspaetetWert.setText("" + auswertung.getHaltestellenVerspaetet());
        
        labelFahrkartenVerkauftWert.setText("" + auswertung.getVerkaufteTickets());
        // The amount comes from Formatter.formatNumber, followed by a euro sign.
        labelEinnahmenWert.setText(Formatter.formatNumber(auswertung.getEinnahmen()) + " €");
        
        labelUnfaelleWert.setText("" + auswertung.getUnfaelle());
        labelSchwereUnfaelleWert.setText("" + auswertung.getSchwereUnfaelle());
        labelFahrerfluchtWert.setText("" + auswertung.getFahrerflucht());
        labelVerletzteFussgaengerWert.setText("" + auswertung.getVerletzteFussgaenger());
        // isKollision returns a boxed Boolean where null means unknown and shows "?". It is
        // checked before the ternary below because unboxing null there would throw.
        if (auswertung.isKollision() == null) {
            labelKollisionWert.setText("?");
        } else {
            labelKollisionWert.setText(auswertung.isKollision() ? LocalizedStrings.getYesLabel() : LocalizedStrings.getNoLabel());
        }
        
        // Both ratings are shown to one decimal place with a percent sign, as in "87.5 %" for
        // 87.5.
        labelBewertungFahrscheinverkaufWert.setText(Formatter.formatNumber(auswertung.getFahrscheinverkauf(), 1) + " %");
        labelBewertungFahrgastkomfortWert.setText(Formatter.formatNumber(auswertung.getFahrgastkomfort(), 1) + " %");
        
        // The score is shown as earned over possible points, so 42 of 50 gives "42 / 50".
        labelPunkteWert.setText(auswertung.getPunkte() + " / " + auswertung.getMoeglichePunkte());
        
        // Captions depend only on LocalizedStrings and not on the DTO.
        setLabelTexts();
    }  
    
    /**
     * Sets each caption label to its localized text plus LocalizedStrings.getLabelSeparator(); the
     * heading and the value labels are not touched here.
     */
    private void setLabelTexts() {
        labelKarte.setText(LocalizedStrings.getMapLabel() + LocalizedStrings.getLabelSeparator());
        labelBus.setText(LocalizedStrings.getBusLabel() + LocalizedStrings.getLabelSeparator());
        labelGefahreneStrecke.setText(LocalizedStrings.getCoveredDistance() + LocalizedStrings.getLabelSeparator());
        labelHaltestellen.setText(LocalizedStrings.getBusStops() + LocalizedStrings.getLabelSeparator());
        labelHaltestellenPuenktlich.setText(LocalizedStrings.getOnTimeStops() + LocalizedStrings.getLabelSeparator());
        labelHaltestellenVerfrueht.setText(LocalizedStrings.getEarlyStops() + LocalizedStrings.getLabelSeparator());
        labelHaltestellenVerspaetet.setText(LocalizedStrings.getLateStops() + LocalizedStrings.getLabelSeparator());
        labelFahrkartenVerkauft.setText(LocalizedStrings.getSoldTickets() + LocalizedStrings.getLabelSeparator());
        labelEinnahmen.setText(LocalizedStrings.getRevenue() + LocalizedStrings.getLabelSeparator());
        labelUnfaelle.setText(LocalizedStrings.getCrashes()+ LocalizedStrings.getLabelSeparator());
        labelFahrerflucht.setText(LocalizedStrings.getHitAndRun() + LocalizedStrings.getLabelSeparator());
        labelSchwereUnfaelle.setText(LocalizedStrings.getSevereCrashes() + LocalizedStrings.getLabelSeparator());
        labelVerletzteFussgaenger.setText(LocalizedStrings.getInjuredPedestriansLabel() + LocalizedStrings.getLabelSeparator());
        labelKollision.setText(LocalizedStrings.collisionLabel() + LocalizedStrings.getLabelSeparator());
        labelBewertungFahrscheinverkauf.setText(LocalizedStrings.getTicketSellingLabel() + LocalizedStrings.getLabelSeparator());
        labelBewertungFahrgastkomfort.setText(LocalizedStrings.getPassengerComfort() + LocalizedStrings.getLabelSeparator());
        labelPunkte.setText(LocalizedStrings.points() + LocalizedStrings.getLabelSeparator());
    }
}
