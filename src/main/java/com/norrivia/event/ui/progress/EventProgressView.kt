package com.norrivia.event.ui.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import event.progress.EventProgressUiModel

/**
 * The progress bar of a live event (how far the match has run) on event cards and betslip picks:
 * a horizontal bar from 0 to the event's total.
 */
class EventProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    /** Shows [model]'s progress: its first entry is how far the event has run, its second the total. */
    fun bind(model: EventProgressUiModel) {
        val current = (model.progress.getOrNull(0) as? Number)?.toInt() ?: 0
        val total = (model.progress.getOrNull(1) as? Number)?.toInt() ?: 0
        max = total.coerceAtLeast(1)
        progress = current.coerceIn(0, max)
    }
}
