/*
 * Wraps a list of strings as the JAXB-bound mKarriereInformationenResponse type. Its only accessor
 * creates the list on demand and returns it for callers to fill.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mKarriereInformationenResponse", propOrder = {
    "_return"
})
public class MKarriereInformationenResponse {

    // The field name has an underscore because return is a Java keyword, and the annotation
    // restores the XML element name return.
    @XmlElement(name = "return")
    protected List<String> _return;

    public List<String> getReturn() {
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return this._return;
    }

}
