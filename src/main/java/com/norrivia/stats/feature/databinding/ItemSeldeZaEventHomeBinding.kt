package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of a play-by-play event row of the home side (layout item_play_by_play_event_home):
 * the clock, the selection indicators on both sides, the event icon, the bottom padding and the two
 * players' names.
 */
class ItemSeldeZaEventHomeBinding(
    private val rootView: ConstraintLayout,
    val clockTextView: TextView,
    val rightIndicator: View,
    val leftIndicator: View,
    val iconImageView: ImageView,
    val paddingView: View,
    val firstPlayerTextView: TextView,
    val secondPlayerTextView: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
