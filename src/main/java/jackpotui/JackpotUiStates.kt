package jackpotui

/** The rules part of a jackpot's details: whether it is expanded. */
data class RulesState(val isExpanded: Boolean = true) {
    fun map(): RulesUiState = RulesUiState(isExpanded)
}

/** The rules part as the screen shows it: expanded or not, and its lines. */
data class RulesUiState(
    val isExpanded: Boolean,
    val lines: List<String> = emptyList(),
)

/** The header of a jackpot's details: its name and the sum of its pots. */
data class HeaderUiState(
    val title: String,
    val totalAmount: String?,
)
