package databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NestedScrollableHost
import com.norrivia.core.view.list.NorriviaRecyclerView

/**
 * View binding of the home news carousel (layout item_home_news_list): a horizontal list inside a
 * host that lets it scroll within the vertical home list.
 */
class ItemHomeNewsListBinding(
    @JvmField val root: NestedScrollableHost,
    @JvmField val newsList: NorriviaRecyclerView,
) : ViewBinding {
    override fun getRoot(): View = root
}
