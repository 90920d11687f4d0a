/*
 * Builds the withdraw screen's views in code and exposes them as a ViewBinding, so
 * WithdrawFragment gets them through BaseFragment's inflate function. inflate puts a padded
 * vertical column (title, hidden subtitle, hidden spinner, rows container) inside a ScrollView
 * that fills its parent. The fragment later shows the subtitle and spinner and fills the
 * container.
 */
package withdraw.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * The withdraw screen's views, built in code: in a scrolling [root], the [title] and [subtitle],
 * a [progress] spinner and the methods' rows ([itemsContainer]).
 */
class WithdrawScreenBinding private constructor(
    private val root: ScrollView,
    val title: TextView,
    val subtitle: TextView,
    val itemsContainer: LinearLayout,
    val progress: ProgressBar,
) : ViewBinding {

    /**
     * Narrows ViewBinding's View return type to ScrollView.
     */
    override fun getRoot(): ScrollView = root

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WithdrawScreenBinding {
            val context = inflater.context
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val padding = dp(context, 16)
                setPadding(padding, padding, padding, padding)
            }
            val title = TextView(context).apply { textSize = 22f }
            // Hidden until bindHeader gets a non-null subtitle.
            val subtitle = TextView(context).apply { visibility = View.GONE }
            val progress = ProgressBar(context).apply { visibility = View.GONE }
            val items = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            content.addView(title)
            content.addView(subtitle)
            content.addView(progress)
            content.addView(items)
            val root = ScrollView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                addView(content)
            }
            // The root is added only when attachToParent is true; otherwise parent is not used at
            // all, and the match-parent params set above stay on the root.
            if (attachToParent) parent?.addView(root)
            return WithdrawScreenBinding(root, title, subtitle, items, progress)
        }

        /**
         * Converts dp to pixels, truncating toward zero: 16 dp at density 1.33 is 21.28, giving 21
         * px.
         */
        internal fun dp(context: Context, value: Int): Int =
            (value * context.resources.displayMetrics.density).toInt()
    }
}
