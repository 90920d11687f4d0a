/*
 * Sets up a container view holder that, once created, builds a ViewBackgroundHelper from the
 * context's resources and gives it the end-item background view and that view's drawable.
 */
package ui.matchdetails

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import background.ViewBackgroundHelper
import com.norrivia.sport.R
import ui.holder.ContainerViewHolder

class BackgroundViewHolder(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ContainerViewHolder(parent, layoutRes) {

    /**
     * The safe calls below pass null to the helper when the inflated layout has no view with this
     * id.
     */
    val endBackground = itemView.findViewById<View>(R.id.viewEndItemBackground)

    init {
        context.resources.run {
            ViewBackgroundHelper(this).apply {
                applyBackground(endBackground?.background)
                applyToView(endBackground)
            }
        }
    }
}
