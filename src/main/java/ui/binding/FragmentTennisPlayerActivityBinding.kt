package ui.binding

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.list.NorriviaRecyclerView

/**
 * View binding of the tennis player activity tab (layout fragment_tennis_player_activity): the
 * list of matches; the layout also holds an empty-screen view.
 */
class FragmentTennisPlayerActivityBinding(
    @JvmField val root: FrameLayout,
    @JvmField val recyclerView: NorriviaRecyclerView,
) : ViewBinding {
    override fun getRoot(): View = root
}
