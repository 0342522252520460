/*
 * Builds and runs the main menu screen. On load, `initialize` resets per-visit session state. If a
 * reload was requested, it hands off to the content-loading form. Otherwise it localizes the
 * texts, loads icons, fills the ownership and premium progress bars, counts open suggestions and
 * starts background work. Two static threads share state across controller instances: a looping
 * slide-and-fade animation on one chosen node and, in a December holiday window, a falling-snow
 * effect. Most navigation handlers call `stopAnimations` before switching forms. `startLss` does
 * activation and session setup on a worker thread and returns to the UI thread through
 * `Platform.runLater`.
 */
package app.controller;

import audio.SoundManager;
import app.text.FileLog;
import app.text.LocalizedStrings;
import app.text.PrivacyPolicyController;
import app.controlcenter.KeyActivationController;
import app.controlcenter.LoadingScreenController;
import app.forms.ActivationController;
import ui.support.AuswertungController;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.FriendController;
import system.LeitstellenSession;
import system.SessionState;
import system.TripStatusThread;

import java.net.URL;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import rallevel.VorschlagDto;

public class MainMenuController implements Initializable {
    /**
     * Read and cleared only in `initialize`. While it is true, the menu builds nothing and the
     * content loading form is shown instead.
     */
    public static AtomicBoolean reloadPending = new AtomicBoolean(false);

    /**
     * Static so it outlives a single menu instance. `startAnimation` creates a thread only while
     * this is null, and `stopAnimations` sets it back to null so the next menu visit starts a
     * fresh thread.
     */
    private static Thread animationThread = null;
    /**
     * Holds the running snow thread between visits. A later holiday `initialize` interrupts it and
     * replaces it, so only the newest set of circles keeps moving.
     */
    private static Thread snowThread = null;
    /**
     * Loop condition of the animation thread. `startAnimation` resets it to false and
     * `stopAnimations` sets it to true together with an interrupt.
     */
    private static final AtomicBoolean stopAnimation = new AtomicBoolean(false);
    /**
     * Static and read on every animation frame, so the running thread always moves whichever node
     * the latest `initialize` assigned.
     */
    private static Node animatedNode = null;

    @FXML
    private AnchorPane form;
    @FXML
    private Button buttonAccountVerwalten, buttonSingleplayer;
    @FXML
    private ImageView schliessen;
    @FXML
    private Button buttonAddonManager;
    @FXML
    private Button buttonMultiplayer;

    @FXML
    private Button buttonAODEinstellungen, buttonFahrerakte;
    @FXML
    private Button buttonOMSIEinstellungen;
    @FXML
    private Label labelEingeloggtAls;
    @FXML
    private Button buttonFacebook, buttonSupport;
    @FXML
    private Label labelTextMitte1, labelTextMitte2, labelTextMitte3, labelTextMitte4;
    @FXML
    private Button buttonCommunityUmfrage, buttonTeilnehmen;
    @FXML
    private VBox vboxMitte;
    @FXML
    private Button buttonGeschenke;
    @FXML
    private Label labelGeschenke;
    @FXML
    private Button buttonFreundHinzufuegen;
    @FXML
    private VBox vbox, vboxLinks, vboxFreunde;
    @FXML
    private Label labelLade;
    @FXML
    private TextField textfieldFreund;
    @FXML
    private Button buttonFreundeWerben;
    @FXML
    private HBox hboxLss;
    @FXML
    private Label labelOffen;
    @FXML
    private TextField textfieldGutschein;
    @FXML
    private Button buttonLss, buttonLssEvent;
    @FXML
    private TextArea textareaChangelog;
    @FXML
    private Label labelZukunft, labelOffeneVorschlaege;
    @FXML
    private Button buttonAbstimmen;
    @FXML
    private HBox hboxAbstimmen;
    @FXML
    private ImageView imageBbsPremium, imageLss, imageOn, imageviewPremium1, imageviewPremium2;
    @FXML
    private Button buttonBbsPremium, buttonVerlaengern, buttonLssKaufen, buttonOnKaufen;
    @FXML
    private ProgressBar progressbar, progressbarPremium;
    @FXML
    private Label labelProzent;

    @FXML
    private VBox vboxLss, vboxCbm;
    @FXML
    private HBox hboxLssGutschein;
    @FXML
    private VBox vboxOmsi;
    @FXML
    private Label labelOmsi;
    @FXML
    private Label labelBbs, labelBbsPremium, labelLss, labelGutschein;
    @FXML
    private VBox vboxPremiumAktiv, vboxPremiumWerbung;
    @FXML
    private Label labelGewinnspiel, labelPremiumAktiv;
    @FXML
    private Button buttonGewinnspiel;
    @FXML
    private Label labelCbmBeschreibung;
    @FXML
    private Text cbmLabel1;
    @FXML
    private Label cbmLabel2, cbmLabel3, cbmLabel4;
    @FXML
    private Button buttonCbmKaufen, buttonCbmInfos;

