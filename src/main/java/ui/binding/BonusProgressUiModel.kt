package ui.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of a play-by-play row in the middle of the NBA timeline (layout
 * item_nba_selde_za_event_center): the timeline lines above and under the row, its text and the
 * bottom padding.
 */
class BonusProgressUiModel(
    private val rootView: LinearLayout,
    val bottomLineView: View,
    val topLineView: View,
    val mainTextTextView: TextView,
    val paddingView: View,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
