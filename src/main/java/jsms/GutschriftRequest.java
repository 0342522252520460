/*
 * Request wrapper for gutschriftJSMS carrying four values as XML elements named after the fields.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order art, id, wert, grund, the same order as the parameters of the
 * interface's gutschriftJSMS, so the two must change together.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "gutschriftJSMS", propOrder = { "art", "id", "wert", "grund" })
public class GutschriftRequest {

    protected String art;
    protected long id;
    protected int wert;
    protected String grund;
    
    public String getArt()
    {
        return art;
    }

    public void setArt(String value)
    {
    	this.art = value;
    }
    
    public long getId()
    {
        return id;
    }

    public void setId(long value)
    {
        this.id = value;
    }
    
    public int getWert()
    {
        return wert;
    }

    public void setWert(int value)
    {
        this.wert = value;
    }
    
    public String getGrund()
    {
        return grund;
    }

    public void setGrund(String value)
    {
    	this.grund = value;
    }
}
