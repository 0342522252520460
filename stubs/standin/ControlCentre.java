package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import rallevel.AccountDto;
import rallevel.BetriebDTOFuerChef;
import rallevel.BetriebFinanzen;
import rallevel.FinanzlogEintragDto;
import rallevel.LAktuelleInfosDto;
import rallevel.LAuswertungDetailDto;
import rallevel.LBewertungDto;
import rallevel.LFreundDto;
import rallevel.LLeitstellenfahrtDto;
import rallevel.LLeitstellenfahrtSpielerInfos;
import rallevel.LTeamDto;
import rallevel.LTeilnehmerAnteilDto;
import rallevel.LTeilnehmerDto;
import rallevel.LpFinanzenDto;
import rallevel.LpRechteDto;
import rallevel.LpUebertragDto;

/**
 * The control centre (Leitstellen-Simulator) part of the game server: control-centre licences,
 * events with their registrations, settings, co-managers, bans, teams and ratings, kept in
 * memory as the client sends them. Every activation is refused, so a licence exists only when a
 * test links one with {@link #lizenzVerknuepfen}; keys answer invalid, and nothing is paid.
 */
public class ControlCentre {

    /** A control-centre licence: its device id, number, account and control-centre username. */
    public static class Lizenz {
        public final String geraet = UUID.randomUUID().toString();
        public final int id;
        public final long accountId;
        public String username = "";
        /** The licence's own league points: none unless a test gives some; a transfer to a company takes them. */
        public volatile int lp;

        Lizenz(int id, long accountId) {
            this.id = id;
            this.accountId = accountId;
        }
    }

    /** An event: the data the organiser gave and what participants and organiser did with it. */
    static class Fahrt {
        final LLeitstellenfahrtDto dto = new LLeitstellenfahrtDto();
        Lizenz veranstalter;
        String code = "";
        String willkommenstext = "";
        final Map<Lizenz, Long> angemeldet = new LinkedHashMap<>();
        final List<Lizenz> gebannt = new ArrayList<>();
        final List<Lizenz> leiter = new ArrayList<>();
        final List<LTeamDto> teams = new ArrayList<>();
        final List<Byte> rechte = new ArrayList<>();
        /** The time of the last heartbeat of the organiser or a co-manager in the event. */
        volatile long besetzt;
    }

    /** How long after the organiser's last heartbeat the control centre counts as staffed. */
    private static final long BESETZT_MS = 60000;

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final Accounts accounts;
    private final List<Object> handlers;
    private final Map<String, Lizenz> lizenzen = new ConcurrentHashMap<>();
    private final Map<Integer, Fahrt> fahrten = new ConcurrentHashMap<>();
    private final List<LBewertungDto> bewertungen = new CopyOnWriteArrayList<>();
    /** Friendships and requests: status 0 asked by the first licence, 1 friends. */
    private final List<LFreundDto> freundschaften = new CopyOnWriteArrayList<>();

    /** Start times the server offers for a new public event; none unless a test gives them. */
    public final List<Long> freieTermine = new CopyOnWriteArrayList<>();
    /** Participants a map can take; 0 (none) unless a test gives a number. */
    public volatile short maxTeilnehmer = 0;
    /** Ratings the server asks a participant for (event and licence given): none unless a test puts one. */
    public final List<LBewertungDto> offeneBewertungen = new CopyOnWriteArrayList<>();
    /** The league points and their log of each company by id: none unless a transfer brings some or a test gives some. */
    public final Map<Long, LpFinanzenDto> lpBetriebe = new ConcurrentHashMap<>();
    /** The licences that may transfer their LP to a company, by company id, as its owner granted them. */
    public final Map<Long, List<LpRechteDto>> lpRechte = new ConcurrentHashMap<>();

    public ControlCentre(Accounts accounts, List<Object> handlers) {
        this.accounts = accounts;
        this.handlers = handlers;
    }

    /** Links a control-centre licence to the account, as a test's own step behind the licence check. */
    public Lizenz lizenzVerknuepfen(long accountId) {
        Lizenz lizenz = new Lizenz(NEXT_ID.getAndIncrement(), accountId);
        lizenzen.put(lizenz.geraet, lizenz);
        return lizenz;
    }

