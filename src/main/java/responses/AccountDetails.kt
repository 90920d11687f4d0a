package responses

/** The player's bank account that money is paid in from or out to: the bank's code and branch. */
data class AccountDetails(
    val bankCode: String? = null,
    val branch: String? = null,
)
