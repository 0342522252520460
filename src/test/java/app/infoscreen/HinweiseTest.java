package app.infoscreen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import event.EventPopup2;
import javafx.event.Event;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.VBox;
import system.AppSettings;
import testsupport.Fx;

/** The IBIS hint at trip start, the overlay settings, hiding and showing the overlay, the phone. */
class HinweiseTest {

    @AfterAll
    static void ende() {
        Fahrt.beenden();
    }

    @Test
    void theIbisHintNamesTheCodesOfTheTripFromTheHofFileAndClosesOnClick() throws Exception {
        Fahrt.vorbereiten((byte) 0);

        Fx.run(LoadingController::showNavigationStages);

        IbisOverlayController hinweis = IbisOverlayController.getInstance();
        String ibis = Fx.call(() -> ((javafx.scene.control.Label) hinweis.getForm().lookup("#labelIBIS")).getText());
        assertEquals("IBIS:\n" + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + "00100   "
                + LocalizedStrings.routeLabel() + LocalizedStrings.getLabelSeparator() + "01 (Hauptbahnhof - Rathaus)\n", ibis);
        ImageView schliessen = (ImageView) Fx.call(() -> hinweis.getForm().lookup("#schliessen"));
        Fx.run(() -> Event.fireEvent(schliessen, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, true, false, false, null)));
        assertTrue(IbisOverlayController.closing);
    }

    @Test
    void overlaySettingsHideAFieldAndAreSavedWithTheProgramSettings() throws Exception {
        Path konfiguration = Paths.get("config.cfg");
        byte[] vorher = Files.exists(konfiguration) ? Files.readAllBytes(konfiguration) : null;
        try {
            Fahrt.vorbereiten((byte) 0);
            Fahrt.verbinden();
            MainScreenController anzeige = Fahrt.hauptanzeige();
            Fahrt.zeigen("omsigui/MenueForm");
            Button einstellungen = Fahrt.knoten("buttonEinstellungen");
            Fx.run(einstellungen::fire);

            CheckBox geschwindigkeit = Fahrt.knoten("checkboxGeschwindigkeit");
            Fx.run(geschwindigkeit::fire);
            assertFalse(AppSettings.getSecondToggle().get());
            Fx.waitFor(() -> Fx.call(() -> anzeige.getLabelGeschwindigkeit().getText()).isEmpty(), 5000);
            Button speichern = Fahrt.knoten("buttonSpeichern");
            Fx.run(speichern::fire);

            List<String> zeilen = Files.readAllLines(konfiguration, StandardCharsets.ISO_8859_1);
            assertEquals("false", zeilen.get(12));
            assertFalse(Fahrt.zuSehen(speichern));
        } finally {
            AppSettings.getSecondToggle().set(true);
            if (vorher == null) {
                Files.deleteIfExists(konfiguration);
            } else {
                Files.write(konfiguration, vorher);
            }
        }
    }

    @Test
    void theOverlayHidesBehindAButtonThatBringsItBack() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Fahrt.verbinden();
        MainScreenController anzeige = Fahrt.hauptanzeige();
        Fahrt.zeigen("omsigui/MenueForm");

        Button ausblenden = Fahrt.knoten("buttonAusblenden");
        Fx.run(ausblenden::fire);
        assertFalse(Fahrt.zuSehen(anzeige.getForm()));

        Button einblenden = Fahrt.knoten("buttonEinblenden");
        Fx.run(einblenden::fire);
        Fx.waitFor(() -> MainScreenController.getInstance() != anzeige && Fahrt.zuSehen(MainScreenController.getInstance().getForm()), 10000);
        assertFalse(Fahrt.zuSehen(einblenden));
    }

    @Test
    void thePhoneOfAnEventCallsAndHandsTheGameItsFocusBack() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Fahrt.verbinden();
        MainScreenController anzeige = Fahrt.hauptanzeige();
        EventPopup2 ereignis = Fx.call(() -> new EventPopup2(33, anzeige.getForm()));
        Button telefonOeffnen = Fx.call(() -> (Button) ((VBox) ereignis.getPopOver().getContentNode()).getChildren().stream()
                .filter(n -> n instanceof Button).findFirst().get());
        assertEquals(LocalizedStrings.getOpenPhoneLabel(), telefonOeffnen.getText());

        Fx.run(telefonOeffnen::fire);
        TextField nummer = Fahrt.knoten("textfieldNummer");
        Fahrt.peer().befehle.clear();
        Fx.run(() -> nummer.setText("0123 45678"));
        Button anrufen = Fahrt.knoten("buttonAnrufen");
        Fx.run(anrufen::fire);

        assertFalse(Fahrt.zuSehen(anrufen));
        Fx.waitFor(() -> Fahrt.gesendet("omsiFokusieren"), 5000);
        Fx.run(() -> ereignis.getPopOver().hide());
    }
}
