package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Payload for the lneueBewertung web-service method.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LneueBewertung", propOrder = { "leitstellenfahrtId", "bewertungNeu", "kommentar", "geraeteId" })
public class LneueBewertung {

    // leitstellenfahrtId is boxed and can be null, while bewertungNeu is a primitive byte that
    // defaults to 0 when omitted.
    protected Integer leitstellenfahrtId;
    // A byte holds -128 through 127; no range check is made here.
    protected byte bewertungNeu;
    // kommentar is passed through unchanged and is null if not sent.
    protected String kommentar;
    // geraeteId comes last in propOrder, after kommentar, unlike the request classes where it is
    // the second element.
    protected String geraeteId;

    /**
     * Gets the leitstellenfahrtId value for this LneueBewertung.
     *
     * @return leitstellenfahrtId
     */
    public Integer getLeitstellenfahrtId() {
        return leitstellenfahrtId;
    }

    /**
     * Sets the value of the leitstellenfahrtId property.
     *
     * @param leitstellenfahrtId
     */
    public void setLeitstellenfahrtId(Integer leitstellenfahrtId) {
        this.leitstellenfahrtId = leitstellenfahrtId;
    }

    /**
     * Gets the bewertungNeu value for this LneueBewertung.
     *
     * @return bewertungNeu
     */
    public byte getBewertungNeu() {
        return bewertungNeu;
    }

    /**
     * Sets the value of the bewertungNeu property.
     *
     * @param bewertungNeu
     */
    public void setBewertungNeu(byte bewertungNeu) {
        this.bewertungNeu = bewertungNeu;
    }

    /**
     * Gets the kommentar value for this LneueBewertung.
     *
     * @return kommentar
     */
    public String getKommentar() {
        return kommentar;
    }

    /**
     * Sets the value of the kommentar property.
     *
     * @param kommentar
     */
    public void setKommentar(String kommentar) {
        this.kommentar = kommentar;
    }

    /**
     * Gets the geraeteId value for this LneueBewertung.
     *
     * @return geraeteId
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the value of the geraeteId property.
     *
     * @param geraeteId
     */
    public void setGeraeteId(String geraeteId) {
        this.geraeteId = geraeteId;
    }

}