    /** Gives the licence's holder these company rights in the event's company, as a test's own step. */
    public void rechteGeben(int leitstellenfahrtId, Byte... rechte) {
        fahrten.get(leitstellenfahrtId).rechte.addAll(List.of(rechte));
    }

    // ---------------------------------------------------------------- licence

    public List<String> listSoftwareAktiviert2(String geraeteId, String steamId) {
        return new ArrayList<>();
    }

    public String lsoftwareAktivieren2(String email, String key, byte[] id, Long bbsAccount) {
        return "1";
    }

    public String lsoftwareAktivierenSteam(String email, String steamId, byte[] id, Long bbsAccount) {
        return "6";
    }

    public String getVerknuepfteLDeviceId(String geraeteID) {
        AccountDto account = accounts.byId.values().stream().filter(a -> geraeteID.equals(a.getGeraeteId())).findFirst().orElse(null);
        return account == null ? "" : lizenzen.values().stream().filter(l -> l.accountId == account.getId())
                .map(l -> l.geraet).findFirst().orElse("");
    }

    /** The heartbeat: 1 while the device holds a licence, 0 otherwise (the licence is used elsewhere); the organiser's staffs the event. */
    public byte onlineZeichenLeitstelle(int leitstellenfahrt, String geraeteID, short fahrgaeste, float verspaetung, long aktuelleTour, long eat) {
        Fahrt fahrt = eigene(leitstellenfahrt, geraeteID);
        if (fahrt != null) {
            fahrt.besetzt = System.currentTimeMillis();
        }
        return lizenzen.containsKey(geraeteID) ? (byte) 1 : (byte) 0;
    }

    public String getMobileLDeviceId(String geraeteID) {
        return lizenzen.containsKey(geraeteID) ? "M" + lizenzen.get(geraeteID).id : "";
    }

    public byte lneuerBenutzername(String neu, String geraeteId) {
        Lizenz lizenz = lizenzen.get(geraeteId);
        if (lizenz == null || lizenzen.values().stream().anyMatch(l -> l != lizenz && l.username.equalsIgnoreCase(neu))) {
            return 0;
        }
        lizenz.username = neu;
        return 1;
    }

    // ---------------------------------------------------------------- events

    public List<Long> lfreieTermine2(byte day, byte month, short year, short dauer, boolean betriebsintern, boolean de, String geraeteId) {
        return new ArrayList<>(freieTermine);
    }

    public short lmaxMoeglicheTeilnehmer(String karte, long zeit, short dauer) {
        return maxTeilnehmer;
    }

    public List<Integer> leitstellenfahrtGruenden2(boolean privat, boolean betriebsintern, long betriebId, long start, short dauer, byte zeitverschiebung, String karte, boolean de, String geraeteId) {
        Lizenz lizenz = lizenzen.get(geraeteId);
        if (lizenz == null) {
            return new ArrayList<>(List.of(0));
        }
        Fahrt fahrt = new Fahrt();
        int id = NEXT_ID.getAndIncrement();
        fahrt.veranstalter = lizenz;
        fahrt.code = UUID.randomUUID().toString().substring(0, 6).toUpperCase();
        LLeitstellenfahrtDto dto = fahrt.dto;
        dto.setId(id);
        dto.setVeranstalterBetrieb(id);
        dto.setHauptBetrieb(betriebId > 0 ? betriebId : null);
        dto.setOeffentlich(!privat);
        dto.setStart(start);
        dto.setEnde(start + dauer * 60000L);
        dto.setKartenName(karte);
        dto.setSprache(de ? "deu" : "eng");
        dto.setBeschreibung("");
        dto.setStatus((byte) 1);
        dto.setMaxTeilnehmer(maxTeilnehmer);
        dto.setMaxTeilnehmerSystem(maxTeilnehmer);
        fahrten.put(id, fahrt);
        return new ArrayList<>(List.of(id));
    }

    public List<LLeitstellenfahrtDto> getAlleLeitstellenfahrten(String geraeteId, List<Long> betriebe) {
        Lizenz lizenz = lizenzen.get(geraeteId);
        List<LLeitstellenfahrtDto> liste = new ArrayList<>();
        for (Fahrt fahrt : fahrten.values()) {
            if (fahrt.dto.isOeffentlich() || fahrt.veranstalter == lizenz || fahrt.angemeldet.containsKey(lizenz)) {
                liste.add(sicht(fahrt, lizenz));
            }
        }
        return liste;
    }

