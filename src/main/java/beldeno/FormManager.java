/*
 * Opens, switches, sizes and positions JavaFX windows whose content is loaded from FXML, and loads
 * images and styles for controls, all through the shared instance. Opening a form runs down the
 * openForm* chain into openFormInStage, which builds a stage, sizes it, picks its close handler,
 * installs a SceneScaler and, for a new main form, makes it the mainStage and mainScene that later
 * calls act on. switchForm swaps the root of mainScene, or reopens the main stage when window mode
 * changed since the previous switch. Static state (ownerStage, savedSizes, the close flag and the
 * saved close handler) is shared by every caller.
 */
package beldeno;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.fxml.FXMLLoader;
import javafx.geometry.Rectangle2D;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Labeled;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyCombination;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.transform.Scale;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.WindowEvent;

public class FormManager {
	/**
	 * Shared instance returned by getInstance; SceneScaler and the close handlers reach mainScene
	 * and window state through it.
	 */
	public static FormManager instance = new FormManager();

	/**
	 * Hex colour strings of the form setTextFieldColor writes into the inner background style.
	 */
	public static final String GREEN_COLOR = "#01DF01";
	public static final String RED_COLOR = "#FE2E2E";
	public static final String WHITE_COLOR = "#FFFFFF";

	/**
	 * Hidden 0x0 stage placed at -1000,-1000, created on the first createPopupStage call; every
	 * pop-up is owned by it, and it stays null until then.
	 */
	private static Stage ownerStage = null;
	/**
	 * An empty path means no icon is added to new stages.
	 */
	private String iconPath = "";
	private String title = "";
	private Stage mainStage;
	private Scene mainScene;
	/**
	 * Scaler from the latest installSceneScaler call; installListeners registers this same object
	 * on another scene.
	 */
	private SceneScaler sceneScaler;
	/**
	 * Key filter that setKeyFilter put on mainScene, kept so the next call can remove it before
	 * adding its replacement.
	 */
	private EventHandler mainKeyHandler;
	/**
	 * Backspace filter from setBackAction; setKeyFilter also removes it, so a back action has to
	 * be set again after each key filter change.
	 */
	private EventHandler backspaceHandler;
	private String currentFormName = "";
	private boolean windowMode = false;
	/**
	 * Window-mode size per form name, computed on the first windowed opening and reused
	 * afterwards: index 0 holds the width, index 1 the height.
	 */
	private static final Map<String, List<Double>> savedSizes = new HashMap<String, List<Double>>();
	/**
	 * True only while code closes a stage itself; the exit handler from openFormInStage skips
	 * System.exit while it is set.
	 */
	private static final AtomicBoolean closingProgrammatically = new AtomicBoolean(false);
	/**
	 * Non-null between saveCloseHandler and restoreCloseHandler; while set, stages opened by
	 * openFormInStage get a handler that consumes close requests.
	 */
	private static EventHandler<WindowEvent> previousCloseHandler = null;
	/**
	 * When true, stages opened outside window mode keep their decorations.
	 */
	public static boolean keepDecorations = false;
	/**
	 * Window mode seen by the last switchForm call; a difference from windowMode makes switchForm
	 * rebuild the main stage instead of swapping the root.
	 */
	private boolean wasWindowMode = false;

	public static FormManager getInstance() {
		return instance;
	}

	/**
	 * Images loaded from the classpath, keyed by path, a space, width, a space and height, so each
	 * distinct size is decoded once.
	 */
	private final Map<String, Image> imageCache = new HashMap<String, Image>();

	/**
	 * Scales only the direct children of the pane; a child whose id is noScale is skipped, and
	 * nested nodes are not visited on their own. The null check comes first because getId returns
	 * null for nodes without an id.
	 */
	public void scaleNodes(Pane aPane) {
		for (final Node child : aPane.getChildren()) {
			if (child.getId() == null) {
				scaleNode(child);
			} else if (!child.getId().equals("noScale")) {
				scaleNode(child);
			}
		}
	}

