/*
 * JAX-WS client entry point for the BBS web service. The static initializer builds the WSDL URL
 * once and keeps either that URL or the wrapped parse error. Constructors without a URL fetch it
 * through __getWsdlLocation, which rethrows the stored error. The other constructors pass the
 * caller's URL and service name straight to Service. getBBSPort then asks the JAX-WS runtime for a
 * proxy implementing BBS on the port named BBSPort.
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

@WebServiceClient(name = "BBS", targetNamespace = "http://ralleVel/", wsdlLocation = "https://server.example:8444/Busbetrieb_Simulator_Server-war273/BBS?wsdl")
public class BBS_Service
    extends Service
{

    private final static URL BBS_WSDL_LOCATION;
    private final static WebServiceException BBS_EXCEPTION;
    private final static QName BBS_QNAME = new QName("http://ralleVel/", "BBS");

    static {
        // Both locals start null so that each final field is assigned exactly once, even when
        // parsing fails.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://server.example:8444/Busbetrieb_Simulator_Server-war273/BBS?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        BBS_WSDL_LOCATION = url;
        BBS_EXCEPTION = e;
    }

    public BBS_Service() {
        super(__getWsdlLocation(), BBS_QNAME);
    }

    public BBS_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), BBS_QNAME, features);
    }

    /**
     * Passing a URL skips the stored location and its stored error.
     */
    public BBS_Service(URL wsdlLocation) {
        super(wsdlLocation, BBS_QNAME);
    }

    public BBS_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, BBS_QNAME, features);
    }

    public BBS_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BBS_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns BBS
     */
    @WebEndpoint(name = "BBSPort")
    public BBS getBBSPort() {
        return super.getPort(new QName("http://ralleVel/", "BBSPort"), BBS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns BBS
     */
    @WebEndpoint(name = "BBSPort")
    public BBS getBBSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ralleVel/", "BBSPort"), BBS.class, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrows the same stored exception instance on every call.
        if (BBS_EXCEPTION!= null) {
            throw BBS_EXCEPTION;
        }
        return BBS_WSDL_LOCATION;
    }

}
