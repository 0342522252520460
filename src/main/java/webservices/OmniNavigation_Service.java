/*
 * Builds proxies for the OmniNavigation port. The static initializer parses the built-in WSDL
 * address once and keeps either the URL or the failure. The no-URL constructors read it through
 * __getWsdlLocation, which rethrows any stored failure. The others use a caller-supplied location.
 * getOmniNavigationPort then returns a proxy for the OmniNavigationPort port.
 */
package webservices;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The wsdlLocation value repeats the address parsed in the static block, so change both together.
 */
@WebServiceClient(name = "OmniNavigation", targetNamespace = "http://webservices/", wsdlLocation = "https://webservice.example:8445/OmniNavigationEE-war7/OmniNavigation?wsdl")
public class OmniNavigation_Service
    extends Service
{

    private final static URL OMNINAVIGATION_WSDL_LOCATION;
    /**
     * This is non-null only if parsing the built-in address failed. It wraps the
     * MalformedURLException, so class loading never fails.
     */
    private final static WebServiceException OMNINAVIGATION_EXCEPTION;
    private final static QName OMNINAVIGATION_QNAME = new QName("http://webservices/", "OmniNavigation");

    static {
        // Locals are used because the static finals can be assigned only once, after the try/catch
        // decides which one gets a value.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://webservice.example:8445/OmniNavigationEE-war7/OmniNavigation?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        OMNINAVIGATION_WSDL_LOCATION = url;
        OMNINAVIGATION_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException if the built-in address was malformed.
     */
    public OmniNavigation_Service() {
        super(__getWsdlLocation(), OMNINAVIGATION_QNAME);
    }

    public OmniNavigation_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), OMNINAVIGATION_QNAME, features);
    }

    /**
     * A caller-supplied location bypasses the stored address and any stored failure.
     */
    public OmniNavigation_Service(URL wsdlLocation) {
        super(wsdlLocation, OMNINAVIGATION_QNAME);
    }

    public OmniNavigation_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, OMNINAVIGATION_QNAME, features);
    }

    /**
     * This lets a service QName other than OMNINAVIGATION_QNAME be used with the given WSDL.
     */
    public OmniNavigation_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public OmniNavigation_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns OmniNavigation
     */
    @WebEndpoint(name = "OmniNavigationPort")
    public OmniNavigation getOmniNavigationPort() {
        // The port QName must match the port name in the WSDL.
        return super.getPort(new QName("http://webservices/", "OmniNavigationPort"), OmniNavigation.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns OmniNavigation
     */
    @WebEndpoint(name = "OmniNavigationPort")
    public OmniNavigation getOmniNavigationPort(WebServiceFeature... features) {
        // The features apply to this proxy. Any that are supported but not listed keep their
        // defaults.
        return super.getPort(new QName("http://webservices/", "OmniNavigationPort"), OmniNavigation.class, features);
    }

    /**
     * Rethrows the same exception instance on every call.
     */
    private static URL __getWsdlLocation() {
        if (OMNINAVIGATION_EXCEPTION!= null) {
            throw OMNINAVIGATION_EXCEPTION;
        }
        return OMNINAVIGATION_WSDL_LOCATION;
    }

}
