/*
 * Inflates the divider row layout and wraps its root in a binding. The object is itself the
 * (LayoutInflater, ViewGroup?, Boolean) function type, so it can be passed wherever such a factory
 * is expected.
 */
package app.elvitia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemPointsHighlightedStatsDividerBinding

object DividerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemPointsHighlightedStatsDividerBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ItemPointsHighlightedStatsDividerBinding {
        val view = layoutInflater.inflate(R.layout.item_points_highlighted_stats_divider, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout root must be a FrameLayout, or this cast throws.
        return ItemPointsHighlightedStatsDividerBinding(view as FrameLayout)
    }
}
