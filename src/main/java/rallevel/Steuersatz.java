package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für steuersatz complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "steuersatz", propOrder = {
    "id",
    "obergrenze",
    "steuersatz",
    "untergrenze"
})
public class Steuersatz {

    // A nullable Long, so a rate that has not been stored yet can have no id.
    protected Long id;
    // The code keeps no ordering between untergrenze and obergrenze; both default to 0.
    protected int obergrenze;
    // An int here, whereas SteuerDto and SteuersatzAendern carry the rate as a byte; values above
    // 127 do not fit there.
    protected int steuersatz;
    protected int untergrenze;

    /**
     * Ruft den Wert der id-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getId() {
        return id;
    }

    /**
     * Legt den Wert der id-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Ruft den Wert der obergrenze-Eigenschaft ab.
     * 
     */
    public int getObergrenze() {
        return obergrenze;
    }

    /**
     * Legt den Wert der obergrenze-Eigenschaft fest.
     * 
     */
    public void setObergrenze(int value) {
        this.obergrenze = value;
    }

    /**
     * Ruft den Wert der steuersatz-Eigenschaft ab.
     * 
     */
    public int getSteuersatz() {
        return steuersatz;
    }

    /**
     * Legt den Wert der steuersatz-Eigenschaft fest.
     * 
     */
    public void setSteuersatz(int value) {
        this.steuersatz = value;
    }

    /**
     * Ruft den Wert der untergrenze-Eigenschaft ab.
     * 
     */
    public int getUntergrenze() {
        return untergrenze;
    }

    /**
     * Legt den Wert der untergrenze-Eigenschaft fest.
     * 
     */
    public void setUntergrenze(int value) {
        this.untergrenze = value;
    }

}
