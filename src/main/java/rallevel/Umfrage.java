package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A player's answers to the survey, sent to the server as a whole.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "umfrage", propOrder = {
    "alter",
    "appAufmerksam",
    "appBetriebssystem",
    "appNutzungOmsi",
    "appNutzungUnterwegs",
    "appPremium",
    "appWeiterempfehlung",
    "appZufriedenheit",
    "bbsAufmerksam",
    "bbsFehlendeFunktionen",
    "bbsKritik",
    "bbsLieblingsfunktionen",
    "bbsSpielmodus",
    "bbsWeiterempfehlung",
    "bbsWichtigsteAufgabe",
    "bbsZufriedenheit",
    "beruf",
    "bildung",
    "dauer",
    "einkommen",
    "forum",
    "gesamtzufriedenheit",
    "land",
    "onAufmerksam",
    "onKritik",
    "onNutzungBBS",
    "onNutzungOmsi",
    "onWeiterempfehlung",
    "onZufriedenheit",
    "produkteBesitz",
    "produkteNutzung",
    "spielstundenProWoche",
    "teilnahme",
    "zukuenftigeKaeufe"
})
public class Umfrage {

    protected byte alter;
    protected byte appAufmerksam;
    protected byte appBetriebssystem;
    protected byte appNutzungOmsi;
    protected byte appNutzungUnterwegs;
    protected byte appPremium;
    protected byte appWeiterempfehlung;
    protected byte appZufriedenheit;
    protected byte bbsAufmerksam;
    protected String bbsFehlendeFunktionen;
    protected String bbsKritik;
    protected String bbsLieblingsfunktionen;
    protected byte bbsSpielmodus;
    protected byte bbsWeiterempfehlung;
    protected String bbsWichtigsteAufgabe;
    protected byte bbsZufriedenheit;
    protected String beruf;
    protected byte bildung;
    protected int dauer;
    protected byte einkommen;
    protected byte forum;
    protected byte gesamtzufriedenheit;
    protected String land;
    protected byte onAufmerksam;
    protected String onKritik;
    protected byte onNutzungBBS;
    protected byte onNutzungOmsi;
    protected byte onWeiterempfehlung;
    protected byte onZufriedenheit;
    protected String produkteBesitz;
    protected String produkteNutzung;
    protected byte spielstundenProWoche;
    protected boolean teilnahme;
    protected byte zukuenftigeKaeufe;

    public void setAlter(byte value) {
        this.alter = value;
    }

    public void setAppAufmerksam(byte value) {
        this.appAufmerksam = value;
    }

    public void setAppBetriebssystem(byte value) {
        this.appBetriebssystem = value;
    }

    public void setAppNutzungOmsi(byte value) {
        this.appNutzungOmsi = value;
    }

    public void setAppNutzungUnterwegs(byte value) {
        this.appNutzungUnterwegs = value;
    }

    public void setAppPremium(byte value) {
        this.appPremium = value;
    }

    public void setAppWeiterempfehlung(byte value) {
        this.appWeiterempfehlung = value;
    }

    public void setAppZufriedenheit(byte value) {
        this.appZufriedenheit = value;
    }

    public void setBbsAufmerksam(byte value) {
        this.bbsAufmerksam = value;
    }

    public void setBbsFehlendeFunktionen(String value) {
        this.bbsFehlendeFunktionen = value;
    }

    public void setBbsKritik(String value) {
        this.bbsKritik = value;
    }

    public void setBbsLieblingsfunktionen(String value) {
        this.bbsLieblingsfunktionen = value;
    }

    public void setBbsSpielmodus(byte value) {
        this.bbsSpielmodus = value;
    }

    public void setBbsWeiterempfehlung(byte value) {
        this.bbsWeiterempfehlung = value;
    }

    public void setBbsWichtigsteAufgabe(String value) {
        this.bbsWichtigsteAufgabe = value;
    }

    public byte getBbsZufriedenheit() {
        return bbsZufriedenheit;
    }

    public void setBbsZufriedenheit(byte value) {
        this.bbsZufriedenheit = value;
    }

    public void setBeruf(String value) {
        this.beruf = value;
    }

    public void setBildung(byte value) {
        this.bildung = value;
    }

    public void setDauer(int value) {
        this.dauer = value;
    }

    public void setEinkommen(byte value) {
        this.einkommen = value;
    }

    public void setForum(byte value) {
        this.forum = value;
    }

    public void setGesamtzufriedenheit(byte value) {
        this.gesamtzufriedenheit = value;
    }

    public String getLand() {
        return land;
    }

    public void setLand(String value) {
        this.land = value;
    }

    public void setOnAufmerksam(byte value) {
        this.onAufmerksam = value;
    }

    public void setOnKritik(String value) {
        this.onKritik = value;
    }

    public void setOnNutzungBBS(byte value) {
        this.onNutzungBBS = value;
    }

    public void setOnNutzungOmsi(byte value) {
        this.onNutzungOmsi = value;
    }

    public void setOnWeiterempfehlung(byte value) {
        this.onWeiterempfehlung = value;
    }

    public byte getOnZufriedenheit() {
        return onZufriedenheit;
    }

    public void setOnZufriedenheit(byte value) {
        this.onZufriedenheit = value;
    }

    public String getProdukteBesitz() {
        return produkteBesitz;
    }

    public void setProdukteBesitz(String value) {
        this.produkteBesitz = value;
    }

    public void setProdukteNutzung(String value) {
        this.produkteNutzung = value;
    }

    public void setSpielstundenProWoche(byte value) {
        this.spielstundenProWoche = value;
    }

    public void setTeilnahme(boolean value) {
        this.teilnahme = value;
    }

    public void setZukuenftigeKaeufe(byte value) {
        this.zukuenftigeKaeufe = value;
    }

}
