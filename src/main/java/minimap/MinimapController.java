/*
 * Runs a JavaFX minimap window and keeps its settings across the window being rebuilt. loadMinimap
 * fetches player details on a background thread, then on the FX thread closes the previous stage,
 * reads the window mode from minimap.cfg and opens a new DECORATED or TRANSPARENT stage. The
 * controller registered by initialize draws the map through BusMapView and starts a setup thread.
 * That thread waits for minimapReady when a config file exists, applies the stored size, scroll,
 * transparency and slider values, shows a start label, and then releases loadingLock. Static
 * fields carry the current stage, instance and settings between rebuilt windows, and most UI
 * changes start a RefreshThread. saveSettings writes the values in the same line order that
 * loadSettings reads them.
 */
package minimap;

import java.awt.AWTException;
import java.awt.Dimension;
import java.awt.MouseInfo;
import java.awt.Robot;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.ChoiceDialog;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Slider;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import app.timetable.StopPoint;
import app.timetable.Settings;

import system.UiTexts;
import system.MinimapClient;
import system.MapDisplaySettings;

import webservices.SpielerDetailsDto;

import beldeno.FileUtils;
import beldeno.FormManager;

/**
 * Only one controller is current at a time: initialize overwrites the static Instance and the
 * close request clears it, while the static settings fields outlive each window.
 */
public class MinimapController implements Initializable {

    /**
     * The window currently shown; loadMinimap and switchWindowMode replace it and close the old
     * one.
     */
    public static Stage minimapStage;
    /**
     * When true, the window is forced into its own maximized window, stored settings are neither
     * applied nor saved, and switchWindowMode sets it back to false.
     */
    public static boolean settingsSuspended = false;
    /**
     * Set by initialize and set to null by the close-request handler, so getInstance returns null
     * between a close and the next load.
     */
    private static MinimapController Instance;
    /**
     * True selects a DECORATED stage with full opacity, false selects a TRANSPARENT stage whose
     * opacity follows the slider.
     */
    private static boolean ownWindow = false;
    /**
     * The 450 by 600 defaults are also restored by loadSettings whenever a stored size is below 1.
     */
    private static double windowWidth = 450;
    private static double windowHeight = 600;
    /**
     * Scroll positions are ScrollPane fractions, and 0.5 centres the map on each axis.
     */
    private static double scrollVValue = 0.5;
    private static double scrollHValue = 0.5;
    /**
     * A fraction of 1; the slider shows it as a percentage, so 0.9 appears as 90.
     */
    private static double transparency = 0.9;
    private static boolean autoScroll = true;
    /**
     * Each mouse exit or entry interrupts the pending thread, so only the latest timer can hide
     * the menu.
     */
    private static Thread mouseExitThread = null; // Thread zum verstecken der Menüleiste
    /**
     * Holds only the most recently started RefreshThread, and each listener overwrites it.
     */
    private static Thread refreshThread=null;
    /**
     * Kept in fields so the close-request handler can remove exactly these listeners from the
     * scene.
     */
    private static ChangeListener<Number> sceneHeightListener = null;
    private static ChangeListener<Number> sceneWidthListener = null;
    /**
     * Reset by loadMinimap and set once loadSettings has run, which releases the polling loop in
     * initialize.
     */
    private static boolean minimapReady = false;
    /**
     * False from the start of loadMinimap until the setup thread in initialize has finished, and
     * read by other code through getLoadingFlag.
     */
    private static final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    /** Held from loadMinimap until the new window's setup thread has finished. */
    private static final Semaphore loadingLock = new Semaphore(1);
    /**
     * Set after scrolling to a chosen stop, so the next change to rotation or auto-scroll switches
     * the other one back on and clears the flag.
     */
    private static boolean pendingRoute = false;
    /**
     * Replaced only when the remote call succeeds; after a failure the previous list stays.
     */
    private static List<SpielerDetailsDto> allPlayerDetails = null;
    private static boolean logoUpdateNeeded = false;
    /**
     * Standalone mode changes the close text, hides the settings item, makes beenden only hide the
     * window, and lets loadMap show the route without an active schedule.
     */
    private static boolean standaloneMode = false;
    /**
     * Set by beenden in standalone mode, after which reload does nothing.
     */
    public static boolean exitRequested = false;
    private static boolean initialized = false;

