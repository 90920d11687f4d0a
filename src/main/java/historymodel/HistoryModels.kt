package historymodel

import app.bonus.models.Bonus2
import app.bonus.ui.BonusStateFooterUiModelWrapper
import app.bonus.ui.BonusStateLabelUiModel
import app.bonus.ui.BonusStateUiModel
import app.bonus.ui.ExpiredPromotionFooterUiModel
import app.bonus.ui.BonusPromotionNameUiModel
import app.config.BonusConfig
import app.terms.BonusTermsAndConditionsViewModel
import com.norrivia.user.data.bonus.v3.domain.model.BonusState
import com.norrivia.user.feature.bonus.v3.history.model.state.HistoryBonusesState
import org.joda.time.DateTime

/**
 * A bonus of the player as the bonus history shows it: its name as the card's [title], the
 * promotion that awarded it (when known), its state, amount and dates.
 */
data class HistoryBonus(
    val id: String,
    val title: String?,
    val promotionName: String?,
    val state: BonusState,
    val amount: Double,
    val startDate: DateTime?,
    val expirationDate: DateTime?,
    val finishedDate: DateTime?,
    val description: String?,
    val infoUrl: String?,
) {
    companion object {
        /** The history's form of a bonus of the player's bonus list. */
        @JvmStatic
        fun of(bonus: Bonus2): HistoryBonus = HistoryBonus(
            id = bonus.id,
            title = bonus.name,
            promotionName = null,
            state = bonus.state,
            amount = bonus.amount,
            startDate = bonus.startTime(),
            expirationDate = bonus.expirationDate,
            finishedDate = bonus.dateAwarded ?: bonus.dateUpdated,
            description = bonus.description,
            infoUrl = bonus.infoUrl,
        )
    }
}

/** A promotion of the player that expired before he took part: its name and when it expired. */
data class HistoryExpiredPromotion(
    val name: String,
    val expiresAt: DateTime?,
)

/** The data of the bonus history: the player's bonuses, the bonus config and his expired promotions. */
data class HistoryBonuses(
    val bonuses: List<HistoryBonus>,
    val config: BonusConfig?,
    val expiredPromotions: List<HistoryExpiredPromotion>,
)

/** What the history's mapper builds the list from. [userId] is the signed-in player's. */
data class HistoryBonusesInput(
    val bonuses: List<HistoryBonus>,
    val expiredPromotions: List<HistoryExpiredPromotion>,
    val config: BonusConfig,
    val state: HistoryBonusesState,
    val userId: String,
)

/** One bonus card's input: its child id ([bonusId], the key of its expansion), the bonus and the rest. */
data class BonusItemInput(
    val bonusId: String,
    val bonus: HistoryBonus,
    val config: BonusConfig,
    val state: HistoryBonusesState,
    val userId: String,
)

/**
 * One card of the history: a bonus (header, title, state label, its details when expanded, the
 * footer with the details button) or an expired promotion (header, title, label, its footer).
 * [title] is an app.bonus.ui.BonusTitleUiModel, [details] app.bonus.ui.BonusDetailsBreakdownUiModel rows.
 */
data class HistoryBonusesItem(
    val header: BonusStateUiModel,
    val title: Any,
    val stateLabel: BonusStateLabelUiModel,
    val details: List<Any>? = null,
    val termsAndConditions: BonusTermsAndConditionsViewModel? = null,
    val promotionName: BonusPromotionNameUiModel? = null,
    val footerButton: BonusStateFooterUiModelWrapper? = null,
    val expiredPromotionFooter: ExpiredPromotionFooterUiModel? = null,
)

/** The history's cards, in the order shown. */
data class HistoryBonusesViewModelWrapper(
    val items: List<HistoryBonusesItem>,
)
