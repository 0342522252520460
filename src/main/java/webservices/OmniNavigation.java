package webservices;

import java.util.List;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace here must match the portType in the WSDL and the namespace used in
 * every RequestWrapper and ResponseWrapper below. If they differ, the proxy cannot bind to the
 * port. Every WebParam and WebResult uses an empty namespace, so parameter and result elements are
 * sent unqualified inside the namespaced wrapper element.
 */
@WebService(targetNamespace = "http://webservices/", name = "OmniNavigation")
@XmlSeeAlso({
    // Listing ObjectFactory adds it to the JAXB context built for this interface. This lets the
    // wrapper beans and DTOs it produces be marshalled and unmarshalled.
    ObjectFactory.class
})
public interface OmniNavigation {


    /**
     * 
     * @param geraeteId
     * @return
     *     returns java.util.List<java.lang.String>
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "istSoftwareAktiviert", targetNamespace = "http://webservices/", className = "webservices.IstSoftwareAktiviert")
    @ResponseWrapper(localName = "istSoftwareAktiviertResponse", targetNamespace = "http://webservices/", className = "webservices.IstSoftwareAktiviertResponse")
    public List<String> istSoftwareAktiviert(
        @WebParam(name = "geraeteId", targetNamespace = "")
        String geraeteId);

    /**
     * 
     * @param code
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "geraeteZuruecksetzen", targetNamespace = "http://webservices/", className = "webservices.GeraeteZuruecksetzen")
    @ResponseWrapper(localName = "geraeteZuruecksetzenResponse", targetNamespace = "http://webservices/", className = "webservices.GeraeteZuruecksetzenResponse")
    public String geraeteZuruecksetzen(
        @WebParam(name = "code", targetNamespace = "")
        String code);

    /**
     * 
     * @param rotation
     * @param x
     * @param y
     * @param kachel
     * @param username
     * @param karte
     * @param id
     */
    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neuePosition2", targetNamespace = "http://webservices/", className = "webservices.NeuePosition2")
    public void neuePosition2(
        @WebParam(name = "id", targetNamespace = "")
        String id,
        @WebParam(name = "username", targetNamespace = "")
        String username,
        @WebParam(name = "karte", targetNamespace = "")
        String karte,
        @WebParam(name = "kachel", targetNamespace = "")
        short kachel,
        @WebParam(name = "x", targetNamespace = "")
        float x,
        @WebParam(name = "y", targetNamespace = "")
        float y,
        @WebParam(name = "rotation", targetNamespace = "")
        float rotation);

    /**
     * 
     * @param email
     * @param key
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "softwareAktivieren", targetNamespace = "http://webservices/", className = "webservices.SoftwareAktivieren")
    @ResponseWrapper(localName = "softwareAktivierenResponse", targetNamespace = "http://webservices/", className = "webservices.SoftwareAktivierenResponse")
    public String softwareAktivieren(
        @WebParam(name = "email", targetNamespace = "")
        String email,
        @WebParam(name = "key", targetNamespace = "")
        String key);

    /**
     * 
     * @param hupe
     * @param rotation
     * @param x
     * @param y
     * @param kachel
     * @param username
     * @param karte
     * @param id
     */
    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neuePosition3", targetNamespace = "http://webservices/", className = "webservices.NeuePosition3")
    public void neuePosition3(
        @WebParam(name = "id", targetNamespace = "")
        String id,
        @WebParam(name = "username", targetNamespace = "")
        String username,
        @WebParam(name = "karte", targetNamespace = "")
        String karte,
        @WebParam(name = "kachel", targetNamespace = "")
        short kachel,
        @WebParam(name = "x", targetNamespace = "")
        float x,
        @WebParam(name = "y", targetNamespace = "")
        float y,
        @WebParam(name = "rotation", targetNamespace = "")
        float rotation,
        @WebParam(name = "hupe", targetNamespace = "")
        boolean hupe);

    /**
     * 
     * @param id
     * @param logo
     * @param karte
     */
    @WebMethod
    @Oneway
    @RequestWrapper(localName = "logoAktualisieren", targetNamespace = "http://webservices/", className = "webservices.LogoAktualisieren")
    public void logoAktualisieren(
        @WebParam(name = "id", targetNamespace = "")
        String id,
        @WebParam(name = "karte", targetNamespace = "")
        String karte,
        @WebParam(name = "logo", targetNamespace = "")
        String logo);

