/*
 * Collects static helpers shared across the application's screens: the startup version check that
 * queues update tasks, folder creation, game exit and full shutdown, price and reward formulas,
 * top navigation bars for JavaFX forms, checks for nearby stops, and driving statistics. Server
 * calls go through getActiveBbs, which hands out clients from a small pool that initBbsPool fills,
 * so initBbsPool must run before any helper that talks to the server. Session data comes from
 * SessionState and StateHolder, and settings come from AppSettings. The class itself keeps only a
 * few static caches (map prices, training configuration, last minimap folder) and the speed and
 * shift sample lists. UI changes are queued with Platform.runLater, while blocking server calls
 * run on new threads, several of them retrying every five seconds until they succeed.
 */
package system;

import com.codedisaster.steamworks.SteamAPI;
import com.codedisaster.steamworks.SteamApps;
import com.codedisaster.steamworks.SteamUserStats;
import com.codedisaster.steamworks.SteamUserStatsCallback;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.effect.ColorAdjust;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import javax.imageio.ImageIO;
import javax.xml.datatype.XMLGregorianCalendar;

import audio.SoundManager;
import app.text.FileLog;
import app.text.LocalizedStrings;
import app.text.PrivacyPolicyController;
import app.text.SplashController;
import app.text.SteamStatsListener;
import app.text.UpdateScreenController;
import clients.PsmsFactory;
import clients.VersionClient;
import app.controller.PreparationController;
import images.ImageLoader;
import app.infoscreen.BusState;
import app.infoscreen.IbisOverlayController;
import app.infoscreen.LoadingController;
import app.infoscreen.NetworkService;
import minimap.BusMapView;
import minimap.MinimapController;
import minimap.MinimapUpdater;
import app.multiplayer.ChatForm;
import quarania.OmsiInterface;
import os.system.StationMatcher;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import beldeno.SevenZipUtils;
import screens.CareerCardController;
import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.Position;
import app.timetable.Route;
import app.timetable.StopPoint;
import app.timetable.Trip;
import app.timetable.Vehicle;
import app.timetable.Waypoint;

import qualaTor.Socket;
import qualaTor.TGAReader;
import qualaTor.UnrealThread;

import webservices.MinimapVersionDto;

import rallevel.AuswertungDto;
import rallevel.BBS;
import rallevel.Bus;
import rallevel.BusAngebotDto;
import rallevel.FahrkartenkontrolleurDto;
import rallevel.Fortbildung;
import rallevel.Fortbildungen;
import rallevel.HolidaysDto;
import rallevel.Karte;
import rallevel.MBusDto;
import rallevel.OmsiFeiertagDto;
import rallevel.OmsiFerienDto;
import rallevel.OmsiKarteDto;
import rallevel.OmsiTripDto;
import rallevel.PSMS;

import lanroria.VersionDto;

/**
 * Was versteckt sich hier? Hauptsächlich wichtige statische Funktionen, welche in verschiedenen Klassen gebraucht
 * werden.
 */
public class BbsMain
{

    /**
     * Created eagerly. The private constructor keeps it the only instance, and getActiveBbs
     * reaches the client pool through it.
     */
    private static final BbsMain instance = new BbsMain();
    /**
     * Pool of BBS clients. The first element is added on the calling thread of initBbsPool and the
     * others by its background thread. The list is only filled while it was empty when initBbsPool
     * was entered.
     */
    private final List<BBS> bbsInstances = new ArrayList<>();
    /**
     * Created on the first call to getPsms and reused afterwards.
     */
    private static PSMS psms = null;
    /**
     * Turns true once the background thread in initBbsPool has finished adding clients. Until then
     * getActiveBbs returns element 0 and leaves its cursor untouched.
     */
    private final static AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * When false, isAtEndStop returns true without checking any tiles.
     */
    public final static AtomicBoolean debugMode = new AtomicBoolean(false);
    /**
     * Round-robin cursor of getActiveBbs. It starts at -1 so that the first increment selects
     * index 0.
     */
    private static int bbsIndex = -1;
    /**
     * Samples for the current trip. addSpeed and addShiftValue append to these lists, startTrip
     * clears them through clearSpeedData, and the consistency, change-count and average helpers
     * read them.
     */
    private static final List<Integer> speeds = new ArrayList<>();
    private static final List<Integer> shifts = new ArrayList<>();
    /**
     * Map prices, null until first loaded from the server. getMapPrice appends the prices it
     * computes with id -1, so the next lookup for the same map finds the cached value instead of
     * counting trips and tiles again.
     */
    private static List<OmsiKarteDto> kartenpreise = null;
    /**
     * Training definitions from the server, loaded once by findFortbildung and then searched by
     * exact name.
     */
    private static List<Fortbildung> konfigurationFortbildungen;
    /**
     * Held by getMapPrice while it checks for and loads the price list, so that concurrent first
     * calls fetch it only once.
     */
    private static final Object priceLock = new Object();
    /**
     * Serialises the ImageLoader.loadImage fallback in convertImageToPng across threads.
     */
    private static final Object imageLock = new Object();
    private static SteamUserStats steamUserStats;
    private static SteamApps steamApps;
    private String anwendungsname = LocalizedStrings.getAppTitle() + " (Example Studio)";
    /**
     * Distance limit used by isNearStop, in the same units as tile offsets plus positions. The
     * comparison is strict, so a stop exactly 40 away does not count as near.
     */
    private static final int maxDistance = 40;
    /**
     * Folder of the map whose minimap updateMinimap checked last. It starts empty, so the first
     * call always compares versions.
     */
    private static String currentMapName = "";

    public static BbsMain getInstance()
    {
        return instance;
    }

    private BbsMain()
    {
    }

    /**
     * Creates the first client synchronously, so getActiveBbs can serve requests immediately. More
     * clients are then built on a background thread. The loop runs only for i = 1, so the finished
     * pool holds two clients. Calling this method again once the pool is non-empty does nothing.
     */
    public void initBbsPool()
    {
        if (bbsInstances.isEmpty())
        {
            bbsInstances.add(PsmsFactory.createBbs());
            // Building the remaining clients off the calling thread keeps startup from waiting on
            // them. ready is set only after every add, so getActiveBbs never rotates into a
            // half-filled list.
            new Thread(() ->
            {
                for (int i = 1; i < 2; i++)
                {
                    bbsInstances.add(PsmsFactory.createBbs());
                }
                ready.set(true);
            }).start();
        }
    }

