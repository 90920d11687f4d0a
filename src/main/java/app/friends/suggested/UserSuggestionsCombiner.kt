/*
 * Pairs the latest user state with the latest suggestions into one mapper input, and serves as the
 * combining function of an RxJava combineLatest.
 */
package app.friends.suggested

import zalrotro.ZalroTroMapperInputModel
import com.launchdarkly.sdk.android.T_2
import io.reactivex.rxjava3.functions.BiFunction
import social.friends.state.SocialFriendsWithStatesWrapper
import social.user.SocialUserWrapper

internal object UserSuggestionsCombiner : BiFunction<SocialUserWrapper, SocialFriendsWithStatesWrapper, ZalroTroMapperInputModel> {
    /**
     * Suggestions pass through unchanged, and only the user config is transformed before wrapping.
     */
    override fun apply(userWrapper: SocialUserWrapper, suggestions: SocialFriendsWithStatesWrapper): ZalroTroMapperInputModel {
        return ZalroTroMapperInputModel(
            suggestions,
            T_2.a2(userWrapper.userConfig),
        )
    }
}
