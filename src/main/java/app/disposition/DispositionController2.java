/*
 * Shows the tours assigned to one driver for one date, with the driver's note, desired times and
 * remaining desired minutes. Callers set static state (player id, license id, employee name, date,
 * back target) before the form is loaded; `initialize` reads it, binds the table columns and
 * starts `loadDisposition`, which fetches on a worker thread and fills the controls inside
 * `Platform.runLater`. A parallel thread fills `installierteAddons` and raises `addonsLoaded`.
 * Each `DispositionRow` builds its own cell nodes and handlers for editing the bus, removing the
 * bus and removing the tour. Each of these calls the server off the FX thread and then reloads the
 * whole table.
 */
package app.disposition;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

import app.text.LocalizedStrings;
import event.InfoButtonHandler;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.BelegterTripDto;
import rallevel.OmsiTripDto;
import rallevel.UserDispositionDto;

public class DispositionController2 implements Initializable {

    /**
     * Chooses the data source when `lizenzId` is not positive: above 0 loads the player's
     * disposition from the server, and 0 or below shows `belegteTrips`. A negative value also
     * keeps the assign-to-all button disabled and makes a tour deletion remove the trip from
     * `belegteTrips`.
     */
    private static long spielerId = 0;
    /**
     * Takes priority over `spielerId` in `loadDisposition` whenever it is above 0; -1 means no
     * license is selected.
     */
    private static int lizenzId = -1;
    private static String mitarbeitername;
    /**
     * An empty value means "today". `getDatum` fills it from the adjusted session calendar on
     * first use, and `openDisposition` clears it again.
     */
    private static String datum = "";
    /**
     * Reset to an empty list on every `initialize`, then replaced by the worker thread. Readers
     * should wait for `addonsLoaded` before trusting the contents.
     */
    private static AtomicReference<List<String>> installierteAddons = new AtomicReference<>();
    public static AtomicBoolean addonsLoaded = new AtomicBoolean(false);
    /**
     * The trips shown when neither id is positive. After a successful delete with `spielerId`
     * below 0, entries are removed from it by trip id.
     */
    public static final List<BelegterTripDto> belegteTrips = new ArrayList<>();

    /**
     * When non-empty, this form replaces the default back-navigation target chosen in
     * `initialize`.
     */
    private static String letztesFormular = "";

    @FXML
    private AnchorPane form;

    @FXML
    private Label labelUsername;

    @FXML
    private Label labelGewuenschteDauer;

    @FXML
    private Label labelMoeglicheZeiten;

    @FXML
    private ListView<String> liste;

    @FXML
    private Label labelAnmerkungen;

    @FXML
    private TextArea textarea;

    @FXML
    private TableView<DispositionRow> tabelle;

    @FXML
    private TableColumn spalteKarte;

    @FXML
    private TableColumn spalteTour;

    @FXML
    private TableColumn spalteBus;

    @FXML
    private TableColumn spalteDauer;

    @FXML
    private TableColumn spalteDisponent;

    @FXML
    private TableColumn spalteBonus;

    @FXML
    private TableColumn spalteZugeteiltAm;

    @FXML
    private Button buttonHinzufuegen;

    @FXML
    private Button buttonBusZuweisenAlleTouren;

    @FXML
    private TableColumn spalteAbfahrt;

    @FXML
    private Label labelGewuenschteRestdauer;

    @FXML
    private TableColumn spalteLoeschen;

    @FXML
    private HBox hboxKruscht;