    /**
     * Überprüft, ob ein Update verfügbar ist
     * @return true, wenn kein Update verfügbar ist
     */
    public static boolean checkVersions()
    {
        // version.cfg must exist before readLines is called. An empty file leaves every local
        // version at its default below, and those defaults then trigger the matching update
        // checks.
        if (!FileUtils.fileExists(Formatter.resolvePath("version.cfg")))
        {
            FileUtils.createEmptyFile(Formatter.resolvePath("version.cfg"));
        }
        // The local program version string is compared against the jar entries. The fixed integer
        // is compared against the remote "steam" entry.
        String bbsJar = AppSettings.getVersion();
        int bbsSteamJar = AppSettings.getFixedValue();
        // Defaults used when version.cfg has fewer lines. A component still at "?" differs from
        // any remote version other than "?", so its update is queued.
        String omsiSchnittstelleExe = "?";
        String omniNavigationSchnittstelleExe = "?";
        String bbsDll = "?";
        String bbsOpl = "0.0.0.0";
        String musikMp3 = "1";
        String mainMenuMusic = "?";
        List<String> lokaleVersionen = FileUtils.readLines(Formatter.resolvePath("version.cfg"));
        // Lines are read by position: 0 interface executable, 1 plugin dll, 2 plugin opl, 3 music,
        // 4 navigation executable, 5 main-menu music. Lines beyond the sixth are ignored.
        for (int i = 0; i < lokaleVersionen.size(); i++)
        {
            switch (i)
            {
                case 0:
                    omsiSchnittstelleExe = lokaleVersionen.get(i);
                    break;
                case 1:
                    bbsDll = lokaleVersionen.get(i);
                    break;
                case 2:
                    bbsOpl = lokaleVersionen.get(i);
                    break;
                case 3:
                    musikMp3 = lokaleVersionen.get(i);
                    break;
                case 4:
                    omniNavigationSchnittstelleExe = lokaleVersionen.get(i);
                    break;
                case 5:
                    mainMenuMusic = lokaleVersionen.get(i);
                    break;
            }
        }
        List<VersionDto> aktuelleVersionen = null;
        boolean done = false;
        // Fetches the remote version list every five seconds until it succeeds, so startup waits
        // on the server with no limit. An interrupt during the pause is only logged, and the loop
        // carries on.
        do
        {
            try
            {
                aktuelleVersionen = VersionClient.getVersions();
                done = true;
            } catch (Exception e)
            {
                Logger.getLogger(SplashController.class
                        .getName()).log(Level.SEVERE, null, e);
                try
                {
                    Thread.sleep(5000);
                } catch (InterruptedException ex)
                {
                    Logger.getLogger(SplashController.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }
        } while (!done);
        // Gives the update screen both the remote list and the local values before any task is
        // queued, so later tasks can be matched against them.
        UpdateScreenController.setCurrentVersions(aktuelleVersionen);
        UpdateScreenController.setVersions(omsiSchnittstelleExe, omniNavigationSchnittstelleExe, bbsDll, bbsOpl, musikMp3, mainMenuMusic);
        // Each remote entry is handled by its name. Names not listed here are skipped. Most cases
        // queue an update task, some store session values, and some stop the application.
        for (VersionDto version : aktuelleVersionen)
        {
            switch (version.getName())
            {
                case "busbetrieb-simulator.jar":
                    // Only the jar entry that matches the edition is checked: this case for the
                    // non-standalone build and the next case for the standalone build. Both
                    // compare against the same local version string.
                    if (!AppSettings.getDispatchStandalone())
                    {
                        try
                        {
                            // Versions are compared as integers after removing the dots, for
                            // example "1.2.3" becomes 123 and "1.2.4" becomes 124, so the update
                            // is queued. If either string does not parse, any difference at all
                            // queues the task.
                            int bbsVersionLokal = Integer.parseInt(bbsJar.replace(".", ""));
                            int bbsVersionAktuell = Integer.parseInt(version.getVersion().replace(".", ""));
                            if (bbsVersionLokal < bbsVersionAktuell)
                            {
                                UpdateScreenController.addTask(version.getName(), version.getGroesse());
                            }
                        } catch (Exception e)
                        {
                            if (!version.getVersion().equals(bbsJar))
                            {
                                UpdateScreenController.addTask(version.getName(), version.getGroesse());
                            }
                        }
                    }
                    break;
                case "leitstellen-simulator.jar":
                    if (AppSettings.getDispatchStandalone())
                    {
                        try
                        {
                            int lssVersionLokal = Integer.parseInt(bbsJar.replace(".", ""));
                            int lssVersionAktuell = Integer.parseInt(version.getVersion().replace(".", ""));
                            if (lssVersionLokal < lssVersionAktuell)
                            {
                                UpdateScreenController.addTask(version.getName(), version.getGroesse());
                            }
                        } catch (Exception e)
                        {
                            if (!version.getVersion().equals(bbsJar))
                            {
                                UpdateScreenController.addTask(version.getName(), version.getGroesse());
                            }
                        }
                    }
                    break;
                case "steam":
                    // When the remote number is larger than the fixed local one, a warning is
                    // shown and quitApp runs on the FX thread. This worker thread then sleeps for
                    // a very long time, so it does not continue the check while System.exit is
                    // pending.
                    if (bbsSteamJar < Integer.parseInt(version.getVersion()) && !AppSettings.getDispatchStandalone())
                    {
                        Platform.runLater(() ->
                        {
                            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getNewVersionMessage(), false);
                            FileLog.getMainLog().addEntry("EXIT: Neue Steam Version verfügbar", false, true);
                            quitApp();
                        });
                        try
                        {
                            Thread.sleep(10000000); //Warten bis das Programm beendet wird
                        } catch (InterruptedException ex)
                        {
                            Logger.getLogger(SplashController.class
                                    .getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    break;
                case "omsiSchnittstelle.exe":
                    // Queued when the recorded version differs or the executable is missing from
                    // the program folder.
                    if (!version.getVersion().equals(omsiSchnittstelleExe) || !FileUtils.fileExists(Formatter.resolvePath("omsiSchnittstelle.exe")))
                    {
                        UpdateScreenController.addTask(version.getName(), version.getGroesse());
                    }
                    break;
                case "bbs.dll":
                    // The plugin checks run only when config.cfg exists in the working directory,
                    // because the plugin paths are built from the configured game path.
                    if (FileUtils.fileExists("config.cfg"))
                    {
                        System.out.println("bbs.dll " + FileUtils.getFileSize(AppSettings.getOmsiPath() + "plugins\\bbs.dll"));
                        // Queued when the recorded version, the file's presence or its exact byte
                        // size differs. Unlike the other tasks, the size passed here is divided by
                        // 1024, so 2048000 bytes become 2000.
                        if (!version.getVersion().equals(bbsDll) || !FileUtils.fileExists(AppSettings.getOmsiPath() + "plugins\\bbs.dll") || FileUtils.getFileSize(AppSettings.getOmsiPath() + "plugins\\bbs.dll") != version.getGroesse())
                        {
                            UpdateScreenController.addTask(version.getName(), version.getGroesse() / 1024);
                        }
                    }
                    break;
                case "bbs.opl":
                    if (FileUtils.fileExists("config.cfg"))
                    {
                        System.out.println("bbs.opl " + FileUtils.getFileSize(AppSettings.getOmsiPath() + "plugins\\bbs.opl"));
                        // The opl file is downloaded directly rather than queued. Its new version
                        // is then recorded and version.cfg is saved at once, so no update task
                        // appears for it.
                        if (!version.getVersion().equals(bbsOpl) || !FileUtils.fileExists(AppSettings.getOmsiPath() + "plugins\\bbs.opl") || FileUtils.getFileSize(AppSettings.getOmsiPath() + "plugins\\bbs.opl") != version.getGroesse())
                        {
                            Formatter.downloadFile(version.getUrl(), AppSettings.getOmsiPath() + "plugins\\bbs.opl");
                            bbsOpl = version.getVersion();
                            UpdateScreenController.bbsOplVersion = bbsOpl;
                            UpdateScreenController.saveVersionsCfg();
                        }
                    }
                    break;
                case "busbilder":
                    // The version field holds a count. Every missing image numbered 1 to n is
                    // queued as a task whose name packs the kind, source URL, target path and
                    // size, separated by "#####", with a fixed task size of 350.
                    int anzahlBusBilder = Integer.parseInt(version.getVersion());
                    for (int i = 1; i <= anzahlBusBilder; i++)
                    {
                        if (!FileUtils.fileExists(Formatter.resolvePath("Busse\\" + i + ".jpg")))
                        {
                            UpdateScreenController.addTask("Busbild#####" + version.getUrl() + i + ".jpg#####" + "Busse\\" + i + ".jpg#####" + version.getGroesse(), 350);
                        }
                    }
                    break;
                case "charakterBilderMaennlich":
                    short anzahlCharakterBilderMaennlich = Short.parseShort(version.getVersion());
                    BusSimulatorUtils.setMaxMaleCharacter(anzahlCharakterBilderMaennlich);
                    for (int i = 1; i <= anzahlCharakterBilderMaennlich; i++)
                    {
                        if (!FileUtils.fileExists(Formatter.resolvePath("Charakter\\" + i + ".jpg")))
                        {
                            UpdateScreenController.addTask("Charakterbild#####" + version.getUrl() + i + ".jpg#####" + "Charakter\\" + i + ".jpg#####" + version.getGroesse(), 300);
                        }
                    }
                    break;
                case "charakterBilderWeiblich":
                    short anzahlCharakterBilderWeiblich = Short.parseShort(version.getVersion());
                    BusSimulatorUtils.setMaxFemaleCharacter(anzahlCharakterBilderWeiblich);
                    // Female character images use negative numbers. The loop counts down from -1
                    // to the version value, so "-3" checks -1, -2 and -3, while a positive value
                    // checks nothing.
                    for (int i = -1; i >= anzahlCharakterBilderWeiblich; i--)
                    {
                        if (!FileUtils.fileExists(Formatter.resolvePath("Charakter\\" + i + ".jpg")))
                        {
                            UpdateScreenController.addTask("Charakterbild#####" + version.getUrl() + i + ".jpg#####" + "Charakter\\" + i + ".jpg#####" + version.getGroesse(), 300);
                        }
                    }
                    break;
                case "wartung":
                    // Any value other than "0" shows the URL field as a message and quits. The
                    // same long sleep as in the steam case keeps this thread from going further.
                    if (!version.getVersion().equals("0"))
                    {
                        Platform.runLater(() ->
                        {
                            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", version.getUrl(), false);
                            FileLog.getMainLog().addEntry("EXIT: Wartungsarbeiten", false, true);
                            quitApp();
                        });
                        try
                        {
                            Thread.sleep(10000000); //Warten bis das Programm beendet wird
                        } catch (InterruptedException ex)
                        {
                            Logger.getLogger(SplashController.class
                                    .getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    break;
                case "datenschutz":
                    try
                    {
                        // A value that does not parse leaves the current mode unchanged.
                        PrivacyPolicyController.mode = Integer.parseInt(version.getVersion());
                    } catch (Exception e)
                    {

                    }
                    break;
                case "unreal":
                    // A marker file named after the remote version under UE4 decides whether an
                    // update is needed. The voicechatupdate entry below follows the same pattern
                    // with its own folder.
                    if (!FileUtils.fileExists(Formatter.resolvePath("UE4\\" + version.getVersion() + ".txt")))
                    {
                        UpdateScreenController.addTask(version.getName(), version.getGroesse());
                    }
                    break;
                case "voicechat":
                    if (!FileUtils.fileExists(Formatter.resolvePath("Voice Chat\\voicechat.exe")))
                    {
                        UpdateScreenController.addTask(version.getName(), version.getGroesse());
                    }
                    break;
                case "voicechatupdate":
                    if (!FileUtils.fileExists(Formatter.resolvePath("Voice Chat\\" + version.getVersion() + ".txt")))
                    {
                        UpdateScreenController.addTask(version.getName(), version.getGroesse());
                    }
                    break;
                case "musik2.mp3":
                    if (!FileUtils.fileExists(Formatter.resolvePath("sounds\\musik2.mp3")))
                    {
                        UpdateScreenController.addTask("musik2.mp3", version.getGroesse());
                    }
                    break;
                case "mainMenu.data":
                    if (!FileUtils.fileExists(Formatter.resolvePath("sounds\\LSS\\mainMenu.data")) || !version.getVersion().equals(mainMenuMusic))
                    {
                        UpdateScreenController.addTask("mainMenu.data", version.getGroesse());
                    }
                    break;
                case "privateLsf":
                    // Only the exact value "1" allows it. Any other value disallows it.
                    SessionState.setPrivateControlCenterAllowed(version.getVersion().equals("1"));
                    break;
                case "nachrichtDe":
                    // The German message is shown only when the language is "deu". The English
                    // entry below is shown for every other language. Both require the value "1".
                    if (version.getVersion().equals("1"))
                    {
                        if (AppSettings.getLanguage().equals("deu"))
                        {
                            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", version.getUrl(), true, true);
                        }
                    }
                    break;
                case "nachrichtEn":
                    if (version.getVersion().equals("1"))
                    {
                        if (!AppSettings.getLanguage().equals("deu"))
                        {
                            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", version.getUrl(), true, true);
                        }
                    }
                    break;
                case "changelogDe":
                    // The changelog and offer texts travel in the URL field of their entries and
                    // are only stored here.
                    SessionState.setChangelogDe(version.getUrl());
                    break;
                case "changelogEn":
                    SessionState.setChangelogEn(version.getUrl());
                    break;
                case "cbmAngebotZeile1DE":
                    SessionState.setCbmOfferLine1De(version.getUrl());
                    break;
                case "cbmAngebotZeile1EN":
                    SessionState.setCbmOfferLine1En(version.getUrl());
                    break;
                case "cbmAngebotZeile2DE":
                    SessionState.setCbmOfferLine2De(version.getUrl());
                    break;
                case "cbmAngebotZeile2EN":
                    SessionState.setCbmOfferLine2En(version.getUrl());
                    break;
            }
        }
        //Blitzer-Objekte prüfen
        if (FileUtils.fileExists("config.cfg"))
        {
            // The three scenery objects are checked only when config.cfg exists. Each missing one
            // is queued with a fixed task size.
            if (!FileUtils.fileExists(AppSettings.getOmsiPath() + "Sceneryobjects\\exampleuser\\Mobiler_Blitzer.sco"))
            {
                UpdateScreenController.addTask("Mobiler_Blitzer.sco", 50);
            }
            if (!FileUtils.fileExists(AppSettings.getOmsiPath() + "Sceneryobjects\\MAK-Software\\GladbeckObjects by Example Author\\Blitzer.sco"))
            {
                UpdateScreenController.addTask("Blitzer.sco", 21);
            }
            if (!FileUtils.fileExists(AppSettings.getOmsiPath() + "Sceneryobjects\\Blitzer\\Blitzer_Saeule.sco"))
            {
                UpdateScreenController.addTask("Blitzer_Saeule.sco", 58);
            }
        }
        // If anything was queued, the minimap flag is reset and the update form for the current
        // edition is shown. The method then returns false so the caller stops the normal startup
        // path.
        if (UpdateScreenController.hasPendingTasks())
        {
            Platform.runLater(() ->
            {
                UpdateScreenController.setMinimapUpdate(false);
                if (AppSettings.getDispatchStandalone())
                {
                    FormManager.getInstance().showForm("formulareL/UpdatesForm");
                } else
                {
                    FormManager.getInstance().showForm("bbs/UpdatesForm");
                }
            });
            return false;
        }
        return true;
    }

    /**
     * Erstellt die notwendigen Ordner
     */
    public static void createFolders()
    {
        // Each folder is created only if absent. The order handles every parent before its child,
        // for example res before res\logos and sounds before sounds\LSS.
        if (!FileUtils.fileExists(Formatter.resolvePath("res")))
        {
            FileUtils.createDirectory(Formatter.resolvePath("res"));
        }
        if (!FileUtils.fileExists(Formatter.resolvePath("res\\logos")))
        {
            FileUtils.createDirectory(Formatter.resolvePath("res\\logos"));
        }
        if (!FileUtils.fileExists(Formatter.resolvePath("res\\img")))
        {
            FileUtils.createDirectory(Formatter.resolvePath("res\\img"));
        }
        if (!FileUtils.fileExists(Formatter.resolvePath("sounds")))
        {
            FileUtils.createDirectory(Formatter.resolvePath("sounds"));
        }
        if (!FileUtils.fileExists(Formatter.resolvePath("sounds\\LSS")))
        {
            FileUtils.createDirectory(Formatter.resolvePath("sounds\\LSS"));
        }
        if (!FileUtils.fileExists(Formatter.resolvePath("Busse")))
        {
            FileUtils.createDirectory(Formatter.resolvePath("Busse"));
        }
        if (!FileUtils.fileExists(Formatter.resolvePath("Charakter")))
        {
            FileUtils.createDirectory(Formatter.resolvePath("Charakter"));
        }
        if (!FileUtils.fileExists(Formatter.resolvePath("Backup")))
        {
            FileUtils.createDirectory(Formatter.resolvePath("Backup"));
        }
    }

    public static void submitEvaluation() throws Exception
    {
        AuswertungDto auswertung = new AuswertungDto();
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
        {
            // In control-centre mode the account field carries the negated control-centre session
            // id instead of a player account id.
            auswertung.setAccount(-LeitstellenSession.getSessionId());
        } else
        {
            auswertung.setAccount(SessionState.getAccount().getId());
        }
        auswertung.setSpielmodus(SessionState.getGameMode());
        String mapname = SessionState.getCard().getName();
        // The card name, vehicle folder and vehicle model name are each cut to at most 255
        // characters before being sent.
        if (mapname.length() > 255)
        {
            mapname = mapname.substring(0, 255);
        }
        auswertung.setKarte(mapname);
        String busname = SessionState.getVehicle().getFolderName();
        if (busname.length() > 255)
        {
            busname = busname.substring(0, 255);
        }
        auswertung.setBus(busname);
        busname = SessionState.getVehicle().getName();
        if (busname.length() > 255)
        {
            busname = busname.substring(0, 255);
        }
        auswertung.setBusmodell(busname);
        // Shift and company are sent only in multiplayer and control-centre modes. Other modes
        // send shift 0 and company -1.
        if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
        {
            auswertung.setSchicht(SessionState.getShiftId());
            auswertung.setBetrieb(SessionState.getCompanyId());
        } else
        {
            auswertung.setSchicht(0L);
            auswertung.setBetrieb(-1L);
        }
        // The server returns the new evaluation id. Only a positive id is stored in the session,
        // and it also resets the trip-started flag. Any other result throws, so the caller cannot
        // start a trip without an id that startTrip can send.
        auswertung.setId(BbsMain.getActiveBbs().neueFahrt(auswertung));
        if (auswertung.getId() > 0)
        {
            SessionState.setEvaluation(auswertung);
            NetworkService.getInstance().setTripStarted(false);
        } else
        {
            throw new Exception("Ungültige Auswertung!");
        }
    }

    /**
     * Das Spiel beenden
     */
    public static void exitGame()
    {
        IbisOverlayController.closing = false;
        // Each stop step has its own try block, so an exception in one step does not skip the
        // steps after it.
        try
        {
            SessionWatchdog.getInstance().stopRequested.set(true);
            SessionWatchdog.getInstance().interrupt();
        } catch (Exception e)
        {

        }
        try
        {
            NetworkService.getInstance().interrupt();
        } catch (Exception e)
        {

        }
        try
        {
            SoundManager.getInstance().stopSound();
        } catch (Exception e)
        {

        }
        NetworkService.getInstance().requestStop();
        BusEventWatcher.reset();
        // The poller is stopped on its own thread so exitGame does not wait for it.
        new Thread(() ->
        {
            DeviceStatusPoller.requestStop();
        }).start();
        MinimapUpdater.restart();
        Platform.runLater(() ->
        {
            try
            {
                ChatForm.getInstance().showNewMessageButtonHint();
            } catch (Exception e1)
            {

            }
        });
        // Backups are restored on a background thread. Map backups are restored only if a card is
        // still set when the thread reads it; driver and vehicle backups are always restored.
        new Thread(() ->
        {
            if (SessionState.getCard() != null)
            {
                ContentLoader.getInstance().restoreMapBackups(SessionState.getCard().getFolderName());
            }
            ContentLoader.getInstance().restoreDriverBackups();
            ContentLoader.getInstance().restoreVehicleBackups();
        }).start();
        // The game is ended twice: once through OmsiInterface and once by force-killing its
        // executable by image name.
        OmsiInterface.killOmsi();
        try
        {
            Runtime.getRuntime().exec("taskkill /F /IM Omsi.exe");
        } catch (IOException ex)
        {
            Logger.getLogger(BbsMain.class
                    .getName()).log(Level.SEVERE, null, ex);
        }
        try
        {
            if (LoadingController.getCurrent() != null)
            {
                LoadingController.getCurrent().close();
            }
        } catch (Exception e)
        {

        }
        // Clears the card, trip and exam line and hides the owner stage. Background music then
        // resumes, except in control-centre mode, where only the minimap loading flag is reset.
        SessionState.setCard(null);
        SessionState.setTrip(null);
        SessionState.setExamLine(null);
        FormManager.getOwnerStage().hide();
        if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE)
        {
            SoundManager.getInstance().playBackgroundMusic();
        } else
        {
            MinimapController.getLoadingFlag().set(false);
        }
    }

    /**
     * Die Anwendung neu starten (für Update)
     */
    public static void restartForUpdate()
    {
        //Neustart der Anwendung, sodass die neue Version genutzt wird
        try
        {
            // Starts the updater jar with the bundled Java runtime and waits 200 ms. The finally
            // block exits with status 4 whether or not the launch worked.
            Runtime.getRuntime().exec("jre\\bin\\java.exe -jar UpdateAnwenden.jar");
            Thread.sleep(200);
        } catch (Exception e)
        {

        } finally
        {
            FileLog.getMainLog().addEntry("EXIT: Update Neustart", false, true);
            System.exit(4);
        }
    }

    /**
     * Beendet die komplette Anwendung
     */
    public static void quitApp()
    {
        System.out.println("Beenden");
        try
        {
            // The Steam API is shut down only when steam.bbs.cfg is absent from the program
            // folder.
            if (!FileUtils.fileExists(Formatter.resolvePath("steam.bbs.cfg")))
            {
                try
                {
                    SteamAPI.shutdown();
                } catch (Exception e)
                {

                }
            }
            try
            {
                // Both server image names are force-killed. A failure on the first skips the
                // second, because they share one try block.
                Runtime.getRuntime().exec("taskkill /F /IM MultiplayerServer.exe");
                Runtime.getRuntime().exec("taskkill /F /IM MultiplayerServer-Win64-Shipping.exe");
            } catch (Exception e)
            {
            }
            try
            {
                // Queues the "beenden" command on the Socket task list. A failure is ignored so
                // the remaining shutdown steps still run.
                Socket.aufgabenListeHinzufuegen("beenden");
            } catch (Exception e)
            {

            }
            try
            {
                NetworkService.getInstance().requestStop();
            } catch (Exception e)
            {

            }
            new Thread(() ->
            {
                DeviceStatusPoller.requestStop();
            }).start();
            try
            {
                LeitstellenSession.stopVoiceChat();
            } catch (Exception e)
            {

            }
            try
            {
                ContentLoader.getInstance().restoreDriverBackups();
            } catch (Exception e)
            {

            }
            try
            {
                killMultiplayerProcesses();
            } catch (Exception e)
            {

            }
            OmsiInterface.killOmsi();
        } finally
        {
            // The finally block guarantees the exit with status 0, even if one of the unguarded
            // steps above throws.
            System.exit(0);
        }

    }

    /**
     * Konvertiert Bilddateien (z.B. TGA) zu PNG
     *
     * @param pfad         Dateipfad
     * @param dateityp     Endung des Bildes
     */
    public static void convertImageToPng(String pfad, String dateityp)
    {
        // Tries three decoders in turn, each only if the previous one returned null: ImageIO, then
        // TGAReader, then ImageLoader under imageLock. An exception from any of them also falls
        // back to ImageLoader. The PNG is written next to the source by replacing "." plus the
        // type, so "a\b.tga" with "tga" becomes "a\b_bbs.png". IOExceptions are swallowed.
        BufferedImage image = null;
        try
        {
            try
            {
                if (image == null)
                {
                    image = ImageIO.read(new File(pfad));
                }
                if (image == null)
                {
                    image = TGAReader.getTGABufferedImage(pfad);
                }
                if (image == null)
                {
                    synchronized (imageLock)
                    {
                        image = ImageLoader.loadImage(new File(pfad));
                    }
                }
            } catch (Exception e)
            {
                synchronized (imageLock)
                {
                    image = ImageLoader.loadImage(new File(pfad));
                }
            }
            ImageIO.write(image, "png", new File(pfad.replace("." + dateityp, "_bbs.png")));
        } catch (IOException e)
        {
        }
    }

    public static List<OmsiKarteDto> getKartenpreise2()
    {
        // Loaded once on first use. If loading fails, an empty list is returned and nothing is
        // cached, so the next call tries the server again.
        if (kartenpreise == null)
        {
            try
            {
                BbsMain.getInstance();
                kartenpreise = BbsMain.getActiveBbs().getKartenpreise();
            } catch (Exception e)
            {
                return new ArrayList<>();
            }
        }
        return kartenpreise;
    }

    public static boolean hasInvisibleWalls(String kartenname)
    {
        // The first entry whose name equals the map name decides the result. Entries whose getters
        // throw are skipped. If no name matches, the result is false.
        List<OmsiKarteDto> karten = BbsMain.getKartenpreise2();
        for (OmsiKarteDto omsiKarteDto : karten)
        {
            try
            {
                if (!omsiKarteDto.getName().equals(kartenname))
                {
                    continue;
                }
                return omsiKarteDto.isUnsichtbareWaende();
            } catch (Exception e)
            {
            }
        }
        return false;
    }

    public static int getMapPrice(MapSchedule karte, boolean nurDatenbank)
    {
        // The list is loaded under priceLock. If the load fails, the fixed fallback 1000000 is
        // returned and the cache stays null for a later retry.
        synchronized (priceLock)
        {
            if (kartenpreise == null)
            {
                try
                {
                    kartenpreise = BbsMain.getActiveBbs().getKartenpreise();
                } catch (Exception e)
                {
                    return 1000000;
                }
            }
        }
        // A price from the server, or one computed earlier and cached, always wins over computing
        // a new one.
        for (OmsiKarteDto omsiKarteDto : kartenpreise)
        {
            try
            {
                if (!omsiKarteDto.getName().equals(karte.getName()))
                {
                    continue;
                }
                return omsiKarteDto.getPreis();
            } catch (Exception e)
            {
            }
        }
        // In database-only mode an unknown map costs 0 instead of being computed. getKartePrice
        // relies on this mode.
        if (nurDatenbank)
        {
            return 0;
        }
        // The computed price is one per trip across all routes for the current session day, plus
        // four per .map tile file, with a minimum of 500. For example, 400 trips and 100 tiles
        // give 800, while 120 trips and 50 tiles give 320, which is raised to 500.
        int trips = 0;
        karte.updateRoutes(SessionState.getCurrentCalendar().getTime());
        for (Route linie : karte.getRoutes())
        {
            trips += linie.getTrips().size();
        }
        List<File> mapDateien = FileUtils.listFiles(AppSettings.getOmsiPath() + "maps\\" + karte.getFolderName() + "\\", false, "map");
        int anzahlKacheln = mapDateien.size();
        int preis = trips * 1 + anzahlKacheln * 4;
        if (preis < 500)
        {
            preis = 500;
        }
        //Berechneten Kartenpreis zwischenspeichern
        OmsiKarteDto kartenpreis = new OmsiKarteDto();
        kartenpreis.setName(karte.getName());
        kartenpreis.setPreis(preis);
        kartenpreis.setId(-1L);
        kartenpreise.add(kartenpreis);
        return preis;
    }

    public static int getBusPrice(String name, int kapazitaet, String baujahrString)
    {
        // Rental case: with a control-centre trip whose chief company has type 2, or in
        // control-centre mode with the rental right, the price is the per-kilometre rent fee times
        // the evaluation factor, rounded.
        if (SessionState.getControlCenterTrip() != null && SessionState.getChiefCompany().getArt() == 2 || (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE && SessionState.isBusRentSpecialRight()))
        {
            return Math.round(BusSimulatorUtils.configuration.getBusLeihgebuehrProKilometer() * BusSimulatorUtils.configuration.getAuswertungsfaktor());
        }
        // Name-based part: start at 1000, add 75 times each character code, keep the remainder
        // modulo 1000 and add 1000. For "AB" this is 1000 + 65·75 + 66·75 = 10825, which gives 825
        // and then 1825.
        int preis = 1000;
        for (int i = 0; i < name.length(); i++)
        {
            char character = name.charAt(i);
            int code = (int) character;
            preis += code * 75;
        }
        preis %= 1000;
        preis += 1000;
        // Seats count at least 50, at 40 each, so 30 seats add 50·40 = 2000.
        int plaetze = kapazitaet;
        if (plaetze < 50)
        {
            plaetze = 50;
        }
        int preisProPlatz = 40;
        preis += plaetze * preisProPlatz;
        // An unparsable build year keeps the default, and years are floored at 1990. The method
        // then adds 7500 minus 130 for each year between the build year and the fixed reference
        // year, so 15 years add 7500 − 1950 = 5550.
        int baujahr = 2005;
        try
        {
            baujahr = Integer.parseInt(baujahrString);
        } catch (Exception e)
        {
        }
        if (baujahr < 1990)
        {
            baujahr = 1990;
        }
        int wertverlustProJahr = 130;
        preis += 7500 - wertverlustProJahr * (2020 - baujahr);
        // Career mode uses factor 1 and every other mode factor 2, and career prices are capped at
        // 30000. For example, "AB" with 30 seats, 15 years before the reference, in career mode
        // gives 1825 + 2000 + 5550 = 9375.
        float multiplikatorSingleplayer = 1.0f;
        float multiplikatorMultiplayer = 2.0f;
        float multiplikator = (SessionState.getGameMode() == SessionState.MODE_CAREER) ? multiplikatorSingleplayer : multiplikatorMultiplayer;
        preis = Math.round(preis * multiplikator);
        if (SessionState.getGameMode() == SessionState.MODE_CAREER && preis > 30000)
        {
            preis = 30000;
        }
        return preis;
    }

    public static int getDefaultKartePrice(Karte karte)
    {
        return 500;
    }

    public static int getKartePrice(Karte karte)
    {
        // Uses the database-only map price, so an unknown map gives 0 and a failed price load
        // gives 1000000.
        int kartenpreis = getMapPrice(ContentLoader.getInstance().getMapByName(karte.getName()), true);
        // Price is the map price divided by 1.7 plus the triangular sum of the parking spaces. It
        // is then capped at the map price, then at 9999, and finally raised to at least 100. For
        // example, map price 1700 with 4 spaces gives 1000 + 10 = 1010, and map price 0 ends at
        // 100.
        int preis = Math.round((kartenpreis / 1.7f) + triangularSum(karte.getPlaetze()));
        if (preis > kartenpreis)
        {
            preis = kartenpreis;
        }
        if (preis > 9999)
        {
            preis = 9999;
        }
        if (preis < 100)
        {
            preis = 100;
        }
        return preis;
    }

    private static int triangularSum(int stellplaetze)
    {
        // Sums 1 to n, so 4 gives 10. Zero or a negative count gives 0.
        int summe = 0;
        for (int i = 1; i <= stellplaetze; i++)
        {
            summe += i;
        }
        return summe;
    }

    public static void startTrip()
    {
        // Closes the overlay and bus-state windows on the FX thread. The nested runLater queues
        // the game focus behind those closes.
        Platform.runLater(() ->
        {
            FormManager.getInstance().closeWindowOf(IbisOverlayController.getInstance().getForm());
            FormManager.getInstance().closeWindowOf(BusState.getInstance().getForm());
            Platform.runLater(() ->
            {
                OmsiInterface.focusOmsi();
            });
        });
        // Clears the speed and shift samples so the statistics cover only this trip.
        BbsMain.clearSpeedData();
        new Thread(() ->
        {
            if (SessionState.isCollisionsDisabled())
            {
                OmsiInterface.stopCollisionMode();
            }
        }).start();
        // The server updates run one after another on a single worker thread: start timestamp and
        // bus selection, then the career exam fee and bus wear, then the multiplayer tank sync and
        // permission invoices. Most steps retry every five seconds until they succeed, so each
        // later step waits for the earlier ones.
        new Thread(() ->
        {
            boolean done = false;
            do
            {
                try
                {
                    // Requires the evaluation id that submitEvaluation stored. The start time is
                    // recorded only after the server accepted the timestamp.
                    BbsMain.getActiveBbs().fahrtBeginnt2(SessionState.getEvaluation().getId());
                    FileLog.getMainLog().log("Start Zeitstempel gesendet " + SessionState.getEvaluation().getId());
                    SessionState.setStartTimestamp(System.currentTimeMillis());
                    if (SessionState.getMBus() != null)
                    {
                        BbsMain.getActiveBbs().busFuerSchichtAuswaehlen2(SessionState.getMBus().getId(), SessionState.getShiftId(), -1L, SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), true);
                    }
                    done = true;
                } catch (Exception e)
                {
                    Logger.getLogger(BbsMain.class.getName()).log(Level.SEVERE, null, e);
                    FileLog.getMainLog().addEntry(Formatter.stackTraceToString(e), true, false);
                    try
                    {
                        Thread.sleep(5000);
                    } catch (InterruptedException ex)
                    {
                        Logger.getLogger(BbsMain.class
                                .getName()).log(Level.SEVERE, null, ex);
                    }
                }
            } while (!done);
            done = false;
            if (SessionState.getGameMode() == SessionState.MODE_CAREER)
            {
                if (SessionState.getExamLine() != null)
                {
                    // The exam fee is charged only when an exam line is set for this career trip.
                    short pruefungsgebuehr = CareerCardController.calculatePruefungsgebuehr(SessionState.getExamLine());
                    do
                    {
                        try
                        {
                            BbsMain.getActiveBbs().geldStrafe(SessionState.getCareer().getId(), pruefungsgebuehr, LocalizedStrings.getExamFeeLabel());
                            done = true;
                        } catch (Exception e)
                        {
                            try
                            {
                                Thread.sleep(5000);
                            } catch (InterruptedException ex)
                            {
                                Logger.getLogger(BbsMain.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    } while (!done);
                }
                done = false;
                // The tank drops by one with a floor of 0, and wear rises by one with a cap of
                // 100, before the bus state is sent. For example, tank 0 becomes -1 and then 0
                // again.
                SessionState.getCareerBus().setTank((byte) (SessionState.getCareerBus().getTank() - 1));
                if (SessionState.getCareerBus().getTank() < 0)
                {
                    SessionState.getCareerBus().setTank((byte) 0);
                }
                SessionState.getCareerBus().setVerschleiss((byte) (SessionState.getCareerBus().getVerschleiss() + 1));
                if (SessionState.getCareerBus().getVerschleiss() > 100)
                {
                    SessionState.getCareerBus().setVerschleiss((byte) 100);
                }
                do
                {
                    try
                    {
                        BbsMain.getActiveBbs().busGefahrenSP(SessionState.getCareer().getId(), SessionState.getCareerBus().getId(), SessionState.getCareerBus().getKilometerstand(), SessionState.getCareerBus().getVerschleiss(), SessionState.getCareerBus().getTank());
                        done = true;
                    } catch (Exception e)
                    {
                        try
                        {
                            Thread.sleep(5000);
                        } catch (InterruptedException e1)
                        {
                        }
                    }
                } while (!done);
            }
            if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
            {
                // The tank and mileage sync is sent once, outside any retry loop. An exception
                // here ends the worker thread before the invoice step below runs.
                byte neuerTank = (byte) (SessionState.getMBus().getTank() - 1);
                BbsMain.getActiveBbs().neuerTankFuellstandUndKilometerstand(neuerTank, 0.0f, SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
                FileLog.getMainLog().log("Bus Synchronisierung (Tank und Kilometerstand) durchgeführt");
                // Permission invoices are issued only when the player lacks chief permission or
                // permission for the current card.
                if (!SessionState.hasChiefPermission() || !SessionState.hasCardPermission(SessionState.getCard()))
                {
                    done = false;
                    do
                    {
                        try
                        {
                            BbsMain.getActiveBbs().genehmigungsRechnungenAusstellen(SessionState.getCard().getName(), SessionState.getVehicle().getName(), SessionState.getVehicle().getFolderName(), SessionState.getDeviceId());
                            done = true;
                        } catch (Exception e)
                        {
                            try
                            {
                                Thread.sleep(5000);
                            } catch (InterruptedException e1)
                            {
                            }
                        }
                    } while (!done);
                }

            }
        }).start();
    }

    public static void generateBusOffers()
    {
        new Thread(() ->
        {
            // Runs on a worker thread. New offers are generated when the list is below the career
            // minimum, or otherwise when randomInRange(1, 100) returns a value below 20.
            List<BusAngebotDto> angebote = BbsMain.getActiveBbs().getBusAngeboteSP();
            boolean angebotGenerieren = false;
            int anzahlAngebote = angebote.size();
            if (anzahlAngebote < BusSimulatorUtils.configuration.getMinimaleAnzahlAngeboteKarriere())
            {
                angebotGenerieren = true;
            } else
            {
                if (Formatter.randomInRange(1, 100) < 20)
                {
                    angebotGenerieren = true;
                }
            }
            if (angebotGenerieren)
            {
                // Adds offers until the total reaches the career maximum or the player's own
                // offers reach the per-player maximum. The list is fetched again after each
                // insert, so both counts include the new offer.
                while (angebote.size() < BusSimulatorUtils.configuration.getMaximaleAnzahlAngeboteKarriere() && countOwnBusOffers(angebote) < BusSimulatorUtils.configuration.getMaximaleAnzahlAngeboteProSpieler())
                {
                    BusAngebotDto angebot = new BusAngebotDto();
                    angebot.setAccount(SessionState.getAccount().getId());
                    Vehicle omsiBus;
                    do
                    {
                        // Random vehicles are drawn until one is not coupled.
                        omsiBus = ContentLoader.getInstance().getBuses().get(Formatter.randomInRange(0, ContentLoader.getInstance().getBuses().size() - 1));
                    } while (omsiBus.isCoupled());
                    Bus bus = new Bus();
                    BbsMain.getInstance();
                    // The purchase price is the bus price times 100 divided by a random value from
                    // 150 to 250, cast to short. For example, 9375 with a draw of 200 gives 4688.
                    bus.setKaufpreis((short) Math.round(BbsMain.getBusPrice(omsiBus.getName(), omsiBus.getTotalSeats(), omsiBus.getBuildYear()) * 100.0f / Formatter.randomInRange(150, 250)));
                    byte anzahlVersuche = 0;
                    do
                    {
                        // Up to about a hundred draws of a random registration from a random map,
                        // stopping at the first one that contains "-" and neither "?" nor "}". If
                        // none qualifies, the last draw is kept.
                        bus.setKennzeichen(ContentLoader.getInstance().getMaps().get(Formatter.randomInRange(0, ContentLoader.getInstance().getMaps().size() - 1)).getRandomRegistration());
                        if (!bus.getKennzeichen().contains("?") && !bus.getKennzeichen().contains("}") && bus.getKennzeichen().contains("-"))
                        {
                            break;
                        }
                    } while (anzahlVersuche++ < 100);
                    bus.setKilometerstand(Formatter.randomInRange(50000, 150000));
                    bus.setName(omsiBus.getName());
                    bus.setOrdnername(omsiBus.getFolderName());
                    // The standard repaint is used when randomInRange(0, 2) returns 0 or the
                    // vehicle has no repaints. Otherwise a random repaint name is chosen.
                    if (Formatter.randomInRange(0, 2) == 0 || omsiBus.getRepaintNames().size() < 1)
                    {
                        bus.setRepaint(omsiBus.getStandardRepaint());
                    } else
                    {
                        bus.setRepaint(omsiBus.getRepaintNames().get(Formatter.randomInRange(0, omsiBus.getRepaintNames().size() - 1)));
                    }
                    bus.setTank((byte) Formatter.randomInRange(15, 45));
                    // Wear is 10 plus one per 10000 km above 50000, truncated to a byte, so 120000
                    // km gives 17.
                    bus.setVerschleiss((byte) (10 + (bus.getKilometerstand() - 50000.0f) / 10000.0f));
                    angebot.setBus(bus);
                    BbsMain.getActiveBbs().neuesBusAngebotSP(angebot);
                    angebote = BbsMain.getActiveBbs().getBusAngeboteSP();
                }
            }
        }).start();
    }

    private static int countOwnBusOffers(List<BusAngebotDto> angebote)
    {
        // Counts offers whose account equals the session account id. Entries whose comparison
        // throws are skipped.
        int zaehler = 0;
        for (BusAngebotDto busAngebot : angebote)
        {
            try
            {
                if (busAngebot.getAccount() == SessionState.getAccount().getId())
                {
                    zaehler++;
                }
            } catch (Exception e)
            {
            }
        }
        return zaehler;
    }

    /**
     * Wendet den Dark Mode auf ein JavaFX Node an und
     * skaliert die UI Elemente richtig, um das Fenster optimal auszufüllen.
     *
     * @param pane das FX Element
     */
    public static void styleNodes(Pane pane)
    {
        // Dark mode is never applied in control-centre mode. Scaling and the child styling below
        // apply in every mode.
        if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE)
        {
            //Dark Mode
            if (AppSettings.getDarkMode())
            {
                applyDarkTheme(pane);
            }
        }
        FormManager.getInstance().scaleNodes(pane);
        for (Node node : pane.getChildren())
        {
            styleNode(node);
        }
    }

    /**
     * Wendet den Dark Mode auf das übergebene Panel an
     *
     * @param pane die UI
     */
    public static void applyDarkTheme(Pane pane)
    {
        // Adds the dark stylesheet to the pane. A ColorAdjust with brightness 1 turns the two
        // arrow nodes white. Arrow ids missing from the pane are ignored.
        pane.getStylesheets().add(BbsMain.class.getResource("/formulare/JMetroDarkTheme.css").toExternalForm());
        ColorAdjust white = new ColorAdjust();
        white.setBrightness(1);
        //Weißmachen der Pfeile
        Node zurueckPfeil = pane.lookup("#zurueckPfeil");
        if (zurueckPfeil != null)
        {
            zurueckPfeil.setEffect(white);
        }
        Node vorPfeil = pane.lookup("#vorPfeil");
        if (vorPfeil != null)
        {
            vorPfeil.setEffect(white);
        }
    }

    private static void styleNode(Node node)
    {
        // Only VBox and HBox are searched recursively. Buttons and image views inside any other
        // container type are not styled.
        if (node instanceof Button)
        {
            Button button = (Button) node;
            styleButton(button);
        } else if (node instanceof ImageView)
        {
            styleImageView((ImageView) node);
        } else if (node instanceof VBox)
        {
            for (Node node2 : ((VBox) node).getChildren())
            {
                styleNode(node2);
            }
        } else if (node instanceof HBox)
        {
            for (Node node2 : ((HBox) node).getChildren())
            {
                styleNode(node2);
            }
        }
    }

    /**
     * Lässt den Text umbrechen, falls er zu lang ist
     */
    private static void styleButton(Button button)
    {
        // setOnMouseClicked replaces any click handler set before, while action handlers are
        // unaffected. The argument tells playButtonClick whether the button was enabled when
        // clicked.
        button.setWrapText(true);
        button.setOnMouseClicked((event) ->
        {
            SoundManager.getInstance().playButtonClick(!button.isDisable());
        });
    }

    private static void styleImageView(ImageView imageView)
    {
        // Same sound hook as for buttons, but on mouse release, and it replaces any earlier
        // release handler.
        imageView.setOnMouseReleased((event) ->
        {
            SoundManager.getInstance().playButtonClick(!imageView.isDisable());
        });
    }

    public static boolean isAtEndStop()
    {
        FileLog.getMainLog().log("Interne Info: " + debugMode.get());
        // With debug mode off, the end stop always counts as reached and no tiles are checked.
        if (!BbsMain.debugMode.get())
        {
            return true;
        }
        int endeX = -1;
        int endeY = -1;
        String kachelLokal = "";
        try
        {
            // If the trip has no end-stop tiles yet, every .map file is scanned for a line equal
            // to the end-stop name whose line nine above is the generic bus-stop object. Each hit
            // stores the file name without "tile_" and ".map", so "tile_3_-2.map" becomes "3_-2".
            if (SessionState.getTrip().getTiles().isEmpty())
            {
                List<File> kachelDateien = FileUtils.listFilesRecursive(AppSettings.getOmsiPath() + "\\maps\\" + SessionState.getCard().getFolderName(), false, "map", true);
                for (File f : kachelDateien)
                {
                    List<String> inhalt = FileUtils.readLines(f.getAbsolutePath(), FileUtils.getEncoding(f.getAbsolutePath()));
                    for (int i = 0; i < inhalt.size(); i++)
                    {
                        if (inhalt.get(i).equals(SessionState.getTrip().getEndStop()) && i > 9 && inhalt.get(i - 9).equals("Sceneryobjects\\Generic\\bus_stop.sco"))
                        {
                            SessionState.getTrip().getTiles().add(f.getName().replace("tile_", "").replace(".map", ""));
                        }
                    }
                }
            }
            List<String> kachelnVonMap = ContentLoader.getInstance().getTileNames(SessionState.getCard().getFolderName());
            //Nur die erste Endhaltestellen-Kachel wird geprüft
            for (String endhaltestellenKachel : SessionState.getTrip().getTiles())
            {
                endeX = Integer.parseInt(endhaltestellenKachel.substring(0, endhaltestellenKachel.indexOf("_")));
                endeY = Integer.parseInt(endhaltestellenKachel.substring(endhaltestellenKachel.indexOf("_") + 1));
                // The player's tile comes from the StateHolder index into the map's tile list and
                // is split at the first underscore, like the end tile.
                kachelLokal = kachelnVonMap.get(StateHolder.getTile()).replace("tile_", "").replace(".map", "");
                int spielerX = Integer.parseInt(kachelLokal.substring(0, kachelLokal.indexOf("_")));
                int spielerY = Integer.parseInt(kachelLokal.substring(kachelLokal.indexOf("_") + 1));
                System.out.println("Endhaltestellen Kachel: " + endhaltestellenKachel);
                System.out.println("Endhaltestellen Kachel: " + kachelnVonMap.indexOf("tile_" + endhaltestellenKachel + ".map"));
                // Reached when the player is within one tile in both axes (a 3×3 block), when the
                // player's tile index equals the end tile's index, or when the player's tile index
                // is 0. For example, end 3_-2 and player 4_-1 give true.
                if (spielerX<=(endeX+1) && spielerX >=(endeX-1) && spielerY <=(endeY+1) && spielerY >=(endeY-1) || kachelnVonMap.indexOf("tile_" + endhaltestellenKachel + ".map") == StateHolder.getTile() || StateHolder.getTile() == 0)
                {
                    return true;
                }
                FileLog.getMainLog().log("Endhaltestellen Kachel: " + endhaltestellenKachel);
                FileLog.getMainLog().log("Endhaltestellen Kachel: " + kachelnVonMap.indexOf("tile_" + endhaltestellenKachel + ".map"));
                FileLog.getMainLog().log("Ende X: " + endeX);
                FileLog.getMainLog().log("Ende Y: " + endeY);
                FileLog.getMainLog().log("Kachel lokal: " + kachelLokal);
                return false;
            }
            // An empty tile list also counts as reached.
            return true;
        } catch (Exception e)
        {
            Logger.getLogger(BbsMain.class.getName()).log(Level.SEVERE, null, e);
            FileLog.getMainLog().log("Endhaltestellen Kacheln: " + SessionState.getTrip().getTiles());
            FileLog.getMainLog().log("Ende X: " + endeX);
            FileLog.getMainLog().log("Ende Y: " + endeY);
            FileLog.getMainLog().log("Kachel lokal: " + kachelLokal);
            return true;
        }
    }

    public static String findHofEntry()
    {
        if (FileUtils.fileExists(Formatter.resolvePath("hofDateien.cfg")))
        {
            // The file is read as "Unicode" and holds triples of lines: vehicle folder and file,
            // card name, result. The third line of the first triple matching both the vehicle and
            // the card is returned, and "" is returned otherwise.
            List<String> inhalt = FileUtils.readLines(Formatter.resolvePath("hofDateien.cfg"), "Unicode");
            for (int i = 0; i < inhalt.size(); i++)
            {
                if (inhalt.get(i).equals(SessionState.getVehicle().getFolderName() + "\\" + SessionState.getVehicle().getFileName()))
                {
                    if (inhalt.get(i + 1).equals(SessionState.getCard().getName()))
                    {
                        return inhalt.get(i + 2);
                    }
                }
            }
        }
        return "";
    }

    /**
     * Wählt einen beliebigen passenden Einstiegspunkt aus
     * @param choicebox Auswahlfeld
     */
    public static void selectStartPoint(ChoiceBox choicebox, String startpunktLautDatenbank, List<StopPoint> startpunkte, String starthaltestelle)
    {
        try
        {
            // A start point from the database is selected by its value. Otherwise findStartIndex
            // supplies an index, and -1 clears the selection. Any error is shown as a dialog.
            if (!startpunktLautDatenbank.isEmpty())
            {
                choicebox.getSelectionModel().select(startpunktLautDatenbank);
            } else
            {
                int startpunktIndex = BbsMain.getInstance().findStartIndex(startpunkte, starthaltestelle);
                if (startpunktIndex >= 0)
                {
                    choicebox.getSelectionModel().select(startpunktIndex);
                } else
                {
                    choicebox.getSelectionModel().clearSelection();
                }
            }
        } catch (Exception e)
        {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getEntryPointErrorMessage(), e.getLocalizedMessage());
        }
    }

    private static int findStartIndex(List<StopPoint> startpunkte, String starthaltestelle)
    {
        try
        {
            // Two passes over the list, returning the first hit. The first pass uses
            // StationMatcher, and the second matches when either name contains the other, so
            // "Market" and "Market Square" match there. The result is -1 when both passes fail.
            for (int i = 0; i < startpunkte.size(); i++)
            {
                if (StationMatcher.matchStations(starthaltestelle, startpunkte.get(i).getName()))
                {
                    return i;
                }
            }
            for (int i = 0; i < startpunkte.size(); i++)
            {
                String s1 = starthaltestelle;
                String s2 = startpunkte.get(i).getName();
                if (s1.contains(s2) || s2.contains(s1))
                {
                    return i;
                }
            }
            return -1;
        } catch (Exception e)
        {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getEntryPointErrorMessage(), e.getLocalizedMessage());
            return -1;
        }
    }

    public static long adjustTime(long millis)
    {
        // The chief company's offset takes precedence over the employee company's. The offset in
        // hours is converted to milliseconds, so an offset of 2 adds 7,200,000. With neither
        // company the value is unchanged.
        if (SessionState.getChiefCompany() != null)
        {
            return millis + SessionState.getChiefCompany().getZeitverschiebung() * 3600L * 1000L;
        } else if (SessionState.getEmployeeCompany() != null)
        {
            return millis + SessionState.getEmployeeCompany().getZeitverschiebung() * 3600L * 1000L;
        }
        return millis; //Keine Zeitverschiebung
    }

    public static String formatTime(long millis)
    {
        // Both formatters shift by the company offset first, and they differ only in the
        // DateTimeUtils pattern used.
        return DateTimeUtils.formatDateTime(adjustTime(millis));
    }

    public static String formatDate(long millis)
    {
        return DateTimeUtils.formatDateTimeWithSeconds(adjustTime(millis));
    }

    public static long addDays(XMLGregorianCalendar xMLGregorianCalendar, int tage)
    {
        // Adds whole 24-hour blocks in long arithmetic, so 3 days add 259,200,000 ms, independent
        // of the calendar's time zone rules.
        long millis = xMLGregorianCalendar.toGregorianCalendar().getTimeInMillis();
        millis += tage * 1000L * 60 * 60 * 24;
        return millis;
    }

    public static void enableForm(AnchorPane form)
    {
        // Queued on the FX thread so it can be called from worker threads.
        Platform.runLater(() ->
        {
            form.setDisable(false);
        });
    }

    public static String getRepairName(byte id)
    {
        // Ids 1 to 12 come in left/right pairs for indicators, headlights and taillights, then
        // wiper, heater, front door, rear door, electronics and engine. Any other id gives "".
        switch (id)
        {
            case 1:
                return LocalizedStrings.leftIndicator();
            case 2:
                return LocalizedStrings.rightIndicator();
            case 3:
                return LocalizedStrings.leftHeadlightLabel();
            case 4:
                return LocalizedStrings.rightHeadlightLabel();
            case 5:
                return LocalizedStrings.leftTaillightLabel();
            case 6:
                return LocalizedStrings.rightTaillightLabel();
            case 7:
                return LocalizedStrings.windshieldWiperLabel();
            case 8:
                return LocalizedStrings.heaterLabel();
            case 9:
                return LocalizedStrings.getFrontDoorName();
            case 10:
                return LocalizedStrings.getRearDoorName();
            case 11:
                return LocalizedStrings.electronicsLabel();
            case 12:
                return LocalizedStrings.getEngineName();
        }
        return "";
    }

    public static short getRepairPrice(byte id)
    {
        // Uses the same ids as getRepairName. Ids 1–2 share the indicator price, 3–6 the light
        // price and 9–10 the door price. Unknown ids cost 0.
        switch (id)
        {
            case 1:
                return BusSimulatorUtils.configuration.getPreisBlinker();
            case 2:
                return BusSimulatorUtils.configuration.getPreisBlinker();
            case 3:
                return BusSimulatorUtils.configuration.getPreisLicht();
            case 4:
                return BusSimulatorUtils.configuration.getPreisLicht();
            case 5:
                return BusSimulatorUtils.configuration.getPreisLicht();
            case 6:
                return BusSimulatorUtils.configuration.getPreisLicht();
            case 7:
                return BusSimulatorUtils.configuration.getPreisScheibenwischer();
            case 8:
                return BusSimulatorUtils.configuration.getPreisHeizung();
            case 9:
                return BusSimulatorUtils.configuration.getPreisTuer();
            case 10:
                return BusSimulatorUtils.configuration.getPreisTuer();
            case 11:
                return BusSimulatorUtils.configuration.getPreisElektronik();
            case 12:
                return BusSimulatorUtils.configuration.getPreisMotor();
        }
        return 0;
    }

    private static Fortbildungen defaultFortbildungen()
    {
        // Level 1 in every repair skill. getRepairDuration uses this in control-centre mode
        // instead of career data.
        Fortbildungen f = new Fortbildungen();
        f.setBlinkerReparieren((byte) 1);
        f.setLichterReparieren((byte) 1);
        f.setScheibenwischerReparieren((byte) 1);
        f.setHeizungReparieren((byte) 1);
        f.setTuerReparieren((byte) 1);
        f.setElektronikReparieren((byte) 1);
        f.setMotorReparieren((byte) 1);
        return f;
    }

    public static short getRepairDuration(byte id, boolean spielerRepariertSelbst)
    {
        Fortbildungen f;
        // Outside control-centre mode the trainings come from the career details.
        if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE)
        {
            f = SessionState.getCareerDetails().getFortbildungen();
        } else
        {
            //Leitstelle
            f = defaultFortbildungen();
        }
        Fortbildung fortbildung = null;
        switch (id)
        {
            case 1:
                // A self-repair with a trained level above 0 uses the duration of the training
                // entry named "<skill> Reparatur <level>". Otherwise the configured workshop
                // duration is returned. For example, id 9, a self-repair and door level 2 look up
                // "Tür Reparatur 2".
                if (spielerRepariertSelbst && f.getBlinkerReparieren() > 0)
                {
                    fortbildung = findFortbildung("Blinker Reparatur", f.getBlinkerReparieren());
                } else
                {
                    return BusSimulatorUtils.configuration.getDauerBlinker();
                }
                break;
            case 2:
                if (spielerRepariertSelbst && f.getBlinkerReparieren() > 0)
                {
                    fortbildung = findFortbildung("Blinker Reparatur", f.getBlinkerReparieren());
                } else
                {
                    return BusSimulatorUtils.configuration.getDauerBlinker();
                }
                break;
            case 3:
                if (spielerRepariertSelbst && f.getLichterReparieren() > 0)
                {
                    fortbildung = findFortbildung("Lichter Reparatur", f.getLichterReparieren());
                } else
                {
                    return BusSimulatorUtils.configuration.getDauerLicht();
                }
                break;
            case 4:
                if (spielerRepariertSelbst && f.getLichterReparieren() > 0)
                {
                    fortbildung = findFortbildung("Lichter Reparatur", f.getLichterReparieren());
                } else
                {
                    return BusSimulatorUtils.configuration.getDauerLicht();
                }
                break;
            case 5:
                if (spielerRepariertSelbst && f.getLichterReparieren() > 0)
                {
                    fortbildung = findFortbildung("Lichter Reparatur", f.getLichterReparieren());
                } else
                {
                    return BusSimulatorUtils.configuration.getDauerLicht();
                }
                break;
            case 6:
                if (spielerRepariertSelbst && f.getLichterReparieren() > 0)
                {
                    fortbildung = findFortbildung("Lichter Reparatur", f.getLichterReparieren());
                } else
                {
                    return BusSimulatorUtils.configuration.getDauerLicht();
                }
                break;
            case 7:
                if (spielerRepariertSelbst && f.getScheibenwischerReparieren() > 0)
                {
                    fortbildung = findFortbildung("Scheibenwischer Reparatur", f.getScheibenwischerReparieren());
                } else
                {
                    return BusSimulatorUtils.configuration.getDauerScheibenwischer();
                }
                break;
            case 8:
                if (spielerRepariertSelbst && f.getHeizungReparieren() > 0)
                {
                    fortbildung = findFortbildung("Heizung Reparatur", f.getHeizungReparieren());
                } else
                {
                    return BusSimulatorUtils.configuration.getDauerHeizung();
                }
                break;
            case 9:
                if (spielerRepariertSelbst && f.getTuerReparieren() > 0)
                {
                    fortbildung = findFortbildung("Tür Reparatur", f.getTuerReparieren());
                } else
                {
                    return BusSimulatorUtils.configuration.getDauerTuer();
                }
                break;
            case 10:
                if (spielerRepariertSelbst && f.getTuerReparieren() > 0)
                {
                    fortbildung = findFortbildung("Tür Reparatur", f.getTuerReparieren());
                } else
                {
                    return BusSimulatorUtils.configuration.getDauerTuer();
                }
                break;
            case 11:
                if (spielerRepariertSelbst && f.getElektronikReparieren() > 0)
                {
                    fortbildung = findFortbildung("Elektronik Reparatur", f.getElektronikReparieren());
                } else
                {
                    return BusSimulatorUtils.configuration.getDauerElektronik();
                }
                break;
            case 12:
                if (spielerRepariertSelbst && f.getMotorReparieren() > 0)
                {
                    fortbildung = findFortbildung("Motor Reparatur", f.getMotorReparieren());
                } else
                {
                    return BusSimulatorUtils.configuration.getDauerMotor();
                }
                break;
        }
        // Returns 0 when the id is unknown or no training entry matches the name and level.
        if (fortbildung != null)
        {
            return fortbildung.getDauer();
        }
        return 0;
    }

    private static Fortbildung findFortbildung(String name, int stufe)
    {
        // Loaded once from the server. The search needs an exact match of the name, a space and
        // the level.
        if (konfigurationFortbildungen == null)
        {
            BbsMain.getInstance();
            konfigurationFortbildungen = BbsMain.getActiveBbs().getKonfiguartionFortbildungen();
        }
        for (Fortbildung fortbildung : konfigurationFortbildungen)
        {
            if (fortbildung.getName().equals(name + " " + stufe))
            {
                return fortbildung;
            }
        }
        return null;
    }

    public static void showForm(AnchorPane form, String zurueck)
    {
        String titel = "";
        // The title comes from the chief company, otherwise from the employee company, otherwise
        // it is empty.
        if (SessionState.getChiefCompany() != null)
        {
            titel = SessionState.getChiefCompany().getName();
        } else if (SessionState.getEmployeeCompany() != null)
        {
            titel = SessionState.getEmployeeCompany().getName();
        }
        showForm(form, titel, zurueck);
    }

    public static void showForm(AnchorPane form, String titel, String zurueck)
    {
        // Defaults: no back action, no close action, and the close button does not reuse the back
        // handler.
        showForm(form, titel, zurueck, null, null, false);
    }

    /**
     * Fügt die obere Navigationsleiste hinzu
     *
     * @param form     Formular
     * @param titel    Name des Unternehmens
     * @param zurueck  Formname der verlinkten Form
     * @param runnable Aufgabe, wenn man das Formular wieder verlässt
     */
    public static void showForm(AnchorPane form, String titel, String zurueck, Runnable runnable)
    {
        showForm(form, titel, zurueck, runnable, null);
    }

    public static void showForm(AnchorPane form, String titel, String zurueck, Runnable runnable, Runnable onClose)
    {
        showForm(form, titel, zurueck, runnable, onClose, false);
    }

    public static void showForm(AnchorPane form, String titel, String zurueck, Runnable runnable, Runnable onClose, boolean zurueckBeiSchliessen)
    {
        //Zurück-Knopf an die obere Navigationsleiste anfügen
        Pane pane = new Pane();
        HBox hbox = new HBox();
        hbox.setSpacing(20);
        hbox.setAlignment(Pos.CENTER);
        if (AppSettings.getDarkMode())
        {
            hbox.setStyle("-fx-background-color: #ffc000");
        } else
        {
            hbox.setStyle("-fx-background-color: #BDBDBD");
        }
        ImageView zurueckPfeil = new ImageView();
        HBox hboxZurueck = new HBox();
        // An empty target only hides the back button. An invisible node still takes its place in
        // the HBox, so the title stays in the same position.
        if (zurueck.isEmpty())
        {
            hboxZurueck.setVisible(false);
        } else
        {
            hboxZurueck.setCursor(Cursor.HAND);
            // The back action runs on a new thread but is joined at once, so the FX thread waits
            // for it to finish before the form switch is queued.
            hboxZurueck.setOnMouseClicked((event) ->
            {
                if (runnable != null)
                {
                    try
                    {
                        Thread thread = new Thread(runnable);
                        thread.start();
                        thread.join();
                    } catch (InterruptedException e)
                    {

                    }
                }
                Platform.runLater(() ->
                {
                    if (!zurueck.isEmpty())
                    {
                        FormManager.getInstance().showForm(zurueck);
                    }
                });
            });
        }
        hboxZurueck.getChildren().add(zurueckPfeil);
        Label label = new Label(titel);
        label.setAlignment(Pos.CENTER);
        label.setStyle("-fx-text-fill: black");
        ImageView beenden = new ImageView();
        HBox hboxBeenden = new HBox();
        hboxBeenden.setCursor(Cursor.HAND);
        hboxBeenden.setAlignment(Pos.CENTER);
        if (zurueckBeiSchliessen)
        {
            // When closing should act as going back, the close button reuses the back handler.
            // That handler is null when the target is empty, so the close button then does
            // nothing.
            hboxBeenden.setOnMouseClicked(hboxZurueck.getOnMouseClicked());
        } else
        {
            // Otherwise closing restores the close handler, drops always-on-top and runs onClose
            // the same joined way. It then opens the support form, the control-centre main menu
            // (no unreal and a control-centre trip), or the unreal form.
            hboxBeenden.setOnMouseClicked((event) ->
            {
                FormManager.getInstance().restoreCloseHandler();
                FormManager.getInstance().getMainStage().setAlwaysOnTop(false);
                if (onClose != null)
                {
                    try
                    {
                        Thread thread = new Thread(onClose);
                        thread.start();
                        thread.join();
                    } catch (InterruptedException e)
                    {

                    }
                }
                if (SessionState.hasPsmsSupport())
                {
                    openSupportForm();
                } else if (!SessionState.isUnrealActive() && SessionState.getControlCenterTrip() != null)
                {
                    FormManager.getInstance().showForm("formulareL/Hauptmenue");
                } else
                {
                    openUnrealForm();
                }
            });
        }
        hboxBeenden.getChildren().add(beenden);
        hbox.getChildren().add(hboxZurueck);
        hbox.getChildren().add(label);
        hbox.getChildren().add(hboxBeenden);
        pane.getChildren().add(hbox);
        // Added as the form's last child, so the bar is drawn above the children added earlier.
        form.getChildren().add(pane);
        new Thread(() ->
        {
            try
            {
                Thread.sleep(100);
            } catch (InterruptedException ex)
            {
                Logger.getLogger(BbsMain.class
                        .getName()).log(Level.SEVERE, null, ex);
            }
        }).start();
        // Sizes and images are set in a later FX pulse. Window mode uses a 30-high bar with 40 px
        // arrow boxes and title width stage minus 50. Full screen uses 60 high, 80 px boxes and
        // stage minus 200.
        Platform.runLater(() ->
        {
            if (FormManager.getInstance().isWindowMode())
            {
                //Fenstermodus
                pane.setPrefHeight(30);
                zurueckPfeil.setFitHeight(40);
                zurueckPfeil.setFitWidth(40);
                beenden.setFitHeight(32);
                beenden.setFitWidth(32);
                hboxBeenden.setPrefWidth(40);
                hboxBeenden.setPrefHeight(40);
                hboxZurueck.setPrefWidth(40);
                hboxZurueck.setPrefHeight(40);
                FormManager.getInstance().loadImageView(beenden, "schliessen", 64, 64);
                label.setFont(Font.font("System", FontWeight.BOLD, 25));
                label.setPrefWidth(FormManager.getInstance().getMainStage().getWidth() - 50);
                FormManager.getInstance().loadImageView(zurueckPfeil, "zurueck", 80, 80);
                pane.setPrefWidth(form.getWidth());
                hbox.setPrefWidth(form.getWidth());
            } else
            {
                //Vollbild
                pane.setPrefHeight(60);
                zurueckPfeil.setFitHeight(80);
                zurueckPfeil.setFitWidth(80);
                beenden.setFitHeight(64);
                beenden.setFitWidth(64);
                hboxBeenden.setPrefWidth(80);
                hboxBeenden.setPrefHeight(80);
                hboxZurueck.setPrefWidth(80);
                hboxZurueck.setPrefHeight(80);
                FormManager.getInstance().loadImageView(beenden, "schliessen", 64, 64);
                label.setFont(Font.font("System", FontWeight.BOLD, 40));
                label.setPrefWidth(FormManager.getInstance().getMainStage().getWidth() - 200);
                FormManager.getInstance().loadImageView(zurueckPfeil, "zurueck", 80, 80);
                pane.setPrefWidth(FormManager.getInstance().getMainStage().getScene().getWidth());
                hbox.setPrefWidth(FormManager.getInstance().getMainStage().getScene().getWidth());
            }
        });
    }

    public static void showFormHome(AnchorPane form, String titel, String zurueck)
    {
        // Variant with the close button visible.
        showForm(form, titel, zurueck, true);
    }

    public static void showForm(AnchorPane form, String titel, String zurueck, boolean schliessenButton)
    {
        showForm(form, titel, zurueck, null, schliessenButton);
    }

    public static void showFormHome(AnchorPane form, String titel, String zurueck, Runnable runnable)
    {
        showForm(form, titel, zurueck, runnable, true);
    }

    public static void showForm(AnchorPane form, String titel, String zurueck, Runnable runnable, boolean schliessenButton)
    {
        //Zurück-Knopf an die obere Navigationsleiste anfügen
        Pane pane = new Pane();
        HBox hbox = new HBox();
        hbox.setSpacing(20);
        hbox.setAlignment(Pos.CENTER);
        // Variant with a gradient bar. Its children start in the order close, back, title, right
        // spacer. The spacer balances the close box so the title stays centred.
        hbox.setStyle("-fx-background-color: linear-gradient(to right,#051f2c, #01597e);");
        ImageView zurueckPfeil = new ImageView();
        HBox hboxZurueck = new HBox();
        hboxZurueck.setAlignment(Pos.CENTER);
        if (zurueck.isEmpty())
        {
            hboxZurueck.setVisible(false);
        } else
        {
            hboxZurueck.setCursor(Cursor.HAND);
            hboxZurueck.setOnMouseClicked((event) ->
            {
                if (runnable != null)
                {
                    try
                    {
                        Thread thread = new Thread(runnable);
                        thread.start();
                        thread.join();
                    } catch (InterruptedException e)
                    {

                    }
                }
                Platform.runLater(() ->
                {
                    if (!zurueck.isEmpty())
                    {
                        // The special target "close" closes this form's window instead of
                        // switching to another form.
                        if (zurueck.equals("close"))
                        {
                            FormManager.getInstance().closeWindowOf(form);
                        } else
                        {
                            FormManager.getInstance().showForm(zurueck);
                        }
                    }
                });
            });
        }
        hboxZurueck.getChildren().add(zurueckPfeil);
        Label label = new Label(titel);
        label.setAlignment(Pos.CENTER);
        label.setTextFill(Color.WHITE);
        label.setPadding(new Insets(0, 20, 0, 0));
        ImageView beenden = new ImageView();
        HBox hboxBeenden = new HBox();
        hboxBeenden.setPadding(new Insets(0, 0, 0, 20));
        hboxBeenden.setCursor(Cursor.HAND);
        hboxBeenden.setAlignment(Pos.CENTER);
        // Closing leads to the leader main form when unreal is active and the player is at the PC,
        // to the unreal form when unreal is active otherwise, and to the main menu when unreal is
        // inactive.
        hboxBeenden.setOnMouseClicked((event) ->
        {
            FormManager.getInstance().restoreCloseHandler();
            FormManager.getInstance().getMainStage().setAlwaysOnTop(false);
            if (SessionState.isUnrealActive())
            {
                if (SessionState.isPlayerAtPc())
                {
                    FormManager.getInstance().showForm("formulareL/LeitstellenleiterMain");
                } else
                {
                    openUnrealForm();
                }
            } else
            {
                FormManager.getInstance().showForm("formulareL/Hauptmenue");
            }
        });
        hboxBeenden.getChildren().add(beenden);
        // Only the visibility changes, so a hidden close button still takes space.
        hboxBeenden.setVisible(schliessenButton);
        hbox.getChildren().add(hboxBeenden);
        hbox.getChildren().add(hboxZurueck);
        hbox.getChildren().add(label);
        HBox hboxPlatzhalterRechts = new HBox();
        hbox.getChildren().add(hboxPlatzhalterRechts);
        pane.getChildren().add(hbox);
        form.getChildren().add(pane);
        new Thread(() ->
        {
            try
            {
                Thread.sleep(100);
            } catch (InterruptedException ex)
            {
                Logger.getLogger(BbsMain.class
                        .getName()).log(Level.SEVERE, null, ex);
            }
        }).start();
        Platform.runLater(() ->
        {
            pane.setPrefHeight(90);
            zurueckPfeil.setFitHeight(60);
            zurueckPfeil.setFitWidth(60);
            beenden.setFitHeight(60);
            beenden.setFitWidth(60);
            hboxBeenden.setPrefWidth(70);
            hboxBeenden.setPrefHeight(70);
            hboxZurueck.setPrefWidth(70);
            hboxZurueck.setPrefHeight(70);
            hboxPlatzhalterRechts.setMinWidth(140); //Für Label Zentrierung
            // At the PC in unreal mode, a home icon stays at the left. Otherwise the close button
            // moves to the far right and a 20 px spacer goes after the back button, giving the
            // order back, spacer, title, close.
            if (SessionState.isUnrealActive() && SessionState.isPlayerAtPc())
            {
                FormManager.getInstance().loadImageView(beenden, "home-weiss", 80, 80);
            } else
            {
                FormManager.getInstance().loadImageView(beenden, "schliessen-weiss", 64, 64);
                hbox.getChildren().remove(hboxBeenden);
                hbox.getChildren().remove(hboxPlatzhalterRechts);
                hboxPlatzhalterRechts.setMinWidth(20); //Für Label Zentrierung
                hbox.getChildren().add(1, hboxPlatzhalterRechts);
                hbox.getChildren().add(hboxBeenden);
            }
            label.setFont(Font.font("System", FontWeight.BOLD, 35));
            label.setPrefWidth(FormManager.getInstance().getMainStage().getWidth() - 125);
            FormManager.getInstance().loadImageView(zurueckPfeil, "zurueck-weiss", 80, 80);
            pane.setPrefWidth(FormManager.getInstance().getMainStage().getScene().getWidth());
            hbox.setPrefWidth(FormManager.getInstance().getMainStage().getScene().getWidth());
        });

    }

    public static void exitWithPositionSave()
    {
        // Queues the position-save-and-exit command. The ten-second delay lets it run before the
        // processes are killed.
        Socket.aufgabenListeHinzufuegen("PosUndBeenden");
        new Thread(() ->
        {
            try
            {
                Thread.sleep(10000);
            } catch (InterruptedException ex)
            {
                Logger.getLogger(PreparationController.class
                        .getName()).log(Level.SEVERE, null, ex);
            }
            killMultiplayerProcesses();
        }).start();
    }

    public static void killMultiplayerProcesses()
    {
        FileLog.getMainLog().log("Betriebsgelände beenden");
        // Stops UnrealThread first, then force-kills both image names after 1.5 s. Each kill sits
        // in its own try block inside finally, so an interrupt or a failed first kill does not
        // skip the other.
        UnrealThread.threadAbbrechen();
        new Thread(() ->
        {
            try
            {
                Thread.sleep(1500);
            } catch (InterruptedException e)
            {
            } finally
            {
                try
                {
                    Runtime.getRuntime().exec("taskkill /F /IM Multiplayer.exe");
                } catch (Exception ex)
                {
                    Logger.getLogger(BbsMain.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
                try
                {
                    Runtime.getRuntime().exec("taskkill /F /IM Multiplayer-Win64-Shipping.exe");
                } catch (Exception ex)
                {
                    Logger.getLogger(BbsMain.class
                            .getName()).log(Level.SEVERE, null, ex);
                }
            }
        }).start();
    }

    /**
     * Berechnet die KP für eine bestimmte Tour
     *
     * @param tripDauer Dauer der Tour
     * @return KP der Tour
     */
    public static byte getTripKp(int tripDauer)
    {
        // Rounds a seventh of the duration and adds one, then clamps to 2–15. For example, 30
        // gives round(4.29) + 1 = 5, and 200 gives 30, which is capped at 15.
        int kp = Math.round(tripDauer / 7f) + 1;
        if (kp < 2)
        {
            kp = 2;
        }
        if (kp > 15)
        {
            kp = 15;
        }
        return (byte) kp;
    }

    public static int getTripEvp(OmsiTripDto omsiTripDto)
    {
        // Duration divided by 0.9, plus the stop count, plus length divided by 1000, each rounded,
        // then clamped to 10–200. For example, 45, 20 stops and 12400 give 50 + 20 + 12 = 82.
        int evp = Math.round(omsiTripDto.getDauer() / 0.9f) + omsiTripDto.getAnzahlHaltestellen() + Math.round(omsiTripDto.getLaenge() / 1000f);
        evp = Math.max(10, Math.min(200, evp));
        return evp;
    }

    public static int getTripEvp(Trip trip)
    {
        // Same formula as the DTO overload, applied to a loaded Trip.
        int evp = Math.round(trip.getDuration() / 0.9f) + trip.getStopCount() + Math.round(trip.getLength() / 1000f);
        evp = Math.max(10, Math.min(200, evp));
        return evp;
    }

    public synchronized static BBS getActiveBbs()
    {
        // Once ready, calls rotate through the pool under the class lock, so two clients give 0,
        // 1, 0, 1. Before that, client 0 is always returned. initBbsPool must have run first, or
        // get(0) throws on the empty list.
        if (ready.get())
        {
            bbsIndex++;
            if (bbsIndex >= BbsMain.getInstance().bbsInstances.size())
            {
                bbsIndex = 0;
            }
            return BbsMain.getInstance().bbsInstances.get(bbsIndex);
        }
        return BbsMain.getInstance().bbsInstances.get(0);
    }

    public static PSMS getPsms()
    {
        // Created on first use and returned from the cache afterwards.
        if (psms == null)
        {
            psms = PsmsFactory.createPsms();
        }
        return psms;
    }

    public static void showInfoMessage()
    {
        // Shows the not-enough-money text in an error dialog.
        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getCompanyNotEnoughMoneyMessage());
    }

    public static void showWarningMessage()
    {
        // Shows the no-permission text, also in an error dialog.
        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNoPermissionMessage());
    }

    public static String getMonthName(Calendar calendar)
    {
        // Calendar.MONTH counts from 0, so one is added to match the 1–12 ids of getMonthNameById.
        return getMonthNameById((byte) (calendar.get(Calendar.MONTH) + 1));
    }

    public static String getMonthNameById(byte monat)
    {
        // Ids outside 1–12 give "".
        switch (monat)
        {
            case 1:
                return LocalizedStrings.getJanuary();
            case 2:
                return LocalizedStrings.getFebruary();
            case 3:
                return LocalizedStrings.getMarch();
            case 4:
                return LocalizedStrings.getApril();
            case 5:
                return LocalizedStrings.getMay();
            case 6:
                return LocalizedStrings.getJune();
            case 7:
                return LocalizedStrings.getJuly();
            case 8:
                return LocalizedStrings.getAugust();
            case 9:
                return LocalizedStrings.getSeptember();
            case 10:
                return LocalizedStrings.getOctober();
            case 11:
                return LocalizedStrings.getNovember();
            case 12:
                return LocalizedStrings.getDecember();
        }
        return "";
    }

    public static List<String> getMissingDepots()
    {
        // Fixed list of depot ids that can be bought. Each one the company has not bought is
        // returned as the id followed by "####".
        List<Byte> moeglicheDepots = Arrays.asList((byte) 2, (byte) 3, (byte) 4, (byte) 6, (byte) 7, (byte) 8, (byte) 9);
        List<String> result = new ArrayList<>();
        List<Byte> depotNamen = BbsMain.getActiveBbs().getGekaufteDepots(SessionState.getCompanyId(), SessionState.getDeviceId());
        for (byte depotId : moeglicheDepots)
        {
            if (!depotNamen.contains((Byte) depotId))
            {
                result.add(depotId + "####");
            }
        }
        return result;
    }

    public static String getMissingDepotsText()
    {        
        // Joins the entries and strips the final "####", so ids 2 and 6 give "2####6" and a single
        // 2 gives "2". With no missing depots the result is "".
        List<String> fehlendeDepotList = getMissingDepots();
        String fehlendeDepots = "";
        for (String depotNummer : fehlendeDepotList)
        {
            fehlendeDepots += depotNummer;
        }
        if (fehlendeDepots.length() > 4)
        {
            return fehlendeDepots.substring(0, fehlendeDepots.length() - 4);
        }
        return "";
    }

    public static String getDepotImages()
    {
        // Always nine entries, one per id 1–9, each prefixed with "####", so the string starts
        // with a separator. An id without a logo uses leer.jpg.
        String bilder = "";
        for (byte i = 1; i <= 9; i++)
        {
            if (SessionState.getModeNames().containsKey(i))
            {
                bilder += "####" + Formatter.resolvePath("res\\img\\" + SessionState.getModeNames().get(i));
            } else
            {
                bilder += "####" + Formatter.resolvePath("res\\img\\leer.jpg");
            }
        }
        return bilder;
    }

    /**
     * Lädt für einen bestimmten Betrieb die Depotlogos herunter
     */
    public static void loadDepotLogos()
    {
        try
        {
            // Entries starting with "bild" carry a one-digit depot id at index 4 and the file name
            // after it, so "bild3x.png" maps depot 3 to "x.png". The logo map is cleared before
            // refilling. A bad entry is logged and skipped.
            List<String> depotBilder = BbsMain.getActiveBbs().getDepotNamenUndBilder(SessionState.getMainCompanyId(), SessionState.getRemoteDeviceId());
            SessionState.getModeNames().clear();
            for (String s : depotBilder)
            {
                try
                {
                    if (s.startsWith("bild"))
                    {
                        byte depotId = Byte.parseByte(s.substring(4, 5));
                        String bild = s.substring(5);
                        String zielPfad = Formatter.resolvePath("res\\img\\" + bild);
                        // Names that resolve outside res\img, for example through "..", are
                        // skipped before any download. Files already present are not downloaded
                        // again.
                        if (!isInsideFolder(Formatter.resolvePath("res\\img"), zielPfad))
                        {
                            continue;
                        }
                        if (!FileUtils.fileExists(zielPfad))
                        {
                            Formatter.downloadFile("https://game.example/files/logos/" + bild, zielPfad);
                        }
                        SessionState.getModeNames().put(depotId, bild);
                    }
                } catch (Exception e)
                {
                    Logger.getLogger(BbsMain.class.getName()).log(Level.SEVERE, null, e);
                }
            }
        } catch (Exception e)
        {
            Logger.getLogger(BbsMain.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    private static boolean isInsideFolder(String ordner, String pfad)
    {
        try
        {
            // Both paths are canonicalised, and a separator is appended to the base, so a sibling
            // such as "imgX" does not pass the prefix test. An IOException counts as outside.
            String basis = new File(ordner).getCanonicalPath() + File.separator;
            return new File(pfad).getCanonicalPath().startsWith(basis);
        } catch (IOException e)
        {
            return false;
        }
    }

    /**
     * Wandelt die Sekunden nach Mitternacht in eine Uhrzeit um
     *
     * @param sekundenNachMitternacht Uhrzeit, eingegeben in Sekunden nach Mitternacht
     * @return Zeitstring
     */
    public static String formatTimeOfDay(int sekundenNachMitternacht)
    {
        return DateTimeUtils.formatHourMinute(calendarAtTime(sekundenNachMitternacht));
    }

    /**
     * @param sekundenNachMitternacht Uhrzeit, eingegeben in Sekunden nach Mitternacht
     * @return Calendar-Objekt mit der gesuchten Uhrzeit im aktuell gesetzten Tag
     */
    public static Calendar calendarAtTime(int sekundenNachMitternacht)
    {
        // Copies the adjusted session calendar, steps back by its hour count in minutes and zeroes
        // minutes and seconds to reach midnight, then adds the seconds. For example, a copy at
        // 14:37:12 with 3600 gives 01:00:00 on the same day.
        Calendar calendar = DateTimeUtils.copyDateTime((Calendar) SessionState.getAdjustedCalendar());
        calendar.add(Calendar.MINUTE, -calendar.get(Calendar.HOUR_OF_DAY) * 60);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.SECOND, sekundenNachMitternacht);
        return calendar;
    }

    /**
     * Lässt eine Flagge je nach gegebener Sprache anzeigen
     *
     * @param sprache      String mit der Sprache
     * @param labelFlagge  Label für die Flagge
     */
    public static void setFlagImage(String sprache, Label labelFlagge)
    {
        setFlagImage(sprache, labelFlagge, false);
    }

    public static void setFlagImage(String sprache, Label labelFlagge, boolean englisch)
    {
        setFlagImage(sprache, labelFlagge, englisch, 50, 30);
    }

    public static void setFlagImage(String sprache, Label labelFlagge, boolean englisch, int breite, int hoehe)
    {
        // Language codes choose a flag image, and englisch selects the "_en" variant. "deu" uses
        // source size 500×299, "cz" loads without a source size, and the others use 500×300. An
        // unknown code always gets the "englisch" image, whatever the flag says.
        switch (sprache)
        {
            case "deu":
                FormManager.getInstance().loadLabeledImageSized(labelFlagge, englisch ? "deutschland_en" : "deutschland", breite, hoehe, 500, 299);
                break;
            case "cz":
                FormManager.getInstance().loadLabeledImage(labelFlagge, englisch ? "tschechien_en" : "tschechien", breite, hoehe);
                break;
            case "frz":
                FormManager.getInstance().loadLabeledImageSized(labelFlagge, englisch ? "frankreich_en" : "frankreich", breite, hoehe, 500, 300);
                break;
            case "esp":
                FormManager.getInstance().loadLabeledImageSized(labelFlagge, englisch ? "spanien_en" : "spanien", breite, hoehe, 500, 300);
                break;
            case "pol":
                FormManager.getInstance().loadLabeledImageSized(labelFlagge, englisch ? "polen_en" : "polen", breite, hoehe, 500, 300);
                break;
            case "prt":
                FormManager.getInstance().loadLabeledImageSized(labelFlagge, englisch ? "portugal_en" : "portugal", breite, hoehe, 500, 300);
                break;
            case "hun":
                FormManager.getInstance().loadLabeledImageSized(labelFlagge, englisch ? "ungarn_en" : "ungarn", breite, hoehe, 500, 300);
                break;
            case "nl":
                FormManager.getInstance().loadLabeledImageSized(labelFlagge, englisch ? "niederlande_en" : "niederlande", breite, hoehe, 500, 300);
                break;
            case "rus":
                FormManager.getInstance().loadLabeledImageSized(labelFlagge, englisch ? "russland_en" : "russland", breite, hoehe, 500, 300);
                break;
            default:
                FormManager.getInstance().loadLabeledImageSized(labelFlagge, "englisch", breite, hoehe, 500, 300);
                break;
        }
    }

    public static void focusProgram(String name)
    {
        System.out.println("Fokus auf " + name);
        // Asks Socket to bring the named program to the foreground.
        Socket.ProgrammInVordergrund(name);
    }

    /**
     * Schreibt die gesammelten Feiertage in die Feiertag Dateien
     * @param dto Feiertage
     */
    public static void writeHolidays(HolidaysDto dto)
    {
        // Writes only when both holiday periods and single holidays are present and the map is
        // known. Existing files are backed up first, then Holidays.txt is rewritten from scratch.
        if (dto.getFeiertage().size() > 0 && dto.getFerien().size() > 0)
        {
            MapSchedule karte = ContentLoader.getInstance().getMapByName(dto.getKarte());
            if (karte != null)
            {
                String pfad = AppSettings.getOmsiPath() + "maps\\" + karte.getFolderName() + "\\";
                backupHolidayFiles(pfad);
                List<String> neu = new ArrayList<>();
                List<String> bereitsVorhanden = new ArrayList<>();
                // Each period becomes a "[holidays]" block of begin, end, name and a blank line.
                // Each holiday becomes a "[holiday]" block of date, name and a blank line. A key
                // with a type prefix skips exact duplicates, and the prefix lets one list serve
                // both kinds.
                for (OmsiFerienDto omsiFerienDto : dto.getFerien())
                {
                    if (!bereitsVorhanden.contains("ferien" + DateTimeUtils.formatCompactDate(omsiFerienDto.getBeginn()) + DateTimeUtils.formatCompactDate(omsiFerienDto.getEnde()) + omsiFerienDto.getName()))
                    {
                        neu.add("[holidays]");
                        neu.add(DateTimeUtils.formatCompactDate(omsiFerienDto.getBeginn()));
                        neu.add(DateTimeUtils.formatCompactDate(omsiFerienDto.getEnde()));
                        neu.add(omsiFerienDto.getName());
                        neu.add("");
                        bereitsVorhanden.add("ferien" + DateTimeUtils.formatCompactDate(omsiFerienDto.getBeginn()) + DateTimeUtils.formatCompactDate(omsiFerienDto.getEnde()) + omsiFerienDto.getName());
                    }
                }
                for (OmsiFeiertagDto omsiFeiertagDto : dto.getFeiertage())
                {
                    if (!bereitsVorhanden.contains("feiertag" + DateTimeUtils.formatCompactDate(omsiFeiertagDto.getZeit()) + omsiFeiertagDto.getName()))
                    {
                        neu.add("[holiday]");
                        neu.add(DateTimeUtils.formatCompactDate(omsiFeiertagDto.getZeit()));
                        neu.add(omsiFeiertagDto.getName());
                        neu.add("");
                        bereitsVorhanden.add("feiertag" + DateTimeUtils.formatCompactDate(omsiFeiertagDto.getZeit()) + omsiFeiertagDto.getName());
                    }
                }
                FileUtils.writeLines(neu, pfad + "Holidays.txt");
            }
        }
    }

    public static void backupHolidayFiles(String pfad)
    {
        // Holidays.txt is copied only if no backup exists yet, so the earliest original is kept.
        if (FileUtils.fileExists(pfad + "Holidays.txt") && !FileUtils.fileExists(pfad + "Holidays.txt.backup"))
        {
            try
            {
                FileUtils.copyFile(pfad + "Holidays.txt", pfad + "Holidays.txt.backup");
            } catch (IOException e)
            {
            }
        }
        // Language-specific files are copied over any older backup and then deleted, so only
        // Holidays.txt remains for the map. A failed copy skips the delete because both steps
        // share one try block.
        if (FileUtils.fileExists(pfad + "Holidays_DEU.txt"))
        {
            try
            {
                FileUtils.copyFile(pfad + "Holidays_DEU.txt", pfad + "Holidays_DEU.txt.backup");
                FileUtils.deleteFile(pfad + "Holidays_DEU.txt");
            } catch (IOException e)
            {
            }
        }
        if (FileUtils.fileExists(pfad + "Holidays_ENG.txt"))
        {
            try
            {
                FileUtils.copyFile(pfad + "Holidays_ENG.txt", pfad + "Holidays_ENG.txt.backup");
                FileUtils.deleteFile(pfad + "Holidays_ENG.txt");
            } catch (IOException e)
            {
            }
        }
        if (FileUtils.fileExists(pfad + "Holidays_FRA.txt"))
        {
            try
            {
                FileUtils.copyFile(pfad + "Holidays_FRA.txt", pfad + "Holidays_FRA.txt.backup");
                FileUtils.deleteFile(pfad + "Holidays_FRA.txt");
            } catch (IOException e)
            {
            }
        }
        if (FileUtils.fileExists(pfad + "Holidays_HUN.txt"))
        {
            try
            {
                FileUtils.copyFile(pfad + "Holidays_HUN.txt", pfad + "Holidays_HUN.txt.backup");
                FileUtils.deleteFile(pfad + "Holidays_HUN.txt");
            } catch (IOException e)
            {
            }
        }
        if (FileUtils.fileExists(pfad + "Holidays_ITA.txt"))
        {
            try
            {
                FileUtils.copyFile(pfad + "Holidays_ITA.txt", pfad + "Holidays_ITA.txt.backup");
                FileUtils.deleteFile(pfad + "Holidays_ITA.txt");
            } catch (IOException e)
            {
            }
        }
        if (FileUtils.fileExists(pfad + "Holidays_POL.txt"))
        {
            try
            {
                FileUtils.copyFile(pfad + "Holidays_POL.txt", pfad + "Holidays_POL.txt.backup");
                FileUtils.deleteFile(pfad + "Holidays_POL.txt");
            } catch (IOException e)
            {
            }
        }
    }

    public static void updateProgress(ProgressIndicator progressIndicator, boolean keinFertigText)
    {
    }

    /**
     * Initialisiert Steam
     */
    public static void initSteam()
    {
        // Must run before isDlcInstalled can give real answers. Until then it returns false and
        // the getters return null.
        SteamUserStatsCallback callback = new SteamStatsListener();
        steamUserStats = new SteamUserStats(callback);
        steamApps = new SteamApps();
    }

    public static SteamUserStats getSteamUserStats()
    {
        return steamUserStats;
    }

    public static SteamApps getSteamApps()
    {
        return steamApps;
    }

    /**
     * Steam DLCs
     *
     * @param appId Nummer
     * @return true, wenn installiert
     */
    public static boolean isDlcInstalled(int appId)
    {
        if (steamApps == null)
        {
            return false;
        }
        return steamApps.isDlcInstalled(appId);
    }

    /**
     * Prüft, ob alle angegebenen Dateien vorhanden sind. <br>
     * Holiday Dateien werden in diesem Fall ignoriert, da sie optional sind!
     *
     * @param dateien Die zu prüfenden Dateien
     * @return true, wenn alle Dateien bis auf Holiday Dateien vorhanden sind
     */
    public static boolean checkFilesExist(List<String> dateien)
    {
        // An empty list counts as not present. Paths are relative to the game path. A missing file
        // whose upper-case path contains "\HOLIDAYS_" is ignored, but Holidays.txt itself has no
        // underscore and is still required.
        if (dateien.size() < 1)
        {
            return false;
        }
        for (String datei : dateien)
        {
            if (!FileUtils.fileExists(AppSettings.getOmsiPath() + datei) && !datei.toUpperCase().contains("\\HOLIDAYS_"))
            {
                System.out.println(AppSettings.getOmsiPath() + datei);
                return false;
            }
        }
        return true;
    }

    public static String encodeChars(String text)
    {
        // Each character code plus 10000 is appended in decimal. Codes 0–65535 always give five
        // digits, so "Ab" becomes "1006510098".
        String result = "";
        char[] zeichen = text.toCharArray();
        for (int i = 0; i < zeichen.length; i++)
        {
            char ch = zeichen[i];
            int asci = (int) ch;
            asci += 10000;
            result += asci;
        }
        return result;
    }

    public static boolean updateMinimap(boolean silent)
    {
        try
        {
            // The remote list is fetched first. Any failure is logged and returns true, so the
            // caller goes on without a minimap update.
            List<MinimapVersionDto> aktuelleMinimapVersionen = MinimapClient.getInstance().getPort().alleKarten2();
            String ordnername = SessionState.getCard().getFolderName();
            // The same folder as last time returns true without another check. The folder is
            // recorded before the check, so a later call for the same map skips it even if this
            // update did not finish.
            if (ordnername.equals(currentMapName))
            {
                return true;
            }
            currentMapName = ordnername;
            for (MinimapVersionDto minimapVersion : aktuelleMinimapVersionen)
            {
                // Names are compared case-insensitively and the tile size is applied. A missing
                // marker file res\<folder>\<version>.txt means an update. Non-silent mode opens
                // the update form, while silent mode replaces the folder from the downloaded
                // archive; both return false.
                if (minimapVersion.getName().toUpperCase().equals(ordnername.toUpperCase()))
                {
                    BusMapView.applyTileSize(minimapVersion.getTileSize());
                    if (!FileUtils.fileExists(Formatter.resolvePath("res\\" + ordnername + "\\" + minimapVersion.getVersion() + ".txt")))
                    {
                        if (!silent)
                        {
                            Platform.runLater(() ->
                            {
                                UpdateScreenController.setMinimapUpdate(true);
                                if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE)
                                {
                                    UpdateScreenController.setFormularAfterFinish("formulare/Start");
                                } else
                                {
                                    UpdateScreenController.setFormularAfterFinish("formulareL/Start");
                                }
                                UpdateScreenController.setMinimapVersion(minimapVersion);
                                FormManager.getInstance().showForm("bbs/UpdatesForm");
                            });
                            return false;
                        } else
                        {
                            FileUtils.deleteRecursively(Formatter.resolvePath("res\\" + minimapVersion.getName()));
                            Formatter.downloadFile(minimapVersion.getUrl(), Formatter.resolvePath(minimapVersion.getName() + ".rar"));
                            SevenZipUtils.extractArchive(Formatter.resolvePath(minimapVersion.getName() + ".rar"), Formatter.resolvePath("res\\"));
                            FileUtils.deleteFile(Formatter.resolvePath(minimapVersion.getName() + ".rar"));
                            return false;
                        }
                    }
                }
            }
            return true;
        } catch (Exception e)
        {
            FileLog.getMainLog().addEntry("Fehler: Aktuelle Minimap Version konnte nicht empfangen werden!", true, false);
            return true;
        }
    }

    public String getAnwendungsname()
    {
        return anwendungsname;
    }

    public void setAnwendungsname(String anwendungsname)
    {
        this.anwendungsname = anwendungsname;
    }

    /**
     * Prüft, ob der Spieler gerade an einer Haltestelle steht
     * @param haltestelle Auszusteigende Haltestelle
     * @return true, wenn der Spieler an der Haltestelle steht
     */
    public static boolean isNearStop(Waypoint haltestelle)
    {
        // The stop's tile is resolved once from its tile coordinates and cached on the waypoint.
        if (haltestelle.getKachel() == null)
        {
            haltestelle.setKachel(SessionState.getCard().getTileByXY(haltestelle.getKachelXY()));
        }
        Position spielerKachel = SessionState.getCard().getTileByIndex(StateHolder.getTile());
        if (spielerKachel != null)
        {
            // Global position is the tile offset plus the local X, and the tile offset minus the
            // local Y. For example, a stop at (100, 200) and a player at (124, 232) are exactly 40
            // apart, which is not near.
            int haltestelleGlobalX = haltestelle.getKachel().getOffset().globalX + (int) haltestelle.getPosX();
            int haltestelleGlobalY = haltestelle.getKachel().getOffset().globalY - (int) haltestelle.getPosY();
            int spielerGlobalX = spielerKachel.getOffset().globalX + (int) StateHolder.getPosX();
            int spielerGlobalY = spielerKachel.getOffset().globalY - (int) StateHolder.getPosY();
            double distance = Point2D.distance(haltestelleGlobalX, haltestelleGlobalY, spielerGlobalX, spielerGlobalY);
            if (distance < maxDistance)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Findet eine beliebige in der Nähe stehende Haltestelle
     *
     * @return Haltestelle
     */
    public static Waypoint findNearestStop()
    {
        try
        {
            // Loads the stop order if it is missing or empty. It then returns the first waypoint
            // of the card within range in list order, which is not necessarily the closest.
            // Without a trip or a near stop the result is null.
            if (SessionState.getTrip() != null)
            {
                if (SessionState.getTrip().getOrderedStops() == null)
                {
                    SessionState.getTrip().loadStopOrder();
                } else
                {
                    if (SessionState.getTrip().getOrderedStops().size() <= 0)
                    {
                        SessionState.getTrip().loadStopOrder();
                    }
                }
                for (Waypoint haltestelle : SessionState.getCard().getWaypoints())
                {
                    try
                    {
                        if (isNearStop(haltestelle))
                        {
                            return haltestelle;
                        }
                    } catch (Exception e)
                    {
                    }
                }
            }
        } catch (Exception e)
        {
            Logger.getLogger(BbsMain.class
                    .getName()).log(Level.SEVERE, null, e);
        }
        return null;
    }

    /**
     * Prüft, ob die übergebene Haltestelle die letzte ist
     * @param haltestelle Zu prüfende Haltestelle
     * @return true, wenn es sich um die letzte in einem Trip abgespeicherte Haltestelle handelt
     */
    public static boolean isLastStop(Waypoint haltestelle)
    {
        // Uses indexOf, so a stop not in the list gives -1 and false. With an empty list, -1
        // equals size − 1 and the result is true.
        return SessionState.getTrip().getOrderedStops().indexOf(haltestelle) == SessionState.getTrip().getOrderedStops().size() - 1;
    }

    /**
     * @return true, wenn der Wert "0" ist
     */
    public static boolean isFlagZero()
    {
        // Compares the speed string from StateHolder with "0". A null value gives false.
        if (StateHolder.getSpeed() != null && StateHolder.getSpeed().equals("0"))
        {
            return true;
        }
        return false;
    }

    /**
     * @return true, wenn einer der Werte gesetzt ist
     */
    public static boolean anyFlagSet()
    {
        // True when any of the eight door flags in StateHolder is set.
        return StateHolder.getDoor0Open()
                || StateHolder.getDoor1Open()
                || StateHolder.getDoor2Open()
                || StateHolder.getDoor3Open()
                || StateHolder.getDoor4Open()
                || StateHolder.getDoor5Open()
                || StateHolder.getDoor6Open()
                || StateHolder.getDoor7Open();
    }

    public static void openUnrealForm()
    {
        // Runs on the FX thread. Control-centre mode opens its own unreal form, and every other
        // mode opens the multiplayer one.
        Platform.runLater(() ->
        {
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
            {
                //Leitstelle
                FormManager.getInstance().showForm("formulareL/Unreal");
            } else
            {
                //Multiplayer
                FormManager.getInstance().showForm("multiplayer/Unreal");
            }
        });
    }

    public static void openLeitstelleForm()
    {
        // In control-centre mode the chief gets the leader main form and others the further-tour
        // form. Every other mode gets the emergency overview.
        Platform.runLater(() ->
        {
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
            {
                //Leitstelle
                if (SessionState.isPlayerChief())
                {
                    FormManager.getInstance().showForm("formulareL/LeitstellenleiterMain");
                } else
                {
                    FormManager.getInstance().showForm("formulareL/WeitereTour");
                }
            } else
            {
                //Multiplayer
                FormManager.getInstance().showForm("multiplayer/NotfallUebersicht");
            }
        });
    }

    public static void openSupportForm()
    {
        // Support users get the user search, all others the company search.
        Platform.runLater(() ->
        {
            if (SessionState.isSupportModeUser())
            {
                FormManager.getInstance().showForm("support/UserSuche");
            } else
            {
                FormManager.getInstance().showForm("support/BetriebSuche");
            }
        });
    }

    public static void addSpeed(int geschwindigkeit)
    {
        speeds.add(geschwindigkeit);
    }

    public static void addShiftValue(float x, float y)
    {
        // Packs both axes into one integer as round(y) − 10·round(x), so x 2 and y 3 give 3 − 20 =
        // −17, and equal pairs produce equal samples for the change counts.
        int value = Math.round(y) - Math.round(x) * 10;
        shifts.add(value);
    }

    public static float getSpeedConsistency()
    {
        return computeConsistency(speeds);
    }

    public static float getShiftConsistency()
    {
        return computeConsistency(shifts);
    }

    /**
     * Berechnet, wie viele Werte in der Liste gleich sind.
     *
     * @param list Liste mit Werten
     * @return Anteil der Gleichwertigkeit in Prozent
     */
    private static float computeConsistency(List<Integer> list)
    {
        try
        {
            // Counts equal neighbouring pairs but divides by the list size, not the pair count. So
            // [5,5,5,7] gives 2 × 100 / 4 = 50, and one element gives 0. An empty list gives −1.
            int gleich = 0;
            for (int i = 0; i < list.size() - 1; i++)
            {
                try
                {
                    if (list.get(i).equals(list.get(i + 1)))
                    {
                        gleich++;
                    }
                } catch (Exception e)
                {
                }
            }
            if (list.size() <= 0)
            {
                return -1;
            }
            return gleich * 100.0f / list.size();
        } catch (Exception e)
        {
            return -1;
        }
    }

    public static int countSpeedChanges()
    {
        return countChanges(speeds);
    }

    public static int countShiftChanges()
    {
        return countChanges(shifts);
    }

    /**
     * Zählt, wie oft sich in der übergebenen Liste Werte geändert haben!
     *
     * @param list Liste mit Werten
     * @return Anzahl an unterschiedlich aufeinanderfolgenden Datensätzen
     */
    private static int countChanges(List<Integer> list)
    {
        // Counts neighbouring pairs that differ, so [5,5,7,5] gives 2. Lists with fewer than two
        // elements give 0.
        int aenderungen = 0;
        for (int i = 0; i < list.size() - 1; i++)
        {
            try
            {
                if (!list.get(i).equals(list.get(i + 1)))
                {
                    aenderungen++;
                }
            } catch (Exception e)
            {
            }
        }
        return aenderungen;
    }

    public static float averageSpeed()
    {
        // Mean of all speed samples, or −1 when none were recorded.
        float result = 0;
        for (int i = 0; i < speeds.size(); i++)
        {
            try
            {
                result += (float) speeds.get(i);
            } catch (Exception e)
            {
            }
        }
        if (speeds.size() > 0)
        {
            return result / speeds.size();
        }
        return -1;
    }

    public static int getSpeedCount()
    {
        return speeds.size();
    }

    public static int getShiftCount()
    {
        return shifts.size();
    }

    public static int getSpeed(int index)
    {
        // Throws for an index outside 0 to getSpeedCount() − 1.
        return speeds.get(index);
    }

    /**
     * Leert die beiden Listen
     */
    public static void clearSpeedData()
    {
        // startTrip calls this, so samples from an earlier trip never mix into the new one.
        speeds.clear();
        shifts.clear();
    }

    public static boolean isVersionOk(VersionDto version)
    {
        // During the session hour 4, minutes 50–59, on a Friday, every version passes. Otherwise
        // only the exact value "1" passes.
        if ((SessionState.getCurrentCalendar().get(Calendar.HOUR_OF_DAY) == 4) && SessionState.getCurrentCalendar().get(Calendar.MINUTE) >= 50 && (SessionState.getCurrentCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY))
        {
            return true;
        }
        return version.getVersion().equals("1");
    }

    /**
     * Prüft, ob ein bestimmter Bus auf der Festplatte abgespeichert ist
     *
     * @param busDto Bus-Objekt
     * @return true, wenn der Bus auf der Festplatte aufgefunden wurde
     */
    public static boolean busExists(MBusDto busDto)
    {
        // Found only when both the name and the folder match a loaded vehicle.
        Vehicle bus = ContentLoader.getInstance().findBusByNameAndFolder(busDto.getName(), busDto.getOrdnername());
        return bus != null;
    }

    /**
     * Liefert die öffentliche IP Adresse
     *
     * @return IP Adresse
     */
    public static String getPublicIp()
    {
        // Reads the first line from a public IP echo service. Any failure leaves the result "0".
        String ip = "0";
        try
        {
            URL whatismyip = new URL("http://checkip.amazonaws.com");
            BufferedReader in = new BufferedReader(new InputStreamReader(whatismyip.openStream()));
            ip = in.readLine();
        } catch (Exception e)
        {
        }
        return ip;
    }

    public static int getControllerLevel(FahrkartenkontrolleurDto fahrkartenkontrolleurDto)
    {
        if (fahrkartenkontrolleurDto == null)
        {
            return 0;
        }
        // Level is 1 plus the training count plus one per 300 passengers checked (integer
        // division), capped at 100. For example, 2 trainings and 950 checked give 1 + 2 + 3 = 6. A
        // null controller gives 0.
        return Math.min(100, 1 + fahrkartenkontrolleurDto.getFortbildungen() + fahrkartenkontrolleurDto.getFahrgaesteKontrolliert() / 300);
    }

    public static double getControllerSuccessRate(FahrkartenkontrolleurDto fahrkartenkontrolleurDto)
    {
        if (fahrkartenkontrolleurDto == null)
        {
            return 0;
        }
        return computeRate(getControllerLevel(fahrkartenkontrolleurDto));
    }

    public static double computeRate(int level)
    {
        // Rises from 44.45 with the square root of the level and reaches exactly 100 at level 100.
        // Level 1 gives about 50.0 and level 6 about 58.06.
        return Math.min(100, 44.45 + 55.55 * (Math.sqrt(level)) / 10.0);
    }

    public static int getControllerSalary(FahrkartenkontrolleurDto fahrkartenkontrolleurDto)
    {
        if (fahrkartenkontrolleurDto == null)
        {
            return 0;
        }
        // Pays 750 at a 50 % rate and 1500 at 100 %, rounded. For example, level 6 with 58.06 %
        // gives about 871.
        return (int) Math.round(750 + 750 * (getControllerSuccessRate(fahrkartenkontrolleurDto) - 50) / 50);
    }
}
