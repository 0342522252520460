package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body; teil is marshalled before geraeteID as fixed by propOrder, and reordering the list
 * changes the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "autoComplete", propOrder = {
    "teil",
    "geraeteID"
})
public class AutoComplete {

    // Either string may be null; a null field is simply omitted from the XML.
    protected String teil;
    protected String geraeteID;

    /**
     * Ruft den Wert der teil-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTeil() {
        return teil;
    }

    /**
     * Legt den Wert der teil-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTeil(String value) {
        this.teil = value;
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
