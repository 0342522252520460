package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetTeamsResponse", propOrder = { "_return" })
public class LgetTeamsResponse {

    // Element name "return" maps onto _return because the Java keyword cannot be used as a field
    // name.
    @XmlElement(name = "return")
    protected List<LTeamDto> _return;

    /**
     * Gets the _return property value.
     *
     * This accessor method returns a reference to the live list, and therefore
     * any modification made to
     * the returned list will be present inside the JAXB object.
     *
     * @return the property value
     */
    public List<LTeamDto> getReturn() {
        // Never returns null; the list is created on first access, and additions to it go straight
        // into the response.
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return _return;
    }

}
