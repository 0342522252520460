package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Same fields as BelohnungAbholen but a different XML type name, so the two cannot be swapped on
 * the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "belohnungAbholenSP", propOrder = {
    "geraeteId",
    "eventId"
})
public class BelohnungAbholenSP {

    protected String geraeteId;
    // Primitive int, so an unset eventId is sent as 0.
    protected int eventId;

    /**
     * Ruft den Wert der geraeteId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteId() {
        // May be null; a null value is omitted from the XML.
        return geraeteId;
    }

    /**
     * Legt den Wert der geraeteId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

    /**
     * Ruft den Wert der eventId-Eigenschaft ab.
     * 
     */
    public int getEventId() {
        return eventId;
    }

    /**
     * Legt den Wert der eventId-Eigenschaft fest.
     * 
     */
    public void setEventId(int value) {
        this.eventId = value;
    }

}
