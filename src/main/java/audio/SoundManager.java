package audio;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javafx.scene.media.AudioClip;
import javafx.scene.media.Media;
import javafx.scene.media.MediaPlayer;

import beldeno.Formatter;
import system.AppSettings;
import system.SessionState;

/**
 * Plays the program's music and sound effects with JavaFX media. The files lie in the program
 * folder under sounds\ (the menu music musik2.mp3 and the control-centre music LSS\mainMenu.data
 * come with the updates); a file that is missing or cannot be played is skipped without error.
 * Music volumes come from the settings (music for the simulator, music dispatch for the control
 * centre), effect volumes likewise, depending on the game mode.
 */
public class SoundManager {

    private static final SoundManager instance = new SoundManager();

    /** Music that plays now, null when none does. */
    private volatile MediaPlayer musik = null;
    private String musikDatei = "";
    /** Loaded effects by file; stopSound stops the last one started and the repair loop. */
    private final Map<String, AudioClip> effekte = new HashMap<>();
    private AudioClip letzterEffekt = null;

    public static SoundManager getInstance() {
        return instance;
    }

    private SoundManager() {
    }

    /** Main-menu music of the simulator, looped; it goes on if it already plays. */
    public void playBackgroundMusic() {
        startMusic("sounds\\musik2.mp3", AppSettings.getMusicVolume(), false);
    }

    /** Music of the control centre's menu, faded in and looped. */
    public void fadeInMenuMusic() {
        startMusic("sounds\\LSS\\mainMenu.data", AppSettings.getMusicDispatch(), true);
    }

    /** Music under the intro of a new singleplayer career. */
    public void startKarriereMusic() {
        startMusic("sounds\\karriere.mp3", AppSettings.getMusicVolume(), false);
    }

    /** Stops the menu music at once and frees it. */
    public synchronized void releaseMenuMusic() {
        if (musik != null) {
            musik.stop();
            musik.dispose();
            musik = null;
            musikDatei = "";
        }
    }

    /** Fades the music out within two seconds and frees it, e.g. when the game starts. */
    public void fadeOutMusic() {
        fadeOut(true);
    }

    /**
     * Fades the music out within two seconds on a helper thread. With freigeben the player is freed
     * afterwards, otherwise only paused, so that playBackgroundMusic resumes it.
     */
    public void fadeOut(boolean freigeben) {
        final MediaPlayer player;
        synchronized (this) {
            player = musik;
            if (player == null) {
                return;
            }
            if (freigeben) {
                musik = null;
                musikDatei = "";
            }
        }
        new Thread(() -> {
            double start = player.getVolume();
            for (int i = 19; i >= 0; i--) {
                player.setVolume(start * i / 20);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    break;
                }
            }
            if (freigeben) {
                player.stop();
                player.dispose();
            } else {
                player.pause();
                player.setVolume(start);
            }
        }).start();
    }

    /** Volume of the running music from 0 to 1 (control-centre settings). */
    public synchronized void setMusicVolume(float lautstaerke) {
        if (musik != null) {
            musik.setVolume(lautstaerke);
        }
    }

    /** Volume of the running music from 0 to 100, as the settings slider gives it. */
    public synchronized void resetMusicVolume(double prozent) {
        if (musik != null) {
            musik.setVolume(prozent / 100.0);
        }
    }

    /** Stops the effect that plays last and the looped repair sound. */
    public synchronized void stopSound() {
        if (letzterEffekt != null) {
            letzterEffekt.stop();
        }
        AudioClip reparatur = effekte.get("repair");
        if (reparatur != null) {
            reparatur.stop();
        }
    }

    /** Click of an enabled button. */
    public void playButtonClick(boolean aktiv) {
        if (aktiv) {
            playEffect("click", false);
        }
    }

    public void playAppear() {
        playEffect("appear", false);
    }

    public void playSuccess() {
        playEffect("success", false);
    }

    public void playLevelUp() {
        playEffect("levelup", false);
    }

    public void playNotification() {
        playEffect("notification", false);
    }

    public void playScream() {
        playEffect("scream", false);
    }

    public void playFalling() {
        playEffect("falling", false);
    }

    public void playDisturbing() {
        playEffect("disturbing", false);
    }

    public void playAggressive() {
        playEffect("aggressive", false);
    }

    public void playDestroy() {
        playEffect("destroy", false);
    }

    public void playSiren() {
        playEffect("siren", false);
    }

    public void playBusFailure() {
        playEffect("busfailure", false);
    }

    public void playRadioJingle() {
        playEffect("radiojingle", false);
    }

    /** Repair noise, looped until stopSound. */
    public void playRepair() {
        playEffect("repair", true);
    }

    private synchronized void startMusic(String datei, double lautstaerke, boolean einblenden) {
        if (musik != null && datei.equals(musikDatei)) {
            musik.play();
            return;
        }
        releaseMenuMusic();
        File file = new File(Formatter.resolvePath(datei));
        if (!file.isFile()) {
            return;
        }
        try {
            MediaPlayer player = new MediaPlayer(new Media(file.toURI().toString()));
            player.setCycleCount(MediaPlayer.INDEFINITE);
            player.setVolume(einblenden ? 0 : lautstaerke);
            player.play();
            musik = player;
            musikDatei = datei;
            if (einblenden) {
                new Thread(() -> {
                    for (int i = 1; i <= 20 && musik == player; i++) {
                        player.setVolume(lautstaerke * i / 20);
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                }).start();
            }
        } catch (RuntimeException ex) {
            // Not playable here: the program goes on without music.
        }
    }

    private synchronized void playEffect(String name, boolean schleife) {
        try {
            AudioClip clip = effekte.get(name);
            if (clip == null) {
                File file = new File(Formatter.resolvePath("sounds\\" + name + ".mp3"));
                if (!file.isFile()) {
                    return;
                }
                clip = new AudioClip(file.toURI().toString());
                effekte.put(name, clip);
            }
            clip.setCycleCount(schleife ? AudioClip.INDEFINITE : 1);
            clip.play(SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE ? AppSettings.getSoundDispatch() : AppSettings.getSoundVolume());
            letzterEffekt = clip;
        } catch (RuntimeException ex) {
            // Not playable here: the effect is skipped.
        }
    }
}
