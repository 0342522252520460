package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for accountAktivieren complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accountAktivieren", propOrder = {
    "geraeteID",
    "code"
})
public class AccountAktivieren {

    // Sent first because of propOrder. The element name is geraeteID, with a capital D, unlike
    // geraeteId in AddLog and AccountDto.
    protected String geraeteID;
    // Null when the element is absent. No format or length check is made here.
    protected String code;

    /**
     * Gets the value of the geraeteID property.
     *
     * @return possible object is {@link String }
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Sets the value of the geraeteID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

    /**
     * Gets the value of the code property.
     *
     * @return possible object is {@link String }
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCode(String value) {
        this.code = value;
    }

}
