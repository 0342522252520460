package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAktuelleCaldeNiaResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAktuelleCaldeNiaResponse", propOrder = {
    "_return"
})
public class GetAktuelleCaldeNiaResponse {

    // This holds a single value with a setter. It is null when the response has no return element.
    @XmlElement(name = "return")
    protected CaldeNia _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link CaldeNia }
     *     
     */
    public CaldeNia getReturn() {
        // This may return null if no bonus mission was present in the response.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link CaldeNia }
     *     
     */
    public void setReturn(CaldeNia value) {
        this._return = value;
    }

}
