package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAlleBlitzerAufKarteResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getAlleBlitzerAufKarteResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAlleBlitzerAufKarteResponse", propOrder = {
    "_return"
})
public class GetAlleBlitzerAufKarteResponse {

    // The element is named "return" in the XML. The field carries a leading underscore only
    // because "return" is a reserved word in Java.
    @XmlElement(name = "return")
    protected List<Blitzer> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Blitzer }
     * 
     * 
     */
    public List<Blitzer> getReturn() {
        // The list is created on first access, so callers never see null. When no "return"
        // elements arrive, the result is an empty list.
        if (_return == null) {
            _return = new ArrayList<Blitzer>();
        }
        // The live list is returned. Changes made through it go straight into this response
        // object.
        return this._return;
    }

}
