package cupmodel

/**
 * The date line of a cup bracket match: the match date ("12 Mar 2024") or, when it has none, the
 * localized "no date yet" label.
 */
data class CupMatchDateText(val text: CharSequence)
