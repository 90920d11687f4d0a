package socialproviders

import com.norrivia.social.data.User
import io.reactivex.rxjava3.functions.Function
import social.UnreadMessages
import social.user.SocialUserWrapper
import socialresult.SocialUserResult

/** The mappings of the account hub's social streams into what its header combines. */
object SocialModelMappers {

    /** The social user of a session state as a result: its user, or the error that loading it met. */
    @JvmField
    val toSocialUserResult: Function<SocialUserWrapper, SocialUserResult<User>> =
        Function { wrapper -> SocialUserResult(wrapper.user, wrapper.error) }

    /** Unread counts as the header shows them: notifications (inbox), chats and the social feed's tickets. */
    @JvmField
    val toUnreadMessages: Function<UnreadCounts, UnreadMessages> =
        Function { counts -> UnreadMessages(counts.notifications, counts.chats, counts.tickets) }
}
