package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 			Ob einem Mitarbeiter eines Busbetriebs eine Fortbildungsmassnahme durchgeführt werden kann
 * 		
 * 
 * <p>Java-Klasse für fortbildungDurchfuehrenBetriebResponse complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="fortbildungDurchfuehrenBetriebResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fortbildungDurchfuehrenBetriebResponse", propOrder = {
    "_return"
})
public class FortbildungDurchfuehrenBetriebResponse {

    // "return" is a keyword, hence the underscore field. The byte ranges from -128 to 127, and a
    // missing element reads as 0.
    @XmlElement(name = "return")
    protected byte _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     */
    public byte getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     */
    public void setReturn(byte value) {
        this._return = value;
    }

}
