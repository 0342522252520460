package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request with a single string identifier; field access binds geraeteID directly by name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebeAlsMoeglicheEmpfaenger", propOrder = {"geraeteID"})
public class GetBetriebeAlsMoeglicheEmpfaenger {

    // Reference type, so an omitted element leaves it null instead of an empty string.
    protected String geraeteID;

    /**
     * Gets the value of the geraeteID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Sets the value of the geraeteID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

}
