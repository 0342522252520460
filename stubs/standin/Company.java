package standin;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import rallevel.AccountDto;
import rallevel.BelegterTripDto;
import rallevel.BetriebBewertungDto;
import rallevel.BetriebDTOFuerChef;
import rallevel.BetriebFinanzen;
import rallevel.BewerbungDto;
import rallevel.BonuszahlungDto;
import rallevel.DispositionDto;
import rallevel.FahrkartenkontrolleurDto;
import rallevel.HaftnotizDto;
import rallevel.InhaberDto;
import rallevel.KarteMitarbeiterStatistik;
import rallevel.LetzteAenderung;
import rallevel.MBusAngebotDto;
import rallevel.MBusDto;
import rallevel.MKarteDto;
import rallevel.MKredit;
import rallevel.MKreditangebot;
import rallevel.MitarbeiterDto;
import rallevel.MitarbeiterInfoDto;
import rallevel.OmsiKarteDto;
import rallevel.OmsiTripDto;
import rallevel.PersonalDto;
import rallevel.Rechnung;
import rallevel.StatistikDto;
import rallevel.SteuerDto;
import rallevel.SteuererklaerungDto;
import rallevel.Steuersatz;
import rallevel.UserDispositionDto;
import rallevel.Versicherungsangebot;

/**
 * The operations of company management (the chief's computer) on the companies that players found
 * in {@link Multiplayer} (their members, rights, buses and depots are kept there): the chief's view
 * of the company, staff, applications, rights, settings, texts, owners, blacklist, API key,
 * finances, loans, insurance, taxes, maps, bus purchases and sales, dispositions, bulletin board
 * and ticket inspectors, kept in memory as the client sends them. It computes no game rules:
 * offers, prices, statistics, trips and ratings are none unless a test puts some here; a gold key
 * is always invalid. An accepted change answers 1, or the code a test puts in {@link #antworten}.
 */
public class Company {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final Accounts accounts;

    private final List<Object> handlers;

    /** What the chief's computer keeps of each company beyond its members, by company id. */
    public final Map<Long, Firma> firmen = new ConcurrentHashMap<>();

    /** The answer code of an operation instead of 1, by operation name (e.g. "kreditAnnehmen"). */
    public final Map<String, Byte> antworten = new ConcurrentHashMap<>();

    /** The maps on offer with their prices; none unless a test adds some. */
    public final List<OmsiKarteDto> kartenpreise = new CopyOnWriteArrayList<>();

    /** The tax brackets of the configuration; none unless a test adds some. */
    public final List<Steuersatz> steuersaetze = new CopyOnWriteArrayList<>();

    /** The trips of each map by map name; none unless a test adds some. */
    public final Map<String, List<OmsiTripDto>> trips = new ConcurrentHashMap<>();

    /** The ratings of all companies for the comparison; none unless a test adds some. */
    public final List<BetriebBewertungDto> bewertungen = new CopyOnWriteArrayList<>();

    /** A company's settings, texts and records as the chief stored them. */
    public static class Firma {
        public final BetriebDTOFuerChef dto = new BetriebDTOFuerChef();
        /** Notes and dates of the members by account id. */
        public final Map<Long, MitarbeiterInfoDto> mitarbeiter = new ConcurrentHashMap<>();
        public final List<InhaberDto> inhaber = new CopyOnWriteArrayList<>();
        public final List<String> blacklist = new CopyOnWriteArrayList<>();
        public final Map<Long, List<BonuszahlungDto>> bonuszahlungen = new ConcurrentHashMap<>();
        public final List<BonuszahlungDto> bonuszahlungenAnBetrieb = new CopyOnWriteArrayList<>();
        public final List<MBusAngebotDto> verkaufsangebote = new CopyOnWriteArrayList<>();
        public final List<MKarteDto> karten = new CopyOnWriteArrayList<>();
        public final List<MKreditangebot> kreditangebote = new CopyOnWriteArrayList<>();
        public final List<MKredit> kredite = new CopyOnWriteArrayList<>();
        public final List<Rechnung> rechnungen = new CopyOnWriteArrayList<>();
        public final List<Versicherungsangebot> versicherungsangebote = new CopyOnWriteArrayList<>();
        public final Map<Byte, String> depotBilder = new ConcurrentHashMap<>();
        public final List<DispositionDto> dispositionen = new CopyOnWriteArrayList<>();
        public final List<BelegterTripDto> belegteTrips = new CopyOnWriteArrayList<>();
        public final List<HaftnotizDto> haftnotizen = new CopyOnWriteArrayList<>();
        public final List<FahrkartenkontrolleurDto> kontrolleure = new CopyOnWriteArrayList<>();
        /** The statistics the server keeps (none unless a test gives some): of the company by kind (0 days, 1 weeks, 2 months), of each member's maps and activity by account id. */
        public final Map<Byte, StatistikDto> statistiken = new ConcurrentHashMap<>();
        public final Map<Long, List<KarteMitarbeiterStatistik>> mitarbeiterStatistiken = new ConcurrentHashMap<>();
        public final Map<Long, List<Float>> aktivitaet = new ConcurrentHashMap<>();
        public final SteuerDto steuer = new SteuerDto();
        public final BetriebFinanzen finanzen = new BetriebFinanzen();
        public volatile String apiKey = "";
        public volatile String logoFormat = "";
    }

