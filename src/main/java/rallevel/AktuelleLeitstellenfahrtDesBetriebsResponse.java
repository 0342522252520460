package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aktuelleLeitstellenfahrtDesBetriebsResponse", propOrder = {
    "_return"
})
public class AktuelleLeitstellenfahrtDesBetriebsResponse {

    // The "return" element may be absent, and then this field stays null. Callers need to check it
    // before use.
    @XmlElement(name = "return")
    protected LLeitstellenfahrtDto _return;

    /**
     * Gets the value of the return property.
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
     * Sets the value of the return property.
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
