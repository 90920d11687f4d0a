/*
 * Holds a single indeterminate ProgressBar, since no progress amount is shown. The bar keeps its
 * own wrap size and is centred in a frame that fills whatever space it is given.
 */
package com.norrivia.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A full-area loading indicator: a progress spinner centred in the view.
 */
open class NorriviaLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressBar = ProgressBar(context).apply { isIndeterminate = true }

    init {
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
