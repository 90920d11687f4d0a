package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of the match TV channels dialog: its title, the channel list and the dialog button.
 */
class FragmentMatchDetailsTvChannelsBinding(
    private val rootView: LinearLayout,
    val dialogButtonView: NorriviaTextView,
    val list: RecyclerView,
    val titleTextView: NorriviaTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
