/*
 * Connects the JavaFX desktop application with an external 3D process (Multiplayer.exe) through a
 * socket server on a background thread. The 3D client drives the exchange by making function
 * calls. "HaschDuAufgabe" drains the queued command list, "AufgabenFuerDich" delivers UI events
 * that are sent to forms on the FX thread, and "Initialisierung" returns a "||||"-separated
 * handshake and starts UnrealThread. Outgoing commands are "####"-separated strings that the
 * static helpers put into one queue guarded by a lock, and the client picks them up on its next
 * poll. aenderungenVergleichenUndUmsetzen compares each new bus list with the last one sent and
 * queues spawn, move, plate, repaint and delete commands, but only while a client is connected.
 * unrealStarten launches the 3D process, writes the helper batch files, and watches its log for a
 * failed reconnection.
 */
package qualaTor;

import audio.SoundManager;

import app.text.FileLog;
import app.text.LocalizedStrings;

import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;

import java.io.IOException;
import java.net.BindException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;

import zalrevex.ue4.classes.sockets.LatentResponse;
import zalrevex.ue4.classes.sockets.SocketClient;
import zalrevex.ue4.classes.sockets.SocketServer;
import zalrevex.ue4.classes.sockets.SocketServerListener;
import zalrevex.ue4.library.ZalreVex;

import app.multiplayer.ChatForm;
import app.multiplayer.ChatOnlineForm;
import app.multiplayer.LoadingForm;
import app.disposition.DispositionController;

import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;

import app.timetable.ContentLoader;
import app.timetable.Vehicle;
import app.timetable.Repaint;

import rallevel.BusUto;

public class Socket {
  
  static boolean beenden = false;
  /**
   * Pending outgoing commands, one command string per entry. They are added by
   * aufgabenListeHinzufuegen and joined and cleared by aufgabenListeZuString when the client
   * polls. Both of those methods take the write lock of lock.
   */
  private static final List<String> auftragsListe = new ArrayList<>();
  /**
   * Baseline of buses already sent to the 3D client, which the next comparison is measured
   * against. Clearing it on connect and disconnect makes the next comparison treat every bus as
   * new and send a spawn for each one.
   */
  private static final List<BusUto> alteBusUtoListe = new ArrayList<>();
  /**
   * True from clientConnected until clientDisconnected. aenderungenVergleichenUndUmsetzen does
   * nothing while it is false.
   */
  static boolean unrealGestartet = false;
  /**
   * Only the write lock is ever taken, so in practice this works as a plain mutual-exclusion lock
   * around auftragsListe.
   */
  private static final ReadWriteLock lock = new ReentrantReadWriteLock();
  /**
   * Maps "folder-busname" keys to 3D model identifiers. It is filled once by the static
   * initializer and read by getUnrealBusModell.
   */
  private static final Map<String, String> busMap = new HashMap<>();
  /**
   * Serializes the bus comparison with busVerschiebenLokal, so both read and update
   * alteBusUtoListe one at a time.
   */
  private static final Object busVerschiebenLock = new Object();
  /**
   * Time in milliseconds of the last accepted VoiceChatOeffnen event, used to ignore repeats that
   * arrive within 10 seconds.
   */
  private static long voiceChatOeffnenTimestamp = 0;
  /**
   * Held across the repaint lookup and the PNG conversion in repaintNameZuPfad. The spawn threads
   * started by the comparison therefore run their conversions one after another.
   */
  private static Object repaintLock = new Object();
  /**
   * Checked once per second by the log watcher in unrealStarten. Setting it to true ends the
   * watcher at its next tick, and unrealStarten resets it to false on every launch.
   */
  public static final AtomicBoolean unrealStartenAbbruch = new AtomicBoolean(false);

  static {
    // Fills the bus model table when the class loads, before any comparison can look it up.
    busMapErstellen();
  }

