package databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaAppBarToolbar

/**
 * View binding of a news article's details (layout fragment_news_details): the toolbar and the
 * list of the article's blocks.
 */
class NewsDetailsBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val toolbar: NorriviaAppBarToolbar,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = root
}
