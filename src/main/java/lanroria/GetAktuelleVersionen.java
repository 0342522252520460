/*
 * Empty JAXB-bound type for the getAktuelleVersionen request, which carries no parameters.
 */
package lanroria;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAktuelleVersionen")
public class GetAktuelleVersionen {}
