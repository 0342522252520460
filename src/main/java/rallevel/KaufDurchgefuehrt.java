package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for kaufDurchgefuehrt complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="kaufDurchgefuehrt">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="pw" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="uuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="bezahlmethode" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kaufDurchgefuehrt", propOrder = {"pw", "uuid", "bezahlmethode"})
public class KaufDurchgefuehrt {

    // JAXB binds these fields directly because of FIELD access, so a renamed field changes the XML
    // element name unless an XmlElement annotation pins it. The pw and uuid elements have
    // minOccurs 0, so they stay null when absent from the message.
    protected String pw;
    protected String uuid;
    // A primitive byte cannot be null, so a missing element and a sent value of 0 look the same
    // here. Values outside -128 to 127 do not fit the schema's byte type.
    protected byte bezahlmethode;

    /**
     * Gets the value of the pw property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPw() {
        return pw;
    }

    /**
     * Sets the value of the pw property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPw(String value) {
        this.pw = value;
    }

    /**
     * Gets the value of the uuid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUuid(String value) {
        this.uuid = value;
    }

    /**
     * Gets the value of the bezahlmethode property.
     *
     */
    public byte getBezahlmethode() {
        return bezahlmethode;
    }

    /**
     * Sets the value of the bezahlmethode property.
     *
     */
    public void setBezahlmethode(byte value) {
        this.bezahlmethode = value;
    }

}