	/**
	 * Requires mainScene. Scales a node about its centre and moves its layout position to match
	 * the scaled form. Example outside window mode with a 1920x1080 scene on a 1920x1040 screen:
	 * the screen is not twice as wide as high, so the factor is 1920/1080 = 1.778, times 1920/2120
	 * gives 1.61; a node at layoutX 100 with preferred width 50 gets 161 + 30.5/2 = 176.25.
	 */
	public void scaleNode(Node aLabel) {
		Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
		double scaleFactor = mainScene.getWidth() / mainScene.getHeight();
		// A visual area more than twice as wide as high is taken as several screens, and the
		// scene's aspect ratio is replaced by a fixed factor per mode.
		if (primScreenBounds.getHeight() * 2 < primScreenBounds.getWidth()) {
			// Mehrere Bildschirme? - Wenn ja, aendere den Skalierfaktor
			if (isWindowMode()) {
				scaleFactor = 2.0342857142857143;
			} else {
				scaleFactor = 0.85;
			}
		}
		// The factor then grows in proportion to the scene width measured against 2120 pixels.
		scaleFactor *= mainScene.getWidth() / 2120D;
		if (isWindowMode()) {
			scaleFactor *= 0.875;
		}
		// Nodes are never shrunk: any factor below 1 becomes 1, and a factor above 3 is reduced by
		// 7 percent.
		if (scaleFactor < 1) {
			scaleFactor = 1;
		}
		if (scaleFactor > 3) {
			scaleFactor *= 0.93f;
		}

		double alteBreite = aLabel.prefWidth(-1);
		double neueBreite = alteBreite * scaleFactor;
		double breitenUnterschied = neueBreite - alteBreite;

		double alteHoehe = aLabel.prefHeight(-1);
		double neueHoehe = alteHoehe * scaleFactor;
		double hoehenUnterschied = neueHoehe - alteHoehe;

		aLabel.setScaleX(scaleFactor);
		aLabel.setScaleY(scaleFactor);

		// setScaleX and setScaleY scale around the node's centre, so its top-left corner moves
		// left and up by half the size gain; adding that half back puts the corner at the scaled
		// layout position.
		aLabel.setLayoutX((aLabel.getLayoutX() * scaleFactor) + (breitenUnterschied / 2));
		aLabel.setLayoutY((aLabel.getLayoutY() * scaleFactor) + (hoehenUnterschied / 2));
		aLabel.setTranslateX(aLabel.getTranslateX() / scaleFactor);
		aLabel.setTranslateY(aLabel.getTranslateY() / scaleFactor);

	}

	/**
	 * With a main scene, replaces the previous key filter and also drops the backspace filter;
	 * without one, adds the filter to the given form untracked, so repeated calls stack filters on
	 * that form.
	 */
	public void setKeyFilter(EventHandler eventHandler, Pane form) {
		if (mainScene != null) {
			if (mainKeyHandler != null) {
				mainScene.removeEventFilter(KeyEvent.KEY_PRESSED, mainKeyHandler);
			}
			if (backspaceHandler != null) {
				mainScene.removeEventFilter(KeyEvent.KEY_PRESSED, backspaceHandler);
			}
			mainScene.addEventFilter(KeyEvent.KEY_PRESSED, eventHandler);
			mainKeyHandler = eventHandler;
		} else if (form != null) {
			form.addEventFilter(KeyEvent.KEY_PRESSED, eventHandler);
		}
	}

	/**
	 * Requires mainScene. An empty name installs nothing; otherwise Backspace anywhere in the main
	 * scene calls showForm with that name.
	 */
	public void setBackAction(String zurueck) {
		if (!zurueck.isEmpty()) {
			EventHandler<KeyEvent> backspaceEventHandler = new EventHandler<KeyEvent>() {
				@Override
				public void handle(final KeyEvent keyEvent) {
					if (keyEvent.getCode() == KeyCode.BACK_SPACE) {
						// Zurueck zum angegebenen Formular
						showForm(zurueck);
					}
				}
			};
			mainScene.addEventFilter(KeyEvent.KEY_PRESSED, backspaceEventHandler);
			backspaceHandler = backspaceEventHandler;
		}
	}

