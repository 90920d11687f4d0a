/*
 * Holds a single url string as an immutable value with data-class equality.
 */
package app.obraria

data class ObraRiaMetadata(val url: String)
