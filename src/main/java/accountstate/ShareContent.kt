package accountstate

import app.config.BonusConfig
import app.user.model.SuperBetUser
import social.UnreadMessages
import com.norrivia.social.data.User as SocialUser

/**
 * What the account hub's header shows (app.ui.click.AccountStateCombiner builds it): the signed-in
 * [user], their social profile ([socialUser]; null without one), the country [config] and the
 * player's [unreadMessages].
 */
data class ShareContent(
    val user: SuperBetUser,
    val socialUser: SocialUser?,
    val config: BonusConfig,
    val unreadMessages: UnreadMessages,
)
