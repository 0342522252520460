package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für getMitarbeiterAktivitaet complex type.</p>
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.</p>
 * 
 * <pre>{@code
 * <complexType name="getMitarbeiterAktivitaet">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="mitarbeiterid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMitarbeiterAktivitaet", propOrder = {
    "mitarbeiterid",
    "betriebid",
    "geraeteID"
})
public class GetMitarbeiterAktivitaet {

    // Required long; left unset it is sent as 0, since a primitive cannot express absence.
    protected long mitarbeiterid;
    // Required like mitarbeiterid, with the same unset value of 0.
    protected long betriebid;
    // The only optional field here; null omits the element. Spelled geraeteID to match the schema.
    protected String geraeteID;

    /**
     * Ruft den Wert der mitarbeiterid-Eigenschaft ab.
     * 
     */
    public long getMitarbeiterid() {
        return mitarbeiterid;
    }

    /**
     * Legt den Wert der mitarbeiterid-Eigenschaft fest.
     * 
     */
    public void setMitarbeiterid(long value) {
        this.mitarbeiterid = value;
    }

    /**
     * Ruft den Wert der betriebid-Eigenschaft ab.
     * 
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Legt den Wert der betriebid-Eigenschaft fest.
     * 
     */
    public void setBetriebid(long value) {
        // Any long is accepted without validation.
        this.betriebid = value;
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
        // Null leaves the element out of the request.
        this.geraeteID = value;
    }

}
