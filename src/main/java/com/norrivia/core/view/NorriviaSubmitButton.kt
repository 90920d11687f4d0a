package com.norrivia.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton

/**
 * The app's main action button.
 */
open class NorriviaSubmitButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    /** Shows [text] on the button, or hides the button when [text] is null or blank. */
    fun setTextAndVisibility(text: CharSequence?) {
        this.text = text
        visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
