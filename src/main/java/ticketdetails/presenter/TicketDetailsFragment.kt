package ticketdetails.presenter

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.norrivia.user.navigation.UserSocialScreenType
import fragment.BaseFragment
import snackbar.TicketSnackbarMessage
import ticketviewstate.TicketDetailsViewState

/**
 * Base of the ticket details pages that TicketDetailsBetsPresenter drives: what the page shows now
 * ([viewState]), its loading state, and its messages ([showSnackbarMessage]); the screens that its
 * rows open (navigateTo, through the app's navigation) and the social sign-up that a social row
 * offers to a player without a social account ([showSocialSignUp]).
 *
 * It is a [BaseFragment] because the rows' bound callbacks (app.ticket.details.SocialCallback*) open
 * their screens through the presenter's view as one. The pages build their views in code
 * (onCreateView), so the binding that the base would inflate is never made.
 */
abstract class TicketDetailsFragment : BaseFragment<View>({ inflater, _, _ -> View(inflater.context) }),
    TicketDetailsView, TicketDetailsSocialView {

    /** What the page shows now; null until the first rendering. */
    var viewState: TicketDetailsViewState? = null
        protected set

    /** Shows [message] on the page (nothing without a text or a view). */
    fun showSnackbarMessage(message: TicketSnackbarMessage) {
        val text = message.message ?: return
        val root = view ?: return
        Snackbar.make(root, text, Snackbar.LENGTH_SHORT).show()
    }

    /** The social sign-up (joining the social side), for a social action without a social account. */
    override fun showSocialSignUp() {
        navigateTo(UserSocialScreenType.JOIN_SOCIAL, null)
    }
}
