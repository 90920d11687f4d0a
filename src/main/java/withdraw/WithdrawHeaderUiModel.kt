package withdraw

/** The withdraw screen's header: its [title] and the player's withdrawable balance ([balanceLabel]). */
data class WithdrawHeaderUiModel(
    val title: String,
    val subtitle: String?,
)
