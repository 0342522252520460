package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Gibt zurück ob eine Fahrt abgeschlossen werden kann
 * 		
 * 
 * <p>Java-Klasse für fahrtAbschliessenMoeglich complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="fahrtAbschliessenMoeglich">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="auswertungId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fahrtAbschliessenMoeglich", propOrder = {
    "auswertungId"
})
public class FahrtAbschliessenMoeglich {

    // Primitive, so a request without auswertungId is read as id 0.
    protected long auswertungId;

    /**
     * Ruft den Wert der auswertungId-Eigenschaft ab.
     * 
     */
    public long getAuswertungId() {
        return auswertungId;
    }

    /**
     * Legt den Wert der auswertungId-Eigenschaft fest.
     * 
     */
    public void setAuswertungId(long value) {
        this.auswertungId = value;
    }

}