    public Company(Accounts accounts, List<Object> handlers) {
        this.accounts = accounts;
        this.handlers = handlers;
    }

    private Multiplayer multiplayer() {
        return (Multiplayer) handlers.stream().filter(h -> h instanceof Multiplayer).findFirst().orElseThrow();
    }

    private Multiplayer.Betrieb betrieb(long betriebid) {
        return multiplayer().betriebe.get(betriebid);
    }

    /** Grants the member these rights in the company (-1 stands for all rights). */
    public void rechteGeben(long betriebid, long accountId, byte... rechte) {
        List<Byte> liste = new CopyOnWriteArrayList<>();
        for (byte recht : rechte) {
            liste.add(recht);
        }
        betrieb(betriebid).rechte.put(accountId, liste);
    }

    private byte antwort(String operation) {
        return antworten.getOrDefault(operation, (byte) 1);
    }

    /** The chief's record of the company, begun on first use with empty texts. */
    public Firma firma(long betriebid) {
        return firmen.computeIfAbsent(betriebid, id -> {
            Firma firma = new Firma();
            firma.dto.setSprache("");
            firma.dto.setBeschreibung("");
            firma.dto.setBewerbungshinweise("");
            firma.dto.setAnnahmetext("");
            firma.dto.setAbsagetext("");
            firma.dto.setWillkommenstext("");
            firma.dto.setLogo("");
            LetzteAenderung nie = new LetzteAenderung();
            nie.setName(zeit(0));
            nie.setLohnabgabe(zeit(0));
            nie.setReparaturanteil(zeit(0));
            nie.setVerbunden(zeit(0));
            nie.setZeiteinstellung(zeit(0));
            firma.dto.setLetzteAenderungen(nie);
            for (Long chef : betrieb(id).chefs) {
                InhaberDto inhaber = new InhaberDto();
                inhaber.setAccount(chef);
                inhaber.setUsername(accounts.byId.get(chef).getUsername());
                inhaber.setHauptInhaber(true);
                firma.inhaber.add(inhaber);
            }
            return firma;
        });
    }

    /** A member's details: the title from the company, notes and date as the chief's computer keeps them. */
    private MitarbeiterInfoDto info(long betriebid, long accountId) {
        MitarbeiterInfoDto info = firma(betriebid).mitarbeiter.computeIfAbsent(accountId, id -> {
            MitarbeiterInfoDto neu = new MitarbeiterInfoDto();
            neu.setId(id);
            neu.setUsername(accounts.byId.get(id).getUsername());
            neu.setNotizen("");
            neu.setAngestelltSeit(System.currentTimeMillis());
            return neu;
        });
        info.setBezeichnung(betrieb(betriebid).mitglieder.get(accountId));
        return info;
    }

    private void aufnehmen(long betriebid, AccountDto account) {
        betrieb(betriebid).mitglieder.put(account.getId(), "deu".equals(account.getSprache()) ? "Mitarbeiter" : "Employee");
    }

    private AccountDto account(String geraeteID) {
        return accounts.byId.values().stream().filter(a -> geraeteID != null && geraeteID.equals(a.getGeraeteId())).findFirst().orElse(null);
    }

    private AccountDto accountByName(String username) {
        return accounts.byId.values().stream().filter(a -> a.getUsername().equalsIgnoreCase(username)).findFirst().orElse(null);
    }

    /** Now, in the server's zone (the client compares the day of it with its own Europe/Paris day). */
    static XMLGregorianCalendar jetzt() {
        return zeit(System.currentTimeMillis());
    }

