package databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of the "show full round" button row of a cup bracket (layout
 * item_competition_cup_show_full_round).
 */
class ItemCompetitionCupShowFullRoundBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val evleRioShowFullRoundTextView: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
