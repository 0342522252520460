package clients;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import lanroria.Update_Service;
import rallevel.BBS_Service;

class PsmsFactoryTest {

    private final String server = System.getProperty("bbs.server");

    @AfterEach
    void reset() {
        if (server == null) {
            System.clearProperty("bbs.server");
        } else {
            System.setProperty("bbs.server", server);
        }
    }

    @Test
    void portsPointAtTheServerOfTheSetting() {
        System.clearProperty("bbs.server");
        assertEquals("https://server.example:8444/Busbetrieb_Simulator_Server-war273/BBS?wsdl",
                PsmsFactory.getWsdlLocation(BBS_Service.class).toString());
        System.setProperty("bbs.server", "http://localhost:18444");
        assertEquals("http://localhost:18444/Busbetrieb_Simulator_Server-war273/BBS?wsdl",
                PsmsFactory.getWsdlLocation(BBS_Service.class).toString());
        assertEquals("http://localhost:18444/UpdateService/Update?wsdl",
                PsmsFactory.getWsdlLocation(Update_Service.class).toString());
    }
}
