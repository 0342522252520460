package standin;

import javax.jws.WebService;

/**
 * The ports the stand-in server publishes. They are abstract: every call is answered by
 * {@link Dispatcher}, which hands it to the handler method of the same name and parameters.
 */
class Ports {

    @WebService(endpointInterface = "rallevel.BBS", serviceName = "BBS", portName = "BBSPort", targetNamespace = "http://ralleVel/")
    abstract static class Bbs implements rallevel.BBS {
    }

    @WebService(endpointInterface = "rallevel.PSMS", serviceName = "PSMS", portName = "PSMSPort", targetNamespace = "http://ralleVel/")
    abstract static class Psms implements rallevel.PSMS {
    }

    @WebService(endpointInterface = "lanroria.Update", serviceName = "Update", portName = "UpdatePort", targetNamespace = "http://lanroRia/")
    abstract static class Update implements lanroria.Update {
    }

    @WebService(endpointInterface = "quanovel.AppWebService", serviceName = "AppWebService", portName = "AppWebServicePort", targetNamespace = "http://quanovel/")
    abstract static class App implements quanovel.AppWebService {
    }

    @WebService(endpointInterface = "webservices.OmniNavigation", serviceName = "OmniNavigation", portName = "OmniNavigationPort", targetNamespace = "http://webservices/")
    abstract static class OmniNavigation implements webservices.OmniNavigation {
    }
}
