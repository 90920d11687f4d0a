package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of a bet group's header (layout item_bet_group_header): title, collapse and
 * favourite icons, and the super-advantage indicator.
 */
class ItemBetGroupHeaderBinding(
    @JvmField val root: LinearLayout,
    @JvmField val headerTitle: NorriviaTextView,
    @JvmField val headerCollapseIcon: ImageView,
    @JvmField val headerFavoriteIconView: ImageView,
    @JvmField val beltaTixIndicator: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
