/*
 * Shows what the player needs for the next career rank and lets them request a promotion.
 * loadRangTabelle fetches the rank configuration list on a background thread. On the FX thread it
 * takes the entry at the current rank and compares the money, EP and number of permissions held in
 * SessionState's career details against it, adding one progress row for each.
 * rangaufstiegDurchfuehren sends the promotion request with the form disabled. On success it
 * refreshes the career details, and at rank 50 also the account, then reloads the table through a
 * queued loadRangTabelle.
 */
package app.welrevia;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import beldeno.DialogHelper;
import beldeno.FormManager;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.AppSettings;
import system.SessionState;
import system.Tabellenklasse;

import app.text.LocalizedStrings;

import rallevel.MRang;

public class RangKarriereController implements Initializable {
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelRang;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private TableView<RangZeile> tabelle;
    @FXML
    private TableColumn spalteArt;
    @FXML
    private TableColumn spalteAnforderung;
    @FXML
    private TableColumn spalteDuHast;
    @FXML
    private TableColumn spalteProgress;
    @FXML
    private Button buttonRangaufstieg;
    @FXML
    private Label labelMoeglich;
    @FXML
    private Label labelErfahrungsbonus;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes((Pane) form);
        BbsMain.showForm(form, LocalizedStrings.getRankLabel(), "multiplayer.mitarbeiter/MitarbeiterComputer");
        // The property names match the RangZeile getters getName, getAnforderung, getDuHast and
        // getFortschritt.
        FormManager.getInstance().setColumnProperty(spalteArt, "name");
        FormManager.getInstance().setColumnProperty(spalteAnforderung, "anforderung");
        FormManager.getInstance().setColumnProperty(spalteDuHast, "duHast");
        FormManager.getInstance().setColumnProperty(spalteProgress, "fortschritt");