    public LLeitstellenfahrtDto getLeitstellenfahrt(Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = fahrten.get(leitstellenfahrtId);
        return fahrt == null ? null : sicht(fahrt, lizenzen.get(geraeteId));
    }

    public LLeitstellenfahrtDto getPrivateLeitstellenfahrt(String code) {
        return fahrten.values().stream().filter(f -> !f.dto.isOeffentlich() && f.code.equalsIgnoreCase(code.trim()))
                .map(f -> sicht(f, null)).findFirst().orElse(null);
    }

    public String lgetCode(Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = fahrten.get(leitstellenfahrtId);
        return fahrt == null ? null : fahrt.code;
    }

    /** 1 registered, 2 banned, 4 own event, 5 registration closed, 6 already registered, 8 over. */
    public byte lanmelden(Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = fahrten.get(leitstellenfahrtId);
        Lizenz lizenz = lizenzen.get(geraeteId);
        if (fahrt.veranstalter == lizenz) {
            return 4;
        } else if (fahrt.gebannt.contains(lizenz)) {
            return 2;
        } else if (fahrt.angemeldet.containsKey(lizenz)) {
            return 6;
        } else if (fahrt.dto.getStatus() == 3 || fahrt.dto.getStatus() == 5) {
            return 8;
        } else if (fahrt.dto.getStatus() == 4) {
            return 5;
        }
        fahrt.angemeldet.put(lizenz, System.currentTimeMillis());
        return 1;
    }

    public void labmelden(Integer leitstellenfahrtId, String geraeteId) {
        fahrten.get(leitstellenfahrtId).angemeldet.remove(lizenzen.get(geraeteId));
    }

    public List<LTeilnehmerDto> lgetTeilnehmer(Integer leitstellenfahrtId, String geraeteId, byte details, boolean nurOnline) {
        Fahrt fahrt = fahrten.get(leitstellenfahrtId);
        List<LTeilnehmerDto> liste = new ArrayList<>();
        fahrt.angemeldet.forEach((lizenz, seit) -> liste.add(teilnehmer(fahrt, lizenz, seit)));
        return liste;
    }

    public LAktuelleInfosDto laktuelleInfos(Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = fahrten.get(leitstellenfahrtId);
        LAktuelleInfosDto infos = new LAktuelleInfosDto();
        infos.setStatus(fahrt.dto.getStatus());
        infos.getTeams().addAll(fahrt.teams);
        infos.getTeilnehmer().addAll(lgetTeilnehmer(leitstellenfahrtId, geraeteId, (byte) 0, false));
        return infos;
    }

    public BetriebDTOFuerChef getBetriebDTOFuerLeitstellenChef(String geraeteID, Integer leitstellenfahrtId) {
        Fahrt fahrt = fahrten.get(leitstellenfahrtId);
        if (fahrt == null) {
            return null;
        }
        BetriebDTOFuerChef betrieb = new BetriebDTOFuerChef();
        betrieb.setId((long) fahrt.dto.getVeranstalterBetrieb());
        betrieb.setName(name(fahrt.veranstalter));
        betrieb.setSprache(fahrt.dto.getSprache());
        betrieb.setPrivat(!fahrt.dto.isOeffentlich());
        betrieb.setBeschreibung(fahrt.dto.getBeschreibung());
        betrieb.setWillkommenstext(fahrt.willkommenstext);
        betrieb.setAnzahlMitarbeiter((short) fahrt.angemeldet.size());
        betrieb.getRechte().addAll(fahrt.rechte);
        return betrieb;
    }

    // ---------------------------------------------------------------- the organiser's settings

    /** Status 1 or 2 with "no" cancels or closes registration (3, 4); status 4 opens it again (2). */
    public byte lstatusAendern(String grund, Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = eigene(leitstellenfahrtId, geraeteId);
        if (fahrt == null) {
            return 2;
        }
        byte status = fahrt.dto.getStatus();
        fahrt.dto.setStatus(status == 1 ? (byte) 3 : status == 2 ? (byte) 4 : status == 4 ? (byte) 2 : status);
        return 1;
    }

