/*
 * Response wrapper whose result is a plain list of strings, each written as a return element.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInstallierteAddonsVonUserResponse", propOrder = {"_return"})
public class GetInstallierteAddonsVonUserResponse {

    @XmlElement(name = "return")
    protected List<String> _return;

    // Creates the list on first call so callers never get null, and returns the stored list
    // itself.
    public List<String> getReturn() {
        if (_return == null) {
            _return = new ArrayList<String>();
        }
        return this._return;
    }

}
