package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für freundschaftsanfrageBearbeiten complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="freundschaftsanfrageBearbeiten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="freundId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="annehmen" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "freundschaftsanfrageBearbeiten", propOrder = {
    "freundId",
    "annehmen"
})
public class FreundschaftsanfrageBearbeiten {

    // A missing freundId element reads as 0.
    protected int freundId;
    // A missing annehmen element reads as false, so an absent flag looks the same as an explicit
    // false.
    protected boolean annehmen;

    /**
     * Ruft den Wert der freundId-Eigenschaft ab.
     * 
     */
    public int getFreundId() {
        return freundId;
    }

    /**
     * Legt den Wert der freundId-Eigenschaft fest.
     * 
     */
    public void setFreundId(int value) {
        this.freundId = value;
    }

    /**
     * Ruft den Wert der annehmen-Eigenschaft ab.
     * 
     */
    public boolean isAnnehmen() {
        return annehmen;
    }

    /**
     * Legt den Wert der annehmen-Eigenschaft fest.
     * 
     */
    public void setAnnehmen(boolean value) {
        this.annehmen = value;
    }

}
