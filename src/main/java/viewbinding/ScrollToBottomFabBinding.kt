package viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norrivia.social.feature.R

/**
 * View binding of the chat's scroll-to-bottom button (layout scroll_to_bottom_fab, a merge layout):
 * its views are added straight to the parent, which is the binding's root.
 */
class ScrollToBottomFabBinding(
    @JvmField val rootView: ViewGroup,
    @JvmField val fabButton: FloatingActionButton,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** Inflates the merge layout into parent (which must not be null) and binds its button. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ScrollToBottomFabBinding {
            inflater.inflate(R.layout.scroll_to_bottom_fab, parent)
            return bind(parent)
        }

        /** Binds the views of the merged layout under rootView; a missing view fails with its id. */
        @JvmStatic
        fun bind(rootView: ViewGroup): ScrollToBottomFabBinding {
            val fabButton = rootView.findViewById<FloatingActionButton>(R.id.fabButton)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(R.id.fabButton)}"
                )
            return ScrollToBottomFabBinding(rootView, fabButton)
        }
    }
}
