package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of kaufHinzufuegen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kaufHinzufuegenResponse", propOrder =
{
    "_return"
})
public class KaufHinzufuegenResponse
{

    @XmlElement(name = "return")
    protected long _return;

}
