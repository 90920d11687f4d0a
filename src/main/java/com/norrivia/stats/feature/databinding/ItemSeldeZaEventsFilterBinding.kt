package com.norrivia.stats.feature.databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the play-by-play events filter row (layout item_play_by_play_events_filter): its
 * clickable root and the filter's title.
 */
class ItemSeldeZaEventsFilterBinding(
    private val rootView: LinearLayout,
    val titleTextView: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
