package databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of a tennis cup fact row (layout item_tennis_cup_fact): the container of the fact,
 * its flag and its text.
 */
class ItemTennisCupFactBinding(
    private val rootView: ConstraintLayout,
    val factContainer: LinearLayout,
    val factFlag: RemoteFlagView,
    val factText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
