/*
 * Packs the latest user, social user, bonus config and profile state into one profile input. Of
 * the social user it keeps only the external link, cast to a nullable social profile.
 */
package user.profile.ui

import com.norrivia.user.feature.profile.model.ProfileState
import app.config.BonusConfig
import io.reactivex.rxjava3.functions.Function4
import profilemodel.ProfileInput
import socialmodel.SocialProfile
import socialstate.SocialUser
import app.user.model.User

object ProfileStateCombiner : Function4<User, SocialUser, BonusConfig, ProfileState, ProfileInput> {
    override fun apply(user: User, socialUser: SocialUser, config: BonusConfig, state: ProfileState) =
        ProfileInput(user, socialUser.externalLink() as SocialProfile?, config, state)
}
