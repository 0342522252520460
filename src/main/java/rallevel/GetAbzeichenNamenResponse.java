package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of getAbzeichenNamen: the badge names by id, as a map of key/value entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAbzeichenNamenResponse", propOrder = {
    "_return"
})
public class GetAbzeichenNamenResponse {

    @XmlElement(name = "return")
    protected GetAbzeichenNamenResponse.Return _return;

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "entry"
    })
    public static class Return {

        protected List<Entry> entry;

        public List<GetAbzeichenNamenResponse.Return.Entry> getEntry() {
            // The list is created lazily, so getEntry never returns null.
            if (entry == null) {
                entry = new ArrayList<GetAbzeichenNamenResponse.Return.Entry>();
            }
            return this.entry;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "key",
            "value"
        })
        public static class Entry {

            protected Integer key;
            protected String value;

            public Integer getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

        }

    }

}
