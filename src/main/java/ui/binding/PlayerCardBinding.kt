package ui.binding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of a card row of the soccer timeline (layout player_card): the card icon and minute
 * in the middle, the booked player's name on the home or the away side with its favourite button,
 * and the padding view under the row.
 */
class PlayerCardBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val cardImageView: ImageView,
    @JvmField val awayFavoriteButton: View,
    @JvmField val homeFavoriteButton: View,
    @JvmField val minutesTextView: TextView,
    @JvmField val paddingView: View,
    @JvmField val homePlayerTextView: TextView,
    @JvmField val awayPlayerTextView: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
