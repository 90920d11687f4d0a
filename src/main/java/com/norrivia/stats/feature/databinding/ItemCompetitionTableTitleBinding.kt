package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of a competition table's title row: the live indicator, the table title and the
 * category flag.
 */
class ItemCompetitionTableTitleBinding(
    val competitionTableLiveIndicator: ImageView,
    private val rootView: LinearLayout,
    val title: TextView,
    val flag: RemoteFlagView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
