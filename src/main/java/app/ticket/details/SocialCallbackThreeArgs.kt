/*
 * Adapts a TicketDetailsActionListener into a three-argument function: index 1 is named
 * onFriendButtonClick and the others onReferenceTicketClicked. In invoke, index 0 tracks an open
 * event and navigates to the social ticket details for the id in p1. Any other index treats the
 * arguments as a user id and two flags and runs the follow flow through the presenter's social
 * hub. Users without social access are sent to sign-up instead, and a pending follow is remembered
 * when the last invite link came from the same user.
 */
package app.ticket.details

import analytics.social.UserFollowClick
import analytics.tracking.TicketTracker
import analytics.tracking.TicketTrackingEvent
import app.jalvedor.SocialHubInteractor
import fragment.BaseFragment
import com.norrivia.core.analytics.model.socialclick.UserFollowIntent
import com.norrivia.link.getInvitingUserId
import com.norrivia.link.isProfileInviteLink
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import com.norrivia.ticket.navigation.model.TicketDetailsType
import kotlin.jvm.internal.FunctionReferenceImpl
import ticketdetails.presenter.TicketDetailsBetsPresenter
import ticketdetails.presenter.TicketDetailsSocialView

/** Three-argument bound reference to a [TicketDetailsActionListener] callback, selected by [index]. */
class SocialCallbackThreeArgs(val index: Int, listener: TicketDetailsActionListener) :
    FunctionReferenceImpl(
        3,
        listener,
        TicketDetailsActionListener::class.java,
        if (index != 1) "onReferenceTicketClicked" else "onFriendButtonClick",
        if (index != 1) {
            "onReferenceTicketClicked(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V"
        } else {
            "onFriendButtonClick(Ljava/lang/String;ZZ)V"
        },
        0,
    ),
    (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                // Only the first argument is used here; p2 and p3 are ignored.
                val ticketId = p1 as String
                val presenter = receiver as TicketDetailsBetsPresenter
                TicketTracker.track(TicketTrackingEvent.TICKET_DETAILS_OPEN)
                val data = TicketDetailsPagerArgData(ticketId, TicketDetailsType.SOCIAL)
                (presenter.view as BaseFragment<*>).navigateTo(TicketScreenType.TICKET_DETAILS, data)
            }
            else -> {
                val userId = p1 as String
                val isFollowClick = p2 as Boolean
                val isRequestNeeded = p3 as Boolean
                val presenter = receiver as TicketDetailsBetsPresenter
                val ticketState = presenter.ticketState
                val socialHubProvider = presenter.socialHubProvider
                if (ticketState?.data?.currentUserHasSocial == true) {
                    // With social access, a click that is not a follow does nothing. For a follow
                    // click, isRequestNeeded true sends REQUEST and false sends FOLLOW.
                    if (isFollowClick) {
                        val interactor = socialHubProvider as SocialHubInteractor
                        val action = if (isRequestNeeded) {
                            SocialFriendAction.REQUEST
                        } else {
                            SocialFriendAction.FOLLOW
                        }
                        interactor.socialFriendsInteractor.performFriendAction(userId, action)
                        // The analytics event uses the FOLLOW intent whichever friend action was
                        // sent.
                        val obj = UserFollowClick(userId, UserFollowIntent.FOLLOW, null)
                        presenter.analyticsEventLogger.logEvent(obj)
                    }
                } else {
                    val interactor = socialHubProvider as SocialHubInteractor
                    val signUpManager = interactor.socialInviteManager
                    val lastInviteLink = signUpManager.dynamicLinkManager.lastInviteLink
                    // The link must be a profile invite whose inviting user equals userId. For
                    // example, an invite from user A while tapping user B stores nothing, yet
                    // sign-up still shows.
                    if (lastInviteLink != null && isProfileInviteLink(lastInviteLink) &&
                        getInvitingUserId(lastInviteLink) == userId
                    ) {
                        signUpManager.socialPreferences.setFollowUserIdAfterSignUp(userId)
                    }
                    (presenter.view as TicketDetailsSocialView).showSocialSignUp()
                }
            }
        }
        // Returns Unit because the function type declares Any? as its result.
        return Unit
    }
}