    /**
     * Shared by the snow effect for circle size, alpha, start position and per-frame fall
     * distance.
     */
    private Random random = new Random();

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Leaves support mode and drops any loaded career on every menu visit, so forms opened
        // from here start outside those modes.
        SessionState.setSupportMode(false);
        SessionState.setSupportModeUser(false);
        SessionState.setCareerDetails(null);

        // Pending reload: show the content loading form instead of the menu
        if (reloadPending.get()) {
            // Cleared before the redirect is scheduled, so one request causes exactly one redirect
            // and the next `initialize` builds the menu normally.
            reloadPending.set(false);
            // Deferred with `runLater` so the form switch happens after this controller's load has
            // finished, not in the middle of it.
            Platform.runLater(() -> FormManager.getInstance().showForm("formulare/InhalteLaden"));
            return;
        }

        // Picks the node to animate. Without accepted AGB it is the center box, which `applyTexts`
        // turns into a notice. With AGB accepted it is the event button for premium accounts and
        // the vote box for all others.
        animatedNode = SessionState.isAgbAccepted() ? 
            (SessionState.hasPremium() ? buttonLssEvent : hboxAbstimmen) : vboxMitte;
        // Re-arms the polling flag that `stopAnimations` sets, before `startPolling` runs further
        // down.
        FriendController.pollingStopped.set(false);
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        // Clears the date, company, remote device and game mode selections so nothing from a
        // previous trip or career carries into the next mode chosen here.
        SessionState.setSelectedDate(null);
        SessionState.setCompanyId(-1);
        SessionState.setRemoteDeviceId("");
        SessionState.setGameMode(SessionState.MODE_FREE_PLAY);
        TripStatusThread.pause();
        
        // With this flag set, the play buttons, the simulator button, the center box and the
        // friends list are hidden. The rest of the menu stays usable.
        if(AppSettings.featureFlagL) {
            buttonSingleplayer.setVisible(false);
            buttonMultiplayer.setVisible(false);
            buttonLss.setVisible(false);
            vboxMitte.setVisible(false);
            vboxFreunde.setVisible(false);
        }
        
