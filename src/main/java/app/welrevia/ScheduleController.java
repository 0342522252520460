/*
 * Runs a JavaFX form for planning one calendar week of drive times. The table has one row, and
 * each day has a column whose header text is that day's date string. That date is the key used to
 * match the server's ZeiteinteilungDto entries. initialize calls loadWeek, which writes the seven
 * headers and then starts loadZeiteinteilungen on a new thread. That method fetches the week's
 * entries into the shared zeiteinteilungen list and, back on the FX thread, fills the cells and
 * selects a day. Selecting, adding or removing a range or saving the duration changes
 * selectedZeiteinteilung and sends it from a background thread. The busy flag stops focus changes
 * from calling selectDay while that work runs.
 */
package app.welrevia;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.Slider;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TablePosition;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.util.Pair;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.InputValidator;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.ZeiteinteilungDto;

public class ScheduleController implements Initializable {

    /**
     * Row bean for the table, with one text property per weekday. The names match those passed to
     * setColumnProperty, and the empty defaults leave days without entries blank. loadWeek puts
     * exactly one instance in the table, and updateDayCell always edits index 0.
     */
    public class WeekRow implements Tabellenklasse {

        private String montag = "";
        private String dienstag = "";
        private String mittwoch = "";
        private String donnerstag = "";
        private String freitag = "";
        private String samstag = "";
        private String sonntag = "";

        public String getMontag() {
            return montag;
        }

        public void setMontag(String montag) {
            this.montag = montag;
        }

        public String getDienstag() {
            return dienstag;
        }

        public void setDienstag(String dienstag) {
            this.dienstag = dienstag;
        }

        public String getMittwoch() {
            return mittwoch;
        }

        public void setMittwoch(String mittwoch) {
            this.mittwoch = mittwoch;
        }

        public String getDonnerstag() {
            return donnerstag;
        }

        public void setDonnerstag(String donnerstag) {
            this.donnerstag = donnerstag;
        }

        public String getFreitag() {
            return freitag;
        }

        public void setFreitag(String freitag) {
            this.freitag = freitag;
        }

        public String getSamstag() {
            return samstag;
        }

        public void setSamstag(String samstag) {
            this.samstag = samstag;
        }

        public String getSonntag() {
            return sonntag;
        }

        public void setSonntag(String sonntag) {
            this.sonntag = sonntag;
        }

    }

    
    @FXML
    private AnchorPane form;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private TableView<WeekRow> tabelle;
    @FXML
    private TableColumn spalteMontag, spalteMontagDatum, spalteDienstag, spalteDienstagDatum, spalteMittwoch, spalteMittwochDatum, spalteDonnerstag, spalteDonnerstagDatum, spalteFreitag, spalteFreitagDatum, spalteSamstag, spalteSamstagDatum, spalteSonntag, spalteSonntagDatum;
    @FXML
    private Label labelErklaerung, labelZeitraum, labelDauerErklaerung, labelDauer, labelAnmerkungen, labelVon, labelBis;
    @FXML
    private HBox hbox; // Von -- bis, Zeitraum hinzufuegen
    @FXML
    private ListView<HBox> liste;
    @FXML
    private Button buttonZeitraumHinzufuegen, buttonSpeichern;
    @FXML
    private Slider slider;
    @FXML
    private TextField textfeldVon, textfeldBis;
    @FXML
    private HBox hboxDauer; // labelDauerErklaerung, slider
    @FXML
    private TextArea textarea;
    @FXML
    private ImageView vorPfeil; // analog zum Zurueckpfeil (zurueckPfeil)
    
    /**
     * A value of -1 makes loadWeek derive the week and year from the session calendar. After that,
     * zurueck and vor step this value and currentYear themselves.
     */
    private int currentWeek = -1;
    private int currentYear;
    /**
     * Replaced as a whole by each fetch. It is null until the first fetch has returned, and
     * selectDay does nothing while it is null. selectDay and the remove handler add locally
     * created DTOs to it, so later lookups by date find them.
     */
    private List<ZeiteinteilungDto> zeiteinteilungen; // Download der Zeiteinteilungen in einem Thread, nachdem die Felder der Tabelle die Datumswerte erhalten
    private ZeiteinteilungDto selectedZeiteinteilung; // Zeiteinteilung, die durch Auswahl des jeweiligen Tages selektiert wird
    /**
     * Starts true, so focus events fired while the first week is loading do not reach selectDay.
     * The FX-thread part of loadZeiteinteilungen clears it when it finishes.
     */
    private final AtomicBoolean busy = new AtomicBoolean(true);
    private String validationMessage = ""; // bei invalider Eingabe
    /**
     * Set from the focused column's header on every focus change, even while busy. The remove
     * handler falls back to it when no DTO is selected.
     */
    private String selectedDate = ""; // Datum der zuletzt ausgewaehlten Spalte der Tabelle
   
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // The Escape handler is attached to the form itself, so it acts on the whole form rather
        // than on a single control.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes(form);
             
