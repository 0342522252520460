package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body; the element order id, geraeteId, steamid is fixed by propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "autoLogin", propOrder = {
    "id",
    "geraeteId",
    "steamid"
})
public class AutoLogin {

    // Primitive long, so an unset id is sent as 0 rather than being omitted.
    protected long id;
    // The spelling geraeteId differs from geraeteID in other requests; the XML name follows the
    // field, so the spellings are not interchangeable.
    protected String geraeteId;
    protected String steamid;

    /**
     * Ruft den Wert der id-Eigenschaft ab.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Legt den Wert der id-Eigenschaft fest.
     * 
     */
    public void setId(long value) {
        this.id = value;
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

    /**
     * Ruft den Wert der steamid-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSteamid() {
        return steamid;
    }

    /**
     * Legt den Wert der steamid-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSteamid(String value) {
        this.steamid = value;
    }

}
