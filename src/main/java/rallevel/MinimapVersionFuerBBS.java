/*
 * Describes one minimapVersionFuerBBS entry as a JAXB-bound bean with a size, a name, a URL string
 * and a version number, each bound directly by field.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "minimapVersionFuerBBS", propOrder = {
    "groesse",
    "name",
    "url",
    "version"
})
public class MinimapVersionFuerBBS {
    
    // A short holds up to 32767, and anything larger cast to short wraps negative.
    protected short groesse;
    protected String name;
    protected String url;
    // A byte holds -128 to 127, so 128 cast to byte becomes -128.
    protected byte version;

    public short getGroesse() {
        return groesse;
    }

    public void setGroesse(short value) {
        this.groesse = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public byte getVersion() {
        return version;
    }

    public void setVersion(byte value) {
        this.version = value;
    }
    
}
