/*
 * Waits 5 s and then saves the minimap controller's settings once; an interrupt during the wait
 * skips the save.
 */
package minimap;

public class RefreshThread extends Thread {

    @Override
    public void run() {
        try {
            Thread.sleep(5000);
        } catch (InterruptedException ex) {
            return;
        }
        MinimapController.getInstance().saveSettings();
    }
}
