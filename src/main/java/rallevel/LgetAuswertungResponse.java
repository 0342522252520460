package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LgetAuswertungResponse-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetAuswertungResponse", propOrder = {
    "_return"
})
public class LgetAuswertungResponse {

    // A single DTO, not a list, so it has a setter and may be null when the response has no
    // element.
    @XmlElement(name = "return")
    protected LAuswertungDetailDto _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link LAuswertungDetailDto }
     *     
     */
    public LAuswertungDetailDto getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link LAuswertungDetailDto }
     *     
     */
    public void setReturn(LAuswertungDetailDto value) {
        this._return = value;
    }

}
