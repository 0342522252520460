/*
 * Declares the remote operations of the JSMS web service as a JAX-WS endpoint interface, and
 * JsmsService.getJsmsPort returns a proxy implementing it. For each call the proxy wraps the
 * arguments in the request bean named by @RequestWrapper, sends it, and unwraps the return element
 * of the @ResponseWrapper bean into the Java result. Operation names, wrapper local names,
 * @WebParam names and bean field names must stay in step, because the XML elements are matched by
 * name and order.
 */
package jsms;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import rallevel.AccountDto;
import rallevel.BelegterTripDto;
import rallevel.BetriebDTOFuerChef;
import rallevel.BetriebFinanzen;
import rallevel.Betriebsverhaeltnis;
import rallevel.KarriereFinanzenDto;
import rallevel.ObjectFactory;
import rallevel.Rechnung;

@WebService(targetNamespace = "http://webservicesjsms/", name = "JSMS")
@XmlSeeAlso({ObjectFactory.class, ObjectFactory2.class})
public interface JsmsPortType {

	// Parameters and results use an empty namespace, so their elements are unqualified, matching
	// the field-named elements of the wrapper beans.
	@WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "findeBetriebe", targetNamespace = "http://webservicesjsms/", className = "jsms.FindBetriebeRequest")
    @ResponseWrapper(localName = "findeBetriebeResponse", targetNamespace = "http://webservicesjsms/", className = "jsms.FindBetriebeResponse")
    public List<BetriebDTOFuerChef> findeBetriebe(@WebParam(name = "name", targetNamespace = "") java.lang.String name);

	// operationName is needed because the Java method name differs in case from the service's
	// operation name; the int result is passed through as the service returns it.
	@WebMethod(operationName = "LSSgeraeteZuruecksetzen")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "LSSgeraeteZuruecksetzen", targetNamespace = "http://webservicesjsms/", className = "jsms.LssDeviceResetRequest")
    @ResponseWrapper(localName = "LSSgeraeteZuruecksetzenResponse", targetNamespace = "http://webservicesjsms/", className = "jsms.LssDeviceResetResponse")
    public int lssGeraeteZuruecksetzen(@WebParam(name = "emailUsernameCode", targetNamespace = "") java.lang.String emailUsernameCode);

	// As with the device reset above, the operation name is set explicitly; the result is a single
	// byte as declared here.
	@WebMethod(operationName = "BBSpasswortZuruecksetzen")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "BBSpasswortZuruecksetzen", targetNamespace = "http://webservicesjsms/", className = "jsms.BbsPasswordResetRequest")
    @ResponseWrapper(localName = "BBSpasswortZuruecksetzenResponse", targetNamespace = "http://webservicesjsms/", className = "jsms.BbsPasswordResetResponse")
    public byte bbsPasswortZuruecksetzen(@WebParam(name = "email", targetNamespace = "") java.lang.String email);

    // The request bean must expose one element named emailUsername to match this parameter.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "findeAccounts", targetNamespace = "http://webservicesjsms/", className = "jsms.FindAccountsRequest")
    @ResponseWrapper(localName = "findeAccountsResponse", targetNamespace = "http://webservicesjsms/", className = "jsms.FindAccountsResponse")
    public List<AccountDto> findeAccounts(@WebParam(name = "emailUsername", targetNamespace = "") java.lang.String emailUsername);

    // Takes the same accountId element that BetriebsverhaeltnisseRequest defines; the list comes
    // from the return element of BetriebsverhaeltnisseResponse.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getBetriebsverhaeltnisseBBS", targetNamespace = "http://webservicesjsms/", className = "jsms.BetriebsverhaeltnisseRequest")
    @ResponseWrapper(localName = "getBetriebsverhaeltnisseBBSResponse", targetNamespace = "http://webservicesjsms/", className = "jsms.BetriebsverhaeltnisseResponse")
    public List<Betriebsverhaeltnis> getBetriebsverhaeltnisseBBS(@WebParam(name = "accountId", targetNamespace = "") long accountId);

	// Takes no parameters; the long result comes from the return element of the zeitstempel
	// response.
	@WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "zeitstempel", targetNamespace = "http://webservicesjsms/", className = "jsms.Zeitstempel")
    @ResponseWrapper(localName = "zeitstempelResponse", targetNamespace = "http://webservicesjsms/", className = "jsms.ZeitstempelResponse")
    public long getZeitstempel();

	// Per-account trips arrive in SpielerTourenResponse, whose return list has the same element
	// type as the per-company variant below.
	@WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getSpielerTourenBBS", targetNamespace = "http://webservicesjsms/", className = "jsms.SpielerTourenRequest")
    @ResponseWrapper(localName = "getSpielerTourenBBSResponse", targetNamespace = "http://webservicesjsms/", className = "jsms.SpielerTourenResponse")
    public List<BelegterTripDto> getSpielerTourenBBS(@WebParam(name = "accountId", targetNamespace = "") long accountId);

	// The betriebid parameter name here must equal the element name the request bean uses.
	@WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getBetriebRechnungen", targetNamespace = "http://webservicesjsms/", className = "jsms.GetBetriebRechnungenRequest")
    @ResponseWrapper(localName = "getBetriebRechnungenResponse", targetNamespace = "http://webservicesjsms/", className = "jsms.GetBetriebRechnungenResponse")
    public List<Rechnung> getBetriebRechnungen(@WebParam(name = "betriebid", targetNamespace = "") long betriebid);

	// The two parameters map in order to the betriebid and datum elements of the request bean; the
	// response reuses BetriebTourenResponse.
	@WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getBetriebTourenBBS", targetNamespace = "http://webservicesjsms/", className = "jsms.GetBetriebTourenBbsRequest")
    @ResponseWrapper(localName = "getBetriebTourenBBSResponse", targetNamespace = "http://webservicesjsms/", className = "jsms.BetriebTourenResponse")
    public List<BelegterTripDto> getBetriebTourenBBS(@WebParam(name = "betriebid", targetNamespace = "") long betriebid,
    		@WebParam(name = "datum", targetNamespace = "") long datum);

	// The wrapper beans are BetriebsFinanzenRequest and BetriebsFinanzenResponse, so the betriebid
	// name here must match that request field.
	@WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getBetriebsFinanzen", targetNamespace = "http://webservicesjsms/", className = "jsms.BetriebsFinanzenRequest")
    @ResponseWrapper(localName = "getBetriebsFinanzenResponse", targetNamespace = "http://webservicesjsms/", className = "jsms.BetriebsFinanzenResponse")
    public BetriebFinanzen getBetriebsFinanzen(@WebParam(name = "betriebid", targetNamespace = "") long betriebid);

	// The SP and MP variants share the parameter and result types but use separate wrapper beans
	// and element names.
	@WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getKarriereSP", targetNamespace = "http://webservicesjsms/", className = "jsms.KarriereSPRequest")
    @ResponseWrapper(localName = "getKarriereSPResponse", targetNamespace = "http://webservicesjsms/", className = "jsms.KarriereSPResponse")
    public KarriereFinanzenDto getKarriereSP(@WebParam(name = "accountId", targetNamespace = "") long accountId);

	@WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getKarriereMP", targetNamespace = "http://webservicesjsms/", className = "jsms.KarriereMPRequest")
    @ResponseWrapper(localName = "getKarriereMPResponse", targetNamespace = "http://webservicesjsms/", className = "jsms.KarriereMPResponse")
    public KarriereFinanzenDto getKarriereMP(@WebParam(name = "accountId", targetNamespace = "") long accountId);

	// The four parameters must keep the order art, id, wert, grund fixed by the propOrder of
	// GutschriftRequest; the boolean result is the return element of GutschriftResponse.
	@WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "gutschriftJSMS", targetNamespace = "http://webservicesjsms/", className = "jsms.GutschriftRequest")
    @ResponseWrapper(localName = "gutschriftJSMSResponse", targetNamespace = "http://webservicesjsms/", className = "jsms.GutschriftResponse")
    public boolean gutschriftJSMS(@WebParam(name = "art", targetNamespace = "") java.lang.String art,
    		@WebParam(name = "id", targetNamespace = "") long id,
    		@WebParam(name = "wert", targetNamespace = "") int wert,
    		@WebParam(name = "grund", targetNamespace = "") java.lang.String grund);

	// As with the other reset operations, operationName keeps the uppercase prefix the service
	// uses.
	@WebMethod(operationName = "BBSgeraeteZuruecksetzen")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "BBSgeraeteZuruecksetzen", targetNamespace = "http://webservicesjsms/", className = "jsms.BbsDeviceResetRequest")
    @ResponseWrapper(localName = "BBSgeraeteZuruecksetzenResponse", targetNamespace = "http://webservicesjsms/", className = "jsms.BbsDeviceResetResponse")
    public int bbsGeraeteZuruecksetzen(@WebParam(name = "emailUsername", targetNamespace = "") java.lang.String emailUsername);
}
