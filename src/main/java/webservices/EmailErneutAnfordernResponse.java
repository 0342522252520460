package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of emailErneutAnfordern.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailErneutAnfordernResponse", propOrder =
{
    "_return"
})
public class EmailErneutAnfordernResponse
{

    @XmlElement(name = "return")
    protected long _return;

}
