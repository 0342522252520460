package app.infoscreen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import quanovel.Device;
import system.DeviceStatusPoller;
import system.SessionState;
import system.StateHolder;
import testsupport.Fx;

/** The phone as remote: the program sends the drive's state and runs the commands pressed on the phone. */
class FernbedienungTest {

    @AfterAll
    static void ende() {
        Fahrt.beenden();
    }

    @Test
    void thePhoneSeesTheDriveAndItsKeysReachTheGame() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Fahrt.verbinden();
        Fx.waitFor(() -> Fahrt.peer().dllZeilen.size() > 0, 5000);
        try {
            String mobil = telefonVerbinden();
            Fx.waitFor(() -> Fahrt.server().geraete.containsKey(mobil), 10000);
            Device geraet = Fahrt.server().geraete.get(mobil);
            assertEquals(42f, geraet.getGeschwindigkeit());
            assertEquals("Markt", geraet.getNaechsterHalt());
            assertEquals(12, geraet.getFahrgaeste());
            assertEquals("08:22:05", geraet.getUhrzeit());

            // Key 1 on the phone is the cash key of the ticket printer, the 13th field the plugin gets.
            Fahrt.server().befehle.put(mobil, new ArrayList<>(List.of((byte) 1)));
            Fx.waitFor(() -> Fahrt.peer().dllZeilen.stream().anyMatch(z -> z.split("#####")[12].equals("1")), 10000);
        } finally {
            DeviceStatusPoller.requestStop();
        }
    }

    @Test
    void keyZeroOnThePhoneReachesTheGameAsIbisZero() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Fahrt.verbinden();
        Fx.waitFor(() -> Fahrt.peer().dllZeilen.size() > 0, 5000);
        try {
            String mobil = telefonVerbinden();
            Fx.waitFor(() -> Fahrt.server().geraete.containsKey(mobil), 10000);

            // Key 32 is the IBIS digit 0, the 43rd field the plugin gets (digit 9 is the one before it);
            // once sent, the next state lines carry it released.
            Fahrt.peer().dllZeilen.clear();
            Fahrt.server().befehle.put(mobil, new ArrayList<>(List.of((byte) 32)));
            Fx.waitFor(() -> Fahrt.peer().dllZeilen.stream().anyMatch(z -> z.split("#####")[42].equals("1")), 10000);
            Fahrt.peer().dllZeilen.clear();
            Fx.waitFor(() -> Fahrt.peer().dllZeilen.stream().anyMatch(z -> z.split("#####")[42].equals("0")), 10000);
        } finally {
            DeviceStatusPoller.requestStop();
            StateHolder.setIbisKey0(false);
        }
    }

    @Test
    void aFrostyOutsideTemperatureReachesThePhoneBelowZero() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Fahrt.verbinden();
        String[] felder = Fahrt.DLL.split("#####", -1);
        felder[16] = "-5.2";
        Fahrt.peer().dllAntwort = String.join("#####", felder);
        try {
            String mobil = telefonVerbinden();
            Fx.waitFor(() -> Fahrt.server().geraete.containsKey(mobil) && Fahrt.server().geraete.get(mobil).getTemperaturAussen() < 0, 10000);
            assertEquals(-5.2f, Fahrt.server().geraete.get(mobil).getTemperaturAussen());
        } finally {
            DeviceStatusPoller.requestStop();
            Fahrt.peer().dllAntwort = Fahrt.DLL;
        }
    }

    /** Starts the phone link as the program does and gives the phone's id once the server has handed it out. */
    private static String telefonVerbinden() {
        DeviceStatusPoller.restart();
        Fx.waitFor(() -> Fahrt.server().mobilIds.containsKey(SessionState.getDeviceId()), 10000);
        return Fahrt.server().mobilIds.get(SessionState.getDeviceId());
    }
}
