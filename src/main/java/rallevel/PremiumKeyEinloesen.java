/*
 * Carries the key and geraeteId elements of the premiumKeyEinloesen request, written in that
 * order. Both are plain strings, and no format check is made on either.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "premiumKeyEinloesen", propOrder = {
    "key",
    "geraeteId"
})
public class PremiumKeyEinloesen {

    protected String key;
    protected String geraeteId;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getGeraeteId() {
        return geraeteId;
    }

    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
