/*
 * Wraps an inflated button that scrolls the chat to the bottom. setOnFabClickListener forwards
 * each click on the inner button to the given action, passing the clicked view. visible is a plain
 * flag that this class stores without applying it to any view.
 */
package com.norrivia.social.feature.app.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import viewbinding.ScrollToBottomFabBinding

class ScrollToBottomFab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ScrollToBottomFabBinding.inflate(LayoutInflater.from(context), this)

    var visible: Boolean = false

    fun setOnFabClickListener(clickAction: (View) -> Unit) {
        binding.fabButton.setOnClickListener { clickAction(it) }
    }
}
