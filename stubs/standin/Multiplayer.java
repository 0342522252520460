package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import rallevel.AccountDto;
import rallevel.Aufgabe;
import rallevel.BelegterTripDto;
import rallevel.BetriebAntragDto;
import rallevel.BetriebBewerbungAuswahl;
import rallevel.BetriebDTOFuerChef;
import rallevel.BetriebDTOFuerMitarbeiter;
import rallevel.BetriebschefEmpfaenger;
import rallevel.Betriebsverhaeltnis;
import rallevel.BewerbungDto;
import rallevel.BonusTourDto;
import rallevel.CaldeNia;
import rallevel.CaldeNiaDto;
import rallevel.ChatNachrichtDto;
import rallevel.ChatOnlineDto;
import rallevel.ChatUserDto;
import rallevel.EmailDto;
import rallevel.EmpfaengerDto;
import rallevel.Event;
import rallevel.EventDto;
import rallevel.Fortbildung;
import rallevel.Fortbildungen;
import rallevel.GetAbzeichenNamenResponse;
import rallevel.KanalDto;
import rallevel.MBusDto;
import rallevel.MKarriere;
import rallevel.MRang;
import rallevel.MSchadensmeldungDto;
import rallevel.OmsiTripDto;
import rallevel.Rechnung;
import rallevel.ZeiteinteilungDto;

/**
 * The multiplayer career of an employee: careers, companies founded by the players and their
 * relations, applications, mail, chat, the buses of a company's depot and the tours of the shift
 * board. It keeps what the client sends and hands it back where the client reads it; a request the
 * client makes (park a bus, refuel, hand in a task) is answered as done, a rank up only when the
 * career meets what the rank table asks, and no game rule (money, points) is computed. Tours, trainings, events and buses exist only when a chief's
 * call (kept by {@link Company}) or a test puts them here. The AOD transfer, which the server grants
 * with a licence, is refused.
 */
public class Multiplayer {

    private static final AtomicLong NEXT_ID = new AtomicLong(1_000_000);

    /** A company founded by players. */
    public static class Betrieb {
        public final long id = NEXT_ID.getAndIncrement();
        public String name = "";
        public boolean lokal;
        public boolean privat;
        public String ip = "";
        public int port;
        /** The title of each member by account id; the founders are the chiefs. */
        public final Map<Long, String> mitglieder = new ConcurrentHashMap<>();
        public final Set<Long> chefs = ConcurrentHashMap.newKeySet();
        /** The rights of each member by account id (-1 all): the founders' all, others' as the chief grants them. */
        public final Map<Long, List<Byte>> rechte = new ConcurrentHashMap<>();
        public final List<MBusDto> busse = new CopyOnWriteArrayList<>();
        public final Map<Byte, String> depotNamen = new ConcurrentHashMap<>();
        public final List<Byte> gekaufteDepots = new CopyOnWriteArrayList<>(List.of((byte) 1));
        /** The accounts on the premises. */
        public final Set<Long> anwesend = ConcurrentHashMap.newKeySet();
        public final List<ChatNachrichtDto> chat = new CopyOnWriteArrayList<>();
        /** The applications to this private company. */
        public final List<BewerbungDto> bewerbungen = new CopyOnWriteArrayList<>();
        /** Reasons given by members who quit, by account id. */
        public final Map<Long, String> kuendigungen = new ConcurrentHashMap<>();
    }

    private final Accounts accounts;
    private final List<Object> handlers;

    public final Map<Long, MKarriere> karrieren = new ConcurrentHashMap<>();
    public final Map<Long, Betrieb> betriebe = new ConcurrentHashMap<>();
    public final Map<Long, BetriebAntragDto> antraege = new ConcurrentHashMap<>();
    public final List<EmailDto> emails = new CopyOnWriteArrayList<>();
    /** The tours players took themselves (spontaneous ones), by company id. */
    public final Map<Long, List<BelegterTripDto>> touren = new ConcurrentHashMap<>();
    /** The trainings of the configuration: none unless a test gives some. */
    public final List<Fortbildung> fortbildungen = new CopyOnWriteArrayList<>();
    /** The rank table of the configuration, entry i for rank i + 1: neutral ranks 1 to 30 (one permit, no requirements; 30 is the ceiling the client shows without premium) unless a test replaces it. */
    public final List<MRang> raenge = new CopyOnWriteArrayList<>(java.util.stream.IntStream.rangeClosed(1, 30).mapToObj(Multiplayer::rang).toList());
    /** The trainings each account took, by account id. */
    public final Map<Long, List<Long>> absolvierteFortbildungen = new ConcurrentHashMap<>();
    /** The companies whose premises server runs: none, since no 3D server runs here. */
    public final Set<Long> laufendeServer = ConcurrentHashMap.newKeySet();
    /** The current community event: none unless a test gives one. */
    public volatile Event event;
    /** Each account's progress in the event, by account id: as a test gives it. */
    public final Map<Long, EventDto> eventDaten = new ConcurrentHashMap<>();
    /** The event rewards collected, each "account id:event id". */
    public final List<String> abgeholteBelohnungen = new CopyOnWriteArrayList<>();
    /** The current bonus mission (CaldeNia): none unless a test or the command line ("caldenia=...") puts one here. */
    public volatile CaldeNia caldeNia;
    /** Each account's progress in the mission, by account id: as a test gives it, begun empty; the mission's finished tours count in it. */
    public final Map<Long, CaldeNiaDto> caldeNiaDaten = new ConcurrentHashMap<>();
    /** The bonus tours on offer: none unless a test puts some here. */
    public final List<BonusTourDto> bonusTouren = new CopyOnWriteArrayList<>();
    /** The points of each finished tour as the shift evaluation sent them, by shift id. */
    public final Map<Long, Integer> punkte = new ConcurrentHashMap<>();
    /** The in-drive incidents reported done, each "account id:event id:company id". */
    public final List<String> ereignisse = new CopyOnWriteArrayList<>();
    /** The ticket inspections reported, each "company id:inspector:checked:fare dodgers". */
    public final List<String> kontrollen = new CopyOnWriteArrayList<>();
    /** The accounts that reported the emergency mode, by company id. */
    public final Map<Long, Set<Long>> notfallmodus = new ConcurrentHashMap<>();
    /** The time management of each employee, one entry a day, by "company id:account id". */
    public final Map<String, List<ZeiteinteilungDto>> zeiteinteilungen = new ConcurrentHashMap<>();

