package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for kontrolleurEinstellen complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="kontrolleurEinstellen">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="leitstellenfahrtId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 * &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kontrolleurEinstellen", propOrder = {"leitstellenfahrtId", "geraeteId"})
public class KontrolleurEinstellen {

    // The leitstellenfahrtId field is a boxed Integer because its element has minOccurs 0, so
    // absence shows up as null. Unboxing it without checking throws NullPointerException.
    protected Integer leitstellenfahrtId;
    // The geraeteId element is optional and may be null. Its name uses the lowercase "Id"
    // spelling, unlike geraeteID in the Keilriemenwechsel types.
    protected String geraeteId;

    /**
     * Gets the value of the leitstellenfahrtId property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getLeitstellenfahrtId() {
        return leitstellenfahrtId;
    }

    /**
     * Sets the value of the leitstellenfahrtId property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setLeitstellenfahrtId(Integer value) {
        this.leitstellenfahrtId = value;
    }

    /**
     * Gets the value of the geraeteId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the value of the geraeteId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
