package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAktuelleAktivitaetBetrieb complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAktuelleAktivitaetBetrieb", propOrder = {
    "betrieb"
})
public class GetAktuelleAktivitaetBetrieb {

    // This is a Long wrapper rather than a primitive, so an absent betrieb element stays null
    // instead of becoming 0.
    protected Long betrieb;

    /**
     * Gets the value of the betrieb property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBetrieb() {
        // Callers must handle null here, which means no betrieb was sent.
        return betrieb;
    }

    /**
     * Sets the value of the betrieb property.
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
