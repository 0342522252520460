package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for zeiteinteilungLoeschen complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="zeiteinteilungLoeschen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="zeiteinteilungDto" type="{http://ralleVel/}zeiteinteilungDto" minOccurs="0"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zeiteinteilungLoeschen", propOrder = {
    "zeiteinteilungDto",
    "betriebid",
    "geraeteID"
})
public class ZeiteinteilungLoeschen {

    // Null omits the optional nested DTO.
    protected ZeiteinteilungDto zeiteinteilungDto;
    // Required, so an unset value goes out as 0.
    protected long betriebid;
    protected String geraeteID;

    /**
     * Gets the value of the zeiteinteilungDto property.
     * 
     * @return
     *     possible object is
     *     {@link ZeiteinteilungDto }
     *     
     */
    public ZeiteinteilungDto getZeiteinteilungDto() {
        return zeiteinteilungDto;
    }

    /**
     * Sets the value of the zeiteinteilungDto property.
     * 
     * @param value
     *     allowed object is
     *     {@link ZeiteinteilungDto }
     *     
     */
    public void setZeiteinteilungDto(ZeiteinteilungDto value) {
        this.zeiteinteilungDto = value;
    }

    /**
     * Gets the value of the betriebid property.
     * 
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Sets the value of the betriebid property.
     * 
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
    }

    /**
     * Gets the value of the geraeteID property.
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
     * Sets the value of the geraeteID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

}
