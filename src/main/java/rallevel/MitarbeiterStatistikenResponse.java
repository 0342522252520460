package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für mitarbeiterStatistikenResponse complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="mitarbeiterStatistikenResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://rallevel/}karteMitarbeiterStatistik" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mitarbeiterStatistikenResponse", propOrder = {
    "_return"
})
public class MitarbeiterStatistikenResponse {

    // The Java field is named _return because return is a reserved word. The annotation restores
    // the XML element name "return".
    @XmlElement(name = "return")
    protected List<KarteMitarbeiterStatistik> _return;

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
     * {@link KarteMitarbeiterStatistik }
     * 
     * 
     */
    public List<KarteMitarbeiterStatistik> getReturn() {
        // The list is created lazily so that callers never see null. An empty response and a
        // missing element both yield an empty list.
        if (_return == null) {
            _return = new ArrayList<KarteMitarbeiterStatistik>();
        }
        return this._return;
    }

}
