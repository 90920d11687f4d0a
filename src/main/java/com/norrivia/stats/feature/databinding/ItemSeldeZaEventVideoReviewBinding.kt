package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of a play-by-play video review row (layout item_play_by_play_event_video_review): the
 * selection indicators on both sides, the event icon, the main text and the bottom padding.
 */
class ItemSeldeZaEventVideoReviewBinding(
    private val rootView: LinearLayout,
    val rightIndicator: View,
    val leftIndicator: View,
    val iconImageView: ImageView,
    val mainTextTextView: TextView,
    val paddingView: View,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
