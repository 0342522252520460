package rallevel;

import java.util.List;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "PSMS", targetNamespace = "http://ralleVel/")
@XmlSeeAlso({
    // Listing ObjectFactory adds the types registered there to the JAXB context, so wrapper and
    // result classes are known to the runtime even when no method signature names them directly.
    ObjectFactory.class
})
public interface PSMS {

    // Sends geraeteID, accountId and tourId inside a getSpielerTripsPsms element and returns the
    // list of BelegterTripPto taken from the repeated return elements of the response.
    @WebMethod
    @RequestWrapper(localName = "getSpielerTripsPsms", targetNamespace = "http://ralleVel/", className = "rallevel.GetSpielerTripsPsms")
    @ResponseWrapper(localName = "getSpielerTripsPsmsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetSpielerTripsPsmsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BelegterTripPto> getSpielerTripsPsms(
            @WebParam(name = "geraeteID", targetNamespace = "")
            String geraeteID,
            @WebParam(name = "accountId", targetNamespace = "")
            long accountId,
            @WebParam(name = "tourId", targetNamespace = "")
            long tourId);

    // Sends geraeteID and tourId and returns a single AuswertungDto read from the return element
    // of getAuswertungVonTourResponse.
    @WebMethod
    @RequestWrapper(localName = "getAuswertungVonTour", targetNamespace = "http://ralleVel/", className = "rallevel.GetAuswertungVonTour")
    @ResponseWrapper(localName = "getAuswertungVonTourResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAuswertungVonTourResponse")
    @WebResult(name = "return", targetNamespace = "")
    public AuswertungDto getAuswertungVonTour(
            @WebParam(name = "geraeteID", targetNamespace = "")
            String geraeteID,
            @WebParam(name = "tourId", targetNamespace = "")
            long tourId);

    // Sends only geraeteID and returns the int from the response's return element. No account or
    // entity id is passed, so the server selects the scope from the device alone.
    @WebMethod
    @RequestWrapper(localName = "anzahlOffenerEntschaedigungen", targetNamespace = "http://ralleVel/", className = "rallevel.AnzahlOffenerEntschaedigungen")
    @ResponseWrapper(localName = "anzahlOffenerEntschaedigungenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AnzahlOffenerEntschaedigungenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public int anzahlOffenerEntschaedigungen(
            @WebParam(name = "geraeteID", targetNamespace = "")
            String geraeteID);

    // Unlike the other lookups, this one names its device parameter geraeteId in lowercase. It
    // returns one FahrerakteDto for the given accountId.
    @WebMethod
    @RequestWrapper(localName = "getFahrerakte", targetNamespace = "http://ralleVel/", className = "rallevel.GetFahrerakte")
    @ResponseWrapper(localName = "getFahrerakteResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetFahrerakteResponse")
    @WebResult(name = "return", targetNamespace = "")
    public FahrerakteDto getFahrerakte(
            @WebParam(name = "geraeteId", targetNamespace = "")
            String geraeteId,
            @WebParam(name = "accountId", targetNamespace = "")
            long accountId);

    // One-way call with no response wrapper. It sends the entschaedigungId and a grund string and
    // returns as soon as the message is sent, so any server error is not reported back.
    @WebMethod
    @Oneway
    @RequestWrapper(localName = "entschaedigungAblehnen", targetNamespace = "http://ralleVel/", className = "rallevel.EntschaedigungAblehnen")
    public void entschaedigungAblehnen(
            @WebParam(name = "geraeteId", targetNamespace = "")
            String geraeteId,
            @WebParam(name = "entschaedigungId", targetNamespace = "")
            int entschaedigungId,
            @WebParam(name = "grund", targetNamespace = "")
            String grund);