	/**
	 * Opens the form in a new stage with no follow-up form, so its close request takes the exit
	 * path described in openFormInStage.
	 */
	public void openFormWindowed(String name, boolean vollbild, boolean neuesHauptformular) {
		openFormWithClose(name, "", vollbild, neuesHauptformular);
	}

	/**
	 * Uses the same fullscreen setting for the form opened on close.
	 */
	public void openFormWithClose(String name, String onClose, boolean vollbild,
			boolean neuesHauptformular) {
		openFormWithCloseAndFullscreen(name, onClose, vollbild, vollbild, neuesHauptformular);
	}

	public void openFormWithCloseAndFullscreen(String name, String onClose, boolean vollbild,
			boolean vollbildOnClose, boolean neuesHauptformular) {
		openFormInStage(name, onClose, new Stage(), vollbild, vollbildOnClose, neuesHauptformular);
	}

	/**
	 * Loads the form, shows it in the given stage, sizes and centres it, attaches a close handler
	 * and a SceneScaler, and, when neuesHauptformular is set, makes it the main form. Any
	 * exception, including a root that is not a Pane, ends in an error dialog.
	 */
	public void openFormInStage(String name, String onClose, Stage stage, boolean vollbild,
			boolean vollbildOnClose, boolean neuesHauptformular) {
		try {
			final Pane pane = (Pane) FXMLLoader.load(getClass().getResource(toFxmlPath(name)));

			Scene sceneTemp = new Scene(new Group(pane));
			stage.setScene(sceneTemp);

			stage.setResizable(false);
			stage.setTitle(title);
			if (iconPath.length() > 0) {
				stage.getIcons().add(new Image(iconPath));
			}
			// initStyle has to run before the stage is first shown, which is why it precedes show
			// below; outside window mode the stage loses its decorations unless keepDecorations is
			// set.
			if (!isWindowMode() && !keepDecorations) {
				stage.initStyle(StageStyle.UNDECORATED);
			}
			stage.setFullScreenExitHint("");
			// An empty hint and NO_MATCH stop JavaFX from showing an exit hint or leaving full
			// screen by a key.
			stage.setFullScreenExitKeyCombination(KeyCombination.NO_MATCH);

			// Splitscreen abfangen
			final Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
			// Shown before the sizing below so the pane and stage report laid-out sizes.
			stage.show();

			if (isWindowMode()) {
				// Computed once per form name: 99 percent of the visual area, with a margin of at
				// least 10 pixels, which binds below 1000 pixels; when the area is more than twice
				// as wide as high the width becomes 1.78 times the height. Example: a 3840x1040
				// area gives 1029.6 high and 1832.7 wide instead of 3801.6.
				if (!savedSizes.containsKey(name)) {
					double breitenverhaeltnis = primScreenBounds.getWidth() / pane.getWidth();
					double hoehenverhaeltnis = primScreenBounds.getHeight() / pane.getHeight();

					if (primScreenBounds.getHeight() * 1.5 < primScreenBounds.getWidth()) {
						// Mehrere Bildschirme? - Wenn ja, aendere das Seitenverhaeltnis
						breitenverhaeltnis = primScreenBounds.getHeight() * 1.5
								/ pane.getWidth();
					}
					double kleinereZahl;
					if (hoehenverhaeltnis < breitenverhaeltnis) {
						kleinereZahl = hoehenverhaeltnis;
					} else {
						kleinereZahl = breitenverhaeltnis;
					}

					kleinereZahl -= 0.2;
					double breite = primScreenBounds.getWidth() * 0.99;
					double hoehe = primScreenBounds.getHeight() * 0.99;
					if (breite > (primScreenBounds.getWidth() - 10d)) {
						breite = primScreenBounds.getWidth() - 10d;
					}
					if (hoehe > (primScreenBounds.getHeight() - 10d)) {
						hoehe = (primScreenBounds.getHeight() - 10d);
					}
					if (hoehe * 2 < breite) {
						breite = hoehe * 1.78;
					}

					List<Double> breiteHoehe = new ArrayList<Double>();
					breiteHoehe.add(breite);
					breiteHoehe.add(hoehe);
					savedSizes.put(name, breiteHoehe);
				}

				// Later openings of the same form reuse the stored size, even if the screen has
				// changed since.
				stage.setWidth(savedSizes.get(name).get(0));
				stage.setHeight(savedSizes.get(name).get(1));
			}
			// Fullscreen forms are left where they are; others are centred on the primary screen's
			// visual area.
			if (!vollbild) {
				stage.setX((primScreenBounds.getWidth() / 2) - (stage.getWidth() / 2));
				stage.setY((primScreenBounds.getHeight() / 2) - (stage.getHeight() / 2));
			}
			stage.toFront();

			// While a saved handler exists, close requests are consumed. Otherwise a named onClose
			// form opens in a new stage on close, with failures ignored, and with no name a close
			// request exits the JVM unless closingProgrammatically is set.
			if (previousCloseHandler == null) {
				if (!onClose.isEmpty()) {
					stage.setOnCloseRequest(new EventHandler<WindowEvent>() {
						@Override
						public void handle(final WindowEvent we) {
							try {
								FormManager.getInstance().openFormWindowed(onClose, vollbildOnClose,
										neuesHauptformular);
							} catch (final Exception ex) {
							}
						}
					});
				} else {
					stage.setOnCloseRequest(new EventHandler<WindowEvent>() {
						@Override
						public void handle(final WindowEvent we) {
							if (!closingProgrammatically.get()) {
								System.exit(0);
							}
						}
					});
				}
			} else {
				stage.setOnCloseRequest((event) -> event.consume());
			}

			// Each opened stage gets its own SceneScaler; see SceneScaler for which scene it
			// rescales.
			installSceneScaler(sceneTemp, pane);
			// Only a new main form replaces mainScene, mainStage and currentFormName; other stages
			// leave them alone.
			if (neuesHauptformular) {
				mainScene = sceneTemp;
				setMainStage(stage);
				currentFormName = name;
				// Full-screen main forms cover the whole screen bounds, taskbar area included, and
				// are maximized instead of put into JavaFX full-screen mode.
				if (vollbild) {
					Rectangle2D primScreenBounds2 = Screen.getPrimary().getBounds();
					stage.setX(0);
					stage.setY(0);
					stage.setWidth(primScreenBounds2.getWidth());
					stage.setHeight(primScreenBounds2.getHeight());
					stage.setMaximized(true);
					stage.setResizable(false);
					stage.setFullScreen(false);
				}
			}
		} catch (final Exception ex) {
			DialogHelper.showError("Error", "Form could not be opened!", ex.getLocalizedMessage());
		}
	}