        BbsMain.showForm(form, LocalizedStrings.timeManagement(), "multiplayer.mitarbeiter/MitarbeiterComputer");
        FormManager.getInstance().disableColumnReordering(tabelle);
        
        // Eigenschaften der Datumsspalten zuweisen, je Tag ein eigenes Feld
        FormManager.getInstance().setColumnProperty(spalteMontagDatum, "montag");
        FormManager.getInstance().setColumnProperty(spalteDienstagDatum, "dienstag");
        FormManager.getInstance().setColumnProperty(spalteMittwochDatum, "mittwoch");
        FormManager.getInstance().setColumnProperty(spalteDonnerstagDatum, "donnerstag");
        FormManager.getInstance().setColumnProperty(spalteFreitagDatum, "freitag");
        FormManager.getInstance().setColumnProperty(spalteSamstagDatum, "samstag");
        FormManager.getInstance().setColumnProperty(spalteSonntagDatum, "sonntag");
        
        // The listener only changes the label and never the slider value. The value is rounded
        // again in dauerSpeichern before it is stored.
        slider.valueProperty().addListener((ChangeListener<Number>) (ov, old_val, new_val) -> {
            
            // Schritte von 5 sind zugelassen, deshalb wird im Label hier gerundet
            double dauerd = new_val.doubleValue() / 5;
            // Rounds to the nearest multiple of 5, so 47 becomes 9.4 and then 45, and 48 becomes
            // 9.6, then 10, then 50.
            short dauer = (short) (Math.round(dauerd) * 5);
            labelDauer.setText(dauer + " " + LocalizedStrings.getMinutesLabel());
        });
        
        // Reset here so that loadWeek computes the current week instead of reusing an earlier one.
        currentWeek = -1;
        
        setLabelTexts();
        setupTableSelection();
        
