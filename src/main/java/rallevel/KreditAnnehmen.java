package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f\u00fcr kreditAnnehmen complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="kreditAnnehmen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="kreditangebot" type="{http://rallevel/}mKreditangebot" minOccurs="0"/>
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
@XmlType(name = "kreditAnnehmen", propOrder = {
    "kreditangebot",
    "betriebid",
    "geraeteID"
})
public class KreditAnnehmen {

    // Fields are bound directly through XmlAccessType.FIELD, so renaming a field changes the XML
    // element name unless an XmlElement name is added. The propOrder list must name every field
    // and match the schema sequence, or the JAXB context fails to build.
    protected MKreditangebot kreditangebot;
    // A primitive long defaults to 0 when the element is absent, so a missing betriebid cannot be
    // told apart from an explicit zero.
    protected long betriebid;
    // Null when the element is absent; the schema allows it with minOccurs 0.
    protected String geraeteID;

    /**
     * Ruft den Wert der kreditangebot-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MKreditangebot }
     *     
     */
    public MKreditangebot getKreditangebot() {
        return kreditangebot;
    }

    /**
     * Legt den Wert der kreditangebot-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MKreditangebot }
     *     
     */
    public void setKreditangebot(MKreditangebot value) {
        this.kreditangebot = value;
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