    public Multiplayer(Accounts accounts, List<Object> handlers) {
        this.accounts = accounts;
        this.handlers = handlers;
    }

    private Company company() {
        return (Company) handlers.stream().filter(h -> h instanceof Company).findFirst().orElseThrow();
    }

    private AccountDto account(String geraeteID) {
        return geraeteID == null ? null : accounts.byDevice(geraeteID);
    }

    private AccountDto byName(String username) {
        return accounts.byId.values().stream().filter(a -> a.getUsername().equalsIgnoreCase(username)).findFirst().orElse(null);
    }

    /** The account's language, the program's default (German) until the client sent one. */
    private static String sprache(AccountDto account) {
        return account.getSprache() == null ? "deu" : account.getSprache();
    }

    /** The title the server gives: owner, or employee in the account's language. */
    private static String titel(AccountDto account, boolean chef) {
        boolean deutsch = "deu".equals(sprache(account));
        return chef ? "Betriebsinhaber" : deutsch ? "Mitarbeiter" : "Employee";
    }

    // Career

    public MKarriere getMKarriere(String geraeteID) {
        AccountDto account = account(geraeteID);
        return account == null ? null : karrieren.get(account.getId());
    }

    /** A new career at the first rank of the table, with no repair running (its end is now). */
    public MKarriere neueMKarriere(String geraeteID) {
        AccountDto account = account(geraeteID);
        MKarriere karriere = new MKarriere();
        karriere.setId(NEXT_ID.getAndIncrement());
        karriere.setAccount(account.getId());
        karriere.setRang((byte) 1);
        karriere.setFortbildungen(new Fortbildungen());
        karriere.setReparaturBis(Company.jetzt());
        karrieren.put(account.getId(), karriere);
        return karriere;
    }

    /** Removes the account's career. */
    public void karriereZuruecksetzen(String pw, String geraeteID) {
        AccountDto account = account(geraeteID);
        if (account != null) {
            karrieren.remove(account.getId());
        }
    }

    public MKarriere neuerCharakter(short neu, String geraeteID) {
        MKarriere karriere = getMKarriere(geraeteID);
        karriere.setCharakter(neu);
        return karriere;
    }

    public GetAbzeichenNamenResponse.Return getAbzeichenNamen(String sprache) {
        return new GetAbzeichenNamenResponse.Return();
    }

    /** The task handed in leaves the career's task list. */
    public MKarriere aufgabeAbschliessenMp(String geraeteID, Aufgabe aufgabe, String grund) {
        MKarriere karriere = getMKarriere(geraeteID);
        karriere.getAufgaben().removeIf(a -> a.getId().equals(aufgabe.getId()));
        return karriere;
    }

    /** The career's unpaid bills (the server's charges): none unless a test puts some on the career. */
    public List<Rechnung> getUnbezahltePrivateRechnungen(String geraeteID) {
        return getMKarriere(geraeteID).getRechnungen().stream().filter(r -> !r.isBezahlt()).collect(Collectors.toList());
    }

    /** The bill (-2 all of them) paid from the career's money: 1, or 0 when the money is not enough. */
    public synchronized byte rechnungBezahlenPrivat(long rechnungid, String geraeteID) {
        MKarriere karriere = getMKarriere(geraeteID);
        List<Rechnung> rechnungen = getUnbezahltePrivateRechnungen(geraeteID).stream().filter(r -> rechnungid == -2 || r.getId() == rechnungid).collect(Collectors.toList());
        int betrag = rechnungen.stream().mapToInt(Rechnung::getBetrag).sum();
        if (betrag > karriere.getGeld()) {
            return 0;
        }
        karriere.setGeld(karriere.getGeld() - betrag);
        rechnungen.forEach(r -> r.setBezahlt(true));
        return 1;
    }

    private static MRang rang(int id) {
        MRang rang = new MRang();
        rang.setId((long) id);
        rang.setMoeglicheGenehmigungen((short) 1);
        return rang;
    }

    /**
     * One rank up when the career meets the next rank's requirements in the rank table (money, EP,
     * permits; premium for a premium rank or above rank 30): 1, else 0.
     */
    public byte rangaufstiegDurchfuehren(String geraeteID) {
        AccountDto account = account(geraeteID);
        MKarriere karriere = karrieren.get(account.getId());
        boolean premium = account.getPremium() >= System.currentTimeMillis();
        if (karriere.getRang() >= (premium ? raenge.size() : Math.min(30, raenge.size()))) {
            return 0;
        }
        MRang naechster = raenge.get(karriere.getRang());
        if (karriere.getGeld() < naechster.getKosten() || karriere.getEp() < naechster.getEp()
                || karriere.getGenehmigungen().size() < naechster.getNotwendigeGenehmigungen() || naechster.isPremium() && !premium) {
            return 0;
        }
        karriere.setRang((byte) (karriere.getRang() + 1));
        return 1;
    }

    /** The accounts with a career by their substitute points, the most first. */
    private List<Long> vpReihenfolge() {
        return karrieren.keySet().stream().sorted((a, b) -> karrieren.get(b).getVp() - karrieren.get(a).getVp()).collect(Collectors.toList());
    }

    /** Name and substitute points of each account with a career, the most first, then the asking account's place and points. */
    public List<String> getRanglisteVp(Long accountID) {
        List<String> liste = new ArrayList<>();
        List<Long> reihenfolge = vpReihenfolge();
        for (Long id : reihenfolge) {
            liste.add(accounts.byId.get(id).getUsername());
            liste.add(String.valueOf(karrieren.get(id).getVp()));
        }
        MKarriere eigene = karrieren.get(accountID);
        liste.add(String.valueOf(reihenfolge.indexOf(accountID) + 1));
        liste.add(String.valueOf(eigene == null ? 0 : eigene.getVp()));
        return liste;
    }

    public int getRanglisteVpPlatz(Long accountID) {
        return vpReihenfolge().indexOf(accountID) + 1;
    }

    // Time management: the periods an employee can drive on each day

    private List<ZeiteinteilungDto> zeiteinteilungen(long betriebid, String geraeteID) {
        return zeiteinteilungen.computeIfAbsent(betriebid + ":" + account(geraeteID).getId(), k -> new CopyOnWriteArrayList<>());
    }

