/*
 * Shows chat text that, when collapsed, is cut during measurement to fit five lines and ends with
 * an ellipsis and a clickable suffix. expanded, suffix and spanProvider must all be set for the
 * cut to happen.
 */
package com.norrivia.social.feature.app.chat.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import com.vanniktech.emoji.EmojiTextView
import extensions.appendSpace
import extensions.appendWithSpans
import text.spans.ClickableTextSpan

class ChatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : EmojiTextView(context, attrs) {

    var expanded = true
    var suffix: CharSequence? = null
    var spanProvider: ClickableTextSpan? = null
    private val truncatedText = SpannableStringBuilder()

    // When collapsed, cuts the text after five lines and appends the suffix.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Truncation is checked on every measure while collapsed.
        if (measuredWidth > 0 &&
            !expanded &&
            lineCount > 5 && suffix != null && spanProvider != null
        ) {
            // This leaves room for "..." and a space before the suffix. For example, a fifth line
            // ending at 300 with the four-character suffix "more" gives 300 - 4 - 5 = 291.
            val lineEnd = layout.getLineEnd(4) - suffix!!.length - 5
            if (lineEnd > 0 && lineEnd < text.length) {
                truncatedText.clear()
                val builder = truncatedText.append(text, 0, lineEnd)
                    .append("...")
                builder.appendSpace()
                builder.appendWithSpans(suffix!!, spanProvider!!)
                // The reused builder is cleared first, and the view is measured again so its size
                // matches the shortened text.
                text = builder
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }
}
