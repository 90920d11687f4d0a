package databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the home "more news" row (layout item_home_news_more): the row is a single
 * TextView, bound both as [root] and as [imageSuperlive], the text that the view holder sets.
 */
class ItemHomeNewsMoreBinding(
    @JvmField val root: TextView,
    @JvmField val imageSuperlive: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
