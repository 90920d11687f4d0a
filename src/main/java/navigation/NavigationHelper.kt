package navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.error.serial.appKoin
import app.navigation.NavigationRouter
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.ticket.navigation.TicketScreenType

/**
 * Opens the app's screens from a view's [Context] (a fragment's or a dialog's), through the app's
 * [NavigationRouter]; a context that isn't an activity's opens nothing.
 */
object NavigationHelper {

    /** Opens the player's tickets. */
    @JvmStatic
    fun openMyTickets(context: Context) {
        open(context, TicketScreenType.TICKETS)
    }

    private fun open(context: Context, screen: NavigationKey) {
        val activity = context.findActivity() ?: return
        appKoin().get<NavigationRouter>().navigate(activity, screen, null, false)
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
