package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für communityUmfrageAntwortEintragen complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="communityUmfrageAntwortEintragen">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="antwort" type="{http://www.w3.org/2001/XMLSchema}byte"/>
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
@XmlType(name = "communityUmfrageAntwortEintragen", propOrder = {
    "antwort",
    "geraeteID"
})
public class CommunityUmfrageAntwortEintragen {

    // A single byte, -128 to 127. It reads 0 when the element is absent.
    protected byte antwort;
    // Optional, so it may be null.
    protected String geraeteID;

    /**
     * Ruft den Wert der antwort-Eigenschaft ab.
     *
     */
    public byte getAntwort() {
        return antwort;
    }

    /**
     * Legt den Wert der antwort-Eigenschaft fest.
     *
     */
    public void setAntwort(byte value) {
        this.antwort = value;
    }

    /**
     * Ruft den Wert der geraeteID-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Legt den Wert der geraeteID-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

}
