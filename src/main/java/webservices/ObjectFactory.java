package webservices;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the webservices package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AgbAblehnen_QNAME = new QName("http://webservices/", "agbAblehnen");
    private final static QName _AkzeptiereAgb_QNAME = new QName("http://webservices/", "akzeptiereAgb");
    private final static QName _AkzeptiereDatenschutzerklaerung_QNAME = new QName("http://webservices/", "akzeptiereDatenschutzerklaerung");
    private final static QName _AlleKarten2_QNAME = new QName("http://webservices/", "alleKarten2");
    private final static QName _AlleKarten2Response_QNAME = new QName("http://webservices/", "alleKarten2Response");
    private final static QName _CacheZuruecksetzen_QNAME = new QName("http://webservices/", "cacheZuruecksetzen");
    private final static QName _DatenschutzerklaerungAkzeptiert_QNAME = new QName("http://webservices/", "datenschutzerklaerungAkzeptiert");
    private final static QName _DatenschutzerklaerungAkzeptiertResponse_QNAME = new QName("http://webservices/", "datenschutzerklaerungAkzeptiertResponse");
    private final static QName _EmailErneutAnfordern_QNAME = new QName("http://webservices/", "emailErneutAnfordern");
    private final static QName _EmailErneutAnfordernResponse_QNAME = new QName("http://webservices/", "emailErneutAnfordernResponse");
    private final static QName _GeraeteZuruecksetzen_QNAME = new QName("http://webservices/", "geraeteZuruecksetzen");
    private final static QName _GeraeteZuruecksetzenResponse_QNAME = new QName("http://webservices/", "geraeteZuruecksetzenResponse");
    private final static QName _GetAlleSpielerDetails_QNAME = new QName("http://webservices/", "getAlleSpielerDetails");
    private final static QName _GetAlleSpielerDetailsResponse_QNAME = new QName("http://webservices/", "getAlleSpielerDetailsResponse");
    private final static QName _GetSpielerDetails_QNAME = new QName("http://webservices/", "getSpielerDetails");
    private final static QName _GetSpielerDetailsResponse_QNAME = new QName("http://webservices/", "getSpielerDetailsResponse");
    private final static QName _GetSpielerpositionen_QNAME = new QName("http://webservices/", "getSpielerpositionen");
    private final static QName _GetSpielerpositionenResponse_QNAME = new QName("http://webservices/", "getSpielerpositionenResponse");
    private final static QName _IstSoftwareAktiviert_QNAME = new QName("http://webservices/", "istSoftwareAktiviert");
    private final static QName _IstSoftwareAktiviertResponse_QNAME = new QName("http://webservices/", "istSoftwareAktiviertResponse");
    private final static QName _IstSoftwareAktiviertSteam_QNAME = new QName("http://webservices/", "istSoftwareAktiviertSteam");
    private final static QName _IstSoftwareAktiviertSteamResponse_QNAME = new QName("http://webservices/", "istSoftwareAktiviertSteamResponse");
    private final static QName _KaufHinzufuegen_QNAME = new QName("http://webservices/", "kaufHinzufuegen");
    private final static QName _KaufHinzufuegenResponse_QNAME = new QName("http://webservices/", "kaufHinzufuegenResponse");
    private final static QName _LogoAktualisieren_QNAME = new QName("http://webservices/", "logoAktualisieren");
    private final static QName _MitAnderemGeraetEingeloggt_QNAME = new QName("http://webservices/", "mitAnderemGeraetEingeloggt");
    private final static QName _MitAnderemGeraetEingeloggtResponse_QNAME = new QName("http://webservices/", "mitAnderemGeraetEingeloggtResponse");
    private final static QName _NeuePosition_QNAME = new QName("http://webservices/", "neuePosition");
    private final static QName _NeuePosition2_QNAME = new QName("http://webservices/", "neuePosition2");
    private final static QName _NeuePosition3_QNAME = new QName("http://webservices/", "neuePosition3");
    private final static QName _NeuerUsername_QNAME = new QName("http://webservices/", "neuerUsername");
    private final static QName _NeuerUsernameResponse_QNAME = new QName("http://webservices/", "neuerUsernameResponse");
    private final static QName _SoftwareAktivieren_QNAME = new QName("http://webservices/", "softwareAktivieren");
    private final static QName _SoftwareAktivierenNeu_QNAME = new QName("http://webservices/", "softwareAktivierenNeu");
    private final static QName _SoftwareAktivierenNeuResponse_QNAME = new QName("http://webservices/", "softwareAktivierenNeuResponse");
    private final static QName _SoftwareAktivierenResponse_QNAME = new QName("http://webservices/", "softwareAktivierenResponse");
    private final static QName _SoftwareAktivierenSteam_QNAME = new QName("http://webservices/", "softwareAktivierenSteam");
    private final static QName _SoftwareAktivierenSteamResponse_QNAME = new QName("http://webservices/", "softwareAktivierenSteamResponse");
    /**
     * Only the operations listed above get a named element. The DTO types created further down
     * have no QName here, so they can only appear nested inside these elements, never as a
     * document root.
     */
    private final static QName _TripAktualisieren_QNAME = new QName("http://webservices/", "tripAktualisieren");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: webservices
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AgbAblehnen }
     * 
     */
    public AgbAblehnen createAgbAblehnen() {
        // JAXB calls these no-argument creators reflectively when it unmarshals a matching
        // element. Removing one can break binding for that type even if no application code calls
        // it directly.
        return new AgbAblehnen();
    }

    /**
     * Create an instance of {@link AkzeptiereAgb }
     * 
     */
    public AkzeptiereAgb createAkzeptiereAgb() {
        return new AkzeptiereAgb();
    }

    /**
     * Create an instance of {@link AkzeptiereDatenschutzerklaerung }
     * 
     */
    public AkzeptiereDatenschutzerklaerung createAkzeptiereDatenschutzerklaerung() {
        return new AkzeptiereDatenschutzerklaerung();
    }

    /**
     * Create an instance of {@link AlleKarten2 }
     * 
     */
    public AlleKarten2 createAlleKarten2() {
        return new AlleKarten2();
    }

    /**
     * Create an instance of {@link AlleKarten2Response }
     * 
     */
    public AlleKarten2Response createAlleKarten2Response() {
        return new AlleKarten2Response();
    }

    /**
     * Create an instance of {@link CacheZuruecksetzen }
     * 
     */
    public CacheZuruecksetzen createCacheZuruecksetzen() {
        return new CacheZuruecksetzen();
    }

    /**
     * Create an instance of {@link DatenschutzerklaerungAkzeptiert }
     * 
     */
    public DatenschutzerklaerungAkzeptiert createDatenschutzerklaerungAkzeptiert() {
        return new DatenschutzerklaerungAkzeptiert();
    }

    /**
     * Create an instance of {@link DatenschutzerklaerungAkzeptiertResponse }
     * 
     */
    public DatenschutzerklaerungAkzeptiertResponse createDatenschutzerklaerungAkzeptiertResponse() {
        return new DatenschutzerklaerungAkzeptiertResponse();
    }

    /**
     * Create an instance of {@link EmailErneutAnfordern }
     * 
     */
    public EmailErneutAnfordern createEmailErneutAnfordern() {
        return new EmailErneutAnfordern();
    }

    /**
     * Create an instance of {@link EmailErneutAnfordernResponse }
     * 
     */
    public EmailErneutAnfordernResponse createEmailErneutAnfordernResponse() {
        return new EmailErneutAnfordernResponse();
    }

    /**
     * Create an instance of {@link GeraeteZuruecksetzen }
     * 
     */
    public GeraeteZuruecksetzen createGeraeteZuruecksetzen() {
        return new GeraeteZuruecksetzen();
    }

    /**
     * Create an instance of {@link GeraeteZuruecksetzenResponse }
     * 
     */
    public GeraeteZuruecksetzenResponse createGeraeteZuruecksetzenResponse() {
        return new GeraeteZuruecksetzenResponse();
    }

    /**
     * Create an instance of {@link GetAlleSpielerDetails }
     * 
     */
    public GetAlleSpielerDetails createGetAlleSpielerDetails() {
        return new GetAlleSpielerDetails();
    }

    /**
     * Create an instance of {@link GetAlleSpielerDetailsResponse }
     * 
     */
    public GetAlleSpielerDetailsResponse createGetAlleSpielerDetailsResponse() {
        return new GetAlleSpielerDetailsResponse();
    }

    /**
     * Create an instance of {@link GetSpielerDetails }
     * 
     */
    public GetSpielerDetails createGetSpielerDetails() {
        return new GetSpielerDetails();
    }

    /**
     * Create an instance of {@link GetSpielerDetailsResponse }
     * 
     */
    public GetSpielerDetailsResponse createGetSpielerDetailsResponse() {
        return new GetSpielerDetailsResponse();
    }

    /**
     * Create an instance of {@link GetSpielerpositionen }
     * 
     */
    public GetSpielerpositionen createGetSpielerpositionen() {
        return new GetSpielerpositionen();
    }

    /**
     * Create an instance of {@link GetSpielerpositionenResponse }
     * 
     */
    public GetSpielerpositionenResponse createGetSpielerpositionenResponse() {
        return new GetSpielerpositionenResponse();
    }

    /**
     * Create an instance of {@link IstSoftwareAktiviert }
     * 
     */
    public IstSoftwareAktiviert createIstSoftwareAktiviert() {
        return new IstSoftwareAktiviert();
    }

    /**
     * Create an instance of {@link IstSoftwareAktiviertResponse }
     * 
     */
    public IstSoftwareAktiviertResponse createIstSoftwareAktiviertResponse() {
        return new IstSoftwareAktiviertResponse();
    }

    /**
     * Create an instance of {@link IstSoftwareAktiviertSteam }
     * 
     */
    public IstSoftwareAktiviertSteam createIstSoftwareAktiviertSteam() {
        return new IstSoftwareAktiviertSteam();
    }

    /**
     * Create an instance of {@link IstSoftwareAktiviertSteamResponse }
     * 
     */
    public IstSoftwareAktiviertSteamResponse createIstSoftwareAktiviertSteamResponse() {
        return new IstSoftwareAktiviertSteamResponse();
    }

    /**
     * Create an instance of {@link KaufHinzufuegen }
     * 
     */
    public KaufHinzufuegen createKaufHinzufuegen() {
        return new KaufHinzufuegen();
    }

    /**
     * Create an instance of {@link KaufHinzufuegenResponse }
     * 
     */
    public KaufHinzufuegenResponse createKaufHinzufuegenResponse() {
        return new KaufHinzufuegenResponse();
    }

    /**
     * Create an instance of {@link LogoAktualisieren }
     * 
     */
    public LogoAktualisieren createLogoAktualisieren() {
        return new LogoAktualisieren();
    }

    /**
     * Create an instance of {@link MitAnderemGeraetEingeloggt }
     * 
     */
    public MitAnderemGeraetEingeloggt createMitAnderemGeraetEingeloggt() {
        return new MitAnderemGeraetEingeloggt();
    }

    /**
     * Create an instance of {@link MitAnderemGeraetEingeloggtResponse }
     * 
     */
    public MitAnderemGeraetEingeloggtResponse createMitAnderemGeraetEingeloggtResponse() {
        return new MitAnderemGeraetEingeloggtResponse();
    }

    /**
     * Create an instance of {@link NeuePosition }
     * 
     */
    public NeuePosition createNeuePosition() {
        return new NeuePosition();
    }

    /**
     * Create an instance of {@link NeuePosition2 }
     * 
     */
    public NeuePosition2 createNeuePosition2() {
        return new NeuePosition2();
    }

    /**
     * Create an instance of {@link NeuePosition3 }
     * 
     */
    public NeuePosition3 createNeuePosition3() {
        return new NeuePosition3();
    }

    /**
     * Create an instance of {@link NeuerUsername }
     * 
     */
    public NeuerUsername createNeuerUsername() {
        return new NeuerUsername();
    }

    /**
     * Create an instance of {@link NeuerUsernameResponse }
     * 
     */
    public NeuerUsernameResponse createNeuerUsernameResponse() {
        return new NeuerUsernameResponse();
    }

    /**
     * Create an instance of {@link SoftwareAktivieren }
     * 
     */
    public SoftwareAktivieren createSoftwareAktivieren() {
        return new SoftwareAktivieren();
    }

    /**
     * Create an instance of {@link SoftwareAktivierenNeu }
     * 
     */
    public SoftwareAktivierenNeu createSoftwareAktivierenNeu() {
        return new SoftwareAktivierenNeu();
    }

    /**
     * Create an instance of {@link SoftwareAktivierenNeuResponse }
     * 
     */
    public SoftwareAktivierenNeuResponse createSoftwareAktivierenNeuResponse() {
        return new SoftwareAktivierenNeuResponse();
    }

    /**
     * Create an instance of {@link SoftwareAktivierenResponse }
     * 
     */
    public SoftwareAktivierenResponse createSoftwareAktivierenResponse() {
        return new SoftwareAktivierenResponse();
    }

    /**
     * Create an instance of {@link SoftwareAktivierenSteam }
     * 
     */
    public SoftwareAktivierenSteam createSoftwareAktivierenSteam() {
        return new SoftwareAktivierenSteam();
    }

    /**
     * Create an instance of {@link SoftwareAktivierenSteamResponse }
     * 
     */
    public SoftwareAktivierenSteamResponse createSoftwareAktivierenSteamResponse() {
        return new SoftwareAktivierenSteamResponse();
    }

    /**
     * Create an instance of {@link TripAktualisieren }
     * 
     */
    public TripAktualisieren createTripAktualisieren() {
        return new TripAktualisieren();
    }

    /**
     * Create an instance of {@link SpielerDetailsDto }
     * 
     */
    public SpielerDetailsDto createSpielerDetailsDto() {
        // SpielerDetailsDto has no matching @XmlElementDecl in this factory. It is registered only
        // so JAXB can build it as nested content of the player-details messages.
        return new SpielerDetailsDto();
    }

    /**
     * Create an instance of {@link SpielerPositionDto }
     * 
     */
    public SpielerPositionDto createSpielerPositionDto() {
        // SpielerPositionDto likewise has only a no-argument creator. It is used as nested
        // content, not as a top-level element.
        return new SpielerPositionDto();
    }

    /**
     * Create an instance of {@link MinimapVersionDto }
     * 
     */
    public MinimapVersionDto createMinimapVersionDto() {
        // MinimapVersionDto is also a nested type only, with no element name declared for it in
        // this factory.
        return new MinimapVersionDto();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AgbAblehnen }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AgbAblehnen }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "agbAblehnen")
    public JAXBElement<AgbAblehnen> createAgbAblehnen(AgbAblehnen value) {
        // A null scope declares the wrapper as a global element, not one local to an enclosing
        // type. The value is wrapped as given, and a null value yields an element with no content.
        // The same applies to every element factory below.
        return new JAXBElement<AgbAblehnen>(_AgbAblehnen_QNAME, AgbAblehnen.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AkzeptiereAgb }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AkzeptiereAgb }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "akzeptiereAgb")
    public JAXBElement<AkzeptiereAgb> createAkzeptiereAgb(AkzeptiereAgb value) {
        return new JAXBElement<AkzeptiereAgb>(_AkzeptiereAgb_QNAME, AkzeptiereAgb.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AkzeptiereDatenschutzerklaerung }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AkzeptiereDatenschutzerklaerung }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "akzeptiereDatenschutzerklaerung")
    public JAXBElement<AkzeptiereDatenschutzerklaerung> createAkzeptiereDatenschutzerklaerung(AkzeptiereDatenschutzerklaerung value) {
        return new JAXBElement<AkzeptiereDatenschutzerklaerung>(_AkzeptiereDatenschutzerklaerung_QNAME, AkzeptiereDatenschutzerklaerung.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AlleKarten2 }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AlleKarten2 }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "alleKarten2")
    public JAXBElement<AlleKarten2> createAlleKarten2(AlleKarten2 value) {
        // The space before ".class" is legal Java and still names the AlleKarten2 class literal.
        // The same spacing appears for NeuePosition2 and NeuePosition3 below.
        return new JAXBElement<AlleKarten2>(_AlleKarten2_QNAME, AlleKarten2 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AlleKarten2Response }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AlleKarten2Response }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "alleKarten2Response")
    public JAXBElement<AlleKarten2Response> createAlleKarten2Response(AlleKarten2Response value) {
        return new JAXBElement<AlleKarten2Response>(_AlleKarten2Response_QNAME, AlleKarten2Response.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CacheZuruecksetzen }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CacheZuruecksetzen }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "cacheZuruecksetzen")
    public JAXBElement<CacheZuruecksetzen> createCacheZuruecksetzen(CacheZuruecksetzen value) {
        // cacheZuruecksetzen has a request element but no response element declared here.
        return new JAXBElement<CacheZuruecksetzen>(_CacheZuruecksetzen_QNAME, CacheZuruecksetzen.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DatenschutzerklaerungAkzeptiert }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DatenschutzerklaerungAkzeptiert }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "datenschutzerklaerungAkzeptiert")
    public JAXBElement<DatenschutzerklaerungAkzeptiert> createDatenschutzerklaerungAkzeptiert(DatenschutzerklaerungAkzeptiert value) {
        return new JAXBElement<DatenschutzerklaerungAkzeptiert>(_DatenschutzerklaerungAkzeptiert_QNAME, DatenschutzerklaerungAkzeptiert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DatenschutzerklaerungAkzeptiertResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DatenschutzerklaerungAkzeptiertResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "datenschutzerklaerungAkzeptiertResponse")
    public JAXBElement<DatenschutzerklaerungAkzeptiertResponse> createDatenschutzerklaerungAkzeptiertResponse(DatenschutzerklaerungAkzeptiertResponse value) {
        return new JAXBElement<DatenschutzerklaerungAkzeptiertResponse>(_DatenschutzerklaerungAkzeptiertResponse_QNAME, DatenschutzerklaerungAkzeptiertResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EmailErneutAnfordern }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link EmailErneutAnfordern }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "emailErneutAnfordern")
    public JAXBElement<EmailErneutAnfordern> createEmailErneutAnfordern(EmailErneutAnfordern value) {
        return new JAXBElement<EmailErneutAnfordern>(_EmailErneutAnfordern_QNAME, EmailErneutAnfordern.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EmailErneutAnfordernResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link EmailErneutAnfordernResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "emailErneutAnfordernResponse")
    public JAXBElement<EmailErneutAnfordernResponse> createEmailErneutAnfordernResponse(EmailErneutAnfordernResponse value) {
        return new JAXBElement<EmailErneutAnfordernResponse>(_EmailErneutAnfordernResponse_QNAME, EmailErneutAnfordernResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GeraeteZuruecksetzen }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GeraeteZuruecksetzen }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "geraeteZuruecksetzen")
    public JAXBElement<GeraeteZuruecksetzen> createGeraeteZuruecksetzen(GeraeteZuruecksetzen value) {
        return new JAXBElement<GeraeteZuruecksetzen>(_GeraeteZuruecksetzen_QNAME, GeraeteZuruecksetzen.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GeraeteZuruecksetzenResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GeraeteZuruecksetzenResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "geraeteZuruecksetzenResponse")
    public JAXBElement<GeraeteZuruecksetzenResponse> createGeraeteZuruecksetzenResponse(GeraeteZuruecksetzenResponse value) {
        return new JAXBElement<GeraeteZuruecksetzenResponse>(_GeraeteZuruecksetzenResponse_QNAME, GeraeteZuruecksetzenResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAlleSpielerDetails }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetAlleSpielerDetails }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "getAlleSpielerDetails")
    public JAXBElement<GetAlleSpielerDetails> createGetAlleSpielerDetails(GetAlleSpielerDetails value) {
        return new JAXBElement<GetAlleSpielerDetails>(_GetAlleSpielerDetails_QNAME, GetAlleSpielerDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAlleSpielerDetailsResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetAlleSpielerDetailsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "getAlleSpielerDetailsResponse")
    public JAXBElement<GetAlleSpielerDetailsResponse> createGetAlleSpielerDetailsResponse(GetAlleSpielerDetailsResponse value) {
        return new JAXBElement<GetAlleSpielerDetailsResponse>(_GetAlleSpielerDetailsResponse_QNAME, GetAlleSpielerDetailsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSpielerDetails }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetSpielerDetails }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "getSpielerDetails")
    public JAXBElement<GetSpielerDetails> createGetSpielerDetails(GetSpielerDetails value) {
        return new JAXBElement<GetSpielerDetails>(_GetSpielerDetails_QNAME, GetSpielerDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSpielerDetailsResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetSpielerDetailsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "getSpielerDetailsResponse")
    public JAXBElement<GetSpielerDetailsResponse> createGetSpielerDetailsResponse(GetSpielerDetailsResponse value) {
        return new JAXBElement<GetSpielerDetailsResponse>(_GetSpielerDetailsResponse_QNAME, GetSpielerDetailsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSpielerpositionen }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetSpielerpositionen }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "getSpielerpositionen")
    public JAXBElement<GetSpielerpositionen> createGetSpielerpositionen(GetSpielerpositionen value) {
        return new JAXBElement<GetSpielerpositionen>(_GetSpielerpositionen_QNAME, GetSpielerpositionen.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSpielerpositionenResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetSpielerpositionenResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "getSpielerpositionenResponse")
    public JAXBElement<GetSpielerpositionenResponse> createGetSpielerpositionenResponse(GetSpielerpositionenResponse value) {
        return new JAXBElement<GetSpielerpositionenResponse>(_GetSpielerpositionenResponse_QNAME, GetSpielerpositionenResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IstSoftwareAktiviert }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link IstSoftwareAktiviert }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "istSoftwareAktiviert")
    public JAXBElement<IstSoftwareAktiviert> createIstSoftwareAktiviert(IstSoftwareAktiviert value) {
        return new JAXBElement<IstSoftwareAktiviert>(_IstSoftwareAktiviert_QNAME, IstSoftwareAktiviert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IstSoftwareAktiviertResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link IstSoftwareAktiviertResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "istSoftwareAktiviertResponse")
    public JAXBElement<IstSoftwareAktiviertResponse> createIstSoftwareAktiviertResponse(IstSoftwareAktiviertResponse value) {
        return new JAXBElement<IstSoftwareAktiviertResponse>(_IstSoftwareAktiviertResponse_QNAME, IstSoftwareAktiviertResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IstSoftwareAktiviertSteam }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link IstSoftwareAktiviertSteam }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "istSoftwareAktiviertSteam")
    public JAXBElement<IstSoftwareAktiviertSteam> createIstSoftwareAktiviertSteam(IstSoftwareAktiviertSteam value) {
        return new JAXBElement<IstSoftwareAktiviertSteam>(_IstSoftwareAktiviertSteam_QNAME, IstSoftwareAktiviertSteam.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IstSoftwareAktiviertSteamResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link IstSoftwareAktiviertSteamResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "istSoftwareAktiviertSteamResponse")
    public JAXBElement<IstSoftwareAktiviertSteamResponse> createIstSoftwareAktiviertSteamResponse(IstSoftwareAktiviertSteamResponse value) {
        return new JAXBElement<IstSoftwareAktiviertSteamResponse>(_IstSoftwareAktiviertSteamResponse_QNAME, IstSoftwareAktiviertSteamResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KaufHinzufuegen }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link KaufHinzufuegen }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "kaufHinzufuegen")
    public JAXBElement<KaufHinzufuegen> createKaufHinzufuegen(KaufHinzufuegen value) {
        return new JAXBElement<KaufHinzufuegen>(_KaufHinzufuegen_QNAME, KaufHinzufuegen.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KaufHinzufuegenResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link KaufHinzufuegenResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "kaufHinzufuegenResponse")
    public JAXBElement<KaufHinzufuegenResponse> createKaufHinzufuegenResponse(KaufHinzufuegenResponse value) {
        return new JAXBElement<KaufHinzufuegenResponse>(_KaufHinzufuegenResponse_QNAME, KaufHinzufuegenResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LogoAktualisieren }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link LogoAktualisieren }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "logoAktualisieren")
    public JAXBElement<LogoAktualisieren> createLogoAktualisieren(LogoAktualisieren value) {
        // logoAktualisieren has a request element but no response element in this factory.
        return new JAXBElement<LogoAktualisieren>(_LogoAktualisieren_QNAME, LogoAktualisieren.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MitAnderemGeraetEingeloggt }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link MitAnderemGeraetEingeloggt }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "mitAnderemGeraetEingeloggt")
    public JAXBElement<MitAnderemGeraetEingeloggt> createMitAnderemGeraetEingeloggt(MitAnderemGeraetEingeloggt value) {
        return new JAXBElement<MitAnderemGeraetEingeloggt>(_MitAnderemGeraetEingeloggt_QNAME, MitAnderemGeraetEingeloggt.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MitAnderemGeraetEingeloggtResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link MitAnderemGeraetEingeloggtResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "mitAnderemGeraetEingeloggtResponse")
    public JAXBElement<MitAnderemGeraetEingeloggtResponse> createMitAnderemGeraetEingeloggtResponse(MitAnderemGeraetEingeloggtResponse value) {
        return new JAXBElement<MitAnderemGeraetEingeloggtResponse>(_MitAnderemGeraetEingeloggtResponse_QNAME, MitAnderemGeraetEingeloggtResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NeuePosition }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link NeuePosition }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "neuePosition")
    public JAXBElement<NeuePosition> createNeuePosition(NeuePosition value) {
        // NeuePosition, NeuePosition2 and NeuePosition3 are separate elements with separate names.
        // A message sent as one of them is never unmarshalled as another.
        return new JAXBElement<NeuePosition>(_NeuePosition_QNAME, NeuePosition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NeuePosition2 }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link NeuePosition2 }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "neuePosition2")
    public JAXBElement<NeuePosition2> createNeuePosition2(NeuePosition2 value) {
        // The type passed here must be the same class as the generic argument. JAXB uses it as the
        // declared type when it marshals the wrapped value.
        return new JAXBElement<NeuePosition2>(_NeuePosition2_QNAME, NeuePosition2 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NeuePosition3 }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link NeuePosition3 }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "neuePosition3")
    public JAXBElement<NeuePosition3> createNeuePosition3(NeuePosition3 value) {
        return new JAXBElement<NeuePosition3>(_NeuePosition3_QNAME, NeuePosition3 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NeuerUsername }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link NeuerUsername }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "neuerUsername")
    public JAXBElement<NeuerUsername> createNeuerUsername(NeuerUsername value) {
        return new JAXBElement<NeuerUsername>(_NeuerUsername_QNAME, NeuerUsername.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NeuerUsernameResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link NeuerUsernameResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "neuerUsernameResponse")
    public JAXBElement<NeuerUsernameResponse> createNeuerUsernameResponse(NeuerUsernameResponse value) {
        return new JAXBElement<NeuerUsernameResponse>(_NeuerUsernameResponse_QNAME, NeuerUsernameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SoftwareAktivieren }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SoftwareAktivieren }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "softwareAktivieren")
    public JAXBElement<SoftwareAktivieren> createSoftwareAktivieren(SoftwareAktivieren value) {
        // The request and its Response are separate elements, each with its own QName constant.
        // Both must stay declared for a call to round-trip through JAXB.
        return new JAXBElement<SoftwareAktivieren>(_SoftwareAktivieren_QNAME, SoftwareAktivieren.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SoftwareAktivierenNeu }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SoftwareAktivierenNeu }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "softwareAktivierenNeu")
    public JAXBElement<SoftwareAktivierenNeu> createSoftwareAktivierenNeu(SoftwareAktivierenNeu value) {
        // SoftwareAktivierenNeu has its own element name and response element, separate from
        // softwareAktivieren. Renaming either side alone will desynchronize the pair.
        return new JAXBElement<SoftwareAktivierenNeu>(_SoftwareAktivierenNeu_QNAME, SoftwareAktivierenNeu.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SoftwareAktivierenNeuResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SoftwareAktivierenNeuResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "softwareAktivierenNeuResponse")
    public JAXBElement<SoftwareAktivierenNeuResponse> createSoftwareAktivierenNeuResponse(SoftwareAktivierenNeuResponse value) {
        return new JAXBElement<SoftwareAktivierenNeuResponse>(_SoftwareAktivierenNeuResponse_QNAME, SoftwareAktivierenNeuResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SoftwareAktivierenResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SoftwareAktivierenResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "softwareAktivierenResponse")
    public JAXBElement<SoftwareAktivierenResponse> createSoftwareAktivierenResponse(SoftwareAktivierenResponse value) {
        return new JAXBElement<SoftwareAktivierenResponse>(_SoftwareAktivierenResponse_QNAME, SoftwareAktivierenResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SoftwareAktivierenSteam }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SoftwareAktivierenSteam }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "softwareAktivierenSteam")
    public JAXBElement<SoftwareAktivierenSteam> createSoftwareAktivierenSteam(SoftwareAktivierenSteam value) {
        // softwareAktivierenSteam is bound to its own element name, distinct from
        // softwareAktivieren. Requests under one name are never routed to the other's class.
        return new JAXBElement<SoftwareAktivierenSteam>(_SoftwareAktivierenSteam_QNAME, SoftwareAktivierenSteam.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SoftwareAktivierenSteamResponse }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SoftwareAktivierenSteamResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "softwareAktivierenSteamResponse")
    public JAXBElement<SoftwareAktivierenSteamResponse> createSoftwareAktivierenSteamResponse(SoftwareAktivierenSteamResponse value) {
        return new JAXBElement<SoftwareAktivierenSteamResponse>(_SoftwareAktivierenSteamResponse_QNAME, SoftwareAktivierenSteamResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TripAktualisieren }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link TripAktualisieren }{@code >}}
     */
    @XmlElementDecl(namespace = "http://webservices/", name = "tripAktualisieren")
    public JAXBElement<TripAktualisieren> createTripAktualisieren(TripAktualisieren value) {
        // tripAktualisieren has a request element but no response element in this factory.
        return new JAXBElement<TripAktualisieren>(_TripAktualisieren_QNAME, TripAktualisieren.class, null, value);
    }

}
