package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import rallevel.AccountDto;
import rallevel.AufgabeDto;
import rallevel.Bus;
import rallevel.BusAngebotDto;
import rallevel.FinanzlogEintrag;
import rallevel.KarriereDto;
import rallevel.Karte;
import rallevel.Kredit;
import rallevel.Vertretungstour;

/**
 * The singleplayer career: the career of each account with its maps, buses, substitute tours,
 * finance log and loan, and the used-bus offers. It keeps what the client sends: maps and buses
 * bought, amounts booked by the client (prices, proceeds, loans) in the money and the finance log,
 * plates, repaints, depots, tank levels and exam results. It computes no game rules: a new career
 * starts empty, and limits, bonuses and prices the server would work out stay as a test sets them.
 * Its operations run one at a time, so a one-way call the client sent first is done before the
 * client's next call reads.
 */
public class Career {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final Accounts accounts;

    /** The careers by account id. */
    public final Map<Long, KarriereDto> byAccount = new ConcurrentHashMap<>();
    public final Map<Long, List<Karte>> karten = new ConcurrentHashMap<>();
    public final Map<Long, List<Bus>> busse = new ConcurrentHashMap<>();
    public final Map<Long, List<Vertretungstour>> touren = new ConcurrentHashMap<>();
    public final Map<Long, List<FinanzlogEintrag>> finanzen = new ConcurrentHashMap<>();
    public final Map<Long, Kredit> kredite = new ConcurrentHashMap<>();
    public final List<BusAngebotDto> angebote = new CopyOnWriteArrayList<>();

    public Career(Accounts accounts) {
        this.accounts = accounts;
    }

    public synchronized KarriereDto getKarriereSingleplayer(String geraeteID) {
        AccountDto account = konto(geraeteID);
        KarriereDto karriere = account == null ? null : byAccount.get(account.getId());
        if (karriere != null) {
            karriere.setAnzahlKarten((short) karten.get(karriere.getId()).size());
            karriere.setAnzahlBusse((short) busse.get(karriere.getId()).size());
        }
        return karriere;
    }

    public synchronized Long neueKarriereSP(String geraeteID) {
        AccountDto account = konto(geraeteID);
        if (account == null) {
            return null;
        }
        KarriereDto karriere = new KarriereDto();
        karriere.setId(NEXT_ID.getAndIncrement());
        byAccount.put(account.getId(), karriere);
        karten.put(karriere.getId(), new CopyOnWriteArrayList<>());
        busse.put(karriere.getId(), new CopyOnWriteArrayList<>());
        touren.put(karriere.getId(), new CopyOnWriteArrayList<>());
        finanzen.put(karriere.getId(), new CopyOnWriteArrayList<>());
        return karriere.getId();
    }

    /** Removes the account's career with its maps, buses, tours, finance log and loan. */
    public synchronized void karriereZuruecksetzenSP(String geraeteId) {
        AccountDto account = konto(geraeteId);
        KarriereDto karriere = account == null ? null : byAccount.remove(account.getId());
        if (karriere != null) {
            karten.remove(karriere.getId());
            busse.remove(karriere.getId());
            touren.remove(karriere.getId());
            finanzen.remove(karriere.getId());
            kredite.remove(karriere.getId());
        }
    }

    /** The account logged in on this device. */
    private AccountDto konto(String geraeteID) {
        return accounts.byId.values().stream().filter(a -> geraeteID.equals(a.getGeraeteId())).findFirst().orElse(null);
    }

    /** The career with this id. */
    public synchronized KarriereDto karriere(long karriereid) {
        return byAccount.values().stream().filter(k -> k.getId() == karriereid).findFirst().orElse(null);
    }

    public synchronized void ersteKarriereKarte2(long karriereid, String karte) {
        karteKaufenSP(karriereid, karte, null, 0);
    }

    public synchronized void karteKaufenSP(long karriereid, String karte, String grund, int preis) {
        Karte neu = new Karte();
        neu.setId(NEXT_ID.getAndIncrement());
        neu.setName(karte);
        neu.setGekauft(Company.jetzt());
        neu.setLinienBonus(new Karte.LinienBonus());
        karten.get(karriereid).add(neu);
        buchen(karriereid, grund, -preis);
    }

    public synchronized List<Karte> getKarriereKartenSP(long karriereid) {
        return karten.getOrDefault(karriereid, new ArrayList<>());
    }

    public synchronized List<Karte> karteErweitern(long karriereid, String kartenname, String grund) {
        buchen(karriereid, grund, 0);
        return getKarriereKartenSP(karriereid);
    }

