package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for neueVertretungstourenSP complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="neueVertretungstourenSP">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="touren" type="vertretungstour" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neueVertretungstourenSP", propOrder = {
    "karriereid",
    "touren"
})
public class NeueVertretungstourenSP {

    // A missing karriereid binds as 0.
    protected long karriereid;
    // Repeated "touren" elements map to this list, with one Vertretungstour per element.
    protected List<Vertretungstour> touren;

    /**
     * Gets the value of the karriereid property.
     * 
     */
    public long getKarriereid() {
        return karriereid;
    }

    /**
     * Sets the value of the karriereid property.
     * 
     */
    public void setKarriereid(long value) {
        this.karriereid = value;
    }

    /**
     * Gets the value of the touren property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the touren property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTouren().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Vertretungstour }
     * 
     * 
     */
    public List<Vertretungstour> getTouren() {
        // The list is created on first access, so an empty or absent "touren" sequence gives an
        // empty list, not null.
        if (touren == null) {
            touren = new ArrayList<Vertretungstour>();
        }
        // The live list is returned; adding to it is how entries are supplied before marshalling.
        return this.touren;
    }

}
