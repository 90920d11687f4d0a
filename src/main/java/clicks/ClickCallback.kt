package clicks

import android.view.View
import app.flow.HomePresenter
import app.flow.QuickLinkActionTypes

/** A snackbar action of the home list: kind 13 asks the user to log in. */
class ClickCallback(private val kind: Int, private val presenter: HomePresenter) : View.OnClickListener, Runnable {

    override fun onClick(view: View?) = run()

    override fun run() {
        when (kind) {
            13 -> presenter.onAction(QuickLinkActionTypes)
            else -> throw IllegalArgumentException("No click of kind $kind")
        }
    }
}
