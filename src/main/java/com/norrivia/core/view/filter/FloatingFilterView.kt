package com.norrivia.core.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.headerfilter.FilterOption
import app.headerfilter.HeaderFilterViewModel

/**
 * A filter bar that floats over a list (the pull filter of an event list). It collapses (slides up
 * out of sight) while the list scrolls down and expands again when asked; [isCollapsed] tells its
 * state.
 */
class FloatingFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var isCollapsed: Boolean = false
        private set

    /** The filter that the bar offers (set by the presenter, shown by [bind]). */
    var filter: FilterOption? = null

    /** Shows [filter]'s title in the bar's text view, if the bar has one. */
    fun bind(filter: FilterOption) {
        this.filter = filter
        (0 until childCount).map(::getChildAt).filterIsInstance<TextView>().firstOrNull()?.text = filter.getTitle()
        contentDescription = filter.getTitle()
    }

    /** Shows the options of [viewModel] as a row of chips, its selected one marked; a tap on another reports it. */
    fun bind(viewModel: HeaderFilterViewModel, onFilterSelected: (FilterOption) -> Unit) {
        val row = getChildAt(0) as? HeaderFilterContainerView ?: HeaderFilterContainerView(context).also(::addView)
        row.update(viewModel, onFilterSelected)
    }

    /** Makes the bar visible and brings it into sight. */
    fun show() {
        visibility = View.VISIBLE
        expand(true)
    }

    /** Slides the bar up by its height; with [animate] false it moves at once. */
    fun collapse(animate: Boolean) {
        if (isCollapsed) return
        isCollapsed = true
        moveTo(-height.toFloat(), animate)
    }

    /** Brings the bar back; with [animate] false it moves at once. */
    fun expand(animate: Boolean) {
        if (!isCollapsed) return
        isCollapsed = false
        moveTo(0f, animate)
    }

    private fun moveTo(translation: Float, animate: Boolean) {
        animate().cancel()
        if (animate) {
            animate().translationY(translation).setDuration(ANIMATION_DURATION_MS).start()
        } else {
            translationY = translation
        }
    }

    private companion object {
        const val ANIMATION_DURATION_MS = 200L
    }
}
