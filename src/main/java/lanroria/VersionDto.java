package lanroria;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A file or component with its current version, download address and size, as listed by the
 * update service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "versionDto", propOrder = {
    "groesse",
    "name",
    "url",
    "version"
})
public class VersionDto {

  protected int groesse;
  protected String name;
  protected String url;
  protected String version;

  public int getGroesse() {
    return groesse;
  }

  public String getName() {
    return name;
  }

  public String getUrl() {
    return url;
  }

  public String getVersion() {
    return version;
  }

}
