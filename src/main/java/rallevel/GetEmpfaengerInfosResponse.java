package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for a single EmpfaengerDto. The field is null when the reply carries no
 * "return" element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEmpfaengerInfosResponse", propOrder = {
        "_return"
})
public class GetEmpfaengerInfosResponse {

    // "return" is a Java keyword, so the field is _return and the XML name is set explicitly.
    @XmlElement(name = "return")
    protected EmpfaengerDto _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link EmpfaengerDto }
     *     
     */
    public EmpfaengerDto getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link EmpfaengerDto }
     *     
     */
    public void setReturn(EmpfaengerDto value) {
        this._return = value;
    }

}
