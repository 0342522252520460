package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of neuePosition3 (one-way): like neuePosition2, with the horn state.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuePosition3", propOrder =
{
    "id",
    "username",
    "karte",
    "kachel",
    "x",
    "y",
    "rotation",
    "hupe"
})
public class NeuePosition3
{

    protected String id;
    protected String username;
    protected String karte;
    protected short kachel;
    protected float x;
    protected float y;
    protected float rotation;
    protected boolean hupe;

}