    /**
     * 
     * @param email
     * @param key
     * @param id
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "softwareAktivierenNeu", targetNamespace = "http://webservices/", className = "webservices.SoftwareAktivierenNeu")
    @ResponseWrapper(localName = "softwareAktivierenNeuResponse", targetNamespace = "http://webservices/", className = "webservices.SoftwareAktivierenNeuResponse")
    public String softwareAktivierenNeu(
        @WebParam(name = "email", targetNamespace = "")
        String email,
        @WebParam(name = "key", targetNamespace = "")
        String key,
        @WebParam(name = "id", targetNamespace = "")
        byte[] id);

    /**
     * 
     * @param id
     * @param karte
     * @return
     *     returns webservices.SpielerDetailsDto
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSpielerDetails", targetNamespace = "http://webservices/", className = "webservices.GetSpielerDetails")
    @ResponseWrapper(localName = "getSpielerDetailsResponse", targetNamespace = "http://webservices/", className = "webservices.GetSpielerDetailsResponse")
    public SpielerDetailsDto getSpielerDetails(
        @WebParam(name = "karte", targetNamespace = "")
        String karte,
        @WebParam(name = "id", targetNamespace = "")
        String id);

    /**
     * 
     * @param lizenzId
     */
    @WebMethod
    @Oneway
    @RequestWrapper(localName = "akzeptiereAgb", targetNamespace = "http://webservices/", className = "webservices.AkzeptiereAgb")
    public void akzeptiereAgb(
        @WebParam(name = "lizenzId", targetNamespace = "")
        String lizenzId);

    /**
     * 
     * @param lizenzId
     */
    @WebMethod
    @Oneway
    @RequestWrapper(localName = "agbAblehnen", targetNamespace = "http://webservices/", className = "webservices.AgbAblehnen")
    public void agbAblehnen(
        @WebParam(name = "lizenzId", targetNamespace = "")
        String lizenzId);

    /**
     * 
     * @param lizenzId
     */
    @WebMethod
    @Oneway
    @RequestWrapper(localName = "akzeptiereDatenschutzerklaerung", targetNamespace = "http://webservices/", className = "webservices.AkzeptiereDatenschutzerklaerung")
    public void akzeptiereDatenschutzerklaerung(
        @WebParam(name = "lizenzId", targetNamespace = "")
        String lizenzId);

    /**
     * 
     * @param geraeteId
     * @return
     *     returns boolean
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "mitAnderemGeraetEingeloggt", targetNamespace = "http://webservices/", className = "webservices.MitAnderemGeraetEingeloggt")
    @ResponseWrapper(localName = "mitAnderemGeraetEingeloggtResponse", targetNamespace = "http://webservices/", className = "webservices.MitAnderemGeraetEingeloggtResponse")
    public boolean mitAnderemGeraetEingeloggt(
        @WebParam(name = "geraeteId", targetNamespace = "")
        String geraeteId);

    // This operation takes no parameters, yet it still sends an empty CacheZuruecksetzen wrapper
    // element. Like the other void methods marked Oneway, it returns once the request is sent, so
    // the caller gets neither a result nor a service-side fault.
    @WebMethod
    @Oneway
    @RequestWrapper(localName = "cacheZuruecksetzen", targetNamespace = "http://webservices/", className = "webservices.CacheZuruecksetzen")
    public void cacheZuruecksetzen();

    /**
     * 
     * @param trip
     * @param karte
     * @param id
     */
    @WebMethod
    @Oneway
    @RequestWrapper(localName = "tripAktualisieren", targetNamespace = "http://webservices/", className = "webservices.TripAktualisieren")
    public void tripAktualisieren(
        @WebParam(name = "id", targetNamespace = "")
        String id,
        @WebParam(name = "karte", targetNamespace = "")
        String karte,
        @WebParam(name = "trip", targetNamespace = "")
        String trip);

    /**
     * 
     * @param neuerUsername
     * @param geraeteId
     * @return
     *     returns boolean
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "neuerUsername", targetNamespace = "http://webservices/", className = "webservices.NeuerUsername")
    @ResponseWrapper(localName = "neuerUsernameResponse", targetNamespace = "http://webservices/", className = "webservices.NeuerUsernameResponse")
    public boolean neuerUsername(
        @WebParam(name = "geraeteId", targetNamespace = "")
        String geraeteId,
        @WebParam(name = "neuerUsername", targetNamespace = "")
        String neuerUsername);

    /**
     * 
     * @param x
     * @param y
     * @param kachel
     * @param username
     * @param karte
     * @param id
     */
    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neuePosition", targetNamespace = "http://webservices/", className = "webservices.NeuePosition")
    public void neuePosition(
        @WebParam(name = "id", targetNamespace = "")
        String id,
        @WebParam(name = "username", targetNamespace = "")
        String username,
        @WebParam(name = "karte", targetNamespace = "")
        String karte,
        @WebParam(name = "kachel", targetNamespace = "")
        short kachel,
        @WebParam(name = "x", targetNamespace = "")
        float x,
        @WebParam(name = "y", targetNamespace = "")
        float y);

