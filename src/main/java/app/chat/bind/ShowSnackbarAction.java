/*
 * Coroutine body that shows one snackbar message on the presenter's current view. create copies
 * the presenter and message into a new instance per continuation, invoke runs it immediately, and
 * invokeSuspend performs the display without suspending.
 */
package app.chat.bind;

import Xd.SnackbarMessage;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ShowSnackbarAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatPresenter presenter;
    public final SnackbarMessage message;

    public ShowSnackbarAction(ChatPresenter commentsPresenter, SnackbarMessage snackbarMessage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.presenter = commentsPresenter;
        this.message = snackbarMessage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowSnackbarAction(this.presenter, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSnackbarAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The view must be both a SocialView and a BaseFragment; any other view type throws
        // ClassCastException here or on the next line.
        SocialView view = (SocialView) this.presenter.getView();
        ((app.chat.base.BaseFragment) view).showSnackbarMessage(this.message);
        return Unit.INSTANCE;
    }
}