    /** The day's entry kept; a new one (sent without an id) replaces the day's and gets an id. */
    public synchronized void zeiteinteilungHinzufuegen(ZeiteinteilungDto zeiteinteilungDto, long betriebid, String geraeteID) {
        zeiteinteilungLoeschen(zeiteinteilungDto, betriebid, geraeteID);
        if (zeiteinteilungDto.getId() == null) {
            zeiteinteilungDto.setId(NEXT_ID.getAndIncrement());
        }
        zeiteinteilungDto.setMitarbeiterId(account(geraeteID).getId());
        zeiteinteilungen(betriebid, geraeteID).add(zeiteinteilungDto);
    }

    /** The entries of the dates asked for. */
    public synchronized List<ZeiteinteilungDto> getZeiteinteilungen2(List<String> dates, long betriebid, String geraeteID) {
        return zeiteinteilungen(betriebid, geraeteID).stream().filter(z -> dates.contains(z.getDatum())).collect(Collectors.toList());
    }

    /** Deleted by its id; an entry the client made since it loaded the week has none, so the day's goes. */
    public synchronized void zeiteinteilungLoeschen(ZeiteinteilungDto zeiteinteilungDto, long betriebid, String geraeteID) {
        zeiteinteilungen(betriebid, geraeteID).removeIf(z -> zeiteinteilungDto.getId() == null
                ? z.getDatum().equals(zeiteinteilungDto.getDatum()) : z.getId().equals(zeiteinteilungDto.getId()));
    }

    public List<MRang> getKonfiguartionRaenge() {
        return new ArrayList<>(raenge);
    }

    public List<Fortbildung> getKonfiguartionFortbildungen() {
        return new ArrayList<>(fortbildungen);
    }

    public byte fortbildungDurchfuehren(long fortbildungsid, String geraeteID) {
        absolvierteFortbildungen.computeIfAbsent(account(geraeteID).getId(), k -> new CopyOnWriteArrayList<>()).add(fortbildungsid);
        return 1;
    }

    // Founding a company

    public BetriebAntragDto neuerAntrag(boolean lokalerBetrieb, String geraeteID) {
        AccountDto account = account(geraeteID);
        if (antragVon(account.getUsername()) != null) {
            return null;
        }
        BetriebAntragDto antrag = new BetriebAntragDto();
        antrag.setId(NEXT_ID.getAndIncrement());
        antrag.setLokalerBetrieb(lokalerBetrieb);
        antrag.setZeit(System.currentTimeMillis());
        antrag.getTeilnehmer().add(account.getUsername());
        antraege.put(antrag.getId(), antrag);
        return antrag;
    }

    private BetriebAntragDto antragVon(String username) {
        return antraege.values().stream().filter(a -> a.getTeilnehmer().contains(username)).findFirst().orElse(null);
    }

    public BetriebAntragDto betriebAntragSpielerHinzufuegen(String username, long id, String geraeteID, boolean lokalerAntrag) {
        AccountDto spieler = byName(username);
        BetriebAntragDto antrag = antraege.get(id);
        if (spieler == null || antrag == null || antragVon(spieler.getUsername()) != null) {
            return null;
        }
        antrag.getTeilnehmer().add(spieler.getUsername());
        return antrag;
    }

    public List<BetriebAntragDto> getBetriebAntraege(String geraeteID) {
        String username = account(geraeteID).getUsername();
        return antraege.values().stream().filter(a -> a.getTeilnehmer().contains(username)).collect(Collectors.toList());
    }

    public BetriebAntragDto betriebAntragAnnehmen(long id, String geraeteID, boolean lokalerBetrieb) {
        BetriebAntragDto antrag = antraege.get(id);
        String username = account(geraeteID).getUsername();
        if (!antrag.getAngenommen().contains(username)) {
            antrag.getAngenommen().add(username);
        }
        return antrag;
    }

    public byte betriebAntragAblehnen(long id, String geraeteID) {
        BetriebAntragDto antrag = antraege.get(id);
        String username = account(geraeteID).getUsername();
        antrag.getTeilnehmer().remove(username);
        antrag.getAngenommen().remove(username);
        if (antrag.getTeilnehmer().isEmpty()) {
            antraege.remove(id);
        }
        return 1;
    }

    /** The participants of the application become the chiefs of the new company, with all rights (-1). */
    public byte betriebGruenden(long antragId, String geraeteID) {
        BetriebAntragDto antrag = antraege.remove(antragId);
        Betrieb betrieb = new Betrieb();
        betrieb.lokal = antrag.isLokalerBetrieb();
        for (String username : antrag.getTeilnehmer()) {
            AccountDto account = byName(username);
            betrieb.mitglieder.put(account.getId(), titel(account, true));
            betrieb.chefs.add(account.getId());
            betrieb.rechte.put(account.getId(), new CopyOnWriteArrayList<>(List.of((byte) -1)));
        }
        betriebe.put(betrieb.id, betrieb);
        return 1;
    }

    /** The transfer from AOD needs the AOD lifetime licence, which the stand-in never grants. */
    public byte aodBetriebGruenden(String uuid, String geraeteID) {
        return 0;
    }

    // Relations and applications

    public List<Betriebsverhaeltnis> getBetriebsverhaeltnisse(String geraeteID) {
        AccountDto account = account(geraeteID);
        List<Betriebsverhaeltnis> liste = new ArrayList<>();
        for (Betrieb betrieb : betriebe.values()) {
            String bezeichnung = betrieb.mitglieder.get(account.getId());
            if (bezeichnung != null) {
                Betriebsverhaeltnis verhaeltnis = new Betriebsverhaeltnis();
                verhaeltnis.setId(betrieb.id);
                verhaeltnis.setBetriebsname(betrieb.name);
                verhaeltnis.setBezeichnung(bezeichnung);
                verhaeltnis.setLokalerBetrieb(betrieb.lokal);
                verhaeltnis.setIp(betrieb.ip);
                verhaeltnis.setPort(betrieb.port);
                verhaeltnis.setLogo("");
                liste.add(verhaeltnis);
            }
        }
        return liste;
    }

    public void kuendigen(String geraeteID, long betriebID, String grund) {
        Betrieb betrieb = betriebe.get(betriebID);
        long id = account(geraeteID).getId();
        betrieb.mitglieder.remove(id);
        betrieb.chefs.remove(id);
        betrieb.kuendigungen.put(id, grund);
    }

