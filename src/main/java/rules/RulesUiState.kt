package rules

/**
 * The rules of a challenge as the rules list shows them: a heading and the rule lines in order.
 */
data class RulesUiState(
    val title: String,
    val rules: List<String>,
) {
    /** True when the challenge has no rule to show. */
    val isEmpty: Boolean get() = rules.isEmpty()
}
