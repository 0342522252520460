/*
 * Client-side JAX-WS service that creates proxies for the Update interface. A static initializer
 * parses a fixed WSDL URL once. Constructors without a URL argument get that location through
 * __getWsdlLocation, which rethrows any parse failure. The other constructors take a
 * caller-supplied location and, optionally, a service name and features. getUpdatePort then
 * returns a typed proxy for the UpdatePort endpoint.
 */
package lanroria;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "Update",
    targetNamespace = "http://lanroRia/",
    wsdlLocation = "https://update-service.example:8444/UpdateService/Update?wsdl")
public class Update_Service extends Service {


  private final static URL UPDATE_WSDL_LOCATION;
  private final static WebServiceException UPDATE_EXCEPTION;
  private final static QName UPDATE_QNAME =
      new QName("http://lanroRia/", "Update");

  static {
    URL url = null;
    WebServiceException e = null;
    // A MalformedURLException is stored instead of thrown, so class initialization still succeeds.
    // The error surfaces only when a constructor that needs the default location runs.
    try {
      url = new URL(
          "https://update-service.example:8444/UpdateService/Update?wsdl");
    } catch (MalformedURLException ex) {
      e = new WebServiceException(ex);
    }
    UPDATE_WSDL_LOCATION = url;
    UPDATE_EXCEPTION = e;
  }

  public Update_Service() {
    super(__getWsdlLocation(), UPDATE_QNAME);
  }

  public Update_Service(WebServiceFeature... features) {
    super(__getWsdlLocation(), UPDATE_QNAME, features);
  }

  public Update_Service(URL wsdlLocation) {
    super(wsdlLocation, UPDATE_QNAME);
  }

  public Update_Service(URL wsdlLocation, WebServiceFeature... features) {
    super(wsdlLocation, UPDATE_QNAME, features);
  }

  /**
   * Replaces the Update service QName, so the WSDL must declare a service under the given name.
   */
  public Update_Service(URL wsdlLocation, QName serviceName) {
    super(wsdlLocation, serviceName);
  }

  public Update_Service(URL wsdlLocation, QName serviceName,
      WebServiceFeature... features) {
    super(wsdlLocation, serviceName, features);
  }

  /**
   * 
   * @return returns Update
   */
  @WebEndpoint(name = "UpdatePort")
  public Update getUpdatePort() {
    // The port QName must match a port in the loaded WSDL, or getPort fails with a
    // WebServiceException.
    return super.getPort(
        new QName("http://lanroRia/", "UpdatePort"), Update.class);
  }

  /**
   * 
   * @param features
   *          A list of {@link javax.xml.ws.WebServiceFeature} to configure on
   *          the proxy. Supported features not in the <code>features</code>
   *          parameter will have their default values.
   * @return returns Update
   */
  @WebEndpoint(name = "UpdatePort")
  public Update getUpdatePort(WebServiceFeature... features) {
    return super.getPort(
        new QName("http://lanroRia/", "UpdatePort"), Update.class,
        features);
  }

  private static URL __getWsdlLocation() {
    // Throws the same stored exception instance on every call, so each default-location
    // constructor fails the same way.
    if (UPDATE_EXCEPTION != null) {
      throw UPDATE_EXCEPTION;
    }
    return UPDATE_WSDL_LOCATION;
  }

}
