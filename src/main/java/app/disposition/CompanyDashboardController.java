/*
 * Builds the company chief's dashboard, a grid of clickable tiles that each open another company
 * form. initialize sets the Escape behaviour, marks the player as at the PC and starts
 * loadDashboard, which fetches the company summary and unread mail count on a worker thread and
 * then builds every tile on the FX thread. Which tiles appear depends on numbered rights, training
 * levels, local-company mode and PSMS support. A tile that is not shown is replaced by a
 * same-sized spacer, so each of the three rows always holds four cells and tiles keep their
 * places. Several click handlers set static return-form state on the target controller before
 * navigating.
 */
package app.disposition;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicInteger;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.FlowPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;

import rallevel.BBS;
import rallevel.BetriebDTOFuerChef;

import eu.hansolo.tilesfx.Tile;
import eu.hansolo.tilesfx.TileBuilder;
import app.controlcenter.LpDashboardController;
import app.multiplayer.MailComposeController;
import app.multiplayer.MailboxController;
import app.bus.DepotController;
import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.Rights;
import system.SessionState;

/**
 * FXML Controller class
 */
public class CompanyDashboardController implements Initializable {

    /**
     * Service handle taken once when the controller is created; both dashboard requests go through
     * it.
     */
    private final BBS service = BbsMain.getActiveBbs();
    /**
     * Shared by every tile and by createSpacer, so a spacer fills exactly one tile's cell.
     */
    private static final double TILE_WIDTH = 220.0;
    private static final double TILE_HEIGHT = 160.0;
    @FXML
    private AnchorPane form;
    @FXML
    private VBox vbox;
    @FXML
    private FlowPane flowPane;
    @FXML
    private FlowPane flowPane2;
    @FXML
    private FlowPane flowPane3;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Under PSMS support Escape uses the no-menu role, otherwise close-shift; the close
        // callback in loadDashboard draws the same distinction.
        if (SessionState.hasPsmsSupport()) {
            FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        } else {
            FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_CLOSE_SHIFT), form);
        }
        BbsMain.styleNodes(form);
        // BusSaleController.sellBus reads this flag to choose between a depot form and the Unreal
        // form after a sale.
        SessionState.setPlayerAtPc(true);
        emptyHook();
        // loadDashboard returns at once; the tiles appear only after its worker thread has fetched
        // the data.
        loadDashboard();
    }

    private void emptyHook() {
    }

    private void loadDashboard() {
        new Thread(() -> {
            // The employee company is cleared before the chief company is loaded; the private-mode
            // tile later clears both.
            SessionState.setEmployeeCompany(null);
            // If this call fails, an error is shown and no tiles are built.
            try {
                // The result is kept in SessionState because the FX-thread code below reads it
                // from there, for the form title and the gold end date.
                SessionState.setChiefCompany(service.getBetriebDTOFuerChef(SessionState.getDeviceId(), SessionState.getCompanyId()));
            } catch (Exception ex) {
                DialogHelper.showConnectionError();
                // Returning here also skips showForm, which runs only inside the runLater block
                // below, so the form itself is never shown.
                return;
            }
            BetriebDTOFuerChef dto = SessionState.getChiefCompany();
            // A mutable holder is used because the count is assigned inside a try block but read
            // in the runLater lambda, which may only capture effectively final locals.
            AtomicInteger ungeleseneNachrichten = new AtomicInteger(0);
            // if chief has not the right to access internal company mail, he will not be shown the number of unread messages
            if (Rights.hasRight((byte) 50)) {
                try {
                    // If this request fails, an error is shown but building goes on with a count
                    // of 0.
                    ungeleseneNachrichten.set(service.ungeleseneNachrichtenBetrieb(SessionState.getCompanyId(), SessionState.getDeviceId()));
                } catch (Exception ex) {
                    DialogHelper.showConnectionError();
                }
            }
            Platform.runLater(() -> {
                // Closing leads to the control-center form in emergency mode, otherwise to the
                // support form under PSMS, otherwise to the Unreal form.
                BbsMain.showForm(form, SessionState.getChiefCompany().getName(), "", () -> {
                    if (SessionState.isEmergencyMode()) {
                        BbsMain.openLeitstelleForm();
                    } else if (SessionState.hasPsmsSupport()) {
                        BbsMain.openSupportForm();
                    } else {
                        BbsMain.openUnrealForm();
                    }
                });
                Locale locale;
                // Only the language code "deu" selects a German clock; every other code uses the
                // UK locale.
                if (AppSettings.getLanguage().equals("deu")) {
                    locale = Locale.GERMANY;
                } else {
                    locale = Locale.UK;
                }
                // Without right 55 or PSMS the series stays empty, yet the statistics tile can
                // still be built for a non-local company and then plots nothing.
                XYChart.Series<String, Number> series1 = new XYChart.Series(); // for account balance chart
                // chart: plot account balance for every week
                if (Rights.hasRight((byte) 55) || SessionState.hasPsmsSupport()) {
                    series1.setName(LocalizedStrings.getAccountBalanceLabel());
                    // Element i gets the label −7·i and elements are added from the last index
                    // down, so four entries give the labels −21, −14, −7, 0 in that order, with
                    // index 0 treated as the current week.
                    for (int i = dto.getKontostandVerlauf().size() - 1; i >= 0; i--) { // reversed!
                        int tag = (-i) * 7;
                        series1.getData().add(new XYChart.Data(String.valueOf(tag), dto.getKontostandVerlauf().get(i)));
                    }
                }
                // clock
                Tile clockTile = TileBuilder.create()
                        .skinType(Tile.SkinType.CLOCK)
                        .title(LocalizedStrings.getTimeText().replace(" ", "  ")) // force line break
                        .textVisible(true)
                        .dateVisible(true)
                        .locale(locale)
                        .running(true)
                        .prefSize(TILE_WIDTH, TILE_HEIGHT)
                        .build();
                // The clock has no click handler, so it keeps the default pointer instead of a
                // hand.
                clockTile.setCursor(Cursor.DEFAULT);
                if (!SessionState.hasPsmsSupport()) {    // in support panel mode, clock always shows system time
                    // setTime takes seconds, hence the game-adjusted milliseconds are divided by
                    // 1000.
                    clockTile.setTime(SessionState.getAdjustedCalendar().getTimeInMillis() / 1000); // adjusted to show game time
                }
                // gold status
                Label goldLabel = new Label("");
                // The image, the tile text and its color all switch on the same gold flag; when
                // active, the text shows the chief company's gold end date.
                FormManager.getInstance().loadLabeledImageSized(goldLabel, SessionState.hasGold() ? "gold-active" : "gold-inactive", 100, 100, 256, 256);
                Tile goldTile = TileBuilder.create()
                        .skinType(Tile.SkinType.CUSTOM)
                        .title(LocalizedStrings.goldStatusLabel().replace(" ", "  ")) // force line break
                        .text(SessionState.hasGold() ? LocalizedStrings.getActiveLabel() + " " + LocalizedStrings.getUntilLabel() + " " + DateTimeUtils.formatDate(SessionState.getChiefCompany().getGold(), true) : LocalizedStrings.inactiveLabel())
                        .textColor(SessionState.hasGold() ? Color.rgb(0, 200, 83) : Color.rgb(255, 82, 82))
                        .graphic(goldLabel)
                        .textVisible(true)
                        .prefSize(TILE_WIDTH, TILE_HEIGHT)
                        .build();
                goldTile.setOnMouseClicked((MouseEvent event) -> {
                    FormManager.getInstance().showForm("multiplayer.chef/GoldStatus");
                });

                // staff / employee tile
                double value;
                String einheit;
                // Open applications take priority over the head count: with 3 applications and 12
                // employees the tile shows 3 with the plural text, and only with no applications
                // does it show 12.
                if (dto.getOffeneBewerbungen() > 0) {
                    // number of open applications, singular or plural text
                    value = dto.getOffeneBewerbungen();
                    if (value == 1) {   // exactly equals
                        einheit = LocalizedStrings.openApplication();
                    } else {
                        einheit = LocalizedStrings.openApplications();
                    }
                } else {
                    // number of employees
                    value = dto.getAnzahlMitarbeiter();
                    einheit = LocalizedStrings.employee().replace(" ", "  ");
                }
                // show number of ticket inspectors under the number of employees
                int kontrolleure = dto.getAnzahlKontrolleure();
                // The inspector count is appended after a blank line whichever number the tile
                // shows, using the singular title only for exactly 1.
                einheit += "\n\n" + kontrolleure + " " + (kontrolleure == 1 ? LocalizedStrings.getTicketInspectorTitle() : LocalizedStrings.getTicketInspectorsTitle());
                Tile personalTile = TileBuilder.create()
                        .skinType(Tile.SkinType.NUMBER)
                        .title(LocalizedStrings.staff())
                        .decimals(0)
                        .value(value)
                        .description(einheit)
                        .descriptionAlignment(Pos.TOP_LEFT)
                        .prefSize(TILE_WIDTH, TILE_HEIGHT)
                        .build();
                personalTile.setOnMouseClicked((MouseEvent t) -> {
                    FormManager.getInstance().showForm("multiplayer.chef/Personal");
                });

                // finance tile
                Tile finanzenTile = null;
                // Right 10 or PSMS is needed to build this tile; the placement step further
                // requires finance training, a local company or PSMS.
                if (Rights.hasRight((byte) 10) || SessionState.hasPsmsSupport()) {
                    // show the profit of the last thirty days
                    finanzenTile = TileBuilder.create()
                            .skinType(Tile.SkinType.HIGH_LOW)
                            .title(LocalizedStrings.financesLabel().replace(" ", "  ")) // force line break
                            .unit(" €")
                            .value((double) dto.getGeld())
                            .decimals(0)
                            .referenceValue(dto.getGewinnLetzteXStunden()).text("(" + LocalizedStrings.inLastDaysText(30) + ")")
                            .prefSize(TILE_WIDTH, TILE_HEIGHT)
                            .build();
                    finanzenTile.setOnMouseClicked((MouseEvent t) -> {
                        // Records ChefComputer as the form the finance screen returns to.
                        FinanceScreen.setLastForm("multiplayer.chef/ChefComputer");
                        FormManager.getInstance().showForm("multiplayer.chef/BetriebFinanzen");
                    });
                }

                // simulator points tile
                Tile lpTile = null;
                // Always built, but only placed for a non-local company; a local company gets a
                // spacer in its slot.
                lpTile = TileBuilder.create()
                        .skinType(Tile.SkinType.NUMBER)
                        .title(LocalizedStrings.getSimulatorTitle().replace(" ", "  ")) // force line break
                        .unit(" LP")
                        .value((double) dto.getLp())
                        .decimals(0)
                        .prefSize(TILE_WIDTH, TILE_HEIGHT)
                        .build();
                lpTile.setOnMouseClicked((MouseEvent t) -> {
                    // The LP dashboard is told to return to ChefComputer.
                    LpDashboardController.previousScreen = "multiplayer.chef/ChefComputer";
                    FormManager.getInstance().showForm("multiplayer.chef/LPBetriebForm");
                });

                // fleet tile: number of buses in the depot
                String bu = LocalizedStrings.buses();
                // The singular label is used only for exactly one bus.
                if (dto.getAnzahlBusse() == 1) {
                    bu = LocalizedStrings.getBusLabel();
                }
                Tile fuhrparkTile = TileBuilder.create()
                        .skinType(Tile.SkinType.NUMBER)
                        .title(LocalizedStrings.depotLabel().replace(" ", "  "))
                        .decimals(0)
                        .value((double) dto.getAnzahlBusse())
                        .description(bu)
                        .descriptionAlignment(Pos.TOP_LEFT)
                        .prefSize(TILE_WIDTH, TILE_HEIGHT)
                        .build();
                fuhrparkTile.setOnMouseClicked((MouseEvent t) -> {
                    // The depot opens with ChefComputer as its return form and workshop bus id 0,
                    // the same reset BusSaleController applies when it closes.
                    DepotController.setPreviousForm("multiplayer.chef/ChefComputer");
                    DepotController.setWorkshopBusId(0L);
                    FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
                });

                // dispositions/timetable overview (shows missing and outdated assignments)
                Tile dienstplanTile = null;
                // Right 40 or PSMS builds the roster tile; disposition training, a local company
                // or PSMS is also needed to place it.
                if (Rights.hasRight((byte) 40) || SessionState.hasPsmsSupport()) {
                    String fz = LocalizedStrings.getMissingAssignmentsLabel();
                    if (dto.getFehlendeZuweisungen() == 1) {
                        fz = LocalizedStrings.getMissingAssignmentLabel();
                    }
                    String vz = LocalizedStrings.getOutdatedAssignmentsLabel();
                    if (dto.getVeralteteZuweisungen() == 1) {
                        vz = LocalizedStrings.getOutdatedAssignmentLabel();
                    }
                    dienstplanTile = TileBuilder.create()
                            .skinType(Tile.SkinType.TEXT)
                            .title(LocalizedStrings.rosters().replace(" ", "  ")) // force line break
                            .decimals(0)
                            .description(dto.getFehlendeZuweisungen() + "\n" + fz + "\n\n" + dto.getVeralteteZuweisungen() + "\n" + vz)
                            .descriptionAlignment(Pos.TOP_LEFT)
                            .prefSize(TILE_WIDTH, TILE_HEIGHT)
                            .build();
                    dienstplanTile.setOnMouseClicked((MouseEvent t) -> {
                        FormManager.getInstance().showForm("multiplayer.chef/DispositionUebersicht");
                    });
                }

                // maps management tile
                Tile kartenTile = TileBuilder.create()
                        .skinType(Tile.SkinType.WORLDMAP)
                        .title(LocalizedStrings.getMapsLabel().replace(" ", "  ")) // force line break
                        .text(LocalizedStrings.manageMaps())
                        .textVisible(true)
                        .prefSize(TILE_WIDTH, TILE_HEIGHT)
                        .build();
                kartenTile.setOnMouseClicked((MouseEvent t) -> {
                    FormManager.getInstance().showForm("multiplayer.chef/KartenVerwaltung");
                });

                // company mailbox
                Tile postfachTile = null;
                // show only if player has the right to view received messages
                if (Rights.hasRight((byte) 50)) {
                    // The singular label is used only for exactly one unread message.
                    String un = LocalizedStrings.getUnreadMessagesLabel();
                    if (ungeleseneNachrichten.get() == 1) {
                        un = LocalizedStrings.getUnreadMessageLabel();
                    }
                    postfachTile = TileBuilder.create()
                            .skinType(Tile.SkinType.NUMBER)
                            .title(LocalizedStrings.companyMailbox().replace(" ", "  ")) // force line break
                            .decimals(0)
                            .value((double) ungeleseneNachrichten.get())
                            .description(un)
                            .prefSize(TILE_WIDTH, TILE_HEIGHT)
                            .descriptionAlignment(Pos.TOP_LEFT)
                            .build();
                    postfachTile.setOnMouseClicked((MouseEvent t) -> {
                        // The mailbox opens in company mode rather than private mode, with
                        // ChefComputer as return form and composing switched out of control-center
                        // mode.
                        MailboxController.setLastForm("multiplayer.chef/ChefComputer");
                        MailboxController.setPrivateMailbox(false);
                        MailComposeController.leitstellenMode = false;
                        FormManager.getInstance().showForm("multiplayer/Postfach");
                    });
                }

                // statistics
                Tile statistikTile = null;
                // Built with right 55, under PSMS, or for any non-local company; in that last case
                // without right 55 or PSMS the chart is empty.
                if (Rights.hasRight((byte) 55) || SessionState.hasPsmsSupport() || !SessionState.isLocalCompany()) {
                    statistikTile = TileBuilder.create()
                            .skinType(Tile.SkinType.SMOOTHED_CHART)
                            .title(LocalizedStrings.getStatisticsTitle().replace(" ", "  "))
                            .series(new XYChart.Series[]{series1}) // chart for account balance
                            .prefSize(TILE_WIDTH, TILE_HEIGHT)
                            .build();
                    statistikTile.setOnMouseClicked((MouseEvent t) -> {
                        if (Rights.hasRight((byte) 55) || SessionState.hasPsmsSupport()) {
                            FormManager.getInstance().showForm("multiplayer.chef/Statistiken");
                        } else {    // show rating instead
                            FormManager.getInstance().showForm("multiplayer.chef/RanglisteBetriebsbewertung");
                        }
                    });
                }

                // company settings tile
                Label einstellungenLabel = new Label("");
                FormManager.getInstance().loadLabeledImageSized(einstellungenLabel, "einstellungen-weiss", 80, 80, 256, 256);
                Tile einstellungenTile = TileBuilder.create()
                        .skinType(Tile.SkinType.CUSTOM)
                        .title(LocalizedStrings.getSettingsTitle().replace(" ", "  ")) // force line break
                        .graphic(einstellungenLabel)
                        .prefSize(TILE_WIDTH, TILE_HEIGHT)
                        .build();
                einstellungenTile.setOnMouseClicked((MouseEvent t) -> {
                    FormManager.getInstance().showForm("multiplayer.chef/BetriebEinstellungen");
                });

                // private tile
                Label privatLabel = new Label("");
                FormManager.getInstance().loadLabeledImageSized(privatLabel, "remote-desktop", 80, 80, 256, 256);

                Tile privatTile = TileBuilder.create()
                        .skinType(Tile.SkinType.CUSTOM)
                        .title(LocalizedStrings.getPrivateModeLabel())
                        .graphic(privatLabel)
                        .prefSize(TILE_WIDTH, TILE_HEIGHT)
                        .build();
                privatTile.setOnMouseClicked((MouseEvent t) -> {
                    // Private mode drops both company contexts before opening the employee
                    // computer, which thus starts with neither set.
                    SessionState.setChiefCompany(null);
                    SessionState.setEmployeeCompany(null);
                    FormManager.getInstance().showForm("multiplayer.mitarbeiter/MitarbeiterComputer");
                });

                // add tiles to pane
                flowPane.getChildren().add(clockTile);
                flowPane.getChildren().add(goldTile);
                // do not show simulator tile for own company
                if (!SessionState.isLocalCompany()) {
                    flowPane2.getChildren().add(lpTile);
                } else {    // add spacer instead
                    flowPane2.getChildren().add(createSpacer());
                }
                // Finance is placed only when it was built and the player has finance training,
                // the company is local or PSMS is on.
                if (finanzenTile != null && (SessionState.getCareerDetails().getFortbildungen().getFinanzen() > 0 || SessionState.isLocalCompany() || SessionState.hasPsmsSupport())) {
                    flowPane.getChildren().add(finanzenTile);
                } else {    // add spacer instead
                    flowPane.getChildren().add(createSpacer());
                }
                flowPane.getChildren().add(fuhrparkTile);
                // allow to view personnel tile if player has corresponding skills, local or PSMS support is used
                if ((SessionState.getCareerDetails().getFortbildungen().getPersonalverwaltung() > 0) || SessionState.isLocalCompany() || SessionState.hasPsmsSupport()) {
                    flowPane2.getChildren().add(personalTile);
                } else {    // add spacer instead
                    flowPane2.getChildren().add(createSpacer());
                }
                if (dienstplanTile != null && (SessionState.getCareerDetails().getFortbildungen().getDisposition() > 0 || SessionState.isLocalCompany() || SessionState.hasPsmsSupport())) {
                    flowPane2.getChildren().add(dienstplanTile);
                } else {    // add spacer instead
                    flowPane2.getChildren().add(createSpacer());
                }
                // The mailbox is left out under PSMS even when right 50 built it.
                if (postfachTile != null && !SessionState.hasPsmsSupport()) {
                    flowPane2.getChildren().add(postfachTile);
                } else {    // add spacer instead
                    flowPane2.getChildren().add(createSpacer());
                }
                flowPane3.getChildren().add(kartenTile);
                // no statistics tile may exist for a local company
                // add spacer instead to keep place
                if (statistikTile != null) {
                    flowPane3.getChildren().add(statistikTile);
                } else {
                    flowPane3.getChildren().add(createSpacer());
                }
                flowPane3.getChildren().add(einstellungenTile);
                // Private mode is not offered under PSMS.
                if (!SessionState.hasPsmsSupport()) {
                    flowPane3.getChildren().add(privatTile);
                } else {    // add spacer instead
                    flowPane3.getChildren().add(createSpacer());
                }

                // set gaps
                flowPane.setHgap(5.0);
                flowPane.setVgap(5.0);
                flowPane.setPadding(new Insets(5));
                flowPane2.setHgap(5.0);
                flowPane2.setVgap(5.0);
                flowPane2.setPadding(new Insets(5));
                flowPane3.setHgap(5.0);
                flowPane3.setVgap(5.0);
                flowPane3.setPadding(new Insets(5));
            });
        }
        ).start();
    }
    
    /**
     * Method to insert empty HBox as spacer into FlowPane
     * @return HBox with set prefSize
     */
    private HBox createSpacer() {
        // An empty box sized like one tile, so a tile that is not shown leaves its slot blank
        // instead of shifting the tiles after it.
        HBox hBox = new HBox();
        hBox.setPrefSize(TILE_WIDTH, TILE_HEIGHT);
        return hBox;
    }
}
