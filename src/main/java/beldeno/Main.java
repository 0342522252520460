/*
 * Declares an entry point whose main method does nothing with its arguments.
 */
package beldeno;

public class Main {
    public static void main(String[] args) {
    }
}
