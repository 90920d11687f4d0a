package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of the event list header (layout item_event_list_header): the competition flag and
 * title, favourite / hot / promotion icons, the "see all" label and the live, special and
 * BeltaTix indicators.
 */
class ItemEventListHeaderBinding(
    @JvmField val root: LinearLayout,
    @JvmField val flagView: RemoteFlagView,
    @JvmField val headerFavoriteIconView: ImageView,
    @JvmField val headerHotIconView: ImageView,
    @JvmField val headerPromotionIconView: ImageView,
    @JvmField val headerSeeAllLabel: NorriviaTextView,
    @JvmField val headerTitleView: TextView,
    @JvmField val iconContainer: FrameLayout,
    @JvmField val liveIndicator: TextView,
    @JvmField val specialIndicator: ImageView,
    @JvmField val beltaTixIndicator: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
