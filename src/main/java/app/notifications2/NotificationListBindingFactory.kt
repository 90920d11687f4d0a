/*
 * Inflates the notification list layout and builds its view binding, failing fast when the layout
 * lacks a required child. Each id is passed to c_2.C on the root, in a fixed order: toolbar, empty
 * view, loading overlay, onboarding view, recycler view. A null result stops the chain with an
 * exception that names the missing resource. The toolbar, empty view and overlay are only checked,
 * while the root, onboarding view and recycler view go into the binding. The object is itself the
 * inflate function handed to the base fragment.
 */
package app.notifications2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.social.feature.R
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView
import viewbinding.FragmentNotificationListBinding
import Qj.ConflictingDialogBinding

object NotificationListBindingFactory :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationListBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNotificationListBinding {
        // The root is never attached during inflation; it is added below only when asked, so a
        // true attachToParent with a null parent throws at the !!.
        val rootView = inflater.inflate(R.layout.fragment_notification_list, parent, false)
        if (attachToParent) parent!!.addView(rootView)

        val toolbar = c_2.C(rootView, R.id.notificationsToolbarView) as NorriviaAppBarToolbar?
        if (toolbar != null) {
            val emptyView = c_2.C(rootView, R.id.notificationsEmptyView) as EmptyScreenView?
            if (emptyView != null) {
                val loadingId = R.id.notificationsLoadingView
                val loadingOverlay: View? = c_2.C(rootView, loadingId)
                if (loadingOverlay != null) {
                    // The result is discarded, but binding the overlay still requires it to match
                    // ConflictingDialogBinding's layout before the binding is built.
                    ConflictingDialogBinding.bind(loadingOverlay)

                    val onboardingId = R.id.onboardingView
                    val onboardingView = c_2.C(rootView, onboardingId) as DaltaVexView?
                    if (onboardingView != null) {
                        val recyclerViewId = R.id.notificationsRecyclerView
                        val recyclerView = c_2.C(rootView, recyclerViewId) as RecyclerView?
                        if (recyclerView != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return FragmentNotificationListBinding(
                                rootView as LinearLayout,
                                onboardingView,
                                recyclerView,
                            )
                        }
                        // The checks are nested, so only the first absent id in the order above is
                        // reported, by its full resource name.
                        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(recyclerViewId)))
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(onboardingId)))
                }
                throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(loadingId)))
            }
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.notificationsEmptyView)))
        }
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.notificationsToolbarView)))
    }
}
