package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LeventAbschliessen-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LeventAbschliessen", propOrder = {
    "teamIds",
    "leitstellenfahrtId",
    "geraeteId"
})
public class LeventAbschliessen {

    // The type attribute makes JAXB bind each list entry as a Long, and the list order follows the
    // element order in the XML.
    @XmlElement(type = Long.class)
    protected List<Long> teamIds;
    // A boxed Integer, so an absent element stays null instead of turning into 0.
    protected Integer leitstellenfahrtId;
    protected String geraeteId;

    /**
     * Gets the value of the teamIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the teamIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTeamIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getTeamIds() {
        // Lazy creation means this getter never returns null, and an empty list stands for no team
        // ids. Without a setter, callers fill the list by adding to the returned reference.
        if (teamIds == null) {
            teamIds = new ArrayList<Long>();
        }
        return this.teamIds;
    }

    /**
     * Ruft den Wert der leitstellenfahrtId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLeitstellenfahrtId() {
        return leitstellenfahrtId;
    }

    /**
     * Legt den Wert der leitstellenfahrtId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLeitstellenfahrtId(Integer value) {
        this.leitstellenfahrtId = value;
    }

    /**
     * Ruft den Wert der geraeteId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Legt den Wert der geraeteId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
