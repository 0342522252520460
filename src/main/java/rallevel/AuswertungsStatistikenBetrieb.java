package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Element names and their order come from propOrder; a null betrieb is left out of the XML when
 * marshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "auswertungsStatistikenBetrieb", propOrder = {
    "betrieb"
})
public class AuswertungsStatistikenBetrieb {

    // Boxed Long so that an absent betrieb stays null rather than becoming zero.
    protected Long betrieb;

    /**
     * Ruft den Wert der betrieb-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBetrieb() {
        return betrieb;
    }

    /**
     * Legt den Wert der betrieb-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setBetrieb(Long value) {
        this.betrieb = value;
    }

}
