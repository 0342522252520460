/*
 * Shows one bus's finances: revenue and expense totals for 30 and 90 days plus a table of booked
 * trips with their time, player and status. initialize configures columns, comparators and a
 * descending default sort on time, then calls aktualisieren. aktualisieren fetches the finance
 * record on a worker thread and fills the labels and rows on the JavaFX thread. Each TripRow turns
 * one booked trip into display nodes, deriving the tour time range from the trip's start and end
 * seconds and choosing a status icon from the trip's flags and date.
 */
package app.bus;

import java.net.URL;
import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.ContentDisplay;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;

import app.text.LocalizedStrings;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.BelegterTripDto;
import rallevel.BusFinanzenDto;
import rallevel.OmsiTripDto;

public class BusFinanceController implements Initializable
{
    @FXML
    private AnchorPane form;
    @FXML
    private TableView<TripRow> tabelleUebersicht;
    @FXML
    private TableColumn spalteKarte;
    @FXML
    private TableColumn spalteTour;
    @FXML
    private TableColumn spalteZeit;
    @FXML
    private TableColumn spalteSpieler;
    @FXML
    private TableColumn spalteStatus;
    @FXML
    private Label labelEinnahmen30;
    @FXML
    private Label labelEinnahmen30Wert;
    @FXML
    private Label labelAusgaben30;
    @FXML
    private Label labelAusgaben30Wert;
    @FXML
    private Label labelEinnahmen90;
    @FXML
    private Label labelEinnahmen90Wert;
    @FXML
    private Label labelAusgaben90;
    @FXML
    private Label labelAusgaben90Wert;


    public void initialize(URL url, ResourceBundle rb)
    {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes(form);
        BbsMain.showForm(form, LocalizedStrings.getFinanceTitle(), "multiplayer.busse/BusDetails");
        FormManager.getInstance().disableColumnReordering(tabelleUebersicht);
        // These property strings match TripRow's getter names (karte with getKarte, and so on).
        FormManager.getInstance().setColumnProperty(spalteKarte, "karte");
        FormManager.getInstance().setColumnProperty(spalteTour, "tour");
        FormManager.getInstance().setColumnProperty(spalteZeit, "zeit");
        FormManager.getInstance().setColumnProperty(spalteSpieler, "spieler");
        FormManager.getInstance().setColumnProperty(spalteStatus, "status");
        // Tour and time cells are nodes whose ids hold numbers set in TripRow (start seconds and
        // epoch milliseconds), which these comparators order by.
        spalteTour.setComparator(new Comparators.NodeNumericIdComparator());
        spalteZeit.setComparator(new Comparators.NodeNumericIdComparator());
        // Only the direction is set here; aktualisieren adds the column to the sort order after
        // the rows load, so the newest trips come first.
        spalteZeit.setSortType(TableColumn.SortType.DESCENDING);
        this.updateTexts();
        this.aktualisieren();
    }

    private void updateTexts()
    {
        this.spalteKarte.setText(LocalizedStrings.getMapLabel());
        this.spalteTour.setText(LocalizedStrings.getTourLabel());
        this.spalteZeit.setText(LocalizedStrings.getTimeText());
        this.spalteSpieler.setText(LocalizedStrings.usernameLabel());
        this.spalteStatus.setText(LocalizedStrings.getStatusLabel());
        // Headers end with the localized separator; the matching value labels are filled when the
        // data arrives.
        this.labelEinnahmen30.setText(LocalizedStrings.revenueLastDays(30) + LocalizedStrings.getLabelSeparator());
        this.labelAusgaben30.setText(LocalizedStrings.expenses() + " " + LocalizedStrings.inLastDaysText(30) + LocalizedStrings.getLabelSeparator());
        this.labelEinnahmen90.setText(LocalizedStrings.revenueLastDays(90) + LocalizedStrings.getLabelSeparator());
        this.labelAusgaben90.setText(LocalizedStrings.expenses() + " " + LocalizedStrings.inLastDaysText(90) + LocalizedStrings.getLabelSeparator());
    }

