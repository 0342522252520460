package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LloginMobilGueltig", propOrder = { "geraeteId" })
public class LloginMobilGueltig {

    // Only the device id is sent; it is null when absent.
    protected String geraeteId;

    /**
     * Gets the geraeteId value for this LloginMobilGueltig.
     *
     * @return geraeteId
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the geraeteId value for this LloginMobilGueltig.
     *
     * @param geraeteId
     */
    public void setGeraeteId(String geraeteId) {
        this.geraeteId = geraeteId;
    }
}
