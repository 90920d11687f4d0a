package cupstate

import cupmodel.CupShowFullRoundItem

/**
 * The cup bracket's round as shown: its rows of blocks ([items]) and the "show full round" row
 * (null when the whole round is shown).
 */
data class CupUiStateWrapper(
    val items: List<CupBlockUiModel>,
    val showFullRound: CupShowFullRoundItem? = null,
)