    /** The hosted companies the player is not in, with the settings their chiefs made (kept by Company). */
    public List<BetriebBewerbungAuswahl> getBetriebeFuerMoeglicheBewerbungen(String geraeteID) {
        long id = account(geraeteID).getId();
        List<BetriebBewerbungAuswahl> liste = new ArrayList<>();
        for (Betrieb betrieb : betriebe.values()) {
            if (!betrieb.lokal && !betrieb.mitglieder.containsKey(id)) {
                BetriebBewerbungAuswahl auswahl = new BetriebBewerbungAuswahl();
                auswahl.setId(betrieb.id);
                auswahl.setName(betrieb.name);
                auswahl.setPrivat(betrieb.privat);
                auswahl.setLogo("");
                auswahl.setBeschreibung("");
                auswahl.setBewerbungshinweise("");
                auswahl.setSprache("");
                Company.Firma firma = company().firmen.get(betrieb.id);
                if (firma != null) {
                    BetriebDTOFuerChef einstellungen = firma.dto;
                    auswahl.setLogo(einstellungen.getLogo());
                    auswahl.setBeschreibung(einstellungen.getBeschreibung());
                    auswahl.setBewerbungshinweise(einstellungen.getBewerbungshinweise());
                    auswahl.setSprache(einstellungen.getSprache());
                    auswahl.setBenoetigterRang(einstellungen.getBenoetigterRang());
                    auswahl.setLohnabgabe(einstellungen.getLohnabgabe());
                    auswahl.setReparaturanteil(einstellungen.getReparaturanteil());
                    auswahl.setZeitverschiebung(einstellungen.getZeitverschiebung());
                    auswahl.setVerbunden(einstellungen.isVerbunden());
                    auswahl.setGold(einstellungen.getGold());
                }
                auswahl.setGruender(betrieb.chefs.stream().map(c -> accounts.byId.get(c).getUsername()).collect(Collectors.joining(", ")));
                liste.add(auswahl);
            }
        }
        return liste;
    }

    /** A public company takes the player on at once: 1, or 3 for a member. */
    public byte bewerbungBeiOeffentlichemBetrieb(String geraeteID, long betriebID) {
        AccountDto account = account(geraeteID);
        Betrieb betrieb = betriebe.get(betriebID);
        if (betrieb.mitglieder.containsKey(account.getId())) {
            return 3;
        }
        betrieb.mitglieder.put(account.getId(), titel(account, false));
        return 1;
    }

    public boolean bewerbungMoeglich(String geraeteID, long betriebID) {
        String username = account(geraeteID).getUsername();
        return betriebe.get(betriebID).bewerbungen.stream().noneMatch(b -> b.getUsername().equals(username));
    }

    /** The application waits for the chief: 1, or 3 when the player has applied already. */
    public byte bewerbungBeiPrivatemBetrieb(String text, String geraeteID, long betriebID) {
        if (!bewerbungMoeglich(geraeteID, betriebID)) {
            return 3;
        }
        AccountDto account = account(geraeteID);
        MKarriere karriere = karrieren.get(account.getId());
        BewerbungDto bewerbung = new BewerbungDto();
        bewerbung.setId(NEXT_ID.getAndIncrement());
        bewerbung.setText(text);
        bewerbung.setUsername(account.getUsername());
        bewerbung.setZeit(System.currentTimeMillis());
        bewerbung.setFahrerakteDto(Support.kopie(account.getFahrerakte(), new rallevel.FahrerakteDto()));
        if (karriere != null) {
            bewerbung.setRang(karriere.getRang());
            bewerbung.setFortbildungen(karriere.getFortbildungen());
        }
        betriebe.get(betriebID).bewerbungen.add(bewerbung);
        return 1;
    }

    // Entering a company

    public BetriebDTOFuerMitarbeiter getBetriebDtoFuerMitarbeiter(String geraeteID, long id) {
        Betrieb betrieb = betriebe.get(id);
        BetriebDTOFuerMitarbeiter dto = new BetriebDTOFuerMitarbeiter();
        dto.setId(betrieb.id);
        dto.setName(betrieb.name);
        dto.setPrivat(betrieb.privat);
        dto.setAnzahlBusse((short) betrieb.busse.size());
        dto.setAktuelleServerzeit(System.currentTimeMillis());
        dto.setWillkommenstext(company().firma(betrieb.id).dto.getWillkommenstext());
        return dto;
    }

    public void betriebsgelaendeBetreten(long betriebid, String geraeteID) {
        betriebe.get(betriebid).anwesend.add(account(geraeteID).getId());
    }

    public boolean laeuftUnrealServer(long betriebId) {
        return laufendeServer.contains(betriebId);
    }

    public void ipSpeichern(String id, long betriebid, String geraeteID) {
        Betrieb betrieb = betriebe.get(betriebid);
        betrieb.ip = id;
    }

    public void unrealNotfallmodusMelden(long betriebId, String geraeteId) {
        notfallmodus.computeIfAbsent(betriebId, k -> ConcurrentHashMap.newKeySet()).add(account(geraeteId).getId());
    }

    public boolean spielerHatRecht(byte recht, long betriebid, String geraeteID, String lGeraeteID, Integer leitstellenId) {
        List<Byte> rechte = betriebe.get(betriebid).rechte.getOrDefault(account(geraeteID).getId(), List.of());
        return rechte.contains(recht) || rechte.contains((byte) -1);
    }

    // Mail

    /** The client sends its device id as the sender; the mail is kept with names and ids ("" for none). */
    public void emailSchicken(EmailDto email) {
        AccountDto absender = account(email.getAbsenderAccount());
        email.setId(NEXT_ID.getAndIncrement());
        email.setZeit(System.currentTimeMillis());
        email.setAbsenderAccount(absender.getUsername());
        email.setAbsenderAccountId(absender.getId());
        if (email.getAbsenderBetrieb() != null) {
            betriebe.values().stream().filter(b -> b.name.equals(email.getAbsenderBetrieb())).findFirst().ifPresent(b -> email.setAbsenderBetriebId(b.id));
        }
        if (email.getEmpfaengerAccount() != null) {
            AccountDto empfaenger = byName(email.getEmpfaengerAccount());
            if (empfaenger == null) {
                return;
            }
            email.setEmpfaengerAccountId(empfaenger.getId());
        }
        if (email.getEmpfaengerBetrieb() != null) {
            betriebe.values().stream().filter(b -> b.name.equals(email.getEmpfaengerBetrieb())).findFirst().ifPresent(b -> email.setEmpfaengerBetriebId(b.id));
        }
        email.setAbsenderBetrieb(email.getAbsenderBetrieb() == null ? "" : email.getAbsenderBetrieb());
        email.setEmpfaengerBetrieb(email.getEmpfaengerBetrieb() == null ? "" : email.getEmpfaengerBetrieb());
        email.setEmpfaengerAccount(email.getEmpfaengerAccount() == null ? "" : email.getEmpfaengerAccount());
        emails.add(email);
    }

