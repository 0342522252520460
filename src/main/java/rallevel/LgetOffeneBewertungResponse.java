package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LgetOffeneBewertungResponse-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetOffeneBewertungResponse", propOrder = {
    "_return"
})
public class LgetOffeneBewertungResponse {

    // A single DTO under the XML name "return", so it may be null when nothing is open.
    @XmlElement(name = "return")
    protected LLeitstellenfahrtDto _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link LLeitstellenfahrtDto }
     *     
     */
    public LLeitstellenfahrtDto getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link LLeitstellenfahrtDto }
     *     
     */
    public void setReturn(LLeitstellenfahrtDto value) {
        this._return = value;
    }

}
