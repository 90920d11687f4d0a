package historyscreen

import app.account.history.PromotionsBonusesViewModel
import app.config.BonusConfig
import app.user.model.User
import com.norrivia.user.feature.bonus.v3.history.model.state.HistoryBonusesState
import fragment.ListScreenState
import historymodel.HistoryBonuses
import historymodel.HistoryBonusesInput
import historymodel.HistoryExpiredPromotion

/**
 * What the bonus history page shows: its rows, or the empty state in their place (an empty
 * history offers the available promotions).
 */
data class HistoryBonusesUiState(
    override val items: List<*>,
    val emptyState: Any?,
) : ListScreenState

/**
 * The bonus history's screen state from its five sources (kind 1, in PromotionsBonusesViewModel's
 * order): the past bonuses with their config, the account config, the expired promotions, the
 * page's own state (expanded cards) and the user; mapped by the view model's HistoryBonusesMapper.
 * [continuation] is unused.
 */
class HistoryScreenTransform(
    private val viewModel: PromotionsBonusesViewModel,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (Array<Any?>) -> Any {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(values: Array<Any?>): Any {
        check(kind == 1) { "No bonus history screen transform of kind $kind" }
        val history = values[0] as HistoryBonuses
        val accountConfig = values[1] as BonusConfig
        val expired = values[2] as List<HistoryExpiredPromotion>
        val state = values[3] as HistoryBonusesState
        val user = values[4] as User
        val input = HistoryBonusesInput(
            bonuses = history.bonuses,
            expiredPromotions = expired,
            config = history.config ?: accountConfig,
            state = state,
            userId = user.userId.orEmpty(),
        )
        val (items, emptyState) = viewModel.historyBonusesScreenMapper.mapToScreen(input)
        return HistoryBonusesUiState(items, emptyState)
    }
}
