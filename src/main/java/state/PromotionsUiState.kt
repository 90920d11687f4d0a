package state

import com.norrivia.user.data.promotions.domain.model.Promotion

/** One promotion row of the promotions screen. */
data class PromotionItemUiState(
    val promotionId: String,
    val title: String,
    val description: String,
    val status: Promotion.Status,
    val expiryDate: String?,
)

/** A status filter of the promotions screen; a null [status] shows every promotion. */
data class PromotionsFilterUiState(val status: Promotion.Status?)

/**
 * The promotions screen: shown to a logged-in user while the config has promotions on; loading
 * until the promotions come, then the rows of the [selectedStatus] (every row when it is null).
 */
data class PromotionsUiState(
    val isUserLoggedIn: Boolean,
    val isEnabled: Boolean,
    val isLoading: Boolean,
    val selectedStatus: Promotion.Status?,
    val items: List<PromotionItemUiState>,
)
