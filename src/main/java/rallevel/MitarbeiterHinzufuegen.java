/*
 * Carries a username, a long id and a geraeteID string as the JAXB-bound mitarbeiterHinzufuegen
 * request type.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the other types here, this propOrder is not alphabetical, and JAXB writes the elements in
 * exactly this order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mitarbeiterHinzufuegen", propOrder = {
    "username",
    "betriebid",
    "geraeteID"
})
public class MitarbeiterHinzufuegen {
    
    protected String username;
    // This is a primitive long, so it is always sent and is 0 if never set.
    protected long betriebid;
    protected String geraeteID;

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public long getBetriebid() {
        return betriebid;
    }

    public void setBetriebid(long value) {
        this.betriebid = value;
    }

    public String getGeraeteID() {
        return geraeteID;
    }

    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }
    
}
