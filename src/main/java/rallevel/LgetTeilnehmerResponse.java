package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetTeilnehmerResponse", propOrder = { "_return" })
public class LgetTeilnehmerResponse {

    // Populated only through the list returned by getReturn, as there is no setter.
    @XmlElement(name = "return")
    protected List<LTeilnehmerDto> _return;

    /**
     * Gets the _return property value.
     *
     * This accessor method returns a reference to the live list, and therefore
     * any modification made to
     * the returned list will be present inside the JAXB object.
     *
     * @return the property value
     */
    public List<LTeilnehmerDto> getReturn() {
        // An empty list is returned for both a missing element and an empty result, never null.
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return _return;
    }
}
