package app.session

import app.social.rx.ChatViewModel
import com.norrivia.social.data.UserCommentLikes
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Loads the current user's likes on the chat's comments for page [page] once the configuration
 * is there (the value itself is not read). [mode] numbers the call site.
 */
class PageFunction(
    private val page: Int,
    private val mode: Int,
    private val owner: ChatViewModel,
) : Function<Any, SingleSource<UserCommentLikes>> {
    override fun apply(value: Any): SingleSource<UserCommentLikes> =
        owner.apiManager.restApi().flatMap { api ->
            api.getUserCommentLikes(owner.type.path, owner.id, page)
        }
}
