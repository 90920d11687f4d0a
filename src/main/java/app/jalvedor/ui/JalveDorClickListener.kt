/*
 * Forwards a tapped icon to the fragment. setupViews creates one listener per icon on every call,
 * and the close branch tracks its analytics event before minimizing, while delete only informs the
 * presenter.
 */
package app.jalvedor.ui

import android.view.View
import com.norrivia.sport.core.analytics.events.AnalyticsEvent

// Kind 0 handles the close icon, any other kind the delete icon.
class JalveDorClickListener(
    private val fragment: JalveDorFragment,
    private val clickKind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickKind) {
            0 -> {
                fragment.getAnalytics().trackEvent(AnalyticsEvent.Jalvedor_Close)
                fragment.minimizeJalveDorFragment()
            }

            else -> {
                fragment.getPresenter().handleOnDeleteClick()
            }
        }
    }
}
