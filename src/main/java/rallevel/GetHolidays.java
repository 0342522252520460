/*
 * Request wrapper for getHolidays carrying a list of strings, each marshalled as a repeated karten
 * element named after the field.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHolidays", propOrder = {"karten"})
public class GetHolidays {

    protected List<String> karten;

    // Never returns null; add entries to the returned list.
    public List<String> getKarten() {
        if (karten == null) {
            karten = new ArrayList<String>();
        }
        return this.karten;
    }

}
