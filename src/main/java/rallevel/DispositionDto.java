package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dispositionDto complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="dispositionDto">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="datum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="disponiert" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="spielerId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dispositionDto", propOrder = {
    "datum",
    "disponiert",
    "spielerId",
    "username"
})
public class DispositionDto {

    // A free string whose format is not checked here. It may be null.
    protected String datum;
    // A primitive boolean that defaults to false when absent.
    protected boolean disponiert;
    // A primitive long that defaults to 0. username below may be null.
    protected long spielerId;
    protected String username;

    /**
     * Ruft den Wert der datum-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getDatum() {
        return datum;
    }

    /**
     * Legt den Wert der datum-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setDatum(String value) {
        this.datum = value;
    }

    /**
     * Ruft den Wert der disponiert-Eigenschaft ab.
     *
     */
    public boolean isDisponiert() {
        return disponiert;
    }

    /**
     * Legt den Wert der disponiert-Eigenschaft fest.
     *
     */
    public void setDisponiert(boolean value) {
        this.disponiert = value;
    }

    /**
     * Ruft den Wert der spielerId-Eigenschaft ab.
     *
     */
    public long getSpielerId() {
        return spielerId;
    }

    /**
     * Legt den Wert der spielerId-Eigenschaft fest.
     *
     */
    public void setSpielerId(long value) {
        this.spielerId = value;
    }

    /**
     * Ruft den Wert der username-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getUsername() {
        return username;
    }

    /**
     * Legt den Wert der username-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setUsername(String value) {
        this.username = value;
    }

}
