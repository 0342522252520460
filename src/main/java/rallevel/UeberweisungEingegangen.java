/*
 * Request of three values, a pw string, an amount held as a double and a ueberweisungscode string,
 * bound by JAXB through the fields in that order.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ueberweisungEingegangen", propOrder = {
    "pw",
    "betrag",
    "ueberweisungscode"
})
public class UeberweisungEingegangen {

    protected String pw;
    // Held as a primitive double, so it reads as 0.0 when its element is absent.
    protected double betrag;
    protected String ueberweisungscode;

    public String getPw() {
        return pw;
    }

    public void setPw(String value) {
        this.pw = value;
    }

    public double getBetrag() {
        return betrag;
    }

    public void setBetrag(double value) {
        this.betrag = value;
    }

    public String getUeberweisungscode() {
        return ueberweisungscode;
    }

    public void setUeberweisungscode(String value) {
        this.ueberweisungscode = value;
    }

}
