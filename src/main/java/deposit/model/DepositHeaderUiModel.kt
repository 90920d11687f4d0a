package deposit.model

/** The deposit screen's header: its [title], and the deposit-limits link (none without an address). */
data class DepositHeaderUiModel(
    val title: String,
    val limitsLabel: String?,
    val limitsUrl: String?,
)
