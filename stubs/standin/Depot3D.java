package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import rallevel.AccountDto;
import rallevel.BusUto;
import rallevel.HaftnotizDto;
import rallevel.MBusDto;

/**
 * The part of the game server that the 3D depot (qualaTor.Socket, qualaTor.UnrealThread) reads
 * and acts on: the company's buses as the 3D client places them, the bulletin-board notes without
 * their authors, the cash machine and leaving the premises. The buses and notes are those the
 * other handlers keep; a withdrawal is kept as made, and no amount is computed.
 */
public class Depot3D {

    private final Accounts accounts;

    private final List<Object> handlers;

    /** The accounts that used the cash machine, by company id, one entry a withdrawal. */
    public final Map<Long, List<Long>> abbuchungen = new ConcurrentHashMap<>();

    public Depot3D(Accounts accounts, List<Object> handlers) {
        this.accounts = accounts;
        this.handlers = handlers;
    }

    private <T> T handler(Class<T> art) {
        return art.cast(handlers.stream().filter(art::isInstance).findFirst().orElseThrow());
    }

    /**
     * The company's buses; the stall numbers run across the depots in blocks of 20, as the
     * client counts them, and a bus in the workshop stands in depot 0 on its workshop stall.
     */
    public List<BusUto> getBusUtos(long betriebid, String geraeteID) {
        Multiplayer.Betrieb betrieb = handler(Multiplayer.class).betriebe.get(betriebid);
        List<BusUto> liste = new ArrayList<>();
        for (MBusDto bus : betrieb == null ? List.<MBusDto>of() : betrieb.busse) {
            BusUto uto = new BusUto();
            uto.setId(bus.getId());
            uto.setBusName(bus.getName());
            uto.setOrdnername(bus.getOrdnername());
            uto.setGelenkbus(bus.isGelenkbus());
            uto.setKennzeichen(bus.getKennzeichen());
            uto.setRepaint(bus.getRepaint());
            if (bus.getStellplatzWerkstatt() > 0) {
                uto.setDepotStellplatz(bus.getStellplatzWerkstatt());
            } else {
                uto.setDepotNummer((byte) ((bus.getStellplatz() - 1) / 20 + 1));
                uto.setDepotStellplatz((byte) (bus.getStellplatz() - (uto.getDepotNummer() - 1) * 20));
            }
            liste.add(uto);
        }
        return liste;
    }

    public List<HaftnotizDto> getHaftnotizenOhneUsernamen(long betriebid) {
        return handler(Company.class).getHaftnotizen(betriebid).stream().map(notiz -> {
            HaftnotizDto ohne = new HaftnotizDto();
            ohne.setId(notiz.getId());
            ohne.setUeberschrift(notiz.getUeberschrift());
            ohne.setText(notiz.getText());
            ohne.setZeit(notiz.getZeit());
            return ohne;
        }).collect(Collectors.toList());
    }

    public void geldautomatAbbuchung(String geraeteID, long betriebid) {
        AccountDto account = accounts.byDevice(geraeteID);
        abbuchungen.computeIfAbsent(betriebid, k -> new CopyOnWriteArrayList<>()).add(account.getId());
    }

    public void betriebsgelaendeVerlassen(long betriebid, String geraeteID) {
        Multiplayer.Betrieb betrieb = handler(Multiplayer.class).betriebe.get(betriebid);
        if (betrieb != null) {
            betrieb.anwesend.remove(accounts.byDevice(geraeteID).getId());
        }
    }
}
