package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für karteErweitern complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karteErweitern", propOrder = {
    "karriereid",
    "kartenname",
    "grund"
})
public class KarteErweitern {

    // This is a primitive long, so an absent value reads as 0.
    protected long karriereid;
    // This stays null when absent. Order on the wire is karriereid, then kartenname, then grund,
    // per propOrder.
    protected String kartenname;
    // This may be null. It is sent as a plain string with no length or format check here.
    protected String grund;

    /**
     * Ruft den Wert der karriereid-Eigenschaft ab.
     * 
     */
    public long getKarriereid() {
        // This returns 0 if never set.
        return karriereid;
    }

    /**
     * Legt den Wert der karriereid-Eigenschaft fest.
     * 
     */
    public void setKarriereid(long value) {
        this.karriereid = value;
    }

    /**
     * Ruft den Wert der kartenname-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKartenname() {
        return kartenname;
    }

    /**
     * Legt den Wert der kartenname-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKartenname(String value) {
        this.kartenname = value;
    }

    /**
     * Ruft den Wert der grund-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrund() {
        return grund;
    }

    /**
     * Legt den Wert der grund-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrund(String value) {
        this.grund = value;
    }

}
