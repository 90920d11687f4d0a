package cupmodel

/**
 * The "show full round" row of a cup bracket showing part of a round: the round's name ([text],
 * also the row's id) and the button's label.
 */
data class CupShowFullRoundItem(
    val text: CharSequence,
    val showFullRound: CharSequence,
)
