package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für busVerkaufenResponse complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="busVerkaufenResponse">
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
@XmlType(name = "busVerkaufenResponse", propOrder = {
    "_return"
})
public class BusVerkaufenResponse {

    // The @XmlElement annotation maps this field to the element named return, which cannot be a
    // Java identifier. The result is a single byte in the range -128 to 127.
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
