package app.social.chat

import com.norrivia.social.data.ChatUnreadCounters
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import rest.social.SocialApi

/**
 * The unread chats' counters of the signed-in user, asked of the social API once it is available
 * (DispatchFunction's mode 15 flat-maps the inbox's current API into this request).
 */
object UnreadCountersFunction {

    @JvmField
    val UNREAD_COUNTERS: Function<SocialApi, SingleSource<ChatUnreadCounters>> =
        Function { api -> api.getUnreadCounters() }
}
