package ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of a play-by-play event row of the away side (layout item_selde_za_event_away): the
 * clock, the timeline lines above and under the row, the event icon, the bottom padding and the
 * two texts of the event.
 */
class ScrollableState(
    private val rootView: ConstraintLayout,
    val clockTextView: TextView,
    val bottomLineView: View,
    val topLineView: View,
    val iconImageView: ImageView,
    val paddingView: View,
    val primaryTextView: TextView,
    val secondaryTextView: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
