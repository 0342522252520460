package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für getNaechsteCaldeNia complex type.</p>
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.</p>
 * 
 * <pre>{@code
 * <complexType name="getNaechsteCaldeNia">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="multiplayer" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getNaechsteCaldeNia", propOrder = {
    "multiplayer"
})
public class GetNaechsteCaldeNia {

    // Required boolean; an unset value is sent as false, not left out.
    protected boolean multiplayer;

    /**
     * Ruft den Wert der multiplayer-Eigenschaft ab.
     * 
     */
    public boolean isMultiplayer() {
        // Uses the "is" prefix, as is usual for a primitive boolean getter.
        return multiplayer;
    }

    /**
     * Legt den Wert der multiplayer-Eigenschaft fest.
     * 
     */
    public void setMultiplayer(boolean value) {
        this.multiplayer = value;
    }

}
