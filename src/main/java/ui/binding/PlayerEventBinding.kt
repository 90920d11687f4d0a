package ui.binding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of a goal row of the soccer timeline (layout player_event): the goal icon, the score
 * and the minute in the middle, the scorer on the home or the away side with its favourite button,
 * and the padding view under the row.
 */
class PlayerEventBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val goalImageView: ImageView,
    @JvmField val scoreTextView: TextView,
    @JvmField val minutesTextView: TextView,
    @JvmField val homePlayerTextView: TextView,
    @JvmField val awayPlayerTextView: TextView,
    @JvmField val homeFavoriteButton: View,
    @JvmField val awayFavoriteButton: View,
    @JvmField val paddingView: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
