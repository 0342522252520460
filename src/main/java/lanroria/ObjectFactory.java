package lanroria;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the lanroria package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * The namespace must match the one in the service interface and package-info, or elements will
   * not bind.
   */
  private final static QName _GetAktuelleVersionen_QNAME = new QName(
      "http://lanroRia/", "getAktuelleVersionen");
  private final static QName _GetAktuelleVersionenResponse_QNAME = new QName(
      "http://lanroRia/", "getAktuelleVersionenResponse");

  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package: lanroria
   * 
   */
  public ObjectFactory() {}

  /**
   * Create an instance of {@link GetAktuelleVersionen }
   * 
   */
  public GetAktuelleVersionen createGetAktuelleVersionen() {
    // The request wrapper has no state, so a plain instance is enough.
    return new GetAktuelleVersionen();
  }

  /**
   * Create an instance of {@link GetAktuelleVersionenResponse }
   * 
   */
  public GetAktuelleVersionenResponse createGetAktuelleVersionenResponse() {
    return new GetAktuelleVersionenResponse();
  }

  /**
   * Create an instance of {@link VersionDto }
   * 
   */
  public VersionDto createVersionDto() {
    // VersionDto is listed here so that the registry covers it for the JAXB context built from
    // this factory.
    return new VersionDto();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link GetAktuelleVersionen }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://lanroRia/",
      name = "getAktuelleVersionen")
  public JAXBElement<GetAktuelleVersionen> createGetAktuelleVersionen(
      GetAktuelleVersionen value) {
    // The null scope makes these global element declarations rather than local ones scoped to a
    // class.
    return new JAXBElement<>(_GetAktuelleVersionen_QNAME,
        GetAktuelleVersionen.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link GetAktuelleVersionenResponse }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://lanroRia/",
      name = "getAktuelleVersionenResponse")
  public JAXBElement<GetAktuelleVersionenResponse> createGetAktuelleVersionenResponse(
      GetAktuelleVersionenResponse value) {
    // Wrapping the response with its QName lets it marshal as a root element, which the bare type
    // alone cannot do.
    return new JAXBElement<>(_GetAktuelleVersionenResponse_QNAME,
        GetAktuelleVersionenResponse.class, null, value);
  }

}