    /**
     * Map content pane, passed to BusMapView as mapPane; loadMap and the close handler remove
     * tiles from it.
     */
    @FXML
    private AnchorPane panel;
    @FXML
    private ScrollPane scrollpane;
    /**
     * Holds a percentage, and opacity is its value divided by 100.
     */
    @FXML
    private Slider transparentSlider;
    @FXML
    private AnchorPane form;
    @FXML
    private MenuItem menuItemZeigeHaltestelle;
    @FXML
    private MenuBar menuBar;
    @FXML
    public CheckMenuItem menuItemAutoScroll;
    @FXML
    private CheckMenuItem menuItemEigenesFenster;
    @FXML
    private MenuItem menuItemEinstellungenOeffnen;
    @FXML
    private MenuItem menuItemBeenden;
    @FXML
    private MenuItem menuItemTransparenz;
    @FXML
    public CheckMenuItem menuItemAlleHaltestellen;
    @FXML
    private Menu menue;
    @FXML
    private MenuItem menuItemGroesseAendern;
    @FXML
    private CheckMenuItem menuItemRotation;
    @FXML
    private CheckMenuItem menuItemOnlineModus;
    @FXML
    private Menu menuItemAktualisierungsrate;
    /**
     * The scale is inverted: the slider value is 200 minus the refresh rate, so a rate of 50 shows
     * as 150.
     */
    @FXML
    private Slider aktualisierungsrateSlider;
    @FXML
    public CheckMenuItem menuItemEigenesLogo;

    /**
     * *
     * Liefert die aktuelle MinimapControllerinstanz
     *
     * @return aktuelle Instanz oder null
     */
    public static MinimapController getInstance() {
        return Instance;
    }

    /**
     * Rebuilds and shows the minimap unless an exit has been requested.
     */
    public static void reload() {
        if (!exitRequested) {
            loadMinimap(false);
        }
    }

    /**
     * *
     * Minimap mit der jeweilig aktuellen Einstellung neu laden
     */
    public static void loadMinimap(boolean nurLaden) {
        // The flag is cleared before the permit is taken. The permit is released only in the
        // finally block of the setup thread in initialize, so a second call blocks its caller
        // until the previous window has finished setting up.
        loadingFlag.set(false);
        loadingLock.acquireUninterruptibly();
        new Thread(() -> {
            try {
                // Player details for the current map's name are fetched off the FX thread; a
                // failure is only logged.
                allPlayerDetails = MinimapClient.getInstance().getPort().getAlleSpielerDetails(Settings.getMap().getName());
            } catch (Exception ex) {
                Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }
            // All stage work happens on the FX thread.
            Platform.runLater(() -> {
                // Reset so the setup thread of the new window waits for this window's loadSettings
                // and not an earlier one.
                minimapReady = false;
                try {
                    // The swallowed exception also covers the first load, when there is no
                    // previous stage yet.
                    minimapStage.close();
                } catch (Exception e) {
                }
                // A suspended state always uses its own window and ignores the file.
                if (settingsSuspended) {
                    ownWindow = true;
                } else {
                    List<String> speicherList = FileUtils.readLines(beldeno.Formatter.resolvePath("minimap.cfg"));
                    if (speicherList != null) {
                        // The mode is read only from files with more than 5 lines, and shorter
                        // files give a transparent window. When the file cannot be read (null),
                        // the previous ownWindow value stays.
                        if (speicherList.size() > 5) {
                            ownWindow = speicherList.get(0).equals("1");
                        } else {
                            ownWindow = false;
                        }
                    }
                }
                Stage stage;
                 if (ownWindow) {
                     stage= FormManager.getInstance().createPopupStage("minimap/Minimap", true, StageStyle.DECORATED);
                 }else{
                     stage= FormManager.getInstance().createPopupStage("minimap/Minimap", true, StageStyle.TRANSPARENT);
                 }
                
                                stage.setResizable(true);
                minimapStage = stage;
                // With nurLaden set, the stage is built and becomes minimapStage but is not shown.
                if (!nurLaden) {
                    stage.show();
                }

                Stage stageFinal = stage;
                new Thread(() -> {
                    try {
                        // After 555 ms the window is placed at the bottom left of the primary
                        // screen. For example, a visual height of 1040 and a stage height of 600
                        // give Y = 1040 - 600 - 1 = 439.
                        Thread.sleep(555);
                    } catch (InterruptedException ex) {
                    }
                    Platform.runLater(() -> {
                        stageFinal.setX(1);
                        Rectangle2D primaryScreenBounds = Screen.getPrimary().getVisualBounds();
                        stageFinal.setY(primaryScreenBounds.getHeight() - stageFinal.getHeight() - 1);
                        stageFinal.toFront();
                        
                        
                    // getInstance is expected to be the controller of the new stage here.
                    // loadSettings queues its own runLater for X and Y, which runs after this
                    // block, so a stored position overrides the bottom-left placement.
                    getInstance().addSceneListeners();
                    try {
                        MinimapLog.getInstance().append("Minimap Einstellungen laden");
                        getInstance().loadSettings();
                        MinimapLog.getInstance().append("Minimap Einstellungen geladen");
                        // Reached only when listener setup and loadSettings did not throw;
                        // otherwise the wait loop in initialize keeps polling.
                        minimapReady = true;
                    } catch (Exception ex) {
                        MinimapLog.getInstance().append("Fehlercode 102: Minimap Laden: " + ex.getLocalizedMessage());
                        Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
                    }
                });
                }).start();

            });

        }).start();
    }

