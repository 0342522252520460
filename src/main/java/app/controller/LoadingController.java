/*
 * Drives the startup loading screen. initialize styles three status labels and hands all the work
 * to a background thread, which posts every UI change through Platform.runLater. That thread
 * checks terms acceptance and exits if the required DLC is missing. It then loads maps together
 * with the global ignore list, then buses, then hof files, each stage timed into LoadTimes. The
 * shared AtomicBoolean abbruch marks an empty map list and stops the later stages. On success the
 * thread runs the queued startup and deferred tasks in thread pools, reports Steam details through
 * recordLoadingTimes and opens the main menu.
 */
package app.controller;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;

import app.text.LoadTimes;
import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;
import audio.SoundManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import rallevel.IgnoreListDto;

public class LoadingController implements Initializable
{

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelKartenLaden;
    @FXML
    private Label labelBusseLaden;
    @FXML
    private Label labelHofDateienLaden;

    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        BbsMain.styleNodes(form);
        setLoadingTexts();
        FormManager.getInstance().loadLabeledImageSized(labelKartenLaden, "karte", 64, 64, 256, 256);
        // Dark mode uses the light bus icon, and any other mode uses the dark one.
        FormManager.getInstance().loadLabeledImageSized(labelBusseLaden, AppSettings.getDarkMode() ? "bus" : "bus-dark", 64, 64, 256, 256);
        FormManager.getInstance().loadLabeledImageSized(labelHofDateienLaden, "file-find", 64, 64, 256, 256);

        // Only the map loader sets this, when no maps exist. The later stages and every label
        // update check it.
        AtomicBoolean abbruch = new AtomicBoolean(false);

