package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für neueKartenpreise complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="neueKartenpreise">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="neuePreise" type="{http://rallevel/}omsiKarteDto" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "neueKartenpreise", propOrder = {
    "neuePreise",
    "geraeteID"
})
public class NeueKartenpreise {

    // There is no setter for this list; fill it through getNeuePreise(). The element order is
    // neuePreise first, then geraeteID, per propOrder.
    protected List<OmsiKarteDto> neuePreise;
    protected String geraeteID;

    /**
     * Gets the value of the neuePreise property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the neuePreise property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNeuePreise().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OmsiKarteDto }
     * 
     * 
     */
    public List<OmsiKarteDto> getNeuePreise() {
        // The list is created lazily so the getter never returns null, including when no prices
        // were sent.
        if (neuePreise == null) {
            neuePreise = new ArrayList<OmsiKarteDto>();
        }
        return this.neuePreise;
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
