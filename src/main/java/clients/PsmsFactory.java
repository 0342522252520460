package clients;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;

import quanovel.AppWebService;
import quanovel.AppWebService_Service;
import rallevel.BBS;
import rallevel.BBS_Service;
import rallevel.PSMS;
import rallevel.PSMS_Service;

/**
 * Erzeugt die Ports des Spielservers. Die Systemeigenschaft bbs.server (Schema, Host und Port,
 * z. B. http://localhost:8444) ersetzt Schema, Host und Port der WSDL-Orte der Service-Klassen;
 * ohne sie gelten die Orte, die die Service-Klassen nennen.
 */
public class PsmsFactory {

    public static BBS createBbs() {
        return new BBS_Service(getWsdlLocation(BBS_Service.class)).getBBSPort();
    }

    public static PSMS createPsms() {
        return new PSMS_Service(getWsdlLocation(PSMS_Service.class)).getPSMSPort();
    }

    public static AppWebService getAppWebService() {
        return new AppWebService_Service(getWsdlLocation(AppWebService_Service.class)).getAppWebServicePort();
    }

    /**
     * Liefert den WSDL-Ort aus der @WebServiceClient-Angabe der Service-Klasse, bei gesetztem
     * bbs.server mit dessen Schema, Host und Port vor dem Pfad.
     */
    public static URL getWsdlLocation(Class<?> serviceKlasse) {
        String server = System.getProperty("bbs.server");
        try {
            URL ort = new URL(serviceKlasse.getAnnotation(WebServiceClient.class).wsdlLocation());
            return server == null ? ort : new URL(server + ort.getFile());
        } catch (MalformedURLException ex) {
            throw new WebServiceException(ex);
        }
    }
}
