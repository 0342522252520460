/*
 * Controller for a transparent popup with one image that keeps a single open instance. Each new
 * initialize closes the window of the previous instance, then registers itself and attaches the
 * Escape key filter.
 */
package app.infoscreen;

import beldeno.FormManager;
import system.BusSimulatorUtils;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.image.ImageView;
import javafx.scene.layout.AnchorPane;

/*
*
* Transparent popup with an image; only one instance is open at a time.
*/

public class BusState implements Initializable
{

    /**
     * Last initialized popup; getInstance returns it, and it is null until the first load.
     */
    private static BusState instance;
    @FXML
    private AnchorPane form;
    @FXML
    private ImageView image;

    public static BusState getInstance()
    {
        return instance;
    }

    @Override
    public void initialize(final URL url, final ResourceBundle rb) {
        // Closing the earlier window can fail, for example if it is already gone; the error is
        // ignored so the new popup still opens.
        if (instance != null)
        {
            try
            {
                FormManager.getInstance().closeWindowOf(instance.getForm());
            }
            catch (Exception ignore)
            {

            }
        }

        instance = this;

        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), this.getForm());
        getForm().setStyle("-fx-background-color: rgba(0, 0, 0, 0)"); // Color to transparent
    }

    public AnchorPane getForm()
    {
        return form;
    }
}
