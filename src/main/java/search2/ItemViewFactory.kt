package search2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Makes a row view for [parent] ([kind] picks it). Kind 2: an info row of a stats header (a text
 * with a margin at its end, as the player header's career and basic rows).
 */
class ItemViewFactory(private val kind: Int, private val parent: ViewGroup) : () -> View {
    override fun invoke(): View = when (kind) {
        2 -> TextView(parent.context).apply {
            val margin = (8 * resources.displayMetrics.density).toInt()
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { marginEnd = margin }
        }
        else -> throw IllegalStateException("No item view of kind $kind")
    }
}
