package rallevel;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the rallevel package, named by the ports' @XmlSeeAlso. It declares no factory
 * methods: JAXB reaches the wrappers through the className of each @RequestWrapper and
 * @ResponseWrapper, and every DTO through the fields of those wrappers; no type is reached only
 * by subclassing or as a root element.
 */
@XmlRegistry
public class ObjectFactory {

}
