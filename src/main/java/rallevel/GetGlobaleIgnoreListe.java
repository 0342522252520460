/*
 * Parameterless request for getGlobaleIgnoreListe; having no fields, it marshals to an empty
 * element.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGlobaleIgnoreListe")
public class GetGlobaleIgnoreListe {

}