    public byte leitstellenfahrtNeueEnglischEinstellung(boolean englisch, Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = eigene(leitstellenfahrtId, geraeteId);
        if (fahrt == null) {
            return 2;
        }
        fahrt.dto.setEnglisch(englisch);
        return 1;
    }

    public byte leitstellenfahrtNeueSprache(String sprache, Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = eigene(leitstellenfahrtId, geraeteId);
        if (fahrt == null) {
            return 2;
        }
        fahrt.dto.setSprache(sprache);
        return 1;
    }

    public byte leitstellenfahrtNeuerWillkommenstext(String text, Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = eigene(leitstellenfahrtId, geraeteId);
        if (fahrt == null) {
            return 2;
        }
        fahrt.willkommenstext = text;
        return 1;
    }

    public byte leitstellenfahrtNeueBeschreibung(String beschreibung, Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = eigene(leitstellenfahrtId, geraeteId);
        if (fahrt == null) {
            return 2;
        }
        fahrt.dto.setBeschreibung(beschreibung);
        return 1;
    }

    public byte leitstellenfahrtNeuMaxTeilnehmer(short neu, Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = eigene(leitstellenfahrtId, geraeteId);
        if (fahrt == null) {
            return 2;
        }
        fahrt.dto.setMaxTeilnehmer(neu);
        return 1;
    }

    public List<LTeilnehmerDto> getLeitstellenleiter(Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = fahrten.get(leitstellenfahrtId);
        List<LTeilnehmerDto> liste = new ArrayList<>();
        liste.add(teilnehmer(fahrt, fahrt.veranstalter, 0L));
        fahrt.leiter.forEach(l -> liste.add(teilnehmer(fahrt, l, 0L)));
        return liste;
    }

    /** 1 added, 2 no right, 3 no such user. */
    public byte leitstellenleiterHinzufuegen(String username, Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = eigene(leitstellenfahrtId, geraeteId);
        if (fahrt == null) {
            return 2;
        }
        Lizenz lizenz = lizenzen.values().stream().filter(l -> name(l).equalsIgnoreCase(username)).findFirst().orElse(null);
        if (lizenz == null) {
            return 3;
        }
        fahrt.leiter.add(lizenz);
        return 1;
    }

    /** 1 removed, 2 no right, 3 the organiser himself. */
    public byte leitstellenleiterEntfernen(Integer spielerId, Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = eigene(leitstellenfahrtId, geraeteId);
        if (fahrt == null) {
            return 2;
        }
        if (fahrt.veranstalter.id == spielerId) {
            return 3;
        }
        fahrt.leiter.removeIf(l -> l.id == spielerId);
        return 1;
    }

    public void lteilnehmerSperren(Integer teilnehmerId, Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = eigene(leitstellenfahrtId, geraeteId);
        Lizenz lizenz = lizenzen.values().stream().filter(l -> l.id == teilnehmerId).findFirst().orElse(null);
        if (fahrt != null && lizenz != null) {
            fahrt.angemeldet.remove(lizenz);
            fahrt.gebannt.add(lizenz);
        }
    }

    /** 0 no such player, 1 banned, 2 no right. */
    public byte luserSperren(String username, Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = eigene(leitstellenfahrtId, geraeteId);
        if (fahrt == null) {
            return 2;
        }
        Lizenz lizenz = lizenzen.values().stream().filter(l -> name(l).equalsIgnoreCase(username)).findFirst().orElse(null);
        if (lizenz == null) {
            return 0;
        }
        fahrt.angemeldet.remove(lizenz);
        fahrt.gebannt.add(lizenz);
        return 1;
    }

    public byte lspielerEntbannen(Integer spielerId, Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = eigene(leitstellenfahrtId, geraeteId);
        if (fahrt == null) {
            return 2;
        }
        fahrt.gebannt.removeIf(l -> l.id == spielerId);
        return 1;
    }

    public List<LTeilnehmerDto> lgebannteSpieler(Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = fahrten.get(leitstellenfahrtId);
        List<LTeilnehmerDto> liste = new ArrayList<>();
        fahrt.gebannt.forEach(l -> liste.add(teilnehmer(fahrt, l, 0L)));
        return liste;
    }

