package event;

import javafx.animation.PauseTransition;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.VBox;
import javafx.util.Duration;

import org.controlsfx.control.PopOver;

/**
 * Shows a text in a pop-over at a node (an info button or icon) while the pointer rests on it.
 */
public class InfoButtonHandler
{
	public InfoButtonHandler(Node node, String text)
	{
		this(node, text, PopOver.ArrowLocation.TOP_CENTER);
	}

	public InfoButtonHandler(Node node, String text, PopOver.ArrowLocation pfeil)
	{
		this(node, text, pfeil, 0);
	}

	/**
	 * @param nachlauf milliseconds the pop-over stays open after the pointer has left the node
	 */
	public InfoButtonHandler(Node node, String text, PopOver.ArrowLocation pfeil, int nachlauf)
	{
		Label label = new Label(text);
		label.setWrapText(true);
		label.setMaxWidth(400);
		label.setStyle("-fx-font-size: 15");
		VBox contentBox = new VBox(label);
		contentBox.setStyle("-fx-background-color: rgba(48, 58, 61, 0.8); -fx-padding: 8px");
		PopOver popOver = new PopOver(contentBox);
		popOver.setDetachable(false);
		popOver.setArrowLocation(pfeil);
		PauseTransition ausblenden = new PauseTransition(Duration.millis(nachlauf));
		ausblenden.setOnFinished(event -> popOver.hide());
		node.addEventHandler(MouseEvent.MOUSE_ENTERED, event -> {
			ausblenden.stop();
			if (!popOver.isShowing())
			{
				popOver.show(node);
			}
		});
		node.addEventHandler(MouseEvent.MOUSE_EXITED, event -> ausblenden.playFromStart());
	}
}
