package roundselector

/**
 * One round in a cup's round selector: its id, its [title], whether it is the round being played
 * now ([isCurrent]) and the args of the page that shows it ([pageArgs]).
 */
data class CupRoundUiModel(
    val roundId: String,
    val title: CharSequence,
    val isCurrent: Boolean,
    val pageArgs: Any?,
)
