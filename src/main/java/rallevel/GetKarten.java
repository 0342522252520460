package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f√ºr getKarten complex type.
 * 
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * <complexType name="getKarten">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="mitStatistiken" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="mitKarriereRang30Karten" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKarten", propOrder = {
    "betriebid",
    "geraeteID",
    "mitStatistiken",
    "mitKarriereRang30Karten"
})
public class GetKarten {

    // Primitive fields default to 0 or false when unset, so they are always written out and an
    // unset value looks like an explicit 0 or false.
    protected long betriebid;
    // The only optional element in this request; null leaves it out of the XML.
    protected String geraeteID;
    protected boolean mitStatistiken;
    // Field order must match propOrder, which fixes the element sequence in the XML.
    protected boolean mitKarriereRang30Karten;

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
        this.geraeteID = value;
    }

    /**
     * Ruft den Wert der mitStatistiken-Eigenschaft ab.
     * 
     */
    public boolean isMitStatistiken() {
        // Returns false unless it was set to true.
        return mitStatistiken;
    }

    /**
     * Legt den Wert der mitStatistiken-Eigenschaft fest.
     * 
     */
    public void setMitStatistiken(boolean value) {
        this.mitStatistiken = value;
    }

    /**
     * Ruft den Wert der mitKarriereRang30Karten-Eigenschaft ab.
     * 
     */
    public boolean isMitKarriereRang30Karten() {
        return mitKarriereRang30Karten;
    }

    /**
     * Legt den Wert der mitKarriereRang30Karten-Eigenschaft fest.
     * 
     */
    public void setMitKarriereRang30Karten(boolean value) {
        this.mitKarriereRang30Karten = value;
    }

}