    @FXML
    private void aktualisieren()
    {
        this.form.setDisable(true);
        this.tabelleUebersicht.getItems().clear();
        this.tabelleUebersicht.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));
        (new Thread(() ->
        {
            try
            {
                // The result is effectively final, so the runLater block below can read it after
                // the worker thread's call returns.
                final BusFinanzenDto busFinanzen = BbsMain.getActiveBbs().getBusFinanzen(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId());

                Platform.runLater(() ->
                {
                    // Amounts are formatted with zero decimal places and followed by a euro sign.
                    this.labelEinnahmen30Wert.setText(Formatter.formatNumber(busFinanzen.getEinnahmen30(), 0) + " €");
                    this.labelAusgaben30Wert.setText(Formatter.formatNumber(busFinanzen.getAusgaben30(), 0) + " €");
                    this.labelEinnahmen90Wert.setText(Formatter.formatNumber(busFinanzen.getEinnahmen90(), 0) + " €");
                    this.labelAusgaben90Wert.setText(Formatter.formatNumber(busFinanzen.getAusgaben90(), 0) + " €");

                    for (final BelegterTripDto belegterTripDto : busFinanzen.getTouren())
                    {
                        this.tabelleUebersicht.getItems().add(new TripRow(belegterTripDto));
                    }

                    // The placeholder is cleared after filling, so an empty result shows a blank
                    // table rather than the loading text.
                    this.tabelleUebersicht.setPlaceholder(new Label(""));
                    this.tabelleUebersicht.getSortOrder().add(this.spalteZeit);
                });
            }
            catch (final Exception ex)
            {
                // The exception is logged at SEVERE before the connection error dialog is shown.
                Logger.getLogger(BusFinanceController.class.getName()).log(Level.SEVERE, null, ex);
                DialogHelper.showConnectionError();
            }
            finally
            {
                BbsMain.enableForm(this.form);
            }
        })).start();

    }

    /**
     * One booked trip turned into table cells; built inside aktualisieren's runLater block, so it
     * runs on the JavaFX thread.
     */
    public class TripRow implements Tabellenklasse
    {
        private String karte;
        private BelegterTripDto belegterTripDto;
        private VBox tour = new VBox();
        private Label zeit = new Label("");
        private Text spieler = new Text("");
        private Label status = new Label();


        public TripRow(final BelegterTripDto belegterTripDto)
        {
            this.karte = belegterTripDto.getKarte();
            this.belegterTripDto = belegterTripDto;

            final OmsiTripDto omsiTrip = belegterTripDto.getOmsiTrip();
            // Start and end are rebuilt on the current adjusted date: subtracting HOUR_OF_DAY × 60
            // minutes and zeroing minutes and seconds gives midnight, then the trip's seconds are
            // added. At 14:20, going back 840 minutes gives 00:20, minute 0 gives 00:00, and a
            // start of 27000 s gives 07:30.
            final Calendar calendarStart = DateTimeUtils.copyDateTime(SessionState.getAdjustedCalendar());
            calendarStart.add(Calendar.MINUTE, -calendarStart.get(Calendar.HOUR_OF_DAY) * 60);
            calendarStart.set(Calendar.MINUTE, 0);
            calendarStart.set(Calendar.SECOND, 0);
            calendarStart.add(Calendar.SECOND, omsiTrip.getStartUhrzeit());
            final Calendar calendarEnde = DateTimeUtils.copyDateTime(SessionState.getAdjustedCalendar());
            calendarEnde.add(Calendar.MINUTE, -calendarEnde.get(Calendar.HOUR_OF_DAY) * 60);
            calendarEnde.set(Calendar.MINUTE, 0);
            calendarEnde.set(Calendar.SECOND, 0);
            calendarEnde.add(Calendar.SECOND, omsiTrip.getEndUhrzeit());
            final Text text
                = new Text(DateTimeUtils.formatHourMinute(calendarStart) + " - " + DateTimeUtils.formatHourMinute(calendarEnde) + "; " + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getLinie() + "; " + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getUmlauf() + "\n" + omsiTrip.getStartHaltestelle() + " - " + omsiTrip.getEndHaltestelle());
            // The wrap width uses the tour column's width at the moment the row is built, minus 5.
            text.setWrappingWidth(spalteTour.getWidth() - 5);
            if (AppSettings.getDarkMode())
            {
                text.setStyle("-fx-fill: white;");
            }

            this.tour.setAlignment(Pos.CENTER);
            this.tour.getChildren().add(text);
            // The id holds the start in seconds, so the tour column sorts by time of day.
            this.tour.setId(String.valueOf(belegterTripDto.getOmsiTrip().getStartUhrzeit()));

            this.spieler.setTextAlignment(TextAlignment.CENTER);
            this.spieler.setText(belegterTripDto.getSpieler());
            if (AppSettings.getDarkMode())
            {
                this.spieler.setStyle("-fx-fill: white;");
            }

            // At most one suffix is appended, checked in this order: shift schedule, spontaneous,
            // a bonus of -1 as event, then a dispatcher of "-" as substitute.
            if (belegterTripDto.isSchichtplan())
            {
                this.spieler.setText(this.spieler.getText() + "\n(" + LocalizedStrings.shiftScheduleLabel() + ")");
            }
            else if (belegterTripDto.isSpontan())
            {
                this.spieler.setText(this.spieler.getText() + "\n(" + LocalizedStrings.spontaneously() + ")");
            }
            else if (belegterTripDto.getBonus() == -1)
            {
                this.spieler.setText(this.spieler.getText() + "\n(" + LocalizedStrings.getEventLabel() + ")");
            }
            else if (belegterTripDto.getDisponent().equals("-"))
            {
                this.spieler.setText(this.spieler.getText() + "\n(" + LocalizedStrings.getSubstituteLabel() + ")");
            }

            this.status.setFont(Font.font("System", FontWeight.THIN, 7));
            this.status.setContentDisplay(ContentDisplay.TOP);
            this.status.setGraphicTextGap(0D);

            // Status priority: completed first. Next comes failed, when the trip is penalised or
            // when its date is before now, differs from today's formatted date and the trip never
            // started. Then started, otherwise scheduled. An unstarted trip dated yesterday shows
            // failed; one dated today stays scheduled.
            if (belegterTripDto.isAbgeschlossen())
            {
                FormManager.getInstance().loadLabeledImageSized(this.status, "gueltig", 24, 24, 256, 256);
                this.status.setText(LocalizedStrings.getCompleted());
            }
            else if (belegterTripDto.isBestraft() || (belegterTripDto.getDatum().toGregorianCalendar().getTimeInMillis() < SessionState.getAdjustedCalendar().getTimeInMillis() && !DateTimeUtils.formatGermanDate(SessionState.getAdjustedCalendar().getTime()).equals(belegterTripDto.getDatumString()) && !belegterTripDto.isGestartet()))
            {
                FormManager.getInstance().loadLabeledImageSized(this.status, "ungueltig", 24, 24, 96, 96);
                this.status.setText(LocalizedStrings.getFailedLabel());
            }
            else if (belegterTripDto.isGestartet())
            {
                FormManager.getInstance().loadLabeledImageSized(this.status, "ray-start-arrow", 24, 24, 48, 48);
                this.status.setText(LocalizedStrings.getStartedLabel());
            }
            else
            {
                FormManager.getInstance().loadLabeledImageSized(this.status, "scheduled", 24, 24, 48, 48);
                this.status.setText(LocalizedStrings.getScheduledLabel());
            }

            this.zeit.setText(DateTimeUtils.formatDateTime(belegterTripDto.getZeit().toGregorianCalendar()));
            // The id holds epoch milliseconds, so the time column sorts chronologically while the
            // text shows the formatted date.
            this.zeit.setId(String.valueOf(belegterTripDto.getZeit().toGregorianCalendar().getTime().getTime()));
        }

        /**
         * The getter names must match the property strings set in initialize.
         */
        public String getKarte()
        {
            return this.karte;
        }

        public void setKarte(final String karte)
        {
            this.karte = karte;
        }

        public VBox getTour()
        {
            return this.tour;
        }

        public void setTour(final VBox tour)
        {
            this.tour = tour;
        }

        public Text getSpieler()
        {
            return this.spieler;
        }

        public void setSpieler(final Text spieler)
        {
            this.spieler = spieler;
        }

        public Label getStatus()
        {
            return this.status;
        }

        public void setStatus(final Label status)
        {
            this.status = status;
        }

        public BelegterTripDto getBelegterTripDto()
        {
            return this.belegterTripDto;
        }

        public void setBelegterTripDto(final BelegterTripDto belegterTripDto)
        {
            this.belegterTripDto = belegterTripDto;
        }

        public Label getZeit()
        {
            return this.zeit;
        }

        public void setZeit(final Label zeit)
        {
            this.zeit = zeit;
        }
    }

}
