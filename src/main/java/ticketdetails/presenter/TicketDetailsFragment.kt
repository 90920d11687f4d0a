package ticketdetails.presenter

import analytics.AnalyticsModel
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import com.google.android.material.snackbar.Snackbar
import com.norrivia.core.contract.BaseView
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import core.view.CasinoNavigationView
import snackbar.TicketSnackbarMessage
import ticketviewstate.TicketDetailsViewState

/**
 * Base of the ticket details pages that TicketDetailsBetsPresenter drives: what the page shows now
 * ([viewState]), its loading state, and its messages ([showSnackbarMessage]); the screens that its
 * rows open ([navigateTo], through the app's navigation).
 */
abstract class TicketDetailsFragment : Fragment(), TicketDetailsView, BaseView<Any>, CasinoNavigationView {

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

    override fun navigateTo(screen: NavigationKey, args: Any?) {
        appKoin().get<NavigationProvider>().navigate(activity, screen, args, false)
    }
}
