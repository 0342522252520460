/*
 * Runs the main polling loop for the minimap. On each pass where the controller's loading flag is
 * set, it places the own bus on the map. In online mode it also spawns timestamp-throttled threads
 * that send the own coordinates and fetch other players' positions. Separately, it pushes the own
 * logo and trip text, then waits 20 s before pushing again, and in control-centre mode it sends a
 * control-centre position each second. updateOtherPlayers turns server positions into interpolated
 * BusPosition queues for BusAnimator and adds, updates or removes player rows. restart ends the
 * loop after its current pass and installs a new, unstarted instance.
 */
package minimap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;
import javafx.scene.transform.Rotate;

import beldeno.FormManager;

import app.timetable.Settings;

import system.LeitstellenSession;
import system.MapDisplaySettings;
import system.SessionState;

import webservices.SpielerPositionDto;

public class MinimapUpdater extends Thread {
	
	private static MinimapUpdater instance = new MinimapUpdater();
	public static final AtomicBoolean active = new AtomicBoolean(false);
	/**
	 * Multiplier on the 500 ms send and fetch interval. run sets it to 0, which lets a new request
	 * start on any pass where none is in flight.
	 */
	private static final AtomicReference<Double> scale = new AtomicReference<>();
	/**
	 * Last logo token applied per player id, so a label's image is reloaded only when that token
	 * changes.
	 */
	private static final Map<String, String> logoCache = new HashMap<>();
	/**
	 * Set after each successful logo push and cleared by a helper thread 20 s later.
	 */
	public final AtomicBoolean logoCooldown = new AtomicBoolean(false);
	private final AtomicBoolean stopRequested = new AtomicBoolean(false);
	public static final AtomicBoolean sendingEnabled = new AtomicBoolean(true);
	/**
	 * When true, own coordinates and logo are not sent, and only control-centre trips of known
	 * users are shown.
	 */
	public static final AtomicBoolean leitstelleMode = new AtomicBoolean(false);
	public static final Map<Integer, String> kachelNames = new HashMap<>();
	/**
	 * Filter applied in leitstelleMode; it is locked while filtering.
	 */
	public static final Set<String> knownUsernames = new HashSet<>();
	/**
	 * A control-centre position is sent only once now exceeds this value plus 1000 ms. A failure
	 * sets it 5 s ahead, so the retry comes about 6 s later.
	 */
	private long lastTripSent = 0L;

