/*
 * Binds the empty XML type alleLogos, whose elements are therefore always empty.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alleLogos")
public class AlleLogos {


}
