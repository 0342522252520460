/*
 * Holds the karte, zeit and dauer request values for JAXB, which reads the fields directly and
 * writes them in propOrder sequence.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LmaxMoeglicheTeilnehmer", propOrder = { "karte", "zeit", "dauer" })
public class LmaxMoeglicheTeilnehmer {
	protected String karte;
	// The primitive long and short fields default to 0 when unset, so they are written as 0 rather
	// than left out.
	protected long zeit;
	protected short dauer;
	
	public String getKarte() {
		return karte;
	}

	public void setKarte(String karte) {
		this.karte = karte;
	}

	public long getZeit() {
		return zeit;
	}
	
	public void setZeit(long zeit) {
		this.zeit = zeit;
	}
	
	public short getDauer() {
		return dauer;
	}
	
	public void setDauer(short dauer) {
		this.dauer = dauer;
	}

}
