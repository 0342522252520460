/*
 * Carries only the geraeteId element of the premiumGoldBundleAngebot request, which JAXB binds
 * through the protected field.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "premiumGoldBundleAngebot", propOrder = {
    "geraeteId"
})
public class PremiumGoldBundleAngebot {

    protected String geraeteId;

    public String getGeraeteId() {
        return geraeteId;
    }

    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
