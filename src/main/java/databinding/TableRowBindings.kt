/*
 * Builds three rows of a league table in code and wraps each in a ViewBinding whose fields hand
 * its inner views to whoever fills them. Two private helpers shape the rows: a horizontal,
 * vertically centred strip with padding on all four sides, and layout params that give one child
 * all the leftover width. Each create call builds a fresh view tree with no shared state, adds the
 * children in on-screen order and returns the binding, whose getRoot is that tree's outer layout.
 * None of the create methods attaches its root to a parent.
 */
package databinding

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.flag.RemoteFlagView

/*
 * The rows of a team's league table in a stats list (team competitions): plain views built in code
 * (the app's layouts of these rows are not in the sources). Each binding names the views that the
 * list's adapter fills.
 */

private fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

private fun horizontal(context: Context): LinearLayout = LinearLayout(context).apply {
    orientation = LinearLayout.HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // The padding is 16dp at the sides and 8dp above and below, turned into pixels by the display
    // density and truncated: at density 1.33, 16dp gives 21.28, which becomes 21px.
    setPadding(context.dp(16), context.dp(8), context.dp(16), context.dp(8))
}

/**
 * Zero width with weight 1 makes a child take whatever width its unweighted siblings leave. Each
 * row gives it only to its title, label or name, so the views after it keep their natural width
 * and sit at the right end.
 */
private fun weighted(): LinearLayout.LayoutParams =
    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

/** A table's header: its flag and title, the live mark, and the section tabs (all, home, away). */
class TableHeaderBinding(
    @JvmField val root: LinearLayout,
    @JvmField val headerFlagView: RemoteFlagView,
    @JvmField val headerTitle: TextView,
    @JvmField val flagLiveIcon: View,
    @JvmField val filtersDivider: View,
    @JvmField val headerPeriodsContainer: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * The root is vertical, so the title row, the divider and the period strip stack in that
         * order.
         */
        fun create(context: Context): TableHeaderBinding {
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val titleRow = horizontal(context)
            val flag = RemoteFlagView(context)
            val title = TextView(context).apply { layoutParams = weighted() }
            val live = View(context)
            titleRow.addView(flag)
            titleRow.addView(title)
            titleRow.addView(live)
            val divider = View(context)
            // The period strip is created empty: create adds no tabs to it.
            val periods = horizontal(context)
            root.addView(titleRow)
            root.addView(divider)
            root.addView(periods)
            return TableHeaderBinding(root, flag, title, live, divider, periods)
        }
    }
}

/** A table's column headers: the position label, the team label and a page of stat labels with its arrows. */
class TableInfoBinding(
    @JvmField val root: LinearLayout,
    @JvmField val tableInfoPosLabel: TextView,
    @JvmField val tableInfoChangeDivider: View,
    @JvmField val tableInfoItemLabel: TextView,
    @JvmField val tableInfoLeftArrow: ImageView,
    @JvmField val tableInfoItemsContainer: LinearLayout,
    @JvmField val tableInfoRightArrow: ImageView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun create(context: Context): TableInfoBinding {
            val root = horizontal(context)
            // The header's position label and each team row's position both get a 24dp minimum
            // width, so the position column starts from the same width in every row.
            val position = TextView(context).apply { minWidth = context.dp(24) }
            val divider = View(context)
            val label = TextView(context).apply { layoutParams = weighted() }
            val left = ImageView(context)
            val items = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            val right = ImageView(context)
            // The list order is the left-to-right order on screen. The stat labels container sits
            // between the two arrows.
            listOf(position, divider, label, left, items, right).forEach(root::addView)
            return TableInfoBinding(root, position, divider, label, left, items, right)
        }
    }
}

/** A team's row: position and its change, flag, name, the stat or form columns and the injury mark. */
class TableItemBinding(
    @JvmField val root: LinearLayout,
    @JvmField val tableItemPosition: TextView,
    @JvmField val tableItemChangeView: ImageView,
    @JvmField val tableFlagViewContainer: FrameLayout,
    @JvmField val tableFlagView: RemoteFlagView,
    @JvmField val tableItemName: TextView,
    @JvmField val injuryIndicator: View,
    @JvmField val tableItemColumnsContainer: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun create(context: Context): TableItemBinding {
            val root = horizontal(context)
            val position = TextView(context).apply { minWidth = context.dp(24) }
            val change = ImageView(context)
            // The flag sits inside its own FrameLayout, and the binding exposes both the container
            // and the flag.
            val flagContainer = FrameLayout(context)
            val flag = RemoteFlagView(context)
            flagContainer.addView(flag)
            val name = TextView(context).apply { layoutParams = weighted() }
            val injury = View(context)
            // The columns container is created empty, like the header's stat labels container.
            val columns = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            listOf(position, change, flagContainer, name, injury, columns).forEach(root::addView)
            return TableItemBinding(root, position, change, flagContainer, flag, name, injury, columns)
        }
    }
}
