package mapping

import app.user.model.User
import promotion.model.PromotionState
import com.norrivia.user.data.promotions.domain.model.Promotion
import state.PromotionItemUiState
import state.PromotionsFilterUiState
import state.PromotionsUiState

/**
 * What the promotions screen is built from: the user, whether the config has the promotions on,
 * the promotions loaded (null until they are) and the status the user filters by (null: all).
 */
data class PromotionsInput(
    val user: User,
    val isPromotionsEnabled: Boolean,
    val promotions: List<PromotionState>?,
    val selectedStatus: Promotion.Status?,
)

/**
 * Builds the promotions screen: the promotions of the selected status (all when none is selected),
 * the ones with the highest priority first, and the status filters the user picks from.
 */
class PromotionsMapper {

    fun map(input: PromotionsInput): PromotionsUiState {
        val promotions = input.promotions
        val items = promotions.orEmpty()
            .filter { input.selectedStatus == null || it.status == input.selectedStatus }
            .sortedByDescending { it.priority }
            .map { promotion ->
                PromotionItemUiState(
                    promotionId = promotion.promotionId,
                    title = promotion.title ?: promotion.subtitle,
                    description = promotion.description,
                    status = promotion.status,
                    expiryDate = promotion.expiryDate,
                )
            }
        return PromotionsUiState(
            isUserLoggedIn = input.user.isLoggedIn,
            isEnabled = input.isPromotionsEnabled,
            isLoading = promotions == null,
            selectedStatus = input.selectedStatus,
            items = items,
        )
    }

    /** The status filters of the screen: all promotions first, then one per status a promotion can be shown in. */
    fun mapFilters(): List<PromotionsFilterUiState> =
        listOf(PromotionsFilterUiState(null)) + FILTER_STATUSES.map { PromotionsFilterUiState(it) }

    companion object {
        private val FILTER_STATUSES = listOf(
            Promotion.Status.AVAILABLE,
            Promotion.Status.IN_PROGRESS,
            Promotion.Status.COMPLETED,
            Promotion.Status.EXPIRED,
        )
    }
}
