package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB request wrapper. id is a primitive long, so a missing element arrives as 0. The elements go
 * out in the order id, geraeteID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anzahlUngelesenerNachrichtenUndBewerbungenBetrieb", propOrder = {
    "id",
    "geraeteID"
})
public class AnzahlUngelesenerNachrichtenUndBewerbungenBetrieb {

    protected long id;
    protected String geraeteID;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the geraeteID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Sets the value of the geraeteID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

}