    /**
     * Builds the map for a new window and starts the setup threads. The menu listeners are
     * attached with a one-second delay.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void initialize(URL url, ResourceBundle rb) {

        applyMenuTexts();

        // Player rows from a previous window are cleared before this instance becomes the current
        // one.
        BusMapView.clearPlayerRows();
        Instance = this;
        this.getForm().setStyle("-fx-background-color: rgba(0, 0, 0, 0)");
        try {
            // A failure to load logos is ignored so that the map is still drawn.
            LogoLookup.loadLogos();
        } catch (Exception e) {
        }
        try {
            MinimapLog.getInstance().append("Map generieren");
            loadMap();
            MinimapLog.getInstance().append("Map generiert");
        } catch (Exception ex) {
            MinimapLog.getInstance().append("Fehlercode 101: Map generieren: " + ex.getLocalizedMessage());
            Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Setup thread. Its finally block sets loadingFlag and releases loadingLock even when a
        // step throws.
        new Thread(() -> {
            try {
                // Warten, bis die gespeicherten Einstellungen geladen sind
                if (FileUtils.fileExists(beldeno.Formatter.resolvePath("minimap.cfg"))) {
                    while (!minimapReady) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ex1) {
                            Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex1);
                        }
                    }
                }
                if (!settingsSuspended) {
                    try {

                        // Applies the static fields, which come from loadSettings or from
                        // switchWindowMode. The scroll pane is 25 pixels shorter than the window,
                        // and transparency 0.9 sets the slider to 90.
                        Platform.runLater(() -> {
                            MinimapLog.getInstance().append("Minimap Einstellungen laden Teil 2");
                            menuItemEigenesFenster.setSelected(ownWindow);
                            form.setPrefWidth(windowWidth);
                            form.setPrefHeight(windowHeight);
                            scrollpane.setPrefWidth(windowWidth);
                            scrollpane.setPrefHeight(windowHeight - 25);

                            minimapStage.setWidth(windowWidth);
                            minimapStage.setHeight(windowHeight);
                            scrollpane.setVvalue(scrollVValue);
                            scrollpane.setHvalue(scrollHValue);
                            transparentSlider.setValue(transparency * 100);
                            menuItemAutoScroll.setSelected(autoScroll);
                            menuItemRotation.setSelected(MapDisplaySettings.getRotation());
                            aktualisierungsrateSlider.setValue(200 - MapDisplaySettings.getRefreshRate());
                            // The window starts with the menu bar and scroll bars hidden;
                            // mouseEntered shows them.
                            menuBar.setVisible(false);
                            scrollpane.setHbarPolicy(ScrollPane.ScrollBarPolicy.NEVER);
                            scrollpane.setVbarPolicy(ScrollPane.ScrollBarPolicy.NEVER);
                            MinimapLog.getInstance().append("Minimap Einstellungen geladen Teil 2");
                        });
                    } catch (Exception ex) {
                        MinimapLog.getInstance().append("Fehlercode 103: Minimap Laden Teil 2: " + ex.getLocalizedMessage());
                        Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else {
                    // Suspended mode fills the primary screen's visual bounds and maximizes the
                    // stage.
                    ownWindow = true;
                    Platform.runLater(() -> {
                        Screen screen = Screen.getPrimary();
                        Rectangle2D bounds = screen.getVisualBounds();
                        minimapStage.setX(bounds.getMinX());
                        minimapStage.setY(bounds.getMinY());
                        minimapStage.setWidth(bounds.getWidth());
                        minimapStage.setHeight(bounds.getHeight());

                        minimapStage.setMaximized(true);
                        menuItemEigenesFenster.setSelected(true);
                    });
                }
                
                                // Start-Label einblenden und die Maus kurz über das Fenster bewegen
                                new Thread( () -> {
                                // This thread runs outside the FX thread, so all label setup is
                                // posted with runLater.
                                try {
                                Thread.sleep(500);
                                } catch (InterruptedException ex) {
                                Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
                                }

                                         Label label=new Label();
                                         
                                         Platform.runLater(() -> {
                                         FormManager.getInstance().loadLabeledImage(label, "logo32", 32, 32);
                                         
                                         label.setPrefHeight(32);
                                         label.setPrefWidth(300);
                                         label.setText("Touch to start");
                                         label.setFont(Font.font( "System", FontWeight.NORMAL, 25));
                                         label.setStyle("-fx-text-fill: #000000; -fx-effect: dropshadow(three-pass-box, rgba(255, 255, 255, 1), 10, 0.28, 0, 0);");
                                         label.setLayoutX(0);
                                         label.setLayoutY(0);
                                         
                                         // Hiding the label when the pointer enters it marks that
                                         // the simulated hover reached the window, and this stops
                                         // the retry loop below.
                                         label.setOnMouseEntered((Event event) -> {
                                         label.setVisible(false);
                                         });
                                         
                                         form.getChildren().add(label);
                                         });
		// 100% = 96, 125%=120, 150%=144
		int resolution=Toolkit.getDefaultToolkit().getScreenResolution();
		// Screen coordinates for the Robot are scaled by DPI. At 120 dpi the factor is 1.25, so
		// for a stage at (100, 200) in its own window the pointer goes to (150, 331):
		// (100+20)*1.25 and (200+65)*1.25 rounded.
		float windowsScaling=resolution/96f;
                
                
                // Mausposition ermitteln
                                        try {
                                        // The pointer is moved briefly to a point inside the
                                        // window (offset 20,65 for a decorated window, 10,10 for a
                                        // transparent one) and restored after 10 ms, so the user's
                                        // pointer position is unchanged.
                                        Robot robot = new Robot();
                                        // Mausposition merken
                                        double x=MouseInfo.getPointerInfo().getLocation().getX();
                                        double y=MouseInfo.getPointerInfo().getLocation().getY();
                        
                                     // Mausposition auf Klickstelle bewegen
					if(ownWindow) {
                                        robot.mouseMove((int)Math.round((minimapStage.getX()+20)*windowsScaling),
                                        (int)Math.round((minimapStage.getY()+65)*windowsScaling)); 	
					}
					else {
                                        robot.mouseMove((int)Math.round((minimapStage.getX()+10)*windowsScaling),
                                        (int)Math.round((minimapStage.getY()+10)*windowsScaling));
					}
                                        
                                                    // kleine Pause
                                                    try {
                                                        Thread.sleep(10);
                                                    } catch (InterruptedException ex) {
                                                        Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
                                                    }
                        
                                        // Mausposition wiederherstellen
                                        robot.mouseMove((int)Math.round(x),(int)Math.round(y));
                        
                                        } catch (AWTException ex) {
                                        Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                  
                  
                  
                                // Wiederholen, solange das Label noch sichtbar ist
						new Thread( () -> {
                                                    
                                                        try {
                                                            
							// At most 5 more hover attempts, about 510 ms apart, while the label
							// is still visible. Any exception, including a failed Robot creation,
							// silently ends the retries.
							int versuche=5; // maximal 5 Versuche

							
							while ((label.isVisible())&&(versuche>0)) {
								versuche--;
                                                                
								 Robot robot = new Robot();
                        // Mausposition merken
                        double x=MouseInfo.getPointerInfo().getLocation().getX();
                        double y=MouseInfo.getPointerInfo().getLocation().getY();
                        
                        // Mausposition auf Klickstelle bewegen
					if(ownWindow) {
                                        robot.mouseMove((int)Math.round((minimapStage.getX()+20)*windowsScaling),
                                        (int)Math.round((minimapStage.getY()+65)*windowsScaling)); 	
					}
					else {
                                        robot.mouseMove((int)Math.round((minimapStage.getX()+10)*windowsScaling),
                                        (int)Math.round((minimapStage.getY()+10)*windowsScaling));
					}
                        
                        // kleine Pause
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
                        }
                
                // Mausposition wiederherstellen
                robot.mouseMove((int)Math.round(x),(int)Math.round(y));
							
							try {
								Thread.sleep(500);
							} catch (InterruptedException ex) {
                                                            Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
							}
							}
                                                        }
                                                        catch (Exception ex) {
                                                            
                                                        }
						}).start();
                  
				}).start();
                initialized = true;

                // The values are copied into effectively final locals for use in the lambda.
                boolean eigenesFensterFinal = ownWindow;
                double opacityFinal = transparency;
                Platform.runLater(() -> {
                    if (!eigenesFensterFinal) {
                        // Durchsichtigkeit nur, wen die Minimap Teil eines übergeordneten Fensters ist. (nicht standalone)
                        transparentSlider.setVisible(true);
                        getForm().setOpacity(opacityFinal);
                        form.setStyle("-fx-background-color: transparent");
                    } else {
                        // A window of its own always uses full opacity and the background colour
                        // from MapDisplaySettings, and its transparency controls are hidden.
                        transparentSlider.setVisible(false);
                        getForm().setOpacity(1);
                        form.setStyle("-fx-background-color: " + MapDisplaySettings.getBackgroundColor());
                    }
                    // The menu entry is visible exactly when the slider is.
                    menuItemTransparenz.setVisible(transparentSlider.isVisible());
                });

            } finally {
                // Runs on every path, so the next loadMinimap is never left blocked by a failed
                // setup.
                loadingFlag.set(true);
                loadingLock.release();
            }
        }).start();

        // Opacity follows the slider, e.g. 75 becomes 0.75, and a new RefreshThread starts without
        // interrupting the previous one.
        transparentSlider.valueProperty().addListener((ov, old_val, new_val) -> {
            getForm().setOpacity(new_val.doubleValue() / 100);
            
            refreshThread = new RefreshThread();
            refreshThread.start();
        });

        // The listeners are attached on the FX thread after one second, so programmatic changes
        // made to these controls before then do not trigger them.
        new Thread(() -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
            }

            Platform.runLater(() -> {
                // Toggling the window mode rebuilds the stage through switchWindowMode.
                menuItemEigenesFenster.selectedProperty().addListener((ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) -> {
                    // X muss bei DECORATED der Minimap anders positioniert werden (-8, plus 3, ...)
                    switchWindowMode(newValue);
                    
                    refreshThread = new RefreshThread();
                    refreshThread.start();
                });

                // Redraws the stations with the new setting, taking standalone mode into account.
                menuItemAlleHaltestellen.selectedProperty().addListener((observable, oldValue, newValue) -> {
                    BusMapView.drawStations(menuItemAlleHaltestellen.isSelected(), standaloneMode);
                    refreshThread = new RefreshThread();
                    refreshThread.start();
                });
                // Turning rotation off removes existing rotation transforms. If a scroll to a stop
                // is pending, auto-scroll is switched back on.
                menuItemRotation.selectedProperty().addListener((ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) -> {
                    MapDisplaySettings.setRotation(newValue);
                    if (!newValue) {
                        clearTransforms();
                    }
                    if (pendingRoute) {
                        menuItemAutoScroll.setSelected(true); // Nach dem Scrollen zu einer Haltestelle das automatische Scrollen wieder einschalten
                        pendingRoute = false;
                    }
                    refreshThread = new RefreshThread();
                    refreshThread.start();
                });

                aktualisierungsrateSlider.valueProperty().addListener((observable, oldValue, newValue) -> {
                    // Converts back from the inverted scale, e.g. slider 150 gives a refresh rate
                    // of round(200 - 150) = 50.
                    MapDisplaySettings.setRefreshRate((int) Math.round(200 - (double) newValue));
                    refreshThread = new RefreshThread();
                    refreshThread.start();
                });

                menuItemAutoScroll.selectedProperty().addListener((observable, oldValue, newValue) -> {
                    if (pendingRoute) {
                        menuItemRotation.setSelected(true); // Nach dem Scrollen zu einer Haltestelle die Rotation wieder einschalten
                        MapDisplaySettings.setRotation(true);
                        pendingRoute = false;
                    }
                });

                // Installs the close and resize handlers on whichever stage is current at this
                // moment.
                addSceneListeners();

            });
        }).start();

    }

    /**
     * Sets the menu labels from UiTexts. In standalone mode a different close text is used and the
     * settings entry is hidden.
     */
    private void applyMenuTexts() {
        menuItemEigenesFenster.setText(UiTexts.mapInDetachedWindow());
        if (standaloneMode) {
            menuItemBeenden.setText(UiTexts.closeOmniNavigation());
        } else {
            menuItemBeenden.setText(UiTexts.closeMinimap());
        }
        if (standaloneMode) {
            menuItemEinstellungenOeffnen.setVisible(false);
        } else {
            menuItemEinstellungenOeffnen.setText(UiTexts.openSettings());
        }
        menuItemTransparenz.setText(UiTexts.transparency());
        menuItemZeigeHaltestelle.setText(UiTexts.showBusStopAction());
        menuItemAlleHaltestellen.setText(UiTexts.showAllStops());
        menuItemGroesseAendern.setText(UiTexts.changeMapSizePosition());
        menuItemAktualisierungsrate.setText(UiTexts.refreshRate());
        menuItemRotation.setText(UiTexts.rotateAutomatically());
        menuItemOnlineModus.setText(UiTexts.onlineMode());
        menuItemEigenesLogo.setText(UiTexts.companyLogo());
        menuItemAutoScroll.setText(UiTexts.autoScroll());
        menue.setText(UiTexts.menu());

    }

