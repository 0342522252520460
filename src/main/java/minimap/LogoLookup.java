/*
 * Maps a company id to the path of its logo image. The logo list is loaded lazily from the active
 * source returned by BbsMain and cached in a static field, so it is fetched once unless loading
 * throws. The logos directory is created if it is absent, the path of a matching entry's file is
 * returned, and fixed default icons are returned otherwise.
 */
package minimap;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import rallevel.LogoDto;

public class LogoLookup {
    
    private static List<LogoDto> logos;

    public static void loadLogos() throws IOException {
	logos = system.BbsMain.getActiveBbs().alleLogos();
    }

    public static String logoPathFor(Long betriebid) {

	// Negative ids skip the lookup and always get the default icon.
	if (betriebid < 0) {
	    return "res\\AOD32.png";
	} else {
	    if (logos == null) {
		try {
		    loadLogos();
		} catch (IOException ex) {
		    Logger.getLogger(LogoLookup.class.getName()).log(Level.SEVERE, null, ex);
		}
	    }

	    if (!beldeno.FileUtils.fileExists(beldeno.Formatter.resolvePath("res\\logos")))
		beldeno.FileUtils.createDirectory(beldeno.Formatter.resolvePath("res\\logos"));

	    for (int i = 0; i < logos.size(); i++) {
		if (logos.get(i).getId() == betriebid.longValue()) {
		    String logoname = logos.get(i).getLogo();

		    return beldeno.Formatter.resolvePath("res\\logos\\" + logoname);
		}
	    }
            
            // With no matching id, control-centre mode gets its own default icon.
            if (system.SessionState.getGameMode() == system.SessionState.MODE_CONTROL_CENTRE)
                return "res\\LSS32.png";
            else
                return "res\\AOD32.png";
	}
    }
}
