/*
 * Declares the JAX-WS endpoint interface with a single operation, getAktuelleVersionen. It takes
 * no arguments and returns a list of VersionDto, with the request and response wrapped in the JAXB
 * classes named in its annotations.
 */
package lanroria;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "Update", targetNamespace = "http://lanroRia/")
@XmlSeeAlso(
{
    // Adds the ObjectFactory to the JAXB context so its element declarations and the VersionDto
    // binding are known during marshalling.
    ObjectFactory.class
})
public interface Update {


  /**
   * 
   * @return returns java.util.List<lanroria.VersionDto>
   */
  @WebMethod
  @WebResult(targetNamespace = "")
  @RequestWrapper(localName = "getAktuelleVersionen",
      targetNamespace = "http://lanroRia/",
      className = "lanroria.GetAktuelleVersionen")
  @ResponseWrapper(localName = "getAktuelleVersionenResponse",
      targetNamespace = "http://lanroRia/",
      className = "lanroria.GetAktuelleVersionenResponse")
  public List<VersionDto> getAktuelleVersionen();

}
