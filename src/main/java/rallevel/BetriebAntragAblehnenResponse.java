/*
 * JAXB-bound response wrapper holding one byte result in the XML element named return; field
 * access means JAXB reads and writes the field directly.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebAntragAblehnenResponse", propOrder = {
    "_return"
})
public class BetriebAntragAblehnenResponse {

    // Primitive byte, so an absent element leaves 0.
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
