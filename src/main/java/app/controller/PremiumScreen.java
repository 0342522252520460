/*
 * Controls the premium offer screen: it sets up a table of community suggestions, fills the
 * localized texts and loads the suggestions on a background thread, adding only rows with status
 * 2. The two buy buttons set the static discount flag on PremiumPurchaseController, ask the server
 * whether a bundle offer applies, and then open either the bundle form or a browser shop page
 * chosen by that flag. The key field sends a code to the server, reloads the session account on
 * success and shows a dialog per result code. Each request disables the form first and re-enables
 * it in a finally block.
 */
package app.controller;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

import system.Tabellenklasse;

import rallevel.VorschlagDto;

import app.text.LocalizedStrings;
import beldeno.Comparators;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class PremiumScreen implements Initializable {

    private long selectedId = -1;

    // Zielscreen kann gesetzt werden, um je nach Bedarf wieder zurückzukehren
    public static String returnScreen = "";
    @FXML
    private AnchorPane form;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Label labelFeatures;
    @FXML
    private Label labelCommunity1;
    @FXML
    private Label labelCommunity2;
    @FXML
    private Label label1Monat;
    @FXML
    private Label label12Monate;
    @FXML
    private TableView<SuggestionRow> tabelle;
    @FXML
    private TableColumn spalteBereich;
    @FXML
    private TableColumn spalteTitel;
    @FXML
    private TableColumn spalteBeschreibung;
    @FXML
    private ImageView image;
    @FXML
    private Button buttonCode;
    @FXML
    private Label labelKey;
    @FXML
    private Label labelRabatt;
    @FXML
    private TextField textfield;
    @FXML
    private Label labelVerlaengerung;
    @FXML
    private Text uvpPreis;

    public void initialize(URL url, ResourceBundle rb) {

        //Eventhandler für Dialog erzeugen und ab diesem Fenster anwenden
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);

        //Text und Positionen ordnen
        BbsMain.styleNodes((Pane) form);

        //Spalten anweisen
        FormManager.getInstance().disableColumnReordering(tabelle);
        // The property names match SuggestionRow's getters getBereich, getTitel and
        // getBeschreibung; keep both sides in step when renaming.
        FormManager.getInstance().setColumnProperty(spalteBereich, "bereich");
        FormManager.getInstance().setColumnProperty(spalteTitel, "titel");
        FormManager.getInstance().setColumnProperty(spalteBeschreibung, "beschreibung");

        //Vergleicher festlegen
        spalteBereich.setComparator(new Comparators.NodeIdComparator());
        //Tabelle leeren
        tabelle.getItems().clear();

        updateTexts();
        loadSuggestions();
        //Im Darkmode Preis weiß darstellen
        if (AppSettings.getDarkMode()) {
            uvpPreis.setStyle("-fx-fill: white;");

        }

    }

    private void updateTexts() {
        spalteBereich.setText(LocalizedStrings.getSectionLabel());
        spalteBeschreibung.setText(LocalizedStrings.getDescriptionText());

        buttonCode.setText(LocalizedStrings.getRedeemKeyTitle());
        labelRabatt.setText(LocalizedStrings.getDiscountText(16));
        // The month labels are built by prefixing a number: "1 " plus the singular label and "12 "
        // plus the plural one.
        label1Monat.setText("1 " + LocalizedStrings.getMonthLabel());
        label12Monate.setText("12 " + LocalizedStrings.getMonthsLabel());
        // An empty Label as placeholder makes an empty table, such as during loading or when no
        // row has status 2, show nothing instead of the default placeholder text.
        tabelle.setPlaceholder(new Label());

        // Six feature lines, each followed by a newline, so the label ends with a trailing line
        // break.
        labelFeatures.setText(LocalizedStrings.getNewFeaturesText() + "\n"
                + LocalizedStrings.getRevenueBonusText() + "\n"
                + LocalizedStrings.getNewRanksText() + "\n"
                + LocalizedStrings.getNameChangeText() + "\n"
                + LocalizedStrings.getPremiumRaffleText() + "\n"
                + LocalizedStrings.getFundingSupportText() + "\n");
        labelCommunity1.setText(LocalizedStrings.getSurveyFeaturesText());
        labelCommunity2.setText(LocalizedStrings.getImplementedWishesText() + LocalizedStrings.getLabelSeparator());
        labelKey.setText(LocalizedStrings.getRedeemKeyInstructions());

        labelVerlaengerung.setText(LocalizedStrings.premiumLicenseExtendedMessage());
        labelVerlaengerung.setVisible(SessionState.hasPremium());
        //FEature-Grafik nur in deutsch
        if (!AppSettings.getLanguage().equals("deu")) {
            // Any language other than "deu" swaps in the alternative feature image; for "deu" the
            // image set in the layout is kept.
            FormManager.getInstance().loadImageView(image, "bbs premium_en", 1693, 1637);
        }
    }

    private void loadSuggestions() {
        //formular deaktivieren
        form.setDisable(true);
        // The list is fetched again each time this controller initializes, and the form stays
        // disabled until the thread finishes.
        new Thread(() -> {
            try {
                //Vorschläge abrufen (Vorschläge sind immer neu, wenn ein Formular neu geöffnet wird)
                List<VorschlagDto> vorschlaege = BbsMain.getActiveBbs().getVorschlaege(SessionState.getDeviceId());

                //Nach ID umgekehrt sortieren
                vorschlaege.sort((o1, o2) -> o2.getId().compareTo(o1.getId()));

                //Tabelle füllen
                Platform.runLater(() -> {
                // Sorting happens on the worker thread, descending by id, so ids 3, 7, 5 become 7,
                // 5, 3; only rows whose status equals 2 are wrapped into SuggestionRow and added,
                // on the JavaFX thread.
                for (VorschlagDto vorschlag : vorschlaege) {

                    //Nur genehmigte Vorschläge anzeigen
                    if (vorschlag.getStatus() == 2) {
                        //Neue Zeile für Tabelle erzeugen und hinzufügen
                        SuggestionRow vorschlagTabelle = new SuggestionRow();
                        //Zeile befüllen
                        vorschlagTabelle.datenAktualisieren(vorschlag);
                        //Zeile anzeigen
                        tabelle.getItems().add(vorschlagTabelle);
                    }
                }
                });
            } catch (Exception ex) {
                // A failed fetch shows the connection error and leaves the table empty; the return
                // still lets the finally block re-enable the form.
                DialogHelper.showConnectionError();
                return;
            } finally {
                //Formular wieder aktivieren
                BbsMain.enableForm(form);
            }

        }).start();
    }

    @FXML
    private void premiumKaufen1(ActionEvent event) {
        // The flag is static and is read later by openShop, so it has to be set before
        // checkPremiumOffer runs; the first button clears it, the second sets it.
        PremiumPurchaseController.discountActive = false;
        checkPremiumOffer();
    }

    @FXML
    private void premiumKaufen2(ActionEvent event) {
        PremiumPurchaseController.discountActive = true;
        checkPremiumOffer();
    }

    private void checkPremiumOffer() {
        //Formular deaktivieren
        form.setDisable(true);
        // The server answers whether a bundle offer applies to this device; true opens the bundle
        // form, false the regular shop.
        new Thread(() -> {
            try {
                //Ob ein Sonderangebot verfügbar ist, prüfen
                boolean bundleAngebot = BbsMain.getActiveBbs().premiumGoldBundleAngebot(SessionState.getDeviceId());

                //Ergebnis auswerten
                Platform.runLater(() -> {
                    if (bundleAngebot) {
                        //Gesonderter Shop anzeigen
                        FormManager.getInstance().showForm("formulare/GoldBetriebKaufen");
                    } else {
                        openShop();
                    }

                });

            } catch (Exception ex) {
                // If the offer check throws, the regular shop is opened anyway, so a failed check
                // does not stop the purchase path.
                openShop();
            } finally {
                //Formular aktivieren
                BbsMain.enableForm(form);
            }

        }).start();
    }

    private void openShop() {
        //Standardmäßiger Kaufweg
        if (PremiumPurchaseController.discountActive) {
            // One of two fixed shop pages opens in the browser, chosen only by the discount flag
            // of the button that was pressed.
            Formatter.openInBrowser("https://webshop.example/onlineshop/warenkorb/36");
        } else {
            Formatter.openInBrowser("https://webshop.example/onlineshop/warenkorb/34");
        }
    }

    @FXML
    private void codeEinloesen(ActionEvent event) {
        //Eingabe nur auswerten, wenn etwas drin steht
        String key = textfield.getText();
        // An empty field returns before the form is disabled and no request is sent; a key of only
        // spaces still has length and is sent unchanged.
        if (key.length() < 1) {
            return;
        }
        //Formular deaktivieren
        form.setDisable(true);

        //War der Käufer vorher schon premium?
        boolean warBereitsPremium = SessionState.hasPremium();

        // The premium state is read before the thread starts because a successful redemption
        // replaces the session account, after which hasPremium could no longer tell a first
        // purchase from an extension.
        new Thread(() -> {

            try {
                //Code zum Server senden
                byte antwort = BbsMain.getActiveBbs().premiumKeyEinloesen(key, SessionState.getDeviceId());

                //Session reaktualiseren, wenn der Key eingelöst wurde
                if (antwort == 1) {
                    // On code 1 the account is reloaded through autoLogin on the worker thread,
                    // before the dialog, so the screen opened by zurueck already sees the new
                    // session state.
                    SessionState.setAccount(BbsMain.getActiveBbs().autoLogin(SessionState.getAccount().getId(), SessionState.getDeviceId(), SessionState.getSteamId()));
                }

                //Rückgabe auswerten
                Platform.runLater(() -> {
                    // Codes 0 to 4 each show their own dialog; any other value shows nothing and
                    // only re-enables the form.
                    switch (antwort) {
                        case 0:
                            //Fehlermeldung ausgeben
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
                                    LocalizedStrings.getInvalidKeyMessage());
                            break;
                        case 1:
                            //Erfolgsmeldung ausgeben
                            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "",
                                    LocalizedStrings.getKeyRedeemedMessage(), false);
                            // Dark mode is switched on and saved only for a first-time premium
                            // holder, so an existing holder's setting is kept; zurueck is then
                            // called with a null event, which it does not read.
                            if (!warBereitsPremium) {
                                //Premium-Style anwenden, wenn der Inhaber das erste Mal Premium hat
                                AppSettings.setDarkMode(true);
                                //Darkmode übernehmen
                                AppSettings.saveConfig();
                            }
                            //Zur vorherigen Seite zurückkehren
                            zurueck(null);
                            break;
                        case 2:
                            //Fehlermeldung ausgeben
                            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "",
                                    LocalizedStrings.getKeyAlreadyRedeemedMessage());
                            break;
                        case 3:
                            //Hinweis ausgeben
                            DialogHelper.showInfo(LocalizedStrings.getHintLabel(),
                                    "",
                                    LocalizedStrings.getKeyRedeemNotice());
                            break;
                        case 4:
                            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "",
                                    LocalizedStrings.goldCompanyKeyText());
                            break;
                    }

                });
            } catch (Exception ex) {
                // An exception from the redemption or from the account reload that follows it
                // shows the connection error instead of a result dialog.
                DialogHelper.showConnectionError();
            } finally {
                //Formular wieder aktivieren
                BbsMain.enableForm(form);
            }

        }).start();
    }

    /**
     * Passes the static returnScreen to showForm unchanged, so the value last assigned to that
     * shared field decides the target, here and after a successful key redemption.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        //Zur gewünschten Seite zurückkehren
        FormManager.getInstance().showForm(returnScreen);
    }

    /**
     * Inner rather than static because datenAktualisieren reads the preferred widths of the
     * enclosing screen's title and description columns; each row turns one VorschlagDto into three
     * styled Text nodes that the table shows as cells.
     */
    public class SuggestionRow implements Tabellenklasse {

        private VorschlagDto dto;
        private Text bereich;
        private Text titel;
        private Text beschreibung;

        public void datenAktualisieren(VorschlagDto dto) {
            //dto speichern
            this.dto = dto;

            //Bereich zu Grafik machen
            bereich = new Text(dto.getBereich().replace("Allgemein", "Multiplayer + Singleplayer"));
            // The shown text replaces "Allgemein" with a longer label, while the node id keeps the
            // raw section value for the comparator set on this column.
            bereich.setId(dto.getBereich());
            bereich.setFont(Font.font("System", FontWeight.NORMAL, 11));
            if (AppSettings.getDarkMode()) {
                bereich.setStyle("-fx-fill: white;");
            }
            //Titel zu Grafik machen
            titel = new Text(dto.getBetreff());
            // The wrapping width is the column's preferred width minus 5, so a 200 px column wraps
            // at 195 px; it is read once here, so resizing the column later does not rewrap
            // existing rows.
            titel.setWrappingWidth(spalteTitel.getPrefWidth() - 5);
            titel.setFont(Font.font("System", FontWeight.NORMAL, 11));
            if (AppSettings.getDarkMode()) {
                titel.setStyle("-fx-fill: white;");
            }
            //Beschreibung zu Grafik machen
            beschreibung = new Text(dto.getBeschreibung());
            beschreibung.setWrappingWidth(spalteBeschreibung.getPrefWidth() - 5);
            beschreibung.setFont(Font.font("System", FontWeight.NORMAL, 10));
            if (AppSettings.getDarkMode()) {
                beschreibung.setStyle("-fx-fill: white;");
            }

        }

        public VorschlagDto getDto() {
            return dto;
        }

        /**
         * The setters only replace stored values; setDto does not rebuild the Text nodes, which
         * only datenAktualisieren does.
         */
        public void setDto(VorschlagDto dto) {
            this.dto = dto;
        }

        public Text getBereich() {
            return bereich;
        }

        public void setBereich(Text bereich) {
            this.bereich = bereich;
        }

        public Text getTitel() {
            return titel;
        }

        public void setTitel(Text titel) {
            this.titel = titel;
        }

        public Text getBeschreibung() {
            return beschreibung;
        }

        public void setBeschreibung(Text beschreibung) {
            this.beschreibung = beschreibung;
        }

    }
}
