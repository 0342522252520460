package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LfreundEntfernen-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LfreundEntfernen", propOrder = {
    "freundId",
    "geraeteID"
})
public class LfreundEntfernen {

    // A primitive int, so a missing element becomes 0. The device id follows it in the element
    // order.
    protected int freundId;
    // This class uses the capital-D spelling geraeteID, which must match the schema element
    // exactly.
    protected String geraeteID;

    /**
     * Ruft den Wert der freundId-Eigenschaft ab.
     * 
     */
    public int getFreundId() {
        return freundId;
    }

    /**
     * Legt den Wert der freundId-Eigenschaft fest.
     * 
     */
    public void setFreundId(int value) {
        this.freundId = value;
    }

    /**
     * Ruft den Wert der geraeteID-Eigenschaft ab.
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
     * Legt den Wert der geraeteID-Eigenschaft fest.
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
