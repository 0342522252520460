package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order geraeteId then caldeNiaId is fixed by propOrder; note geraeteId here, not
 * geraeteID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCaldeNiaDaten", propOrder = {"geraeteId", "caldeNiaId"})
public class GetCaldeNiaDaten {

    // Null when the element is absent.
    protected String geraeteId;
    // Primitive int, unlike the long ids elsewhere; a missing value becomes 0.
    protected int caldeNiaId;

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

    /**
     * Gets the value of the caldeNiaId property.
     *
     */
    public int getCaldeNiaId() {
        return caldeNiaId;
    }

    /**
     * Sets the value of the caldeNiaId property.
     *
     */
    public void setCaldeNiaId(int value) {
        this.caldeNiaId = value;
    }

}
