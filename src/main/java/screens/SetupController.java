/*
 * Runs the JavaFX setup screen shown before a drive starts. initialize fills the choice boxes for
 * departure lead time, collisions, start point, hof file, repaint, licence plate, weather and
 * ticket inspector from SessionState, AppSettings and ContentLoader, and game mode decides which
 * controls show or lock. The lists startpunkte, repaints, weathers_Liste and hofDateien line up
 * with choice-box indexes, so weiter turns selected indexes back into objects. Server calls run on
 * plain threads and hand UI work back through Platform.runLater. The static fields hofDateiFixed
 * and letztesFormular must be set before this form loads, since initialize and zurueck read them.
 */
package screens;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.InvalidationListener;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.FileChooser;

import app.text.FileLog;
import app.text.LocalizedStrings;
import os.system.StationMatcher;
import beldeno.DateTimeUtils;
import beldeno.DayTime;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.AsyncLoader;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionKeepAlive;
import system.SessionState;
import app.timetable.ContentLoader;
import app.timetable.NamedPath;
import app.timetable.Profile;
import app.timetable.Settings;
import app.timetable.StopPoint;
import app.timetable.Repaint;

import rallevel.FahrkartenkontrolleurDto;

public class SetupController implements Initializable {

    /**
     * Kept in the same order as choiceboxStartpunkt's items, so in weiter the selected index maps
     * straight to a StopPoint here.
     */
    private final List<StopPoint> startpunkte = new ArrayList<>();
    /**
     * Holds only the vehicle's real repaints; choiceboxRepaint has two leading entries (random,
     * standard), so repaints.get(i) is choice index i + 2.
     */
    private final List<Repaint> repaints = new ArrayList<>();
    /**
     * Filled only in the non-winter weather branch; choice index 0 is random and 1 is real
     * weather, so weather i sits at choice index i + 2.
     */
    private List<NamedPath> weathers_Liste;
    /**
     * Must stay aligned with choiceboxHofDatei's items, which is why duplicates are removed from
     * both together and why hofDateiWaehlen replaces both with one entry.
     */
    private List<Profile> hofDateien = new ArrayList<>();
    /**
     * Name of the form that zurueck opens; static so it can be set before this controller exists.
     */
    private static String letztesFormular = "";

    /**
     * When true, initialize shows only SessionState's hof file in a locked box, and weiter does
     * not overwrite it; zurueck resets it to false.
     */
    public static boolean hofDateiFixed = false;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelMinutenVorAbfahrt;
    @FXML
    private ChoiceBox<String> choiceboxMinutenVorAbfahrt;
    @FXML
    private Label labelDetails;
    @FXML
    private Label labelStartpunkt;
    @FXML
    private ChoiceBox<String> choiceboxStartpunkt;
    @FXML
    private Label labelHofDatei;
    @FXML
    private ChoiceBox<String> choiceboxHofDatei;
    @FXML
    private Label labelOptionaleEinstellungen;
    @FXML
    private Label labelRepaint;
    @FXML
    private ChoiceBox<String> choiceboxRepaint;
    @FXML
    private Label labelKennzeichen;
    @FXML
    private TextField textfieldKennzeichen;
    @FXML
    private Label labelWetter;
    @FXML
    private Label labelKollisonWarnung;
    @FXML
    private ChoiceBox<String> choiceboxWetter;
    @FXML
    private CheckBox checkboxFenstermodus;
    @FXML
    private Button buttonWeiter;
    @FXML
    private Button buttonHofDateiWaehlen;
    @FXML
    private VBox vbox;
    @FXML
    private VBox vboxOptional;
    @FXML
    private Slider slider;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Button buttonErweitert;
    @FXML
    private CheckBox checkboxBlitzer;
    @FXML
    private CheckBox checkboxBlitzlicht;
    @FXML
    private CheckBox checkboxEreignisse;
    @FXML
    private Label labelKollisionen;
    @FXML
    private Label labelKontrolleur;
    @FXML
    private ChoiceBox<String> choiceboxKollision;
    @FXML
    private HBox hboxKollision;
    @FXML
    private HBox hboxRepaint;
    @FXML
    private HBox hboxKennzeichen;
    @FXML
    private HBox hboxWetter;
    @FXML
    private HBox hboxKontrolleur;
    @FXML
    private ChoiceBox<KontrolleurEntry> choiceboxKontrolleur;