	/**
	 * Turns a dotted or slashed form name into an absolute classpath FXML path. Example:
	 * beldeno.Main.fxml becomes beldeno/Main/fxml, then beldeno/Main.fxml, then
	 * /beldeno/Main.fxml; beldeno/Leer becomes /beldeno/Leer.fxml.
	 */
	public String toFxmlPath(String name) {
		name = name.replace(".", "/");
		name = name.replace("/fxml", ".fxml");
		if (!name.startsWith("/")) {
			name = "/" + name;
		}
		if (!name.endsWith(".fxml")) {
			name = name + ".fxml";
		}
		return name;
	}

	/**
	 * Wechselt das Formular.
	 */
	public void showForm(String name) {
		// Passes true, so a window-mode change routes through the placeholder form.
		switchForm(name, true);
	}

	/**
	 * Wechselt das Formular.
	 */
	public void switchForm(String name, boolean mitLeerFormularDazwischen) {
		// The stage is rebuilt when windowMode differs from wasWindowMode. The old main stage is
		// closed with closingProgrammatically held, and the new one opens full screen exactly when
		// window mode is off. With the placeholder flag the target name is stored through
		// StartupInitializer.setNextForm and beldeno/Leer opens first.
		if ((!isWindowMode() && wasWindowMode) || (isWindowMode() && !wasWindowMode)) {
			if (getMainStage() != null) {
				closingProgrammatically.set(true);
				getMainStage().close();
				closingProgrammatically.set(false);
			}
			if (mitLeerFormularDazwischen) {
				StartupInitializer.setNextForm(name);
				openFormWindowed("beldeno/Leer", !isWindowMode(), true);
			} else {
				openFormWindowed(name, !isWindowMode(), true);
			}
		} else {
			// Without a mode change the new root replaces the old one in the same scene, so the
			// stage keeps its size and position.
			try {
				final Parent pane = (Parent) FXMLLoader.load(getClass()
						.getResource(toFxmlPath(name)));
				mainScene.setRoot(pane);
				currentFormName = name;
			} catch (final Exception ex) {
				Logger.getLogger(FormManager.class.getName()).log(Level.SEVERE, null, ex);
				DialogHelper.showError("Error", "Form could not be opened!",
						ex.getLocalizedMessage());
			}
		}
		// Recorded after both paths so the next call compares against the mode just used.
		wasWindowMode = isWindowMode();
	}

