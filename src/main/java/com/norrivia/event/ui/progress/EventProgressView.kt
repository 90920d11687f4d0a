package com.norrivia.event.ui.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The progress bar of a live event (how far the match has run) on event cards and betslip picks:
 * a horizontal bar from 0 to the event's total.
 */
class EventProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
