/*
 * Holds a named stop with its coordinate list and map index. The start and end tiles are the only
 * values that can change after construction, through their setters.
 */
package app.timetable;

import java.util.List;

public class StopPoint {
	
	protected StopPoint(String name, List<Double> koordinaten, int mapIndex) {
		this.name = name;
		this.coordinates = koordinaten;
		this.mapIndex = mapIndex;
	}
	
	public void setStartTile(int tile) {
		startTile = tile;
	}
	
	public void setEndTile(int tile) {
		endTile = tile;
	}
	
	public String getName() {
		return name;
	}
	
	public int getStartTile() {
		return startTile;
	}
	
	public int getEndTile() {
		return endTile;
	}
	
	public List<Double> getCoordinates() {
		return coordinates;
	}
	
	public int getMapIndex() {
		return mapIndex;
	}
	
	@Override
	public String toString() {
		// Tiles are printed with no space before the coordinate list, for example "A: 3; 4,5[1.0,
		// 2.0]".
		return name + ": " + mapIndex + "; " + startTile + "," + endTile + coordinates.toString();
	}
	
	
	private final String name;
	private int startTile;
	private int endTile;
	private final List<Double> coordinates;
	private final int mapIndex;
}
