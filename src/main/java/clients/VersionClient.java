package clients;

import java.util.List;

import lanroria.Update_Service;
import lanroria.VersionDto;

/**
 * Fragt beim Update-Dienst die aktuellen Versionen ab (Adresse wie bei {@link PsmsFactory}).
 */
public class VersionClient {

    public static List<VersionDto> getVersions() {
        return new Update_Service(PsmsFactory.getWsdlLocation(Update_Service.class)).getUpdatePort().getAktuelleVersionen();
    }
}
