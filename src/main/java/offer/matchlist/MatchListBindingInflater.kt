/*
 * Builds the match-list binding by inflating the fragment layout, optionally attaching it to the
 * parent, then requiring six views by id in a fixed chain. Only four of them end up in the
 * binding: appBar and emptyView just have to be present, and the placeholder is handed to
 * ViewHelper.setup. Any lookup that yields null drops out of the chain and ends in the exception
 * below, which names that view's resource.
 */
package offer.matchlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.core.view.filter.FloatingFilterView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import com.norrivia.offer.feature.R
import com.norrivia.offer.feature.databinding.FragmentMatchListBinding
import com.norrivia.offer.feature.databinding.ViewHelper

object MatchListBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchListBinding {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentMatchListBinding {
        // Inflated with attachToRoot false so the inflated root itself is returned, and attaching
        // is done by hand below.
        val root = p1.inflate(R.layout.fragment_match_list, p2, false)
        if (p3) {
            // Throws if attaching is requested with a null parent.
            p2!!.addView(root)
        }

        // Each lookup records its id first, so a missing view is reported by name below.
        var missingId = R.id.appBar
        (com.bumptech.glide.c_2.C(root, missingId) as FrameLayout?)?.run {
            missingId = R.id.emptyView
            (com.bumptech.glide.c_2.C(root, missingId) as EmptyScreenView?)?.run {
                missingId = R.id.primaryFilter
                (com.bumptech.glide.c_2.C(root, missingId) as FloatingFilterView?)?.let { primaryFilter ->
                    missingId = R.id.primaryFilterPlaceholder
                    com.bumptech.glide.c_2.C(root, missingId)?.run {
                        ViewHelper.setup(this)
                        missingId = R.id.secondaryFilter
                        (com.bumptech.glide.c_2.C(root, missingId) as FloatingFilterView?)?.let { secondaryFilter ->
                            missingId = R.id.recyclerView
                            (com.bumptech.glide.c_2.C(root, missingId) as PullFilterRecyclerView?)?.let { recyclerView ->
                                return FragmentMatchListBinding(
                                    root as RelativeLayout,
                                    primaryFilter,
                                    secondaryFilter,
                                    recyclerView,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without secondaryFilter
        // leaves missingId at R.id.secondaryFilter, so the message names that view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
