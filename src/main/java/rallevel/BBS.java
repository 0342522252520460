package rallevel;

import java.util.List;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Service endpoint interface of the game server (port BBSPort of service BBS), with the operations
 * the client calls. Names, parameters and results follow the request and response wrappers of this
 * package: an operation whose wrapper names the wire operation with a capital letter carries it
 * as operationName, and an operation with only a request wrapper is one-way.
 */
@WebService(name = "BBS", targetNamespace = "http://ralleVel/")
@XmlSeeAlso({
    ObjectFactory.class
})
public interface BBS {

    @WebMethod
    @RequestWrapper(localName = "accountAktivieren", targetNamespace = "http://ralleVel/", className = "rallevel.AccountAktivieren")
    @ResponseWrapper(localName = "accountAktivierenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AccountAktivierenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public AccountDto accountAktivieren(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "code", targetNamespace = "") String code);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "addonBewerten", targetNamespace = "http://ralleVel/", className = "rallevel.AddonBewerten")
    public void addonBewerten(
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "bewertung", targetNamespace = "") byte bewertung,
            @WebParam(name = "kommentar", targetNamespace = "") String kommentar,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "addonEintragen", targetNamespace = "http://ralleVel/", className = "rallevel.AddonEintragen")
    public void addonEintragen(
            @WebParam(name = "dto", targetNamespace = "") AddonDto dto,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "addonInstallierenReihenfolge", targetNamespace = "http://ralleVel/", className = "rallevel.AddonInstallierenReihenfolge")
    @ResponseWrapper(localName = "addonInstallierenReihenfolgeResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AddonInstallierenReihenfolgeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Long> addonInstallierenReihenfolge(
            @WebParam(name = "addonId", targetNamespace = "") long addonId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "addonInstalliert", targetNamespace = "http://ralleVel/", className = "rallevel.AddonInstalliert")
    public void addonInstalliert(
            @WebParam(name = "id", targetNamespace = "") long id);

