package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for keilriemenwechselDurchfuehrenLassen complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="keilriemenwechselDurchfuehrenLassen">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 * &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 * &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keilriemenwechselDurchfuehrenLassen", propOrder = {"busid", "betriebid", "geraeteID"})
public class KeilriemenwechselDurchfuehrenLassen {

    // This type has the same three elements as keilriemenwechselDurchfuehren, but it has its own
    // XML type name. Changing one type does not change the other, and the two classes must be kept
    // in step by hand.
    protected long busid;
    protected long betriebid;
    // The geraeteID field is optional in the schema, so it is null when the client leaves it out.
    // Note the capitalised ID, which differs from geraeteId in the Kontrolleur types, because the
    // element names come from the field names.
    protected String geraeteID;

    /**
     * Gets the value of the busid property.
     *
     */
    public long getBusid() {
        return busid;
    }

    /**
     * Sets the value of the busid property.
     *
     */
    public void setBusid(long value) {
        this.busid = value;
    }

    /**
     * Gets the value of the betriebid property.
     *
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Sets the value of the betriebid property.
     *
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
    }

    /**
     * Gets the value of the geraeteID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Sets the value of the geraeteID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

}
