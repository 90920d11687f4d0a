package app.notifications2

import analytics.AnalyticsLogger
import app.daltavex.DaltaVexViewModel
import app.feature.dispatch.SocialFriendsViewModel
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.TicketDeepLinkData
import com.norrivia.core.link.UserDeepLinkData
import com.norrivia.core.presenter.BasePresenter
import friends.SocialFriendsInteractor
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.navigation.SocialTicketScreenType
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerTabType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Optional
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable
import logging.Logger
import notificationadapter.NotificationListAdapter
import social.onboarding.OnboardingFormState
import social.user.SocialUserViewModel

/**
 * Base of the social list screens' presenters whose rows ask for actions of type [A] (the
 * notification list's, NotificationListPresenter2): it drives a [NotificationListViewContract].
 * When the screen starts observing, the [listInteractor] loads its first page and follows its users
 * (SocialFriendsViewModel.onPause: loadContent, observeUsers), then the subclass sets the screen up
 * ([setupScreen]), and the social onboarding form of [daltaVexStateHandler] is shown or hidden.
 * [subscribeUi] shows a stream's items on the main thread; a failed stream ends in
 * [onDataLoaded], which leaves the loading state and logs the error. A row's link opens the user's
 * profile or the ticket's details.
 */
abstract class SocialListPresenter<A : Any>(
    private val listInteractor: SocialFriendsViewModel,
    val socialUserInteractor: SocialUserViewModel,
    val analyticsEventLogger: AnalyticsLogger,
    val daltaVexStateHandler: DaltaVexViewModel,
) : BasePresenter<NotificationListViewContract>(), NotificationListAdapter.NotificationLinkListener {

    /**
     * Follows, approves and declines from the rows' buttons (NotificationActionClickListener); once one is done, the
     * list's users are pushed again, so their follow states (and with them the rows' buttons) are reloaded.
     */
    val friendsInteractor: SocialFriendsInteractor by lazy {
        SocialFriendsInteractor(getKoin().get()) { listInteractor.usersSubject.value?.let(listInteractor.usersSubject::onNext) }
    }

    /** Subscribes the screen's streams; runs once the screen starts observing. */
    abstract fun setupScreen()

    /** Opens the login (the onboarding form's button for a player who isn't signed in). */
    abstract fun openLogin()

    override fun observeData() {
        listInteractor.onPause()
        setupScreen()
        // The social onboarding form of the screen (a player without a social profile): shown, or hidden when
        // there is none.
        compositeDisposable += daltaVexStateHandler.uiState.map { Optional.ofNullable<OnboardingFormState>(it) }.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ form -> if (form.isPresent) view.showUiState(form.get()) else view.hideContent() }, { Logger.w(it) })
    }

    override fun destroy() {
        super.destroy()
        listInteractor.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * Shows each item of [observable] with [onNext] on the main thread; an error goes to [onError].
     * [isSilent]: the screen's loading state is left to the caller.
     */
    @JvmName("subscribeListUi")
    fun <T : Any> subscribeUi(
        observable: Observable<T>,
        isSilent: Boolean,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        compositeDisposable += observable
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { if (!isSilent) view.setLoading(true) }
            .doOnNext { if (!isSilent) view.setLoading(false) }
            .subscribe({ onNext(it) }, { onError(it) })
    }

    /** A stream of the screen failed: the loading state ends and the error is logged. */
    open fun onDataLoaded(error: Throwable) {
        Logger.w(error)
        view.setLoading(false)
    }

    override fun onNotificationLinkClick(deepLinkData: DeepLinkData) {
        when (deepLinkData) {
            is UserDeepLinkData -> deepLinkData.userId?.let {
                view.navigateTo(SocialScreenType.USER_PROFILE, UserProfileArgData(userId = it))
            }
            is TicketDeepLinkData -> deepLinkData.ticketId?.let {
                view.navigateTo(
                    SocialTicketScreenType.TICKET_DETAILS,
                    SocialTicketDetailsPagerArgsData(ticketId = it, tabType = SocialTicketDetailsPagerTabType.COMMENTS),
                )
            }
            else -> Unit
        }
    }
}
