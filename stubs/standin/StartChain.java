package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import lanroria.VersionDto;
import rallevel.IgnoreListDto;
import rallevel.Konfiguration;

/**
 * The operations of the program's start chain other than the accounts: the versions of the update
 * service, the configuration, the global ignore list, and what the client reports while loading.
 */
public class StartChain {

    /** The versions the update service lists: none, unless a test or the command line puts some here. */
    public final List<VersionDto> versionen = new CopyOnWriteArrayList<>();

    /**
     * The configuration handed out: a plain object whose values stay at their defaults unless a test
     * sets them; the factor the evaluation multiplies its points by is the neutral 1.
     */
    public final Konfiguration konfiguration = new Konfiguration();

    {
        konfiguration.setAuswertungsfaktor(1f);
    }

    /** Entries of the global ignore list: none, unless a test adds some. */
    public final List<IgnoreListDto> globaleIgnoreListe = new CopyOnWriteArrayList<>();

    /** The game-progress ids the client linked, with the device id it sent. */
    public final Map<String, String> spielfortschritte = new ConcurrentHashMap<>();

    /** What each device reported last through ladezeitenEintragen: maps, buses, hof files. */
    public final Map<String, int[]> ladezeiten = new ConcurrentHashMap<>();

    public List<VersionDto> getAktuelleVersionen() {
        return new ArrayList<>(versionen);
    }

    public Konfiguration getKonfiguration() {
        return konfiguration;
    }

    public List<IgnoreListDto> getGlobaleIgnoreListe() {
        return new ArrayList<>(globaleIgnoreListe);
    }

    public void aodSpielfortschrittVerknuepfen(String uuid, String geraeteID) {
        spielfortschritte.put(uuid, geraeteID);
    }

    public void ladezeitenEintragen(int karten, int busse, int hofDateien, String geraeteID) {
        ladezeiten.put(geraeteID, new int[] {karten, busse, hofDateien});
    }

    /** Lists a version given as "name;version;url;size", e.g. "musik2.mp3;2;file:/tmp/musik2.mp3;1". */
    public void addVersion(String eintrag) {
        String[] teile = eintrag.split(";");
        versionen.add(new Version(teile[0], teile[1], teile[2], Integer.parseInt(teile[3])));
    }

    /** A version entry as the update service sends it (the client's type has no setters). */
    private static class Version extends VersionDto {
        Version(String name, String version, String url, int groesse) {
            this.name = name;
            this.version = version;
            this.url = url;
            this.groesse = groesse;
        }
    }
}
