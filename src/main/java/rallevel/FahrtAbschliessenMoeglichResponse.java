package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 			Gibt zurück ob eine Fahrt abgeschlossen werden kann
 * 		
 * 
 * <p>Java-Klasse für fahrtAbschliessenMoeglichResponse complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="fahrtAbschliessenMoeglichResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fahrtAbschliessenMoeglichResponse", propOrder = {
    "_return"
})
public class FahrtAbschliessenMoeglichResponse {

    // The field is mapped to the element "return", which cannot be a Java field name. A short was
    // chosen, so values run from -32768 to 32767.
    @XmlElement(name = "return")
    protected short _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     */
    public short getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     */
    public void setReturn(short value) {
        this._return = value;
    }

}
