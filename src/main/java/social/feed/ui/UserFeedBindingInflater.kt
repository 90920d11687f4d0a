/*
 * Inflates the user feed layout and builds its binding. If a required child view is not found, it
 * throws with the resource name of the first view that was missing.
 */
package social.feed.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.view.empty.EmptyScreenView
import viewbinding.FragmentSocialUserFeedBinding

object UserFeedBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSocialUserFeedBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        addRoot: Boolean,
    ): FragmentSocialUserFeedBinding {
        // Layout and view ids of fragment_social_user_feed.
        val view = layoutInflater.inflate(2131558675, viewGroup, false)
        // Inflation always passes false for attaching, so the view is attached here instead;
        // viewGroup must be non-null whenever addRoot is true.
        if (addRoot) {
            viewGroup!!.addView(view)
        }
        // missingId moves to the recycler id only after the empty-screen lookup succeeds, so the
        // exception names the first view that failed.
        var missingId = 2131362730
        if ((com.bumptech.glide.c_2.C(view, 2131362730) as EmptyScreenView?) != null) {
            missingId = 2131364080
            val recyclerView = com.bumptech.glide.c_2.C(view, 2131364080) as RecyclerView?
            if (recyclerView != null) {
                // The root is cast to FrameLayout, so a different root type in the layout throws
                // ClassCastException.
                return FragmentSocialUserFeedBinding(view as FrameLayout, recyclerView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
