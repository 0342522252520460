package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f√ºr getLLizenzId complex type.
 * 
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * <complexType name="getLLizenzId">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="accountId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLLizenzId", propOrder = {
    "accountId"
})
public class GetLLizenzId {

    // A primitive long defaults to 0 when unset and is always written out.
    protected long accountId;

    /**
     * Ruft den Wert der accountId-Eigenschaft ab.
     * 
     */
    public long getAccountId() {
        // Returns 0 if the value was never set.
        return accountId;
    }

    /**
     * Legt den Wert der accountId-Eigenschaft fest.
     * 
     */
    public void setAccountId(long value) {
        this.accountId = value;
    }

}
