package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request carrying only geraeteID; JAXB fills the field directly through field access.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebeFuerMoeglicheBewerbungen", propOrder = {"geraeteID"})
public class GetBetriebeFuerMoeglicheBewerbungen {

    // Null when the element is absent; no validation happens in this class.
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
