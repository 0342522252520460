/*
 * Declares the controls of a selection screen: labels and list views for map, line, circuit and
 * tour, plus a back arrow and a next button. The initialize, back and next handlers take no
 * action.
 */
package screens;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

public class RouteSelection implements Initializable
{
    @FXML
    private AnchorPane form;

    @FXML
    private ImageView zurueckPfeil;

    @FXML
    private Label labelKarte;

    @FXML
    private ListView<?> listeKarte;

    @FXML
    private Label labelLinie;

    @FXML
    private ListView<?> listeLinie;

    @FXML
    private Label labelUmlauf;

    @FXML
    private ListView<?> listeUmlauf;

    @FXML
    private Label labelTour;

    @FXML
    private ListView<?> listeTour;

    @FXML
    private Button buttonWeiter;

    @Override
    public void initialize(URL aUrl, ResourceBundle aRb)
    {
    }

    @FXML
    private void zurueck(MouseEvent aEvent)
    {
    }

    @FXML
    private void weiter(ActionEvent aEvent)
    {
    }
}
