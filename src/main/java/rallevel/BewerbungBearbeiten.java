package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bewerbungBearbeiten complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="bewerbungBearbeiten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="bewerbungid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="annehmen" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bewerbungBearbeiten", propOrder = {
    "bewerbungid",
    "annehmen",
    "betriebid",
    "geraeteID"
})
public class BewerbungBearbeiten {

    // The fields are bound by JAXB in this order. Changing propOrder changes the element order on
    // the wire.
    protected long bewerbungid;
    // A primitive boolean; if annehmen is omitted it reads as false. Accepting therefore requires
    // the element to be sent explicitly as true.
    protected boolean annehmen;
    // The ids bewerbungid and betriebid are primitive longs and become 0 when absent, never null.
    protected long betriebid;
    // The spelling geraeteID, with an uppercase ID, is the element name on the wire. Other classes
    // use geraeteId, so the two spellings must not be unified.
    protected String geraeteID;

    /**
     * Gets the value of the bewerbungid property.
     * 
     */
    public long getBewerbungid() {
        return bewerbungid;
    }

    /**
     * Sets the value of the bewerbungid property.
     * 
     */
    public void setBewerbungid(long value) {
        this.bewerbungid = value;
    }

    /**
     * Gets the value of the annehmen property.
     * 
     */
    public boolean isAnnehmen() {
        return annehmen;
    }

    /**
     * Sets the value of the annehmen property.
     * 
     */
    public void setAnnehmen(boolean value) {
        this.annehmen = value;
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
