package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für busZumVerkaufStellen complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="busZumVerkaufStellen">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="preis" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="betriebId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busZumVerkaufStellen", propOrder = {
    "busid",
    "preis",
    "betriebId",
    "geraeteId"
})
public class BusZumVerkaufStellen {

    // The property order is busid, preis, betriebId, geraeteId. Reordering these fields or
    // propOrder changes the element sequence on the wire.
    protected long busid;
    protected int preis;
    protected long betriebId;
    // This is the only optional element here and may be null. Note the spelling geraeteId, unlike
    // geraeteID in the other request types.
    protected String geraeteId;

    /**
     * Ruft den Wert der busid-Eigenschaft ab.
     *
     */
    public long getBusid() {
        return busid;
    }

    /**
     * Legt den Wert der busid-Eigenschaft fest.
     *
     */
    public void setBusid(long value) {
        this.busid = value;
    }

    /**
     * Ruft den Wert der preis-Eigenschaft ab.
     *
     */
    public int getPreis() {
        return preis;
    }

    /**
     * Legt den Wert der preis-Eigenschaft fest.
     *
     */
    public void setPreis(int value) {
        this.preis = value;
    }

    /**
     * Ruft den Wert der betriebId-Eigenschaft ab.
     *
     */
    public long getBetriebId() {
        return betriebId;
    }

    /**
     * Legt den Wert der betriebId-Eigenschaft fest.
     *
     */
    public void setBetriebId(long value) {
        this.betriebId = value;
    }

    /**
     * Ruft den Wert der geraeteId-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Legt den Wert der geraeteId-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
