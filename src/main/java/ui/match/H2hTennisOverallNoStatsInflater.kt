/*
 * Inflates the head-to-head no-stats row, which needs just one text child. A null result throws
 * right away with that child's resource name; otherwise the FrameLayout root and the text form the
 * binding.
 */
package ui.match

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.sport.R
import databinding.ItemH2hTennisOverallNoStatsBinding

internal fun H2hTennisOverallNoStatsInflater(
    inflater: LayoutInflater,
    root: ViewGroup?,
    attachToRoot: Boolean,
): ItemH2hTennisOverallNoStatsBinding {
    val view = inflater.inflate(R.layout.item_h2h_tennis_overall_no_stats, root, false)
    if (attachToRoot) {
        // When attachToRoot is true, root must be non-null.
        root!!.addView(view)
    }
    val noStatsText = c_2.C(view, 2131363731) as TextView?
    if (noStatsText == null) {
        val resourceName = view.resources.getResourceName(2131363731)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    return ItemH2hTennisOverallNoStatsBinding(view as FrameLayout, noStatsText)
}
