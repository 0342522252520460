package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für buslimitErhoehenResponse complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="buslimitErhoehenResponse">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="return" type="karriereDto" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buslimitErhoehenResponse", propOrder = {
    "_return"
})
public class BuslimitErhoehenResponse {

    // Holds the result element return, of type KarriereDto. It is optional, so a response without
    // it leaves this field null.
    @XmlElement(name = "return")
    protected KarriereDto _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     *
     * @return possible object is
     * {@link KarriereDto }
     *
     */
    public KarriereDto getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link KarriereDto }
     *
     */
    public void setReturn(KarriereDto value) {
        this._return = value;
    }

}