        // Woche herunterladen und die jeweiligen Tage darstellen
        loadWeek();
    }
    
    private void setLabelTexts() {
        // The argument passed to the dispatch notice depends only on whether the session has
        // premium.
        labelErklaerung.setText(LocalizedStrings.realTimeShiftHint() + " " + LocalizedStrings.getDispatchNotice(SessionState.hasPremium() ? 4 : 12));
        spalteMontag.setText(LocalizedStrings.getMondayLabel());
        spalteDienstag.setText(LocalizedStrings.getTuesdayLabel());
        spalteMittwoch.setText(LocalizedStrings.getWednesdayLabel());
        spalteDonnerstag.setText(LocalizedStrings.getThursdayLabel());
        spalteFreitag.setText(LocalizedStrings.getFridayLabel());
        spalteSamstag.setText(LocalizedStrings.getSaturdayLabel());
        spalteSonntag.setText(LocalizedStrings.getSundayLabel());
        tabelle.setPlaceholder(new Label(""));
        
        // Both input rows stay hidden until selectDay shows them. The duration row is shown only
        // when at least one range is listed.
        hbox.setVisible(false);
        hboxDauer.setVisible(false);
        
        labelDauer.setText("15 " + LocalizedStrings.getMinutesLabel());
        labelAnmerkungen.setText(LocalizedStrings.getSchedulerNote());
        buttonSpeichern.setText(LocalizedStrings.getSaveLabel());
        labelZeitraum.setText(LocalizedStrings.getDriveTimeQuestion());
        buttonZeitraumHinzufuegen.setText(LocalizedStrings.getAddTimePeriodLabel());
        labelDauerErklaerung.setText(LocalizedStrings.getMaxDriveDurationQuestion());
        labelVon.setText(LocalizedStrings.getFromLabel().toLowerCase());
        labelBis.setText(LocalizedStrings.toLabel().toLowerCase());
    }
    
    private void setupTableSelection() {
        tabelle.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
        tabelle.getSelectionModel().setCellSelectionEnabled(true);

        // Tag-Auswahl
        tabelle.getFocusModel().focusedCellProperty().addListener((ChangeListener<TablePosition>) (obs, oldVal, newVal) -> {
            TablePosition newPos = newVal;

            // A focus change that has no column, such as a focus on the whole row, is ignored.
            // Otherwise the header text is the date, because only the date columns show dates in
            // their headers.
            if (newPos.getTableColumn() != null) {
                String datum = newPos.getTableColumn().getText();

                selectedDate = datum;

                // Focus changes caused by the code's own selecting during load or save would
                // otherwise rebuild the list at the wrong moment.
                if (!busy.get()) { // nur wenn gerade nicht geladen oder gespeichert wird
                    selectDay(datum);
                }
            }
        });
    }
    
    private void loadWeek() {
        // The form stays disabled until the finally block in loadZeiteinteilungen re-enables it.
        form.setDisable(true);
        tabelle.getItems().clear();
        // A new empty row clears every cell of the previous week before the fetch refills them.
        tabelle.getItems().add(new WeekRow());
        
        try {
            if (currentWeek < 0) {
                Calendar calendar = SessionState.getAdjustedCalendar();
                currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
                currentYear = calendar.get(Calendar.YEAR);

                // When the reported week number is larger than the number of weeks in the calendar
                // year, for example week 53 in a year of 52 weeks, the days are counted in the
                // previous year.
                if (currentWeek > DateTimeUtils.weeksInYear(currentYear)) { // Jahreswechsel
                    currentYear--;
                }

                // Late December days can belong to week 1 of the next year
                if (currentWeek == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
                    // For example, a late December day that the calendar puts in week 1 is shown
                    // as week 1 of the following year.
                    currentYear++;
                }
            }

            // YEAR and WEEK_OF_YEAR are set first. Each later DAY_OF_WEEK change then resolves to
            // a day inside that week.
            Calendar calendarKw = DateTimeUtils.getParisCalendar();
            calendarKw.set(Calendar.YEAR, currentYear);
            calendarKw.set(Calendar.WEEK_OF_YEAR, currentWeek);
            
            // Vor-Pfeil ausblenden, wenn die Woche zu weit in der Zukunft liegt
            if (calendarKw.getTimeInMillis() - 7777777777L > SessionState.getAdjustedCalendar().getTimeInMillis()) {
                // The arrow is hidden once the week's time, less the fixed offset above, is still
                // after the adjusted now.
                vorPfeil.setVisible(false);
            } else {
                vorPfeil.setVisible(true);
            }
            
            // Datumswerte setzen
            calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            // The formatted strings are both the visible headers and the keys matched with equals
            // against each DTO's getDatum. That format and the server's date format must therefore
            // stay identical.
            spalteMontagDatum.setText(DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis())));
            calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
            spalteDienstagDatum.setText(DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis())));
            calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
            spalteMittwochDatum.setText(DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis())));
            calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
            spalteDonnerstagDatum.setText(DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis())));
            calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
            spalteFreitagDatum.setText(DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis())));
            calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
            spalteSamstagDatum.setText(DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis())));
            calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            spalteSonntagDatum.setText(DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis())));
            
            // Started only after all seven headers are set, because the loader reads the dates
            // from those headers.
            new Thread(this::loadZeiteinteilungen).start();
        } catch (Exception e) {
            DialogHelper.showConnectionError();
        }

        // Selecting and focusing row 0 fires the focus listener. While busy is true, that event
        // only records selectedDate.
        tabelle.requestFocus();
        tabelle.getSelectionModel().select(0);
        tabelle.getFocusModel().focus(0);
    }
    
    // Auswahl des Tages, vorhandene Zeiteinteilung als selectedZeiteinteilung setzen oder neue erstellen
    private void selectDay(String datum) {
        // Before the first fetch has returned, a day click leaves the current state untouched.
        if (zeiteinteilungen != null) {
            selectedZeiteinteilung = null;
            
            liste.getItems().clear();
            
            // Zeiteinteilung zum Tag suchen
            for (ZeiteinteilungDto dto : zeiteinteilungen) {
                // Every matching DTO is displayed, and the last match stays selected if the list
                // holds duplicates for one date.
                if (dto.getDatum().equals(datum)) {
                    selectedZeiteinteilung = dto;
                    
                    // Zeiten des Tages anzeigen
                    showTimeSlots(dto, false);
                }
            }
            
            // Bei Tag ohne Zeiteinteilung: neues DTO mit Datum, Benutzer und Dauer 60 Minuten
            if (selectedZeiteinteilung == null) {
                // A day without a stored entry gets a local DTO for the current user with a
                // 60-minute duration. Nothing is sent to the server until a range is added or the
                // form saves.
                selectedZeiteinteilung = new ZeiteinteilungDto();
                selectedZeiteinteilung.setDatum(datum);
                selectedZeiteinteilung.setMitarbeiter(SessionState.getAccount().getUsername());
                selectedZeiteinteilung.setDauer((short) 60);
                
                // Adding the DTO here means a second click on the same day finds it instead of
                // creating another one.
                zeiteinteilungen.add(selectedZeiteinteilung);
            }

            // Setting the slider fires its listener, so the minutes label follows the stored
            // duration.
            slider.setValue(selectedZeiteinteilung.getDauer());
            textarea.setText(selectedZeiteinteilung.getAnmerkungen());

            hbox.setVisible(true);
            // The list was filled by showTimeSlots above, so the duration row appears only for
            // days that have ranges.
            hboxDauer.setVisible(liste.getItems().size() > 0);
        }
    }
    
    // Zeitraeume des DTOs sortiert in der Liste anzeigen, je mit Entfernen-Button
    private void showTimeSlots(ZeiteinteilungDto dto, boolean dauerAktualisieren) {
        List<String> zeiten = new ArrayList<>();
        
        for (String s : dto.getZeiten()) {
            // Stored ranges look like "08:00-09:30" and are shown as "08:00 - 09:30". The remove
            // handler reverses that replacement to find the stored string.
            zeiten.add(s.replace("-", " - "));
        }
        
        // A text sort is in time order because validateTimeRange pads both ends to five
        // characters, HH:mm.
        Collections.sort(zeiten);
        liste.getItems().clear();
        
        for (String s : zeiten) {
            HBox hboxTemp = new HBox();
            Label label = new Label(s);
            HBox hbox2 = new HBox();
            Button button = new Button();
            
            button.setStyle("-fx-padding: 0 0 0 0; -fx-background-color: transparent");
            FormManager.getInstance().loadLabeledImageSized(button, "ungueltig", 24, 24, 96, 96); // Bildgroesse
            
            hbox2.getChildren().add(button);
            hbox2.setAlignment(Pos.CENTER_RIGHT);
            hbox2.setPrefWidth(33d);
            
            hboxTemp.getChildren().add(label);
            hboxTemp.getChildren().add(hbox2);
            hboxTemp.setAlignment(Pos.CENTER_LEFT);
            
            liste.getItems().add(hboxTemp);

            // Zeitraum entfernen
            button.setOnAction(event -> {
                busy.set(true);
                
                // falls keine Zeiteinteilung ausgewaehlt ist, die des zuletzt gewaehlten Tages verwenden
                if (selectedZeiteinteilung == null && selectedDate.length() > 2) {
                    // If no DTO is selected, the last clicked date is used, and a 60-minute DTO is
                    // created for it just as selectDay would.
                    for (ZeiteinteilungDto dto1 : zeiteinteilungen) {
                        if (dto1.getDatum().equals(selectedDate)) {
                            selectedZeiteinteilung = dto1;
                        }
                    }
                    if (selectedZeiteinteilung == null) {
                        selectedZeiteinteilung = new ZeiteinteilungDto();
                        selectedZeiteinteilung.setDatum(selectedDate);
                        selectedZeiteinteilung.setMitarbeiter(SessionState.getAccount().getUsername());
                        selectedZeiteinteilung.setDauer((short) 60);
                        zeiteinteilungen.add(selectedZeiteinteilung);
                    }
                }
                
                // List.remove(Object) drops only the first equal string, so a duplicated range
                // would need two clicks.
                selectedZeiteinteilung.getZeiten().remove(label.getText().replace(" - ", "-")); // loescht nur einen Zeitraum
                showTimeSlots(selectedZeiteinteilung, true);
                
                // An emptied day is deleted on the server instead of being saved with no ranges.
                // The DTO itself stays in zeiteinteilungen.
                if (selectedZeiteinteilung.getZeiten().isEmpty()) {
                    ZeiteinteilungDto geloescht = selectedZeiteinteilung;
                    new Thread(() -> BbsMain.getActiveBbs().zeiteinteilungLoeschen(
                            geloescht, SessionState.getCompanyId(), SessionState.getDeviceId())).start();
                } else {
                    saveZeiteinteilung();
                }
                
                // Updates the cell and then reselects the day, which rebuilds the list from the
                // DTO.
                updateDayCell(selectedZeiteinteilung, true);
                busy.set(false);
            });
        }
        
        // Button disablen, wenn 5 oder mehr Zeitraeume vorhanden sind
        buttonZeitraumHinzufuegen.setDisable(liste.getItems().size() >= 5);
        
        // Maximum des Dauer-Reglers ist die Summe aller Zeitraeume
        int maxDauer = 0;
        
        // The slider maximum is always computed from selectedZeiteinteilung, not from the dto
        // parameter. Callers rely on the two being the same object.
        for (String zeitraum : selectedZeiteinteilung.getZeiten()) {
            String[] s = zeitraum.split("-");
            Pair<Short, Short> zeitraumVonBis = parseTimeRange(s[0], s[1]);
            
            // For example, 08:00-09:30 gives 570 - 480 = 90 and 14:00-14:45 gives 45, so the
            // maximum is 135.
            maxDauer += (zeitraumVonBis.getValue() - zeitraumVonBis.getKey()); // Short - Short = Integer
        }
        
        // A single 15-minute range would give a maximum of 15, which is raised to 20 here.
        if (maxDauer < 20) { // Maximum mindestens 20 Minuten
            maxDauer = 20;
        }
        
        slider.setMax(maxDauer);
        
        if (dauerAktualisieren) {
            // Lowering the maximum can move the slider value away from the stored duration.
            // dauerSpeichern(null) then stores the rounded value locally, because a null event
            // skips the server save.
            if ((short) slider.getValue() != selectedZeiteinteilung.getDauer()) {
                dauerSpeichern(null);
            }
        }       
        
        hboxDauer.setVisible(liste.getItems().size() > 0);
    }
    
    // Zeitraeume sortiert, Dauer
    private String buildCellText(ZeiteinteilungDto dto) {
        // For the ranges 14:00-14:45 and 08:00-09:30 with a duration of 60, the cell text is the
        // two sorted lines, a blank line, and then 60 followed by the minutes label. A day with no
        // ranges gets "".
        String text = "";
        List<String> temp = new ArrayList<>();
        
        for (String s : dto.getZeiten()) {
            temp.add(s.replace("-", " - "));
        }
        
        Collections.sort(temp);
        
        for (String s : temp) {
            text += s + "\n";
        }
        
        if (temp.size() > 0) {
            text += "\n" + dto.getDauer() + " " + LocalizedStrings.getMinutesLabel();
        }
        
        return text;
    }

    private void updateDayCell(ZeiteinteilungDto dto, boolean tagMarkieren) {
        TableColumn selectedColumn = null;
        
        // DTOs for dates outside the shown week leave the table unchanged and cannot be marked.
        if (isDateInWeek(dto)) { // nur wenn Datum in aktueller Woche vorhanden ist
            String text = buildCellText(dto);
            // The switch matches German weekday names, so DateTimeUtils.getWeekdayName must return
            // exactly these spellings. Any other value leaves selectedColumn null.
            String wochentag = DateTimeUtils.getWeekdayName(dto.getDatum());
            
            WeekRow zeiteinteilungTabelle = tabelle.getItems().get(0);
            
            switch (wochentag) {
                case "Montag":
                    zeiteinteilungTabelle.setMontag(text);
                    selectedColumn = spalteMontagDatum;
                    break;
                case "Dienstag":
                    zeiteinteilungTabelle.setDienstag(text);
                    selectedColumn = spalteDienstagDatum;
                    break;
                case "Mittwoch":
                    zeiteinteilungTabelle.setMittwoch(text);
                    selectedColumn = spalteMittwochDatum;
                    break;
                case "Donnerstag":
                    zeiteinteilungTabelle.setDonnerstag(text);
                    selectedColumn = spalteDonnerstagDatum;
                    break;
                case "Freitag":
                    zeiteinteilungTabelle.setFreitag(text);
                    selectedColumn = spalteFreitagDatum;
                    break;
                case "Samstag":
                    zeiteinteilungTabelle.setSamstag(text);
                    selectedColumn = spalteSamstagDatum;
                    break;
                case "Sonntag":
                    zeiteinteilungTabelle.setSonntag(text);
                    selectedColumn = spalteSonntagDatum;
                    break;
            }
            
            // Setting the same object again fires a replace change, which makes the table redraw
            // the edited cell.
            tabelle.getItems().set(0, zeiteinteilungTabelle);
        }
        
        try {
            // Zelle des Tages markieren und den Tag anzeigen
            if (tagMarkieren && selectedColumn != null) {
                TableColumn selectedColumnFinal = selectedColumn;
                
                // The cell is selected in one FX pass, and the day is shown in the next. The focus
                // events from the selection then arrive before selectDay and showTimeSlots rebuild
                // the list. Any exception in this block is silently dropped.
                Platform.runLater(() -> {
                    tabelle.getSelectionModel().selectRange(0, selectedColumnFinal, 0, selectedColumnFinal);
                    
                    // erst nach der Auswahl der Zelle den Tag anzeigen
                    Platform.runLater(() -> {
                        selectDay(selectedColumnFinal.getText());
                        showTimeSlots(dto, true);
                    });
                });
            }
        } catch (Exception e) {
        }
    }
    
    private boolean isDateInWeek(ZeiteinteilungDto dto) {
        // Returns true only when the DTO's date equals one of the seven header strings exactly.
        return spalteMontagDatum.getText().equals(dto.getDatum())
                || spalteDienstagDatum.getText().equals(dto.getDatum())
                || spalteMittwochDatum.getText().equals(dto.getDatum())
                || spalteDonnerstagDatum.getText().equals(dto.getDatum())
                || spalteFreitagDatum.getText().equals(dto.getDatum())
                || spalteSamstagDatum.getText().equals(dto.getDatum())
                || spalteSonntagDatum.getText().equals(dto.getDatum());
    }
    
    @FXML
    private void zurueck(MouseEvent event) {
        // Going back from week 1 moves to the last week of the previous year, as counted by
        // DateTimeUtils.weeksInYear.
        --currentWeek;

        if (currentWeek < 1) {
            currentYear--;
            currentWeek = DateTimeUtils.weeksInYear(currentYear);
        }
        // The flag only covers the synchronous part of loadWeek. The fetch thread it starts
        // finishes later.
        busy.set(true);
        loadWeek();
        busy.set(false);
    }
    
    @FXML
    private void vor(MouseEvent event) {
        ++currentWeek;

        // For example, stepping past the last week of a year sets week 1 and increments
        // currentYear.
        if (currentWeek > DateTimeUtils.weeksInYear(currentYear)) { // Woche 1 im neuen Jahr
            currentWeek = 1;
            currentYear++;
        }
        busy.set(true);
        loadWeek();
        busy.set(false);
    }
    
    @FXML
    private void zeitraumHinzufuegen(ActionEvent event) {
        // Cleared first, because validateTimeRange sets a message only for some of its failures.
        validationMessage = "";
        
        if (validateTimeRange()) {
            busy.set(true);
            // Relies on selectedZeiteinteilung being set. The hbox with this button is made
            // visible only by selectDay, which always sets it. The fields hold the zero-padded
            // values written back by validation.
            selectedZeiteinteilung.getZeiten().add(textfeldVon.getText() + "-" + textfeldBis.getText());
            
            showTimeSlots(selectedZeiteinteilung, true);
            saveZeiteinteilung();
            updateDayCell(selectedZeiteinteilung, true);
            busy.set(false);
        } else {
            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.invalidInputText(), validationMessage);
        }
    }
        
    @FXML
    private void dauerSpeichern(ActionEvent event) {
        // Called by the form with an event, and by showTimeSlots with null to store the slider
        // value without sending it.
        busy.set(true);
        
        double dauer = slider.getValue() / 5;
        // Same rounding as the label: a slider value of 47 is stored as 45.
        dauer = Math.round(dauer) * 5;
        selectedZeiteinteilung.setDauer((short) dauer);
        
        if (textarea.getText() != null) {
            // The duration is already stored on the DTO before this check, so a rejected note
            // still leaves the new duration in memory.
            if (textarea.getText().length() > 1000) {
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.invalidInputText(), LocalizedStrings.maxCharacters(1000));
                busy.set(false);
                return;
            }
            
            selectedZeiteinteilung.setAnmerkungen(textarea.getText());
        } else {
            selectedZeiteinteilung.setAnmerkungen("");
        }
        
        // With a null event, only the DTO and the cell change, and nothing is sent to the server.
        if (event != null) {
            saveZeiteinteilung();
        }

        updateDayCell(selectedZeiteinteilung, true);
        busy.set(false);
    }

    private void saveZeiteinteilung() {
        // taken now: selectDay, run next on the FX thread, sets the field to null for a moment
        ZeiteinteilungDto zeiteinteilung = selectedZeiteinteilung;
        // The server call runs off the FX thread. A failure only shows the connection error, and
        // the local DTO keeps the change.
        new Thread(() -> {
            try {
                BbsMain.getActiveBbs().zeiteinteilungHinzufuegen(zeiteinteilung, SessionState.getCompanyId(), SessionState.getDeviceId());
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            }
        }).start();
    }
    
    private boolean validateTimeRange() {        
        // Empty fields mean the whole day: an empty start is 00:00 and an empty end is 23:59.
        if (textfeldVon.getText().isEmpty()) {
            textfeldVon.setText("00:00");
        }
        
        if (textfeldBis.getText().isEmpty()) {
            textfeldBis.setText("23:59");
        }
        
        // fehlenden Doppelpunkt ergaenzen
        try {
            // A value without a colon gets one after its first two characters, so "0830" becomes
            // "08:30". Input shorter than two characters makes substring throw, and validation
            // fails.
            if (!textfeldVon.getText().contains(":")) {
                textfeldVon.setText(textfeldVon.getText().substring(0, 2) + ":" + textfeldVon.getText().substring(2));
            }
            
            if (!textfeldBis.getText().contains(":")) {
                textfeldBis.setText(textfeldBis.getText().substring(0, 2) + ":" + textfeldBis.getText().substring(2));
            }
        } catch (Exception e) {
            return false;
        }
        
        // A four-character value such as "8:30" is padded to "08:30", which keeps the sort in
        // showTimeSlots in time order.
        if (textfeldVon.getText().length() == 4) {
            textfeldVon.setText("0" + textfeldVon.getText());
        }
        
        if (textfeldBis.getText().length() == 4) {
            textfeldBis.setText("0" + textfeldBis.getText());
        }
        
        // An end of 00:00 is read as the end of the day, 23:59.
        if (textfeldBis.getText().equals("00:00")) {
            textfeldBis.setText("23:59");
        }
        
        // If either time fails InputValidator, the method returns false with validationMessage
        // still empty.
        if (InputValidator.isValidTime(textfeldVon.getText()) && InputValidator.isValidTime(textfeldBis.getText())) {
            Pair<Short, Short> vonBis = parseTimeRange(textfeldVon.getText(), textfeldBis.getText());
            
            short von = vonBis.getKey(), bis = vonBis.getValue();
            
            // The range must span at least 15 minutes: 08:00-08:14 is rejected because 480 + 15 =
            // 495 is greater than 494, while 08:00-08:15 passes.
            if (von + 15 <= bis) { // minimal 15 Minuten
                // Ends are inclusive, so touching ranges count as overlapping. With 08:00-09:00
                // stored, 09:00-10:00 is rejected because its start of 540 equals the stored end.
                for (String zeitraum : selectedZeiteinteilung.getZeiten()) {
                    String[] s = zeitraum.split("-");
                    Pair<Short, Short> zeitraumVonBis = parseTimeRange(s[0], s[1]);
                    
                    // von oder bis im bestehenden Zeitraum, umgekehrt; oder gleich
                    if ((von >= zeitraumVonBis.getKey() && von <= zeitraumVonBis.getValue())
                            || (bis >= zeitraumVonBis.getKey() && bis <= zeitraumVonBis.getValue())
                            || (zeitraumVonBis.getKey() >= von && zeitraumVonBis.getKey() <= bis)
                            || (zeitraumVonBis.getValue() >= von && zeitraumVonBis.getValue() <= bis)) {
                        validationMessage = LocalizedStrings.overlapWith() + zeitraum;
                        return false;
                    }
                }
                
                return true;
            } else {
                validationMessage = LocalizedStrings.getMinimumPeriodMessage();

                // An end before the start replaces the minimum-period message with the time-span
                // message.
                if (bis < von) {
                    validationMessage = LocalizedStrings.timeSpanTooLong();
                }
            }
        }

        return false;
    }
    
    // von- und bis-String ("HH:mm") in Minuten umwandeln, Rueckgabe eines Pairs fuer Start und Ende
    private Pair<Short, Short> parseTimeRange(String von, String bis) {
        String[] s = von.split(":");
        // Hours and minutes are parsed as bytes, so "23:59" gives 23 * 60 + 59 = 1439. Parts above
        // 127 or parts that are not numbers throw NumberFormatException.
        short vonTemp = (short) (Byte.parseByte(s[0]) * 60 + Byte.parseByte(s[1]));
        
        s = bis.split(":");
        short bisTemp = (short) (Byte.parseByte(s[0]) * 60 + Byte.parseByte(s[1]));
        
        // The raw Pair holds the start minutes as its key and the end minutes as its value.
        return new Pair(vonTemp, bisTemp);
    }
    
    private void loadZeiteinteilungen() {
        try {
            // The dates come from the headers that loadWeek set before starting this thread, in
            // order from Monday to Sunday.
            List<String> dates = new ArrayList<>();
            
            dates.add(spalteMontagDatum.getText());
            dates.add(spalteDienstagDatum.getText());
            dates.add(spalteMittwochDatum.getText());
            dates.add(spalteDonnerstagDatum.getText());
            dates.add(spalteFreitagDatum.getText());
            dates.add(spalteSamstagDatum.getText());
            dates.add(spalteSonntagDatum.getText());
            // The shared list is replaced before any FX-thread code reads it. selectDay returns
            // early while it is still null.
            zeiteinteilungen = BbsMain.getActiveBbs().getZeiteinteilungen2(dates, SessionState.getCompanyId(), SessionState.getDeviceId());
            
            // All table and selection work is posted to the FX thread. The finally block below can
            // therefore run before this task does.
            Platform.runLater(() -> {
                try {
                    List<ZeiteinteilungDto> temp = new ArrayList<>();
                    
                    // Kopie der Liste
                    for (ZeiteinteilungDto dto : zeiteinteilungen) {
                        temp.add(dto);
                    }
                    
                    // Bei jeder Zeiteinteilung das Feld aktualisieren
                    for (ZeiteinteilungDto dto : temp) {
                        updateDayCell(dto, false);
                    }
                    
                    // The current week is detected by comparing both the week number and the
                    // week-based year with the adjusted calendar.
                    Calendar calendar = SessionState.getAdjustedCalendar();
                    
                    // aktuelle Woche: heutigen Tag auswaehlen
                    if (currentWeek == calendar.get(Calendar.WEEK_OF_YEAR) && currentYear == calendar.getWeekYear()) {
                        String datum = DateTimeUtils.formatGermanDate(new Date(calendar.getTimeInMillis()));
                        selectDay(datum);
                        
                        // selectDay may already have added a new DTO for today. Only stored or
                        // added entries whose date equals today's string are shown here.
                        for (ZeiteinteilungDto dto : zeiteinteilungen) {
                            if (dto.getDatum().equals(datum)) {
                                selectedZeiteinteilung = dto;
                                
                                showTimeSlots(dto, false);
                                updateDayCell(dto, false);
                            }
                        }
                    } else {
                        // sonst Montag auswaehlen
                        selectDay(spalteMontagDatum.getText());
                        
                        // selectDay has set selectedZeiteinteilung to Monday's entry, creating one
                        // if none was stored.
                        showTimeSlots(selectedZeiteinteilung, false);
                        updateDayCell(selectedZeiteinteilung, false);
                    }
                } catch (Exception e1) {
                    Logger.getLogger(ScheduleController.class.getName()).log(Level.SEVERE, null, e1);
                }
                
                // Runs after the body whether or not it threw, so focus-driven day selection works
                // again after every load.
                busy.set(false);
            });
        } catch (Exception e) {
            DialogHelper.showConnectionError();
        } finally {
            // Runs on the loader thread after the fetch succeeds or fails, undoing the
            // setDisable(true) from loadWeek.
            BbsMain.enableForm(form);
        }
    }
}
