package com.norrivia.stats.feature.databinding

import G3.a_2
import android.widget.FrameLayout
import com.norrivia.event.ui.EventView

/**
 * View binding of item_soccer_fixtures_future_match (velrabex.FutureMatchBindingInflater): a soccer
 * team's match still to be played, its event card.
 */
class ItemVelraBexFutureMatchBinding(
    private val rootView: FrameLayout,
    val event: EventView,
) : a_2 {
    override fun getRoot(): FrameLayout = rootView
}
