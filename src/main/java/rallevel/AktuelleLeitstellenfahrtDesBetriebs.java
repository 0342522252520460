package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB request wrapper. Note the lower-case "geraeteId" here, while the other wrappers use
 * "geraeteID"; the element name has to stay exactly as written. betrieb is primitive, so it
 * defaults to 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aktuelleLeitstellenfahrtDesBetriebs", propOrder = {
    "betrieb",
    "geraeteId"
})
public class AktuelleLeitstellenfahrtDesBetriebs {

    protected long betrieb;
    protected String geraeteId;

    /**
     * Gets the value of the betrieb property.
     * 
     */
    public long getBetrieb() {
        return betrieb;
    }

    /**
     * Sets the value of the betrieb property.
     * 
     */
    public void setBetrieb(long value) {
        this.betrieb = value;
    }

    /**
     * Gets the value of the geraeteId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the value of the geraeteId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