    /**
     * Copies the live size, scroll, transparency and auto-scroll values into the static fields
     * before creating the replacement window. The new window's initialize then applies these
     * values instead of the stored file, because settingsSuspended is cleared here and
     * minimapReady is still true.
     */
    private void switchWindowMode(boolean newValue) {
        if(refreshThread!=null)
                {refreshThread.interrupt();}
                
                refreshThread = new RefreshThread();
                refreshThread.start();
                settingsSuspended = false;
                ownWindow = newValue;
                windowHeight = minimapStage.getHeight();
                windowWidth = minimapStage.getWidth();
                scrollVValue = scrollpane.getVvalue();
                scrollHValue = scrollpane.getHvalue();
                transparency = (transparentSlider.getValue()) / 100;
                autoScroll = menuItemAutoScroll.isSelected();

                initialized = true;
                // The new window starts without rotation.
                BusMapView.currentRotation = 0;
                Platform.runLater(() -> {
                // Neues Fenster mit dem gewählten Fensterstil erzeugen
                Stage s;
                    if (!newValue) {
                                        // The new stage is offset from the old one to allow for
                                        // window decoration. For example, a stage at (100, 200)
                                        // switching to decorated opens at (92, 203).
                                        s= FormManager.getInstance().createPopupStageAt("minimap/Minimap", true, StageStyle.TRANSPARENT, minimapStage.getX()+8,minimapStage.getY()-3);
                                       }
                                       else{
                                        s= FormManager.getInstance().createPopupStageAt("minimap/Minimap", true, StageStyle.DECORATED, minimapStage.getX()-8,minimapStage.getY()+3);
                                      }

                s.setResizable(true);
                s.show();

                // The old stage is closed only after the new one is shown. Stage.close does not
                // fire the close-request handler, so its cleanup does not run during a switch.
                minimapStage.close();
                minimapStage = s;
            });
    }

