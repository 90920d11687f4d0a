package com.norrivia.core.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

/**
 * Text field with a fixed prefix in front of the edit field, such as a phone number's country
 * code. The prefix is not part of [getText].
 */
open class NorriviaPrefixedInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NorriviaTextInputView(context, attrs, defStyleAttr) {

    val prefixView: TextView = TextView(context)

    init {
        prefixView.visibility = GONE
        row.addView(prefixView, 0, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    var prefix: CharSequence?
        get() = prefixView.text
        set(value) {
            prefixView.text = value
            prefixView.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }

    /** The prefix followed by the entered text. */
    fun getFullText(): String = prefix?.toString().orEmpty() + getText()
}
