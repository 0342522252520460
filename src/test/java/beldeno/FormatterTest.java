package beldeno;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;

class FormatterTest {

    @Test
    void pathsResolveUnderTheProgramFolder() {
        String ordner = new File(System.getProperty("user.dir")).getAbsolutePath() + File.separator;
        assertEquals(ordner, Formatter.resolvePath(""));
        assertEquals(ordner + "res" + File.separator + "logo.png", Formatter.resolvePath("res\\logo.png"));
    }

    @Test
    void numbersAreFormattedInGermanNotation() {
        assertEquals("12.345,7", Formatter.formatNumber(12345.678, 1));
        assertEquals("0,50", Formatter.formatNumber(0.5));
    }
}