    @WebMethod
    @RequestWrapper(localName = "addonLoeschen", targetNamespace = "http://ralleVel/", className = "rallevel.AddonLoeschen")
    @ResponseWrapper(localName = "addonLoeschenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AddonLoeschenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public String addonLoeschen(
            @WebParam(name = "id", targetNamespace = "") Long id,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "aenderungenSpeichernAccount", targetNamespace = "http://ralleVel/", className = "rallevel.AenderungenSpeichernAccount")
    public void aenderungenSpeichernAccount(
            @WebParam(name = "account", targetNamespace = "") AccountDto account);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "agbAblehnen", targetNamespace = "http://ralleVel/", className = "rallevel.AgbAblehnen")
    public void agbAblehnen(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "agbAkzeptiert", targetNamespace = "http://ralleVel/", className = "rallevel.AgbAkzeptiert")
    @ResponseWrapper(localName = "agbAkzeptiertResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AgbAkzeptiertResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte agbAkzeptiert(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "aktuelleLeitstellenfahrtDesBetriebs", targetNamespace = "http://ralleVel/", className = "rallevel.AktuelleLeitstellenfahrtDesBetriebs")
    @ResponseWrapper(localName = "aktuelleLeitstellenfahrtDesBetriebsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AktuelleLeitstellenfahrtDesBetriebsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public LLeitstellenfahrtDto aktuelleLeitstellenfahrtDesBetriebs(
            @WebParam(name = "betrieb", targetNamespace = "") long betrieb,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "akzeptiereAgb", targetNamespace = "http://ralleVel/", className = "rallevel.AkzeptiereAgb")
    public void akzeptiereAgb(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "akzeptiereDatenschutzerklaerung", targetNamespace = "http://ralleVel/", className = "rallevel.AkzeptiereDatenschutzerklaerung")
    public void akzeptiereDatenschutzerklaerung(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "alleBusse", targetNamespace = "http://ralleVel/", className = "rallevel.AlleBusse")
    @ResponseWrapper(localName = "alleBusseResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AlleBusseResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<MBusDto> alleBusse(
            @WebParam(name = "depot", targetNamespace = "") byte depot,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid);

    @WebMethod
    @RequestWrapper(localName = "alleLBusse", targetNamespace = "http://ralleVel/", className = "rallevel.AlleLBusse")
    @ResponseWrapper(localName = "alleLBusseResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AlleLBusseResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<MBusDto> alleLBusse(
            @WebParam(name = "depot", targetNamespace = "") byte depot,
            @WebParam(name = "betriebid", targetNamespace = "") Integer betriebid);

    @WebMethod
    @RequestWrapper(localName = "alleLogos", targetNamespace = "http://ralleVel/", className = "rallevel.AlleLogos")
    @ResponseWrapper(localName = "alleLogosResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AlleLogosResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<LogoDto> alleLogos();

    @WebMethod
    @RequestWrapper(localName = "anzahlAbgesagteTouren", targetNamespace = "http://ralleVel/", className = "rallevel.AnzahlAbgesagteTouren")
    @ResponseWrapper(localName = "anzahlAbgesagteTourenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AnzahlAbgesagteTourenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public int anzahlAbgesagteTouren(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "aodBetriebGruenden", targetNamespace = "http://ralleVel/", className = "rallevel.AodBetriebGruenden")
    @ResponseWrapper(localName = "aodBetriebGruendenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AodBetriebGruendenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte aodBetriebGruenden(
            @WebParam(name = "uuid", targetNamespace = "") String uuid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "aodSpielfortschrittVerknuepfen", targetNamespace = "http://ralleVel/", className = "rallevel.AodSpielfortschrittVerknuepfen")
    public void aodSpielfortschrittVerknuepfen(
            @WebParam(name = "uuid", targetNamespace = "") String uuid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "aufgabeAbschliessen", targetNamespace = "http://ralleVel/", className = "rallevel.AufgabeAbschliessen")
    @ResponseWrapper(localName = "aufgabeAbschliessenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AufgabeAbschliessenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public KarriereDto aufgabeAbschliessen(
            @WebParam(name = "aufgabenid", targetNamespace = "") long aufgabenid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod
    @RequestWrapper(localName = "aufgabeAbschliessenMp", targetNamespace = "http://ralleVel/", className = "rallevel.AufgabeAbschliessenMp")
    @ResponseWrapper(localName = "aufgabeAbschliessenMpResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AufgabeAbschliessenMpResponse")
    @WebResult(name = "return", targetNamespace = "")
    public MKarriere aufgabeAbschliessenMp(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "aufgabe", targetNamespace = "") Aufgabe aufgabe,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "ausCacheLoeschen", targetNamespace = "http://ralleVel/", className = "rallevel.AusCacheLoeschen")
    public void ausCacheLoeschen(
            @WebParam(name = "cache", targetNamespace = "") byte cache,
            @WebParam(name = "id", targetNamespace = "") long id);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "auswertungUebernehmen", targetNamespace = "http://ralleVel/", className = "rallevel.AuswertungUebernehmen")
    public void auswertungUebernehmen(
            @WebParam(name = "auswertung", targetNamespace = "") AuswertungDto auswertung);

    @WebMethod
    @RequestWrapper(localName = "autoComplete", targetNamespace = "http://ralleVel/", className = "rallevel.AutoComplete")
    @ResponseWrapper(localName = "autoCompleteResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AutoCompleteResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> autoComplete(
            @WebParam(name = "teil", targetNamespace = "") String teil,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "autoLogin", targetNamespace = "http://ralleVel/", className = "rallevel.AutoLogin")
    @ResponseWrapper(localName = "autoLoginResponse", targetNamespace = "http://ralleVel/", className = "rallevel.AutoLoginResponse")
    @WebResult(name = "return", targetNamespace = "")
    public AccountDto autoLogin(
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId,
            @WebParam(name = "steamid", targetNamespace = "") String steamid);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "belohnungAbholen", targetNamespace = "http://ralleVel/", className = "rallevel.BelohnungAbholen")
    public void belohnungAbholen(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId,
            @WebParam(name = "eventId", targetNamespace = "") int eventId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "belohnungAbholenSP", targetNamespace = "http://ralleVel/", className = "rallevel.BelohnungAbholenSP")
    public void belohnungAbholenSP(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId,
            @WebParam(name = "eventId", targetNamespace = "") int eventId);

    @WebMethod
    @RequestWrapper(localName = "betriebAntragAblehnen", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebAntragAblehnen")
    @ResponseWrapper(localName = "betriebAntragAblehnenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebAntragAblehnenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebAntragAblehnen(
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "betriebAntragAnnehmen", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebAntragAnnehmen")
    @ResponseWrapper(localName = "betriebAntragAnnehmenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebAntragAnnehmenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public BetriebAntragDto betriebAntragAnnehmen(
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lokalerBetrieb", targetNamespace = "") boolean lokalerBetrieb);

    @WebMethod
    @RequestWrapper(localName = "betriebAntragSpielerHinzufuegen", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebAntragSpielerHinzufuegen")
    @ResponseWrapper(localName = "betriebAntragSpielerHinzufuegenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebAntragSpielerHinzufuegenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public BetriebAntragDto betriebAntragSpielerHinzufuegen(
            @WebParam(name = "username", targetNamespace = "") String username,
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lokalerAntrag", targetNamespace = "") boolean lokalerAntrag);

    @WebMethod
    @RequestWrapper(localName = "betriebGruenden", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebGruenden")
    @ResponseWrapper(localName = "betriebGruendenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebGruendenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebGruenden(
            @WebParam(name = "antragId", targetNamespace = "") long antragId,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "betriebNeuVerbunden", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeuVerbunden")
    @ResponseWrapper(localName = "betriebNeuVerbundenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeuVerbundenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebNeuVerbunden(
            @WebParam(name = "neu", targetNamespace = "") boolean neu,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "betriebNeueBeschreibung", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeueBeschreibung")
    @ResponseWrapper(localName = "betriebNeueBeschreibungResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeueBeschreibungResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebNeueBeschreibung(
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "betriebNeueBetriebsart", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeueBetriebsart")
    @ResponseWrapper(localName = "betriebNeueBetriebsartResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeueBetriebsartResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebNeueBetriebsart(
            @WebParam(name = "neu", targetNamespace = "") boolean neu,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "betriebNeueLohnabgabe", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeueLohnabgabe")
    @ResponseWrapper(localName = "betriebNeueLohnabgabeResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeueLohnabgabeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebNeueLohnabgabe(
            @WebParam(name = "neu", targetNamespace = "") byte neu,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "betriebNeueSprache", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeueSprache")
    @ResponseWrapper(localName = "betriebNeueSpracheResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeueSpracheResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebNeueSprache(
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "betriebNeueZeitverschiebung", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeueZeitverschiebung")
    @ResponseWrapper(localName = "betriebNeueZeitverschiebungResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeueZeitverschiebungResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebNeueZeitverschiebung(
            @WebParam(name = "neu", targetNamespace = "") byte neu,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "betriebNeuerAbgelehntText", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeuerAbgelehntText")
    @ResponseWrapper(localName = "betriebNeuerAbgelehntTextResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeuerAbgelehntTextResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebNeuerAbgelehntText(
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "betriebNeuerAngenommenText", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeuerAngenommenText")
    @ResponseWrapper(localName = "betriebNeuerAngenommenTextResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeuerAngenommenTextResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebNeuerAngenommenText(
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "betriebNeuerBenoetigterRang", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeuerBenoetigterRang")
    @ResponseWrapper(localName = "betriebNeuerBenoetigterRangResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeuerBenoetigterRangResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebNeuerBenoetigterRang(
            @WebParam(name = "neu", targetNamespace = "") byte neu,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "betriebNeuerBewerbungshinweis", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeuerBewerbungshinweis")
    @ResponseWrapper(localName = "betriebNeuerBewerbungshinweisResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeuerBewerbungshinweisResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebNeuerBewerbungshinweis(
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "betriebNeuerName", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeuerName")
    @ResponseWrapper(localName = "betriebNeuerNameResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeuerNameResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebNeuerName(
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "betriebNeuerReparaturanteil", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeuerReparaturanteil")
    @ResponseWrapper(localName = "betriebNeuerReparaturanteilResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebNeuerReparaturanteilResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebNeuerReparaturanteil(
            @WebParam(name = "neu", targetNamespace = "") byte neu,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "betriebsbewertungenVergleich", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebsbewertungenVergleich")
    @ResponseWrapper(localName = "betriebsbewertungenVergleichResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebsbewertungenVergleichResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BetriebBewertungDto> betriebsbewertungenVergleich();

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "betriebsgelaendeBetreten", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebsgelaendeBetreten")
    public void betriebsgelaendeBetreten(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "betriebsgelaendeVerlassen", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebsgelaendeVerlassen")
    public void betriebsgelaendeVerlassen(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "betriebsinhaberEntfernen", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebsinhaberEntfernen")
    public void betriebsinhaberEntfernen(
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "betriebsinhaberHinzufuegen", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebsinhaberHinzufuegen")
    @ResponseWrapper(localName = "betriebsinhaberHinzufuegenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BetriebsinhaberHinzufuegenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte betriebsinhaberHinzufuegen(
            @WebParam(name = "username", targetNamespace = "") String username,
            @WebParam(name = "betrieb", targetNamespace = "") long betrieb,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "bewerbungBearbeiten", targetNamespace = "http://ralleVel/", className = "rallevel.BewerbungBearbeiten")
    @ResponseWrapper(localName = "bewerbungBearbeitenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BewerbungBearbeitenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte bewerbungBearbeiten(
            @WebParam(name = "bewerbungid", targetNamespace = "") long bewerbungid,
            @WebParam(name = "annehmen", targetNamespace = "") boolean annehmen,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "bewerbungBeiOeffentlichemBetrieb", targetNamespace = "http://ralleVel/", className = "rallevel.BewerbungBeiOeffentlichemBetrieb")
    @ResponseWrapper(localName = "bewerbungBeiOeffentlichemBetriebResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BewerbungBeiOeffentlichemBetriebResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte bewerbungBeiOeffentlichemBetrieb(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "betriebID", targetNamespace = "") long betriebID);

    @WebMethod
    @RequestWrapper(localName = "bewerbungBeiPrivatemBetrieb", targetNamespace = "http://ralleVel/", className = "rallevel.BewerbungBeiPrivatemBetrieb")
    @ResponseWrapper(localName = "bewerbungBeiPrivatemBetriebResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BewerbungBeiPrivatemBetriebResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte bewerbungBeiPrivatemBetrieb(
            @WebParam(name = "text", targetNamespace = "") String text,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "betriebID", targetNamespace = "") long betriebID);

    @WebMethod
    @RequestWrapper(localName = "bewerbungMoeglich", targetNamespace = "http://ralleVel/", className = "rallevel.BewerbungMoeglich")
    @ResponseWrapper(localName = "bewerbungMoeglichResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BewerbungMoeglichResponse")
    @WebResult(name = "return", targetNamespace = "")
    public boolean bewerbungMoeglich(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "betriebID", targetNamespace = "") long betriebID);

    @WebMethod
    @RequestWrapper(localName = "blacklistEntfernen", targetNamespace = "http://ralleVel/", className = "rallevel.BlacklistEntfernen")
    @ResponseWrapper(localName = "blacklistEntfernenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BlacklistEntfernenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte blacklistEntfernen(
            @WebParam(name = "username", targetNamespace = "") String username,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "blacklistHinzufuegen", targetNamespace = "http://ralleVel/", className = "rallevel.BlacklistHinzufuegen")
    @ResponseWrapper(localName = "blacklistHinzufuegenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BlacklistHinzufuegenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte blacklistHinzufuegen(
            @WebParam(name = "username", targetNamespace = "") String username,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "blitzerStatus", targetNamespace = "http://ralleVel/", className = "rallevel.BlitzerStatus")
    @ResponseWrapper(localName = "blitzerStatusResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BlitzerStatusResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BlitzerStatusDto> blitzerStatus(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "bonuszahlungAnBetrieb", targetNamespace = "http://ralleVel/", className = "rallevel.BonuszahlungAnBetrieb")
    @ResponseWrapper(localName = "bonuszahlungAnBetriebResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BonuszahlungAnBetriebResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte bonuszahlungAnBetrieb(
            @WebParam(name = "betrag", targetNamespace = "") int betrag,
            @WebParam(name = "grund", targetNamespace = "") String grund,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "bonuszahlungAnMitarbeiter", targetNamespace = "http://ralleVel/", className = "rallevel.BonuszahlungAnMitarbeiter")
    @ResponseWrapper(localName = "bonuszahlungAnMitarbeiterResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BonuszahlungAnMitarbeiterResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte bonuszahlungAnMitarbeiter(
            @WebParam(name = "mitarbeiterid", targetNamespace = "") long mitarbeiterid,
            @WebParam(name = "betrag", targetNamespace = "") int betrag,
            @WebParam(name = "grund", targetNamespace = "") String grund,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "busAusWerkstattHolen", targetNamespace = "http://ralleVel/", className = "rallevel.BusAusWerkstattHolen")
    @ResponseWrapper(localName = "busAusWerkstattHolenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BusAusWerkstattHolenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte busAusWerkstattHolen(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @RequestWrapper(localName = "busDepotAendern", targetNamespace = "http://ralleVel/", className = "rallevel.BusDepotAendern")
    @ResponseWrapper(localName = "busDepotAendernResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BusDepotAendernResponse")
    @WebResult(name = "return", targetNamespace = "")
    public KarriereDto busDepotAendern(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "neuesDepot", targetNamespace = "") String neuesDepot);

    @WebMethod
    @RequestWrapper(localName = "busFuerSchichtAuswaehlen2", targetNamespace = "http://ralleVel/", className = "rallevel.BusFuerSchichtAuswaehlen2")
    @ResponseWrapper(localName = "busFuerSchichtAuswaehlen2Response", targetNamespace = "http://ralleVel/", className = "rallevel.BusFuerSchichtAuswaehlen2Response")
    @WebResult(name = "return", targetNamespace = "")
    public byte busFuerSchichtAuswaehlen2(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "schichtId", targetNamespace = "") long schichtId,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID,
            @WebParam(name = "busZuweisen", targetNamespace = "") boolean busZuweisen);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "busGefahrenSP", targetNamespace = "http://ralleVel/", className = "rallevel.BusGefahrenSP")
    public void busGefahrenSP(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "kilometerstand", targetNamespace = "") float kilometerstand,
            @WebParam(name = "verschleiss", targetNamespace = "") byte verschleiss,
            @WebParam(name = "tank", targetNamespace = "") byte tank);

    @WebMethod
    @RequestWrapper(localName = "busInWerkstattBringen", targetNamespace = "http://ralleVel/", className = "rallevel.BusInWerkstattBringen")
    @ResponseWrapper(localName = "busInWerkstattBringenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BusInWerkstattBringenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte busInWerkstattBringen(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "stellplatz", targetNamespace = "") byte stellplatz,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @RequestWrapper(localName = "busKaufen", targetNamespace = "http://ralleVel/", className = "rallevel.BusKaufen")
    @ResponseWrapper(localName = "busKaufenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BusKaufenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte busKaufen(
            @WebParam(name = "bus", targetNamespace = "") MBusDto bus,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "LgeraeteID", targetNamespace = "") String lgeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId,
            @WebParam(name = "privat", targetNamespace = "") boolean privat);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "busKaufenSP2", targetNamespace = "http://ralleVel/", className = "rallevel.BusKaufenSP2")
    public void busKaufenSP2(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "name", targetNamespace = "") String name,
            @WebParam(name = "ordnername", targetNamespace = "") String ordnername,
            @WebParam(name = "depot", targetNamespace = "") String depot,
            @WebParam(name = "kennzeichen", targetNamespace = "") String kennzeichen,
            @WebParam(name = "kilometerstand", targetNamespace = "") float kilometerstand,
            @WebParam(name = "repaint", targetNamespace = "") String repaint,
            @WebParam(name = "kaufpreis", targetNamespace = "") short kaufpreis,
            @WebParam(name = "grund", targetNamespace = "") String grund,
            @WebParam(name = "angebot", targetNamespace = "") long angebot);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "busKennzeichenAendernSP", targetNamespace = "http://ralleVel/", className = "rallevel.BusKennzeichenAendernSP")
    public void busKennzeichenAendernSP(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "busMietenErlauben", targetNamespace = "http://ralleVel/", className = "rallevel.BusMietenErlauben")
    public void busMietenErlauben(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "spielerId", targetNamespace = "") Integer spielerId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "busMietenRechte", targetNamespace = "http://ralleVel/", className = "rallevel.BusMietenRechte")
    @ResponseWrapper(localName = "busMietenRechteResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BusMietenRechteResponse")
    @WebResult(name = "return", targetNamespace = "")
    public boolean busMietenRechte(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "busMietenVerbieten", targetNamespace = "http://ralleVel/", className = "rallevel.BusMietenVerbieten")
    public void busMietenVerbieten(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "spielerId", targetNamespace = "") Integer spielerId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "busNeuerStellplatz", targetNamespace = "http://ralleVel/", className = "rallevel.BusNeuerStellplatz")
    @ResponseWrapper(localName = "busNeuerStellplatzResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BusNeuerStellplatzResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte busNeuerStellplatz(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "stellplatz", targetNamespace = "") short stellplatz,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @RequestWrapper(localName = "busNotizenBearbeiten", targetNamespace = "http://ralleVel/", className = "rallevel.BusNotizenBearbeiten")
    @ResponseWrapper(localName = "busNotizenBearbeitenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BusNotizenBearbeitenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte busNotizenBearbeiten(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "busNotizenImmerNochBearbeiten", targetNamespace = "http://ralleVel/", className = "rallevel.BusNotizenImmerNochBearbeiten")
    public void busNotizenImmerNochBearbeiten(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "busRatenKomplettAbbezahlen", targetNamespace = "http://ralleVel/", className = "rallevel.BusRatenKomplettAbbezahlen")
    @ResponseWrapper(localName = "busRatenKomplettAbbezahlenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BusRatenKomplettAbbezahlenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte busRatenKomplettAbbezahlen(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "busRepaintAendernSP", targetNamespace = "http://ralleVel/", className = "rallevel.BusRepaintAendernSP")
    public void busRepaintAendernSP(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod
    @RequestWrapper(localName = "busReparierenSP2", targetNamespace = "http://ralleVel/", className = "rallevel.BusReparierenSP2")
    @ResponseWrapper(localName = "busReparierenSP2Response", targetNamespace = "http://ralleVel/", className = "rallevel.BusReparierenSP2Response")
    @WebResult(name = "return", targetNamespace = "")
    public Bus busReparierenSP2(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "schaden", targetNamespace = "") byte schaden,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "busTankenSP", targetNamespace = "http://ralleVel/", className = "rallevel.BusTankenSP")
    public void busTankenSP(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "grund", targetNamespace = "") String grund,
            @WebParam(name = "preis", targetNamespace = "") int preis,
            @WebParam(name = "neu", targetNamespace = "") byte neu);

    @WebMethod
    @RequestWrapper(localName = "busVerkaufen", targetNamespace = "http://ralleVel/", className = "rallevel.BusVerkaufen")
    @ResponseWrapper(localName = "busVerkaufenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BusVerkaufenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte busVerkaufen(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "busVerkaufenSP", targetNamespace = "http://ralleVel/", className = "rallevel.BusVerkaufenSP")
    public void busVerkaufenSP(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "grund", targetNamespace = "") String grund,
            @WebParam(name = "preis", targetNamespace = "") int preis);

    @WebMethod
    @RequestWrapper(localName = "busZumVerkaufStellen", targetNamespace = "http://ralleVel/", className = "rallevel.BusZumVerkaufStellen")
    @ResponseWrapper(localName = "busZumVerkaufStellenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BusZumVerkaufStellenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte busZumVerkaufStellen(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "preis", targetNamespace = "") int preis,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "busZurueckgeben", targetNamespace = "http://ralleVel/", className = "rallevel.BusZurueckgeben")
    public void busZurueckgeben(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "LgeraeteID", targetNamespace = "") String lgeraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "busZuweisen", targetNamespace = "http://ralleVel/", className = "rallevel.BusZuweisen")
    public void busZuweisen(
            @WebParam(name = "tripId", targetNamespace = "") Long tripId,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "LgeraeteID", targetNamespace = "") String lgeraeteID);

    @WebMethod
    @RequestWrapper(localName = "buslimitErhoehen", targetNamespace = "http://ralleVel/", className = "rallevel.BuslimitErhoehen")
    @ResponseWrapper(localName = "buslimitErhoehenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.BuslimitErhoehenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public KarriereDto buslimitErhoehen(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "caldeNiaBelohnungAbholen", targetNamespace = "http://ralleVel/", className = "rallevel.CaldeNiaBelohnungAbholen")
    public void caldeNiaBelohnungAbholen(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId,
            @WebParam(name = "caldeNiaId", targetNamespace = "") int caldeNiaId,
            @WebParam(name = "stufe", targetNamespace = "") int stufe);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "caldeNiaBelohnungAbholenSP", targetNamespace = "http://ralleVel/", className = "rallevel.CaldeNiaBelohnungAbholenSP")
    public void caldeNiaBelohnungAbholenSP(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId,
            @WebParam(name = "caldeNiaId", targetNamespace = "") int caldeNiaId,
            @WebParam(name = "stufe", targetNamespace = "") int stufe);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "caldeNiaPunkteUndKpAddieren", targetNamespace = "http://ralleVel/", className = "rallevel.CaldeNiaPunkteUndKpAddieren")
    public void caldeNiaPunkteUndKpAddieren(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId,
            @WebParam(name = "bonusPunkte", targetNamespace = "") short bonusPunkte,
            @WebParam(name = "kp", targetNamespace = "") int kp);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "caldeNiaTourStarten", targetNamespace = "http://ralleVel/", className = "rallevel.CaldeNiaTourStarten")
    public void caldeNiaTourStarten(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId,
            @WebParam(name = "multiplayer", targetNamespace = "") boolean multiplayer);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "communityUmfrageAntwortEintragen", targetNamespace = "http://ralleVel/", className = "rallevel.CommunityUmfrageAntwortEintragen")
    public void communityUmfrageAntwortEintragen(
            @WebParam(name = "antwort", targetNamespace = "") byte antwort,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "communityUmfrageErgebnisse", targetNamespace = "http://ralleVel/", className = "rallevel.CommunityUmfrageErgebnisse")
    @ResponseWrapper(localName = "communityUmfrageErgebnisseResponse", targetNamespace = "http://ralleVel/", className = "rallevel.CommunityUmfrageErgebnisseResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Integer> communityUmfrageErgebnisse(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "datenschutzerklaerungAkzeptiert", targetNamespace = "http://ralleVel/", className = "rallevel.DatenschutzerklaerungAkzeptiert")
    @ResponseWrapper(localName = "datenschutzerklaerungAkzeptiertResponse", targetNamespace = "http://ralleVel/", className = "rallevel.DatenschutzerklaerungAkzeptiertResponse")
    @WebResult(name = "return", targetNamespace = "")
    public boolean datenschutzerklaerungAkzeptiert(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "depotKaufen", targetNamespace = "http://ralleVel/", className = "rallevel.DepotKaufen")
    @ResponseWrapper(localName = "depotKaufenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.DepotKaufenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte depotKaufen(
            @WebParam(name = "depotid", targetNamespace = "") byte depotid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "LgeraeteID", targetNamespace = "") String lgeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @RequestWrapper(localName = "dispositionBusBelegung", targetNamespace = "http://ralleVel/", className = "rallevel.DispositionBusBelegung")
    @ResponseWrapper(localName = "dispositionBusBelegungResponse", targetNamespace = "http://ralleVel/", className = "rallevel.DispositionBusBelegungResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> dispositionBusBelegung(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "datum", targetNamespace = "") String datum,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "LgeraeteID", targetNamespace = "") String lgeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @RequestWrapper(localName = "dispositionBusZuweisen", targetNamespace = "http://ralleVel/", className = "rallevel.DispositionBusZuweisen")
    @ResponseWrapper(localName = "dispositionBusZuweisenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.DispositionBusZuweisenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte dispositionBusZuweisen(
            @WebParam(name = "tripIds", targetNamespace = "") List<Long> tripIds,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "LgeraeteID", targetNamespace = "") String lgeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @RequestWrapper(localName = "dispositionTourEntfernen", targetNamespace = "http://ralleVel/", className = "rallevel.DispositionTourEntfernen")
    @ResponseWrapper(localName = "dispositionTourEntfernenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.DispositionTourEntfernenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte dispositionTourEntfernen(
            @WebParam(name = "tripId", targetNamespace = "") long tripId,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "LgeraeteID", targetNamespace = "") String lgeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @RequestWrapper(localName = "dispositionTourZuweisen", targetNamespace = "http://ralleVel/", className = "rallevel.DispositionTourZuweisen")
    @ResponseWrapper(localName = "dispositionTourZuweisenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.DispositionTourZuweisenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte dispositionTourZuweisen(
            @WebParam(name = "belegterTripDto", targetNamespace = "") BelegterTripDto belegterTripDto,
            @WebParam(name = "mitarbeiterid", targetNamespace = "") long mitarbeiterid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "LgeraeteID", targetNamespace = "") String lgeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "emailBeantwortet", targetNamespace = "http://ralleVel/", className = "rallevel.EmailBeantwortet")
    public void emailBeantwortet(
            @WebParam(name = "id", targetNamespace = "") long id);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "emailGelesen", targetNamespace = "http://ralleVel/", className = "rallevel.EmailGelesen")
    public void emailGelesen(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "emailId", targetNamespace = "") long emailId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "emailLoeschen", targetNamespace = "http://ralleVel/", className = "rallevel.EmailLoeschen")
    public void emailLoeschen(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "emailID", targetNamespace = "") long emailID);

    @WebMethod
    @RequestWrapper(localName = "emailNachrichtAnfordern", targetNamespace = "http://ralleVel/", className = "rallevel.EmailNachrichtAnfordern")
    @ResponseWrapper(localName = "emailNachrichtAnfordernResponse", targetNamespace = "http://ralleVel/", className = "rallevel.EmailNachrichtAnfordernResponse")
    @WebResult(name = "return", targetNamespace = "")
    public String emailNachrichtAnfordern(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "emailId", targetNamespace = "") long emailId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "emailSchicken", targetNamespace = "http://ralleVel/", className = "rallevel.EmailSchicken")
    public void emailSchicken(
            @WebParam(name = "email", targetNamespace = "") EmailDto email);

    @WebMethod
    @RequestWrapper(localName = "emailVergeben", targetNamespace = "http://ralleVel/", className = "rallevel.EmailVergeben")
    @ResponseWrapper(localName = "emailVergebenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.EmailVergebenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public boolean emailVergeben(
            @WebParam(name = "email", targetNamespace = "") String email);

    @WebMethod
    @RequestWrapper(localName = "entlassen", targetNamespace = "http://ralleVel/", className = "rallevel.Entlassen")
    @ResponseWrapper(localName = "entlassenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.EntlassenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte entlassen(
            @WebParam(name = "mitarbeiterid", targetNamespace = "") long mitarbeiterid,
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "erfahrungsbonusErhoehen", targetNamespace = "http://ralleVel/", className = "rallevel.ErfahrungsbonusErhoehen")
    @ResponseWrapper(localName = "erfahrungsbonusErhoehenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.ErfahrungsbonusErhoehenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public KarriereDto erfahrungsbonusErhoehen(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "ersteKarriereKarte2", targetNamespace = "http://ralleVel/", className = "rallevel.ErsteKarriereKarte2")
    public void ersteKarriereKarte2(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "karte", targetNamespace = "") String karte);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "eventAbschliessen", targetNamespace = "http://ralleVel/", className = "rallevel.EventAbschliessen")
    public void eventAbschliessen(
            @WebParam(name = "id", targetNamespace = "") int id,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "eventAbschliessenSp", targetNamespace = "http://ralleVel/", className = "rallevel.EventAbschliessenSp")
    public void eventAbschliessenSp(
            @WebParam(name = "id", targetNamespace = "") int id,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "eventPunkteAddieren", targetNamespace = "http://ralleVel/", className = "rallevel.EventPunkteAddieren")
    public void eventPunkteAddieren(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId,
            @WebParam(name = "punkte", targetNamespace = "") int punkte);

    @WebMethod
    @RequestWrapper(localName = "fahrerakteZuruecksetzen", targetNamespace = "http://ralleVel/", className = "rallevel.FahrerakteZuruecksetzen")
    @ResponseWrapper(localName = "fahrerakteZuruecksetzenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.FahrerakteZuruecksetzenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte fahrerakteZuruecksetzen(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "fahrkartenkontrolleAbschliessen", targetNamespace = "http://ralleVel/", className = "rallevel.FahrkartenkontrolleAbschliessen")
    public void fahrkartenkontrolleAbschliessen(
            @WebParam(name = "kontrolleurId", targetNamespace = "") int kontrolleurId,
            @WebParam(name = "fahrgaesteKontrolliert", targetNamespace = "") int fahrgaesteKontrolliert,
            @WebParam(name = "schwarzfahrerEntdeckt", targetNamespace = "") int schwarzfahrerEntdeckt,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "fahrkartenkontrolleurEinstellen", targetNamespace = "http://ralleVel/", className = "rallevel.FahrkartenkontrolleurEinstellen")
    @ResponseWrapper(localName = "fahrkartenkontrolleurEinstellenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.FahrkartenkontrolleurEinstellenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte fahrkartenkontrolleurEinstellen(
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "fahrkartenkontrolleurEntlassen", targetNamespace = "http://ralleVel/", className = "rallevel.FahrkartenkontrolleurEntlassen")
    public void fahrkartenkontrolleurEntlassen(
            @WebParam(name = "kontrolleurId", targetNamespace = "") int kontrolleurId,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "fahrkartenkontrolleurFortbilden", targetNamespace = "http://ralleVel/", className = "rallevel.FahrkartenkontrolleurFortbilden")
    @ResponseWrapper(localName = "fahrkartenkontrolleurFortbildenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.FahrkartenkontrolleurFortbildenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte fahrkartenkontrolleurFortbilden(
            @WebParam(name = "kontrolleurId", targetNamespace = "") int kontrolleurId,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "fahrkartenkontrolleurNameAnpassen", targetNamespace = "http://ralleVel/", className = "rallevel.FahrkartenkontrolleurNameAnpassen")
    public void fahrkartenkontrolleurNameAnpassen(
            @WebParam(name = "kontrolleurId", targetNamespace = "") int kontrolleurId,
            @WebParam(name = "name", targetNamespace = "") String name,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "fahrtAbgeschlossen", targetNamespace = "http://ralleVel/", className = "rallevel.FahrtAbgeschlossen")
    public void fahrtAbgeschlossen(
            @WebParam(name = "schichtid", targetNamespace = "") long schichtid,
            @WebParam(name = "punkte", targetNamespace = "") int punkte,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @RequestWrapper(localName = "fahrtAbschliessenMoeglich", targetNamespace = "http://ralleVel/", className = "rallevel.FahrtAbschliessenMoeglich")
    @ResponseWrapper(localName = "fahrtAbschliessenMoeglichResponse", targetNamespace = "http://ralleVel/", className = "rallevel.FahrtAbschliessenMoeglichResponse")
    @WebResult(name = "return", targetNamespace = "")
    public short fahrtAbschliessenMoeglich(
            @WebParam(name = "auswertungId", targetNamespace = "") long auswertungId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "fahrtBeginnt2", targetNamespace = "http://ralleVel/", className = "rallevel.FahrtBeginnt2")
    public void fahrtBeginnt2(
            @WebParam(name = "id", targetNamespace = "") long id);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "ferienSynchronisieren", targetNamespace = "http://ralleVel/", className = "rallevel.FerienSynchronisieren")
    public void ferienSynchronisieren(
            @WebParam(name = "karte", targetNamespace = "") String karte,
            @WebParam(name = "ferien", targetNamespace = "") List<OmsiFerienDto> ferien,
            @WebParam(name = "feiertage", targetNamespace = "") List<OmsiFeiertagDto> feiertage,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "fortbildungDurchfuehren", targetNamespace = "http://ralleVel/", className = "rallevel.FortbildungDurchfuehren")
    @ResponseWrapper(localName = "fortbildungDurchfuehrenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.FortbildungDurchfuehrenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte fortbildungDurchfuehren(
            @WebParam(name = "fortbildungsid", targetNamespace = "") long fortbildungsid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "freundEntfernen", targetNamespace = "http://ralleVel/", className = "rallevel.FreundEntfernen")
    public void freundEntfernen(
            @WebParam(name = "freundId", targetNamespace = "") int freundId,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "freundschaftsanfrageBearbeiten", targetNamespace = "http://ralleVel/", className = "rallevel.FreundschaftsanfrageBearbeiten")
    public void freundschaftsanfrageBearbeiten(
            @WebParam(name = "freundId", targetNamespace = "") int freundId,
            @WebParam(name = "annehmen", targetNamespace = "") boolean annehmen);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "geblitztLeitstellenfahrt", targetNamespace = "http://ralleVel/", className = "rallevel.GeblitztLeitstellenfahrt")
    public void geblitztLeitstellenfahrt(
            @WebParam(name = "geblitzteGeschwindigkeit", targetNamespace = "") int geblitzteGeschwindigkeit,
            @WebParam(name = "blitzerid", targetNamespace = "") long blitzerid,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "geblitztMultiplayer", targetNamespace = "http://ralleVel/", className = "rallevel.GeblitztMultiplayer")
    public void geblitztMultiplayer(
            @WebParam(name = "geblitzteGeschwindigkeit", targetNamespace = "") int geblitzteGeschwindigkeit,
            @WebParam(name = "blitzerid", targetNamespace = "") long blitzerid,
            @WebParam(name = "karte", targetNamespace = "") String karte,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "geldInKPUmwandeln", targetNamespace = "http://ralleVel/", className = "rallevel.GeldInKPUmwandeln")
    @ResponseWrapper(localName = "geldInKPUmwandelnResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GeldInKPUmwandelnResponse")
    @WebResult(name = "return", targetNamespace = "")
    public KarriereDto geldInKPUmwandeln(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "grund1", targetNamespace = "") String grund1,
            @WebParam(name = "grund2", targetNamespace = "") String grund2);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "geldStrafe", targetNamespace = "http://ralleVel/", className = "rallevel.GeldStrafe")
    public void geldStrafe(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "strafe", targetNamespace = "") int strafe,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "geldautomatAbbuchung", targetNamespace = "http://ralleVel/", className = "rallevel.GeldautomatAbbuchung")
    public void geldautomatAbbuchung(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "genehmigungsRechnungenAusstellen", targetNamespace = "http://ralleVel/", className = "rallevel.GenehmigungsRechnungenAusstellen")
    public void genehmigungsRechnungenAusstellen(
            @WebParam(name = "karte", targetNamespace = "") String karte,
            @WebParam(name = "bus", targetNamespace = "") String bus,
            @WebParam(name = "busOrdnername", targetNamespace = "") String busOrdnername,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "geschenkeAngenommen", targetNamespace = "http://ralleVel/", className = "rallevel.GeschenkeAngenommen")
    @ResponseWrapper(localName = "geschenkeAngenommenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GeschenkeAngenommenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Integer> geschenkeAngenommen(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getAPIKey", targetNamespace = "http://ralleVel/", className = "rallevel.GetAPIKey")
    @ResponseWrapper(localName = "getAPIKeyResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAPIKeyResponse")
    @WebResult(name = "return", targetNamespace = "")
    public String getAPIKey(
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "getAbgesagteTouren", targetNamespace = "http://ralleVel/", className = "rallevel.GetAbgesagteTouren")
    @ResponseWrapper(localName = "getAbgesagteTourenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAbgesagteTourenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BelegterTripDto> getAbgesagteTouren(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getAbgeschlosseneTourenProKarte", targetNamespace = "http://ralleVel/", className = "rallevel.GetAbgeschlosseneTourenProKarte")
    @ResponseWrapper(localName = "getAbgeschlosseneTourenProKarteResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAbgeschlosseneTourenProKarteResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<AuswertungKarteDto> getAbgeschlosseneTourenProKarte(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "getAbzeichenNamen", targetNamespace = "http://ralleVel/", className = "rallevel.GetAbzeichenNamen")
    @ResponseWrapper(localName = "getAbzeichenNamenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAbzeichenNamenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public GetAbzeichenNamenResponse.Return getAbzeichenNamen(
            @WebParam(name = "sprache", targetNamespace = "") String sprache);

    @WebMethod
    @RequestWrapper(localName = "getAddonBewertungen", targetNamespace = "http://ralleVel/", className = "rallevel.GetAddonBewertungen")
    @ResponseWrapper(localName = "getAddonBewertungenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAddonBewertungenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<StimmeDto> getAddonBewertungen(
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getAddonDto", targetNamespace = "http://ralleVel/", className = "rallevel.GetAddonDto")
    @ResponseWrapper(localName = "getAddonDtoResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAddonDtoResponse")
    @WebResult(name = "return", targetNamespace = "")
    public AddonDto getAddonDto(
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getAddons", targetNamespace = "http://ralleVel/", className = "rallevel.GetAddons")
    @ResponseWrapper(localName = "getAddonsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAddonsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<AddonDto> getAddons(
            @WebParam(name = "addonIds", targetNamespace = "") List<Long> addonIds,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getAddonsDieDateiEnthalten", targetNamespace = "http://ralleVel/", className = "rallevel.GetAddonsDieDateiEnthalten")
    @ResponseWrapper(localName = "getAddonsDieDateiEnthaltenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAddonsDieDateiEnthaltenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<AddonDto> getAddonsDieDateiEnthalten(
            @WebParam(name = "art", targetNamespace = "") String art,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getAktuelleBonusTouren", targetNamespace = "http://ralleVel/", className = "rallevel.GetAktuelleBonusTouren")
    @ResponseWrapper(localName = "getAktuelleBonusTourenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAktuelleBonusTourenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BonusTourDto> getAktuelleBonusTouren(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getAktuelleCaldeNia", targetNamespace = "http://ralleVel/", className = "rallevel.GetAktuelleCaldeNia")
    @ResponseWrapper(localName = "getAktuelleCaldeNiaResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAktuelleCaldeNiaResponse")
    @WebResult(name = "return", targetNamespace = "")
    public CaldeNia getAktuelleCaldeNia(
            @WebParam(name = "multiplayer", targetNamespace = "") boolean multiplayer);

    @WebMethod
    @RequestWrapper(localName = "getAktuelleSpontaneTrips", targetNamespace = "http://ralleVel/", className = "rallevel.GetAktuelleSpontaneTrips")
    @ResponseWrapper(localName = "getAktuelleSpontaneTripsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAktuelleSpontaneTripsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<OmsiTripDto> getAktuelleSpontaneTrips(
            @WebParam(name = "karte", targetNamespace = "") String karte,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getAktuellesEvent", targetNamespace = "http://ralleVel/", className = "rallevel.GetAktuellesEvent")
    @ResponseWrapper(localName = "getAktuellesEventResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAktuellesEventResponse")
    @WebResult(name = "return", targetNamespace = "")
    public Event getAktuellesEvent(
            @WebParam(name = "multiplayer", targetNamespace = "") boolean multiplayer);

    @WebMethod
    @RequestWrapper(localName = "getAktuellesGewinnspiel", targetNamespace = "http://ralleVel/", className = "rallevel.GetAktuellesGewinnspiel")
    @ResponseWrapper(localName = "getAktuellesGewinnspielResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAktuellesGewinnspielResponse")
    @WebResult(name = "return", targetNamespace = "")
    public GewinnspielDto getAktuellesGewinnspiel(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "getAlleAddons", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleAddons")
    @ResponseWrapper(localName = "getAlleAddonsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleAddonsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<AddonDto> getAlleAddons(
            @WebParam(name = "art", targetNamespace = "") byte art,
            @WebParam(name = "mitDateiliste", targetNamespace = "") boolean mitDateiliste,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getAlleBlitzerAufKarte", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleBlitzerAufKarte")
    @ResponseWrapper(localName = "getAlleBlitzerAufKarteResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleBlitzerAufKarteResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Blitzer> getAlleBlitzerAufKarte(
            @WebParam(name = "karte", targetNamespace = "") String karte);

    @WebMethod
    @RequestWrapper(localName = "getAlleHofDateiRegeln", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleHofDateiRegeln")
    @ResponseWrapper(localName = "getAlleHofDateiRegelnResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleHofDateiRegelnResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<KarteHofDateiRegel> getAlleHofDateiRegeln();

    @WebMethod
    @RequestWrapper(localName = "getAlleLeitstellenfahrten", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleLeitstellenfahrten")
    @ResponseWrapper(localName = "getAlleLeitstellenfahrtenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleLeitstellenfahrtenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<LLeitstellenfahrtDto> getAlleLeitstellenfahrten(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId,
            @WebParam(name = "betriebe", targetNamespace = "") List<Long> betriebe);

    @WebMethod
    @RequestWrapper(localName = "getAlleLinien", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleLinien")
    @ResponseWrapper(localName = "getAlleLinienResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleLinienResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> getAlleLinien(
            @WebParam(name = "karte", targetNamespace = "") String karte);

    @WebMethod
    @RequestWrapper(localName = "getAlleStartpunktRegeln", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleStartpunktRegeln")
    @ResponseWrapper(localName = "getAlleStartpunktRegelnResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleStartpunktRegelnResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<StartpunktRegelDto> getAlleStartpunktRegeln(
            @WebParam(name = "karte", targetNamespace = "") String karte);

    @WebMethod
    @RequestWrapper(localName = "getAlleTrips", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleTrips")
    @ResponseWrapper(localName = "getAlleTripsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetAlleTripsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<OmsiTripDto> getAlleTrips(
            @WebParam(name = "karte", targetNamespace = "") String karte,
            @WebParam(name = "datum", targetNamespace = "") String datum,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getBelegteTrips", targetNamespace = "http://ralleVel/", className = "rallevel.GetBelegteTrips")
    @ResponseWrapper(localName = "getBelegteTripsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBelegteTripsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BelegterTripDto> getBelegteTrips(
            @WebParam(name = "datum", targetNamespace = "") String datum,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getBetriebAntraege", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebAntraege")
    @ResponseWrapper(localName = "getBetriebAntraegeResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebAntraegeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BetriebAntragDto> getBetriebAntraege(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getBetriebDTOFuerChef", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebDTOFuerChef")
    @ResponseWrapper(localName = "getBetriebDTOFuerChefResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebDTOFuerChefResponse")
    @WebResult(name = "return", targetNamespace = "")
    public BetriebDTOFuerChef getBetriebDTOFuerChef(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "id", targetNamespace = "") long id);

    @WebMethod
    @RequestWrapper(localName = "getBetriebDTOFuerLeitstellenChef", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebDTOFuerLeitstellenChef")
    @ResponseWrapper(localName = "getBetriebDTOFuerLeitstellenChefResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebDTOFuerLeitstellenChefResponse")
    @WebResult(name = "return", targetNamespace = "")
    public BetriebDTOFuerChef getBetriebDTOFuerLeitstellenChef(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId);

    @WebMethod
    @RequestWrapper(localName = "getBetriebDtoFuerMitarbeiter", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebDtoFuerMitarbeiter")
    @ResponseWrapper(localName = "getBetriebDtoFuerMitarbeiterResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebDtoFuerMitarbeiterResponse")
    @WebResult(name = "return", targetNamespace = "")
    public BetriebDTOFuerMitarbeiter getBetriebDtoFuerMitarbeiter(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "id", targetNamespace = "") long id);

    @WebMethod
    @RequestWrapper(localName = "getBetriebeAlsMoeglicheEmpfaenger", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebeAlsMoeglicheEmpfaenger")
    @ResponseWrapper(localName = "getBetriebeAlsMoeglicheEmpfaengerResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebeAlsMoeglicheEmpfaengerResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> getBetriebeAlsMoeglicheEmpfaenger(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getBetriebeFuerMoeglicheBewerbungen", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebeFuerMoeglicheBewerbungen")
    @ResponseWrapper(localName = "getBetriebeFuerMoeglicheBewerbungenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebeFuerMoeglicheBewerbungenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BetriebBewerbungAuswahl> getBetriebeFuerMoeglicheBewerbungen(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getBetriebsFinanzen", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebsFinanzen")
    @ResponseWrapper(localName = "getBetriebsFinanzenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebsFinanzenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public BetriebFinanzen getBetriebsFinanzen(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getBetriebschefEmpfaenger", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebschefEmpfaenger")
    @ResponseWrapper(localName = "getBetriebschefEmpfaengerResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebschefEmpfaengerResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BetriebschefEmpfaenger> getBetriebschefEmpfaenger(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid);

    @WebMethod
    @RequestWrapper(localName = "getBetriebsinhaber", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebsinhaber")
    @ResponseWrapper(localName = "getBetriebsinhaberResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebsinhaberResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<InhaberDto> getBetriebsinhaber(
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId);

    @WebMethod
    @RequestWrapper(localName = "getBetriebsverhaeltnisse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebsverhaeltnisse")
    @ResponseWrapper(localName = "getBetriebsverhaeltnisseResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBetriebsverhaeltnisseResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Betriebsverhaeltnis> getBetriebsverhaeltnisse(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getBlacklist", targetNamespace = "http://ralleVel/", className = "rallevel.GetBlacklist")
    @ResponseWrapper(localName = "getBlacklistResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBlacklistResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> getBlacklist(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getBonuszahlungen", targetNamespace = "http://ralleVel/", className = "rallevel.GetBonuszahlungen")
    @ResponseWrapper(localName = "getBonuszahlungenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBonuszahlungenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BonuszahlungDto> getBonuszahlungen(
            @WebParam(name = "mitarbeiterid", targetNamespace = "") long mitarbeiterid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getBonuszahlungenAnBetrieb", targetNamespace = "http://ralleVel/", className = "rallevel.GetBonuszahlungenAnBetrieb")
    @ResponseWrapper(localName = "getBonuszahlungenAnBetriebResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBonuszahlungenAnBetriebResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BonuszahlungDto> getBonuszahlungenAnBetrieb(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getBusAngeboteSP", targetNamespace = "http://ralleVel/", className = "rallevel.GetBusAngeboteSP")
    @ResponseWrapper(localName = "getBusAngeboteSPResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBusAngeboteSPResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BusAngebotDto> getBusAngeboteSP();

    @WebMethod
    @RequestWrapper(localName = "getBusDto", targetNamespace = "http://ralleVel/", className = "rallevel.GetBusDto")
    @ResponseWrapper(localName = "getBusDtoResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBusDtoResponse")
    @WebResult(name = "return", targetNamespace = "")
    public MBusDto getBusDto(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "leitstellenmodus", targetNamespace = "") boolean leitstellenmodus);

    @WebMethod
    @RequestWrapper(localName = "getBusFinanzen", targetNamespace = "http://ralleVel/", className = "rallevel.GetBusFinanzen")
    @ResponseWrapper(localName = "getBusFinanzenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBusFinanzenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public BusFinanzenDto getBusFinanzen(
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "getBusSchaeden", targetNamespace = "http://ralleVel/", className = "rallevel.GetBusSchaeden")
    @ResponseWrapper(localName = "getBusSchaedenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBusSchaedenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<MSchaden> getBusSchaeden(
            @WebParam(name = "busId", targetNamespace = "") long busId,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid);

    @WebMethod
    @RequestWrapper(localName = "getBusUtos", targetNamespace = "http://ralleVel/", className = "rallevel.GetBusUtos")
    @ResponseWrapper(localName = "getBusUtosResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetBusUtosResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BusUto> getBusUtos(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getCaldeNiaDaten", targetNamespace = "http://ralleVel/", className = "rallevel.GetCaldeNiaDaten")
    @ResponseWrapper(localName = "getCaldeNiaDatenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetCaldeNiaDatenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public CaldeNiaDto getCaldeNiaDaten(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId,
            @WebParam(name = "caldeNiaId", targetNamespace = "") int caldeNiaId);

    @WebMethod
    @RequestWrapper(localName = "getChatAbId", targetNamespace = "http://ralleVel/", className = "rallevel.GetChatAbId")
    @ResponseWrapper(localName = "getChatAbIdResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetChatAbIdResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<ChatNachrichtDto> getChatAbId(
            @WebParam(name = "abId", targetNamespace = "") long abId,
            @WebParam(name = "kanalId", targetNamespace = "") long kanalId,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getChatKanaele", targetNamespace = "http://ralleVel/", className = "rallevel.GetChatKanaele")
    @ResponseWrapper(localName = "getChatKanaeleResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetChatKanaeleResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<KanalDto> getChatKanaele(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getChatOnlineListe", targetNamespace = "http://ralleVel/", className = "rallevel.GetChatOnlineListe")
    @ResponseWrapper(localName = "getChatOnlineListeResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetChatOnlineListeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<ChatOnlineDto> getChatOnlineListe(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getChatUserInfo", targetNamespace = "http://ralleVel/", className = "rallevel.GetChatUserInfo")
    @ResponseWrapper(localName = "getChatUserInfoResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetChatUserInfoResponse")
    @WebResult(name = "return", targetNamespace = "")
    public ChatUserDto getChatUserInfo(
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getDepotNamenUndBilder", targetNamespace = "http://ralleVel/", className = "rallevel.GetDepotNamenUndBilder")
    @ResponseWrapper(localName = "getDepotNamenUndBilderResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetDepotNamenUndBilderResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> getDepotNamenUndBilder(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getDispositionsuebersicht2", targetNamespace = "http://ralleVel/", className = "rallevel.GetDispositionsuebersicht2")
    @ResponseWrapper(localName = "getDispositionsuebersicht2Response", targetNamespace = "http://ralleVel/", className = "rallevel.GetDispositionsuebersicht2Response")
    @WebResult(name = "return", targetNamespace = "")
    public List<DispositionDto> getDispositionsuebersicht2(
            @WebParam(name = "dates", targetNamespace = "") List<String> dates,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getEmails", targetNamespace = "http://ralleVel/", className = "rallevel.GetEmails")
    @ResponseWrapper(localName = "getEmailsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetEmailsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<EmailDto> getEmails(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getEmailsBetrieb", targetNamespace = "http://ralleVel/", className = "rallevel.GetEmailsBetrieb")
    @ResponseWrapper(localName = "getEmailsBetriebResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetEmailsBetriebResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<EmailDto> getEmailsBetrieb(
            @WebParam(name = "betriebID", targetNamespace = "") long betriebID,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getEmailsLBetrieb", targetNamespace = "http://ralleVel/", className = "rallevel.GetEmailsLBetrieb")
    @ResponseWrapper(localName = "getEmailsLBetriebResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetEmailsLBetriebResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<EmailDto> getEmailsLBetrieb(
            @WebParam(name = "betriebID", targetNamespace = "") long betriebID,
            @WebParam(name = "LgeraeteID", targetNamespace = "") String lgeraeteID);

    @WebMethod
    @RequestWrapper(localName = "getEmpfaengerInfos", targetNamespace = "http://ralleVel/", className = "rallevel.GetEmpfaengerInfos")
    @ResponseWrapper(localName = "getEmpfaengerInfosResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetEmpfaengerInfosResponse")
    @WebResult(name = "return", targetNamespace = "")
    public EmpfaengerDto getEmpfaengerInfos(
            @WebParam(name = "username", targetNamespace = "") String username);

    @WebMethod
    @RequestWrapper(localName = "getEventDaten", targetNamespace = "http://ralleVel/", className = "rallevel.GetEventDaten")
    @ResponseWrapper(localName = "getEventDatenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetEventDatenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public EventDto getEventDaten(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId,
            @WebParam(name = "eventId", targetNamespace = "") int eventId,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "multiplayer", targetNamespace = "") boolean multiplayer);

    @WebMethod
    @RequestWrapper(localName = "getFahrkartenkontrolleure", targetNamespace = "http://ralleVel/", className = "rallevel.GetFahrkartenkontrolleure")
    @ResponseWrapper(localName = "getFahrkartenkontrolleureResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetFahrkartenkontrolleureResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<FahrkartenkontrolleurDto> getFahrkartenkontrolleure(
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "getFreunde", targetNamespace = "http://ralleVel/", className = "rallevel.GetFreunde")
    @ResponseWrapper(localName = "getFreundeResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetFreundeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<FreundDto> getFreunde(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getGekaufteDepots", targetNamespace = "http://ralleVel/", className = "rallevel.GetGekaufteDepots")
    @ResponseWrapper(localName = "getGekaufteDepotsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetGekaufteDepotsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Byte> getGekaufteDepots(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getGewinnspielTeilnahmen", targetNamespace = "http://ralleVel/", className = "rallevel.GetGewinnspielTeilnahmen")
    @ResponseWrapper(localName = "getGewinnspielTeilnahmenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetGewinnspielTeilnahmenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<GewinnspielLosDto> getGewinnspielTeilnahmen(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "getGlobaleIgnoreListe", targetNamespace = "http://ralleVel/", className = "rallevel.GetGlobaleIgnoreListe")
    @ResponseWrapper(localName = "getGlobaleIgnoreListeResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetGlobaleIgnoreListeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<IgnoreListDto> getGlobaleIgnoreListe();

    @WebMethod
    @RequestWrapper(localName = "getHaftnotizen", targetNamespace = "http://ralleVel/", className = "rallevel.GetHaftnotizen")
    @ResponseWrapper(localName = "getHaftnotizenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetHaftnotizenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<HaftnotizDto> getHaftnotizen(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid);

    @WebMethod
    @RequestWrapper(localName = "getHaftnotizenOhneUsernamen", targetNamespace = "http://ralleVel/", className = "rallevel.GetHaftnotizenOhneUsernamen")
    @ResponseWrapper(localName = "getHaftnotizenOhneUsernamenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetHaftnotizenOhneUsernamenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<HaftnotizDto> getHaftnotizenOhneUsernamen(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid);

    @WebMethod
    @RequestWrapper(localName = "getHolidays", targetNamespace = "http://ralleVel/", className = "rallevel.GetHolidays")
    @ResponseWrapper(localName = "getHolidaysResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetHolidaysResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<HolidaysDto> getHolidays(
            @WebParam(name = "karten", targetNamespace = "") List<String> karten);

    @WebMethod
    @RequestWrapper(localName = "getInstallierteAddonsVonUser", targetNamespace = "http://ralleVel/", className = "rallevel.GetInstallierteAddonsVonUser")
    @ResponseWrapper(localName = "getInstallierteAddonsVonUserResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetInstallierteAddonsVonUserResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> getInstallierteAddonsVonUser(
            @WebParam(name = "userId", targetNamespace = "") long userId,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getInstallierteBusse", targetNamespace = "http://ralleVel/", className = "rallevel.GetInstallierteBusse")
    @ResponseWrapper(localName = "getInstallierteBusseResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetInstallierteBusseResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> getInstallierteBusse(
            @WebParam(name = "spielerId", targetNamespace = "") Integer spielerId,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "getKarriereBusse", targetNamespace = "http://ralleVel/", className = "rallevel.GetKarriereBusse")
    @ResponseWrapper(localName = "getKarriereBusseResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetKarriereBusseResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Bus> getKarriereBusse(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid);

    @WebMethod
    @RequestWrapper(localName = "getKarriereKartenSP", targetNamespace = "http://ralleVel/", className = "rallevel.GetKarriereKartenSP")
    @ResponseWrapper(localName = "getKarriereKartenSPResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetKarriereKartenSPResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Karte> getKarriereKartenSP(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid);

    @WebMethod
    @RequestWrapper(localName = "getKarriereSingleplayer", targetNamespace = "http://ralleVel/", className = "rallevel.GetKarriereSingleplayer")
    @ResponseWrapper(localName = "getKarriereSingleplayerResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetKarriereSingleplayerResponse")
    @WebResult(name = "return", targetNamespace = "")
    public KarriereDto getKarriereSingleplayer(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getKarten", targetNamespace = "http://ralleVel/", className = "rallevel.GetKarten")
    @ResponseWrapper(localName = "getKartenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetKartenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<MKarteDto> getKarten(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "mitStatistiken", targetNamespace = "") boolean mitStatistiken,
            @WebParam(name = "mitKarriereRang30Karten", targetNamespace = "") boolean mitKarriereRang30Karten);

    @WebMethod
    @RequestWrapper(localName = "getKartenpreise", targetNamespace = "http://ralleVel/", className = "rallevel.GetKartenpreise")
    @ResponseWrapper(localName = "getKartenpreiseResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetKartenpreiseResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<OmsiKarteDto> getKartenpreise();

    @WebMethod
    @RequestWrapper(localName = "getKonfiguartionFortbildungen", targetNamespace = "http://ralleVel/", className = "rallevel.GetKonfiguartionFortbildungen")
    @ResponseWrapper(localName = "getKonfiguartionFortbildungenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetKonfiguartionFortbildungenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Fortbildung> getKonfiguartionFortbildungen();

    @WebMethod
    @RequestWrapper(localName = "getKonfiguartionRaenge", targetNamespace = "http://ralleVel/", className = "rallevel.GetKonfiguartionRaenge")
    @ResponseWrapper(localName = "getKonfiguartionRaengeResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetKonfiguartionRaengeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<MRang> getKonfiguartionRaenge();

    @WebMethod
    @RequestWrapper(localName = "getKonfiguration", targetNamespace = "http://ralleVel/", className = "rallevel.GetKonfiguration")
    @ResponseWrapper(localName = "getKonfigurationResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetKonfigurationResponse")
    @WebResult(name = "return", targetNamespace = "")
    public Konfiguration getKonfiguration();

    @WebMethod
    @RequestWrapper(localName = "getKonfigurationSteuersatz", targetNamespace = "http://ralleVel/", className = "rallevel.GetKonfigurationSteuersatz")
    @ResponseWrapper(localName = "getKonfigurationSteuersatzResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetKonfigurationSteuersatzResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Steuersatz> getKonfigurationSteuersatz();

    @WebMethod
    @RequestWrapper(localName = "getKreditSP", targetNamespace = "http://ralleVel/", className = "rallevel.GetKreditSP")
    @ResponseWrapper(localName = "getKreditSPResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetKreditSPResponse")
    @WebResult(name = "return", targetNamespace = "")
    public Kredit getKreditSP(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid);

    @WebMethod
    @RequestWrapper(localName = "getKreditangebote", targetNamespace = "http://ralleVel/", className = "rallevel.GetKreditangebote")
    @ResponseWrapper(localName = "getKreditangeboteResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetKreditangeboteResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<MKreditangebot> getKreditangebote(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getKredite", targetNamespace = "http://ralleVel/", className = "rallevel.GetKredite")
    @ResponseWrapper(localName = "getKrediteResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetKrediteResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<MKredit> getKredite(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getLBetriebsFinanzen", targetNamespace = "http://ralleVel/", className = "rallevel.GetLBetriebsFinanzen")
    @ResponseWrapper(localName = "getLBetriebsFinanzenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetLBetriebsFinanzenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public BetriebFinanzen getLBetriebsFinanzen(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getLEmails", targetNamespace = "http://ralleVel/", className = "rallevel.GetLEmails")
    @ResponseWrapper(localName = "getLEmailsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetLEmailsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<EmailDto> getLEmails(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getLPRechte", targetNamespace = "http://ralleVel/", className = "rallevel.GetLPRechte")
    @ResponseWrapper(localName = "getLPRechteResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetLPRechteResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<LpRechteDto> getLPRechte(
            @WebParam(name = "betrieb", targetNamespace = "") long betrieb,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "getLUnbezahlteRechnungen", targetNamespace = "http://ralleVel/", className = "rallevel.GetLUnbezahlteRechnungen")
    @ResponseWrapper(localName = "getLUnbezahlteRechnungenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetLUnbezahlteRechnungenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Rechnung> getLUnbezahlteRechnungen(
            @WebParam(name = "betriebid", targetNamespace = "") Integer betriebid);

    @WebMethod
    @RequestWrapper(localName = "getLUserDisposition", targetNamespace = "http://ralleVel/", className = "rallevel.GetLUserDisposition")
    @ResponseWrapper(localName = "getLUserDispositionResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetLUserDispositionResponse")
    @WebResult(name = "return", targetNamespace = "")
    public UserDispositionDto getLUserDisposition(
            @WebParam(name = "userId", targetNamespace = "") long userId,
            @WebParam(name = "datum", targetNamespace = "") String datum,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getLeitstellenfahrt", targetNamespace = "http://ralleVel/", className = "rallevel.GetLeitstellenfahrt")
    @ResponseWrapper(localName = "getLeitstellenfahrtResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetLeitstellenfahrtResponse")
    @WebResult(name = "return", targetNamespace = "")
    public LLeitstellenfahrtDto getLeitstellenfahrt(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "getLeitstellenleiter", targetNamespace = "http://ralleVel/", className = "rallevel.GetLeitstellenleiter")
    @ResponseWrapper(localName = "getLeitstellenleiterResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetLeitstellenleiterResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<LTeilnehmerDto> getLeitstellenleiter(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "getLpLog", targetNamespace = "http://ralleVel/", className = "rallevel.GetLpLog")
    @ResponseWrapper(localName = "getLpLogResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetLpLogResponse")
    @WebResult(name = "return", targetNamespace = "")
    public LpFinanzenDto getLpLog(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "getLpLogBetrieb", targetNamespace = "http://ralleVel/", className = "rallevel.GetLpLogBetrieb")
    @ResponseWrapper(localName = "getLpLogBetriebResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetLpLogBetriebResponse")
    @WebResult(name = "return", targetNamespace = "")
    public LpFinanzenDto getLpLogBetrieb(
            @WebParam(name = "betriebId", targetNamespace = "") Integer betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "getMKarriere", targetNamespace = "http://ralleVel/", className = "rallevel.GetMKarriere")
    @ResponseWrapper(localName = "getMKarriereResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetMKarriereResponse")
    @WebResult(name = "return", targetNamespace = "")
    public MKarriere getMKarriere(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getMitarbeiterAktivitaet", targetNamespace = "http://ralleVel/", className = "rallevel.GetMitarbeiterAktivitaet")
    @ResponseWrapper(localName = "getMitarbeiterAktivitaetResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetMitarbeiterAktivitaetResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Float> getMitarbeiterAktivitaet(
            @WebParam(name = "mitarbeiterid", targetNamespace = "") long mitarbeiterid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getMitarbeiterInfo", targetNamespace = "http://ralleVel/", className = "rallevel.GetMitarbeiterInfo")
    @ResponseWrapper(localName = "getMitarbeiterInfoResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetMitarbeiterInfoResponse")
    @WebResult(name = "return", targetNamespace = "")
    public MitarbeiterInfoDto getMitarbeiterInfo(
            @WebParam(name = "mitarbeiterid", targetNamespace = "") long mitarbeiterid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getMobileDeviceId", targetNamespace = "http://ralleVel/", className = "rallevel.GetMobileDeviceId")
    @ResponseWrapper(localName = "getMobileDeviceIdResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetMobileDeviceIdResponse")
    @WebResult(name = "return", targetNamespace = "")
    public String getMobileDeviceId(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getMobileLDeviceId", targetNamespace = "http://ralleVel/", className = "rallevel.GetMobileLDeviceId")
    @ResponseWrapper(localName = "getMobileLDeviceIdResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetMobileLDeviceIdResponse")
    @WebResult(name = "return", targetNamespace = "")
    public String getMobileLDeviceId(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getOffeneBewerbungen", targetNamespace = "http://ralleVel/", className = "rallevel.GetOffeneBewerbungen")
    @ResponseWrapper(localName = "getOffeneBewerbungenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetOffeneBewerbungenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BewerbungDto> getOffeneBewerbungen(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getPersonal", targetNamespace = "http://ralleVel/", className = "rallevel.GetPersonal")
    @ResponseWrapper(localName = "getPersonalResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetPersonalResponse")
    @WebResult(name = "return", targetNamespace = "")
    public PersonalDto getPersonal(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getPrivateLeitstellenfahrt", targetNamespace = "http://ralleVel/", className = "rallevel.GetPrivateLeitstellenfahrt")
    @ResponseWrapper(localName = "getPrivateLeitstellenfahrtResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetPrivateLeitstellenfahrtResponse")
    @WebResult(name = "return", targetNamespace = "")
    public LLeitstellenfahrtDto getPrivateLeitstellenfahrt(
            @WebParam(name = "code", targetNamespace = "") String code);

    @WebMethod
    @RequestWrapper(localName = "getRanglisteEp", targetNamespace = "http://ralleVel/", className = "rallevel.GetRanglisteEp")
    @ResponseWrapper(localName = "getRanglisteEpResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetRanglisteEpResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> getRanglisteEp(
            @WebParam(name = "accountID", targetNamespace = "") Long accountID);

    @WebMethod
    @RequestWrapper(localName = "getRanglisteEvp", targetNamespace = "http://ralleVel/", className = "rallevel.GetRanglisteEvp")
    @ResponseWrapper(localName = "getRanglisteEvpResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetRanglisteEvpResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> getRanglisteEvp(
            @WebParam(name = "accountID", targetNamespace = "") Long accountID);

    @WebMethod
    @RequestWrapper(localName = "getRanglisteEvpSp", targetNamespace = "http://ralleVel/", className = "rallevel.GetRanglisteEvpSp")
    @ResponseWrapper(localName = "getRanglisteEvpSpResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetRanglisteEvpSpResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> getRanglisteEvpSp(
            @WebParam(name = "accountID", targetNamespace = "") Long accountID);

    @WebMethod
    @RequestWrapper(localName = "getRanglisteKp", targetNamespace = "http://ralleVel/", className = "rallevel.GetRanglisteKp")
    @ResponseWrapper(localName = "getRanglisteKpResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetRanglisteKpResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> getRanglisteKp(
            @WebParam(name = "accountID", targetNamespace = "") Long accountID);

    @WebMethod
    @RequestWrapper(localName = "getRanglisteLp", targetNamespace = "http://ralleVel/", className = "rallevel.GetRanglisteLp")
    @ResponseWrapper(localName = "getRanglisteLpResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetRanglisteLpResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> getRanglisteLp(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "getRanglisteVp", targetNamespace = "http://ralleVel/", className = "rallevel.GetRanglisteVp")
    @ResponseWrapper(localName = "getRanglisteVpResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetRanglisteVpResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> getRanglisteVp(
            @WebParam(name = "accountID", targetNamespace = "") Long accountID);

    @WebMethod
    @RequestWrapper(localName = "getRanglisteVpPlatz", targetNamespace = "http://ralleVel/", className = "rallevel.GetRanglisteVpPlatz")
    @ResponseWrapper(localName = "getRanglisteVpPlatzResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetRanglisteVpPlatzResponse")
    @WebResult(name = "return", targetNamespace = "")
    public int getRanglisteVpPlatz(
            @WebParam(name = "accountID", targetNamespace = "") Long accountID);

    @WebMethod
    @RequestWrapper(localName = "getRechte", targetNamespace = "http://ralleVel/", className = "rallevel.GetRechte")
    @ResponseWrapper(localName = "getRechteResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetRechteResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Byte> getRechte(
            @WebParam(name = "mitarbeiterid", targetNamespace = "") long mitarbeiterid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getSpielerTrips", targetNamespace = "http://ralleVel/", className = "rallevel.GetSpielerTrips")
    @ResponseWrapper(localName = "getSpielerTripsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetSpielerTripsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<BelegterTripDto> getSpielerTrips(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getStartpunkt", targetNamespace = "http://ralleVel/", className = "rallevel.GetStartpunkt")
    @ResponseWrapper(localName = "getStartpunktResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetStartpunktResponse")
    @WebResult(name = "return", targetNamespace = "")
    public String getStartpunkt(
            @WebParam(name = "karte", targetNamespace = "") String karte,
            @WebParam(name = "starthaltestelle", targetNamespace = "") String starthaltestelle);

    @WebMethod
    @RequestWrapper(localName = "getStatistiken", targetNamespace = "http://ralleVel/", className = "rallevel.GetStatistiken")
    @ResponseWrapper(localName = "getStatistikenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetStatistikenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public StatistikDto getStatistiken(
            @WebParam(name = "art", targetNamespace = "") byte art,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getSteuerDto", targetNamespace = "http://ralleVel/", className = "rallevel.GetSteuerDto")
    @ResponseWrapper(localName = "getSteuerDtoResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetSteuerDtoResponse")
    @WebResult(name = "return", targetNamespace = "")
    public SteuerDto getSteuerDto(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getUnbezahltePrivateRechnungen", targetNamespace = "http://ralleVel/", className = "rallevel.GetUnbezahltePrivateRechnungen")
    @ResponseWrapper(localName = "getUnbezahltePrivateRechnungenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetUnbezahltePrivateRechnungenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Rechnung> getUnbezahltePrivateRechnungen(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getUnbezahlteRechnungen", targetNamespace = "http://ralleVel/", className = "rallevel.GetUnbezahlteRechnungen")
    @ResponseWrapper(localName = "getUnbezahlteRechnungenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetUnbezahlteRechnungenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Rechnung> getUnbezahlteRechnungen(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getUserDisposition", targetNamespace = "http://ralleVel/", className = "rallevel.GetUserDisposition")
    @ResponseWrapper(localName = "getUserDispositionResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetUserDispositionResponse")
    @WebResult(name = "return", targetNamespace = "")
    public UserDispositionDto getUserDisposition(
            @WebParam(name = "userId", targetNamespace = "") long userId,
            @WebParam(name = "datum", targetNamespace = "") String datum,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getVerkaufsangebote", targetNamespace = "http://ralleVel/", className = "rallevel.GetVerkaufsangebote")
    @ResponseWrapper(localName = "getVerkaufsangeboteResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetVerkaufsangeboteResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<MBusAngebotDto> getVerkaufsangebote(
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "getVerknuepfteLDeviceId", targetNamespace = "http://ralleVel/", className = "rallevel.GetVerknuepfteLDeviceId")
    @ResponseWrapper(localName = "getVerknuepfteLDeviceIdResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetVerknuepfteLDeviceIdResponse")
    @WebResult(name = "return", targetNamespace = "")
    public String getVerknuepfteLDeviceId(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getVersicherungsangebote", targetNamespace = "http://ralleVel/", className = "rallevel.GetVersicherungsangebote")
    @ResponseWrapper(localName = "getVersicherungsangeboteResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetVersicherungsangeboteResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Versicherungsangebot> getVersicherungsangebote(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getVorschlaege", targetNamespace = "http://ralleVel/", className = "rallevel.GetVorschlaege")
    @ResponseWrapper(localName = "getVorschlaegeResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetVorschlaegeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<VorschlagDto> getVorschlaege(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "getVorschlagDeadlines", targetNamespace = "http://ralleVel/", className = "rallevel.GetVorschlagDeadlines")
    @ResponseWrapper(localName = "getVorschlagDeadlinesResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GetVorschlagDeadlinesResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<VorschlagDeadlineDto> getVorschlagDeadlines();

    @WebMethod
    @RequestWrapper(localName = "getZeiteinteilungen2", targetNamespace = "http://ralleVel/", className = "rallevel.GetZeiteinteilungen2")
    @ResponseWrapper(localName = "getZeiteinteilungen2Response", targetNamespace = "http://ralleVel/", className = "rallevel.GetZeiteinteilungen2Response")
    @WebResult(name = "return", targetNamespace = "")
    public List<ZeiteinteilungDto> getZeiteinteilungen2(
            @WebParam(name = "dates", targetNamespace = "") List<String> dates,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "gewinnspielTeilnahme", targetNamespace = "http://ralleVel/", className = "rallevel.GewinnspielTeilnahme")
    @ResponseWrapper(localName = "gewinnspielTeilnahmeResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GewinnspielTeilnahmeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte gewinnspielTeilnahme(
            @WebParam(name = "gewinnspielId", targetNamespace = "") int gewinnspielId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "geworbeneSpieler", targetNamespace = "http://ralleVel/", className = "rallevel.GeworbeneSpieler")
    @ResponseWrapper(localName = "geworbeneSpielerResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GeworbeneSpielerResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> geworbeneSpieler(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "goldKeyEinloesen", targetNamespace = "http://ralleVel/", className = "rallevel.GoldKeyEinloesen")
    @ResponseWrapper(localName = "goldKeyEinloesenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GoldKeyEinloesenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte goldKeyEinloesen(
            @WebParam(name = "key", targetNamespace = "") String key,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "gutscheinEinloesen", targetNamespace = "http://ralleVel/", className = "rallevel.GutscheinEinloesen")
    @ResponseWrapper(localName = "gutscheinEinloesenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.GutscheinEinloesenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte gutscheinEinloesen(
            @WebParam(name = "code", targetNamespace = "") String code,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "haftnotizHinzufuegen", targetNamespace = "http://ralleVel/", className = "rallevel.HaftnotizHinzufuegen")
    public void haftnotizHinzufuegen(
            @WebParam(name = "ueberschrift", targetNamespace = "") String ueberschrift,
            @WebParam(name = "text", targetNamespace = "") String text,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "LgeraeteID", targetNamespace = "") String lgeraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "haftnotizLoeschen", targetNamespace = "http://ralleVel/", className = "rallevel.HaftnotizLoeschen")
    public void haftnotizLoeschen(
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "LgeraeteID", targetNamespace = "") String lgeraeteID);

    @WebMethod
    @RequestWrapper(localName = "hauptuntersuchungDurchfuehrenLassen", targetNamespace = "http://ralleVel/", className = "rallevel.HauptuntersuchungDurchfuehrenLassen")
    @ResponseWrapper(localName = "hauptuntersuchungDurchfuehrenLassenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.HauptuntersuchungDurchfuehrenLassenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte hauptuntersuchungDurchfuehrenLassen(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "hofDateiRegelHinzufuegen", targetNamespace = "http://ralleVel/", className = "rallevel.HofDateiRegelHinzufuegen")
    public void hofDateiRegelHinzufuegen(
            @WebParam(name = "karteHofDateiRegel", targetNamespace = "") KarteHofDateiRegel karteHofDateiRegel,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "hofDateiRegelLoeschen", targetNamespace = "http://ralleVel/", className = "rallevel.HofDateiRegelLoeschen")
    public void hofDateiRegelLoeschen(
            @WebParam(name = "karteHofDateiRegel", targetNamespace = "") KarteHofDateiRegel karteHofDateiRegel,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "hofDateiRegelUebernehmen", targetNamespace = "http://ralleVel/", className = "rallevel.HofDateiRegelUebernehmen")
    public void hofDateiRegelUebernehmen(
            @WebParam(name = "karteHofDateiRegel", targetNamespace = "") KarteHofDateiRegel karteHofDateiRegel,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "ignoreListeEintragEntfernen", targetNamespace = "http://ralleVel/", className = "rallevel.IgnoreListeEintragEntfernen")
    public void ignoreListeEintragEntfernen(
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "ipSpeichern", targetNamespace = "http://ralleVel/", className = "rallevel.IpSpeichern")
    public void ipSpeichern(
            @WebParam(name = "id", targetNamespace = "") String id,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "karriereFinanzenSP", targetNamespace = "http://ralleVel/", className = "rallevel.KarriereFinanzenSP")
    @ResponseWrapper(localName = "karriereFinanzenSPResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KarriereFinanzenSPResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<FinanzlogEintrag> karriereFinanzenSP(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "karriereZuruecksetzen", targetNamespace = "http://ralleVel/", className = "rallevel.KarriereZuruecksetzen")
    public void karriereZuruecksetzen(
            @WebParam(name = "pw", targetNamespace = "") String pw,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "karriereZuruecksetzenSP", targetNamespace = "http://ralleVel/", className = "rallevel.KarriereZuruecksetzenSP")
    public void karriereZuruecksetzenSP(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "karteErweitern", targetNamespace = "http://ralleVel/", className = "rallevel.KarteErweitern")
    @ResponseWrapper(localName = "karteErweiternResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KarteErweiternResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Karte> karteErweitern(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "kartenname", targetNamespace = "") String kartenname,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "karteKaufenSP", targetNamespace = "http://ralleVel/", className = "rallevel.KarteKaufenSP")
    public void karteKaufenSP(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "karte", targetNamespace = "") String karte,
            @WebParam(name = "grund", targetNamespace = "") String grund,
            @WebParam(name = "preis", targetNamespace = "") int preis);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "karteVerkaufenSP2", targetNamespace = "http://ralleVel/", className = "rallevel.KarteVerkaufenSP2")
    public void karteVerkaufenSP2(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "kartenname", targetNamespace = "") String kartenname,
            @WebParam(name = "grund", targetNamespace = "") String grund,
            @WebParam(name = "preis", targetNamespace = "") int preis);

    @WebMethod
    @RequestWrapper(localName = "karteVerlaengern", targetNamespace = "http://ralleVel/", className = "rallevel.KarteVerlaengern")
    @ResponseWrapper(localName = "karteVerlaengernResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KarteVerlaengernResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte karteVerlaengern(
            @WebParam(name = "kartenid", targetNamespace = "") long kartenid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "karteVerlaengernBisEndeDesMonats", targetNamespace = "http://ralleVel/", className = "rallevel.KarteVerlaengernBisEndeDesMonats")
    @ResponseWrapper(localName = "karteVerlaengernBisEndeDesMonatsResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KarteVerlaengernBisEndeDesMonatsResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte karteVerlaengernBisEndeDesMonats(
            @WebParam(name = "kartenid", targetNamespace = "") long kartenid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "kartenKonzessionKaufen", targetNamespace = "http://ralleVel/", className = "rallevel.KartenKonzessionKaufen")
    @ResponseWrapper(localName = "kartenKonzessionKaufenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KartenKonzessionKaufenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte kartenKonzessionKaufen(
            @WebParam(name = "kartenid", targetNamespace = "") long kartenid,
            @WebParam(name = "art", targetNamespace = "") byte art,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "kartenlimitErhoehen", targetNamespace = "http://ralleVel/", className = "rallevel.KartenlimitErhoehen")
    @ResponseWrapper(localName = "kartenlimitErhoehenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KartenlimitErhoehenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public KarriereDto kartenlimitErhoehen(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod
    @RequestWrapper(localName = "keilriemenwechselDurchfuehren", targetNamespace = "http://ralleVel/", className = "rallevel.KeilriemenwechselDurchfuehren")
    @ResponseWrapper(localName = "keilriemenwechselDurchfuehrenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KeilriemenwechselDurchfuehrenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte keilriemenwechselDurchfuehren(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "keilriemenwechselDurchfuehrenLassen", targetNamespace = "http://ralleVel/", className = "rallevel.KeilriemenwechselDurchfuehrenLassen")
    @ResponseWrapper(localName = "keilriemenwechselDurchfuehrenLassenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KeilriemenwechselDurchfuehrenLassenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte keilriemenwechselDurchfuehrenLassen(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "kontrolleurBehalten", targetNamespace = "http://ralleVel/", className = "rallevel.KontrolleurBehalten")
    @ResponseWrapper(localName = "kontrolleurBehaltenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KontrolleurBehaltenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte kontrolleurBehalten(
            @WebParam(name = "kontrolleurId", targetNamespace = "") int kontrolleurId,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "kontrolleurEinstellen", targetNamespace = "http://ralleVel/", className = "rallevel.KontrolleurEinstellen")
    public void kontrolleurEinstellen(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "kontrolleurMitnehmen", targetNamespace = "http://ralleVel/", className = "rallevel.KontrolleurMitnehmen")
    @ResponseWrapper(localName = "kontrolleurMitnehmenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KontrolleurMitnehmenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte kontrolleurMitnehmen(
            @WebParam(name = "kontrolleurId", targetNamespace = "") int kontrolleurId,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "kreditAnnehmen", targetNamespace = "http://ralleVel/", className = "rallevel.KreditAnnehmen")
    @ResponseWrapper(localName = "kreditAnnehmenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KreditAnnehmenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte kreditAnnehmen(
            @WebParam(name = "kreditangebot", targetNamespace = "") MKreditangebot kreditangebot,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "kreditAufnehmenSP", targetNamespace = "http://ralleVel/", className = "rallevel.KreditAufnehmenSP")
    @ResponseWrapper(localName = "kreditAufnehmenSPResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KreditAufnehmenSPResponse")
    @WebResult(name = "return", targetNamespace = "")
    public Kredit kreditAufnehmenSP(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "art", targetNamespace = "") byte art,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod
    @RequestWrapper(localName = "kreditKomplettZurueckzahlen", targetNamespace = "http://ralleVel/", className = "rallevel.KreditKomplettZurueckzahlen")
    @ResponseWrapper(localName = "kreditKomplettZurueckzahlenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KreditKomplettZurueckzahlenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte kreditKomplettZurueckzahlen(
            @WebParam(name = "kreditid", targetNamespace = "") long kreditid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "kreditKomplettZurueckzahlenSP", targetNamespace = "http://ralleVel/", className = "rallevel.KreditKomplettZurueckzahlenSP")
    @ResponseWrapper(localName = "kreditKomplettZurueckzahlenSPResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KreditKomplettZurueckzahlenSPResponse")
    @WebResult(name = "return", targetNamespace = "")
    public Kredit kreditKomplettZurueckzahlenSP(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "kreditRateBezahlen", targetNamespace = "http://ralleVel/", className = "rallevel.KreditRateBezahlen")
    public void kreditRateBezahlen(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "grund", targetNamespace = "") String grund,
            @WebParam(name = "rate", targetNamespace = "") int rate);

    @WebMethod
    @RequestWrapper(localName = "kreditangeboteAnfordern", targetNamespace = "http://ralleVel/", className = "rallevel.KreditangeboteAnfordern")
    @ResponseWrapper(localName = "kreditangeboteAnfordernResponse", targetNamespace = "http://ralleVel/", className = "rallevel.KreditangeboteAnfordernResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte kreditangeboteAnfordern(
            @WebParam(name = "kredithoehe", targetNamespace = "") int kredithoehe,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "kuendigen", targetNamespace = "http://ralleVel/", className = "rallevel.Kuendigen")
    public void kuendigen(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "betriebID", targetNamespace = "") long betriebID,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod(operationName = "LBewertungAntwort")
    @Oneway
    @RequestWrapper(localName = "LBewertungAntwort", targetNamespace = "http://ralleVel/", className = "rallevel.LBewertungAntwort")
    public void lBewertungAntwort(
            @WebParam(name = "bewertungId", targetNamespace = "") Integer bewertungId,
            @WebParam(name = "kommentar", targetNamespace = "") String kommentar,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "Labmelden")
    @Oneway
    @RequestWrapper(localName = "Labmelden", targetNamespace = "http://ralleVel/", className = "rallevel.Labmelden")
    public void labmelden(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "ladezeitenEintragen", targetNamespace = "http://ralleVel/", className = "rallevel.LadezeitenEintragen")
    public void ladezeitenEintragen(
            @WebParam(name = "karten", targetNamespace = "") int karten,
            @WebParam(name = "busse", targetNamespace = "") int busse,
            @WebParam(name = "hofDateien", targetNamespace = "") int hofDateien,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "laeuftUnrealServer", targetNamespace = "http://ralleVel/", className = "rallevel.LaeuftUnrealServer")
    @ResponseWrapper(localName = "laeuftUnrealServerResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LaeuftUnrealServerResponse")
    @WebResult(name = "return", targetNamespace = "")
    public boolean laeuftUnrealServer(
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId);

    @WebMethod(operationName = "LagbAblehnen")
    @Oneway
    @RequestWrapper(localName = "LagbAblehnen", targetNamespace = "http://ralleVel/", className = "rallevel.LagbAblehnen")
    public void lagbAblehnen(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod(operationName = "LagbAkzeptiert")
    @RequestWrapper(localName = "LagbAkzeptiert", targetNamespace = "http://ralleVel/", className = "rallevel.LagbAkzeptiert")
    @ResponseWrapper(localName = "LagbAkzeptiertResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LagbAkzeptiertResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte lagbAkzeptiert(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod(operationName = "LaktuelleInfos")
    @RequestWrapper(localName = "LaktuelleInfos", targetNamespace = "http://ralleVel/", className = "rallevel.LaktuelleInfos")
    @ResponseWrapper(localName = "LaktuelleInfosResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LaktuelleInfosResponse")
    @WebResult(name = "return", targetNamespace = "")
    public LAktuelleInfosDto laktuelleInfos(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LakzeptiereAgb")
    @Oneway
    @RequestWrapper(localName = "LakzeptiereAgb", targetNamespace = "http://ralleVel/", className = "rallevel.LakzeptiereAgb")
    public void lakzeptiereAgb(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod(operationName = "LalleGemietetenBusseZurueckgeben")
    @RequestWrapper(localName = "LalleGemietetenBusseZurueckgeben", targetNamespace = "http://ralleVel/", className = "rallevel.LalleGemietetenBusseZurueckgeben")
    @ResponseWrapper(localName = "LalleGemietetenBusseZurueckgebenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LalleGemietetenBusseZurueckgebenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public int lalleGemietetenBusseZurueckgeben(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LalleRechnungenBezahlen")
    @RequestWrapper(localName = "LalleRechnungenBezahlen", targetNamespace = "http://ralleVel/", className = "rallevel.LalleRechnungenBezahlen")
    @ResponseWrapper(localName = "LalleRechnungenBezahlenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LalleRechnungenBezahlenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public int lalleRechnungenBezahlen(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "Lanmelden")
    @RequestWrapper(localName = "Lanmelden", targetNamespace = "http://ralleVel/", className = "rallevel.Lanmelden")
    @ResponseWrapper(localName = "LanmeldenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LanmeldenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte lanmelden(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LbewertungAktualisieren")
    @Oneway
    @RequestWrapper(localName = "LbewertungAktualisieren", targetNamespace = "http://ralleVel/", className = "rallevel.LbewertungAktualisieren")
    public void lbewertungAktualisieren(
            @WebParam(name = "bewertungId", targetNamespace = "") Integer bewertungId,
            @WebParam(name = "bewertungNeu", targetNamespace = "") byte bewertungNeu,
            @WebParam(name = "kommentar", targetNamespace = "") String kommentar,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "lebenszeichen", targetNamespace = "http://ralleVel/", className = "rallevel.Lebenszeichen")
    public void lebenszeichen(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "LgeraeteID", targetNamespace = "") String lgeraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "leitstellenfahrtAnwesenheitBestaetigen", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtAnwesenheitBestaetigen")
    public void leitstellenfahrtAnwesenheitBestaetigen(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "leitstellenfahrtGruenden2", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtGruenden2")
    @ResponseWrapper(localName = "leitstellenfahrtGruenden2Response", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtGruenden2Response")
    @WebResult(name = "return", targetNamespace = "")
    public List<Integer> leitstellenfahrtGruenden2(
            @WebParam(name = "privat", targetNamespace = "") boolean privat,
            @WebParam(name = "betriebsintern", targetNamespace = "") boolean betriebsintern,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "start", targetNamespace = "") long start,
            @WebParam(name = "dauer", targetNamespace = "") short dauer,
            @WebParam(name = "zeitverschiebung", targetNamespace = "") byte zeitverschiebung,
            @WebParam(name = "karte", targetNamespace = "") String karte,
            @WebParam(name = "de", targetNamespace = "") boolean de,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "leitstellenfahrtNeuMaxTeilnehmer", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtNeuMaxTeilnehmer")
    @ResponseWrapper(localName = "leitstellenfahrtNeuMaxTeilnehmerResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtNeuMaxTeilnehmerResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte leitstellenfahrtNeuMaxTeilnehmer(
            @WebParam(name = "neu", targetNamespace = "") short neu,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "leitstellenfahrtNeuMinTeilnehmer", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtNeuMinTeilnehmer")
    @ResponseWrapper(localName = "leitstellenfahrtNeuMinTeilnehmerResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtNeuMinTeilnehmerResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte leitstellenfahrtNeuMinTeilnehmer(
            @WebParam(name = "neu", targetNamespace = "") byte neu,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "leitstellenfahrtNeueBeschreibung", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtNeueBeschreibung")
    @ResponseWrapper(localName = "leitstellenfahrtNeueBeschreibungResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtNeueBeschreibungResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte leitstellenfahrtNeueBeschreibung(
            @WebParam(name = "beschreibung", targetNamespace = "") String beschreibung,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "leitstellenfahrtNeueEnglischEinstellung", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtNeueEnglischEinstellung")
    @ResponseWrapper(localName = "leitstellenfahrtNeueEnglischEinstellungResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtNeueEnglischEinstellungResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte leitstellenfahrtNeueEnglischEinstellung(
            @WebParam(name = "englisch", targetNamespace = "") boolean englisch,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "leitstellenfahrtNeueSprache", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtNeueSprache")
    @ResponseWrapper(localName = "leitstellenfahrtNeueSpracheResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtNeueSpracheResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte leitstellenfahrtNeueSprache(
            @WebParam(name = "sprache", targetNamespace = "") String sprache,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "leitstellenfahrtNeuerWillkommenstext", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtNeuerWillkommenstext")
    @ResponseWrapper(localName = "leitstellenfahrtNeuerWillkommenstextResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtNeuerWillkommenstextResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte leitstellenfahrtNeuerWillkommenstext(
            @WebParam(name = "text", targetNamespace = "") String text,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "leitstellenfahrtVerlaengern", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtVerlaengern")
    @ResponseWrapper(localName = "leitstellenfahrtVerlaengernResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenfahrtVerlaengernResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte leitstellenfahrtVerlaengern(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "leitstellenleiterEntfernen", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenleiterEntfernen")
    @ResponseWrapper(localName = "leitstellenleiterEntfernenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenleiterEntfernenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte leitstellenleiterEntfernen(
            @WebParam(name = "spielerId", targetNamespace = "") Integer spielerId,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "leitstellenleiterHinzufuegen", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenleiterHinzufuegen")
    @ResponseWrapper(localName = "leitstellenleiterHinzufuegenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LeitstellenleiterHinzufuegenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte leitstellenleiterHinzufuegen(
            @WebParam(name = "username", targetNamespace = "") String username,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LemailGelesen")
    @Oneway
    @RequestWrapper(localName = "LemailGelesen", targetNamespace = "http://ralleVel/", className = "rallevel.LemailGelesen")
    public void lemailGelesen(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "emailId", targetNamespace = "") long emailId);

    @WebMethod(operationName = "LemailLoeschen")
    @Oneway
    @RequestWrapper(localName = "LemailLoeschen", targetNamespace = "http://ralleVel/", className = "rallevel.LemailLoeschen")
    public void lemailLoeschen(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "emailID", targetNamespace = "") long emailID);

    @WebMethod(operationName = "LemailNachrichtAnfordern")
    @RequestWrapper(localName = "LemailNachrichtAnfordern", targetNamespace = "http://ralleVel/", className = "rallevel.LemailNachrichtAnfordern")
    @ResponseWrapper(localName = "LemailNachrichtAnfordernResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LemailNachrichtAnfordernResponse")
    @WebResult(name = "return", targetNamespace = "")
    public String lemailNachrichtAnfordern(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "emailId", targetNamespace = "") long emailId);

    @WebMethod(operationName = "LeventAbschliessen")
    @Oneway
    @RequestWrapper(localName = "LeventAbschliessen", targetNamespace = "http://ralleVel/", className = "rallevel.LeventAbschliessen")
    public void leventAbschliessen(
            @WebParam(name = "teamIds", targetNamespace = "") List<Long> teamIds,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LfahrkartenkontrolleAbschliessen")
    @Oneway
    @RequestWrapper(localName = "LfahrkartenkontrolleAbschliessen", targetNamespace = "http://ralleVel/", className = "rallevel.LfahrkartenkontrolleAbschliessen")
    public void lfahrkartenkontrolleAbschliessen(
            @WebParam(name = "schwarzfahrer", targetNamespace = "") int schwarzfahrer,
            @WebParam(name = "teamId", targetNamespace = "") Long teamId,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "neueHaltestelle", targetNamespace = "") Integer neueHaltestelle,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LfreieTermine2")
    @RequestWrapper(localName = "LfreieTermine2", targetNamespace = "http://ralleVel/", className = "rallevel.LfreieTermine2")
    @ResponseWrapper(localName = "LfreieTermine2Response", targetNamespace = "http://ralleVel/", className = "rallevel.LfreieTermine2Response")
    @WebResult(name = "return", targetNamespace = "")
    public List<Long> lfreieTermine2(
            @WebParam(name = "day", targetNamespace = "") byte day,
            @WebParam(name = "month", targetNamespace = "") byte month,
            @WebParam(name = "year", targetNamespace = "") short year,
            @WebParam(name = "dauer", targetNamespace = "") short dauer,
            @WebParam(name = "betriebsintern", targetNamespace = "") boolean betriebsintern,
            @WebParam(name = "de", targetNamespace = "") boolean de,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LfreundEntfernen")
    @Oneway
    @RequestWrapper(localName = "LfreundEntfernen", targetNamespace = "http://ralleVel/", className = "rallevel.LfreundEntfernen")
    public void lfreundEntfernen(
            @WebParam(name = "freundId", targetNamespace = "") int freundId,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod(operationName = "LfreundschaftsanfrageBearbeiten")
    @Oneway
    @RequestWrapper(localName = "LfreundschaftsanfrageBearbeiten", targetNamespace = "http://ralleVel/", className = "rallevel.LfreundschaftsanfrageBearbeiten")
    public void lfreundschaftsanfrageBearbeiten(
            @WebParam(name = "freundId", targetNamespace = "") int freundId,
            @WebParam(name = "annehmen", targetNamespace = "") boolean annehmen);

    @WebMethod(operationName = "LgebannteSpieler")
    @RequestWrapper(localName = "LgebannteSpieler", targetNamespace = "http://ralleVel/", className = "rallevel.LgebannteSpieler")
    @ResponseWrapper(localName = "LgebannteSpielerResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LgebannteSpielerResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<LTeilnehmerDto> lgebannteSpieler(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LgeneriereAppCode")
    @RequestWrapper(localName = "LgeneriereAppCode", targetNamespace = "http://ralleVel/", className = "rallevel.LgeneriereAppCode")
    @ResponseWrapper(localName = "LgeneriereAppCodeResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LgeneriereAppCodeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public String lgeneriereAppCode(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId,
            @WebParam(name = "webAccess", targetNamespace = "") boolean webAccess);

    @WebMethod(operationName = "LgetAuswertung")
    @RequestWrapper(localName = "LgetAuswertung", targetNamespace = "http://ralleVel/", className = "rallevel.LgetAuswertung")
    @ResponseWrapper(localName = "LgetAuswertungResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LgetAuswertungResponse")
    @WebResult(name = "return", targetNamespace = "")
    public LAuswertungDetailDto lgetAuswertung(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LgetBBSBetriebe")
    @RequestWrapper(localName = "LgetBBSBetriebe", targetNamespace = "http://ralleVel/", className = "rallevel.LgetBBSBetriebe")
    @ResponseWrapper(localName = "LgetBBSBetriebeResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LgetBBSBetriebeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Long> lgetBBSBetriebe(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LgetBewertungen")
    @RequestWrapper(localName = "LgetBewertungen", targetNamespace = "http://ralleVel/", className = "rallevel.LgetBewertungen")
    @ResponseWrapper(localName = "LgetBewertungenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LgetBewertungenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<LBewertungDto> lgetBewertungen(
            @WebParam(name = "betrieb", targetNamespace = "") Integer betrieb,
            @WebParam(name = "veranstalterName", targetNamespace = "") String veranstalterName,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LgetCode")
    @RequestWrapper(localName = "LgetCode", targetNamespace = "http://ralleVel/", className = "rallevel.LgetCode")
    @ResponseWrapper(localName = "LgetCodeResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LgetCodeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public String lgetCode(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LgetFreunde")
    @RequestWrapper(localName = "LgetFreunde", targetNamespace = "http://ralleVel/", className = "rallevel.LgetFreunde")
    @ResponseWrapper(localName = "LgetFreundeResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LgetFreundeResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<LFreundDto> lgetFreunde(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod(operationName = "LgetOffeneBewertung")
    @RequestWrapper(localName = "LgetOffeneBewertung", targetNamespace = "http://ralleVel/", className = "rallevel.LgetOffeneBewertung")
    @ResponseWrapper(localName = "LgetOffeneBewertungResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LgetOffeneBewertungResponse")
    @WebResult(name = "return", targetNamespace = "")
    public LLeitstellenfahrtDto lgetOffeneBewertung(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LgetSpielerInfos")
    @RequestWrapper(localName = "LgetSpielerInfos", targetNamespace = "http://ralleVel/", className = "rallevel.LgetSpielerInfos")
    @ResponseWrapper(localName = "LgetSpielerInfosResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LgetSpielerInfosResponse")
    @WebResult(name = "return", targetNamespace = "")
    public LLeitstellenfahrtSpielerInfos lgetSpielerInfos(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LgetTeamsHaltestelle")
    @RequestWrapper(localName = "LgetTeamsHaltestelle", targetNamespace = "http://ralleVel/", className = "rallevel.LgetTeamsHaltestelle")
    @ResponseWrapper(localName = "LgetTeamsHaltestelleResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LgetTeamsHaltestelleResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<LTeamDto> lgetTeamsHaltestelle(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "haltestelleId", targetNamespace = "") Integer haltestelleId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LgetTeilnehmer")
    @RequestWrapper(localName = "LgetTeilnehmer", targetNamespace = "http://ralleVel/", className = "rallevel.LgetTeilnehmer")
    @ResponseWrapper(localName = "LgetTeilnehmerResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LgetTeilnehmerResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<LTeilnehmerDto> lgetTeilnehmer(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId,
            @WebParam(name = "details", targetNamespace = "") byte details,
            @WebParam(name = "nurOnline", targetNamespace = "") boolean nurOnline);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "linienpackLinienFestlegen", targetNamespace = "http://ralleVel/", className = "rallevel.LinienpackLinienFestlegen")
    public void linienpackLinienFestlegen(
            @WebParam(name = "karte", targetNamespace = "") String karte,
            @WebParam(name = "linien", targetNamespace = "") List<String> linien,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod(operationName = "ListSoftwareAktiviert2")
    @RequestWrapper(localName = "ListSoftwareAktiviert2", targetNamespace = "http://ralleVel/", className = "rallevel.ListSoftwareAktiviert2")
    @ResponseWrapper(localName = "ListSoftwareAktiviert2Response", targetNamespace = "http://ralleVel/", className = "rallevel.ListSoftwareAktiviert2Response")
    @WebResult(name = "return", targetNamespace = "")
    public List<String> listSoftwareAktiviert2(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId,
            @WebParam(name = "steamId", targetNamespace = "") String steamId);

    @WebMethod(operationName = "LmaxMoeglicheTeilnehmer")
    @RequestWrapper(localName = "LmaxMoeglicheTeilnehmer", targetNamespace = "http://ralleVel/", className = "rallevel.LmaxMoeglicheTeilnehmer")
    @ResponseWrapper(localName = "LmaxMoeglicheTeilnehmerResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LmaxMoeglicheTeilnehmerResponse")
    @WebResult(name = "return", targetNamespace = "")
    public short lmaxMoeglicheTeilnehmer(
            @WebParam(name = "karte", targetNamespace = "") String karte,
            @WebParam(name = "zeit", targetNamespace = "") long zeit,
            @WebParam(name = "dauer", targetNamespace = "") short dauer);

    @WebMethod(operationName = "LneueBewertung")
    @Oneway
    @RequestWrapper(localName = "LneueBewertung", targetNamespace = "http://ralleVel/", className = "rallevel.LneueBewertung")
    public void lneueBewertung(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "bewertungNeu", targetNamespace = "") byte bewertungNeu,
            @WebParam(name = "kommentar", targetNamespace = "") String kommentar,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LneueFreundschaftsanfrage")
    @RequestWrapper(localName = "LneueFreundschaftsanfrage", targetNamespace = "http://ralleVel/", className = "rallevel.LneueFreundschaftsanfrage")
    @ResponseWrapper(localName = "LneueFreundschaftsanfrageResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LneueFreundschaftsanfrageResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte lneueFreundschaftsanfrage(
            @WebParam(name = "freundUsername", targetNamespace = "") String freundUsername,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod(operationName = "LneuerBenutzername")
    @RequestWrapper(localName = "LneuerBenutzername", targetNamespace = "http://ralleVel/", className = "rallevel.LneuerBenutzername")
    @ResponseWrapper(localName = "LneuerBenutzernameResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LneuerBenutzernameResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte lneuerBenutzername(
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LneuerCharakter")
    @RequestWrapper(localName = "LneuerCharakter", targetNamespace = "http://ralleVel/", className = "rallevel.LneuerCharakter")
    @ResponseWrapper(localName = "LneuerCharakterResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LneuerCharakterResponse")
    public void lneuerCharakter(
            @WebParam(name = "neu", targetNamespace = "") short neu,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod(operationName = "LneuesTeam")
    @RequestWrapper(localName = "LneuesTeam", targetNamespace = "http://ralleVel/", className = "rallevel.LneuesTeam")
    @ResponseWrapper(localName = "LneuesTeamResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LneuesTeamResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte lneuesTeam(
            @WebParam(name = "art", targetNamespace = "") byte art,
            @WebParam(name = "personen", targetNamespace = "") byte personen,
            @WebParam(name = "modus", targetNamespace = "") byte modus,
            @WebParam(name = "haltestellen", targetNamespace = "") List<Integer> haltestellen,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "login", targetNamespace = "http://ralleVel/", className = "rallevel.Login")
    @ResponseWrapper(localName = "loginResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LoginResponse")
    @WebResult(name = "return", targetNamespace = "")
    public AccountDto login(
            @WebParam(name = "email", targetNamespace = "") String email,
            @WebParam(name = "passwort", targetNamespace = "") String passwort,
            @WebParam(name = "steamid", targetNamespace = "") String steamid,
            @WebParam(name = "bisherigeGeraete", targetNamespace = "") List<String> bisherigeGeraete);

    @WebMethod
    @RequestWrapper(localName = "logoHochladen", targetNamespace = "http://ralleVel/", className = "rallevel.LogoHochladen")
    @ResponseWrapper(localName = "logoHochladenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LogoHochladenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte logoHochladen(
            @WebParam(name = "bild", targetNamespace = "") byte[] bild,
            @WebParam(name = "format", targetNamespace = "") String format,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "lpKeyEinloesen", targetNamespace = "http://ralleVel/", className = "rallevel.LpKeyEinloesen")
    @ResponseWrapper(localName = "lpKeyEinloesenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LpKeyEinloesenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte lpKeyEinloesen(
            @WebParam(name = "key", targetNamespace = "") String key,
            @WebParam(name = "betrieb", targetNamespace = "") Long betrieb,
            @WebParam(name = "lizenz", targetNamespace = "") Integer lizenz);

    @WebMethod
    @RequestWrapper(localName = "lpRechtVergeben", targetNamespace = "http://ralleVel/", className = "rallevel.LpRechtVergeben")
    @ResponseWrapper(localName = "lpRechtVergebenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LpRechtVergebenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte lpRechtVergeben(
            @WebParam(name = "betrieb", targetNamespace = "") long betrieb,
            @WebParam(name = "username", targetNamespace = "") String username,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "lpUebertragen", targetNamespace = "http://ralleVel/", className = "rallevel.LpUebertragen")
    @ResponseWrapper(localName = "lpUebertragenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LpUebertragenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public LpUebertragDto lpUebertragen(
            @WebParam(name = "anzahl", targetNamespace = "") int anzahl,
            @WebParam(name = "betrieb", targetNamespace = "") long betrieb,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "lpUebertragenBBS", targetNamespace = "http://ralleVel/", className = "rallevel.LpUebertragenBBS")
    @ResponseWrapper(localName = "lpUebertragenBBSResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LpUebertragenBBSResponse")
    @WebResult(name = "return", targetNamespace = "")
    public LpUebertragDto lpUebertragenBBS(
            @WebParam(name = "anzahl", targetNamespace = "") int anzahl,
            @WebParam(name = "betrieb", targetNamespace = "") long betrieb,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "Lsachschaden")
    @Oneway
    @RequestWrapper(localName = "Lsachschaden", targetNamespace = "http://ralleVel/", className = "rallevel.Lsachschaden")
    public void lsachschaden(
            @WebParam(name = "schaden", targetNamespace = "") int schaden,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LsetInstallierteBusse2")
    @RequestWrapper(localName = "LsetInstallierteBusse2", targetNamespace = "http://ralleVel/", className = "rallevel.LsetInstallierteBusse2")
    @ResponseWrapper(localName = "LsetInstallierteBusse2Response", targetNamespace = "http://ralleVel/", className = "rallevel.LsetInstallierteBusse2Response")
    @WebResult(name = "return", targetNamespace = "")
    public int lsetInstallierteBusse2(
            @WebParam(name = "installierteBusse", targetNamespace = "") List<String> installierteBusse,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LsoftwareAktivieren2")
    @RequestWrapper(localName = "LsoftwareAktivieren2", targetNamespace = "http://ralleVel/", className = "rallevel.LsoftwareAktivieren2")
    @ResponseWrapper(localName = "LsoftwareAktivieren2Response", targetNamespace = "http://ralleVel/", className = "rallevel.LsoftwareAktivieren2Response")
    @WebResult(name = "return", targetNamespace = "")
    public String lsoftwareAktivieren2(
            @WebParam(name = "email", targetNamespace = "") String email,
            @WebParam(name = "key", targetNamespace = "") String key,
            @WebParam(name = "id", targetNamespace = "") byte[] id,
            @WebParam(name = "bbsAccount", targetNamespace = "") Long bbsAccount);

    @WebMethod(operationName = "LsoftwareAktivierenSteam")
    @RequestWrapper(localName = "LsoftwareAktivierenSteam", targetNamespace = "http://ralleVel/", className = "rallevel.LsoftwareAktivierenSteam")
    @ResponseWrapper(localName = "LsoftwareAktivierenSteamResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LsoftwareAktivierenSteamResponse")
    @WebResult(name = "return", targetNamespace = "")
    public String lsoftwareAktivierenSteam(
            @WebParam(name = "email", targetNamespace = "") String email,
            @WebParam(name = "steamId", targetNamespace = "") String steamId,
            @WebParam(name = "id", targetNamespace = "") byte[] id,
            @WebParam(name = "bbsAccount", targetNamespace = "") Long bbsAccount);

    @WebMethod(operationName = "LspielerEntbannen")
    @RequestWrapper(localName = "LspielerEntbannen", targetNamespace = "http://ralleVel/", className = "rallevel.LspielerEntbannen")
    @ResponseWrapper(localName = "LspielerEntbannenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LspielerEntbannenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte lspielerEntbannen(
            @WebParam(name = "spielerId", targetNamespace = "") Integer spielerId,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LstatusAendern")
    @RequestWrapper(localName = "LstatusAendern", targetNamespace = "http://ralleVel/", className = "rallevel.LstatusAendern")
    @ResponseWrapper(localName = "LstatusAendernResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LstatusAendernResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte lstatusAendern(
            @WebParam(name = "grund", targetNamespace = "") String grund,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LteamHaltestellenKorrektur")
    @Oneway
    @RequestWrapper(localName = "LteamHaltestellenKorrektur", targetNamespace = "http://ralleVel/", className = "rallevel.LteamHaltestellenKorrektur")
    public void lteamHaltestellenKorrektur(
            @WebParam(name = "teamId", targetNamespace = "") Long teamId,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "neueHaltestellen", targetNamespace = "") List<Integer> neueHaltestellen,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LteamLoeschen")
    @Oneway
    @RequestWrapper(localName = "LteamLoeschen", targetNamespace = "http://ralleVel/", className = "rallevel.LteamLoeschen")
    public void lteamLoeschen(
            @WebParam(name = "teamId", targetNamespace = "") Long teamId,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LteamMitSpielerVerknuepfen")
    @RequestWrapper(localName = "LteamMitSpielerVerknuepfen", targetNamespace = "http://ralleVel/", className = "rallevel.LteamMitSpielerVerknuepfen")
    @ResponseWrapper(localName = "LteamMitSpielerVerknuepfenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LteamMitSpielerVerknuepfenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte lteamMitSpielerVerknuepfen(
            @WebParam(name = "teamId", targetNamespace = "") Long teamId,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LteamModusAendern")
    @Oneway
    @RequestWrapper(localName = "LteamModusAendern", targetNamespace = "http://ralleVel/", className = "rallevel.LteamModusAendern")
    public void lteamModusAendern(
            @WebParam(name = "modusNeu", targetNamespace = "") byte modusNeu,
            @WebParam(name = "teamId", targetNamespace = "") Long teamId,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LteilnehmerSperren")
    @Oneway
    @RequestWrapper(localName = "LteilnehmerSperren", targetNamespace = "http://ralleVel/", className = "rallevel.LteilnehmerSperren")
    public void lteilnehmerSperren(
            @WebParam(name = "teilnehmerId", targetNamespace = "") Integer teilnehmerId,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod(operationName = "LuserSperren")
    @RequestWrapper(localName = "LuserSperren", targetNamespace = "http://ralleVel/", className = "rallevel.LuserSperren")
    @ResponseWrapper(localName = "LuserSperrenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.LuserSperrenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte luserSperren(
            @WebParam(name = "username", targetNamespace = "") String username,
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "mitarbeiterHinzufuegen", targetNamespace = "http://ralleVel/", className = "rallevel.MitarbeiterHinzufuegen")
    @ResponseWrapper(localName = "mitarbeiterHinzufuegenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.MitarbeiterHinzufuegenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte mitarbeiterHinzufuegen(
            @WebParam(name = "username", targetNamespace = "") String username,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "mitarbeiterStatistiken", targetNamespace = "http://ralleVel/", className = "rallevel.MitarbeiterStatistiken")
    @ResponseWrapper(localName = "mitarbeiterStatistikenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.MitarbeiterStatistikenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<KarteMitarbeiterStatistik> mitarbeiterStatistiken(
            @WebParam(name = "mitarbeiterid", targetNamespace = "") long mitarbeiterid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "multiplayerKartenStatus", targetNamespace = "http://ralleVel/", className = "rallevel.MultiplayerKartenStatus")
    @ResponseWrapper(localName = "multiplayerKartenStatusResponse", targetNamespace = "http://ralleVel/", className = "rallevel.MultiplayerKartenStatusResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<MultiplayerKartenStatusDto> multiplayerKartenStatus(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "neueBezeichnung", targetNamespace = "http://ralleVel/", className = "rallevel.NeueBezeichnung")
    @ResponseWrapper(localName = "neueBezeichnungResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeueBezeichnungResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte neueBezeichnung(
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "mitarbeiterid", targetNamespace = "") long mitarbeiterid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "neueBusNotiz", targetNamespace = "http://ralleVel/", className = "rallevel.NeueBusNotiz")
    @ResponseWrapper(localName = "neueBusNotizResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeueBusNotizResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte neueBusNotiz(
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "neueChatNachricht", targetNamespace = "http://ralleVel/", className = "rallevel.NeueChatNachricht")
    @ResponseWrapper(localName = "neueChatNachrichtResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeueChatNachrichtResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte neueChatNachricht(
            @WebParam(name = "nachricht", targetNamespace = "") String nachricht,
            @WebParam(name = "kanalId", targetNamespace = "") long kanalId,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "neueFahrt", targetNamespace = "http://ralleVel/", className = "rallevel.NeueFahrt")
    @ResponseWrapper(localName = "neueFahrtResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeueFahrtResponse")
    @WebResult(name = "return", targetNamespace = "")
    public long neueFahrt(
            @WebParam(name = "auswertung", targetNamespace = "") AuswertungDto auswertung);

    @WebMethod
    @RequestWrapper(localName = "neueFreundschaftsanfrage", targetNamespace = "http://ralleVel/", className = "rallevel.NeueFreundschaftsanfrage")
    @ResponseWrapper(localName = "neueFreundschaftsanfrageResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeueFreundschaftsanfrageResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte neueFreundschaftsanfrage(
            @WebParam(name = "freundUsername", targetNamespace = "") String freundUsername,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "neueKarriereSP", targetNamespace = "http://ralleVel/", className = "rallevel.NeueKarriereSP")
    @ResponseWrapper(localName = "neueKarriereSPResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeueKarriereSPResponse")
    @WebResult(name = "return", targetNamespace = "")
    public Long neueKarriereSP(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neueKartenpreise", targetNamespace = "http://ralleVel/", className = "rallevel.NeueKartenpreise")
    public void neueKartenpreise(
            @WebParam(name = "neuePreise", targetNamespace = "") List<OmsiKarteDto> neuePreise,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "neueMKarriere", targetNamespace = "http://ralleVel/", className = "rallevel.NeueMKarriere")
    @ResponseWrapper(localName = "neueMKarriereResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeueMKarriereResponse")
    @WebResult(name = "return", targetNamespace = "")
    public MKarriere neueMKarriere(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "neueNotiz", targetNamespace = "http://ralleVel/", className = "rallevel.NeueNotiz")
    @ResponseWrapper(localName = "neueNotizResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeueNotizResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte neueNotiz(
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "mitarbeiterid", targetNamespace = "") long mitarbeiterid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neueSchadensmeldung", targetNamespace = "http://ralleVel/", className = "rallevel.NeueSchadensmeldung")
    public void neueSchadensmeldung(
            @WebParam(name = "schaeden", targetNamespace = "") List<Byte> schaeden,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neueSchadensmeldung2", targetNamespace = "http://ralleVel/", className = "rallevel.NeueSchadensmeldung2")
    public void neueSchadensmeldung2(
            @WebParam(name = "schaeden", targetNamespace = "") List<Byte> schaeden,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neueVertretungstourenSP", targetNamespace = "http://ralleVel/", className = "rallevel.NeueVertretungstourenSP")
    public void neueVertretungstourenSP(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "touren", targetNamespace = "") List<Vertretungstour> touren);

    @WebMethod
    @RequestWrapper(localName = "neuerAPIKey", targetNamespace = "http://ralleVel/", className = "rallevel.NeuerAPIKey")
    @ResponseWrapper(localName = "neuerAPIKeyResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeuerAPIKeyResponse")
    @WebResult(name = "return", targetNamespace = "")
    public String neuerAPIKey(
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "neuerAntrag", targetNamespace = "http://ralleVel/", className = "rallevel.NeuerAntrag")
    @ResponseWrapper(localName = "neuerAntragResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeuerAntragResponse")
    @WebResult(name = "return", targetNamespace = "")
    public BetriebAntragDto neuerAntrag(
            @WebParam(name = "lokalerBetrieb", targetNamespace = "") boolean lokalerBetrieb,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neuerBenutzername", targetNamespace = "http://ralleVel/", className = "rallevel.NeuerBenutzername")
    public void neuerBenutzername(
            @WebParam(name = "alt", targetNamespace = "") String alt,
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "neuerCharakter", targetNamespace = "http://ralleVel/", className = "rallevel.NeuerCharakter")
    @ResponseWrapper(localName = "neuerCharakterResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeuerCharakterResponse")
    @WebResult(name = "return", targetNamespace = "")
    public MKarriere neuerCharakter(
            @WebParam(name = "neu", targetNamespace = "") short neu,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "neuerDepotName", targetNamespace = "http://ralleVel/", className = "rallevel.NeuerDepotName")
    @ResponseWrapper(localName = "neuerDepotNameResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeuerDepotNameResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte neuerDepotName(
            @WebParam(name = "depotid", targetNamespace = "") byte depotid,
            @WebParam(name = "neuerName", targetNamespace = "") String neuerName,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neuerEintrag", targetNamespace = "http://ralleVel/", className = "rallevel.NeuerEintrag")
    public void neuerEintrag(
            @WebParam(name = "dto", targetNamespace = "") IgnoreListDto dto,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neuerSchadenDurchUnfall", targetNamespace = "http://ralleVel/", className = "rallevel.NeuerSchadenDurchUnfall")
    public void neuerSchadenDurchUnfall(
            @WebParam(name = "schadensId", targetNamespace = "") byte schadensId,
            @WebParam(name = "busId", targetNamespace = "") long busId,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neuerSchadenDurchUnfallSP", targetNamespace = "http://ralleVel/", className = "rallevel.NeuerSchadenDurchUnfallSP")
    public void neuerSchadenDurchUnfallSP(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "art", targetNamespace = "") byte art);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neuerSchadenDurchVerschleiss", targetNamespace = "http://ralleVel/", className = "rallevel.NeuerSchadenDurchVerschleiss")
    public void neuerSchadenDurchVerschleiss(
            @WebParam(name = "schadensId", targetNamespace = "") byte schadensId,
            @WebParam(name = "busId", targetNamespace = "") long busId,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neuerTankFuellstandUndKilometerstand", targetNamespace = "http://ralleVel/", className = "rallevel.NeuerTankFuellstandUndKilometerstand")
    public void neuerTankFuellstandUndKilometerstand(
            @WebParam(name = "neu", targetNamespace = "") byte neu,
            @WebParam(name = "gefahreneKilometer", targetNamespace = "") float gefahreneKilometer,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neuesBusAngebotSP", targetNamespace = "http://ralleVel/", className = "rallevel.NeuesBusAngebotSP")
    public void neuesBusAngebotSP(
            @WebParam(name = "busAngebot", targetNamespace = "") BusAngebotDto busAngebot);

    @WebMethod
    @RequestWrapper(localName = "neuesDepotBild", targetNamespace = "http://ralleVel/", className = "rallevel.NeuesDepotBild")
    @ResponseWrapper(localName = "neuesDepotBildResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeuesDepotBildResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte neuesDepotBild(
            @WebParam(name = "depotid", targetNamespace = "") byte depotid,
            @WebParam(name = "bild", targetNamespace = "") byte[] bild,
            @WebParam(name = "format", targetNamespace = "") String format,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "LgeraeteID", targetNamespace = "") String lgeraeteID);

    @WebMethod
    @RequestWrapper(localName = "neuesDepotBus", targetNamespace = "http://ralleVel/", className = "rallevel.NeuesDepotBus")
    @ResponseWrapper(localName = "neuesDepotBusResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeuesDepotBusResponse")
    @WebResult(name = "return", targetNamespace = "")
    public Bus neuesDepotBus(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "busid", targetNamespace = "") long busid);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neuesGeschenk", targetNamespace = "http://ralleVel/", className = "rallevel.NeuesGeschenk")
    public void neuesGeschenk(
            @WebParam(name = "freundId", targetNamespace = "") int freundId,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "neuesKennzeichen", targetNamespace = "http://ralleVel/", className = "rallevel.NeuesKennzeichen")
    @ResponseWrapper(localName = "neuesKennzeichenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeuesKennzeichenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte neuesKennzeichen(
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neuesPruefungsergebnis", targetNamespace = "http://ralleVel/", className = "rallevel.NeuesPruefungsergebnis")
    public void neuesPruefungsergebnis(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "karte", targetNamespace = "") Karte karte);

    @WebMethod
    @RequestWrapper(localName = "neuesRepaint", targetNamespace = "http://ralleVel/", className = "rallevel.NeuesRepaint")
    @ResponseWrapper(localName = "neuesRepaintResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NeuesRepaintResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte neuesRepaint(
            @WebParam(name = "neu", targetNamespace = "") String neu,
            @WebParam(name = "neuUnreal", targetNamespace = "") String neuUnreal,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "neuesWetter", targetNamespace = "http://ralleVel/", className = "rallevel.NeuesWetter")
    public void neuesWetter(
            @WebParam(name = "karte", targetNamespace = "") String karte,
            @WebParam(name = "neuesWetter", targetNamespace = "") String neuesWetter,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "notizenBearbeiten", targetNamespace = "http://ralleVel/", className = "rallevel.NotizenBearbeiten")
    @ResponseWrapper(localName = "notizenBearbeitenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.NotizenBearbeitenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte notizenBearbeiten(
            @WebParam(name = "mitarbeiterid", targetNamespace = "") long mitarbeiterid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "notizenImmerNochBearbeiten", targetNamespace = "http://ralleVel/", className = "rallevel.NotizenImmerNochBearbeiten")
    public void notizenImmerNochBearbeiten(
            @WebParam(name = "mitarbeiterid", targetNamespace = "") long mitarbeiterid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "oelwechselDurchfuehren", targetNamespace = "http://ralleVel/", className = "rallevel.OelwechselDurchfuehren")
    @ResponseWrapper(localName = "oelwechselDurchfuehrenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.OelwechselDurchfuehrenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte oelwechselDurchfuehren(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "oelwechselDurchfuehrenLassen", targetNamespace = "http://ralleVel/", className = "rallevel.OelwechselDurchfuehrenLassen")
    @ResponseWrapper(localName = "oelwechselDurchfuehrenLassenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.OelwechselDurchfuehrenLassenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte oelwechselDurchfuehrenLassen(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "onlineZeichen2", targetNamespace = "http://ralleVel/", className = "rallevel.OnlineZeichen2")
    @ResponseWrapper(localName = "onlineZeichen2Response", targetNamespace = "http://ralleVel/", className = "rallevel.OnlineZeichen2Response")
    @WebResult(name = "return", targetNamespace = "")
    public byte onlineZeichen2(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "fahrgaeste", targetNamespace = "") short fahrgaeste,
            @WebParam(name = "verspaetung", targetNamespace = "") float verspaetung);

    @WebMethod
    @RequestWrapper(localName = "onlineZeichenLeitstelle", targetNamespace = "http://ralleVel/", className = "rallevel.OnlineZeichenLeitstelle")
    @ResponseWrapper(localName = "onlineZeichenLeitstelleResponse", targetNamespace = "http://ralleVel/", className = "rallevel.OnlineZeichenLeitstelleResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte onlineZeichenLeitstelle(
            @WebParam(name = "leitstellenfahrt", targetNamespace = "") int leitstellenfahrt,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "fahrgaeste", targetNamespace = "") short fahrgaeste,
            @WebParam(name = "verspaetung", targetNamespace = "") float verspaetung,
            @WebParam(name = "aktuelleTour", targetNamespace = "") long aktuelleTour,
            @WebParam(name = "EAT", targetNamespace = "") long eat);

    @WebMethod
    @RequestWrapper(localName = "passwortZuruecksetzen", targetNamespace = "http://ralleVel/", className = "rallevel.PasswortZuruecksetzen")
    @ResponseWrapper(localName = "passwortZuruecksetzenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.PasswortZuruecksetzenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte passwortZuruecksetzen(
            @WebParam(name = "email", targetNamespace = "") String email);

    @WebMethod
    @RequestWrapper(localName = "premiumGoldBundleAngebot", targetNamespace = "http://ralleVel/", className = "rallevel.PremiumGoldBundleAngebot")
    @ResponseWrapper(localName = "premiumGoldBundleAngebotResponse", targetNamespace = "http://ralleVel/", className = "rallevel.PremiumGoldBundleAngebotResponse")
    @WebResult(name = "return", targetNamespace = "")
    public boolean premiumGoldBundleAngebot(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "premiumKeyEinloesen", targetNamespace = "http://ralleVel/", className = "rallevel.PremiumKeyEinloesen")
    @ResponseWrapper(localName = "premiumKeyEinloesenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.PremiumKeyEinloesenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte premiumKeyEinloesen(
            @WebParam(name = "key", targetNamespace = "") String key,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "privatBusEntfernen", targetNamespace = "http://ralleVel/", className = "rallevel.PrivatBusEntfernen")
    @ResponseWrapper(localName = "privatBusEntfernenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.PrivatBusEntfernenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte privatBusEntfernen(
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "privatBusZuweisen", targetNamespace = "http://ralleVel/", className = "rallevel.PrivatBusZuweisen")
    @ResponseWrapper(localName = "privatBusZuweisenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.PrivatBusZuweisenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte privatBusZuweisen(
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "mitarbeiterId", targetNamespace = "") long mitarbeiterId,
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "rangaufstiegDurchfuehren", targetNamespace = "http://ralleVel/", className = "rallevel.RangaufstiegDurchfuehren")
    @ResponseWrapper(localName = "rangaufstiegDurchfuehrenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.RangaufstiegDurchfuehrenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte rangaufstiegDurchfuehren(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "rechnungBezahlen", targetNamespace = "http://ralleVel/", className = "rallevel.RechnungBezahlen")
    @ResponseWrapper(localName = "rechnungBezahlenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.RechnungBezahlenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte rechnungBezahlen(
            @WebParam(name = "rechnungid", targetNamespace = "") long rechnungid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "LgeraeteID", targetNamespace = "") String lgeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @RequestWrapper(localName = "rechnungBezahlenPrivat", targetNamespace = "http://ralleVel/", className = "rallevel.RechnungBezahlenPrivat")
    @ResponseWrapper(localName = "rechnungBezahlenPrivatResponse", targetNamespace = "http://ralleVel/", className = "rallevel.RechnungBezahlenPrivatResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte rechnungBezahlenPrivat(
            @WebParam(name = "rechnungid", targetNamespace = "") long rechnungid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "registrieren2", targetNamespace = "http://ralleVel/", className = "rallevel.Registrieren2")
    @ResponseWrapper(localName = "registrieren2Response", targetNamespace = "http://ralleVel/", className = "rallevel.Registrieren2Response")
    @WebResult(name = "return", targetNamespace = "")
    public String registrieren2(
            @WebParam(name = "username", targetNamespace = "") String username,
            @WebParam(name = "email", targetNamespace = "") String email,
            @WebParam(name = "passwort", targetNamespace = "") String passwort,
            @WebParam(name = "steamid", targetNamespace = "") String steamid);

    @WebMethod
    @RequestWrapper(localName = "reifenwechselDurchfuehren", targetNamespace = "http://ralleVel/", className = "rallevel.ReifenwechselDurchfuehren")
    @ResponseWrapper(localName = "reifenwechselDurchfuehrenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.ReifenwechselDurchfuehrenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte reifenwechselDurchfuehren(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "reifenwechselDurchfuehrenLassen", targetNamespace = "http://ralleVel/", className = "rallevel.ReifenwechselDurchfuehrenLassen")
    @ResponseWrapper(localName = "reifenwechselDurchfuehrenLassenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.ReifenwechselDurchfuehrenLassenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte reifenwechselDurchfuehrenLassen(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "reparaturbonusErhoehen", targetNamespace = "http://ralleVel/", className = "rallevel.ReparaturbonusErhoehen")
    @ResponseWrapper(localName = "reparaturbonusErhoehenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.ReparaturbonusErhoehenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public KarriereDto reparaturbonusErhoehen(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod
    @RequestWrapper(localName = "reparierenLassen", targetNamespace = "http://ralleVel/", className = "rallevel.ReparierenLassen")
    @ResponseWrapper(localName = "reparierenLassenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.ReparierenLassenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte reparierenLassen(
            @WebParam(name = "schadensid", targetNamespace = "") byte schadensid,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "rundmailSchicken", targetNamespace = "http://ralleVel/", className = "rallevel.RundmailSchicken")
    public void rundmailSchicken(
            @WebParam(name = "email", targetNamespace = "") EmailDto email);

    @WebMethod
    @RequestWrapper(localName = "schadensueberpruefungDurchfuehren", targetNamespace = "http://ralleVel/", className = "rallevel.SchadensueberpruefungDurchfuehren")
    @ResponseWrapper(localName = "schadensueberpruefungDurchfuehrenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.SchadensueberpruefungDurchfuehrenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public MBusDto schadensueberpruefungDurchfuehren(
            @WebParam(name = "schadensId", targetNamespace = "") byte schadensId,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @RequestWrapper(localName = "schichtplanAnnehmen", targetNamespace = "http://ralleVel/", className = "rallevel.SchichtplanAnnehmen")
    @ResponseWrapper(localName = "schichtplanAnnehmenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.SchichtplanAnnehmenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public Long schichtplanAnnehmen(
            @WebParam(name = "tripid", targetNamespace = "") List<Long> tripid,
            @WebParam(name = "tripidsMorgen", targetNamespace = "") List<Long> tripidsMorgen,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "selbstReparieren", targetNamespace = "http://ralleVel/", className = "rallevel.SelbstReparieren")
    @ResponseWrapper(localName = "selbstReparierenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.SelbstReparierenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte selbstReparieren(
            @WebParam(name = "schadensid", targetNamespace = "") byte schadensid,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @RequestWrapper(localName = "setRechte", targetNamespace = "http://ralleVel/", className = "rallevel.SetRechte")
    @ResponseWrapper(localName = "setRechteResponse", targetNamespace = "http://ralleVel/", className = "rallevel.SetRechteResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte setRechte(
            @WebParam(name = "mitarbeiterid", targetNamespace = "") long mitarbeiterid,
            @WebParam(name = "rechte", targetNamespace = "") List<Byte> rechte,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "spielerHatRecht", targetNamespace = "http://ralleVel/", className = "rallevel.SpielerHatRecht")
    @ResponseWrapper(localName = "spielerHatRechtResponse", targetNamespace = "http://ralleVel/", className = "rallevel.SpielerHatRechtResponse")
    @WebResult(name = "return", targetNamespace = "")
    public boolean spielerHatRecht(
            @WebParam(name = "recht", targetNamespace = "") byte recht,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "startpunktRegelHinzufuegen", targetNamespace = "http://ralleVel/", className = "rallevel.StartpunktRegelHinzufuegen")
    public void startpunktRegelHinzufuegen(
            @WebParam(name = "startpunktRegel", targetNamespace = "") StartpunktRegel startpunktRegel,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "startpunktRegelLoeschen", targetNamespace = "http://ralleVel/", className = "rallevel.StartpunktRegelLoeschen")
    public void startpunktRegelLoeschen(
            @WebParam(name = "startpunktRegel", targetNamespace = "") StartpunktRegel startpunktRegel,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "startpunktRegelUebernehmen", targetNamespace = "http://ralleVel/", className = "rallevel.StartpunktRegelUebernehmen")
    public void startpunktRegelUebernehmen(
            @WebParam(name = "startpunktRegel", targetNamespace = "") StartpunktRegel startpunktRegel,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "steuererklaerungEinreichen", targetNamespace = "http://ralleVel/", className = "rallevel.SteuererklaerungEinreichen")
    @ResponseWrapper(localName = "steuererklaerungEinreichenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.SteuererklaerungEinreichenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte steuererklaerungEinreichen(
            @WebParam(name = "umsatz", targetNamespace = "") int umsatz,
            @WebParam(name = "ausgaben", targetNamespace = "") int ausgaben,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "steuersatzAendern", targetNamespace = "http://ralleVel/", className = "rallevel.SteuersatzAendern")
    @ResponseWrapper(localName = "steuersatzAendernResponse", targetNamespace = "http://ralleVel/", className = "rallevel.SteuersatzAendernResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte steuersatzAendern(
            @WebParam(name = "neu", targetNamespace = "") byte neu,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "tanken", targetNamespace = "http://ralleVel/", className = "rallevel.Tanken")
    @ResponseWrapper(localName = "tankenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.TankenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte tanken(
            @WebParam(name = "fuellmenge", targetNamespace = "") byte fuellmenge,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "lGeraeteID", targetNamespace = "") String lGeraeteID,
            @WebParam(name = "leitstellenId", targetNamespace = "") Integer leitstellenId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "teamVerspaetetSichWegenOMSIPause", targetNamespace = "http://ralleVel/", className = "rallevel.TeamVerspaetetSichWegenOMSIPause")
    public void teamVerspaetetSichWegenOMSIPause(
            @WebParam(name = "teamId", targetNamespace = "") Long teamId,
            @WebParam(name = "millis", targetNamespace = "") long millis);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "tripAbsagen", targetNamespace = "http://ralleVel/", className = "rallevel.TripAbsagen")
    public void tripAbsagen(
            @WebParam(name = "tripid", targetNamespace = "") long tripid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "tripAnnehmen", targetNamespace = "http://ralleVel/", className = "rallevel.TripAnnehmen")
    @ResponseWrapper(localName = "tripAnnehmenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.TripAnnehmenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public long tripAnnehmen(
            @WebParam(name = "tripid", targetNamespace = "") long tripid,
            @WebParam(name = "spontan", targetNamespace = "") boolean spontan,
            @WebParam(name = "vertretung", targetNamespace = "") boolean vertretung,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "tripAnnehmenCaldeNia", targetNamespace = "http://ralleVel/", className = "rallevel.TripAnnehmenCaldeNia")
    @ResponseWrapper(localName = "tripAnnehmenCaldeNiaResponse", targetNamespace = "http://ralleVel/", className = "rallevel.TripAnnehmenCaldeNiaResponse")
    @WebResult(name = "return", targetNamespace = "")
    public long tripAnnehmenCaldeNia(
            @WebParam(name = "tripid", targetNamespace = "") long tripid,
            @WebParam(name = "spontan", targetNamespace = "") boolean spontan,
            @WebParam(name = "vertretung", targetNamespace = "") boolean vertretung,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "tripAnnehmenEvent", targetNamespace = "http://ralleVel/", className = "rallevel.TripAnnehmenEvent")
    @ResponseWrapper(localName = "tripAnnehmenEventResponse", targetNamespace = "http://ralleVel/", className = "rallevel.TripAnnehmenEventResponse")
    @WebResult(name = "return", targetNamespace = "")
    public long tripAnnehmenEvent(
            @WebParam(name = "tripid", targetNamespace = "") long tripid,
            @WebParam(name = "spontan", targetNamespace = "") boolean spontan,
            @WebParam(name = "vertretung", targetNamespace = "") boolean vertretung,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "tripReservieren", targetNamespace = "http://ralleVel/", className = "rallevel.TripReservieren")
    @ResponseWrapper(localName = "tripReservierenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.TripReservierenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public long tripReservieren(
            @WebParam(name = "tripid", targetNamespace = "") long tripid,
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID,
            @WebParam(name = "datumString", targetNamespace = "") String datumString);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "tripsSynchronisieren", targetNamespace = "http://ralleVel/", className = "rallevel.TripsSynchronisieren")
    public void tripsSynchronisieren(
            @WebParam(name = "karte", targetNamespace = "") String karte,
            @WebParam(name = "trips", targetNamespace = "") List<OmsiTrip> trips,
            @WebParam(name = "chronos", targetNamespace = "") List<OmsiChrono> chronos,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "tripsSynchronisierenLinie", targetNamespace = "http://ralleVel/", className = "rallevel.TripsSynchronisierenLinie")
    public void tripsSynchronisierenLinie(
            @WebParam(name = "karte", targetNamespace = "") String karte,
            @WebParam(name = "linie", targetNamespace = "") String linie,
            @WebParam(name = "trips", targetNamespace = "") List<OmsiTrip> trips,
            @WebParam(name = "chronos", targetNamespace = "") List<OmsiChrono> chronos,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "uebertragbareLP", targetNamespace = "http://ralleVel/", className = "rallevel.UebertragbareLP")
    @ResponseWrapper(localName = "uebertragbareLPResponse", targetNamespace = "http://ralleVel/", className = "rallevel.UebertragbareLPResponse")
    @WebResult(name = "return", targetNamespace = "")
    public int uebertragbareLP(
            @WebParam(name = "betrieb", targetNamespace = "") long betrieb,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "uebertragbareLPBBS", targetNamespace = "http://ralleVel/", className = "rallevel.UebertragbareLPBBS")
    @ResponseWrapper(localName = "uebertragbareLPBBSResponse", targetNamespace = "http://ralleVel/", className = "rallevel.UebertragbareLPBBSResponse")
    @WebResult(name = "return", targetNamespace = "")
    public int uebertragbareLPBBS(
            @WebParam(name = "betrieb", targetNamespace = "") long betrieb,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "umfrageSenden", targetNamespace = "http://ralleVel/", className = "rallevel.UmfrageSenden")
    public void umfrageSenden(
            @WebParam(name = "umfrage", targetNamespace = "") Umfrage umfrage);

    @WebMethod
    @RequestWrapper(localName = "ungeleseneLNachrichten", targetNamespace = "http://ralleVel/", className = "rallevel.UngeleseneLNachrichten")
    @ResponseWrapper(localName = "ungeleseneLNachrichtenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.UngeleseneLNachrichtenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public short ungeleseneLNachrichten(
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "ungeleseneNachrichten", targetNamespace = "http://ralleVel/", className = "rallevel.UngeleseneNachrichten")
    @ResponseWrapper(localName = "ungeleseneNachrichtenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.UngeleseneNachrichtenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public short ungeleseneNachrichten(
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "ungeleseneNachrichtenBetrieb", targetNamespace = "http://ralleVel/", className = "rallevel.UngeleseneNachrichtenBetrieb")
    @ResponseWrapper(localName = "ungeleseneNachrichtenBetriebResponse", targetNamespace = "http://ralleVel/", className = "rallevel.UngeleseneNachrichtenBetriebResponse")
    @WebResult(name = "return", targetNamespace = "")
    public short ungeleseneNachrichtenBetrieb(
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "ungeleseneNachrichtenLeitstellenBetrieb", targetNamespace = "http://ralleVel/", className = "rallevel.UngeleseneNachrichtenLeitstellenBetrieb")
    @ResponseWrapper(localName = "ungeleseneNachrichtenLeitstellenBetriebResponse", targetNamespace = "http://ralleVel/", className = "rallevel.UngeleseneNachrichtenLeitstellenBetriebResponse")
    @WebResult(name = "return", targetNamespace = "")
    public short ungeleseneNachrichtenLeitstellenBetrieb(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "unrealNotfallmodusMelden", targetNamespace = "http://ralleVel/", className = "rallevel.UnrealNotfallmodusMelden")
    public void unrealNotfallmodusMelden(
            @WebParam(name = "betriebId", targetNamespace = "") long betriebId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "usernameVergeben", targetNamespace = "http://ralleVel/", className = "rallevel.UsernameVergeben")
    @ResponseWrapper(localName = "usernameVergebenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.UsernameVergebenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public boolean usernameVergeben(
            @WebParam(name = "username", targetNamespace = "") String username);

    @WebMethod
    @RequestWrapper(localName = "verkaufAbbrechen", targetNamespace = "http://ralleVel/", className = "rallevel.VerkaufAbbrechen")
    @ResponseWrapper(localName = "verkaufAbbrechenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.VerkaufAbbrechenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte verkaufAbbrechen(
            @WebParam(name = "busid", targetNamespace = "") long busid,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "verkaufsangebotAnnehmen", targetNamespace = "http://ralleVel/", className = "rallevel.VerkaufsangebotAnnehmen")
    @ResponseWrapper(localName = "verkaufsangebotAnnehmenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.VerkaufsangebotAnnehmenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte verkaufsangebotAnnehmen(
            @WebParam(name = "angebotId", targetNamespace = "") int angebotId,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "stellplatz", targetNamespace = "") short stellplatz,
            @WebParam(name = "unrealRepaint", targetNamespace = "") String unrealRepaint,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "verlaengernInfos", targetNamespace = "http://ralleVel/", className = "rallevel.VerlaengernInfos")
    @ResponseWrapper(localName = "verlaengernInfosResponse", targetNamespace = "http://ralleVel/", className = "rallevel.VerlaengernInfosResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Integer> verlaengernInfos(
            @WebParam(name = "leitstellenfahrtId", targetNamespace = "") Integer leitstellenfahrtId,
            @WebParam(name = "geraeteId", targetNamespace = "") String geraeteId);

    @WebMethod
    @RequestWrapper(localName = "versicherungKuendigen", targetNamespace = "http://ralleVel/", className = "rallevel.VersicherungKuendigen")
    @ResponseWrapper(localName = "versicherungKuendigenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.VersicherungKuendigenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte versicherungKuendigen(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "versicherungKuendigungZurueckziehen", targetNamespace = "http://ralleVel/", className = "rallevel.VersicherungKuendigungZurueckziehen")
    @ResponseWrapper(localName = "versicherungKuendigungZurueckziehenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.VersicherungKuendigungZurueckziehenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte versicherungKuendigungZurueckziehen(
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "versicherungsangebotAnnehmen", targetNamespace = "http://ralleVel/", className = "rallevel.VersicherungsangebotAnnehmen")
    @ResponseWrapper(localName = "versicherungsangebotAnnehmenResponse", targetNamespace = "http://ralleVel/", className = "rallevel.VersicherungsangebotAnnehmenResponse")
    @WebResult(name = "return", targetNamespace = "")
    public byte versicherungsangebotAnnehmen(
            @WebParam(name = "angebotId", targetNamespace = "") long angebotId,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "vertretungstourAbgeschlossen", targetNamespace = "http://ralleVel/", className = "rallevel.VertretungstourAbgeschlossen")
    public void vertretungstourAbgeschlossen(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid,
            @WebParam(name = "vertretungstourid", targetNamespace = "") long vertretungstourid,
            @WebParam(name = "grund", targetNamespace = "") String grund);

    @WebMethod
    @RequestWrapper(localName = "vertretungstourenSP", targetNamespace = "http://ralleVel/", className = "rallevel.VertretungstourenSP")
    @ResponseWrapper(localName = "vertretungstourenSPResponse", targetNamespace = "http://ralleVel/", className = "rallevel.VertretungstourenSPResponse")
    @WebResult(name = "return", targetNamespace = "")
    public List<Vertretungstour> vertretungstourenSP(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "vorschlagBewerten", targetNamespace = "http://ralleVel/", className = "rallevel.VorschlagBewerten")
    public void vorschlagBewerten(
            @WebParam(name = "id", targetNamespace = "") long id,
            @WebParam(name = "wertung", targetNamespace = "") byte wertung,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "wetter", targetNamespace = "http://ralleVel/", className = "rallevel.Wetter")
    @ResponseWrapper(localName = "wetterResponse", targetNamespace = "http://ralleVel/", className = "rallevel.WetterResponse")
    @WebResult(name = "return", targetNamespace = "")
    public String wetter(
            @WebParam(name = "karte", targetNamespace = "") String karte);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "zeiteinteilungHinzufuegen", targetNamespace = "http://ralleVel/", className = "rallevel.ZeiteinteilungHinzufuegen")
    public void zeiteinteilungHinzufuegen(
            @WebParam(name = "zeiteinteilungDto", targetNamespace = "") ZeiteinteilungDto zeiteinteilungDto,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "zeiteinteilungLoeschen", targetNamespace = "http://ralleVel/", className = "rallevel.ZeiteinteilungLoeschen")
    public void zeiteinteilungLoeschen(
            @WebParam(name = "zeiteinteilungDto", targetNamespace = "") ZeiteinteilungDto zeiteinteilungDto,
            @WebParam(name = "betriebid", targetNamespace = "") long betriebid,
            @WebParam(name = "geraeteID", targetNamespace = "") String geraeteID);

    @WebMethod
    @RequestWrapper(localName = "zeitstempel", targetNamespace = "http://ralleVel/", className = "rallevel.Zeitstempel")
    @ResponseWrapper(localName = "zeitstempelResponse", targetNamespace = "http://ralleVel/", className = "rallevel.ZeitstempelResponse")
    @WebResult(name = "return", targetNamespace = "")
    public XMLGregorianCalendar zeitstempel();

    @WebMethod
    @RequestWrapper(localName = "zeitstempel2", targetNamespace = "http://ralleVel/", className = "rallevel.Zeitstempel2")
    @ResponseWrapper(localName = "zeitstempel2Response", targetNamespace = "http://ralleVel/", className = "rallevel.Zeitstempel2Response")
    @WebResult(name = "return", targetNamespace = "")
    public long zeitstempel2();

    @WebMethod
    @Oneway
    @RequestWrapper(localName = "zufaelligeBusVerschleissSchaeden", targetNamespace = "http://ralleVel/", className = "rallevel.ZufaelligeBusVerschleissSchaeden")
    public void zufaelligeBusVerschleissSchaeden(
            @WebParam(name = "karriereid", targetNamespace = "") long karriereid);
}
