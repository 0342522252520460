package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import quanovel.Device;
import rallevel.AuswertungDto;
import rallevel.Blitzer;
import rallevel.MSchaden;
import rallevel.Schaden;

/**
 * The driving part of the stand-in game server: trips begun and evaluated, speed-camera fines,
 * damage reports and the phone as remote. It keeps what the client sends and hands it back where
 * the client reads it; fines and crash damage of a career go into the career's own money and bus.
 * Speed cameras and the weather are server data: it has them only when the run or a test gives
 * them (or the support tool sets the weather); commands for the phone remote likewise come from
 * the test, standing in for the phone.
 */
public class Driving {

    private final List<Object> handlers;

    private final AtomicLong naechsteId = new AtomicLong(1);

    /** The trips by evaluation id, as begun (neueFahrt) and then evaluated (auswertungUebernehmen). */
    public final Map<Long, AuswertungDto> fahrten = new ConcurrentHashMap<>();
    /** Evaluation ids whose drive has started (fahrtBeginnt2). */
    public final List<Long> gestartet = new CopyOnWriteArrayList<>();
    /** Speed cameras by map name. */
    public final Map<String, List<Blitzer>> blitzer = new ConcurrentHashMap<>();
    /** Weather station by map name. */
    public final Map<String, String> wetter = new ConcurrentHashMap<>();
    /** Fines of multiplayer and control-centre drives as sent, one line each: operation, then its arguments joined by ";". */
    public final List<String> strafen = new CopyOnWriteArrayList<>();
    /** Damages by bus id, as reported after a crash or by the driver. */
    public final Map<Long, List<MSchaden>> schaeden = new ConcurrentHashMap<>();
    /** Mobile device id by device id, and the last data sent for each mobile device. */
    public final Map<String, String> mobilIds = new ConcurrentHashMap<>();
    public final Map<String, Device> geraete = new ConcurrentHashMap<>();
    /** Commands waiting for each mobile device (pressed on the phone). */
    public final Map<String, List<Byte>> befehle = new ConcurrentHashMap<>();

    public Driving(List<Object> handlers) {
        this.handlers = handlers;
    }

    private Career karriere() {
        return (Career) handlers.stream().filter(h -> h instanceof Career).findFirst().get();
    }

    public long neueFahrt(AuswertungDto auswertung) {
        auswertung.setId(naechsteId.getAndIncrement());
        fahrten.put(auswertung.getId(), auswertung);
        return auswertung.getId();
    }

    public void fahrtBeginnt2(long id) {
        gestartet.add(id);
    }

    public void auswertungUebernehmen(AuswertungDto auswertung) {
        fahrten.put(auswertung.getId(), auswertung);
    }

    public List<Blitzer> getAlleBlitzerAufKarte(String karte) {
        return blitzer.getOrDefault(karte, new ArrayList<>());
    }

    public String wetter(String karte) {
        return wetter.getOrDefault(karte, "");
    }

    public void neuesWetter(String karte, String neuesWetter, String geraeteID) {
        wetter.put(karte, neuesWetter);
    }

    public void geldStrafe(long karriereid, int strafe, String grund) {
        Career karriere = karriere();
        synchronized (karriere) {
            karriere.buchen(karriereid, grund, -strafe);
        }
    }

    public void geblitztMultiplayer(int geblitzteGeschwindigkeit, long blitzerid, String karte, long betriebid, String geraeteID) {
        strafen.add("geblitztMultiplayer;" + geblitzteGeschwindigkeit + ";" + blitzerid + ";" + karte + ";" + betriebid);
    }

    public void geblitztLeitstellenfahrt(int geblitzteGeschwindigkeit, long blitzerid, Integer leitstellenfahrtId, long betriebid, String geraeteID) {
        strafen.add("geblitztLeitstellenfahrt;" + geblitzteGeschwindigkeit + ";" + blitzerid + ";" + leitstellenfahrtId + ";" + betriebid);
    }

    public void neuerSchadenDurchUnfallSP(long karriereid, long busid, byte art) {
        Schaden schaden = new Schaden();
        schaden.setId(naechsteId.getAndIncrement());
        schaden.setArt(art);
        Career karriere = karriere();
        synchronized (karriere) {
            karriere.bus(karriereid, busid).getSchaeden().add(schaden);
        }
    }

    public void neuerSchadenDurchUnfall(byte schadensId, long busId, String geraeteID, String lGeraeteID) {
        schaden(busId, schadensId);
    }

    public void neueSchadensmeldung(List<Byte> schaeden, long busid, long betriebid, String geraeteID) {
        schaeden.forEach(art -> schaden(busid, art));
    }

    public void neueSchadensmeldung2(List<Byte> schaeden, long busid, long betriebid, String geraeteID, String lGeraeteID) {
        schaeden.forEach(art -> schaden(busid, art));
    }

    public List<MSchaden> getBusSchaeden(long busId, long betriebid) {
        return schaeden.getOrDefault(busId, new ArrayList<>());
    }

    private void schaden(long busId, byte art) {
        MSchaden schaden = new MSchaden();
        schaden.setId(naechsteId.getAndIncrement());
        schaden.setArt(art);
        schaeden.computeIfAbsent(busId, id -> new CopyOnWriteArrayList<>()).add(schaden);
    }

    public String getMobileDeviceId(String geraeteID) {
        return mobilIds.computeIfAbsent(geraeteID, id -> "m" + naechsteId.getAndIncrement());
    }

    public List<Byte> updateDeviceData(Device device) {
        geraete.put(device.getId(), device);
        List<Byte> offen = befehle.remove(device.getId());
        return offen == null ? new ArrayList<>() : offen;
    }
}
