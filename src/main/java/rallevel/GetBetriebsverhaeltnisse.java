package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request with only geraeteID, bound through field access.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebsverhaeltnisse", propOrder = {"geraeteID"})
public class GetBetriebsverhaeltnisse {

    // Null when the element is absent from the request.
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
