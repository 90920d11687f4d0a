/*
 * Turns an integer index into a no-argument callback that runs one of four actions on the
 * listener, which it treats as a SocialFeedPresenter. Index 0 opens the bet-swipe screen, 2 opens
 * challenge details, and 1 starts a background join request through an Rx chain and also launches
 * a coroutine block. Any other index observes the user and subscribes an open-challenges callback.
 * The same index picks the name and signature strings handed to the superclass constructor, so the
 * branches here and in the companion must stay in step.
 */
package app.social.home

import app.util.AppUtils
import dispatching.ObservableFilterOperator
import com.norrivia.social.feature.app.melbetor.model.MelbeTorArgsData
import com.norrivia.social.feature.app.melbetor.model.MelbeTorSelectedFilter
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.single.g_2
import app.actions.DeferredAction
import jp.SocialFeedPresenter
import jp.SocialFeedView
import app.social.home.presenter.PresenterCallback
import app.social.home.presenter.JoinChallengesSingleBlock
import app.social.home.presenter.JoinChallengesLaunchBlock
import app.social.home.presenter.OpenChallengesCallback
import fragment.BaseFragment
import core.view.CasinoNavigationView
import kotlin.jvm.internal.m_2
import kotlinx.coroutines.rx3.rxSingle

/**
 * The receiver goes only to the superclass. performAction reads it back through the inherited
 * receiver property and casts it to SocialFeedPresenter, so a listener of any other type fails
 * with ClassCastException when the action runs.
 */
class ChallengeActionFunction(
    val actionIndex: Int,
    receiver: ChallengesActionListener,
) : m_2(
    0,
    receiver,
    ChallengesActionListener::class.java,
    referencedName(actionIndex),
    referencedSignature(actionIndex),
    0,
), () -> Unit {

    fun performAction() {
        when (actionIndex) {
            0 -> {
                val presenter = receiver as SocialFeedPresenter
                // The view is cast to SocialFeedView and then to BaseFragment, so the presenter's
                // view must be both for this branch to navigate.
                val appNavigationRouter = presenter.view as SocialFeedView
                val menuScreenId = SocialScreenType.BET_SWIPE
                val argsData = MelbeTorArgsData(MelbeTorSelectedFilter.All)
                (appNavigationRouter as BaseFragment<*>).navigateTo(menuScreenId, argsData)

            }

            1 -> {
                val presenter = receiver as SocialFeedPresenter
                // rxSingle builds a cold Single on the given background dispatcher, so the join
                // block runs only once the chain below is subscribed.
                val onSuccessCreateGuestUser = rxSingle(
                    ObservableFilterOperator.background,
                    JoinChallengesSingleBlock(
                        presenter,
                        null
                    )
                )
                val guestUserObservable = PresenterCallback(presenter, 6)
                val map =
                    io.reactivex.rxjava3.internal.operators.single.e_2(
                        onSuccessCreateGuestUser,
                        guestUserObservable,
                        2
                    )
                val deferredAction = DeferredAction(7, presenter)
                val observeOn = g_2(map, deferredAction, 0)
                // fireAndForget resolves inside the presenter's scope through with. Its result is
                // not kept.
                with(presenter) { observeOn.fireAndForget() }
                // Besides the Rx chain, a separate join block is launched on the presenter's
                // coroutineScope, with null passed for the two middle arguments.
                AppUtils.launchCoroutineDefaults(
                    presenter.coroutineScope,
                    null,
                    null,
                    JoinChallengesLaunchBlock(
                        presenter,
                        null
                    ),
                )
            }

            2 -> {
                val presenter = receiver as SocialFeedPresenter
                val menuScreenId = SocialScreenType.CHALLENGE_DETAILS
                (presenter.view as CasinoNavigationView).navigateTo(menuScreenId, null)
            }

            else -> {
                val presenter = receiver as SocialFeedPresenter
                // This branch is reached by index 3 and by any index outside 0 to 2.
                val isUserOrGuestUserSingle = presenter.userInteractor.observeUser()
                val singleCache = H_2(isUserOrGuestUserSingle)
                with(presenter) { singleCache.subscribeUi(false, OpenChallengesCallback(presenter)) }
            }
        }
    }

    /**
     * invoke only forwards to performAction, so an instance can be passed wherever a () -> Unit
     * click handler is expected.
     */
    override fun invoke() {
        performAction()
    }

    // Each index stands for one listener callback.
    private companion object {
        /**
         * Indices 1 to 3 each get their own name. Index 0 and every other value get the banner
         * name.
         */
        fun referencedName(actionIndex: Int): String = when (actionIndex) {
            1 -> "onJoinChallengesClicked"
            2 -> "onOpenChallengeDetailsClicked"
            3 -> "onOpenChallengesClicked"
            else -> "onMelbeTorBannerClicked"
        }

        /**
         * Each signature is the matching name plus ()V, the JVM descriptor for no arguments and a
         * void return, so edits must keep both functions aligned.
         */
        fun referencedSignature(actionIndex: Int): String = when (actionIndex) {
            1 -> "onJoinChallengesClicked()V"
            2 -> "onOpenChallengeDetailsClicked()V"
            3 -> "onOpenChallengesClicked()V"
            else -> "onMelbeTorBannerClicked()V"
        }
    }

}
