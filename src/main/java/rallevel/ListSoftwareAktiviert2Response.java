package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListSoftwareAktiviert2Response", propOrder = { "_return" })
public class ListSoftwareAktiviert2Response {

    // There is no setter; the response is filled through the live list from getReturn.
    @XmlElement(name = "return")
    protected List<String> _return;

    /**
     * Gets the _return property value.
     *
     * This accessor method returns a reference to the live list, and therefore
     * any modification made to
     * the returned list will be present inside the JAXB object.
     *
     * @return the property value
     */
    public List<String> getReturn() {
        // Never returns null; a missing element and an empty result both give an empty list.
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return _return;
    }

}
