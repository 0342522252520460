/*
 * Request wrapper for getGewinnspielTeilnahmen holding just the string geraeteId, which JAXB binds
 * directly from the field as a same-named element.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGewinnspielTeilnahmen", propOrder = {"geraeteId"})
public class GetGewinnspielTeilnahmen {

    protected String geraeteId;

    public String getGeraeteId() {
        return geraeteId;
    }

    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
