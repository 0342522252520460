/*
 * Response wrapper holding one FahrerakteDto as the return element, set and read through the plain
 * accessors.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getFahrerakteResponse", propOrder = {"_return"})
public class GetFahrerakteResponse {

    // The XML name is return, a Java keyword, hence the underscore in the field name.
    @XmlElement(name = "return")
    protected FahrerakteDto _return;

    public FahrerakteDto getReturn() {
        return _return;
    }

    public void setReturn(FahrerakteDto value) {
        this._return = value;
    }

}
