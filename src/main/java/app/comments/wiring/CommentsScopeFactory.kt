/*
 * Builds the ChatViewModel for a comments screen from a Koin scope. The first parameter must be
 * the ChatFragment, whose arguments carry the comment target's type and id. Every other dependency
 * is resolved from the scope.
 */
package app.comments.wiring

import android.os.Parcelable
import app.chat.bind.ChatFragment
import app.social.rx.ChatViewModel
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import app.social.mapping2.toSocialCommentType
import org.koin.core.parameter.ParametersHolder as KoinParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * If the "args_data" argument is missing, error() throws an IllegalStateException before any
 * dependency is resolved.
 */
val CommentsScopeFactory : (KoinScope, KoinParametersHolder) -> ChatViewModel = { scope, params ->
    val fragment = params.elementAt<ChatFragment>(0, ChatFragment::class)
    val argData = fragment.arguments?.getParcelable<Parcelable>("args_data") as CommentsArgData?
        ?: error("Fragment args missing.")
    ChatViewModel(
        apiManager = scope.get(),
        sseManager = scope.get(),
        cacheManager = scope.get(),
        postActionManager = scope.get(),
        userInteractor = scope.get(),
        socialDataConfigProvider = scope.get(),
        type = argData.type.toSocialCommentType(),
        id = argData.id,
        ticketsManager = scope.get(),
    )
}
