package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is one entry of getSpielerpositionen. The propOrder is alphabetical, not the order used by
 * the neuePosition calls, and each of its eight fields must appear in it. Primitive fields default
 * to false or 0 when an element is absent. So a missing hupe reads as false, and a missing x, y,
 * rotation or kachel reads as zero, indistinguishable from a real zero.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spielerPositionDto", propOrder = {
    "hupe",
    "id",
    "kachel",
    "logo",
    "rotation",
    "username",
    "x",
    "y"
})
public class SpielerPositionDto {

    protected boolean hupe;
    protected String id;
    // kachel is a short, as in the neuePosition calls, so values are limited to the range -32768
    // to 32767.
    protected short kachel;
    protected String logo;
    protected float rotation;
    protected String username;
    protected float x;
    protected float y;

    /**
     * Gets the value of the hupe property.
     * 
     */
    public boolean isHupe() {
        return hupe;
    }

    /**
     * Sets the value of the hupe property.
     * 
     */
    public void setHupe(boolean value) {
        this.hupe = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the kachel property.
     * 
     */
    public short getKachel() {
        return kachel;
    }

    /**
     * Sets the value of the kachel property.
     * 
     */
    public void setKachel(short value) {
        this.kachel = value;
    }

    /**
     * Gets the value of the logo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogo() {
        return logo;
    }

    /**
     * Sets the value of the logo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogo(String value) {
        this.logo = value;
    }

    /**
     * Gets the value of the rotation property.
     * 
     */
    public float getRotation() {
        return rotation;
    }

    /**
     * Sets the value of the rotation property.
     * 
     */
    public void setRotation(float value) {
        this.rotation = value;
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the x property.
     * 
     */
    public float getX() {
        return x;
    }

    /**
     * Sets the value of the x property.
     * 
     */
    public void setX(float value) {
        this.x = value;
    }

    /**
     * Gets the value of the y property.
     * 
     */
    public float getY() {
        return y;
    }

    /**
     * Sets the value of the y property.
     * 
     */
    public void setY(float value) {
        this.y = value;
    }

}
