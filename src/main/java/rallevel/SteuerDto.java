package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für steuerDto complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "steuerDto", propOrder = {
    "steuererklaerungen",
    "steuerkonto",
    "steuersatz"
})
public class SteuerDto {

    // nillable allows null entries inside the list, so check each SteuererklaerungDto for null.
    @XmlElement(nillable = true)
    protected List<SteuererklaerungDto> steuererklaerungen;
    // An int; a missing element reads as 0.
    protected int steuerkonto;
    // steuersatz is a byte here, limited to -128 to 127, while Steuersatz.steuersatz is an int.
    protected byte steuersatz;

    /**
     * Gets the value of the steuererklaerungen property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the steuererklaerungen property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSteuererklaerungen().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SteuererklaerungDto }
     * 
     * 
     */
    public List<SteuererklaerungDto> getSteuererklaerungen() {
        // Created lazily, so getSteuererklaerungen never returns null.
        if (steuererklaerungen == null) {
            steuererklaerungen = new ArrayList<SteuererklaerungDto>();
        }
        return this.steuererklaerungen;
    }

    /**
     * Ruft den Wert der steuerkonto-Eigenschaft ab.
     * 
     */
    public int getSteuerkonto() {
        return steuerkonto;
    }

    /**
     * Legt den Wert der steuerkonto-Eigenschaft fest.
     * 
     */
    public void setSteuerkonto(int value) {
        this.steuerkonto = value;
    }

    /**
     * Ruft den Wert der steuersatz-Eigenschaft ab.
     * 
     */
    public byte getSteuersatz() {
        return steuersatz;
    }

    /**
     * Legt den Wert der steuersatz-Eigenschaft fest.
     * 
     */
    public void setSteuersatz(byte value) {
        this.steuersatz = value;
    }

}
