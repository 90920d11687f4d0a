package app.terms

/**
 * The terms-and-conditions row of a bonus: its label and the address of the terms page; a row
 * without a url is not clickable.
 */
data class BonusTermsAndConditionsViewModel(
    val text: CharSequence?,
    val url: String?,
)
