/*
 * Inflates the match-list layout into a binding, checking four required child views in a fixed
 * order and throwing on the first one whose lookup gives null. The view is always inflated without
 * attaching, then added to the parent by hand only when attachToParent is true.
 */
package app.matchlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.core.view.NorriviaLoadingView
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import com.norrivia.offer.feature.R
import com.norrivia.offer.feature.databinding.FragmentMatchListWToolbarBinding

internal object FragmentMatchListBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMatchListWToolbarBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentMatchListWToolbarBinding {
        val view = inflater.inflate(R.layout.fragment_match_list_w_toolbar, parent, false)
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with the non-null assertion,
            // before any view is checked.
            parent!!.addView(view)
        }
        // tracks the first required view that is missing
        var missingId = R.id.app_bar_toolbar
        // Each nested step sets missingId to the next ID before testing it, so on failure
        // missingId names the first view whose cast result was null. For example, if the toolbar
        // is present and the empty view is not, missingId stays norrivia_empty_view_list.
        if ((c_2.C(view, R.id.app_bar_toolbar) as NorriviaAppBarToolbar?) != null) {
            missingId = R.id.norrivia_empty_view_list
            if ((c_2.C(view, R.id.norrivia_empty_view_list) as EmptyScreenView?) != null) {
                missingId = R.id.loading_view_list
                if ((c_2.C(view, R.id.loading_view_list) as NorriviaLoadingView?) != null) {
                    missingId = R.id.list
                    val list = (c_2.C(view, R.id.list) as PullFilterRecyclerView?)
                    if (list != null) {
                        // Only the root, cast to RelativeLayout, and the list go into the binding;
                        // the other three views are checked only for presence.
                        return FragmentMatchListWToolbarBinding(view as RelativeLayout, list)
                    }
                }
            }
        }
        val resourceName = view.getResources().getResourceName(missingId)
        // The message carries the resource name of missingId rather than the raw integer ID.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
