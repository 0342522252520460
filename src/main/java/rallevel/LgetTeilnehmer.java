package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Payload for the lgetTeilnehmer web-service method.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetTeilnehmer", propOrder = { "leitstellenfahrtId", "geraeteId", "details", "nurOnline" })
public class LgetTeilnehmer {

    protected Integer leitstellenfahrtId;
    protected String geraeteId;
    // Primitive byte and boolean fields default to 0 and false when the element is missing, so
    // absence cannot be told apart from an explicit 0 or false.
    protected byte details;
    // A missing nurOnline element therefore reads as false.
    protected boolean nurOnline;

    /**
     * Gets the leitstellenfahrtId value for this LgetTeilnehmer.
     *
     * @return leitstellenfahrtId
     */
    public Integer getLeitstellenfahrtId() {
        return leitstellenfahrtId;
    }

    /**
     * Sets the leitstellenfahrtId value for this LgetTeilnehmer.
     *
     * @param leitstellenfahrtId
     */
    public void setLeitstellenfahrtId(Integer leitstellenfahrtId) {
        this.leitstellenfahrtId = leitstellenfahrtId;
    }

    /**
     * Gets the geraeteId value for this LgetTeilnehmer.
     *
     * @return geraeteId
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the geraeteId value for this LgetTeilnehmer.
     *
     * @param geraeteId
     */
    public void setGeraeteId(String geraeteId) {
        this.geraeteId = geraeteId;
    }

    /**
     * Gets the details value for this LgetTeilnehmer.
     *
     * @return details
     */
    public byte getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     *
     * @param details
     */
    public void setDetails(byte details) {
        this.details = details;
    }

    /**
     * Gets the nurOnline value for this LgetTeilnehmer.
     *
     * @return nurOnline
     */
    public boolean isNurOnline() {
        return nurOnline;
    }

    /**
     * Sets the value of the nurOnline property.
     *
     * @param nurOnline
     */
    public void setNurOnline(boolean nurOnline) {
        this.nurOnline = nurOnline;
    }
}