    /** One mail to each member of the sending company. */
    public void rundmailSchicken(EmailDto email) {
        AccountDto absender = account(email.getAbsenderAccount());
        Betrieb betrieb = betriebe.values().stream().filter(b -> b.name.equals(email.getAbsenderBetrieb()) && b.mitglieder.containsKey(absender.getId()))
                .findFirst().orElse(null);
        if (betrieb == null) {
            return;
        }
        for (Long mitglied : betrieb.mitglieder.keySet()) {
            EmailDto einzeln = new EmailDto();
            einzeln.setAbsenderAccount(email.getAbsenderAccount());
            einzeln.setAbsenderBetrieb(email.getAbsenderBetrieb());
            einzeln.setBetreff(email.getBetreff());
            einzeln.setNachricht(email.getNachricht());
            einzeln.setEmpfaengerAccount(accounts.byId.get(mitglied).getUsername());
            emailSchicken(einzeln);
        }
    }

    public List<EmailDto> getEmails(String geraeteID) {
        long id = account(geraeteID).getId();
        return emails.stream().filter(e -> e.getEmpfaengerAccountId() == id || e.getAbsenderAccountId() == id).collect(Collectors.toList());
    }

    public List<EmailDto> getEmailsBetrieb(long betriebID, String geraeteID) {
        return emails.stream().filter(e -> e.getEmpfaengerBetriebId() == betriebID || e.getAbsenderBetriebId() == betriebID).collect(Collectors.toList());
    }

    private EmailDto email(long id) {
        return emails.stream().filter(e -> e.getId() == id).findFirst().orElse(null);
    }

    public String emailNachrichtAnfordern(String geraeteID, long emailId) {
        return email(emailId).getNachricht();
    }

    public void emailGelesen(String geraeteID, long emailId) {
        email(emailId).setGesehenVonJemandem(true);
    }

    public void emailLoeschen(String geraeteID, long emailID) {
        emails.removeIf(e -> e.getId() == emailID);
    }

    public void emailBeantwortet(long id) {
        email(id).setBeantwortet(true);
    }

    public short ungeleseneNachrichten(String geraeteID) {
        long id = account(geraeteID).getId();
        return (short) emails.stream().filter(e -> e.getEmpfaengerAccountId() == id && !e.isGesehenVonJemandem()).count();
    }

    public List<String> autoComplete(String teil, String geraeteID) {
        return accounts.byId.values().stream().map(AccountDto::getUsername).filter(n -> n.toLowerCase().startsWith(teil.toLowerCase()))
                .sorted().collect(Collectors.toList());
    }

    public EmpfaengerDto getEmpfaengerInfos(String username) {
        AccountDto account = byName(username);
        if (account == null) {
            return null;
        }
        EmpfaengerDto dto = new EmpfaengerDto();
        dto.setId(account.getId());
        dto.setUsername(account.getUsername());
        dto.setSprache(sprache(account));
        return dto;
    }

    public List<String> getBetriebeAlsMoeglicheEmpfaenger(String geraeteID) {
        return betriebe.values().stream().map(b -> b.name).filter(n -> !n.isEmpty()).sorted().collect(Collectors.toList());
    }

    public List<BetriebschefEmpfaenger> getBetriebschefEmpfaenger(long betriebid) {
        List<BetriebschefEmpfaenger> liste = new ArrayList<>();
        Betrieb betrieb = betriebe.get(betriebid);
        for (Long chef : betrieb.chefs) {
            liste.add(new Chef(accounts.byId.get(chef).getUsername(), betrieb.mitglieder.get(chef)));
        }
        return liste;
    }

    /** A chief as a mail recipient (the client's type has no setters). */
    private static class Chef extends BetriebschefEmpfaenger {
        Chef(String username, String bezeichnung) {
            this.username = username;
            this.bezeichnung = bezeichnung;
        }
    }

    // Chat: one channel per company, named after it

    public List<KanalDto> getChatKanaele(long betriebid, String geraeteID) {
        List<KanalDto> liste = new ArrayList<>();
        Betrieb betrieb = betriebe.get(betriebid);
        if (betrieb != null) {
            KanalDto kanal = new KanalDto();
            kanal.setId(betrieb.id);
            kanal.setName(betrieb.name);
            betrieb.mitglieder.keySet().forEach(m -> kanal.getMitglieder().add(accounts.byId.get(m).getUsername()));
            liste.add(kanal);
        }
        return liste;
    }

    /** 1 sent, 0 for an account on the blacklist. */
    public byte neueChatNachricht(String nachricht, long kanalId, long betriebid, String geraeteID) {
        AccountDto account = account(geraeteID);
        if (account.isBlacklist()) {
            return 0;
        }
        ChatNachrichtDto dto = new ChatNachrichtDto();
        dto.setId(NEXT_ID.getAndIncrement());
        dto.setNachricht(nachricht);
        dto.setUserid(account.getId());
        dto.setUsername(account.getUsername());
        dto.setZeit(System.currentTimeMillis());
        betriebe.get(kanalId).chat.add(dto);
        return 1;
    }

    public List<ChatNachrichtDto> getChatAbId(long abId, long kanalId, long betriebid, String geraeteID) {
        Betrieb betrieb = betriebe.get(kanalId);
        return betrieb == null ? new ArrayList<>() : betrieb.chat.stream().filter(n -> n.getId() > abId).collect(Collectors.toList());
    }

    public List<ChatOnlineDto> getChatOnlineListe(long betriebid, String geraeteID) {
        List<ChatOnlineDto> liste = new ArrayList<>();
        Betrieb betrieb = betriebe.get(betriebid);
        if (betrieb != null) {
            for (Long id : betrieb.anwesend) {
                ChatOnlineDto dto = new ChatOnlineDto();
                dto.setId(id);
                dto.setUsername(accounts.byId.get(id).getUsername());
                liste.add(dto);
            }
        }
        return liste;
    }

    public ChatUserDto getChatUserInfo(long id, long betriebid, String geraeteID) {
        AccountDto account = accounts.byId.get(id);
        MKarriere karriere = karrieren.get(id);
        Betrieb betrieb = betriebe.get(betriebid);
        ChatUserDto dto = new ChatUserDto();
        dto.setId(id);
        dto.setUsername(account.getUsername());
        dto.setSprache(sprache(account));
        dto.setBezeichnung(betrieb == null ? "" : betrieb.mitglieder.getOrDefault(id, ""));
        if (karriere != null) {
            dto.setEp(karriere.getEp());
            dto.setVp(karriere.getVp());
            dto.setRang(karriere.getRang());
        }
        return dto;
    }

