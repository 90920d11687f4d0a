/*
 * Inflates the tennis surface stats footer layout and wraps it in its binding, following the same
 * detach-then-optionally-attach steps as the rankings header. Both the description and divider
 * views must exist. The divider is only checked for presence and is not passed into the binding.
 * If either view is missing, a NullPointerException names the first one missing instead of
 * returning a binding.
 */
package app.tennis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemTennisPlayerSurfaceStatsFooterBinding

internal object SurfaceStatsFooterInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemTennisPlayerSurfaceStatsFooterBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemTennisPlayerSurfaceStatsFooterBinding {
        val root: View =
            inflater.inflate(
                R.layout.item_tennis_player_surface_stats_footer,
                parent,
                false,
            )
        if (attachToParent) {
            parent!!.addView(root)
        }
        val textView = com.bumptech.glide.c_2.C(root, R.id.description) as TextView?
        if (textView != null) {
            val view3: View? = com.bumptech.glide.c_2.C(root, R.id.divider)
            if (view3 != null) {
                // The root must be a ConstraintLayout, and only the description view is stored in
                // the binding.
                return ItemTennisPlayerSurfaceStatsFooterBinding(root as ConstraintLayout, textView)
            }
        }
        // If description is found but divider is not, the message names divider; if description is
        // missing, it names description whatever the divider state.
        val resourceName: String = root.resources.getResourceName(if (textView == null) R.id.description else R.id.divider)
        val concat: String = "Missing required view with ID: " + resourceName
        throw NullPointerException(concat)
    }
}