    public byte lneuesTeam(byte art, byte personen, byte modus, List<Integer> haltestellen, Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = eigene(leitstellenfahrtId, geraeteId);
        if (fahrt == null) {
            return 2;
        }
        LTeamDto team = new LTeamDto();
        team.setId(NEXT_ID.getAndIncrement());
        team.setArt(art);
        team.setPersonen(personen);
        team.setModus(modus);
        team.getHaltestellen().addAll(haltestellen);
        fahrt.teams.add(team);
        return 1;
    }

    public void lteamLoeschen(Long teamId, Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = eigene(leitstellenfahrtId, geraeteId);
        if (fahrt != null) {
            fahrt.teams.removeIf(t -> t.getId() == teamId);
        }
    }

    // ---------------------------------------------------------------- friends

    /** 0 no such player, 1 asked, 2 already asked, 3 already friends, 5 asked by the other, 7 oneself. */
    public byte lneueFreundschaftsanfrage(String freundUsername, String geraeteID) {
        Lizenz ich = lizenzen.get(geraeteID);
        Lizenz freund = lizenzen.values().stream().filter(l -> name(l).equalsIgnoreCase(freundUsername)).findFirst().orElse(null);
        if (freund == null) {
            return 0;
        } else if (freund == ich) {
            return 7;
        }
        for (LFreundDto f : freundschaften) {
            if (f.getLizenz1() == ich.id && f.getLizenz2() == freund.id || f.getLizenz1() == freund.id && f.getLizenz2() == ich.id) {
                return f.getStatus() == 1 ? (byte) 3 : f.getLizenz1() == ich.id ? (byte) 2 : (byte) 5;
            }
        }
        LFreundDto anfrage = new LFreundDto();
        anfrage.setId(NEXT_ID.getAndIncrement());
        anfrage.setLizenz1(ich.id);
        anfrage.setLizenz2(freund.id);
        anfrage.setZeit(System.currentTimeMillis());
        freundschaften.add(anfrage);
        return 1;
    }

    public List<LFreundDto> lgetFreunde(String geraeteID) {
        Lizenz ich = lizenzen.get(geraeteID);
        List<LFreundDto> liste = new ArrayList<>();
        for (LFreundDto f : freundschaften) {
            if (ich != null && (f.getLizenz1() == ich.id || f.getLizenz2() == ich.id)) {
                int anderer = f.getLizenz1() == ich.id ? f.getLizenz2() : f.getLizenz1();
                LFreundDto dto = new LFreundDto();
                dto.setId(f.getId());
                dto.setLizenz1(f.getLizenz1());
                dto.setLizenz2(f.getLizenz2());
                dto.setStatus(f.getStatus());
                dto.setZeit(f.getZeit());
                dto.setFreundUsername(lizenzen.values().stream().filter(l -> l.id == anderer).map(this::name).findFirst().orElse(""));
                liste.add(dto);
            }
        }
        return liste;
    }

    public void lfreundschaftsanfrageBearbeiten(int freundId, boolean annehmen) {
        for (LFreundDto f : freundschaften) {
            if (f.getId() == freundId) {
                if (annehmen) {
                    f.setStatus((byte) 1);
                } else {
                    freundschaften.remove(f);
                }
            }
        }
    }

    public void lfreundEntfernen(int freundId, String geraeteID) {
        freundschaften.removeIf(f -> f.getId() == freundId);
    }

    // ---------------------------------------------------------------- ratings, extension, LP, app

    /** Kept only from a participant of the completed event who has not rated it yet. */
    public void lneueBewertung(Integer leitstellenfahrtId, byte bewertungNeu, String kommentar, String geraeteId) {
        Lizenz lizenz = lizenzen.get(geraeteId);
        if (!bewertbar(fahrten.get(leitstellenfahrtId), lizenz)) {
            return;
        }
        LBewertungDto bewertung = new LBewertungDto();
        bewertung.setId(NEXT_ID.getAndIncrement());
        bewertung.setLeitstellenfahrt(leitstellenfahrtId);
        bewertung.setWertung(bewertungNeu);
        bewertung.setKommentar(kommentar);
        bewertung.setLizenz(lizenz.id);
        bewertung.setUsername(name(lizenz));
        bewertung.setZeit(System.currentTimeMillis());
        bewertungen.add(bewertung);
    }

