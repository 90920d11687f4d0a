package offermodel

/**
 * An offer match as the offer lists hand it on to the match details: the match id as text
 * ([stringId]), its sport's category icon and name, and the market group that the odds page
 * opens on ([balance]).
 */
data class AdditionalDetailsUiModel(
    val stringId: String,
    val categoryIconUrl: String?,
    val categoryName: String?,
    val balance: Long?,
)
