package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für leitstellenfahrtNeueEnglischEinstellung complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="leitstellenfahrtNeueEnglischEinstellung"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="englisch" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="leitstellenfahrtId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "leitstellenfahrtNeueEnglischEinstellung", propOrder = {
    "englisch",
    "leitstellenfahrtId",
    "geraeteId"
})
public class LeitstellenfahrtNeueEnglischEinstellung {

    // Primitive boolean because englisch is required; without setEnglisch the request sends false.
    protected boolean englisch;
    // Integer so an absent optional leitstellenfahrtId stays null and is omitted on marshalling.
    protected Integer leitstellenfahrtId;
    protected String geraeteId;

    /**
     * Ruft den Wert der englisch-Eigenschaft ab.
     * 
     */
    public boolean isEnglisch() {
        return englisch;
    }

    /**
     * Legt den Wert der englisch-Eigenschaft fest.
     * 
     */
    public void setEnglisch(boolean value) {
        this.englisch = value;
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