    /** The event of the licence's first open rating, with the rating's id where the client reads it. */
    public LLeitstellenfahrtDto lgetOffeneBewertung(String geraeteId) {
        Lizenz lizenz = lizenzen.get(geraeteId);
        for (LBewertungDto offen : offeneBewertungen) {
            if (lizenz != null && offen.getLizenz() == lizenz.id) {
                LLeitstellenfahrtDto sicht = sicht(fahrten.get(offen.getLeitstellenfahrt()), lizenz);
                sicht.setBewertung(offen.getId());
                return sicht;
            }
        }
        return null;
    }

    /** The open rating is given with the stars and comment the client sent. */
    public void lbewertungAktualisieren(Integer bewertungId, byte bewertungNeu, String kommentar, String geraeteId) {
        Lizenz lizenz = lizenzen.get(geraeteId);
        for (LBewertungDto offen : offeneBewertungen) {
            if (lizenz != null && offen.getId().equals(bewertungId) && offen.getLizenz() == lizenz.id) {
                offeneBewertungen.remove(offen);
                offen.setWertung(bewertungNeu);
                offen.setKommentar(kommentar);
                offen.setUsername(name(lizenz));
                offen.setZeit(System.currentTimeMillis());
                bewertungen.add(offen);
            }
        }
    }

    public List<LBewertungDto> lgetBewertungen(Integer betrieb, String veranstalterName, String geraeteId) {
        List<LBewertungDto> liste = new ArrayList<>();
        for (LBewertungDto bewertung : bewertungen) {
            Fahrt fahrt = fahrten.get(bewertung.getLeitstellenfahrt());
            if (fahrt != null && name(fahrt.veranstalter).equals(veranstalterName)) {
                liste.add(bewertung);
            }
        }
        return liste;
    }

    /** The LP cost, the LP held, 1 when extending is allowed: no price is known and nothing is paid. */
    public List<Integer> verlaengernInfos(Integer leitstellenfahrtId, String geraeteId) {
        return new ArrayList<>(List.of(0, 0, 0));
    }

    /** 3: not enough LP, as no LP are bought here. */
    public byte leitstellenfahrtVerlaengern(Integer leitstellenfahrtId, String geraeteId) {
        return 3;
    }

    /** The event company's finances: no money moved here, so none and an empty log. */
    public BetriebFinanzen getLBetriebsFinanzen(Integer leitstellenfahrtId, String geraeteID) {
        return new BetriebFinanzen();
    }

    /** Settlement, first step: the rented buses go back; the balance stays 0, as nothing was earned here. */
    public int lalleGemietetenBusseZurueckgeben(Integer leitstellenfahrtId, String geraeteId) {
        return 0;
    }

    /** Settlement, last step: the invoices are paid and a held event is completed (status 5). */
    public int lalleRechnungenBezahlen(Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = eigene(leitstellenfahrtId, geraeteId);
        if (fahrt != null && fahrt.dto.getStatus() != 3) {
            fahrt.dto.setStatus((byte) 5);
        }
        return 0;
    }

    /** The evaluation of an event: its registered participants; the stand-in computes no figure, share or LP, so each is 0. */
    public LAuswertungDetailDto lgetAuswertung(Integer leitstellenfahrtId, String geraeteId) {
        LAuswertungDetailDto auswertung = new LAuswertungDetailDto();
        fahrten.get(leitstellenfahrtId).angemeldet.keySet().forEach(l -> {
            LTeilnehmerAnteilDto anteil = new LTeilnehmerAnteilDto();
            anteil.setLizenz(l.id);
            anteil.setUsername(name(l));
            auswertung.getTeilnehmerAnteile().add(anteil);
        });
        return auswertung;
    }

    /** Between trips: whether the player co-manages the event; no trip is booked here. */
    public LLeitstellenfahrtSpielerInfos lgetSpielerInfos(Integer leitstellenfahrtId, String geraeteId) {
        LLeitstellenfahrtSpielerInfos infos = new LLeitstellenfahrtSpielerInfos();
        infos.setLeiter(eigene(leitstellenfahrtId, geraeteId) != null);
        return infos;
    }

