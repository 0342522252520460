package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for kredit complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="kredit">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="aufgenommen" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 * &lt;element name="geld" type="{http://www.w3.org/2001/XMLSchema}int"/>
 * &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 * &lt;element name="offen" type="{http://www.w3.org/2001/XMLSchema}int"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kredit", propOrder = {"aufgenommen", "geld", "id", "offen"})
public class Kredit {

    // The XmlSchemaType annotation marks this field as xs:dateTime, so date and time are both
    // serialised. The field is optional and is null when absent.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar aufgenommen;
    // The geld and offen fields are required primitive ints, limited to about 2.1 billion, and
    // read as 0 when unset. The class does not enforce that offen stays at or below geld.
    protected int geld;
    // The id field is optional and therefore a boxed Long, which is null when absent.
    protected Long id;
    protected int offen;

    /**
     * Gets the value of the aufgenommen property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getAufgenommen() {
        return aufgenommen;
    }

    /**
     * Sets the value of the aufgenommen property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setAufgenommen(XMLGregorianCalendar value) {
        this.aufgenommen = value;
    }

    /**
     * Gets the value of the geld property.
     *
     */
    public int getGeld() {
        return geld;
    }

    /**
     * Sets the value of the geld property.
     *
     */
    public void setGeld(int value) {
        this.geld = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Gets the value of the offen property.
     *
     */
    public int getOffen() {
        return offen;
    }

    /**
     * Sets the value of the offen property.
     *
     */
    public void setOffen(int value) {
        this.offen = value;
    }

}
