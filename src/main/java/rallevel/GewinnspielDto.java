package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The running raffle: its name, its end (milliseconds) and whether the player
 * already takes part.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gewinnspielDto", propOrder = {
    "ende",
    "id",
    "name",
    "teilgenommen"
})
public class GewinnspielDto {

    protected long ende;
    protected int id;
    protected String name;
    protected boolean teilgenommen;

    public long getEnde() {
        return ende;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isTeilgenommen() {
        return teilgenommen;
    }

}
