/*
 * Merges the user, the mapped social-friends data, the account config and a local profile state
 * into one stream, wrapped by replayLatest with a 1000 ms argument. The stream is mapped twice on
 * the background scheduler. One pass builds a UI model with a title and bottom-sheet texts, which
 * is bound to the view. The other builds the mapper's profile result, which goes to a view action.
 */
package user.profile.ui

import com.norrivia.core.presenter.BasePresenter
import com.norrivia.user.feature.profile.model.ProfileState
import app.config.AccountConfigProvider
import io.reactivex.rxjava3.core.Observable
import profilemapper.ProfileMapper
import profilemodel.ProfileInput
import profilemodel.ProfileUiModel
import rxextensions.replayLatest
import schedulers.SchedulersProvider
import social.RxUtils
import socialprovider.SocialProvider
import app.flow.collect2.StateStore
import app.session.UserManager
import viewactions.ViewActionLambda

class ProfilePresenter(userManager: UserManager, configProvider: AccountConfigProvider, private val socialProvider: SocialProvider, private val mapper: ProfileMapper):
    BasePresenter<UserSocialView>(), UserSocialPresenter {
    /**
     * Local state seeded with false and null; it is the fourth source of the combination below.
     */
    private val stateSubject = StateStore(ProfileState(false, null))
    private val stateStream: Observable<ProfileInput> = replayLatest(1000L, Observable.combineLatest(
        userManager.subscribeOnIo(),
        socialProvider.socialFriendsInteractor.observe().map(RxUtils.SOCIAL_USER_MAPPER),
        configProvider.observeConfig(),
        stateSubject,
        ProfileStateCombiner
    ))

    override fun observeData() {
        stateStream.observeOn(SchedulersProvider.background).map(SocialMapperFunction(1, mapper))
            .subscribeUi(onNext = BindViewModelReference(view))
        // Mapper id 0 gives the mapped profile, which is handed to view action 13.
        stateStream.observeOn(SchedulersProvider.background).map(SocialMapperFunction(0, mapper))
            .subscribeUi(onNext = ViewActionLambda(13, view))
    }
}
