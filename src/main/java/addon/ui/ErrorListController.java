/*
 * Checks maps or vehicles for missing files and shows each problem as a row in a table. State that
 * must outlive one load of the form is kept in static fields (mode, selectedMap, cachedErrors,
 * errorFixed, scrollIndex, solvedIds). Other forms set this state through the static setters
 * before showing this form, and initialize then reads it through refreshContent. start runs the
 * check on a new thread and hands progress and results back through Platform.runLater. In map mode
 * each result row gets a help action: it either opens the ailist help form after caching the
 * current rows, or asks the server which add-ons contain the missing file. Returning from the help
 * form restores the cached rows, and drops the clicked row when setErrorFixed(true) was called.
 */
package addon.ui;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.Tooltip;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.MapItem;
import app.timetable.MapSchedule;
import app.timetable.Vehicle;

import beldeno.DialogHelper;
import beldeno.FormManager;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import rallevel.AddonDto;

public class ErrorListController implements Initializable
{
    /**
     * initialize sets this to the most recently loaded controller. The "search" help actions use
     * it to disable and later re-enable that controller's form.
     */
    private static ErrorListController instance = null;

    private static ErrorListController getInstance()
    {
        return instance;
    }

    /**
     * Holds MODE_MAPS or MODE_BUSSES. updateLabels, refreshContent and start all branch on it, so
     * it must be set before the form is loaded.
     */
    private static byte mode = 0;

    /**
     * Mode for checking maps.
     *
     */
    public static final byte MODE_MAPS = 0;

    /**
     * Mode for checking buses.
     *
     */
    public static final byte MODE_BUSSES = 1;

    /**
     * When this is non-empty and cachedErrors is null, refreshContent selects the entry with this
     * name and starts a scan automatically.
     */
    private static String selectedMap = "";
    /**
     * Holds a snapshot of the table taken when an ailist help action is clicked, with the clicked
     * row first. refreshContent uses it once and then sets it back to null.
     */
    private static List<MapItem> cachedErrors = null;
    /**
     * When this is true on return, refreshContent records the id of the first cached row in
     * solvedIds and removes that row.
     */
    private static boolean errorFixed = false;
    /**
     * Holds the position of the clicked row in the scan result, or -1 after a fresh scan.
     * refreshContent uses it to scroll back near that row.
     */
    private static int scrollIndex = -1;
    /**
     * Holds the ids of rows fixed since the last scan. Rows with these ids stay hidden across
     * several help round trips; start clears the list.
     */
    private static List<Long> solvedIds = new ArrayList<Long>();

