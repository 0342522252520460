package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import rallevel.AccountDto;
import rallevel.Fahrerakte;
import rallevel.FreundDto;
import rallevel.GewinnspielDto;
import rallevel.GewinnspielLosDto;
import rallevel.VorschlagDeadlineDto;
import rallevel.VorschlagDto;

/**
 * The operations of the main menu and the profile: server time, user name, driver record, feature
 * proposals and votes, raffle, referral, keys and codes, friends and gifts. Proposals, deadlines and
 * the running raffle are none unless a test puts some here; keys and app codes are always invalid.
 */
public class AccountMenu {

    private final Accounts accounts;

    /** The proposals put up for voting, and the votes by proposal id and account id. */
    public final List<VorschlagDto> vorschlaege = new CopyOnWriteArrayList<>();
    public final List<VorschlagDeadlineDto> deadlines = new CopyOnWriteArrayList<>();
    public final Map<Long, Map<Long, Byte>> wertungen = new ConcurrentHashMap<>();

    /** The running raffle (none unless a test sets one) and the tickets by account id. */
    public volatile Raffle gewinnspiel;
    public final Map<Long, List<GewinnspielLosDto>> lose = new ConcurrentHashMap<>();

    /** Whether the gold bundle is offered: no, unless a test sets it. */
    public volatile boolean goldBundleAngebot;

    /** The friendships: account1 asked account2; status 0 asked, 1 accepted. */
    public final List<FreundDto> freundschaften = new CopyOnWriteArrayList<>();

    private final AtomicInteger nextId = new AtomicInteger(1);

    public AccountMenu(Accounts accounts) {
        this.accounts = accounts;
    }

    public long zeitstempel2() {
        return System.currentTimeMillis();
    }

