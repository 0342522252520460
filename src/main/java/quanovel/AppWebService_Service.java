/*
 * Builds JAX-WS client proxies for AppWebService. A static initializer parses a fixed WSDL
 * location once. The no-URL constructors reuse that location, and the other constructors take a
 * caller-supplied location and, optionally, a service name. getAppWebServicePort then gets a proxy
 * bound to the AppWebServicePort endpoint from the Service base class.
 */
package quanovel;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "AppWebService",
                  wsdlLocation = "https://appservice.example:8544/Busbetrieb_Simulator_App-war2/AppWebService?wsdl",
                  targetNamespace = "http://quanovel/")
public class AppWebService_Service
    extends Service
{

    private final static URL APPWEBSERVICE_WSDL_LOCATION;
    private final static WebServiceException APPWEBSERVICE_EXCEPTION;
    private final static QName APPWEBSERVICE_QNAME = new QName("http://quanovel/", "AppWebService");

    static {
        URL url = null;
        WebServiceException e = null;
        // A malformed URL is caught rather than thrown, so class loading still succeeds. The
        // stored exception is rethrown only when a default-location constructor runs.
        try {
            url = new URL("https://appservice.example:8544/Busbetrieb_Simulator_App-war2/AppWebService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        APPWEBSERVICE_WSDL_LOCATION = url;
        APPWEBSERVICE_EXCEPTION = e;
    }

    public AppWebService_Service() {
        super(__getWsdlLocation(), APPWEBSERVICE_QNAME);
    }

    public AppWebService_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), APPWEBSERVICE_QNAME, features);
    }

    /**
     * Constructors that take a URL bypass __getWsdlLocation, so they still work if the built-in
     * location failed to parse.
     */
    public AppWebService_Service(URL wsdlLocation) {
        super(wsdlLocation, APPWEBSERVICE_QNAME);
    }

    public AppWebService_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, APPWEBSERVICE_QNAME, features);
    }

    public AppWebService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public AppWebService_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns AppWebService
     */
    @WebEndpoint(name = "AppWebServicePort")
    public AppWebService getAppWebServicePort() {
        // The port QName must match a port of this service in the WSDL, or getPort fails.
        return super.getPort(new QName("http://quanovel/", "AppWebServicePort"), AppWebService.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns AppWebService
     */
    @WebEndpoint(name = "AppWebServicePort")
    public AppWebService getAppWebServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://quanovel/", "AppWebServicePort"), AppWebService.class, features);
    }

    /**
     * Exactly one of the two static fields is non-null. The method throws the stored exception if
     * parsing failed and otherwise returns the parsed URL.
     */
    private static URL __getWsdlLocation() {
        if (APPWEBSERVICE_EXCEPTION!= null) {
            throw APPWEBSERVICE_EXCEPTION;
        }
        return APPWEBSERVICE_WSDL_LOCATION;
    }

}
