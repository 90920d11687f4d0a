/*
 * Types the key of a localized text, used for challenge types, names and descriptions.
 */
package league

@JvmInline
value class LocalizationKey(val value: String)
