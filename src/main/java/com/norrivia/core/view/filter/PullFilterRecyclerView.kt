package com.norrivia.core.view.filter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.norrivia.core.view.list.NorriviaRecyclerView

/**
 * A list whose first row is a filter header that is pulled down with the list. The header's view
 * holder inflates its layout into [headerContainerView], so the header is laid out with the
 * container's parameters rather than the recycler's.
 */
class PullFilterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NorriviaRecyclerView(context, attrs, defStyleAttr) {

    /** The container that the pull-down filter header is inflated into. */
    val headerContainerView: FrameLayout = FrameLayout(context)

    /** Whether the list shows its first row (the filter header) at the top. */
    val isAtTop: Boolean
        get() = !canScrollVertically(-1)
}
