package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of neuePosition (one-way): a player position on a map tile.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuePosition", propOrder =
{
    "id",
    "username",
    "karte",
    "kachel",
    "x",
    "y"
})
public class NeuePosition
{

    protected String id;
    protected String username;
    protected String karte;
    protected short kachel;
    protected float x;
    protected float y;

}
