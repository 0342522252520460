package system;

/**
 * Leeres Interface zur Markierung von Tabellenklassen
 */
public interface Tabellenklasse {
}