	/**
	 * Erstellt ein Pop-up-Fenster.
	 */
	public Stage createPopupStage(String name, boolean alwaysOnTop, StageStyle stageStyle) {
		// Creates, but does not show, a pop-up stage owned by the hidden owner stage, which is
		// made and shown first if needed. The pop-up has a transparent fill and is aligned to the
		// bottom-right of the primary visual area using its current size. Only IOException is
		// caught, giving an error dialog and null; other exceptions propagate.
		Stage stage;
		try {
			if (getOwnerStage() == null) {
				ownerStage = new Stage();
				getOwnerStage().setMaxHeight(0);
				getOwnerStage().setMaxWidth(0);
				getOwnerStage().setX(-1000);
				getOwnerStage().setY(-1000);
				if (iconPath.length() > 0) {
					getOwnerStage().getIcons().add(new Image(iconPath));
				}
			}

			try {
				if (!ownerStage.isShowing()) {
					getOwnerStage().show();
				}
			} catch (Exception ignore) {

			}
			stage = new Stage();

			final Pane pane = (Pane) FXMLLoader.load(getClass().getResource(toFxmlPath(name)));
			Scene sceneTemp = new Scene(new Group(pane));
			sceneTemp.setFill(null);
			stage.setScene(sceneTemp);

			stage.setResizable(false);
			stage.setScene(sceneTemp);
			if (iconPath.length() > 0) {
				stage.getIcons().add(new Image(iconPath));
			}
			stage.setAlwaysOnTop(alwaysOnTop);
			// initStyle and initOwner must run before the stage is shown.
			stage.initStyle(stageStyle);
			stage.initOwner(getOwnerStage());

			Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
			stage.setX(primScreenBounds.getWidth() - stage.getWidth());
			stage.setY(primScreenBounds.getHeight() - stage.getHeight());
		} catch (final IOException ex) {
			Logger.getLogger(FormManager.class.getName()).log(Level.SEVERE, null, ex);
			DialogHelper.showError("Error", "Form could not be opened!",
					ex.getLocalizedMessage());
			return null;
		}

		return stage;
	}

	/**
	 * Erstellt ein Pop-up-Fenster an der angegebenen Position.
	 */
	public Stage createPopupStageAt(String name, boolean alwaysOnTop, StageStyle stageStyle,
			double x, double y) {
		// Same as createPopupStage, then overrides the bottom-right position with x and y.
		Stage s = createPopupStage(name, alwaysOnTop, stageStyle);
		s.setX(x);
		s.setY(y);
		return s;
	}

	/**
	 * Zentriert ein Stage auf dem Hauptbildschirm.
	 */
	public void centerStage(Stage stage) {
		// A null parent always falls back to the primary screen centre.
		centerStageOn(stage, null);
	}

