package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für chatOnlineDto complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="chatOnlineDto">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="omsi" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
@XmlType(name = "chatOnlineDto", propOrder = {
    "id",
    "omsi",
    "username"
})
public class ChatOnlineDto {

    // A primitive long that defaults to 0. username may be null.
    protected long id;
    // A primitive boolean with an is accessor. It reads false when the element is absent.
    protected boolean omsi;
    protected String username;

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
     * Ruft den Wert der omsi-Eigenschaft ab.
     *
     */
    public boolean isOmsi() {
        return omsi;
    }

    /**
     * Legt den Wert der omsi-Eigenschaft fest.
     *
     */
    public void setOmsi(boolean value) {
        this.omsi = value;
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
