package standin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import rallevel.Account;
import rallevel.AccountDto;
import rallevel.AccountPto;
import rallevel.AuswertungDto;
import rallevel.BelegterTripDto;
import rallevel.BelegterTripPto;
import rallevel.BetriebPto;
import rallevel.Betriebsverhaeltnis;
import rallevel.Blitzer;
import rallevel.BlitzerStatusDto;
import rallevel.Entschaedigung;
import rallevel.EntschaedigungDto;
import rallevel.FahrerakteDto;
import rallevel.HolidaysDto;
import rallevel.IgnoreListDto;
import rallevel.KarteHofDateiRegel;
import rallevel.MKarriere;
import rallevel.MultiplayerKartenStatusDto;
import rallevel.OmsiChrono;
import rallevel.OmsiFeiertagDto;
import rallevel.OmsiFerienDto;
import rallevel.OmsiKarteDto;
import rallevel.OmsiTrip;
import rallevel.OmsiTripDto;
import rallevel.StartpunktRegel;
import rallevel.StartpunktRegelDto;
import rallevel.Supporter;

/**
 * The support tool's operations (PSMS, and the BBS ones its forms call): accounts, companies,
 * driver records, careers, company relations, trips and evaluations of any player; compensations
 * and their review; hof-file and start-point rules; map prices; the multiplayer maps' trips,
 * holidays and line packs; the global vehicle ignore list; speed-camera coverage; the audit log.
 * It keeps what the client sends and hands it back where the client reads it (map prices and
 * synchronised trips where the companies read them); it computes no game rule, so an approved
 * compensation pays nothing. An operation answers empty to a device whose account lacks the
 * supporter right the tool asks for it (the tours of a company and their evaluations also go to its
 * members), and no account has one unless a test gives it with {@link #supporter}.
 */
public class Support {

    private final Accounts accounts;
    private final List<Object> handlers;
    private final AtomicInteger naechsteId = new AtomicInteger(1);

    /** The audit log: "account id;art;entity id" for each access the client reported. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    /** The server caches the client asked to clear: "cache;id". */
    public final List<String> geleerteCaches = new CopyOnWriteArrayList<>();
    public final List<EntschaedigungDto> entschaedigungen = new CopyOnWriteArrayList<>();
    public final List<KarteHofDateiRegel> hofDateiRegeln = new CopyOnWriteArrayList<>();
    public final List<StartpunktRegel> startpunktRegeln = new CopyOnWriteArrayList<>();
    /** By map name: the synchronised trips and chrono events, and who sent them. */
    public final Map<String, List<OmsiTrip>> trips = new ConcurrentHashMap<>();
    public final Map<String, List<OmsiChrono>> chronos = new ConcurrentHashMap<>();
    public final Map<String, String> tripsVon = new ConcurrentHashMap<>();
    /** By map name: the synchronised holidays, who sent them, and the lines of the line pack. */
    public final Map<String, HolidaysDto> ferien = new ConcurrentHashMap<>();
    public final Map<String, String> ferienVon = new ConcurrentHashMap<>();
    public final Map<String, List<String>> linienpacks = new ConcurrentHashMap<>();

    public Support(Accounts accounts, List<Object> handlers) {
        this.accounts = accounts;
        this.handlers = handlers;
    }

