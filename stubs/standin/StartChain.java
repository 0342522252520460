package standin;

import java.util.ArrayList;
import java.util.List;

import lanroria.VersionDto;

/** The operations of the program's start chain. */
public class StartChain {

    public List<VersionDto> getAktuelleVersionen() {
        return new ArrayList<>();
    }
}
