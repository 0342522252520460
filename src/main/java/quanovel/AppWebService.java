/*
 * Declares the client-side contract of a SOAP service with two operations: one takes a list of
 * integer ids and returns a list of Device records, and the other takes a single Device and
 * returns a list of bytes. The JAX-WS runtime wraps each call's arguments and results in the named
 * wrapper classes.
 */
package quanovel;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * ObjectFactory is listed so that the JAXB context also knows the wrapper and Device classes it
 * creates.
 */
@WebService(targetNamespace = "http://quanovel/", name = "AppWebService")
@XmlSeeAlso({ObjectFactory.class})
public interface AppWebService {

    @WebMethod
    @RequestWrapper(localName = "getLDevices", targetNamespace = "http://quanovel/", className = "quanovel.GetLDevices")
    @ResponseWrapper(localName = "getLDevicesResponse", targetNamespace = "http://quanovel/", className = "quanovel.GetLDevicesResponse")
    @WebResult(targetNamespace = "")
    public java.util.List<quanovel.Device> getLDevices(
        @WebParam(name = "ids", targetNamespace = "")
        java.util.List<java.lang.Integer> ids
    );

    @WebMethod
    @RequestWrapper(localName = "updateDeviceData", targetNamespace = "http://quanovel/", className = "quanovel.UpdateDeviceData")
    @ResponseWrapper(localName = "updateDeviceDataResponse", targetNamespace = "http://quanovel/", className = "quanovel.UpdateDeviceDataResponse")
    @WebResult(targetNamespace = "")
    public java.util.List<java.lang.Byte> updateDeviceData(
        @WebParam(name = "device", targetNamespace = "")
        quanovel.Device device
    );
}
