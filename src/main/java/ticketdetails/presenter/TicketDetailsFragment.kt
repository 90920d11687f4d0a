package ticketdetails.presenter

import analytics.AnalyticsModel
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.norrivia.core.contract.BaseView
import snackbar.TicketSnackbarMessage
import ticketviewstate.TicketDetailsViewState

/**
 * Base of the ticket details pages that TicketDetailsBetsPresenter drives: what the page shows now
 * ([viewState]), its loading state, and its messages ([showSnackbarMessage]).
 */
abstract class TicketDetailsFragment : Fragment(), TicketDetailsView, BaseView<Any> {

    /** What the page shows now; null until the first rendering. */
    var viewState: TicketDetailsViewState? = null
        protected set

    /** The screen-open data of the last [markScreenOpen]. */
    var screenOpenData: AnalyticsModel? = null
        private set

    override fun markScreenOpen(screenOpenData: AnalyticsModel) {
        this.screenOpenData = screenOpenData
    }

    /** Shows [message] on the page (nothing without a text or a view). */
    fun showSnackbarMessage(message: TicketSnackbarMessage) {
        val text = message.message ?: return
        val root = view ?: return
        Snackbar.make(root, text, Snackbar.LENGTH_SHORT).show()
    }
}
