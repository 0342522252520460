/*
 * Binds an empty request type for JAXB; it has no fields, so its XML content is always empty.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * No propOrder is given because there are no fields to order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBusAngeboteSP")
public class GetBusAngeboteSP {


}
