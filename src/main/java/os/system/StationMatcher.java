/*
 * Decides whether two stop names probably mean the same stop, and checks folders for expected game
 * and bus files. The lenient matcher normalizes both names, splits them into parts, then tries a
 * single-part comparison, a count of matching part pairs and two substring counts in turn, with
 * matchTokens judging each pair of parts. The folder checks join paths with a backslash.
 */
package os.system;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import beldeno.FileUtils;
import beldeno.Formatter;

public class StationMatcher {
	/**
	 * True as soon as any line begins with the [userallowed] marker; an empty list gives false.
	 */
	public static boolean containsUserAllowed(List<String> inhalt) {
		for (int i = 0; i < inhalt.size(); i++) {
			if (inhalt.get(i).startsWith("[userallowed]")) {
				return true;
			}
		}
		return false;
	}
	
	
	public static boolean isUserAllowedInFile(String pfad) {
		List<String> inhalt = FileUtils.readLines(pfad);
		return containsUserAllowed(inhalt);
	}
	
	
	/**
	 * Same as the lenient check with the extra fallback switched off.
	 */
	public static boolean matchStations(String starthaltestelle, String endhaltestelle) {
		return matchStationsLenient(starthaltestelle, endhaltestelle, false);
	}
	
	
	public static boolean matchStationsLenient(String starthaltestelle, String endhaltestelle, boolean sehrGrosszuegig) {
		
		boolean zahlBeginn=false;
		
		// Identical raw names match before any normalizing.
		if (starthaltestelle.equals(endhaltestelle)) {
			return true;
		}
		
		ArrayList<String> startHaltestellenTeile = new ArrayList<String>();
		ArrayList<String> endHaltestellenTeile = new ArrayList<String>();
		int gemeinsamkeiten = 0;
		
		ArrayList<Character> trennzeichenList = new ArrayList<Character>();
		trennzeichenList.add(' ');
		trennzeichenList.add('-');
		trennzeichenList.add('_');
		trennzeichenList.add(',');
		trennzeichenList.add('/');
		trennzeichenList.add('.');
		trennzeichenList.add('(');
		trennzeichenList.add(')');
		
		// unify all separators to the first one (space)
		for (int i=1; i<trennzeichenList.size(); i++) {
			starthaltestelle = starthaltestelle.replace( trennzeichenList.get(i), trennzeichenList.get(0) );
			endhaltestelle = endhaltestelle.replace( trennzeichenList.get(i), trennzeichenList.get(0) );
		}
		
		char separator = trennzeichenList.get(0);
		// Runs of separators shrink to one space, so splitting yields no empty parts between them.
		while (starthaltestelle.indexOf(String.valueOf(separator)+String.valueOf(separator)) > -1) {
			starthaltestelle = starthaltestelle.replace(String.valueOf(separator)+String.valueOf(separator), String.valueOf(separator));
		}
		while (endhaltestelle.indexOf(String.valueOf(separator)+String.valueOf(separator)) > -1) {
			endhaltestelle = endhaltestelle.replace(String.valueOf(separator)+String.valueOf(separator), String.valueOf(separator));
		}
		
		starthaltestelle = starthaltestelle.toUpperCase();
		endhaltestelle = endhaltestelle.toUpperCase();
		
		
		// Where a run of digits is followed by another character, a hyphen is inserted between
		// them, so GLEIS3A becomes GLEIS3-A and later splits into GLEIS3 and A; the length is
		// reread because each insertion grows the string.
		for (int i=0; i<starthaltestelle.length(); i++) {
			if (Character.isDigit(starthaltestelle.charAt(i))) {
				zahlBeginn = true;
			} else {
				if (zahlBeginn) {
					zahlBeginn = false;
					starthaltestelle = starthaltestelle.substring(0, i) + "-" + starthaltestelle.substring(i);
				}
			}
			if (starthaltestelle.charAt(i) == '.') {
				starthaltestelle = starthaltestelle.substring(0, i + 1) + " " + starthaltestelle.substring(i + 1);
			}
		}
		
		// Reset so a trailing digit in the start name cannot add a hyphen to the end name.
		zahlBeginn = false;
		for (int i=0; i<endhaltestelle.length(); i++) {
			if (Character.isDigit(endhaltestelle.charAt(i))) {
				zahlBeginn = true;
			} else {
				if (zahlBeginn) {
					zahlBeginn = false;
					endhaltestelle = endhaltestelle.substring(0, i) + "-" + endhaltestelle.substring(i);
				}
			}
			if (endhaltestelle.charAt(i) == '.') {
				endhaltestelle = endhaltestelle.substring(0, i + 1) + " " + endhaltestelle.substring(i + 1);
			}
		}
		
		// split both names into their parts at the separators
		int pos = 1;
		// Scanning starts at index 1, so index 0 is never a split point; each part found is cut
		// off the front and the scan restarts on the remainder.
		while (starthaltestelle.length() > 1 && pos < starthaltestelle.length()) {
			if (trennzeichenList.contains(starthaltestelle.charAt(pos))) {
				String neuerTeil = starthaltestelle.substring(0, pos);
				if (!Formatter.isSkippable(neuerTeil)) startHaltestellenTeile.add(neuerTeil);
				starthaltestelle = starthaltestelle.substring( neuerTeil.length()+1 );
				pos = 1;
			} else {
				pos++;
			}
		}
		// Whatever is left after the last separator becomes the final part.
		if (starthaltestelle.length() > 0) {
			String neuerTeil = starthaltestelle.substring(0, starthaltestelle.length());
			if (!Formatter.isSkippable(neuerTeil)) startHaltestellenTeile.add(neuerTeil);
		}
		
		pos = 1;
		while (endhaltestelle.length() > 1 && pos < endhaltestelle.length()) {
			if (trennzeichenList.contains(endhaltestelle.charAt(pos))) {
				String neuerTeil = endhaltestelle.substring(0, pos);
				if (!Formatter.isSkippable(neuerTeil)) endHaltestellenTeile.add(neuerTeil);
				endhaltestelle = endhaltestelle.substring( neuerTeil.length()+1 );
				pos = 1;
			} else {
				pos++;
			}
		}
		if (endhaltestelle.length() > 0) {
			String neuerTeil = endhaltestelle.substring(0, endhaltestelle.length());
			if (!Formatter.isSkippable(neuerTeil)) endHaltestellenTeile.add(neuerTeil);
		}
		
		if (startHaltestellenTeile.size() == 1  &&  endHaltestellenTeile.size() == 1) {
			return matchTokens(startHaltestellenTeile.get(0), endHaltestellenTeile.get(0));
		}
		
		// Counts every matching pair, so one part that matches two parts on the other side counts
		// twice.
		for (int i=0; i<startHaltestellenTeile.size(); i++) {
			for (int j=0; j<endHaltestellenTeile.size(); j++) {
				if (matchTokens(startHaltestellenTeile.get(i), endHaltestellenTeile.get(j))) {
					gemeinsamkeiten++;
				}
			}
		}
		
		// Accept when each side has at most one part without a match: [MARKT, PLATZ, NORD] against
		// [MARKT, PLATZ] gives 2 matches and leftovers of 1 and 0.
		if (startHaltestellenTeile.size()-gemeinsamkeiten < 2  &&  endHaltestellenTeile.size()-gemeinsamkeiten < 2) {
			return true;
		}
		
		// Counts start parts found as substrings of the text left in endhaltestelle after
		// splitting; with more than two start parts, all but one must be found.
		int zaehler = 0;
		for (int i=0; i<startHaltestellenTeile.size(); i++) {
			if (endhaltestelle.contains(startHaltestellenTeile.get(i)) && startHaltestellenTeile.size() > 1) {
				zaehler++;
			}
		}
		if (zaehler>=startHaltestellenTeile.size()-1 && startHaltestellenTeile.size()>2) {
			return true;
		}
		
		zaehler = 0;
		// Same count the other way round, but only parts longer than one character are counted.
		for (int i=0; i<endHaltestellenTeile.size(); i++) {
			if (starthaltestelle.contains(endHaltestellenTeile.get(i)) && endHaltestellenTeile.get(i).length() > 1) {
				zaehler++;
			}
		}
		boolean result = (zaehler >= endHaltestellenTeile.size()-1 && endHaltestellenTeile.size()>2);
		// The very lenient mode falls back to accepting any single matching pair.
		if (sehrGrosszuegig && !result) {
			return (gemeinsamkeiten > 0);
		} else {
			return result;
		}
	}
	
	
	/**
	 * Two parts match when they are equal, when one ends in a dot and the other starts with the
	 * text before that dot, or when both are longer than one character, differ in length by one
	 * and one is a prefix of the other: PLATZ and PLATZE match, A and AB do not.
	 */
	private static boolean matchTokens(String startHaltestelle, String endhaltestelle) {
		if (endhaltestelle.length() < 1  ||  startHaltestelle.length() < 1) {
			return false;
		}
		boolean exactEqual = startHaltestelle.equals(endhaltestelle);
		boolean startDotMatch = startHaltestelle.charAt(startHaltestelle.length()-1)=='.' && endhaltestelle.startsWith(startHaltestelle.substring(0, startHaltestelle.length()-1));
		boolean endDotMatch = endhaltestelle.charAt(endhaltestelle.length()-1)=='.' && startHaltestelle.startsWith(endhaltestelle.substring(0, endhaltestelle.length()-1));
		boolean result = exactEqual  ||  startDotMatch  ||  endDotMatch;
		if (!result && Math.abs(startHaltestelle.length()-endhaltestelle.length())==1  &&  (endhaltestelle.startsWith(startHaltestelle)||startHaltestelle.startsWith(endhaltestelle))  &&  startHaltestelle.length()>1 && endhaltestelle.length()>1) {
			result = true;
		}
		return result;
	}
	
	
	/**
	 * True only if ailists.cfg, global.cfg and TTData all exist directly under the folder.
	 */
	public static boolean isGameDirectory(String pfad) {
		return FileUtils.fileExists(pfad + "\\ailists.cfg") && FileUtils.fileExists(pfad + "\\global.cfg") && FileUtils.fileExists(pfad + "\\TTData");
	}
	
	/**
	 * Returns null, not an empty list, when Texture or Model is missing or no files are found.
	 */
	public static List<File> getBusFiles(String pfad) {
		if (FileUtils.fileExists(pfad + "\\Texture") && FileUtils.fileExists(pfad + "\\Model")) {
			List<File> busDateien = FileUtils.listFiles(pfad, false, "bus");
			if (busDateien.size() > 0) {
				return busDateien;
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
}