    /**
     * Inspector index saved before kontrolleureAktualisieren clears the list, then reselected
     * after the server list is added back.
     */
    private int kontrolleurIndex = 0;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Routes the escape key on this form to the shared menu-escape handler.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);

        BbsMain.styleNodes(form);

        // Builds a multi-line summary of map, line, circulation, trip and bus; the trip's " | "
        // separators become line breaks.
        labelDetails.setText(LocalizedStrings.getDetailsLabel() + LocalizedStrings.getLabelSeparator() + "\n\n"
                + LocalizedStrings.getMapLabel() + LocalizedStrings.getLabelSeparator() + SessionState.getCard().getFriendlyName() + "\n"
                + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + SessionState.getTrip().getLine().getName() + "\n"
                + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + SessionState.getTrip().getCirculation() + "\n\n"
                + SessionState.getTrip().describeDetailed().replace(" | ", "\n") + "\n\n"
                + LocalizedStrings.getBusLabel() + LocalizedStrings.getLabelSeparator() + SessionState.getVehicle().getName());
        labelMinutenVorAbfahrt.setText(LocalizedStrings.askStartTime());
        labelStartpunkt.setText(LocalizedStrings.chooseStartPoint() + LocalizedStrings.getLabelSeparator());
        labelHofDatei.setText(LocalizedStrings.chooseHofFile() + LocalizedStrings.getLabelSeparator());
        buttonErweitert.setText(LocalizedStrings.advancedChoiceLabel());
        labelOptionaleEinstellungen.setText(LocalizedStrings.optionalSettings() + LocalizedStrings.getLabelSeparator());
        labelRepaint.setText(LocalizedStrings.chooseRepaint() + LocalizedStrings.getLabelSeparator());
        labelKennzeichen.setText(LocalizedStrings.choosePlate() + LocalizedStrings.getLabelSeparator());
        labelWetter.setText(LocalizedStrings.chooseWeather() + LocalizedStrings.getLabelSeparator());
        checkboxFenstermodus.setText(LocalizedStrings.startWindowedModeLabel());
        buttonWeiter.setText(LocalizedStrings.nextButtonText());
        checkboxBlitzer.setText(LocalizedStrings.getInvisibleRadarsLabel());
        checkboxBlitzer.setSelected(AppSettings.getInvisibleRadars());
        checkboxBlitzlicht.setText(LocalizedStrings.getInvisibleFlashlightLabel());
        checkboxBlitzlicht.setSelected(AppSettings.getInvisibleFlash());
        checkboxEreignisse.setText(LocalizedStrings.getDisableRandomEventsLabel());
        checkboxEreignisse.setSelected(AppSettings.getDisableRandomEvents());
        // The random-events option shows only with premium and in game mode 1 or 2.
        checkboxEreignisse.setVisible(SessionState.hasPremium() && (SessionState.getGameMode() == 1 || SessionState.getGameMode() == 2));
        labelKollisionen.setText(LocalizedStrings.getDriveWithCollisionsPrompt());
        labelKollisonWarnung.setText(LocalizedStrings.invisibleWallsWarning());
        labelKontrolleur.setText(LocalizedStrings.chooseInspectorLabel() + LocalizedStrings.getLabelSeparator());

        vboxOptional.setVisible(false);

        // Without premium the inspector row is disabled, and outside multiplayer it is removed
        // from the layout; its choice box still keeps the "none" entry that weiter reads.
        hboxKontrolleur.setDisable(!SessionState.hasPremium());
        if (SessionState.getGameMode() != SessionState.MODE_MULTIPLAYER) {
            vbox.getChildren().remove(hboxKontrolleur);
        }

        // The optional settings box is visible only while the slider's value truncates to 1, e.g.
        // 1.0 shows it and 0.0 hides it.
        slider.valueProperty().addListener((ChangeListener) (ov, oldVal, newVal) -> {
            vboxOptional.setVisible(((Number) newVal).byteValue() == 1);
        });

        if (FileUtils.fileExists(Formatter.resolvePath("savePlugin.cfg"))) {
            FileUtils.deleteFile(Formatter.resolvePath("savePlugin.cfg"));
        }

        // Passing null reuses the button handler to fill the inspector list; outside multiplayer
        // it only adds the "none" entry.
        kontrolleureAktualisieren(null);

        fillMinutenVorAbfahrt();
        fillKollision();
        fillStartpunkte();

        // A fixed hof file skips the load-and-match step and shows just the session's file,
        // locked, as item 0.
        if (!hofDateiFixed) {
            fillHofDateien();
        } else {
            choiceboxHofDatei.getItems().clear();
            Profile h = SessionState.getHofFile();
            choiceboxHofDatei.getItems().add(h.getName() + " (" + h.getDescription() + ")");
            choiceboxHofDatei.setDisable(true);
            choiceboxHofDatei.getSelectionModel().select(0);
        }
        // Outside multiplayer and control centre a random plate is drawn; in those two modes lead
        // time is hidden, repaint and plate are locked, and the optional slider shows only for a
        // local company.
        if (SessionState.getGameMode() != SessionState.MODE_MULTIPLAYER && SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
            fillKennzeichen();
        } else {
            labelOptionaleEinstellungen.setVisible(SessionState.isLocalCompany());
            slider.setVisible(SessionState.isLocalCompany());
            labelMinutenVorAbfahrt.setVisible(false);
            choiceboxMinutenVorAbfahrt.setVisible(false);
            choiceboxRepaint.setDisable(true);
            textfieldKennzeichen.setDisable(true);
        }
        // fillWetter may itself show the optional box and hide the plate and repaint rows, so it
        // runs after the visibility set above.
        fillWetter();
        fillRepaint();

        // Runs after fillRepaint so its selection overrides the default of index 0; a career bus
        // repaint that is not a listed name falls back to index 1, the standard repaint.
        if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
            if (choiceboxRepaint.getItems().contains(SessionState.getCareerBus().getRepaint())) {
                choiceboxRepaint.getSelectionModel().select(SessionState.getCareerBus().getRepaint());
            } else {
                choiceboxRepaint.getSelectionModel().select(1);
            }
            choiceboxRepaint.setDisable(true);

            textfieldKennzeichen.setText(SessionState.getCareerBus().getKennzeichen());
            textfieldKennzeichen.setDisable(true);
        }

        // Same override for multiplayer and control centre using the session bus; the controls
        // were already locked earlier in initialize.
        if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            if (choiceboxRepaint.getItems().contains(SessionState.getMBus().getRepaint())) {
                choiceboxRepaint.getSelectionModel().select(SessionState.getMBus().getRepaint());
            } else {
                choiceboxRepaint.getSelectionModel().select(1);
            }

            textfieldKennzeichen.setText(SessionState.getMBus().getKennzeichen());
        }

        // Free play unlocks repaint and plate again after the mode branches above.
        if (SessionState.getGameMode() == SessionState.MODE_FREE_PLAY) {
            choiceboxRepaint.setDisable(false);
            textfieldKennzeichen.setDisable(false);
        }
    }

    /**
     * Offers eight fixed lead times; the saved value is selected by rebuilding the same "<n>
     * <label>" text, and weiter parses the number back by removing the label suffix.
     */
    private void fillMinutenVorAbfahrt() {
        choiceboxMinutenVorAbfahrt.getItems().clear();
        choiceboxMinutenVorAbfahrt.getItems().add("2 " + LocalizedStrings.minutesBeforeDepLabel());
        choiceboxMinutenVorAbfahrt.getItems().add("3 " + LocalizedStrings.minutesBeforeDepLabel());
        choiceboxMinutenVorAbfahrt.getItems().add("5 " + LocalizedStrings.minutesBeforeDepLabel());
        choiceboxMinutenVorAbfahrt.getItems().add("7 " + LocalizedStrings.minutesBeforeDepLabel());
        choiceboxMinutenVorAbfahrt.getItems().add("10 " + LocalizedStrings.minutesBeforeDepLabel());
        choiceboxMinutenVorAbfahrt.getItems().add("15 " + LocalizedStrings.minutesBeforeDepLabel());
        choiceboxMinutenVorAbfahrt.getItems().add("20 " + LocalizedStrings.minutesBeforeDepLabel());
        choiceboxMinutenVorAbfahrt.getItems().add("30 " + LocalizedStrings.minutesBeforeDepLabel());
        choiceboxMinutenVorAbfahrt.getSelectionModel().select(AppSettings.getMinutesBeforeDeparture() + " " + LocalizedStrings.minutesBeforeDepLabel());
    }

    /**
     * Index 0 means drive with collisions (with a bonus note outside free play) and index 1 means
     * without; weiter maps these indexes to the session's collision flag.
     */
    private void fillKollision() {
        choiceboxKollision.getItems().clear();
        choiceboxKollision.getItems().add(LocalizedStrings.getYesLabel() + ((SessionState.getGameMode() != SessionState.MODE_FREE_PLAY) ? (" (30 % " + LocalizedStrings.bonus()) + ")" : ""));
        choiceboxKollision.getItems().add(LocalizedStrings.getNoLabel());
        choiceboxKollision.getSelectionModel().select(AppSettings.getDrivingWithCollision());

        // Each selection change rechecks whether the invisible-walls warning applies.
        choiceboxKollision.getSelectionModel().selectedIndexProperty().addListener((InvalidationListener) observable -> {
            updateKollisionWarnung();
        });

        hboxKollision.setVisible(true);
        // Called once directly so the warning matches the initial selection, which the listener
        // added afterwards never saw.
        updateKollisionWarnung();
    }

    /**
     * The warning shows only when the current map has invisible walls and collisions are on (index
     * 0).
     */
    private void updateKollisionWarnung() {
        labelKollisonWarnung.setVisible(BbsMain.hasInvisibleWalls(SessionState.getCard().getName())
                && choiceboxKollision.getSelectionModel().getSelectedIndex() == 0);
    }

    /**
     * Sorts stop points by upper-cased name and keeps only the first of any equal names, adding to
     * startpunkte and the choice box together so the indexes stay equal.
     */
    private void fillStartpunkte() {
        choiceboxStartpunkt.getItems().clear();
        startpunkte.clear();
        List<StopPoint> startpunkteTemp = SessionState.getCard().getStopPoints();

        startpunkteTemp.sort(Comparator.comparing(o -> o.getName().toUpperCase()));

        for (StopPoint startpunkt : startpunkteTemp) {
            try {
                if (!choiceboxStartpunkt.getItems().contains(startpunkt.getName())) {
                    startpunkte.add(startpunkt);
                    choiceboxStartpunkt.getItems().add(startpunkt.getName());
                }
            } catch (Exception e) {
                Logger.getLogger(SetupController.class.getName()).log(Level.SEVERE, null, e);
            }
        }

        // With no start points the screen switches, after a short pause on a worker thread, to a
        // conversion form; control centre uses its own form folder.
        if (choiceboxStartpunkt.getItems().size() < 1) {
            new Thread(() -> {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException ex) {
                    Logger.getLogger(SetupController.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
                    Platform.runLater(() -> {
                        FormManager.getInstance().showForm("singleplayer/Konvertierung");
                    });
                } else {
                    Platform.runLater(() -> {
                        FormManager.getInstance().showForm("formulareL/Konvertierung");
                    });
                }
            }).start();
        } else {
            // The server's preferred start point is fetched off the FX thread, and the choice box
            // is only touched inside runLater.
            new Thread(() -> {
                String startpunktLautDatenbank = BbsMain.getActiveBbs().getStartpunkt(SessionState.getCard().getName(), SessionState.getTrip().getStartStop());

                Platform.runLater(() -> {
                    BbsMain.selectStartPoint(choiceboxStartpunkt, startpunktLautDatenbank, startpunkte, SessionState.getTrip().getStartStop());
                });
            }).start();
        }
    }

    /**
     * Clears the session hof file, then takes the preferred hof name from the async loader, or
     * from BbsMain.findHofEntry when that returns null. A null filter result is treated as "files
     * not loaded yet": they are loaded from the OMSI vehicles folder and filtered again. Labels
     * read "name (description)".
     */
    private void fillHofDateien() {
        SessionState.setHofFile((Profile) null);
        try {
            String passendeHofDatei = AsyncLoader.awaitLoadResult();

            if (passendeHofDatei == null) {
                passendeHofDatei = BbsMain.findHofEntry();
            }

            hofDateien = SessionState.getCard().filterByProfiles(ContentLoader.getInstance().getHofFiles(), passendeHofDatei);
            //Wenn null -> erst gar nicht geladen.
            if (hofDateien == null) {
                ContentLoader.getInstance().loadHofFiles(Settings.getOmsiPath() + "vehicles", true);
                hofDateien = SessionState.getCard().filterByProfiles(ContentLoader.getInstance().getHofFiles(), passendeHofDatei);
            }
            choiceboxHofDatei.getItems().clear();
            if (hofDateien != null) {
                for (int i = 0; i < hofDateien.size(); i++) {
                    Profile h = hofDateien.get(i);
                    if (h != null) {
                        if (!choiceboxHofDatei.getItems().contains(h.getName() + " (" + h.getDescription() + ")")) {
                            choiceboxHofDatei.getItems().add(h.getName() + " (" + h.getDescription() + ")");
                        } else {
                            // Removing with i-- keeps the loop on the shifted element, e.g. with
                            // labels A, B, A the third is dropped at i = 2, and the loop ends with
                            // two files matching two items.
                            hofDateien.remove(i--);
                        }
                    }
                }
            }

            selectHofDatei(passendeHofDatei);
        } catch (Exception e) {
            Logger.getLogger(SetupController.class.getName()).log(Level.SEVERE, null, e);
            // The "1" prefix in the details tells this failure apart from the "2" used in
            // selectHofDatei.
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getHofFilesLoadError(), "1\n" + Formatter.stackTraceToString(e));
        }
    }

    /**
     * Tries an exact label match first. Otherwise it scans for items whose largest hof name
     * StationMatcher matches to the map name, and the last match wins. If that leaves index 0 or
     * nothing, a second scan checks whether the map name contains the hof name. A lone item is
     * selected if nothing else was.
     */
    private void selectHofDatei(String passendeHofDatei) {
        try {
            if (!passendeHofDatei.isEmpty() && choiceboxHofDatei.getItems().contains(passendeHofDatei)) {
                choiceboxHofDatei.getSelectionModel().select(passendeHofDatei);
            } else {
                for (int i = 0; i < choiceboxHofDatei.getItems().size(); i++) {
                    if (StationMatcher.matchStations(SessionState.getCard().getName(), ContentLoader.getInstance().findLargestHof(choiceboxHofDatei.getItems().get(i)).getName())) {
                        choiceboxHofDatei.getSelectionModel().select(i);
                    }
                }

                // The check is < 1, not < 0, so a match on item 0 from the first scan can still be
                // replaced by the containment scan.
                if (choiceboxHofDatei.getSelectionModel().getSelectedIndex() < 1) {
                    for (int i = 0; i < choiceboxHofDatei.getItems().size(); i++) {
                        if (SessionState.getCard().getName().contains(ContentLoader.getInstance().findLargestHof(choiceboxHofDatei.getItems().get(i)).getName())) {
                            choiceboxHofDatei.getSelectionModel().select(i);
                        }
                    }
                }
            }

            if (choiceboxHofDatei.getSelectionModel().getSelectedIndex() < 0 && choiceboxHofDatei.getItems().size() == 1) {
                choiceboxHofDatei.getSelectionModel().select(0);
            }
        } catch (Exception e) {
            Logger.getLogger(SetupController.class.getName()).log(Level.SEVERE, null, e);
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getHofFilesLoadError(), "2 " + e.getLocalizedMessage());
        }
    }

    private void fillKennzeichen() {
        try {
            // Only reached outside multiplayer and control centre, where the plate is editable.
            textfieldKennzeichen.setText(SessionState.getCard().getRandomRegistration());
        } catch (Exception e) {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getLicensePlateLoadError(), e.getLocalizedMessage());
        }
    }

    /**
     * Items are "  random" at index 0 and " standard" at index 1, then real repaint names; a
     * repaint is skipped in both lists if its name is already an item, so repaints stays aligned
     * from index 2. Random is preselected.
     */
    private void fillRepaint() {
        try {
            ArrayList<Repaint> repaintsTemp = SessionState.getVehicle().getRepaints();
            choiceboxRepaint.getItems().clear();
            choiceboxRepaint.getItems().add("  " + LocalizedStrings.getRandomText());
            choiceboxRepaint.getItems().add(" " + SessionState.getVehicle().getStandardRepaint());
            repaints.clear();
            for (Repaint r : repaintsTemp) {
                if (!choiceboxRepaint.getItems().contains(r.getName())) {
                    choiceboxRepaint.getItems().add(r.getName());
                    repaints.add(r);
                }
            }
            choiceboxRepaint.getSelectionModel().select(0);
        } catch (Exception e) {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getRepaintsLoadError(), e.getLocalizedMessage());
        }
    }

    private void fillWetter() {
        choiceboxWetter.getItems().clear();
        // In winter, multiplayer and control centre offer only real weather (index 0) and winter
        // (index 1), and the optional box is forced visible with plate and repaint hidden.
        if (AppSettings.isWinterMonth() && (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)) {
            choiceboxWetter.getItems().add(LocalizedStrings.getRealWeatherLabel());
            choiceboxWetter.getItems().add(LocalizedStrings.getWinterLabel());
            choiceboxWetter.getSelectionModel().select(0);

            vboxOptional.setVisible(true);
            hboxKennzeichen.setVisible(false);
            hboxRepaint.setVisible(false);
        } else {
            try {
                // Otherwise the list is random, real weather, then each loaded weather by name;
                // the saved index is reselected, falling back to real weather (1) if selecting
                // throws.
                weathers_Liste = ContentLoader.getInstance().getWeathers();
                choiceboxWetter.getItems().add(LocalizedStrings.getRandomText());
                choiceboxWetter.getItems().add(LocalizedStrings.getRealWeatherLabel());
                for (NamedPath w1 : weathers_Liste) {
                    if (weathers_Liste != null) {
                        choiceboxWetter.getItems().add(w1.getName());
                    }
                }

                try {
                    choiceboxWetter.getSelectionModel().select(AppSettings.getWeatherSetting());
                } catch (Exception e) {
                    choiceboxWetter.getSelectionModel().select(1);
                }
            } catch (Exception e) {
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getWeatherLoadError(), e.getLocalizedMessage());
            }
        }
    }

    /**
     * Disables the form, then reads the inspector id on the FX thread before the worker starts.
     * The worker tries to book the inspector on the server; when no inspector is chosen, antwort
     * is set to 16 so the non-zero branch runs. A reply of 0 means the inspector is unavailable:
     * the user is warned and the list reloads. Otherwise the choices are written to settings and
     * session, and the start form opens.
     */
    @FXML
    private void weiter(ActionEvent event) {
        form.setDisable(true);

        // Outside multiplayer the id is always 0, so no server call is made.
        int kontrolleurId = (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) ? choiceboxKontrolleur.getSelectionModel().getSelectedItem().id : 0;

        new Thread(() -> {
            try {
                final byte antwort;
                if (kontrolleurId > 0) {
                    antwort = BbsMain.getActiveBbs().kontrolleurMitnehmen(kontrolleurId, SessionState.getCompanyId(), SessionState.getDeviceId());
                } else {
                    antwort = 16;
                }

                Platform.runLater(() -> {
                    if (antwort == 0) {
                        DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.selectedInspectorUnavailableMessage());

                        kontrolleureAktualisieren(null);
                    } else {
                        SessionState.setControllerId(kontrolleurId);
                        // The server's reply byte is stored as the inspector level.
                        SessionState.setControllerLevel(antwort);
                        if (kontrolleurId > 0) {
                            SessionState.setControllerName(choiceboxKontrolleur.getSelectionModel().getSelectedItem().name);
                        } else {
                            SessionState.setControllerName("");
                        }

                        // Strips " <label>" from the selected text and parses the rest, e.g. "15 "
                        // plus the label gives 15.
                        AppSettings.setMinutesBeforeDeparture(Integer.parseInt(choiceboxMinutenVorAbfahrt.getSelectionModel().getSelectedItem().replace(" " + LocalizedStrings.minutesBeforeDepLabel(), "")));
                        AppSettings.setWindowed(checkboxFenstermodus.isSelected());
                        AppSettings.setWeatherSetting(choiceboxWetter.getSelectionModel().getSelectedIndex());
                        AppSettings.setInvisibleRadars(checkboxBlitzer.isSelected());
                        AppSettings.setInvisibleFlash(checkboxBlitzlicht.isSelected());
                        AppSettings.setDisableRandomEvents(checkboxEreignisse.isSelected());
                        AppSettings.setDrivingWithCollision(choiceboxKollision.getSelectionModel().getSelectedIndex());

                        // Settings are saved before the hof and start-point checks below, so they
                        // persist even when those checks stop the flow.
                        AppSettings.saveConfig();

                        if (choiceboxKollision.getSelectionModel().getSelectedIndex() == 0) {
                            SessionState.setCollisionsDisabled(false);
                        }
                        if (choiceboxKollision.getSelectionModel().getSelectedIndex() == 1) {
                            SessionState.setCollisionsDisabled(true);
                        }

                        // This return leaves only the runLater task; the worker's finally block
                        // has already run once the task was queued, not after it ran.
                        if (choiceboxHofDatei.getSelectionModel().getSelectedIndex() < 0) {
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.noHofFileMessage(), "");
                            return;
                        }
                        if (!hofDateiFixed) {
                            // Relies on hofDateien and the choice box having the same order, which
                            // fillHofDateien and hofDateiWaehlen keep.
                            SessionState.setHofFile(hofDateien.get(choiceboxHofDatei.getSelectionModel().getSelectedIndex()));
                        }

                        FileLog.getMainLog().log("Gewählte Hof-Datei" + LocalizedStrings.getLabelSeparator() + SessionState.getHofFile().getPath());

                        if (choiceboxStartpunkt.getSelectionModel().getSelectedIndex() < 0) {
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.chooseStartPoint(), "");
                            return;
                        }
                        SessionState.setStartPoint(startpunkte.get(choiceboxStartpunkt.getSelectionModel().getSelectedIndex()));

                        // Index 0 picks a random repaint between 0 and size - 1, or -1 when there
                        // are none; index 1 (standard) gives -1; higher indexes subtract the two
                        // leading entries, e.g. index 4 gives repaints.get(2).
                        if (choiceboxRepaint.getSelectionModel().getSelectedIndex() < 1) {
                            if (repaints.size() > 0) {
                                SessionState.setRepaintId(repaints.get(Formatter.randomInRange(0, repaints.size() - 1)).getId());
                            } else {
                                SessionState.setRepaintId(-1);
                            }
                        } else if (choiceboxRepaint.getSelectionModel().getSelectedIndex() < 2) {
                            SessionState.setRepaintId(-1);
                        } else {
                            SessionState.setRepaintId(repaints.get(choiceboxRepaint.getSelectionModel().getSelectedIndex() - 2).getId());
                        }

                        // Winter branch: index 0 (real weather) gives null. Index 1 uses the
                        // winter file and rewrites it first: the line after [wind] becomes 150 to
                        // 250, after [temp] -9 to 1, after [groundwet] 1.2, and the two lines
                        // after [clouds] one of two cloud presets. Any error while rewriting is
                        // ignored and the weather stays set.
                        if (AppSettings.isWinterMonth() && (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)) {
                            if (choiceboxWetter.getSelectionModel().getSelectedIndex() < 1) {
                                SessionState.setWeather((NamedPath) null);
                            } else {
                                SessionState.setWeather(new NamedPath("Winter", Formatter.resolvePath("Winter_BBS.owt")));
                                try {
                                    List<String> wetterDatei = FileUtils.readLines(Formatter.resolvePath("Winter_BBS.owt"));
                                    int i = 0;
                                    for (i = 0; i < wetterDatei.size(); i++) {
                                        if (wetterDatei.get(i).startsWith("[wind]")) {
                                            wetterDatei.set(i + 1, String.valueOf(Formatter.randomInRange(150, 250)));
                                        }
                                        if (wetterDatei.get(i).startsWith("[temp]")) {
                                            wetterDatei.set(i + 1, String.valueOf(Formatter.randomInRange(-9, 1)));
                                        }
                                        if (wetterDatei.get(i).startsWith("[groundwet]")) {
                                            wetterDatei.set(i + 1, "1.2");
                                        }
                                        if (wetterDatei.get(i).startsWith("[clouds]")) {
                                            switch (Formatter.randomInRange(1, 2)) {
                                                case 1 -> {
                                                    wetterDatei.set(i + 1, "Cumulus 3");
                                                    wetterDatei.set(i + 2, "300");
                                                }
                                                case 2 -> {
                                                    wetterDatei.set(i + 1, "Overcast 1");
                                                    wetterDatei.set(i + 2, "250");
                                                }
                                            }
                                        }
                                    }

                                    // The file is written back only if it had more than one line.
                                    if (wetterDatei.size() > 1) {
                                        FileUtils.writeLines(wetterDatei, Formatter.resolvePath("Winter_BBS.owt"));
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        } else if ((SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) && !SessionState.isLocalCompany()) {
                            SessionState.setWeather((NamedPath) null);
                        } else {
                            // Index 0 picks a random loaded weather (null if none), 1 is real
                            // weather (null), and higher indexes subtract the two leading entries.
                            if (choiceboxWetter.getSelectionModel().getSelectedIndex() < 1) {
                                if (weathers_Liste.size() > 0) {
                                    SessionState.setWeather(weathers_Liste.get(Formatter.randomInRange(0, weathers_Liste.size() - 1)));
                                } else {
                                    SessionState.setWeather((NamedPath) null);
                                }
                            } else if (choiceboxWetter.getSelectionModel().getSelectedIndex() < 2) {
                                SessionState.setWeather((NamedPath) null);
                            } else {
                                SessionState.setWeather(weathers_Liste.get(choiceboxWetter.getSelectionModel().getSelectedIndex() - 2));
                            }
                        }

                        // Outside multiplayer and control centre the start is the trip start minus
                        // the lead time, minus one more hour, on the Paris calendar. For example,
                        // 08:10 with 5 minutes becomes 08:05 and then 07:05. If isBefore reports
                        // the original start before the shifted one, the selected date moves back
                        // a day.
                        Calendar calendar = DateTimeUtils.copyDateTime(SessionState.getAdjustedCalendar());

                        if (SessionState.getGameMode() != SessionState.MODE_MULTIPLAYER && SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
                            DayTime startzeitAlt = SessionState.getTrip().getStartTime();

                            calendar = DateTimeUtils.getParisCalendar();
                            calendar.setTimeInMillis(startzeitAlt.getMillis() - AppSettings.getMinutesBeforeDeparture() * 60000);
                            calendar.add(Calendar.HOUR_OF_DAY, -1);

                            DayTime starteitNeu = new DayTime(calendar.getTimeInMillis());
                            if (DateTimeUtils.isBefore(startzeitAlt, starteitNeu)) {
                                SessionState.setSelectedDate(DateTimeUtils.addDays(SessionState.getSelectedDate(), -1));
                            }
                        } else {
                            // Multiplayer and control centre start three minutes after the
                            // adjusted session time, and the selected date is taken from that same
                            // moment through a format-and-parse round trip.
                            calendar.add(Calendar.MINUTE, 3);

                            Date datum = DateTimeUtils.parseGermanDate(DateTimeUtils.formatDate(calendar));
                            SessionState.setSelectedDate(datum);
                        }

                        // Fields are joined without zero padding, e.g. 7 h 5 min 0 s becomes
                        // "7:5:0".
                        SessionState.setStartTime(calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND));

                        if (SessionState.getGameMode() != SessionState.MODE_MULTIPLAYER && SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
                            SessionState.setLicensePlate(textfieldKennzeichen.getText());
                        } else {
                            SessionState.setLicensePlate(SessionState.getMBus().getKennzeichen());
                        }

                        try {
                            // Takes the text after the first space, e.g. "B AB 123" gives "AB
                            // 123"; with no space, indexOf returns -1 and the whole plate is kept;
                            // any exception falls back to "1234".
                            SessionState.setBusNumber(SessionState.getLicensePlate().substring(SessionState.getLicensePlate().indexOf(" ") + 1));
                        } catch (Exception e) {
                            SessionState.setBusNumber("1234");
                        }

                        if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
                            FormManager.getInstance().showForm("formulare/Start");
                        } else {
                            FormManager.getInstance().showForm("formulareL/Start");
                        }
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * The chosen .hof file replaces both hofDateien and the choice items with one entry shown by
     * file name; cancelling (null file) changes nothing.
     */
    @FXML
    private void hofDateiWaehlen(ActionEvent event) {
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle(LocalizedStrings.chooseHofFile());
        fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("Hof-Dateien", "*.hof"));
        fileChooser.setInitialDirectory(new File(AppSettings.getOmsiPath() + "\\vehicles"));

        File file = fileChooser.showOpenDialog(FormManager.getInstance().getMainStage());

        if (file != null) {
            Profile hofdatei = new Profile(file.getAbsolutePath());
            hofDateien.clear();
            hofDateien.add(hofdatei);
            choiceboxHofDatei.getItems().clear();
            choiceboxHofDatei.getItems().add(file.getName());
            choiceboxHofDatei.getSelectionModel().select(0);
        }
    }

    public static void setLetztesFormular(String aLetztesFormular) {
        letztesFormular = aLetztesFormular;
    }

    /**
     * In multiplayer and control centre it stops the keep-alive, waits one second, then returns
     * the bus on the server before going back. A failure shows a connection error and does not
     * navigate.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        form.setDisable(true);

        new Thread(() -> {
            try {
                if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                    SessionKeepAlive.requestStop();
                    Thread.sleep(1000);

                    BbsMain.getActiveBbs().busZurueckgeben(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
                }

                Platform.runLater(() -> {
                    // Cleared so the next time this form opens it loads hof files normally.
                    hofDateiFixed = false;
                    FormManager.getInstance().showForm(letztesFormular);
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Opens the advanced hof selection form; control centre uses its own form folder.
     */
    @FXML
    private void erweiterteHofDateienAuswahl(ActionEvent event) {
        if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
            FormManager.getInstance().showForm("singleplayer/HofDateiAuswahl");
        } else {
            FormManager.getInstance().showForm("formulareL/HofDateiAuswahl");
        }
    }

    /**
     * Remembers the current index, resets the list to just "none", and in multiplayer appends the
     * server's inspectors on the FX thread, then reselects that index. For example, if index 2 was
     * selected, index 2 is selected again even when the server list changed order. Other modes
     * keep only "none".
     */
    @FXML
    private void kontrolleureAktualisieren(ActionEvent event) {
        if (choiceboxKontrolleur.getItems().size() > 0) {
            kontrolleurIndex = choiceboxKontrolleur.getSelectionModel().getSelectedIndex();
        } else {
            kontrolleurIndex = 0;
        }
        choiceboxKontrolleur.getItems().clear();

        choiceboxKontrolleur.getItems().add(new KontrolleurEntry());
        choiceboxKontrolleur.getSelectionModel().select(0);

        if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
            form.setDisable(true);

            new Thread(() -> {
                try {
                    List<FahrkartenkontrolleurDto> kontrolleure = BbsMain.getActiveBbs().getFahrkartenkontrolleure(SessionState.getCompanyId(), SessionState.getDeviceId());
                    Platform.runLater(() -> {
                        for (FahrkartenkontrolleurDto fahrkartenkontrolleurDto : kontrolleure) {
                            choiceboxKontrolleur.getItems().add(new KontrolleurEntry(fahrkartenkontrolleurDto));
                        }

                        choiceboxKontrolleur.getSelectionModel().select(kontrolleurIndex);
                    });
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

    /**
     * One entry in the inspector box; id 0 marks the "none" entry that weiter treats as no
     * inspector.
     */
    private class KontrolleurEntry {
        private int id;
        private String name;
        private int number;
        private boolean available;


        KontrolleurEntry() {
            id = 0;
            name = LocalizedStrings.getNoneLabel();
        }

        KontrolleurEntry(FahrkartenkontrolleurDto fahrkartenkontrolleurDto) {
            id = fahrkartenkontrolleurDto.getId();
            name = fahrkartenkontrolleurDto.getName();
            available = fahrkartenkontrolleurDto.isVerfuegbar();
            // The level number comes from BbsMain.getControllerLevel, not directly from the DTO.
            number = BbsMain.getControllerLevel(fahrkartenkontrolleurDto);
        }

        /**
         * The ChoiceBox shows this text: for real inspectors "[<level label> <n>] <name>
         * (<availability>)", and otherwise just the "none" name.
         */
        @Override
        public String toString() {
            if (id > 0) {
                return "[" + LocalizedStrings.getLevelLabel() + " " + number + "] " + name + " (" + (((available) ? LocalizedStrings.getAvailableLabel() : LocalizedStrings.getNotAvailableText())) + ")";
            } else {
                return name;
            }
        }
    }
}
