package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A member of the company management a mail can be sent to, with the name of the role.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebschefEmpfaenger", propOrder = {
    "bezeichnung",
    "username"
})
public class BetriebschefEmpfaenger {

    protected String bezeichnung;
    protected String username;

    public String getBezeichnung() {
        return bezeichnung;
    }

    public String getUsername() {
        return username;
    }

}
