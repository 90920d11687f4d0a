/*
 * Inflates the screen's layout and builds its binding, and throws as soon as a required view is
 * absent. The root is inflated detached and is added to the parent only when asked, so the caller
 * decides attachment. Each required child ID is checked in turn before the binding is made, and a
 * failure names that view's resource.
 */
package elvitia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.view.NorriviaLoadingView
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.stats.feature.databinding.FragmentElviTiaBinding

object ElviTiaBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentElviTiaBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentElviTiaBinding {
        val rootView = inflater.inflate(2131558614, parent, false)
        if (attachToParent) {
            parent!!.addView(rootView)
        }

        // The empty and loading views are only checked for presence; the binding keeps just the
        // root and the list.
        if (rootView.findViewById<EmptyScreenView?>(2131362730) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(2131362730)
            )
        } else if (rootView.findViewById<NorriviaLoadingView?>(2131363483) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.getResources()
                    .getResourceName(2131363483)
            )
        } else {
            val recyclerView = rootView.findViewById<RecyclerView?>(2131364080)
            if (recyclerView == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + rootView.getResources()
                        .getResourceName(2131364080)
                )
            } else {
                // The root is cast to FrameLayout, so a layout with a different root type throws
                // here.
                return FragmentElviTiaBinding(
                    rootView as FrameLayout,
                    recyclerView
                )
            }
        }
    }
}
