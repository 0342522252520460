package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LloginMobil", propOrder = { "code" })
public class LloginMobil {

    // The single request element; it is null if the message omits it.
    protected String code;

    /**
     * Gets the code value for this LloginMobil.
     *
     * @return code
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param code
     */
    public void setCode(String code) {
        this.code = code;
    }

}
