package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for a single ChatUserDto. The field is null when the reply has no "return"
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getChatUserInfoResponse", propOrder = {
        "_return"
})
public class GetChatUserInfoResponse {

    // "return" is a Java keyword, so the XML name is mapped explicitly.
    @XmlElement(name = "return")
    protected ChatUserDto _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ChatUserDto }
     *     
     */
    public ChatUserDto getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ChatUserDto }
     *     
     */
    public void setReturn(ChatUserDto value) {
        this._return = value;
    }

}