	@Override
	public void run() {
		// Shared with the sender thread. It is set 100000 ms ahead while a request runs, which
		// blocks new spawns, and reset to the finish time in finally.
		AtomicLong zeitstempelKoordinatenSchicken = new AtomicLong(System.currentTimeMillis());
		AtomicLong zeitstempelAndereSpielerAktualisieren = new AtomicLong(System.currentTimeMillis());

		scale.set((double) 0.f);
		
		// Starts from a clean map: player rows and logo cache are cleared, and a new animator
		// thread is started.
		BusMapView.clearPlayerRows();
		logoCache.clear();
		
		BusAnimator.startAnimator();

		while (!stopRequested.get()) {
			
			// Nothing is placed, sent or fetched until the controller's loading flag is set.
			if (MinimapController.getLoadingFlag().get()) {
				SessionState.readDeviceId(true);

				try {
					if (sendingEnabled.get())
						sendTripState();

					if (MapDisplaySettings.getOnlineMode()) {
						// With scale 0 the test reduces to timestamp < now, so a new send starts
						// on the first pass after the previous one has finished.
						if (zeitstempelKoordinatenSchicken.get() < System.currentTimeMillis() - 500 * scale.get() && sendingEnabled.get()) {
							new Thread(() -> {
								try {
									zeitstempelKoordinatenSchicken.set(System.currentTimeMillis() + 100000);
									
									if (!leitstelleMode.get()){
										sendCoordinates();
									}
								} catch (Exception ex) {
									return;
								} finally {
									zeitstempelKoordinatenSchicken.set(System.currentTimeMillis());
								}
							}).start();
						}
						if (zeitstempelAndereSpielerAktualisieren.get() < System.currentTimeMillis() - 500 * scale.get()) {
							new Thread(() -> {
								try {
									zeitstempelAndereSpielerAktualisieren.set(System.currentTimeMillis() + 100000);
									updateOtherPlayers();
								} catch (Exception ex) {
									return;
								} finally {
									zeitstempelAndereSpielerAktualisieren.set(System.currentTimeMillis());
								}
							}).start();
						}
					}
				} catch (Exception ex) {
				}
			}

			// Logo and trip text are pushed together, and the cooldown then suppresses further
			// pushes for 20 s. If anything throws, the cooldown is not set and the next pass
			// retries.
			if (!logoCooldown.get() && !leitstelleMode.get()) {
				try {
					String logo = LogoLookup.logoPathFor(SessionState.getCompanyId());
					
					// Converts the path into the short token other clients receive: empty for the
					// default icon, "lss" for the control-centre icon, or the bare file name of a
					// downloaded logo. updateOtherPlayers maps these tokens back to images.
					if (logo.equals("res\\AOD32.png"))
						logo = "";
					else if (logo.equals("res\\LSS32.png"))
						logo = "lss";
					else if (logo.contains("res\\logos\\"))
						logo = logo.substring(logo.lastIndexOf("\\") + 1);
					
					system.NavigationHolder.getInstance().getPrimary().logoAktualisieren(SessionState.readDeviceId(true),
						SessionState.getCard().getName(), logo);

					// Zusätzlich gleich die Fahrt aktualisieren.
					system.NavigationHolder.getInstance().getPrimary().tripAktualisieren(SessionState.readDeviceId(false),
						SessionState.getCard().getName(), 
							SessionState.getTrip().toString() + "\n" + 
							SessionState.getVehicle().getBrand() + " - " + SessionState.getVehicle().getName());
					
					logoCooldown.set(true);
					new Thread(() -> {
						try {
							Thread.sleep(20000);
						} catch (InterruptedException ex) {
							Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
							return;
						} finally {
							logoCooldown.set(false);
						}
					}).start();
				} catch (Exception exd) {
					System.err.println("Fehler bei der Logo Übermittlung: " + exd.getLocalizedMessage());
				}
			}

			if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
				try {
							if (lastTripSent + 1000 < System.currentTimeMillis() && !leitstelleMode.get()) {
								lastTripSent = System.currentTimeMillis();
								
								// Control-centre positions use the "Leitstellenfahrt" prefix plus
								// the session id as their id; updateOtherPlayers filters on that
								// prefix.
								system.NavigationHolder.getInstance().getPrimary().neuePosition2("Leitstellenfahrt" + LeitstellenSession.getSessionId(),
																					LeitstellenSession.getLeitstelleCode(),
																					Settings.getMap().getName(),
																					(short) BusState.getKachel(),
																					BusState.getX(),
																					BusState.getY(),
																					BusState.getRotation());
							}
				} catch (Exception ex) {
					lastTripSent = System.currentTimeMillis() + 5000;
				}
			}


			// Pauses a fixed 500 ms in leitstelleMode, otherwise the configured refresh rate.
			if (leitstelleMode.get()) {
				try {
					Thread.sleep(500);
				} catch (InterruptedException ex) {}
			} else {
				try {
					Thread.sleep(MapDisplaySettings.getRefreshRate());
				} catch (InterruptedException ex) {}
			}
		} // End while
	}

	private byte logoState = 0;
	
	/**
	 * Refreshes BusState through updatePosition and places the own bus row on the map; no network
	 * call is made here.
	 */
	private void sendTripState() {
		// Position laden
		quarania.OmsiInterface.updatePosition();
		
		// Placement is skipped only when tile, x and y all equal -1.
		if (BusState.getKachel() != -1 || BusState.getX() != -1 || BusState.getY() != -1) {
			// Jetzt den eigenen Bus setzen
			try {
				
				// The menu options default to false if the controller or its menu items cannot be
				// read.
				boolean autoscroll = false;
				try {
					autoscroll = MinimapController.getInstance().menuItemAutoScroll.isSelected();
				} catch (Exception exs) {}
				
				boolean eigenesLogo = false;
				try {
					eigenesLogo = MinimapController.getInstance().menuItemEigenesLogo.isSelected();
				} catch (Exception exs) {}
				
				BusMapView.placePlayer(BusState.getX(), BusState.getY(), BusState.getKachel(), SessionState.getAccount().getUsername(), true, SessionState.readDeviceId(false), autoscroll, eigenesLogo);
			} catch (Exception exd) {
				// On failure the calling loop pauses 3333 ms, which slows the whole update pass.
				try {
					Thread.sleep(3333);
				} catch (InterruptedException ex) {}
			}
		}
	}

	/**
	 * Schickt die Koordinaten des eigenen Busses.
	 */
	private void sendCoordinates() {
		if (SessionState.getAccount() != null) {
			// Sends under the primary navigation object's monitor, which updateOtherPlayers also
			// holds while fetching, so sends and fetches through that object do not overlap.
			synchronized (system.NavigationHolder.getInstance().getPrimary()) {
				system.NavigationHolder.getInstance().getPrimary().neuePosition3(SessionState.readDeviceId(false),
					SessionState.getAccount().getUsername(), Settings.getMap().getName(), (short) BusState.getKachel(),
					BusState.getX(),
					BusState.getY(),
					BusState.getRotation(),
					BusState.isHorn());
			}
		}
	}

	private byte updateInterval = 100;

	/**
	 * Time of the last interpolation per row id; the gap since then sets the next frame count.
	 */
	private Map<String, Long> lastMoveTimes = new HashMap<>();

	/**
	 * Aktualisiert auf der Karte die Position anderer Fahrer.
	 */
	private void updateOtherPlayers() {
		// Spielerpositionen lesen
		List<SpielerPositionDto> spielerPositionen;
		synchronized (system.NavigationHolder.getInstance().getPrimary()) {
			spielerPositionen = system.NavigationHolder.getInstance().getPrimary().getSpielerpositionen(Settings.getMap().getName());
		}

		// Nur Positionen behalten, die zum aktuellen Modus passen.
		for (int i = 0; i < spielerPositionen.size(); i++) {
			// Keeps only control-centre trips in leitstelleMode, and only ordinary trips
			// otherwise.
			if ((!spielerPositionen.get(i).getId().startsWith("Leitstellenfahrt") && leitstelleMode.get()) ||
				(spielerPositionen.get(i).getId().startsWith("Leitstellenfahrt") && !leitstelleMode.get()))
				spielerPositionen.remove(i--);
		}

		if (leitstelleMode.get())
			synchronized(knownUsernames) {
			// Nur bekannte Benutzer behalten
			for (int i = 0; i < spielerPositionen.size(); i++) {
				if (!knownUsernames.contains(spielerPositionen.get(i).getUsername())) {
					spielerPositionen.remove(i--);
				}
			}
		}

		double downloadGroesse = spielerPositionen.size() / 4.0;

		// Copy of the current rows. Every id seen in this response is removed from it, so whatever
		// remains at the end is a row to drop.
		Map<String, Node> spieler = new HashMap<>(BusMapView.getPlayerRowMap());
		if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
			// Rebuilt from scratch so it maps exactly the ids in this response to their usernames.
			synchronized(BusMapView.displayNames) {
				BusMapView.displayNames.clear();

				for (SpielerPositionDto spielerPosition: spielerPositionen) {
					BusMapView.displayNames.put(spielerPosition.getId(), spielerPosition.getUsername());
				}
			}
		}

		for (SpielerPositionDto spielerPosition: spielerPositionen) {

			if (spielerPosition != null) {
				try {
					// Entries whose rounded x, y and tile are all 0 skip placement and logo
					// handling, but are still marked as found below.
					if ((Math.round(spielerPosition.getX()) != 0) ||
						(Math.round(spielerPosition.getY()) != 0) ||
						(Math.round(spielerPosition.getKachel()) != 0)) {

						boolean eigenerBus = false;
						// The own bus is recognised by both username and device id, and only while
						// sending is on. It is not animated from the server echo, because
						// sendTripState already places it.
						if (this.sendingEnabled.get() && SessionState.getAccount() != null) {
							eigenerBus = spielerPosition.getUsername().equals(SessionState.getAccount().getUsername()) && spielerPosition.getId().equals(SessionState.readDeviceId(false));
						}

						if (!eigenerBus && (spielerPosition.getKachel() != -1 ||
								spielerPosition.getX() != -1 ||
								spielerPosition.getY() != -1)) {

								HBox hbox = BusMapView.getPlayerRow(spielerPosition.getId());
								ImageView imageView = BusMapView.findTileByIndex(spielerPosition.getKachel());

								if (hbox != null) {
									Label imageLabel = BusMapView.findLogoLabel(hbox);

									List<BusPosition> busPositionen = new ArrayList<>();

									// Interpolation starts from the row's current layout position
									// and the logo's rotation. The rotation falls back to 0 if the
									// logo has no transform.
									double xAlt = hbox.getLayoutX();
									double yAlt = hbox.getLayoutY();
									double rAlt = 0;
									try {
										rAlt = ((Rotate) imageLabel.getTransforms().get(0)).getAngle();
									} catch (Exception ex) {
									}

									// Converts tile-local coordinates to pane pixels: the tile
									// origin plus the position scaled by tileSize/tileScale, with
									// y flipped from the tile's bottom edge, minus 16 to centre a
									// 32-pixel icon. For example, a tile at (0,0) with tileSize
									// 256 and tileScale 512 turns x 100, y 100 into 0+50-16 = 34
									// and 0+256-50-16 = 190.
									double xNeu = imageView.getX() + spielerPosition.getX() * ((float) BusMapView.tileSize / BusMapView.getTileScale()) - 16;
									double yNeu = imageView.getY() + (double) BusMapView.tileSize - spielerPosition.getY() * ((float) BusMapView.tileSize / BusMapView.getTileScale()) - 16;
									double rNeu = spielerPosition.getRotation();

									// Überschüssige Umdrehungen entfernen
									while (rNeu > 360)
										rNeu -= 360;
									while (rAlt > 360)
										rAlt -= 360;
									while (rNeu < 0)
										rNeu += 360;
									while (rAlt < 0)
										rAlt += 360;

									// One frame per 10 ms since the last update. For example, 250
									// ms gives 25 frames, and a row's first update uses a single
									// frame.
									double schritte = 1;
									if (lastMoveTimes.containsKey(hbox.getId())) {
										schritte = ((double) (System.currentTimeMillis() - lastMoveTimes.get(hbox.getId())) / 10);
									}
									lastMoveTimes.put(hbox.getId(), System.currentTimeMillis());
									// Ein Schritt je 10 ms seit der letzten Aktualisierung. Bei großen Sprüngen nicht interpolieren.

									if (Math.abs(xNeu - xAlt) > 200 || Math.abs(yNeu - yAlt) > 200 || MapDisplaySettings.getRefreshRate() > 50)
										schritte = 1;

									// The loop runs up to the whole part of the count, so a count
									// of 2.5 yields frames at 40% and 80% of the way.
									for (int i = 1; i <= schritte; i++) {
										BusPosition busPosition = new BusPosition();
										busPosition.setHorn(spielerPosition.isHupe());
										busPosition.setX(((xNeu - xAlt) * (i / schritte)) + xAlt);
										busPosition.setY(((yNeu - yAlt) * (i / schritte)) + yAlt);

										// Winkeldifferenz über die 0°-Grenze hinweg übersetzen
										// Beispiel: 359 -> 1 also 2 Schritte
										if (Math.abs(rNeu - rAlt) <= 180)
											busPosition.setRotation(((rNeu - rAlt) * (i / schritte)) + rAlt);
										else {
											if (rNeu < 180) {
												rNeu += 360;
											}
											if (rAlt < 180) {
												rAlt += 360;
											}
											busPosition.setRotation(((rNeu - rAlt) * (i / schritte)) + rAlt);
										}

										// Außerhalb des Leitstellenmodus die Rotation vom eigenen Bus übernehmen.
										if (!this.leitstelleMode.get()) {
											busPosition.setRotation(BusState.getRotation());
										}

										busPositionen.add(busPosition);
									}

									// Replaces the row's queue, so frames left over from the
									// previous update are discarded.
									BusAnimator.getInstance().queueMoves(hbox, busPositionen);
								} else {
									// An unknown id gets a new row on the FX thread, but only if
									// its tile is found and its username is longer than one
									// character. It is animated from the next update on.
									if (imageView != null) {
										Platform.runLater(() -> {
											if (spielerPosition.getUsername().length() > 1)
												BusMapView.createPlayerRow(spielerPosition.getUsername(), imageView, spielerPosition.getId(), spielerPosition.getX(), spielerPosition.getY(), false, false, false);
										});
									}
								}
						}

						try {
							boolean logoMussAktualisiertWerden = true;
							if (this.logoCache.containsKey(spielerPosition.getId())) {
								// Nur aktualisieren, wenn das Logo sich geändert hat.
								logoMussAktualisiertWerden = !this.logoCache.get(spielerPosition.getId()).equals(spielerPosition.getLogo());
							}
							
							// Zusätzliche Checks nur für eigenen Bus, da das Logo ebenso geändert werden könnte.
							if (logoMussAktualisiertWerden || (eigenerBus && MinimapController.isLogoUpdateNeeded())) {
								// If the row has not been created yet, because the runLater above
								// is still pending, logoCache stays unset and the next update
								// retries.
								Node node = BusMapView.getPlayerRow(spielerPosition.getId());
								if (node instanceof HBox) {
									
									final Label label = BusMapView.findLogoLabel((HBox) node);
									final boolean eigenerBusFinal = eigenerBus;
									Platform.runLater(() -> {
										// Maps the token to an image. The own bus without a custom
										// logo uses the local logo, an empty token the default
										// icon, and "lss" the control-centre icon; any other token
										// is downloaded by file name.
										if (eigenerBusFinal && !MinimapController.getInstance().isCustomLogo()) {
											FormManager.getInstance().loadLabeledImage(label, "logo32", 32, 32);
										} else if (spielerPosition.getLogo().isEmpty()) {
											FormManager.getInstance().loadLabeledImage(label, "AOD32", 32, 32);
										} else if (spielerPosition.getLogo().equals("lss")) {
											FormManager.getInstance().loadLabeledImage(label, "LSS32", 32, 32);
										} else {
											Image image = new Image("https://logo-host.example/files/logos/" + spielerPosition.getLogo(), 32, 32, false, true);
											ImageView customPersonLogoIV = new ImageView(image);
											label.setGraphic(customPersonLogoIV);
										}
									});
									logoCache.put(spielerPosition.getId(), spielerPosition.getLogo());
									
									if (eigenerBus)
										MinimapController.setLogoUpdateNeeded(false);
								} 
							}
						} catch (Exception exd) {}

						// A 10 ms pause between players spreads the work over the fetch thread.
						Thread.sleep(10);
					}
				} catch (Exception ex) {}
			}

			// Als gefunden markieren
			spieler.remove(spielerPosition.getId());
		}

		if (sendingEnabled.get()) {
			if (SessionState.getAccount() != null) {
				try {
					// Leftover rows are removed on the FX thread, except any whose text label
					// shows the own username.
					Iterator it = spieler.entrySet().iterator();
					Platform.runLater(() -> {
						while (it.hasNext()) {
							Map.Entry pair = (Map.Entry) it.next();
							if (!Objects.equals(BusMapView.findTextLabel(((HBox) pair.getValue())).getText(), SessionState.getAccount().getUsername())) {
								BusMapView.getMapPane().getChildren().remove(pair.getValue());
								BusMapView.removePlayerRow(pair.getKey().toString());
							}
							it.remove(); // avoids a ConcurrentModificationException
						}
					});
				} catch (Exception ex) {
				}
			}
		} else {
			// With sending off, leftover rows are removed only in control-centre mode, and without
			// the own-name exception.
			if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
				try {
					Platform.runLater(() -> {
						for (Map.Entry<String, Node> entry: spieler.entrySet()) {
							BusMapView.getMapPane().getChildren().remove(entry.getValue());
							BusMapView.removePlayerRow(entry.getKey());
						}
					});
				} catch (Exception ex) {
				}
		}
	}

	public static MinimapUpdater getInstance() {
		return instance;
	}

	/**
	 * Stoppt den laufenden Karten-Updater und legt eine neue Instanz an.
	 */
	public static void restart() {
		// Only signals the old thread, which ends after its current pass and sleep. The new
		// instance is not started here.
		try {
			instance.stopRequested.set(true);
		} finally {
			instance = new MinimapUpdater();
		}
	}
}