        FormManager.getInstance().disableColumnReordering(tabelle);
        setLabels();
        loadRangTabelle();
    }

    private void setLabels() {
        spalteAnforderung.setText(LocalizedStrings.requirementLabel());
        spalteDuHast.setText(LocalizedStrings.youHaveReached());
        // The placeholder stays empty while loading. The top-rank branch later replaces it with a
        // message.
        tabelle.setPlaceholder(new Label(""));
        buttonRangaufstieg.setText(LocalizedStrings.upgradeRankLabel());
        labelMoeglich.setText("");
        labelRang.setText("");
        labelUeberschrift.setText("");
        labelErfahrungsbonus.setText(LocalizedStrings.getExperienceBonusText());
    }

    private void loadRangTabelle() {
        // The button stays hidden unless the loaded configuration allows a promotion, and it is
        // hidden again on every reload.
        buttonRangaufstieg.setVisible(false);
        new Thread(() -> {
            try {
                // Only the configuration fetch runs on this thread; everything that touches nodes
                // is queued below.
                List<MRang> rangKonfiguration = BusSimulatorUtils.getConfigurationRanges();

                Platform.runLater(() -> {
                    byte rang = SessionState.getCareerDetails().getRang();

                    labelRang.setText(LocalizedStrings.getRankLabel() + " " + rang);
                    // rang + 1 is computed as an int, so rank 5 shows the requirements heading for
                    // 6.
                    labelUeberschrift.setText(LocalizedStrings.getRankRequirementsLabel() + " " + (rang + 1));

                    tabelle.getItems().clear();
                    // The reachable limit is the number of configuration entries. Without premium,
                    // the limit is set to 30 whatever the list size.
                    int hoechsterRang = rangKonfiguration.size();
                    if (!SessionState.hasPremium()) {
                        hoechsterRang = 30;
                    }

                    // The list is indexed by the current rank: entry rang holds the requirements
                    // to go from rang to rang + 1. For example, a non-premium player at rank 30
                    // has 30 > 30 false and gets the top-rank message instead.
                    if (hoechsterRang > rang) {
                        final MRang konfiguration = rangKonfiguration.get(rang);

                        labelMoeglich.setText(LocalizedStrings.getRankUpPermissionsLabel() + LocalizedStrings.getLabelSeparator() + konfiguration.getMoeglicheGenehmigungen());

                        // Progress is the amount held divided by the amount required; for example,
                        // 3000 of 5000 gives 0.6. Because the division is in double, a requirement
                        // of 0 gives Infinity, which counts as met, or NaN when 0 is held, which
                        // counts as not met.
                        tabelle.getItems().add(new RangZeile(LocalizedStrings.getCostsLabel(), konfiguration.getKosten() + " €", SessionState.getCareerDetails().getGeld() + " €",
                                (double) SessionState.getCareerDetails().getGeld() / (double) konfiguration.getKosten()));
                        tabelle.getItems().add(new RangZeile(LocalizedStrings.experiencePointsLabel(), konfiguration.getEp() + " EP", SessionState.getCareerDetails().getEp() + " EP",
                                (double) SessionState.getCareerDetails().getEp() / (double) konfiguration.getEp()));
                        tabelle.getItems().
                                add(new RangZeile(LocalizedStrings.getPermissionsLabel(), String.valueOf(konfiguration.getNotwendigeGenehmigungen()),
                                        String.valueOf(SessionState.getCareerDetails().getGenehmigungen().size()),
                                        (double) SessionState.getCareerDetails().getGenehmigungen().size() / (double) konfiguration.getNotwendigeGenehmigungen()));
                        // The button is shown only when hasPsmsSupport is false and the target
                        // rank is not premium-only or the player has premium.
                        buttonRangaufstieg.setVisible(!SessionState.hasPsmsSupport() && (!konfiguration.isPremium() || SessionState.hasPremium()));
                    }
                    else {
                        labelUeberschrift.setText("");
                        labelMoeglich.setText("");
                        labelErfahrungsbonus.setText("");
                        String text = LocalizedStrings.highestLevelReachedMessage();
                        // The premium hint is added only up to rank 30, the non-premium limit.
                        if (rang <= 30) {
                            text += "\n" + LocalizedStrings.premiumUnlockRanksMessage();
                        }
                        tabelle.setPlaceholder(new Label(text));
                    }
                    // This runs in both branches. In the top-rank branch labelMoeglich was just
                    // emptied, so the text starts with a line break.
                    if (rang >= 30) {
                        labelMoeglich.setText(labelMoeglich.getText() + "\n" + LocalizedStrings.getRank30UnlockMessage());
                    }

                });
            }
            catch (Exception e) {
                // Only failures of the configuration fetch arrive here. Exceptions in the queued
                // runnable occur later on the FX thread.
                DialogHelper.showConnectionError();
            }
        }).start();
    }

    @FXML
    private void rangaufstiegDurchfuehren(ActionEvent event) {
        // The form is disabled at once, on the FX thread, and re-enabled in the finally block.
        form.setDisable(true);
        new Thread(() -> {
            try {
                byte antwort = BbsMain.getActiveBbs().rangaufstiegDurchfuehren(SessionState.getDeviceId());
                // Only the answer 1 counts as a successful promotion; every other value shows the
                // denial warning.
                if (antwort == 1) {
                    SessionState.setCareerDetails(BbsMain.getActiveBbs().getMKarriere(SessionState.getDeviceId()));
                    // At rank 50 the account is also reloaded through autoLogin, using the stored
                    // account id, device id and Steam id.
                    if (SessionState.getCareerDetails().getRang() == 50) {
                        SessionState.setAccount(BbsMain.getActiveBbs().autoLogin(SessionState.getAccount().getId(), SessionState.getDeviceId(), SessionState.getSteamId()));
                    }
                    // The reload is posted from inside a runnable that is itself already posted,
                    // so it runs after anything queued in between. It has to run on the FX thread
                    // because loadRangTabelle changes the button and table before starting its own
                    // thread.
                    Platform.runLater(() -> Platform.runLater(() -> loadRangTabelle()));
                }
                else {
                    DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getPromotionDeniedMessage());
                }
            }
            catch (Exception e) {
                DialogHelper.showConnectionError();
            }
            finally {
                // Re-enables the form whether the request succeeded, was refused or threw; this
                // is queued to the FX thread.
                Platform.runLater(() -> form.setDisable(false));
            }

        }).start();
    }

    /**
     * One requirement row, holding a name, the required amount as text, a coloured label for the
     * amount held, and a progress indicator.
     */
    public class RangZeile implements Tabellenklasse {

        private String name;
        private String anforderung;
        private Label duHast;
        private ProgressIndicator fortschritt;

        public RangZeile(String name, String anforderung, String duHast, double fortschritt) {
            this.name = name;
            this.anforderung = anforderung;
            this.duHast = new Label(duHast);
            this.fortschritt = new ProgressIndicator(0);
            // Negative ratios are clamped to 0. Ratios above 1 are kept as they are.
            if (fortschritt < 0) {
                fortschritt = 0;
            }

            // A ratio of at least 1 colours the held amount green, in a lighter shade in dark
            // mode. Anything below 1, including NaN, colours it red.
            if (fortschritt >= 1) {
                this.duHast.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
            }
            else {
                this.duHast.setStyle("-fx-text-fill: #FE3838");

            }
            BbsMain.updateProgress(this.fortschritt, true);
            // The parameter was reassigned above, so it is copied into final locals for the
            // lambda. The progress value is set later on the FX thread.
            final ProgressIndicator fortschrittFinal = this.fortschritt;
            final double fortschrittFinalDouble = fortschritt;
            Platform.runLater(() -> fortschrittFinal.setProgress(fortschrittFinalDouble));
        }


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAnforderung() {
            return anforderung;
        }

        public void setAnforderung(String anforderung) {
            this.anforderung = anforderung;
        }

        public Label getDuHast() {
            return duHast;
        }

        public void setDuHast(Label duHast) {
            this.duHast = duHast;
        }

        public ProgressIndicator getFortschritt() {
            return fortschritt;
        }

        public void setFortschritt(ProgressIndicator fortschritt) {
            this.fortschritt = fortschritt;
        }
    }
}
