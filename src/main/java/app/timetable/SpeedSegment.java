/*
 * Mutable holder for one stretch of the map that carries a single speed limit: a start point and
 * end point, a tile number and a numeric id. The constructor sets all seven values at once and
 * each can later be replaced on its own through its setter. No checks are made, so coordinates,
 * limit and id are kept exactly as given.
 */
package app.timetable;

/**
 * Stellt einen Teil der Karte dar, der eine bestimmte Geschwindigkeit aufweist
 */
public class SpeedSegment {
    private float startX;
    private float startY;
    private float endX;
  	private float endY;
  	private int tile;
  	private int speedLimit;
  	private  long id;
  	
  	/**
  	 * Arguments map in order: (x1, y1) is the start, (x2, y2) the end, followed by tile, speed
  	 * limit and id.
  	 */
  	public SpeedSegment(float x1, float y1, float x2, float y2, int kachel, int erlaubteGeschwindigkeit, long id) {
      this.startX 			= x1;
      this.startY 			= y1;
      this.endX 				= x2;
      this.endY 				= y2;
      this.tile 				= kachel;
      this.speedLimit 		= erlaubteGeschwindigkeit;
      this.id 				= id;
		  }

    public float getStartX() { return startX; }
  	public void setStartX(float x1) { this.startX = x1; }
  	public float getStartY() { return startY; }
  	public void setStartY(float y1) { this.startY = y1; }
  	public float getEndX() { return endX; }
  	public void setEndX(float x2) { this.endX = x2; }
  	public float getEndY() { return endY; }
  	public void setEndY(float y2) { this.endY = y2; }
  	public int getTile() { return tile; }
  	public void setTile(int kachel) { this.tile = kachel; }
  	public int getSpeedLimit() { return speedLimit; }
  	public void setSpeedLimit(int erlaubteGeschwindigkeit) { this.speedLimit = erlaubteGeschwindigkeit; }
  	public long getId() { return id; }
  	public void setId(long id) { this.id = id; }
}
