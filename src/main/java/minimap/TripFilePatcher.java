/*
 * For one map, matched by name, rewrites a timetable trip file in place. The second line after the
 * first line containing "139:" is replaced if it contains a fixed value. The file is written back
 * whether or not a match was found.
 */
package minimap;

import java.util.List;

import app.timetable.MapSchedule;
import app.timetable.Settings;
import beldeno.FileUtils;

public class TripFilePatcher {
	public static void patchTripFile()
	{
		MapSchedule map = Settings.getMap();
		if (map.getName().equals("Städtedreieck 2"))
		{
			final String pfad = Settings.getOmsiPath() + "maps\\" + map.getFolderName() + "\\TTData\\43_ODB-SFB.ttr";

			List<String> file = FileUtils.readLines(pfad);
			for (int i = 0; i < file.size(); i++)
				if (file.get(i).contains("139:"))
					if (file.get(i + 2).contains("10657"))
					{
						file.set(i + 2, "5574682");
						break;
					}
			
			FileUtils.writeLines(file, pfad);
		}
	}
}
