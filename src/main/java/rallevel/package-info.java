/**
 * Puts the XML type names of this package's JAXB classes into one shared namespace.
 */
@XmlSchema(namespace = "http://ralleVel/")
package rallevel;

import javax.xml.bind.annotation.XmlSchema;
