package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für busUto complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="busUto">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="busName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="depotNummer" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         <element name="depotStellplatz" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         <element name="gelenkbus" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="kennzeichen" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="ordnername" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="repaint" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busUto", propOrder = {
    "busName",
    "depotNummer",
    "depotStellplatz",
    "gelenkbus",
    "id",
    "kennzeichen",
    "ordnername",
    "repaint"
})
public class BusUto {

    // The three strings busName, kennzeichen and ordnername (and repaint below) are minOccurs=0
    // and may be null after unmarshalling.
    protected String busName;
    // depotNummer and depotStellplatz are xs:byte, limited to -128 to 127. Each defaults to 0 when
    // its element is missing.
    protected byte depotNummer;
    protected byte depotStellplatz;
    // The accessor is isGelenkbus because the field is a primitive boolean. It reads false when
    // the element is absent.
    protected boolean gelenkbus;
    // Primitive long, so an absent id unmarshals as 0 rather than null.
    protected long id;
    protected String kennzeichen;
    protected String ordnername;
    protected String repaint;

    /**
     * Ruft den Wert der busName-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getBusName() {
        return busName;
    }

    /**
     * Legt den Wert der busName-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setBusName(String value) {
        this.busName = value;
    }

    /**
     * Ruft den Wert der depotNummer-Eigenschaft ab.
     *
     */
    public byte getDepotNummer() {
        return depotNummer;
    }

    /**
     * Legt den Wert der depotNummer-Eigenschaft fest.
     *
     */
    public void setDepotNummer(byte value) {
        this.depotNummer = value;
    }

    /**
     * Ruft den Wert der depotStellplatz-Eigenschaft ab.
     *
     */
    public byte getDepotStellplatz() {
        return depotStellplatz;
    }

    /**
     * Legt den Wert der depotStellplatz-Eigenschaft fest.
     *
     */
    public void setDepotStellplatz(byte value) {
        this.depotStellplatz = value;
    }

    /**
     * Ruft den Wert der gelenkbus-Eigenschaft ab.
     *
     */
    public boolean isGelenkbus() {
        return gelenkbus;
    }

    /**
     * Legt den Wert der gelenkbus-Eigenschaft fest.
     *
     */
    public void setGelenkbus(boolean value) {
        this.gelenkbus = value;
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

    /**
     * Ruft den Wert der kennzeichen-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getKennzeichen() {
        return kennzeichen;
    }

    /**
     * Legt den Wert der kennzeichen-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setKennzeichen(String value) {
        this.kennzeichen = value;
    }

    /**
     * Ruft den Wert der ordnername-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getOrdnername() {
        return ordnername;
    }

    /**
     * Legt den Wert der ordnername-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setOrdnername(String value) {
        this.ordnername = value;
    }

    /**
     * Ruft den Wert der repaint-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRepaint() {
        return repaint;
    }

    /**
     * Legt den Wert der repaint-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRepaint(String value) {
        this.repaint = value;
    }

}