    // The depot and the buses

    private MBusDto bus(long busid, long betriebid) {
        return betriebe.get(betriebid).busse.stream().filter(b -> b.getId() == busid).findFirst().orElse(null);
    }

    /** The buses parked in a depot of 20 stalls, or in the workshop (depot 0). */
    public List<MBusDto> alleBusse(byte depot, String geraeteID, long betriebid) {
        return betriebe.get(betriebid).busse.stream()
                .filter(b -> depot == 0 ? b.getStellplatzWerkstatt() > 0 : (b.getStellplatz() - 1) / 20 + 1 == depot)
                .collect(Collectors.toList());
    }

    public MBusDto getBusDto(long busid, long betriebid, boolean leitstellenmodus) {
        return bus(busid, betriebid);
    }

    /** None for a company the stand-in does not keep (a control-centre event's). */
    public List<Byte> getGekaufteDepots(long betriebid, String geraeteID) {
        Betrieb betrieb = betriebe.get(betriebid);
        return betrieb == null ? new ArrayList<>() : new ArrayList<>(betrieb.gekaufteDepots);
    }

    /** Entries "1Name" for the depot names (images, "bildN", are none here). */
    public List<String> getDepotNamenUndBilder(long betriebid, String geraeteID) {
        Betrieb betrieb = betriebe.get(betriebid);
        return betrieb == null ? new ArrayList<>() : betrieb.depotNamen.entrySet().stream().map(e -> e.getKey() + e.getValue()).collect(Collectors.toList());
    }

    public byte neuerDepotName(byte depotid, String neuerName, long betriebid, String geraeteID) {
        betriebe.get(betriebid).depotNamen.put(depotid, neuerName);
        return 1;
    }

    public byte busNeuerStellplatz(long busid, short stellplatz, long betriebid, String geraeteID, String lGeraeteID, Integer leitstellenId) {
        bus(busid, betriebid).setStellplatz(stellplatz);
        return 1;
    }

    public byte busInWerkstattBringen(long busid, byte stellplatz, long betriebid, String geraeteID, String lGeraeteID, Integer leitstellenId) {
        bus(busid, betriebid).setStellplatzWerkstatt(stellplatz);
        return 1;
    }

    public byte busAusWerkstattHolen(long busid, long betriebid, String geraeteID, String lGeraeteID, Integer leitstellenId) {
        bus(busid, betriebid).setStellplatzWerkstatt((byte) 0);
        return 1;
    }

    public byte tanken(byte fuellmenge, long busid, long betriebid, String geraeteID, String lGeraeteID, Integer leitstellenId) {
        MBusDto bus = bus(busid, betriebid);
        bus.setTank((byte) (bus.getTank() + fuellmenge));
        return 1;
    }

    public byte neuesKennzeichen(String neu, long busid, long betriebid, String geraeteID, String lGeraeteID, Integer leitstellenId) {
        bus(busid, betriebid).setKennzeichen(neu);
        return 1;
    }

    public byte neuesRepaint(String neu, String neuUnreal, long busid, long betriebid, String geraeteID, String lGeraeteID, Integer leitstellenId) {
        MBusDto bus = bus(busid, betriebid);
        bus.setRepaint(neu);
        bus.setUnrealRepaint(neuUnreal);
        return 1;
    }

    public byte busRatenKomplettAbbezahlen(long busid, long betriebid, String geraeteID) {
        bus(busid, betriebid).setRestbetrag(0);
        return 1;
    }

    public byte verkaufAbbrechen(long busid, long betriebid, String geraeteID) {
        bus(busid, betriebid).setVerkaufspreis(0);
        return 1;
    }

    public byte privatBusZuweisen(long id, long mitarbeiterId, long betriebId, String geraeteId) {
        MBusDto bus = bus(id, betriebId);
        bus.setPrivat(true);
        bus.setBesitzerId((int) mitarbeiterId);
        return 1;
    }

    public byte privatBusEntfernen(long id, long betriebId, String geraeteId) {
        MBusDto bus = bus(id, betriebId);
        bus.setPrivat(false);
        bus.setBesitzerId(0);
        return 1;
    }

    public byte neueBusNotiz(String neu, long busid, long betriebid, String geraeteID) {
        bus(busid, betriebid).setNotizen(neu);
        return 1;
    }

    public byte busNotizenBearbeiten(long busid, long betriebid, String geraeteID) {
        return 1;
    }

    /** The damage repaired leaves the bus's list of reported damages. */
    public byte reparierenLassen(byte schadensid, long busid, long betriebid, String geraeteID, String lGeraeteID, Integer leitstellenId) {
        bus(busid, betriebid).getGemeldeteSchaeden().removeIf(s -> s.getArt() == schadensid);
        return 1;
    }

    public byte selbstReparieren(byte schadensid, long busid, long betriebid, String geraeteID, String lGeraeteID, Integer leitstellenId) {
        return reparierenLassen(schadensid, busid, betriebid, geraeteID, lGeraeteID, leitstellenId);
    }

    public MBusDto schadensueberpruefungDurchfuehren(byte schadensId, long busid, long betriebid, String geraeteID, String lGeraeteID, Integer leitstellenId) {
        MBusDto bus = bus(busid, betriebid);
        for (MSchadensmeldungDto schaden : bus.getGemeldeteSchaeden()) {
            if (schaden.getArt() == schadensId) {
                schaden.setUeberprueft(true);
            }
        }
        return bus;
    }

    /** A maintenance done sets its date or mileage to now. */
    public byte hauptuntersuchungDurchfuehrenLassen(long busid, long betriebid, String geraeteID) {
        bus(busid, betriebid).setLetzteHauptuntersuchung(System.currentTimeMillis());
        return 1;
    }

    public byte reifenwechselDurchfuehren(long busid, long betriebid, String geraeteID) {
        MBusDto bus = bus(busid, betriebid);
        bus.setLetzterReifenwechsel(bus.getKilometerstand());
        return 1;
    }

    public byte reifenwechselDurchfuehrenLassen(long busid, long betriebid, String geraeteID) {
        return reifenwechselDurchfuehren(busid, betriebid, geraeteID);
    }

    public byte oelwechselDurchfuehren(long busid, long betriebid, String geraeteID) {
        MBusDto bus = bus(busid, betriebid);
        bus.setLetzterOelwechsel(bus.getKilometerstand());
        return 1;
    }

