package ui.binding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of one player row of a lineups table (layout player_table_item): name, short name
 * and position, goal / card / injury icons, rating, substitution info and the spacings and divider
 * around the row.
 */
class PlayerTableItemBinding(
    @JvmField val root: LinearLayout,
    @JvmField val bottomSpacing: View,
    @JvmField val cardIconImageView: ImageView,
    @JvmField val divider: View,
    @JvmField val goalIconImageView: ImageView,
    @JvmField val injuryIcon: ImageView,
    @JvmField val nameTextView: NorriviaTextView,
    @JvmField val playerPositionTextView: NorriviaTextView,
    @JvmField val ratingTextView: TextView,
    @JvmField val shortNameTextView: NorriviaTextView,
    @JvmField val substitutionInfoGroup: Group,
    @JvmField val substitutionInfoTextView: NorriviaTextView,
    @JvmField val topSpacing: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
