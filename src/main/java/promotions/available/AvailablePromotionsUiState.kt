package promotions.available

import app.adapter.AdapterItem
import app.bonus.models.Bonus2
import app.config.BonusConfig
import app.promotions.AvailablePromotionsMapper
import app.promotions.model.AvailablePromotionsInput
import com.norrivia.user.feature.promotions.available.model.state.AvailablePromotionsState
import emptystate.EmptyStateUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate

/**
 * What the available-promotions page shows: its rows (as [AvailablePromotionsMapper] builds them),
 * or the empty state in their place; [isLoading] until the config has come.
 */
data class AvailablePromotionsUiState(
    val items: List<AdapterItem>,
    val emptyState: EmptyStateUiModel?,
    val isLoading: Boolean,
)

/**
 * The page's UI state from the latest of its sources: the loaded promotions, the welcome offer's
 * bonuses, the bonus config (null until it has come: the page is loading), the page's own state,
 * the login status and whether the welcome offer is on. A guest has no user id, so the mapper
 * offers them only the non-stop promotions.
 */
fun AvailablePromotionsMapper.mapToUiState(
    promotions: AvailablePromotionsInput.PromotionData,
    welcomeBonuses: List<Bonus2>,
    config: BonusConfig?,
    state: AvailablePromotionsState,
    isUserLoggedIn: Boolean,
    hasWelcomeOffer: Boolean,
): AvailablePromotionsUiState {
    if (config == null) return AvailablePromotionsUiState(emptyList(), null, isLoading = true)
    val input = AvailablePromotionsInput(
        promotionData = promotions,
        welcomeBonuses = welcomeBonuses,
        config = config,
        state = state,
        userId = if (isUserLoggedIn) SIGNED_IN_USER else null,
        hasWelcomeOffer = hasWelcomeOffer && isUserLoggedIn,
    )
    val (items, emptyState) = mapToScreen(input)
    return AvailablePromotionsUiState(items, emptyState, isLoading = false)
}

/** The user id of the input for a signed-in player: the mapper only asks whether there is one. */
private const val SIGNED_IN_USER = ""

/**
 * The page's states while it is shown: a state that the page has not taken yet is replaced by the
 * newer one (the page only ever shows the latest).
 */
fun <T> Flow<T>.whileActive(): Flow<T> = conflate()
