/*
 * Acts as the client-side JAX-WS Service for PSMS. A static initializer parses the WSDL address
 * once and stores any MalformedURLException instead of throwing it. Constructors without a URL
 * obtain the address through __getWsdlLocation, which rethrows that stored error, while
 * constructors that take a URL skip it. After construction, getPSMSPort returns a proxy
 * implementing PSMS bound to the PSMSPort port.
 */
package rallevel;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "PSMS", targetNamespace = "http://ralleVel/", wsdlLocation = "https://webservice.example:8444/Busbetrieb_Simulator_Server-war273/PSMS?wsdl")
public class PSMS_Service
        extends Service {

    /**
     * At most one of PSMS_WSDL_LOCATION and PSMS_EXCEPTION is non-null after static
     * initialisation, and __getWsdlLocation relies on that.
     */
    private final static URL PSMS_WSDL_LOCATION;
    private final static WebServiceException PSMS_EXCEPTION;
    private final static QName PSMS_QNAME = new QName("http://ralleVel/", "PSMS");

    static {
        URL url = null;
        WebServiceException e = null;
        // A parse failure is caught and kept in e, because an exception escaping a static
        // initializer would raise ExceptionInInitializerError and leave the class unusable.
        try {
            url = new URL("https://webservice.example:8444/Busbetrieb_Simulator_Server-war273/PSMS?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        PSMS_WSDL_LOCATION = url;
        PSMS_EXCEPTION = e;
    }

    public PSMS_Service() {
        super(__getWsdlLocation(), PSMS_QNAME);
    }

    public PSMS_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), PSMS_QNAME, features);
    }

    public PSMS_Service(URL wsdlLocation) {
        super(wsdlLocation, PSMS_QNAME);
    }

    public PSMS_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, PSMS_QNAME, features);
    }

    /**
     * With this constructor the caller supplies both the WSDL and the service QName, so PSMS_QNAME
     * is not used.
     */
    public PSMS_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PSMS_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return returns PSMS
     */
    @WebEndpoint(name = "PSMSPort")
    public PSMS getPSMSPort() {
        // A fresh QName is built on each call, and its local part PSMSPort must match a port in
        // the loaded WSDL for getPort to resolve it.
        return super.getPort(new QName("http://ralleVel/", "PSMSPort"), PSMS.class);
    }

    /**
     *
     * @param features
     * A list of {@link javax.xml.ws.WebServiceFeature} to configure on the
     * proxy. Supported features not in the <code>features</code> parameter will
     * have their default values.
     * @return returns PSMS
     */
    @WebEndpoint(name = "PSMSPort")
    public PSMS getPSMSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ralleVel/", "PSMSPort"), PSMS.class, features);
    }

    /**
     * Throwing here moves the stored parse failure to construction time. When PSMS_EXCEPTION is
     * null, the URL constructor has succeeded, so a non-null URL is returned.
     */
    private static URL __getWsdlLocation() {
        if (PSMS_EXCEPTION!= null) {
            throw PSMS_EXCEPTION;
        }
        return PSMS_WSDL_LOCATION;
    }

}
