/*
 * Wraps a phone number string for passing as arguments.
 */
package app.peltetro

data class PelteTroPhoneNumberArgsData(val phoneNumber: String)
