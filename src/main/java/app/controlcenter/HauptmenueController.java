/*
 * Builds the control-center main menu: labels for the trip's start, map and organizer, and two
 * rows of TilesFX tiles that each open another form. `initialize` flags the session as at-PC and
 * in preparation mode and fills the labels synchronously. It then starts `ladeKacheln`, which
 * loads the chief company DTO and, if permitted, the unread message count on a worker thread. The
 * tiles are built on the FX thread afterwards. Which tiles appear depends on `Rights.hasRight`
 * checks, on whether the trip is active now, and on whether it can be closed. If loading fails,
 * the form shows a "No connection" title instead of tiles.
 */
package app.controlcenter;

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
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.FlowPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;

import eu.hansolo.tilesfx.Tile;
import eu.hansolo.tilesfx.TileBuilder;

import app.bus.DepotController;
import app.disposition.FinanceScreen;
import app.multiplayer.MailComposeController;
import app.multiplayer.MailboxController;
import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.Rights;
import system.SessionState;

import rallevel.BetriebDTOFuerChef;
import rallevel.BetriebDTOFuerMitarbeiter;

public class HauptmenueController implements Initializable {

    /**
     * Preferred width and height shared by every tile, so the rows line up.
     */
    private static final double KACHEL_BREITE = 205 ;
    private static final double KACHEL_HOEHE = 180 ;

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
    @FXML
    private Label labelBeginn;
    @FXML
    private Label labelBeginnWert;
    @FXML
    private Label labelKarte;
    @FXML
    private Label labelKarteWert;
    @FXML
    private Label labelVeranstalter;
    @FXML
    private Label labelVeranstalterWert;
    @FXML
    private ProgressIndicator progress;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes((Pane) form);
        // Both session flags are set before any tile exists. The active-trip clock tile later
        // resets the at-PC flag when clicked.
        SessionState.setPlayerAtPc(true);
        SessionState.setPreparationMode(true);
        fuelleInfo();
        ladeKacheln() ;
    }

    private void fuelleInfo() {
        // Hidden until the worker has built the tiles; shown again inside the `runLater` block.
        flowPane.setVisible(false);
        labelBeginn.setText(LocalizedStrings.getEventStartLabel() + LocalizedStrings.getLabelSeparator());
        // The day part is formatted by `LeitstellenSession` relative to the session's current
        // calendar time, then hour and minute are appended after a comma.
        labelBeginnWert.setText(LeitstellenSession.formatDayLabel(
                SessionState.getControlCenterTrip().getStart(), SessionState.getCurrentCalendar().getTimeInMillis()) + ", " +
                DateTimeUtils.formatHourMinute(SessionState.getControlCenterTrip().getStart(), true));
        labelKarte.setText(LocalizedStrings.getMapLabel() + LocalizedStrings.getLabelSeparator());
        labelKarteWert.setText(SessionState.getControlCenterTrip().getKartenName());
        labelVeranstalter.setText(LocalizedStrings.getOrganizerLabel() + LocalizedStrings.getLabelSeparator());
        labelVeranstalterWert.setText(SessionState.getControlCenterTrip().getVeranstalterName());
    }

    private void ladeKacheln() {
        new Thread(() -> {
            try {
                // The employee company is cleared and the chief company is replaced with the
                // server's DTO for this trip. The FX block later reads it back from `SessionState`
                // for the window title.
                SessionState.setEmployeeCompany((BetriebDTOFuerMitarbeiter) null);
                SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerLeitstellenChef(SessionState.getRemoteDeviceId(), SessionState.getControlCenterTrip().getId()));
                BetriebDTOFuerChef dto = SessionState.getChiefCompany();
                // stays -1 when the mailbox may not be read
                AtomicInteger ungeleseneNachrichten = new AtomicInteger(-1);
                // The unread count is only fetched with right 50. If that one call fails, an error
                // dialog is shown and the tiles are still built with the initial value.
                if (Rights.hasRight((byte) 50)) {
                    try {
                        ungeleseneNachrichten.set(BbsMain.getActiveBbs().ungeleseneNachrichtenLeitstellenBetrieb(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId()));
                    } catch (Exception e) {
                        DialogHelper.showConnectionError();
                    }
                }

                Platform.runLater(() -> {
                    // Sets the window title to the control-center label followed by the chief
                    // company's name.
                    BbsMain.showFormHome(form, LocalizedStrings.getControlCenterLabel() + " " + SessionState.getChiefCompany().getName(), "formulareL/Hauptmenue", null);

                    Locale locale ;
                    // The clock tile's locale is German when the app language is "deu" and UK
                    // English for every other setting.
                    if (AppSettings.getLanguage().equals("deu")) {
                        locale = Locale.GERMANY ;
                    } else {
                        locale = Locale.UK ;
                    }

                    XYChart.Series<String, Number> series1 = new XYChart.Series();
                    if (Rights.hasRight((byte) 55)) {
                        series1.setName(LocalizedStrings.getAccountBalanceLabel());
                        for (int i = dto.getKontostandVerlauf().size() - 1; i >= 0; i --) {
                            int tag = -i * 7 ;
                            series1.getData().add(new XYChart.Data(String.valueOf(tag), dto.getKontostandVerlauf().get(i)));
                        }
                    }

                    // Shared semi-transparent background for the number and clock tiles. The two
                    // TEXT tiles do not set it.
                    Color background = Color.rgb(3, 51, 74, 0.8);
                    Tile clockTile ;
                    // During an active trip, the clock is replaced by a clickable text tile that
                    // starts the trip. Each space in the location message becomes a line break, so
                    // every word sits on its own line.
                    if (LeitstellenSession.isTripActive(SessionState.getControlCenterTrip(), SessionState.getCurrentCalendar().getTimeInMillis())) {
                        clockTile = TileBuilder.create()
                                .skinType(Tile.SkinType.TEXT)
                                .title(" ".replace(" ", "  "))
                                .description(LocalizedStrings.getLocationMessage().replace(" ", "\n"))
                                .descriptionAlignment(Pos.CENTER)
                                .prefSize(KACHEL_BREITE, KACHEL_HOEHE)
                                .build();
                        // Order matters: the form is locked and the company id switched to the
                        // organizer's company before `startTrip` runs with the player no longer at
                        // the PC.
                        clockTile.setOnMouseClicked(event -> {
                            form.setDisable(true);
                            SessionState.setCompanyId(SessionState.getControlCenterTrip().getVeranstalterBetrieb());
                            SessionState.setPlayerAtPc(false);
                            LeitstellenSession.startTrip(SessionState.getControlCenterTrip(), true, form);
                        });
                    } else {
                        // As in the other titles, each space is doubled here, so a two-word title
                        // gets two spaces between its words.
                        clockTile = TileBuilder.create()
                                .skinType(Tile.SkinType.CLOCK)
                                .title(LocalizedStrings.getTimeText().replace(" ", "  "))
                                .textVisible(true)
                                .dateVisible(true)
                                .locale(locale)
                                .running(true)
                                .prefSize(KACHEL_BREITE, KACHEL_HOEHE)
                                .backgroundColor(background)
                                .build();
                        // This clock has no click handler, so it keeps the default cursor.
                        clockTile.setCursor(Cursor.DEFAULT);
                        // The tile expects epoch seconds, so the adjusted calendar's milliseconds
                        // are divided by 1000.
                        clockTile.setTime(SessionState.getAdjustedCalendar().getTimeInMillis() / 1000);
                    }

                    // The registration count comes from the DTO's employee count, shown with zero
                    // decimals.
                    Tile teilnehmerTile = TileBuilder.create()
                            .skinType(Tile.SkinType.NUMBER)
                            .title(LocalizedStrings.getRegistrationsLabel())
                            .decimals(0)
                            .value((double) dto.getAnzahlMitarbeiter())
                            .description(LocalizedStrings.getParticipantsLabel())
                            .descriptionAlignment(Pos.TOP_LEFT)
                            .prefSize(KACHEL_BREITE, KACHEL_HOEHE)
                            .backgroundColor(background)
                            .build();
                    teilnehmerTile.setOnMouseClicked(event -> {
                        ParticipantListController.setPreviousFormular("formulareL/ChefComputer");
                        FormManager.getInstance().showForm("formulareL/Teilnehmer");
                        });

                    // Stays null without right 10. The null check when filling `flowPane2` then
                    // leaves it out.
                    Tile finanzenTile = null;
                    if (Rights.hasRight((byte) 10)) {
                        finanzenTile = TileBuilder.create()
                                .skinType(Tile.SkinType.NUMBER)
                                .title(LocalizedStrings.getFinancesLabel().replace(" ", "  "))
                                .unit(" €")
                                .value((double) dto.getGeld())
                                .decimals(0)
                                .prefSize(KACHEL_BREITE, KACHEL_HOEHE)
                                .backgroundColor(background)
                                .build();
                        finanzenTile.setOnMouseClicked(event -> {
                            FinanceScreen.setLastForm("formulareL/ChefComputer");
                            FormManager.getInstance().showForm("formulareL/LeitstelleFinanzen");
                        });
                    }
                    String bu = LocalizedStrings.buses() ;
                    // Exactly one bus uses the singular label; 0 or 2 and more use the plural.
                    if (dto.getAnzahlBusse() == 1) bu = LocalizedStrings.getBusLabel() ;
                    Tile fuhrparkTile = TileBuilder.create()
                            .skinType(Tile.SkinType.NUMBER)
                            .title(LocalizedStrings.getDepotLabel().replace(" ", "  "))
                            .decimals(0)
                            .value((double) dto.getAnzahlBusse())
                            .description(bu)
                            .descriptionAlignment(Pos.TOP_LEFT)
                            .prefSize(KACHEL_BREITE, KACHEL_HOEHE)
                            .backgroundColor(background)
                            .build();
                    fuhrparkTile.setOnMouseClicked(event -> {
                        DepotController.setPreviousForm("formulareL/ChefComputer");
                        // The depot opens with workshop bus id 0.
                        DepotController.setWorkshopBusId(0L);
                        FormManager.getInstance().showForm("formulareL.busse/Betriebshof");
                        });

                    Tile postfachTile = null;
                    if (Rights.hasRight((byte) 50)) {
                        String un = LocalizedStrings.getUnreadMessagesLabel() ;
                        // Singular label only when the count is exactly 1.
                        if (ungeleseneNachrichten.get() == 1) un = LocalizedStrings.getUnreadMessageLabel();
                        postfachTile = TileBuilder.create()
                                .skinType(Tile.SkinType.NUMBER)
                                .title(LocalizedStrings.getMailboxLabel().replace(" ", "  "))
                                .decimals(0)
                                .value((double) ungeleseneNachrichten.get())
                                .description(un)
                                .prefSize(KACHEL_BREITE, KACHEL_HOEHE)
                                .backgroundColor(background)
                                .build();
                        postfachTile.setOnMouseClicked(event -> {
                            MailboxController.setLastForm("formulareL/ChefComputer");
                            MailboxController.setPrivateMailbox(false);
                            // The mailbox opens as the company mailbox rather than the private
                            // one, and `MailComposeController` is switched to control-center mode
                            // first.
                            MailComposeController.leitstellenMode = true ;
                            FormManager.getInstance().showForm("formulareL/Postfach");
                        });
                    }

                    Tile einstellungenTile ;
                    // When the trip can be closed, this slot becomes a tile that opens the
                    // evaluation form. Otherwise it is a settings tile whose description lists
                    // four entries, one per line.
                    if (SessionState.getControlCenterTrip().isAbschliessenMoeglich()) {
                        einstellungenTile = TileBuilder.create()
                                .skinType(Tile.SkinType.TEXT)
                                .title(" ".replace(" ", "  "))
                                .description(LocalizedStrings.getExamLine().toUpperCase())
                                .descriptionAlignment(Pos.CENTER)
                                .prefSize(KACHEL_BREITE, KACHEL_HOEHE)
                                .build();
                        einstellungenTile.setOnMouseClicked(event -> FormManager.getInstance().showForm("formulareL/Auswertung"));
                    } else {
                        einstellungenTile = TileBuilder.create()
                                .skinType(Tile.SkinType.TEXT)
                                .title(LocalizedStrings.getSettingsTitle().replace(" ", "  "))
                                .description(LocalizedStrings.getStatusLabel() + "\n" +
                                        LocalizedStrings.getManagersLabel() + "\n" +
                                        LocalizedStrings.getDescriptionText() + "\n" +
                                        LocalizedStrings.blacklistLabel())
                                .descriptionAlignment(Pos.CENTER_LEFT)
                                .prefSize(KACHEL_BREITE, KACHEL_HOEHE)
                                .build();
                        einstellungenTile.setOnMouseClicked(event -> {
                            BusinessSettingsController.setReturnForm("formulareL/ChefComputer");
                            FormManager.getInstance().showForm("formulareL/LeitstellenfahrtEinstellungen");
                        });
                    }

                    flowPane.setVisible(true);
                    // The first row is cleared so that a rebuild does not stack tiles.
                    flowPane2.getChildren().clear();
                    flowPane2.getChildren().add(clockTile);
                    if (finanzenTile != null) flowPane2.getChildren().add(finanzenTile);
                    flowPane2.getChildren().add(fuhrparkTile);

                    flowPane3.getChildren().add(teilnehmerTile);
                    if (postfachTile != null) flowPane3.getChildren().add(postfachTile);
                    flowPane3.getChildren().add(einstellungenTile);

                    // Spacing is set on the first row and copied to the second, so both rows share
                    // identical gaps and padding.
                    flowPane2.setHgap(15);
                    flowPane2.setVgap(0);
                    flowPane2.setPadding(new Insets(5, 10, 5, 10));
                    flowPane3.setHgap(flowPane2.getHgap());
                    flowPane3.setVgap(flowPane2.getVgap());
                    flowPane3.setPadding(flowPane2.getPadding());

                    // Hidden only after both rows are filled, so the indicator covers the whole
                    // load.
                    progress.setVisible(false);
                });
            } catch (Exception e) {
                Platform.runLater(() -> {
                    // On failure the home frame is still shown, with a fixed title and no tiles.
                    BbsMain.showForm(form, "No connection", "formulareL/Hauptmenue");
                    progress.setVisible(false);
                });
            }
        }).start();
    }
}
