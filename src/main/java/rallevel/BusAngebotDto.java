package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busAngebotDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="busAngebotDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="account" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="bus" type="{http://rallevel/}bus" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="zeit" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busAngebotDto", propOrder = {
    "account",
    "bus",
    "id",
    "zeit"
})
public class BusAngebotDto {

    // Primitive long, so account is always sent, as 0 when unset.
    protected long account;
    // Nested Bus element; null omits the whole bus subtree.
    protected Bus bus;
    // Unlike Bus, id here is a primitive long, so it is required and can never be null.
    protected long id;
    // Primitive long with default 0, sent even when never set.
    protected long zeit;

    /**
     * Gets the value of the account property.
     * 
     */
    public long getAccount() {
        return account;
    }

    /**
     * Sets the value of the account property.
     * 
     */
    public void setAccount(long value) {
        this.account = value;
    }

    /**
     * Gets the value of the bus property.
     * 
     * @return
     *     possible object is
     *     {@link Bus }
     *     
     */
    public Bus getBus() {
        return bus;
    }

    /**
     * Sets the value of the bus property.
     * 
     * @param value
     *     allowed object is
     *     {@link Bus }
     *     
     */
    public void setBus(Bus value) {
        this.bus = value;
    }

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
     * Gets the value of the zeit property.
     * 
     */
    public long getZeit() {
        return zeit;
    }

    /**
     * Sets the value of the zeit property.
     * 
     */
    public void setZeit(long value) {
        this.zeit = value;
    }

}
