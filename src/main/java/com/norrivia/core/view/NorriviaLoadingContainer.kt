/*
 * Frames its content with a NorriviaLoadingView that stays hidden until isLoading is set;
 * showLoading and hideLoading only set that flag.
 */
package com.norrivia.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A container that shows its content, or a loading indicator over it while [isLoading].
 */
open class NorriviaLoadingContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val loadingView = NorriviaLoadingView(context).apply { visibility = View.GONE }

    init {
        addView(loadingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var isLoading: Boolean = false
        set(value) {
            field = value
            loadingView.visibility = if (value) View.VISIBLE else View.GONE
            // The loading view was added in init, before any inflated children, so it sits beneath
            // them until it is brought to the front.
            if (value) loadingView.bringToFront()
        }

    fun showLoading() {
        isLoading = true
    }

    fun hideLoading() {
        isLoading = false
    }
}
