/*
 * Holds one driver's statistics for a run: stop counts by punctuality, accident and pedestrian
 * counts, sold tickets, driven distance, revenue and three ratings. Values arrive either all at
 * once through the full constructor, which replaces NaN ratings with 100 and NaN revenue or
 * distance with 0, or through the no-argument constructor followed by setters. Three accident
 * getters clamp negative counts to zero when read. toString serializes everything into one
 * "#"-joined line and calls roundDistance on the way, so serializing also rounds the stored
 * distance to two decimals.
 */
package app.timetable;

public class DriverStats {
	
	private String name;
	private int stops;
	private int punctualStops;
	private int lateStops;
	private int earlyStops;
	private int accidents;
	private int hitAndRun;
	private int seriousAccidents;
	private int injuredPedestrians;
	private int tickets;
	private double distance;
	private double revenue;
	private double drivingStyle;
	private double passengerComfort;
	private double ticketSalesRating;
	
	/**
	 * Parameter order differs from field order: stop counters come first, then incident counts,
	 * tickets, distance and revenue, and the three doubles last in the order comfort, sales
	 * rating, driving style, so callers must pass arguments positionally in exactly this sequence.
	 */
	public DriverStats(
						String fahrerName,
						int haltestellen,
						int haltestellenPuenktlich,
						int haltestellenZuSpaet,
						int haltestellenZuFrueh,
						int unfaelle,
						int fahrerflucht,
						int schwereUnfaelle,
						int verletzteFussgaenger,
						int ticketsVerkauft,
						double gefahreneStrecke,
						double einnahmen,
						double fahrgastkomfort,
						double fahrscheinverkaufBewertung,
						double fahrstil
						) {
		name = "";
		stops = 0;
		punctualStops = 0;
		lateStops = 0;
		earlyStops = 0;
		accidents = 0;
		hitAndRun = 0;
		seriousAccidents = 0;
		injuredPedestrians = 0;
		tickets = 0;
		distance = 0;
		revenue = 0;
		drivingStyle = 0;
		passengerComfort = 0;
		ticketSalesRating = 0;
		
		// A NaN rating becomes 100, so a missing rating reads as full marks, while NaN revenue and
		// distance become 0; integer counters have no such substitution and are stored as passed.
		if (Double.isNaN(fahrscheinverkaufBewertung)) fahrscheinverkaufBewertung = 100;
		if (Double.isNaN(fahrstil)) fahrstil = 100;
		if (Double.isNaN(fahrgastkomfort)) fahrgastkomfort = 100;
		if (Double.isNaN(einnahmen)) einnahmen = 0;
		if (Double.isNaN(gefahreneStrecke)) gefahreneStrecke = 0;
		
		// The name is stored as given; unlike the doubles, no replacement is made, so a null name
		// stays null and later appears as "null" in toString.
		this.name = fahrerName;
		this.passengerComfort = fahrgastkomfort;
		this.ticketSalesRating = fahrscheinverkaufBewertung;
	   	this.stops = haltestellen;
	   	this.punctualStops = haltestellenPuenktlich;
	   	this.lateStops = haltestellenZuSpaet;
	   	this.earlyStops = haltestellenZuFrueh;
	   	this.accidents = unfaelle;
	   	this.hitAndRun = fahrerflucht;
	   	this.seriousAccidents = schwereUnfaelle;
	   	this.injuredPedestrians = verletzteFussgaenger;
	   	this.tickets = ticketsVerkauft;
	   	this.distance = gefahreneStrecke;
	   	this.revenue = einnahmen;
	   	this.drivingStyle = fahrstil;
	}
	
	/**
	 * Produces an empty record with name "" and every number 0, to be filled through the setters.
	 */
	public DriverStats() {
		name = "";
		stops = 0;
		punctualStops = 0;
		lateStops = 0;
		earlyStops = 0;
		accidents = 0;
		hitAndRun = 0;
		seriousAccidents = 0;
		injuredPedestrians = 0;
		tickets = 0;
		distance = 0;
		revenue = 0;
		drivingStyle = 0;
		passengerComfort = 0;
		ticketSalesRating = 0;
    }