    /** The LP log: the licence's LP and its place in the ranking (-1 for none); nothing bought or earned here, so an empty log. */
    public LpFinanzenDto getLpLog(String geraeteId) {
        LpFinanzenDto lp = new LpFinanzenDto();
        List<String> rangliste = getRanglisteLp(geraeteId);
        int platz = Integer.parseInt(rangliste.get(rangliste.size() - 2));
        lp.setLp(Integer.parseInt(rangliste.get(rangliste.size() - 1)));
        lp.setRang(platz > 0 ? platz : -1);
        return lp;
    }

    public LpFinanzenDto getLpLogBetrieb(Integer betriebId, String geraeteId) {
        return lpBetriebe.computeIfAbsent((long) betriebId, id -> new LpFinanzenDto());
    }

    public List<LpRechteDto> getLPRechte(long betrieb, String geraeteId) {
        return new ArrayList<>(lpRechte.getOrDefault(betrieb, List.of()));
    }

    /** The licences by their LP, most first, as pairs of name and LP, then the place and LP of the asking licence. */
    public List<String> getRanglisteLp(String geraeteId) {
        List<Lizenz> liste = new ArrayList<>(lizenzen.values());
        liste.sort((a, b) -> Integer.compare(b.lp, a.lp));
        List<String> rangliste = new ArrayList<>();
        liste.forEach(l -> rangliste.addAll(List.of(name(l), String.valueOf(l.lp))));
        Lizenz eigene = lizenzen.get(geraeteId);
        rangliste.addAll(List.of(String.valueOf(liste.indexOf(eigene) + 1), String.valueOf(eigene == null ? 0 : eigene.lp)));
        return rangliste;
    }

    /** The LP the account's licence holds (the chief's computer). */
    public int uebertragbareLPBBS(long betrieb, String geraeteId) {
        Lizenz lizenz = lizenzVon(geraeteId);
        return lizenz == null ? 0 : lizenz.lp;
    }

    /** 1 transferred to the company's LP and log, 2 the licence holds no right there, 3 not as many LP. */
    public LpUebertragDto lpUebertragenBBS(int anzahl, long betrieb, String geraeteId) {
        Lizenz lizenz = lizenzVon(geraeteId);
        LpUebertragDto dto = new LpUebertragDto();
        if (lizenz == null || lpRechte.getOrDefault(betrieb, List.of()).stream().noneMatch(r -> r.getLizenz() == lizenz.id)) {
            dto.setResult((byte) 2);
        } else if (anzahl < 1 || anzahl > lizenz.lp) {
            dto.setResult((byte) 3);
        } else {
            lizenz.lp -= anzahl;
            LpFinanzenDto lp = getLpLogBetrieb((int) betrieb, geraeteId);
            lp.setLp(lp.getLp() + anzahl);
            FinanzlogEintragDto eintrag = new FinanzlogEintragDto();
            eintrag.setZeit(System.currentTimeMillis());
            eintrag.setGrund(name(lizenz));
            eintrag.setTransaktion(anzahl);
            lp.getLpLog().add(eintrag);
            dto.setResult((byte) 1);
        }
        return dto;
    }

    /** The owner (right -1) grants the licence of that name the LP transfer: 1, 0 no such licence, 2 no right. */
    public byte lpRechtVergeben(long betrieb, String username, String geraeteId) {
        Multiplayer multiplayer = (Multiplayer) handlers.stream().filter(h -> h instanceof Multiplayer).findFirst().orElseThrow();
        if (!multiplayer.betriebe.containsKey(betrieb) || !multiplayer.spielerHatRecht((byte) -1, betrieb, geraeteId, null, null)) {
            return 2;
        }
        Lizenz lizenz = lizenzen.values().stream().filter(l -> name(l).equalsIgnoreCase(username)).findFirst().orElse(null);
        if (lizenz == null) {
            return 0;
        }
        LpRechteDto recht = new LpRechteDto();
        recht.setLizenz(lizenz.id);
        recht.setUsername(name(lizenz));
        lpRechte.computeIfAbsent(betrieb, id -> new CopyOnWriteArrayList<>()).add(recht);
        return 1;
    }

    /** 0: the key is invalid. */
    public byte lpKeyEinloesen(String key, Long betrieb, Integer lizenz) {
        return 0;
    }