    /**
     * Registers cleanup on close and keeps the scroll pane sized to the scene, starting a fresh
     * refresh on each resize.
     */
    public void addSceneListeners() {

             minimapStage.setOnCloseRequest(we -> {
                                System.out.println("Minimap wird geschlossen");
                                if (refreshThread != null) {
                    refreshThread.interrupt();
                }
                // The same listener objects stored in the static fields are removed, so they are
                // not left attached to the old scene.
                minimapStage.getScene().widthProperty().removeListener(sceneWidthListener);
                minimapStage.getScene().heightProperty().removeListener(sceneHeightListener);
                // Tile images are set to null as well as being removed, so the removed views no
                // longer hold their images.
                for (Node c : BusMapView.tileNodes) {
                    getPanel().getChildren().remove(c);
                    if (c instanceof ImageView) {
                        ((ImageView) c).setImage(null);
                    }
                }
                BusMapView.tileNodes.clear();
                BusMapView.tileNodesById.clear();
                BusMapView.stationLabelsByName.clear();
                BusMapView.stopIdsByLabel.clear();
                BusMapView.clearPlayerRows();
                getPanel().getChildren().clear();
                // From now on getInstance returns null until a new window registers itself.
                Instance = null;
                                });

            sceneWidthListener = (ObservableValue<? extends Number> observableValue, Number oldSceneWidth, Number newSceneWidth) -> {
                if (refreshThread != null) {
                    refreshThread.interrupt();
                }
                refreshThread = new RefreshThread();
                refreshThread.start();

                scrollpane.setPrefWidth((double) newSceneWidth);
            };

            minimapStage.getScene().widthProperty().addListener(sceneWidthListener);

            sceneHeightListener = (ObservableValue<? extends Number> observableValue, Number oldSceneHeight, Number newSceneHeight) -> {
                if (refreshThread != null) {
                    refreshThread.interrupt();
                }
                refreshThread = new RefreshThread();
                refreshThread.start();

                // The 25 pixels match the height offset used when the window is set up.
                scrollpane.setPrefHeight((double) newSceneHeight - 25);

            };
            minimapStage.getScene().heightProperty().addListener(sceneHeightListener);
        

    }

