package testsupport;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import beldeno.FileUtils;
import beldeno.Formatter;

import rallevel.AccountDto;
import system.AppSettings;
import system.BbsMain;
import system.LoginService;
import system.SessionState;

/** Puts the program into the state after the start checks: a new account of the stand-in, logged in. */
public final class Session {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    private Session() {
    }

    /** Registers a new account on the stand-in and logs it in through the program's own login. */
    public static AccountDto login() {
        Server.get();
        BbsMain.getInstance().initBbsPool();
        if (SessionState.getSteamId() == null || SessionState.getSteamId().isEmpty()) {
            SessionState.setSteamId("76561190000000001");
        }
        String name = "fahrer" + System.nanoTime() % 100000 + COUNTER.incrementAndGet();
        String email = name + "@example.org";
        BbsMain.getActiveBbs().registrieren2(name, email, "geheim", SessionState.getSteamId());
        byte code = LoginService.getInstance().login(email, "geheim");
        if (code != 4) {
            throw new IllegalStateException("login answered " + code);
        }
        return SessionState.getAccount();
    }

    /**
     * Runs an action that goes on to the start form bbs/Main with a config.cfg whose game path does
     * not exist, so the start stops at its first check instead of running the whole chain again;
     * config.cfg is restored afterwards.
     */
    public static void toStartForm(Runnable action) {
        String config = Formatter.resolvePath("config.cfg");
        List<String> before = FileUtils.fileExists(config) ? FileUtils.readLines(config, false) : null;
        FileUtils.writeLines(List.of("fehlt", AppSettings.getLanguage()), config);
        try {
            action.run();
            Fx.waitFor(() -> List.of("bbs/Main", "formulare/Einstellungen").contains(Fx.currentForm()), 10000);
            Fx.run(() -> { });
        } finally {
            if (before == null) {
                FileUtils.deleteFile(config);
            } else {
                FileUtils.writeLines(before, config);
            }
        }
    }
}
