package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAlleBetriebeResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getAlleBetriebeResponse">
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
@XmlType(name = "getAlleBetriebeResponse", propOrder = {
    "_return"
})
public class GetAlleBetriebeResponse {

    // Bound to the XML element named "return", because "return" is a Java keyword and cannot be
    // used as the field name. The field stays null until getReturn is first called or the
    // unmarshaller fills it in.
    @XmlElement(name = "return")
    protected List<BetriebPto> _return;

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
     * {@link BetriebPto }
     * 
     * 
     */
    public List<BetriebPto> getReturn() {
        // Creating the list lazily means callers never get null. A response that carries no
        // "return" elements gives an empty list, so both cases look the same to the caller.
        if (_return == null) {
            _return = new ArrayList<BetriebPto>();
        }
        // The live field is returned, not a copy, so adding to or clearing this list changes what
        // gets marshalled.
        return this._return;
    }

}
