/*
 * Drives a JavaFX form for hosting or joining a networked multiplayer session, with a chat panel
 * beside it. On load, initialize fills the join fields from the static lastAddress, finds the
 * local and public IP addresses, registers itself as the shared instance and starts the chat
 * channel, polling and online-user panels. Starting a session runs on a background thread. It
 * stores the public address with the company and device ids, copies the host address into the join
 * fields and saves settings. It then ends any running server processes, launches a new server on
 * the chosen port and joins it through the same path as a manual join.
 */
package app.multiplayer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.SessionState;

import rallevel.ChatNachrichtDto;

public class SessionScreen implements Initializable {

    public static String lastAddress = "";
    @FXML
    private AnchorPane form;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Button buttonSitzungStarten;
    @FXML
    private Label labelPort;
    @FXML
    private TextField textfieldPort;
    @FXML
    private Button buttonSitzungBeitreten;
    @FXML
    private TextField textfieldIpBeitreten;
    @FXML
    private Label labelPort2;
    @FXML
    private TextField textfieldPort2;
    @FXML
    private AnchorPane chatPane1;
    @FXML
    private VBox chatVbox;
    @FXML
    private HBox hboxOben;
    @FXML
    private Label labelOnline;
    @FXML
    private AnchorPane chatPane;
    @FXML
    private ChoiceBox<ChatForm.ChatChannel> choicebox;
    /**
     * Message nodes currently shown in chatVbox, handed to ChatForm with each new message.
     */
    private final List<Node> chatNodes = new ArrayList<>();
    /**
     * Set at the end of initialize, so getInstance returns null until the form has loaded once and
     * afterwards returns the most recently loaded screen.
     */
    private static SessionScreen instance = null;
    @FXML
    private TextField textfieldChat;
    @FXML
    private CheckBox checkboxAutoscroll;
    @FXML
    private VBox onlineVBox;
    @FXML
    private ScrollPane scrollpaneChat;
    @FXML
    private ScrollPane scrollpaneOnline;
    @FXML
    private Label labelIp2;
    @FXML
    private Label labelInterneIp;
    @FXML
    private TextField textfieldInterneIp;
    @FXML
    private Label labelExterneIp;
    @FXML
    private TextField textfieldExterneIp;
    @FXML
    private Button buttonHilfe1;
    @FXML
    private Button buttonHilfe2;
    @FXML
    private Label labelHinweise;
    @FXML
    private Button buttonEigeneSitzungBeitreten;

