package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.FrameLayout
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of the event list info row (layout item_event_list_info): one text view.
 */
class ItemEventListInfoBinding(
    @JvmField val root: FrameLayout,
    @JvmField val infoTextView: NorriviaTextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
