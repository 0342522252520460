package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body; the element order username, id, geraeteID, lokalerAntrag is fixed by propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebAntragSpielerHinzufuegen", propOrder = {
    "username",
    "id",
    "geraeteID",
    "lokalerAntrag"
})
public class BetriebAntragSpielerHinzufuegen {

    // May be null; a null value is omitted from the XML.
    protected String username;
    // Primitive long, so an unset id is sent as 0.
    protected long id;
    // Spelled geraeteID here, matching the other Antrag requests.
    protected String geraeteID;
    // Named lokalerAntrag here, while BetriebAntragAnnehmen uses lokalerBetrieb; the XML names
    // differ accordingly.
    protected boolean lokalerAntrag;

    /**
     * Ruft den Wert der username-Eigenschaft ab.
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
     * Legt den Wert der username-Eigenschaft fest.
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
     * Ruft den Wert der geraeteID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Legt den Wert der geraeteID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

    /**
     * Ruft den Wert der lokalerAntrag-Eigenschaft ab.
     * 
     */
    public boolean isLokalerAntrag() {
        return lokalerAntrag;
    }

    /**
     * Legt den Wert der lokalerAntrag-Eigenschaft fest.
     * 
     */
    public void setLokalerAntrag(boolean value) {
        this.lokalerAntrag = value;
    }

}
