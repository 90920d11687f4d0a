package com.norrivia.event.ui.header

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import event.header.EventHeaderUiState

/**
 * The header line of an event card: the competition (or sport) that the event belongs to and,
 * beside it, its second line (the round, the category) when it has one.
 */
class EventHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
    private val subtitleView = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /** The state shown now, or null before the first bind. */
    var uiState: EventHeaderUiState? = null
        private set

    init {
        orientation = HORIZONTAL
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(subtitleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows [uiState]: its title, and its subtitle when there is one. */
    fun bind(uiState: EventHeaderUiState) {
        this.uiState = uiState
        titleView.text = uiState.title
        subtitleView.text = uiState.subtitle
        subtitleView.visibility = if (uiState.subtitle.isNullOrEmpty()) GONE else VISIBLE
    }
}
