package databinding

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of fragment_history_bonuses (app.account.history.HistoryBonusesBindingInflater): the
 * bonus history page's root and its list; the empty screen and loading container are only checked
 * for presence by the inflater.
 */
class FragmentHistoryBonusesBinding(
    private val rootView: FrameLayout,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView
}
