package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of geraeteZuruecksetzen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geraeteZuruecksetzenResponse", propOrder =
{
    "_return"
})
public class GeraeteZuruecksetzenResponse
{

    @XmlElement(name = "return")
    protected String _return;

}
