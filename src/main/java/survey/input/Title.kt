package survey.input

/**
 * Title item holding its display text as a CharSequence, not String.
 */
data class Title(val text: CharSequence) : LayoutManagerHolder()