    /** A time as the service sends it, in the server's zone; a setting never changed has the time 0. */
    private static XMLGregorianCalendar zeit(long millis) {
        try {
            GregorianCalendar calendar = new GregorianCalendar(java.util.TimeZone.getTimeZone("Europe/Paris"));
            calendar.setTimeInMillis(millis);
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
        } catch (DatatypeConfigurationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    // ---- the company and the chief's rights

    /** The chief's view: the company's members, rights, buses and depots with the settings stored here. */
    public BetriebDTOFuerChef getBetriebDTOFuerChef(String geraeteID, long id) {
        Multiplayer.Betrieb betrieb = betrieb(id);
        AccountDto account = account(geraeteID);
        if (betrieb == null || account == null) {
            return null;
        }
        BetriebDTOFuerChef dto = firma(id).dto;
        dto.setId(id);
        dto.setName(betrieb.name);
        dto.setPrivat(betrieb.privat);
        dto.getRechte().clear();
        dto.getRechte().addAll(betrieb.rechte.getOrDefault(account.getId(), new ArrayList<>()));
        dto.getGekaufteDepots().clear();
        dto.getGekaufteDepots().addAll(betrieb.gekaufteDepots);
        dto.setAnzahlMitarbeiter((short) betrieb.mitglieder.size());
        dto.setOffeneBewerbungen((short) betrieb.bewerbungen.size());
        dto.setAnzahlBusse((short) betrieb.busse.size());
        dto.setAnzahlKontrolleure((byte) firma(id).kontrolleure.size());
        dto.setAktuelleServerzeit(System.currentTimeMillis());
        dto.setHauptInhaber(firma(id).inhaber.stream().anyMatch(i -> i.getAccount() == account.getId() && i.isHauptInhaber()));
        return dto;
    }


    public short ungeleseneNachrichtenBetrieb(long betriebId, String geraeteID) {
        return 0;
    }

    // ---- staff, applications, rights, bonus payments

    public PersonalDto getPersonal(long betriebid, String geraeteID) {
        Multiplayer.Betrieb betrieb = betrieb(betriebid);
        PersonalDto personal = new PersonalDto();
        personal.setOffeneBewerbungen((short) betrieb.bewerbungen.size());
        for (Long id : betrieb.mitglieder.keySet()) {
            MitarbeiterInfoDto info = info(betriebid, id);
            MitarbeiterDto dto = new MitarbeiterDto();
            dto.setId(id);
            dto.setUsername(info.getUsername());
            dto.setBezeichnung(info.getBezeichnung());
            personal.getMitarbeiter().add(dto);
        }
        return personal;
    }

    public MitarbeiterInfoDto getMitarbeiterInfo(long mitarbeiterid, long betriebid, String geraeteID) {
        return betrieb(betriebid).mitglieder.containsKey(mitarbeiterid) ? info(betriebid, mitarbeiterid) : null;
    }

    public byte neueBezeichnung(String neu, long mitarbeiterid, long betriebid, String geraeteID) {
        betrieb(betriebid).mitglieder.put(mitarbeiterid, neu);
        return antwort("neueBezeichnung");
    }

    /** The member leaves the company and goes on its blacklist when the chief asks for it; 3 for a chief, who cannot be dismissed. */
    public byte entlassen(long mitarbeiterid, String neu, long betriebid, String geraeteID) {
        if (betrieb(betriebid).chefs.contains(mitarbeiterid)) {
            return 3;
        }
        byte antwort = antwort("entlassen");
        if (antwort == 1) {
            betrieb(betriebid).mitglieder.remove(mitarbeiterid);
            betrieb(betriebid).chefs.remove(mitarbeiterid);
            betrieb(betriebid).rechte.remove(mitarbeiterid);
        }
        return antwort;
    }

    public byte notizenBearbeiten(long mitarbeiterid, long betriebid, String geraeteID) {
        return antwort("notizenBearbeiten");
    }

    public byte neueNotiz(String neu, long mitarbeiterid, long betriebid, String geraeteID) {
        info(betriebid, mitarbeiterid).setNotizen(neu);
        return antwort("neueNotiz");
    }

    /** Adds a player to a local company by name: 4 when no such player exists. */
    public byte mitarbeiterHinzufuegen(String username, long betriebid, String geraeteID) {
        AccountDto account = accountByName(username);
        if (account == null) {
            return 4;
        }
        byte antwort = antwort("mitarbeiterHinzufuegen");
        if (antwort == 1) {
            aufnehmen(betriebid, account);
        }
        return antwort;
    }

    public List<BewerbungDto> getOffeneBewerbungen(long betriebid, String geraeteID) {
        return new ArrayList<>(betrieb(betriebid).bewerbungen);
    }

    /** An accepted application makes its player a member without rights. */
    public byte bewerbungBearbeiten(long bewerbungid, boolean annehmen, long betriebid, String geraeteID) {
        byte antwort = antwort("bewerbungBearbeiten");
        for (BewerbungDto bewerbung : betrieb(betriebid).bewerbungen) {
            if (antwort == 1 && bewerbung.getId() == bewerbungid) {
                betrieb(betriebid).bewerbungen.remove(bewerbung);
                AccountDto account = accountByName(bewerbung.getUsername());
                if (annehmen && account != null) {
                    aufnehmen(betriebid, account);
                }
            }
        }
        return antwort;
    }

    public List<Byte> getRechte(long mitarbeiterid, long betriebid, String geraeteID) {
        return betrieb(betriebid).rechte.getOrDefault(mitarbeiterid, new ArrayList<>());
    }

    public byte setRechte(long mitarbeiterid, List<Byte> rechte, long betriebid, String geraeteID) {
        betrieb(betriebid).rechte.put(mitarbeiterid, new CopyOnWriteArrayList<>(rechte));
        return antwort("setRechte");
    }

    public List<BonuszahlungDto> getBonuszahlungen(long mitarbeiterid, long betriebid, String geraeteID) {
        return new ArrayList<>(firma(betriebid).bonuszahlungen.getOrDefault(mitarbeiterid, new ArrayList<>()));
    }

    public List<BonuszahlungDto> getBonuszahlungenAnBetrieb(long betriebid, String geraeteID) {
        return new ArrayList<>(firma(betriebid).bonuszahlungenAnBetrieb);
    }

    public byte bonuszahlungAnMitarbeiter(long mitarbeiterid, int betrag, String grund, long betriebid, String geraeteID) {
        firma(betriebid).bonuszahlungen.computeIfAbsent(mitarbeiterid, id -> new CopyOnWriteArrayList<>()).add(bonus(betrag, grund, geraeteID));
        return antwort("bonuszahlungAnMitarbeiter");
    }

    public byte bonuszahlungAnBetrieb(int betrag, String grund, long betriebid, String geraeteID) {
        firma(betriebid).bonuszahlungenAnBetrieb.add(bonus(betrag, grund, geraeteID));
        return antwort("bonuszahlungAnBetrieb");
    }

    private BonuszahlungDto bonus(int betrag, String grund, String geraeteID) {
        BonuszahlungDto dto = new BonuszahlungDto();
        dto.setBetrag(betrag);
        dto.setGrund(grund);
        dto.setGesendetVon(account(geraeteID).getUsername());
        dto.setZeit(System.currentTimeMillis());
        return dto;
    }

    public List<KarteMitarbeiterStatistik> mitarbeiterStatistiken(long mitarbeiterid, long betriebid, String geraeteID) {
        return new ArrayList<>(firma(betriebid).mitarbeiterStatistiken.getOrDefault(mitarbeiterid, List.of()));
    }

    public List<Float> getMitarbeiterAktivitaet(long mitarbeiterid, long betriebid, String geraeteID) {
        return new ArrayList<>(firma(betriebid).aktivitaet.getOrDefault(mitarbeiterid, List.of()));
    }

    // ---- ticket inspectors

    public List<FahrkartenkontrolleurDto> getFahrkartenkontrolleure(long betriebId, String geraeteId) {
        return new ArrayList<>(firma(betriebId).kontrolleure);
    }

    /** Hires an inspector under the chief's name; the name stays empty until the chief gives one. */
    public byte fahrkartenkontrolleurEinstellen(long betriebId, String geraeteId) {
        byte antwort = antwort("fahrkartenkontrolleurEinstellen");
        if (antwort == 1) {
            Firma firma = firma(betriebId);
            FahrkartenkontrolleurDto dto = new FahrkartenkontrolleurDto();
            dto.setId(firma.kontrolleure.stream().mapToInt(FahrkartenkontrolleurDto::getId).max().orElse(0) + 1);
            dto.setName("");
            dto.setEingestelltVon(account(geraeteId).getUsername());
            dto.setVerfuegbar(true);
            firma.kontrolleure.add(dto);
        }
        return antwort;
    }

    public void fahrkartenkontrolleurNameAnpassen(int kontrolleurId, String name, long betriebId, String geraeteId) {
        firma(betriebId).kontrolleure.stream().filter(k -> k.getId() == kontrolleurId).forEach(k -> k.setName(name));
    }

    public byte fahrkartenkontrolleurFortbilden(int kontrolleurId, long betriebId, String geraeteId) {
        byte antwort = antwort("fahrkartenkontrolleurFortbilden");
        if (antwort == 1) {
            firma(betriebId).kontrolleure.stream().filter(k -> k.getId() == kontrolleurId).forEach(k -> k.setFortbildungen(k.getFortbildungen() + 1));
        }
        return antwort;
    }

    public void fahrkartenkontrolleurEntlassen(int kontrolleurId, long betriebId, String geraeteId) {
        firma(betriebId).kontrolleure.removeIf(k -> k.getId() == kontrolleurId);
    }

    // ---- finances, loans, insurance, taxes, gold

    public BetriebFinanzen getBetriebsFinanzen(long betriebid, String geraeteID) {
        Firma firma = firma(betriebid);
        firma.finanzen.setGeld(firma.dto.getGeld());
        firma.finanzen.setAnzahlKredite((byte) firma.kredite.size());
        firma.finanzen.setVersicherungsleistung(firma.dto.getVersicherung() == null ? (byte) -1 : firma.dto.getVersicherung().getLeistung());
        return firma.finanzen;
    }

    /** The company's unpaid bills (the server's charges): none unless a test puts some here; the id -2 pays all. */
    public List<Rechnung> getUnbezahlteRechnungen(long betriebid, String geraeteID) {
        return new ArrayList<>(firma(betriebid).rechnungen);
    }

    public byte rechnungBezahlen(long rechnungid, long betriebid, String geraeteID, String lgeraeteID, Integer leitstellenId) {
        byte antwort = antwort("rechnungBezahlen");
        if (antwort == 1) {
            firma(betriebid).rechnungen.removeIf(r -> rechnungid == -2 || r.getId() == rechnungid);
        }
        return antwort;
    }

    public List<MKredit> getKredite(long betriebid, String geraeteID) {
        return new ArrayList<>(firma(betriebid).kredite);
    }

    public byte kreditKomplettZurueckzahlen(long kreditid, long betriebid, String geraeteID) {
        byte antwort = antwort("kreditKomplettZurueckzahlen");
        if (antwort == 1) {
            firma(betriebid).kredite.removeIf(k -> k.getId() == kreditid);
        }
        return antwort;
    }

    /** Offers are made by the server's rules, so none come unless a test puts some: answers 0 (no more offers) then. */
    public byte kreditangeboteAnfordern(int kredithoehe, long betriebid, String geraeteID) {
        return firma(betriebid).kreditangebote.isEmpty() ? 0 : antwort("kreditangeboteAnfordern");
    }

    public List<MKreditangebot> getKreditangebote(long betriebid, String geraeteID) {
        return new ArrayList<>(firma(betriebid).kreditangebote);
    }

    /** The loan taken is the offer as the client sends it back. */
    public byte kreditAnnehmen(MKreditangebot kreditangebot, long betriebid, String geraeteID) {
        byte antwort = antwort("kreditAnnehmen");
        if (antwort == 1) {
            Firma firma = firma(betriebid);
            firma.kreditangebote.removeIf(k -> k.getId().equals(kreditangebot.getId()));
            MKredit kredit = new MKredit();
            kredit.setId(kreditangebot.getId());
            kredit.setBetrieb(betriebid);
            kredit.setGeld(kreditangebot.getGeld());
            kredit.setOffen(kreditangebot.getGeld());
            kredit.setAufgenommen(jetzt());
            kredit.setLetzteZahlung(jetzt());
            firma.kredite.add(kredit);
        }
        return antwort;
    }

    public List<Versicherungsangebot> getVersicherungsangebote(long betriebid, String geraeteID) {
        return new ArrayList<>(firma(betriebid).versicherungsangebote);
    }

    /** The insurance taken is the offer the server made. */
    public byte versicherungsangebotAnnehmen(long angebotId, long betriebid, String geraeteID) {
        Firma firma = firma(betriebid);
        byte antwort = antwort("versicherungsangebotAnnehmen");
        for (Versicherungsangebot angebot : firma.versicherungsangebote) {
            if (antwort == 1 && angebot.getId() == angebotId) {
                rallevel.Versicherung versicherung = new rallevel.Versicherung();
                versicherung.setId(angebot.getId());
                versicherung.setKosten(angebot.getKosten());
                versicherung.setLeistung(angebot.getLeistung());
                versicherung.setLaufzeitTage(angebot.getLaufzeitTage());
                versicherung.setZahlungAb(angebot.getZahlungAb());
                versicherung.setAbgeschlossen(jetzt());
                versicherung.setGueltigBis(angebot.getAngebotGueltigBis());
                versicherung.setLetzteZahlung(jetzt());
                firma.dto.setVersicherung(versicherung);
                firma.versicherungsangebote.clear();
            }
        }
        return antwort;
    }

    public byte versicherungKuendigen(long betriebid, String geraeteID) {
        firma(betriebid).dto.getVersicherung().setGekuendigt(true);
        return antwort("versicherungKuendigen");
    }

    public byte versicherungKuendigungZurueckziehen(long betriebid, String geraeteID) {
        firma(betriebid).dto.getVersicherung().setGekuendigt(false);
        return antwort("versicherungKuendigungZurueckziehen");
    }

    public SteuerDto getSteuerDto(long betriebid, String geraeteID) {
        return firma(betriebid).steuer;
    }

    public byte steuersatzAendern(byte neu, long betriebid, String geraeteID) {
        firma(betriebid).steuer.setSteuersatz(neu);
        return antwort("steuersatzAendern");
    }

    public List<Steuersatz> getKonfigurationSteuersatz() {
        return new ArrayList<>(steuersaetze);
    }

    /** Keeps the return as filed for the current month; the tax due is the server's rule and stays open. */
    public byte steuererklaerungEinreichen(int umsatz, int ausgaben, long betriebid, String geraeteID) {
        byte antwort = antwort("steuererklaerungEinreichen");
        if (antwort == 1) {
            GregorianCalendar heute = new GregorianCalendar();
            SteuererklaerungDto dto = new SteuererklaerungDto();
            dto.setId(NEXT_ID.getAndIncrement());
            dto.setUmsatz(umsatz);
            dto.setAusgaben(ausgaben);
            dto.setJahr((short) heute.get(GregorianCalendar.YEAR));
            dto.setMonat((byte) (heute.get(GregorianCalendar.MONTH) + 1));
            dto.setEingereichtVon(account(geraeteID).getUsername());
            firma(betriebid).steuer.getSteuererklaerungen().add(dto);
            firma(betriebid).finanzen.setSteuererklaerungErforderlich(false);
        }
        return antwort;
    }

    /** No key is valid here. */
    public byte goldKeyEinloesen(String key, long betriebId, String geraeteId) {
        return 0;
    }

    // ---- settings, texts, owners, blacklist, API key, logo

    public byte betriebNeuerName(String neu, long betriebid, String geraeteID) {
        betrieb(betriebid).name = neu;
        firma(betriebid).dto.getLetzteAenderungen().setName(jetzt());
        return antwort("betriebNeuerName");
    }

    public byte betriebNeueLohnabgabe(byte neu, long betriebid, String geraeteID) {
        firma(betriebid).dto.setLohnabgabe(neu);
        firma(betriebid).dto.getLetzteAenderungen().setLohnabgabe(jetzt());
        return antwort("betriebNeueLohnabgabe");
    }

    public byte betriebNeuerReparaturanteil(byte neu, long betriebid, String geraeteID) {
        firma(betriebid).dto.setReparaturanteil(neu);
        firma(betriebid).dto.getLetzteAenderungen().setReparaturanteil(jetzt());
        return antwort("betriebNeuerReparaturanteil");
    }

    public byte betriebNeuVerbunden(boolean neu, long betriebid, String geraeteID) {
        firma(betriebid).dto.setVerbunden(neu);
        firma(betriebid).dto.getLetzteAenderungen().setVerbunden(jetzt());
        return antwort("betriebNeuVerbunden");
    }

    public byte betriebNeueZeitverschiebung(byte neu, long betriebid, String geraeteID) {
        firma(betriebid).dto.setZeitverschiebung(neu);
        firma(betriebid).dto.getLetzteAenderungen().setZeiteinstellung(jetzt());
        return antwort("betriebNeueZeitverschiebung");
    }

    public byte betriebNeueBetriebsart(boolean neu, long betriebid, String geraeteID) {
        betrieb(betriebid).privat = neu;
        return antwort("betriebNeueBetriebsart");
    }

    public byte betriebNeuerBenoetigterRang(byte neu, long betriebid, String geraeteID) {
        firma(betriebid).dto.setBenoetigterRang(neu);
        return antwort("betriebNeuerBenoetigterRang");
    }

    public byte betriebNeueBeschreibung(String neu, long betriebid, String geraeteID) {
        firma(betriebid).dto.setBeschreibung(neu);
        return antwort("betriebNeueBeschreibung");
    }

    public byte betriebNeuerBewerbungshinweis(String neu, long betriebid, String geraeteID) {
        firma(betriebid).dto.setBewerbungshinweise(neu);
        return antwort("betriebNeuerBewerbungshinweis");
    }

    public byte betriebNeuerAngenommenText(String neu, long betriebid, String geraeteID) {
        firma(betriebid).dto.setAnnahmetext(neu);
        return antwort("betriebNeuerAngenommenText");
    }

    public byte betriebNeuerAbgelehntText(String neu, long betriebid, String geraeteID) {
        firma(betriebid).dto.setAbsagetext(neu);
        return antwort("betriebNeuerAbgelehntText");
    }

    public byte betriebNeueSprache(String neu, long betriebid, String geraeteID) {
        firma(betriebid).dto.setSprache(neu);
        return antwort("betriebNeueSprache");
    }

    public List<InhaberDto> getBetriebsinhaber(long betriebId) {
        return new ArrayList<>(firma(betriebId).inhaber);
    }

    /** 0 when no such player exists. */
    public byte betriebsinhaberHinzufuegen(String username, long betrieb, String geraeteId) {
        AccountDto account = accountByName(username);
        if (account == null) {
            return 0;
        }
        byte antwort = antwort("betriebsinhaberHinzufuegen");
        if (antwort == 1) {
            InhaberDto dto = new InhaberDto();
            dto.setAccount(account.getId());
            dto.setUsername(account.getUsername());
            dto.setKannEntferntWerden(true);
            firma(betrieb).inhaber.add(dto);
        }
        return antwort;
    }

    public void betriebsinhaberEntfernen(long id, long betriebId, String geraeteId) {
        firma(betriebId).inhaber.removeIf(i -> i.getAccount() == id && !i.isHauptInhaber());
    }

    public List<String> getBlacklist(long betriebid, String geraeteID) {
        return new ArrayList<>(firma(betriebid).blacklist);
    }

    /** 0 when no such player exists. */
    public byte blacklistHinzufuegen(String username, long betriebid, String geraeteID) {
        AccountDto account = accountByName(username);
        if (account == null) {
            return 0;
        }
        byte antwort = antwort("blacklistHinzufuegen");
        if (antwort == 1 && !firma(betriebid).blacklist.contains(account.getUsername())) {
            firma(betriebid).blacklist.add(account.getUsername());
            firma(betriebid).dto.getBlacklist().add(account.getId());
        }
        return antwort;
    }

    public byte blacklistEntfernen(String username, long betriebid, String geraeteID) {
        AccountDto account = accountByName(username);
        firma(betriebid).blacklist.removeIf(name -> name.equalsIgnoreCase(username));
        if (account != null) {
            firma(betriebid).dto.getBlacklist().remove(account.getId());
        }
        return antwort("blacklistEntfernen");
    }

    public String getAPIKey(long betriebId, String geraeteId) {
        return firma(betriebId).apiKey;
    }

    public String neuerAPIKey(long betriebId, String geraeteId) {
        firma(betriebId).apiKey = UUID.randomUUID().toString().replace("-", "");
        return firma(betriebId).apiKey;
    }

    public byte logoHochladen(byte[] bild, String format, long betriebid, String geraeteID) {
        firma(betriebid).logoFormat = format;
        firma(betriebid).dto.setLogo(betriebid + "." + format);
        return antwort("logoHochladen");
    }

    // ---- maps

    public List<OmsiKarteDto> getKartenpreise() {
        return new ArrayList<>(kartenpreise);
    }

    public List<MKarteDto> getKarten(long betriebid, String geraeteID, boolean mitStatistiken, boolean mitKarriereRang30Karten) {
        return betrieb(betriebid) == null ? new ArrayList<>() : new ArrayList<>(firma(betriebid).karten);
    }

    /** The concession bought is the map of that id on offer; its term is the server's rule and is not computed here. */
    public byte kartenKonzessionKaufen(long kartenid, byte art, long betriebid, String geraeteID) {
        byte antwort = antwort("kartenKonzessionKaufen");
        for (OmsiKarteDto karte : kartenpreise) {
            if (antwort == 1 && karte.getId() == kartenid) {
                MKarteDto dto = new MKarteDto();
                dto.setId(kartenid);
                dto.setName(karte.getName());
                dto.setKaufpreis(karte.getPreis());
                dto.setLizenzGekauft(System.currentTimeMillis());
                firma(betriebid).karten.add(dto);
            }
        }
        return antwort;
    }

    public byte karteVerlaengern(long kartenid, long betriebid, String geraeteID) {
        return antwort("karteVerlaengern");
    }

    public byte karteVerlaengernBisEndeDesMonats(long kartenid, long betriebid, String geraeteID) {
        return antwort("karteVerlaengernBisEndeDesMonats");
    }

    public StatistikDto getStatistiken(byte art, long betriebid, String geraeteID) {
        return firma(betriebid).statistiken.getOrDefault(art, new StatistikDto());
    }

    public List<BetriebBewertungDto> betriebsbewertungenVergleich() {
        return new ArrayList<>(bewertungen);
    }

    // ---- buses and depots


    /** The bus as the client describes it, with an id, on the stall the client chose; texts it sends none of are empty, as a stored bus has them. */
    public byte busKaufen(MBusDto bus, long betriebid, String geraeteID, String lgeraeteID, Integer leitstellenId, boolean privat) {
        byte antwort = antwort("busKaufen");
        if (antwort == 1) {
            bus.setInGebrauchVon(bus.getInGebrauchVon() == null ? "" : bus.getInGebrauchVon());
            bus.setLetzterFahrer(bus.getLetzterFahrer() == null ? "" : bus.getLetzterFahrer());
            bus.setNotizen(bus.getNotizen() == null ? "" : bus.getNotizen());
            bus.setId(NEXT_ID.getAndIncrement());
            bus.setPrivat(privat);
            bus.setGekauft(System.currentTimeMillis());
            betrieb(betriebid).busse.add(bus);
        }
        return antwort;
    }

    public List<MBusAngebotDto> getVerkaufsangebote(long betriebId, String geraeteId) {
        return firmen.values().stream().flatMap(f -> f.verkaufsangebote.stream()).collect(Collectors.toList());
    }

    /** The used bus changes hands: it leaves the seller's market and stands on the buyer's stall. */
    public byte verkaufsangebotAnnehmen(int angebotId, long betriebid, short stellplatz, String unrealRepaint, String geraeteID) {
        byte antwort = antwort("verkaufsangebotAnnehmen");
        for (Map.Entry<Long, Firma> verkaeufer : firmen.entrySet()) {
            for (MBusAngebotDto angebot : verkaeufer.getValue().verkaufsangebote) {
                if (antwort == 1 && angebot.getId() == angebotId) {
                    verkaeufer.getValue().verkaufsangebote.remove(angebot);
                    betrieb(verkaeufer.getKey()).busse.removeIf(b -> b.getId().equals(angebot.getBusDto().getId()));
                    MBusDto bus = angebot.getBusDto();
                    bus.setStellplatz(stellplatz);
                    bus.setUnrealRepaint(unrealRepaint);
                    bus.setVerkaufspreis(0);
                    betrieb(betriebid).busse.add(bus);
                }
            }
        }
        return antwort;
    }

    public byte busVerkaufen(long busid, long betriebid, String geraeteID, String lGeraeteID, Integer leitstellenId) {
        byte antwort = antwort("busVerkaufen");
        if (antwort == 1) {
            betrieb(betriebid).busse.removeIf(b -> b.getId() == busid);
            firma(betriebid).verkaufsangebote.removeIf(a -> a.getBusDto().getId() == busid);
        }
        return antwort;
    }

    /** Lists the bus on the market at the price asked. */
    public byte busZumVerkaufStellen(long busid, int preis, long betriebId, String geraeteId) {
        byte antwort = antwort("busZumVerkaufStellen");
        for (MBusDto bus : betrieb(betriebId).busse) {
            if (antwort == 1 && bus.getId() == busid) {
                bus.setVerkaufspreis(preis);
                MBusAngebotDto angebot = new MBusAngebotDto();
                angebot.setId((int) NEXT_ID.getAndIncrement());
                angebot.setBusDto(bus);
                angebot.setPreis(preis);
                angebot.setVerkaeufer(betrieb(betriebId).name);
                angebot.setZeit(System.currentTimeMillis());
                firma(betriebId).verkaufsangebote.add(angebot);
            }
        }
        return antwort;
    }


    public byte depotKaufen(byte depotid, long betriebid, String geraeteID, String lgeraeteID, Integer leitstellenId) {
        byte antwort = antwort("depotKaufen");
        if (antwort == 1 && !betrieb(betriebid).gekaufteDepots.contains(depotid)) {
            betrieb(betriebid).gekaufteDepots.add(depotid);
        }
        return antwort;
    }



    /** Keeps the format of the depot's new image. */
    public byte neuesDepotBild(byte depotid, byte[] bild, String format, long betriebid, String geraeteID, String lgeraeteID) {
        firma(betriebid).depotBilder.put(depotid, format);
        return antwort("neuesDepotBild");
    }

    // ---- disposition

    /** The add-ons the player last reported (maps and buses as the client hashes them). */
    public List<String> getInstallierteAddonsVonUser(long userId, long betriebid, String geraeteID) {
        AccountDto account = accounts.byId.get(userId);
        return account == null ? new ArrayList<>() : new ArrayList<>(account.getInstallierteAddons());
    }

    public List<DispositionDto> getDispositionsuebersicht2(List<String> dates, long betriebid, String geraeteID) {
        return firma(betriebid).dispositionen.stream().filter(d -> dates.contains(d.getDatum())).collect(Collectors.toList());
    }

    public List<BelegterTripDto> getBelegteTrips(String datum, long betriebid, String geraeteID) {
        return firma(betriebid).belegteTrips.stream().filter(t -> datum.equals(t.getDatumString())).collect(Collectors.toList());
    }

    public UserDispositionDto getUserDisposition(long userId, String datum, long betriebid, String geraeteID) {
        UserDispositionDto dto = new UserDispositionDto();
        dto.setUsername(accounts.byId.get(userId).getUsername());
        dto.getTrips().addAll(firma(betriebid).belegteTrips.stream().filter(t -> datum.equals(t.getDatumString()) && dto.getUsername().equals(t.getSpieler())).collect(Collectors.toList()));
        return dto;
    }

    /** The trips of the map on that day, each marked with the player it is assigned to. */
    public List<OmsiTripDto> getAlleTrips(String karte, String datum, long betriebid, String geraeteID) {
        List<OmsiTripDto> liste = new ArrayList<>(trips.getOrDefault(karte, new ArrayList<>()));
        for (OmsiTripDto trip : liste) {
            trip.setBereitsBelegt(firma(betriebid).belegteTrips.stream().filter(t -> datum.equals(t.getDatumString()) && t.getOmsiTrip().getId().equals(trip.getId()))
                    .map(BelegterTripDto::getSpieler).findFirst().orElse(""));
        }
        return liste;
    }

    /** Assigns the trip to the player on its day: 3 when it is assigned already. */
    public byte dispositionTourZuweisen(BelegterTripDto belegterTripDto, long mitarbeiterid, long betriebid, String geraeteID, String lgeraeteID, Integer leitstellenId) {
        Firma firma = firma(betriebid);
        if (firma.belegteTrips.stream().anyMatch(t -> t.getDatumString().equals(belegterTripDto.getDatumString()) && t.getOmsiTrip().getId().equals(belegterTripDto.getOmsiTrip().getId()))) {
            return 3;
        }
        byte antwort = antwort("dispositionTourZuweisen");
        if (antwort == 1) {
            belegterTripDto.setId(NEXT_ID.getAndIncrement());
            belegterTripDto.setSpieler(accounts.byId.get(mitarbeiterid).getUsername());
            belegterTripDto.setDisponent(account(geraeteID).getUsername());
            belegterTripDto.setBetrieb(betrieb(betriebid).name);
            belegterTripDto.setZeit(jetzt());
            belegterTripDto.setDatum(jetzt());
            firma.belegteTrips.add(belegterTripDto);
        }
        return antwort;
    }

    public byte dispositionTourEntfernen(long tripId, long betriebid, String geraeteID, String lgeraeteID, Integer leitstellenId) {
        byte antwort = antwort("dispositionTourEntfernen");
        if (antwort == 1) {
            firma(betriebid).belegteTrips.removeIf(t -> t.getId() == tripId);
        }
        return antwort;
    }

    /** The bus id -1 clears the assignment. */
    public byte dispositionBusZuweisen(List<Long> tripIds, long busid, long betriebid, String geraeteID, String lgeraeteID, Integer leitstellenId) {
        Firma firma = firma(betriebid);
        MBusDto bus = betrieb(betriebid).busse.stream().filter(b -> b.getId() == busid).findFirst().orElse(null);
        firma.belegteTrips.stream().filter(t -> tripIds.contains(t.getId())).forEach(t -> t.setBus(bus));
        return antwort("dispositionBusZuweisen");
    }

    /** The tours the bus is assigned to on that day: "start - end map". */
    public List<String> dispositionBusBelegung(long busid, String datum, long betriebid, String geraeteID, String lgeraeteID, Integer leitstellenId) {
        return firma(betriebid).belegteTrips.stream().filter(t -> datum.equals(t.getDatumString()) && t.getBus() != null && t.getBus().getId() == busid)
                .map(t -> t.getOmsiTrip().getStartUhrzeit() / 3600 + ":" + String.format("%02d", t.getOmsiTrip().getStartUhrzeit() / 60 % 60) + " - "
                        + t.getOmsiTrip().getEndUhrzeit() / 3600 + ":" + String.format("%02d", t.getOmsiTrip().getEndUhrzeit() / 60 % 60) + " " + t.getKarte())
                .collect(Collectors.toList());
    }

    // ---- bulletin board

    /** None for a company the stand-in does not keep (a control-centre event's). */
    public List<HaftnotizDto> getHaftnotizen(long betriebid) {
        return betrieb(betriebid) == null ? new ArrayList<>() : new ArrayList<>(firma(betriebid).haftnotizen);
    }

    public void haftnotizHinzufuegen(String ueberschrift, String text, long betriebid, String geraeteID, String lgeraeteID) {
        HaftnotizDto dto = new HaftnotizDto();
        dto.setId(NEXT_ID.getAndIncrement());
        dto.setUeberschrift(ueberschrift);
        dto.setText(text);
        dto.setAutor(account(geraeteID).getUsername());
        dto.setZeit(System.currentTimeMillis());
        firma(betriebid).haftnotizen.add(dto);
    }

    public void haftnotizLoeschen(long id, long betriebid, String geraeteID, String lgeraeteID) {
        firma(betriebid).haftnotizen.removeIf(h -> h.getId() == id);
    }
}
