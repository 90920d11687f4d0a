package pastchallengeui

/** A past challenge in the history selection: its [id], the selection [label] and its [name]. */
data class PastChallengeItem(
    val id: String,
    val label: String,
    val name: String,
)
