/*
 * Static checks for text the user types and for the game installation directory. Malformed numbers
 * and times give false instead of throwing. Directory checks build paths from the configured game
 * path in AppSettings using backslash separators, and read files through FileUtils.
 */
package system;

import java.util.List;

import app.text.LocalizedStrings;
import beldeno.FileUtils;
import beldeno.Formatter;

public class InputValidator
{

	/**
	 * Null input makes getBytes throw, and the catch turns that into false after printing the
	 * trace. Besides matching the pattern, the address must not contain =, ;, comma, ' or a double
	 * quote.
	 */
	public static boolean isValidEmail(final String email)
	{
		try
		{
			email.getBytes("UTF-8");

			return Formatter.matches("'[^@]{1,}[@]{1}[^@]{2,}[.]{1}[^@]{2,}'", email) && !email.contains("=") && !email.contains(";") && !email.contains(",") && !email.contains("'") && !email.contains("\"");
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public static boolean isValidPassword(final String pw)
	{
		// Only the character count matters: "abcdefg" (7) fails and "abcdefgh" (8) passes. Null
		// throws.
		return pw.length() >= 8;
	}

	public static boolean isValidName(final String name)
	{
		return false;
	}

	public static boolean isPercentInRange20To80(String s)
	{
		// Spaces and % are stripped before parsing, so " 45 %" parses as 45 and passes. "19"
		// fails, and "50.5" fails to parse and gives false. Null throws here, because this line
		// runs outside the try.
		s = s.replace(" ", "");
		s = s.replace("%", "");
		try
		{
			final int i = Integer.parseInt(s);
			return i >= 20 && i <= 80;
		}
		catch (final Exception e)
		{
			return false;
		}
	}

	public static boolean isPercentAtMost75(String s)
	{
		s = s.replace(" ", "");
		s = s.replace("%", "");
		try
		{
			final int i = Integer.parseInt(s);
			// Same stripping as above with inclusive bounds 0 to 75, so "-5" and "76%" both give
			// false.
			return i >= 0 && i <= 75;
		}
		catch (final Exception e)
		{
			return false;
		}
	}

	public static boolean isValidEuroAmount(String s)
	{
		s = s.replace(" ", "");
		s = s.replace("%", "");
		// The euro sign is stripped as well, so "250 €" gives 250 and passes. Only whole numbers
		// from 100 to 1000 inclusive pass, and "1.000" fails to parse.
		s = s.replace("€", "");
		try
		{
			final int i = Integer.parseInt(s);
			return i >= 100 && i <= 1000;
		}
		catch (final Exception e)
		{
			return false;
		}
	}

	public static String findMissingGameFile(String pfad)
	{
		// Ensures a trailing backslash so that the entry names below can be appended directly.
		if (!pfad.endsWith("\\"))
		{
			pfad += "\\";
		}

		// The checks run in order, so only the first missing item is named. The empty string at
		// the end means every item exists.
		if (!FileUtils.fileExists(pfad))
		{
			return LocalizedStrings.doesNotExistLabel();
		}

		if (!FileUtils.fileExists(pfad + "Omsi.exe"))
		{
			return "Omsi.exe " + LocalizedStrings.missingLabel();
		}

		if (!FileUtils.fileExists(pfad + "maps"))
		{
			return "maps " + LocalizedStrings.folderLabel() + " " + LocalizedStrings.missingLabel();
		}

		if (!FileUtils.fileExists(pfad + "vehicles"))
		{
			return "vehicles " + LocalizedStrings.folderLabel() + " " + LocalizedStrings.missingLabel();
		}

		if (!FileUtils.fileExists(pfad + "options.cfg"))
		{
			return "options.cfg " + LocalizedStrings.missingLabel();
		}

		return "";
	}

	public static boolean isGameInstallationValid()
	{
		return findMissingGameFile(AppSettings.getOmsiPath()).isEmpty();
	}

	public static boolean isValidLicensePlate(final String kennzeichen)
	{
		// The length must be 5 to 10 characters, so "AB 1" fails even if the pattern accepts it.
		return Formatter.matches("'[A-Za-z0-9 -]*'", kennzeichen) && kennzeichen.length() > 4 && kennzeichen.length() <= 10;
	}

	public static boolean isValidTime(final String uhrzeit)
	{
		try
		{
			final int ersteZiffer = Integer.parseInt(uhrzeit.substring(0, 1));
			// The pattern's [0-2][0-9] hour part would accept 24 to 29, so a leading 2 is checked
			// here: "24:00" gives false, while "23:59" goes on to the pattern. Empty input makes
			// substring throw, which yields false.
			if (ersteZiffer == 2)
			{
				final int zweiteZiffer = Integer.parseInt(uhrzeit.substring(1, 2));
				if (zweiteZiffer > 3)
				{
					return false;
				}
			}
			return Formatter.matches("'[0-2]{1}[0-9]{1}[:]{1}[0-5]{1}[0-9]{1}'", uhrzeit);
		}
		catch (final Exception e)
		{
			return false;
		}
	}

	public static boolean isGladbeckMapInstalled()
	{
		final List<String> globalcfg = FileUtils.readLines(AppSettings.getOmsiPath() + "maps\\Gladbeck\\global.cfg", "Unicode");
		for (int i = 0; i < globalcfg.size(); i++)
		{
			// Reads the map's global.cfg as "Unicode". Returns true when a [description] line is
			// followed, within the next three lines, by the expected version marker.
			if (globalcfg.get(i).startsWith("[description]") && (globalcfg.get(i + 1).startsWith("Gladbeck V2016") || globalcfg.get(i + 1).contains("Version") || globalcfg.get(i + 2).contains("Version") || globalcfg.get(i + 3).contains("Version")))
			{
				return true;
			}
		}
		return false;
	}

	public static boolean isLegacyAllowed()
	{
		return false;
	}

	// "1<path>": file exists; "2<path>#####<text>": file contains text; "web...": always true
	private static boolean checkCondition(final String bedingung)
	{
		if (bedingung.startsWith("1"))
		{
			return FileUtils.fileExists(AppSettings.getOmsiPath() + bedingung.substring(1));
		}
		else if (bedingung.startsWith("2"))
		{
			List<String> inhalt = FileUtils.readLines(AppSettings.getOmsiPath() + bedingung.substring(1, bedingung.indexOf("#####")));
			for (final String s : inhalt)
			{
				if (s.contains(bedingung.substring(bedingung.indexOf("#####") + 5)))
				{
					return true;
				}
			}
			inhalt = FileUtils.readLines(AppSettings.getOmsiPath() + bedingung.substring(1, bedingung.indexOf("#####")), "Unicode");
			for (final String s : inhalt)
			{
				if (s.contains(bedingung.substring(bedingung.indexOf("#####") + 5)))
				{
					return true;
				}
			}
		}
		return bedingung.startsWith("web");
	}

	public static boolean isValidUsername(final String username)
	{
		try
		{
			username.getBytes("UTF-8");
			// Accepts 3 to 20 characters with no =, ;, comma or quotes, and no reserved word in
			// any letter case. Null is caught and gives false.
			return username.length() >= 3 && username.length() <= 20 && !username.contains("=") && !username.contains(";") && !username.contains(",") && !username.contains("\"") && !username.contains("'") && !username.toUpperCase().contains("EXAMPLESOFT");
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public static short getShiftOffset(final boolean spontaneSchicht)
	{
		int frueherBeginnenMinuten = -30;
		if (spontaneSchicht)
		{
			frueherBeginnenMinuten = -33;
		}
		int spaeterBeginnenMinuten = 10;
		if (spontaneSchicht)
		{
			spaeterBeginnenMinuten = 15;
		}
		return 0;
	}

	public static boolean hasPermission(final long recht) throws Exception
	{
		return false;
	}

}
