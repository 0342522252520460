/*
 * Response wrapper for gutschriftJSMS holding one boolean under the element return.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "gutschriftJSMSResponse", propOrder = { "_return" })
public class GutschriftResponse {

	@XmlElement(name = "return")
	protected boolean _return;
    
    // The primitive field reads false when the response omitted the element.
    public boolean getResult()
    {
        return _return;
    }

    public void setResult(boolean value)
    {
        this._return = value;
    }
}
