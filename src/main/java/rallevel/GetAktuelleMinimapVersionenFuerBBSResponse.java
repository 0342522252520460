package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAktuelleMinimapVersionenFuerBBSResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAktuelleMinimapVersionenFuerBBSResponse", propOrder = {
    "_return"
})
public class GetAktuelleMinimapVersionenFuerBBSResponse {

    // The field is named _return because "return" is a Java keyword; the annotation keeps the
    // element name.
    @XmlElement(name = "return")
    protected List<MinimapVersionFuerBBS> _return;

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
     * {@link MinimapVersionFuerBBS }
     * 
     * 
     */
    public List<MinimapVersionFuerBBS> getReturn() {
        // The list is created lazily, so an absent element gives an empty list, never null.
        if (_return == null) {
            _return = new ArrayList<MinimapVersionFuerBBS>();
        }
        // This returns the stored list rather than a copy, so edits through it persist on this
        // object.
        return this._return;
    }

}
