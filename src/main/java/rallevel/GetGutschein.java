/*
 * Request wrapper for getGutschein carrying two strings, geraeteID then hash, bound from the
 * fields in that element order; a null string leaves its element out.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGutschein", propOrder = {"geraeteID", "hash"})
public class GetGutschein {

    protected String geraeteID;
    protected String hash;

    public String getGeraeteID() {
        return geraeteID;
    }

    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String value) {
        this.hash = value;
    }

}