    public synchronized void karteVerkaufenSP2(long karriereid, String kartenname, String grund, int preis) {
        karten.get(karriereid).removeIf(k -> k.getName().equals(kartenname));
        buchen(karriereid, grund, preis);
    }

    /** Keeps the line results of the exam the client sends with the map. */
    public synchronized void neuesPruefungsergebnis(long karriereid, Karte karte) {
        for (Karte k : karten.get(karriereid)) {
            if (k.getName().equals(karte.getName())) {
                k.setLinienBonus(karte.getLinienBonus());
            }
        }
    }

    public synchronized void neueVertretungstourenSP(long karriereid, List<Vertretungstour> neu) {
        for (Vertretungstour tour : neu) {
            tour.setId(NEXT_ID.getAndIncrement());
        }
        touren.get(karriereid).clear();
        touren.get(karriereid).addAll(neu);
        karriere(karriereid).setVertretungsfahrtenDatum(Company.jetzt());
    }

    public synchronized List<Vertretungstour> vertretungstourenSP(long karriereid) {
        return touren.getOrDefault(karriereid, new ArrayList<>());
    }

    public synchronized KarriereDto aufgabeAbschliessen(long aufgabenid, String geraeteID, long karriereid, String grund) {
        KarriereDto karriere = karriere(karriereid);
        for (AufgabeDto aufgabe : karriere.getAufgaben()) {
            if (aufgabe.getId() == aufgabenid) {
                karriere.getAufgaben().remove(aufgabe);
                karriere.setKp(karriere.getKp() + aufgabe.getKp());
                karriere.setKpGesamt(karriere.getKpGesamt() + aufgabe.getKp());
                break;
            }
        }
        return getKarriereSingleplayer(geraeteID);
    }

    public synchronized List<Bus> getKarriereBusse(long karriereid) {
        return busse.getOrDefault(karriereid, new ArrayList<>());
    }

    public synchronized void busKaufenSP2(long karriereid, String name, String ordnername, String depot, String kennzeichen, float kilometerstand, String repaint, short kaufpreis, String grund, long angebot) {
        Bus bus = new Bus();
        for (BusAngebotDto busAngebot : angebote) {
            if (busAngebot.getId() == angebot) {
                bus = busAngebot.getBus();
                angebote.remove(busAngebot);
            }
        }
        bus.setId(NEXT_ID.getAndIncrement());
        bus.setName(name);
        bus.setOrdnername(ordnername);
        bus.setDepot(depot);
        bus.setKennzeichen(kennzeichen);
        bus.setKilometerstand(kilometerstand);
        bus.setRepaint(repaint);
        bus.setKaufpreis(kaufpreis);
        bus.setGekauft(Company.jetzt());
        bus.setVerfuegbar(Company.jetzt());
        busse.get(karriereid).add(bus);
        buchen(karriereid, grund, -kaufpreis);
    }

    public synchronized void busVerkaufenSP(long karriereid, long busid, String grund, int preis) {
        busse.get(karriereid).remove(bus(karriereid, busid));
        buchen(karriereid, grund, preis);
    }

    public synchronized void busTankenSP(long karriereid, long busid, String grund, int preis, byte neu) {
        bus(karriereid, busid).setTank(neu);
        buchen(karriereid, grund, -preis);
    }

    public synchronized void busKennzeichenAendernSP(long karriereid, long busid, String neu, String grund) {
        bus(karriereid, busid).setKennzeichen(neu);
        buchen(karriereid, grund, 0);
    }

    public synchronized void busRepaintAendernSP(long karriereid, long busid, String neu, String grund) {
        bus(karriereid, busid).setRepaint(neu);
        buchen(karriereid, grund, 0);
    }

    public synchronized KarriereDto busDepotAendern(long karriereid, long busid, String neuesDepot) {
        bus(karriereid, busid).setDepot(neuesDepot);
        return karriere(karriereid);
    }

    public synchronized Bus neuesDepotBus(long karriereid, String neu, long busid) {
        Bus bus = bus(karriereid, busid);
        bus.setDepot(neu);
        return bus;
    }

    /** Removes the damages of the kind the client repairs. */
    public synchronized Bus busReparierenSP2(long karriereid, long busid, byte schaden, String grund) {
        Bus bus = bus(karriereid, busid);
        bus.getSchaeden().removeIf(s -> s.getArt() == schaden);
        buchen(karriereid, grund, 0);
        return bus;
    }

