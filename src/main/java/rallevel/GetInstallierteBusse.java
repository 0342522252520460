/*
 * Request wrapper for getInstallierteBusse carrying spielerId, leitstellenfahrtId and geraeteId in
 * that element order.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInstallierteBusse", propOrder = {"spielerId", "leitstellenfahrtId", "geraeteId"})
public class GetInstallierteBusse {

    // Integer rather than int, so either id can be null; a null id is omitted when marshalling and
    // stays null when its element is absent, instead of becoming 0.
    protected Integer spielerId;
    protected Integer leitstellenfahrtId;
    protected String geraeteId;

    public Integer getSpielerId() {
        return spielerId;
    }

    public void setSpielerId(Integer value) {
        this.spielerId = value;
    }

    public Integer getLeitstellenfahrtId() {
        return leitstellenfahrtId;
    }

    public void setLeitstellenfahrtId(Integer value) {
        this.leitstellenfahrtId = value;
    }

    public String getGeraeteId() {
        return geraeteId;
    }

    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