    public XMLGregorianCalendar zeitstempel() throws DatatypeConfigurationException {
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar());
    }

    public void neuerBenutzername(String alt, String neu, String geraeteID) {
        AccountDto account = byDevice(geraeteID);
        if (account != null && account.getUsername().equals(alt)) {
            account.setUsername(neu);
            account.setLetzteUsernameAenderung(System.currentTimeMillis());
        }
    }

    /** 1: the record is emptied, 0 for an unknown device. */
    public byte fahrerakteZuruecksetzen(String geraeteID) {
        AccountDto account = byDevice(geraeteID);
        if (account == null) {
            return 0;
        }
        account.setFahrerakte(new Fahrerakte());
        return 1;
    }

    /** Each proposal with this account's vote (99: none yet), the sum and the mean of all votes. */
    public List<VorschlagDto> getVorschlaege(String geraeteID) {
        AccountDto account = byDevice(geraeteID);
        List<VorschlagDto> antwort = new ArrayList<>();
        for (VorschlagDto v : vorschlaege) {
            Map<Long, Byte> stimmen = wertungen.getOrDefault(v.getId(), Map.of());
            VorschlagDto dto = new VorschlagDto();
            dto.setId(v.getId());
            dto.setBereich(v.getBereich());
            dto.setBetreff(v.getBetreff());
            dto.setBeschreibung(v.getBeschreibung());
            dto.setAufwand(v.getAufwand());
            dto.setStatus(v.getStatus());
            int summe = stimmen.values().stream().mapToInt(Byte::intValue).sum();
            dto.setWertungGesamt(summe);
            dto.setWertung(stimmen.isEmpty() ? 0 : (float) summe / stimmen.size());
            dto.setDeineWertung(account != null && stimmen.containsKey(account.getId()) ? stimmen.get(account.getId()) : 99);
            antwort.add(dto);
        }
        return antwort;
    }

    public List<VorschlagDeadlineDto> getVorschlagDeadlines() {
        return new ArrayList<>(deadlines);
    }

    /** Only premium players vote. */
    public void vorschlagBewerten(long id, byte wertung, String geraeteID) {
        AccountDto account = byDevice(geraeteID);
        if (account != null && account.getPremium() >= System.currentTimeMillis()) {
            wertungen.computeIfAbsent(id, k -> new ConcurrentHashMap<>()).put(account.getId(), wertung);
        }
    }

    public boolean premiumGoldBundleAngebot(String geraeteId) {
        return goldBundleAngebot;
    }

    /** 0: the key is invalid. */
    public byte premiumKeyEinloesen(String key, String geraeteId) {
        return 0;
    }

    /** -1: the code is invalid. */
    public byte gutscheinEinloesen(String code, String geraeteID) {
        return -1;
    }

    public GewinnspielDto getAktuellesGewinnspiel(String geraeteId) {
        Raffle aktuell = gewinnspiel;
        AccountDto account = byDevice(geraeteId);
        if (aktuell == null || account == null) {
            return null;
        }
        return new Raffle(aktuell.getId(), aktuell.getName(), aktuell.getEnde(), !lose.getOrDefault(account.getId(), List.of()).stream()
                .filter(l -> l.getName().equals(aktuell.getName())).findAny().isEmpty());
    }

    public List<GewinnspielLosDto> getGewinnspielTeilnahmen(String geraeteId) {
        AccountDto account = byDevice(geraeteId);
        return account == null ? new ArrayList<>() : new ArrayList<>(lose.getOrDefault(account.getId(), List.of()));
    }

    /** The raffle is among premium players: 1 a ticket is drawn, 2 no premium or taking part already, 0 no such raffle. */
    public byte gewinnspielTeilnahme(int gewinnspielId, String geraeteId) {
        GewinnspielDto aktuell = getAktuellesGewinnspiel(geraeteId);
        if (aktuell == null || aktuell.getId() != gewinnspielId) {
            return 0;
        }
        AccountDto account = byDevice(geraeteId);
        if (aktuell.isTeilgenommen() || account.getPremium() < System.currentTimeMillis()) {
            return 2;
        }
        GewinnspielLosDto los = new GewinnspielLosDto();
        los.setName(aktuell.getName());
        los.setLosnummer(nextId.getAndIncrement());
        los.setGewinner(-1);
        lose.computeIfAbsent(account.getId(), k -> new CopyOnWriteArrayList<>()).add(los);
        return 1;
    }

    /** The referral code, which is the user name. */
    public List<String> geworbeneSpieler(String geraeteID) {
        AccountDto account = byDevice(geraeteID);
        return account == null ? new ArrayList<>() : new ArrayList<>(List.of(account.getUsername()));
    }

    public List<FreundDto> getFreunde(String geraeteID) {
        AccountDto account = byDevice(geraeteID);
        List<FreundDto> antwort = new ArrayList<>();
        for (FreundDto f : freundschaften) {
            if (account != null && (f.getAccount1() == account.getId() || f.getAccount2() == account.getId())) {
                long freund = f.getAccount1() == account.getId() ? f.getAccount2() : f.getAccount1();
                f.setFreundUsername(accounts.byId.get(freund).getUsername());
                antwort.add(f);
            }
        }
        return antwort;
    }

    /** 0 not found, 1 asked, 2 asked already, 3 friends already, 5 asked by the other, 7 oneself. */
    public byte neueFreundschaftsanfrage(String freundUsername, String geraeteID) {
        AccountDto account = byDevice(geraeteID);
        AccountDto freund = accounts.byId.values().stream().filter(a -> a.getUsername().equalsIgnoreCase(freundUsername)).findFirst().orElse(null);
        if (account == null || freund == null) {
            return 0;
        }
        if (freund.getId().equals(account.getId())) {
            return 7;
        }
        for (FreundDto f : freundschaften) {
            if (f.getAccount1() == account.getId() && f.getAccount2() == freund.getId()) {
                return f.getStatus() == 1 ? (byte) 3 : (byte) 2;
            }
            if (f.getAccount2() == account.getId() && f.getAccount1() == freund.getId()) {
                return f.getStatus() == 1 ? (byte) 3 : (byte) 5;
            }
        }
        FreundDto f = new FreundDto();
        f.setId(nextId.getAndIncrement());
        f.setAccount1(account.getId().intValue());
        f.setAccount2(freund.getId().intValue());
        f.setZeit(System.currentTimeMillis());
        f.setKarte("");
        freundschaften.add(f);
        return 1;
    }

    public void freundschaftsanfrageBearbeiten(int freundId, boolean annehmen) {
        FreundDto f = friendship(freundId);
        if (f != null && annehmen) {
            f.setStatus((byte) 1);
            f.setGeschenkMoeglich1(true);
            f.setGeschenkMoeglich2(true);
        } else if (f != null) {
            freundschaften.remove(f);
        }
    }

    public void freundEntfernen(int freundId, String geraeteID) {
        FreundDto f = friendship(freundId);
        AccountDto account = byDevice(geraeteID);
        if (f != null && account != null && (f.getAccount1() == account.getId() || f.getAccount2() == account.getId())) {
            freundschaften.remove(f);
        }
    }

    /** The gift waits for the friend; the next one can be sent once the friend opened it. */
    public void neuesGeschenk(int freundId, String geraeteID) {
        FreundDto f = friendship(freundId);
        AccountDto account = byDevice(geraeteID);
        if (f == null || account == null || f.getStatus() != 1) {
            return;
        }
        if (f.getAccount1() == account.getId() && f.isGeschenkMoeglich2()) {
            f.setGeschenkAccount2(true);
            f.setGeschenkMoeglich2(false);
            f.setLetztesGeschenkAccount2(System.currentTimeMillis());
        } else if (f.getAccount2() == account.getId() && f.isGeschenkMoeglich1()) {
            f.setGeschenkAccount1(true);
            f.setGeschenkMoeglich1(false);
            f.setLetztesGeschenkAccount1(System.currentTimeMillis());
        }
    }

    /** The number of gifts opened, then what they brought (nothing: the stand-in pays no rewards). */
    public List<Integer> geschenkeAngenommen(String geraeteID) {
        AccountDto account = byDevice(geraeteID);
        int anzahl = 0;
        for (FreundDto f : freundschaften) {
            if (account != null && f.getAccount1() == account.getId() && f.isGeschenkAccount1()) {
                f.setGeschenkAccount1(false);
                f.setGeschenkMoeglich1(true);
                anzahl++;
            } else if (account != null && f.getAccount2() == account.getId() && f.isGeschenkAccount2()) {
                f.setGeschenkAccount2(false);
                f.setGeschenkMoeglich2(true);
                anzahl++;
            }
        }
        return new ArrayList<>(Arrays.asList(anzahl, 0, 0, 0, 0, 0));
    }

    private FreundDto friendship(int id) {
        return freundschaften.stream().filter(f -> f.getId() == id).findFirst().orElse(null);
    }

    private AccountDto byDevice(String geraeteID) {
        return accounts.byId.values().stream().filter(a -> geraeteID != null && geraeteID.equals(a.getGeraeteId())).findFirst().orElse(null);
    }

    /** A raffle as the server hands it out. */
    public static class Raffle extends GewinnspielDto {

        public Raffle(int id, String name, long ende, boolean teilgenommen) {
            this.id = id;
            this.name = name;
            this.ende = ende;
            this.teilgenommen = teilgenommen;
        }
    }
}
