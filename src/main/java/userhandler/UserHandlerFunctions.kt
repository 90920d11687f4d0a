package userhandler

import account.SessionState
import com.norrivia.activity.link.model.LinkHandlingActivityArgsData
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.core.link.DeepLinkData
import com.norrivia.user.navigation.UserScreenType
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import verification.VerificationState

/** The filters and mappings of the user event streams that AppMainPresenter queues. */
object UserHandlerFunctions {

    private val notEmpty: Predicate<UserNavigationEvent> = Predicate { !it.isEmpty }

    /** A login-state change that calls for a screen. */
    val userStateEvent: Predicate<UserNavigationEvent> = notEmpty

    /** A popup message not read yet. */
    val messageEvent: Predicate<PopupMessage> = Predicate { !it.isRead }

    /** An account-state change that calls for a screen. */
    val accountStateEvent: Predicate<UserNavigationEvent> = notEmpty

    /** The "online" flag switched off while the app runs: maintenance. */
    val featureFlagEvent: Predicate<FeatureFlagChange> = Predicate { it.key == "online" && !it.value }

    /** A session that the back end ended. */
    val sessionFilter: Predicate<SessionState> = Predicate { it.isExpired }

    /** An ended session sends the user to the login. */
    val sessionMapper: Function<SessionState, UserNavigationEvent> =
        Function { if (it.isExpired) UserNavigationEvent(UserScreenType.LOGIN) else UserNavigationEvent.NONE }

    val sessionEvent: Predicate<UserNavigationEvent> = notEmpty

    /** The user must verify the identity. */
    val verificationEvent: Predicate<Any> = Predicate { (it as? VerificationState)?.requiresVerification == true }

    val accountPairEvent: Predicate<UserNavigationEvent> = notEmpty

    /** A link to open goes to the link-handling screen. */
    val linkEvent: Function<DeepLinkData, UserNavigationEvent> = Function {
        UserNavigationEvent(CommonActivityScreenType.LINK_HANDLING, LinkHandlingActivityArgsData(it))
    }
}
