package system;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Loads a result in the background and lets callers wait for it.
 */
public class AsyncLoader {
	
	private static AtomicBoolean loadDone = new AtomicBoolean(false);
	private static String loadResult = "";
	
	/**
	 * Starts loading data in a background thread.
	 */
	public static void loadInBackground() {
		loadDone.set(false);
		new Thread(() -> {
			try {
				// Written on a worker thread and read in awaitLoadResult. The write comes before
				// loadDone is set, and the atomic flag makes it visible to the reader.
				loadResult = BusSimulatorUtils.getHofFile(false);
				if (SessionState.getCard() != null)
					SessionState.getCard().loadAiGroupNames();
			} catch (Exception ex) {
				Logger.getLogger(AsyncLoader.class.getName()).log(Level.SEVERE, null, ex);
			} finally {
				// Set in finally, so waiters are released even on failure. In that case they get
				// the previous result, or "" on the first run.
				loadDone.set(true);
			}
		}).start();
	}
	
	/**
	 * Waits until the loading is done and returns the result.
	 * 
	 * @return The loaded result.
	 */
	public static String awaitLoadResult() {
		// Busy-waits in 50 ms steps. If loadInBackground was never called, this can return right
		// away or spin forever, depending on the flag.
		while (!loadDone.get()) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
		return loadResult;
	}
}
