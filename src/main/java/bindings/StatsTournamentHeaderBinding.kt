package bindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of a tournament's header row of a stats list (item_stats_tournament_header): the
 * tournament's flag, its title and the arrow that shows whether its stats are open.
 */
class StatsTournamentHeaderBinding(
    private val rootView: View,
    val tournamentIconView: RemoteFlagView,
    val tournamentTitleView: TextView,
    val arrowView: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
