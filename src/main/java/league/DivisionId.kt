/*
 * Types a division id so that a plain string can't be passed instead.
 */
package league

@JvmInline
value class DivisionId(val value: String)
