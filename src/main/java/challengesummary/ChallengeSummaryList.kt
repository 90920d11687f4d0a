package challengesummary

import rules.RulesUiState

/** A challenge's rules as a numbered list ([items] in order; empty when the challenge has none). */
data class ChallengeSummaryList(val items: List<ChallengeSummaryItem>) {

    /** The rule lines as the rules composable (MatchRules) lists them, under [title]. */
    fun toRulesUiState(title: String = ""): RulesUiState = RulesUiState(title, items.map { it.text })
}

/** One rule: its 1-based number as text, the rule's text, and whether it is the last one. */
data class ChallengeSummaryItem(
    val index: String,
    val text: String,
    val isLast: Boolean,
)
