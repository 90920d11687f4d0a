/*
 * Inflates the news list layout and builds its binding, failing with NullPointerException naming
 * the first required child view that is absent.
 */
package news.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.sport.R
import com.norrivia.core.view.filter.PullFilterRecyclerView
import inflater.InflaterFunction
import databinding.NewsListBinding

object NewsListBindingFactory : InflaterFunction<NewsListBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, attachToParent: Boolean): NewsListBinding {
        // Inflated detached so that attaching, when requested, happens below through addView
        // rather than inside inflate.
        val view = p1.inflate(R.layout.fragment_news_list, p2, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws here before any view lookup.
            p2!!.addView(view)
        }
        (c_2.C(view, R.id.toolbar_contentBook) as NorriviaAppBarToolbar?)?.let {
            (c_2.C(view, R.id.textView_clearAll) as TextView?)?.let {
                (c_2.C(view, R.id.recyclerView_list) as PullFilterRecyclerView?)?.let {
                    // Reached only when all three lookups are non-null; the root must be a
                    // ConstraintLayout or the cast throws, and only the recycler view is passed
                    // on.
                    return NewsListBinding((view as ConstraintLayout), it)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView_list))
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView_clearAll))

        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar_contentBook))
    }
}
