package com.norrivia.core.view.provider.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Invisible, zero-sized placeholder in a layout that is replaced at run time by a view that a
 * provider builds, taking over the stub's id and layout params.
 */
class ProvidedViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    init {
        visibility = GONE
        setWillNotDraw(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    /**
     * Builds the provided view with the stub's parent and puts it where the stub stood. Throws
     * IllegalStateException once the stub has left its parent.
     */
    fun replaceWith(provider: (ViewGroup) -> View): View {
        val parent = parent as? ViewGroup ?: throw IllegalStateException("ProvidedViewStub must have a ViewGroup parent")
        val view = provider(parent)
        val index = parent.indexOfChild(this)
        parent.removeViewInLayout(this)
        if (id != NO_ID) view.id = id
        val params = layoutParams
        if (params != null) parent.addView(view, index, params) else parent.addView(view, index)
        return view
    }
}
