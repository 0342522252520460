/**
 * Sets the default XML namespace used when JAXB maps this package's classes.
 */
@XmlSchema(namespace = "http://quanovel/")
package quanovel;

import javax.xml.bind.annotation.XmlSchema;
