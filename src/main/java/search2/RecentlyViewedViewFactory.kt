/*
 * A padded text row that takes taps and focus and shows a recent search's label each time it is
 * bound to an item.
 */
package search2

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.norrivia.sport.ui.search.pager.model.SearchRecentlyViewModel
import D.BindableItemView

/**
 * One row of the recent searches: the search's label, tappable.
 */
internal class RecentlyViewedViewFactory(context: Context) :
    AppCompatTextView(context), BindableItemView<SearchRecentlyViewModel> {

    init {
        // The 12dp are turned into pixels for the screen's density and truncated, e.g. 36 px at
        // density 3.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        isClickable = true
        isFocusable = true
    }

    override fun bind(item: SearchRecentlyViewModel) {
        // Only the text changes on bind, so a reused row shows just the latest item's label.
        text = item.label
    }
}
