package accountstate

import app.bonus.models.BonusAvailableAmountTotals
import app.config.BonusConfig
import app.referafriend.ReferAFriendViewModelWrapper
import app.user.model.SuperBetUser

/**
 * The refer-a-friend part of the account hub (app.ui.click.AccountStateCombiner builds it): the
 * signed-in [user], the country [config], the refer-a-friend row and dialog ([rafViewModel]), the
 * totals of the player's active bonuses ([bonusAvailableAmountTotals]) and whether refer-a-friend is
 * on in this build ([isReferFriendEnabled]).
 */
data class RafState(
    val user: SuperBetUser,
    val config: BonusConfig,
    val rafViewModel: ReferAFriendViewModelWrapper,
    val bonusAvailableAmountTotals: BonusAvailableAmountTotals,
    val isReferFriendEnabled: Boolean,
)
