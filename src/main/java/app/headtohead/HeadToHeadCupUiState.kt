package app.headtohead

import tordanor.TordaNorState

/**
 * sectionId defaults to the same fixed key for every instance unless a caller overrides it.
 */
internal data class HeadToHeadCupUiState(
    val sectionId: String = "head_to_head_cup_section",
    val roundName: CharSequence,
    val mainMatch: TordaNorState,
    val roundMatches: List<TordaNorState>,
    val isExpandable: Boolean,
    val isExpanded: Boolean,
) {
    companion object {
        /**
         * The cup card by the names the head-to-head cup builds it with: the round's label
         * ([cupMatchLabel]), the pairing's card ([cupEvent]), its matches ([cupEvents]), whether it
         * has matches to unfold ([isExpanded]) and whether the user unfolded them ([isOther]).
         */
        operator fun invoke(
            cupMatchLabel: CharSequence,
            cupEvent: TordaNorState,
            cupEvents: List<TordaNorState>,
            isExpanded: Boolean,
            isOther: Boolean,
        ): HeadToHeadCupUiState = HeadToHeadCupUiState(
            roundName = cupMatchLabel,
            mainMatch = cupEvent,
            roundMatches = cupEvents,
            isExpandable = isExpanded,
            isExpanded = isOther,
        )
    }
}
