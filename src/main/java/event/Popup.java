package event;

import javafx.animation.PauseTransition;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;
import javafx.stage.WindowEvent;
import javafx.util.Duration;

import org.controlsfx.control.PopOver;

/**
 * Hint pop-over with a text at a node that hides itself after some seconds. Pop-overs can be
 * chained with setNext: when one hides, the next one shows (the first-run tutorial does this).
 * Must be used on the JavaFX thread.
 */
public class Popup
{
	/** The pop-over shown last, e.g. for hiding it when the ride is cancelled. */
	public static Popup instance = null;

	private final VBox contentBox = new VBox();
	private final PopOver popOver = new PopOver(contentBox);
	private final Node owner;
	private final int seconds;
	private Popup next = null;

	/**
	 * @param sekunden how long the pop-over stays open
	 * @param aufAbruf true: it is not shown now but by setPosition, show or the pop-over before it
	 */
	public Popup(Node owner, String text, int sekunden, PopOver.ArrowLocation pfeil, boolean aufAbruf)
	{
		this.owner = owner;
		this.seconds = sekunden;
		Label label = new Label(text);
		label.setWrapText(true);
		label.setMaxWidth(400);
		label.setStyle("-fx-font-size: 15");
		this.contentBox.getChildren().add(label);
		this.contentBox.setStyle("-fx-background-color: rgba(48, 58, 61, 0.8); -fx-padding: 8px");
		this.popOver.setDetachable(false);
		this.popOver.setArrowLocation(pfeil);
		this.popOver.addEventHandler(WindowEvent.WINDOW_HIDDEN, event -> {
			if (next != null)
			{
				next.show();
			}
		});
		if (!aufAbruf)
		{
			show();
		}
	}

	public void show()
	{
		popOver.show(owner);
		startTimer();
	}

	/** Shows the pop-over with its arrow tip at the given screen position. */
	public void setPosition(int x, int y)
	{
		popOver.show(owner, x, y);
		startTimer();
	}

	public void setNext(Popup next)
	{
		this.next = next;
	}

	public PopOver getPopOver()
	{
		return popOver;
	}

	private void startTimer()
	{
		instance = this;
		PauseTransition pause = new PauseTransition(Duration.seconds(seconds));
		pause.setOnFinished(event -> popOver.hide());
		pause.play();
	}
}
