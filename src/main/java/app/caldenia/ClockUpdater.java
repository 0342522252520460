/*
 * Runs a background thread that, once per second, writes a locally counted time of day into a
 * JavaFX label and triggers two subclass hooks on the FX application thread. onDayChange fires
 * when the counted time reaches midnight of a new weekday, and onInterval fires every few ticks.
 * The loop ends only after requestStop has been called; interrupts and exceptions inside a tick do
 * not stop it.
 */
package app.caldenia;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicBoolean;

import javafx.application.Platform;
import javafx.scene.control.Label;

import beldeno.DateTimeUtils;
import system.SessionState;

/**
 * Einfache konfigurierbare Uhr mit Möglichkeit für Aktionen bei Tageswechsel oder nach x Sekunden.
 */
public abstract class ClockUpdater extends Thread {

	private final Label label;
	/**
	 * Set from any thread by requestStop and read by the loop at the start of each tick, so the
	 * thread can lag up to about one second before it ends.
	 */
	private final AtomicBoolean stopRequested = new AtomicBoolean(false);
	private int lastWeekday = -1;
	private int secondsSinceAction = 0;
	private final int actionIntervalSeconds;

	public ClockUpdater(Label label) {
		this(label, 10);
	}

	public ClockUpdater(Label label, int aktionNachXSekunden) {
		this.label = label;
		this.actionIntervalSeconds = aktionNachXSekunden;
	}

	public void requestStop() {
		stopRequested.set(true);
	}

	@Override
	public void run() {
		GregorianCalendar calendar = SessionState.getAdjustedCalendar();
		lastWeekday = calendar.get(Calendar.DAY_OF_WEEK);

		Platform.runLater(() -> label.setText(""));
		while (!stopRequested.get()) {
			try {
				Platform.runLater(() -> label.setText(DateTimeUtils.formatTimeWithSeconds(calendar)));

				// The time advances by one second per loop instead of re-reading the session
				// calendar, so the shown time is the start value plus the number of ticks.
				calendar.add(Calendar.SECOND, 1);

				// This is true for the whole minute 00:00. Comparing weekdays makes the hook fire
				// once per day instead of sixty times.
				if (calendar.get(Calendar.HOUR_OF_DAY) == 0 && calendar.get(Calendar.MINUTE) == 0 && lastWeekday != calendar.get(Calendar.DAY_OF_WEEK)) {
					lastWeekday = calendar.get(Calendar.DAY_OF_WEEK);
					Platform.runLater(() -> onDayChange());
				}

				secondsSinceAction++;

				// The check is strictly greater. With the default of 10, the counter reaches 11
				// before onInterval fires, then resets to 0, so the hook runs every eleventh tick.
				if (secondsSinceAction > actionIntervalSeconds) {
					secondsSinceAction = 0;

					Platform.runLater(() -> onInterval());
				}
			} catch (Exception e) {
			}
			try {
				sleep(1000);
			} catch (InterruptedException e) {
			}
		}
	}

	public abstract void onInterval();

	public abstract void onDayChange();
}
