package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of umfrageSenden.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "umfrageSenden", propOrder = {
    "umfrage"
})
public class UmfrageSenden {

    protected Umfrage umfrage;

}
