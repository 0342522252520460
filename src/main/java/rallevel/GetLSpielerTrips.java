package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f√ºr getLSpielerTrips complex type.
 * 
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * <complexType name="getLSpielerTrips">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="lLizenz" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLSpielerTrips", propOrder = {
    "betriebid",
    "lLizenz"
})
public class GetLSpielerTrips {

    // Both fields are required primitive longs that default to 0 when unset, so both are always
    // written out.
    protected long betriebid;
    // Written after betriebid, as propOrder requires.
    protected long lLizenz;

    /**
     * Ruft den Wert der betriebid-Eigenschaft ab.
     * 
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Legt den Wert der betriebid-Eigenschaft fest.
     * 
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
    }

    /**
     * Ruft den Wert der lLizenz-Eigenschaft ab.
     * 
     */
    public long getLLizenz() {
        // Returns 0 if the value was never set.
        return lLizenz;
    }

    /**
     * Legt den Wert der lLizenz-Eigenschaft fest.
     * 
     */
    public void setLLizenz(long value) {
        this.lLizenz = value;
    }

}