  /**
   * Starts the socket server on its own thread and never returns that thread to the caller. The
   * listener reacts to connection changes and answers the client's function calls, and the thread
   * then loops on listen() for as long as the server is alive.
   */
  public static void serverStarten() {
    new Thread(() ->
    {
      SocketServerListener listener = new SocketServerListener()
      {
        @Override
        public void clientConnected(SocketServer server, SocketClient client) {
          // Bei neuer Verbindung die Busliste zuruecksetzen, damit alle Busse erneut gesendet werden
          unrealGestartet = true;
          alteBusUtoListe.clear();
          FileLog.getMainLog().log("Verbindung mit 3D Betriebshof erfolgreich!");
          System.out.println(".clientConnected()");
        }
        
        @Override
        public void clientDisconnected(SocketServer server, SocketClient client) {
          // Clearing the flag stops further comparisons, and clearing the baseline makes a later
          // reconnect resend every bus.
          unrealGestartet = false;
          alteBusUtoListe.clear();
          System.out.println(".clientDisconnected()");
          // Waits three seconds before returning focus to the desktop window. The call sits in
          // finally, so focus is restored even if the sleep is interrupted. The arguments (false,
          // false) restore the close handler and leave the simulator window visible.
          new Thread(() ->
          {
            try {
              Thread.sleep(3000);
            }
            catch (InterruptedException e) {
              return;
            }
            finally {
              javaFokusieren(false, false);
            }
          })
            .start();
        }
        
        @Override
        public void receivedConnectionValidation(SocketServer server, SocketClient client) {
        }
        
        @Override
        public boolean startReceivingMessage(SocketServer server, SocketClient client, int bytesLength) {
          // Accepts every plain message, but receivedMessage ignores the content.
          return true;
        }
        
        @Override
        public void receivedMessage(SocketServer server, SocketClient client, byte[] bytes) {
        }
        
        @Override
        public boolean startReceivingFunctionCall(SocketServer server, SocketClient client, int bytesLength) {
          return true;
        }
        
        // Dispatches on the decoded request text. The returned bytes are the reply to the client,
        // and null is returned for event-style requests that need no answer.
        @Override
        public byte[] receivedFunctionCall(SocketServer server, SocketClient client, byte[] bytes) {
          String request = new String(bytes, Charset.forName("UTF-8"));
          
          // Exact match, unlike most of the later branches. The time string holds only digits,
          // dots and a dash, so getBytes with the default charset gives the same bytes as UTF-8.
          if (request.equals("Uhrzeit")) {
            return getUnrealUhrzeit().getBytes();
          }
          else if (request.equals("HaschDuAufgabe")) {
            String aufgaben = aufgabenListeZuString();
            return ZalreVex.stringToBytesUtf8(aufgaben);
          }
          else if (request.contains("AufgabenFuerDich")) {
            List<String> aufgaben = Formatter.split(request, "||||");
            
            // Starts at 1 and stops before the last piece, so the first and last pieces of the
            // split are never handled as tasks. For example,
            // "AufgabenFuerDich||||BusOeffnen####5||||X" handles only "BusOeffnen####5".
            for (int i = 1; i < aufgaben.size() - 1; i++) {
              // Inside a task, the tests also use contains, so their order matters.
              // VoiceChatOeffnen must be tested before Chat, because it contains that word.
              if (aufgaben.get(i).contains("BusOeffnen")) {
                // The second "####" piece is parsed with Long.parseLong, so an id that is not a
                // number throws out of this handler.
                long id = Long.parseLong(Formatter.split(aufgaben.get(i), "####").get(1));
                // The bus is fetched on a worker thread so the socket thread is not blocked.
                // Showing forms is then passed to the FX thread.
                new Thread(() ->
                {
                  SessionState.setMBus(BbsMain.getActiveBbs().getBusDto(id, SessionState.getCompanyId(),
                    (SessionState.getControlCenterTrip() != null)));
                  SessionState.setRefreshActive(false);
                  Platform.runLater(() ->
                  {
                    // A bus with price 0 outside a control-centre trip does not open the details
                    // form. If the player is away from the PC, the waiting form is shown again
                    // with the availability text. Any other bus opens the details form of the
                    // current game mode.
                    if ((SessionState.getMBus().getKaufpreis() == 0) && (SessionState.getControlCenterTrip() == null)) {
                      if (!SessionState.isPlayerAtPc())
                      {
                        LoadingForm.hofName = LocalizedStrings.busAvailabilityText();
                        BbsMain.openUnrealForm(); //Nochmal Warteformular anzeigen
                      }
                    }
                    else
                    {
                      if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                        FormManager.getInstance().showForm("formulareL.busse/BusDetails"); //Lss hat eigenes Formularpaket
                      }
                      else {
                        FormManager.getInstance().showForm("multiplayer.busse/BusDetails"); //Eigenes Formular für Mitarbeiter und Chef
                      }
                      // The arguments (true, true) save the close handler while the form is open
                      // and hide the voice-chat simulator window.
                      javaFokusieren(true, true);
                    }
                  });
                })
                  .start();
              }
              else if (aufgaben.get(i).contains("PCOeffnenChef")) {
                // A chief PC request opens the chief or employee computer depending on the
                // player's role, or the control-centre main form during a control-centre trip.
                Platform.runLater(() ->
                {
                  SessionState.setRefreshActive(true);
                  if (SessionState.getControlCenterTrip() == null) { //Das ist ein Mitarbeiter
                    if (SessionState.isPlayerChief()) {
                      FormManager.getInstance().showForm("multiplayer.chef/ChefComputer");
                    }
                    else {
                      FormManager.getInstance().showForm("multiplayer.mitarbeiter/MitarbeiterComputer");
                    }
                  }
                  else {//Leitstellenleiter
                    FormManager.getInstance().showForm("formulareL/LeitstellenleiterMain");
                  }
                  
                  javaFokusieren(true, false);
                });
              }
              else if (aufgaben.get(i).contains("PCOeffnenMitarbeiter")) {
                // Unlike the chief branch, this one ignores isPlayerChief and always opens the
                // employee computer outside a control-centre trip.
                Platform.runLater(() ->
                {
                  SessionState.setRefreshActive(true);
                  if (SessionState.getControlCenterTrip() == null) {
                    FormManager.getInstance().showForm("multiplayer.mitarbeiter/MitarbeiterComputer");
                  }
                  else {
                    FormManager.getInstance().showForm("formulareL/LeitstellenleiterMain"); //Leitstellenleiter
                  }
                  
                  javaFokusieren(true, false);
                });
              }
              else if (aufgaben.get(i).contains("SchichtplanOeffnen")) {
                if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) //Leitstellenleiter hat kein Schichtsystem
                {
                  Platform.runLater(() ->
                  {
                    FormManager.getInstance().showForm("multiplayer.schicht/SchichtWaehlen");
                    javaFokusieren(true, true);
                  });
                }
              }
              else if (aufgaben.get(i).contains("Hauptmenue")) {
                // The worker leaves the depot, kills the multiplayer processes, then waits one
                // second and refocuses. In parallel, the FX thread closes the chat and voice chat
                // and shows the main menu for the current game mode.
                new Thread(() ->
                {
                  try {
                    SessionState.getShutdownFlag().set(false); //Noch vor dem Abmelden
                    BbsMain.getActiveBbs().betriebsgelaendeVerlassen(SessionState.getCompanyId(), SessionState.getDeviceId());
                  }
                  catch (Exception ex) { //Darf nicht stören
                  }
                  // Runs after the leave call whatever its outcome, because that call's exceptions
                  // are swallowed.
                  BbsMain.killMultiplayerProcesses();
                  try {
                    Thread.sleep(1000);
                  }
                  catch (InterruptedException e) {
                    return;
                  }
                  finally {
                    javaFokusieren(false, true);
                  }
                })
                  .start();
                Platform.runLater(() ->
                {
                  ChatForm.closeChat(); //Multiplayer Chat schließen
                  LeitstellenSession.stopVoiceChat();
                  if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                    FormManager.getInstance().showForm("formulareL/Hauptmenue");//Lss hat eigenes Formularpaket
                  }
                  else {
                    FormManager.getInstance().showForm("multiplayer/KarriereLaden"); //Eigenes Formular für Mitarbeiter und Chef
                  }
                  
                });
              }
              else if (aufgaben.get(i).contains("VoiceChatOeffnen")) {
                if (!LeitstellenSession.isSimulatorOpen())
                {
                  // Accepted only in control-centre mode, while the simulator is not open, and
                  // more than 10000 ms after the last accepted start. For example, a start at 0
                  // followed by a request at 8000 ms is ignored, while a request at 10001 ms
                  // starts the voice chat and resets the timestamp.
                  if (((System.currentTimeMillis() - voiceChatOeffnenTimestamp) > 10000) && (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE))
                  {
                    voiceChatOeffnenTimestamp = System.currentTimeMillis();
                    LeitstellenSession.startVoiceChat();
                  }
                }
              }
              else if (aufgaben.get(i).contains("Chat")) {
                if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) //Mitarbeiter
                {
                  // Creates the chat form on the first request. Later requests show the content of
                  // the existing chat form again.
                  Platform.runLater(() ->
                  {
                    //Neuer Chat Einstieg
                    if (ChatForm.getInstance() == null) {
                      ChatForm.showChat(true);
                    }
                    else {
                      //Chat wird zurückgeklickt
                      ChatForm.getInstance().chatZeugEinblenden();
                    }
                  });
                }
              }
              else if (aufgaben.get(i).contains("SpielerOnlineListeAn") || aufgaben.get(i).contains("SpielerOnlineListeAus")) {
                // The same toggle serves both An and Aus. If no online list is open it is opened
                // through the chat form, which only happens when a chat form exists, and otherwise
                // the open list is closed. The instance check runs on the socket thread, before
                // the FX task.
                if (ChatOnlineForm.getInstance() == null) {
                  Platform.runLater(() ->
                  {
                    if (ChatForm.getInstance() != null) {
                      ChatForm.getInstance().chatOnlineOeffnen(null);
                    }
                    
                  });
                }
                else {
                  Platform.runLater(() ->
                  {
                    ChatOnlineForm.getInstance().schliessen(null);
                  });
                }
              }
              else if (aufgaben.get(i).contains("Geld"))
              {
                // The withdrawal uses the session's device and company ids and runs on a worker
                // thread, so the socket reply is not held up by the backend call.
                if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) //Nur Mitarbeiter
                {
                  long id = Long.parseLong(Formatter.split(aufgaben.get(i), "####").get(1));
                  new Thread(() ->
                  {
                    BbsMain.getActiveBbs().geldautomatAbbuchung(SessionState.getDeviceId(), SessionState.getCompanyId());
                  })
                    .start();
                }
              }
              else if (aufgaben.get(i).contains("Beenden")) {
                // Two independent threads run here. One leaves the depot and ignores any error.
                // The other waits one second, stops the voice chat, and exits the application.
                new Thread(() ->
                {
                  try {
                    SessionState.getShutdownFlag().set(false); //Noch vor dem Abmelden
                    BbsMain.getActiveBbs().betriebsgelaendeVerlassen(SessionState.getCompanyId(), SessionState.getDeviceId());
                  }
                  catch (Exception ex) { //Darf nicht stören
                  }
                })
                  .start();
                
                new Thread(() ->
                {
                  try {
                    Thread.sleep(1000);
                  }
                  catch (InterruptedException ex) {
                    Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  finally {
                    LeitstellenSession.stopVoiceChat();
                    FileLog.getMainLog().addEntry("EXIT: Socket beenden", false, true);
                    // Sessions without career details exit through LeitstellenSession, and all
                    // others exit through BbsMain.quitApp.
                    if (SessionState.getCareerDetails() == null)
                    {
                      LeitstellenSession.exitApplication();
                    }
                    else
                    {
                      BbsMain.quitApp();
                    }
                  }
                })
                  .start();
              }
              else if (aufgaben.get(i).contains("SchwarzesBrettOeffnen")) {
                // The refresh flag is cleared at once on the socket thread, before the FX thread
                // shows the notes overview.
                SessionState.setRefreshActive(false);
                
                Platform.runLater(() ->
                {
                  if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                    FormManager.getInstance().showForm("formulareL/HaftnotizenUebersicht");//Lss hat eigenes Formularpaket
                  }
                  else {
                    FormManager.getInstance().showForm("multiplayer.chef/HaftnotizenUebersicht");
                  }
                  
                  javaFokusieren(true, true);
                });
              }
            }
          }
          else if (request.contains("Initialisierung")) {
            String zurueck = "";
            try {
              if (SessionState.getControlCenterTrip() == null) //Normaler Spieler
              {
                zurueck = SessionState.getAccount().getUsername();
                zurueck += "||||" + SessionState.getCareerDetails().getCharakter();
              }
              else {//Leitstellenleiter
                zurueck = LeitstellenSession.getLeitstelleName();
                zurueck += "||||" + LeitstellenSession.getCharakter();
              }
              
              zurueck += "||||" + SessionState.getUnrealStartPoint();
              zurueck += "||||" + BbsMain.getMissingDepotsText();
              zurueck += "||||" + getUnrealUhrzeit();
              zurueck += "||||";
              zurueck += SessionState.getLocalCompanyIp();
              zurueck += "||||";
              zurueck += LocalizedStrings.localeCode();
              zurueck += "||||";
              String ersteLinie = "";
              String zweiteLinie = "";
              
              String text = "";
              // The employee company's welcome text takes precedence over the chief company's.
              // Without either, the text stays empty.
              if (SessionState.getEmployeeCompany() != null) {
                text = SessionState.getEmployeeCompany().getWillkommenstext();
              }
              else if (SessionState.getChiefCompany() != null)
              {
                text = SessionState.getChiefCompany().getWillkommenstext();
              }
              
              if (text.contains("\n")) {
                ersteLinie = text.substring(0, text.indexOf("\n"));
                zweiteLinie = text.substring(text.indexOf("\n") + 1);
              }
              else {
                ersteLinie = text;
                if (ersteLinie.isEmpty() && (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)) //Leitstellenleiter
                {
                  ersteLinie = "Herzlich willkommen zur";
                }
                zweiteLinie = SessionState.getCompanyName();
              }
              
              zurueck += ersteLinie; //Willkommenstext Zeile 1
              zurueck += "||||";
              zurueck += zweiteLinie;
              zurueck += "||||";
              String wohin = BbsMain.getDepotImages();
              zurueck += wohin;
              zurueck += "||||";
              zurueck += spielerBesitztLss();
              zurueck += "||||";
              zurueck += SessionState.isPlayerChief();
              
              BbsMain.focusProgram("BBS");
              
            }
            catch (Exception ex) {
              Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, ex);
            }
            finally {
              // In finally, so UnrealThread starts even when building the handshake failed.
              UnrealThread.threadStarten();
            }
            FileLog.getMainLog().log("3D Betriebshof: Initialisierung erfolgreich!");
            return ZalreVex.stringToBytesUtf8(zurueck);
          }
          else if (request.contains("Position")) {
            // Stores the second "####" piece as the player's position. No reply is sent.
            SessionState.setPosition(Formatter.split(request, "####").get(1));
          }
          else if (request.contains("PosUndBeenden")) { //Verlassen über Unreal
            SessionState.setPosition(Formatter.split(request, "####").get(1));
            // Stores the position like the branch above, then ends the multiplayer processes.
            BbsMain.killMultiplayerProcesses();
          }
          
          return null;
        }
        
        @Override
        public boolean startReceivingLatentFunctionCall(SocketServer server, SocketClient client, int bytesLength) {
          return false; // latent function calls are not used
        }
        
        @Override
        public void receivedLatentFunctionCall(SocketServer server, SocketClient client, byte[] bytes, LatentResponse response) {
        }
        
        @Override
        public boolean startReceivingUnreliableMessage(SocketServer server, SocketClient client, int bytesLength) {
          return false; // unreliable messages are not used
        }
        
        @Override
        public void receivedUnreliableMessage(SocketServer server, SocketClient client, ByteBuffer bytes) {
        }
      };
      
      // The default port is replaced by the first line of port.cfg if it can be read and parsed,
      // and any failure keeps the default. The test version adds one, so 7780 becomes 7781.
      int port = 7780;
      try {
        List<String> portDatei = FileUtils.readLines(Formatter.resolvePath("UE4\\Multiplayer\\port.cfg"));
        port = Integer.parseInt(portDatei.get(0));
      }
      catch (Exception e) { //Bleibt beim Standard
      }
      if (AppSettings.testversion)
      {
        port++;
      }
      System.out.println("Port: " + port);
      try {
        final SocketServer server = new SocketServer(false, port, listener);
        
        // Each listen() call serves the server. The loop only ends through an exception.
        while (true) {
          server.listen();
        }
      }
      catch (BindException e) {
        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getPortInUseMessage(String.valueOf(port)), true, true);
        try {
          Thread.sleep(5000);
        }
        catch (InterruptedException ex) {
          Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, ex);
        }
        FileLog.getMainLog().addEntry("EXIT: Port bereits belegt", false, true);
        System.exit(100);
      }
      catch (Throwable ex) {
        Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, ex);
      }
    })
      .start();
  }
  
  /**
   * Resets the baseline, so the next comparison treats every bus as new and spawns all of them
   * again.
   */
  public static void busListeClear() {
    alteBusUtoListe.clear();
  }
  
  private static void busVerschieben(long id, short depotNummer, short depotStellplatz) {
    String amPC = "0";
    if (SessionState.isPlayerAtPc()) {
      amPC = "1";
    }
    // Command fields are id, depot number and slot.
    aufgabenListeHinzufuegen("BusVerschieben####" + String.valueOf(id) + "####" + String.valueOf(depotNummer) + "####" + String.valueOf(depotStellplatz));
  }
  
  private static void repaintAendern(long id, String repaintPfad) {
    aufgabenListeHinzufuegen("RepaintAendern####" + String.valueOf(id) + "####" + repaintPfad);
  }
  
  private static void kennzeichenAendern(long id, String kennzeichen) {
    aufgabenListeHinzufuegen("KennzeichenAendern####" + String.valueOf(id) + "####" + kennzeichen);
  }
  
  /**
   * The field order differs from the other bus commands: folder, name, depot, slot, id, repaint
   * path, then plate.
   */
  private static void busSpawnen(long id, String busOrdnerName, String busName, short depotNummer, short depotStellplatz, String kennzeichen, String repaint) {
    aufgabenListeHinzufuegen("BusSpawnen####" + busOrdnerName + "####" + busName + "####" + depotNummer + "####" + depotStellplatz + "####" + id + "####" + repaint + "####" + kennzeichen);
  }
  
  private static void busLoeschen(long id) {
    aufgabenListeHinzufuegen("BusLoeschen####" + String.valueOf(id));
  }
  
  public static void schreibeNachrichtInUnrealHud(String nachricht) {
  }
  
  public static void showGlobalNotification(String headlineText, String description, int displayTime) {
    aufgabenListeHinzufuegen("ShowGlobalNotification####" + headlineText + "####" + description + "####" + displayTime);
  }
  
  public static void showToDoMessageInUnreal(String headlineText, String todoDescription, int type)
  {
    aufgabenListeHinzufuegen("ShowToDoMessage####" + headlineText + "####" + todoDescription + "####" + type);
  }
  
  /**
   * Builds the go-to-bus prompt and, for premium sessions, adds the inspector hint. It is queued
   * as a to-do message of type 2.
   */
  public static void showGoToBusMessages() {
    schreibeNachrichtInUnrealHud(LocalizedStrings.getGoToBusPrompt());
    String text = LocalizedStrings.getGoToBusPrompt();
    if (SessionState.hasPremium()) {
      text = text + " " + LocalizedStrings.chooseInspectorAfterwardsMessage();
    }
    showToDoMessageInUnreal(LocalizedStrings.startTourLabel(), text, 2);
  }
  
  public static void finishToDoMessageInUnreal(String headlineText, String description, int displayTime) {
    aufgabenListeHinzufuegen("FinishToDoMessage####" + headlineText + "####" + description + "####" + displayTime);
  }
  
  public static void loescheNachrichtInUnrealHud() {
    // Sends the command with an empty payload after the separator.
    aufgabenListeHinzufuegen("Nachricht####");
  }
  
  public static void positionSpeichern() {
    aufgabenListeHinzufuegen("Position");
  }
  
  /**
   * Queues the loaded signal and fades out the menu music. It is also called at the end of every
   * bus comparison.
   */
  public static void FertigGeladen() {
    aufgabenListeHinzufuegen("FertigGeladen");
    SoundManager.getInstance().fadeOutMusic();
  }
  
  public static void spawneSpielerZuBus(long busId) {
    // No spawn command is queued while the player is at the PC.
    if (!SessionState.isPlayerAtPc())
    {
      aufgabenListeHinzufuegen("SpawneZuBus####" + String.valueOf(busId));
    }
  }
  
  public static void changeLeitstellenleiter(boolean neu)
  {
    aufgabenListeHinzufuegen("ChangeLeitstellenleiter####" + neu);
  }
  
  /**
   * In control-centre mode this is always true. Otherwise it is true when the account has a
   * license object. It is sent as the eleventh handshake field.
   */
  private static boolean spielerBesitztLss()
  {
    if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) { //Der Leitstellenleiter besitzt eine Leitstelle
      return true;
    }
    else {
      return SessionState.getAccount().getLLizenz() != null;
    }
  }
  
  /**
   * Queues a move for each baseline entry with this id and updates that entry, so the next
   * comparison does not send the move again. Unknown ids do nothing. The byte casts wrap values
   * above 127, so slot 200 is stored as -56.
   */
  public static void busVerschiebenLokal(long id, short depotNummer, short depotStellplatz) {
    synchronized (busVerschiebenLock) {
      for (int i = 0; i < alteBusUtoListe.size(); i++) {
        if (alteBusUtoListe.get(i).getId() == id) {
          busVerschieben(id, depotNummer, depotStellplatz);
          alteBusUtoListe.get(i).setDepotNummer((byte) depotNummer);
          alteBusUtoListe.get(i).setDepotStellplatz((byte) depotStellplatz);
        }
      }
    }
  }
  
  /**
   * Compares the new list with the baseline under busVerschiebenLock. It mutates the caller's
   * list: matched buses are removed from it, so only new ones remain for spawning. For example,
   * with baseline {1, 2} and new list {2, 3}, bus 2 is compared field by field, bus 3 is spawned
   * and added to the baseline, and bus 1 is deleted. Nothing happens while no client is connected.
   */
  public static void aenderungenVergleichenUndUmsetzen(List<BusUto> neueBusUtoListe) {
    if (unrealGestartet) {
      synchronized (busVerschiebenLock) {
        
        // ANFANG Vergleichen
        try {
          //Schauen ob was verändert wurde
          
          List<BusUto> alteBusUtoListeLokal = new ArrayList<>();
          // Only the list is copied. Its elements are the same BusUto objects as in
          // alteBusUtoListe, so the setters below also update the baseline entries.
          for (BusUto alterBus : alteBusUtoListe) {
            alteBusUtoListeLokal.add(alterBus); //Arbeitet auf Kopie
          }
          
          Set<Long> busIdsVerfuegbar = new HashSet<>(); //Alle Bus Ids ermitteln
          
          // Every id in the new list goes into busIdsVerfuegbar before any removal, so the
          // assigned ids include both matched and new buses.
          for (int i = 0; i < neueBusUtoListe.size(); i++) {
            busIdsVerfuegbar.add(neueBusUtoListe.get(i).getId());
            
            for (int j = 0; j < alteBusUtoListeLokal.size(); j++) {
              //Wenn es den Bus schon gab
              try {
                if (neueBusUtoListe.get(i).getId() == alteBusUtoListeLokal.get(j).getId()) {
                  if ((neueBusUtoListe.get(i).getDepotNummer() != alteBusUtoListeLokal.get(j).getDepotNummer()) || (neueBusUtoListe.get(i).getDepotStellplatz() != alteBusUtoListeLokal.get(j).getDepotStellplatz())) {
                    busVerschieben(neueBusUtoListe.get(i).getId(), (short) neueBusUtoListe.get(i).getDepotNummer(), (short) neueBusUtoListe.get(i).getDepotStellplatz());
                    alteBusUtoListeLokal.get(j).setDepotNummer(neueBusUtoListe.get(i).getDepotNummer());
                    alteBusUtoListeLokal.get(j).setDepotStellplatz(neueBusUtoListe.get(i).getDepotStellplatz());
                  }
                  
                  if (!neueBusUtoListe.get(i).getKennzeichen().equals(alteBusUtoListeLokal.get(j).getKennzeichen())) {
                    kennzeichenAendern(neueBusUtoListe.get(i).getId(), neueBusUtoListe.get(i).getKennzeichen());
                    alteBusUtoListeLokal.get(j).setKennzeichen(neueBusUtoListe.get(i).getKennzeichen());
                  }
                  
                  if (!neueBusUtoListe.get(i).getRepaint().equals(alteBusUtoListeLokal.get(j).getRepaint())) {
                    // The repaint lookup uses the mapped model's name and folder when a mapping
                    // exists, and otherwise the bus's own name and folder.
                    String busModell = getUnrealBusModell(neueBusUtoListe.get(i).getOrdnername(), neueBusUtoListe.get(i).getBusName(), neueBusUtoListe.get(i).isGelenkbus());
                    
                    String busName;
                    String busOrdnerName;
                    
                    if (!busModell.equals("")) {
                      busName = BusSimulatorUtils.mapUnrealModelToName(busModell);
                      busOrdnerName = BusSimulatorUtils.mapUnrealModelToFolder(busModell);
                    }
                    else
                    {
                      busName = neueBusUtoListe.get(i).getBusName();
                      busOrdnerName = neueBusUtoListe.get(i).getOrdnername();
                    }
                    repaintAendern(neueBusUtoListe.get(i).getId(), repaintNameZuPfad(neueBusUtoListe.get(i).getRepaint(), busOrdnerName, busName));
                    alteBusUtoListeLokal.get(j).setRepaint(neueBusUtoListe.get(i).getRepaint());
                  }
                  
                  // The decrement makes the outer i++ revisit the same index, which now holds the
                  // next bus after the removal. The j decrement has no effect because of the break
                  // that follows.
                  neueBusUtoListe.remove(i--);
                  alteBusUtoListeLokal.remove(j--);
                  break;
                }
              }
              catch (Exception e) { //Bus nicht darstellen
                Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, e);
                FileLog.getMainLog().addEntry("Bus konnte nicht geändert werden: " + neueBusUtoListe.get(i).getOrdnername() + " - " + neueBusUtoListe.get(i).getBusName(), true, false);
              }
            }
          }
          
          DispositionController.assignedIds.clear();
          DispositionController.assignedIds.addAll(busIdsVerfuegbar);
          
          for (BusUto neuerBus : neueBusUtoListe) {
            //Neue BusId
            
            try //Bus nicht darstellen
            {
              // The bus joins the baseline before its spawn is queued, so a failure later in this
              // block still leaves it recorded as sent.
              alteBusUtoListe.add(neuerBus);
              
              // A suffix chosen by isGelenkbus is appended to the bus name in the spawn command.
              String gelenkart = "";
              if (neuerBus.isGelenkbus()) {
                gelenkart = "****G";
              }
              else {
                gelenkart = "****S";
              }
              
              String busModell = getUnrealBusModell(neuerBus.getOrdnername(), neuerBus.getBusName(), neuerBus.isGelenkbus());
              
              String busName;
              String busOrdnerName;
              
              if (!busModell.equals("")) {
                busName = BusSimulatorUtils.mapUnrealModelToName(busModell);
                busOrdnerName = BusSimulatorUtils.mapUnrealModelToFolder(busModell);
              }
              else
              {
                busName = neuerBus.getBusName();
                busOrdnerName = neuerBus.getOrdnername();
              }
              
              final String gelenkartFinal = gelenkart;
              // Queued on a separate thread because repaintNameZuPfad may convert an image first.
              // The spawn itself sends the bus's original folder and name, not the mapped ones.
              new Thread(() ->
              {
                busSpawnen(neuerBus.getId(), neuerBus.getOrdnername(), neuerBus.getBusName() + gelenkartFinal, (short) neuerBus.getDepotNummer(), (short) neuerBus.getDepotStellplatz(), neuerBus.getKennzeichen(), repaintNameZuPfad(neuerBus.getRepaint(), busOrdnerName, busName));
              })
                .start();
            }
            catch (Exception e) {//Bus nicht darstellen
              Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, e);
              FileLog.getMainLog().addEntry("Bus konnte nicht geladen werden: " + neuerBus.getOrdnername() + " - " + neuerBus.getBusName(), true, false);
            }
          }
          
          // Buses still left in the local copy had no match in the new list. Each one gets a
          // delete command and is removed from the baseline.
          for (BusUto alterBus : alteBusUtoListeLokal) {
            //Bus gibt es nicht mehr
            busLoeschen(alterBus.getId());
            alteBusUtoListe.remove(alterBus);
          }
          
        }
        catch (Exception ex) {
          Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, ex);
        }
        //ENDE Vergleichen
        FertigGeladen();
        
      }
    }
  }
  
  /**
   * Joins all queued commands with "||||" and empties the queue under the lock. For example, ["A",
   * "B", "C"] becomes "A||||B||||C", and an empty queue gives "".
   */
  public static String aufgabenListeZuString() {
    lock.writeLock().lock();
    String aufgaben = "";
    try {
      if (auftragsListe.size() > 0) {
        for (int i = 0; i < auftragsListe.size() - 1; i++) {
          aufgaben += auftragsListe.get(i) + "||||";
        }
        aufgaben += auftragsListe.get(auftragsListe.size() - 1);
      }
      auftragsListe.clear();
    }
    catch (Exception e) {
      Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, e);
      return aufgaben;
    }
    finally {
      lock.writeLock().unlock();
    }
    return aufgaben;
  }
  
  /**
   * Appends one command under the write lock. The client receives it on its next poll.
   */
  public static void aufgabenListeHinzufuegen(String auftrag) {
    lock.writeLock().lock();
    try {
      auftragsListe.add(auftrag);
    }
    catch (Exception e) {
      Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, e);
    }
    finally {
      lock.writeLock().unlock();
    }
  }
  
  /**
   * Returns the path of a "_bbs.png" file next to the repaint's texture, converting the texture
   * first if that file does not exist. For example, "x/tex.dds" gives "x/tex_bbs.png". An empty
   * string means no repaint: repaints are disabled, the bus or repaint name was not found, or an
   * error occurred.
   */
  private static String repaintNameZuPfad(String repaintName, String busOrdnerName, String busName)
  {
    if (!AppSettings.getDisableRepaints())
    {
      try {
        
        synchronized (repaintLock) {
          Vehicle bus = ContentLoader.getInstance().findBusByNameAndFolder(busName, busOrdnerName);
          if (bus != null) {
            for (Repaint repaint : bus.getRepaints()) {
              if (repaint.getName().equals(repaintName)) {
                try {
                  if (FileUtils.fileExists(repaint.getDdsPath().replace("." + FileUtils.getExtension(repaint.getDdsPath()), "_bbs.png")) == false) { //Noch nicht erstellt
                    BbsMain.convertImageToPng(repaint.getDdsPath(), FileUtils.getExtension(repaint.getDdsPath())); // -> _bbs.png
                  }
                  System.err.println("Repaint " + repaintName + " gefunden");
                  return repaint.getDdsPath().replace("." + FileUtils.getExtension(repaint.getDdsPath()), "_bbs.png");
                }
                catch (Exception e) //Im Fehlerfall Repaint abschalten
                {
                  System.err.println("Repaint " + repaintName + " Fehler");
                  return "";
                }
              }
            }
          }
          return ""; //Kein Repaint
        }
      }
      catch (Exception ex) {
        Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, ex);
        return ""; //Kein Repaint
      }
    }
    return ""; //Kein Repaint
  }
  
  /**
   * Brings the desktop window forward on a worker thread. It optionally hides the simulator
   * window, resets focusHandled, and waits 500 ms. Then, on the FX thread, it saves or restores
   * the close handler in window mode, calls toFront, runs focusJava.bat (written by
   * unrealStarten), and clears always-on-top. A final 500 ms sleep keeps the worker alive briefly
   * afterwards.
   */
  public static void javaFokusieren(boolean schliessenVerhindern, boolean voicechatHide) {
    new Thread(() ->
    {
      if (voicechatHide)
      {
        LeitstellenSession.hideSimulatorWindow();
      }
      
      LoadingForm.focusHandled.set(false);
      try {
        Thread.sleep(500);
      }
      catch (InterruptedException ex) {
        Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, ex);
      }
      Platform.runLater(() ->
      {
        if (FormManager.getInstance().isWindowMode())
        {
          if (schliessenVerhindern) {
            FormManager.getInstance().saveCloseHandler();
          }
          else {
            FormManager.getInstance().restoreCloseHandler();
          }
        }
        
        FormManager.getInstance().getMainStage().toFront();
        
        try {
          new ProcessBuilder("cmd", "/c", "UE4\\Multiplayer\\focusJava.bat").start();
          System.out.println("Fokus Java");
        }
        catch (IOException e) {
          e.printStackTrace();
        }
        if (FormManager.getInstance().isWindowMode()) {
          FormManager.getInstance().getMainStage().setAlwaysOnTop(false);
        }
      });
      try {
        Thread.sleep(500);
      }
      catch (InterruptedException ex) {
        Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, ex);
      }
    })
      .start();
  }
  
  public static void ProgrammInVordergrund(String windowName) {
    // "BBS" is normalized to "BBS ". That title goes to the 3D window through focusUnreal.bat
    // after a 100 ms pause, and any other title is brought forward through the Win32 API.
    if (windowName.equals("BBS")) {
      windowName = "BBS ";
    }
    
    if (windowName.equals("BBS ")) {
      try {
        try {
          Thread.sleep(100);
        }
        catch (InterruptedException e) {
          e.printStackTrace();
        }
        new ProcessBuilder("cmd", "/c", Formatter.resolvePath("UE4\\Multiplayer\\focusUnreal.bat")).start();
      }
      catch (IOException e) {
        e.printStackTrace();
      }
    }
    else {
      try {
        // FindWindow matches the exact window title. LinkageError is caught for the case where the
        // native JNA library cannot be loaded.
        WinDef.HWND hwnd = User32.INSTANCE.FindWindow(null, windowName);
        User32.INSTANCE.SetForegroundWindow(hwnd);
      }
      catch (LinkageError e) {
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Resets emergency mode and the abort flag, builds the launch arguments, rotates the old log,
   * starts Multiplayer.exe, writes the focus batch files and the port file, and then starts a
   * watcher thread. Any exception is logged, and the launch is not retried.
   */
  public static void unrealStarten(String ip) {
    try {
      SessionState.setEmergencyMode(false);
      
      unrealStartenAbbruch.set(false);
      String culture = LocalizedStrings.localeCode();
      
      // With an empty ip, the built-in host is combined with the session port in the form
      // host:port.
      if (ip.isEmpty()) {
        String host = "203.0.113.10";
        int port = SessionState.getPort();
        
        List<Integer> linuxPorts = Arrays.asList(
          50112,
          50113,
          50017,
          50004,
          50008,
          50009,
          50107,
          50026,
          50066,
          50036,
          50051,
          50046
        );
        
        if (linuxPorts.contains(port)) {
        }
        
        ip = host + ":" + port;
      }
      
      // For example, ip "h:1234" with locale "de" gives "h:1234 -culture=de". Control-centre mode
      // adds " -game=LSS".
      String parameter = ip + " -culture=" + culture;
      
      //Lss hat eigenes Formularpaket
      if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
        parameter += " -game=LSS";
      }
      
      try {
        // Errors here are ignored, for example when no previous log exists to rename.
        if (FileUtils.fileExists("UE4\\Multiplayer\\log.txt.old")) {
          FileUtils.deleteFile("UE4\\Multiplayer\\log.txt.old");
        }
        FileUtils.renameFile(Formatter.resolvePath("UE4\\Multiplayer\\log.txt"), Formatter.resolvePath("UE4\\Multiplayer\\log.txt.old")); //Veraltete Verbindungsabbrüche ausschließen
      }
      catch (Exception ex) {
      }
      
      FileLog.getMainLog().log("Betriebsgelände öffnen");
      
      new ProcessBuilder(Formatter.resolvePath("UE4\\Multiplayer.exe"), parameter).start(); //Multiplayer Anwendung starten
      
      List<String> fokusDatei = new ArrayList<>();
      // focusJava.bat passes the main stage's current title to focus.bat, and focusUnreal.bat
      // passes the 3D window's title.
      fokusDatei.add("call \"%~dp0focus.bat\" \"" + FormManager.getInstance().getMainStage().getTitle() + "\" \"\"");
      FileUtils.writeLines(fokusDatei, Formatter.resolvePath("\\UE4\\Multiplayer\\focusJava.bat"));
      fokusDatei.clear();
      fokusDatei.add("call \"%~dp0focus.bat\" \"Multiplayer \" \"\"");
      FileUtils.writeLines(fokusDatei, Formatter.resolvePath("\\UE4\\Multiplayer\\focusUnreal.bat"));
      
      fokusDatei.clear();
      fokusDatei.add(String.valueOf(SessionState.getPort()));
      FileUtils.writeLines(fokusDatei, Formatter.resolvePath("\\UE4\\Multiplayer\\port.txt"));
      
      
      // Waits 15 seconds, then checks the log once per second for up to 300 ticks, about five
      // minutes. It stops early when unrealStartenAbbruch is set.
      Thread th = new Thread(() ->
      {
        try {
          Thread.sleep(15000);
        }
        catch (InterruptedException ex) {
          Logger.getLogger(Socket.class
            .getName()).log(Level.SEVERE, null, ex);
        }
        
        for (int i = 0; i < 300; i++) { //Max. 5 Minuten
          try {
            Thread.sleep(1000);//1 Sekunde
          }
          catch (InterruptedException ex) {
            Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, ex);
          }
          
          if (unrealStartenAbbruch.get()) {
            return;//Thread beenden
          }
          
          List<String> unrealLog = FileUtils.readLines(Formatter.resolvePath("UE4\\Multiplayer\\log.txt"));
          
          if (unrealLog.size() > 0) {
            String letzteZeile = unrealLog.get(unrealLog.size() - 1);
            //Verbindungsabbruch ermitteln, NUL-Zeichen und Leerzeichen ignorieren
            if (letzteZeile.replace('\0', ' ').replace(" ", "").contains("Reconnectionfailed")) {
              if (ContentLoader.getInstance().isExecutableRunning("Multiplayer.exe") == false) //Nur wenn Unreal beendet ist
              {
                Platform.runLater(() ->
                {
                  SoundManager.getInstance().fadeOutMusic();
                  // Switches to emergency mode, opens the control-centre form and brings it
                  // forward. UnrealThread is then stopped and the watcher ends.
                  SessionState.setEmergencyMode(true);
                  BbsMain.openLeitstelleForm();
                  BbsMain.focusProgram(BbsMain.getInstance().getAnwendungsname());
                  new Thread(() ->
                  {
                    try {
                      Thread.sleep(5000);
                    }
                    catch (InterruptedException e) {
                    }
                  })
                    .start();
                });
                UnrealThread.threadAbbrechen();
                return;//Thread beenden
              }
            }
          }
        }
      });
      th.start();
      
    }
    catch (Exception ex) {
      Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, ex);
    }
  }
  
  public static void unfreeze() {
    System.out.println("Unfreeze");
    // Queues the bare command with no payload.
    aufgabenListeHinzufuegen("Unfreeze");
  }
  
  private static String getUnrealUhrzeit() {
    GregorianCalendar gc = SessionState.getCurrentCalendar();
    // Formats the session time as year.month.day-hour.minute.second without zero padding, adding 1
    // because Calendar months start at 0. For example, the fifth day of the third month at
    // 09:07:03 gives "<year>.3.5-9.7.3".
    return gc.get(GregorianCalendar.YEAR) + "." + (gc.get(GregorianCalendar.MONTH) + 1) + "." + gc.get(GregorianCalendar.DAY_OF_MONTH) + "-" + gc.get(GregorianCalendar.HOUR_OF_DAY) + "." + gc.get(GregorianCalendar.MINUTE) + "." + gc.get(GregorianCalendar.SECOND);
  }
  
  private static void busMapErstellen() {
    // Keys are "folder-busname", the same form that getUnrealBusModell builds, and several keys
    // can share one model.
    busMap.clear();
    busMap.put("O405-O405", "O405");
    busMap.put("O405-O405G", "O405G");
    busMap.put("HH109_Stadtbus_HHA-HHA", "O405");
    busMap.put("HH109_Stadtbus_HHA_1996-1997-Solo - HHA 1996", "O405");
    busMap.put("HH109_Stadtbus_HHA_1996-1997-Solo - HHA 1997", "O405");
    busMap.put("HH109_Stadtbus_HHA_Schnellbus-HHA-Schnellbus", "O405");
    busMap.put("HH109_Stadtbus_VHH-VHH (Bonus)", "O405");
    busMap.put("HH109_Stadtbus_VHHPVG-VHH PVG", "O405");
    busMap.put("HH109_Stadtgelenkbus1992_HHA-Gelenkbus (1992/1993)", "O405G");
    busMap.put("HH109_Stadtgelenkbus1999_VHH-VHH (1997)", "O405");
    busMap.put("HH109_Stadtgelenkbus1999_VHH-VHH (1998)", "O405");
    busMap.put("HH109_Stadtgelenkbus1999_VHH-VHH (1999)", "O405");
    busMap.put("HH109_Stadtgelenkbus1999_VHH-Gelenkbus (1999)", "O405G");
    
    
    busMap.put("AC O530-O 530", "ACO530");
    busMap.put("AC O530 G-O 530 G 2007/2008", "ACO530G");
    busMap.put("AC O530 G-O 530 G 2010/11", "ACO530G");
    busMap.put("HH_Doppelgelenkbus-A 330", "A330");
    busMap.put("HH_Doppelgelenkbus-AGG 300", "O530C2G");
    busMap.put("Solaris BVG-Urbino 12", "Urbino12");
    busMap.put("Solaris BVG-Urbino 18", "Urbino18");
    
    busMap.put("DBC_Chicago_Citybus-Diesel 40ft", "NewFlyer");
    busMap.put("DBC_Chicago_Citybus-Diesel-Electric Hybrid 60ft", "NewFlyerG");
    
    busMap.put("Gladbeck_Stadtbus-Solobus", "O530C2");
    busMap.put("Gladbeck_Stadtbus-Gelenkbus", "O530C2G");
    
    
    busMap.put("EMT_Citaro-Stadtbus", "O530C2");
    busMap.put("EMT_Citaro-Stadtbus (Vollbestuhlung)", "O530C2");
    busMap.put("EMT_Citaro-Stadtbus (Vestische)", "O530C2");
    busMap.put("EMT_Citaro-Gelenkbus", "O530C2G");
    
    busMap.put("Rheinhausen_Ueberlandbus-Ueberlandbus", "O530C2");
    
    busMap.put("HH109_Stadtgelenkbus2012_HHA-Gelenkbus (2012)", "O530C2G");
    busMap.put("HH109_Stadtgelenkbus2012_HHA-XXL", "O530C2G");
    busMap.put("HH109_Stadtgelenkbus2012_HHA-Solo - HHA 2013", "O530C2");
    
    busMap.put("MAN_NL_NG_263-A23 - NG313 Gelenkbus", "A23");
    busMap.put("MAN_NL_NG_263-A21 - NL263 - Solobus", "A21");
    busMap.put("MAN_NL_NG_263-A26 - NL313-15 - Stadtbus lang", "A26");
    busMap.put("MAN_NL_NG_263-A20 - NUE 263 - Ueberlandbus", "A20");
    
  }
  
  /**
   * Looks up "folder-busname" in the table first. For example, folder "O405" with bus "O405G"
   * gives key "O405-O405G" and the model "O405G". Names not in the table go to the fallback rules
   * with "G" or "S" from the articulated flag.
   */
  public static String getUnrealBusModell(String ordnername, String busname, boolean gelenkbus)
  {
    String result = busMap.get(ordnername + "-" + busname);
    if (result == null) {
      return doppelteBusVerwendungPruefen(ordnername, busname, gelenkbus ? "G" : "S");
    }
    return result;
  }
  
  /**
   * Rules are checked in order and the first match wins. Name tests are case-sensitive, except
   * that Urbino also accepts lower case. The MAN prefix test is case-insensitive, but its
   * exclusions are not. For example, an unmapped "Citaro O 530" with "G" gives "O530C2G", and a
   * name that matches no rule gives "O405" or "O405G".
   */
  private static String doppelteBusVerwendungPruefen(String ordnerName, String omsiBusName, String gelenkart) {
    if (((omsiBusName.contains("O405") || omsiBusName.contains("O 405")) && gelenkart.equals("S"))) {
      return "O405";
    }
    else if (((omsiBusName.contains("O405") || omsiBusName.contains("O 405")) && gelenkart.equals("G"))) {
      return "O405G";
    }
    else if (((omsiBusName.contains("O530") || omsiBusName.contains("O 530")) && gelenkart.equals("S"))) {
      return "O530C2";
    }
    else if (((omsiBusName.contains("O530") || omsiBusName.contains("O 530")) && gelenkart.equals("G"))) {
      return "O530C2G";
    }
    else if (((omsiBusName.contains("Urbino") || omsiBusName.contains("urbino")) && gelenkart.equals("S"))) {
      return "Urbino12";
    }
    else if (((omsiBusName.contains("Urbino") || omsiBusName.contains("urbino")) && gelenkart.equals("G"))) {
      return "Urbino18";
    }
    else if (ordnerName.toUpperCase().startsWith("MAN") && !ordnerName.startsWith("MAN_DL05") && !ordnerName.startsWith("MAN_SD") && !ordnerName.startsWith("MAN Lion's City DD")) {
      if (gelenkart.equals("S")) {
        return "A21";
      }
      else {
        return "A23";
      }
    }
    else {
      if (gelenkart.equals("S")) {
        return "O405";
      }
      else {
        return "O405G";
      }
    }
  }
  
  public static void addBlattSchwarzesBrett(long id, String ueberschrift, String text) {
    // A single replace pass can leave new pairs behind, so the loop repeats. For example,
    // "a\n\n\nb" becomes "a\n \n\nb" after one pass and "a\n \n \nb" after the second.
    while (text.contains("\n\n")) {
      text = text.replace("\n\n", "\n \n"); //Leere Zeilen mit einem Leerzeichen füllen
    }
    aufgabenListeHinzufuegen("AddBlattSchwarzesBrett####" + id + "####" + ueberschrift + "####" + text);
  }
  
  public static void removeBlattSchwarzesBrett(long id) {
    aufgabenListeHinzufuegen("RemoveBlattSchwarzesBrett####" + id);
  }
  
  public static void changeDepotPlakat(long id, String neuerPfad) {
    aufgabenListeHinzufuegen("ChangeDepotPlakat####" + id + "####" + neuerPfad);
  }
  
  public static void changeDepotVerfuegbarkeit(String nichtFreigeschalteteDepots) {
    // Sends an empty poster-images field.
    changeDepotVerfuegbarkeit(nichtFreigeschalteteDepots, "");
  }
  
  public static void changeDepotVerfuegbarkeit(String nichtFreigeschalteteDepots, String depotPlakateBilder) {
    // Unlike the other commands, the fields here are separated by "||||", the same separator used
    // between commands in the polled reply.
    aufgabenListeHinzufuegen("ChangeDepotVerfuegbarkeit||||" + nichtFreigeschalteteDepots + "||||" + depotPlakateBilder);
  }
}
