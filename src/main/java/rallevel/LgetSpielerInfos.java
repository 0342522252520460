package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Payload for the lgetSpielerInfos web-service method.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetSpielerInfos", propOrder = { "leitstellenfahrtId", "geraeteId" })
public class LgetSpielerInfos {

    // Field order here is independent of the XML element order, which comes only from propOrder
    // above; a new field must be added to propOrder or JAXB rejects the class.
    protected Integer leitstellenfahrtId;
    // Boxed and string fields stay null when the element is absent from the incoming message, so
    // readers must allow for null.
    protected String geraeteId;

    /**
     * Gets the leitstellenfahrtId value for this LgetSpielerInfos.
     *
     * @return leitstellenfahrtId
     */
    public Integer getLeitstellenfahrtId() {
        return leitstellenfahrtId;
    }

    /**
     * Sets the leitstellenfahrtId value for this LgetSpielerInfos.
     *
     * @param leitstellenfahrtId
     */
    public void setLeitstellenfahrtId(Integer leitstellenfahrtId) {
        this.leitstellenfahrtId = leitstellenfahrtId;
    }

    /**
     * Gets the geraeteId value for this LgetSpielerInfos.
     *
     * @return geraeteId
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the geraeteId value for this LgetSpielerInfos.
     *
     * @param geraeteId
     */
    public void setGeraeteId(String geraeteId) {
        this.geraeteId = geraeteId;
    }

}
