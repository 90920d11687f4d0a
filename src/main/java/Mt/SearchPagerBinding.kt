/*
 * Holds typed references to the sport search screen's views, each found once by id so callers need
 * no lookups of their own. inflate builds the layout and hands it to bind. bind checks each of the
 * six child ids and fails with the missing view's resource name if any is absent.
 */
package Mt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.norrivia.sport.R

/**
 * View binding of the sport search screen (layout fragment_search_pager): the search input and its
 * clear button, the recent searches with their header, and the result tabs and pager.
 */
class SearchPagerBinding(
    private val rootView: LinearLayout,
    val searchInput: EditText,
    val clearButton: ImageView,
    val recentSearchesHeader: TextView,
    val recentSearchesContainerView: LinearLayout,
    val tabLayout: TabLayout,
    val viewPager: ViewPager2,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SearchPagerBinding {
            // Inflating with attachToParent false still takes layout params from parent; the view
            // is then added only on request, and a null parent skips the add.
            val view = inflater.inflate(R.layout.fragment_search_pager, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): SearchPagerBinding {
            fun <V : View> require(id: Int): V = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
            // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
            return SearchPagerBinding(
                view as LinearLayout,
                require(R.id.searchInput),
                require(R.id.clearButton),
                require(R.id.recentSearchesHeader),
                require(R.id.recentSearchesContainerView),
                require(R.id.tabLayout),
                require(R.id.viewPager),
            )
        }
    }
}
