/*
 * Builds the sorted list of active promotions shown to the user from promotion states and accepted
 * bonuses. With isBetlerApi set, it keeps only the states that are already ActivePromotion and
 * orders them by button type. Otherwise it groups bonuses by promotion id and makes two passes.
 * The first pass replaces a promotion whose deposit chain is unfinished with a new
 * ActivePromotion. The second pass fills in progress, button and amounts from the matching
 * bonuses. Both passes call ActivePromotionsUseCase.isDepositChain with the same inputs, and the
 * result is ordered DEPOSIT, BET_NOW, PLAY_NOW, then the rest.
 */
package app.presentation.builders

import app.async.CommonUtils
import app.bonus.models.Bonus2
import app.util2.orZero
import com.norrivia.user.data.bonus.v3.domain.model.ActivePromotionButtonType
import com.norrivia.user.data.bonus.v3.domain.model.AwardConditionFulfillment.TimePeriodType
import com.norrivia.user.data.bonus.v3.domain.model.AwardConditionFulfillment.TriggerType
import com.norrivia.user.data.promotions.domain.model.Promotion.BonusType
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import user.promotions.model.ActivePromotion
import user.promotions.model.PromotionState

class ActivePromotionsBuilder(
    private val activePromotionsUseCase: ActivePromotionsUseCase
) {

    suspend fun build(
        bonusWrappers: List<Bonus2>,
        promotions: List<PromotionState>,
        isBetlerApi: Boolean
    ): List<ActivePromotion> {
        if (isBetlerApi) {
            // sortedBy is stable, so promotions with the same rank keep their input order; the
            // rank mapping matches the one used at the end of build.
            return promotions.filterIsInstance<ActivePromotion>().sortedBy {
                when (it.buttonType) {
                    ActivePromotionButtonType.DEPOSIT -> 0
                    ActivePromotionButtonType.BET_NOW -> 1
                    ActivePromotionButtonType.PLAY_NOW -> 2
                    else -> 3
                }
            }
        }

        return buildList {
            // groupBy never yields an empty list, so any non-null lookup below holds at least one
            // bonus. A promotion needs two or more bonuses for isDepositChain to return true.
            val bonusesByPromotionId = bonusWrappers.groupBy { it.promotionId() }

            promotions.map { promotion ->
                val bonuses = bonusesByPromotionId[promotion.promotionId]
                if (bonuses != null) {
                    val progressStates = bonuses
                        .mapNotNull { it.progressStates() }
                        .flatten()

                    // An unfinished deposit chain turns into a fresh active promotion
                    val isDepositChain = activePromotionsUseCase.isDepositChain(bonuses, progressStates)
                    // all on an empty list is true, so a promotion whose bonuses have no progress
                    // states is never converted. Example: two bonuses with states DEPOSIT
                    // completed and DEPOSIT pending form an unfinished chain and are converted;
                    // the second pass then runs copy on it, as on every promotion with bonuses.
                    if (isDepositChain && !progressStates.all { it.isCompleted }) {
                        ActivePromotion(
                            promotion.bonusType,
                            promotion.products,
                            promotion.categories,
                            promotion.promotionFriendlyName,
                            promotion.validUntil,
                            promotion.priority,
                            promotion.promotionId,
                            promotion.rewards,
                            promotion.bonus,
                            promotion.imageUrl,
                            promotion.description,
                            null,
                            promotion.analyticsPromotionId,
                            emptyList(),
                            null,
                            null,
                            false,
                            ActivePromotionButtonType.BET_NOW,
                            Clock.System.now(),
                            0.0,
                            0.0,
                            0.0,
                            false
                        )
                    } else {
                        // A promotion that is not converted passes through unchanged; if it is not
                        // an ActivePromotion, the filter that follows drops it.
                        promotion
                    }
                } else {
                    promotion
                }
            }
                .filterIsInstance<ActivePromotion>()
                .map { promotion ->
                    val bonuses = bonusesByPromotionId[promotion.promotionId]
                    // Only promotions with bonuses are added, so an ActivePromotion with no
                    // matching bonus is left out of the result.
                    if (bonuses != null) {
                        val progressStates = bonuses
                            .mapNotNull { it.progressStates() }
                            .flatten()

                        val isDepositChain = activePromotionsUseCase.isDepositChain(bonuses, progressStates)
                        // Example: one bonus with a single WAGER state whose period is not ONCE
                        // sets the flag, while a deposit chain, several states or a ONCE period
                        // clears it. Because the flag needs a size of 1, the count given to
                        // invokeIf can only be 1.
                        val shouldOpenPromotionsPageOnBetNowClick = !isDepositChain && progressStates.size == 1 &&
                                progressStates[0].triggerType == TriggerType.WAGER &&
                                progressStates[0].timePeriodType != TimePeriodType.ONCE

                        val promotionsToPlay: Int? = CommonUtils.invokeIf(
                            { progressStates.size }, shouldOpenPromotionsPageOnBetNowClick
                        )

                        // The deposit bonus tag is shown for every promotion except a deposit
                        // chain.
                        val shouldShowDepositBonusTag = !isDepositChain

                        // When every state is completed this is null and the button is chosen by
                        // the first completed state, then by bonus type.
                        val currentProgressState = progressStates.firstOrNull { !it.isCompleted }
                        val firstCompletedPromotionState = progressStates.firstOrNull { it.isCompleted }

                        // DEPOSIT when the first unfinished state, or with none the first completed
                        // state, is deposit-triggered; otherwise SPORT_WAGERING gets BET_NOW and
                        // anything else PLAY_NOW.
                        val buttonType = when {
                            // Example: states WAGER completed, then DEPOSIT pending, give a
                            // current DEPOSIT state and so a DEPOSIT button, even though a wager
                            // step came first.
                            currentProgressState?.triggerType == TriggerType.DEPOSIT -> ActivePromotionButtonType.DEPOSIT
                            currentProgressState != null -> {
                                if (promotion.bonusType == BonusType.SPORT_WAGERING) {
                                    ActivePromotionButtonType.BET_NOW
                                } else {
                                    ActivePromotionButtonType.PLAY_NOW
                                }
                            }
                            firstCompletedPromotionState?.triggerType == TriggerType.DEPOSIT -> ActivePromotionButtonType.DEPOSIT
                            else -> {
                                if (promotion.bonusType == BonusType.SPORT_WAGERING) {
                                    ActivePromotionButtonType.BET_NOW
                                } else {
                                    ActivePromotionButtonType.PLAY_NOW
                                }
                            }
                        }

                        // Percentage and amounts come from the first progress state, not the
                        // current one, with 0.0 or orZero when there is none. acceptedDate reads
                        // only the first bonus and uses -1L when it has no date, which gives an
                        // instant 1 ms before the epoch.
                        add(
                            promotion.copy(
                                awardConditionFulfillments = progressStates,
                                promotionsToPlay = promotionsToPlay,
                                showDepositBonusTag = shouldShowDepositBonusTag,
                                buttonType = buttonType,
                                acceptedDate = Instant.fromEpochMilliseconds(
                                    bonuses.firstOrNull()?.acceptedDate()?.millis ?: -1L
                                ),
                                currentPercentage = progressStates.firstOrNull()?.percentage ?: 0.0,
                                requiredAmount = progressStates.firstOrNull()?.requiredAmount.orZero(),
                                currentAmount = progressStates.firstOrNull()?.currentAmount.orZero(),
                            )
                        )
                    }
                }
        }.sortedBy {
            // Sort rank: DEPOSIT 0, BET_NOW 1, PLAY_NOW 2, any other button 3; ties keep the order
            // in which the promotions were added.
            when (it.buttonType) {
                ActivePromotionButtonType.DEPOSIT -> 0
                ActivePromotionButtonType.BET_NOW -> 1
                ActivePromotionButtonType.PLAY_NOW -> 2
                else -> 3
            }
        }
    }
}
