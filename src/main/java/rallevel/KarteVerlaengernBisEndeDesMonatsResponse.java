package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für karteVerlaengernBisEndeDesMonatsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karteVerlaengernBisEndeDesMonatsResponse", propOrder = {
    "_return"
})
public class KarteVerlaengernBisEndeDesMonatsResponse {

    // This is a primitive byte, so a missing element reads as 0. The Java name avoids the keyword
    // "return".
    @XmlElement(name = "return")
    protected byte _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     */
    public byte getReturn() {
        // This returns 0 when nothing was received.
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
