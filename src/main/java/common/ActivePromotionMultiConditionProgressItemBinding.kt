package common

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout

/**
 * View binding of the lineups pitch (the formations block of layout formations): each team's
 * formation label and players container, split by the centre line.
 */
class ActivePromotionMultiConditionProgressItemBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val centerLine: View,
    @JvmField val team1Formation: TextView,
    @JvmField val team1PlayersContainer: FlexboxLayout,
    @JvmField val team2Formation: TextView,
    @JvmField val team2PlayersContainer: FlexboxLayout,
) : ViewBinding {
    override fun getRoot(): View = root
}
