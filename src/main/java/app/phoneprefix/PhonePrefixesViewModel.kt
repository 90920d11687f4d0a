/*
 * Wraps the list of phone-prefix rows, which defaults to an empty list.
 */
package app.phoneprefix

data class PhonePrefixesViewModel(
    val phonePrefixes: List<PhonePrefixViewModel> = emptyList()
)
