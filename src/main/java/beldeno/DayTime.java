package beldeno;

/**
 * Implementiert eine Zeitanzeige. Immer hh:mm:ss.
 */
public final class DayTime {
	private static final long MILLIS_PER_DAY = 86400000L;

	private long millis;

	private String unknownText = "unbekannt";

	/**
	 * Initialisiert eine neue Zeitanzeige mit den Millisekunden.
	 */
	public DayTime(long aMillis) {
		setMillis(aMillis);
	}

	/**
	 * Initialisiert eine neue Zeitanzeige mit dem uebergebenen Zeitstring.
	 */
	public DayTime(String aTimeString) {
		setMillis(DateTimeUtils.parseTimeToMillis(aTimeString));
	}

	public long getMillis() {
		return millis;
	}

	/**
	 * Setzt die Millisekunden. Die Millisekunden werden auf einen gueltigen Zeitwert zwischen 0
	 * (00:00:00) und 86399999 (23:59:59.999) abgebildet.
	 */
	public void setMillis(long aMillis) {
		// Wraps into one day, e.g. -1000 becomes 86399000 (23:59:50) and 90000000 becomes 3600000
		// (01:00:00).
		while (aMillis < 0) {
			aMillis = aMillis + MILLIS_PER_DAY;
		}
		while (aMillis >= MILLIS_PER_DAY) {
			aMillis = aMillis - MILLIS_PER_DAY;
		}
		millis = aMillis;
	}

	private String formatTime(long millis) {
		// Milliseconds are cut off, not rounded.
		millis /= 1000;
		String hh = String.valueOf(millis / 3600);
		if (hh.length() == 1) {
			hh = "0" + hh;
		}
		millis %= 3600;

		String mm = String.valueOf(millis / 60);
		if (mm.length() == 1) {
			mm = "0" + mm;
		}
		millis %= 60;

		String ss = String.valueOf(millis);
		if (ss.length() == 1) {
			ss = "0" + ss;
		}
		return hh + ":" + mm + ":" + ss;
	}

	@Override
	public String toString() {
		return formatTime(millis);
	}
}
