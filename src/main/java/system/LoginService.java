/*
 * Logs accounts in through the active BBS service and keeps a local file, tempp, under the app's
 * game path, holding alternating lines of account id and device id. login returns a status code;
 * on success it stores the account and its device id in SessionState and starts the heartbeat.
 * finishLogin runs afterwards: it records a new account/device pair (keeping at most 50 lines),
 * stores the language and a subscription flag on the account, saves it, and then shows the
 * content-loading form. tryAutoLogin logs in again using the first pair in the file.
 */
package system;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;

import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;

import rallevel.AccountDto;
import rallevel.BBS;

public class LoginService {
    private static final LoginService instance = new LoginService();
    /**
     * Taken once, when the singleton is built at class initialisation; a later change of the
     * active BBS is not seen here.
     */
    private final BBS service = BbsMain.getActiveBbs();
    
    public static LoginService getInstance() {
        return instance;    
    }
    
    private LoginService() {
    }

    /**
     * Returns 0 when the service returns no account, and 1, 2, 3 or 5 when the returned account's
     * email field holds that code. It returns 4 on success, after storing the account and starting
     * the heartbeat.
     */
    public byte login(String email, String passwort) {
        AccountDto account;
        final List<String> temp;

        // The known id pairs are passed along with the credentials; a missing file sends an empty
        // list.
        if (FileUtils.fileExists(AppSettings.getOmsiPath() + "tempp")) {
            temp = FileUtils.readLines(AppSettings.getOmsiPath() + "tempp");
        }
        else {
            temp = new ArrayList<>();
        }
        
        account = service.login(email, passwort, SessionState.getSteamId(), temp);
        // Any login attempt deletes noAutoLogin.bbs, so tryAutoLogin is allowed again on the next
        // start.
        FileUtils.deleteFile(Formatter.resolvePath("noAutoLogin.bbs"));
        
        if (account != null) {
            switch (account.getEmail()) {
                case "1": return 1;
                case "2": return 2;
                case "3": return 3;
                case "5": return 5;
                default:
                    // After 5 s, and only if the file still exists, the two inserts at index 0 put
                    // the account id first and the device id second. This is the pair tryAutoLogin
                    // reads first. The list written is the one read before this login.
                    new Thread(() -> {
                        try { Thread.sleep(5000); } catch (InterruptedException ex) { Logger.getLogger(LoginService.class.getName()).log(Level.SEVERE, null, ex); }
                        if (FileUtils.fileExists(AppSettings.getOmsiPath() + "tempp")) {
                            temp.add(0, SessionState.getDeviceId());
                            temp.add(0, String.valueOf(SessionState.getAccount().getId()));
                            FileUtils.writeLines(temp, AppSettings.getOmsiPath() + "tempp");
                        }
                    }).start();

                    SessionState.setAccount(account);
                    // The device id comes from the account the service returned.
                    SessionState.setDeviceId(SessionState.getAccount().getGeraeteId());
                    HeartbeatThread.startHeartbeat();
                    return 4;
            }
        }
        else {
            return 0;
        }
    }

    public void finishLogin() {
        if (SessionState.getAccount() == null) {                                 // Abbruch des Logins
            FormManager.getInstance().showForm("formulare/Login");
        }
        else
        {
            boolean neuesGeraet = true;

            try {
                if (FileUtils.fileExists(AppSettings.getOmsiPath() + "tempp")) {
                    var temp = FileUtils.readLines(AppSettings.getOmsiPath() + "tempp");

                    // Steps over pairs; with an odd line count, get(i + 1) throws and the catch
                    // below leaves the device counted as new.
                    for (int i = 0; i < temp.size(); i = i + 2) {
                        if (Long.parseLong(temp.get(i)) == SessionState.getAccount().getId() && SessionState.getDeviceId().equals(temp.get(i + 1))) {
                            neuesGeraet = false;
                        }
                    }
                }
            }
            catch (Exception ex) { System.out.println("Fehler beim Überprüfen, ob es sich um ein neues Gerät handelt: " + ex.getLocalizedMessage()); }

            if (neuesGeraet) {
                List<String> temp;

                if (!FileUtils.fileExists(AppSettings.getOmsiPath() + "tempp")) {
                    temp = new ArrayList<>();
                }
                else {
                    temp = FileUtils.readLines(AppSettings.getOmsiPath() + "tempp");
                }
                // New pairs are appended at the end, unlike the prepend in login.
                temp.add(String.valueOf(SessionState.getAccount().getId()));
                temp.add(SessionState.getDeviceId());

                // Drops the oldest pairs two lines at a time; for example, 52 lines lose one pair
                // and become 50.
                while (temp.size() > 50) {
                    temp.remove(0);
                    temp.remove(0);
                }
                FileUtils.writeLines(temp, AppSettings.getOmsiPath() + "tempp");
            }

            SessionState.getAccount().setSprache(AppSettings.getLanguage());
            try {
                // If the subscription check throws, the flag stays as it was.
                SessionState.getAccount().setCbm(BbsMain.getSteamApps().isSubscribedApp(1364210));
            }
            catch (Exception ex) { }

            service.aenderungenSpeichernAccount(SessionState.getAccount());

            // showForm changes the JavaFX scene, so it is queued onto the FX application thread.
            Platform.runLater(() -> {
                FormManager.getInstance().showForm("formulare/InhalteLaden");
            });
        }
    }

    public boolean tryAutoLogin() {
        // This marker file turns auto login off until the next manual login deletes it.
        if (FileUtils.fileExists(Formatter.resolvePath("noAutoLogin.bbs"))) {
            return false;
        }
            
        try {
            List<String> temp = FileUtils.readLines(AppSettings.getOmsiPath() + "tempp");
            // At least one full pair is needed. A missing file or a non-numeric id ends in the
            // catch below, which returns false.
            if (temp.size() <= 1) return false;
            long start = System.currentTimeMillis();
            SessionState.setAccount(service.autoLogin(Long.parseLong(temp.get(0)), temp.get(1), SessionState.getSteamId()));
            System.out.println("Dauer Login: " + (System.currentTimeMillis() - start) + " ms");
            
            if (SessionState.getAccount() != null) {
                HeartbeatThread.startHeartbeat();
                SessionState.setDeviceId(temp.get(1));
            }

            return SessionState.getAccount() != null;
        }
        catch (Exception ex) { System.out.println(ex.getLocalizedMessage()); }
        
        return false;
    }
}
