/*
 * Coroutine body that updates the onboarding part of the chat screen from a captured form state. A
 * non-null state is rendered on the presenter's view and a null state hides onboarding instead;
 * create, invoke and invokeSuspend follow the same copy-then-run order as the other actions in
 * this package.
 */
package app.chat.bind;

import social.onboarding.OnboardingFormState;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ShowUserAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final OnboardingFormState userState;
    public final ChatPresenter presenter;

    public ShowUserAction(OnboardingFormState socialUserUiState, ChatPresenter commentsPresenter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.userState = socialUserUiState;
        this.presenter = commentsPresenter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowUserAction(this.userState, this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowUserAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        OnboardingFormState socialUserUiState = this.userState;
        ChatPresenter commentsPresenter = this.presenter;
        // The view is cast to ChatFragment in both branches, so it must be that fragment type or a
        // ClassCastException follows.
        if (socialUserUiState != null) {
            ((ChatFragment) ((SocialView) commentsPresenter.getView())).renderState(socialUserUiState);
        } else {
            ((ChatFragment) ((SocialView) commentsPresenter.getView())).hideOnboarding();
        }
        return Unit.INSTANCE;
    }
}
