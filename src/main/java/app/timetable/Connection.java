/*
 * Groups the path pieces between a start and an end waypoint and sums their lengths; the
 * constructor copies the given pieces into its own list.
 */
package app.timetable;

import java.util.ArrayList;
import java.util.List;

public class Connection {

	public Connection(Waypoint anfangsHaltestelle, Waypoint endHaltestelle,
			List<PathBase> paths) {
		this.anfangsHaltestelle = anfangsHaltestelle;
		this.endHaltestelle = endHaltestelle;
		for(PathBase path : paths)
			this.paths.add(path);
	}
	
	public Waypoint getStart() {
		return anfangsHaltestelle;
	}
	
	public Waypoint getEnd() {
		return endHaltestelle;
	}
	
	public List<PathBase> getPaths() {
		return paths;
	}
	
	/**
	 * Null entries and pieces with zero or negative length are skipped, so pieces of 3.5, null and
	 * -1 give 3.5.
	 */
	public double totalLength() {
		double gesamtlaenge = 0.00;
		for (int i = 0; i < paths.size(); i++)
			if (paths.get(i) != null && paths.get(i).getPathLength() > 0) 
				gesamtlaenge += paths.get(i).getPathLength();
		return gesamtlaenge;
	}


	private final Waypoint anfangsHaltestelle;
	private final Waypoint endHaltestelle;
	private final List<PathBase> paths = new ArrayList<>();
}
