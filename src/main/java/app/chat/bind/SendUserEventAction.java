/*
 * Coroutine body that records an analytics event when the options of a chat message are opened. It
 * captures the presenter and the message item; create copies them into a new instance for each
 * continuation, invoke runs that copy at once, and invokeSuspend logs a CommentOptionsClick with
 * the author's id and the message id. It finishes without suspending.
 */
package app.chat.bind;

import analytics.AnalyticsEventLogger;

import com.norrivia.social.feature.ui.common.user.SocialUserUiState;

import app.chat.ui.ChatMessageItem;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import analytics.social.CommentOptionsClick;

public final class SendUserEventAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatPresenter presenter;
    public final ChatMessageItem user;

    public SendUserEventAction(ChatPresenter commentsPresenter, ChatMessageItem chatMessageItem, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.presenter = commentsPresenter;
        this.user = chatMessageItem;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SendUserEventAction(this.presenter, this.user, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendUserEventAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before anything is logged.
        kotlin.ResultKt.throwOnFailure(obj);
        AnalyticsEventLogger logger = this.presenter.getAnalyticsEventLogger();
        ChatMessageItem chatMessageItem = this.user;
        String messageId = chatMessageItem.getId();
        SocialUserUiState socialUserUiState = chatMessageItem.getUser();
        // A message with no user, or a user with a null id, is logged with an empty user id
        // instead of null.
        String userId = socialUserUiState != null ? socialUserUiState.getId() : null;
        if (userId == null) {
            userId = "";
        }
        // The event takes the user id first and the message id second.
        logger.log(new CommentOptionsClick(userId, messageId));
        return Unit.INSTANCE;
    }
}