    /** Makes the account a supporter with these rights, named as Supporter's flags (e.g. "psms", "tripManager"). */
    public void supporter(long accountId, String... rechte) {
        Supporter supporter = new Supporter();
        supporter.setId(accountId);
        try {
            for (String recht : rechte) {
                Supporter.class.getMethod("set" + Character.toUpperCase(recht.charAt(0)) + recht.substring(1), boolean.class).invoke(supporter, true);
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(ex);
        }
        accounts.byId.get(accountId).setSupporter(supporter);
    }

    @SuppressWarnings("unchecked")
    private <T> T handler(Class<T> art) {
        return (T) handlers.stream().filter(art::isInstance).findFirst().orElseThrow();
    }

    private AccountDto account(String geraeteID) {
        return geraeteID == null ? null : accounts.byDevice(geraeteID);
    }

    private String name(String geraeteID) {
        AccountDto account = account(geraeteID);
        return account == null ? "" : account.getUsername();
    }

    /** The supporter rights of the device's account; none for an account that is no supporter. */
    private Supporter rechte(String geraeteID) {
        AccountDto account = account(geraeteID);
        return account == null || account.getSupporter() == null ? new Supporter() : account.getSupporter();
    }

    private static XMLGregorianCalendar zeit(long millis) {
        try {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTimeInMillis(millis);
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
        } catch (DatatypeConfigurationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Copies each property the two objects share (same name and type) from one to the other. */
    static <T> T kopie(Object von, T nach) {
        for (Method setter : nach.getClass().getMethods()) {
            if (setter.getName().startsWith("set") && setter.getParameterCount() == 1) {
                String name = setter.getName().substring(3);
                for (String praefix : new String[] {"get", "is"}) {
                    try {
                        Method getter = von.getClass().getMethod(praefix + name);
                        if (getter.getReturnType() == setter.getParameterTypes()[0]) {
                            setter.invoke(nach, getter.invoke(von));
                        }
                    } catch (ReflectiveOperationException ex) {
                        // the other object has no such property
                    }
                }
            }
        }
        return nach;
    }

    // ---- accounts, companies, records (PSMS)

    public void addLog(String geraeteId, byte art, int entityId) {
        if (rechte(geraeteId).isPsms()) {
            log.add(account(geraeteId).getId() + ";" + art + ";" + entityId);
        }
    }

    /** The accounts matching the id (-1 any), and whose name and e-mail contain the texts given. */
    public List<AccountPto> findeAccountsPsms(String geraeteId, long id, String username, String mail) {
        List<AccountPto> liste = new ArrayList<>();
        if (!rechte(geraeteId).isPsms()) {
            return liste;
        }
        for (AccountDto account : accounts.byId.values()) {
            if ((id < 0 || account.getId() == id) && account.getUsername().toLowerCase().contains(username.toLowerCase())
                    && account.getEmail().toLowerCase().contains(mail.toLowerCase())) {
                AccountPto pto = new AccountPto();
                pto.setId(account.getId().intValue());
                pto.setUsername(account.getUsername());
                pto.setEmail(account.getEmail());
                pto.setSprache(account.getSprache());
                pto.setRegistrationszeit(account.getRegistrationsZeit());
                pto.setGesperrt(account.isGesperrt() ? account.getGesperrtBis() : 0);
                pto.setGesperrtGrund(account.getGesperrtGrund());
                liste.add(pto);
            }
        }
        return liste;
    }

    public FahrerakteDto getFahrerakte(String geraeteId, long accountId) {
        AccountDto account = accounts.byId.get(accountId);
        return !rechte(geraeteId).isPsms() || account == null ? null : kopie(account.getFahrerakte(), new FahrerakteDto());
    }

    public MKarriere getMKarrierePsms(String geraeteId, long accountId) {
        return rechte(geraeteId).isPsms() ? handler(Multiplayer.class).karrieren.get(accountId) : null;
    }

    public List<Betriebsverhaeltnis> getBetriebsverhaeltnissePsms(String geraeteID, long accountId) {
        List<Betriebsverhaeltnis> liste = new ArrayList<>();
        for (Multiplayer.Betrieb betrieb : handler(Multiplayer.class).betriebe.values()) {
            if (rechte(geraeteID).isPsms() && betrieb.mitglieder.containsKey(accountId)) {
                Betriebsverhaeltnis verhaeltnis = new Betriebsverhaeltnis();
                verhaeltnis.setId(betrieb.id);
                verhaeltnis.setBetriebsname(betrieb.name);
                verhaeltnis.setBezeichnung(betrieb.mitglieder.get(accountId));
                verhaeltnis.setLokalerBetrieb(betrieb.lokal);
                liste.add(verhaeltnis);
            }
        }
        return liste;
    }

    /** The companies the players founded (none is insolvent here), with the language their chief set. */
    public List<BetriebPto> getAlleBetriebe(String geraeteId, boolean auchInsolvente) {
        List<BetriebPto> liste = new ArrayList<>();
        for (Multiplayer.Betrieb betrieb : handler(Multiplayer.class).betriebe.values()) {
            if (rechte(geraeteId).isPsms()) {
                Company.Firma firma = handler(Company.class).firmen.get(betrieb.id);
                BetriebPto pto = new BetriebPto();
                pto.setId((int) betrieb.id);
                pto.setName(betrieb.name);
                pto.setSprache(firma == null || firma.dto.getSprache() == null ? "" : firma.dto.getSprache());
                pto.setLokal(betrieb.lokal);
                pto.setPrivat(betrieb.privat);
                liste.add(pto);
            }
        }
        return liste;
    }

    /** The tours of the shift boards, by company id: those players took and those their chiefs assigned. */
    private Map<Long, List<BelegterTripDto>> touren() {
        Map<Long, List<BelegterTripDto>> touren = new ConcurrentHashMap<>();
        handler(Multiplayer.class).touren.forEach((betrieb, liste) -> touren.computeIfAbsent(betrieb, k -> new ArrayList<>()).addAll(liste));
        handler(Company.class).firmen.forEach((betrieb, firma) -> touren.computeIfAbsent(betrieb, k -> new ArrayList<>()).addAll(firma.belegteTrips));
        return touren;
    }

    /** A supporter, or a member of the company (as a chief looks at his staff's tours). */
    private boolean darf(String geraeteID, long betriebId) {
        AccountDto account = account(geraeteID);
        Multiplayer.Betrieb betrieb = handler(Multiplayer.class).betriebe.get(betriebId);
        return rechte(geraeteID).isPsms() || account != null && betrieb != null && betrieb.mitglieder.containsKey(account.getId());
    }

    /** The tours of the account, the tour and the company given (0: any). */
    public List<BelegterTripPto> getSpielerTripsVonBetrieb(String geraeteID, long accountId, long tourId, long betriebId) {
        List<BelegterTripPto> liste = new ArrayList<>();
        AccountDto spieler = accounts.byId.get(accountId);
        touren().forEach((betrieb, touren) -> {
            for (BelegterTripDto tour : touren) {
                if (darf(geraeteID, betriebId) && (betriebId <= 0 || betrieb == betriebId) && (tourId <= 0 || tour.getId() == tourId)
                        && (accountId <= 0 || spieler != null && spieler.getUsername().equals(tour.getSpieler()))) {
                    liste.add(pto(tour, handler(Multiplayer.class).betriebe.get(betrieb)));
                }
            }
        });
        return liste;
    }

    private static BelegterTripPto pto(BelegterTripDto tour, Multiplayer.Betrieb betrieb) {
        BelegterTripPto pto = kopie(tour, new BelegterTripPto());
        pto.setFahrer(tour.getSpieler());
        pto.setBetrieb(tour.getBetrieb() != null ? tour.getBetrieb() : betrieb != null ? betrieb.name : "");
        pto.setOmsiKarte(tour.getKarte());
        pto.setDatum(tour.getDatumString());
        pto.setZeit(tour.getZeit() == null ? 0 : tour.getZeit().toGregorianCalendar().getTimeInMillis());
        OmsiTripDto trip = tour.getOmsiTrip();
        pto.setOmsiTrip(trip == null ? "" : trip.getStartHaltestelle() + " - " + trip.getEndHaltestelle() + ", Linie: " + trip.getLinie()
                + ", Umlauf: " + trip.getUmlauf() + ", " + trip.getAnzahlHaltestellen() + " Haltestellen");
        return pto;
    }

    /** The evaluation of the drive whose shift is the tour, for a supporter or a member of the tour's company. */
    public AuswertungDto getAuswertungVonTour(String geraeteID, long tourId) {
        boolean erlaubt = touren().entrySet().stream().anyMatch(e -> darf(geraeteID, e.getKey()) && e.getValue().stream().anyMatch(t -> t.getId() == tourId));
        return !erlaubt ? null : handler(Driving.class).fahrten.values().stream().filter(a -> a.getSchicht() == tourId)
                .reduce((erste, zweite) -> zweite).orElse(null);
    }

    // ---- compensations

    /**
     * A compensation of the kind given (the order of the request form: money for a company, for a
     * player in multiplayer or singleplayer, an invoice deleted, a tour marked driven, KP, EP, VP)
     * for the company, account, invoice or tour id: described as a preview, or kept open for review.
     * An id that names nothing here is described as invalid.
     */
    public Entschaedigung neueEntschaedigung(String geraeteId, int entityId, byte art, int wert, String grund, boolean vorschau) {
        if (!rechte(geraeteId).isPsms() && !rechte(geraeteId).isTripManager()) {
            return null;
        }
        String ziel = ziel(art, entityId);
        Entschaedigung entschaedigung = new Entschaedigung();
        entschaedigung.setArt(art);
        entschaedigung.setWert(wert);
        entschaedigung.setGrund(grund);
        entschaedigung.setBeschreibung(ziel == null ? "Ungültige ID: " + entityId : ziel + (wert != 0 ? "\n" + wert : ""));
        if (!vorschau && ziel != null) {
            EntschaedigungDto dto = new EntschaedigungDto();
            dto.setId(naechsteId.getAndIncrement());
            dto.setAccount(art == 0 || art == 3 || art == 4 ? null : (long) entityId);
            dto.setBetrieb(art == 0 ? (long) entityId : null);
            dto.setBeschreibung(entschaedigung.getBeschreibung());
            dto.setBeantragtVon(name(geraeteId));
            dto.setGrund(grund);
            dto.setAbgelehntGrund("");
            dto.setZeitBeantragt(System.currentTimeMillis());
            entschaedigungen.add(dto);
            entschaedigung.setId(dto.getId());
        }
        return entschaedigung;
    }

    /** What the id names for the kind of compensation, or null. */
    private String ziel(byte art, int id) {
        if (art == 0) {
            Multiplayer.Betrieb betrieb = handler(Multiplayer.class).betriebe.get((long) id);
            return betrieb == null ? null : "Betrieb " + betrieb.name;
        }
        if (art == 3) {
            return handler(Company.class).firmen.values().stream().flatMap(f -> f.rechnungen.stream()).anyMatch(r -> r.getId() == id) ? "Rechnung " + id : null;
        }
        if (art == 4) {
            return touren().values().stream().flatMap(List::stream).anyMatch(t -> t.getId() == id) ? "Tour " + id : null;
        }
        AccountDto account = accounts.byId.get((long) id);
        return account == null ? null : "Account " + account.getUsername();
    }

    public void neueTourEntschaedigung(String geraeteId, int entityId, String grund) {
        if (rechte(geraeteId).isPsms()) {
            neueEntschaedigung(geraeteId, entityId, (byte) 4, 0, grund, false);
        }
    }

    public List<EntschaedigungDto> getEntschaedigungen(String geraeteID) {
        return rechte(geraeteID).isPsms() || rechte(geraeteID).isTripManager() ? new ArrayList<>(entschaedigungen) : new ArrayList<>();
    }

    public int anzahlOffenerEntschaedigungen(String geraeteID) {
        return (int) getEntschaedigungen(geraeteID).stream().filter(e -> e.getStatus() == 0).count();
    }

    public void entschaedigungGenehmigen(String geraeteId, int entschaedigungId) {
        bearbeiten(geraeteId, entschaedigungId, (byte) 1, "");
    }

    public void entschaedigungAblehnen(String geraeteId, int entschaedigungId, String grund) {
        bearbeiten(geraeteId, entschaedigungId, (byte) 2, grund);
    }

    private void bearbeiten(String geraeteId, int id, byte status, String grund) {
        for (EntschaedigungDto dto : entschaedigungen) {
            if (rechte(geraeteId).isAdmin() && dto.getId() == id && dto.getStatus() == 0) {
                dto.setStatus(status);
                dto.setAbgelehntGrund(grund);
                dto.setBearbeitetVon(name(geraeteId));
                dto.setZeitBearbeitet(System.currentTimeMillis());
            }
        }
    }

    // ---- hof-file and start-point rules

    private Account geaendertVon(String geraeteID) {
        Account account = new Account();
        account.setUsername(name(geraeteID));
        return account;
    }

    public List<KarteHofDateiRegel> getAlleHofDateiRegeln() {
        return new ArrayList<>(hofDateiRegeln);
    }

    public void hofDateiRegelHinzufuegen(KarteHofDateiRegel regel, String geraeteID) {
        regel.setId(null);
        hofDateiRegelUebernehmen(regel, geraeteID);
    }

    public void hofDateiRegelUebernehmen(KarteHofDateiRegel regel, String geraeteID) {
        if (rechte(geraeteID).isHofDateien()) {
            hofDateiRegeln.removeIf(r -> r.getId().equals(regel.getId()));
            regel.setId(regel.getId() == null ? (long) naechsteId.getAndIncrement() : regel.getId());
            regel.setZuletztGeandert(zeit(System.currentTimeMillis()));
            regel.setZuletztGeandertVon(geaendertVon(geraeteID));
            hofDateiRegeln.add(regel);
        }
    }

    public void hofDateiRegelLoeschen(KarteHofDateiRegel regel, String geraeteID) {
        if (rechte(geraeteID).isHofDateien()) {
            hofDateiRegeln.removeIf(r -> r.getId().equals(regel.getId()));
        }
    }

    public List<StartpunktRegelDto> getAlleStartpunktRegeln(String karte) {
        List<StartpunktRegelDto> liste = new ArrayList<>();
        for (StartpunktRegel regel : startpunktRegeln) {
            if (regel.getKarte().equals(karte)) {
                StartpunktRegelDto dto = kopie(regel, new StartpunktRegelDto());
                dto.setId(regel.getId());
                dto.setZuletztGeandert(regel.getZuletztGeandert().toGregorianCalendar().getTimeInMillis());
                dto.setZuletztGeandertVon(regel.getZuletztGeandertVon().getUsername());
                liste.add(dto);
            }
        }
        return liste;
    }

    public void startpunktRegelHinzufuegen(StartpunktRegel regel, String geraeteID) {
        regel.setId(null);
        startpunktRegelUebernehmen(regel, geraeteID);
    }

    public void startpunktRegelUebernehmen(StartpunktRegel regel, String geraeteID) {
        if (rechte(geraeteID).isStartpunkte()) {
            startpunktRegeln.removeIf(r -> r.getId().equals(regel.getId()));
            regel.setId(regel.getId() == null ? (long) naechsteId.getAndIncrement() : regel.getId());
            regel.setZuletztGeandert(zeit(System.currentTimeMillis()));
            regel.setZuletztGeandertVon(geaendertVon(geraeteID));
            startpunktRegeln.add(regel);
        }
    }

    public void startpunktRegelLoeschen(StartpunktRegel regel, String geraeteID) {
        if (rechte(geraeteID).isStartpunkte()) {
            startpunktRegeln.removeIf(r -> r.getId().equals(regel.getId()));
        }
    }

    // ---- map prices and the multiplayer maps

    /** The prices go where the companies read the maps on offer (Company.kartenpreise); a new map is added there. */
    public void neueKartenpreise(List<OmsiKarteDto> neuePreise, String geraeteID) {
        List<OmsiKarteDto> kartenpreise = handler(Company.class).kartenpreise;
        for (OmsiKarteDto neu : neuePreise) {
            if (rechte(geraeteID).isKartenpreise() || rechte(geraeteID).isTripManager()) {
                OmsiKarteDto karte = kartenpreise.stream().filter(k -> k.getName().equals(neu.getName())).findFirst().orElse(null);
                if (karte == null) {
                    neu.setId(naechsteId.getAndIncrement());
                    kartenpreise.add(neu);
                } else {
                    karte.setPreis(neu.getPreis());
                }
            }
        }
    }

    /** Each map on offer with what was synchronised for it, its weather and its line pack. */
    public List<MultiplayerKartenStatusDto> multiplayerKartenStatus(String geraeteID) {
        List<MultiplayerKartenStatusDto> liste = new ArrayList<>();
        for (OmsiKarteDto karte : handler(Company.class).kartenpreise) {
            if (rechte(geraeteID).isTripManager()) {
                MultiplayerKartenStatusDto dto = new MultiplayerKartenStatusDto();
                dto.setKartenname(karte.getName());
                dto.setTrips(trips.containsKey(karte.getName()));
                dto.setTripsVon(tripsVon.getOrDefault(karte.getName(), ""));
                dto.setFerien(ferien.containsKey(karte.getName()));
                dto.setFerienVon(ferienVon.getOrDefault(karte.getName(), ""));
                dto.setWetter(handler(Driving.class).wetter.getOrDefault(karte.getName(), ""));
                dto.setWetterVon("");
                dto.getLinienPackLinien().addAll(linienpacks.getOrDefault(karte.getName(), List.of()));
                liste.add(dto);
            }
        }
        return liste;
    }

    public List<String> getAlleLinien(String karte) {
        return trips.getOrDefault(karte, List.of()).stream().map(OmsiTrip::getLinie).distinct().collect(Collectors.toList());
    }

    public void linienpackLinienFestlegen(String karte, List<String> linien, String geraeteID) {
        if (rechte(geraeteID).isTripManager()) {
            linienpacks.put(karte, new ArrayList<>(linien));
        }
    }

    public List<HolidaysDto> getHolidays(List<String> karten) {
        return karten.stream().filter(ferien::containsKey).map(ferien::get).collect(Collectors.toList());
    }

    public void ferienSynchronisieren(String karte, List<OmsiFerienDto> ferienListe, List<OmsiFeiertagDto> feiertage, String geraeteID) {
        if (rechte(geraeteID).isTripManager()) {
            HolidaysDto dto = new HolidaysDto();
            dto.setKarte(karte);
            dto.getFerien().addAll(ferienListe);
            dto.getFeiertage().addAll(feiertage);
            ferien.put(karte, dto);
            ferienVon.put(karte, name(geraeteID));
        }
    }

    public void tripsSynchronisieren(String karte, List<OmsiTrip> neu, List<OmsiChrono> neueChronos, String geraeteID) {
        if (rechte(geraeteID).isTripManager()) {
            trips.put(karte, new CopyOnWriteArrayList<>());
            tripsSynchronisierenLinie(karte, null, neu, neueChronos, geraeteID);
        }
    }

    /** The trips of the lines sent replace those of the same lines; the trips become those the companies read. */
    public void tripsSynchronisierenLinie(String karte, String linie, List<OmsiTrip> neu, List<OmsiChrono> neueChronos, String geraeteID) {
        if (rechte(geraeteID).isTripManager()) {
            Set<String> linien = neu.stream().map(OmsiTrip::getLinie).collect(Collectors.toCollection(LinkedHashSet::new));
            linien.add(linie);
            List<OmsiTrip> liste = trips.computeIfAbsent(karte, k -> new CopyOnWriteArrayList<>());
            liste.removeIf(t -> linien.contains(t.getLinie()));
            for (OmsiTrip trip : neu) {
                trip.setId((long) naechsteId.getAndIncrement());
                liste.add(trip);
            }
            chronos.put(karte, new ArrayList<>(neueChronos));
            tripsVon.put(karte, name(geraeteID));
            handler(Company.class).trips.put(karte, liste.stream().map(t -> kopie(t, new OmsiTripDto())).collect(Collectors.toList()));
        }
    }

    // ---- ignore list, speed cameras, caches

    public void neuerEintrag(IgnoreListDto dto, String geraeteID) {
        if (rechte(geraeteID).isIgnoreList()) {
            dto.setId(naechsteId.getAndIncrement());
            dto.setEingetragenVon(name(geraeteID));
            dto.setZeit(System.currentTimeMillis());
            handler(StartChain.class).globaleIgnoreListe.add(dto);
        }
    }

    public void ignoreListeEintragEntfernen(long id, String geraeteID) {
        if (rechte(geraeteID).isIgnoreList()) {
            handler(StartChain.class).globaleIgnoreListe.removeIf(e -> e.getId() == id);
        }
    }

    /**
     * Each map on offer or with speed cameras: its cameras, fixed or mobile as the client places them
     * (mobile below 100 % probability), and the drives recorded on it.
     */
    public List<BlitzerStatusDto> blitzerStatus(String geraeteID) {
        Set<String> karten = new LinkedHashSet<>();
        handler(Company.class).kartenpreise.forEach(k -> karten.add(k.getName()));
        karten.addAll(handler(Driving.class).blitzer.keySet());
        List<BlitzerStatusDto> liste = new ArrayList<>();
        for (String karte : karten) {
            if (rechte(geraeteID).isBlitzer()) {
                List<Blitzer> blitzer = handler(Driving.class).blitzer.getOrDefault(karte, List.of());
                BlitzerStatusDto dto = new BlitzerStatusDto();
                dto.setKartenname(karte);
                dto.setMobileBlitzer((byte) blitzer.stream().filter(b -> b.getWahrscheinlichkeit() < 100).count());
                dto.setFesteBlitzer((byte) (blitzer.size() - dto.getMobileBlitzer()));
                dto.setAbgeschlosseneTouren((int) handler(Driving.class).fahrten.values().stream().filter(f -> karte.equals(f.getKarte())).count());
                liste.add(dto);
            }
        }
        return liste;
    }

    public void ausCacheLoeschen(byte cache, long id) {
        geleerteCaches.add(cache + ";" + id);
    }
}
