package databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.filter.PullFilterRecyclerView

/**
 * View binding of the news list screen (layout fragment_news_list): the root and the pull-to-filter
 * list of articles. The toolbar and the clear-all text are required by the layout but not kept.
 */
class NewsListBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val recyclerView: PullFilterRecyclerView,
) : ViewBinding {
    override fun getRoot(): View = root
}