    public byte oelwechselDurchfuehrenLassen(long busid, long betriebid, String geraeteID) {
        return oelwechselDurchfuehren(busid, betriebid, geraeteID);
    }

    public byte keilriemenwechselDurchfuehren(long busid, long betriebid, String geraeteID) {
        MBusDto bus = bus(busid, betriebid);
        bus.setLetzterKeilriemenwechsel(bus.getKilometerstand());
        return 1;
    }

    public byte keilriemenwechselDurchfuehrenLassen(long busid, long betriebid, String geraeteID) {
        return keilriemenwechselDurchfuehren(busid, betriebid, geraeteID);
    }

    // The community event

    public Event getAktuellesEvent(boolean multiplayer) {
        return event;
    }

    public EventDto getEventDaten(String geraeteId, int eventId, long betriebId, boolean multiplayer) {
        return eventDaten.get(account(geraeteId).getId());
    }

    public void belohnungAbholen(String geraeteId, int eventId) {
        abgeholteBelohnungen.add(account(geraeteId).getId() + ":" + eventId);
    }

    /** Name and points of each player whose progress is kept, the most first, then the asking player's place and points. */
    public List<String> getRanglisteEvp(Long accountID) {
        List<Long> reihenfolge = eventDaten.keySet().stream()
                .sorted((a, b) -> eventDaten.get(b).getGesammeltePunkte() - eventDaten.get(a).getGesammeltePunkte()).collect(Collectors.toList());
        List<String> liste = new ArrayList<>();
        for (Long id : reihenfolge) {
            liste.add(accounts.byId.get(id).getUsername());
            liste.add(String.valueOf(eventDaten.get(id).getGesammeltePunkte()));
        }
        EventDto eigene = eventDaten.get(accountID);
        liste.add(String.valueOf(eigene == null ? reihenfolge.size() + 1 : reihenfolge.indexOf(accountID) + 1));
        liste.add(String.valueOf(eigene == null ? 0 : eigene.getGesammeltePunkte()));
        return liste;
    }

    // The bonus mission (CaldeNia) and the bonus tours

    /** The mission if it runs in the asking mode. */
    public CaldeNia getAktuelleCaldeNia(boolean multiplayer) {
        CaldeNia mission = caldeNia;
        return mission != null && (multiplayer ? mission.isMultiplayer() : mission.isSingleplayer()) ? mission : null;
    }

    public CaldeNiaDto getCaldeNiaDaten(String geraeteId, int caldeNiaId) {
        return caldeNiaDaten.computeIfAbsent(account(geraeteId).getId(), id -> new CaldeNiaDto());
    }

    /** The reward of the stage is marked collected. */
    public void caldeNiaBelohnungAbholen(String geraeteId, int caldeNiaId, int stufe) {
        getCaldeNiaDaten(geraeteId, caldeNiaId).getCaldeNiaBelohnungen().stream().filter(b -> b.getStufe() == stufe).forEach(b -> b.setEingesammelt(true));
    }

    /** A singleplayer tour of the mission begun counts as one of the day's tours (a multiplayer one counts when its shift is finished). */
    public void caldeNiaTourStarten(String geraeteId, boolean multiplayer) {
        tourGezaehlt(getCaldeNiaDaten(geraeteId, 0));
    }

    private static void tourGezaehlt(CaldeNiaDto daten) {
        daten.setAbgeschlosseneTourenHeute(daten.getAbgeschlosseneTourenHeute() + 1);
    }

    /** A trip taken for the mission as tripAnnehmen takes it, marked as the mission's (bonus -2); -1 once the day's tours are used up. */
    public long tripAnnehmenCaldeNia(long tripid, boolean spontan, boolean vertretung, long busid, long betriebid, String geraeteID) {
        CaldeNia mission = caldeNia;
        int touren = account(geraeteID).getPremium() >= System.currentTimeMillis() ? mission.getPremiumTouren() : mission.getStandardTouren();
        if (getCaldeNiaDaten(geraeteID, mission.getId()).getAbgeschlosseneTourenHeute() >= touren) {
            return -1;
        }
        long id = tripAnnehmen(tripid, spontan, vertretung, busid, betriebid, geraeteID);
        if (id > 0) {
            tour(betriebid, id).setBonus((byte) -2);
        }
        return id;
    }

    /** Puts the mission given as "id;begin;end;max points;points per tour;bonus %;standard tours;premium tours;mp|sp|mpsp" here. */
    public void setCaldeNia(String eintrag) {
        String[] teile = eintrag.split(";");
        CaldeNia mission = new CaldeNia();
        try {
            mission.setBeginn(DatatypeFactory.newInstance().newXMLGregorianCalendar(teile[1]));
            mission.setEnde(DatatypeFactory.newInstance().newXMLGregorianCalendar(teile[2]));
        } catch (DatatypeConfigurationException ex) {
            throw new IllegalStateException(ex);
        }
        mission.setId(Integer.valueOf(teile[0]));
        mission.setMaxPunkte(Short.parseShort(teile[3]));
        mission.setPunkteProTour(Short.parseShort(teile[4]));
        mission.setBonus(Short.parseShort(teile[5]));
        mission.setStandardTouren(Byte.parseByte(teile[6]));
        mission.setPremiumTouren(Byte.parseByte(teile[7]));
        mission.setMultiplayer(teile[8].contains("mp"));
        mission.setSingleplayer(teile[8].contains("sp"));
        caldeNia = mission;
    }

    public List<BonusTourDto> getAktuelleBonusTouren(long betriebid, String geraeteID) {
        return new ArrayList<>(bonusTouren);
    }

    // In-drive incidents and ticket inspections

    public void eventAbschliessen(int id, long betriebId, String geraeteId) {
        ereignisse.add(account(geraeteId).getId() + ":" + id + ":" + betriebId);
    }

    public void eventAbschliessenSp(int id, String geraeteId) {
        ereignisse.add(account(geraeteId).getId() + ":" + id + ":0");
    }

    public void fahrkartenkontrolleAbschliessen(int kontrolleurId, int fahrgaesteKontrolliert, int schwarzfahrerEntdeckt, long betriebId, String geraeteId) {
        kontrollen.add(betriebId + ":" + kontrolleurId + ":" + fahrgaesteKontrolliert + ":" + schwarzfahrerEntdeckt);
    }

    // The shift board: the tours the chief assigned (kept by Company) and those the player took

