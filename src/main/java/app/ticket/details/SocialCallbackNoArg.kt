/*
 * Adapts a TicketDetailsActionListener into a zero-argument function whose reflective name and JVM
 * signature depend on index: 0 stands for onJoinChallengesClick, 1 for onOpenChallengeDetailsClick
 * and 2 for onOpenChallengesClick. Calling it always runs onChallengeAction. That method casts the
 * bound listener to TicketDetailsBetsPresenter and performs the matching presenter action, so the
 * listener passed in must be that presenter.
 */
package app.ticket.details

import dispatching.ObservableFilterOperator as AppDispatchers
import core.view.CasinoNavigationView
import com.norrivia.ticket.navigation.TicketSocialScreenType
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import ticketdetails.presenter.TicketDetailsBetsPresenter

/** No-argument bound reference to a [TicketDetailsActionListener] callback, selected by [index]. */
class SocialCallbackNoArg(val index: Int, listener: TicketDetailsActionListener) :
    FunctionReferenceImpl(
        0,
        listener,
        TicketDetailsActionListener::class.java,
        when (index) {
            1 -> "onOpenChallengeDetailsClick"
            2 -> "onOpenChallengesClick"
            else -> "onJoinChallengesClick"
        },
        when (index) {
            1 -> "onOpenChallengeDetailsClick()V"
            2 -> "onOpenChallengesClick()V"
            else -> "onJoinChallengesClick()V"
        },
        0,
    ),
    () -> Any? {

    fun onChallengeAction() {
        val presenter = receiver as TicketDetailsBetsPresenter
        when (index) {
            0 -> {
                // Joining runs on the background dispatcher. The loading indicator appears on
                // subscribe, and doFinally hides it on success, error or disposal.
                val joinChallenges = rxSingle(AppDispatchers.background) { presenter.joinChallenges() }
                    .doOnSubscribe { presenter.showChallengesLoading() }
                    .doFinally { presenter.hideChallengesLoading() }
                with(presenter) { joinChallenges.fireAndForget() }
                // The refresh is launched in the presenter scope separately from the join single,
                // so this code does not order it after the join finishes.
                presenter.scope.launch { presenter.refreshChallenges() }
            }
            1 -> (presenter.view as CasinoNavigationView).navigateTo(TicketSocialScreenType.CHALLENGE_DETAILS, null)
            else -> {
                with(presenter) {
                    rxSingle(AppDispatchers.background) { loadChallengesArgs() }
                        .subscribeUi(onSuccess = { args -> openChallenges(args) })
                }
            }
        }
    }

    override fun invoke(): Any? {
        when (index) {
            0 -> onChallengeAction()
            1 -> onChallengeAction()
            else -> onChallengeAction()
        }
        return Unit
    }
}