        // Builds a fixed cutoff moment on a calendar from `DateTimeUtils`. Each field is set
        // explicitly so the result does not depend on the calendar's starting value.
        Calendar c = DateTimeUtils.getCalendar(false);
        c.set(Calendar.YEAR, 2023);
        c.set(Calendar.MONTH, Calendar.SEPTEMBER);
        c.set(Calendar.DAY_OF_MONTH, 17);
        c.set(Calendar.HOUR_OF_DAY, 21);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);

        // Compared against the session's current calendar, not the system clock. Once that time
        // reaches the cutoff, the event button is removed from the left column entirely, not just
        // hidden.
        if(SessionState.getCurrentCalendar().getTimeInMillis() >= c.getTimeInMillis()) {
            vboxLinks.getChildren().remove(buttonLssEvent);
        }

        FormManager.getInstance().loadImageView(schliessen, "schliessen", 64, 64);
        FormManager.getInstance().loadLabeledImageSized(buttonSingleplayer, "account", 48, 48, 96, 96);
        FormManager.getInstance().loadLabeledImageSized(buttonMultiplayer, "account-multiple", 48, 48, 96, 96);
        FormManager.getInstance().loadLabeledImageSized(buttonLss, "logoLss", 40, 40, 1024, 1024);
        FormManager.getInstance().loadLabeledImageSized(buttonAODEinstellungen, "einstellungen", 16, 16, 128, 128);
        FormManager.getInstance().loadLabeledImageSized(buttonOMSIEinstellungen, "einstellungen", 16, 16, 128, 128);
        FormManager.getInstance().loadLabeledImageSized(buttonFahrerakte, "auswertung", 24, 24, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonAddonManager, "download", 28, 28, 48, 48);

        // Styling runs before `applyTexts`, which later adds nodes of its own to the center box.
        BbsMain.styleNodes((Pane) form);
        applyTexts();

        // The gifts button starts disabled. Its later state is left to `FriendController`, which
        // receives it through `bindViews` together with the friend list, input field and gift
        // label.
        buttonGeschenke.setDisable(true);
        FriendController.bindViews(vbox, buttonFreundHinzufuegen, textfieldFreund,
                buttonGeschenke, labelGeschenke);
        // Offer box is shown only to accounts without the cbm flag whose registration is more than
        // ten days old. 86400000 ms is one day, so the threshold is 864,000,000 ms.
        vboxCbm.setVisible(!SessionState.getAccount().isCbm()
                && (System.currentTimeMillis() - SessionState.getAccount().getRegistrationsZeit()) > (86400000L * 10L));

        // Hintergrundbild je nach Dark Mode setzen
        FormManager.getInstance().setBackgroundImage(form, AppSettings.getDarkMode() ? "menu_dark.png" : "menu.jpg");

        // Hintergrundmusik starten
        Platform.runLater(() -> SoundManager.getInstance().playBackgroundMusic());

        // Both effects start after styling and texts are applied, because the animated node may be
        // the center box that `applyTexts` rebuilds.
        startAnimation();
        startSnowEffect();

        FriendController.startPolling();

        // Load open suggestions count for badge
        try {
            List<VorschlagDto> vorschlaege = BbsMain.getActiveBbs().getVorschlaege(SessionState.getDeviceId());
            int offeneCount = 0;
            for (VorschlagDto v : vorschlaege) {
                if (v.getStatus() == 0 && v.getDeineWertung() >= 99) {
                    offeneCount++;
                }
            }
            if (offeneCount > 0) {
                labelOffeneVorschlaege.setText(String.valueOf(offeneCount));
            } else {
                labelOffeneVorschlaege.setText("");
            }
        } catch (Exception ex) {
            labelOffeneVorschlaege.setText("");
        }

        // Anzahl offener Entschädigungen für PSMs anzeigen
        if (SessionState.getAccount().getSupporter() != null && SessionState.getAccount().getSupporter().isAdmin() 
                && SessionState.getAccount().getSupporter().isPsms()) {
            Thread thread = new Thread(() -> {
                int anzahlOffeneEntschaedigungen = BbsMain.getPsms().anzahlOffenerEntschaedigungen(SessionState.getDeviceId());
                if (anzahlOffeneEntschaedigungen > 0) {
                    Platform.runLater(() -> labelOffen.setText(String.valueOf(anzahlOffeneEntschaedigungen)));
                }
            });
            thread.start();
        }

        // Each product gets a valid or invalid icon, and its buy button is shown only when the
        // product is missing. The license helpers re-query the account, the DLC list or the file
        // system on every call.
        FormManager.getInstance().loadImageView(imageBbsPremium, SessionState.hasPremium() ? "gueltig-hell" : "ungueltig-hell", 256, 256);
        FormManager.getInstance().loadImageView(imageLss, hasLssLicense() ? "gueltig-hell" : "ungueltig-hell", 256, 256);
        FormManager.getInstance().loadImageView(imageOn, hasOmniNavigation() ? "gueltig-hell" : "ungueltig-hell", 256, 256);
        buttonBbsPremium.setVisible(!SessionState.hasPremium());
        buttonLssKaufen.setVisible(!hasLssLicense());
        buttonOnKaufen.setVisible(!hasOmniNavigation());

        // Ownership bar starts at 0.25 and adds 0.25 for each of premium, the simulator license
        // and the navigation add-on. Owning premium and the license gives 0.75: orange (above 0.3
        // but not above 0.8) and label "75%". Owning all three gives 1.0 and green; owning none
        // gives 0.25 and red.
        progressbar.setProgress(0.25);
        if (SessionState.hasPremium()) progressbar.setProgress(progressbar.getProgress() + 0.25);
        if (hasLssLicense()) {
            progressbar.setProgress(progressbar.getProgress() + 0.25);
            // Owners of the license lose the voucher row, and the neighbouring box gets tighter
            // spacing to fill the gap.
            vboxLss.getChildren().remove(hboxLssGutschein);
            vboxOmsi.setSpacing(10);
        }
        if (hasOmniNavigation()) progressbar.setProgress(progressbar.getProgress() + 0.25);

        if (progressbar.getProgress() > 0.8) progressbar.setStyle("-fx-accent: green");
        else if (progressbar.getProgress() > 0.3) progressbar.setStyle("-fx-accent: orange");
        else progressbar.setStyle("-fx-accent: red");

        labelProzent.setText(Math.round(progressbar.getProgress() * 100) + "%");

        // Remaining premium time is divided by one day in long arithmetic, so partial days are
        // dropped before the float cast. 29 days fill the bar: 10.9 days left become 10, then
        // 10/29 ≈ 0.345, which is orange (above 0.25, not above 0.5).
        float days = (float) ((SessionState.getAccount().getPremium() - System.currentTimeMillis()) / 86400000L);
        progressbarPremium.setProgress(days / 29.f);
        if (progressbarPremium.getProgress() > 0.5) progressbarPremium.setStyle("-fx-accent: green");
        else if (progressbarPremium.getProgress() > 0.25) progressbarPremium.setStyle("-fx-accent: orange");
        else progressbarPremium.setStyle("-fx-accent: red");

        labelPremiumAktiv.setText(LocalizedStrings.getActiveLabel() + " " + LocalizedStrings.getUntilLabel() + " " + DateTimeUtils.formatDateTime(SessionState.getAccount().getPremium()));
    }

    /**
     * True when the account carries a license record or the DLC with this id is installed.
     * `startLss` makes the same test inline.
     */
    private boolean hasLssLicense() {
        return SessionState.getAccount().getLLizenz() != null || BbsMain.isDlcInstalled(1471520);
    }

    /**
     * True when `OmniNavigation.jar` exists under the configured path or the DLC with this id is
     * installed.
     */
    private boolean hasOmniNavigation() {
        return FileUtils.fileExists(AppSettings.getOmniNavigationPath() + "OmniNavigation.jar") || BbsMain.isDlcInstalled(1471521);
    }

    /**
     * Besides localizing labels, this restructures the center box by AGB and premium status and
     * may open a popup stage, so it must run after the FXML fields are injected.
     */
    private void applyTexts() {
        labelLade.setText(LocalizedStrings.loadingText());
        buttonFahrerakte.setText(LocalizedStrings.getDriverFileTitle());
        buttonAODEinstellungen.setText(LocalizedStrings.getSettingsTitle());
        buttonOMSIEinstellungen.setText("OMSI " + LocalizedStrings.getSettingsTitle());
        buttonAccountVerwalten.setText(LocalizedStrings.getManageProfileLabel());
        labelEingeloggtAls.setText(LocalizedStrings.getLoggedInLabel() + LocalizedStrings.getLabelSeparator() + SessionState.getAccount().getUsername());
        buttonAddonManager.setText(LocalizedStrings.getAddOnManagerTitle());
        buttonLss.setText(LocalizedStrings.getSimulatorTitle());
        labelBbs.setText(LocalizedStrings.getAppTitle());
        labelBbsPremium.setText(LocalizedStrings.getPremiumName());
        labelLss.setText(LocalizedStrings.getSimulatorTitle());
        labelOmsi.setText(LocalizedStrings.getBestExperienceSlogan());
        buttonLssKaufen.setText(LocalizedStrings.getBuyLabel());
        buttonOnKaufen.setText(LocalizedStrings.getBuyLabel());
        buttonCbmKaufen.setText(LocalizedStrings.getBuyLabel());
        labelCbmBeschreibung.setText(LocalizedStrings.startCompanyDescription());
        // Price is a fixed literal appended after the localized label and separator, so it is the
        // same in every language.
        cbmLabel1.setText(LocalizedStrings.priceLabel() + LocalizedStrings.getLabelSeparator() + "27,99€");

        // Only the exact code "deu" selects German offer lines. Every other language, including
        // "frz", gets the English ones.
        if(AppSettings.getLanguage().equals("deu")) {
            cbmLabel2.setText(SessionState.getCbmOfferLine1De());
            cbmLabel3.setText(SessionState.getCbmOfferLine2De());
            cbmLabel4.setText("Außerdem gibt es 1 Monat BBS-Premium gratis dazu!");
            buttonCbmKaufen.setText("Angebot einlösen");
        } else {
            cbmLabel2.setText(SessionState.getCbmOfferLine1En());
            cbmLabel3.setText(SessionState.getCbmOfferLine2En());
            cbmLabel4.setText("In addition, you get 1 month of BCS Premium for free!");
            buttonCbmKaufen.setText("Redeem offer");
        }

        // Four separate icon labels are needed because a JavaFX node can have only one parent.
        // Reusing one label as the graphic of all four labels would move it to the last one.
        Label label1 = new Label("");
        FormManager.getInstance().loadLabeledImageSized(label1, "gueltig", 24, 24, 256, 256);
        Label label2 = new Label("");
        FormManager.getInstance().loadLabeledImageSized(label2, "gueltig", 24, 24, 256, 256);
        Label label3 = new Label("");
        FormManager.getInstance().loadLabeledImageSized(label3, "gueltig", 24, 24, 256, 256);
        Label label4 = new Label("");
        FormManager.getInstance().loadLabeledImageSized(label4, "gueltig", 24, 24, 256, 256);

        labelTextMitte1.setText(LocalizedStrings.getNewFeaturesText());
        labelTextMitte1.setGraphic(label1);
        labelTextMitte2.setText(LocalizedStrings.getRevenueBonusText());
        labelTextMitte2.setGraphic(label2);
        labelTextMitte3.setText(LocalizedStrings.getNewRanksText());
        labelTextMitte3.setGraphic(label3);
        labelTextMitte4.setText(LocalizedStrings.getPremiumRaffleText());
        labelTextMitte4.setGraphic(label4);

        // Voucher field is filled only when the account holds a voucher, so a null value leaves
        // the FXML default.
        if (SessionState.getAccount().getLssGutschein() != null) textfieldGutschein.setText(SessionState.getAccount().getLssGutschein());

        if(AppSettings.getLanguage().equals("deu")) {
            buttonTeilnehmen.setText("Mehr erfahren");
            buttonBbsPremium.setText("Kaufen");
            textareaChangelog.setText(SessionState.getChangelogDe());
            labelGutschein.setText("Bestelle jetzt mit 30% Rabatt! Gutschein:");
        } else {
            buttonTeilnehmen.setText("Learn more");
            buttonBbsPremium.setText("Buy");
            textareaChangelog.setText(SessionState.getChangelogEn());
            labelGutschein.setText("Order now with 30% discount! Voucher:");
        }

        // Without accepted AGB, the center box content is replaced by a red notice and a button.
        // The button stops the animations and opens the AGB form. Premium purchase is disabled
        // until then.
        if (!SessionState.isAgbAccepted()) {
            vboxMitte.getChildren().clear();
            vboxMitte.setStyle("-fx-background-color: rgba(255,0,0,0.9); -fx-background-radius: 50 50 50 50");
            vboxMitte.setSpacing(50);
            Label label = new Label(LocalizedStrings.getAgbUpdateNotice());
            label.setFont(Font.font("System", FontWeight.BOLD, 20));
            label.setWrapText(true);
            label.setPrefWidth(300);
            label.setStyle("-fx-text-fill: #ffffff");
            Button button = new Button(LocalizedStrings.getShowLabel());
            button.setFont(Font.font("System", FontWeight.BOLD, 24));
            button.setOnAction(e -> {
                stopAnimations();
                FormManager.getInstance().showForm("bbs/AGB");
            });
            vboxMitte.getChildren().addAll(label, button);
            vboxMitte.setAlignment(Pos.CENTER);
            vboxMitte.setVisible(true);
            buttonBbsPremium.setDisable(true);
        } else {
            // Premium accounts keep the active panel and lose the advertising. Other accounts lose
            // the active panel, and also the advertising while they are registered for less than
            // ten days.
            if (SessionState.hasPremium()) {
                vboxMitte.getChildren().remove(vboxPremiumWerbung);
                vboxMitte.setAlignment(Pos.CENTER);
            } else {
                vboxMitte.getChildren().remove(vboxPremiumAktiv);
                vboxMitte.setAlignment(Pos.CENTER);
                if(System.currentTimeMillis() - SessionState.getAccount().getRegistrationsZeit() < 86400000L * 10L) {
                    vboxMitte.getChildren().remove(vboxPremiumWerbung);
                }
            }
            buttonTeilnehmen.setVisible(true);
        }

        // Premium-Werbung im Juni 2022, solange "popup1" nicht existiert
        if(!FileUtils.fileExists(Formatter.resolvePath("popup1")) && SessionState.getCurrentCalendar().get(Calendar.MONTH) == Calendar.JUNE && SessionState.getCurrentCalendar().get(Calendar.YEAR) == 2022) {
            Stage stage = FormManager.getInstance().createPopupStage("formulare/PremiumWerbung", true, StageStyle.UNDECORATED);
            FormManager.getInstance().centerStage(stage);
        }

        buttonCommunityUmfrage.setText(LocalizedStrings.getAppPlatformLabel());
        buttonFacebook.setText(LocalizedStrings.getPrivacyDeclarationTitle());
        textfieldFreund.setPromptText(LocalizedStrings.usernameLabel());
        buttonFreundHinzufuegen.setText(LocalizedStrings.getAddFriendLabel());
        buttonGeschenke.setText(LocalizedStrings.getOpenAllGiftsLabel());
        // For "frz", the add-on manager button switches to a normal-weight 16 pt font.
        if(AppSettings.getLanguage().equals("frz")) buttonAddonManager.setFont(Font.font("System", FontWeight.NORMAL, 16));
        buttonFreundeWerben.setText(LocalizedStrings.getRecruitFriendsLabel());
        buttonAbstimmen.setText(LocalizedStrings.voteNowLabel());
        labelZukunft.setText(LocalizedStrings.premiumFeedbackQuestion());

        buttonVerlaengern.setText(LocalizedStrings.getExtendPremiumLabel());
        labelGewinnspiel.setText(LocalizedStrings.getMonthlyDlcRaffleText());
        buttonGewinnspiel.setText(LocalizedStrings.getGiveawayLinkText());
        // Any language other than "deu" replaces the first premium image with the English image at
        // its full pixel size.
        if(!AppSettings.getLanguage().equals("deu"))
            FormManager.getInstance().loadImageView(imageviewPremium1, "bbs premium_en", 1693, 1637);

        // Event button text is a hard-coded pair, German for "deu" and English for everything
        // else.
        if(AppSettings.getLanguage().equals("deu")) buttonLssEvent.setText("Community Leitstellenwoche\nvom 11.09. bis 17.09.");
        else buttonLssEvent.setText("Community Control Center Week\nfrom 11.09. to 17.09.");
    }

    /**
     * Does nothing when `initialize` assigned no node. Resetting the stop flag before the null
     * check lets a new thread run after `stopAnimations`, which sets the flag and nulls the
     * thread.
     */
    private void startAnimation() {
        if (animatedNode == null) return;
        stopAnimation.set(false);
        // Only one animation thread exists at a time. A second `initialize` without a
        // `stopAnimations` in between keeps the old thread, which then moves the newly assigned
        // static node.
        if (animationThread == null) {
            animationThread = new Thread(() -> {
                // One cycle takes about 2.2 s: 500 ms pause, three phases of 30, 60 and 30 steps
                // at 10 ms each, then another 500 ms. An interrupt during any sleep ends the
                // thread at once.
                while (!stopAnimation.get()) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ex) {
                        return;
                    }
                    // First phase: 30 steps of −0.1 px and −0.01 opacity shift the node 3 px left
                    // and fade it by 0.3.
                    for (int i = 0; i < 30; i++) {
                        Platform.runLater(() -> {
                            animatedNode.setTranslateX(animatedNode.getTranslateX() - 0.1);
                            animatedNode.setOpacity(animatedNode.getOpacity() - 0.01);
                        });
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException ex) {
                            return;
                        }
                    }
                    // Second phase: 60 steps of +0.1 px and +0.005 opacity move it 6 px right and
                    // restore the 0.3 of opacity.
                    for (int i = 0; i < 60; i++) {
                        Platform.runLater(() -> {
                            animatedNode.setTranslateX(animatedNode.getTranslateX() + 0.1);
                            animatedNode.setOpacity(animatedNode.getOpacity() + 0.005);
                        });
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException ex) {
                            return;
                        }
                    }
                    // Third phase moves 3 px back left without changing opacity, so a whole cycle
                    // ends where it started.
                    for (int i = 0; i < 30; i++) {
                        Platform.runLater(() -> animatedNode.setTranslateX(animatedNode.getTranslateX() - 0.1));
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException ex) {
                            return;
                        }
                    }
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ex) {
                        return;
                    }
                }
            });
            animationThread.start();
        }
    }

    /**
     * Snow appears only when the session calendar's month is December and its day of month falls
     * in the window tested below. Any other day leaves `dateStart` at 0, and nothing is created.
     */
    private void startSnowEffect() {
        if (SessionState.getCurrentCalendar().get(Calendar.MONTH) == Calendar.DECEMBER) {
            int amount = 2000;
            int dateStart;
            if (SessionState.getCurrentCalendar().get(Calendar.DAY_OF_MONTH) <= 26 && SessionState.getCurrentCalendar().get(Calendar.DAY_OF_MONTH) >= 24)
                dateStart = SessionState.getCurrentCalendar().get(Calendar.DAY_OF_MONTH);
            else dateStart = 0;

            if (dateStart >= 24) {
                try {
                    // Creates 2000 white circles with radius in [0, 3), random alpha and random
                    // centers inside the main stage's size, and adds them to the form. An
                    // exception here, such as a zero stage width rejected by `nextInt`, is
                    // swallowed by the outer catch, and the menu shows without snow.
                    final Circle[] c = new Circle[amount];
                    for (int i = 0; i < amount; i++) {
                        c[i] = new Circle(1.0, 1.0, 1.0);

                        c[i].setRadius(random.nextDouble() * 3);

                        Color color = Color.rgb(255, 255, 255, random.nextDouble());
                        c[i].setFill(color);

                        c[i].setCenterX(random.nextInt((int) Math.round(FormManager.getInstance().getMainStage().getWidth())));
                        c[i].setCenterY(random.nextInt((int) Math.round(FormManager.getInstance().getMainStage().getHeight())));

                        form.getChildren().add(c[i]);
                    }

                    // if the snow already exists
                    if (snowThread != null) {
                        try {
                            snowThread.interrupt();
                        } finally {
                            snowThread = null;
                        }
                    }

                    if (snowThread == null) {
                        // About every 40 ms, posts one pass that moves each circle down by a
                        // random amount in [0, 1) px. A circle whose center passes 5 px below the
                        // stage height wraps to −5 px above the top.
                        snowThread = new Thread(() -> {
                            while (!Thread.interrupted()) {
                                try {
                                    Platform.runLater(() -> {
                                        for (int i = 0; i < amount; i++) {
                                            if (c[i].getCenterY() < FormManager.getInstance().getMainStage().getHeight() + 5)
                                                c[i].setCenterY(c[i].getCenterY() + random.nextDouble());
                                            else c[i].setCenterY(-5);
                                        }
                                    });
                                } catch (Exception ex) {
                                    return;
                                }
                                try {
                                    Thread.sleep(40);
                                } catch (InterruptedException ex) {
                                    return;
                                }
                            }
                        });
                        snowThread.start();
                    }
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Without a license record and without the DLC, the user goes to product activation with the
     * menu as the return form. Otherwise the given node is disabled while a worker thread
     * activates and links the session. The `finally` block re-enables the node on the FX thread on
     * every path, including early returns and failures.
     */
    public static void startLss(Node node) {
        if (SessionState.getAccount().getLLizenz() == null && !BbsMain.isDlcInstalled(1471520)) {
            stopAnimations();
            KeyActivationController.returnFormular = "formulare/Hauptmenue";
            FormManager.getInstance().showForm("formulareL/ProduktAktivieren");
            return;
        }
        node.setDisable(true);
        new Thread(() -> {
            try {
                // Reached without a license record only when the DLC is installed. The server
                // reply starting with "0" means success, and the rest of the reply is stored as
                // the device id. Any other reply sends the user to the ProduktAktivierenSteam
                // form.
                if (SessionState.getAccount().getLLizenz() == null) {
                    String result = BbsMain.getActiveBbs().lsoftwareAktivierenSteam(SessionState.getAccount().getEmail(),
                            SessionState.getSteamId(), Formatter.computeHash(BbsMain.getPublicIp()), SessionState.getAccount().getId());
                    if (!result.startsWith("0")) {
                        ActivationController.returnTarget = "formulare/Hauptmenue";
                        Platform.runLater(() -> FormManager.getInstance().showForm("formulareL/standalone/ProduktAktivierenSteam"));
                        return;
                    } else {
                        try {
                            LeitstellenSession.saveDeviceId(result.substring(1));
                            LeitstellenSession.activateSession();
                        } catch (Exception ex) {
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getErrorTitle(), LocalizedStrings.getRestartAsAdminMessage());
                        }
                        if (SessionState.getAccount() != null) {
                            // Stores the session id as the account's license by parsing its string
                            // form. It runs even when saving or activating threw above and only an
                            // error dialog was shown.
                            SessionState.getAccount().setLLizenz(Integer.parseInt(String.valueOf(LeitstellenSession.getSessionId())));
                        }
                    }
                }
                // A linked remote device id of length 0 or 1 counts as unlinked, and the worker
                // then ends without any navigation.
                SessionState.setRemoteDeviceId(BbsMain.getActiveBbs().getVerknuepfteLDeviceId(SessionState.getDeviceId()));
                if (SessionState.getRemoteDeviceId().length() > 1) {
                    LeitstellenSession.activateSession();
                    if (LeitstellenSession.getBbsBetriebe().isEmpty()) {
                        LeitstellenSession.loadBbsBetriebe();
                    }
                    // Splash screen opens when the DLC is installed or the user is not the
                    // center's chief. A chief without the DLC gets an install message instead.
                    if (BbsMain.isDlcInstalled(1471520) || !LeitstellenSession.isLeitstellenChef()) {
                        Platform.runLater(() -> {
                            LoadingScreenController.fromLogin = false;
                            stopAnimations();
                            FormManager.getInstance().showForm("formulareL/SplashScreen");
                        });
                    } else {
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.installSimulatorMessage());
                    }
                }
            } catch (Exception ex) {
                FileLog.getMainLog().log(ex.getMessage());
                DialogHelper.showConnectionError();
            } finally {
                Platform.runLater(() -> node.setDisable(false));
            }
        }).start();
    }

    @FXML
    private void lssStarten2(ActionEvent event) {
        // Passes the simulator button so it stays disabled while the worker thread runs.
        startLss(buttonLss);
    }

    @FXML
    private void accountVerwalten(ActionEvent event) {
        // Like most navigation handlers here, this stops polling and the animation before
        // switching forms, so the thread does not keep posting frames for a form that is no longer
        // shown.
        stopAnimations();
        FormManager.getInstance().showForm("formulare/AccountVerwalten");
    }

    @FXML
    private void beenden(MouseEvent event) {
        // Writes an exit entry to the main log before quitting.
        FileLog.getMainLog().addEntry("EXIT: BBS beenden 2", false, true);
        BbsMain.quitApp();
    }

    @FXML
    private void einstellungenOeffnen(ActionEvent event) {
        stopAnimations();
        FormManager.getInstance().showForm("formulare/Einstellungen");
    }

    @FXML
    private void omsiEinstellungenOeffnen(ActionEvent event) {
        stopAnimations();
        FormManager.getInstance().showForm("formulare/OMSIEinstellungen");
    }

    @FXML
    private void singleplayer(ActionEvent event) {
        stopAnimations();
        try {
            FormManager.getInstance().showForm("singleplayer/SpielmodusAuswahl");
        } catch (Exception ex) {
            Logger.getLogger(MainMenuController.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @FXML
    private void multiplayer(ActionEvent event) {
        // Blocked accounts get an error naming the block end time and the reason, and stay on the
        // menu.
        if (SessionState.getAccount().isGesperrt()) {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
                    LocalizedStrings.getAccessDisabledMessage(DateTimeUtils.formatDateTime(SessionState.getAccount().getGesperrtBis()),
                            SessionState.getAccount().getGesperrtGrund()));
        } else {
            stopAnimations();
            try {
                FormManager.getInstance().showForm("multiplayer/KarriereLaden");
            } catch (Exception ex) {
                Logger.getLogger(MainMenuController.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    @FXML
    private void supportToolOeffnen(MouseEvent event) {
        // Clicks from accounts without a supporter record are ignored.
        if (SessionState.getAccount().getSupporter() != null) {
            stopAnimations();
            FormManager.getInstance().showForm("support/SupportUebersicht");
        }
    }

    @FXML
    private void addonManagerOeffnen(ActionEvent event) {
        stopAnimations();
        FormManager.getInstance().showForm("addonManager/Uebersicht");
    }

    @FXML
    private void fahrerakteOeffnen(ActionEvent event) {
        stopAnimations();
        // Passes the account's driver record and name through static fields on
        // `DriverRecordController` before the form is shown, with dialog mode off.
        DriverRecordController.driverRecord = SessionState.getAccount().getFahrerakte();
        DriverRecordController.driverName = SessionState.getAccount().getUsername();
        DriverRecordController.dialogMode = false;
        FormManager.getInstance().showForm("formulare/FahrerakteForm");
    }

    @FXML
    private void facebookOeffnen(ActionEvent event) {
        // Opens the privacy form read-only and sets the menu as the form to return to.
        PrivacyPolicyController.readOnly = true;
        PrivacyPolicyController.nextFormName = "formulare/Hauptmenue";
        stopAnimations();
        FormManager.getInstance().showForm("bbs/Datenschutz");
    }

    private void openFutureFeatures(ActionEvent event) {
        stopAnimations();
        FormManager.getInstance().showForm("formulare/ZukuenftigeFeatures");
    }

    @FXML
    private void supportOeffnen(ActionEvent event) {
        String language = "en";
        if (AppSettings.getLanguage().equals("deu")) language = "de";

        Formatter.openInBrowser("https://studio.example/forum/index.php?board/28-support/");
    }

    @FXML
    private void communityUmfrageErgebnisOeffnen(ActionEvent event) {
        stopAnimations();
        FormManager.getInstance().showForm("formulare/App");
    }

    @FXML
    private void adventskalenderOeffnen(ActionEvent event) {
        Formatter.openInBrowser("https://studio.example/support/weihnachten/");
    }

    @FXML
    void freundHinzufuegen(ActionEvent event) {
        FriendController.sendFriendRequest();
    }

    @FXML
    void geschenkeOeffnen(ActionEvent event) {
        FriendController.showReceivedGifts();
    }

    /**
     * Stops friend polling, sets the stop flag and interrupts the animation thread. When no thread
     * exists, the exception from the null reference is caught, and the `finally` always clears the
     * reference so `startAnimation` can create a new thread later. Also clears the static
     * evaluation on `AuswertungController`.
     */
    public static void stopAnimations() {
        FriendController.stopPolling();
        try {
            stopAnimation.set(true);
            animationThread.interrupt();
        } catch (Exception ex) {
        } finally {
            animationThread = null;
        }
        AuswertungController.auswertung = null;
    }

    @FXML
    private void freundeWerbenOeffnen(ActionEvent event) {
        stopAnimations();
        FormManager.getInstance().showForm("formulare/FreundeWerben");
    }

    @FXML
    void openFacebook(MouseEvent event) {
        Formatter.openInBrowser("https://www.facebook.com/example.studio");
    }

    @FXML
    void openInstagram(MouseEvent event) {
        Formatter.openInBrowser("https://www.instagram.com/example_studio/");
    }

    @FXML
    private void abstimmungOeffnen(ActionEvent event) {
        stopAnimations();
        FormManager.getInstance().showForm("formulare/ZukuenftigeFeatures");
    }

    @FXML
    public void lssKaufen() {
        Formatter.openInBrowser("https://studio.example/onlineshop/product/15");
    }

    @FXML
    private void bbsPremiumOeffnen(ActionEvent event) {
        stopAnimations();
        // Sets the menu as the screen to return to from the premium purchase form.
        PremiumScreen.returnScreen = "formulare/Hauptmenue";
        FormManager.getInstance().showForm("formulare/PremiumKaufen");
    }

    @FXML
    private void onKaufen(ActionEvent event) {
        Formatter.openInBrowser("https://studio.example/onlineshop/product/14");
    }

    @FXML
    private void gewinnspielOeffnen(ActionEvent event) {
        stopAnimations();
        FormManager.getInstance().showForm("formulare/Gewinnspiel");
    }

    @FXML
    private void lssEventDetails(ActionEvent event) {
        Formatter.openInBrowser("https://studio.example/community/forum/index.php?thread/8305-community-leitstellenwoche-vol-2/");
    }

    @FXML
    private void cbmKaufen(ActionEvent event) {
        Formatter.openInBrowser("https://studio.example/onlineshop/product/22");
    }

    /**
     * Opens the same shop page as `cbmKaufen`.
     */
    @FXML
    private void cbmInfos(ActionEvent event) {
        Formatter.openInBrowser("https://studio.example/onlineshop/product/22");
    }

    @FXML
    void cbmKaufen2(MouseEvent event) {
        // Mouse-click variant that reuses the button handler. The null event is fine because that
        // handler never reads its argument.
        cbmKaufen(null);
    }
}