    private List<BelegterTripDto> touren(long betriebid) {
        List<BelegterTripDto> liste = new ArrayList<>(touren.getOrDefault(betriebid, List.of()));
        Company.Firma firma = company().firmen.get(betriebid);
        if (firma != null) {
            liste.addAll(firma.belegteTrips);
        }
        return liste;
    }

    private BelegterTripDto tour(long betriebid, long tripid) {
        return touren(betriebid).stream().filter(t -> t.getId() == tripid).findFirst().orElse(null);
    }

    /** The player's tours, those cancelled with their mark. */
    public List<BelegterTripDto> getSpielerTrips(long betriebid, String geraeteID) {
        String username = account(geraeteID).getUsername();
        return touren(betriebid).stream().filter(t -> username.equals(t.getSpieler())).collect(Collectors.toList());
    }

    /** The cancelled tour's trip is no longer marked as the player's. */
    public void tripAbsagen(long tripid, long betriebid, String geraeteID) {
        BelegterTripDto tour = tour(betriebid, tripid);
        tour.setAbgesagt(true);
        if (tour.getOmsiTrip() != null) {
            tour.getOmsiTrip().setBereitsBelegt("");
        }
    }

    /** The tours colleagues cancelled. */
    public List<BelegterTripDto> getAbgesagteTouren(long betriebid, String geraeteID) {
        String username = account(geraeteID).getUsername();
        return touren(betriebid).stream().filter(t -> t.isAbgesagt() && !username.equals(t.getSpieler())).collect(Collectors.toList());
    }

    public int anzahlAbgesagteTouren(long betriebid, String geraeteID) {
        return getAbgesagteTouren(betriebid, geraeteID).size();
    }

    /** The trips of the map that Company knows (none unless a test gives some). */
    public List<OmsiTripDto> getAktuelleSpontaneTrips(String karte, long betriebid, String geraeteID) {
        return new ArrayList<>(company().trips.getOrDefault(karte, List.of()));
    }

    /**
     * A spontaneous trip (of a map or a bonus tour) or a colleague's cancelled tour goes onto the
     * player's board, its trip marked as the player's; the tour's id is the shift id, 0 when it is
     * taken already.
     */
    public long tripAnnehmen(long tripid, boolean spontan, boolean vertretung, long busid, long betriebid, String geraeteID) {
        String username = account(geraeteID).getUsername();
        BelegterTripDto tour;
        if (vertretung) {
            tour = abgesagt(betriebid, tripid);
            if (tour == null) {
                return 0;
            }
            tour.setAbgesagt(false);
            tour.getOmsiTrip().setBereitsBelegt(username);
        } else {
            Map.Entry<String, OmsiTripDto> karteTrip = Stream.concat(company().trips.entrySet().stream()
                    .flatMap(e -> e.getValue().stream().map(t -> Map.entry(e.getKey(), t))), bonusTouren.stream().map(b -> Map.entry(b.getKarte(), b.getOmsiTripDto())))
                    .filter(e -> e.getValue().getId() == tripid).findFirst().orElse(null);
            if (karteTrip == null || karteTrip.getValue().getBereitsBelegt() != null && !karteTrip.getValue().getBereitsBelegt().isEmpty()) {
                return 0;
            }
            karteTrip.getValue().setBereitsBelegt(username);
            tour = new BelegterTripDto();
            tour.setId(NEXT_ID.getAndIncrement());
            tour.setOmsiTrip(karteTrip.getValue());
            tour.setKarte(karteTrip.getKey());
            tour.setBetrieb(betriebe.get(betriebid).name);
            tour.setDatum(Company.jetzt());
            tour.setSpontan(spontan);
            touren.computeIfAbsent(betriebid, k -> new CopyOnWriteArrayList<>()).add(tour);
        }
        tour.setSpieler(username);
        return tour.getId();
    }

    /** A colleague's cancelled tour of this trip reserved for its day: the tour's id, 0 when it is gone. */
    public long tripReservieren(long tripid, long busid, long betriebid, String geraeteID, String datumString) {
        BelegterTripDto tour = abgesagt(betriebid, tripid);
        if (tour == null) {
            return 0;
        }
        tour.setAbgesagt(false);
        tour.setSpieler(account(geraeteID).getUsername());
        tour.getOmsiTrip().setBereitsBelegt(tour.getSpieler());
        return tour.getId();
    }

    /** The cancelled tour of this trip (the client names a substitute tour by its trip's id). */
    private BelegterTripDto abgesagt(long betriebid, long tripid) {
        return touren(betriebid).stream().filter(t -> t.isAbgesagt() && t.getOmsiTrip() != null && t.getOmsiTrip().getId() == tripid)
                .findFirst().orElse(null);
    }

    /** The company -1 stands for the session's own (the bus is found by its id). */
    public byte busFuerSchichtAuswaehlen2(long busid, long schichtId, long betriebid, String geraeteID, String lGeraeteID, boolean busZuweisen) {
        (betriebid == -1 ? bus(busid) : bus(busid, betriebid)).setInGebrauchVon(account(geraeteID).getUsername());
        return 1;
    }

    private MBusDto bus(long busid) {
        return betriebe.values().stream().flatMap(b -> b.busse.stream()).filter(b -> b.getId() == busid).findFirst().orElse(null);
    }

    private BelegterTripDto tour(long tripid) {
        return betriebe.keySet().stream().flatMap(b -> touren(b).stream()).filter(t -> t.getId() == tripid).findFirst().orElse(null);
    }

    /** The bus the shift was driven with. */
    public void busZuweisen(Long tripId, long busid, String geraeteID, String lgeraeteID) {
        BelegterTripDto tour = tour(tripId);
        if (tour != null) {
            tour.setBus(bus(busid));
        }
    }

    /** The shift finished with its points; a tour of the mission counts as one of the day's. */
    public void fahrtAbgeschlossen(long schichtid, int punkte, long betriebid, String geraeteID, String lGeraeteID, Integer leitstellenId) {
        this.punkte.put(schichtid, punkte);
        BelegterTripDto tour = tour(betriebid, schichtid);
        if (tour != null) {
            tour.setAbgeschlossen(true);
            if (tour.getBonus() == -2) {
                tourGezaehlt(getCaldeNiaDaten(geraeteID, 0));
            }
        }
    }

    public void busZurueckgeben(long busid, long betriebid, String geraeteID, String lgeraeteID) {
        MBusDto bus = bus(busid, betriebid);
        if (bus != null) {
            bus.setInGebrauchVon(null);
        }
    }
}
