/*
 * Converts untyped values for a ValueMapper pipeline, picking the conversion by an integer mode,
 * with shared instances for modes 0, 1 and 2.
 */
package app.social.profile2

import com.norrivia.notifications.model.NotificationItemSocialUser
import functions.ValueMapper
import social.friends.state.SocialFriendWithState
import social.user.SocialUserWrapper

class ResultMapper(val mode: Int) : ValueMapper {
    // The mode picks the mapping applied to each value.
    override fun apply(value: Any?): Any? = when (mode) {
        // Mode 0 returns the wrapper unchanged when its error is null and throws that error
        // otherwise.
        0 -> (value as SocialUserWrapper).also { throw it.error ?: return@also }
        // Mode 1 turns a list of notification users into their userIds.
        1 -> (value as List<*>).map { (it as NotificationItemSocialUser).userId }
        else -> (value as SocialUserWrapper).let { SocialFriendWithState(it.user!!, it.state) }
    }

    companion object {
        val UNWRAP_RESULT = ResultMapper(0)
        val USER_IDS = ResultMapper(1)
        val TO_USER_DATA = ResultMapper(2)
    }
}
