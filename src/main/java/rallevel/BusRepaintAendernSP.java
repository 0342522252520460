package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busRepaintAendernSP complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="busRepaintAendernSP">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="neu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busRepaintAendernSP", propOrder = {
    "karriereid",
    "busid",
    "neu",
    "grund"
})
public class BusRepaintAendernSP {

    // This type has the same shape as busKennzeichenAendernSP but its own XML type name.
    protected long karriereid;
    protected long busid;
    // neu and grund are optional and are null when absent.
    protected String neu;
    protected String grund;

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
     * Gets the value of the neu property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNeu() {
        return neu;
    }

    /**
     * Sets the value of the neu property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNeu(String value) {
        this.neu = value;
    }

    /**
     * Gets the value of the grund property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGrund() {
        return grund;
    }

    /**
     * Sets the value of the grund property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGrund(String value) {
        this.grund = value;
    }

}
