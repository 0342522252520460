package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Payload for the linAppKaufAbgeschlossen web-service method.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinAppKaufAbgeschlossen", propOrder = { "transactionData", "geraeteId", "p" })
public class LinAppKaufAbgeschlossen {

    // All three are strings and arrive unparsed; any format they carry is handled elsewhere.
    protected String transactionData;
    protected String geraeteId;
    // Serialized as the XML element "p", matching the field name and propOrder.
    protected String p;

    /**
     * Gets the transactionData value for this LinAppKaufAbgeschlossen.
     *
     * @return transactionData
     */
    public String getTransactionData() {
        return transactionData;
    }

    /**
     * Sets the value of the transactionData property.
     *
     * @param transactionData
     */
    public void setTransactionData(String transactionData) {
        this.transactionData = transactionData;
    }

    /**
     * Gets the geraeteId value for this LinAppKaufAbgeschlossen.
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

    /**
     * Gets the p value for this LinAppKaufAbgeschlossen.
     *
     * @return p
     */
    public String getP() {
        return p;
    }

    /**
     * Sets the value of the p property.
     *
     * @param p
     */
    public void setP(String p) {
        this.p = p;
    }

}
