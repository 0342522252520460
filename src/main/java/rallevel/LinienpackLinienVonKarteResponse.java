package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "linienpackLinienVonKarteResponse", propOrder = { "_return" })
public class LinienpackLinienVonKarteResponse {

    // Element "return" maps onto _return because "return" is a Java keyword.
    @XmlElement(name = "return")
    protected List<String> _return;

    /**
     * Gets the value of the return property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object.
     *
     * @return the property value
     */
    public List<String> getReturn() {
        // The list is created lazily, so an empty list covers both a missing element and no
        // results.
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return this._return;
    }
}
