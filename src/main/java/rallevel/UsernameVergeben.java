package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of usernameVergeben.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "usernameVergeben", propOrder = {
    "username"
})
public class UsernameVergeben {

    protected String username;

}