    /**
     * 
     * @param id
     * @param email
     * @param steamId
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "softwareAktivierenSteam", targetNamespace = "http://webservices/", className = "webservices.SoftwareAktivierenSteam")
    @ResponseWrapper(localName = "softwareAktivierenSteamResponse", targetNamespace = "http://webservices/", className = "webservices.SoftwareAktivierenSteamResponse")
    public String softwareAktivierenSteam(
        @WebParam(name = "email", targetNamespace = "")
        String email,
        @WebParam(name = "steamId", targetNamespace = "")
        String steamId,
        @WebParam(name = "id", targetNamespace = "")
        byte[] id);

    /**
     * 
     * @param lizenzId
     * @return
     *     returns boolean
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "datenschutzerklaerungAkzeptiert", targetNamespace = "http://webservices/", className = "webservices.DatenschutzerklaerungAkzeptiert")
    @ResponseWrapper(localName = "datenschutzerklaerungAkzeptiertResponse", targetNamespace = "http://webservices/", className = "webservices.DatenschutzerklaerungAkzeptiertResponse")
    public boolean datenschutzerklaerungAkzeptiert(
        @WebParam(name = "lizenzId", targetNamespace = "")
        String lizenzId);

    /**
     * 
     * @param karte
     * @return
     *     returns java.util.List<webservices.SpielerDetailsDto>
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAlleSpielerDetails", targetNamespace = "http://webservices/", className = "webservices.GetAlleSpielerDetails")
    @ResponseWrapper(localName = "getAlleSpielerDetailsResponse", targetNamespace = "http://webservices/", className = "webservices.GetAlleSpielerDetailsResponse")
    public List<SpielerDetailsDto> getAlleSpielerDetails(
        @WebParam(name = "karte", targetNamespace = "")
        String karte);

    /**
     * 
     * @param email
     * @return
     *     returns long
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "emailErneutAnfordern", targetNamespace = "http://webservices/", className = "webservices.EmailErneutAnfordern")
    @ResponseWrapper(localName = "emailErneutAnfordernResponse", targetNamespace = "http://webservices/", className = "webservices.EmailErneutAnfordernResponse")
    public long emailErneutAnfordern(
        @WebParam(name = "email", targetNamespace = "")
        String email);

    /**
     * 
     * @param karte
     * @return
     *     returns java.util.List<webservices.SpielerPositionDto>
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSpielerpositionen", targetNamespace = "http://webservices/", className = "webservices.GetSpielerpositionen")
    @ResponseWrapper(localName = "getSpielerpositionenResponse", targetNamespace = "http://webservices/", className = "webservices.GetSpielerpositionenResponse")
    public List<SpielerPositionDto> getSpielerpositionen(
        @WebParam(name = "karte", targetNamespace = "")
        String karte);

    /**
     * 
     * @param steamId
     * @param geraeteId
     * @return
     *     returns java.util.List<java.lang.String>
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "istSoftwareAktiviertSteam", targetNamespace = "http://webservices/", className = "webservices.IstSoftwareAktiviertSteam")
    @ResponseWrapper(localName = "istSoftwareAktiviertSteamResponse", targetNamespace = "http://webservices/", className = "webservices.IstSoftwareAktiviertSteamResponse")
    public List<String> istSoftwareAktiviertSteam(
        @WebParam(name = "geraeteId", targetNamespace = "")
        String geraeteId,
        @WebParam(name = "steamId", targetNamespace = "")
        String steamId);

    /**
     * 
     * @param land
     * @param vorname
     * @param keys
     * @param nachname
     * @param adresse
     * @param plz
     * @param ort
     * @param email
     * @return
     *     returns long
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "kaufHinzufuegen", targetNamespace = "http://webservices/", className = "webservices.KaufHinzufuegen")
    @ResponseWrapper(localName = "kaufHinzufuegenResponse", targetNamespace = "http://webservices/", className = "webservices.KaufHinzufuegenResponse")
    public long kaufHinzufuegen(
        @WebParam(name = "email", targetNamespace = "")
        String email,
        @WebParam(name = "keys", targetNamespace = "")
        byte keys,
        @WebParam(name = "vorname", targetNamespace = "")
        String vorname,
        @WebParam(name = "nachname", targetNamespace = "")
        String nachname,
        @WebParam(name = "adresse", targetNamespace = "")
        String adresse,
        @WebParam(name = "plz", targetNamespace = "")
        String plz,
        @WebParam(name = "ort", targetNamespace = "")
        String ort,
        @WebParam(name = "land", targetNamespace = "")
        String land);

    /**
     * 
     * @return
     *     returns java.util.List<webservices.MinimapVersionDto>
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "alleKarten2", targetNamespace = "http://webservices/", className = "webservices.AlleKarten2")
    @ResponseWrapper(localName = "alleKarten2Response", targetNamespace = "http://webservices/", className = "webservices.AlleKarten2Response")
    public List<MinimapVersionDto> alleKarten2();

}
