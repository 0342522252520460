package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for getDispositionsuebersicht2. It takes a list of date strings instead of the
 * kw and jahr values used by getDispositionsuebersicht.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDispositionsuebersicht2", propOrder = {
        "dates",
        "betriebid",
        "geraeteID"
})
public class GetDispositionsuebersicht2 {

    // The dates are plain strings and are not parsed or validated here. Each entry becomes one
    // repeated "dates" element.
    protected List<String> dates;
    protected long betriebid;
    protected String geraeteID;

    /**
     * Gets the value of the dates property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dates property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDates().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDates() {
        // Lazy creation gives an empty list rather than null. Callers fill it through the returned
        // live reference, since there is no setter.
        if (dates == null) {
            dates = new ArrayList<String>();
        }
        return this.dates;
    }

    /**
     * Ruft den Wert der betriebid-Eigenschaft ab.
     * 
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Legt den Wert der betriebid-Eigenschaft fest.
     * 
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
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