        new Thread(()
                -> {
            // A result of 1 means accepted, and only negative values fall back to the local
            // timestamp below. SessionState receives the server answer before that fallback, so
            // the local window never sets its flag.
            byte agbAkzeptiert = BbsMain.getActiveBbs().agbAkzeptiert(SessionState.getDeviceId());
            SessionState.setAgbAccepted(agbAkzeptiert == 1);

            if (agbAkzeptiert < 0)
            {
                try
                {
                    // The first line of agbTime.cfg is read as epoch milliseconds. If it lies less
                    // than 518400000 ms in the past, loading continues as if the terms were
                    // accepted. A missing or unreadable file leaves the value unchanged.
                    long letzteAnzeige = Long.parseLong(FileUtils.readLines(Formatter.resolvePath("agbTime.cfg")).get(0));

                    if (letzteAnzeige + 518400000 > System.currentTimeMillis())
                    {
                        agbAkzeptiert = 1;
                    }
                } catch (Exception e)
                {
                }
            }

            // Unaccepted terms with a known device id open the AGB form and end this thread. With
            // an empty device id, loading continues regardless.
            if (agbAkzeptiert != 1 && !SessionState.getDeviceId().isEmpty())
            {
                Platform.runLater(()
                        -> {
                    FormManager.getInstance().showForm("bbs/AGB");
                });
                return;
            }

            ContentLoader.getInstance().loadWeathers();

            // Runs apart from the loading chain and nothing waits for it. The temp file is deleted
            // only after the link call returns without an exception, so a failed attempt is tried
            // again on the next start.
            new Thread(()
                    -> {
                // Spielfortschritt mit persoenlichem BbS-Konto verknuepfen (wenn nicht geschehen)
                if (FileUtils.fileExists(AppSettings.getOmsiPath() + "bbsTemp2.cfg"))
                {
                    try
                    {
                        List<String> inhalt = FileUtils.readLines(AppSettings.getOmsiPath() + "bbsTemp2.cfg");
                        String uid = inhalt.get(0);
                        BbsMain.getActiveBbs().aodSpielfortschrittVerknuepfen(uid, SessionState.getDeviceId());
                        FileUtils.deleteFile(AppSettings.getOmsiPath() + "bbsTemp2.cfg");
                    } catch (Exception e)
                    {
                    }
                }
            }).start();

            // Anschliessend beginnen Kartenlese-, Bus- und Hof-File-Leseleistung
            Thread thread1 = new Thread((Runnable) () ->
            {
                // Lade Karten & Linien
                ContentLoader.getInstance().loadMaps();

                // An empty map list sets the abort flag, which the later stages read after this
                // thread has been joined.
                if (ContentLoader.getInstance().getMaps().size() < 1)
                {
                    abbruch.set(true);
                }

                Platform.runLater(()
                        -> {
                    if (!abbruch.get())
                    {
                        SoundManager.getInstance().playAppear();
                        labelKartenLaden.setText(ContentLoader.getInstance().getMaps().size() + " " + LocalizedStrings.mapsLoaded());
                    } else
                    {
                        // When no maps were found, the settings form opens instead of a map count.
                        FormManager.getInstance().showForm("formulare/Einstellungen");
                    }
                });
            });

            Thread thread2 = new Thread(()
                    -> {
                // Lade Busse
                ContentLoader.getInstance().loadBuses();

                Platform.runLater(()
                        -> {
                    if (!abbruch.get())
                    {
                        SoundManager.getInstance().playAppear();
                        labelBusseLaden.setText(ContentLoader.getInstance().getBuses().size() + " " + LocalizedStrings.busesLoaded());
                    }
                });
            }
            );

            Thread thread3 = new Thread(()
                    -> {
                int anzahl = ContentLoader.getInstance().loadHofFiles(AppSettings.getOmsiPath() + "vehicles", true);

                Platform.runLater(()
                        -> {
                    if (!abbruch.get())
                    {
                        SoundManager.getInstance().playAppear();
                        labelHofDateienLaden.setText(anzahl + " " + LocalizedStrings.hofFilesLoaded());
                    }
                });
            }
            );

            Thread thread4 = new Thread(() ->
            {
                // Ignorierte Eintraege (Modelle, Linien, ...) laden
                List<IgnoreListDto> result = BbsMain.getActiveBbs().getGlobaleIgnoreListe();

                // The list is cleared first so that a repeated load adds no duplicates. Each entry
                // is the folder name and the entry name joined by #-#-#.
                ContentLoader.getIgnoredEntries().clear();
                for (IgnoreListDto dto : result)
                {
                    ContentLoader.getIgnoredEntries().add(dto.getOrdnername() + "#-#-#" + dto.getName());
                }
            });

            // Both task lists are emptied before any loader starts, so tasks queued in an earlier
            // pass are not run again by the pools below.
            ContentLoader.getStartupTasks().clear();
            ContentLoader.getDeferredTasks().clear();

            // Ohne DLC 636630 (und ohne Steam-Ausnahme) wird das Programm beendet
            if (!SessionState.getAccount().isSteamAusnahme() && !BbsMain.getSteamApps().isDlcInstalled(636630))
            {
                // Reached when the account has no Steam exception and the DLC check fails. A
                // warning is shown and the program exits with status -1 on the FX thread, while
                // return ends this loader so that no stage starts.
                Platform.runLater(() ->
                {
                    DialogHelper.showWarning(LocalizedStrings.getAppTitle(), "", LocalizedStrings.getBusCompanyStartHint(), false, true);
                    System.exit(-1);
                });
                return;
            }

            // Prüfe, ob CBM auf Account vorhanden ist
            try
            {
                // If the check throws, the account's CBM value stays as it was.
                SessionState.getAccount().setCbm(BbsMain.getSteamApps().isSubscribedApp(1364210));
            } catch (Exception e)
            {
            }

            try
            {
                long start = System.currentTimeMillis();

                // Maps and the global ignore list load in parallel. Both are joined before buses
                // start, so mapLoadTime covers the slower of the two.
                thread1.start();
                thread4.start();
                thread4.join();
                thread1.join();

                LoadTimes.mapLoadTime = System.currentTimeMillis() - start;
                System.out.println("Karten geladen: " + LoadTimes.mapLoadTime + " ms");

                // Buses and then hof files load only when maps were found. Each is started and
                // joined in turn, so these stages never overlap.
                if (!abbruch.get())
                {
                    start = System.currentTimeMillis();

                    thread2.start();
                    thread2.join();

                    LoadTimes.busLoadTime = System.currentTimeMillis() - start;
                    System.out.println("Busse geladen: " + LoadTimes.busLoadTime + " ms");

                    if (!abbruch.get())
                    {
                        start = System.currentTimeMillis();

                        thread3.start();
                        thread3.join();

                        LoadTimes.hofLoadTime = System.currentTimeMillis() - start;
                        System.out.println("Hof-Dateien geladen: " + LoadTimes.hofLoadTime + " ms");
                    }
                }

                // Times are saved on every path that is not interrupted, including after an abort.
                // This thread then pauses for 500 ms before it decides on the next form.
                LoadTimes.saveLoadTimes();

                Thread.sleep(500);
            } catch (InterruptedException ex)
            {
                Logger.getLogger(LoadingController.class.getName()).log(Level.SEVERE, null, ex);
            }

            // On abort nothing more happens here, because the map loader has already shown the
            // settings form.
            if (!abbruch.get())
            {
                Platform.runLater(() ->
                {
                    SoundManager.getInstance().playBackgroundMusic();
                });

                try
                {
                    Thread.sleep(50);
                } catch (InterruptedException ex)
                {
                    Logger.getLogger(LoadingController.class.getName()).log(Level.SEVERE, null, ex);
                }

                new Thread(()
                        -> {
                    // Zeile 17 der Linie "19 - 29.ttl" von Ahlheim_Laurenzbach auf "783" setzen
                    if (FileUtils.fileExists(AppSettings.getOmsiPath() + "maps\\Ahlheim_Laurenzbach\\TTData\\19 - 29.ttl"))
                    {
                        List<String> datei = FileUtils.readLines(AppSettings.getOmsiPath() + "maps\\Ahlheim_Laurenzbach\\TTData\\19 - 29.ttl");
                        datei.set(16, "783");
                        FileUtils.writeLines(datei, AppSettings.getOmsiPath() + "maps\\Ahlheim_Laurenzbach\\TTData\\19 - 29.ttl");
                    }

                    long zeitstempel = System.currentTimeMillis();
                    // Starte alle noetigen Threads fuer den Programmstart
                    ExecutorService executor = Executors.newFixedThreadPool(5);

                    // Startup tasks run on five workers, and null entries are skipped. shutdown
                    // lets the queued tasks finish, and the loop polls every 50 ms until all are
                    // done, so the deferred tasks start only afterwards.
                    for (Runnable runnable : ContentLoader.getStartupTasks())
                    {
                        if (runnable != null)
                        {
                            executor.execute(runnable);
                        }
                    }
                    executor.shutdown();
                    while (!executor.isTerminated())
                    {
                        try
                        {
                            Thread.sleep(50);
                        } catch (InterruptedException e)
                        {
                        }
                    }

                    System.out.println("Wichtige Lade-Threads fertig " + (System.currentTimeMillis() - zeitstempel) + " ms");

                    zeitstempel = System.currentTimeMillis();

                    // Starte alle nicht kritischen Threads
                    executor = Executors.newFixedThreadPool(3);

                    // Deferred tasks then run on three workers and are awaited the same way. The
                    // menu switch below does not wait for this thread.
                    for (Runnable runnable : ContentLoader.getDeferredTasks())
                    {
                        if (runnable != null)
                        {
                            executor.execute(runnable);
                        }
                    }
                    executor.shutdown();
                    while (!executor.isTerminated())
                    {
                        try
                        {
                            Thread.sleep(50);
                        } catch (InterruptedException e)
                        {
                        }
                    }

                    System.out.println("Alle Lade-Threads fertig " + (System.currentTimeMillis() - zeitstempel) + " ms");
                }).start();

                // Runs on its own thread, in parallel with the task pools.
                recordLoadingTimes();

                // .. und wechseln dann auch zum Hauptmenue
                Platform.runLater(()
                        -> {
                    // The main menu opens right away, while the startup and deferred tasks may
                    // still be running.
                    FormManager.getInstance().showForm("formulare/Hauptmenue");
                });
            }
        }).start();
    }

    private void setLoadingTexts()
    {
        labelKartenLaden.setText(LocalizedStrings.loadingMaps());
        labelBusseLaden.setText(LocalizedStrings.loadingBuses());
        labelHofDateienLaden.setText(LocalizedStrings.getHofFilesSearchingText());
    }

    /**
     * Slides the label left by one scene width in 350 steps, each posted to the FX thread with a 4
     * ms sleep between steps. At a width of 1050, each step moves 3 px and the slide takes at
     * least 1.4 s. Because it sleeps, it has to be called off the FX thread.
     */
    private void animateLabel(final Label label)
    {
        for (int i = 0; i < 350; i++)
        {
            Platform.runLater(()
                    -> {
                label.setTranslateX(label.getTranslateX() - beldeno.FormManager.getInstance().getMainStage().getScene().getWidth() / 350);
            });

            try
            {
                Thread.sleep(4);
            } catch (InterruptedException ex)
            {
                Logger.getLogger(LoadingController.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    private void recordLoadingTimes()
    {
        new Thread(()
                -> {
            // Steam.exe is looked up first through the registry value SteamExe. Failing that, the
            // install subpath in resolvePath("") is replaced by Steam.exe. Any failure leaves an
            // empty string.
            String steamExe = "";
            try
            {
                steamExe = Formatter.readRegistryString(0x80000001, "Software\\Valve\\Steam", "SteamExe");

                if (!FileUtils.fileExists(steamExe))
                {
                    steamExe = "";
                    throw new Exception("FileNotFound");
                }
            } catch (Exception e)
            {
                try
                {
                    steamExe = Formatter.resolvePath("").replace("steamapps\\common\\OMSI 2\\Busbetrieb-Simulator", "Steam.exe");

                    if (!FileUtils.fileExists(steamExe))
                    {
                        steamExe = "";
                    }
                } catch (Exception ex)
                {
                    steamExe = "";
                }
            }

            // When no Steam executable exists, all three values are reported as -1.
            if (steamExe.isEmpty())
            {
                BbsMain.getActiveBbs().ladezeitenEintragen(-1, -1, -1, SessionState.getDeviceId());
            } else
            {
                steamExe = steamExe.replace("steam.exe", "userdata");

                // DLC 636630 installiert?
                int json252530 = BbsMain.isDlcInstalled(636630) ? 10 : -10;

                // Anzahl DLCs laut Steam
                int json636630 = BbsMain.getSteamApps() != null ? BbsMain.getSteamApps().getDLCCount() : -1;

                // OMSI-ACF-Datei Prüfung
                int acf636630;
                // Removing the common game-folder segment from the install path gives the
                // steamapps folder, which holds the appmanifest file.
                String path = AppSettings.getOmsiPath().replace("common\\OMSI 2\\", "");
                System.out.println(FileUtils.fileExists(path + "appmanifest_252530.acf"));
                if (FileUtils.fileExists(path + "appmanifest_252530.acf"))
                {
                    // The value ends as 1 when a manifest line contains both dlcappid and 636630,
                    // and 0 when the manifest has no such line. It is 2 when the manifest is
                    // missing.
                    acf636630 = 0;
                    List<String> file = FileUtils.readLines(path + "appmanifest_252530.acf");
                    for (String s : file)
                    {
                        if (s.contains("dlcappid") && s.contains("636630"))
                        {
                            // DLC vorhanden
                            acf636630 = 1;
                            break;
                        }
                    }
                } else
                {
                    // Datei nicht vorhanden
                    acf636630 = 2;
                }

                // json252530 is 10 or -10 from isDlcInstalled, and json636630 is the DLC count, or
                // -1 when getSteamApps() is null. Both are reported together with acf636630 and
                // the device id.
                BbsMain.getActiveBbs().ladezeitenEintragen(json252530, json636630, acf636630, SessionState.getDeviceId());
            }
        }).start();
    }

}
