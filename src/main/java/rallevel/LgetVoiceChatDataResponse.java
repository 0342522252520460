package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetVoiceChatDataResponse", propOrder = { "_return" })
public class LgetVoiceChatDataResponse {

    // Elements are plain strings; the list is filled through getReturn, since there is no setter.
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
        // Creates the list on first access, so callers can add without a null check.
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return _return;
    }

}
