package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für ausCacheLoeschen complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="ausCacheLoeschen"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="cache" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ausCacheLoeschen", propOrder = {
    "cache",
    "id"
})
public class AusCacheLoeschen {

    // A byte selector limited to -128..127; the meaning of each value is not defined here.
    protected byte cache;
    // Primitive and required; a missing element reads as 0.
    protected long id;

    /**
     * Ruft den Wert der cache-Eigenschaft ab.
     * 
     */
    public byte getCache() {
        // Returns the raw byte value without any range check.
        return cache;
    }

    /**
     * Legt den Wert der cache-Eigenschaft fest.
     * 
     */
    public void setCache(byte value) {
        this.cache = value;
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

}