    public static SessionScreen getInstance() {
        return instance;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes((Pane) form);
        applyLabels();

        try {
            // If lastAddress holds no colon, indexOf returns -1 and substring throws, so the catch
            // leaves the host field unchanged.
            textfieldIpBeitreten.setText(lastAddress.substring(0, lastAddress.indexOf(":")));
        } catch (Exception e) {}

        try {
            // Without a colon, indexOf + 1 is 0 and the whole string becomes the port, so "abc"
            // gives port "abc".
            textfieldPort2.setText(lastAddress.substring(lastAddress.indexOf(":") + 1));
        } catch (Exception e) {}

        try {
            // Shows the local host's address; if resolving it fails, the internal IP saved earlier
            // in AppSettings is shown instead.
            textfieldInterneIp.setText(InetAddress.getLocalHost().getHostAddress());
        } catch (Exception ex) {
            Logger.getLogger(SessionScreen.class.getName()).log(Level.SEVERE, null, ex);
            textfieldInterneIp.setText(AppSettings.getInternalIp());
        }

        try {
            // Uses the first line returned by a public address-echo service as the external IP;
            // any failure, such as no network, leaves the field unchanged.
            URL whatismyip = new URL("https://checkip.amazonaws.com");
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    whatismyip.openStream()));
            textfieldExterneIp.setText(in.readLine()); // you get the IP as a String
        } catch (Exception e) {}

        instance = this;
        setupPanels();
    }

    private void applyLabels() {
        buttonSitzungBeitreten.setText(LocalizedStrings.joinSessionLabel());
        buttonSitzungStarten.setText(LocalizedStrings.startSessionLabel());
        labelPort.setText(LocalizedStrings.portLabel() + LocalizedStrings.getLabelSeparator());
        labelPort2.setText(LocalizedStrings.portLabel() + LocalizedStrings.getLabelSeparator());
        labelInterneIp.setText(LocalizedStrings.internalIpLabel() + LocalizedStrings.getLabelSeparator());
        labelExterneIp.setText(LocalizedStrings.getExternalIpLabel() + LocalizedStrings.getLabelSeparator());
        buttonHilfe1.setText(LocalizedStrings.getHelpLabel());
        buttonHilfe2.setText(LocalizedStrings.getHelpLabel());
        labelHinweise.setText(LocalizedStrings.getExternalIpHint());
        buttonEigeneSitzungBeitreten.setText(LocalizedStrings.getJoinOwnSessionLabel());
    }

    /**
     * Appends one message to the chat list; rendering, autoscroll and node tracking are all done
     * by ChatForm.
     */
    public void showChatMessage(ChatNachrichtDto dto) {
        ChatForm.addMessageElement(dto, textfieldChat, chatNodes, chatVbox, checkboxAutoscroll, scrollpaneChat);
    }

    /**
     * Fills the channel choice box, starts polling messages into chatVbox for the chosen channel,
     * and lists online users.
     */
    private void setupPanels() {
        ChatForm.loadChannels(form, choicebox);
        ChatPoller.startPolling(choicebox, chatVbox);
        ChatOnlineForm.loadOnlineUsers(onlineVBox);
    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("multiplayer/Main");
    }

    @FXML
    private void sitzungStarten(ActionEvent event) throws IOException {
        // The form stays disabled while the background thread works and is re-enabled in its
        // finally block, whether startup succeeds or fails.
        form.setDisable(true);
        new Thread(() -> {
            try {
                // Stores the external address as host:port with the current company and device
                // ids; if this throws, the catch shows a connection error and no server is
                // launched.
                BbsMain.getActiveBbs().ipSpeichern(textfieldExterneIp.getText() + ":" + textfieldPort.getText(), SessionState.getCompanyId(), SessionState.getDeviceId());
                // Field updates go through runLater because this code runs off the JavaFX thread;
                // the join field takes the internal IP, and the external one only when the
                // internal field is empty.
                Platform.runLater(() -> {
                    if (textfieldInterneIp.getText().isEmpty()) {
                        textfieldIpBeitreten.setText(textfieldExterneIp.getText());
                    } else {
                        textfieldIpBeitreten.setText(textfieldInterneIp.getText());
                    }

                    //Lokalen Sitzungs-Port setzen
                    textfieldPort2.setText(textfieldPort.getText());
                });

                // Persists the internal address so that the fallback in initialize can use it on a
                // later load.
                AppSettings.setInternalIp(textfieldInterneIp.getText());
                AppSettings.saveConfig();

                try {
                    // Forcibly ends any server still running under either executable name; errors
                    // from these commands are ignored and startup continues.
                    Runtime.getRuntime().exec("taskkill /F /IM MultiplayerServer.exe");
                    Runtime.getRuntime().exec("taskkill /F /IM MultiplayerServer-Win64-Shipping.exe");
                } catch (Exception e) {
                }
                
                // Gives the ended processes a second to exit before a new server is launched.
                Thread.sleep(1000);
                String parameter = " -log -port=" + textfieldPort.getText();

                //Server starten
                new ProcessBuilder(beldeno.Formatter.resolvePath("Server\\MultiplayerServer.exe"), "-port=" + textfieldPort.getText()).start();
                
                //Anmelden
                Thread.sleep(50);
                // Joins by reusing the manual join handler with a null event; that handler reads
                // textfieldIpBeitreten and textfieldPort2, which the runLater block above fills,
                // so the join depends on that update having run.
                sitzungBeitreten(null);

            } catch (Exception e) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
                // Any failure in the steps above, from storing the address to joining, ends here
                // with a logged error and a connection-error dialog.
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    @FXML
    private void sitzungBeitreten(ActionEvent event) {

        // Marks the session as local and stores host:port built from the join fields; the client
        // is then started with that stored value.
        SessionState.setLocalCompany(true);
        SessionState.setLocalCompanyIp(textfieldIpBeitreten.getText() + ":" + textfieldPort2.getText());
        BusinessListController.startUnrealClient(SessionState.getLocalCompanyIp(), true);
    }

    @FXML
    private void nachrichtSchicken(ActionEvent event) {
        // Only non-empty text is sent; text made only of spaces still passes this check.
        if (textfieldChat.getText().length() > 0) {
            ChatForm.sendMessage(textfieldChat, choicebox);
        }
    }

    @FXML
    private void hilfeIntern(ActionEvent event) {
        try {
            // Runs ipconfig through cmd.exe with output redirected to a file, then reads that file
            // once the command has ended.
            Runtime.getRuntime().exec(new String[]{"cmd.exe", "/c", "ipconfig", ">", Formatter.resolvePath("ipconfig.txt")}).waitFor();
            // List.toString joins the file lines with ", ", so swapping commas for newlines puts
            // each line on its own row, though the outer brackets remain and each later line keeps
            // a leading space.
            List<String> ipconfigDatei = FileUtils.readLines(Formatter.resolvePath("ipconfig.txt"));
            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "ipconfig", ipconfigDatei.toString().replace(",", "\n"));
        } catch (IOException | InterruptedException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
    }

    @FXML
    private void hilfeExtern(ActionEvent event) {
        // Opens two help pages in the default browser, one after the other.
        Formatter.openInBrowser("https://www.wieistmeineip.de/");
        Formatter.openInBrowser("https://community.example/forum/index.php?thread/1539-verbindung-mit-lokalen-betrieben-connection-with-local-companies/");
    }

    @FXML
    private void eigenerSitzungBeitreten(ActionEvent event) {
        SessionState.setLocalCompany(true);
        // Unlike sitzungBeitreten, joins the player's own server using the internal IP and the
        // hosting port field rather than the join fields.
        SessionState.setLocalCompanyIp(textfieldInterneIp.getText() + ":" + textfieldPort.getText());
        BusinessListController.startUnrealClient(SessionState.getLocalCompanyIp(), true);
    }

}
