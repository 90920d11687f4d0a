/*
 * Decides whether a promotion's bonuses form a deposit chain: there must be more than one bonus
 * and every progress state must be DEPOSIT-triggered. An empty state list passes the all check, so
 * two bonuses without states count as a chain.
 */
package app.presentation.builders

import app.bonus.models.Bonus2
import app.bonus.models.BonusProgressState
import com.norrivia.user.data.bonus.v3.domain.model.AwardConditionFulfillment.TriggerType
import user.bonus.usecase.ObserveAllBonusesUseCase
import user.promotions.repository.PromotionsRepository

class ActivePromotionsUseCase(
    val observeAllBonusesUseCase: ObserveAllBonusesUseCase,
    val promotionsRepository: PromotionsRepository,
    val getIsBetlerApiUseCase: OutcomeLambda
) {

    fun isDepositChain(
        bonuses: List<Bonus2>,
        progressStates: List<BonusProgressState>
    ): Boolean {
        return bonuses.size > 1 && progressStates.all { it.triggerType == TriggerType.DEPOSIT }
    }
}
