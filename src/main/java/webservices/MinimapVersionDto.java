package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für minimapVersionDto complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="minimapVersionDto"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="fehlerhaft" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="groesse" type="{http://www.w3.org/2001/XMLSchema}short"/&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="tileSize" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "minimapVersionDto", propOrder =
{
    "fehlerhaft",
    "groesse",
    "name",
    "tileSize",
    "url",
    "version"
})
public class MinimapVersionDto
{

    // The primitive fields fehlerhaft, groesse, tileSize and version are required in the schema.
    // When unset they default to false or 0.
    protected boolean fehlerhaft;
    // Stored as a short, so values range from -32768 to 32767.
    protected short groesse;
    // Optional name and url strings. Both may be null.
    protected String name;
    protected float tileSize;
    protected String url;
    // Stored as a byte, so values above 127 cannot be represented.
    protected byte version;

    /**
     * Ruft den Wert der fehlerhaft-Eigenschaft ab.
     * 
     */
    public boolean isFehlerhaft()
    {
        return fehlerhaft;
    }

    /**
     * Legt den Wert der fehlerhaft-Eigenschaft fest.
     * 
     */
    public void setFehlerhaft(boolean value)
    {
        this.fehlerhaft = value;
    }

    /**
     * Ruft den Wert der groesse-Eigenschaft ab.
     * 
     */
    public short getGroesse()
    {
        return groesse;
    }

    /**
     * Legt den Wert der groesse-Eigenschaft fest.
     * 
     */
    public void setGroesse(short value)
    {
        this.groesse = value;
    }

    /**
     * Ruft den Wert der name-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName()
    {
        return name;
    }

    /**
     * Legt den Wert der name-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value)
    {
        this.name = value;
    }

    /**
     * Ruft den Wert der tileSize-Eigenschaft ab.
     * 
     */
    public float getTileSize()
    {
        return tileSize;
    }

    /**
     * Legt den Wert der tileSize-Eigenschaft fest.
     * 
     */
    public void setTileSize(float value)
    {
        this.tileSize = value;
    }

    /**
     * Ruft den Wert der url-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl()
    {
        return url;
    }

    /**
     * Legt den Wert der url-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value)
    {
        this.url = value;
    }

    /**
     * Ruft den Wert der version-Eigenschaft ab.
     * 
     */
    public byte getVersion()
    {
        return version;
    }

    /**
     * Legt den Wert der version-Eigenschaft fest.
     * 
     */
    public void setVersion(byte value)
    {
        this.version = value;
    }

}
