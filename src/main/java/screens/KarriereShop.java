/*
 * Career point shop: shows money, KP, map and bus limits and the two percentage bonuses from the
 * session career. It prices each upgrade from current career values and disables buttons the
 * player cannot afford. Each purchase button calls buy with a code from 0 to 4. buy disables the
 * form, calls the matching service method on a background thread, stores the returned career in
 * SessionState, refreshes the stats on the FX thread and re-enables the form. Exchanging money for
 * KP unlocks only once the career's total KP reach 100.
 */
package screens;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import audio.SoundManager;
import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import rallevel.BBS;
import rallevel.KarriereDto;

public class KarriereShop implements Initializable {
    /**
     * Captured once at construction; every purchase in buy goes through this instance.
     */
    private final BBS service = BbsMain.getActiveBbs();
    
    @FXML private AnchorPane form;
    @FXML private Label labelGeld;
    @FXML private Label labelKP;
    @FXML private Label labelKarten;
    @FXML private Button buttonKarten;
    @FXML private Label labelPreisKarten;
    @FXML private Label labelBusse;
    @FXML private Button buttonBusse;
    @FXML private Label labelPreisBusse;
    @FXML private Label labelErfahrungsbonus;
    @FXML private Button buttonErfahrungsbonus;
    @FXML private Label labelPreisErfahrungsbonus;
    @FXML private Label labelWerkstattbonus;
    @FXML private Button buttonWerkstattbonus;
    @FXML private Label labelPreisWerkstattbonus;
    @FXML private Label labelWerkstattbonusErklaerung;
    @FXML private Button buttonGeldUmwandeln;
    @FXML private Label labelGeldUmwandelnHinweis;
    @FXML private ProgressIndicator progressIndicator;
    @FXML private ImageView zurueckPfeil;
    @FXML private Label labelShop;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        FormManager.getInstance().loadLabeledImage(labelGeld, "geld", 48, 48);
        FormManager.getInstance().loadLabeledImageSized(labelKP, "stern", 48, 48, 96, 96);
        BbsMain.styleNodes((Pane)form);
        // Static texts are set once here, while refreshStats is called again after each purchase.
        refreshTexts();
        refreshStats();
    }

    private void refreshTexts() {
        labelShop.setText(LocalizedStrings.getShopLabel());
        labelWerkstattbonusErklaerung.setText(LocalizedStrings.getSpeedsUpBusRepairsText());
        buttonGeldUmwandeln.setText(LocalizedStrings.getChangeEuroToCpText());
        buttonKarten.setText(LocalizedStrings.getIncreaseLimitByText("1"));
        buttonBusse.setText(LocalizedStrings.getIncreaseLimitByText("2"));
    }
    
    private void refreshStats() {
        KarriereDto karriere = SessionState.getCareer();
        labelGeld.setText(Formatter.formatNumber(karriere.getGeld(), 0) + " €");
        labelKP.setText(karriere.getKp() + " " + LocalizedStrings.getCareerPointsAbbreviation());
        labelKarten.setText(LocalizedStrings.getMapsLabel() + LocalizedStrings.getLabelSeparator()  + karriere.getAnzahlKarten() + " / " + karriere.getLimitKarten());
        labelBusse.setText(LocalizedStrings.buses() + LocalizedStrings.getLabelSeparator() + karriere.getAnzahlBusse() + " / " + karriere.getLimitBusse());
        labelErfahrungsbonus.setText(LocalizedStrings.experienceBonusLabel() + LocalizedStrings.getLabelSeparator() + karriere.getGehaltsbonus() + " %");
        labelWerkstattbonus.setText(LocalizedStrings.getGarageBonusLabel() + LocalizedStrings.getLabelSeparator()  + karriere.getReparaturbonus() + " %");
        // Progress is total KP divided by 100, e.g. 45 gives 0.45. Below 1 the indicator and hint
        // are shown and the exchange button is disabled. At 1 or more the indicator is hidden, the
        // hint cleared and the button moved 40.5 px right.
        progressIndicator.setProgress(karriere.getKpGesamt() / 100d);
        progressIndicator.setVisible(progressIndicator.getProgress() < 1d);
        if (progressIndicator.isVisible()) {
            labelGeldUmwandelnHinweis.setText(LocalizedStrings.getPossibleAfterEarning100CpText());
        }
        else {
            labelGeldUmwandelnHinweis.setText("");
            buttonGeldUmwandeln.setTranslateX(40.5);
        }
        buttonGeldUmwandeln.setDisable(progressIndicator.getProgress() < 1d);
        labelPreisKarten.setText(LocalizedStrings.priceLabel() + LocalizedStrings.getLabelSeparator() + kartenPrice() + " " + LocalizedStrings.getCareerPointsAbbreviation());
        // A button is disabled only when the price is above the current KP, so a price equal to
        // the KP stays buyable.
        buttonKarten.setDisable(kartenPrice() > SessionState.getCareer().getKp());
        labelPreisBusse.setText(LocalizedStrings.priceLabel() + LocalizedStrings.getLabelSeparator() + busPrice() + " " + LocalizedStrings.getCareerPointsAbbreviation());
        buttonBusse.setDisable(busPrice() > SessionState.getCareer().getKp());
        // The button shows the bonus after one purchase, e.g. 28 % plus a step of 4 reads 32.
        buttonErfahrungsbonus.setText(LocalizedStrings.getIncreaseToPercentText(String.valueOf((int)SessionState.getCareer().getGehaltsbonus() + bonusStep((int)SessionState.getCareer().getGehaltsbonus()))));
        labelPreisErfahrungsbonus.setText(LocalizedStrings.priceLabel() + LocalizedStrings.getLabelSeparator()  + erfahrungPrice() + " " + LocalizedStrings.getCareerPointsAbbreviation());
        buttonErfahrungsbonus.setDisable(erfahrungPrice() > SessionState.getCareer().getKp());
        buttonWerkstattbonus.setText(LocalizedStrings.getIncreaseToPercentText(String.valueOf((int)SessionState.getCareer().getReparaturbonus() + bonusStep((int)SessionState.getCareer().getReparaturbonus()))));
        labelPreisWerkstattbonus.setText(LocalizedStrings.priceLabel() + LocalizedStrings.getLabelSeparator()  + werkstattPrice() + " " + LocalizedStrings.getCareerPointsAbbreviation());
        buttonWerkstattbonus.setDisable(werkstattPrice() > SessionState.getCareer().getKp());
        // At 100 % or more, the bonus's button and price are hidden.
        if (SessionState.getCareer().getGehaltsbonus() >= 100) {
            buttonErfahrungsbonus.setVisible(false);
            labelPreisErfahrungsbonus.setVisible(false);
        }
        if (SessionState.getCareer().getReparaturbonus() >= 100) {
            buttonWerkstattbonus.setVisible(false);
            labelPreisWerkstattbonus.setVisible(false);
        }
    }
    
    /**
     * Step per purchase falls as the bonus grows: below 10 it is 5, below 30 it is 4, below 60 it
     * is 3, below 80 it is 2, and from 80 on it is 1.
     */
    private byte bonusStep(int aktuellerWert) {
        if (aktuellerWert < 10)
            return 5;
        else if (aktuellerWert < 30)
            return 4;
        else if (aktuellerWert < 60)
            return 3;
        else if (aktuellerWert < 80)
            return 2;
        else
            return 1;
    }
    
    /**
     * A map-limit raise costs the current limit plus 7, e.g. limit 5 costs 12 KP. A bus-limit
     * raise costs the current bus limit. A bonus raise costs the current percent plus 20, e.g. 28
     * % costs 48 KP.
     */
    private int kartenPrice() {
        return SessionState.getCareer().getLimitKarten() + 7;
    }
    
    private int busPrice() {
        return SessionState.getCareer().getLimitBusse();
    }
    
    private int erfahrungPrice() {
        return SessionState.getCareer().getGehaltsbonus() + 20;
    }
    
    private int werkstattPrice() {
        return SessionState.getCareer().getReparaturbonus() + 20;
    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("singleplayer/KarriereUebersicht");
    }
    
    /**
     * Codes: 0 map limit, 1 bus limit, 2 experience bonus, 3 garage bonus, 4 money to KP. The form
     * is disabled while the request runs, and the finally block re-enables it whether the call
     * succeeded or failed. Each service call returns the updated career, which replaces the
     * session career before refreshStats runs on the FX thread. An unknown code makes no call but
     * still refreshes and plays the success sound.
     */
    private void buy(final byte was) {
        form.setDisable(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    switch (was) {
                        case 0:
                            SessionState.setCareer(service.kartenlimitErhoehen(SessionState.getCareer().getId(), LocalizedStrings.mapLimitIncreasedText()));
                            break;
                        case 1:
                            SessionState.setCareer(service.buslimitErhoehen(SessionState.getCareer().getId(), LocalizedStrings.mapLimitIncreasedText()));
                            break;
                        case 2:
                            SessionState.setCareer(service.erfahrungsbonusErhoehen(SessionState.getCareer().getId(), LocalizedStrings.mapLimitIncreasedText()));
                            break;
                        case 3:
                            SessionState.setCareer(service.reparaturbonusErhoehen(SessionState.getCareer().getId(), LocalizedStrings.mapLimitIncreasedText()));
                            break;
                        case 4:
                            // The exchange passes a one-KP amount text and the exchange label
                            // instead of the limit text used by the other codes.
                            SessionState.setCareer(service.geldInKPUmwandeln(SessionState.getCareer().getId(), "1 " + LocalizedStrings.getCareerPointsAbbreviation(), LocalizedStrings.getChangeEuroToCpText()));
                            break;
                    }
                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                            refreshStats();
                        }
                    });
                    SoundManager.getInstance().playSuccess();
                }
                catch (Exception ex) {
                    DialogHelper.showConnectionError();
                }
                finally {
                    BbsMain.enableForm(form);
                }
            }
        }).start();
    }
    
    @FXML
    private void kartenlimitErhoehen(ActionEvent event) {
        buy((byte)0);
    }

    @FXML
    private void buslimitErhoehen(ActionEvent event) {
        buy((byte)1);
    }

    @FXML
    private void erfahrungsbonusErhoehen(ActionEvent event) {
        buy((byte)2);
    }

    @FXML
    private void werkstattbonusErhoehen(ActionEvent event) {
        buy((byte)3);
    }

    @FXML
    private void geldInKPUmwandeln(ActionEvent event) {
        buy((byte)4);
    }
}
