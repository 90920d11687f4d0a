/*
 * Builds the notification settings binding by hand. It inflates the layout without attaching it,
 * attaches the root itself when asked, then checks each required child view in a fixed order. The
 * first one missing stops the chain, and its resource name goes into a NullPointerException. Only
 * the root and four found children go into the binding; the toolbar, empty view and recycler view
 * are checked for presence but not kept.
 */
package notificationsettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.menu.R
import com.norrivia.menu.databinding.FragmentSettingsNotificationsBinding

object NotificationsSettingsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsNotificationsBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentSettingsNotificationsBinding {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // the RelativeLayout cast below depends on.
        val root: View = inflater.inflate(R.layout.fragment_settings_notifications, parent, false)
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or the non-null assertion
            // throws.
            parent!!.addView(root)
        }
        // Every required child is looked up in turn; `id` keeps the one that was missing.
        var id = R.id.notificationSettingsToolbar
        if (com.bumptech.glide.c_2.C(root, id) as NorriviaAppBarToolbar? != null) {
            id = R.id.textTextView
            val textTextView = com.bumptech.glide.c_2.C(root, id) as NorriviaTextView?
            if (textTextView != null) {
                id = R.id.titleTextView
                val titleTextView = com.bumptech.glide.c_2.C(root, id) as NorriviaTextView?
                if (titleTextView != null) {
                    id = R.id.disabledInfoContainer
                    val disabledInfoContainer = com.bumptech.glide.c_2.C(root, id) as LinearLayout?
                    if (disabledInfoContainer != null) {
                        id = R.id.disabledOverlayView
                        val disabledOverlayView = com.bumptech.glide.c_2.C(root, id) as FrameLayout?
                        if (disabledOverlayView != null) {
                            id = R.id.loadingEmptyView
                            if (com.bumptech.glide.c_2.C(root, id) as EmptyScreenView? != null) {
                                id = R.id.settingsRecyclerView
                                if (com.bumptech.glide.c_2.C(root, id) as NorriviaRecyclerView? != null) {
                                    // The cast assumes the inflated layout's top element is a
                                    // RelativeLayout; any other root type throws
                                    // ClassCastException.
                                    return FragmentSettingsNotificationsBinding(
                                        root as RelativeLayout,
                                        textTextView,
                                        titleTextView,
                                        disabledInfoContainer,
                                        disabledOverlayView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if titleTextView is absent, id still holds R.id.titleTextView here, so the
        // message names that view's full resource name.
        val missingId: String = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
