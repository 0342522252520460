package quanovel;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the quanovel package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These names must match the wrapper localNames and namespace in AppWebService. If one
     * differs, JAXB cannot find a declaration for that root element when reading or writing.
     */
    private final static QName _GetLDevices_QNAME = new QName("http://quanovel/", "getLDevices");
    private final static QName _GetLDevicesResponse_QNAME = new QName("http://quanovel/", "getLDevicesResponse");
    private final static QName _UpdateDeviceData_QNAME = new QName("http://quanovel/", "updateDeviceData");
    private final static QName _UpdateDeviceDataResponse_QNAME = new QName("http://quanovel/", "updateDeviceDataResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: quanovel
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetLDevices }
     * 
     */
    public GetLDevices createGetLDevices() {
        // Each create method returns a new instance with all fields at their defaults; nothing is
        // shared between calls.
        return new GetLDevices();
    }

    /**
     * Create an instance of {@link GetLDevicesResponse }
     * 
     */
    public GetLDevicesResponse createGetLDevicesResponse() {
        return new GetLDevicesResponse();
    }

    /**
     * Create an instance of {@link UpdateDeviceData }
     * 
     */
    public UpdateDeviceData createUpdateDeviceData() {
        return new UpdateDeviceData();
    }

    /**
     * Create an instance of {@link UpdateDeviceDataResponse }
     * 
     */
    public UpdateDeviceDataResponse createUpdateDeviceDataResponse() {
        return new UpdateDeviceDataResponse();
    }

    /**
     * Create an instance of {@link Device }
     * 
     */
    public Device createDevice() {
        return new Device();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLDevices }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://quanovel/", name = "getLDevices")
    public JAXBElement<GetLDevices> createGetLDevices(GetLDevices value) {
        // A null scope declares the element as global, so the wrapper can be the root of a message
        // body. The value may be null, which gives an element with no content.
        return new JAXBElement<GetLDevices>(_GetLDevices_QNAME, GetLDevices.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLDevicesResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://quanovel/", name = "getLDevicesResponse")
    public JAXBElement<GetLDevicesResponse> createGetLDevicesResponse(GetLDevicesResponse value) {
        // Same pattern as above. Every wrapper class needs both a plain factory and an element
        // declaration, so a new operation must add both here.
        return new JAXBElement<GetLDevicesResponse>(_GetLDevicesResponse_QNAME, GetLDevicesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDeviceData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://quanovel/", name = "updateDeviceData")
    public JAXBElement<UpdateDeviceData> createUpdateDeviceData(UpdateDeviceData value) {
        return new JAXBElement<UpdateDeviceData>(_UpdateDeviceData_QNAME, UpdateDeviceData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDeviceDataResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://quanovel/", name = "updateDeviceDataResponse")
    public JAXBElement<UpdateDeviceDataResponse> createUpdateDeviceDataResponse(UpdateDeviceDataResponse value) {
        return new JAXBElement<UpdateDeviceDataResponse>(_UpdateDeviceDataResponse_QNAME, UpdateDeviceDataResponse.class, null, value);
    }

}
