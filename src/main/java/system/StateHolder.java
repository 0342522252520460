/*
 * Holds a process-wide snapshot of bus simulator state in static fields: doors, speed, timetable
 * texts, fare and ticket-printer keys, IBIS keys, damage flags, driver statistics, position and
 * collision data. Callers read and write each field only through its getter and setter. Each pair
 * guards its field with its own ReentrantReadWriteLock, taken from the static list by a fixed
 * index, so readers of one field share access, a writer shuts them out, and work on different
 * fields never contends. A few methods derive values: passenger and delay text are parsed into
 * numbers, stop names get their whitespace collapsed, the time text can be tested or cleared, and
 * an accident counter is accumulated. No two fields are read under one lock, so a caller reading
 * several fields may get values from different updates.
 */
package system;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class StateHolder {

	/**
	 * Only the reference is guarded: getConfigSl returns the same list object that setConfigSl
	 * stored, so any change to its elements happens outside lock 0.
	 */
	private static List<String> configSl;
	/**
	 * Replaced as a whole by setCurrentDamagesSl under lock 1; null until that setter first runs.
	 */
	private static List<String> currentDamagesSl;
	/**
	 * The eight door-open booleans use locks 2 to 9 in declaration order and start false, as every
	 * boolean field here does until its setter runs.
	 */
	private static boolean door0Open;
	private static boolean door1Open;
	private static boolean door2Open;
	private static boolean door3Open;
	private static boolean door4Open;
	private static boolean door5Open;
	private static boolean door6Open;
	private static boolean door7Open;
	/**
	 * All String fields hold text exactly as their setter received it, except nextStop and
	 * targetStop, which are rewritten on the way in; each starts null.
	 */
	private static String speed;
	private static String speedDecimal;
	private static String innerTemperature;
	private static String passengers;
	private static String timetable;
	private static String tankPercent;
	private static String stopRequest;
	private static String nextStop;
	private static String targetStop;
	private static String timetablePath;
	private static String timetableBmpPath;
	private static String delay;
	private static String outsideTemperature;
	private static String time;
	/**
	 * Starts at -1, a value no count of seconds since midnight can take, so
	 * getSecondsSinceMidnight returns -1 until the first set, distinct from a real value of 0.
	 */
	private static int secondsSinceMidnight = -1;
	private static String ibis;
	private static String doorOpenText;
	private static String chatOpenText;
	private static boolean takeMoney;
	private static boolean fare05;
	private static boolean fare10;
	private static boolean fare15;
	private static boolean fare20;
	private static boolean fare30;
	private static boolean fare50;
	private static boolean fare100;
	private static boolean fare150;
	private static boolean fare200;
	private static boolean fare400;
	private static boolean fare500;
	private static boolean fare800;
	private static boolean fare1500;
	private static boolean ticket1;
	private static boolean ticket2;
	private static boolean ticket3;
	private static boolean ticket4;
	private static boolean ticket5;
	private static boolean ticketEnter;
	private static boolean ticketCancel;
	private static boolean giveTicket;
	private static boolean changeGive;
	private static boolean salesDeskView;
	private static boolean ibisOpenFlag;
	/**
	 * IBIS digits 1 to 9 and 0 use locks 52 to 61 and deleteFlag lock 62; the setCommand23Pressed
	 * to setCommand33Pressed methods also reach these.
	 */
	private static boolean ibisKey1, ibisKey2, ibisKey3, ibisKey4, ibisKey5, ibisKey6, ibisKey7, ibisKey8, ibisKey9, ibisKey0, deleteFlag;
	/**
	 * Locks 63 to 69, in the order the names appear here.
	 */
	private static boolean inputFlag, lineFlag, routeFlag, destFlag, forwardFlag, returnFlag, advanceFlag;
	/**
	 * Locks 70 to 77, door0Flag to door7Flag in order.
	 */
	private static boolean door0Flag, door1Flag, door2Flag, door3Flag, door4Flag, door5Flag, door6Flag, door7Flag;
	/**
	 * door0OpenFlag to door3OpenFlag use locks 78 to 81, but door4OpenFlag uses 129, so lock index
	 * does not follow declaration order for this group.
	 */
	private static boolean door0OpenFlag, door1OpenFlag, door2OpenFlag, door3OpenFlag, door4OpenFlag;
	private static boolean chatClosed;
	/**
	 * Damage flags take locks 83 to 94 in declaration order, from leftLightBroken to
	 * heatingBroken.
	 */
	private static boolean leftLightBroken, rightLightBroken, leftHeadlightBroken, rightHeadlightBroken,
			leftBlinkerBroken, rightBlinkerBroken, doorVBroken, doorHBroken, wiperBroken, electronicsBroken,
			engineBroken, heatingBroken;
	private static boolean multiplayerActive;
	private static String driverName;
	/**
	 * Statistic counters take locks 97 to 105 and start at 0; each setter replaces the value
	 * rather than adding to it.
	 */
	private static int stopCount;
	private static int stopsTooLate;
	private static int stopsTooEarly;
	private static int distanceDriven;
	private static int accidents;
	private static int hitAndRun;
	private static int severeAccidents;
	private static int injuredPedestrians;
	private static int ticketsSold;
	private static int comfort1;
	private static int comfort2;
	private static int ticketRating1;
	private static int ticketRating2;
	private static float drivingStyle;
	private static float earnings;
	/**
	 * Position components use three separate locks, 112 to 114.
	 */
	private static float posX;
	private static float posY;
	private static float posZ;
	/**
	 * Explicit 0 matches the int default, so getTile returns 0 before any setTile.
	 */
	private static int tile = 0;
	private static float collisionX;
	private static float collisionY;
	private static float collisionZ;
	/**
	 * Starts at -1 rather than the float default 0, so an unset collision speed can be told apart
	 * from a recorded speed of 0.
	 */
	private static float collisionSpeed = -1;
	private static String flashing;
	private static String omsiPath;
	private static boolean collisionOff;
	private static boolean shouldPause;
	private static float busLength;
	private static float busWidth;
	/**
	 * Has no plain setter: it only changes through addUncausedAccidents and
	 * clearUncausedAccidents, both under lock 126.
	 */
	private static int uncausedAccidents;
	private static boolean pauseActive;
	private static boolean stopBrake;
	private static String ticketPrinterDisplay;
	/**
	 * Guarded by lock 132, the highest index any accessor here uses.
	 */
	private static boolean hupe;
	/**
	 * One lock per guarded field, found by position. The index each accessor pair uses is written
	 * into its code, so a new field needs an index no other pair uses and below the list size of
	 * 140.
	 */
	private static final List<ReadWriteLock> locks;
	
	static {
		// The static initializer runs before any static method of the class can run, so no
		// accessor ever calls locks.get on an empty list.
		locks = new ArrayList<>();
		// Creates 140 locks; the indices used by the accessors run from 0 to 132.
		for (int i = 0; i<140; i++) {
			// The no-argument constructor gives a non-fair lock, so a waiting writer is not
			// guaranteed to get in ahead of new readers.
			locks.add(new ReentrantReadWriteLock());
		}
	}
	
	/**
	 * Every getter has this shape: take the read lock, return the field inside try, and release in
	 * finally. The field is read before the unlock runs, and several threads may hold the read
	 * lock at once.
	 */
	public static List<String> getConfigSl() {
		locks.get(0).readLock().lock();
		try {
			return configSl;
		} finally {
			locks.get(0).readLock().unlock();
		}
	}
	
	/**
	 * Every setter takes the exclusive write lock for its index, which waits until all readers of
	 * that index have released. The store is then visible to the next thread that takes the read
	 * lock.
	 */
	public static void setConfigSl(List<String> aConfigSl) {
		locks.get(0).writeLock().lock();
		try {
			configSl = aConfigSl;
		} finally {
			locks.get(0).writeLock().unlock();
		}
	}
	
	/**
	 * Returns null until setCurrentDamagesSl has run.
	 */
	public static List<String> getCurrentDamagesSl() {
		locks.get(1).readLock().lock();
		try {
			return currentDamagesSl;
		} finally {
			locks.get(1).readLock().unlock();
		}
	}
	
	/**
	 * Stores the caller's list object itself, so later edits the caller makes to that list show
	 * through getCurrentDamagesSl without passing lock 1.
	 */
	public static void setCurrentDamagesSl(List<String> aAktuelleSchaedenSl) {
		locks.get(1).writeLock().lock();
		try {
			currentDamagesSl = aAktuelleSchaedenSl;
		} finally {
			locks.get(1).writeLock().unlock();
		}
	}


	/**
	 * A false result cannot be told apart from a door flag that was never set.
	 */
	public static boolean getDoor0Open() {
		locks.get(2).readLock().lock();
		try {
			return door0Open;
		} finally {
			locks.get(2).readLock().unlock();
		}
	}
	
	public static void setDoor0Open(boolean aTuer0Offen) {
		locks.get(2).writeLock().lock();
		try {
			door0Open = aTuer0Offen;
		} finally {
			locks.get(2).writeLock().unlock();
		}
	}
	
	public static boolean getDoor1Open() {
		locks.get(3).readLock().lock();
		try {
			return door1Open;
		} finally {
			locks.get(3).readLock().unlock();
		}
	}
	
	public static void setDoor1Open(boolean aTuer1Offen) {
		locks.get(3).writeLock().lock();
		try {
			door1Open = aTuer1Offen;
		} finally {
			locks.get(3).writeLock().unlock();
		}
	}
	
	public static boolean getDoor2Open() {
		locks.get(4).readLock().lock();
		try {
			return door2Open;
		} finally {
			locks.get(4).readLock().unlock();
		}
	}
	
	public static void setDoor2Open(boolean aTuer2Offen) {
		locks.get(4).writeLock().lock();
		try {
			door2Open = aTuer2Offen;
		} finally {
			locks.get(4).writeLock().unlock();
		}
	}
	
	public static boolean getDoor3Open() {
		locks.get(5).readLock().lock();
		try {
			return door3Open;
		} finally {
			locks.get(5).readLock().unlock();
		}
	}
	
	public static void setDoor3Open(boolean aTuer3Offen) {
		locks.get(5).writeLock().lock();
		try {
			door3Open = aTuer3Offen;
		} finally {
			locks.get(5).writeLock().unlock();
		}
	}
	
	public static boolean getDoor4Open() {
		locks.get(6).readLock().lock();
		try {
			return door4Open;
		} finally {
			locks.get(6).readLock().unlock();
		}
	}
	
	public static void setDoor4Open(boolean aTuer4Offen) {
		locks.get(6).writeLock().lock();
		try {
			door4Open = aTuer4Offen;
		} finally {
			locks.get(6).writeLock().unlock();
		}
	}
	
	public static boolean getDoor5Open() {
		locks.get(7).readLock().lock();
		try {
			return door5Open;
		} finally {
			locks.get(7).readLock().unlock();
		}
	}
	
	public static void setDoor5Open(boolean aTuer5Offen) {
		locks.get(7).writeLock().lock();
		try {
			door5Open = aTuer5Offen;
		} finally {
			locks.get(7).writeLock().unlock();
		}
	}
	
	public static boolean getDoor6Open() {
		locks.get(8).readLock().lock();
		try {
			return door6Open;
		} finally {
			locks.get(8).readLock().unlock();
		}
	}
	
	public static void setDoor6Open(boolean aTuer6Offen) {
		locks.get(8).writeLock().lock();
		try {
			door6Open = aTuer6Offen;
		} finally {
			locks.get(8).writeLock().unlock();
		}
	}
	
	/**
	 * Last of the door-open getters, on lock 9; index 10 belongs to speed.
	 */
	public static boolean getDoor7Open() {
		locks.get(9).readLock().lock();
		try {
			return door7Open;
		} finally {
			locks.get(9).readLock().unlock();
		}
	}
	
	public static void setDoor7Open(boolean aTuer7Offen) {
		locks.get(9).writeLock().lock();
		try {
			door7Open = aTuer7Offen;
		} finally {
			locks.get(9).writeLock().unlock();
		}
	}

	/**
	 * Returns the text unparsed; null before setSpeed is called.
	 */
	public static String getSpeed() {
		locks.get(10).readLock().lock();
		try {
			return speed;
		} finally {
			locks.get(10).readLock().unlock();
		}
	}

	public static void setSpeed(String aGeschwindigkeit) {
		locks.get(10).writeLock().lock();
		try {
			speed = aGeschwindigkeit;
		} finally {
			locks.get(10).writeLock().unlock();
		}
	}

	/**
	 * speedDecimal has its own lock, 11, apart from speed's 10, so a caller reading both may see
	 * them from different updates.
	 */
	public static String getSpeedDecimal() {
		locks.get(11).readLock().lock();
		try {
			return speedDecimal;
		} finally {
			locks.get(11).readLock().unlock();
		}
	}

	public static void setSpeedDecimal(String aGeschwindigkeitdezimal) {
		locks.get(11).writeLock().lock();
		try {
			speedDecimal = aGeschwindigkeitdezimal;
		} finally {
			locks.get(11).writeLock().unlock();
		}
	}

	public static String getInnerTemperature() {
		locks.get(12).readLock().lock();
		try {
			return innerTemperature;
		} finally {
			locks.get(12).readLock().unlock();
		}
	}

	public static void setInnerTemperature(String aInnentemperatur) {
		locks.get(12).writeLock().lock();
		try {
			innerTemperature = aInnentemperatur;
		} finally {
			locks.get(12).writeLock().unlock();
		}
	}

	/**
	 * Raw text read under lock 13; getPassengerCount builds on this.
	 */
	public static String getPassengers() {
		locks.get(13).readLock().lock();
		try {
			return passengers;
		} finally {
			locks.get(13).readLock().unlock();
		}
	}
	
	/**
	 * Takes no lock of its own. It reads the text through getPassengers and parses it after lock
	 * 13 is released, so no lock is held while parsing.
	 */
	public static short getPassengerCount() {
		try {
			String result = getPassengers();
			result = result.replaceAll(" ", "");
			// Every non-digit is dropped, including minus signs and decimal points: "12 Pers."
			// gives 12, "-3" gives 3 and "1.5" gives 15.
			result = result.replaceAll("[^\\d]", "");
			// The short range is -32768 to 32767, so "40000" makes parseShort throw.
			return Short.parseShort(result);
		} catch (Exception e) {
			// Null text, text with no digits (an empty string reaches parseShort) and overflow all
			// land here. A caller cannot tell these from a real count of 0.
			return 0;
		}
	}

	/**
	 * Stored unparsed; getPassengerCount parses it again on each call.
	 */
	public static void setPassengers(String aFahrgaeste) {
		locks.get(13).writeLock().lock();
		try {
			passengers = aFahrgaeste;
		} finally {
			locks.get(13).writeLock().unlock();
		}
	}

	public static String getTimetable() {
		locks.get(14).readLock().lock();
		try {
			return timetable;
		} finally {
			locks.get(14).readLock().unlock();
		}
	}

	public static void setTimetable(String aFahrplanAktiv) {
		locks.get(14).writeLock().lock();
		try {
			timetable = aFahrplanAktiv;
		} finally {
			locks.get(14).writeLock().unlock();
		}
	}

	public static String getTankPercent() {
		locks.get(15).readLock().lock();
		try {
			return tankPercent;
		} finally {
			locks.get(15).readLock().unlock();
		}
	}

	public static void setTankPercent(String aTankProzent) {
		locks.get(15).writeLock().lock();
		try {
			tankPercent = aTankProzent;
		} finally {
			locks.get(15).writeLock().unlock();
		}
	}

	/**
	 * Raw text under lock 16; nothing in this class interprets it.
	 */
	public static String getStopRequest() {
		locks.get(16).readLock().lock();
		try {
			return stopRequest;
		} finally {
			locks.get(16).readLock().unlock();
		}
	}

	public static void setStopRequest(String aHaltewunsch) {
		locks.get(16).writeLock().lock();
		try {
			stopRequest = aHaltewunsch;
		} finally {
			locks.get(16).writeLock().unlock();
		}
	}

	public static String getNextStop() {
		locks.get(17).readLock().lock();
		try {
			return nextStop;
		} finally {
			locks.get(17).readLock().unlock();
		}
	}

	/**
	 * Cleans the text before storing, while holding the write lock, so a reader never sees a
	 * half-cleaned value. A null argument throws NullPointerException at contains; finally still
	 * releases lock 17, and nextStop keeps its old value.
	 */
	public static void setNextStop(String aNaechsteHaltestelle) {
		locks.get(17).writeLock().lock();
		try {
			// replace swaps every tab in one pass, so this loop body runs once and each tab
			// becomes one space.
			for(;aNaechsteHaltestelle.contains("\t");) {
				aNaechsteHaltestelle = aNaechsteHaltestelle.replace("\t", " ");
			}
			// Repeats because one pass over a run of spaces only shrinks it: three spaces become
			// two, then one, and "A\t\tB" ends as "A B". A single leading or trailing space
			// survives, so " X " stays as it is.
			for (;aNaechsteHaltestelle.contains("  ");) {
				aNaechsteHaltestelle = aNaechsteHaltestelle.replace("  ", " ");
			}
			nextStop = aNaechsteHaltestelle;
		} finally {
			locks.get(17).writeLock().unlock();
		}
	}

	public static String getTargetStop() {
		locks.get(18).readLock().lock();
		try {
			return targetStop;
		} finally {
			locks.get(18).readLock().unlock();
		}
	}

	/**
	 * Applies the same tab and space collapsing as setNextStop, under lock 18, so both stop fields
	 * hold text in the same shape.
	 */
	public static void setTargetStop(String aZielhaltestelle) {
		locks.get(18).writeLock().lock();
		try {
			for (; aZielhaltestelle.contains("\t");) {
				aZielhaltestelle = aZielhaltestelle.replace("\t", " ");
			}
			for (; aZielhaltestelle.contains("  ");) {
				aZielhaltestelle = aZielhaltestelle.replace("  ", " ");
			}
			targetStop = aZielhaltestelle;
		} finally {
			locks.get(18).writeLock().unlock();
		}
	}

	public static String getTimetablePath() {
		locks.get(19).readLock().lock();
		try {
			return timetablePath;
		} finally {
			locks.get(19).readLock().unlock();
		}
	}

	/**
	 * Stored as given; unlike the stop setters, no whitespace is changed.
	 */
	public static void setTimetablePath(String aFahrplanpfad) {
		locks.get(19).writeLock().lock();
		try {
			timetablePath = aFahrplanpfad;
		} finally {
			locks.get(19).writeLock().unlock();
		};
	}

	public static String getTimetableBmpPath() {
		locks.get(20).readLock().lock();
		try {
			return timetableBmpPath;
		} finally {
			locks.get(20).readLock().unlock();
		}
	}

	public static void setTimetableBmpPath(String aFahrplanpfadbmp) {
		locks.get(20).writeLock().lock();
		try {
			timetableBmpPath = aFahrplanpfadbmp;
		} finally {
			locks.get(20).writeLock().unlock();
		}
	}

	/**
	 * Raw delay text under lock 21; getDelayMinutes parses a copy of it.
	 */
	public static String getDelay() {
		locks.get(21).readLock().lock();
		try {
			return delay;
		} finally {
			locks.get(21).readLock().unlock();
		}
	}
	
	// Delay text in minutes ("m:ss" allowed); 100 if it contains '#', -100 if it cannot be parsed.
	public static float getDelayMinutes() {
			// Read outside the try, but a null result fails at contains below and still ends in
			// the -100 of the outer catch.
			String verspaetung = getDelay();
			try {
				// A '#' anywhere wins over every other character; "#:##" returns 100 before any
				// parsing.
				if (verspaetung.contains("#")) {
					return 100;
				}
				// A '*' is turned into a minus sign, so "*2" parses as -2.
				verspaetung = verspaetung.replace('*', '-');
				// Everything except digits, '.', ',', ':' and '-' is dropped, so "+3 min" becomes
				// "3".
				verspaetung = verspaetung.replaceAll("[^\\d.,:-]", "");
				// A decimal comma becomes a point, so "1,5" gives 1.5.
				verspaetung = verspaetung.replaceAll(",", ".");
				// Holds the seconds part as a fraction of a minute; it is only assigned once both
				// sides of the colon have parsed.
				float zusatz = 0;
				if (verspaetung.contains(":")) {
					try {
						// Takes the text before the first colon. With a second colon, the text
						// after it still holds a ':', parseInt throws, and control drops into the
						// empty catch.
						int zahlVorDoppelpunkt = Integer.parseInt(verspaetung
								.substring(0, verspaetung.indexOf(":")));
						int zahlNachDoppelpunkt = Integer
								.parseInt(verspaetung.substring(verspaetung
										.indexOf(":") + 1));
						// 30 seconds gives 30 / 60 = 0.5; the float cast keeps the fraction that
						// int division would lose.
						zusatz = (float) zahlNachDoppelpunkt / 60;
						// The sign test reads the string, not the number, because "-0:30" parses
						// its minutes as 0: checking the number alone would give +0.5 instead of
						// -0.5. "3:30" gives 3.5, and "-1:30" gives -1 - 0.5 = -1.5.
						if (zahlVorDoppelpunkt >= 0 && !verspaetung.startsWith("-")) {
							return zahlVorDoppelpunkt + zusatz;
						}
						return zahlVorDoppelpunkt - zusatz;
					} catch (Exception e) {

					}
				}
				// Reached with zusatz still 0, either with no colon or after a failed colon parse.
				// A leftover colon then makes parseFloat throw and gives -100. Otherwise "-2.5"
				// returns -2.5.
				if (verspaetung.contains("-")) {
					return Float.parseFloat(verspaetung) - zusatz;
				}
				// Text with no digits left, such as "min" stripped to "", makes parseFloat throw,
				// and the method returns -100.
				return Float.parseFloat(verspaetung) + zusatz;
			} catch (Exception e) {
				return -100;
			}
	}

	/**
	 * Stored raw; every getDelayMinutes call parses it again.
	 */
	public static void setDelay(String aVerspaetung) {
		locks.get(21).writeLock().lock();
		try {
			delay = aVerspaetung;
		} finally {
			locks.get(21).writeLock().unlock();
		}
	}

	public static String getOutsideTemperature() {
		locks.get(22).readLock().lock();
		try {
			return outsideTemperature;
		} finally {
			locks.get(22).readLock().unlock();
		}
	}

	public static void setOutsideTemperature(String aAussentemperatur) {
		locks.get(22).writeLock().lock();
		try {
			outsideTemperature = aAussentemperatur;
		} finally {
			locks.get(22).writeLock().unlock();
		}
	}

	/**
	 * Shares lock 23 with hasTime and clearTime, so all three see the same field consistently.
	 */
	public static String getTime() {
		locks.get(23).readLock().lock();
		try {
			return time;
		} finally {
			locks.get(23).readLock().unlock();
		}
	}

	public static void setTime(String aUhrzeit) {
		locks.get(23).writeLock().lock();
		try {
			time = aUhrzeit;
		} finally {
			locks.get(23).writeLock().unlock();
		}
	}

	/**
	 * Returns -1 until setSecondsSinceMidnight is called.
	 */
	public static int getSecondsSinceMidnight() {
		locks.get(24).readLock().lock();
		try {
			return secondsSinceMidnight;
		} finally {
			locks.get(24).readLock().unlock();
		}
	}

	public static void setSecondsSinceMidnight(int aUhrzeitSekundenSeitMitternacht) {
		locks.get(24).writeLock().lock();
		try {
			secondsSinceMidnight = aUhrzeitSekundenSeitMitternacht;
		} finally {
			locks.get(24).writeLock().unlock();
		}
	}

	/**
	 * Raw IBIS text, separate from the IBIS key flags.
	 */
	public static String getIbis() {
		locks.get(25).readLock().lock();
		try {
			return ibis;
		} finally {
			locks.get(25).readLock().unlock();
		}
	}

	public static void setIbis(String aIbis) {
		locks.get(25).writeLock().lock();
		try {
			ibis = aIbis;
		} finally {
			locks.get(25).writeLock().unlock();
		}
	}

	public static String getDoorOpenText() {
		locks.get(26).readLock().lock();
		try {
			return doorOpenText;
		} finally {
			locks.get(26).readLock().unlock();
		}
	}

	public static void setDoorOpenText(String aTuerOffen) {
		locks.get(26).writeLock().lock();
		try {
			doorOpenText = aTuerOffen;
		} finally {
			locks.get(26).writeLock().unlock();
		}
	}

	public static String getChatOpenText() {
		locks.get(27).readLock().lock();
		try {
			return chatOpenText;
		} finally {
			locks.get(27).readLock().unlock();
		}
	}

	public static void setChatOpenText(String aChatOffen) {
		locks.get(27).writeLock().lock();
		try {
			chatOpenText = aChatOffen;
		} finally {
			locks.get(27).writeLock().unlock();
		}
	}

	/**
	 * The ticket-printer booleans from here to getGiveTicket use consecutive locks 28 to 48,
	 * except fare20, which uses 128.
	 */
	public static boolean getTakeMoney() {
		locks.get(28).readLock().lock();
		try {
			return takeMoney;
		} finally {
			locks.get(28).readLock().unlock();
		}
	}

	/**
	 * Also reached through setCommand1Pressed.
	 */
	public static void setTakeMoney(boolean aGeld_nehmen) {
		locks.get(28).writeLock().lock();
		try {
			takeMoney = aGeld_nehmen;
		} finally {
			locks.get(28).writeLock().unlock();
		}
	}

	public static boolean getFare05() {
		locks.get(29).readLock().lock();
		try {
			return fare05;
		} finally {
			locks.get(29).readLock().unlock();
		}
	}

	public static void setFare05(boolean a0_05) {
		locks.get(29).writeLock().lock();
		try {
			fare05 = a0_05;
		} finally {
			locks.get(29).writeLock().unlock();
		}
	}

	public static boolean getFare10() {
		locks.get(30).readLock().lock();
		try {
			return fare10;
		} finally {
			locks.get(30).readLock().unlock();
		}
	}

	public static void setFare10(boolean a0_10) {
		locks.get(30).writeLock().lock();
		try {
			fare10 = a0_10;
		} finally {
			locks.get(30).writeLock().unlock();
		}
	}

	public static boolean getFare15() {
		locks.get(31).readLock().lock();
		try {
			return fare15;
		} finally {
			locks.get(31).readLock().unlock();
		}
	}

	public static void setFare15(boolean a0_15) {
		locks.get(31).writeLock().lock();
		try {
			fare15 = a0_15;
		} finally {
			locks.get(31).writeLock().unlock();
		}
	}
	
	/**
	 * Lock 32 follows fare15's 31 directly; fare20 is not part of this run.
	 */
	public static boolean getFare30() {
		locks.get(32).readLock().lock();
		try {
			return fare30;
		} finally {
			locks.get(32).readLock().unlock();
		}
	}

	public static void setFare30(boolean a0_30) {
		locks.get(32).writeLock().lock();
		try {
			fare30 = a0_30;
		} finally {
			locks.get(32).writeLock().unlock();
		}
	}
	
	public static boolean getFare50() {
		locks.get(33).readLock().lock();
		try {
			return fare50;
		} finally {
			locks.get(33).readLock().unlock();
		}
	}

	public static void setFare50(boolean a0_50) {
		locks.get(33).writeLock().lock();
		try {
			fare50 = a0_50;
		} finally {
			locks.get(33).writeLock().unlock();
		}
	}

	public static boolean getFare100() {
		locks.get(34).readLock().lock();
		try {
			return fare100;
		} finally {
			locks.get(34).readLock().unlock();
		}
	}

	public static void setFare100(boolean a1_00) {
		locks.get(34).writeLock().lock();
		try {
			fare100 = a1_00;
		} finally {
			locks.get(34).writeLock().unlock();
		}
	}

	public static boolean getFare150() {
		locks.get(35).readLock().lock();
		try {
			return fare150;
		} finally {
			locks.get(35).readLock().unlock();
		}
	}

	public static void setFare150(boolean a1_50) {
		locks.get(35).writeLock().lock();
		try {
			fare150 = a1_50;
		} finally {
			locks.get(35).writeLock().unlock();
		}
	}

	public static boolean getFare200() {
		locks.get(36).readLock().lock();
		try {
			return fare200;
		} finally {
			locks.get(36).readLock().unlock();
		}
	}

	public static void setFare200(boolean a2_00) {
		locks.get(36).writeLock().lock();
		try {
			fare200 = a2_00;
		} finally {
			locks.get(36).writeLock().unlock();
		}
	}

	public static boolean getFare400() {
		locks.get(37).readLock().lock();
		try {
			return fare400;
		} finally {
			locks.get(37).readLock().unlock();
		}
	}

	public static void setFare400(boolean a4_00) {
		locks.get(37).writeLock().lock();
		try {
			fare400 = a4_00;
		} finally {
			locks.get(37).writeLock().unlock();
		}
	}

	public static boolean getFare500() {
		locks.get(38).readLock().lock();
		try {
			return fare500;
		} finally {
			locks.get(38).readLock().unlock();
		}
	}

	public static void setFare500(boolean a5_00) {
		locks.get(38).writeLock().lock();
		try {
			fare500 = a5_00;
		} finally {
			locks.get(38).writeLock().unlock();
		}
	}

	public static boolean getFare800() {
		locks.get(39).readLock().lock();
		try {
			return fare800;
		} finally {
			locks.get(39).readLock().unlock();
		}
	}

	public static void setFare800(boolean a8_00) {
		locks.get(39).writeLock().lock();
		try {
			fare800 = a8_00;
		} finally {
			locks.get(39).writeLock().unlock();
		}
	}

	public static boolean getFare1500() {
		locks.get(40).readLock().lock();
		try {
			return fare1500;
		} finally {
			locks.get(40).readLock().unlock();
		}
	}

	public static void setFare1500(boolean a15_00) {
		locks.get(40).writeLock().lock();
		try {
			fare1500 = a15_00;
		} finally {
			locks.get(40).writeLock().unlock();
		}
	}

	/**
	 * Tickets 1 to 5 use locks 41 to 45.
	 */
	public static boolean getTicket1() {
		locks.get(41).readLock().lock();
		try {
			return ticket1;
		} finally {
			locks.get(41).readLock().unlock();
		}
	}

	public static void setTicket1(boolean aTicket1) {
		locks.get(41).writeLock().lock();
		try {
			ticket1 = aTicket1;
		} finally {
			locks.get(41).writeLock().unlock();
		}
	}

	public static boolean getTicket2() {
		locks.get(42).readLock().lock();
		try {
			return ticket2;
		} finally {
			locks.get(42).readLock().unlock();
		}
	}

	public static void setTicket2(boolean aTicket2) {
		locks.get(42).writeLock().lock();
		try {
			ticket2 = aTicket2;
		} finally {
			locks.get(42).writeLock().unlock();
		}
	}

	public static boolean getTicket3() {
		locks.get(43).readLock().lock();
		try {
			return ticket3;
		} finally {
			locks.get(43).readLock().unlock();
		}
	}

	public static void setTicket3(boolean aTicket3) {
		locks.get(43).writeLock().lock();
		try {
			ticket3 = aTicket3;
		} finally {
			locks.get(43).writeLock().unlock();
		}
	}

	public static boolean getTicket4() {
		locks.get(44).readLock().lock();
		try {
			return ticket4;
		} finally {
			locks.get(44).readLock().unlock();
		}
	}

	public static void setTicket4(boolean aTicket4) {
		locks.get(44).writeLock().lock();
		try {
			ticket4 = aTicket4;
		} finally {
			locks.get(44).writeLock().unlock();
		}
	}

	public static boolean getTicket5() {
		locks.get(45).readLock().lock();
		try {
			return ticket5;
		} finally {
			locks.get(45).readLock().unlock();
		}
	}

	public static void setTicket5(boolean aTicket5) {
		locks.get(45).writeLock().lock();
		try {
			ticket5 = aTicket5;
		} finally {
			locks.get(45).writeLock().unlock();
		}
	}
	
	public static boolean getTicketEnter() {
		locks.get(46).readLock().lock();
		try {
			return ticketEnter;
		} finally {
			locks.get(46).readLock().unlock();
		}
	}

	public static void setTicketEnter(boolean aTicketEnter) {
		locks.get(46).writeLock().lock();
		try {
			ticketEnter = aTicketEnter;
		} finally {
			locks.get(46).writeLock().unlock();
		}
	}

	public static boolean getTicketCancel() {
		locks.get(47).readLock().lock();
		try {
			return ticketCancel;
		} finally {
			locks.get(47).readLock().unlock();
		}
	}

	public static void setTicketCancel(boolean aTicketCancel) {
		locks.get(47).writeLock().lock();
		try {
			ticketCancel = aTicketCancel;
		} finally {
			locks.get(47).writeLock().unlock();
		}
	}

	public static boolean getGiveTicket() {
		locks.get(48).readLock().lock();
		try {
			return giveTicket;
		} finally {
			locks.get(48).readLock().unlock();
		}
	}

	public static void setGiveTicket(boolean aGiveTicket) {
		locks.get(48).writeLock().lock();
		try {
			giveTicket = aGiveTicket;
		} finally {
			locks.get(48).writeLock().unlock();
		}
	}
	
	/**
	 * Lock 49; the setCommandNPressed routes do not lead here, only setChangeGive does.
	 */
	public static boolean getChangeGive() {
		locks.get(49).readLock().lock();
		try {
			return changeGive;
		} finally {
			locks.get(49).readLock().unlock();
		}
	}

	public static void setChangeGive(boolean aChange_geben) {
		locks.get(49).writeLock().lock();
		try {
			changeGive = aChange_geben;
		} finally {
			locks.get(49).writeLock().unlock();
		}
	}
	
	public static boolean getSalesDeskView() {
		locks.get(50).readLock().lock();
		try {
			return salesDeskView;
		} finally {
			locks.get(50).readLock().unlock();
		}
	}

	public static void setSalesDeskView(boolean aSichtKassierTisch) {
		locks.get(50).writeLock().lock();
		try {
			salesDeskView = aSichtKassierTisch;
		} finally {
			locks.get(50).writeLock().unlock();
		}
	}

	/**
	 * Lock 51, separate from the IBIS text at 25 and the keys at 52 and up.
	 */
	public static boolean getIbisOpenFlag() {
		locks.get(51).readLock().lock();
		try {
			return ibisOpenFlag;
		} finally {
			locks.get(51).readLock().unlock();
		}
	}

	public static void setIbisOpenFlag(boolean aIbis_oeffnenB) {
		locks.get(51).writeLock().lock();
		try {
			ibisOpenFlag = aIbis_oeffnenB;
		} finally {
			locks.get(51).writeLock().unlock();
		}
	}

	public static boolean getIbisKey1() {
		locks.get(52).readLock().lock();
		try {
			return ibisKey1;
		} finally {
			locks.get(52).readLock().unlock();
		}
	}

	/**
	 * Called by setCommand23Pressed with the same value.
	 */
	public static void setIbisKey1(boolean pressed) {
		locks.get(52).writeLock().lock();
		try {
			ibisKey1 = pressed;
		} finally {
			locks.get(52).writeLock().unlock();
		}
	}

	public static boolean getIbisKey2() {
		locks.get(53).readLock().lock();
		try {
			return ibisKey2;
		} finally {
			locks.get(53).readLock().unlock();
		}
	}

	public static void setIbisKey2(boolean pressed) {
		locks.get(53).writeLock().lock();
		try {
			ibisKey2 = pressed;
		} finally {
			locks.get(53).writeLock().unlock();
		}
	}

	public static boolean getIbisKey3() {
		locks.get(54).readLock().lock();
		try {
			return ibisKey3;
		} finally {
			locks.get(54).readLock().unlock();
		}
	}

	public static void setIbisKey3(boolean pressed) {
		locks.get(54).writeLock().lock();
		try {
			ibisKey3 = pressed;
		} finally {
			locks.get(54).writeLock().unlock();
		}
	}

	public static boolean getIbisKey4() {
		locks.get(55).readLock().lock();
		try {
			return ibisKey4;
		} finally {
			locks.get(55).readLock().unlock();
		}
	}

	public static void setIbisKey4(boolean pressed) {
		locks.get(55).writeLock().lock();
		try {
			ibisKey4 = pressed;
		} finally {
			locks.get(55).writeLock().unlock();
		}
	}

	public static boolean getIbisKey5() {
		locks.get(56).readLock().lock();
		try {
			return ibisKey5;
		} finally {
			locks.get(56).readLock().unlock();
		}
	}

	public static void setIbisKey5(boolean pressed) {
		locks.get(56).writeLock().lock();
		try {
			ibisKey5 = pressed;
		} finally {
			locks.get(56).writeLock().unlock();
		}
	}

	public static boolean getIbisKey6() {
		locks.get(57).readLock().lock();
		try {
			return ibisKey6;
		} finally {
			locks.get(57).readLock().unlock();
		}
	}

	public static void setIbisKey6(boolean pressed) {
		locks.get(57).writeLock().lock();
		try {
			ibisKey6 = pressed;
		} finally {
			locks.get(57).writeLock().unlock();
		}
	}

	public static boolean getIbisKey7() {
		locks.get(58).readLock().lock();
		try {
			return ibisKey7;
		} finally {
			locks.get(58).readLock().unlock();
		}
	}

	public static void setIbisKey7(boolean pressed) {
		locks.get(58).writeLock().lock();
		try {
			ibisKey7 = pressed;
		} finally {
			locks.get(58).writeLock().unlock();
		}
	}

	public static boolean getIbisKey8() {
		locks.get(59).readLock().lock();
		try {
			return ibisKey8;
		} finally {
			locks.get(59).readLock().unlock();
		}
	}

	public static void setIbisKey8(boolean pressed) {
		locks.get(59).writeLock().lock();
		try {
			ibisKey8 = pressed;
		} finally {
			locks.get(59).writeLock().unlock();
		}
	}

	public static boolean getIbisKey9() {
		locks.get(60).readLock().lock();
		try {
			return ibisKey9;
		} finally {
			locks.get(60).readLock().unlock();
		}
	}

	public static void setIbisKey9(boolean pressed) {
		locks.get(60).writeLock().lock();
		try {
			ibisKey9 = pressed;
		} finally {
			locks.get(60).writeLock().unlock();
		}
	}

	/**
	 * Digit 0 uses lock 61, after digit 9's 60, so the 0 key comes last in lock order.
	 */
	public static boolean getIbisKey0() {
		locks.get(61).readLock().lock();
		try {
			return ibisKey0;
		} finally {
			locks.get(61).readLock().unlock();
		}
	}

	public static void setIbisKey0(boolean pressed) {
		locks.get(61).writeLock().lock();
		try {
			ibisKey0 = pressed;
		} finally {
			locks.get(61).writeLock().unlock();
		}
	}

	public static boolean getDeleteFlag() {
		locks.get(62).readLock().lock();
		try {
			return deleteFlag;
		} finally {
			locks.get(62).readLock().unlock();
		}
	}

	/**
	 * Called by setCommand33Pressed.
	 */
	public static void setDeleteFlag(boolean aLoeschenB) {
		locks.get(62).writeLock().lock();
		try {
			deleteFlag = aLoeschenB;
		} finally {
			locks.get(62).writeLock().unlock();
		}
	}

	/**
	 * Input, line, route, destination, forward, return and advance flags follow on locks 63 to 69.
	 */
	public static boolean getInputFlag() {
		locks.get(63).readLock().lock();
		try {
			return inputFlag;
		} finally {
			locks.get(63).readLock().unlock();
		}
	}

	public static void setInputFlag(boolean aEingabeB) {
		locks.get(63).writeLock().lock();
		try {
			inputFlag = aEingabeB;
		} finally {
			locks.get(63).writeLock().unlock();
		}
	}

	public static boolean getLineFlag() {
		locks.get(64).readLock().lock();
		try {
			return lineFlag;
		} finally {
			locks.get(64).readLock().unlock();
		}
	}

	public static void setLineFlag(boolean aLinieB) {
		locks.get(64).writeLock().lock();
		try {
			lineFlag = aLinieB;
		} finally {
			locks.get(64).writeLock().unlock();
		}
	}

	public static boolean getRouteFlag() {
		locks.get(65).readLock().lock();
		try {
			return routeFlag;
		} finally {
			locks.get(65).readLock().unlock();
		}
	}

	public static void setRouteFlag(boolean aRouteB) {
		locks.get(65).writeLock().lock();
		try {
			routeFlag = aRouteB;
		} finally {
			locks.get(65).writeLock().unlock();
		}
	}

	public static boolean getDestFlag() {
		locks.get(66).readLock().lock();
		try {
			return destFlag;
		} finally {
			locks.get(66).readLock().unlock();
		}
	}

	public static void setDestFlag(boolean aZielB) {
		locks.get(66).writeLock().lock();
		try {
			destFlag = aZielB;
		} finally {
			locks.get(66).writeLock().unlock();
		}
	}

	public static boolean getForwardFlag() {
		locks.get(67).readLock().lock();
		try {
			return forwardFlag;
		} finally {
			locks.get(67).readLock().unlock();
		}
	}

	public static void setForwardFlag(boolean aVorB) {
		locks.get(67).writeLock().lock();
		try {
			forwardFlag = aVorB;
		} finally {
			locks.get(67).writeLock().unlock();
		}
	}

	public static boolean getReturnFlag() {
		locks.get(68).readLock().lock();
		try {
			return returnFlag;
		} finally {
			locks.get(68).readLock().unlock();
		}
	}

	public static void setReturnFlag(boolean aRueckB) {
		locks.get(68).writeLock().lock();
		try {
			returnFlag = aRueckB;
		} finally {
			locks.get(68).writeLock().unlock();
		}
	}

	public static boolean getAdvanceFlag() {
		locks.get(69).readLock().lock();
		try {
			return advanceFlag;
		} finally {
			locks.get(69).readLock().unlock();
		}
	}

	public static void setAdvanceFlag(boolean aFortschaltungB) {
		locks.get(69).writeLock().lock();
		try {
			advanceFlag = aFortschaltungB;
		} finally {
			locks.get(69).writeLock().unlock();
		}
	}
	
	/**
	 * Door flags 0 to 7 use locks 70 to 77.
	 */
	public static boolean getDoor0Flag() {
		locks.get(70).readLock().lock();
		try {
			return door0Flag;
		} finally {
			locks.get(70).readLock().unlock();
		}
	}

	public static void setDoor0Flag(boolean aTuer0) {
		locks.get(70).writeLock().lock();
		try {
			door0Flag = aTuer0;
		} finally {
			locks.get(70).writeLock().unlock();
		}
	}

	public static boolean getDoor1Flag() {
		locks.get(71).readLock().lock();
		try {
			return door1Flag;
		} finally {
			locks.get(71).readLock().unlock();
		}
	}

	public static void setDoor1Flag(boolean aTuer1) {
		locks.get(71).writeLock().lock();
		try {
			door1Flag = aTuer1;
		} finally {
			locks.get(71).writeLock().unlock();
		}
	}
	
	public static boolean getDoor2Flag() {
		locks.get(72).readLock().lock();
		try {
			return door2Flag;
		} finally {
			locks.get(72).readLock().unlock();
		}
	}

	public static void setDoor2Flag(boolean aTuer2) {
		locks.get(72).writeLock().lock();
		try {
			door2Flag = aTuer2;
		} finally {
			locks.get(72).writeLock().unlock();
		}
	}
	
	public static boolean getDoor3Flag() {
		locks.get(73).readLock().lock();
		try {
			return door3Flag;
		} finally {
			locks.get(73).readLock().unlock();
		}
	}

	public static void setDoor3Flag(boolean aTuer3) {
		locks.get(73).writeLock().lock();
		try {
			door3Flag = aTuer3;
		} finally {
			locks.get(73).writeLock().unlock();
		}
	}

	public static boolean getDoor4Flag() {
		locks.get(74).readLock().lock();
		try {
			return door4Flag;
		} finally {
			locks.get(74).readLock().unlock();
		}
	}

	public static void setDoor4Flag(boolean aTuer4) {
		locks.get(74).writeLock().lock();
		try {
			door4Flag = aTuer4;
		} finally {
			locks.get(74).writeLock().unlock();
		}
	}
	
	public static boolean getDoor5Flag() {
		locks.get(75).readLock().lock();
		try {
			return door5Flag;
		} finally {
			locks.get(75).readLock().unlock();
		}
	}

	public static void setDoor5Flag(boolean aTuer5) {
		locks.get(75).writeLock().lock();
		try {
			door5Flag = aTuer5;
		} finally {
			locks.get(75).writeLock().unlock();
		}
	}

	public static boolean getDoor6Flag() {
		locks.get(76).readLock().lock();
		try {
			return door6Flag;
		} finally {
			locks.get(76).readLock().unlock();
		}
	}

	public static void setDoor6Flag(boolean aTuer6) {
		locks.get(76).writeLock().lock();
		try {
			door6Flag = aTuer6;
		} finally {
			locks.get(76).writeLock().unlock();
		}
	}

	public static boolean getDoor7Flag() {
		locks.get(77).readLock().lock();
		try {
			return door7Flag;
		} finally {
			locks.get(77).readLock().unlock();
		}
	}

	public static void setDoor7Flag(boolean aTuer7) {
		locks.get(77).writeLock().lock();
		try {
			door7Flag = aTuer7;
		} finally {
			locks.get(77).writeLock().unlock();
		}
	}

	/**
	 * Lock 78; the open flags for doors 0 to 3 run to 81.
	 */
	public static boolean getDoor0OpenFlag() {
		locks.get(78).readLock().lock();
		try {
			return door0OpenFlag;
		} finally {
			locks.get(78).readLock().unlock();
		}
	}

	public static void setDoor0OpenFlag(boolean aTuer0Oeffnen) {
		locks.get(78).writeLock().lock();
		try {
			door0OpenFlag = aTuer0Oeffnen;
		} finally {
			locks.get(78).writeLock().unlock();
		}
	}

	public static boolean getDoor1OpenFlag() {
		locks.get(79).readLock().lock();
		try {
			return door1OpenFlag;
		} finally {
			locks.get(79).readLock().unlock();
		}
	}

	public static void setDoor1OpenFlag(boolean aTuer1Oeffnen) {
		locks.get(79).writeLock().lock();
		try {
			door1OpenFlag = aTuer1Oeffnen;
		} finally {
			locks.get(79).writeLock().unlock();
		}
	}

	public static boolean getDoor2OpenFlag() {
		locks.get(80).readLock().lock();
		try {
			return door2OpenFlag;
		} finally {
			locks.get(80).readLock().unlock();
		}
	}

	public static void setDoor2OpenFlag(boolean aTuer2Oeffnen) {
		locks.get(80).writeLock().lock();
		try {
			door2OpenFlag = aTuer2Oeffnen;
		} finally {
			locks.get(80).writeLock().unlock();
		}
	}

	public static boolean getDoor3OpenFlag() {
		locks.get(81).readLock().lock();
		try {
			return door3OpenFlag;
		} finally {
			locks.get(81).readLock().unlock();
		}
	}

	/**
	 * Lock 81. The next index, 82, belongs to chatClosed; door 4's open flag is at 129.
	 */
	public static void setDoor3OpenFlag(boolean aTuer3Oeffnen) {
		locks.get(81).writeLock().lock();
		try {
			door3OpenFlag = aTuer3Oeffnen;
		} finally {
			locks.get(81).writeLock().unlock();
		}
	}

	/**
	 * Lock 82; independent of chatOpenText at 27, so setting one leaves the other as it was.
	 */
	public static boolean getChatClosed() {
		locks.get(82).readLock().lock();
		try {
			return chatClosed;
		} finally {
			locks.get(82).readLock().unlock();
		}
	}

	public static void setChatClosed(boolean aChatschliessen) {
		locks.get(82).writeLock().lock();
		try {
			chatClosed = aChatschliessen;
		} finally {
			locks.get(82).writeLock().unlock();
		}
	}

	/**
	 * First of twelve damage flags on locks 83 to 94.
	 */
	public static boolean getLeftLightBroken() {
		locks.get(83).readLock().lock();
		try {
			return leftLightBroken;
		} finally {
			locks.get(83).readLock().unlock();
		}
	}

	public static void setLeftLightBroken(boolean aLichtLVKaputt) {
		locks.get(83).writeLock().lock();
		try {
			leftLightBroken = aLichtLVKaputt;
		} finally {
			locks.get(83).writeLock().unlock();
		}
	}

	public static boolean getRightLightBroken() {
		locks.get(84).readLock().lock();
		try {
			return rightLightBroken;
		} finally {
			locks.get(84).readLock().unlock();
		}
	}

	public static void setRightLightBroken(boolean aLichtRVKaputt) {
		locks.get(84).writeLock().lock();
		try {
			rightLightBroken = aLichtRVKaputt;
		} finally {
			locks.get(84).writeLock().unlock();
		}
	}

	public static boolean getLeftHeadlightBroken() {
		locks.get(85).readLock().lock();
		try {
			return leftHeadlightBroken;
		} finally {
			locks.get(85).readLock().unlock();
		}
	}

	public static void setLeftHeadlightBroken(boolean aLichtLHKaputt) {
		locks.get(85).writeLock().lock();
		try {
			leftHeadlightBroken = aLichtLHKaputt;
		} finally {
			locks.get(85).writeLock().unlock();
		}
	}

	public static boolean getRightHeadlightBroken() {
		locks.get(86).readLock().lock();
		try {
			return rightHeadlightBroken;
		} finally {
			locks.get(86).readLock().unlock();
		}
	}

	public static void setRightHeadlightBroken(boolean aLichtRHKaputt) {
		locks.get(86).writeLock().lock();
		try {
			rightHeadlightBroken = aLichtRHKaputt;
		} finally {
			locks.get(86).writeLock().unlock();
		}
	}

	public static boolean getLeftBlinkerBroken() {
		locks.get(87).readLock().lock();
		try {
			return leftBlinkerBroken;
		} finally {
			locks.get(87).readLock().unlock();
		}
	}

	public static void setLeftBlinkerBroken(boolean aBlinkerLKaputt) {
		locks.get(87).writeLock().lock();
		try {
			leftBlinkerBroken = aBlinkerLKaputt;
		} finally {
			locks.get(87).writeLock().unlock();
		}
	}

	public static boolean getRightBlinkerBroken() {
		locks.get(88).readLock().lock();
		try {
			return rightBlinkerBroken;
		} finally {
			locks.get(88).readLock().unlock();
		}
	}

	public static void setRightBlinkerBroken(boolean aBlinkerRKaputt) {
		locks.get(88).writeLock().lock();
		try {
			rightBlinkerBroken = aBlinkerRKaputt;
		} finally {
			locks.get(88).writeLock().unlock();
		}
	}

	public static boolean getDoorVBroken() {
		locks.get(89).readLock().lock();
		try {
			return doorVBroken;
		} finally {
			locks.get(89).readLock().unlock();
		}
	}

	public static void setDoorVBroken(boolean aTuerVKaputt) {
		locks.get(89).writeLock().lock();
		try {
			doorVBroken = aTuerVKaputt;
		} finally {
			locks.get(89).writeLock().unlock();
		}
	}

	public static boolean getDoorHBroken() {
		locks.get(90).readLock().lock();
		try {
			return doorHBroken;
		} finally {
			locks.get(90).readLock().unlock();
		}
	}

	/**
	 * Lock 90; the front and rear door damage flags are separate fields on adjacent locks.
	 */
	public static void setDoorHBroken(boolean aTuerHKaputt) {
		locks.get(90).writeLock().lock();
		try {
			doorHBroken = aTuerHKaputt;
		} finally {
			locks.get(90).writeLock().unlock();
		}
		
	}

	public static boolean getWiperBroken() {
		locks.get(91).readLock().lock();
		try {
			return wiperBroken;
		} finally {
			locks.get(91).readLock().unlock();
		}
	}

	public static void setWiperBroken(boolean aScheibenwischerKaputt) {
		locks.get(91).writeLock().lock();
		try {
			wiperBroken = aScheibenwischerKaputt;
		} finally {
			locks.get(91).writeLock().unlock();
		};
	}

	public static boolean getElectronicsBroken() {
		locks.get(92).readLock().lock();
		try {
			return electronicsBroken;
		} finally {
			locks.get(92).readLock().unlock();
		}
	}

	public static void setElectronicsBroken(boolean aElektronikKaputt) {
		locks.get(92).writeLock().lock();
		try {
			electronicsBroken = aElektronikKaputt;
		} finally {
			locks.get(92).writeLock().unlock();
		}
	}

	public static boolean getEngineBroken() {
		locks.get(93).readLock().lock();
		try {
			return engineBroken;
		} finally {
			locks.get(93).readLock().unlock();
		}
	}

	public static void setEngineBroken(boolean aEngineKaputt) {
		locks.get(93).writeLock().lock();
		try {
			engineBroken = aEngineKaputt;
		} finally {
			locks.get(93).writeLock().unlock();
		}
	}

	public static boolean getHeatingBroken() {
		locks.get(94).readLock().lock();
		try {
			return heatingBroken;
		} finally {
			locks.get(94).readLock().unlock();
		}
	}

	/**
	 * Lock 94, the last damage flag.
	 */
	public static void setHeatingBroken(boolean aHeizungKaputt) {
		locks.get(94).writeLock().lock();
		try {
			heatingBroken = aHeizungKaputt;
		} finally {
			locks.get(94).writeLock().unlock();
		}
	}

	/**
	 * Lock 95.
	 */
	public static boolean getMultiplayerActive() {
		locks.get(95).readLock().lock();
		try {
			return multiplayerActive;
		} finally {
			locks.get(95).readLock().unlock();
		}
	}

	public static void setMultiplayerActive(boolean aMultiplayerAktiv) {
		locks.get(95).writeLock().lock();
		try {
			multiplayerActive = aMultiplayerAktiv;
		} finally {
			locks.get(95).writeLock().unlock();
		}
	}

	/**
	 * Returns null until setDriverName is called.
	 */
	public static String getDriverName() {
		locks.get(96).readLock().lock();
		try {
			return driverName;
		} finally {
			locks.get(96).readLock().unlock();
		}
	}

	public static void setDriverName(String aFahrername) {
		locks.get(96).writeLock().lock();
		try {
			driverName = aFahrername;
		} finally {
			locks.get(96).writeLock().unlock();
		}
	}

	/**
	 * Lock 97; stop count, late and early counts are guarded apart, so their sum read across three
	 * calls may mix updates.
	 */
	public static int getStopCount() {
		locks.get(97).readLock().lock();
		try {
			return stopCount;
		} finally {
			locks.get(97).readLock().unlock();
		}
	}

	public static void setStopCount(int aHaltestellen) {
		locks.get(97).writeLock().lock();
		try {
			stopCount = aHaltestellen;
		} finally {
			locks.get(97).writeLock().unlock();
		}
	}

	public static int getStopsTooLate() {
		locks.get(98).readLock().lock();
		try {
			return stopsTooLate;
		} finally {
			locks.get(98).readLock().unlock();
		}
	}

	public static void setStopsTooLate(int aHaltestellenzuSpaet) {
		locks.get(98).writeLock().lock();
		try {
			stopsTooLate = aHaltestellenzuSpaet;
		} finally {
			locks.get(98).writeLock().unlock();
		}
	}

	public static int getStopsTooEarly() {
		locks.get(99).readLock().lock();
		try {
			return stopsTooEarly;
		} finally {
			locks.get(99).readLock().unlock();
		}
	}

	public static void setStopsTooEarly(int aHaltestellenzuFrueh) {
		locks.get(99).writeLock().lock();
		try {
			stopsTooEarly = aHaltestellenzuFrueh;
		} finally {
			locks.get(99).writeLock().unlock();
		}
	}

	public static int getDistanceDriven() {
		locks.get(100).readLock().lock();
		try {
			return distanceDriven;
		} finally {
			locks.get(100).readLock().unlock();
		}
	}

	public static void setDistanceDriven(int aGefahreneStrecke) {
		locks.get(100).writeLock().lock();
		try {
			distanceDriven = aGefahreneStrecke;
		} finally {
			locks.get(100).writeLock().unlock();
		}
	}

	/**
	 * Accident counts use locks 101 to 104, each replaced by its setter.
	 */
	public static int getAccidents() {
		locks.get(101).readLock().lock();
		try {
			return accidents;
		} finally {
			locks.get(101).readLock().unlock();
		}
	}

	public static void setAccidents(int aUnfaelle) {
		locks.get(101).writeLock().lock();
		try {
			accidents = aUnfaelle;
		} finally {
			locks.get(101).writeLock().unlock();
		}
	}

	public static int getHitAndRun() {
		locks.get(102).readLock().lock();
		try {
			return hitAndRun;
		} finally {
			locks.get(102).readLock().unlock();
		}
	}

	public static void setHitAndRun(int aFahrerflucht) {
		locks.get(102).writeLock().lock();
		try {
			hitAndRun = aFahrerflucht;
		} finally {
			locks.get(102).writeLock().unlock();
		}
	}

	public static int getSevereAccidents() {
		locks.get(103).readLock().lock();
		try {
			return severeAccidents;
		} finally {
			locks.get(103).readLock().unlock();
		}
	}

	public static void setSevereAccidents(int aSchwereUnfaelle) {
		locks.get(103).writeLock().lock();
		try {
			severeAccidents = aSchwereUnfaelle;
		} finally {
			locks.get(103).writeLock().unlock();
		}
	}

	public static int getInjuredPedestrians() {
		locks.get(104).readLock().lock();
		try {
			return injuredPedestrians;
		} finally {
			locks.get(104).readLock().unlock();
		}
	}

	public static void setInjuredPedestrians(int aVerletzteFussgaenger) {
		locks.get(104).writeLock().lock();
		try {
			injuredPedestrians = aVerletzteFussgaenger;
		} finally {
			locks.get(104).writeLock().unlock();
		}
	}

	/**
	 * Lock 105; a plain set, so counting up is the caller's job.
	 */
	public static int getTicketsSold() {
		locks.get(105).readLock().lock();
		try {
			return ticketsSold;
		} finally {
			locks.get(105).readLock().unlock();
		}
	}

	public static void setTicketsSold(int aTicketsVerkauft) {
		locks.get(105).writeLock().lock();
		try {
			ticketsSold = aTicketsVerkauft;
		} finally {
			locks.get(105).writeLock().unlock();
		}
	}

	public static int getComfort1() {
		locks.get(106).readLock().lock();
		try {
			return comfort1;
		} finally {
			locks.get(106).readLock().unlock();
		}
	}

	public static void setComfort1(int aFahrgastkomfort1) {
		locks.get(106).writeLock().lock();
		try {
			comfort1 = aFahrgastkomfort1;
		} finally {
			locks.get(106).writeLock().unlock();
		}
	}

	public static int getComfort2() {
		locks.get(107).readLock().lock();
		try {
			return comfort2;
		} finally {
			locks.get(107).readLock().unlock();
		}
	}

	public static void setComfort2(int aFahrgastkomfort2) {
		locks.get(107).writeLock().lock();
		try {
			comfort2 = aFahrgastkomfort2;
		} finally {
			locks.get(107).writeLock().unlock();
		}
	}

	public static int getTicketRating1() {
		locks.get(108).readLock().lock();
		try {
			return ticketRating1;
		} finally {
			locks.get(108).readLock().unlock();
		}
	}

	public static void setTicketRating1(int aFahrscheinverkaufBewertung1) {
		locks.get(108).writeLock().lock();
		try {
			ticketRating1 = aFahrscheinverkaufBewertung1;
		} finally {
			locks.get(108).writeLock().unlock();
		}
	}

	public static int getTicketRating2() {
		locks.get(109).readLock().lock();
		try {
			return ticketRating2;
		} finally {
			locks.get(109).readLock().unlock();
		}
	}

	public static void setTicketRating2(int aFahrscheinverkaufBewertung2) {
		locks.get(109).writeLock().lock();
		try {
			ticketRating2 = aFahrscheinverkaufBewertung2;
		} finally {
			locks.get(109).writeLock().unlock();
		}
	}

	/**
	 * Float starting at 0.0 until set.
	 */
	public static float getDrivingStyle() {
		locks.get(110).readLock().lock();
		try {
			return drivingStyle;
		} finally {
			locks.get(110).readLock().unlock();
		}
	}

	public static void setDrivingStyle(float aFahrstil) {
		locks.get(110).writeLock().lock();
		try {
			drivingStyle = aFahrstil;
		} finally {
			locks.get(110).writeLock().unlock();
		}
	}

	/**
	 * Lock 111; stored as float, so repeated additions done by a caller carry float rounding.
	 */
	public static float getEarnings() {
		locks.get(111).readLock().lock();
		try {
			return earnings;
		} finally {
			locks.get(111).readLock().unlock();
		}
	}

	public static void setEarnings(float aEinnahmen) {
		locks.get(111).writeLock().lock();
		try {
			earnings = aEinnahmen;
		} finally {
			locks.get(111).writeLock().unlock();
		}
	}

	/**
	 * X, Y and Z sit under separate locks 112 to 114, so three reads can see a mix of old and new
	 * position if a writer updates between them.
	 */
	public static float getPosX() {
		locks.get(112).readLock().lock();
		try {
			return posX;
		} finally {
			locks.get(112).readLock().unlock();
		}
	}

	public static void setPosX(float aX) {
		locks.get(112).writeLock().lock();
		try {
			posX = aX;
		} finally {
			locks.get(112).writeLock().unlock();
		}
	}

	public static float getPosY() {
		locks.get(113).readLock().lock();
		try {
			return posY;
		} finally {
			locks.get(113).readLock().unlock();
		}
	}

	public static void setPosY(float aY) {
		locks.get(113).writeLock().lock();
		try {
			posY = aY;
		} finally {
			locks.get(113).writeLock().unlock();
		}
	}

	public static float getPosZ() {
		locks.get(114).readLock().lock();
		try {
			return posZ;
		} finally {
			locks.get(114).readLock().unlock();
		}
	}

	public static void setPosZ(float aZ) {
		locks.get(114).writeLock().lock();
		try {
			posZ = aZ;
		} finally {
			locks.get(114).writeLock().unlock();
		}
	}

	/**
	 * Returns 0 until setTile is called.
	 */
	public static int getTile() {
		locks.get(115).readLock().lock();
		try {
			return tile;
		} finally {
			locks.get(115).readLock().unlock();
		}
	}

	public static void setTile(int aKachel) {
		locks.get(115).writeLock().lock();
		try {
			tile = aKachel;
		} finally {
			locks.get(115).writeLock().unlock();
		}
	}

	/**
	 * Collision coordinates use locks 116 to 118, each updated on its own.
	 */
	public static float getCollisionX() {
		locks.get(116).readLock().lock();
		try {
			return collisionX;
		} finally {
			locks.get(116).readLock().unlock();
		}
	}

	public static void setCollisionX(float aKollisionX) {
		locks.get(116).writeLock().lock();
		try {
			collisionX = aKollisionX;
		} finally {
			locks.get(116).writeLock().unlock();
		}
	}

	public static float getCollisionY() {
		locks.get(117).readLock().lock();
		try {
			return collisionY;
		} finally {
			locks.get(117).readLock().unlock();
		}
	}

	public static void setCollisionY(float aKollisionY) {
		locks.get(117).writeLock().lock();
		try {
			collisionY = aKollisionY;
		} finally {
			locks.get(117).writeLock().unlock();
		}
	}

	public static float getCollisionZ() {
		locks.get(118).readLock().lock();
		try {
			return collisionZ;
		} finally {
			locks.get(118).readLock().unlock();
		}
	}

	public static void setCollisionZ(float aKollisionZ) {
		locks.get(118).writeLock().lock();
		try {
			collisionZ = aKollisionZ;
		} finally {
			locks.get(118).writeLock().unlock();
		}
	}

	/**
	 * Returns -1 until setCollisionSpeed is called.
	 */
	public static float getCollisionSpeed() {
		locks.get(119).readLock().lock();
		try {
			return collisionSpeed;
		} finally {
			locks.get(119).readLock().unlock();
		}
	}

	public static void setCollisionSpeed(float aKollisionGeschwindigkeit) {
		locks.get(119).writeLock().lock();
		try {
			collisionSpeed = aKollisionGeschwindigkeit;
		} finally {
			locks.get(119).writeLock().unlock();
		}
	}

	/**
	 * Raw text under lock 120.
	 */
	public static String getFlashing() {
		locks.get(120).readLock().lock();
		try {
			return flashing;
		} finally {
			locks.get(120).readLock().unlock();
		}
	}

	public static void setFlashing(String aGeblitzt) {
		locks.get(120).writeLock().lock();
		try {
			flashing = aGeblitzt;
		} finally {
			locks.get(120).writeLock().unlock();
		}
	}

	/**
	 * Returns null until setOmsiPath is called.
	 */
	public static String getOmsiPath() {
		locks.get(121).readLock().lock();
		try {
			return omsiPath;
		} finally {
			locks.get(121).readLock().unlock();
		}
	}

	public static void setOmsiPath(String aOmsiPfad) {
		locks.get(121).writeLock().lock();
		try {
			omsiPath = aOmsiPfad;
		}finally {
			locks.get(121).writeLock().unlock();
		}
	}

	/**
	 * Lock 122.
	 */
	public static boolean getCollisionOff() {
		locks.get(122).readLock().lock();
		try {
			return collisionOff;
		} finally {
			locks.get(122).readLock().unlock();
		}
	}

	public static void setCollisionOff(boolean aKollisionAus) {
		locks.get(122).writeLock().lock();
		try {
			collisionOff = aKollisionAus;
		}finally {
			locks.get(122).writeLock().unlock();
		}
	}

	/**
	 * Lock 123; separate from pauseActive at 127, so setting one does not change the other.
	 */
	public static boolean getShouldPause() {
		locks.get(123).readLock().lock();
		try {
			return shouldPause;
		} finally {
			locks.get(123).readLock().unlock();
		}
	}

	public static void setShouldPause(boolean aSollPausieren) {
		
		locks.get(123).writeLock().lock();
		try {
			shouldPause = aSollPausieren;
		} finally {
			locks.get(123).writeLock().unlock();
		}
	}
	
	/**
	 * Takes the exclusive write lock at index 23, the same one that guards time, even though it
	 * only reads. It waits for, and blocks, any concurrent getTime readers.
	 */
	public static boolean hasTime() {
		locks.get(23).writeLock().lock();
		try {
			// Null, either never set or after clearTime, counts as no time.
			if (time == null) {
				return false;
			}
			// Needs more than two characters: "12:05" gives true, while "" or "12" give false.
			return time.length() > 2;
		} finally {
			locks.get(23).writeLock().unlock();
		}
	}
	
	/**
	 * Uses the same lock 23 as setTime, so a concurrent set and clear are applied one after the
	 * other.
	 */
	public static void clearTime() {
		locks.get(23).writeLock().lock();
		try {
			// Afterwards getTime returns null and hasTime returns false until setTime runs again.
			time = null;
		} finally {
			locks.get(23).writeLock().unlock();
		}
	}
	
	/**
	 * Returns 0.0 until setBusLength is called; the width uses its own lock, 125.
	 */
	public static float getBusLength() {
		locks.get(124).readLock().lock();
		try {
			return busLength;
		} finally {
			locks.get(124).readLock().unlock();
		}
	}
	
	public static void setBusLength(float aBusLaenge) {
		locks.get(124).writeLock().lock();
		try {
			busLength = aBusLaenge;
		} finally {
			locks.get(124).writeLock().unlock();
		}
	}
	
	public static float getBusWidth() {
		locks.get(125).readLock().lock();
		try {
			return busWidth;
		} finally {
			locks.get(125).readLock().unlock();
		}
	}
	
	public static void setBusWidth(float aBusBreite) {
		locks.get(125).writeLock().lock();
		try {
			busWidth = aBusBreite;
		} finally {
			locks.get(125).writeLock().unlock();
		}
	}
	
	/**
	 * Returns the total so far, 0 at start or after clearUncausedAccidents.
	 */
	public static int getUncausedAccidents() {
		locks.get(126).readLock().lock();
		try {
			return uncausedAccidents;
		} finally {
			locks.get(126).readLock().unlock();
		}
	}
	
	/**
	 * Adds to the count instead of replacing it; a negative argument lowers the count.
	 */
	public static void addUncausedAccidents(int aUnverschuldeteUnfaelle) {
		locks.get(126).writeLock().lock();
		try {
			// += reads and then writes, and the write lock makes the pair atomic, so two
			// concurrent adds of 1 end at 2. Past Integer.MAX_VALUE the int wraps negative.
			uncausedAccidents += aUnverschuldeteUnfaelle;
		} finally {
			locks.get(126).writeLock().unlock();
		}
	}
	
	/**
	 * Resets to 0 under the same lock, so an add racing with a clear is applied either before or
	 * after it.
	 */
	public static void clearUncausedAccidents() {
		locks.get(126).writeLock().lock();
		try {
			uncausedAccidents = 0;
		} finally {
			locks.get(126).writeLock().unlock();
		}
	}

	/**
	 * Lock 127, independent of shouldPause.
	 */
	public static boolean getPauseActive() {
		locks.get(127).readLock().lock();
		try {
			return pauseActive;
		} finally {
			locks.get(127).readLock().unlock();
		}
	}

	public static void setPauseActive(boolean aPauseAktiv) {
		locks.get(127).writeLock().lock();
		try {
			pauseActive = aPauseAktiv;
		}finally {
			locks.get(127).writeLock().unlock();
		}
	}

	/**
	 * Lock 128, out of sequence with the other fare locks 29 to 40.
	 */
	public static boolean getFare20() {
		locks.get(128).readLock().lock();
		try {
			return fare20;
		} finally {
			locks.get(128).readLock().unlock();
		}
	}

	public static void setFare20(boolean a0_20) {
		locks.get(128).writeLock().lock();
		try {
			fare20 = a0_20;
		} finally {
			locks.get(128).writeLock().unlock();
		}
	}

	/**
	 * Lock 129, away from the other door-open flags at 78 to 81.
	 */
	public static boolean getDoor4OpenFlag() {
		locks.get(129).readLock().lock();
		try {
			return door4OpenFlag;
		} finally {
			locks.get(129).readLock().unlock();
		}
	}

	public static void setDoor4OpenFlag(boolean aTuer4Oeffnen) {
		locks.get(129).writeLock().lock();
		try {
			door4OpenFlag = aTuer4Oeffnen;
		} finally {
			locks.get(129).writeLock().unlock();
		}
	}

	/**
	 * Lock 130.
	 */
	public static boolean getStopBrake() {
		locks.get(130).readLock().lock();
		try {
			return stopBrake;
		} finally {
			locks.get(130).readLock().unlock();
		}
	}

	public static void setStopBrake(boolean aHaltestellenbremse) {
		locks.get(130).writeLock().lock();
		try {
			stopBrake = aHaltestellenbremse;
		} finally {
			locks.get(130).writeLock().unlock();
		}
	}

	/**
	 * Returns null until setTicketPrinterDisplay is called.
	 */
	public static String getTicketPrinterDisplay() {
		locks.get(131).readLock().lock();
		try {
			return ticketPrinterDisplay;
		} finally {
			locks.get(131).readLock().unlock();
		}
	}

	public static void setTicketPrinterDisplay(String aTicketprinterDisplay) {
		locks.get(131).writeLock().lock();
		try {
			ticketPrinterDisplay = aTicketprinterDisplay;
		} finally {
			locks.get(131).writeLock().unlock();
		}
	}

	/**
	 * Lock 132, shared with setHupe's print.
	 */
	public static boolean getHupe() {
		locks.get(132).readLock().lock();
		try {
			return hupe;
		} finally {
			locks.get(132).readLock().unlock();
		}
	}

	public static void setHupe(boolean aHupe) {
		locks.get(132).writeLock().lock();
		try {
			hupe = aHupe;
			// Tests the value just stored, still under the write lock. Every call with true prints
			// again, even if the flag was already true.
			if (hupe) {
				// Printing happens while the write lock is held, so other getHupe and setHupe
				// callers wait for the output to finish.
				System.out.println("Hupe");
			}
		} finally {
			locks.get(132).writeLock().unlock();
		}
	}

	/**
	 * Key presses sent by the companion app (see DeviceStatusPoller). Codes 1 to 21 are the ticket-printer
	 * keys in the order of their fields (take money, coins, tickets 1 to 5, enter, cancel, give ticket),
	 * codes 23 to 32 the IBIS digits 1 to 9 and 0 and code 33 the IBIS delete key. Each one only sets the
	 * one-shot flag that OmsiInterface forwards to the game.
	 */
	public static void setCommand1Pressed(boolean b) { setTakeMoney(b); }
	/**
	 * Codes 2 to 13 run through the fare setters in the order 05, 10, 15, 30, 50, 100, 150, 200,
	 * 400, 500, 800, 1500, so code 5 reaches setFare30 and code 9 setFare200.
	 */
	public static void setCommand2Pressed(boolean b) { setFare05(b); }
	public static void setCommand3Pressed(boolean b) { setFare10(b); }
	public static void setCommand4Pressed(boolean b) { setFare15(b); }
	public static void setCommand5Pressed(boolean b) { setFare30(b); }
	public static void setCommand6Pressed(boolean b) { setFare50(b); }
	public static void setCommand7Pressed(boolean b) { setFare100(b); }
	public static void setCommand8Pressed(boolean b) { setFare150(b); }
	public static void setCommand9Pressed(boolean b) { setFare200(b); }
	public static void setCommand10Pressed(boolean b) { setFare400(b); }
	public static void setCommand11Pressed(boolean b) { setFare500(b); }
	public static void setCommand12Pressed(boolean b) { setFare800(b); }
	public static void setCommand13Pressed(boolean b) { setFare1500(b); }
	/**
	 * Codes 14 to 18 map one to one onto ticket1 to ticket5.
	 */
	public static void setCommand14Pressed(boolean b) { setTicket1(b); }
	public static void setCommand15Pressed(boolean b) { setTicket2(b); }
	public static void setCommand16Pressed(boolean b) { setTicket3(b); }
	public static void setCommand17Pressed(boolean b) { setTicket4(b); }
	public static void setCommand18Pressed(boolean b) { setTicket5(b); }
	/**
	 * Each delegate takes only the lock of its own field, so pressing enter and cancel together
	 * never waits on one shared lock.
	 */
	public static void setCommand19Pressed(boolean b) { setTicketEnter(b); }
	public static void setCommand20Pressed(boolean b) { setTicketCancel(b); }
	public static void setCommand21Pressed(boolean b) { setGiveTicket(b); }
	/**
	 * Code n from 23 to 31 sets IBIS key n - 22; code 25, for example, calls setIbisKey3.
	 */
	public static void setCommand23Pressed(boolean b) { setIbisKey1(b); }
	public static void setCommand24Pressed(boolean b) { setIbisKey2(b); }
	public static void setCommand25Pressed(boolean b) { setIbisKey3(b); }
	public static void setCommand26Pressed(boolean b) { setIbisKey4(b); }
	public static void setCommand27Pressed(boolean b) { setIbisKey5(b); }
	public static void setCommand28Pressed(boolean b) { setIbisKey6(b); }
	public static void setCommand29Pressed(boolean b) { setIbisKey7(b); }
	public static void setCommand30Pressed(boolean b) { setIbisKey8(b); }
	public static void setCommand31Pressed(boolean b) { setIbisKey9(b); }
	/**
	 * Code 32 is the digit 0, so the IBIS digit codes run 1 to 9 and then 0, the same order as
	 * their locks 52 to 61.
	 */
	public static void setCommand32Pressed(boolean b) { setIbisKey0(b); }
	/**
	 * The delete key sets deleteFlag on lock 62, right after the digits.
	 */
	public static void setCommand33Pressed(boolean b) { setDeleteFlag(b); }
}
