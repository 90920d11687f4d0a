package lineups

import android.view.View
import android.widget.TextView

/** View binding of a lineups table's header row (lineups.HeaderViewHolder): its title. */
class HeaderBinding(@JvmField val root: TextView) : G3.a_2 {
    override fun getRoot(): View = root
}
