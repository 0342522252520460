package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetSpielerInfosResponse", propOrder = { "_return" })
public class LgetSpielerInfosResponse {

    // The Java field cannot be named "return" because that is a keyword, so the annotation maps
    // the XML element "return" onto _return.
    @XmlElement(name = "return")
    protected LLeitstellenfahrtSpielerInfos _return;

    /**
     * Gets the _return property value.
     *
     * @return the property value
     */
    public LLeitstellenfahrtSpielerInfos getReturn() {
        return _return;
    }

    /**
     * Sets the _return property value.
     *
     * @param value the property value
     */
    public void setReturn(LLeitstellenfahrtSpielerInfos value) {
        this._return = value;
    }

}
