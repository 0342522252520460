package beldeno;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Ermoeglicht das Suchen anhand der Dateiendung in mehreren Ordnern gleichzeitig.
 */
public class FileSearchThread extends Thread {
	/**
	 * Every created search is registered here until joinAll empties the list. The list is not
	 * synchronized, so searches are to be created from one thread.
	 */
	private static final List<FileSearchThread> instances = new ArrayList<FileSearchThread>();
	private final String path;
	private final String extension;
	private final boolean recursive;
	private final boolean listFolders;
	private final List<File> results;

	/**
	 * Initialisiert einen neuen FileSearchThread fuer die Suche in diesem Pfad mit der angegebenen
	 * Dateiendung.
	 */
	protected FileSearchThread(String aPath, String aExtension, List<File> aResults,
			boolean aRecursive, boolean aListFolders) {
		path = aPath;
		extension = aExtension;
		recursive = aRecursive;
		listFolders = aListFolders;
		results = aResults;

		instances.add(this);
	}

	/**
	 * Sucht im angegebenen Pfad nach Dateien mit der im Konstruktor angegebenen Endung.
	 */
	@Override
	public void run() {
		// All threads may write into one shared result list, so its safety under parallel writes
		// is up to the caller.
		FileUtils.collectFiles(path, recursive, extension, results, false, recursive, listFolders);
	}

	/**
	 * Wartet auf alle im Hintergrund laufenden Threads.
	 */
	public static void joinAll() {
		for (int i = 0; i < instances.size(); i++) {
			try {
				if (instances.get(i) != null) {
					instances.get(i).join();
				}
			} catch (Exception ignore) {
			}
		}
		instances.clear();
	}
}
