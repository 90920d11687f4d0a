/*
 * A name provider that always yields an empty string.
 */
package app.daltavex

val EmptyNameProvider = { "" }
