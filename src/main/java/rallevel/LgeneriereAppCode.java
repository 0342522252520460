package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LgeneriereAppCode-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgeneriereAppCode", propOrder = {
    "geraeteId",
    "webAccess"
})
public class LgeneriereAppCode {

    // The device id comes first in propOrder and is followed by the flag.
    protected String geraeteId;
    // A primitive boolean, so an absent element reads as false.
    protected boolean webAccess;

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

    /**
     * Ruft den Wert der webAccess-Eigenschaft ab.
     * 
     */
    public boolean isWebAccess() {
        return webAccess;
    }

    /**
     * Legt den Wert der webAccess-Eigenschaft fest.
     * 
     */
    public void setWebAccess(boolean value) {
        this.webAccess = value;
    }

}
