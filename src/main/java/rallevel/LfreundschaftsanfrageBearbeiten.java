package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LfreundschaftsanfrageBearbeiten-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LfreundschaftsanfrageBearbeiten", propOrder = {
    "freundId",
    "annehmen"
})
public class LfreundschaftsanfrageBearbeiten {

    // A primitive int that defaults to 0 when absent.
    protected int freundId;
    // A primitive boolean, so a missing element reads as false, the same as an explicit false.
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
