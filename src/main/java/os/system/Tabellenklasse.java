/*
 * Declares no members, so implementing it adds no methods.
 */
package os.system;

public interface Tabellenklasse {

}
