/**
 * Sets the default XML namespace for JAXB elements bound in this package.
 */
@XmlSchema(namespace = "http://lanroRia/")
package lanroria;

import javax.xml.bind.annotation.XmlSchema;
