/*
 * Builds the deposit screen's view hierarchy in code and exposes its parts through ViewBinding.
 * inflate stacks, in order, the title, the limits link, the progress spinner, the method rows and
 * the pix container in a padded vertical column. It wraps that column in a full-size ScrollView
 * and attaches it to the parent only on request. dp turns density-independent sizes into pixels
 * for that padding and for the fragment's rows.
 */
package deposit.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * The deposit screen's views, built in code: in a scrolling [root], the [title], the deposit-limits
 * link ([limitsLink]), the methods' rows ([itemsContainer]), the pix charge ([pixContainer]) and a
 * [progress] spinner.
 */
class DepositScreenBinding private constructor(
    private val root: ScrollView,
    val title: TextView,
    val limitsLink: TextView,
    val itemsContainer: LinearLayout,
    val pixContainer: LinearLayout,
    val progress: ProgressBar,
) : ViewBinding {

    override fun getRoot(): ScrollView = root

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DepositScreenBinding {
            val context = inflater.context
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val padding = dp(context, 16)
                setPadding(padding, padding, padding, padding)
            }
            val title = TextView(context).apply { textSize = 22f }
            // The link, the spinner and the pix container start GONE; the fragment's bindHeader,
            // setLoading and showPixDeposit make them visible.
            val limitsLink = TextView(context).apply { visibility = android.view.View.GONE }
            val progress = ProgressBar(context).apply { visibility = android.view.View.GONE }
            val items = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val pix = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                visibility = android.view.View.GONE
            }
            content.addView(title)
            content.addView(limitsLink)
            content.addView(progress)
            content.addView(items)
            content.addView(pix)
            val root = ScrollView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                addView(content)
            }
            if (attachToParent) parent?.addView(root)
            return DepositScreenBinding(root, title, limitsLink, items, pix, progress)
        }

        /**
         * The result is truncated, not rounded: 16 dp at density 1.33 is 21.28, giving 21 px.
         */
        internal fun dp(context: Context, value: Int): Int =
            (value * context.resources.displayMetrics.density).toInt()
    }
}
