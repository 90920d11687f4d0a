package social.api

import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.rest.social.model.SocialCommentType
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.util.Locale
import rest.social.SocialApi

/**
 * One page of a chat's messages from the social API: mode 0 reads the comments of the thread
 * [targetId] (event, ticket or community), any other mode the messages of the direct chat
 * [targetId]. [page] is the page cursor; empty asks for the newest page.
 */
class ChatPageRequest(
    private val type: SocialCommentType,
    private val targetId: String,
    private val page: String,
    private val mode: Int,
) : Function<SocialApi, SingleSource<ChatMessages>> {

    override fun apply(api: SocialApi): SingleSource<ChatMessages> = when (mode) {
        0 -> api.getComments(type.path, targetId, page, Locale.getDefault().language)
        else -> api.getMessages(type.path, targetId, page)
    }
}
