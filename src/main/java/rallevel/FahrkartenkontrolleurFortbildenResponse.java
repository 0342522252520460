package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 			Zum Durchführen einer Fortbildung des Fahrkartenkontrolleurs
 * 		
 * 
 * <p>Java-Klasse für fahrkartenkontrolleurFortbildenResponse complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="fahrkartenkontrolleurFortbildenResponse">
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
@XmlType(name = "fahrkartenkontrolleurFortbildenResponse", propOrder = {
    "_return"
})
public class FahrkartenkontrolleurFortbildenResponse {

    // The element must be called "return", which is a Java keyword, so the field carries a leading
    // underscore and the name is mapped back here.
    @XmlElement(name = "return")
    protected byte _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     */
    public byte getReturn() {
        // Returns 0 when the element was absent, because a primitive byte has no null state.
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
