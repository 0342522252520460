package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for blitzerStatusResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="blitzerStatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="blitzerStatusDto" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blitzerStatusResponse", propOrder = {
    "_return"
})
public class BlitzerStatusResponse {

    // The annotation maps the keyword-safe name _return to the repeated "return" element. There is
    // one list entry per element, and the list may be empty.
    @XmlElement(name = "return")
    protected List<BlitzerStatusDto> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>This accessor method returns a reference to the live list,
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
     * {@link BlitzerStatusDto }
     * 
     * 
     */
    public List<BlitzerStatusDto> getReturn() {
        // The list is created lazily, so this getter never returns null, even for a response with
        // no entries. The live list is returned, and additions are marshalled.
        if (_return == null) {
            _return = new ArrayList<BlitzerStatusDto>();
        }
        return this._return;
    }

}
