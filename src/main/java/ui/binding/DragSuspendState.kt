package ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of a basketball play-by-play row of the away side (layout item_selde_za_event_basket_away): the basket
 * icon, the clock, the timeline lines above and under the row, the bottom padding, the two texts
 * of the event and the score after it.
 */
class DragSuspendState(
    private val rootView: ConstraintLayout,
    val basketImageView: ImageView,
    val clockTextView: TextView,
    val bottomLineView: View,
    val topLineView: View,
    val paddingView: View,
    val primaryTextView: TextView,
    val scoreTextView: TextView,
    val secondaryTextView: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
