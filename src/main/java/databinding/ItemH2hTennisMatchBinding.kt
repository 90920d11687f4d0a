package databinding

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of a head to head tennis match row (layout item_h2h_tennis_match): title, date,
 * subtitle and ground indicator, each player's flag, name and final score, and the section that
 * holds the set scores.
 */
class ItemH2hTennisMatchBinding(
    private val rootView: ConstraintLayout,
    val titleTv: TextView,
    val finalScoreHolder: LinearLayout,
    val date: TextView,
    val subtitleTv: TextView,
    val matchGroundIndicator: TextView,
    val player1FinalScore: TextView,
    val player1Flag: RemoteFlagView,
    val player1FlagHolder: FrameLayout,
    val player1Name: TextView,
    val player2FinalScore: TextView,
    val player2Flag: RemoteFlagView,
    val player2FlagHolder: FrameLayout,
    val player2Name: TextView,
    val verticalScoreSection: LinearLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