	public String getName() { return name; }
	public double getPassengerComfort() { return passengerComfort; }
	public double getTicketSalesRating() { return ticketSalesRating; }
	public int getStops() { return stops; }
	public int getPunctualStops() { return punctualStops; }
	public int getLateStops() { return lateStops; }
	public int getEarlyStops() { return earlyStops; }
	/**
	 * The clamp only affects the returned value: a stored -3 reads as 0 while the field keeps -3,
	 * so toString and any later getter see 0 as well.
	 */
	public int getAccidents() {
		int gesamtUnfaelle = this.accidents;
		// Negative Werte auf 0 begrenzen
		if (gesamtUnfaelle < 0) gesamtUnfaelle = 0;
		return gesamtUnfaelle; 
	}
	public int getHitAndRun() {
		int gesamt = this.hitAndRun;
		// Negative Werte auf 0 begrenzen
		if (gesamt < 0) gesamt = 0;
		return gesamt; 
	}
	public int getSeriousAccidents() { 
		int gesamtUnfaelle = this.seriousAccidents;
		// Negative Werte auf 0 begrenzen
		if (gesamtUnfaelle < 0) gesamtUnfaelle = 0;
		return gesamtUnfaelle; 
	}
	public int getInjuredPedestrians() { return injuredPedestrians; }
	public int getTickets() { return tickets; }
	/**
	 * Rounds and stores the result, so this getter changes state: 12.345 becomes 1234.5, rounds to
	 * 1235, stored as 12.35.
	 */
	public double roundDistance() { 
		// Strecke auf zwei Nachkommastellen runden und speichern
		this.setDistance(this.distance * 100);
		// Math.round returns a long, and the int cast keeps the value intact only while distance
		// times 100 fits in an int, that is up to about 21,474,836.
		int i = (int) Math.round(this.distance);
		this.setDistance(i / 100.0);
		return this.distance;
	}
	/**
	 * Goes through roundDistance, so calling it also rounds the stored distance; for 7.26 the
	 * rounded value 7.26 times 10 is 72.6, which rounds to 73.
	 */
	public int getDistanceTenths() {
		// Gerundete Strecke in Zehnteln
		return (int) Math.round(this.roundDistance() * 10);
	}
	public double getRevenue() { return revenue; }
	public double getDrivingStyle() { return drivingStyle; }
	
	// Alle Werte mit "#" getrennt
	@Override public String toString() {
		// Fields come out in a fixed position order that readers splitting on "#" depend on: name
		// is written at positions 1 and 4 and late stops at 12 and 13, 17 values in all; a "#"
		// inside the name would shift every later position.
		return 
		this.getName() 					+ "#" +
		this.getRevenue() 				+ "#" +
		this.getHitAndRun() 			+ "#" +
		this.getName() 					+ "#" +
		this.getPassengerComfort() 		+ "#" +
		this.getTicketSalesRating() 	+ "#" +
		this.getDrivingStyle() 			+ "#" +
		this.roundDistance() 			+ "#" +
		this.getStops() 				+ "#" +
		this.getPunctualStops() 		+ "#" +
		this.getEarlyStops() 			+ "#" +
		this.getLateStops() 			+ "#" +
		this.getLateStops() 			+ "#" +
		this.getSeriousAccidents() 		+ "#" +		
		this.getTickets() 				+ "#" +
		this.getAccidents() 			+ "#" +
		this.getInjuredPedestrians();
	}
	
	public void setName(String fahrerName) { this.name = fahrerName; }
	public void setPassengerComfort(double fahrgastkomfort) { this.passengerComfort = fahrgastkomfort; }
	public void setTicketSalesRating(double fahrscheinverkaufBewertung) { this.ticketSalesRating = fahrscheinverkaufBewertung; }
	public void setStops(int haltestellen) { this.stops = haltestellen; }
	public void setPunctualStops(int haltestellenPuenktlich) { this.punctualStops = haltestellenPuenktlich; }
	public void setLateStops(int haltestellenzuSpaet) { this.lateStops = haltestellenzuSpaet; }
	public void setEarlyStops(int haltestellenzuFrueh) { this.earlyStops = haltestellenzuFrueh; }
	public void setAccidents(int unfaelle) { this.accidents = unfaelle; }
	public void setHitAndRun(int fahrerflucht) { this.hitAndRun = fahrerflucht; }
	public void setSeriousAccidents(int schwereUnfaelle) { this.seriousAccidents = schwereUnfaelle; }
	public void setInjuredPedestrians(int verletzteFussgaenger) { this.injuredPedestrians = verletzteFussgaenger; }
	public void setTickets(int ticketsVerkauft) { this.tickets = ticketsVerkauft; }
	/**
	 * Also used by roundDistance to hold the intermediate value scaled by 100.
	 */
	public void setDistance(double gefahreneStrecke) { this.distance = gefahreneStrecke; }
	public void setRevenue(double einnahmen) { this.revenue = einnahmen; }
	public void setDrivingStyle(double fahrstil) { this.drivingStyle = fahrstil; }
	
}
