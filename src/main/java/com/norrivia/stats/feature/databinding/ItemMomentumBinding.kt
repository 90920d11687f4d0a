package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.stats.feature.matchdetails.tennis.elvitia.view.MomentumView

/**
 * View binding of the tennis momentum row (layout item_momentum): the momentum chart between the
 * two players' names.
 */
class ItemMomentumBinding(
    @JvmField val root: LinearLayout,
    @JvmField val momentumView: MomentumView,
    @JvmField val player1Name: TextView,
    @JvmField val player2Name: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
