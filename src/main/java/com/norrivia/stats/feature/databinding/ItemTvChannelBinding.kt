package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of one TV channel row: the channel's logo, name and schedule text.
 */
class ItemTvChannelBinding(
    private val rootView: LinearLayout,
    val iconView: ImageView,
    val titleView: NorriviaTextView,
    val subtitleView: NorriviaTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
