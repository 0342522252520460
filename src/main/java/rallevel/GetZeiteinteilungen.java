package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getZeiteinteilungen complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeiteinteilungen", propOrder = {
    "kw",
    "jahr",
    "betriebid",
    "geraeteID"
})
public class GetZeiteinteilungen {

    // kw is a signed byte, so it holds only -128 to 127; a week number fits, but values above 127
    // would be out of range. It reads as 0 when absent.
    protected byte kw;
    // jahr is a short, with a range up to 32767. Like the other primitives here, it reads as 0 if
    // the element is missing.
    protected short jahr;
    protected long betriebid;
    // The order kw, jahr, betriebid, geraeteID in the XML is fixed by propOrder.
    protected String geraeteID;

    /**
     * Gets the value of the kw property.
     * 
     */
    public byte getKw() {
        return kw;
    }

    /**
     * Sets the value of the kw property.
     * 
     */
    public void setKw(byte value) {
        this.kw = value;
    }

    /**
     * Gets the value of the jahr property.
     * 
     */
    public short getJahr() {
        return jahr;
    }

    /**
     * Sets the value of the jahr property.
     * 
     */
    public void setJahr(short value) {
        this.jahr = value;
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
