/*
 * JAXB registry for the service namespace: it creates empty request and response beans and wraps
 * them as named XML elements. Each operation has a request element, plus a response element named
 * the same with Response appended; both names are held as static QName constants. The new methods
 * only construct beans. Each wrap method puts a bean inside a JAXBElement under its QName, and its
 * @XmlElementDecl annotation tells JAXB which global element name maps to which class when it
 * unmarshals. A constant and its annotation must name the same element, or marshalled output and
 * accepted input would disagree.
 */
package jsms;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory2
{

	/**
	 * All constants share one namespace URI and differ only in local name. Each is immutable and
	 * used by exactly one wrap method below.
	 */
	private final static QName bbsDeviceResetQName = new QName("http://webservicesjsms/", "BBSgeraeteZuruecksetzen");
	/**
	 * Response names are the request name plus Response; for example, BBSgeraeteZuruecksetzen
	 * becomes BBSgeraeteZuruecksetzenResponse.
	 */
	private final static QName bbsDeviceResetResponseQName = new QName("http://webservicesjsms/", "BBSgeraeteZuruecksetzenResponse");
	private final static QName bbsPasswordResetQName = new QName("http://webservicesjsms/", "BBSpasswortZuruecksetzen");
	private final static QName bbsPasswordResetResponseQName = new QName("http://webservicesjsms/", "BBSpasswortZuruecksetzenResponse");
	private final static QName lssDeviceResetQName = new QName("http://webservicesjsms/", "LSSgeraeteZuruecksetzen");
	private final static QName lssDeviceResetResponseQName = new QName("http://webservicesjsms/", "LSSgeraeteZuruecksetzenResponse");
	/**
	 * This name starts lower-case, unlike the BBS and LSS elements. XML names are case-sensitive,
	 * so the exact casing here is what the service must match.
	 */
	private final static QName findAccountsQName = new QName("http://webservicesjsms/", "findeAccounts");
	private final static QName findAccountsResponseQName = new QName("http://webservicesjsms/", "findeAccountsResponse");
	private final static QName findBetriebeQName = new QName("http://webservicesjsms/", "findeBetriebe");
	private final static QName findBetriebeResponseQName = new QName("http://webservicesjsms/", "findeBetriebeResponse");
	private final static QName getBetriebRechnungenQName = new QName("http://webservicesjsms/", "getBetriebRechnungen");
	private final static QName getBetriebRechnungenResponseQName = new QName("http://webservicesjsms/", "getBetriebRechnungenResponse");
	/**
	 * The Java class spells the suffix Bbs, but the XML name keeps BBS in capitals as written
	 * here.
	 */
	private final static QName getBetriebTourenBbsQName = new QName("http://webservicesjsms/", "getBetriebTourenBBS");
	private final static QName getBetriebTourenBbsResponseQName = new QName("http://webservicesjsms/", "getBetriebTourenBBSResponse");
	/**
	 * The Java classes for this operation drop the get prefix, so only this constant and the
	 * annotation set the XML name.
	 */
	private final static QName getBetriebsFinanzenQName = new QName("http://webservicesjsms/", "getBetriebsFinanzen");
	private final static QName getBetriebsFinanzenResponseQName = new QName("http://webservicesjsms/", "getBetriebsFinanzenResponse");
	private final static QName getBetriebsverhaeltnisseBbsQName = new QName("http://webservicesjsms/", "getBetriebsverhaeltnisseBBS");
	private final static QName getBetriebsverhaeltnisseBbsResponseQName = new QName("http://webservicesjsms/", "getBetriebsverhaeltnisseBBSResponse");
	/**
	 * Operations ending in MP and SP are separate elements, each with its own request and response
	 * pair.
	 */
	private final static QName getKarriereMpQName = new QName("http://webservicesjsms/", "getKarriereMP");
	private final static QName getKarriereMpResponseQName = new QName("http://webservicesjsms/", "getKarriereMPResponse");
	private final static QName getKarriereSpQName = new QName("http://webservicesjsms/", "getKarriereSP");
	private final static QName getKarriereSpResponseQName = new QName("http://webservicesjsms/", "getKarriereSPResponse");
	private final static QName getSpielerTourenBbsQName = new QName("http://webservicesjsms/", "getSpielerTourenBBS");
	private final static QName getSpielerTourenBbsResponseQName = new QName("http://webservicesjsms/", "getSpielerTourenBBSResponse");
	/**
	 * Another mixed-case name: the element ends in JSMS, while the wrapping methods spell it Jsms.
	 */
	private final static QName gutschriftJsmsQName = new QName("http://webservicesjsms/", "gutschriftJSMS");
	private final static QName gutschriftJsmsResponseQName = new QName("http://webservicesjsms/", "gutschriftJSMSResponse");
	/**
	 * Request element for an operation whose bean, Zeitstempel, has no fields.
	 */
	private final static QName zeitstempelQName = new QName("http://webservicesjsms/", "zeitstempel");
	/**
	 * Its response bean carries a single long under return.
	 */
	private final static QName zeitstempelResponseQName = new QName("http://webservicesjsms/", "zeitstempelResponse");

	/**
	 * Holds no instance state, since all shared data sits in the static QName constants; any
	 * number of instances behave the same.
	 */
	public ObjectFactory2()
	{}

	/**
	 * Each new method returns a fresh instance with Java default field values. Strings start as
	 * null and numbers as 0, and list-bearing responses create their list on the first getResult
	 * call.
	 */
	public BbsDeviceResetRequest newBbsDeviceResetRequest()
	{
		return new BbsDeviceResetRequest();
	}

	/**
	 * The returned bean's result is 0 until it is set or unmarshalled.
	 */
	public BbsDeviceResetResponse newBbsDeviceResetResponse()
	{
		return new BbsDeviceResetResponse();
	}

	public BbsPasswordResetRequest newBbsPasswordResetRequest()
	{
		return new BbsPasswordResetRequest();
	}

	/**
	 * This response's result is a byte, narrower than the int results of the two device-reset
	 * responses.
	 */
	public BbsPasswordResetResponse newBbsPasswordResetResponse()
	{
		return new BbsPasswordResetResponse();
	}

	/**
	 * The returned request's emailUsernameCode starts as null.
	 */
	public LssDeviceResetRequest newLssDeviceResetRequest()
	{
		return new LssDeviceResetRequest();
	}

	public LssDeviceResetResponse newLssDeviceResetResponse()
	{
		return new LssDeviceResetResponse();
	}

	public FindAccountsRequest newFindAccountsRequest()
	{
		return new FindAccountsRequest();
	}

	/**
	 * The returned response holds no list until getResult is first called.
	 */
	public FindAccountsResponse newFindAccountsResponse()
	{
		return new FindAccountsResponse();
	}

	public FindBetriebeRequest newFindBetriebeRequest()
	{
		return new FindBetriebeRequest();
	}

	public FindBetriebeResponse newFindBetriebeResponse()
	{
		return new FindBetriebeResponse();
	}

	public GetBetriebRechnungenRequest newGetBetriebRechnungenRequest()
	{
		return new GetBetriebRechnungenRequest();
	}

	public GetBetriebRechnungenResponse newGetBetriebRechnungenResponse()
	{
		return new GetBetriebRechnungenResponse();
	}

	/**
	 * The returned request has betriebid and datum both at 0.
	 */
	public GetBetriebTourenBbsRequest newGetBetriebTourenBbsRequest()
	{
		return new GetBetriebTourenBbsRequest();
	}

	/**
	 * The method name keeps the operation name while the returned class is BetriebTourenResponse.
	 * The same split between method name and class name holds for the operations below.
	 */
	public BetriebTourenResponse newGetBetriebTourenBbsResponse()
	{
		return new BetriebTourenResponse();
	}

	public BetriebsFinanzenRequest newGetBetriebsFinanzenRequest()
	{
		return new BetriebsFinanzenRequest();
	}

	public BetriebsFinanzenResponse newGetBetriebsFinanzenResponse()
	{
		return new BetriebsFinanzenResponse();
	}

	public BetriebsverhaeltnisseRequest newGetBetriebsverhaeltnisseBbsRequest()
	{
		return new BetriebsverhaeltnisseRequest();
	}

	public BetriebsverhaeltnisseResponse newGetBetriebsverhaeltnisseBbsResponse()
	{
		return new BetriebsverhaeltnisseResponse();
	}

	public KarriereMPRequest newGetKarriereMpRequest()
	{
		return new KarriereMPRequest();
	}

	public KarriereMPResponse newGetKarriereMpResponse()
	{
		return new KarriereMPResponse();
	}

	public KarriereSPRequest newGetKarriereSpRequest()
	{
		return new KarriereSPRequest();
	}

	public KarriereSPResponse newGetKarriereSpResponse()
	{
		return new KarriereSPResponse();
	}

	public SpielerTourenRequest newGetSpielerTourenBbsRequest()
	{
		return new SpielerTourenRequest();
	}

	public SpielerTourenResponse newGetSpielerTourenBbsResponse()
	{
		return new SpielerTourenResponse();
	}

	public GutschriftRequest newGutschriftJsmsRequest()
	{
		return new GutschriftRequest();
	}

	public GutschriftResponse newGutschriftJsmsResponse()
	{
		return new GutschriftResponse();
	}

	/**
	 * Zeitstempel has no fields, so every instance marshals to the same empty element.
	 */
	public Zeitstempel newZeitstempel()
	{
		return new Zeitstempel();
	}

	/**
	 * The returned response starts with a result of 0.
	 */
	public ZeitstempelResponse newZeitstempelResponse()
	{
		return new ZeitstempelResponse();
	}

	/**
	 * The annotation registers BBSgeraeteZuruecksetzen as a global element of type
	 * BbsDeviceResetRequest, and JAXB reads it when it builds a context over this registry. A null
	 * scope makes JAXBElement use global scope, and a null value yields an element whose isNil()
	 * is true.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "BBSgeraeteZuruecksetzen")
	public JAXBElement<BbsDeviceResetRequest> wrapBbsDeviceResetRequest(final BbsDeviceResetRequest value)
	{
		return new JAXBElement<BbsDeviceResetRequest>(bbsDeviceResetQName, BbsDeviceResetRequest.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "BBSgeraeteZuruecksetzenResponse")
	public JAXBElement<BbsDeviceResetResponse> wrapBbsDeviceResetResponse(final BbsDeviceResetResponse value)
	{
		return new JAXBElement<BbsDeviceResetResponse>(bbsDeviceResetResponseQName, BbsDeviceResetResponse.class, null, value);
	}

	/**
	 * Wraps the password-reset request so that it marshals as BBSpasswortZuruecksetzen, with a
	 * single email child.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "BBSpasswortZuruecksetzen")
	public JAXBElement<BbsPasswordResetRequest> wrapBbsPasswordResetRequest(final BbsPasswordResetRequest value)
	{
		return new JAXBElement<BbsPasswordResetRequest>(bbsPasswordResetQName, BbsPasswordResetRequest.class, null, value);
	}

	/**
	 * On unmarshalling, a BBSpasswortZuruecksetzenResponse element comes back as
	 * JAXBElement<BbsPasswordResetResponse>, and getValue() yields the bean holding the byte
	 * result.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "BBSpasswortZuruecksetzenResponse")
	public JAXBElement<BbsPasswordResetResponse> wrapBbsPasswordResetResponse(final BbsPasswordResetResponse value)
	{
		return new JAXBElement<BbsPasswordResetResponse>(bbsPasswordResetResponseQName, BbsPasswordResetResponse.class, null, value);
	}

	/**
	 * Produces an element whose content is the single emailUsernameCode child.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "LSSgeraeteZuruecksetzen")
	public JAXBElement<LssDeviceResetRequest> wrapLssDeviceResetRequest(final LssDeviceResetRequest value)
	{
		return new JAXBElement<LssDeviceResetRequest>(lssDeviceResetQName, LssDeviceResetRequest.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "LSSgeraeteZuruecksetzenResponse")
	public JAXBElement<LssDeviceResetResponse> wrapLssDeviceResetResponse(final LssDeviceResetResponse value)
	{
		return new JAXBElement<LssDeviceResetResponse>(lssDeviceResetResponseQName, LssDeviceResetResponse.class, null, value);
	}

	/**
	 * Example: a FindAccountsRequest with emailUsername set becomes a findeAccounts element in the
	 * service namespace that holds an emailUsername child.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "findeAccounts")
	public JAXBElement<FindAccountsRequest> wrapFindAccountsRequest(final FindAccountsRequest value)
	{
		return new JAXBElement<FindAccountsRequest>(findAccountsQName, FindAccountsRequest.class, null, value);
	}

	/**
	 * Unmarshalling findeAccountsResponse yields JAXBElement<FindAccountsResponse>. Its
	 * getValue().getResult() list holds one AccountDto per return element, or is empty if none
	 * came.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "findeAccountsResponse")
	public JAXBElement<FindAccountsResponse> wrapFindAccountsResponse(final FindAccountsResponse value)
	{
		return new JAXBElement<FindAccountsResponse>(findAccountsResponseQName, FindAccountsResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "findeBetriebe")
	public JAXBElement<FindBetriebeRequest> wrapFindBetriebeRequest(final FindBetriebeRequest value)
	{
		return new JAXBElement<FindBetriebeRequest>(findBetriebeQName, FindBetriebeRequest.class, null, value);
	}

	/**
	 * The declared type passed here decides which class JAXB builds for findeBetriebeResponse, so
	 * it must stay FindBetriebeResponse to match the annotation.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "findeBetriebeResponse")
	public JAXBElement<FindBetriebeResponse> wrapFindBetriebeResponse(final FindBetriebeResponse value)
	{
		return new JAXBElement<FindBetriebeResponse>(findBetriebeResponseQName, FindBetriebeResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "getBetriebRechnungen")
	public JAXBElement<GetBetriebRechnungenRequest> wrapGetBetriebRechnungenRequest(final GetBetriebRechnungenRequest value)
	{
		// The wrapped request contributes only its betriebid, which is written even when it is 0.
		return new JAXBElement<GetBetriebRechnungenRequest>(getBetriebRechnungenQName, GetBetriebRechnungenRequest.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "getBetriebRechnungenResponse")
	public JAXBElement<GetBetriebRechnungenResponse> wrapGetBetriebRechnungenResponse(final GetBetriebRechnungenResponse value)
	{
		return new JAXBElement<GetBetriebRechnungenResponse>(getBetriebRechnungenResponseQName, GetBetriebRechnungenResponse.class, null, value);
	}

	/**
	 * The request's propOrder places betriebid before datum inside this element.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "getBetriebTourenBBS")
	public JAXBElement<GetBetriebTourenBbsRequest> wrapGetBetriebTourenBbsRequest(final GetBetriebTourenBbsRequest value)
	{
		return new JAXBElement<GetBetriebTourenBbsRequest>(getBetriebTourenBbsQName, GetBetriebTourenBbsRequest.class, null, value);
	}

	/**
	 * The declared type is BetriebTourenResponse, so an unmarshalled getBetriebTourenBBSResponse
	 * element yields that class.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "getBetriebTourenBBSResponse")
	public JAXBElement<BetriebTourenResponse> wrapGetBetriebTourenBbsResponse(final BetriebTourenResponse value)
	{
		return new JAXBElement<BetriebTourenResponse>(getBetriebTourenBbsResponseQName, BetriebTourenResponse.class, null, value);
	}

	/**
	 * Element name and declared class come from different places: the QName constant gives
	 * getBetriebsFinanzen, and BetriebsFinanzenRequest.class gives the type.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "getBetriebsFinanzen")
	public JAXBElement<BetriebsFinanzenRequest> wrapGetBetriebsFinanzenRequest(final BetriebsFinanzenRequest value)
	{
		return new JAXBElement<BetriebsFinanzenRequest>(getBetriebsFinanzenQName, BetriebsFinanzenRequest.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "getBetriebsFinanzenResponse")
	public JAXBElement<BetriebsFinanzenResponse> wrapGetBetriebsFinanzenResponse(final BetriebsFinanzenResponse value)
	{
		return new JAXBElement<BetriebsFinanzenResponse>(getBetriebsFinanzenResponseQName, BetriebsFinanzenResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "getBetriebsverhaeltnisseBBS")
	public JAXBElement<BetriebsverhaeltnisseRequest> wrapGetBetriebsverhaeltnisseBbsRequest(final BetriebsverhaeltnisseRequest value)
	{
		return new JAXBElement<BetriebsverhaeltnisseRequest>(getBetriebsverhaeltnisseBbsQName, BetriebsverhaeltnisseRequest.class, null, value);
	}

	/**
	 * Pairs getBetriebsverhaeltnisseBBSResponse with BetriebsverhaeltnisseResponse. Renaming
	 * either the constant or the annotation alone would break the pairing.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "getBetriebsverhaeltnisseBBSResponse")
	public JAXBElement<BetriebsverhaeltnisseResponse> wrapGetBetriebsverhaeltnisseBbsResponse(final BetriebsverhaeltnisseResponse value)
	{
		return new JAXBElement<BetriebsverhaeltnisseResponse>(getBetriebsverhaeltnisseBbsResponseQName, BetriebsverhaeltnisseResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "getKarriereMP")
	public JAXBElement<KarriereMPRequest> wrapGetKarriereMpRequest(final KarriereMPRequest value)
	{
		return new JAXBElement<KarriereMPRequest>(getKarriereMpQName, KarriereMPRequest.class, null, value);
	}

	/**
	 * The response wrapper for getKarriereMP. The SP variant below follows the same shape with its
	 * own classes.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "getKarriereMPResponse")
	public JAXBElement<KarriereMPResponse> wrapGetKarriereMpResponse(final KarriereMPResponse value)
	{
		return new JAXBElement<KarriereMPResponse>(getKarriereMpResponseQName, KarriereMPResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "getKarriereSP")
	public JAXBElement<KarriereSPRequest> wrapGetKarriereSpRequest(final KarriereSPRequest value)
	{
		return new JAXBElement<KarriereSPRequest>(getKarriereSpQName, KarriereSPRequest.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "getKarriereSPResponse")
	public JAXBElement<KarriereSPResponse> wrapGetKarriereSpResponse(final KarriereSPResponse value)
	{
		return new JAXBElement<KarriereSPResponse>(getKarriereSpResponseQName, KarriereSPResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "getSpielerTourenBBS")
	public JAXBElement<SpielerTourenRequest> wrapGetSpielerTourenBbsRequest(final SpielerTourenRequest value)
	{
		return new JAXBElement<SpielerTourenRequest>(getSpielerTourenBbsQName, SpielerTourenRequest.class, null, value);
	}

	/**
	 * The declared type SpielerTourenResponse is what JAXB instantiates for this element.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "getSpielerTourenBBSResponse")
	public JAXBElement<SpielerTourenResponse> wrapGetSpielerTourenBbsResponse(final SpielerTourenResponse value)
	{
		return new JAXBElement<SpielerTourenResponse>(getSpielerTourenBbsResponseQName, SpielerTourenResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "gutschriftJSMS")
	public JAXBElement<GutschriftRequest> wrapGutschriftJsmsRequest(final GutschriftRequest value)
	{
		return new JAXBElement<GutschriftRequest>(gutschriftJsmsQName, GutschriftRequest.class, null, value);
	}

	/**
	 * The response wrapper for gutschriftJSMS. The element name keeps the upper-case JSMS suffix
	 * from the constant.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "gutschriftJSMSResponse")
	public JAXBElement<GutschriftResponse> wrapGutschriftJsmsResponse(final GutschriftResponse value)
	{
		return new JAXBElement<GutschriftResponse>(gutschriftJsmsResponseQName, GutschriftResponse.class, null, value);
	}

	/**
	 * Wraps the parameterless request. Because the bean is empty, the element has no child
	 * content.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "zeitstempel")
	public JAXBElement<Zeitstempel> wrapZeitstempel(final Zeitstempel value)
	{
		return new JAXBElement<Zeitstempel>(zeitstempelQName, Zeitstempel.class, null, value);
	}

	/**
	 * The response carries a long, and an absent return child leaves it at 0.
	 */
	@XmlElementDecl(namespace = "http://webservicesjsms/", name = "zeitstempelResponse")
	public JAXBElement<ZeitstempelResponse> wrapZeitstempelResponse(final ZeitstempelResponse value)
	{
		return new JAXBElement<ZeitstempelResponse>(zeitstempelResponseQName, ZeitstempelResponse.class, null, value);
	}

}
