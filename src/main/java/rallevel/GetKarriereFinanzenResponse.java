package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f√ºr getKarriereFinanzenResponse complex type.
 * 
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * <complexType name="getKarriereFinanzenResponse">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="return" type="{http://bbs/}karriereFinanzen" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKarriereFinanzenResponse", propOrder = {
    "_return"
})
public class GetKarriereFinanzenResponse {

    // The element is optional (minOccurs 0), so an absent return element leaves this field null
    // after unmarshalling; callers must check for null before use.
    @XmlElement(name = "return")
    protected KarriereFinanzen _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link KarriereFinanzen }
     *     
     */
    public KarriereFinanzen getReturn() {
        // May return null when the response carried no return element.
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link KarriereFinanzen }
     *     
     */
    public void setReturn(KarriereFinanzen value) {
        this._return = value;
    }

}
