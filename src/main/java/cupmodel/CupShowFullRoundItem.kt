package cupmodel

/**
 * The "show full round" row of a cup bracket showing part of a round: the round's name ([text],
 * also the row's id) and the button's label.
 */
data class CupShowFullRoundItem(
    val text: CharSequence,
    val showFullRound: CharSequence,
) {
    /** The button's label ([showFullRound]), as the row's holder names it. */
    val buttonText: CharSequence
        get() = showFullRound
}
