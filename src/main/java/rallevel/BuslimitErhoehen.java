package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für buslimitErhoehen complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="buslimitErhoehen">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buslimitErhoehen", propOrder = {
    "karriereid",
    "grund"
})
public class BuslimitErhoehen {

    // Defaults to 0 when absent. grund below is optional and may be null.
    protected long karriereid;
    protected String grund;

    /**
     * Ruft den Wert der karriereid-Eigenschaft ab.
     *
     */
    public long getKarriereid() {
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
     * Ruft den Wert der grund-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getGrund() {
        return grund;
    }

    /**
     * Legt den Wert der grund-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setGrund(String value) {
        this.grund = value;
    }

}