	/**
	 * Zentriert ein Stage auf dem Eltern-Formular.
	 */
	public void centerStageOn(Stage stage, String parent) { // Splitscreen abfangen
		// Shows the stage first so its size is known, then centres it on the parent's
		// WindowPositioner bounds, or on the primary visual area when the parent or any bound is
		// null. Example: parent at 100,50 sized 800x600 and a 400x300 stage give x = 100 + 400 -
		// 200 = 300 and y = 50 + 300 - 150 = 200.
		stage.setFullScreen(false);
		Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
		Integer parentX = WindowPositioner.getLeft(parent);
		Integer parentY = WindowPositioner.getTop(parent);
		Integer parentWidth = WindowPositioner.getWidth(parent);
		Integer parentHeight = WindowPositioner.getHeight(parent);

		stage.show();
		if (parent == null || parentX == null || parentY == null || parentWidth == null
				|| parentHeight == null) {
			stage.setX((primScreenBounds.getWidth() / 2) - (stage.getWidth() / 2));
			stage.setY((primScreenBounds.getHeight() / 2) - (stage.getHeight() / 2));
		} else {
			stage.setX(parentX + (parentWidth / 2.0) - (stage.getWidth() / 2.0));
			stage.setY(parentY + (parentHeight / 2.0) - (stage.getHeight() / 2.0));
		}
		stage.toFront();
	}

	/**
	 * Schliesst das Fenster, in dem das Pane liegt.
	 */
	public void closeWindowOf(Pane pane) {
		// The pane must sit in a scene whose window is a Stage; the close flag is held only for
		// the duration of close().
		Stage stage = ((Stage) pane.getScene().getWindow());
		closingProgrammatically.set(true);
		stage.close();
		closingProgrammatically.set(false);
	}

	/**
	 * Schliesst das Owner-Stage.
	 */
	public void closeOwner() {
		// Requires an owner stage, which exists only after createPopupStage has run.
		closingProgrammatically.set(true);
		getOwnerStage().close();
		closingProgrammatically.set(false);
	}

	/**
	 * Replaces the whole inline style of the field with this one background property.
	 */
	public void setTextFieldColor(TextField textField, String farbcode) {
		textField.setStyle("-fx-control-inner-background: " + farbcode);
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String iconPfad) {
		iconPath = iconPfad;
	}

	/**
	 * Keeps the form's proportions on resize by applying one uniform scale to mainScene's root and
	 * growing contentPane to fill the leftover space.
	 */
	private static class SceneScaler implements ChangeListener<Number> {

		private double ratio; // the aspect ratio
		private double initHeight; // the initial scene height
		private double initWidth; // the initial scene width

		// all nodes belonged to the root
		private Pane contentPane;

		public SceneScaler(final double ratio, final double initHeight, final double initWidth,
				final Pane contentPane) {
			this.ratio = ratio;
			this.initHeight = initHeight;
			this.initWidth = initWidth;
			this.contentPane = contentPane;
		}

		/**
		 * When the scene is wider than the initial ratio the height decides the factor, else the
		 * width. Example: initial 800x600 (ratio 1.333) resized to 1600x900 is wider, so the
		 * factor is 900/600 = 1.5 and contentPane gets 1066.7x600, which the scale stretches to
		 * the full 1600x900.
		 */
		public void onResize(final ObservableValue<? extends Number> observableValue,
				final Number oldValue, final Number newValue) {
			// Reads the manager's current mainScene, not the scene whose size changed.
			Scene scene = FormManager.getInstance().mainScene;
			if (scene != null) {
				double newWidth = scene.getWidth();
				double newHeight = scene.getHeight();
				double scaleFactor = newWidth / newHeight > ratio ? newHeight / initHeight
						: newWidth / initWidth;
				Scale scale = new Scale(scaleFactor, scaleFactor);
				scale.setPivotX(0);
				scale.setPivotY(0);
				// setAll replaces the previous Scale, so resizes never compound.
				scene.getRoot().getTransforms().setAll(scale);
				contentPane.setPrefWidth(newWidth / scaleFactor);
				contentPane.setPrefHeight(newHeight / scaleFactor);
			}
		}

