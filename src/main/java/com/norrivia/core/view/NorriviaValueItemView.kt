package com.norrivia.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A labelled value: a small label above its value, with an optional drawable at the value's end.
 */
class NorriviaValueItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val labelView = TextView(context)

    val valueView = TextView(context)

    init {
        orientation = VERTICAL
        addView(labelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(valueView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows [label] over [value]; a blank label hides the label row, a null [endIcon] clears the icon. */
    fun setContent(label: CharSequence?, value: CharSequence?, endIcon: Drawable?) {
        labelView.text = label
        labelView.visibility = if (label.isNullOrBlank()) View.GONE else View.VISIBLE
        valueView.text = value
        valueView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, endIcon, null)
    }

    /**
     * Calls [onReady] with this view once it has been laid out: at once if it already has a size,
     * else after its next layout pass.
     */
    fun onLayoutReady(onReady: (View) -> Any?) {
        if (isLaidOut && width > 0) {
            onReady(this)
            return
        }
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                onReady(this@NorriviaValueItemView)
            }
        })
    }
}