    public static void setLetztesFormular(String aLetztesFormular) {
        letztesFormular = aLetztesFormular;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Escape key handling is installed on the root pane so the form can be closed from the
        // keyboard.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes(form);
        // Picks where "back" leads. An explicit last form wins, shown as a home form only in
        // control-centre mode. Otherwise, for example, `lizenzId` 7 leads home to
        // `formulareL/Teilnehmer`, and `lizenzId` -1 leads to the chief's disposition overview.
        if (!letztesFormular.isEmpty()) {
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                BbsMain.showFormHome(form, LocalizedStrings.getDispositionTitle(), letztesFormular);
            } else {
                BbsMain.showForm(form, LocalizedStrings.getDispositionTitle(), letztesFormular);
            }
        } else {
            if (lizenzId < 1) {
                BbsMain.showForm(form, LocalizedStrings.getDispositionTitle(), "multiplayer.chef/DispositionUebersicht");
            } else {
                BbsMain.showFormHome(form, LocalizedStrings.getDispositionTitle(), "formulareL/Teilnehmer");
            }
        }
        // The extra HBox is hidden in control-centre mode.
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            hboxKruscht.setVisible(false);
        }
        FormManager.getInstance().loadLabeledImage(buttonHinzufuegen, "plus", 48, 48);
        FormManager.getInstance().disableColumnReordering(tabelle);
        // The property keys must match the getter names of `DispositionRow`, for example "abfahrt"
        // reads `getAbfahrt`. Renaming either side empties the column.
        FormManager.getInstance().setColumnProperty(spalteKarte, "karte");
        FormManager.getInstance().setColumnProperty(spalteTour, "tour");
        FormManager.getInstance().setColumnProperty(spalteBus, "bus");
        FormManager.getInstance().setColumnProperty(spalteDauer, "dauer");
        FormManager.getInstance().setColumnProperty(spalteDisponent, "disponent");
        FormManager.getInstance().setColumnProperty(spalteBonus, "bonus");
        FormManager.getInstance().setColumnProperty(spalteZugeteiltAm, "zeit");
        FormManager.getInstance().setColumnProperty(spalteAbfahrt, "abfahrt");
        FormManager.getInstance().setColumnProperty(spalteLoeschen, "loeschen");
        // Both resets happen before the worker thread starts, so readers see an empty list and
        // `false` until this load finishes rather than stale values from an earlier opening.
        installierteAddons.set(new ArrayList<>());
        addonsLoaded.set(false);
        // License-based dispositions do not show the bonus column.
        if (lizenzId > 0) {
            spalteBonus.setVisible(false);
        }
        setupTexts();
        loadDisposition();
        // Addons are only fetched for non-license views. `addonsLoaded` is raised after the fetch
        // and also when no fetch is needed, leaving the empty list in place.
        new Thread(() -> {
            if (lizenzId < 1) {
                installierteAddons.set(BbsMain.getActiveBbs().getInstallierteAddonsVonUser(getSpielerId(), SessionState.getCompanyId(), SessionState.getDeviceId()));
            }
            addonsLoaded.set(true);
        }).start();
    }

    /**
     * Labels that depend on loaded data are blanked here and filled by `loadDisposition`. The
     * assign-to-all button starts disabled so it cannot act on an empty table, and it is hidden
     * entirely when PSMS support is active.
     */
    private void setupTexts() {
        labelUsername.setText("");
        labelGewuenschteDauer.setText("");
        labelMoeglicheZeiten.setText(LocalizedStrings.getDesiredTimesLabel());
        labelAnmerkungen.setText(LocalizedStrings.getDriverNote());
        spalteKarte.setText(LocalizedStrings.getMapLabel());
        spalteTour.setText(LocalizedStrings.getTourLabel());
        spalteBus.setText(LocalizedStrings.getBusLabel());
        spalteDauer.setText(LocalizedStrings.getDurationLabel());
        spalteDisponent.setText(LocalizedStrings.getSchedulerRoleLabel());
        spalteBonus.setText(LocalizedStrings.bonus());
        spalteZugeteiltAm.setText(LocalizedStrings.assignedAtLabel());
        tabelle.setPlaceholder(new Label(""));
        buttonHinzufuegen.setText(LocalizedStrings.getAddTourLabel());
        buttonBusZuweisenAlleTouren.setText(LocalizedStrings.getAssignBusToAllToursText());
        buttonBusZuweisenAlleTouren.setDisable(true);
        buttonBusZuweisenAlleTouren.setVisible(!SessionState.hasPsmsSupport());
    }

    /**
     * Disables the form, fetches on a new thread and pushes every control update to the FX thread.
     * `enableForm` runs in `finally`, so the form is re-enabled on both success and failure.
     */
    private void loadDisposition() {
        form.setDisable(true);
        new Thread(() -> {
            try {
                UserDispositionDto dto;
                List<BelegterTripDto> trips;
                // The branch order matters: a positive license id wins over a positive player id,
                // and with neither, a local DTO is built with 0 desired minutes and
                // `mitarbeitername` as the name.
                if (lizenzId > 0) {
                    // The license id is sent negated, together with the remote device id instead
                    // of the local one.
                    dto = BbsMain.getActiveBbs().getLUserDisposition(-lizenzId, getDatum(), SessionState.getCompanyId(), SessionState.getRemoteDeviceId());
                    trips = dto.getTrips();
                } else if (spielerId > 0) {
                    dto = BbsMain.getActiveBbs().getUserDisposition(getSpielerId(), getDatum(), SessionState.getCompanyId(), SessionState.getDeviceId());
                    trips = dto.getTrips();
                } else {
                    dto = new UserDispositionDto();
                    dto.setGewuenschteDauer((short) 0);
                    dto.setUsername(mitarbeitername);
                    trips = belegteTrips;
                }
                Platform.runLater(() -> {
                    labelUsername.setText(dto.getUsername());
                    labelGewuenschteDauer.setText(LocalizedStrings.getDesiredDurationLabel() + LocalizedStrings.getLabelSeparator() + dto.getGewuenschteDauer() + " " + LocalizedStrings.getMinutesLabel());
                    textarea.setText(dto.getAnmerkungenVomFahrer());
                    // License views hide both duration labels and show an account icon instead, in
                    // the white variant in control-centre mode.
                    if (lizenzId > 0) {
                        labelGewuenschteDauer.setVisible(false);
                        labelGewuenschteRestdauer.setVisible(false);
                        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                            FormManager.getInstance().loadLabeledImageSized(labelUsername, "account-weiss", 32, 32, 96, 96);
                        } else {
                            FormManager.getInstance().loadLabeledImageSized(labelUsername, "account", 32, 32, 96, 96);
                        }
                    }
                    liste.getItems().clear();
                    // This condition mirrors the server branches above, so the times of the
                    // locally built DTO are never read. Each "-" gains spaces, for example
                    // "08:00-10:00" becomes "08:00 - 10:00". Without a server source, adding a
                    // tour is disabled.
                    if (spielerId > 0 || lizenzId > 0) {
                        for (String s : dto.getMoeglicheZeiten()) {
                            liste.getItems().add(s.replace("-", " - "));
                        }
                    } else {
                        buttonHinzufuegen.setDisable(true);
                    }
                    tabelle.getItems().clear();
                    for (BelegterTripDto belegterTripDto : trips) {
                        tabelle.getItems().add(new DispositionRow(belegterTripDto));
                    }
                    // The "no tour yet" placeholder replaces the blank one only after data
                    // arrived, so an empty table during loading shows nothing.
                    tabelle.setPlaceholder(new Label(LocalizedStrings.noAssignedTourYet()));
                    tabelle.getSortOrder().add(spalteAbfahrt);
                    // Remaining minutes equal desired minutes minus every row's duration. For
                    // example, desired 240 with tours of 90 and 60 gives 90. The result can go
                    // negative when more is assigned than desired.
                    if (lizenzId < 1) {
                        int gewuenschteRestdauer = dto.getGewuenschteDauer();
                        for (DispositionRow dispositionTabelle : tabelle.getItems()) {
                            gewuenschteRestdauer -= dispositionTabelle.getDauer();
                        }
                        labelGewuenschteRestdauer.setText(LocalizedStrings.getRemainingDurationLabel() + LocalizedStrings.getLabelSeparator() + gewuenschteRestdauer + " " + LocalizedStrings.getMinutesLabel());
                    }
                    // Enabled only with at least one row and a non-negative player id.
                    buttonBusZuweisenAlleTouren.setDisable(tabelle.getItems().size() < 1 || spielerId < 0);
                });
            } catch (Exception e) {
                // On any failure the controls keep their previous content and only the connection
                // error is shown.
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * The player id, license id and the currently listed desired times are handed to
     * `DispositionTourController` through its statics before its form opens. The form path depends
     * on the game mode.
     */
    @FXML
    private void tourHinzufuegen(ActionEvent event) {
        DispositionTourController.setSpielerId(getSpielerId());
        DispositionTourController.setLizenzId(getLizenzId());
        DispositionTourController.setMoeglicheZeiten(liste.getItems());
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            FormManager.getInstance().showForm("formulareL/DispositionTourHinzufuegen");
        } else {
            FormManager.getInstance().showForm("multiplayer.chef/DispositionTourHinzufuegen");
        }
    }

    @FXML
    private void busZuweisenAllenTouren(ActionEvent event) {
        // The shared id list is cleared first so that ids from an earlier selection are not
        // assigned too. Then every row's trip id is added.
        DispositionController.getBusIds().clear();
        for (DispositionRow dispositionTabelle : tabelle.getItems()) {
            DispositionController.getBusIds().add(dispositionTabelle.getId());
        }
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            FormManager.getInstance().showForm("formulareL/DispositionBusZuweisen");
        } else {
            FormManager.getInstance().showForm("multiplayer.chef/DispositionBusZuweisen");
        }
    }

    /**
     * One table row, built on the FX thread from the `runLater` block of `loadDisposition`. Its
     * fields hold ready-made nodes or display strings that the columns bound in `initialize` read
     * through the getters.
     */
    public class DispositionRow implements Tabellenklasse {

        private long id;
        private Text karte;
        private VBox tour = new VBox();
        private VBox bus = new VBox();
        private short dauer;
        private String disponent;
        private String bonus;
        private String zeit;
        private int abfahrt;
        private Button loeschen = new Button("");

        public DispositionRow(BelegterTripDto dto) {
            this.id = dto.getId();
            karte = new Text(dto.getKarte());
            // The wrap width comes from the column width at construction time. Resizing the column
            // later does not rewrap existing rows.
            karte.setWrappingWidth(spalteKarte.getWidth() - 5);
            if (AppSettings.getDarkMode()) {
                karte.setStyle("-fx-fill: white;");
            }
            OmsiTripDto omsiTrip = dto.getOmsiTrip();
            // The copy of the adjusted calendar is moved back to the start of its day, and the
            // trip's start seconds are then added. For example, 14:37:20 minus 14×60 minutes gives
            // 00:37:20, minute and second set to zero give 00:00:00, and adding 30600 s gives
            // 08:30.
            Calendar calendarStart = DateTimeUtils.copyDateTime(SessionState.getAdjustedCalendar());
            calendarStart.add(Calendar.MINUTE, -calendarStart.get(Calendar.HOUR_OF_DAY) * 60);
            calendarStart.set(Calendar.MINUTE, 0);
            calendarStart.set(Calendar.SECOND, 0);
            calendarStart.add(Calendar.SECOND, omsiTrip.getStartUhrzeit());
            // Same construction with the end seconds. A value of 86400 or more rolls into the next
            // day, but only hour and minute are displayed.
            Calendar calendarEnde = DateTimeUtils.copyDateTime(SessionState.getAdjustedCalendar());
            calendarEnde.add(Calendar.MINUTE, -calendarEnde.get(Calendar.HOUR_OF_DAY) * 60);
            calendarEnde.set(Calendar.MINUTE, 0);
            calendarEnde.set(Calendar.SECOND, 0);
            calendarEnde.add(Calendar.SECOND, omsiTrip.getEndUhrzeit());
            Text text = new Text(DateTimeUtils.formatHourMinute(calendarStart) + " - " + DateTimeUtils.formatHourMinute(calendarEnde) + "\n"
                    + omsiTrip.getStartHaltestelle() + " - " + omsiTrip.getEndHaltestelle() + "\n" + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getLinie() + "; " + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getUmlauf());
            text.setWrappingWidth(spalteTour.getWidth() - 5);
            text.setFont(Font.font("System", FontWeight.NORMAL, 11));
            // Black text only outside control-centre mode with light mode; white text in every
            // other case.
            if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE && !AppSettings.getDarkMode()) {
                text.setFill(Paint.valueOf("000000"));
            } else {
                text.setFill(Paint.valueOf("ffffff"));
            }
            tour.getChildren().add(text);
            tour.setAlignment(Pos.CENTER_LEFT);
            // The outdated marker needs all four conditions: the trip is outdated, was not
            // spontaneous, has a dispatcher and is not completed.
            if (dto.getOmsiTrip().isVeraltet() && !dto.isSpontan() && !dto.getDisponent().isEmpty() && !dto.isAbgeschlossen()) {
                // An outdated tour is flagged until twelve hours after its departure
                Calendar calendarTour = DateTimeUtils.getParisCalendar();
                // The deadline is based on the displayed date rather than the session clock. For
                // example, a start at 08:00 on that date gives a deadline of 20:00, and the marker
                // appears while the adjusted session time is still before it.
                calendarTour.setTimeInMillis(DateTimeUtils.parseGermanDate(getDatum()).getTime());
                calendarTour.add(Calendar.MINUTE, -calendarTour.get(Calendar.HOUR_OF_DAY) * 60);
                calendarTour.set(Calendar.MINUTE, 0);
                calendarTour.set(Calendar.SECOND, 0);
                calendarTour.add(Calendar.SECOND, omsiTrip.getStartUhrzeit());
                calendarTour.add(Calendar.HOUR_OF_DAY, 12);
                if (calendarTour.getTimeInMillis() > SessionState.getAdjustedCalendar().getTimeInMillis()) {
                    Label label = new Label("(" + LocalizedStrings.getOutdatedLabel() + ")");
                    label.setFont(text.getFont());
                    Label info = new Label("");
                    FormManager.getInstance().loadLabeledImageSized(info, "info-blue", 12, 12, 48, 48);
                    // The small info icon opens the explanation that the tour no longer exists.
                    new InfoButtonHandler(info, LocalizedStrings.getTourNoLongerExistsPlayerMessage());
                    HBox hBox = new HBox(label, info);
                    hBox.setSpacing(5);
                    hBox.setAlignment(Pos.CENTER_LEFT);
                    tour.getChildren().add(hBox);
                }
            }
            Label label = new Label();
            // A trip without a bus shows the free-choice text; otherwise it shows the bus name
            // with its plate on a second line.
            if (dto.getBus() == null) {
                label.setText(LocalizedStrings.freeChoiceLabel());
            } else {
                label.setText(dto.getBus().getName() + "\n" + LocalizedStrings.licensePlate() + LocalizedStrings.getLabelSeparator() + dto.getBus().getKennzeichen());
            }

            // The edit button is disabled for completed tours. Clicking it puts only this trip's
            // id into the shared list before opening the bus assignment form.
            Button button = new Button("");
            FormManager.getInstance().loadLabeledImageSized(button, "bearbeiten-weiss", 16, 16, 32, 32);
            button.setDisable(dto.isAbgeschlossen());
            button.setPrefWidth(30);
            button.setStyle("-fx-padding: 1 1 1 1");
            button.setOnAction((ActionEvent event) -> {
                DispositionController.getBusIds().clear();
                DispositionController.getBusIds().add(id);
                if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                    FormManager.getInstance().showForm("formulareL/DispositionBusZuweisen");
                } else {
                    FormManager.getInstance().showForm("multiplayer.chef/DispositionBusZuweisen");
                }
            });
            bus.getChildren().add(label);
            // The remove-bus button exists only for player or license views, is placed only when a
            // bus is assigned, and is hidden under PSMS support.
            if (spielerId > 0 || lizenzId > 0) {
                Button buttonEntfernen = new Button("");
                buttonEntfernen.setPrefWidth(30);
                buttonEntfernen.setStyle(button.getStyle());
                buttonEntfernen.setVisible(!SessionState.hasPsmsSupport());
                if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                    FormManager.getInstance().loadLabeledImageSized(buttonEntfernen, "ungueltig-hell", 16, 16, 256, 256);
                } else {
                    FormManager.getInstance().loadLabeledImageSized(buttonEntfernen, "ungueltig", 16, 16, 96, 96);
                }
                buttonEntfernen.setOnAction((ActionEvent event) -> {
                    List<Long> tripIds = new ArrayList<>();
                    tripIds.add(id);
                    form.setDisable(true);
                    new Thread(() -> {
                        try {
                            // Passing -1L as the bus for this single trip is the removal request.
                            // A successful call reloads the table, and a failure shows the
                            // connection error.
                            BbsMain.getActiveBbs().dispositionBusZuweisen(tripIds, -1L, SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
                            loadDisposition();
                        } catch (Exception e) {
                            DialogHelper.showConnectionError();
                        } finally {
                            BbsMain.enableForm(form);
                        }
                    }).start();
                });
                HBox hBox = new HBox(button);
                if (dto.getBus() != null) {
                    hBox.getChildren().add(buttonEntfernen);
                }
                hBox.setSpacing(10);
                hBox.setAlignment(Pos.CENTER);
                bus.getChildren().add(hBox);
            }
            bus.setAlignment(Pos.CENTER);
            bus.setSpacing(5);
            dauer = omsiTrip.getDauer();
            disponent = dto.getDisponent();
            bonus = dto.getBonus() + " %";
            zeit = DateTimeUtils.formatDateTime(dto.getZeit().toGregorianCalendar()).replace(" ", "\n");
            abfahrt = omsiTrip.getStartUhrzeit();
            // The delete cell is a transparent button. Open tours get a delete icon with a hand
            // cursor and the handler below; completed tours get a check icon with no handler.
            loeschen.setStyle("-fx-padding: 0 0 0 0; -fx-background-color: transparent; -fx-border-color: transparent");
            loeschen.setVisible(!SessionState.hasPsmsSupport());
            if (!dto.isAbgeschlossen()) {
                FormManager.getInstance().loadLabeledImageSized(loeschen, "ungueltig", 32, 32, 96, 96);
                loeschen.setCursor(Cursor.HAND);
                loeschen.setOnAction((ActionEvent event) -> {
                    form.setDisable(true);
                    new Thread(() -> {
                        try {
                            // The reply byte selects the outcome. 1 reloads the table, 2 shows the
                            // generic warning, 4 and 5 show the removal deadline message with 12
                            // and 4, and any other value only re-enables the form.
                            byte antwort = BbsMain.getActiveBbs().dispositionTourEntfernen(id, SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
                            Platform.runLater(() -> {
                                switch (antwort) {
                                    case 1 ->
                                        {
                                            // Each entry whose id matches is removed. `i--` after
                                            // `remove` makes the loop re-check the element that
                                            // shifted into the same index.
                                            if (spielerId < 0) {
                                                for (int i = 0; i < belegteTrips.size(); i++) {
                                                    if (belegteTrips.get(i).getId() == id) {
                                                        belegteTrips.remove(i--);
                                                    }
                                                }
                                            }
                                            loadDisposition();
                                            // Returning skips the `enableForm` below, because the
                                            // reload started here disables and re-enables the form
                                            // itself.
                                            return;
                                        }
                                    case 2 -> {
                                        BbsMain.showWarningMessage();
                                    }
                                    case 4 -> {
                                        DialogHelper.showError("", "", LocalizedStrings.getRemoveTourDeadlineMessage(12));
                                    }
                                    case 5 -> {
                                        DialogHelper.showError("", "", LocalizedStrings.getRemoveTourDeadlineMessage(4));
                                    }
                                    default -> {
                                    }
                                }
                                BbsMain.enableForm(form);
                            });
                        } catch (Exception e) {
                            // The form is re-enabled here because the `runLater` block that would
                            // do it never ran.
                            DialogHelper.showConnectionError();
                            BbsMain.enableForm(form);
                        }
                    }).start();
                });
            } else {
                if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                    FormManager.getInstance().loadLabeledImageSized(loeschen, "gueltig-hell", 32, 32, 256, 256);
                } else {
                    FormManager.getInstance().loadLabeledImageSized(loeschen, "gueltig", 32, 32, 256, 256);
                }
            }
        }

        public Text getKarte() {
            return karte;
        }

        public void setKarte(Text karte) {
            this.karte = karte;
        }

        public VBox getTour() {
            return tour;
        }

        public void setTour(VBox tour) {
            this.tour = tour;
        }

        public VBox getBus() {
            return bus;
        }

        public void setBus(VBox bus) {
            this.bus = bus;
        }

        public short getDauer() {
            return dauer;
        }

        public void setDauer(short dauer) {
            this.dauer = dauer;
        }

        public String getDisponent() {
            return disponent;
        }

        public void setDisponent(String disponent) {
            this.disponent = disponent;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getZeit() {
            return zeit;
        }

        public void setZeit(String zeit) {
            this.zeit = zeit;
        }

        public int getAbfahrt() {
            return abfahrt;
        }

        public void setAbfahrt(int abfahrt) {
            this.abfahrt = abfahrt;
        }

        public Button getLoeschen() {
            return loeschen;
        }

        public void setLoeschen(Button loeschen) {
            this.loeschen = loeschen;
        }

        /**
         * Read by `busZuweisenAllenTouren` to collect every row's trip id. The handlers inside the
         * constructor use the field directly.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * Returns the holder itself, so callers see the list that the worker thread later stores with
     * `set`.
     */
    public static AtomicReference<List<String>> getInstallierteAddons() {
        return installierteAddons;

    }

    public static void setInstallierteAddons(AtomicReference<List<String>> aInstallierteAddons) {
        installierteAddons = aInstallierteAddons;
    }

    /**
     * Setting a player id always clears the license id to -1. A caller wanting a license view must
     * set the license after this call.
     */
    public static void setSpielerId(long aSpielerId) {
        spielerId = aSpielerId;
        DispositionController2.setLizenzId(-1);
    }

    public static void setDatum(String aDatum) {
        datum = aDatum;
    }

    public static long getSpielerId() {
        return spielerId;
    }

    /**
     * The first call with an empty date caches today's date from the adjusted calendar. It stays
     * fixed until `setDatum` changes it.
     */
    public static String getDatum() {
        if (datum.isEmpty()) {
            datum = DateTimeUtils.formatDate(SessionState.getAdjustedCalendar());
        }
        return datum;
    }

    public static String getMitarbeitername() {
        return mitarbeitername;
    }

    public static void setMitarbeitername(String aMitarbeitername) {
        mitarbeitername = aMitarbeitername;
    }

    public static int getLizenzId() {
        return lizenzId;
    }

    public static void setLizenzId(int aLizenzId) {
        lizenzId = aLizenzId;
    }

    /**
     * The player id is set to 0 before the license id because `setSpielerId` would otherwise reset
     * the license to -1. The date is cleared so today is used, the back target is stored, and the
     * control-centre disposition form is opened.
     */
    public static void openDisposition(Integer id, String username, String letztesFormular) {
        setSpielerId(0L);
        DispositionController2.setLizenzId(id);
        DispositionController2.setMitarbeitername(username);
        DispositionController2.setDatum("");
        setLetztesFormular(letztesFormular);
        FormManager.getInstance().showForm("formulareL/Disposition");
    }
}
