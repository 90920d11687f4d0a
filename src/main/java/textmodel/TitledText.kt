package textmodel

/** A title with its text below it (an info panel or a round's description). */
data class TitledText(val title: String, val text: String)
