/*
 * Keeps a rolling log of at most 500 timestamped lines in memory, seeded from the file if it
 * exists. After every append, a new short-lived thread rewrites the whole file in "Unicode"
 * encoding. Appends and writes synchronize on the same lines list.
 */
package minimap;

import java.util.ArrayList;
import java.util.List;

import beldeno.DateTimeUtils;

public class MinimapLog {
	
	private final String fileName;
	private List<String> lines = new ArrayList<>();
	private Thread writerThread;
	
	/**
	 * Instanz speziell für die Karte.
	 */
	private static final MinimapLog instance = new MinimapLog("minimapLog.txt");
	
	public MinimapLog(String dateiname)
	{
		fileName = dateiname;
		
		if (beldeno.FileUtils.fileExists(beldeno.Formatter.resolvePath(dateiname)))
			lines = beldeno.FileUtils.readLines(beldeno.Formatter.resolvePath(dateiname), "Unicode");
		
		writerThread = new Thread(() -> {
			while (true) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ex) {
					// Kein Handling notwendig
				}
				
				synchronized(lines) {
					writeToFile();
				}
			}
		});
	}
	
	/**
	 * @return the instance
	 */
	public static MinimapLog getInstance() {
		return instance;
	}
	
	public void appendInt(int i)
	{
		append(String.valueOf(i));
	}
	
	public void append(String s)
	{
		// Zeitstempel wichtig
		String zeitstempel = DateTimeUtils.formatDateTimeWithMillis(System.currentTimeMillis());
		
		synchronized(lines) {
		
			lines.add(zeitstempel + "  " + s);

			// The oldest line is dropped as soon as 501 are held, so the list never stays above
			// 500.
			if (lines.size() > 500)
				lines.remove(0);
			
			// Each append starts its own writer, which rewrites the full list under the same lock.
			// The file therefore reflects the list as of whenever that writer gets the lock.
			writerThread = new Thread(() -> {
				synchronized(lines) {
					writeToFile();
				}
			});
			
			writerThread.start();
		}
	}
	
	private void writeToFile()
	{
		beldeno.FileUtils.writeLines(lines, beldeno.Formatter.resolvePath(fileName), "Unicode");
	}
}
