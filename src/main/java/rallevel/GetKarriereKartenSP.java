package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f√ºr getKarriereKartenSP complex type.
 * 
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * <complexType name="getKarriereKartenSP">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKarriereKartenSP", propOrder = {
    "karriereid"
})
public class GetKarriereKartenSP {

    // A primitive long defaults to 0 when unset, so an unset id cannot be told apart from an
    // explicit 0 on the wire.
    protected long karriereid;

    /**
     * Ruft den Wert der karriereid-Eigenschaft ab.
     * 
     */
    public long getKarriereid() {
        // Returns 0 if the value was never set.
        return karriereid;
    }

    /**
     * Legt den Wert der karriereid-Eigenschaft fest.
     * 
     */
    public void setKarriereid(long value) {
        this.karriereid = value;
    }

}