    /**
     * Removes the previous tiles on the calling thread, then redraws on a background thread after
     * handing the panel and scroll pane to BusMapView.
     */
    public void loadMap() {
        try {
            for (Node c : BusMapView.tileNodes) {
                panel.getChildren().remove(c);
            }
        } catch (Exception e) {
        }

        new Thread(() -> {
            BusMapView.mapPane = panel;
            BusMapView.scrollPane = scrollpane;
            BusMapView.redrawMap();

            // A route is shown only with a trip and either an active schedule or standalone mode;
            // otherwise route mode is switched off and stations are drawn, which depends on the
            // "all stops" menu setting.
            if ((Settings.getTrip() != null) && ((Settings.isScheduleActive() || this.isStandaloneMode()))) {
                MinimapLog.getInstance().append("Navi starten");
                BusMapView.showRoute();
            } else {
                BusMapView.lineRouteActive = false;
                MinimapLog.getInstance().append("Trip: " + (Settings.getTrip() == null));
                MinimapLog.getInstance().append("Fahrplan aktiv: " + Settings.isScheduleActive());
                MinimapLog.getInstance().append("Haltestellen einzeichnen");
                BusMapView.drawStations(menuItemAlleHaltestellen.isSelected(), standaloneMode);
                MinimapLog.getInstance().append("Haltestellen eingezeichnet");
            }
        }).start();
    }