		@Override
		public void changed(ObservableValue<? extends Number> value, Number o, Number o1) {
			onResize(value, o, o1);
		}
	}

	/**
	 * Fensterskalierung merken.
	 */
	private void installSceneScaler(Scene scene, Pane contentPane) {
		double initWidth = scene.getWidth();
		double initHeight = scene.getHeight();
		double ratio = initWidth / initHeight;
		sceneScaler = new SceneScaler(ratio, initHeight, initWidth, contentPane);
		scene.widthProperty().addListener(sceneScaler);
		scene.heightProperty().addListener(sceneScaler);
	}

	/**
	 * Fensterskalierung merken.
	 */
	private void installListeners(Scene scene, Pane contentPane) {
		double initWidth = scene.getWidth();
		double initHeight = scene.getHeight();
		// setting the aspect ratio
		double ratio = initWidth / initHeight;
		scene.widthProperty().addListener(sceneScaler);
		scene.heightProperty().addListener(sceneScaler);
	}

	/**
	 * Adds a leading slash, a /res prefix and a .png ending where absent. Example: logo becomes
	 * /res/logo.png; icons/a.jpg becomes /res/icons/a.jpg.
	 */
	public String toResourcePath(String pfadBild) {
		// Fuehrenden Schraegstrich, Ordner und Endung ergaenzen
		if (!pfadBild.startsWith("/")) {
			pfadBild = "/" + pfadBild;
		}
		if (!pfadBild.contains("/res")) {
			pfadBild = "/res" + pfadBild;
		}
		if (!pfadBild.contains(".")) {
			pfadBild = pfadBild + ".png";
		}
		return pfadBild;
	}

	/**
	 * Loads from a URL for http or https, from the file system when the path has a colon or is
	 * absolute, else from the classpath via toResourcePath; the image is decoded at the given size
	 * without keeping its ratio, with smoothing.
	 */
	public void loadImageView(ImageView ivLogo, String pfadBild, int breite, int hoehe) {
		if (pfadBild.startsWith("http")) {
			ivLogo.setImage(new Image(pfadBild, breite, hoehe, false, true));

		} else if (pfadBild.contains(":") || new File(pfadBild).isAbsolute()) {
			ivLogo.setImage(new Image("file:///" + pfadBild, breite, hoehe, false, true));
		} else {
			ivLogo.setImage(new Image(getClass().getResourceAsStream(toResourcePath(pfadBild)),
					breite, hoehe, false, true));
		}
	}

	/**
	 * Same source rules as loadImageView, but classpath images are taken from or stored in
	 * imageCache; URL and file images are loaded fresh each time.
	 */
	public void loadLabeledImage(Labeled ivLogo, String pfadBild, int breite, int hoehe) {
		if (pfadBild.startsWith("http")) {
			ivLogo.setGraphic(new ImageView(new Image(pfadBild, breite, hoehe, false, true)));

		} else if (pfadBild.contains(":") || new File(pfadBild).isAbsolute()) {
			ivLogo.setGraphic(
					new ImageView(new Image("file:///" + pfadBild, breite, hoehe, false, true)));
		} else {
			Image image;
			String key = pfadBild + " " + breite + " " + hoehe;
			if (imageCache.containsKey(key)) {
				image = imageCache.get(key);
			} else {
				image = new Image(getClass().getResourceAsStream(toResourcePath(pfadBild)), breite,
						hoehe, false, true);
			}
			imageCache.put(key, image);
			ivLogo.setGraphic(new ImageView(image));
		}
	}

