/*
 * Controller for a transparent popup beside the infoscreen that keeps a single open instance. Each
 * initialize first closes the window of the previous instance, then registers itself and attaches
 * the shared Escape filter.
 */
package app.infoscreen;

import beldeno.FormManager;
import system.BusSimulatorUtils;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.layout.AnchorPane;

/*
*
* Transparent popup next to the infoscreen; only one instance is open at a time.
*/

public class RightPane implements Initializable
{

    /**
     * Last initialized popup, or null before the first load.
     */
    private static RightPane instance;
    @FXML
    private AnchorPane form;

    public static RightPane getInstance()
    {
        return instance;
    }

    @Override
    public void initialize(final URL url, final ResourceBundle rb) {
        if (instance != null)
        {
            // A failed close, for example of a window already gone, is ignored so the new popup
            // still becomes the instance.
            try
            {
                FormManager.getInstance().closeWindowOf(instance.form);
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
