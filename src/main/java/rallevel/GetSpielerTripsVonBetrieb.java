package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSpielerTripsVonBetrieb complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getSpielerTripsVonBetrieb">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="accountId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="tourId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="betriebId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSpielerTripsVonBetrieb", propOrder = {
    "geraeteID",
    "accountId",
    "tourId",
    "betriebId"
})
public class GetSpielerTripsVonBetrieb {

    // Element order is fixed by propOrder and must match the schema sequence. Reordering these
    // fields alone does not change the wire order. geraeteID is the only nullable element.
    protected String geraeteID;
    // The three ids are required primitive longs, each sent as 0 when never set. A 0 on the wire
    // cannot be told apart from a missing value.
    protected long accountId;
    protected long tourId;
    // The capital "I" in betriebId differs from betriebid in other types. The name must match the
    // schema exactly.
    protected long betriebId;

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

    /**
     * Gets the value of the accountId property.
     * 
     */
    public long getAccountId() {
        // This is never null and defaults to 0.
        return accountId;
    }

    /**
     * Sets the value of the accountId property.
     * 
     */
    public void setAccountId(long value) {
        this.accountId = value;
    }

    /**
     * Gets the value of the tourId property.
     * 
     */
    public long getTourId() {
        return tourId;
    }

    /**
     * Sets the value of the tourId property.
     * 
     */
    public void setTourId(long value) {
        this.tourId = value;
    }

    /**
     * Gets the value of the betriebId property.
     * 
     */
    public long getBetriebId() {
        // This is never null and defaults to 0.
        return betriebId;
    }

    /**
     * Sets the value of the betriebId property.
     * 
     */
    public void setBetriebId(long value) {
        this.betriebId = value;
    }

}
