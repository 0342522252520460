/*
 * Client-side JAX-WS service that locates the JSMS service description and hands out proxies
 * implementing JsmsPortType. The built-in description address is parsed once in the static block.
 * Constructors without a URL resolve it through resolveWsdlUrl, while those taking a URL bypass
 * it. getJsmsPort then asks the base Service for a proxy bound to the JSMSPort port.
 */
package jsms;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "JSMS", targetNamespace = "http://webservicesjsms/", wsdlLocation = "https://jsms-ws.example:8444/Busbetrieb_Simulator_Schnittstelle/JSMS?wsdl")
public class JsmsService extends Service {

	/**
	 * Null when parsing failed; SERVICE_EXCEPTION then holds the cause.
	 */
	private static final URL WSDL_LOCATION;
    
    private static final WebServiceException SERVICE_EXCEPTION;

    private static final QName SERVICE_NAME = new QName("http://webservicesjsms/", "JSMS");
    
    static {
        // The parse error is stored instead of thrown, so loading the class does not fail on it;
        // the no-URL constructors report it instead.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://jsms-ws.example:8444/Busbetrieb_Simulator_Schnittstelle/JSMS?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        WSDL_LOCATION = url;
        SERVICE_EXCEPTION = e;
    }

    public JsmsService()
    {
        super(resolveWsdlUrl(), SERVICE_NAME);
    }

    public JsmsService(WebServiceFeature... features)
    {
        super(resolveWsdlUrl(), SERVICE_NAME, features);
    }

    public JsmsService(URL wsdlLocation)
    {
        super(wsdlLocation, SERVICE_NAME);
    }

    public JsmsService(URL wsdlLocation, WebServiceFeature... features)
    {
        super(wsdlLocation, SERVICE_NAME, features);
    }

    public JsmsService(URL wsdlLocation, QName serviceName)
    {
        super(wsdlLocation, serviceName);
    }

    public JsmsService(URL wsdlLocation, QName serviceName, WebServiceFeature... features)
    {
        super(wsdlLocation, serviceName, features);
    }
    
	@WebEndpoint(name = "JSMSPort")
    public JsmsPortType getJsmsPort()
    {
        // The QName must match the port name in the service description, otherwise getPort cannot
        // bind the proxy.
        return super.getPort(new QName("http://webservicesjsms/", "JSMSPort"), JsmsPortType.class);
    }

    
    @WebEndpoint(name = "JSMSPort")
    public JsmsPortType getJsmsPort(WebServiceFeature... features)
    {
        return super.getPort(new QName("http://webservicesjsms/", "JSMSPort"), JsmsPortType.class, features);
    }
    
    /**
     * Rethrows the stored parse error, so a bad built-in address surfaces when the object is
     * constructed.
     */
    private static URL resolveWsdlUrl()
    {
        if (SERVICE_EXCEPTION != null) {
            throw SERVICE_EXCEPTION;
        }
        return WSDL_LOCATION;
    }
}
