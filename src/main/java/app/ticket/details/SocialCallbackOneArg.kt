/*
 * Adapts a TicketDetailsActionListener into a one-argument function whose reflective name and JVM
 * signature depend on index. Its invoke casts the untyped argument to the type that index expects
 * and then acts through the bound TicketDetailsBetsPresenter. Index 0 opens the browser screen, 1
 * opens analysis writing, 2 and 5 open a user's analyses, 3 opens a profile or the social sign-up,
 * 4 tracks an add-all event, and 6 and 7 copy a ticket pin. An argument of the wrong type for its
 * index throws ClassCastException.
 */
package app.ticket.details

import app.jalvedor.SocialHubInteractor
import fragment.BaseFragment
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.ticket.feature.details.sport.bets.model.TicketAddAllLocation
import com.norrivia.ticket.navigation.TicketSocialScreenType
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import ticketdetails.presenter.TicketDetailsBetsPresenter
import ticketdetails.presenter.TicketDetailsSocialView

/** One-argument bound reference to a [TicketDetailsActionListener] callback, selected by [index]. */
class SocialCallbackOneArg(val index: Int, listener: TicketDetailsActionListener) :
    FunctionReferenceImpl(
        1,
        listener,
        TicketDetailsActionListener::class.java,
        when (index) {
            /**
             * Indexes 2 and 5 share a name, as do 6 and 7, so equal names here do not mean equal
             * indexes.
             */
            1 -> "onWriteAnalysisClicked"
            2 -> "onAnalysesClicked"
            3 -> "onFriendClick"
            4 -> "onAddAllToJalvedorClick"
            5 -> "onAnalysesClicked"
            6 -> "onTicketPinClicked"
            7 -> "onTicketPinClicked"
            else -> "onAlertInfoClick"
        },
        when (index) {
            1 -> "onWriteAnalysisClicked(Ljava/lang/String;)V"
            2 -> "onAnalysesClicked(Ljava/lang/String;)V"
            3 -> "onFriendClick(Ljava/lang/Object;)V"
            4 -> "onAddAllToJalvedorClick(Lcom/norrivia/ticket/feature/details/sport/bets/model/TicketAddAllLocation;)V"
            5 -> "onAnalysesClicked(Ljava/lang/String;)V"
            6 -> "onTicketPinClicked(Ljava/lang/CharSequence;)V"
            7 -> "onTicketPinClicked(Ljava/lang/CharSequence;)V"
            else -> "onAlertInfoClick(Lcom/norrivia/core/fragment/browser/BrowserFragmentArgsData;)V"
        },
        0,
    ),
    (Any?) -> Any? {

    fun onTicketPinClicked(pin: CharSequence) {
        (receiver as TicketDetailsBetsPresenter).copyTicketPin(pin)
    }

    fun onUserClicked(id: String) {
        val presenter = receiver as TicketDetailsBetsPresenter
        // Only index 1 writes an analysis. Every other index that reaches here, which is 2 and 5
        // from invoke, navigates to USER_ANALYSES with the id.
        when (index) {
            1 -> {
                // id is the ticket id here
                val interactor = presenter.socialHubProvider as SocialHubInteractor
                // Takes the current user's id, skipping null ids and repeats, then switches to the
                // friends interactor's stream for that id and keeps only the first emitted
                // profile. If the stream completes without one, firstOrError yields an error and
                // the screen is not opened.
                val socialProfile = interactor.socialUserInteractor.observeUser().asFlow()
                    .mapNotNull { user -> user.userId }
                    .distinctUntilChanged()
                    .flatMapLatest { userId -> interactor.socialFriendsInteractor.observeUser(userId).asFlow() }
                    .asObservable()
                    .firstOrError()
                with(presenter) {
                    socialProfile.subscribeUi(onSuccess = { profile -> openWriteAnalysis(id, profile) })
                }
            }
            else -> (presenter.view as BaseFragment<*>).navigateTo(TicketSocialScreenType.USER_ANALYSES, id)
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val backstackArg = p1 as BrowserFragmentArgsData
                val presenter = receiver as TicketDetailsBetsPresenter
                (presenter.view as BaseFragment<*>).navigateTo(CoreUiScreenType.BROWSER, backstackArg)
            }
            1 -> onUserClicked(p1 as String)
            2 -> onUserClicked(p1 as String)
            3 -> {
                val presenter = receiver as TicketDetailsBetsPresenter
                // A null ticket state or null data counts as having no social account, so the
                // sign-up prompt shows instead of the profile.
                if (presenter.ticketState?.data?.currentUserHasSocial == true) {
                    (presenter.view as BaseFragment<*>).navigateTo(TicketSocialScreenType.USER_PROFILE, p1)
                } else {
                    (presenter.view as TicketDetailsSocialView).showSocialSignUp()
                }
            }
            4 -> (receiver as TicketDetailsBetsPresenter).trackAddAllToJalvedor(p1 as TicketAddAllLocation)
            5 -> onUserClicked(p1 as String)
            6 -> onTicketPinClicked(p1 as CharSequence)
            else -> onTicketPinClicked(p1 as CharSequence)
        }
        return Unit
    }
}
