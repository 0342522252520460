/*
 * Groups a list of MitarbeiterDto with a short count of offene Bewerbungen for the XML type
 * personalDto. The list is exposed only as a live, lazily created collection.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "personalDto", propOrder = {
    "mitarbeiter",
    "offeneBewerbungen"
})
public class PersonalDto {

    // nillable lets a null entry in the list be written as an element marked xsi:nil rather than
    // being left out.
    @XmlElement(nillable = true)
    protected List<MitarbeiterDto> mitarbeiter;
    protected short offeneBewerbungen;

    // No setter exists, so callers change the content by adding to the returned list. Creating it
    // on first access makes this getter return an empty list instead of null when no element was
    // unmarshalled.
    public List<MitarbeiterDto> getMitarbeiter() {
        if (mitarbeiter == null) {
            mitarbeiter = new ArrayList<MitarbeiterDto>();
        }
        return this.mitarbeiter;
    }

    public short getOffeneBewerbungen() {
        return offeneBewerbungen;
    }

    public void setOffeneBewerbungen(short value) {
        this.offeneBewerbungen = value;
    }

}
