package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of the home news section header (layout item_home_news_header): title and
 * subtitle.
 */
class ItemHomeNewsHeaderBinding(
    @JvmField val root: LinearLayout,
    @JvmField val newsSubtitleText: NorriviaTextView,
    @JvmField val newsTitleText: NorriviaTextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
