package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of neuePosition2 (one-way): like neuePosition, with the rotation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuePosition2", propOrder =
{
    "id",
    "username",
    "karte",
    "kachel",
    "x",
    "y",
    "rotation"
})
public class NeuePosition2
{

    protected String id;
    protected String username;
    protected String karte;
    protected short kachel;
    protected float x;
    protected float y;
    protected float rotation;

}