    @FXML
    private AnchorPane form;
    @FXML
    private ChoiceBox<String> choicebox;
    @FXML
    private Button buttonStart;
    @FXML
    private HBox hboxTabelle;
    @FXML
    private TableView<MapItem> tabelle;
    @FXML
    private TableColumn spalteKarte;
    @FXML
    private TableColumn spalteKachel;
    @FXML
    private TableColumn spalteArt;
    @FXML
    private TableColumn spalteMapDatei;
    @FXML
    private TableColumn spalteFehlendesObjekt;
    @FXML
    private TableColumn spalteHilfe;

    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private ProgressIndicator progressIndicator;
    @FXML
    private CheckBox checkbox;

    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        ErrorListController.instance = this;
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);

        BbsMain.styleNodes(form);

        FormManager.getInstance().disableColumnReordering(tabelle);

        // Each column is bound by the key given here. spalteKarte and spalteMapDatei are also the
        // sort keys added after each load, in that order.
        FormManager.getInstance().setColumnProperty(spalteKarte, "karte");
        FormManager.getInstance().setColumnProperty(spalteArt, "art");
        FormManager.getInstance().setColumnProperty(spalteKachel, "kachel");
        FormManager.getInstance().setColumnProperty(spalteMapDatei, "mapDatei");
        FormManager.getInstance().setColumnProperty(spalteFehlendesObjekt, "datei");
        FormManager.getInstance().setColumnProperty(spalteHilfe, "hilfe");

        updateLabels();
        refreshContent();
    }

    /**
     * Update UI labels
     *
     */
    private void updateLabels()
    {
        // The empty placeholder keeps the table blank until a scan or a restore sets a message.
        tabelle.setPlaceholder(new Label(""));

        spalteKachel.setText(LocalizedStrings.getTileLabel());
        spalteArt.setText(LocalizedStrings.getTypeLabel());
        spalteMapDatei.setText(LocalizedStrings.fileLabel());
        spalteFehlendesObjekt.setText(LocalizedStrings.getMissingObjectLabel());
        spalteHilfe.setText(LocalizedStrings.getHelpLabel());
       

        Tooltip tooltip;
        // In bus mode the first column shows bus names, the tile column is hidden and the first
        // column is widened to 200. The tooltip on the advanced checkbox explains what the
        // advanced check adds in the current mode.
        if (mode == MODE_MAPS)
        {
            spalteKarte.setText(LocalizedStrings.getMapLabel());
            tooltip = new Tooltip(LocalizedStrings.getTextureRepaintInspectionNote());
        }
        else
        {
            spalteKarte.setText(LocalizedStrings.getBusLabel());
            spalteKachel.setVisible(false);
            spalteKarte.setPrefWidth(200);
            tooltip = new Tooltip(LocalizedStrings.inspectSoundsNote());
        }

        buttonStart.setText(LocalizedStrings.getStartInspectionLabel());

        checkbox.setText(LocalizedStrings.getAdvancedInspectionLabel());
        checkbox.setTooltip(tooltip);
    }

    /**
     * Load content to display
     *
     */
    private void refreshContent()
    {
        // The indicator stays hidden until start shows it for a scan of all entries.
        progressIndicator.setVisible(false);

        // Index 0 is always the "all" entry. start treats any index above 0 as one chosen map or
        // one bus folder.
        choicebox.getItems().clear();
        if (mode == MODE_MAPS)
        {
            choicebox.getItems().add(LocalizedStrings.allMaps());
            List<MapSchedule> karten = ContentLoader.getInstance().getSortedMapNames();
            for (MapSchedule karte : karten)
            {
                choicebox.getItems().add(karte.getName());
            }
        }
        else
        {
            choicebox.getItems().add(LocalizedStrings.allBuses());
            List<Vehicle> busse = ContentLoader.getInstance().getBuses();
            // Several vehicles can share a folder, so folder names are de-duplicated and sorted.
            // start later loads every vehicle of the chosen folder through getBusesInFolder.
            List<String> busseList = new ArrayList<>();
            for (Vehicle bus : busse)
            {
                if (!busseList.contains(bus.getFolderName()))
                {
                    busseList.add(bus.getFolderName());
                }
            }
            Collections.sort(busseList);
            for (String bus : busseList)
            {
                choicebox.getItems().add(bus);
            }
        }

        // This is the automatic rescan branch. If no entry matches selectedMap, nothing is
        // selected and the selected index is -1. start then takes the "all" path, because -1 is
        // not above 0. runLater delays the scan until initialize has finished.
        if (!selectedMap.isEmpty() && cachedErrors == null)
        {
            for (int i = 0; i < choicebox.getItems().size(); i++)
            {
                if (choicebox.getItems().get(i).equals(selectedMap))
                {
                    choicebox.getSelectionModel().select(i);
                }
            }
            Platform.runLater(() ->
            {
                start(null);
            });
        }
        else
        {
            // Cached rows are restored only in map mode with a non-empty cache. In every other
            // case the table stays empty with "all" selected.
            choicebox.getSelectionModel().select(0);
            if (mode == MODE_MAPS && cachedErrors != null && cachedErrors.size() > 0)
            {
                // For example, with a cache of [A(id 5), B, C] and errorFixed set, id 5 is added
                // to solvedIds and A is removed. B and C are then shown unless their ids were
                // solved earlier.
                if (errorFixed)
                {
                    solvedIds.add(cachedErrors.get(0).getId());
                    cachedErrors.remove(0);
                    errorFixed = false;
                }
                for (MapItem fehler : cachedErrors)
                {
                    if (!solvedIds.contains(fehler.getId()))
                    {
                        tabelle.getItems().add(fehler);
                    }
                }
                // Resetting the cache means a later load of the form will not restore the same
                // rows again.
                cachedErrors = null;
                // Positions up to 8 leave the table at the top. Larger positions scroll 8 rows
                // further down, capped at the row count. For example, position 20 with 50 rows
                // scrolls to 28, and position 20 with 25 rows scrolls to 25.
                if (scrollIndex > 8)
                {
                    if (tabelle.getItems().size() <= scrollIndex + 8)
                    {
                        scrollIndex = tabelle.getItems().size();
                    }
                    else
                    {
                        scrollIndex += 8;
                    }
                    tabelle.scrollTo(scrollIndex);
                }

                tabelle.getSortOrder().add(spalteKarte);
                tabelle.getSortOrder().add(spalteMapDatei);

                tabelle.setPlaceholder(new Label(LocalizedStrings.getNoMissingContentMessage()));
            }
        }
    }

    /**
     * Search for missing objects.
     *
     * @param event action event
     */
    @FXML
    private void start(ActionEvent event)
    {
        // A fresh scan replaces all rows, so the scroll position and the solved ids from earlier
        // round trips are discarded. The form stays disabled until the worker's finally block
        // enables it again.
        tabelle.getItems().clear();
        scrollIndex = -1;
        form.setDisable(true);
        tabelle.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));
        solvedIds.clear();

        // Only a scan of all entries shows the progress indicator. A single selection still posts
        // progress updates, but the indicator stays hidden.
        if (choicebox.getSelectionModel().getSelectedIndex() > 0)
        {
            progressIndicator.setVisible(false);
        }
        else
        {
            progressIndicator.setVisible(true);
            progressIndicator.setProgress(0.0);
        }

        new Thread(() ->
        {
            try
            {
                List<MapItem> fehler;
                if (mode == MODE_MAPS)
                {
                    MapSchedule karte;
                    if (choicebox.getSelectionModel().getSelectedIndex() > 0)
                    {
                        karte = ContentLoader.getInstance().getMapByName(choicebox.getSelectionModel().getSelectedItem());
                        // Looks up the chosen map by its displayed name and checks its files. The
                        // checkbox switches on the advanced check.
                        fehler = karte.checkMapFiles(checkbox.isSelected());
                    }
                    else
                    {
                        karte = null;
                        fehler = new ArrayList<>();
                        List<MapSchedule> karten = ContentLoader.getInstance().getSortedMapNames();
                        // Each map is checked on its own. An exception is logged and that map is
                        // skipped, so the remaining maps are still checked. The finally block
                        // posts progress (i+1)/size even after a failure; for example, the third
                        // of four maps gives 0.75.
                        for (int i = 0; i < karten.size(); i++)
                        {
                            final int iFinal = i;
                            try
                            {
                                MapSchedule karteTemp = karten.get(i);
                                List<MapItem> fehlerTemp = karteTemp.checkMapFiles(checkbox.isSelected());
                                for (MapItem f : fehlerTemp)
                                {
                                    fehler.add(f);
                                }
                            }
                            catch (Exception e)
                            {
                                Logger.getLogger(ErrorListController.class.getName()).log(Level.SEVERE, null, e);
                            }
                            finally
                            {
                                Platform.runLater(() ->
                                {
                                    progressIndicator.setProgress((float) (iFinal + 1) / karten.size());
                                });
                            }
                        }
                    }
                }
                else
                {
                    fehler = new ArrayList<>();
                    List<Vehicle> busse;
                    // The folder entry checks only the vehicles in that folder, and "all" checks
                    // every vehicle. Failures are handled per vehicle, as in the all-maps loop.
                    if (choicebox.getSelectionModel().getSelectedIndex() > 0)
                    {
                        busse = ContentLoader.getInstance().getBusesInFolder(choicebox.getSelectionModel().getSelectedItem());
                    }
                    else
                    {
                        busse = ContentLoader.getInstance().getBuses();
                    }
                    for (int i = 0; i < busse.size(); i++)
                    {
                        final int iFinal = i;
                        try
                        {
                            Vehicle bus = busse.get(i);
                            List<MapItem> fehlerTemp = bus.checkFiles(checkbox.isSelected());
                            for (MapItem f : fehlerTemp)
                            {
                                fehler.add(f);
                            }
                        }
                        catch (Exception e)
                        {
                            Logger.getLogger(ErrorListController.class.getName()).log(Level.SEVERE, null, e);
                        }
                        finally
                        {
                            Platform.runLater(() ->
                            {
                                progressIndicator.setProgress((float) (iFinal + 1) / busse.size());
                            });
                        }
                    }
                }

                // Rows are added on the FX thread once the whole check has finished. The outer
                // finally enables the form when the worker ends, whether or not a check threw.
                Platform.runLater(() ->
                {
                    for (int i = 0; i < fehler.size(); i++)
                    {
                        final int iFinal = i;
                        final MapItem f = fehler.get(i);
                        tabelle.getItems().add(f);
                        // Only map mode attaches help actions, so bus rows get none from this
                        // loop.
                        if (mode == MODE_MAPS)
                        {
                            // Rows of type "[ailist]" hand the map's ailists.cfg path and the
                            // missing file name to BusReplaceController, then open the ailist help
                            // form.
                            if (f.getArt().equals("[ailist]"))
                            {
                                f.setOnHilfeClick(() ->
                                {
                                    MapSchedule karte = ContentLoader.getInstance().getMapByName(f.getKarte());
                                    // selectedMap is set only when one map was chosen. With "all"
                                    // it keeps its previous value.
                                    if (choicebox.getSelectionModel().getSelectedIndex() > 0)
                                    {
                                        setSelectedMap(karte.getName());
                                    }
                                    BusReplaceController.setAilistPath(AppSettings.getOmsiPath() + "maps\\" + karte.getFolderName() + "\\ailists.cfg");
                                    BusReplaceController.setMissingBus(f.getDatei());
                                    // The clicked row is put first so that setErrorFixed(true) on
                                    // return removes exactly that row. The other rows follow in
                                    // the table's current order. Because the cache is not null,
                                    // the next load restores rows instead of rescanning.
                                    cachedErrors = new ArrayList<>();
                                    cachedErrors.add(f);
                                    for (MapItem fehlerTemp : tabelle.getItems())
                                    {
                                        if (fehlerTemp.getId() != f.getId())
                                        {
                                            cachedErrors.add(fehlerTemp);
                                        }
                                    }
                                    errorFixed = false;
                                    // This stores the row's position in the scan result, which can
                                    // differ from its place in the sorted table.
                                    scrollIndex = iFinal;

                                    FormManager.getInstance().showForm("addonManager/HilfeAilist");
                                });

                                f.getHilfe().setVisible(true);
                            }
                            else
                            {
                                // Every other row gets a "search" action. It asks the active
                                // server, on a new thread, which add-ons contain the missing file,
                                // and shows the answer on the FX thread.
                                f.setOnHilfeClick(() ->
                                {
                                    getInstance().form.setDisable(true);
                                    new Thread(() ->
                                    {
                                        try
                                        {
                                            List<AddonDto> addons = BbsMain.getActiveBbs().getAddonsDieDateiEnthalten(f.getDatei(), SessionState.getDeviceId());
                                            Platform.runLater(() ->
                                            {
                                                // The user picks one add-on by name. That add-on
                                                // goes to the install form, with this check form set
                                                // as the form to open afterwards. A null or empty
                                                // choice does nothing. An empty result shows a
                                                // file-not-found error.
                                                if (addons.size() > 0)
                                                {
                                                    List<String> auswahl = new ArrayList<>();
                                                    for (AddonDto addon : addons)
                                                    {
                                                        auswahl.add(addon.getName());
                                                    }
                                                    String wahl = DialogHelper.showChoice(LocalizedStrings.getHintLabel(), LocalizedStrings.getFileFoundInstallPrompt(), "", auswahl);
                                                    if (wahl != null && !wahl.isEmpty())
                                                    {
                                                        for (AddonDto addon : addons)
                                                        {
                                                            if (addon.getName().equals(wahl))
                                                            {
                                                                AddonInstallController.setAddon(addon);
                                                                AddonInstallController.setNextForm("addonManager/Ueberpruefung");
                                                                FormManager.getInstance().showForm("addonManager/Installation");
                                                            }
                                                        }
                                                    }
                                                }
                                                else
                                                {
                                                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getFileNotFoundMessage());
                                                }
                                            });

                                        }
                                        catch (Exception e)
                                        {
                                            // Any exception from the query is reported as a
                                            // connection error. Either way the finally block
                                            // re-enables the form of the current controller.
                                            DialogHelper.showConnectionError();
                                        }
                                        finally
                                        {
                                            BbsMain.enableForm(getInstance().form);
                                        }
                                    }).start();
                                });
                                f.getHilfe().setText(LocalizedStrings.getSearchLabel());
                                f.getHilfe().setVisible(true);
                            }
                        }
                    }
                    // The empty-table message depends on the mode, because the two modes look for
                    // different problems.
                    if (mode == MODE_MAPS)
                    {
                        tabelle.setPlaceholder(new Label(LocalizedStrings.getNoMissingContentMessage()));
                    }
                    else
                    {
                        tabelle.setPlaceholder(new Label(LocalizedStrings.getNoErrorsMessage()));
                    }

                    tabelle.getSortOrder().add(spalteKarte);
                    tabelle.getSortOrder().add(spalteMapDatei);
                });
            }
            finally
            {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Return to the add-on manager overview.
     *
     * @param event mouse click event
     */
    @FXML
    private void zurueck(MouseEvent event)
    {
        // Leaves the static state unchanged. The menu resets it before this form is opened again.
        FormManager.getInstance().showForm("addonManager/Uebersicht");
    }

    /**
     * Temporarily store the issues of the current map to allow opening another
     * form and to come back to this form.
     *
     * @param errors error list
     */
    public static void setCachedErrors(List<MapItem> errors)
    {
        // Passing null while selectedMap is non-empty makes the next load rescan that map instead
        // of restoring rows.
        cachedErrors = errors;
    }

    /**
     * Store the map name, to show the same map as before.
     *
     * @param map map name
     */
    public static void setSelectedMap(String map)
    {
        // An empty string turns off the automatic scan on load.
        selectedMap = map;
    }

    /**
     * Marks the first cached error as solved when this form is shown again.
     *
     * @param fixed whether the first cached error was solved
     */
    public static void setErrorFixed(boolean fixed)
    {
        // This has an effect only in map mode and only when the cache holds rows.
        errorFixed = fixed;
    }

    /**
     * Select whether maps or buses are checked for issues.
     *
     * @param newMode mode (MODE_MAPS or MODE_BUSSES)
     */
    public static void setMode(byte newMode)
    {
        // The mode also decides the first column's title, whether the tile column is shown, and
        // the checkbox tooltip.
        mode = newMode;
    }
}
