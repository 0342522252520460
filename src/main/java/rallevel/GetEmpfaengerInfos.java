package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for getEmpfaengerInfos. It is keyed by username alone, with no betrieb id and no
 * geraeteID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEmpfaengerInfos", propOrder = {
        "username"
})
public class GetEmpfaengerInfos {

    // Stays null when the element is absent.
    protected String username;

    /**
     * Ruft den Wert der username-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Legt den Wert der username-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

}
