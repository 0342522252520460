package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import rallevel.AccountDto;
import rallevel.AddonDto;
import rallevel.StimmeDto;

/**
 * The add-on manager's operations: the add-on catalogue (empty, unless a test or the support
 * tool's addonEintragen puts entries here), the install order of an add-on with the add-ons it
 * requires, the installs the client reports, and the ratings by device.
 */
public class Addons {

    private final Accounts accounts;

    private final AtomicLong naechsteId = new AtomicLong(1);

    /** The catalogue by add-on id. */
    public final Map<Long, AddonDto> katalog = new ConcurrentHashMap<>();

    /** The ids of the add-ons the client reported as installed, in that order. */
    public final List<Long> installiert = new CopyOnWriteArrayList<>();

    /** The votes by add-on id, each by the device that sent it. */
    public final Map<Long, Map<String, StimmeDto>> stimmen = new ConcurrentHashMap<>();

    public Addons(Accounts accounts) {
        this.accounts = accounts;
    }

    /**
     * Enters the add-on into the catalogue, or replaces the entry with its id; a new one (no id, or
     * the editor's -1) gets the next free one. The device's account is noted as the last editor.
     */
    public void addonEintragen(AddonDto dto, String geraeteID) {
        if (dto.getId() == null || dto.getId() < 0) {
            dto.setId(naechsteId.getAndIncrement());
        }
        naechsteId.set(Math.max(naechsteId.get(), dto.getId() + 1));
        AccountDto account = accounts.byDevice(geraeteID);
        if (account != null) {
            dto.setUsername(account.getUsername());
        }
        dto.setZeit(System.currentTimeMillis());
        katalog.put(dto.getId(), dto);
    }

    /** Removes the add-on from the catalogue; the answer is the note the editor shows. */
    public String addonLoeschen(Long id, String geraeteID) {
        return katalog.remove(id) != null ? "Das Add-on wurde gelöscht." : "Das Add-on wurde nicht gefunden.";
    }

    public List<AddonDto> getAlleAddons(byte art, boolean mitDateiliste, String geraeteID) {
        List<AddonDto> liste = new ArrayList<>();
        for (AddonDto addon : katalog.values()) {
            if (art == -1 || addon.getArt() == art) {
                liste.add(addon);
            }
        }
        return liste;
    }

    public List<AddonDto> getAddons(List<Long> addonIds, String geraeteID) {
        List<AddonDto> liste = new ArrayList<>();
        for (Long id : addonIds) {
            if (katalog.containsKey(id)) {
                liste.add(katalog.get(id));
            }
        }
        return liste;
    }

    public AddonDto getAddonDto(long id, String geraeteID) {
        return katalog.get(id);
    }

    /** The required add-ons first, each after those it requires itself, then the add-on. */
    public List<Long> addonInstallierenReihenfolge(long addonId) {
        List<Long> reihenfolge = new ArrayList<>();
        einreihen(addonId, reihenfolge);
        return reihenfolge;
    }

    private void einreihen(long id, List<Long> reihenfolge) {
        AddonDto addon = katalog.get(id);
        if (addon == null || reihenfolge.contains(id)) {
            return;
        }
        for (Long benoetigt : addon.getBenoetigteAddons()) {
            einreihen(benoetigt, reihenfolge);
        }
        reihenfolge.add(id);
    }

    public void addonInstalliert(long id) {
        installiert.add(id);
    }

    /** The add-ons whose file list holds the file (a path below the game folder). */
    public List<AddonDto> getAddonsDieDateiEnthalten(String art, String geraeteID) {
        List<AddonDto> liste = new ArrayList<>();
        for (AddonDto addon : katalog.values()) {
            if (addon.getDateien().stream().anyMatch(datei -> datei.equalsIgnoreCase(art))) {
                liste.add(addon);
            }
        }
        return liste;
    }

    /** The device's own vote first (rating -1 when it has none), then the votes of the others. */
    public List<StimmeDto> getAddonBewertungen(long id, String geraeteID) {
        Map<String, StimmeDto> addonStimmen = stimmen.getOrDefault(id, Map.of());
        StimmeDto eigene = addonStimmen.get(geraeteID);
        if (eigene == null) {
            eigene = new StimmeDto();
            eigene.setWertung((byte) -1);
        }
        List<StimmeDto> liste = new ArrayList<>();
        liste.add(eigene);
        addonStimmen.forEach((geraet, stimme) -> {
            if (!geraet.equals(geraeteID)) {
                liste.add(stimme);
            }
        });
        return liste;
    }

    public void addonBewerten(long id, byte bewertung, String kommentar, String geraeteID) {
        AccountDto account = accounts.byDevice(geraeteID);
        StimmeDto stimme = new StimmeDto();
        stimme.setWertung(bewertung);
        stimme.setKommentar(kommentar);
        stimme.setZeit(System.currentTimeMillis());
        if (account != null) {
            stimme.setId(account.getId());
            stimme.setUsername(account.getUsername());
        }
        stimmen.computeIfAbsent(id, k -> new ConcurrentHashMap<>()).put(geraeteID, stimme);
    }
}
