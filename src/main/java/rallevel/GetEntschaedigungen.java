/*
 * Request wrapper for the getEntschaedigungen XML type, carrying one string that JAXB reads and
 * writes straight from the field as the geraeteID element.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEntschaedigungen", propOrder = {"geraeteID"})
public class GetEntschaedigungen {

    protected String geraeteID;

    public String getGeraeteID() {
        return geraeteID;
    }

    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

}
