package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * View binding of the tennis head-to-head overall block (layout item_h2h_tennis_overall_stats): three stats for each player and each player's indicator.
 */
class ItemH2hTennisOverallStatsBinding(
    private val rootView: FrameLayout,
    val player1FirstStat: TextView,
    val player1SecondStat: TextView,
    val player1ThirdStat: TextView,
    val player1Indicator: View,
    val player2FirstStat: TextView,
    val player2SecondStat: TextView,
    val player2ThirdStat: TextView,
    val player2Indicator: View,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
