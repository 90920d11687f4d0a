package com.norrivia.core.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link inside a text ([url]; null when the link has no target). A tap hands the span to
 * [onLinkClick], which reads [url] and opens it (in the app, or as a deep link).
 */
class LinkSpan(
    val url: String?,
    private val onLinkClick: ((LinkSpan) -> Unit)? = null,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onLinkClick?.invoke(this)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
