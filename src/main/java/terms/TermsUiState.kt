package terms

/**
 * The terms-and-conditions line of a form: whether the user still has to accept the terms, the
 * link to them and the link's title.
 */
data class TermsUiState(
    val isTermsMissing: Boolean,
    val termsUrl: String?,
    val title: String,
)
