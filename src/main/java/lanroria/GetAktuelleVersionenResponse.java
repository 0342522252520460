package lanroria;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the field itself; the getter's lazy creation is not involved in
 * unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAktuelleVersionenResponse", propOrder =
    {
        "_return"
    })
public class GetAktuelleVersionenResponse {

  @XmlElement(name = "return")
  protected List<VersionDto> _return;

  /**
   * Gets the value of the return property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the return property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getReturn().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link VersionDto
   * }
   * 
   * 
   */
  public List<VersionDto> getReturn() {
    // A response with no return elements leaves the field null; creating the list here means
    // callers get an empty list instead.
    if (_return == null) {
      _return = new ArrayList<>();
    }
    // Returns the live list, so changes made by callers alter this object.
    return this._return;
  }

}
