/*
 * Inflates the lineups fragment layout and builds its view binding, used as the inflater passed to
 * BaseFragment by LineupsFragment. It first checks that the empty-screen, loading and recycler
 * views exist, and throws for the first one that is missing.
 */
package stats.lineups

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.view.NorriviaLoadingView
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.FragmentMatchDetailsLineupsBinding

object LineupsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchDetailsLineupsBinding {
        override fun invoke(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup?,
            attachToRoot: Boolean
        ): FragmentMatchDetailsLineupsBinding {
            // Inflating with attachToRoot false returns the layout's own root rather than the
            // parent, which the FrameLayout cast at the end relies on. Attaching is then done by
            // hand.
            val rootView = layoutInflater.inflate(
                R.layout.fragment_match_details_lineups, viewGroup, false
            )

            // When attachToRoot is true, a null viewGroup throws NullPointerException here.
            if (attachToRoot) viewGroup!!.addView(rootView)

            val emptyScreenView = com.bumptech.glide.c_2.C(
                rootView, R.id.emptyScreenView
            ) as EmptyScreenView?
            if (emptyScreenView == null) {
                // The message names the missing view through its resource name, so a broken layout
                // fails with a readable error.
                throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(R.id.emptyScreenView)
                )
            }

            val loadingView = com.bumptech.glide.c_2.C(
                rootView, R.id.loadingView
            ) as NorriviaLoadingView?
            if (loadingView == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(R.id.loadingView)
                )
            }

            val lineupsRecyclerView = com.bumptech.glide.c_2.C(
                rootView, R.id.lineupsRecyclerView
            ) as RecyclerView?
            if (lineupsRecyclerView == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(R.id.lineupsRecyclerView)
                )
            }

            // Only the root and the recycler view go into the binding. The other two views are
            // only checked for presence. The root must be a FrameLayout, or the cast throws
            // ClassCastException.
            return FragmentMatchDetailsLineupsBinding(
                rootView as FrameLayout, lineupsRecyclerView
            )
        }
    }