    public String lgeneriereAppCode(String geraeteId, boolean webAccess) {
        Lizenz lizenz = lizenzen.get(geraeteId);
        return lizenz == null ? null : String.format("%012d", Math.floorMod(UUID.randomUUID().getLeastSignificantBits(), 1000000000000L));
    }

    // ---------------------------------------------------------------- helpers

    /** The event as the licence sees it, with its own flags and the registration count. */
    private LLeitstellenfahrtDto sicht(Fahrt fahrt, Lizenz lizenz) {
        LLeitstellenfahrtDto d = fahrt.dto;
        LLeitstellenfahrtDto sicht = new LLeitstellenfahrtDto();
        sicht.setId(d.getId());
        sicht.setVeranstalterBetrieb(d.getVeranstalterBetrieb());
        sicht.setHauptBetrieb(d.getHauptBetrieb());
        sicht.setOeffentlich(d.isOeffentlich());
        sicht.setStart(d.getStart());
        sicht.setEnde(d.getEnde());
        sicht.setKartenName(d.getKartenName());
        sicht.setSprache(d.getSprache());
        sicht.setEnglisch(d.isEnglisch());
        sicht.setBeschreibung(d.getBeschreibung());
        sicht.setStatus(d.getStatus());
        sicht.setMaxTeilnehmer(d.getMaxTeilnehmer());
        sicht.setMaxTeilnehmerSystem(d.getMaxTeilnehmerSystem());
        sicht.setVeranstalterName(name(fahrt.veranstalter));
        sicht.setBewertung(-1f);
        sicht.setAbschliessenMoeglich(d.getEnde() < System.currentTimeMillis() && d.getStatus() < 3);
        sicht.setAngemeldeteTeilnehmerAnzahl((short) fahrt.angemeldet.size());
        sicht.setUserIstVeranstalter(lizenz != null && (fahrt.veranstalter == lizenz || fahrt.leiter.contains(lizenz)));
        sicht.setUserIstAngemeldet(lizenz != null && fahrt.angemeldet.containsKey(lizenz));
        sicht.setLeitstelleBesetzt(System.currentTimeMillis() - fahrt.besetzt < BESETZT_MS);
        sicht.setBewertungMoeglich(bewertbar(fahrt, lizenz));
        return sicht;
    }

    /** Whether the licence took part in the completed event (status 5) and has not rated it yet. */
    private boolean bewertbar(Fahrt fahrt, Lizenz lizenz) {
        return fahrt != null && lizenz != null && fahrt.angemeldet.containsKey(lizenz) && fahrt.dto.getStatus() == 5
                && bewertungen.stream().noneMatch(b -> b.getLeitstellenfahrt().equals(fahrt.dto.getId()) && b.getLizenz() == lizenz.id);
    }

    /** The licence linked to the account of the device. */
    private Lizenz lizenzVon(String geraeteID) {
        AccountDto account = accounts.byDevice(geraeteID);
        return account == null ? null : lizenzen.values().stream().filter(l -> l.accountId == account.getId()).findFirst().orElse(null);
    }

    private LTeilnehmerDto teilnehmer(Fahrt fahrt, Lizenz lizenz, long seit) {
        LTeilnehmerDto dto = new LTeilnehmerDto();
        dto.setLizenz(lizenz.id);
        dto.setUsername(name(lizenz));
        dto.setAngemeldetSeit(seit);
        dto.setLeiter(fahrt.veranstalter == lizenz || fahrt.leiter.contains(lizenz));
        return dto;
    }

    /** The event, if the device organises or co-manages it. */
    private Fahrt eigene(Integer leitstellenfahrtId, String geraeteId) {
        Fahrt fahrt = fahrten.get(leitstellenfahrtId);
        Lizenz lizenz = lizenzen.get(geraeteId);
        return fahrt != null && lizenz != null && (fahrt.veranstalter == lizenz || fahrt.leiter.contains(lizenz)) ? fahrt : null;
    }

    private String name(Lizenz lizenz) {
        if (!lizenz.username.isEmpty()) {
            return lizenz.username;
        }
        AccountDto account = accounts.byId.get(lizenz.accountId);
        return account == null ? "" : account.getUsername();
    }
}
