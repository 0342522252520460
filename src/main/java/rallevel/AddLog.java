package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addLog complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addLog", propOrder = {
    "geraeteId",
    "art",
    "entityId"
})
public class AddLog {

    // propOrder fixes the element sequence as geraeteId, art, entityId. Reordering these fields
    // does not change the XML, but editing the list does.
    protected String geraeteId;
    // A byte, so art is limited to -128..127 and reads 0 when absent.
    protected byte art;
    // Primitive int, so a missing entityId is indistinguishable from 0.
    protected int entityId;

    /**
     * Gets the value of the geraeteId property.
     *
     * @return possible object is {@link String }
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the value of the geraeteId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

    /**
     * Gets the value of the art property.
     *
     */
    public byte getArt() {
        return art;
    }

    /**
     * Sets the value of the art property.
     *
     */
    public void setArt(byte value) {
        this.art = value;
    }

    /**
     * Gets the value of the entityId property.
     *
     */
    public int getEntityId() {
        return entityId;
    }

    /**
     * Sets the value of the entityId property.
     *
     */
    public void setEntityId(int value) {
        this.entityId = value;
    }

}
