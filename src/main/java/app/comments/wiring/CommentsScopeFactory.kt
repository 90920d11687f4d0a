package app.comments.wiring

import android.os.Parcelable
import app.chat.bind.ChatFragment
import app.social.rx.ChatViewModel
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import koinparams.KoinParametersHolder
import koinscope.KoinScope
import socialmapping.toSocialCommentType

/**
 * Expects the ChatFragment as parameter 0 and fails with IllegalStateException when its arguments
 * hold no "args_data" parcelable.
 */
val CommentsScopeFactory : (KoinScope, KoinParametersHolder) -> ChatViewModel = { scope, params ->
    val fragment = params.elementAt<ChatFragment>(0, ChatFragment::class)
    val argData = fragment.arguments?.getParcelable<Parcelable>("args_data") as CommentsArgData?
        ?: error("Fragment args missing.")
    ChatViewModel(
        apiManager = scope.get(),
        sseManager = scope.get(),
        cacheManager = scope.get(),
        commentActions = scope.get(),
        userViewModel = scope.get(),
        dataConfig = scope.get(),
        commentType = argData.commentType.toSocialCommentType(),
        entityId = argData.entityId,
        ticketsManager = scope.get(),
    )
}
