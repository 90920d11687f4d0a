package referralui

/** The refer-a-friend screen's own state: loading while the referral data is fetched, and whether the code was just copied. */
data class ReferralUiState(
    val isLoading: Boolean = false,
    val isCodeCopied: Boolean = false,
)
