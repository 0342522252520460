package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetVoiceChatData", propOrder = { "geraeteId" })
public class LgetVoiceChatData {

    // The single request element; it stays null if the message omits it.
    protected String geraeteId;

    /**
     * Gets the geraeteId value for this LgetVoiceChatData.
     *
     * @return geraeteId
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the geraeteId value for this LgetVoiceChatData.
     *
     * @param geraeteId
     */
    public void setGeraeteId(String geraeteId) {
        this.geraeteId = geraeteId;
    }

}
