package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB request wrapper. The pw string is passed as plain element text; this class does nothing
 * else with it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "adminStatistiken", propOrder = {
    "pw"
})
public class AdminStatistiken {

    protected String pw;

    /**
     * Gets the value of the pw property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPw() {
        return pw;
    }

    /**
     * Sets the value of the pw property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPw(String value) {
        this.pw = value;
    }

}
