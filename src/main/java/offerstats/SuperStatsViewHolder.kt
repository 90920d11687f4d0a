/*
 * Shows a stats card built in code as two stacked text views: bind stores the state and picks a
 * valid page, and the click listener set up once in init reads that stored state to move to the
 * next page.
 */
package offerstats

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.offer.feature.common.superstats.uistate.SuperStatsUiState
import superstats.SuperStatsHolderArgs

/**
 * The super stats card's row of a stats list: the card's title and its page shown now; a tap on
 * the page moves to the next one (wrapping around) and tells [SuperStatsHolderArgs.onPageChange].
 */
class SuperStatsViewHolder(args: SuperStatsHolderArgs) : RecyclerView.ViewHolder(createView(args.parent)) {

    private val onPageChange = args.onPageChange
    /**
     * The children are found by position, title at 0 and page at 1, in the order createView adds
     * them; change both together.
     */
    private val titleView = (itemView as LinearLayout).getChildAt(0) as TextView
    private val pageView = (itemView as LinearLayout).getChildAt(1) as TextView
    /**
     * Stays null until the first bind, so a tap before then finds no pages and does nothing.
     */
    private var state: SuperStatsUiState? = null
    private var page = 0

    init {
        pageView.setOnClickListener {
            val pages = state?.pages.orEmpty()
            // With one page or none, a tap changes nothing and onPageChange is not called.
            if (pages.size > 1) {
                // With 3 pages, page 2 moves to (2 + 1) % 3 = 0.
                page = (page + 1) % pages.size
                pageView.text = pages[page]
                onPageChange(page)
            }
        }
    }

    fun bind(state: SuperStatsUiState) {
        this.state = state
        // Clamped into the pages' range: selectedPage 5 of 3 pages gives 2; with no pages the
        // range is 0..0, and the page text below is empty.
        page = state.selectedPage.coerceIn(0, (state.pages.size - 1).coerceAtLeast(0))
        titleView.text = state.title
        pageView.text = state.pages.getOrNull(page).orEmpty()
    }

    private companion object {
        fun createView(parent: ViewGroup): LinearLayout {
            val context = parent.context
            // 12 dp in pixels: at density 2.0 this is 24.
            val padding = (12 * context.resources.displayMetrics.density).toInt()
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(TextView(context))
                addView(TextView(context))
            }
        }
    }
}