    // Sends geraeteID and accountId and returns one KarriereFinanzen object unpacked from the
    // return element.
    @WebMethod
    @RequestWrapper(localName = "getKarriereFinanzenPsms", targetNamespace = "http://ralleVel/", className = "rallevel.GetKarriereFinanzenPsms")
    @ResponseWrapper(localName = "getKarriereFinanzenPsmsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetKarriereFinanzenPsmsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public KarriereFinanzen getKarriereFinanzenPsms(
            @WebParam(name = "geraeteID", targetNamespace = "")
            String geraeteID,
            @WebParam(name = "accountId", targetNamespace = "")
            long accountId);

    // Sends geraeteID and accountId and returns a list of Betriebsverhaeltnis built from the
    // repeated return elements of the response.
    @WebMethod
    @RequestWrapper(localName = "getBetriebsverhaeltnissePsms", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebsverhaeltnissePsms")
    @ResponseWrapper(localName = "getBetriebsverhaeltnissePsmsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebsverhaeltnissePsmsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Betriebsverhaeltnis> getBetriebsverhaeltnissePsms(
            @WebParam(name = "geraeteID", targetNamespace = "")
            String geraeteID,
            @WebParam(name = "accountId", targetNamespace = "")
            long accountId);

    // One-way call that posts a log entry made of a byte art and an int entityId. Art travels as a
    // byte, so only values from -128 to 127 fit.
    @WebMethod
    @Oneway
    @RequestWrapper(localName = "addLog", targetNamespace = "http://ralleVel/", className = "rallevel.AddLog")
    public void addLog(
            @WebParam(name = "geraeteId", targetNamespace = "")
            String geraeteId,
            @WebParam(name = "art", targetNamespace = "")
            byte art,
            @WebParam(name = "entityId", targetNamespace = "")
            int entityId);

    // One-way call that sends entityId and grund without an art or wert. The call returns at once,
    // with no response wrapper and no result.
    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neueTourEntschaedigung", targetNamespace = "http://ralleVel/", className = "rallevel.NeueTourEntschaedigung")
    public void neueTourEntschaedigung(
            @WebParam(name = "geraeteId", targetNamespace = "")
            String geraeteId,
            @WebParam(name = "entityId", targetNamespace = "")
            int entityId,
            @WebParam(name = "grund", targetNamespace = "")
            String grund);

    // Unlike the one-way compensation calls, this one waits for a reply and returns an
    // Entschaedigung. It sends six elements: geraeteId, entityId, art, wert, grund and the boolean
    // vorschau.
    @WebMethod
    @RequestWrapper(localName = "neueEntschaedigung", targetNamespace = "http://ralleVel/", className = "rallevel.NeueEntschaedigung")
    @ResponseWrapper(localName = "neueEntschaedigungResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeueEntschaedigungResponse")
    @WebResult(name = "return", targetNamespace = "")
    public Entschaedigung neueEntschaedigung(
            @WebParam(name = "geraeteId", targetNamespace = "")
            String geraeteId,
            @WebParam(name = "entityId", targetNamespace = "")
            int entityId,
            @WebParam(name = "art", targetNamespace = "")
            byte art,
            @WebParam(name = "wert", targetNamespace = "")
            int wert,
            @WebParam(name = "grund", targetNamespace = "")
            String grund,
            @WebParam(name = "vorschau", targetNamespace = "")
            boolean vorschau);

    // Sends geraeteId and accountId and returns a single MKarriere object read from the return
    // element.
    @WebMethod
    @RequestWrapper(localName = "getMKarrierePsms", targetNamespace = "http://ralleVel/", className = "rallevel.GetMKarrierePsms")
    @ResponseWrapper(localName = "getMKarrierePsmsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetMKarrierePsmsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public MKarriere getMKarrierePsms(
            @WebParam(name = "geraeteId", targetNamespace = "")
            String geraeteId,
            @WebParam(name = "accountId", targetNamespace = "")
            long accountId);

    // One-way call carrying only geraeteId and entschaedigungId. No return value or fault comes
    // back, so the caller cannot confirm the outcome here.
    @WebMethod
    @Oneway
    @RequestWrapper(localName = "entschaedigungGenehmigen", targetNamespace = "http://ralleVel/", className = "rallevel.EntschaedigungGenehmigen")
    public void entschaedigungGenehmigen(
            @WebParam(name = "geraeteId", targetNamespace = "")
            String geraeteId,
            @WebParam(name = "entschaedigungId", targetNamespace = "")
            int entschaedigungId);

    // Sends four search elements, geraeteId, id, username and mail, and returns the matching
    // AccountPto list. The id is a primitive long, so it is always sent, as 0 when the caller
    // passes 0.
    @WebMethod
    @RequestWrapper(localName = "findeAccountsPsms", targetNamespace = "http://ralleVel/", className = "rallevel.FindeAccountsPsms")
    @ResponseWrapper(localName = "findeAccountsPsmsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.FindeAccountsPsmsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<AccountPto> findeAccountsPsms(
            @WebParam(name = "geraeteId", targetNamespace = "")
            String geraeteId,
            @WebParam(name = "id", targetNamespace = "")
            long id,
            @WebParam(name = "username", targetNamespace = "")
            String username,
            @WebParam(name = "mail", targetNamespace = "")
            String mail);

    // Sends geraeteID and accountId and returns the Rechnung list from the repeated return
    // elements of getUnbezahltePrivateRechnungenPsmsResponse.
    @WebMethod
    @RequestWrapper(localName = "getUnbezahltePrivateRechnungenPsms", targetNamespace = "http://ralleVel/", className = "rallevel.GetUnbezahltePrivateRechnungenPsms")
    @ResponseWrapper(localName = "getUnbezahltePrivateRechnungenPsmsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetUnbezahltePrivateRechnungenPsmsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Rechnung> getUnbezahltePrivateRechnungenPsms(
            @WebParam(name = "geraeteID", targetNamespace = "")
            String geraeteID,
            @WebParam(name = "accountId", targetNamespace = "")
            long accountId);

    // Takes only the device identifier and returns a list of EntschaedigungDto, with no account or
    // entity filter in the request.
    @WebMethod
    @RequestWrapper(localName = "getEntschaedigungen", targetNamespace = "http://ralleVel/", className = "rallevel.GetEntschaedigungen")
    @ResponseWrapper(localName = "getEntschaedigungenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetEntschaedigungenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<EntschaedigungDto> getEntschaedigungen(
            @WebParam(name = "geraeteID", targetNamespace = "")
            String geraeteID);

    // Same request as getSpielerTripsPsms plus a fourth element, betriebId. Both operations return
    // a list of BelegterTripPto.
    @WebMethod
    @RequestWrapper(localName = "getSpielerTripsVonBetrieb", targetNamespace = "http://ralleVel/", className = "rallevel.GetSpielerTripsVonBetrieb")
    @ResponseWrapper(localName = "getSpielerTripsVonBetriebResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetSpielerTripsVonBetriebResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BelegterTripPto> getSpielerTripsVonBetrieb(
            @WebParam(name = "geraeteID", targetNamespace = "")
            String geraeteID,
            @WebParam(name = "accountId", targetNamespace = "")
            long accountId,
            @WebParam(name = "tourId", targetNamespace = "")
            long tourId,
            @WebParam(name = "betriebId", targetNamespace = "")
            long betriebId);

    // Sends geraeteId and the boolean auchInsolvente and returns a list of BetriebPto.
    @WebMethod
    @RequestWrapper(localName = "getAlleBetriebe", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleBetriebe")
    @ResponseWrapper(localName = "getAlleBetriebeResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleBetriebeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BetriebPto> getAlleBetriebe(
            @WebParam(name = "geraeteId", targetNamespace = "")
            String geraeteId,
            @WebParam(name = "auchInsolvente", targetNamespace = "")
            boolean auchInsolvente);
}
