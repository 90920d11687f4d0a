/*
 * Packs the latest values from the account screen's two combineLatest chains into their state
 * objects. One class implements both a four-argument and a five-argument function, and Kotlin
 * picks the apply overload by arity. The private constructor limits instances to the two in the
 * companion.
 */
package app.ui.click

import accountstate.RafState
import accountstate.ShareContent
import app.bonus.models.BonusAvailableAmountTotals
import app.config.BonusConfig
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.functions.Function5
import app.referafriend.ReferAFriendViewModelWrapper
import com.norrivia.social.data.User as SocialUser
import social.UnreadMessages
import socialresult.SocialUserResult
import app.user.model.SuperBetUser

class AccountStateCombiner private constructor() :
    Function4<SuperBetUser, SocialUserResult<SocialUser>, BonusConfig, UnreadMessages, ShareContent>,
    Function5<SuperBetUser, BonusConfig, ReferAFriendViewModelWrapper, BonusAvailableAmountTotals, Boolean, RafState> {

    override fun apply(user: SuperBetUser, socialUserResult: SocialUserResult<SocialUser>, config: BonusConfig, unreadMessages: UnreadMessages): ShareContent {
        // Only the data of the social user result is kept; the rest of the wrapper is dropped.
        return ShareContent(user, socialUserResult.data, config, unreadMessages)
    }

    override fun apply(user: SuperBetUser, config: BonusConfig, rafViewModel: ReferAFriendViewModelWrapper, bonusAvailableAmountTotals: BonusAvailableAmountTotals, isReferFriendEnabled: Boolean): RafState {
        return RafState(user, config, rafViewModel, bonusAvailableAmountTotals, isReferFriendEnabled)
    }

    companion object {
        val userDataCombiner = AccountStateCombiner()
        val rafStateCombiner = AccountStateCombiner()
    }
}
