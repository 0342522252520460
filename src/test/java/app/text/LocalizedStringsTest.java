package app.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import system.AppSettings;

class LocalizedStringsTest {

    @AfterEach
    void reset() {
        AppSettings.setLanguage("deu");
    }

    @Test
    void germanForDeuEnglishForAnyOtherLanguage() {
        AppSettings.setLanguage("deu");
        assertEquals("Maximal 10 Zeichen", LocalizedStrings.maxCharacters(10));
        AppSettings.setLanguage("eng");
        assertEquals("At most 10 characters", LocalizedStrings.maxCharacters(10));
        AppSettings.setLanguage("pol");
        assertEquals("At most 10 characters", LocalizedStrings.maxCharacters(10));
    }
}
