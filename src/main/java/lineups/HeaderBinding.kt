package lineups

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.TextView

/** View binding of a lineups table's header row (lineups.HeaderViewHolder): its title. */
class HeaderBinding(@JvmField val root: TextView) : ViewBinding {
    override fun getRoot(): View = root
}