    @FXML
    private void haltestelleScrollen(ActionEvent event) {

        minimapStage.setAlwaysOnTop(false);
        List<String> choices = new ArrayList<>();
        for (StopPoint s : Settings.getMap().getStopPoints()) {
            choices.add(s.getName());
        }

        // choices.get(0) requires the map to have at least one stop.
        ChoiceDialog<String> dialog = new ChoiceDialog<>(choices.get(0), choices);
        dialog.setTitle(UiTexts.showBusStop());
        dialog.setHeaderText(UiTexts.chooseBusStop());
        dialog.setContentText(UiTexts.busStopLabel());

        Optional<String> result = dialog.showAndWait();
        if (result.isPresent()) {
            // Rotation ausschalten
            clearTransforms();
            MapDisplaySettings.setRotation(false);
            this.menuItemRotation.setSelected(false);
            // Automatisches Scrollen aus
            autoScroll = false;
            this.menuItemAutoScroll.setSelected(false);
            pendingRoute = true;
            // If stop names repeat, indexOf selects the first stop with that name.
            BusMapView.scrollToWaypoint(Settings.getMap().getStopPoints().get(choices.indexOf(result.get())));
        }

        minimapStage.setAlwaysOnTop(true);
        // The broker is released only when the minimap is embedded, that is not suspended and not
        // in its own window.
        if (!(settingsSuspended || ownWindow)) {
            ResponseBroker.release();
        }
    }

    @FXML
    public void mouseExited(MouseEvent event) {
        if (mouseExitThread != null) {
            mouseExitThread.interrupt();
        }

        mouseExitThread = new Thread(() -> {
            try {
                Thread.sleep(3333);
                Platform.runLater(() -> {
                    menuBar.setVisible(false);
                    scrollpane.setHbarPolicy(ScrollPane.ScrollBarPolicy.NEVER);
                    scrollpane.setVbarPolicy(ScrollPane.ScrollBarPolicy.NEVER);
                });
            } catch (InterruptedException ex) {
            }
        });
        mouseExitThread.start();
    }

