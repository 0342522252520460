/*
 * Records one mSchaden entry as a JAXB-bound bean with an id, two byte codes, a Long reference and
 * a dateTime. Only the Long fields and the calendar can be null, and a null one is left out of the
 * XML.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mSchaden", propOrder = {
    "art",
    "id",
    "ursache",
    "verursacher",
    "zeit"
})
public class MSchaden {
    
    // art and ursache are bytes, so each holds -128 to 127, and their values are not interpreted
    // anywhere in this class.
    protected byte art;
    protected Long id;
    protected byte ursache;
    // This is a Long rather than a long, so it can be null, and it is then omitted when
    // marshalled.
    protected Long verursacher;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar zeit;

    public byte getArt() {
        return art;
    }

    public void setArt(byte value) {
        this.art = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        this.id = value;
    }

    public byte getUrsache() {
        return ursache;
    }

    public void setUrsache(byte value) {
        this.ursache = value;
    }

    public Long getVerursacher() {
        return verursacher;
    }

    public void setVerursacher(Long value) {
        this.verursacher = value;
    }

    public XMLGregorianCalendar getZeit() {
        return zeit;
    }

    public void setZeit(XMLGregorianCalendar value) {
        this.zeit = value;
    }
    
}