	/**
	 * Decodes at the original size and lets the ImageView fit it to breite by hoehe, so one cached
	 * image serves every display size. A null path clears the graphic, and load errors are logged
	 * rather than thrown.
	 */
	public void loadLabeledImageSized(Labeled ivLogo, String pfadBild, int breite, int hoehe,
			int originalBreite, int originalHoehe) {
		if (pfadBild == null) {
			ivLogo.setGraphic(null);
		} else {
			String key = pfadBild + " " + originalBreite + " " + originalHoehe;
			try {
				Image image;
				if (imageCache.containsKey(key)) {
					image = imageCache.get(key);
				} else {
					image = new Image(
							getClass().getResourceAsStream(toResourcePath(pfadBild)), originalBreite,
							originalHoehe, false, true);
				}
				imageCache.put(key, image);
				ImageView imageView = new ImageView(image);
				imageView.setFitHeight(hoehe);
				imageView.setFitWidth(breite);
				ivLogo.setGraphic(imageView);
			} catch (Exception ex) {
				Logger.getLogger(FormManager.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}

	/**
	 * PropertyValueFactory looks up the named property on each row item to fill the cell.
	 */
	public void setColumnProperty(TableColumn spalte, String sollAnzeigen) {
		spalte.setCellValueFactory(new PropertyValueFactory(sollAnzeigen));
	}

	/**
	 * Stops the user from dragging top-level columns into a new order.
	 */
	public void disableColumnReordering(TableView tabelle) {
		List<TableColumn> columns = tabelle.getColumns();
		for (TableColumn column : columns) {
			column.setReorderable(false);
		}
	}

	/**
	 * Deferred with Platform.runLater; the image is stretched to mainStage's size at the moment
	 * the task runs, so mainStage must be set by then.
	 */
	public void setBackgroundImage(final Parent form, final String pfad) {
		Platform.runLater(
				new Runnable() {
					@Override
					public void run() {
						String image = getClass().getResource(toResourcePath(pfad))
								.toExternalForm();

						String style = "-fx-background-image: url('" + image
								+ "'); -fx-background-position: center center; "
								+ "-fx-background-repeat: stretch; ";
						style = style + "-fx-background-size: "
								+ String.valueOf(mainStage.getWidth() / 1)
								+ " " + String.valueOf(mainStage.getHeight() / 1) + ";";
						form.setStyle(style);
					}
				});
	}

	public void setBackgroundImageFile(final Parent form, String pfad) {
		pfad = "" + pfad.replace("\\", "/");
		pfad = pfad.replace(" ", "%20");
		form.setStyle("-fx-background-image: url('file:///" + pfad + "')");
	}

	public Stage getMainStage() {
		return mainStage;
	}

	public String getCurrentFormName() {
		return currentFormName;
	}

	public void setMainStage(Stage aStage) {
		mainStage = aStage;
	}

	public void setTitle(String aTitle) {
		title = aTitle;
	}

	/**
	 * Lets a caller align the recorded mode with windowMode so the next switchForm only swaps the
	 * root.
	 */
	public void setWasWindowMode(boolean geradeEbenWarFenstermodus) {
		this.wasWindowMode = geradeEbenWarFenstermodus;
	}

	public void setWindowMode(boolean fenstermodus) {
		windowMode = fenstermodus;
	}

	public boolean isWindowMode() {
		return windowMode;
	}

	/**
	 * Requires mainStage. Stores its close handler and blocks close requests on it until
	 * restoreCloseHandler.
	 */
	public void saveCloseHandler() {
		previousCloseHandler = mainStage.getOnCloseRequest();
		mainStage.setOnCloseRequest((event) -> event.consume());
	}

	/**
	 * Puts back the stored handler if any and clears the field, which also lets openFormInStage
	 * install normal close handlers again.
	 */
	public void restoreCloseHandler() {
		if (previousCloseHandler != null) {
			mainStage.setOnCloseRequest(previousCloseHandler);
		}
		previousCloseHandler = null;
	}

	public static Stage getOwnerStage() {
		return ownerStage;
	}

	/**
	 * Runs on the FX thread, so it can be called from a background thread.
	 */
	public static void enableAnchorPane(final AnchorPane form) {
		Platform.runLater(
				new Runnable() {
					@Override
					public void run() {
						form.setDisable(false);
					}
				});
	}
}