    @FXML
    public void mouseEntered(MouseEvent event) {
        if (mouseExitThread != null) {
            mouseExitThread.interrupt();
        }
        menuBar.setVisible(true);
        scrollpane.setHbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);
        scrollpane.setVbarPolicy(ScrollPane.ScrollBarPolicy.ALWAYS);

    }

    public AnchorPane getForm() {
        return form;
    }

    /**
     * Reads minimap.cfg with one value per line: mode ("1" means own window), height, width,
     * transparency fraction, X, Y, rotation, refresh rate and custom logo. Parse errors are
     * swallowed.
     */
    private void loadSettings() {
        // Einstellungen laden
        List<String> speicherList = FileUtils.readLines(beldeno.Formatter.resolvePath("minimap.cfg"));
        if (speicherList != null) {
            try {
                if (speicherList.size() > 7) {
                    ownWindow = speicherList.get(0).equals("1");
                    windowHeight = Double.parseDouble(speicherList.get(1));
                    windowWidth = Double.parseDouble(speicherList.get(2));
                    // A stored size below 1, such as 0, falls back to 600 by 450.
                    if (windowHeight < 1) {
                        windowHeight = 600;
                    }
                    if (windowWidth < 1) {
                        windowWidth = 450;
                    }
                    transparency = Double.parseDouble(speicherList.get(3));
                    // The position is applied later on the FX thread, after the placement in
                    // loadMinimap.
                    Platform.runLater(() -> {
                        minimapStage.setX(Double.parseDouble(speicherList.get(4)));
                        minimapStage.setY(Double.parseDouble(speicherList.get(5)));
                    });
                    MapDisplaySettings.setRotation(Boolean.parseBoolean(speicherList.get(6)));
                    MapDisplaySettings.setRefreshRate(Integer.parseInt(speicherList.get(7)));
                    menuItemEigenesLogo.setSelected(Boolean.parseBoolean(speicherList.get(8)));
                } else if (speicherList.size() <= 2) { // alte Datei
                    MapDisplaySettings.setRefreshRate(Integer.parseInt(speicherList.get(0)));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Writes the current values in the same nine-line order that loadSettings reads. Transparency
     * is stored as a fraction, e.g. slider 90 gives 0.9. Nothing is written while settings are
     * suspended.
     */
    public void saveSettings() {
        if (!settingsSuspended) {
            List<String> speicherList = new ArrayList<>();
            if (this.menuItemEigenesFenster.isSelected()) {
                speicherList.add("1");
            } else {
                speicherList.add("0");
            }
            speicherList.add(String.valueOf(minimapStage.getHeight()));
            speicherList.add(String.valueOf(minimapStage.getWidth()));
            speicherList.add(String.valueOf(transparentSlider.getValue() / 100));
            speicherList.add(String.valueOf(minimapStage.getX()));
            speicherList.add(String.valueOf(minimapStage.getY()));
            speicherList.add(String.valueOf(MapDisplaySettings.getRotation()));
            speicherList.add(String.valueOf(MapDisplaySettings.getRefreshRate()));
            speicherList.add(String.valueOf(menuItemEigenesLogo.isSelected()));
            FileUtils.writeLines(speicherList, beldeno.Formatter.resolvePath("minimap.cfg"));
        }
    }

    /**
     * Centres the main stage on the AWT screen size and brings it to the front.
     */
    @FXML
    private void einstellungenOeffnen(ActionEvent event) {
        Dimension primScreenBounds = Toolkit.getDefaultToolkit().getScreenSize();
        FormManager.getInstance().getMainStage().setX(primScreenBounds.getWidth() / 2 - FormManager.getInstance().getMainStage().getWidth() / 2);
        FormManager.getInstance().getMainStage().setY(primScreenBounds.getHeight() / 2 - FormManager.getInstance().getMainStage().getHeight() / 2);
        FormManager.getInstance().getMainStage().toFront();
    }

    @FXML
    private void beenden(ActionEvent event) {
        if (standaloneMode) {
            exitRequested = true;
            minimapStage.hide();
        } else {
            try {
                Runtime.getRuntime().exec("taskkill /F /IM OmniNavigationSchnittstelle.exe");
            } catch (IOException ex) {
                Logger.getLogger(MinimapController.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                System.exit(2);
            }
        }
    }

    @FXML
    private void alleHaltestellenAnzeigen(ActionEvent event) {
    }

    public static AtomicBoolean getLoadingFlag() {
        return loadingFlag;
    }

    @FXML
    private void groesseAendern(ActionEvent event) {
        // Toggling this item starts a rebuild through the own-window listener in initialize.
        menuItemEigenesFenster.setSelected(!menuItemEigenesFenster.isSelected());
    }

    public AnchorPane getPanel() {
        return panel;
    }

    /**
     * Removes rotation transforms from station labels, player rows and the map panel.
     */
    private void clearTransforms() {
        for (Set<Label> labels : BusMapView.stationLabelsByName.values()) {
            for (Label l : labels) {
                l.getTransforms().clear();
            }
        }

        for (Node node : BusMapView.getPlayerRowMap().values()) {
            node.getTransforms().clear();
        }

        getPanel().getTransforms().clear();
    }

    /**
     * Reports whether the custom-logo menu item is checked, the same value that saveSettings
     * writes.
     */
    public boolean isCustomLogo() {
        return menuItemEigenesLogo.isSelected();
    }

    @FXML
    private void eigenesLogoGeaendert(ActionEvent event) {
        setLogoUpdateNeeded(true);
        refreshThread = new RefreshThread();
        refreshThread.start();
    }

    public static boolean isLogoUpdateNeeded() {
        return logoUpdateNeeded;
    }

    /**
     * Sets the flag that isLogoUpdateNeeded reads; eigenesLogoGeaendert sets it to true.
     */
    public static void setLogoUpdateNeeded(boolean aLogoVomEigenenSpielerMussAktualisiertWerden) {
        logoUpdateNeeded = aLogoVomEigenenSpielerMussAktualisiertWerden;
    }

    /**
     * Affects menu texts applied in initialize, so it must be set before the window is loaded for
     * the labels to match.
     */
    public static void setStandaloneMode(boolean aBbs) {
        standaloneMode = aBbs;
    }

    public static boolean isStandaloneMode() {
        return standaloneMode;
    }

    @FXML
    private void setzeOnlineModus(ActionEvent event) {
        MapDisplaySettings.setOnlineMode(menuItemOnlineModus.isSelected());
    }
}
