package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAktuellesGewinnspielResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAktuellesGewinnspielResponse", propOrder = {
    "_return"
})
public class GetAktuellesGewinnspielResponse {

    // This is a single value rather than a list, so it has a setter. Null means no return element.
    @XmlElement(name = "return")
    protected GewinnspielDto _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GewinnspielDto }
     *     
     */
    public GewinnspielDto getReturn() {
        // This may return null when no prize draw was returned.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GewinnspielDto }
     *     
     */
    public void setReturn(GewinnspielDto value) {
        this._return = value;
    }

}
