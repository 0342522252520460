/*
 * Keeps four ignore lists (maps, lines, buses, models) in memory behind a single eagerly created
 * instance, loaded from their .cfg files when the class initialises. Add, remove and contains
 * calls change only the in-memory lists, and nothing reaches disk until save() writes all four
 * files back. Line and model entries are composite strings of the form owner + "#-#-" + name, so
 * one map or bus can own many entries, and each can be removed by its prefix.
 */
package os.system;

import java.util.List;

import beldeno.FileUtils;
import beldeno.Formatter;

public class IgnoreListStore {

	/**
	 * Created when the class is initialised, so the four files are read once and every caller
	 * shares the same lists.
	 */
	private static final IgnoreListStore instance = new IgnoreListStore();
	private final List<String> mapIgnoreList;
	/**
	 * Entries are map + "#-#-" + line, as built by addLine.
	 */
	private final List<String> lineIgnoreList;
	private final List<String> busIgnoreList;
	/**
	 * Entries are bus + "#-#-" + model, as built by addModel.
	 */
	private final List<String> modelIgnoreList;

	public static IgnoreListStore getInstance() {
		return instance;
	}

	private IgnoreListStore() {
		this.mapIgnoreList = FileUtils.readLines(Formatter.resolvePath("mapIgnoreList.cfg"));
		this.lineIgnoreList = FileUtils.readLines(Formatter.resolvePath("linienIgnoreList.cfg"));
		this.busIgnoreList = FileUtils.readLines(Formatter.resolvePath("busIgnoreList.cfg"));
		this.modelIgnoreList = FileUtils.readLines(Formatter.resolvePath("modelIgnoreList.cfg"));
	}

	public void addMap(String map) {
		// The contains check keeps additions made through this method free of duplicates;
		// duplicates already in the file are not removed.
		if (!this.mapIgnoreList.contains(map)) {
			this.mapIgnoreList.add(map);
		}
	}

	public List<String> getMapIgnoreList() {
		// Returns the field itself, not a copy, so changes a caller makes to the list are seen by
		// the store and written by save().
		return this.mapIgnoreList;
	}

	public void removeMap(String map) {
		this.mapIgnoreList.remove(map);
	}

	public boolean containsMap(String map) {
		return this.mapIgnoreList.contains(map);
	}

	/**
	 * Fügt eine Linie an die Ignorierte-Linien-Liste an.
	 * 
	 * @param map
	 * @param line
	 */
	public void addLine(String map, String line) {
		// containsLine strips ".ttl" before it looks up the key, but the entry added below keeps
		// the line exactly as passed.
		if (!this.containsLine(map, line)) {
			this.lineIgnoreList.add(map + "#-#-" + line);
		}
	}

	public List<String> getLineIgnoreList() {
		return this.lineIgnoreList;
	}

	/**
	 * Takes the full composite key, e.g. "A#-#-12", and removes only its first occurrence.
	 */
	public void removeLine(String entry) {
		this.lineIgnoreList.remove(entry);
	}

	public void removeLinesOfMap(String map) {
		for (int i = 0; i < this.lineIgnoreList.size(); i++) {
			// The prefix includes the separator, so map "A" matches "A#-#-1" but not "AB#-#-1".
			if (this.lineIgnoreList.get(i).startsWith(map + "#-#-")) {
				// The decrement undoes the shift caused by the removal: with ["A#-#-1","A#-#-2"],
				// removing index 0 sets i to -1, the loop raises it to 0, and "A#-#-2" is still
				// checked.
				this.lineIgnoreList.remove(i--);
			}
		}
	}

	/**
	 * Verifiziert, ob die übergebene Zeile in der Ignorierte-Linien Liste steht.
	 * 
	 * @param map
	 * @param line
	 * @return true, wenn in der Liste vorhanden
	 */
	public boolean containsLine(String map, String line) {
		// replace removes every ".ttl", so map "N" with line "12.ttl" is looked up as "N#-#-12".
		line = line.replace(".ttl", "");
		return this.lineIgnoreList.contains(map + "#-#-" + line);
	}

	public void addBus(String bus) {
		if (!this.busIgnoreList.contains(bus)) {
			this.busIgnoreList.add(bus);
		}
	}

	public List<String> getBusIgnoreList() {
		return this.busIgnoreList;
	}

	public void removeBus(String bus) {
		this.busIgnoreList.remove(bus);
	}

	public boolean containsBus(String bus) {
		return this.busIgnoreList.contains(bus);
	}

	public void addModel(String bus, String model) {
		if (!this.containsModel(bus, model)) {
			this.modelIgnoreList.add(bus + "#-#-" + model);
		}
	}

	public List<String> getModelIgnoreList() {
		return this.modelIgnoreList;
	}

	public void removeModel(String entry) {
		this.modelIgnoreList.remove(entry);
	}

	public void removeModelsOfBus(String bus) {
		for (int i = 0; i < this.modelIgnoreList.size(); i++) {
			if (this.modelIgnoreList.get(i).startsWith(bus + "#-#-")) {
				// Same decrement as in removeLinesOfMap, so the element shifted into index i is
				// not skipped.
				this.modelIgnoreList.remove(i--);
			}
		}
	}

	/**
	 * Verifiziert, ob das übergebene Model in der Ignorierte-Model-Liste steht.
	 * 
	 * @param bus
	 * @param model
	 * @return true, wenn in der Liste vorhanden
	 */
	public boolean containsModel(String bus, String model) {
		return this.modelIgnoreList.contains(bus + "#-#-" + model);
	}

	/**
	 * Speichert alle Ignorierelisten in die Dateien.
	 */
	public void save() {
		// Each file is written from the current list, which also keeps removals made since
		// loading.
		FileUtils.writeLines(this.mapIgnoreList, Formatter.resolvePath("mapIgnoreList.cfg"));
		FileUtils.writeLines(this.lineIgnoreList, Formatter.resolvePath("linienIgnoreList.cfg"));
		FileUtils.writeLines(this.busIgnoreList, Formatter.resolvePath("busIgnoreList.cfg"));
		FileUtils.writeLines(this.modelIgnoreList, Formatter.resolvePath("modelIgnoreList.cfg"));
	}

}
