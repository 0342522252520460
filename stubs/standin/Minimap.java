package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rallevel.LogoDto;
import webservices.MinimapVersionDto;
import webservices.SpielerDetailsDto;
import webservices.SpielerPositionDto;

/**
 * The minimap part of the stand-in game server (OmniNavigation): the last position each driver
 * sent (neuePosition2/3) handed back by map (getSpielerpositionen), the logo and trip each sent
 * handed back as its details, the logos the companies uploaded (BBS alleLogos). The tile versions
 * of the maps (alleKarten2) are server data: it has them only when a test gives them.
 */
public class Minimap {

    private final List<Object> handlers;

    /** The last position of each driver id, by map name. */
    public final Map<String, Map<String, SpielerPositionDto>> positionen = new ConcurrentHashMap<>();
    /** Logo and trip of each driver id, by map name. */
    public final Map<String, Map<String, SpielerDetailsDto>> details = new ConcurrentHashMap<>();
    /** The tile versions of the maps. */
    public final List<MinimapVersionDto> karten = new CopyOnWriteArrayList<>();

    public Minimap(List<Object> handlers) {
        this.handlers = handlers;
    }

    private Map<String, SpielerPositionDto> positionen(String karte) {
        return positionen.computeIfAbsent(karte, k -> new ConcurrentHashMap<>());
    }

    private SpielerDetailsDto details(String karte, String id) {
        return details.computeIfAbsent(karte, k -> new ConcurrentHashMap<>()).computeIfAbsent(id, i -> {
            SpielerDetailsDto dto = new SpielerDetailsDto();
            dto.setLogo("");
            dto.setTrip("");
            return dto;
        });
    }

    public void neuePosition3(String id, String username, String karte, short kachel, float x, float y, float rotation, boolean hupe) {
        SpielerPositionDto position = new SpielerPositionDto();
        position.setId(id);
        position.setUsername(username);
        position.setKachel(kachel);
        position.setX(x);
        position.setY(y);
        position.setRotation(rotation);
        position.setHupe(hupe);
        positionen(karte).put(id, position);
    }

    public void neuePosition2(String id, String username, String karte, short kachel, float x, float y, float rotation) {
        neuePosition3(id, username, karte, kachel, x, y, rotation, false);
    }

    public void logoAktualisieren(String id, String karte, String logo) {
        details(karte, id).setLogo(logo);
    }

    public void tripAktualisieren(String id, String karte, String trip) {
        details(karte, id).setTrip(trip);
    }

    public List<SpielerPositionDto> getSpielerpositionen(String karte) {
        List<SpielerPositionDto> liste = new ArrayList<>();
        for (SpielerPositionDto position : positionen(karte).values()) {
            position.setLogo(details(karte, position.getId()).getLogo());
            liste.add(position);
        }
        return liste;
    }

    public SpielerDetailsDto getSpielerDetails(String karte, String id) {
        return details.getOrDefault(karte, Map.of()).get(id);
    }

    public List<SpielerDetailsDto> getAlleSpielerDetails(String karte) {
        return new ArrayList<>(details.getOrDefault(karte, Map.of()).values());
    }

    public List<MinimapVersionDto> alleKarten2() {
        return new ArrayList<>(karten);
    }

    public List<LogoDto> alleLogos() {
        List<LogoDto> logos = new ArrayList<>();
        handlers.stream().filter(h -> h instanceof Company).forEach(h -> ((Company) h).firmen.forEach((id, firma) -> {
            if (!firma.dto.getLogo().isEmpty()) {
                LogoDto logo = new LogoDto();
                logo.setId(id);
                logo.setLogo(firma.dto.getLogo());
                logos.add(logo);
            }
        }));
        return logos;
    }
}
