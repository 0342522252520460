package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for accountPto complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accountPto", propOrder = {
    "agbAkzeptiert",
    "blacklist",
    "blacklistGrund",
    "email",
    "gesperrt",
    "gesperrtGrund",
    "id",
    "letzteUsernameAenderung",
    "registrationszeit",
    "sprache",
    "username"
})
public class AccountPto {

    // agbAkzeptiert and gesperrt are longs here, where AccountDto uses a boolean gesperrt and
    // Account uses a byte agb. Copying between these types needs an explicit conversion.
    protected long agbAkzeptiert;
    protected boolean blacklist;
    protected String blacklistGrund;
    protected String email;
    // A long, not a boolean as in AccountDto, so the two types cannot share a setter value without
    // a conversion.
    protected long gesperrt;
    protected String gesperrtGrund;
    // A primitive int, whereas Account and AccountDto use a boxed Long. An absent id reads as 0,
    // and ids above 2147483647 will not fit.
    protected int id;
    // letzteUsernameAenderung and registrationszeit default to 0 when absent. Neither has a null
    // state.
    protected long letzteUsernameAenderung;
    protected long registrationszeit;
    protected String sprache;
    protected String username;

    /**
     * Gets the value of the agbAkzeptiert property.
     *
     */
    public long getAgbAkzeptiert() {
        return agbAkzeptiert;
    }

    /**
     * Sets the value of the agbAkzeptiert property.
     *
     */
    public void setAgbAkzeptiert(long value) {
        this.agbAkzeptiert = value;
    }

    /**
     * Gets the value of the blacklist property.
     *
     */
    public boolean isBlacklist() {
        return blacklist;
    }

    /**
     * Sets the value of the blacklist property.
     *
     */
    public void setBlacklist(boolean value) {
        this.blacklist = value;
    }

    /**
     * Gets the value of the blacklistGrund property.
     *
     * @return possible object is {@link String }
     */
    public String getBlacklistGrund() {
        return blacklistGrund;
    }

    /**
     * Sets the value of the blacklistGrund property.
     *
     * @param value allowed object is {@link String }
     */
    public void setBlacklistGrund(String value) {
        this.blacklistGrund = value;
    }

    /**
     * Gets the value of the email property.
     *
     * @return possible object is {@link String }
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the gesperrt property.
     *
     */
    public long getGesperrt() {
        return gesperrt;
    }

    /**
     * Sets the value of the gesperrt property.
     *
     */
    public void setGesperrt(long value) {
        this.gesperrt = value;
    }

    /**
     * Gets the value of the gesperrtGrund property.
     *
     * @return possible object is {@link String }
     */
    public String getGesperrtGrund() {
        return gesperrtGrund;
    }

    /**
     * Sets the value of the gesperrtGrund property.
     *
     * @param value allowed object is {@link String }
     */
    public void setGesperrtGrund(String value) {
        this.gesperrtGrund = value;
    }

    /**
     * Gets the value of the id property.
     *
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     */
    public void setId(int value) {
        this.id = value;
    }

    /**
     * Gets the value of the letzteUsernameAenderung property.
     *
     */
    public long getLetzteUsernameAenderung() {
        return letzteUsernameAenderung;
    }

    /**
     * Sets the value of the letzteUsernameAenderung property.
     *
     */
    public void setLetzteUsernameAenderung(long value) {
        this.letzteUsernameAenderung = value;
    }

    /**
     * Gets the value of the registrationszeit property.
     *
     */
    public long getRegistrationszeit() {
        return registrationszeit;
    }

    /**
     * Sets the value of the registrationszeit property.
     *
     */
    public void setRegistrationszeit(long value) {
        this.registrationszeit = value;
    }

    /**
     * Gets the value of the sprache property.
     *
     * @return possible object is {@link String }
     */
    public String getSprache() {
        return sprache;
    }

    /**
     * Sets the value of the sprache property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSprache(String value) {
        this.sprache = value;
    }

    /**
     * Gets the value of the username property.
     *
     * @return possible object is {@link String }
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUsername(String value) {
        this.username = value;
    }

}
