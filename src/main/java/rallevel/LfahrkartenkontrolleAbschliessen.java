package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LfahrkartenkontrolleAbschliessen-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LfahrkartenkontrolleAbschliessen", propOrder = {
    "schwarzfahrer",
    "teamId",
    "leitstellenfahrtId",
    "neueHaltestelle",
    "geraeteId"
})
public class LfahrkartenkontrolleAbschliessen {

    // A primitive int, so a missing element reads as 0, and 0 can't be told apart from an
    // explicitly sent zero.
    protected int schwarzfahrer;
    // The boxed types from here on may be null, and callers must check them before unboxing or an
    // unboxing NullPointerException follows.
    protected Long teamId;
    protected Integer leitstellenfahrtId;
    // An Integer that may be null when the element is absent. Only this request carries it next to
    // the ride id.
    protected Integer neueHaltestelle;
    protected String geraeteId;

    /**
     * Ruft den Wert der schwarzfahrer-Eigenschaft ab.
     * 
     */
    public int getSchwarzfahrer() {
        return schwarzfahrer;
    }

    /**
     * Legt den Wert der schwarzfahrer-Eigenschaft fest.
     * 
     */
    public void setSchwarzfahrer(int value) {
        this.schwarzfahrer = value;
    }

    /**
     * Ruft den Wert der teamId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTeamId() {
        return teamId;
    }

    /**
     * Legt den Wert der teamId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTeamId(Long value) {
        this.teamId = value;
    }

    /**
     * Ruft den Wert der leitstellenfahrtId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLeitstellenfahrtId() {
        return leitstellenfahrtId;
    }

    /**
     * Legt den Wert der leitstellenfahrtId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLeitstellenfahrtId(Integer value) {
        this.leitstellenfahrtId = value;
    }

    /**
     * Ruft den Wert der neueHaltestelle-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNeueHaltestelle() {
        return neueHaltestelle;
    }

    /**
     * Legt den Wert der neueHaltestelle-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNeueHaltestelle(Integer value) {
        this.neueHaltestelle = value;
    }

    /**
     * Ruft den Wert der geraeteId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Legt den Wert der geraeteId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
