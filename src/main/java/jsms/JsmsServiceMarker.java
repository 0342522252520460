/*
 * Declares an empty package-private interface, visible only inside jsms.
 */
package jsms;

interface JsmsServiceMarker
{}
