package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dispositionBusZuweisenResponse complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="dispositionBusZuweisenResponse">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="return" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dispositionBusZuweisenResponse", propOrder = {
    "_return"
})
public class DispositionBusZuweisenResponse {

    // Bound to the element return as a primitive byte. It reads 0 if the element is missing.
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