    public synchronized void busGefahrenSP(long karriereid, long busid, float kilometerstand, byte verschleiss, byte tank) {
        Bus bus = bus(karriereid, busid);
        bus.setKilometerstand(kilometerstand);
        bus.setVerschleiss(verschleiss);
        bus.setTank(tank);
    }

    public synchronized List<BusAngebotDto> getBusAngeboteSP() {
        return angebote;
    }

    /** Keeps the offer; the time it is stored is its time and, as the client reads it, its bus's. */
    public synchronized void neuesBusAngebotSP(BusAngebotDto busAngebot) {
        busAngebot.setId(NEXT_ID.getAndIncrement());
        busAngebot.setZeit(System.currentTimeMillis());
        busAngebot.getBus().setGekauft(Company.jetzt());
        angebote.add(busAngebot);
    }

    public synchronized List<FinanzlogEintrag> karriereFinanzenSP(long karriereid) {
        return finanzen.getOrDefault(karriereid, new ArrayList<>());
    }

    public synchronized Kredit getKreditSP(long karriereid) {
        return kredite.get(karriereid);
    }

    /** The loan kinds are the amounts the client's buttons offer: 1 is 20.000 €, 2 is 40.000 €. */
    public synchronized Kredit kreditAufnehmenSP(long karriereid, byte art, String grund) {
        Kredit kredit = new Kredit();
        kredit.setId(NEXT_ID.getAndIncrement());
        kredit.setAufgenommen(Company.jetzt());
        kredit.setGeld(art * 20000);
        kredit.setOffen(kredit.getGeld());
        kredite.put(karriereid, kredit);
        buchen(karriereid, grund, kredit.getGeld());
        return kredit;
    }

    public synchronized Kredit kreditKomplettZurueckzahlenSP(long karriereid, String grund) {
        Kredit kredit = kredite.remove(karriereid);
        if (kredit != null) {
            buchen(karriereid, grund, -kredit.getOffen());
        }
        return null;
    }

    public synchronized KarriereDto kartenlimitErhoehen(long karriereid, String grund) {
        buchen(karriereid, grund, 0);
        return karriere(karriereid);
    }

    public synchronized KarriereDto buslimitErhoehen(long karriereid, String grund) {
        return kartenlimitErhoehen(karriereid, grund);
    }

    public synchronized KarriereDto erfahrungsbonusErhoehen(long karriereid, String grund) {
        return kartenlimitErhoehen(karriereid, grund);
    }

    public synchronized KarriereDto reparaturbonusErhoehen(long karriereid, String grund) {
        return kartenlimitErhoehen(karriereid, grund);
    }

    public synchronized KarriereDto geldInKPUmwandeln(long karriereid, String grund1, String grund2) {
        return kartenlimitErhoehen(karriereid, grund2);
    }

    /**
     * The career points of the accounts with a career, highest first, as pairs of username and
     * points, then the place and points of the asking account.
     */
    public synchronized List<String> getRanglisteKp(Long accountID) {
        List<Long> konten = new ArrayList<>(byAccount.keySet());
        konten.sort((a, b) -> Integer.compare(byAccount.get(b).getKp(), byAccount.get(a).getKp()));
        List<String> rangliste = new ArrayList<>();
        for (Long konto : konten) {
            rangliste.add(accounts.byId.get(konto).getUsername());
            rangliste.add(String.valueOf(byAccount.get(konto).getKp()));
        }
        KarriereDto eigene = byAccount.get(accountID);
        rangliste.add(String.valueOf(konten.indexOf(accountID) + 1));
        rangliste.add(String.valueOf(eigene == null ? 0 : eigene.getKp()));
        return rangliste;
    }

    /** The start point set for a trip's first stop on a map: none is set here (support tool rules are not kept). */
    public String getStartpunkt(String karte, String starthaltestelle) {
        return "";
    }

    /** The bus with this id in the career. */
    public synchronized Bus bus(long karriereid, long busid) {
        return busse.get(karriereid).stream().filter(b -> b.getId() == busid).findFirst().orElse(null);
    }

    /** Books an amount the client sent into the career's money and finance log. */
    void buchen(long karriereid, String grund, int betrag) {
        KarriereDto karriere = karriere(karriereid);
        karriere.setGeld(karriere.getGeld() + betrag);
        if (grund != null) {
            FinanzlogEintrag eintrag = new FinanzlogEintrag();
            eintrag.setId(NEXT_ID.getAndIncrement());
            eintrag.setGrund(grund);
            eintrag.setTransaktion(betrag);
            eintrag.setZeit(Company.jetzt());
            finanzen.get(karriereid).add(eintrag);
        }
    }
}
