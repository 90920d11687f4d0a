/*
 * Builds a NewsDetailsBinding from fragment_news_details. The layout is inflated unattached and
 * added to the parent only when attachToParent is set. The toolbar and then the list are looked up
 * by id, and the root is cast to ConstraintLayout.
 */
package newsdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.sport.R
import databinding.NewsDetailsBinding
import inflater.InflaterFunction

/**
 * Inflates fragment_news_details and requires its toolbar and list, failing on the first one
 * missing.
 */
object NewsDetailsBindingInflater : InflaterFunction<NewsDetailsBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, attachToParent: Boolean): NewsDetailsBinding {
        val view = p1.inflate(R.layout.fragment_news_details, p2, false)
        // With attachToParent set and no parent, p2!! throws a NullPointerException.
        if (attachToParent) {
            p2!!.addView(view)
        }
        // A missing view throws a NullPointerException that names its resource, and the toolbar is
        // checked before the list.
        val toolbar = c_2.C(view, R.id.toolbar_contentBook) as NorriviaAppBarToolbar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar_contentBook))
        val list = c_2.C(view, R.id.recyclerView_list) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView_list))
        return NewsDetailsBinding(view as ConstraintLayout, toolbar, list)
    }
}
